// Stand-in for Jmix's io.jmix.core.entity.annotation.JmixGeneratedValue: marks the id that DataManager.create
// fills with a new UUID.
package io.jmix.core.entity.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JmixGeneratedValue {
}
