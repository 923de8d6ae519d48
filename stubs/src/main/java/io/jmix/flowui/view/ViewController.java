// Stand-in for Jmix's io.jmix.flowui.view.ViewController: the id of a view, `<entityName>.list` or `<entityName>.detail` for an entity's views.
package io.jmix.flowui.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewController {
    String value();
}
