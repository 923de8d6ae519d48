// Stand-in for Jmix's io.jmix.flowui.DialogWindows: builds a DialogWindow with a detail view that edits an
// entity of a grid: the one handed to editEntity, or a new one (created through DataManager) whose inverse
// reference (the mappedBy of the grid container's property) is the entity being edited in the master container.
package io.jmix.flowui;

import io.jmix.core.DataManager;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.model.DataContainer;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.view.DialogWindow;
import io.jmix.flowui.view.View;

import com.vaadin.flow.component.UI;
import com.vaadin.flow.di.Instantiator;

import jakarta.persistence.OneToMany;

import org.springframework.beans.BeanWrapperImpl;
import org.springframework.util.ReflectionUtils;

public class DialogWindows {

    private final DataManager dataManager;

    public DialogWindows(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public <E> DetailWindowBuilder<E, View<?>> detail(DataGrid<E> grid) {
        return new DetailWindowBuilder<>(grid);
    }

    public class DetailWindowBuilder<E, V extends View<?>> {

        private final DataGrid<E> grid;
        private Class<? extends View<?>> viewClass;
        private E entity;
        private DataContext parentDataContext;

        DetailWindowBuilder(DataGrid<E> grid) {
            this.grid = grid;
        }

        @SuppressWarnings("unchecked")
        public <T extends View<?>> DetailWindowBuilder<E, T> withViewClass(Class<T> viewClass) {
            this.viewClass = viewClass;
            return (DetailWindowBuilder<E, T>) this;
        }

        public DetailWindowBuilder<E, V> editEntity(E entity) {
            this.entity = entity;
            return this;
        }

        public DetailWindowBuilder<E, V> withParentDataContext(DataContext parentDataContext) {
            this.parentDataContext = parentDataContext;
            return this;
        }

        @SuppressWarnings("unchecked")
        public DialogWindow<V> build() {
            // viewClass must be set here, or createComponent gets null; Jmix picks the entity's
            // default detail view when none is given.
            V view = (V) Instantiator.get(UI.getCurrent()).createComponent(viewClass);
            return new DialogWindow<>(view, entity != null ? entity : newEntity(), grid, parentDataContext);
        }

        private Object newEntity() {
            DataContainer container = grid.getContainer();
            Object entity = dataManager.create(container.getEntityClass());
            // The inverse reference is found only from the master field's @OneToMany mappedBy;
            // Jmix reads it from its metadata.
            if (container.getMaster() != null) {
                String inverse = ReflectionUtils.findField(container.getMaster().getEntityClass(),
                        container.getProperty()).getAnnotation(OneToMany.class).mappedBy();
                new BeanWrapperImpl(entity).setPropertyValue(inverse, container.getMaster().getItem());
            }
            return entity;
        }
    }
}
