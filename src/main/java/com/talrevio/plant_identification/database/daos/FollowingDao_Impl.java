/*
 * Stores the users a follower follows, on one RoomDatabase, keyed by followerUserId. The
 * constructor compiles the insert adapter and the delete statement once; asyncInsert suspends and
 * writes a list in one transaction, and deleteFollowings blocks. The three LiveData readers bind
 * their arguments once and rerun whenever a write to FollowingUser commits. getFollowings returns
 * the list, getFollowing returns the single row for a userId and followerUserId pair or null, and
 * getTotalFollowings returns the count. Active observers see each committed step of any write.
 */
package com.talrevio.plant_identification.database.daos;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.talrevio.plant_identification.database.entities.FollowingRest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of FollowingDao, in the form room-compiler 2.6.1 gives it. Keep it in
 * step with FollowingDao and its entity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowingDao_Impl implements FollowingDao {
  // The one database every statement, transaction and LiveData in this class goes through.
  private final RoomDatabase __db;

  // Compiled once in the constructor. Its fifteen columns, bind's indices and the FollowingUser
  // constructor calls in both row readers share one order, so a new field must be added in all
  // four places.
  private final EntityInsertionAdapter<FollowingRest.Following.FollowingUser> __insertionAdapterOfFollowingUser;

  // Pooled statement behind deleteFollowings. Every acquire is paired with a release, so later
  // calls reuse the compiled SQL instead of compiling a new copy.
  private final SharedSQLiteStatement __preparedStmtOfDeleteFollowings;

  public FollowingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowingUser = new EntityInsertionAdapter<FollowingRest.Following.FollowingUser>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE swaps out any row that clashes on the table's key or a unique column, so
        // inserting the same followings again updates them rather than aborting the whole list.
        return "INSERT OR REPLACE INTO `FollowingUser` (`userId`,`address`,`bio`,`city`,`country`,`createdAt`,`email`,`imageUrl`,`lat`,`lng`,`name`,`notificationToken`,`number`,`uid`,`followerUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FollowingRest.Following.FollowingUser entity) {
        // userId binds straight to index 1 as a non-null int. The nullable text fields that follow
        // bind NULL explicitly, since bindString rejects a null argument.
        statement.bindLong(1, entity.getUserId());
        if (entity.getAddress() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAddress());
        }
        if (entity.getBio() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBio());
        }
        if (entity.getCity() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getCity());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCountry());
        }
        // createdAt is a nullable Long, so null becomes SQL NULL instead of being unboxed, which
        // would throw a NullPointerException.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCreatedAt());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEmail());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageUrl());
        }
        // lat and lng are non-null doubles and bind as REAL with no null branch.
        statement.bindDouble(9, entity.getLat());
        statement.bindDouble(10, entity.getLng());
        if (entity.getName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getName());
        }
        if (entity.getNotificationToken() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNotificationToken());
        }
        if (entity.getNumber() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getNumber());
        }
        if (entity.getUid() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUid());
        }
        // followerUserId is the owner key that getFollowings, getTotalFollowings and
        // deleteFollowings filter on, and getFollowing pairs it with userId.
        statement.bindLong(15, entity.getFollowerUserId());
      }
    };
    this.__preparedStmtOfDeleteFollowings = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM FollowingUser WHERE followerUserId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object asyncInsert(final List<FollowingRest.Following.FollowingUser> obj,
      final Continuation<? super List<Long>> arg1) {
    // The true flag sends the callable to Room's transaction dispatcher. Seen from Java, the
    // Continuation receives the List<Long> when the suspend call resumes.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // If insertAndReturnIdsList throws for any element, setTransactionSuccessful is skipped
        // and endTransaction rolls back the whole list. For 4 entities that succeed, 4 rowids come
        // back in list order.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFollowingUser.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void deleteFollowings(final int followerUserId) {
    // Blocking call: it fails fast from a coroutine context tied to a suspending Room transaction,
    // and Room refuses the main thread unless the database permits it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFollowings.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, followerUserId);
    try {
      __db.beginTransaction();
      try {
        // One statement removes all rows of this follower, or none if there are none. The commit
        // in endTransaction then reruns the active LiveData readers of FollowingUser.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the pooled statement even when the delete or the transaction
      // handling throws.
      __preparedStmtOfDeleteFollowings.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FollowingRest.Following.FollowingUser>> getFollowings(
      final int followerUserId) {
    // No ORDER BY, so the list comes back in SQLite's scan order, which nothing in this class
    // fixes.
    final String _sql = "SELECT * FROM FollowingUser WHERE followerUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, followerUserId);
    // followerUserId is bound once above. The callable reruns with that same value each time a
    // write to FollowingUser commits while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[] {"FollowingUser"}, false, new Callable<List<FollowingRest.Following.FollowingUser>>() {
      @Override
      @Nullable
      public List<FollowingRest.Following.FollowingUser> call() throws Exception {
        // Runs on Room's query executor. The cursor is closed after each run, but _statement stays
        // bound for the next one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once per run, so the SELECT * column order does not
          // matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNotificationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationToken");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfFollowerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "followerUserId");
          final List<FollowingRest.Following.FollowingUser> _result = new ArrayList<FollowingRest.Following.FollowingUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FollowingRest.Following.FollowingUser _item;
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            // getLong returns 0 for SQL NULL, so isNull is tested first to keep an absent
            // createdAt as null rather than 0.
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final double _tmpLat;
            // No null check on lat and lng, so a stored NULL reads back as 0.0.
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNotificationToken;
            if (_cursor.isNull(_cursorIndexOfNotificationToken)) {
              _tmpNotificationToken = null;
            } else {
              _tmpNotificationToken = _cursor.getString(_cursorIndexOfNotificationToken);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final int _tmpFollowerUserId;
            _tmpFollowerUserId = _cursor.getInt(_cursorIndexOfFollowerUserId);
            // Argument order mirrors the column order that bind writes.
            _item = new FollowingRest.Following.FollowingUser(_tmpUserId,_tmpAddress,_tmpBio,_tmpCity,_tmpCountry,_tmpCreatedAt,_tmpEmail,_tmpImageUrl,_tmpLat,_tmpLng,_tmpName,_tmpNotificationToken,_tmpNumber,_tmpUid,_tmpFollowerUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement outlives every rerun of call, so it is given back only when the callable
        // is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<FollowingRest.Following.FollowingUser> getFollowing(final Integer userId,
      final Integer followerUserId) {
    // Looks up at most one row for the pair. Both parameters are nullable Integers, unlike every
    // other method in this class.
    final String _sql = "SELECT * FROM FollowingUser WHERE userId = ? AND followerUserId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and userId = NULL is never true in SQL. So
    // getFollowing(null, 7) always emits null, even when rows for follower 7 exist.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    // The second placeholder takes followerUserId; these indices must match the order of the ?
    // marks in _sql.
    _argIndex = 2;
    if (followerUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, followerUserId);
    }
    // Emits the matching row or null and reruns on every FollowingUser write, so deleting that
    // following switches active observers from the row to null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"FollowingUser"}, false, new Callable<FollowingRest.Following.FollowingUser>() {
      @Override
      @Nullable
      public FollowingRest.Following.FollowingUser call() throws Exception {
        // Runs on Room's query executor on every rerun, reusing the two bindings made above; the
        // cursor is closed in finally each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNotificationToken = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationToken");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfFollowerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "followerUserId");
          // Holds either one mapped row or null; the same column indices serve the single-row read
          // as in getFollowings.
          final FollowingRest.Following.FollowingUser _result;
          // moveToFirst is false when no row matches, and LIMIT 1 means at most one row is ever
          // read.
          if (_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNotificationToken;
            if (_cursor.isNull(_cursorIndexOfNotificationToken)) {
              _tmpNotificationToken = null;
            } else {
              _tmpNotificationToken = _cursor.getString(_cursorIndexOfNotificationToken);
            }
            final String _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            }
            final String _tmpUid;
            if (_cursor.isNull(_cursorIndexOfUid)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(_cursorIndexOfUid);
            }
            final int _tmpFollowerUserId;
            _tmpFollowerUserId = _cursor.getInt(_cursorIndexOfFollowerUserId);
            // Built with the same argument order as in getFollowings.
            _result = new FollowingRest.Following.FollowingUser(_tmpUserId,_tmpAddress,_tmpBio,_tmpCity,_tmpCountry,_tmpCreatedAt,_tmpEmail,_tmpImageUrl,_tmpLat,_tmpLng,_tmpName,_tmpNotificationToken,_tmpNumber,_tmpUid,_tmpFollowerUserId);
          } else {
            // No match gives null, which the Kotlin signature exposes as FollowingUser?.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage-collected, because each rerun reuses both
        // bindings.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getTotalFollowings(final int followerUserId) {
    // COUNT(*) without GROUP BY always returns one row, so a follower with no followings emits 0
    // rather than null.
    final String _sql = "SELECT COUNT(*) FROM FollowingUser WHERE followerUserId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, followerUserId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"FollowingUser"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Reads column 0 of that single row: a user following 12 accounts makes the observer
          // receive 12 after each committed change.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field maps to a plain SQLite integer, real or text value without
    // conversion.
    return Collections.emptyList();
  }
}
