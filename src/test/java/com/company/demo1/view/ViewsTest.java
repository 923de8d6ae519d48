/*
 * Drives the list and detail views as a user would, finding components by id, setting values and
 * clicking buttons, then checks grids and database rows. The cases cover the side menu,
 * create-edit-remove of types and serial numbers through createEditRemove, a parent with a picked
 * type removed with its child, the columns a first save fills, and a save refused after the record
 * changed underneath.
 */
package com.company.demo1.view;

import com.company.demo1.ApplicationTest;
import com.company.demo1.entity.ChildEntity;
import com.company.demo1.entity.ParentEntity;
import com.company.demo1.entity.Type;
import com.company.demo1.view.main.MainView;
import com.company.demo1.view.parententity.ParentEntityListView;
import com.company.demo1.view.serialnum.SerialNumListView;
import com.company.demo1.view.type.TypeDetailView;
import com.company.demo1.view.type.TypeListView;
import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.combobox.ComboBox;
import com.vaadin.flow.component.grid.Grid;
import com.vaadin.flow.component.sidenav.SideNav;
import com.vaadin.flow.component.sidenav.SideNavItem;
import com.vaadin.flow.component.textfield.TextField;
import com.vaadin.flow.router.RouteParameters;
import org.junit.jupiter.api.Test;

import jakarta.persistence.OptimisticLockException;

import java.util.List;
import java.util.Map;

import static com.github.mvysny.kaributesting.v10.ComboBoxKt.getSuggestionItems;
import static com.github.mvysny.kaributesting.v10.GridKt._get;
import static com.github.mvysny.kaributesting.v10.GridKt._getFormatted;
import static com.github.mvysny.kaributesting.v10.GridKt._size;
import static com.github.mvysny.kaributesting.v10.LocatorJ._click;
import static com.github.mvysny.kaributesting.v10.LocatorJ._get;
import static com.github.mvysny.kaributesting.v10.LocatorJ._setValue;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ViewsTest extends ApplicationTest {

    @Test
    void menuReachesTheListViews() {
        UI.getCurrent().navigate(MainView.class);
        // _get fails unless exactly one SideNav is on the page.
        List<SideNavItem> items = _get(SideNav.class).getItems();
        assertEquals(List.of("Types", "Serial numbers", "Parent entities"),
                items.stream().map(SideNavItem::getLabel).toList());
        List<Class<? extends Component>> lists = List.of(TypeListView.class, SerialNumListView.class,
                ParentEntityListView.class);
        // Menu items and view classes are paired by index, so the label order asserted above must
        // match the list order; _get fails if navigation did not show that view.
        for (int i = 0; i < items.size(); i++) {
            UI.getCurrent().navigate(items.get(i).getPath());
            _get(lists.get(i));
        }
    }

    @Test
    void typeCreatedEditedAndRemoved() {
        createEditRemove(TypeListView.class, "typesDataGrid", "type");
    }

    @Test
    void serialNumCreatedEditedAndRemoved() {
        createEditRemove(SerialNumListView.class, "serialNumsDataGrid", "sn");
    }

    @Test
    void parentCreatedWithPickedTypeAndRemovedWithItsChildren() {
        // Saved in reverse name order, so the suggested T1, T2 shows the list is sorted rather
        // than kept in stored order.
        save(type("T2", "M2"));
        save(type("T1", "M1"));
        UI.getCurrent().navigate(ParentEntityListView.class);
        click("createBtn");
        ComboBox<String> typeField = field(ComboBox.class, "typeField");
        assertEquals(List.of("T1", "T2"), getSuggestionItems(typeField));
        _setValue(typeField, "T2");
        _setValue(field(TextField.class, "ageField"), "40");
        click("saveAndCloseBtn");

        Grid<ParentEntity> grid = field(Grid.class, "parentEntitiesDataGrid");
        ParentEntity parent = _get(grid, 0);
        assertEquals("T2", parent.getType());
        // This child is saved through DataManager, not through the view, so the child count below
        // proves that removing the parent also removed it.
        ChildEntity child = dataManager.create(ChildEntity.class);
        child.setParentEntity(parent);
        save(child);
        grid.select(parent);
        click("removeBtn");

        assertEquals(0, _size(grid));
        assertEquals(0, jdbc.queryForObject("select count(*) from DEMO1_PARENT_ENTITY", Integer.class));
        assertEquals(0, jdbc.queryForObject("select count(*) from DEMO1_CHILD_ENTITY", Integer.class));
    }

    @Test
    void saveFillsIdAuditAndVersion() {
        UI.getCurrent().navigate(TypeListView.class);
        click("createBtn");
        _setValue(field(TextField.class, "typeField"), "T1");
        click("saveAndCloseBtn");

        Map<String, Object> row = jdbc.queryForMap("select * from DEMO1_TYPE");
        assertNotNull(row.get("ID"));
        assertEquals("admin", row.get("CREATED_BY"));
        assertNotNull(row.get("CREATED_DATE"));
        assertEquals("admin", row.get("LAST_MODIFIED_BY"));
        assertNotNull(row.get("LAST_MODIFIED_DATE"));
        assertEquals(1, row.get("VERSION"));
    }

    @Test
    void saveOverAChangedRecordIsRefused() {
        Type type = save(type("T1", "M1"));
        UI.getCurrent().navigate(TypeDetailView.class, new RouteParameters("id", type.getId().toString()));
        // Loaded after the view opened, then saved with another model, so the stored version moves
        // on (for example from 1 to 2) while the view still holds the old one.
        Type other = dataManager.load(Type.class, type.getId());
        other.setModel("changed elsewhere");
        dataManager.save(List.of(other));

        _setValue(field(TextField.class, "modelField"), "changed here");
        assertThrows(OptimisticLockException.class, () -> click("saveAndCloseBtn"));
        // Reloaded to show that the refused save left the other writer's value in place.
        assertEquals("changed elsewhere", dataManager.load(Type.class, type.getId()).getModel());
    }

    /**
     * Both list views are expected to open detail views with a field whose id is property + Field,
     * plus a modelField; the item is created as A-1/first, edited to second and then removed.
     */
    private void createEditRemove(Class<? extends Component> listView, String gridId, String property) {
        UI.getCurrent().navigate(listView);
        click("createBtn");
        _setValue(field(TextField.class, property + "Field"), "A-1");
        _setValue(field(TextField.class, "modelField"), "first");
        click("saveAndCloseBtn");

        Grid<Object> grid = field(Grid.class, gridId);
        assertEquals(1, _size(grid));
        grid.select(_get(grid, 0));
        click("editBtn");
        assertEquals("A-1", field(TextField.class, property + "Field").getValue());
        _setValue(field(TextField.class, "modelField"), "second");
        click("saveAndCloseBtn");

        // Looked up again after each save and close, so the checks read the grid now on the page.
        grid = field(Grid.class, gridId);
        // Reads the rendered cell of the column keyed model, so the edit must reach what the grid
        // shows.
        assertEquals("second", _getFormatted(grid, 0, "model"));
        grid.select(_get(grid, 0));
        click("removeBtn");
        assertEquals(0, _size(grid));
        // Opening the list afresh checks that the removal holds, not just that the row left the
        // grid already shown.
        UI.getCurrent().navigate(listView);
        grid = field(Grid.class, gridId);
        assertEquals(0, _size(grid));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Component> T field(Class<? super T> type, String id) {
        return (T) _get((Class<Component>) type, spec -> spec.withId(id));
    }

    private static void click(String id) {
        _click(_get(Button.class, spec -> spec.withId(id)));
    }
}
