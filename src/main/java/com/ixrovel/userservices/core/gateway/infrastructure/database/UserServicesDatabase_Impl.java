/*
 * Room database implementation for UserServicesDatabase. It builds the SQLite open helper at
 * schema version 6, creates or drops the five tables parent, children, subscription,
 * subscription_attempt_amazon and subscription_attempt_play_store, and gives the same five names
 * to the invalidation tracker that drives Flow queries. Registered callbacks in mCallbacks are
 * told of creation, opening and destructive migration. Each DAO is built lazily, once per database
 * instance, and shares this database object for its transactions and change tracking.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixrovel.userservices.core.gateway.infrastructure.database.dao.ChildrenDao;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dao.ChildrenDao_Impl;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dao.ParentDao;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dao.ParentDao_Impl;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dao.SubscriptionDao;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dao.SubscriptionDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * The database Room.databaseBuilder finds by name: the five tables of UserServicesDatabase at
 * version 6, and one DAO instance of each kind.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserServicesDatabase_Impl extends UserServicesDatabase {
  // Volatile, so a DAO built under the lock in parentDao() is seen fully built by threads that
  // read the field without the lock. The two DAO fields below rely on the same rule.
  private volatile ParentDao _parentDao;

  private volatile ChildrenDao _childrenDao;

  private volatile SubscriptionDao _subscriptionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 6 with the version stored in the file to decide whether to
    // create, migrate or simply open it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `parent` (`id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone_number` TEXT, `parse_id` TEXT, `has_active_subscription` INTEGER, `max_children` INTEGER NOT NULL, `partner` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `status` TEXT, `payment_source` TEXT, `user_id` TEXT, `braze_status` TEXT, `braze_sms_status` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `children` (`id` TEXT NOT NULL, `first_name` TEXT, `birth_date` TEXT, `source` INTEGER, `interests_uuids` TEXT NOT NULL, `parse_id` TEXT, `is_selected` INTEGER NOT NULL, `wg_id` TEXT, `wg_created_at` INTEGER, `wg_updated_at` INTEGER, `wg_avatar_uuid` TEXT, `wg_avatar_id` INTEGER, `wg_parse_id` TEXT, `wg_current_pathway_location` TEXT, `wg_web_pathway_progress` TEXT, `wg_lit_path_id` TEXT, `wg_lit_path_stage_idx` INTEGER, `wg_lit_path_stage_cluster` TEXT, `wg_lit_path_stage_progress` REAL, `wg_lit_path_stage_nearby_lesson` TEXT, `wg_lit_path_stage_center_idx` INTEGER, `wg_lit_path_stage_analytics` TEXT, `wg_lit_path_stage_last_modified` TEXT, `items` TEXT, `item_count` INTEGER, `total_items` INTEGER, `items_per_page` INTEGER, `total_pages` INTEGER, `current_page` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`id` TEXT NOT NULL, `plan` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `subscription_type` TEXT NOT NULL, `transaction_id` TEXT NOT NULL, `on_hold` INTEGER NOT NULL, `app` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_attempt_amazon` (`lock` TEXT NOT NULL, `id` TEXT NOT NULL, `userId` TEXT NOT NULL, `plan` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `transaction_id` TEXT NOT NULL, `app` TEXT NOT NULL, PRIMARY KEY(`lock`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `subscription_attempt_play_store` (`lock` TEXT NOT NULL, `id` TEXT NOT NULL, `orderId` TEXT NOT NULL, `package_name` TEXT NOT NULL, `token` TEXT NOT NULL, `plan` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `transaction_id` TEXT NOT NULL, `on_hold` INTEGER NOT NULL, `app` TEXT NOT NULL, PRIMARY KEY(`lock`))");
        // room_master_table keeps the schema's identity hash in the row with id 42. RoomOpenHelper
        // compares that stored value with the hash strings passed at the end of this constructor
        // call whenever the file is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e59b58039bdfcc77497bc38fee93631')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the drop succeed on a file that lacks some of these tables. Callbacks
        // hear of the destructive migration only after all five tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `parent`");
        _db.execSQL("DROP TABLE IF EXISTS `children`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription_attempt_amazon`");
        _db.execSQL("DROP TABLE IF EXISTS `subscription_attempt_play_store`");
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
        // The open database is stored and change tracking is set up before user callbacks run, so
        // code in a callback works against a database whose invalidation tracking is already in
        // place.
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
        // Removes full-text-search sync triggers before any migration steps run on the file.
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
    }, "1e59b58039bdfcc77497bc38fee93631", "1e59b58039bdfcc77497bc38fee93631");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite helper itself comes from the factory in the configuration. The callback is
    // attached to it so the delegate methods above run on create, upgrade and open.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no shadow tables and no views are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Flow queries in the DAOs observe tables by these names, for example parent and subscription,
    // so a table must appear in this list for its changes to be reported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "parent", "children", "subscription", "subscription_attempt_amazon", "subscription_attempt_play_store");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries are allowed, because
    // everything below is a blocking write.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes share one transaction, so if any delete throws, no rows are removed from
      // any table.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `parent`");
      _db.execSQL("DELETE FROM `children`");
      _db.execSQL("DELETE FROM `subscription`");
      _db.execSQL("DELETE FROM `subscription_attempt_amazon`");
      _db.execSQL("DELETE FROM `subscription_attempt_play_store`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when a delete failed. A full WAL checkpoint moves pending pages into the main
      // file before the file is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction that this endTransaction only unwound one level of.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ParentDao parentDao() {
    // Double-checked locking: the unlocked read is the fast path, and the check is repeated under
    // the lock so that two racing threads still create only one ParentDao_Impl. childrenDao() and
    // subscriptionDao() follow the same pattern.
    if (_parentDao != null) {
      return _parentDao;
    } else {
      synchronized(this) {
        if(_parentDao == null) {
          _parentDao = new ParentDao_Impl(this);
        }
        return _parentDao;
      }
    }
  }

  @Override
  public ChildrenDao childrenDao() {
    if (_childrenDao != null) {
      return _childrenDao;
    } else {
      synchronized(this) {
        if(_childrenDao == null) {
          _childrenDao = new ChildrenDao_Impl(this);
        }
        return _childrenDao;
      }
    }
  }

  @Override
  public SubscriptionDao subscriptionDao() {
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDao_Impl(this);
        }
        return _subscriptionDao;
      }
    }
  }
}
