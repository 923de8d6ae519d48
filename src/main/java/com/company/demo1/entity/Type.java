/*
 * Defines a persisted entity mapped to the DEMO1_TYPE table. It holds a UUID key, two free-text
 * columns, an optimistic-lock version and four audit columns. Each public setter reads the old
 * value, then writes through a protected per-field accessor. That accessor checks the field
 * against the current fetch group and reports the change to the EclipseLink property-change
 * listener, and the setter then fires Jmix listeners with the old and new values. The nested
 * JmixEntityEntry is created lazily and exposes the id, audit and version fields to Jmix by
 * calling back into the public getters and setters.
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
import io.jmix.core.metamodel.annotation.JmixEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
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
 * Registered both as a JPA entity named demo1_Type and as Jmix metadata. The implemented
 * interfaces let EclipseLink keep primary key, cache key, fetch group, change listener and session
 * on each instance, and let Jmix reach the entity entry.
 */
@JmixEntity
@Table(name = "DEMO1_TYPE")
@Entity(name = "demo1_Type")
public class Type implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced
{
  @JmixGeneratedValue
  @Column(name = "ID", nullable = false)
  @Id
  private UUID id;
  @Column(name = "TYPE_")
  private String type;
  @Column(name = "MODEL")
  private String model;
  /**
   * Optimistic-lock counter managed by JPA; JmixEntityEntry exposes it through
   * EntityEntryVersioned.
   */
  @Version
  @Column(name = "VERSION", nullable = false)
  private Integer version;
  /**
   * The four audit fields carry Spring Data auditing annotations and are reachable through
   * EntityEntryAuditable in JmixEntityEntry.
   */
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
  static final long serialVersionUID = -1940208872582192631L;
  /**
   * Java-transient bookkeeping: these fields are not written by serialization, and a shallow clone
   * clears the primary key but keeps the cache key.
   */
  protected transient Object _persistence_primaryKey;
  protected transient CacheKey _persistence_cacheKey;
  protected transient PropertyChangeListener _persistence_listener;
  @Transient
  protected FetchGroup _persistence_fetchGroup;
  protected transient boolean _persistence_shouldRefreshFetchGroup;
  protected transient Session _persistence_session;

  /**
   * Each public getter goes through the protected accessor, so reading an unfetched attribute
   * triggers the EntityManagerImpl handling rather than returning a silent null.
   */
  public String getModel()
  {
    return _persistence_get_model();
  }

  /**
   * Pattern shared by every public setter: capture the previous value via the getter, write
   * through the protected accessor, then fire Jmix listeners with the value read back. Example:
   * model "A" set to "B" fires ("model", "A", "B").
   */
  public void setModel(String model) {
    String __prev = getModel();
    _persistence_set_model(model);
    EntityInternals.fireListeners(this, "model", __prev, getModel());
  }

  public String getType() {
    return _persistence_get_type();
  }

  public void setType(String type) {
    String __prev = getType();
    _persistence_set_type(type);
    EntityInternals.fireListeners(this, "type", __prev, getType());
  }

  public OffsetDateTime getLastModifiedDate() {
    return _persistence_get_lastModifiedDate();
  }

  public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
    OffsetDateTime __prev = getLastModifiedDate();
    _persistence_set_lastModifiedDate(lastModifiedDate);
    EntityInternals.fireListeners(this, "lastModifiedDate", __prev, getLastModifiedDate());
  }

  public String getLastModifiedBy() {
    return _persistence_get_lastModifiedBy();
  }

  public void setLastModifiedBy(String lastModifiedBy) {
    String __prev = getLastModifiedBy();
    _persistence_set_lastModifiedBy(lastModifiedBy);
    EntityInternals.fireListeners(this, "lastModifiedBy", __prev, getLastModifiedBy());
  }

  public OffsetDateTime getCreatedDate() {
    return _persistence_get_createdDate();
  }

  public void setCreatedDate(OffsetDateTime createdDate) {
    OffsetDateTime __prev = getCreatedDate();
    _persistence_set_createdDate(createdDate);
    EntityInternals.fireListeners(this, "createdDate", __prev, getCreatedDate());
  }

  public String getCreatedBy() {
    return _persistence_get_createdBy();
  }

  public void setCreatedBy(String createdBy) {
    String __prev = getCreatedBy();
    _persistence_set_createdBy(createdBy);
    EntityInternals.fireListeners(this, "createdBy", __prev, getCreatedBy());
  }

  public Integer getVersion() {
    return _persistence_get_version();
  }

  public void setVersion(Integer version) {
    Integer __prev = getVersion();
    _persistence_set_version(version);
    EntityInternals.fireListeners(this, "version", __prev, getVersion());
  }

  public UUID getId() {
    return _persistence_get_id();
  }

  public void setId(UUID id) {
    UUID __prev = getId();
    _persistence_set_id(id);
    EntityInternals.fireListeners(this, "id", __prev, getId());
  }

  /**
   * Applied to a shallow copy to detach it: clears listener, fetch group, session and primary key.
   * Cache key, the refresh flag and the Jmix entry stay as copied.
   */
  public Object _persistence_post_clone()
  {
    this._persistence_listener = null;
    this._persistence_fetchGroup = null;
    this._persistence_session = null;
    this._persistence_primaryKey = null;
    return this;
  }

  /**
   * Relies on Cloneable so Object.clone copies every field by reference. Any throwable is passed
   * on unchecked through rethrow.
   */
  public Object _persistence_shallow_clone()
  {
    try
    {
      return super.clone(); } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Object _persistence_getId()
  {
    return this._persistence_primaryKey;
  }

  public void _persistence_setId(Object primaryKey)
  {
    this._persistence_primaryKey = primaryKey;
  }

  public CacheKey _persistence_getCacheKey()
  {
    return this._persistence_cacheKey;
  }

  public void _persistence_setCacheKey(CacheKey cacheKey)
  {
    this._persistence_cacheKey = cacheKey;
  }

  /**
   * Returns a blank instance; the source object is not consulted.
   */
  public Object _persistence_new(PersistenceObject sourceObject)
  {
    return new Type();
  }

  /**
   * Reads a field by property name with no fetch check and no events. A name outside the eight
   * properties yields null.
   */
  public Object _persistence_get(String attributeName)
  {
    if (attributeName == "createdDate")
      return this.createdDate;
    if (attributeName == "createdBy")
      return this.createdBy;
    if (attributeName == "lastModifiedDate")
      return this.lastModifiedDate;
    if (attributeName == "lastModifiedBy")
      return this.lastModifiedBy;
    if (attributeName == "model")
      return this.model;
    if (attributeName == "id")
      return this.id;
    if (attributeName == "type")
      return this.type;
    if (attributeName == "version") {
      return this.version;
    }
    return null;
  }

  /**
   * Writes a field by name with no fetch check and no change event. The value is cast to the
   * field's type, so a wrong type throws ClassCastException. An unknown name changes nothing.
   */
  public void _persistence_set(String attributeName, Object attributeValue)
  {
    if (attributeName == "createdDate") {
      this.createdDate = ((OffsetDateTime)attributeValue);
      return;
    }
    if (attributeName == "createdBy") {
      this.createdBy = ((String)attributeValue);
      return;
    }
    if (attributeName == "lastModifiedDate") {
      this.lastModifiedDate = ((OffsetDateTime)attributeValue);
      return;
    }
    if (attributeName == "lastModifiedBy") {
      this.lastModifiedBy = ((String)attributeValue);
      return;
    }
    if (attributeName == "model") {
      this.model = ((String)attributeValue);
      return;
    }
    if (attributeName == "id") {
      this.id = ((UUID)attributeValue);
      return;
    }
    if (attributeName == "type") {
      this.type = ((String)attributeValue);
      return;
    }
    if (attributeName == "version")
      this.version = ((Integer)attributeValue);
  }

  /**
   * Each protected getter first ensures the attribute is fetched, so EntityManagerImpl can deal
   * with it before the field is returned.
   */
  protected OffsetDateTime _persistence_get_createdDate()
  {
    _persistence_checkFetched("createdDate");
    return this.createdDate;
  }

  /**
   * Order matters in every protected setter: check fetch, report while the field still holds the
   * old value, then assign. Assigning first would report the new value as the old one.
   */
  protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
    _persistence_checkFetchedForSet("createdDate");
    _persistence_propertyChange("createdDate", this.createdDate, createdDate);
    this.createdDate = createdDate;
  }

  protected String _persistence_get_createdBy() {
    _persistence_checkFetched("createdBy");
    return this.createdBy;
  }

  protected void _persistence_set_createdBy(String createdBy) {
    _persistence_checkFetchedForSet("createdBy");
    _persistence_propertyChange("createdBy", this.createdBy, createdBy);
    this.createdBy = createdBy;
  }

  protected OffsetDateTime _persistence_get_lastModifiedDate() {
    _persistence_checkFetched("lastModifiedDate");
    return this.lastModifiedDate;
  }

  protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
    _persistence_checkFetchedForSet("lastModifiedDate");
    _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
    this.lastModifiedDate = lastModifiedDate;
  }

  protected String _persistence_get_lastModifiedBy() {
    _persistence_checkFetched("lastModifiedBy");
    return this.lastModifiedBy;
  }

  protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
    _persistence_checkFetchedForSet("lastModifiedBy");
    _persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
    this.lastModifiedBy = lastModifiedBy;
  }

  protected String _persistence_get_model() {
    _persistence_checkFetched("model");
    return this.model;
  }

  protected void _persistence_set_model(String model) {
    _persistence_checkFetchedForSet("model");
    _persistence_propertyChange("model", this.model, model);
    this.model = model;
  }

  protected UUID _persistence_get_id() {
    _persistence_checkFetched("id");
    return this.id;
  }

  protected void _persistence_set_id(UUID id) {
    _persistence_checkFetchedForSet("id");
    _persistence_propertyChange("id", this.id, id);
    this.id = id;
  }

  protected String _persistence_get_type() {
    _persistence_checkFetched("type");
    return this.type;
  }

  protected void _persistence_set_type(String type) {
    _persistence_checkFetchedForSet("type");
    _persistence_propertyChange("type", this.type, type);
    this.type = type;
  }

  protected Integer _persistence_get_version() {
    _persistence_checkFetched("version");
    return this.version;
  }

  protected void _persistence_set_version(Integer version) {
    _persistence_checkFetchedForSet("version");
    _persistence_propertyChange("version", this.version, version);
    this.version = version;
  }

  /**
   * The listener set here is the one _persistence_propertyChange notifies; with none attached,
   * setters change fields without events.
   */
  public PropertyChangeListener _persistence_getPropertyChangeListener()
  {
    return this._persistence_listener;
  }

  public void _persistence_setPropertyChangeListener(PropertyChangeListener listener)
  {
    this._persistence_listener = listener;
  }

  /**
   * Fires only when a listener exists and the two values differ by reference. Two equal but
   * distinct strings still produce an event, while setting the same instance does not.
   */
  public void _persistence_propertyChange(String property, Object oldValue, Object newValue)
  {
    if ((this._persistence_listener != null) && (oldValue != newValue))
      this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
  }

  public Session _persistence_getSession()
  {
    return this._persistence_session;
  }

  public void _persistence_setSession(Session session)
  {
    this._persistence_session = session;
  }

  /**
   * Same field _persistence_isAttributeFetched consults; setting null makes every attribute count
   * as fetched.
   */
  public FetchGroup _persistence_getFetchGroup()
  {
    return this._persistence_fetchGroup;
  }

  public void _persistence_setFetchGroup(FetchGroup fetchGroup)
  {
    this._persistence_fetchGroup = fetchGroup;
  }

  public boolean _persistence_shouldRefreshFetchGroup()
  {
    return this._persistence_shouldRefreshFetchGroup;
  }

  public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup)
  {
    this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
  }
  public void _persistence_resetFetchGroup() {
  }

  /**
   * True when no fetch group is set, or when the group includes the attribute.
   */
  public boolean _persistence_isAttributeFetched(String attributeName) {
    return (this._persistence_fetchGroup == null) || (this._persistence_fetchGroup.containsAttributeInternal(attributeName));
  }

  /**
   * Read-side check used by the protected getters.
   */
  public void _persistence_checkFetched(String attribute) {
    if (!_persistence_isAttributeFetched(attribute))
      EntityManagerImpl.processUnfetchedAttribute(this, attribute);
  }

  /**
   * Write-side check used by the protected setters; it calls a different EntityManagerImpl handler
   * from the read-side check.
   */
  public void _persistence_checkFetchedForSet(String attribute)
  {
    if (!_persistence_isAttributeFetched(attribute))
      EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
  }

  /**
   * Excluded from JPA mapping; created on first use by __getEntityEntry.
   */
  @Transient
  private EntityEntry _jmixEntityEntry;

  /**
   * Lazily creates the entry bound to this instance and caches it, so later calls return the same
   * object.
   */
  public EntityEntry __getEntityEntry()
  {
    EntityEntry __ee = this._jmixEntityEntry;
    if (__ee == null) {
      __ee = new JmixEntityEntry(this);
      this._jmixEntityEntry = __ee;
      return __ee;
    }
    return __ee;
  }

  /**
   * Replaces the current entry with a new one whose source is this instance and whose state is
   * copied from the old entry.
   */
  public void __copyEntityEntry()
  {
    BaseEntityEntry wrapper = new JmixEntityEntry(this);
    wrapper.copy(this._jmixEntityEntry);
    this._jmixEntityEntry = wrapper;
  }

  /**
   * Equality, hashing and text form are all delegated to EntityInternals, so they follow Jmix
   * rules rather than comparing these fields here.
   */
  public boolean equals(Object o)
  {
    return EntityInternals.equals(this, o);
  }

  public int hashCode()
  {
    return EntityInternals.hashCode(this);
  }

  public String toString()
  {
    return EntityInternals.toString(this);
  }
  /**
   * EntityInternals runs its pre-write step with "id" as the identifier property before default
   * serialization. Transient fields such as listener, session and keys are skipped.
   */
  private void writeObject(ObjectOutputStream os) throws IOException {
    EntityInternals.beforeWriteObject(this, os, "id");
    os.defaultWriteObject();
  }

  /**
   * Mirrors writeObject: the same "id" property is passed before default deserialization, so both
   * sides must stay in step.
   */
  private void readObject(ObjectInputStream os) throws IOException, ClassNotFoundException {
    EntityInternals.beforeReadObject(this, os, "id");
    os.defaultReadObject();
  }

  // Rethrows any throwable without having to declare it as checked
  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T
  {
    // The cast to T is unchecked and erased, so the original throwable propagates unchanged. The
    // RuntimeException return type lets callers write throw rethrow(t) to satisfy the compiler.
    throw (T) exception;
  }

  /**
   * Every accessor casts getSource() to Type and goes through its public methods, so fetch checks
   * and listeners still apply. The id is exposed three ways, as entity id, generated id and UUID,
   * all backed by the same field.
   */
  public static class JmixEntityEntry extends BaseEntityEntry
    implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned
  {
    public Object getEntityId()
    {
      return ((Type)getSource()).getId();
    }

    /**
     * The argument must be a UUID or the cast throws ClassCastException.
     */
    public void setEntityId(Object id)
    {
      ((Type)getSource()).setId((UUID)id);
    }

    /**
     * Returns the stored id as is, which is null until one is assigned.
     */
    public Object getGeneratedIdOrNull()
    {
      return ((Type)getSource()).getId();
    }

    /**
     * Assigns through setId, so Jmix listeners see the generated value as a normal change.
     */
    public void setGeneratedId(Object generatedId)
    {
      ((Type)getSource()).setId((UUID)generatedId);
    }

    public void setCreatedDate(Object createdDate)
    {
      ((Type)getSource()).setCreatedDate((OffsetDateTime)createdDate);
    }

    public Object getCreatedDate()
    {
      return ((Type)getSource()).getCreatedDate();
    }

    /**
     * The *Class methods report the declared Java type of each audit field: OffsetDateTime for
     * dates, String for user fields.
     */
    public Class getCreatedDateClass()
    {
      return OffsetDateTime.class;
    }

    public void setCreatedBy(Object createdBy)
    {
      ((Type)getSource()).setCreatedBy((String)createdBy);
    }

    public Object getCreatedBy()
    {
      return ((Type)getSource()).getCreatedBy();
    }

    public Class getCreatedByClass()
    {
      return String.class;
    }

    public void setLastModifiedDate(Object lastModifiedDate)
    {
      ((Type)getSource()).setLastModifiedDate((OffsetDateTime)lastModifiedDate);
    }

    public Object getLastModifiedDate()
    {
      return ((Type)getSource()).getLastModifiedDate();
    }

    public Class getLastModifiedDateClass()
    {
      return OffsetDateTime.class;
    }

    public void setLastModifiedBy(Object lastModifiedBy)
    {
      ((Type)getSource()).setLastModifiedBy((String)lastModifiedBy);
    }

    public Object getLastModifiedBy()
    {
      return ((Type)getSource()).getLastModifiedBy();
    }

    public Class getLastModifiedByClass()
    {
      return String.class;
    }

    /**
     * Same field as getEntityId, typed as UUID for EntityEntryHasUuid.
     */
    public UUID getUuid()
    {
      return ((Type)getSource()).getId();
    }

    public void setUuid(UUID id)
    {
      ((Type)getSource()).setId(id);
    }

    /**
     * The argument must be an Integer; the value goes through setVersion, so change events fire.
     */
    public void setVersion(Object version)
    {
      ((Type)getSource()).setVersion((Integer)version);
    }

    public Object getVersion()
    {
      return ((Type)getSource()).getVersion();
    }

    /**
     * Binds the entry to its entity; the getters and setters above all read getSource(), so it
     * must be a Type.
     */
    public JmixEntityEntry(io.jmix.core.Entity source) {
      super(source);
    }
  }
}
