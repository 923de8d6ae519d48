// Stand-in for Jmix's io.jmix.flowui.model data containers: an instance (the edited entity, its fields bound
// through a Vaadin Binder), a collection loaded by its loader's JPQL query, or a collection nested in an
// instance's property.
package io.jmix.flowui.model;

import com.vaadin.flow.data.binder.Binder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.core.ResolvableType;
import org.springframework.util.ReflectionUtils;

public class DataContainer {

    private final Class<?> entityClass;
    private final String query;
    private final DataContainer master;
    private final String property;
    private final List<DataContainer> nested = new ArrayList<>();
    private Binder<Object> binder;
    private Object item;
    private List<Object> items = new ArrayList<>();

    public DataContainer(Class<?> entityClass, String query) {
        this.entityClass = entityClass;
        this.query = query;
        this.master = null;
        this.property = null;
    }

    public DataContainer(DataContainer master, String property) {
        this.entityClass = ResolvableType.forField(ReflectionUtils.findField(master.entityClass, property))
                .asCollection().resolveGeneric();
        this.query = null;
        this.master = master;
        this.property = property;
        master.nested.add(this);
    }

    public Class<?> getEntityClass() {
        return entityClass;
    }

    public String getQuery() {
        return query;
    }

    public DataContainer getMaster() {
        return master;
    }

    public String getProperty() {
        return property;
    }

    @SuppressWarnings("unchecked")
    public Binder<Object> getBinder() {
        if (binder == null) {
            binder = new Binder<>((Class<Object>) entityClass);
        }
        return binder;
    }

    public Object getItem() {
        return item;
    }

    /**
     * Sets the instance: its bound fields show it, and nested collections hold the lists of its properties
     * (an empty list where the property has none yet).
     */
    @SuppressWarnings("unchecked")
    public void setItem(Object item) {
        this.item = item;
        BeanWrapper wrapper = new BeanWrapperImpl(item);
        for (DataContainer collection : nested) {
            if (wrapper.getPropertyValue(collection.property) == null) {
                wrapper.setPropertyValue(collection.property, new ArrayList<>());
            }
            collection.items = (List<Object>) wrapper.getPropertyValue(collection.property);
        }
        getBinder().readBean(item);
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<?> items) {
        this.items = new ArrayList<>(items);
    }
}
