/*
 * Declares Room's access to the User table: a blocking replace-on-conflict insert, a blocking
 * single-row read, and a suspending delete of every row.
 */
package com.talrevio.plant_identification.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talrevio.plant_identification.database.entities.User

/**
 * Only the signed-in user is stored, so the table holds at most one row.
 */
@Dao
interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(obj: User)

    /**
     * Without ORDER BY, which row comes back is not fixed if the table ever holds several.
     */
    @Query("SELECT * FROM User LIMIT 1")
    fun getCurrentUser(): User?

    @Query("DELETE FROM User")
    suspend fun deleteAll()
}
