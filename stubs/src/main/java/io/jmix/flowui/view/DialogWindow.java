// Stand-in for Jmix's io.jmix.flowui.view.DialogWindow: a detail view in a Vaadin Dialog, editing an entity of a
// grid's container within a parent DataContext; build() sets the view up (its InitEvent), open() fires its
// BeforeShowEvent, then hands it the entity.
package io.jmix.flowui.view;

import com.vaadin.flow.component.ComponentUtil;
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
        view.setUp();
    }

    public V getView() {
        return view;
    }

    /**
     * Works only for a StandardDetailView, while Jmix can open any view in a dialog.
     */
    public void open() {
        view.dataContext.setParent(parentDataContext);
        ((StandardDetailView<?>) view).openIn(this);
        ComponentUtil.fireEvent(view, new View.BeforeShowEvent(view));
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
