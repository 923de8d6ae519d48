// Stand-in for Jmix's io.jmix.core.impl.EntityInternals: what the enhanced entities hand on to: property change
// events, and equals, hashCode and toString by id.
package io.jmix.core.impl;

import io.jmix.core.Entity;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class EntityInternals {

    private EntityInternals() {
    }

    public static void fireListeners(Entity entity, String property, Object oldValue, Object newValue) {
        entity.__getEntityEntry().firePropertyChange(property, oldValue, newValue);
    }

    public static boolean equals(Entity entity, Object other) {
        if (entity == other) {
            return true;
        }
        if (other == null || entity.getClass() != other.getClass()) {
            return false;
        }
        Object id = entity.__getEntityEntry().getEntityId();
        return id != null && id.equals(((Entity) other).__getEntityEntry().getEntityId());
    }

    public static int hashCode(Entity entity) {
        Object id = entity.__getEntityEntry().getEntityId();
        return id != null ? id.hashCode() : System.identityHashCode(entity);
    }

    public static String toString(Entity entity) {
        return entity.getClass().getName() + "-" + entity.__getEntityEntry().getEntityId();
    }

    // The stand-in keeps no state beside the entity's own serialized fields: nothing to prepare.
    public static void beforeWriteObject(Entity entity, ObjectOutputStream stream, String idProperty) {
    }

    public static void beforeReadObject(Entity entity, ObjectInputStream stream, String idProperty) {
    }
}
