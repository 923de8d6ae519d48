// Stand-in for Jmix's io.jmix.flowui.model.DataContext: tracks the entities that a view edits and saves the new
// and changed ones through DataManager in one transaction; with a parent context (a detail view opened as a
// dialog) it hands them on to the parent instead, to be saved with the parent's own.
package io.jmix.flowui.model;

import io.jmix.core.DataManager;
import io.jmix.core.Entity;
import io.jmix.core.EntityEntry;
import io.jmix.core.entity.EntityEntryVersioned;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class DataContext {

    private final DataManager dataManager;
    private final Set<Object> tracked = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<Object> modified = new LinkedHashSet<>();
    private DataContext parent;

    public DataContext(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void setParent(DataContext parent) {
        this.parent = parent;
    }

    /**
     * Tracks the entity: it is saved if it is new or once one of its properties changes.
     */
    public <T> T merge(T entity) {
        if (tracked.add(entity)) {
            EntityEntry entry = ((Entity) entity).__getEntityEntry();
            entry.addPropertyChangeListener(event -> modified.add(entity));
            if (((EntityEntryVersioned) entry).getVersion() == null) {
                modified.add(entity);
            }
        }
        return entity;
    }

    public void save() {
        if (parent == null) {
            dataManager.save(new ArrayList<>(modified));
        } else {
            modified.forEach(entity -> parent.modified.add(parent.merge(entity)));
        }
        modified.clear();
    }
}
