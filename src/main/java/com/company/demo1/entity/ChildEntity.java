/*
 * Defines a JPA entity stored in table DEMO1_CHILD_ENTITY. Each row must point to one ParentEntity
 * and carries a UUID key, an optimistic-lock version, four audit columns and three plain string
 * columns. Every public setter reads the old value through its getter, writes through a protected
 * _persistence_set_ method and then passes old and new values to EntityInternals.fireListeners.
 * Those protected methods check the attribute against the current EclipseLink fetch group and
 * report the change to an attached PropertyChangeListener. The parent reference is kept in step
 * with a value holder, and the nested JmixEntityEntry gives Jmix untyped access to id, audit and
 * version values.
 */
package com.company.demo1.entity;

import io.jmix.core.DeletePolicy;
import io.jmix.core.EntityEntry;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.EntityEntryVersioned;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.entity.annotation.OnDeleteInverse;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.Index;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.persistence.Version;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.OffsetDateTime;
import java.util.UUID;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.indirection.ValueHolder;
import org.eclipse.persistence.indirection.WeavedAttributeValueHolderInterface;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedLazy;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * Registered with Jmix metadata and JPA under the entity name demo1_ChildEntity; the index on
 * PARENT_ENTITY_ID serves lookups of children by parent. The class implements EclipseLink's
 * persistence, fetch-group, lazy-loading and change-tracking interfaces itself, which is why the
 * _persistence_ methods below exist.
 */
@JmixEntity
@Table(name = "DEMO1_CHILD_ENTITY", indexes = {
        @Index(name = "IDX_DEMO1_CHILD_ENTITY_PARENT_ENTITY", columnList = "PARENT_ENTITY_ID")
})
@Entity(name = "demo1_ChildEntity")
public class ChildEntity implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, PersistenceWeavedLazy, ChangeTracker,
        PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {
    // Primary key; @JmixGeneratedValue has Jmix assign the UUID, and the JmixEntityEntry below
    // exposes this one field as entity id, generated id and UUID alike.
    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID id;

    // Goes through _persistence_get_id, so reading an id outside the fetch group triggers
    // unfetched-attribute handling first.
    public UUID getId() {
            return _persistence_get_id();
    }

    // The old value is captured before the write so fireListeners receives both; the new value is
    // read back through the getter rather than taken from the argument.
    public void setId(UUID id) {
        UUID old = this.getId();
        this._persistence_set_id(id);
        EntityInternals.fireListeners(this, "id", old, this.getId());
    }

    // JPA optimistic-lock counter in a non-null column; the provider uses it to detect concurrent
    // updates.
    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;
    // Spring Data auditing markers; because JmixEntityEntry implements EntityEntryAuditable, all
    // four audit values are also reachable through its untyped getters and setters.
    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;
    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;
    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;
    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    // Same pattern as setId: capture old value, write through the fetch-checked setter, then
    // notify Jmix listeners.
    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime old = this.getLastModifiedDate();
        this._persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", old, this.getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String old = this.getLastModifiedBy();
        this._persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", old, this.getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime old = this.getCreatedDate();
        this._persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", old, this.getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String old = this.getCreatedBy();
        this._persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", old, this.getCreatedBy());
    }

    // Plain nullable text columns; childAge is stored as a string, not a number.
    @Column(name = "SN")
    private String sn;
    @Column(name = "CHILD_AGE")
    private String childAge;

    public String getChildAge() {
        return _persistence_get_childAge();
    }

    public void setChildAge(String age) {
        String old = this.getChildAge();
        this._persistence_set_childAge(age);
        EntityInternals.fireListeners(this, "childAge", old, this.getChildAge());
    }

    // Required many-to-one link: nullable=false and optional=false mean a child cannot be stored
    // without a parent. LAZY fetch routes reads through _persistence_parentEntity_vh, and
    // @OnDeleteInverse(CASCADE) has Jmix delete this child when its parent is deleted.
    @OnDeleteInverse(DeletePolicy.CASCADE)
    @JoinColumn(name = "PARENT_ENTITY_ID", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    private ParentEntity parentEntity;
    @Column(name = "CHILD_ADDRESS")
    private String childAddress;

    // Returns the value-holder content, so for a lazily loading holder the first call may load the
    // parent.
    public ParentEntity getParentEntity() {
            return _persistence_get_parentEntity();
    }

    // The old parent comes from the holder, so listeners see the parent actually referenced, not a
    // stale field.
    public void setParentEntity(ParentEntity parentEntity) {
        ParentEntity old = this.getParentEntity();
        this._persistence_set_parentEntity(parentEntity);
        EntityInternals.fireListeners(this, "parentEntity", old, this.getParentEntity());
    }

    public String getChildAddress() {
        return _persistence_get_childAddress();
    }

    public void setChildAddress(String childAddress) {
        String old = this.getChildAddress();
        this._persistence_set_childAddress(childAddress);
        EntityInternals.fireListeners(this, "childAddress", old, this.getChildAddress());
    }

    public String getSn() {
      return _persistence_get_sn();
    }

    public void setSn(String sn) {
        String old = this.getSn();
        this._persistence_set_sn(sn);
        EntityInternals.fireListeners(this, "sn", old, this.getSn());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer old = this.getVersion();
        this._persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", old, this.getVersion());
    }
    // Fixed stream id so serialized instances stay readable while the class shape is unchanged.
    static final long serialVersionUID = 1886474316052963283l;
    // Provider caches; the transient keyword keeps them, the listener and the session out of Java
    // serialization.
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    // Holds the lazily loaded parent; @Transient keeps it out of the JPA mapping, but without the
    // transient keyword it is written during Java serialization.
    @Transient
    protected WeavedAttributeValueHolderInterface _persistence_parentEntity_vh;
    protected transient PropertyChangeListener _persistence_listener;
    // Attributes loaded for this instance; null means every attribute is treated as loaded.
    @Transient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    // Created on first call to __getEntityEntry and kept out of the JPA mapping.
    @Transient
    private EntityEntry _jmixEntityEntry;

    public ChildEntity() {
        super();
    }

    // Runs on a shallow copy: gives the copy its own value holder so a later change of parent on
    // one instance does not show in the other. It also drops the listener, fetch group, session
    // and cached primary key, which belong to the source; other fields keep their copied values.
    public Object _persistence_post_clone() {
        if (_persistence_parentEntity_vh != null) {
            _persistence_parentEntity_vh = (WeavedAttributeValueHolderInterface) _persistence_parentEntity_vh.clone();
        }
        _persistence_listener = null;
        _persistence_fetchGroup = null;
        _persistence_session = null;
        _persistence_primaryKey = null;

        return this;
    }

    // Field-by-field copy through Object.clone, allowed because the class is Cloneable; rethrow
    // passes any failure on unchanged.
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Cached primary-key object kept apart from the id field; post_clone resets it to null.
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    // Factory for a blank instance; the argument is not used.
    public Object _persistence_new(PersistenceObject clone) {
        return new ChildEntity();
    }

    // Maps attribute names to raw fields with no fetch-group check or lazy loading. Names are
    // compared with ==, so only a String identical to the literal, for example an interned one,
    // matches; any other name returns null.
    public Object _persistence_get(String attributeName) {
        if (attributeName == "createdDate")
            return this.createdDate;
        if (attributeName == "createdBy")
            return this.createdBy;
        if (attributeName == "lastModifiedDate")
            return this.lastModifiedDate;
        if (attributeName == "parentEntity")
            return this.parentEntity;
        if (attributeName == "childAddress")
            return this.childAddress;
        if (attributeName == "lastModifiedBy")
            return this.lastModifiedBy;
        if (attributeName == "childAge")
            return this.childAge;
        if (attributeName == "id")
            return this.id;
        if (attributeName == "sn")
            return this.sn;
        if (attributeName == "version")
            return this.version;
        return null;
    }

    // Raw field write with no fetch check, change event or value-holder update. A value of the
    // wrong type throws ClassCastException, and an unknown name is ignored without error.
    public void _persistence_set(String attributeName, Object value) {
        if (attributeName == "createdDate") {
            this.createdDate = (OffsetDateTime) value;
            return;
        }
        if (attributeName == "createdBy") {
            this.createdBy = (String) value;
            return;
        }
        if (attributeName == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime) value;
            return;
        }
        if (attributeName == "parentEntity") {
            this.parentEntity = (ParentEntity) value;
            return;
        }
        if (attributeName == "childAddress") {
            this.childAddress = (String) value;
            return;
        }
        if (attributeName == "lastModifiedBy") {
            this.lastModifiedBy = (String) value;
            return;
        }
        if (attributeName == "childAge") {
            this.childAge = (String) value;
            return;
        }
        if (attributeName == "id") {
            this.id = (UUID) value;
            return;
        }
        if (attributeName == "sn") {
            this.sn = (String) value;
            return;
        }
        if (attributeName == "version") {
            this.version = (Integer) value;
            return;
        }
    }

    // Every protected getter here runs the fetch-group check before returning the raw field; every
    // matching setter checks too, then reports the old field value and the new one before
    // assigning.
    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return this.createdBy;
    }

    protected void _persistence_set_createdBy(String createdBy) {
        this._persistence_checkFetchedForSet("createdBy");
        this._persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    // Creates the holder on first use, seeded with whatever the field holds; the newly-created
    // flag makes _persistence_get_parentEntity_vh sync it on the next call.
    protected void _persistence_initialize_parentEntity_vh() {
        if (_persistence_parentEntity_vh == null) {
            _persistence_parentEntity_vh = new ValueHolder(this.parentEntity);
            _persistence_parentEntity_vh.setIsNewlyWeavedValueHolder(true);
        }
    }

    // Returns the holder, first re-reading the parent and pushing it back through the setter when
    // the holder tracks the property or was just created and its value differs.
    protected WeavedAttributeValueHolderInterface _persistence_get_parentEntity_vh() {
        _persistence_initialize_parentEntity_vh();
        if (_persistence_parentEntity_vh.isCoordinatedWithProperty() || _persistence_parentEntity_vh.isNewlyWeavedValueHolder()) {
            ParentEntity parentEntity = this._persistence_get_parentEntity();
            if (parentEntity != _persistence_parentEntity_vh.getValue()) {
                _persistence_set_parentEntity(parentEntity);
            }
        }
        return _persistence_parentEntity_vh;
    }

    // Installs a holder supplied by the provider; a null argument fails at the isInstantiated
    // call. An instantiated holder has its value pushed through _persistence_set_parentEntity,
    // firing a change event when it differs. An uninstantiated one clears the field so the next
    // read goes through the holder.
    protected void _persistence_set_parentEntity_vh(WeavedAttributeValueHolderInterface valueHolder) {
        this._persistence_parentEntity_vh = valueHolder;
        if (_persistence_parentEntity_vh.isInstantiated()) {
            ParentEntity parentEntity = this._persistence_get_parentEntity();
            Object valueHolderValue = _persistence_parentEntity_vh.getValue();
            if (parentEntity != valueHolderValue) {
                _persistence_set_parentEntity((ParentEntity) valueHolderValue);
            }
        } else {
            this.parentEntity = null;
        }
    }

    // Always takes the parent from the holder and overwrites the field with it, so the holder, not
    // the field, is the source of truth.
    protected ParentEntity _persistence_get_parentEntity() {
        _persistence_checkFetched("parentEntity");
        this._persistence_initialize_parentEntity_vh();
        this.parentEntity = (ParentEntity) _persistence_parentEntity_vh.getValue();
        return this.parentEntity;
    }

    // Refreshes the field from the holder first so the change event carries the real old parent,
    // then updates field and holder together. Example: holder holds A, argument is B; the event
    // reports A to B and both end at B.
    protected void _persistence_set_parentEntity(ParentEntity parentEntity) {
        _persistence_checkFetchedForSet("parentEntity");
        this._persistence_initialize_parentEntity_vh();
        this.parentEntity = (ParentEntity) _persistence_parentEntity_vh.getValue();
        _persistence_propertyChange("parentEntity", this.parentEntity, parentEntity);
        this.parentEntity = parentEntity;
        _persistence_parentEntity_vh.setValue(parentEntity);
    }

    protected String _persistence_get_childAddress() {
        this._persistence_checkFetched("childAddress");
        return this.childAddress;
    }

    // Standard setter path: fetch check, change event with the old field value, then assignment.
    protected void _persistence_set_childAddress(String childAddress) {
        this._persistence_checkFetchedForSet("childAddress");
        this._persistence_propertyChange("childAddress", this.childAddress, childAddress);
        this.childAddress = childAddress;
    }

    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    // Same check-report-assign order as the other setters.
    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    protected String _persistence_get_childAge() {
        this._persistence_checkFetched("childAge");
        return this.childAge;
    }

    protected void _persistence_set_childAge(String childAge) {
        this._persistence_checkFetchedForSet("childAge");
        this._persistence_propertyChange("childAge", this.childAge, childAge);
        this.childAge = childAge;
    }

    protected UUID _persistence_get_id() {
        this._persistence_checkFetched("id");
        return this.id;
    }

    // Changing the id also raises a change event when a listener is attached.
    protected void _persistence_set_id(UUID id) {
        this._persistence_checkFetchedForSet("id");
        this._persistence_propertyChange("id", this.id, id);
        this.id = id;
    }

    protected String _persistence_get_sn() {
        this._persistence_checkFetched("sn");
        return this.sn;
    }

    protected void _persistence_set_sn(String sn) {
        this._persistence_checkFetchedForSet("sn");
        this._persistence_propertyChange("sn", this.sn, sn);
        this.sn = sn;
    }

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return this.version;
    }

    protected void _persistence_set_version(Integer version) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    // The change-tracking listener; no events are raised while it is null.
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    // Uses identity comparison: setting the same instance is silent, but an equal yet distinct
    // String or date still fires. Without a listener nothing is reported.
    public void _persistence_propertyChange(String attribute, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            PropertyChangeEvent event = new PropertyChangeEvent(this, attribute, oldValue, newValue);
            this._persistence_listener.propertyChange(event);
        }
    }

    // The session the instance is attached to; post_clone clears it on copies.
    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    // Flag is only stored and returned here.
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefresh) {
        this._persistence_shouldRefreshFetchGroup = shouldRefresh;
    }

    public void _persistence_resetFetchGroup() {
    }

    // A null fetch group means every attribute counts as fetched; otherwise membership is checked
    // by name.
    public boolean _persistence_isAttributeFetched(String attributeName) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attributeName);
    }

    // Read path: an attribute outside the fetch group is handed to EntityManagerImpl before the
    // field is read.
    public void _persistence_checkFetched(String attributeName) {
        if (!_persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attributeName);
        }
    }

    // Write path counterpart, called before any setter changes a field.
    public void _persistence_checkFetchedForSet(String attributeName) {
        if (!_persistence_isAttributeFetched(attributeName)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attributeName);
        }
    }

    // Creates the entry lazily and returns the same instance on later calls.
    public EntityEntry __getEntityEntry() {
        EntityEntry entityEntry;
        if (this._jmixEntityEntry == null) {
            entityEntry = new ChildEntity.JmixEntityEntry(this);
            this._jmixEntityEntry = entityEntry;
        } else {
            entityEntry = this._jmixEntityEntry;
        }

        return entityEntry;
    }

    // Replaces the entry with a fresh one bound to this instance and copies state from the current
    // entry. A shallow copy would otherwise keep the source's entry reference.
    public void __copyEntityEntry() {
        BaseEntityEntry copy = new ChildEntity.JmixEntityEntry(this);
        copy.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = copy;
    }

    // Equality and hashing both delegate to EntityInternals, which keeps the two consistent with
    // each other.
    public boolean equals(Object obj) {
        return EntityInternals.equals(this, obj);
    }

    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    public String toString() {
        return EntityInternals.toString(this);
    }

    // Lets EntityInternals prepare around the id attribute before default serialization writes the
    // non-transient fields.
    private void writeObject(ObjectOutputStream s) throws IOException {
        EntityInternals.beforeWriteObject(this, s, "id");
        s.defaultWriteObject();
    }

    // Mirrors writeObject so reading runs the same id-related preparation before the default field
    // restore.
    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, s, "id");
        s.defaultReadObject();
    }

    // The cast to the inferred type parameter is unchecked, so any Throwable, checked ones
    // included, is thrown as is without a throws clause. The RuntimeException return type only
    // lets callers write throw rethrow(...).
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Adapter Jmix uses to reach id, audit and version values without knowing the entity type;
    // every call goes through the public accessors, so fetch checks and listeners still apply.
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }

        /**
         * getEntityId, getGeneratedIdOrNull and getUuid all read the same id field; the setters
         * cast, so a non-UUID value throws ClassCastException.
         */
        public Object getEntityId() {
            return ((ChildEntity)this.getSource()).getId();
        }

        public void setEntityId(Object value) {
            ((ChildEntity)this.getSource()).setId((UUID) value);
        }

        public Object getGeneratedIdOrNull() {
            return ((ChildEntity)this.getSource()).getId();
        }

        public void setGeneratedId(Object value) {
            ((ChildEntity)this.getSource()).setId((UUID) value);
        }

        /**
         * Cast fails with ClassCastException for anything but an OffsetDateTime or null.
         */
        public void setCreatedDate(Object value) {
            ((ChildEntity)this.getSource()).setCreatedDate((OffsetDateTime) value);
        }

        public Object getCreatedDate() {
            return ((ChildEntity)this.getSource()).getCreatedDate();
        }

        /**
         * Tells callers which Java type setCreatedDate accepts; the other *Class methods do the
         * same for their fields.
         */
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        public void setCreatedBy(Object value) {
            ((ChildEntity)this.getSource()).setCreatedBy((String) value);
        }

        public Object getCreatedBy() {
            return ((ChildEntity)this.getSource()).getCreatedBy();
        }

        public Class getCreatedByClass() {
            return String.class;
        }

        public void setLastModifiedDate(Object value) {
            ((ChildEntity)this.getSource()).setLastModifiedDate((OffsetDateTime) value);
        }

        public Object getLastModifiedDate() {
            return ((ChildEntity)this.getSource()).getLastModifiedDate();
        }

        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        public void setLastModifiedBy(Object value) {
            ((ChildEntity)this.getSource()).setLastModifiedBy((String) value);
        }

        public Object getLastModifiedBy() {
            return ((ChildEntity)this.getSource()).getLastModifiedBy();
        }

        public Class getLastModifiedByClass() {
            return String.class;
        }

        public UUID getUuid() {
            return ((ChildEntity) this.getSource()).getId();
        }

        public void setUuid(UUID value) {
            ((ChildEntity) this.getSource()).setId(value);
        }

        /**
         * Value must be an Integer or null, otherwise the cast throws.
         */
        public void setVersion(Object value) {
            ((ChildEntity)this.getSource()).setVersion((Integer) value);
        }

        public Object getVersion() {
            return ((ChildEntity)this.getSource()).getVersion();
        }
    }
}
