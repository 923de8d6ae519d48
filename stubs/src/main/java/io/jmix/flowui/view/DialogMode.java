// Stand-in for Jmix's io.jmix.flowui.view.DialogMode: how a view opened as a dialog is sized.
package io.jmix.flowui.view;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DialogMode {
    String width();
}
