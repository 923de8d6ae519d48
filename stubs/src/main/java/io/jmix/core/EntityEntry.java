// Stand-in for Jmix's io.jmix.core.EntityEntry: reads and writes an entity's id and tells the entity's
// property changes to whoever listens (the DataContext of the view that edits it).
package io.jmix.core;

import java.beans.PropertyChangeListener;

public interface EntityEntry {

    Object getEntityId();

    Object getGeneratedIdOrNull();

    void setGeneratedId(Object value);

    void addPropertyChangeListener(PropertyChangeListener listener);

    void firePropertyChange(String property, Object oldValue, Object newValue);
}
