package com.ellerix.db.dao;

/**
 * A DAO whose insert and update are mapped in its own XML.
 */
public interface BaseDao<T> {

    int insert(T entity);

    int update(T entity);
}
