/*
 * Implements the comment queries on one RoomDatabase. The constructor compiles the insert adapter
 * and the two delete statements once, and every method reuses them through the shared __db.
 * Inserts suspend and run in a transaction on Room's transaction dispatcher, while the deletes and
 * getCommentsOfPostList block the calling thread. The two LiveData readers keep their bound query
 * for the LiveData's lifetime and rerun it whenever a write to the Comment table commits, which
 * the inserts and deletes here cause when their transactions end. Both list readers map rows the
 * same way, reading SQL NULL back as Kotlin null.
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
import com.talrevio.plant_identification.database.entities.Comment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of CommentsDao, in the form room-compiler 2.6.1 gives it. Keep it in
 * step with CommentsDao and its entity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentsDao_Impl implements CommentsDao {
  // Every statement, transaction and LiveData in this class goes through this one database.
  private final RoomDatabase __db;

  // Used by both asyncInsert overloads. The column list in createQuery, bind's indices 1 to 8 and
  // the Comment constructor calls in the readers all use the same order, so a new field must
  // change all three.
  private final EntityInsertionAdapter<Comment> __insertionAdapterOfComment;

  // Pooled delete-by-post statement. Each acquire must be followed by a release, or later calls
  // compile a fresh statement instead of reusing this one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentsOfPost;

  private final SharedSQLiteStatement __preparedStmtOfDeleteComment;

  public CommentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComment = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes any row that clashes on the table's key or a unique column and writes
        // the new one in its place, so inserting a comment again overwrites it instead of failing.
        // The eight placeholders match bind's indices 1 to 8.
        return "INSERT OR REPLACE INTO `Comment` (`commentId`,`postId`,`userId`,`userName`,`userImageUrl`,`userBio`,`commentStr`,`dateTime`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Comment entity) {
        // Each nullable getter is checked so a Kotlin null becomes SQL NULL. Unboxing a null
        // Integer or Long into bindLong would throw a NullPointerException, and bindString rejects
        // a null argument.
        if (entity.getCommentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getCommentId());
        }
        // postId and userId are non-null ints, so they bind directly with no null branch.
        statement.bindLong(2, entity.getPostId());
        statement.bindLong(3, entity.getUserId());
        if (entity.getUserName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUserName());
        }
        if (entity.getUserImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserImageUrl());
        }
        if (entity.getUserBio() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUserBio());
        }
        if (entity.getCommentStr() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCommentStr());
        }
        if (entity.getDateTime() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getDateTime());
        }
      }
    };
    // Each delete statement has one placeholder that is rebound on every call, and its SQL matches
    // the @Query text in CommentsDao.
    this.__preparedStmtOfDeleteCommentsOfPost = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Comment WHERE postId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteComment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Comment WHERE commentId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object asyncInsert(final Comment obj, final Continuation<? super Unit> arg1) {
    // The true flag runs the callable on Room's transaction dispatcher. The Continuation parameter
    // and the Object return are how a Kotlin suspend function looks from Java, and the caller
    // resumes with Unit once the write commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally. If insert throws,
        // endTransaction in finally rolls the write back and the exception reaches the suspended
        // caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfComment.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object asyncInsert(final List<Comment> obj, final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one rowid per element, in the order of obj, all written in a single
          // transaction, so either the whole list is stored or none of it is; an empty list yields
          // an empty list.
          final List<Long> _result = __insertionAdapterOfComment.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void deleteCommentsOfPost(final int postId) {
    // Room's guard against running this blocking call from a coroutine context that belongs to a
    // suspending transaction. Room's beginTransaction also refuses the main thread unless the
    // database allows main-thread queries.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentsOfPost.acquire();
    int _argIndex = 1;
    // Index 1 is the only placeholder. Binding on each call overwrites whatever value the shared
    // statement held from its previous use.
    _stmt.bindLong(_argIndex, postId);
    try {
      __db.beginTransaction();
      try {
        // Deletes every comment of the post, or none if it has none. The commit in endTransaction
        // is what lets the invalidation tracker rerun the active LiveData readers of Comment.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the shared statement goes back to the pool even when the
      // delete or the transaction throws.
      __preparedStmtOfDeleteCommentsOfPost.release(_stmt);
    }
  }

  @Override
  public void deleteComment(final int commentId) {
    // Same flow as deleteCommentsOfPost but keyed by commentId. A commentId with no row deletes
    // nothing and raises no error.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComment.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, commentId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteComment.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Comment>> getCommentsOfPost(final int postId) {
    // The argument is bound here once, outside the callable, so every rerun queries the same
    // postId. Observing another post needs a new call.
    final String _sql = "SELECT * FROM Comment WHERE postId = ? ORDER BY dateTime DESC";
    // Takes a pooled query object sized for one argument. It is given back only in finalize,
    // because the LiveData may run the callable many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    // The table list names Comment, so any committed write to that table reruns the callable while
    // the LiveData is active. The false flag means each read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Comment"}, false, new Callable<List<Comment>>() {
      @Override
      @Nullable
      public List<Comment> call() throws Exception {
        // Runs on Room's query executor, not on the observer's thread. The cursor is closed after
        // every run, but the statement stays bound for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name once per run rather than per row, so the SELECT * column
          // order does not matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
          final int _cursorIndexOfUserBio = CursorUtil.getColumnIndexOrThrow(_cursor, "userBio");
          final int _cursorIndexOfCommentStr = CursorUtil.getColumnIndexOrThrow(_cursor, "commentStr");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          // Presized to the row count. A post with no comments gives an empty list, never null, so
          // an emitted empty list differs from the LiveData's null before its first run.
          final List<Comment> _result = new ArrayList<Comment>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Comment _item;
            final Integer _tmpCommentId;
            // isNull is tested first because getInt and getLong return 0 for SQL NULL, which would
            // turn a missing value into 0.
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getInt(_cursorIndexOfCommentId);
            }
            final int _tmpPostId;
            // postId and userId are read without a null check, so a NULL stored there arrives as
            // 0.
            _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpUserImageUrl;
            if (_cursor.isNull(_cursorIndexOfUserImageUrl)) {
              _tmpUserImageUrl = null;
            } else {
              _tmpUserImageUrl = _cursor.getString(_cursorIndexOfUserImageUrl);
            }
            final String _tmpUserBio;
            if (_cursor.isNull(_cursorIndexOfUserBio)) {
              _tmpUserBio = null;
            } else {
              _tmpUserBio = _cursor.getString(_cursorIndexOfUserBio);
            }
            final String _tmpCommentStr;
            if (_cursor.isNull(_cursorIndexOfCommentStr)) {
              _tmpCommentStr = null;
            } else {
              _tmpCommentStr = _cursor.getString(_cursorIndexOfCommentStr);
            }
            final Long _tmpDateTime;
            if (_cursor.isNull(_cursorIndexOfDateTime)) {
              _tmpDateTime = null;
            } else {
              _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            }
            // Arguments follow the Comment constructor order, which is the same order bind writes
            // them in.
            _item = new Comment(_tmpCommentId,_tmpPostId,_tmpUserId,_tmpUserName,_tmpUserImageUrl,_tmpUserBio,_tmpCommentStr,_tmpDateTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release waits for finalize because the bound statement must outlive every rerun of call.
        // It happens only once this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<Comment> getCommentsOfPostList(final int postId) {
    // One-shot blocking twin of getCommentsOfPost, with the same SQL, ordering and row mapping. It
    // returns once and does not follow later writes.
    final String _sql = "SELECT * FROM Comment WHERE postId = ? ORDER BY dateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    // Checked after binding and before querying. Like the deletes, this read blocks and must be
    // called off the main thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "userImageUrl");
      final int _cursorIndexOfUserBio = CursorUtil.getColumnIndexOrThrow(_cursor, "userBio");
      final int _cursorIndexOfCommentStr = CursorUtil.getColumnIndexOrThrow(_cursor, "commentStr");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final List<Comment> _result = new ArrayList<Comment>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Comment _item;
        final Integer _tmpCommentId;
        if (_cursor.isNull(_cursorIndexOfCommentId)) {
          _tmpCommentId = null;
        } else {
          _tmpCommentId = _cursor.getInt(_cursorIndexOfCommentId);
        }
        final int _tmpPostId;
        _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUserImageUrl;
        if (_cursor.isNull(_cursorIndexOfUserImageUrl)) {
          _tmpUserImageUrl = null;
        } else {
          _tmpUserImageUrl = _cursor.getString(_cursorIndexOfUserImageUrl);
        }
        final String _tmpUserBio;
        if (_cursor.isNull(_cursorIndexOfUserBio)) {
          _tmpUserBio = null;
        } else {
          _tmpUserBio = _cursor.getString(_cursorIndexOfUserBio);
        }
        final String _tmpCommentStr;
        if (_cursor.isNull(_cursorIndexOfCommentStr)) {
          _tmpCommentStr = null;
        } else {
          _tmpCommentStr = _cursor.getString(_cursorIndexOfCommentStr);
        }
        final Long _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        }
        _item = new Comment(_tmpCommentId,_tmpPostId,_tmpUserId,_tmpUserName,_tmpUserImageUrl,_tmpUserBio,_tmpCommentStr,_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Unlike the LiveData readers, this method owns its statement for a single run, so the
      // cursor and the statement are both let go here.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getTotalComments(final int postId) {
    // COUNT(*) with no GROUP BY always yields exactly one row, so a post with no comments emits 0,
    // not null.
    final String _sql = "SELECT COUNT(*) FROM Comment WHERE postId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    // Reruns on every committed write to Comment, including writes to other posts, and emits the
    // recomputed count.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Comment"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
    // No type converters are needed, because every field binds and reads as a plain SQLite integer
    // or text value.
    return Collections.emptyList();
  }
}
