// Stand-in for Jmix's io.jmix.core.entity.annotation.OnDeleteInverse: on a reference, what DataManager.remove
// does with this entity when the entity it points at is removed.
package io.jmix.core.entity.annotation;

import io.jmix.core.DeletePolicy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnDeleteInverse {
    DeletePolicy value();
}
