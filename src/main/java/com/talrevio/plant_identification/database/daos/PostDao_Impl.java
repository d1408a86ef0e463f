/*
 * Runs every PostDao query against the Post table through a single RoomDatabase. The constructor
 * prepares an insert adapter, an update adapter and two shared DELETE statements. Suspending
 * writes run them in their own transactions through CoroutinesRoom, and the two deletes run on the
 * caller's thread. Observed reads give the invalidation tracker a callable that re-queries
 * whenever a write touches Post, mapping fifteen columns into a Post in a fixed argument order.
 * getPostById runs once in a coroutine and releases its pooled query as soon as it finishes.
 */
package com.talrevio.plant_identification.database.daos;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.talrevio.plant_identification.database.entities.LikeViewsModel;
import com.talrevio.plant_identification.database.entities.Post;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of PostDao, in the form room-compiler 2.6.1 gives it. Keep it in
 * step with PostDao and its entity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDao_Impl implements PostDao {
  // The database shared by every adapter, statement, transaction and LiveData in this class.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE and binds one Post at a time. Both asyncInsert overloads
  // use it.
  private final EntityInsertionAdapter<Post> __insertionAdapterOfPost;

  // Holds the compiled UPDATE and finds the row to change by postId. Only update uses it.
  private final EntityDeletionOrUpdateAdapter<Post> __updateAdapterOfPost;

  // Cached DELETE by owner. Each use is wrapped in acquire and release, so two overlapping calls
  // never share one bound statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPostByUserId;

  // Cached DELETE by post, handled the same way as the statement above.
  private final SharedSQLiteStatement __preparedStmtOfDeletePostByPostId;

  // Everything built here is SQL text and binding logic. Nothing touches the database until a DAO
  // method runs.
  public PostDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPost = new EntityInsertionAdapter<Post>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Placeholder n binds the nth column in this list, so the bind method below must keep this
        // order, from postId at 1 through isBookMarked at 15. OR REPLACE removes any existing row
        // that clashes on a key or unique constraint before the new one goes in.
        return "INSERT OR REPLACE INTO `Post` (`postId`,`location`,`createdAt`,`watcherCount`,`userName`,`description`,`userId`,`imageUrl`,`title`,`userImage`,`userBio`,`likeCount`,`commentCount`,`category`,`isBookMarked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Post entity) {
        // Every boxed or string field except isBookMarked may be null, and a null one is written
        // through bindNull. bindLong and bindString take no null.
        if (entity.getPostId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPostId());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocation());
        }
        // createdAt is a nullable Long. A post stored without it sorts after every dated post in
        // the DESC order of getPostsByUser.
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCreatedAt());
        }
        if (entity.getWatcherCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getWatcherCount());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUserId());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTitle());
        }
        if (entity.getUserImage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserImage());
        }
        if (entity.getUserBio() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUserBio());
        }
        if (entity.getLikeCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLikeCount());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCommentCount());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCategory());
        }
        // SQLite has no boolean type, so the flag is written as 1 or 0. A bookmarked post stores
        // 1, which is the only value getAllBookmarked matches.
        final int _tmp = entity.isBookMarked() ? 1 : 0;
        statement.bindLong(15, _tmp);
      }
    };
    // Builds the statement that update uses to rewrite a stored Post in place.
    this.__updateAdapterOfPost = new EntityDeletionOrUpdateAdapter<Post>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // SET writes all fifteen columns, and WHERE finds the row by postId at placeholder 16.
        // With a null postId no row matches, since NULL equals nothing in SQL. OR ABORT makes a
        // constraint violation fail the statement, so the surrounding transaction rolls back.
        return "UPDATE OR ABORT `Post` SET `postId` = ?,`location` = ?,`createdAt` = ?,`watcherCount` = ?,`userName` = ?,`description` = ?,`userId` = ?,`imageUrl` = ?,`title` = ?,`userImage` = ?,`userBio` = ?,`likeCount` = ?,`commentCount` = ?,`category` = ?,`isBookMarked` = ? WHERE `postId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Post entity) {
        if (entity.getPostId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getPostId());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLocation());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCreatedAt());
        }
        if (entity.getWatcherCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getWatcherCount());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getUserName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getDescription());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getUserId());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTitle());
        }
        if (entity.getUserImage() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getUserImage());
        }
        if (entity.getUserBio() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getUserBio());
        }
        if (entity.getLikeCount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getLikeCount());
        }
        if (entity.getCommentCount() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getCommentCount());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getCategory());
        }
        final int _tmp = entity.isBookMarked() ? 1 : 0;
        statement.bindLong(15, _tmp);
        // Placeholder 16 feeds the WHERE clause. It takes postId again because the key is both
        // written back and used to find the row, so for postId 7 the row with postId 7 is
        // rewritten.
        if (entity.getPostId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getPostId());
        }
      }
    };
    // Its only placeholder is bound with the owner's userId on each call.
    this.__preparedStmtOfDeleteAllPostByUserId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Post WHERE userId = ?";
        return _query;
      }
    };
    // Its only placeholder is bound with the postId on each call.
    this.__preparedStmtOfDeletePostByPostId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM Post WHERE postId = ?";
        return _query;
      }
    };
  }

  // Returns Unit, so unlike the list overload it gives no row ID back.
  @Override
  public Object asyncInsert(final Post obj, final Continuation<? super Unit> arg1) {
    // Passing true makes Room run the callable on its transaction dispatcher instead of the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The insert gets its own transaction, so if it fails, endTransaction runs without
        // setTransactionSuccessful and the write is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPost.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // The batch form of the insert, returning what insertAndReturnIdsList gives back.
  @Override
  public Object asyncInsert(final List<Post> obj, final Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // One transaction covers the whole list. If any Post fails to insert, every Post from this
        // call is rolled back.
        __db.beginTransaction();
        try {
          // Gives one row ID per Post, in list order. An empty list gives an empty result and
          // writes nothing.
          final List<Long> _result = __insertionAdapterOfPost.insertAndReturnIdsList(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Rewrites the stored row that has the same postId as obj.
  @Override
  public Object update(final Post obj, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, but the value is dropped here. Updating a Post
          // that is not stored finishes without error and changes nothing.
          __updateAdapterOfPost.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Blocking call: Room's beginTransaction rejects the main thread unless main-thread queries are
  // allowed, so run it elsewhere.
  @Override
  public void deleteAllPostByUserId(final int userId) {
    // Room throws here if the call comes from a coroutine context inherited from a suspending
    // transaction while running on a thread outside that transaction.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared DELETE. The outer finally returns it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPostByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    try {
      __db.beginTransaction();
      try {
        // Removes every post owned by userId. A user with no posts changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPostByUserId.release(_stmt);
    }
  }

  // Blocking call with the same thread and transaction rules as deleteAllPostByUserId.
  @Override
  public void deletePostByPostId(final int postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostByPostId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, postId);
    try {
      __db.beginTransaction();
      try {
        // Removes at most the rows with this postId. An unknown postId changes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeletePostByPostId.release(_stmt);
    }
  }

  // Gives the user's posts newest first, and emits a new list after any write to the Post table.
  @Override
  public LiveData<List<Post>> getPostsByUser(final int userId) {
    final String _sql = "SELECT * FROM Post WHERE userId = ? ORDER BY createdAt DESC";
    // Pooled query with one placeholder. It is kept until finalize because every invalidation runs
    // it again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Only Post is watched. Inserts, updates or deletes of any user's posts re-run this query, and
    // false keeps the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Post"}, false, new Callable<List<Post>>() {
      @Override
      @Nullable
      public List<Post> call() throws Exception {
        // Each run opens a new cursor on the same bound statement, and the finally closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * fixes no order. A column missing from the
          // table throws here instead of mapping wrong data.
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfWatcherCount = CursorUtil.getColumnIndexOrThrow(_cursor, "watcherCount");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userImage");
          final int _cursorIndexOfUserBio = CursorUtil.getColumnIndexOrThrow(_cursor, "userBio");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
          // The list is sized to the row count. A user with no posts gets an empty list, not null.
          final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Post _item;
            final Integer _tmpPostId;
            // Each nullable column is checked for NULL first, so an absent value becomes a null
            // field instead of a default number or empty string.
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            // ORDER BY createdAt DESC puts NULL last in SQLite. Stored values 300, NULL and 100
            // come out as 300, 100, NULL.
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpWatcherCount;
            if (_cursor.isNull(_cursorIndexOfWatcherCount)) {
              _tmpWatcherCount = null;
            } else {
              _tmpWatcherCount = _cursor.getInt(_cursorIndexOfWatcherCount);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUserImage;
            if (_cursor.isNull(_cursorIndexOfUserImage)) {
              _tmpUserImage = null;
            } else {
              _tmpUserImage = _cursor.getString(_cursorIndexOfUserImage);
            }
            final String _tmpUserBio;
            if (_cursor.isNull(_cursorIndexOfUserBio)) {
              _tmpUserBio = null;
            } else {
              _tmpUserBio = _cursor.getString(_cursorIndexOfUserBio);
            }
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            // isBookMarked is read with no NULL check, and any nonzero value means true: 1 gives
            // true and 0 gives false.
            final boolean _tmpIsBookMarked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookMarked);
            _tmpIsBookMarked = _tmp != 0;
            // Arguments must follow Post's parameter order. It matches the insert column list,
            // from postId through isBookMarked.
            _item = new Post(_tmpPostId,_tmpLocation,_tmpCreatedAt,_tmpWatcherCount,_tmpUserName,_tmpDescription,_tmpUserId,_tmpImageUrl,_tmpTitle,_tmpUserImage,_tmpUserBio,_tmpLikeCount,_tmpCommentCount,_tmpCategory,_tmpIsBookMarked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable is finalized, since the LiveData may run
      // it many times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Totals likes and views across all of one user's posts, recomputed after any write to Post.
  @Override
  public LiveData<LikeViewsModel> getTotalLikesByUserId(final int userId) {
    // An aggregate with no GROUP BY always returns one row. Posts with likeCount 3 and 5 and
    // watcherCount 10 and NULL give (8, 10) because SUM skips NULLs. A user with no posts gives
    // (NULL, NULL).
    final String _sql = "SELECT SUM(likeCount) AS likeCount, SUM(watcherCount) AS watcherCount FROM Post WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Post"}, false, new Callable<LikeViewsModel>() {
      @Override
      @Nullable
      public LikeViewsModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These fixed positions follow the SELECT order, likeCount then watcherCount. If the SQL
          // is reordered without changing them, the two fields swap.
          final int _cursorIndexOfLikeCount = 0;
          final int _cursorIndexOfWatcherCount = 1;
          final LikeViewsModel _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            final Integer _tmpWatcherCount;
            if (_cursor.isNull(_cursorIndexOfWatcherCount)) {
              _tmpWatcherCount = null;
            } else {
              _tmpWatcherCount = _cursor.getInt(_cursorIndexOfWatcherCount);
            }
            // A NULL sum stays null in LikeViewsModel instead of becoming zero, so observers must
            // handle a user with no posts.
            _result = new LikeViewsModel(_tmpLikeCount,_tmpWatcherCount);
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

  // Emits one post's bookmark flag and re-reads it after any write to Post.
  @Override
  public LiveData<Boolean> getBookmarkStatus(final int postId) {
    final String _sql = "SELECT isBookMarked FROM Post WHERE postId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Post"}, false, new Callable<Boolean>() {
      @Override
      @Nullable
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          // If no post has that postId, observers receive null. That is different from false,
          // which means the post exists and is not bookmarked.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A NULL column stays null. Otherwise 0 maps to false and any other value to true.
            _result = _tmp == null ? null : _tmp != 0;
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

  // Emits every bookmarked post, whoever owns it, and re-queries after any write to Post.
  @Override
  public LiveData<List<Post>> getAllBookmarked() {
    // Matches only rows storing exactly 1, which is what both adapters write for true. The query
    // has no ORDER BY, so it does not fix the list order.
    final String _sql = "SELECT * FROM Post WHERE isBookMarked = 1";
    // With no arguments, the query is acquired with zero placeholders and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Post"}, false, new Callable<List<Post>>() {
      @Override
      @Nullable
      public List<Post> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfWatcherCount = CursorUtil.getColumnIndexOrThrow(_cursor, "watcherCount");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userImage");
          final int _cursorIndexOfUserBio = CursorUtil.getColumnIndexOrThrow(_cursor, "userBio");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
          // The mapping below is the same as in getPostsByUser, so a column change must be made in
          // both places and in getPostById.
          final List<Post> _result = new ArrayList<Post>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Post _item;
            final Integer _tmpPostId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpWatcherCount;
            if (_cursor.isNull(_cursorIndexOfWatcherCount)) {
              _tmpWatcherCount = null;
            } else {
              _tmpWatcherCount = _cursor.getInt(_cursorIndexOfWatcherCount);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUserImage;
            if (_cursor.isNull(_cursorIndexOfUserImage)) {
              _tmpUserImage = null;
            } else {
              _tmpUserImage = _cursor.getString(_cursorIndexOfUserImage);
            }
            final String _tmpUserBio;
            if (_cursor.isNull(_cursorIndexOfUserBio)) {
              _tmpUserBio = null;
            } else {
              _tmpUserBio = _cursor.getString(_cursorIndexOfUserBio);
            }
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            // As elsewhere, isBookMarked has no NULL check. Every row here was selected for the
            // value 1, so every item maps to true.
            final boolean _tmpIsBookMarked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookMarked);
            _tmpIsBookMarked = _tmp != 0;
            _item = new Post(_tmpPostId,_tmpLocation,_tmpCreatedAt,_tmpWatcherCount,_tmpUserName,_tmpDescription,_tmpUserId,_tmpImageUrl,_tmpTitle,_tmpUserImage,_tmpUserBio,_tmpLikeCount,_tmpCommentCount,_tmpCategory,_tmpIsBookMarked);
            _result.add(_item);
          }
          // An empty list, not null, when no post is bookmarked.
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

  // A single read with no observer. The suspend call returns the Post, or null when no row has
  // this postId.
  @Override
  public Object getPostById(final int postId, final Continuation<? super Post> arg1) {
    final String _sql = "SELECT * FROM Post WHERE postId = ?";
    // This pooled query is used once, so it is released in the callable's finally instead of in a
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, postId);
    // CoroutinesRoom cancels this signal if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false means no transaction is opened, and Room runs the read on its query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Post>() {
      @Override
      @Nullable
      public Post call() throws Exception {
        // Opens the cursor for this single run. The finally closes it, then releases the
        // statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfWatcherCount = CursorUtil.getColumnIndexOrThrow(_cursor, "watcherCount");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserImage = CursorUtil.getColumnIndexOrThrow(_cursor, "userImage");
          final int _cursorIndexOfUserBio = CursorUtil.getColumnIndexOrThrow(_cursor, "userBio");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "likeCount");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIsBookMarked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookMarked");
          final Post _result;
          // Only the first row is read. When moveToFirst finds none, the result is null, which
          // fits the Post? return type.
          if (_cursor.moveToFirst()) {
            final Integer _tmpPostId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getInt(_cursorIndexOfPostId);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Integer _tmpWatcherCount;
            if (_cursor.isNull(_cursorIndexOfWatcherCount)) {
              _tmpWatcherCount = null;
            } else {
              _tmpWatcherCount = _cursor.getInt(_cursorIndexOfWatcherCount);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUserImage;
            if (_cursor.isNull(_cursorIndexOfUserImage)) {
              _tmpUserImage = null;
            } else {
              _tmpUserImage = _cursor.getString(_cursorIndexOfUserImage);
            }
            final String _tmpUserBio;
            if (_cursor.isNull(_cursorIndexOfUserBio)) {
              _tmpUserBio = null;
            } else {
              _tmpUserBio = _cursor.getString(_cursorIndexOfUserBio);
            }
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final boolean _tmpIsBookMarked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBookMarked);
            _tmpIsBookMarked = _tmp != 0;
            // Same argument order as the LiveData reads, so a change to Post's parameters must be
            // made in all three mappings.
            _result = new Post(_tmpPostId,_tmpLocation,_tmpCreatedAt,_tmpWatcherCount,_tmpUserName,_tmpDescription,_tmpUserId,_tmpImageUrl,_tmpTitle,_tmpUserImage,_tmpUserBio,_tmpLikeCount,_tmpCommentCount,_tmpCategory,_tmpIsBookMarked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement goes back to the pool as soon as this single run ends, whether it
          // returned a Post or threw.
          _statement.release();
        }
      }
    }, arg1);
  }

  // No type converters are needed, because every Post column is bound and read as an integer, a
  // string, or the 0/1 bookmark flag.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
