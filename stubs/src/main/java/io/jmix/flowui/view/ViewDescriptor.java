// Stand-in for Jmix's io.jmix.flowui.view.ViewDescriptor: the XML descriptor of a view, a path relative to the view's package.
package io.jmix.flowui.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewDescriptor {
    String value();
}
