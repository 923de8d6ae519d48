// Stand-in for Jmix's io.jmix.core.entity.EntityEntryAuditable: the entry of an entity with created and
// last-modified by/date; DataManager.save fills them.
package io.jmix.core.entity;

public interface EntityEntryAuditable {

    void setCreatedBy(Object value);

    void setCreatedDate(Object value);

    void setLastModifiedBy(Object value);

    void setLastModifiedDate(Object value);
}
