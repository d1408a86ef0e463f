/*
 * Stores, changes and reads ScanHistory rows in a Room database. The constructor builds four
 * statement adapters once; each one binds a ScanHistory's fields into fixed SQL, and every write
 * method reuses them. Blocking methods check that no suspending transaction is active, then wrap
 * each write in begin, mark-successful and end, so an exception rolls the write back.
 * Suspend-style methods pass the same transactional body to CoroutinesRoom.execute along with the
 * caller's Continuation. getAllScan returns LiveData that runs the query again whenever the
 * ScanHistory table is invalidated.
 */
package com.talrevio.plant_identification.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talrevio.plant_identification.database.entities.ScanHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl extends HistoryDao {
  private final RoomDatabase db;

  // REPLACE adapter, shared by the single insert, the list insert and both async inserts: an
  // existing row with the same id is overwritten instead of failing.
  private final EntityInsertionAdapter<ScanHistory> __insertionAdapterOfScanHistory;

  // ABORT adapter, used only by the varargs insert: a duplicate id makes the statement throw, and
  // because the transaction is then never marked successful, the whole batch rolls back.
  private final EntityInsertionAdapter<ScanHistory> __insertionAdapterOfScanHistory_1;

  private final EntityDeletionOrUpdateAdapter<ScanHistory> __deletionAdapterOfScanHistory;

  private final EntityDeletionOrUpdateAdapter<ScanHistory> __updateAdapterOfScanHistory;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfScanHistory = new EntityInsertionAdapter<ScanHistory>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ScanHistory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getImageUri());
        statement.bindString(3, entity.getLabel());
        statement.bindString(4, entity.getType());
        statement.bindString(5, entity.getDate());
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid; an entity with
        // id 0 gets the next id, while id 7 writes or replaces row 7.
        return "INSERT OR REPLACE INTO `ScanHistory` (`id`,`imageUri`,`label`,`type`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    this.__insertionAdapterOfScanHistory_1 = new EntityInsertionAdapter<ScanHistory>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ScanHistory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getImageUri());
        statement.bindString(3, entity.getLabel());
        statement.bindString(4, entity.getType());
        statement.bindString(5, entity.getDate());
      }

      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `ScanHistory` (`id`,`imageUri`,`label`,`type`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    this.__deletionAdapterOfScanHistory = new EntityDeletionOrUpdateAdapter<ScanHistory>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ScanHistory entity) {
        // Only the id is bound, so the other fields play no part in the delete; an id with no
        // matching row deletes nothing.
        statement.bindLong(1, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `ScanHistory` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfScanHistory = new EntityDeletionOrUpdateAdapter<ScanHistory>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, ScanHistory entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getImageUri());
        statement.bindString(3, entity.getLabel());
        statement.bindString(4, entity.getType());
        statement.bindString(5, entity.getDate());
        // The id is bound twice: position 1 sets the id column and position 6 picks the row in
        // WHERE, so the id stays the same and a missing row updates nothing.
        statement.bindLong(6, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `ScanHistory` SET `id` = ?,`imageUri` = ?,`label` = ?,`type` = ?,`date` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insert(final ScanHistory obj) {
    // Rejects a blocking call made while a suspending Room transaction is active.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfScanHistory.insert(obj);
      // If endTransaction runs without this call first, the insert is rolled back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final ScanHistory... obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfScanHistory_1.insert(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends ScanHistory> obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the new rowids in input order; an empty list gives an empty list.
      final List<Long> _result = __insertionAdapterOfScanHistory.insertAndReturnIdsList(obj);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object asyncInsert(final ScanHistory obj, Continuation<? super Unit> arg1) {
    // The true argument asks CoroutinesRoom for a transactional run; the returned Object is the
    // suspend-function result, passed back through arg1.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfScanHistory.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object asyncInsert(final List<? extends ScanHistory> obj,
      Continuation<? super List<Long>> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfScanHistory.insertAndReturnIdsList(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void delete(final ScanHistory obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __deletionAdapterOfScanHistory.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // The suspending counterpart of updateObject, using the same update adapter and SQL.
  @Override
  public Object update(final ScanHistory obj, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfScanHistory.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public void updateObject(final ScanHistory obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfScanHistory.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ScanHistory>> getAllScan() {
    final String _sql = "SELECT * FROM ScanHistory";
    // Takes no bind arguments; this one statement is kept by the callable and reused on every
    // recompute of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction; the callable runs again each time the
    // invalidation tracker reports a change to ScanHistory.
    return db.getInvalidationTracker().createLiveData(new String[]{"ScanHistory"}, false, new Callable<List<ScanHistory>>() {
      @Override
      public List<ScanHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the column order of SELECT * does
          // not matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUri");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Sized from the row count; an empty table yields an empty list, never null.
          final List<ScanHistory> _result = new ArrayList<ScanHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScanHistory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            final String _tmpLabel;
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item = new ScanHistory(_tmpId,_tmpImageUri,_tmpLabel,_tmpType,_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is released only when the callable is finalized, because the LiveData
        // reuses it on every recompute.
        _statement.release();
      }
    });
  }

  // Returns an empty list because every column maps directly to a long or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
