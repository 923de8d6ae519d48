/*
 * Edits a parent entity and its child rows. On init, the type combo box is filled with all stored
 * types. The grid's create and edit actions open the child detail view as a dialog built on this
 * view's data context, so child changes stay in the parent's context instead of being saved
 * separately. Before each dialog opens, it receives the currently chosen type, so its
 * serial-number list matches that type.
 */
package com.company.demo1.view.parententity;

import com.company.demo1.entity.ChildEntity;
import com.company.demo1.entity.ParentEntity;
import com.company.demo1.service.TypeService;
import com.company.demo1.view.childentity.ChildEntityDetailView;
import com.company.demo1.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.DialogWindows;
import io.jmix.flowui.component.combobox.JmixComboBox;
import io.jmix.flowui.component.grid.DataGrid;
import io.jmix.flowui.kit.action.ActionPerformedEvent;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.view.DialogWindow;
import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.View;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "parentEntities/:id", layout = MainView.class)
@ViewController("demo1_ParentEntity.detail")
@ViewDescriptor("parent-entity-detail-view.xml")
@EditedEntityContainer("parentEntityDc")
public class ParentEntityDetailView extends StandardDetailView<ParentEntity> {

    @Autowired
    private TypeService typeService;
    @ViewComponent
    private JmixComboBox<String> typeField;
    @Autowired
    private DialogWindows dialogWindows;
    @ViewComponent
    private DataContext dataContext;
    @ViewComponent
    private DataGrid<ChildEntity> childEntityDataGrid;

    /**
     * Types are loaded once, at init, so types added while the view is open do not appear until it
     * is reopened.
     */
    @Subscribe
    public void onInit(final View.InitEvent event) {
        List<String> typeList = typeService.getTypeList();
        typeField.setItems(typeList);
    }

    @Subscribe("childEntityDataGrid.create")
    public void onChildEntityDataGridCreate(final ActionPerformedEvent event) {
        // Binding the dialog to the grid lets the new child land in the grid's container once the
        // dialog is saved.
        DialogWindow<ChildEntityDetailView> dialogWindow = dialogWindows.detail(childEntityDataGrid)
                .withViewClass(ChildEntityDetailView.class)
                .withParentDataContext(dataContext)
                .build();


        // This call must come after build(), which creates the view, and before open(), because
        // the child reads the type in its before-show handler. If no type is chosen, null is
        // passed.
        dialogWindow.getView().setType(typeField.getValue());
        dialogWindow.open();
    }

    @Subscribe("childEntityDataGrid.edit")
    public void onChildEntityDataGridEdit(final ActionPerformedEvent event) {
        // editEntity uses the single selected row. The edit action normally runs only with a
        // selection, so a row is expected here.
        DialogWindow<ChildEntityDetailView> window = dialogWindows.detail(childEntityDataGrid)
                .withViewClass(ChildEntityDetailView.class)
                .editEntity(childEntityDataGrid.getSingleSelectedItem())
                .withParentDataContext(dataContext)
                .build();
        // Reads the type at the moment the dialog opens, so the child's list follows the current
        // combo value, not the value saved for the parent.
        window.getView().setType(typeField.getValue());
        window.open();
    }
}
