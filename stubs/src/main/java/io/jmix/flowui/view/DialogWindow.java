// Stand-in for Jmix's io.jmix.flowui.view.DialogWindow: a detail view in a Vaadin Dialog, editing an entity of a
// grid's container within a parent DataContext; open() sets the view up, so that what was handed to the view
// after build() is seen by its InitEvent.
package io.jmix.flowui.view;

import com.vaadin.flow.component.dialog.Dialog;

import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.model.DataContext;

public class DialogWindow<V extends View<?>> {

    private final Dialog dialog = new Dialog();
    private final V view;
    private final Object entity;
    private final DataGrid<?> grid;
    private final DataContext parentDataContext;

    public DialogWindow(V view, Object entity, DataGrid<?> grid, DataContext parentDataContext) {
        this.view = view;
        this.entity = entity;
        this.grid = grid;
        this.parentDataContext = parentDataContext;
    }

    public V getView() {
        return view;
    }

    public void open() {
        view.setUp();
        view.dataContext.setParent(parentDataContext);
        ((StandardDetailView<?>) view).openIn(this);
        ((StandardDetailView<?>) view).edit(entity);
        dialog.setHeaderTitle(view.getPageTitle());
        dialog.add(view);
        dialog.open();
    }

    void saved() {
        if (!grid.getContainer().getItems().contains(entity)) {
            grid.getContainer().getItems().add(entity);
        }
        grid.refresh();
    }

    void close() {
        dialog.close();
    }
}
