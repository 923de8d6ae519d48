/*
 * Lists type entities at their own route, with layout from the XML descriptor.
 */
package com.company.demo1.view.type;

import com.company.demo1.entity.Type;
import com.company.demo1.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

/**
 * The typesDataGrid selection is returned when the view serves as a lookup, and dialog mode uses a
 * width of 64em.
 */
@Route(value = "types", layout = MainView.class)
@ViewController("demo1_Type.list")
@ViewDescriptor("type-list-view.xml")
@LookupComponent("typesDataGrid")
@DialogMode(width = "64em")
public class TypeListView extends StandardListView<Type> {
}
