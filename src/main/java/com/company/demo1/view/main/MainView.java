package com.company.demo1.view.main;

import com.vaadin.flow.router.Route;

import io.jmix.flowui.app.main.StandardMainView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

/**
 * The main view is a top-level view where 
 * the user can switch between the screens.
 */
@Route("")
@ViewController("demo1_MainView")
@ViewDescriptor("main-view.xml")
public class MainView extends StandardMainView {
}
