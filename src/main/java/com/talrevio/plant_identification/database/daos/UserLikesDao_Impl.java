/*
 * Keeps only the database it is built with, because the interface declares no queries to run
 * against it.
 */
package com.talrevio.plant_identification.database.daos;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import java.util.Collections;
import java.util.List;

/**
 * Room's implementation of UserLikesDao, in the form room-compiler 2.6.1 gives it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserLikesDao_Impl implements UserLikesDao {
  private final RoomDatabase __db;

  public UserLikesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty, immutable list: no type converter must be registered for this DAO.
    return Collections.emptyList();
  }
}
