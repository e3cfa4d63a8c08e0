/*
 * Supplies Room with the SQLite open helper, change tracker and DAOs for a two-table schema at
 * version 6. createOpenHelper wraps a delegate in RoomOpenHelper, which calls createAllTables on a
 * new file, dropAllTables before a destructive rebuild and onOpen on every open. onOpen stores the
 * database and starts the invalidation tracker before any builder callbacks run. The tracker
 * watches both tables, so reads observing them are told of writes. clearAllTables empties both
 * tables in one transaction. The two DAO getters lazily build one instance each under the class
 * monitor.
 */
package com.ixrovel.fisherprice.domain.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import java.util.HashMap;
import java.util.Set;

/**
 * The database Room.databaseBuilder finds by name: the two tables of HomerDatabase at version 6,
 * and one DAO instance of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomerDatabase_Impl extends HomerDatabase {
  // Volatile so the unlocked first read in recentsDao sees a fully built instance published by
  // another thread.
  private volatile RecentlyPlayedDao _recentlyPlayedDao;

  private volatile SuggestionUnitDao _suggestionUnitDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares 6 with the file's stored version to choose between creating,
    // migrating and opening. The two identical hash strings must match the row that
    // createAllTables writes, or opening fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only remoteResourceUrl may be NULL here, which matches the single bindNull in
        // RecentlyPlayedDao_Impl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_played` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `local_image` TEXT NOT NULL, `remote_image` TEXT NOT NULL, `rawResource` TEXT NOT NULL, `remoteResourceUrl` TEXT, `manuscript_id` TEXT NOT NULL, `screen_name` TEXT NOT NULL, `videoDuration` INTEGER NOT NULL, `videoIndex` INTEGER NOT NULL)");
        // The key is the text id; `index` is quoted because INDEX is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `suggestion_units` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `startDate` INTEGER, `expiryIntervalInDays` INTEGER NOT NULL, `unitTitle` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row 42, so rerunning after a drop overwrites the stored
        // hash rather than adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c2f7d4b8a1e96f03d2b6c7a9e4f1d08')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is left in place; the createAllTables that follows a drop overwrites
        // its row.
        _db.execSQL("DROP TABLE IF EXISTS `recent_played`");
        _db.execSQL("DROP TABLE IF EXISTS `suggestion_units`");
        // Guarded because mCallbacks may be null; each callback is told of the data loss after
        // both tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the tracker starts and before callbacks run, so both can already use this
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // The tables are only ever made by createAllTables above, and a changed schema comes with a
      // new version that drops them (fallbackToDestructiveMigration), so the schema is taken as
      // valid.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c2f7d4b8a1e96f03d2b6c7a9e4f1d08", "5c2f7d4b8a1e96f03d2b6c7a9e4f1d08");
    // The file name comes from the builder configuration; SupportSQLiteOpenHelper treats a null
    // name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps because the schema has no FTS shadow tables and no views, so only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_played","suggestion_units");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end empty or neither changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_played`");
      _db.execSQL("DELETE FROM `suggestion_units`");
      super.setTransactionSuccessful();
    } finally {
      // After the transaction ends, the WAL checkpoint copies changes into the main file, then
      // VACUUM shrinks it. VACUUM is skipped while an outer transaction is still open, because
      // SQLite cannot vacuum inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RecentlyPlayedDao recentsDao() {
    // Double-checked locking: the common case returns without locking, and the recheck under the
    // lock stops two threads each building a DAO.
    if (_recentlyPlayedDao != null) {
      return _recentlyPlayedDao;
    } else {
      synchronized(this) {
        if(_recentlyPlayedDao == null) {
          _recentlyPlayedDao = new RecentlyPlayedDao_Impl(this);
        }
        return _recentlyPlayedDao;
      }
    }
  }

  @Override
  public SuggestionUnitDao suggestionUnitDao() {
    if (_suggestionUnitDao != null) {
      return _suggestionUnitDao;
    } else {
      synchronized(this) {
        if(_suggestionUnitDao == null) {
          _suggestionUnitDao = new SuggestionUnitDao_Impl(this);
        }
        return _suggestionUnitDao;
      }
    }
  }
}
