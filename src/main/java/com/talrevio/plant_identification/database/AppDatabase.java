/*
 * Declares the seven entity tables at schema version 1, without exporting a schema, and the DAO
 * getters that callers use to reach them. Seven getters are abstract and are filled in by
 * AppDatabase_Impl, while historyDao is concrete and builds its implementation here. Every getter
 * creates its DAO lazily, at most once per database instance, under the database object's own
 * lock.
 */
package com.talrevio.plant_identification.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.talrevio.plant_identification.database.daos.CommentsDao;
import com.talrevio.plant_identification.database.daos.FollowerDao;
import com.talrevio.plant_identification.database.daos.FollowingDao;
import com.talrevio.plant_identification.database.daos.HistoryDao;
import com.talrevio.plant_identification.database.daos.HistoryDao_Impl;
import com.talrevio.plant_identification.database.daos.LikeDao;
import com.talrevio.plant_identification.database.daos.PostDao;
import com.talrevio.plant_identification.database.daos.UserDao;
import com.talrevio.plant_identification.database.daos.UserLikesDao;
import com.talrevio.plant_identification.database.entities.Comment;
import com.talrevio.plant_identification.database.entities.FollowerRest;
import com.talrevio.plant_identification.database.entities.FollowingRest;
import com.talrevio.plant_identification.database.entities.Post;
import com.talrevio.plant_identification.database.entities.PostLikeDto;
import com.talrevio.plant_identification.database.entities.ScanHistory;
import com.talrevio.plant_identification.database.entities.User;

/**
 * The app's Room database. AppDatabase_Impl and the _Impl of every abstract DAO getter below sit
 * beside their interfaces, written in the form room-compiler 2.6.1 gives them.
 */
@Database(
    entities = {
        ScanHistory.class,
        Post.class,
        User.class,
        Comment.class,
        PostLikeDto.Like.class,
        FollowerRest.Follower.FollowerUser.class,
        FollowingRest.Following.FollowingUser.class
    },
    version = 1,
    exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {
  // Volatile, so the unlocked read in historyDao sees a fully built HistoryDao_Impl once another
  // thread has published it.
  private volatile HistoryDao _historyDao;

  /**
   * HistoryDao_Impl is part of the source tree, so this getter is concrete and Room does not
   * generate another implementation for it.
   */
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      // Locks the database object itself, the same monitor that AppDatabase_Impl's getters use.
      // The re-check inside the lock stops two racing first calls from each building an instance.
      synchronized (this) {
        if (_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  public abstract PostDao postDao();

  public abstract UserDao userDao();

  public abstract CommentsDao commentsDao();

  public abstract LikeDao likeDao();

  public abstract UserLikesDao userLikesDao();

  public abstract FollowerDao followerDao();

  public abstract FollowingDao followingDao();
}
