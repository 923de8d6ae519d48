// Stand-in for Jmix's io.jmix.flowui.view.Subscribe: a method that the view joins when it is set up: with no
// id, a listener of the view event that it takes (View.InitEvent, View.BeforeShowEvent); with "grid.action",
// the handler of that action, in place of the action's own behaviour.
package io.jmix.flowui.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {
    String value() default "";
}
