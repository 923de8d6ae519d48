// Stand-in for Jmix's io.jmix.flowui.view.EditedEntityContainer: the id of the data container that holds a detail view's edited entity.
package io.jmix.flowui.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EditedEntityContainer {
    String value();
}
