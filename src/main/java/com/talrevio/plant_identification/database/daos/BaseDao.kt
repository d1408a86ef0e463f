/*
 * Shared insert, delete and update signatures for a DAO over one entity type, some blocking and
 * some suspending. The list inserts return one row id per element, in list order.
 */
package com.talrevio.plant_identification.database.daos

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * The writes of HistoryDao, generic in the entity (its committed HistoryDao_Impl overrides them). A
 * row whose key is already stored is replaced, except by the vararg insert and the updates, which
 * abort on a conflict.
 */
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: T)

    @Insert
    fun insert(vararg obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: List<T>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun asyncInsert(obj: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun asyncInsert(obj: List<T>): List<Long>

    @Delete
    fun delete(obj: T)

    /**
     * Both updates match rows by primary key, and an entity whose key is not stored changes no
     * row.
     */
    @Update
    suspend fun update(obj: T)

    @Update
    fun updateObject(obj: T)
}
