// Stand-in for Jmix's io.jmix.flowui.view.ViewComponent: a field that the view fills, when it is set up, with
// its component whose id is the field's name (a DataContext field: with the view's DataContext).
package io.jmix.flowui.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewComponent {
}
