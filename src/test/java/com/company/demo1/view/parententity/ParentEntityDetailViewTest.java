/*
 * Exercises the parent detail view's child grid, whose rows are edited in a dialog. Children added
 * or changed there reach the database with the parent's save. The dialog offers only the serial
 * numbers of the picked type's model, sorted. Closing it with closeBtn leaves the row unchanged.
 * The helpers search either the whole UI or only the open dialog.
 */
package com.company.demo1.view.parententity;

import com.company.demo1.ApplicationTest;
import com.company.demo1.entity.ChildEntity;
import com.company.demo1.entity.ParentEntity;
import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.combobox.ComboBox;
import com.vaadin.flow.component.dialog.Dialog;
import com.vaadin.flow.component.grid.Grid;
import com.vaadin.flow.component.textfield.TextField;
import com.vaadin.flow.router.RouteParameters;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static com.github.mvysny.kaributesting.v10.ComboBoxKt.getSuggestionItems;
import static com.github.mvysny.kaributesting.v10.GridKt._get;
import static com.github.mvysny.kaributesting.v10.LocatorJ._assertNone;
import static com.github.mvysny.kaributesting.v10.LocatorJ._click;
import static com.github.mvysny.kaributesting.v10.LocatorJ._get;
import static com.github.mvysny.kaributesting.v10.LocatorJ._setValue;
import static org.junit.jupiter.api.Assertions.assertEquals;

class ParentEntityDetailViewTest extends ApplicationTest {

    @Test
    void childrenAddedAndEditedInTheDialogAreSavedWithTheParent() {
        // With T1 picked, only M1's SN-1 and SN-2 may be offered, in that order although SN-2 was
        // saved first; SN-3 belongs to T2's model.
        save(type("T1", "M1"));
        save(type("T2", "M2"));
        save(serialNum("M1", "SN-2"));
        save(serialNum("M2", "SN-3"));
        save(serialNum("M1", "SN-1"));
        UI.getCurrent().navigate(ParentEntityListView.class);
        click(UI.getCurrent(), "createBtn");
        _setValue(_get(ComboBox.class, spec -> spec.withId("typeField")), "T1");

        addChild("SN-2", "10");
        click(UI.getCurrent(), "saveAndCloseBtn");

        // The one parent just saved, read back so its detail view can be opened by id.
        ParentEntity parent = dataManager.loadValue("select e from demo1_ParentEntity e", ParentEntity.class)
                .list().get(0);
        UI.getCurrent().navigate(ParentEntityDetailView.class, new RouteParameters("id", parent.getId().toString()));
        _setValue(_get(TextField.class, spec -> spec.withId("ageField")), "50");
        addChild("SN-1", "20");
        Grid<ChildEntity> grid = _get(Grid.class, spec -> spec.withId("childEntityDataGrid"));
        grid.select(_get(grid, 0));
        click(UI.getCurrent(), "editBtn");
        _setValue(dialogField(TextField.class, "childAgeField"), "99");
        // The age was changed to 99, yet after closeBtn the row must still show 10.
        click(_get(Dialog.class), "closeBtn");
        assertEquals("10", _get(grid, 0).getChildAge());
        click(UI.getCurrent(), "editBtn");
        ComboBox<String> snField = dialogField(ComboBox.class, "snField");
        // Reopened on the saved child, the dialog offers the same choices and shows the child's
        // current SN-2.
        assertEquals(List.of("SN-1", "SN-2"), getSuggestionItems(snField));
        assertEquals("SN-2", snField.getValue());
        _setValue(dialogField(TextField.class, "childAgeField"), "11");
        click(_get(Dialog.class), "saveAndCloseBtn");
        click(UI.getCurrent(), "saveAndCloseBtn");

        // Ordered by SN so the expected list is fixed: SN-1 was added in the reopened view with
        // age 20, and SN-2 was edited from 10 to 11, both under the same parent.
        List<Map<String, Object>> children = jdbc.queryForList(
                "select SN, CHILD_AGE, PARENT_ENTITY_ID from DEMO1_CHILD_ENTITY order by SN");
        assertEquals("50", jdbc.queryForObject("select AGE from DEMO1_PARENT_ENTITY", String.class));
        assertEquals(List.of(Map.of("SN", "SN-1", "CHILD_AGE", "20", "PARENT_ENTITY_ID", parent.getId()),
                Map.of("SN", "SN-2", "CHILD_AGE", "11", "PARENT_ENTITY_ID", parent.getId())), children);
    }

    @Test
    void childDialogBeforeAnyTypeIsPickedOffersNoSerialNumbers() {
        save(type("T1", "M1"));
        save(serialNum("M1", "SN-1"));
        // Opened on a new parent with no type picked, so no model narrows the serial numbers and
        // none are offered.
        UI.getCurrent().navigate(ParentEntityDetailView.class, new RouteParameters("id", "new"));
        click(UI.getCurrent(), "createBtn");

        assertEquals(List.of(), getSuggestionItems(dialogField(ComboBox.class, "snField")));
    }

    /**
     * Expects T1's choices, so callers must have T1 picked; _assertNone confirms that saving
     * closed the dialog.
     */
    private void addChild(String sn, String age) {
        click(UI.getCurrent(), "createBtn");
        ComboBox<String> snField = dialogField(ComboBox.class, "snField");
        assertEquals(List.of("SN-1", "SN-2"), getSuggestionItems(snField));
        _setValue(snField, sn);
        _setValue(dialogField(TextField.class, "childAgeField"), age);
        click(_get(Dialog.class), "saveAndCloseBtn");
        _assertNone(Dialog.class);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Component> T dialogField(Class<? super T> type, String id) {
        // Searched only within the open Dialog, since the view behind it also has a
        // saveAndCloseBtn.
        return (T) _get(_get(Dialog.class), (Class<Component>) type, spec -> spec.withId(id));
    }

    private static void click(Component within, String id) {
        _click(_get(within, Button.class, spec -> spec.withId(id)));
    }
}
