/*
 * Maps a model name and a serial number to the DEMO1_SERIAL_NUM table, keyed by a UUID and
 * carrying a version column plus four audit columns. Each public setter reads the old value
 * through its getter, writes through a protected accessor that checks the fetch group and notifies
 * the persistence-level PropertyChangeListener, then fires Jmix listeners with the old and new
 * values. The persistence provider reads and writes fields directly through the name-dispatched
 * _persistence_get and _persistence_set. Its per-instance state lives in the _persistence_ fields.
 * The nested JmixEntityEntry exposes id, version and audit values by casting its source back to
 * SerialNum.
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

@JmixEntity
@Table(name = "DEMO1_SERIAL_NUM")
@Entity(name = "demo1_SerialNum")
public class SerialNum implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking , io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    @Transient
    private EntityEntry _jmixEntityEntry;
    /**
     * Non-null primary key; the same UUID is returned by the entry's getEntityId,
     * getGeneratedIdOrNull and getUuid.
     */
    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID id;

    @Column(name = "MODEL")
    private String model;

    @Column(name = "SN")
    private String sn;

    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    /**
     * Filled from Spring Data auditing annotations; the entry's getCreatedByClass reports String
     * so callers can supply a value of the right type.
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

    /**
     * Fixed so that serialized instances stay readable while the field layout is unchanged.
     */
    static final long serialVersionUID = -5657988804574848794L;

    /**
     * Cached key set through _persistence_setId; it is separate from the id column and is cleared
     * after cloning while id is kept.
     */
    protected transient Object _persistence_primaryKey;
    protected transient PropertyChangeListener _persistence_listener;
    /**
     * Unlike the neighbouring fields, this has no Java transient modifier, so it is written by
     * default serialization; null means every attribute counts as fetched.
     */
    @Transient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;

    public String getSn() {
        return  _persistence_get_sn();
    }

    public void setSn(String sn) {
        // The old value must be read before the write, since it is needed for the Jmix event
        // afterwards; reading it also runs the fetch check for "sn".
        String __prev = this.getSn();
        _persistence_set_sn(sn);
        // The new value is read back through the getter rather than taken from the argument, so
        // listeners see exactly what the field holds.
        EntityInternals.fireListeners(this, "sn", __prev, this.getSn());
    }

    public String getModel() {
        return  _persistence_get_model();
    }

    public void setModel(String model) {
        String __prev = this.getModel();
        _persistence_set_model(model);
        EntityInternals.fireListeners(this, "model", __prev, this.getModel());
    }

    public OffsetDateTime getLastModifiedDate() {
        return  _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime __prev = this.getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", __prev, this.getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return  _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String __prev = this.getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", __prev, this.getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return  _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime __prev = this.getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", __prev, this.getCreatedDate());
    }

    public String getCreatedBy() {
        return  _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String __prev = this.getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", __prev, this.getCreatedBy());
    }

    public Integer getVersion() {
        return  _persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer __prev = this.getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", __prev, this.getVersion());
    }

    public UUID getId() {
        return  _persistence_get_id();
    }

    public void setId(UUID id) {
        UUID __prev = this.getId();
        _persistence_set_id(id);
        EntityInternals.fireListeners(this, "id", __prev, this.getId());
    }

    /**
     * Clears only the cached primary key, not the id field, so the copy keeps its UUID but loses
     * its link to the listener, fetch group and session of the source.
     */
    public Object _persistence_post_clone(){
        // Need to clear the listener, fetch group, session and primary key.
        this._persistence_setPropertyChangeListener(null);
        this._persistence_setFetchGroup(null);
        this._persistence_setSession(null);
        this._persistence_setId(null);
        return this;
    }

    /**
     * super.clone works because the class implements Cloneable; it copies field references without
     * copying the values they point to.
     */
    public Object _persistence_shallow_clone(){
        try {
            return super.clone();
        } catch(Throwable e) {
            // Any failure is rethrown unchanged through sneakyThrow, so this method needs no
            // throws clause; the throw keyword only satisfies the compiler that the method ends
            // here.
            throw sneakyThrow(e);
        }
    }

    public Object _persistence_getId(){
        return _persistence_primaryKey;
    }

    public void _persistence_setId(Object id){
        _persistence_primaryKey = id;
    }

    protected transient CacheKey _persistence_cacheKey;

    public CacheKey _persistence_getCacheKey(){
        return _persistence_cacheKey;
    }


    public void _persistence_setCacheKey(CacheKey cacheKey){
        _persistence_cacheKey = cacheKey;
    }


    /**
     * The parent argument is ignored; a blank instance with all fields null is returned.
     */
    public Object _persistence_new(PersistenceObject parent){
        return new SerialNum();
    }

    /**
     * Reads fields directly, skipping fetch checks and listeners; string literals are compared by
     * reference, and any name not matched returns null.
     */
    public Object _persistence_get(String attributeName){
        if (attributeName == "createdDate"){
            return this.createdDate;
        }
        if (attributeName == "createdBy"){
            return this.createdBy;
        }
        if (attributeName == "lastModifiedDate"){
            return this.lastModifiedDate;
        }
        if (attributeName == "lastModifiedBy"){
            return this.lastModifiedBy;
        }
        if (attributeName == "model"){
            return this.model;
        }
        if (attributeName == "id"){
            return this.id;
        }
        if (attributeName == "sn"){
            return this.sn;
        }
        if (attributeName == "version"){
            return this.version;
        }
        return null;
    }

    /**
     * Writes fields directly with no fetch check or change event; a value of the wrong type throws
     * ClassCastException, and a name that matches nothing is ignored.
     */
    public void _persistence_set(String attributeName, Object value){
        if (attributeName == "createdDate"){
            this.createdDate = (OffsetDateTime)value;
            return;
        }
        if (attributeName == "createdBy"){
            this.createdBy = (String)value;
            return;
        }
        if (attributeName == "lastModifiedDate"){
            this.lastModifiedDate = (OffsetDateTime)value;
            return;
        }
        if (attributeName == "lastModifiedBy"){
            this.lastModifiedBy = (String)value;
            return;
        }
        if (attributeName == "model"){
            this.model = (String)value;
            return;
        }
        if (attributeName == "id"){
            this.id = (UUID)value;
            return;
        }
        if (attributeName == "sn"){
            this.sn = (String)value;
            return;
        }
        if (attributeName == "version"){
            this.version = (Integer)value;
            return;
        }
    }
    /**
     * For example, with a fetch group holding only "id" and "sn", this call does not find
     * "createdDate" in the group and passes the entity to
     * EntityManagerImpl.processUnfetchedAttribute before returning the field.
     */
    protected OffsetDateTime _persistence_get_createdDate(){
        _persistence_checkFetched("createdDate");
        return createdDate;
    }
    /**
     * The change event goes out before the field is written, so the listener receives the real old
     * value taken from this.createdDate.
     */
    protected void _persistence_set_createdDate(OffsetDateTime createdDate){
        _persistence_checkFetchedForSet("createdDate");
        _persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }
    protected String _persistence_get_createdBy(){
        _persistence_checkFetched("createdBy");
        return createdBy;
    }
    protected void _persistence_set_createdBy(String createdBy){
        _persistence_checkFetchedForSet("createdBy");
        _persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }
    protected OffsetDateTime _persistence_get_lastModifiedDate(){
        _persistence_checkFetched("lastModifiedDate");
        return lastModifiedDate;
    }
    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate){
        _persistence_checkFetchedForSet("lastModifiedDate");
        _persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }
    protected String _persistence_get_lastModifiedBy(){
        _persistence_checkFetched("lastModifiedBy");
        return lastModifiedBy;
    }
    protected void _persistence_set_lastModifiedBy(String lastModifiedBy){
        _persistence_checkFetchedForSet("lastModifiedBy");
        _persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }
    protected String _persistence_get_model(){
        _persistence_checkFetched("model");
        return model;
    }
    protected void _persistence_set_model(String model){
        _persistence_checkFetchedForSet("model");
        _persistence_propertyChange("model", this.model, model);
        this.model = model;
    }
    protected UUID _persistence_get_id(){
        _persistence_checkFetched("id");
        return id;
    }
    protected void _persistence_set_id(UUID id){
        _persistence_checkFetchedForSet("id");
        _persistence_propertyChange("id", this.id, id);
        this.id = id;
    }
    protected String _persistence_get_sn(){
        _persistence_checkFetched("sn");
        return sn;
    }
    protected void _persistence_set_sn(String sn){
        _persistence_checkFetchedForSet("sn");
        _persistence_propertyChange("sn", this.sn, sn);
        this.sn = sn;
    }
    protected Integer _persistence_get_version(){
        _persistence_checkFetched("version");
        return version;
    }
    protected void _persistence_set_version(Integer version){
        _persistence_checkFetchedForSet("version");
        _persistence_propertyChange("version", this.version, version);
        this.version = version;
    }
    public PropertyChangeListener _persistence_getPropertyChangeListener(){
        return _persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener){
        _persistence_listener = listener;
    }

    /**
     * Values are compared by reference: setting a new String equal to the old one still fires an
     * event, while setting the same instance or null over null fires none. Nothing happens while
     * no listener is attached.
     */
    public void _persistence_propertyChange(String name, Object oldValue, Object newValue){
        if (_persistence_listener != null){
            if (oldValue != newValue){
                _persistence_listener.propertyChange(new PropertyChangeEvent(this, name, oldValue, newValue));
            }
        }

    }

    public Session _persistence_getSession(){
        return _persistence_session;
    }
    public void _persistence_setSession(Session session){
        _persistence_session = session;
    }


    public FetchGroup _persistence_getFetchGroup() {
        return _persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup){
        _persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup(){
        return _persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup){
        _persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup(){
    }


    public boolean _persistence_isAttributeFetched(String attribute){
        // A null fetch group treats the entity as fully loaded; otherwise the attribute must be
        // named in the group.
        return ((_persistence_fetchGroup == null) || _persistence_fetchGroup.containsAttributeInternal(attribute));
    }

    public void _persistence_checkFetched(String attribute){
        if (!_persistence_isAttributeFetched(attribute)){
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }
    }

    /**
     * Runs before each internal setter, so writing a field outside the fetch group is handled by
     * EntityManagerImpl.processUnfetchedAttributeForSet before the value changes.
     */
    public void _persistence_checkFetchedForSet(String attribute){
        if (!_persistence_isAttributeFetched(attribute)){
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }

    }

    /**
     * Lazily creates one entry per instance and returns the same entry afterwards.
     */
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    /**
     * Builds a fresh entry for this instance, copies the current entry's state into it, then
     * replaces the old entry, so the two no longer share one object.
     */
    public void __copyEntityEntry() {
        JmixEntityEntry newEntry = new JmixEntityEntry(this);
        newEntry.copy(_jmixEntityEntry);
        _jmixEntityEntry = newEntry;
    }

    /**
     * Entry that reads and writes SerialNum's id, version and audit fields through the public
     * getters and setters, so each write still goes through the fetch checks and fires listeners.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntryHasUuid, EntityEntryVersioned {

        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }

        public Object getEntityId() {
            return ((SerialNum) this.getSource()).getId();
        }

        /**
         * Casts to UUID; passing any other non-null type throws ClassCastException.
         */
        public void setEntityId(Object _value) {
            ((SerialNum) this.getSource()).setId((UUID) _value);
        }

        /**
         * Returns the id field as-is, so it is null until a UUID has been assigned.
         */
        @Override
        public Object getGeneratedIdOrNull() {
            return ((SerialNum) this.getSource()).getId();
        }

        @Override
        public void setGeneratedId(Object _value) {
            ((SerialNum) this.getSource()).setId((UUID) _value);
        }

        /**
         * Casts to OffsetDateTime, matching the type reported by getCreatedDateClass.
         */
        public void setCreatedDate(Object _value) {
            ((SerialNum) this.getSource()).setCreatedDate((OffsetDateTime) _value);
        }

        public Object getCreatedDate() {
            return ((SerialNum) this.getSource()).getCreatedDate();
        }

        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        public void setCreatedBy(Object _value) {
            ((SerialNum) this.getSource()).setCreatedBy((String) _value);
        }

        public Object getCreatedBy() {
            return ((SerialNum) this.getSource()).getCreatedBy();
        }

        public Class getCreatedByClass() {
            return String.class;
        }

        /**
         * Casts to OffsetDateTime, matching the type reported by getLastModifiedDateClass.
         */
        public void setLastModifiedDate(Object _value) {
            ((SerialNum) this.getSource()).setLastModifiedDate((OffsetDateTime) _value);
        }

        public Object getLastModifiedDate() {
            return ((SerialNum) this.getSource()).getLastModifiedDate();
        }

        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        public void setLastModifiedBy(Object _value) {
            ((SerialNum) this.getSource()).setLastModifiedBy((String) _value);
        }

        public Object getLastModifiedBy() {
            return ((SerialNum) this.getSource()).getLastModifiedBy();
        }

        public Class getLastModifiedByClass() {
            return String.class;
        }

        /**
         * Same value as getEntityId, typed as UUID, because the primary key itself is the UUID.
         */
        public UUID getUuid() {
            return ((SerialNum) this.getSource()).getId();
        }

        public void setUuid(UUID _value) {
            ((SerialNum) this.getSource()).setId(_value);
        }

        public void setVersion(Object _value) {
            ((SerialNum) this.getSource()).setVersion((Integer) _value);
        }

        public Object getVersion() {
            return ((SerialNum) this.getSource()).getVersion();
        }
    }

    /**
     * Equality is decided by EntityInternals rather than by comparing fields here.
     */
    @Override
    public boolean equals(Object o) {
        return EntityInternals.equals(this, o);
    }

    /**
     * Delegated to EntityInternals alongside equals, so changes to one should keep the two
     * consistent.
     */
    @Override
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    @Override
    public String toString() {
        return EntityInternals.toString(this);
    }

    /**
     * EntityInternals.beforeWriteObject is called with the id property name before default
     * serialization; fields marked transient, such as the session, listener and cache key, are not
     * written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        EntityInternals.beforeWriteObject(this, out, "id");
        out.defaultWriteObject();
    }

    /**
     * Mirrors writeObject: EntityInternals.beforeReadObject is called before the default read, and
     * transient fields come back as null or false.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, in, "id");
        in.defaultReadObject();
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves this
        // method unchanged and no wrapper is created.
        throw (T) thrown;
    }
}
