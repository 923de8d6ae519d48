/*
 * Maps a parent record to the DEMO1_PARENT_ENTITY table, holding three text attributes, an inverse
 * one-to-many list of ChildEntity, an optimistic-lock version and four audit columns. A public
 * setter reads the old value, stores the new one through a protected _persistence_set_* method,
 * then passes old and new values to EntityInternals.fireListeners. The protected accessors first
 * check the attribute against the EclipseLink fetch group, and the protected setters also report
 * the change to the EclipseLink change listener before assigning. The nested JmixEntityEntry
 * exposes id, version and audit values to Jmix as untyped objects by casting and calling the
 * public accessors. Equality, hashing, text form and Java serialization hooks delegate to
 * EntityInternals.
 */
package com.company.demo1.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.EntityEntryVersioned;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.Composition;
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.persistence.Version;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

/**
 * Implements the EclipseLink persistence, fetch-group and change-tracking contracts directly,
 * alongside io.jmix.core.Entity, so the fields below are reached through the _persistence_*
 * methods.
 */
@JmixEntity
@Table(name = "DEMO1_PARENT_ENTITY")
@Entity(name = "demo1_ParentEntity")
public class ParentEntity implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    /**
     * Primary key, non-null in the column; JmixEntityEntry returns this same UUID as the entity
     * id, the generated id and the UUID.
     */
    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID id;

    @InstanceName
    @Column(name = "TYPE")
    private String type;

    /**
     * Stored as a string column, so nothing in this class parses it or checks that it is numeric.
     */
    @Column(name = "AGE")
    private String age;

    @Column(name = "ADDRESS")
    private String address;

    /**
     * With mappedBy the foreign key is owned by ChildEntity.parentEntity, so under JPA rules
     * changing only this list writes nothing; each child's parentEntity must be set as well.
     */
    @Composition
    @OneToMany(mappedBy = "parentEntity")
    private List<ChildEntity> childEntity;

    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    /**
     * The four audit columns below are also exposed through JmixEntityEntry's EntityEntryAuditable
     * methods, each with a matching Class getter.
     */
    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    /**
     * Reading goes through _persistence_get_childEntity, so an attribute outside the fetch group
     * is handed to EntityManagerImpl before the field is returned.
     */
    public List<ChildEntity> getChildEntity() {
        return this._persistence_get_childEntity();
    }

    /**
     * Each public setter follows this order: capture the old value via the getter, store through
     * the protected setter, then re-read with the getter so the listeners get the value actually
     * held.
     */
    public void setChildEntity(List<ChildEntity> value) {
        List oldValue = this.getChildEntity();
        this._persistence_set_childEntity(value);
        EntityInternals.fireListeners(this, "childEntity", oldValue, this.getChildEntity());
    }

    public String getAddress() {
        return this._persistence_get_address();
    }

    public void setAddress(String value) {
        String oldValue = this.getAddress();
        this._persistence_set_address(value);
        EntityInternals.fireListeners(this, "address", oldValue, this.getAddress());
    }

    public String getAge() {
        return this._persistence_get_age();
    }

    /**
     * Example: with age "25", setAge("30") sends "25"→"30" to the EclipseLink listener (if set)
     * and then calls EntityInternals.fireListeners with the same pair.
     */
    public void setAge(String value) {
        String oldValue = this.getAge();
        this._persistence_set_age(value);
        EntityInternals.fireListeners(this, "age", oldValue, this.getAge());
    }

    public String getType() {
        return this._persistence_get_type();
    }

    public void setType(String value) {
        String oldValue = this.getType();
        this._persistence_set_type(value);
        EntityInternals.fireListeners(this, "type", oldValue, this.getType());
    }

    public OffsetDateTime getCreatedDate() {
        return this._persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime value) {
        OffsetDateTime oldValue = this.getCreatedDate();
        this._persistence_set_createdDate(value);
        EntityInternals.fireListeners(this, "createdDate", oldValue, this.getCreatedDate());
    }

    public String getCreatedBy() {
        return this._persistence_get_createdBy();
    }

    public void setCreatedBy(String value) {
        String oldValue = this.getCreatedBy();
        this._persistence_set_createdBy(value);
        EntityInternals.fireListeners(this, "createdBy", oldValue, this.getCreatedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return this._persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime value) {
        OffsetDateTime oldValue = this.getLastModifiedDate();
        this._persistence_set_lastModifiedDate(value);
        EntityInternals.fireListeners(this, "lastModifiedDate", oldValue, this.getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return this._persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String value) {
        String oldValue = this.getLastModifiedBy();
        this._persistence_set_lastModifiedBy(value);
        EntityInternals.fireListeners(this, "lastModifiedBy", oldValue, this.getLastModifiedBy());
    }

    public Integer getVersion() {
        return this._persistence_get_version();
    }

    public void setVersion(Integer value) {
        Integer oldValue = this.getVersion();
        this._persistence_set_version(value);
        EntityInternals.fireListeners(this, "version", oldValue, this.getVersion());
    }

    public UUID getId() {
        return this._persistence_get_id();
    }

    /**
     * Changing the id also changes what JmixEntityEntry returns as entity id and UUID, since all
     * three read this field.
     */
    public void setId(UUID value) {
        UUID oldValue = this.getId();
        this._persistence_set_id(value);
        EntityInternals.fireListeners(this, "id", oldValue, this.getId());
    }

    /**
     * Fixed serial version so serialized instances stay readable as long as the serialized fields
     * are compatible.
     */
    static final long serialVersionUID = 5263988306822316863L;
    /**
     * The transient fields are skipped by Java serialization and so come back as null or false
     * after deserialization.
     */
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    @Transient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    /**
     * Not mapped to a column; built lazily by __getEntityEntry and, without the transient keyword,
     * included in Java serialization.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Detaches a clone from the tracking state of its source by clearing listener, fetch group,
     * session and cached primary key; cache key, refresh flag and _jmixEntityEntry keep the copied
     * references.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Since the class implements Cloneable, Object.clone copies every field shallowly, so the
     * clone shares childEntity and _jmixEntityEntry with its source.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // rethrow never returns; writing it as a throw statement satisfies Java's flow rules
            // while the original throwable escapes unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the cached primary key object held for EclipseLink, which is separate from the id
     * field read by getId().
     */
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

    /**
     * The factory argument is not used; a new, empty instance is returned each time.
     */
    public Object _persistence_new(PersistenceObject factory) {
        return new ParentEntity();
    }

    /**
     * Reads raw fields without fetch checks or listeners; an unknown name yields null, which looks
     * the same as an attribute whose value is null.
     */
    public Object _persistence_get(String attribute) {
        if (attribute == "address") {
            return this.address;
        } else if (attribute == "createdDate") {
            return this.createdDate;
        } else if (attribute == "lastModifiedDate") {
            return this.lastModifiedDate;
        } else if (attribute == "createdBy") {
            return this.createdBy;
        } else if (attribute == "childEntity") {
            return this.childEntity;
        } else if (attribute == "lastModifiedBy") {
            return this.lastModifiedBy;
        } else if (attribute == "id") {
            return this.id;
        } else if (attribute == "type") {
            return this.type;
        } else if (attribute == "version") {
            return this.version;
        } else if (attribute == "age") {
            return this.age;
        } else {
            return null;
        }
    }

    /**
     * Writes raw fields without fetch checks or listeners; an unknown name is ignored, and a value
     * of the wrong type throws ClassCastException from the cast.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "address") {
            this.address = (String)value;
        } else if (attribute == "createdDate") {
            this.createdDate = (OffsetDateTime)value;
        } else if (attribute == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value;
        } else if (attribute == "createdBy") {
            this.createdBy = (String)value;
        } else if (attribute == "childEntity") {
            this.childEntity = (List)value;
        } else if (attribute == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
        } else if (attribute == "id") {
            this.id = (UUID)value;
        } else if (attribute == "type") {
            this.type = (String)value;
        } else if (attribute == "version") {
            this.version = (Integer)value;
        } else if (attribute == "age") {
            this.age = (String)value;
        }

    }

    protected String _persistence_get_address() {
        this._persistence_checkFetched("address");
        return this.address;
    }

    /**
     * propertyChange must run before the assignment so the event carries the field's previous
     * value; this order holds in every protected setter below.
     */
    protected void _persistence_set_address(String address) {
        this._persistence_checkFetchedForSet("address");
        this._persistence_propertyChange("address", this.address, address);
        this.address = address;
    }

    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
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

    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return this.createdBy;
    }

    protected void _persistence_set_createdBy(String createdBy) {
        this._persistence_checkFetchedForSet("createdBy");
        this._persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected List _persistence_get_childEntity() {
        this._persistence_checkFetched("childEntity");
        return this.childEntity;
    }

    /**
     * The list reference is replaced as a whole; the change event compares list references, not
     * their contents.
     */
    protected void _persistence_set_childEntity(List childEntity) {
        this._persistence_checkFetchedForSet("childEntity");
        this._persistence_propertyChange("childEntity", this.childEntity, childEntity);
        this.childEntity = childEntity;
    }

    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    protected UUID _persistence_get_id() {
        this._persistence_checkFetched("id");
        return this.id;
    }

    protected void _persistence_set_id(UUID id) {
        this._persistence_checkFetchedForSet("id");
        this._persistence_propertyChange("id", this.id, id);
        this.id = id;
    }

    protected String _persistence_get_type() {
        this._persistence_checkFetched("type");
        return this.type;
    }

    protected void _persistence_set_type(String type) {
        this._persistence_checkFetchedForSet("type");
        this._persistence_propertyChange("type", this.type, type);
        this.type = type;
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

    protected String _persistence_get_age() {
        this._persistence_checkFetched("age");
        return this.age;
    }

    protected void _persistence_set_age(String age) {
        this._persistence_checkFetchedForSet("age");
        this._persistence_propertyChange("age", this.age, age);
        this.age = age;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * Fires only when a listener is set and the two references differ; for example, setting the
     * same String instance sends nothing, while an equal but distinct String still sends an event.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }

    }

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

    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    /**
     * Empty body, so calling it leaves the fetch group and the refresh flag unchanged.
     */
    public void _persistence_resetFetchGroup() {
    }

    /**
     * A null fetch group counts every attribute as fetched; otherwise the attribute must be in the
     * group.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * Called before each protected getter returns its field; fetched attributes pass straight
     * through.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }

    }

    /**
     * The setter counterpart, called before each protected setter reports and assigns.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }

    }

    /**
     * Created on first call and cached, so later calls return the same entry until
     * __copyEntityEntry replaces it.
     */
    public EntityEntry __getEntityEntry() {
        if (this._jmixEntityEntry == null) {
            this._jmixEntityEntry = new JmixEntityEntry(this);
            return this._jmixEntityEntry;
        } else {
            return this._jmixEntityEntry;
        }
    }

    /**
     * Builds a new entry bound to this instance and copies state from the current one, so an
     * instance that shares its entry reference after a shallow clone gets its own.
     */
    public void __copyEntityEntry() {
        JmixEntityEntry entry = new JmixEntityEntry(this);
        entry.copy(this._jmixEntityEntry);
        this._jmixEntityEntry = entry;
    }

    /**
     * Equality, hash and text form are all delegated, so they stay consistent with each other by
     * construction of EntityInternals rather than by the fields here.
     */
    public boolean equals(Object o) {
        return EntityInternals.equals(this, o);
    }

    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    public String toString() {
        return EntityInternals.toString(this);
    }

    /**
     * EntityInternals gets the id attribute name and the stream before the default field write,
     * which therefore comes after it.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        EntityInternals.beforeWriteObject(this, oos, "id");
        oos.defaultWriteObject();
    }

    /**
     * Mirrors writeObject: EntityInternals runs before the default read restores the non-transient
     * fields.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, ois, "id");
        ois.defaultReadObject();
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each accessor casts getSource() to ParentEntity and calls the public getter or setter, so
     * writes through the entry fire the same listeners and fetch checks as direct calls.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {
        /**
         * getEntityId, getGeneratedIdOrNull and getUuid all return the id field, so the generated
         * id is null only while the id is unset.
         */
        public Object getEntityId() {
            return ((ParentEntity)this.getSource()).getId();
        }

        /**
         * A value that is not a UUID throws ClassCastException from the cast.
         */
        public void setEntityId(Object value) {
            ((ParentEntity)this.getSource()).setId((UUID)value);
        }

        public Object getGeneratedIdOrNull() {
            return ((ParentEntity)this.getSource()).getId();
        }

        public void setGeneratedId(Object value) {
            ((ParentEntity)this.getSource()).setId((UUID)value);
        }

        /**
         * Casts to OffsetDateTime to match getCreatedDateClass.
         */
        public void setCreatedDate(Object value) {
            ((ParentEntity)this.getSource()).setCreatedDate((OffsetDateTime)value);
        }

        public Object getCreatedDate() {
            return ((ParentEntity)this.getSource()).getCreatedDate();
        }

        /**
         * The returned types match the casts in the corresponding audit setters.
         */
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        /**
         * Casts to String to match getCreatedByClass.
         */
        public void setCreatedBy(Object value) {
            ((ParentEntity)this.getSource()).setCreatedBy((String)value);
        }

        public Object getCreatedBy() {
            return ((ParentEntity)this.getSource()).getCreatedBy();
        }

        public Class getCreatedByClass() {
            return String.class;
        }

        /**
         * Casts to OffsetDateTime to match getLastModifiedDateClass.
         */
        public void setLastModifiedDate(Object value) {
            ((ParentEntity)this.getSource()).setLastModifiedDate((OffsetDateTime)value);
        }

        public Object getLastModifiedDate() {
            return ((ParentEntity)this.getSource()).getLastModifiedDate();
        }

        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        /**
         * Casts to String to match getLastModifiedByClass.
         */
        public void setLastModifiedBy(Object value) {
            ((ParentEntity)this.getSource()).setLastModifiedBy((String)value);
        }

        public Object getLastModifiedBy() {
            return ((ParentEntity)this.getSource()).getLastModifiedBy();
        }

        public Class getLastModifiedByClass() {
            return String.class;
        }

        public UUID getUuid() {
            return ((ParentEntity)this.getSource()).getId();
        }

        /**
         * Same effect as setEntityId, but typed, so no cast is needed.
         */
        public void setUuid(UUID uuid) {
            ((ParentEntity)this.getSource()).setId(uuid);
        }

        /**
         * A value that is not an Integer throws ClassCastException from the cast.
         */
        public void setVersion(Object value) {
            ((ParentEntity)this.getSource()).setVersion((Integer)value);
        }

        public Object getVersion() {
            return ((ParentEntity)this.getSource()).getVersion();
        }

        /**
         * The source must be a ParentEntity, because every accessor above casts getSource() to
         * that type.
         */
        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }
}
