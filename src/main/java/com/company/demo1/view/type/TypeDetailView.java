/*
 * Shows and edits one type entity at a route that carries its id. Its fields come from the XML
 * descriptor and bind through the typeDc container.
 */
package com.company.demo1.view.type;

import com.company.demo1.entity.Type;
import com.company.demo1.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "types/:id", layout = MainView.class)
@ViewController("demo1_Type.detail")
@ViewDescriptor("type-detail-view.xml")
@EditedEntityContainer("typeDc")
public class TypeDetailView extends StandardDetailView<Type> {
}
