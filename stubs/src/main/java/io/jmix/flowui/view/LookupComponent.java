// Stand-in for Jmix's io.jmix.flowui.view.LookupComponent: the id of the grid that a list view picks its entities from.
package io.jmix.flowui.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface LookupComponent {
    String value();
}
