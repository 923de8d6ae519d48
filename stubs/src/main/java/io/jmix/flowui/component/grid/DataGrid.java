// Stand-in for Jmix's io.jmix.flowui.component.grid.DataGrid: the descriptor's dataGrid, a Vaadin Grid showing
// the entities of its data container.
package io.jmix.flowui.component.grid;

import com.vaadin.flow.component.grid.Grid;

import io.jmix.flowui.model.DataContainer;

import java.util.List;

public class DataGrid<E> extends Grid<E> {

    private final DataContainer container;

    @SuppressWarnings("unchecked")
    public DataGrid(DataContainer container) {
        super((Class<E>) container.getEntityClass(), false);
        this.container = container;
    }

    public DataContainer getContainer() {
        return container;
    }

    public E getSingleSelectedItem() {
        return asSingleSelect().getValue();
    }

    /**
     * Shows the container's current items.
     */
    @SuppressWarnings("unchecked")
    public void refresh() {
        setItems((List<E>) container.getItems());
    }
}
