// Stand-in for Jmix's io.jmix.core.entity.JmixSettersEnhanced: a marker interface of enhanced entities.
package io.jmix.core.entity;

public interface JmixSettersEnhanced {
}
