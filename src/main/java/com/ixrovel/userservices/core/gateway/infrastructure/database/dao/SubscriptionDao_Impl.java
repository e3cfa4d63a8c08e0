/*
 * Room DAO for three tables: subscription and the two attempt tables,
 * subscription_attempt_play_store and subscription_attempt_amazon. Each table has its own
 * insertion adapter and its own shared DELETE statement, and every write is an INSERT OR REPLACE
 * or DELETE inside a transaction on Room's transaction dispatcher. obtain() exposes the preferred
 * subscription row as a Flow tied to the subscription table, while the two attempt reads are
 * one-shot suspend queries. Dates pass through ChildConverters as Long timestamps, and primitive
 * booleans are stored as 1 or 0.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrovel.userservices.core.gateway.infrastructure.database.ChildConverters;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.AmazonSubscriptionAttemptDto;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.PlayStoreSubscriptionAttemptDto;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.SubscriptionDto;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Room code for SubscriptionDao, written in the form of the checked-in ChildrenDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionDao_Impl implements SubscriptionDao {
  // Shared by every adapter, statement and query here, so all of them join transactions opened on
  // it and report changes to its tracker.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SubscriptionDto> __insertionAdapterOfSubscriptionDto;

  // Converts created_at between Date and the Long stored in all three tables.
  public final ChildConverters __childConverters = new ChildConverters();

  // Insertion adapter for subscription_attempt_play_store rows; the next field does the same for
  // subscription_attempt_amazon.
  public final EntityInsertionAdapter<PlayStoreSubscriptionAttemptDto> __insertionAdapterOfPlayStoreSubscriptionAttemptDto;

  public final EntityInsertionAdapter<AmazonSubscriptionAttemptDto> __insertionAdapterOfAmazonSubscriptionAttemptDto;

  // Three compiled DELETE statements, one per table, each reused across calls through acquire and
  // release.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllAttemptFromPlayStore;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllAttemptFromAmazon;

  public SubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionDto = new EntityInsertionAdapter<SubscriptionDto>(__db) {
      @Override
      public String createQuery() {
        // Keyed on id, so saving a subscription whose id already exists replaces that row. Any
        // other id adds a row, so the table can hold many subscriptions, which obtain() ranks.
        return "INSERT OR REPLACE INTO `subscription` (`id`,`plan`,`created_at`,`is_active`,`subscription_type`,`transaction_id`,`on_hold`,`app`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionDto value) {
        // Positions 1 to 8 follow the column list above. All eight columns are NOT NULL with no
        // default, so a null string or timestamp makes SQLite reject the row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPlan() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlan());
        }
        final Long _tmp_3;
        _tmp_3 = __childConverters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_3);
        }
        final int _tmp_4;
        // is_active is a primitive boolean stored as 1 or 0; these are the values obtain() sorts
        // on.
        _tmp_4 = value.isActive() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        if (value.getSubscriptionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubscriptionType());
        }
        if (value.getTransactionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransactionId());
        }
        final int _tmp_7;
        // on_hold is stored the same way: true as 1 and false as 0.
        _tmp_7 = value.getOnHold() ? 1 : 0;
        stmt.bindLong(7, _tmp_7);
        if (value.getApp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApp());
        }
      }
    };
    this.__insertionAdapterOfPlayStoreSubscriptionAttemptDto = new EntityInsertionAdapter<PlayStoreSubscriptionAttemptDto>(__db) {
      @Override
      public String createQuery() {
        // Keyed on lock rather than id, so a second attempt with the same lock value replaces the
        // first, leaving at most one row per lock value.
        return "INSERT OR REPLACE INTO `subscription_attempt_play_store` (`lock`,`id`,`orderId`,`package_name`,`token`,`plan`,`created_at`,`transaction_id`,`on_hold`,`app`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayStoreSubscriptionAttemptDto value) {
        // lock is bound first because it is the primary key. Every column here is NOT NULL, so a
        // null for any of them fails the insert.
        if (value.getLock() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLock());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderId());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPackageName());
        }
        if (value.getToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToken());
        }
        if (value.getPlan() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlan());
        }
        final Long _tmp_7;
        _tmp_7 = __childConverters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_7);
        }
        if (value.getTransactionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTransactionId());
        }
        final int _tmp_9;
        // on_hold: true is stored as 1 and false as 0.
        _tmp_9 = value.getOnHold() ? 1 : 0;
        stmt.bindLong(9, _tmp_9);
        if (value.getApp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getApp());
        }
      }
    };
    this.__insertionAdapterOfAmazonSubscriptionAttemptDto = new EntityInsertionAdapter<AmazonSubscriptionAttemptDto>(__db) {
      @Override
      public String createQuery() {
        // Also keyed on lock, so an attempt with an existing lock value replaces the stored row.
        // Unlike the Play Store attempt table, this table has no on_hold column.
        return "INSERT OR REPLACE INTO `subscription_attempt_amazon` (`lock`,`id`,`userId`,`plan`,`created_at`,`transaction_id`,`app`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AmazonSubscriptionAttemptDto value) {
        if (value.getLock() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLock());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getPlan() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPlan());
        }
        final Long _tmp_5;
        // Here created_at is bound at position 5, after userId and plan, to match this table's
        // column list.
        _tmp_5 = __childConverters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_5);
        }
        if (value.getTransactionId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransactionId());
        }
        if (value.getApp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApp());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every subscription row in one statement; the attempt tables are left alone.
        final String _query = "DELETE FROM subscription";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAttemptFromPlayStore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscription_attempt_play_store";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAttemptFromAmazon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM subscription_attempt_amazon";
        return _query;
      }
    };
  }

  @Override
  public Object save(final SubscriptionDto subscription, final Continuation<? super Unit> continuation) {
    // The insert runs in its own transaction. If it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubscriptionDto.insert(subscription);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object save(final SubscriptionDto[] subscription, final Continuation<? super Unit> continuation) {
    // All elements are inserted under one transaction, so if any row fails, none is kept. An empty
    // array commits with no change.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubscriptionDto.insert(subscription);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object save(final PlayStoreSubscriptionAttemptDto subscription, final Continuation<? super Unit> continuation) {
    // Overload chosen by the argument type; it writes one subscription_attempt_play_store row in
    // the same transactional pattern.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlayStoreSubscriptionAttemptDto.insert(subscription);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object save(final AmazonSubscriptionAttemptDto subscription, final Continuation<? super Unit> continuation) {
    // Overload for one subscription_attempt_amazon row, using the same transactional pattern.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAmazonSubscriptionAttemptDto.insert(subscription);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, so it returns
        // to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllAttemptFromPlayStore(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Clears only subscription_attempt_play_store; subscription and the other attempt table
        // are untouched.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAttemptFromPlayStore.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllAttemptFromPlayStore.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllAttemptFromAmazon(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Clears only subscription_attempt_amazon, again releasing the shared statement in
        // finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAttemptFromAmazon.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllAttemptFromAmazon.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAllAttempts(final Continuation<? super Unit> continuation) {
    // Runs the interface's default deleteAllAttempts body with this DAO inside one
    // withTransaction, so the deletes it issues commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return SubscriptionDao.DefaultImpls.deleteAllAttempts(SubscriptionDao_Impl.this, __cont);
      }
    }, continuation);
  }

  @Override
  public Flow<SubscriptionDto> obtain() {
    // Picks a single row: active before inactive, then the newest created_at first. For example,
    // rows A (is_active 0, created_at 200) and B (is_active 1, created_at 100) give B, because
    // is_active is sorted first. Among several active rows, the one with the larger created_at
    // wins.
    final String _sql = "SELECT * FROM subscription ORDER BY is_active DESC, created_at DESC LIMIT 1";
    // A pooled statement with no arguments. It is kept for the life of the Flow and released only
    // in finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-queries and emits whenever the subscription table changes, emitting null when the table
    // is empty. Writes to the two attempt tables do not trigger it.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"subscription"}, new Callable<SubscriptionDto>() {
      @Override
      public SubscriptionDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name, so the order of columns from SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfSubscriptionType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_type");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
          final int _cursorIndexOfOnHold = CursorUtil.getColumnIndexOrThrow(_cursor, "on_hold");
          final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
          final SubscriptionDto _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpPlan;
            _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
            final Date _tmpCreatedAt;
            final Long _tmp_CreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_CreatedAt = null;
            } else {
              _tmp_CreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __childConverters.timestampToDate(_tmp_CreatedAt);
            final boolean _tmpIsActive;
            final int _tmp_IsActive;
            // Any nonzero value reads as true; NOT NULL makes a plain int read sound.
            _tmp_IsActive = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_IsActive != 0;
            final String _tmpSubscriptionType;
            _tmpSubscriptionType = _cursor.getString(_cursorIndexOfSubscriptionType);
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            final boolean _tmpOnHold;
            final int _tmp_OnHold;
            _tmp_OnHold = _cursor.getInt(_cursorIndexOfOnHold);
            _tmpOnHold = _tmp_OnHold != 0;
            final String _tmpApp;
            _tmpApp = _cursor.getString(_cursorIndexOfApp);
            // Arguments follow the table's column order: id, plan, created_at, is_active,
            // subscription_type, transaction_id, on_hold, app.
            _result = new SubscriptionDto(_tmpId,_tmpPlan,_tmpCreatedAt,_tmpIsActive,_tmpSubscriptionType,_tmpTransactionId,_tmpOnHold,_tmpApp);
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

  @Override
  public Object obtainPlayStoreSubscriptionAttempt(final Continuation<? super PlayStoreSubscriptionAttemptDto> continuation) {
    // LIMIT 1 without ORDER BY: when rows with different lock values exist, the row returned is
    // whichever one SQLite reads first.
    final String _sql = "SELECT * FROM subscription_attempt_play_store LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A one-shot suspend read outside a transaction, not a Flow. It returns null when the table is
    // empty.
    return CoroutinesRoom.execute(__db, false, new Callable<PlayStoreSubscriptionAttemptDto>() {
      @Override
      public PlayStoreSubscriptionAttemptDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The orderId column keeps its camel-case name in this table, unlike the snake-case
          // columns around it.
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
          final int _cursorIndexOfOnHold = CursorUtil.getColumnIndexOrThrow(_cursor, "on_hold");
          final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
          final PlayStoreSubscriptionAttemptDto _result;
          if(_cursor.moveToFirst()) {
            final String _tmpLock;
            _tmpLock = _cursor.getString(_cursorIndexOfLock);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpOrderId;
            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
            final String _tmpPackageName;
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpPlan;
            _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
            final Date _tmpCreatedAt;
            final Long _tmp_CreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_CreatedAt = null;
            } else {
              _tmp_CreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __childConverters.timestampToDate(_tmp_CreatedAt);
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            final boolean _tmpOnHold;
            final int _tmp_OnHold;
            // on_hold reads as true for any nonzero value.
            _tmp_OnHold = _cursor.getInt(_cursorIndexOfOnHold);
            _tmpOnHold = _tmp_OnHold != 0;
            final String _tmpApp;
            _tmpApp = _cursor.getString(_cursorIndexOfApp);
            // Arguments follow the table's column order, from lock through app.
            _result = new PlayStoreSubscriptionAttemptDto(_tmpLock,_tmpId,_tmpOrderId,_tmpPackageName,_tmpToken,_tmpPlan,_tmpCreatedAt,_tmpTransactionId,_tmpOnHold,_tmpApp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object obtainAmazonSubscriptionAttempt(final Continuation<? super AmazonSubscriptionAttemptDto> continuation) {
    final String _sql = "SELECT * FROM subscription_attempt_amazon LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A one-shot suspend read outside a transaction. It returns null when
    // subscription_attempt_amazon is empty, and with several rows it returns whichever one SQLite
    // reads first.
    return CoroutinesRoom.execute(__db, false, new Callable<AmazonSubscriptionAttemptDto>() {
      @Override
      public AmazonSubscriptionAttemptDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLock = CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // userId is stored under its camel-case name, matching the CREATE TABLE statement for
          // this table.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
          final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
          final AmazonSubscriptionAttemptDto _result;
          if(_cursor.moveToFirst()) {
            final String _tmpLock;
            _tmpLock = _cursor.getString(_cursorIndexOfLock);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpPlan;
            _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
            final Date _tmpCreatedAt;
            final Long _tmp_CreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_CreatedAt = null;
            } else {
              _tmp_CreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __childConverters.timestampToDate(_tmp_CreatedAt);
            final String _tmpTransactionId;
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
            final String _tmpApp;
            _tmpApp = _cursor.getString(_cursorIndexOfApp);
            // Arguments follow the table's column order, from lock through app.
            _result = new AmazonSubscriptionAttemptDto(_tmpLock,_tmpId,_tmpUserId,_tmpPlan,_tmpCreatedAt,_tmpTransactionId,_tmpApp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }
}
