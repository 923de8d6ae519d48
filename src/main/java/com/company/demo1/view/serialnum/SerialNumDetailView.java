/*
 * Shows and edits one serial-number entity at a route that carries its id. All layout and field
 * binding come from the XML descriptor, and the edited entity is held in the serialNumDc
 * container.
 */
package com.company.demo1.view.serialnum;

import com.company.demo1.entity.SerialNum;
import com.company.demo1.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "serialNums/:id", layout = MainView.class)
@ViewController("demo1_SerialNum.detail")
@ViewDescriptor("serial-num-detail-view.xml")
@EditedEntityContainer("serialNumDc")
public class SerialNumDetailView extends StandardDetailView<SerialNum> {
}
