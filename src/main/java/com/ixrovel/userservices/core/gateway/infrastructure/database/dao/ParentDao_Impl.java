/*
 * Room DAO for the parent table: it writes a ParentDto as one row and reads the first row back as
 * a Flow. Top-level fields map to columns 1 to 11. Four nested objects, UserStatusDto,
 * OptimizelyDto, BrazeStatusDto and BrazeSmsStatusDto, are flattened into columns 12 to 16 on
 * write and rebuilt from them on read. Dates pass through ChildConverters as Long timestamps, and
 * the nullable Boolean is stored as 1, 0 or NULL. Writes commit through Room's transaction
 * dispatcher, and after each committed change to parent the Flow from obtain() emits again.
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
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.BrazeSmsStatusDto;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.BrazeStatusDto;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.OptimizelyDto;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.ParentDto;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.UserStatusDto;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Room code for ParentDao, written in the form of the checked-in ChildrenDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParentDao_Impl implements ParentDao {
  // The database on which every statement, transaction and Flow here runs; obtain() also registers
  // with its invalidation tracker.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ParentDto> __insertionAdapterOfParentDto;

  // Converts Date values to and from the Long stored in created_at and updated_at.
  public final ChildConverters __childConverters = new ChildConverters();

  // One compiled DELETE reused across calls. Each acquire must be paired with a release so the
  // next call can reuse the statement.
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public ParentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfParentDto = new EntityInsertionAdapter<ParentDto>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row with the same id is replaced whole, with every column
        // rewritten, while a different id adds a second row. The sixteen placeholders are bound by
        // position in the order of this column list.
        return "INSERT OR REPLACE INTO `parent` (`id`,`first_name`,`last_name`,`email`,`phone_number`,`parse_id`,`has_active_subscription`,`max_children`,`partner`,`created_at`,`updated_at`,`status`,`payment_source`,`user_id`,`braze_status`,`braze_sms_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ParentDto value) {
        // Bind indexes start at 1 and must follow the column list in createQuery. The NOT NULL
        // columns id, first_name, last_name and email have no default, so binding NULL to any of
        // them makes SQLite reject the row even under OR REPLACE.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhoneNumber());
        }
        if (value.getParseId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParseId());
        }
        final Integer _tmp_7;
        // Three-way mapping: null becomes NULL, true becomes 1 and false becomes 0.
        _tmp_7 = value.getHasActiveSubscription() == null ? null : (value.getHasActiveSubscription() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_7);
        }
        // max_children is a primitive int, so it is always bound and never NULL.
        stmt.bindLong(8, value.getMaxChildren());
        if (value.getPartner() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPartner());
        }
        final Long _tmp_10;
        // created_at, and updated_at below, are NOT NULL columns with no default, so a null result
        // from the converter makes the insert fail.
        _tmp_10 = __childConverters.dateToTimestamp(value.getCreatedAt());
        if (_tmp_10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_10);
        }
        final Long _tmp_11;
        _tmp_11 = __childConverters.dateToTimestamp(value.getUpdatedAt());
        if (_tmp_11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_11);
        }
        // The embedded status, experiment id and marketing statuses are written as NULL columns
        // when absent.
        final UserStatusDto _tmpStatusDto = value.getStatus();
        // When the whole UserStatusDto is absent, both status and payment_source are written as
        // NULL. A present status object with one null field writes NULL only for that column.
        if (_tmpStatusDto == null || _tmpStatusDto.getStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmpStatusDto.getStatus());
        }
        if (_tmpStatusDto == null || _tmpStatusDto.getPaymentSource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmpStatusDto.getPaymentSource());
        }
        final OptimizelyDto _tmpOptimizelyDto = value.getOptimizely();
        if (_tmpOptimizelyDto == null || _tmpOptimizelyDto.getUserId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmpOptimizelyDto.getUserId());
        }
        final BrazeStatusDto _tmpBrazeStatusDto = value.getBrazeStatus();
        if (_tmpBrazeStatusDto == null || _tmpBrazeStatusDto.getBrazeStatus() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmpBrazeStatusDto.getBrazeStatus());
        }
        final BrazeSmsStatusDto _tmpBrazeSmsStatusDto = value.getBrazeSmsStatus();
        if (_tmpBrazeSmsStatusDto == null || _tmpBrazeSmsStatusDto.getBrazeSmsStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmpBrazeSmsStatusDto.getBrazeSmsStatus());
        }
      }
    };
    // Removes every parent row, not one row by id.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM parent";
        return _query;
      }
    };
  }

  @Override
  public Object save(final ParentDto parent, final Continuation<? super Unit> continuation) {
    // Passing true runs the block on Room's transaction dispatcher. The block also opens its own
    // transaction, so an insert that throws skips setTransactionSuccessful and endTransaction
    // rolls the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfParentDto.insert(parent);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deletePreviousAndSave(final ParentDto parent, final Continuation<? super Unit> continuation) {
    // Runs the interface's default deletePreviousAndSave body, passing this DAO, inside one
    // withTransaction. The DAO calls made in that body therefore commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return ParentDao.DefaultImpls.deletePreviousAndSave(ParentDao_Impl.this, parent, __cont);
      }
    }, continuation);
  }

  @Override
  public Object delete(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<ParentDto> obtain() {
    // LIMIT 1 without ORDER BY: when the table holds more than one row, the row returned is
    // whichever one SQLite reads first.
    final String _sql = "SELECT * FROM parent LIMIT 1";
    // A pooled query with no bound arguments. It lives as long as the Flow's Callable and is
    // released in finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing false runs reads outside a transaction. The Flow reruns call() whenever the tracker
    // reports a change to parent and emits the new result, which is null when the table is empty.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"parent"}, new Callable<ParentDto>() {
      @Override
      public ParentDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the order of columns in the table does not
          // matter; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfParseId = CursorUtil.getColumnIndexOrThrow(_cursor, "parse_id");
          final int _cursorIndexOfHasActiveSubscription = CursorUtil.getColumnIndexOrThrow(_cursor, "has_active_subscription");
          final int _cursorIndexOfMaxChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "max_children");
          final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfPaymentSource = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_source");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfBrazeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "braze_status");
          final int _cursorIndexOfBrazeSmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "braze_sms_status");
          final ParentDto _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpPhoneNumber;
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            final String _tmpParseId;
            _tmpParseId = _cursor.getString(_cursorIndexOfParseId);
            final Boolean _tmpHasActiveSubscription;
            final Integer _tmp_HasActiveSubscription;
            // NULL stays null, and any nonzero integer reads as true. For example, 1 and 2 both
            // give true, while 0 gives false.
            if (_cursor.isNull(_cursorIndexOfHasActiveSubscription)) {
              _tmp_HasActiveSubscription = null;
            } else {
              _tmp_HasActiveSubscription = _cursor.getInt(_cursorIndexOfHasActiveSubscription);
            }
            _tmpHasActiveSubscription = _tmp_HasActiveSubscription == null ? null : _tmp_HasActiveSubscription != 0;
            final int _tmpMaxChildren;
            // Reading max_children as a plain int is sound because the column is NOT NULL.
            _tmpMaxChildren = _cursor.getInt(_cursorIndexOfMaxChildren);
            final String _tmpPartner;
            _tmpPartner = _cursor.getString(_cursorIndexOfPartner);
            final Date _tmpCreatedAt;
            final Long _tmp_CreatedAt;
            // NULL is passed to timestampToDate as a null Long, and a stored value as its Long.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_CreatedAt = null;
            } else {
              _tmp_CreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __childConverters.timestampToDate(_tmp_CreatedAt);
            final Date _tmpUpdatedAt;
            final Long _tmp_UpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_UpdatedAt = null;
            } else {
              _tmp_UpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __childConverters.timestampToDate(_tmp_UpdatedAt);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpPaymentSource;
            _tmpPaymentSource = _cursor.getString(_cursorIndexOfPaymentSource);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpBrazeStatus;
            _tmpBrazeStatus = _cursor.getString(_cursorIndexOfBrazeStatus);
            final String _tmpBrazeSmsStatus;
            _tmpBrazeSmsStatus = _cursor.getString(_cursorIndexOfBrazeSmsStatus);
            // A UserStatusDto is built only when status is non-null. A row with status NULL but
            // payment_source set reads back with no status object, so payment_source is dropped.
            final UserStatusDto _tmpStatusDto = _tmpStatus == null ? null : new UserStatusDto(_tmpStatus, _tmpPaymentSource);
            // An OptimizelyDto is built only when the user_id column is not NULL.
            final OptimizelyDto _tmpOptimizelyDto = _cursor.isNull(_cursorIndexOfUserId) ? null : new OptimizelyDto(_tmpUserId);
            final BrazeStatusDto _tmpBrazeStatusDto = _tmpBrazeStatus == null ? null : new BrazeStatusDto(_tmpBrazeStatus);
            final BrazeSmsStatusDto _tmpBrazeSmsStatusDto = _tmpBrazeSmsStatus == null ? null : new BrazeSmsStatusDto(_tmpBrazeSmsStatus);
            // The constructor's order differs from the column order. The status and Optimizely
            // objects follow partner, created_at comes next, then the two BrazeStatus objects, and
            // updated_at comes last.
            _result = new ParentDto(_tmpId,_tmpName,_tmpLastName,_tmpEmail,_tmpPhoneNumber,_tmpParseId,_tmpHasActiveSubscription,_tmpMaxChildren,_tmpPartner,_tmpStatusDto,_tmpOptimizelyDto,_tmpCreatedAt,_tmpBrazeStatusDto,_tmpBrazeSmsStatusDto,_tmpUpdatedAt);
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
        // The pooled query goes back to Room's pool only when this Callable is garbage collected,
        // because the Flow may run it any number of times before then.
        _statement.release();
      }
    });
  }
}
