// Stand-in for Jmix's io.jmix.core.entity.BaseEntityEntry: the base of each entity's JmixEntityEntry; holds its
// source entity and the listeners of its property changes.
package io.jmix.core.entity;

import io.jmix.core.Entity;
import io.jmix.core.EntityEntry;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public abstract class BaseEntityEntry implements EntityEntry, Serializable {

    private final Entity source;
    private final PropertyChangeSupport changeSupport;

    public BaseEntityEntry(Entity source) {
        this.source = source;
        this.changeSupport = new PropertyChangeSupport(source);
    }

    public Entity getSource() {
        return source;
    }

    /**
     * Only the listeners are carried over: this stub holds no new, managed or detached state,
     * which Jmix's entries keep and copy.
     */
    public void copy(EntityEntry other) {
        if (other instanceof BaseEntityEntry otherEntry) {
            for (PropertyChangeListener listener : otherEntry.changeSupport.getPropertyChangeListeners()) {
                changeSupport.addPropertyChangeListener(listener);
            }
        }
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }

    @Override
    public void firePropertyChange(String property, Object oldValue, Object newValue) {
        changeSupport.firePropertyChange(property, oldValue, newValue);
    }
}
