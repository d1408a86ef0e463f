/*
 * Builds the concrete Room database: an open helper whose callbacks create, drop and validate the
 * seven tables, invalidation tracking over those table names, a wipe of every table, and lazily
 * built implementations of seven DAOs. RoomOpenHelper drives the callbacks. A new file gets
 * createAllTables and then onCreate, and every open gets onOpen. A version change runs
 * onPreMigrate, the migrations, onValidateSchema and onPostMigrate; with destructive fallback it
 * runs dropAllTables and createAllTables instead. The table list appears four times (create, drop,
 * tracker and clear) and each column list twice (create and validate), so an entity change must be
 * made in every place.
 */
package com.talrevio.plant_identification.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.talrevio.plant_identification.database.daos.CommentsDao;
import com.talrevio.plant_identification.database.daos.CommentsDao_Impl;
import com.talrevio.plant_identification.database.daos.FollowerDao;
import com.talrevio.plant_identification.database.daos.FollowerDao_Impl;
import com.talrevio.plant_identification.database.daos.FollowingDao;
import com.talrevio.plant_identification.database.daos.FollowingDao_Impl;
import com.talrevio.plant_identification.database.daos.LikeDao;
import com.talrevio.plant_identification.database.daos.LikeDao_Impl;
import com.talrevio.plant_identification.database.daos.PostDao;
import com.talrevio.plant_identification.database.daos.PostDao_Impl;
import com.talrevio.plant_identification.database.daos.UserDao;
import com.talrevio.plant_identification.database.daos.UserDao_Impl;
import com.talrevio.plant_identification.database.daos.UserLikesDao;
import com.talrevio.plant_identification.database.daos.UserLikesDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase, in the form room-compiler 2.6.1 gives it. It creates and
 * checks the tables of every entity, and hands out the DAO implementations. The committed
 * HistoryDao_Impl is handed out by AppDatabase itself. Keep it in step with the entities.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field holds at most one instance for this database. Volatile lets a getter's unlocked
  // first read see an object that another thread finished building.
  private volatile PostDao _postDao;

  private volatile UserDao _userDao;

  private volatile CommentsDao _commentsDao;

  private volatile LikeDao _likeDao;

  private volatile UserLikesDao _userLikesDao;

  private volatile FollowerDao _followerDao;

  private volatile FollowingDao _followingDao;

  // RoomDatabase calls this once during init with the builder's configuration. The helper it
  // returns opens the file lazily, so none of the callbacks below run until the first connection
  // is requested.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) is the schema version this code builds and must equal the @Database version on
    // AppDatabase. The helper compares it with the file's stored version to choose between
    // creating the file, migrating it, or doing nothing.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS keeps a repeated run from failing. The id is NOT NULL yet AUTOINCREMENT,
        // so SQLite still assigns it to a row inserted with NULL and never reuses an id: if the
        // highest id ever issued is 5, the next row gets 6 even after all five are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScanHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageUri` TEXT NOT NULL, `label` TEXT NOT NULL, `type` TEXT NOT NULL, `date` TEXT NOT NULL)");
        // postId is a nullable INTEGER PRIMARY KEY, so a row inserted with a null postId gets the
        // next id from SQLite. isBookMarked is the only other column that rejects null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Post` (`postId` INTEGER PRIMARY KEY AUTOINCREMENT, `location` TEXT, `createdAt` INTEGER, `watcherCount` INTEGER, `userName` TEXT, `description` TEXT, `userId` INTEGER, `imageUrl` TEXT, `title` TEXT, `userImage` TEXT, `userBio` TEXT, `likeCount` INTEGER, `commentCount` INTEGER, `category` TEXT, `isBookMarked` INTEGER NOT NULL)");
        // User follows the same pattern: an autoincrement nullable userId and every other column
        // nullable. Nothing makes uid or email unique, so repeated values are stored as separate
        // rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `email` TEXT, `uid` TEXT, `imageUrl` TEXT, `bio` TEXT, `country` TEXT, `address` TEXT, `notificationToken` TEXT)");
        // postId and userId are required, but no foreign key ties them to Post or User. A comment
        // can therefore name a post or user that is not stored locally, and it stays when that
        // post is deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Comment` (`commentId` INTEGER PRIMARY KEY AUTOINCREMENT, `postId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `userName` TEXT, `userImageUrl` TEXT, `userBio` TEXT, `commentStr` TEXT, `dateTime` INTEGER)");
        // likeId comes from the caller instead of AUTOINCREMENT, and every column is NOT NULL, so
        // a like must arrive complete. A second row with the same likeId meets the primary key
        // constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PostLike` (`createdAt` INTEGER NOT NULL, `likeId` INTEGER NOT NULL, `postId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `userBio` TEXT NOT NULL, `userName` TEXT NOT NULL, PRIMARY KEY(`likeId`))");
        // The key is the pair (userId, followedUserId), so a userId can be stored once per
        // followedUserId. userId 7 with followedUserId 3 and with 5 gives two rows, while a second
        // 7 and 3 collides with the first. createdAt is the only nullable column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FollowerUser` (`userId` INTEGER NOT NULL, `address` TEXT NOT NULL, `bio` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `createdAt` INTEGER, `email` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `name` TEXT NOT NULL, `notificationToken` TEXT NOT NULL, `number` TEXT NOT NULL, `uid` TEXT NOT NULL, `followedUserId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `followedUserId`))");
        // FollowingUser mirrors FollowerUser column for column, except that the second key column
        // is followerUserId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FollowingUser` (`userId` INTEGER NOT NULL, `address` TEXT NOT NULL, `bio` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `createdAt` INTEGER, `email` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `name` TEXT NOT NULL, `notificationToken` TEXT NOT NULL, `number` TEXT NOT NULL, `uid` TEXT NOT NULL, `followerUserId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `followerUserId`))");
        // room_master_table holds the schema's identity hash, which RoomOpenHelper compares on
        // later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id makes INSERT OR REPLACE overwrite the single row instead of adding one.
        // This hash must equal the first hash handed to RoomOpenHelper below. When a file opens
        // and its stored hash matches neither of the two hashes given there, Room stops with an
        // IllegalStateException.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba391cd7674d1d11c6e3977086aa33aa')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // These drops run only when Room rebuilds the schema destructively, such as a version
        // change with destructive fallback and no migration path. createAllTables then runs on the
        // emptied file.
        db.execSQL("DROP TABLE IF EXISTS `ScanHistory`");
        db.execSQL("DROP TABLE IF EXISTS `Post`");
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `Comment`");
        db.execSQL("DROP TABLE IF EXISTS `PostLike`");
        db.execSQL("DROP TABLE IF EXISTS `FollowerUser`");
        db.execSQL("DROP TABLE IF EXISTS `FollowingUser`");
        // mCallbacks is read once into a local. It is null when the builder registered no
        // callbacks, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Each callback learns that the data was discarded, after every table is gone but
            // before createAllTables recreates them.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only for a newly created file, after createAllTables and the identity row, so a
        // callback here can seed rows into the empty tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Records the open connection first, so the database reports itself open from here on.
        mDatabase = db;
        // Sets up the InvalidationTracker from createInvalidationTracker on this connection, which
        // it needs before it can report writes to observed tables. This happens before any user
        // callback touches the tables.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // User onOpen callbacks run on every open, not only the first, after tracking is
            // ready.
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers before migrations alter tables. None of the tables
        // created above is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is restored after migrating, because onPreMigrate only drops FTS triggers and no
      // table above needs any.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Called after migrations, on a new file that was not empty, and when a file lacks the
      // identity row, to prove the file matches the entities. For each table it builds the
      // expected TableInfo, reads the real one with TableInfo.read and returns the first mismatch
      // with both descriptions. RoomOpenHelper then throws with that message instead of opening
      // the file.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Sized to the five columns, so the map does not resize while it is filled.
        final HashMap<String, TableInfo.Column> _columnsScanHistory = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, SQL type, NOT NULL, position in the primary key (0 for none,
        // counting from 1 in key order) and default value. id is NOT NULL and the only key column,
        // as in its CREATE TABLE.
        _columnsScanHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistory.put("imageUri", new TableInfo.Column("imageUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistory.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistory.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScanHistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that ScanHistory is expected to have no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScanHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScanHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScanHistory = new TableInfo("ScanHistory", _columnsScanHistory, _foreignKeysScanHistory, _indicesScanHistory);
        final TableInfo _existingScanHistory = TableInfo.read(db, "ScanHistory");
        // Compares table name, columns, foreign keys and indices. If a migration left label
        // nullable, this returns the Expected and Found text, so the failure points at the column.
        if (!_infoScanHistory.equals(_existingScanHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "ScanHistory(com.talrevio.plant_identification.database.entities.ScanHistory).\n"
                  + " Expected:\n" + _infoScanHistory + "\n"
                  + " Found:\n" + _existingScanHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsPost = new HashMap<String, TableInfo.Column>(15);
        // postId is nullable here even though it is the key, matching the nullable INTEGER PRIMARY
        // KEY in createAllTables. SQLite reports such a key as nullable, so true here would
        // disagree with every file.
        _columnsPost.put("postId", new TableInfo.Column("postId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("watcherCount", new TableInfo.Column("watcherCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("userImage", new TableInfo.Column("userImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("userBio", new TableInfo.Column("userBio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPost.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isBookMarked is Post's only NOT NULL column, as in its CREATE TABLE.
        _columnsPost.put("isBookMarked", new TableInfo.Column("isBookMarked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPost = new TableInfo("Post", _columnsPost, _foreignKeysPost, _indicesPost);
        final TableInfo _existingPost = TableInfo.read(db, "Post");
        if (!_infoPost.equals(_existingPost)) {
          return new RoomOpenHelper.ValidationResult(false, "Post(com.talrevio.plant_identification.database.entities.Post).\n"
                  + " Expected:\n" + _infoPost + "\n"
                  + " Found:\n" + _existingPost);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(9);
        // userId is the nullable sole key column, as for postId in Post.
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("notificationToken", new TableInfo.Column("notificationToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(db, "User");
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "User(com.talrevio.plant_identification.database.entities.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsComment = new HashMap<String, TableInfo.Column>(8);
        _columnsComment.put("commentId", new TableInfo.Column("commentId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // commentId is the nullable key, and postId and userId are the only NOT NULL columns.
        _columnsComment.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("userImageUrl", new TableInfo.Column("userImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("userBio", new TableInfo.Column("userBio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("commentStr", new TableInfo.Column("commentStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComment.put("dateTime", new TableInfo.Column("dateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComment = new TableInfo("Comment", _columnsComment, _foreignKeysComment, _indicesComment);
        final TableInfo _existingComment = TableInfo.read(db, "Comment");
        if (!_infoComment.equals(_existingComment)) {
          return new RoomOpenHelper.ValidationResult(false, "Comment(com.talrevio.plant_identification.database.entities.Comment).\n"
                  + " Expected:\n" + _infoComment + "\n"
                  + " Found:\n" + _existingComment);
        }
        final HashMap<String, TableInfo.Column> _columnsPostLike = new HashMap<String, TableInfo.Column>(7);
        _columnsPostLike.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // likeId is key position 1 though listed second. Map order plays no part; only each
        // column's own fields are compared.
        _columnsPostLike.put("likeId", new TableInfo.Column("likeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostLike.put("postId", new TableInfo.Column("postId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostLike.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostLike.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostLike.put("userBio", new TableInfo.Column("userBio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostLike.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostLike = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostLike = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostLike = new TableInfo("PostLike", _columnsPostLike, _foreignKeysPostLike, _indicesPostLike);
        final TableInfo _existingPostLike = TableInfo.read(db, "PostLike");
        if (!_infoPostLike.equals(_existingPostLike)) {
          return new RoomOpenHelper.ValidationResult(false, "PostLike(com.talrevio.plant_identification.database.entities.PostLikeDto.Like).\n"
                  + " Expected:\n" + _infoPostLike + "\n"
                  + " Found:\n" + _existingPostLike);
        }
        final HashMap<String, TableInfo.Column> _columnsFollowerUser = new HashMap<String, TableInfo.Column>(15);
        // userId is key position 1 and followedUserId (below) is position 2, the same order as
        // PRIMARY KEY(userId, followedUserId) in its CREATE TABLE.
        _columnsFollowerUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerUser.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerUser.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerUser.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerUser.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createdAt is the only nullable column of FollowerUser.
        _columnsFollowerUser.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerUser.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerUser.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerUser.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerUser.put("notificationToken", new TableInfo.Column("notificationToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerUser.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowerUser.put("followedUserId", new TableInfo.Column("followedUserId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowerUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowerUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowerUser = new TableInfo("FollowerUser", _columnsFollowerUser, _foreignKeysFollowerUser, _indicesFollowerUser);
        final TableInfo _existingFollowerUser = TableInfo.read(db, "FollowerUser");
        if (!_infoFollowerUser.equals(_existingFollowerUser)) {
          return new RoomOpenHelper.ValidationResult(false, "FollowerUser(com.talrevio.plant_identification.database.entities.FollowerRest.Follower.FollowerUser).\n"
                  + " Expected:\n" + _infoFollowerUser + "\n"
                  + " Found:\n" + _existingFollowerUser);
        }
        final HashMap<String, TableInfo.Column> _columnsFollowingUser = new HashMap<String, TableInfo.Column>(15);
        // Same layout as FollowerUser, with followerUserId as the second key column.
        _columnsFollowingUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("bio", new TableInfo.Column("bio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("notificationToken", new TableInfo.Column("notificationToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("uid", new TableInfo.Column("uid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowingUser.put("followerUserId", new TableInfo.Column("followerUserId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowingUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowingUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowingUser = new TableInfo("FollowingUser", _columnsFollowingUser, _foreignKeysFollowingUser, _indicesFollowingUser);
        final TableInfo _existingFollowingUser = TableInfo.read(db, "FollowingUser");
        if (!_infoFollowingUser.equals(_existingFollowingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "FollowingUser(com.talrevio.plant_identification.database.entities.FollowingRest.Following.FollowingUser).\n"
                  + " Expected:\n" + _infoFollowingUser + "\n"
                  + " Found:\n" + _existingFollowingUser);
        }
        // Reached only when all seven tables matched, so no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ba391cd7674d1d11c6e3977086aa33aa", "8b20a7fad0fb3c6b72c22d9bda9513b7");
    // config.name is the file name from the builder. The in-memory builder leaves it null, which
    // the helper treats as a database kept only in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder and is the framework SQLite helper unless another was
    // set. The returned helper has not opened the file yet.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS tables, so the shadow-table map is empty, and no views, so the
    // view-to-table map is empty too.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE TABLE names exactly. Observing a table name that is not in
    // this list throws IllegalArgumentException.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ScanHistory","Post","User","Comment","PostLike","FollowerUser","FollowingUser");
  }

  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the builder allowed main-thread
    // queries, since the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    // Getting the writable database may itself create or migrate the file before anything is
    // deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction, so either every table is emptied or, if one
      // statement throws, none is.
      super.beginTransaction();
      // No table declares a foreign key, so the delete order is free. DELETE keeps the
      // AUTOINCREMENT counters, so ScanHistory ids continue from the highest ever issued.
      _db.execSQL("DELETE FROM `ScanHistory`");
      _db.execSQL("DELETE FROM `Post`");
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Comment`");
      _db.execSQL("DELETE FROM `PostLike`");
      _db.execSQL("DELETE FROM `FollowerUser`");
      _db.execSQL("DELETE FROM `FollowingUser`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure. Without setTransactionSuccessful, ending the transaction rolls
      // the deletes back.
      super.endTransaction();
      // The full checkpoint copies the write-ahead log back into the main file. The cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller already held one, endTransaction
      // above only closed a nested level, so VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO built here to the converter classes its implementation needs. At init, Room
    // checks these against the converters given to the builder and fails when one is missing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PostDao.class, PostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentsDao.class, CommentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LikeDao.class, LikeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserLikesDao.class, UserLikesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowerDao.class, FollowerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowingDao.class, FollowingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The @Database annotation declares no auto migrations, so this set and the list below are
    // empty. Every migration must therefore come from the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: after the first call, the unlocked read returns the cached DAO,
  // and the locked re-check stops two threads from each building one. The lock is this database,
  // shared with every other getter here and with AppDatabase.historyDao.
  @Override
  public PostDao postDao() {
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }

  // Same pattern. Because the getters share one monitor, a first call here may briefly wait while
  // another thread builds a different DAO.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Later calls never lock, because the volatile field is already set.
  @Override
  public CommentsDao commentsDao() {
    if (_commentsDao != null) {
      return _commentsDao;
    } else {
      synchronized(this) {
        if(_commentsDao == null) {
          // Each DAO implementation receives this database and runs its statements through it, so
          // every DAO shares one connection pool and one invalidation tracker.
          _commentsDao = new CommentsDao_Impl(this);
        }
        return _commentsDao;
      }
    }
  }

  // The same instance is returned for the life of this database, and a new database object builds
  // its own.
  @Override
  public LikeDao likeDao() {
    if (_likeDao != null) {
      return _likeDao;
    } else {
      synchronized(this) {
        if(_likeDao == null) {
          _likeDao = new LikeDao_Impl(this);
        }
        return _likeDao;
      }
    }
  }

  // Same lazy pattern as the getters above.
  @Override
  public UserLikesDao userLikesDao() {
    if (_userLikesDao != null) {
      return _userLikesDao;
    } else {
      synchronized(this) {
        if(_userLikesDao == null) {
          _userLikesDao = new UserLikesDao_Impl(this);
        }
        return _userLikesDao;
      }
    }
  }

  // Same lazy pattern as the getters above.
  @Override
  public FollowerDao followerDao() {
    if (_followerDao != null) {
      return _followerDao;
    } else {
      synchronized(this) {
        if(_followerDao == null) {
          _followerDao = new FollowerDao_Impl(this);
        }
        return _followerDao;
      }
    }
  }

  // Adding a DAO means adding an abstract getter in AppDatabase, plus a field, a getter like this
  // one and a getRequiredTypeConverters entry here.
  @Override
  public FollowingDao followingDao() {
    if (_followingDao != null) {
      return _followingDao;
    } else {
      synchronized(this) {
        if(_followingDao == null) {
          _followingDao = new FollowingDao_Impl(this);
        }
        return _followingDao;
      }
    }
  }
}
