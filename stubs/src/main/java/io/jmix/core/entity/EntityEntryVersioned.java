// Stand-in for Jmix's io.jmix.core.entity.EntityEntryVersioned: the entry of an entity with an optimistic-lock
// version; a null version means the entity is not saved yet.
package io.jmix.core.entity;

public interface EntityEntryVersioned {

    Object getVersion();
}
