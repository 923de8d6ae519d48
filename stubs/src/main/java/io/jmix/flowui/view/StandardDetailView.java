// Stand-in for Jmix's io.jmix.flowui.view.StandardDetailView: edits the entity of its route id ("new": a new
// one), or the one that a dialog hands it; save writes the fields into it and saves the view's DataContext,
// then it goes back to the entity's list view (or closes the dialog); close goes back without saving.
package io.jmix.flowui.view;

import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.router.BeforeEnterEvent;

import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.model.DataContainer;

import java.util.UUID;

public class StandardDetailView<E> extends View<VerticalLayout> {

    private DialogWindow<?> dialogWindow;

    @Override
    public void beforeEnter(BeforeEnterEvent event) {
        super.beforeEnter(event);
        Class<?> entityClass = editedContainer().getEntityClass();
        String id = event.getRouteParameters().get("id").orElseThrow();
        edit(id.equals("new") ? dataManager.create(entityClass) : dataManager.load(entityClass, UUID.fromString(id)));
    }

    void openIn(DialogWindow<?> dialogWindow) {
        this.dialogWindow = dialogWindow;
    }

    void edit(Object entity) {
        editedContainer().setItem(dataContext.merge(entity));
        refreshGrids();
    }

    @Override
    protected void performAction(String type, DataGrid<?> grid) {
        switch (type) {
            case "detail_saveClose" -> {
                // Invalid values are left unwritten and the view still saves and closes; Jmix
                // shows the errors and stays open.
                editedContainer().getBinder().writeBeanIfValid(editedContainer().getItem());
                dataContext.save();
                if (dialogWindow != null) {
                    dialogWindow.saved();
                }
                close();
            }
            case "detail_close" -> close();
            default -> super.performAction(type, grid);
        }
    }

    private void close() {
        if (dialogWindow != null) {
            dialogWindow.close();
        } else {
            entityView(editedContainer().getEntityClass(), "list")
                    .ifPresentOrElse(UI.getCurrent()::navigate, () -> UI.getCurrent().navigate(""));
        }
    }

    private DataContainer editedContainer() {
        return containers.get(getClass().getAnnotation(EditedEntityContainer.class).value());
    }
}
