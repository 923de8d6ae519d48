/*
 * Lists parent entities at their own route, with layout coming from the XML descriptor.
 */
package com.company.demo1.view.parententity;

import com.company.demo1.entity.ParentEntity;
import com.company.demo1.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

/**
 * When the view is opened to pick an entity, the named grid supplies the selection. In dialog
 * mode, the view is 64em wide.
 */
@Route(value = "parentEntities", layout = MainView.class)
@ViewController("demo1_ParentEntity.list")
@ViewDescriptor("parent-entity-list-view.xml")
@LookupComponent("parentEntitiesDataGrid")
@DialogMode(width = "64em")
public class ParentEntityListView extends StandardListView<ParentEntity> {
}
