// Stand-in for Jmix's io.jmix.core.entity.JmixEntityEntryEnhanced: a marker interface of enhanced entities.
package io.jmix.core.entity;

public interface JmixEntityEntryEnhanced {
}
