// Stand-in for Jmix's io.jmix.core.DataManager: loads, creates, saves and removes entities, handing the work on
// to EclipseLink through a JPA EntityManager, each call in one Spring transaction.
package io.jmix.core;

import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryVersioned;
import io.jmix.core.entity.annotation.OnDeleteInverse;

import jakarta.persistence.EntityManager;
import jakarta.persistence.TypedQuery;
import jakarta.persistence.metamodel.EntityType;

import java.lang.reflect.Field;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.AuditorAware;
import org.springframework.transaction.support.TransactionTemplate;

public class DataManager {

    private final EntityManager entityManager;
    private final TransactionTemplate transaction;
    private final AuditorAware<String> auditorAware;

    public DataManager(EntityManager entityManager, TransactionTemplate transaction, AuditorAware<String> auditorAware) {
        this.entityManager = entityManager;
        this.transaction = transaction;
        this.auditorAware = auditorAware;
    }

    /**
     * A JPQL query whose results are of the given class: single values, or entities.
     */
    public <T> FluentValueLoader<T> loadValue(String queryString, Class<T> valueClass) {
        return new FluentValueLoader<>(queryString, valueClass);
    }

    public <T> T load(Class<T> entityClass, Object id) {
        return transaction.execute(status -> entityManager.find(entityClass, id));
    }

    /**
     * A new instance whose generated id is a new UUID; it is saved as new while its version is null.
     */
    public <T> T create(Class<T> entityClass) {
        T entity = BeanUtils.instantiateClass(entityClass);
        ((Entity) entity).__getEntityEntry().setGeneratedId(UUID.randomUUID());
        return entity;
    }

    /**
     * Saves the entities in one transaction: those whose version is null are persisted, the others merged.
     * Returns the saved instances.
     */
    public List<Object> save(Collection<?> entities) {
        String user = auditorAware.getCurrentAuditor().orElse(null);
        OffsetDateTime now = OffsetDateTime.now();
        return transaction.execute(status -> {
            List<Object> saved = new ArrayList<>();
            for (Object entity : entities) {
                EntityEntry entry = ((Entity) entity).__getEntityEntry();
                // Here newness rests on a null version alone, and an entry that is not an
                // EntityEntryVersioned fails the cast; Jmix instead asks the entity's state
                // (EntityStates.isNew), so entities without a version field can be saved too.
                boolean isNew = ((EntityEntryVersioned) entry).getVersion() == null;
                if (entry instanceof EntityEntryAuditable auditable) {
                    if (isNew) {
                        auditable.setCreatedBy(user);
                        auditable.setCreatedDate(now);
                    }
                    auditable.setLastModifiedBy(user);
                    auditable.setLastModifiedDate(now);
                }
                if (isNew) {
                    entityManager.persist(entity);
                    saved.add(entity);
                } else {
                    saved.add(entityManager.merge(entity));
                }
            }
            return saved;
        });
    }

    /**
     * Removes the entity in one transaction, first removing the entities whose
     * {@code @OnDeleteInverse(DeletePolicy.CASCADE)} reference points at it.
     */
    public void remove(Object entity) {
        transaction.executeWithoutResult(status -> removeWithInverse(entityManager.merge(entity)));
    }

    /**
     * Only the CASCADE policy is followed and the entity is always deleted outright, whereas Jmix
     * also applies the DENY and UNLINK policies and soft-deletes entities that have soft-delete
     * fields.
     */
    private void removeWithInverse(Object entity) {
        for (EntityType<?> entityType : entityManager.getMetamodel().getEntities()) {
            for (Field field : entityType.getJavaType().getDeclaredFields()) {
                OnDeleteInverse onDeleteInverse = field.getAnnotation(OnDeleteInverse.class);
                if (onDeleteInverse != null && onDeleteInverse.value() == DeletePolicy.CASCADE
                        && field.getType().isInstance(entity)) {
                    entityManager.createQuery("select e from " + entityType.getName() + " e where e."
                                    + field.getName() + " = :entity")
                            .setParameter("entity", entity)
                            .getResultList()
                            .forEach(this::removeWithInverse);
                }
            }
        }
        entityManager.remove(entity);
    }

    public class FluentValueLoader<T> {

        private final String queryString;
        private final Class<T> valueClass;
        private final Map<String, Object> parameters = new LinkedHashMap<>();

        FluentValueLoader(String queryString, Class<T> valueClass) {
            this.queryString = queryString;
            this.valueClass = valueClass;
        }

        public FluentValueLoader<T> parameter(String name, Object value) {
            parameters.put(name, value);
            return this;
        }

        public List<T> list() {
            return transaction.execute(status -> {
                TypedQuery<T> query = entityManager.createQuery(queryString, valueClass);
                parameters.forEach(query::setParameter);
                return query.getResultList();
            });
        }
    }
}
