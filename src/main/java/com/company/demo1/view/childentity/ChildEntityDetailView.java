/*
 * Edits a child entity in a dialog or routed view. Just before the view shows, its serial-number
 * combo box is filled with the serial numbers that match a type supplied by the opener through
 * setType. That type is read only at that moment, so it must be set before the view opens.
 */
package com.company.demo1.view.childentity;

import com.company.demo1.entity.ChildEntity;
import com.company.demo1.service.SerialNumService;
import com.company.demo1.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.component.combobox.JmixComboBox;
import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.View;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

@Route(value = "childEntities/:id", layout = MainView.class)
@ViewController("demo1_ChildEntity.detail")
@ViewDescriptor("child-entity-detail-view.xml")
@EditedEntityContainer("childEntityDc")
public class ChildEntityDetailView extends StandardDetailView<ChildEntity> {
    @Autowired
    private SerialNumService serialNumService;
    @ViewComponent
    private JmixComboBox<String> snField;

    /**
     * Stays null unless setType is called, and the lookup then runs with a null type parameter.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }


    @Subscribe
    public void onBeforeShow(final View.BeforeShowEvent event) {
        // The lookup runs on each before-show event, so the list reflects the data at the time the
        // view opens.
        List<String> rnList = serialNumService.getRnListByType(type);
        // Replaces any items the combo box held before.
        snField.setItems(rnList);
    }
}
