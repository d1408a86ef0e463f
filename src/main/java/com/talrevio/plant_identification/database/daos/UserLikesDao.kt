package com.talrevio.plant_identification.database.daos

import androidx.room.Dao

/**
 * Injected into CommentsLikesRepository; nothing reads or writes a user's likes yet.
 */
@Dao
interface UserLikesDao
