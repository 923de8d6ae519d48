/*
 * Lists serial-number entities at their own route, with layout defined in the XML descriptor.
 */
package com.company.demo1.view.serialnum;

import com.company.demo1.entity.SerialNum;
import com.company.demo1.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

/**
 * The named grid provides the selection when this view is used for picking, and dialog mode fixes
 * the width at 64em.
 */
@Route(value = "serialNums", layout = MainView.class)
@ViewController("demo1_SerialNum.list")
@ViewDescriptor("serial-num-list-view.xml")
@LookupComponent("serialNumsDataGrid")
@DialogMode(width = "64em")
public class SerialNumListView extends StandardListView<SerialNum> {
}
