/*
 * Offers insertOrUpdate on top of abstract writes: it calls update only when insert returns -1.
 */
package de.brivenix.dartsscorer.db.dao;

public abstract class BaseDao<T> {

    public abstract void delete(T entity);

    public abstract long insert(T entity);

    public abstract void update(T entity);

    public void insertOrUpdate(T entity) {
        if (insert(entity) == -1) {
            update(entity);
        }
    }

}
