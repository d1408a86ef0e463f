/*
 * Runs each LikeDao query against the PostLike table through a single RoomDatabase. The
 * constructor builds a reusable insert adapter and a shared delete statement once. asyncInsert
 * runs the insert in its own transaction through CoroutinesRoom, and deleteLikesOfPost runs the
 * delete in its own transaction on the caller's thread. Each of the three reads binds its
 * arguments into a pooled query. It then gives Room's invalidation tracker a callable that re-runs
 * that query and maps the cursor into PostLikeDto.Like values whenever a write touches PostLike
 * while the LiveData is observed.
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
import com.talrevio.plant_identification.database.entities.PostLikeDto;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of LikeDao, in the form room-compiler 2.6.1 gives it. Keep it in
 * step with LikeDao and its entity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LikeDao_Impl implements LikeDao {
  // The one database whose transactions, statements and invalidation tracker every method here
  // shares.
  private final RoomDatabase __db;

  // The INSERT OR REPLACE text is compiled once, and each Like is bound into it in turn. Only
  // asyncInsert uses it.
  private final EntityInsertionAdapter<PostLikeDto.Like> __insertionAdapterOfLike;

  // The DELETE is cached between calls. Each use is wrapped in acquire and release, so a second
  // call running at the same time gets its own statement instead of rebinding one that is in use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLikesOfPost;

  public LikeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLike = new EntityInsertionAdapter<PostLikeDto.Like>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The placeholder positions follow this column list, so bind below must keep the same
        // order: 1 createdAt, 2 likeId, 3 postId, 4 userId, 5 imageUrl, 6 userBio, 7 userName.
        // With OR REPLACE, any existing row that clashes on a key or unique constraint is removed
        // before the new one goes in.
        return "INSERT OR REPLACE INTO `PostLike` (`createdAt`,`likeId`,`postId`,`userId`,`imageUrl`,`userBio`,`userName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostLikeDto.Like entity) {
        // The four numeric fields are bound as integers with no null check. Only the three text
        // fields below can be written as NULL.
        statement.bindLong(1, entity.getCreatedAt());
        statement.bindLong(2, entity.getLikeId());
        statement.bindLong(3, entity.getPostId());
        statement.bindLong(4, entity.getUserId());
        // A null string has to go through bindNull because bindString does not accept null.
        // userBio and userName follow the same pattern.
        if (entity.getImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImageUrl());
        }
        if (entity.getUserBio() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserBio());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUserName());
        }
      }
    };
    // The SQL text is fixed here, and each call binds only the postId at placeholder 1.
    this.__preparedStmtOfDeleteLikesOfPost = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PostLike WHERE postId = ?";
        return _query;
      }
    };
  }

  // Seen from Java, the suspend function takes the Continuation and returns either its result or a
  // suspension marker. CoroutinesRoom.execute handles both cases.
  @Override
  public Object asyncInsert(final List<PostLikeDto.Like> obj,
      final Continuation<? super List<Long>> arg1) {
    // Passing true makes Room run the callable on its transaction dispatcher instead of the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // A single transaction covers the whole list. If any row throws, endTransaction runs
        // without setTransactionSuccessful and the batch is rolled back, so no row from it is
        // kept.
        __db.beginTransaction();
        try {
          // Returns one row ID per input Like, in input order. An empty list gives an empty
          // result.
          final List<Long> _result = __insertionAdapterOfLike.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // This is a blocking call. Room's beginTransaction rejects the main thread unless the database
  // allows main-thread queries, so callers must run it elsewhere.
  @Override
  public void deleteLikesOfPost(final int postId) {
    // Room throws here if the call comes from a coroutine context inherited from a suspending
    // transaction while running on a thread outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE. The outer finally gives it back even if the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLikesOfPost.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, postId);
    try {
      __db.beginTransaction();
      try {
        // Removes every like on the post. A post with no likes changes nothing and raises no
        // error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLikesOfPost.release(_stmt);
    }
  }

  // The bound query lives as long as the returned LiveData, because the callable runs the same
  // statement again on every invalidation.
  @Override
  public LiveData<List<PostLikeDto.Like>> getLikesOfPost(final int postId) {
    final String _sql = "SELECT * FROM PostLike WHERE postId = ? ORDER BY createdAt DESC";
    // Takes a pooled query object sized for one argument. It goes back to the pool only in
    // finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    // Only the PostLike table is watched, so a write to any post's likes re-runs this query too.
    // Passing false means the callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"PostLike"}, false, new Callable<List<PostLikeDto.Like>>() {
      @Override
      @Nullable
      public List<PostLikeDto.Like> call() throws Exception {
        // Each run opens a new cursor on the same bound statement. The finally closes it even if
        // mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name because SELECT * gives no fixed position. If a column is
          // missing from the table, this throws instead of reading the wrong one.
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeId");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfUserBio = CursorUtil.getColumnIndexOrThrow(_cursor, "userBio");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          // The list is sized to the row count. No rows gives an empty list, not null, and rows
          // stay newest first as the ORDER BY sets them.
          final List<PostLikeDto.Like> _result = new ArrayList<PostLikeDto.Like>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PostLikeDto.Like _item;
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpLikeId;
            _tmpLikeId = _cursor.getInt(_cursorIndexOfLikeId);
            final int _tmpPostId;
            _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpImageUrl;
            // Text columns are checked for NULL before reading, so a missing image URL, bio or
            // name stays null in the Like.
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpUserBio;
            if (_cursor.isNull(_cursorIndexOfUserBio)) {
              _tmpUserBio = null;
            } else {
              _tmpUserBio = _cursor.getString(_cursorIndexOfUserBio);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            // Arguments must follow Like's parameter order: createdAt, likeId, postId, userId,
            // imageUrl, userBio, userName.
            _item = new PostLikeDto.Like(_tmpCreatedAt,_tmpLikeId,_tmpPostId,_tmpUserId,_tmpImageUrl,_tmpUserBio,_tmpUserName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is finalized, because the LiveData may
      // re-run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits at most one Like: the given user's like on the given post. It emits again whenever
  // PostLike changes.
  @Override
  public LiveData<PostLikeDto.Like> getLike(final int postId, final int userId) {
    final String _sql = "SELECT * FROM PostLike WHERE postId = ? AND userId = ? LIMIT 1";
    // There are two placeholders, bound in the order they appear in the SQL: postId at 1 and
    // userId at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"PostLike"}, false, new Callable<PostLikeDto.Like>() {
      @Override
      @Nullable
      public PostLikeDto.Like call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfLikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "likeId");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfUserBio = CursorUtil.getColumnIndexOrThrow(_cursor, "userBio");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final PostLikeDto.Like _result;
          // Only the first matching row is read, in line with LIMIT 1.
          if (_cursor.moveToFirst()) {
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final int _tmpLikeId;
            _tmpLikeId = _cursor.getInt(_cursorIndexOfLikeId);
            final int _tmpPostId;
            _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpUserBio;
            if (_cursor.isNull(_cursorIndexOfUserBio)) {
              _tmpUserBio = null;
            } else {
              _tmpUserBio = _cursor.getString(_cursorIndexOfUserBio);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            _result = new PostLikeDto.Like(_tmpCreatedAt,_tmpLikeId,_tmpPostId,_tmpUserId,_tmpImageUrl,_tmpUserBio,_tmpUserName);
          } else {
            // If the user has not liked the post, observers receive null.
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

  // Counts the likes on one post and counts again after any write to PostLike.
  @Override
  public LiveData<Integer> getTotalLikes(final int postId) {
    final String _sql = "SELECT COUNT(*) FROM PostLike WHERE postId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"PostLike"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always returns exactly one row. A post with no likes gives 0, and a post with
          // three like rows gives 3.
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

  // No type converters are needed, because every PostLike column is bound and read as a plain
  // integer or string.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
