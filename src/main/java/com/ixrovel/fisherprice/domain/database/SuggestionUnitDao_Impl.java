/*
 * Runs the queries on suggestion_units for Room as suspend calls through CoroutinesRoom.execute.
 * Inserts replace any row with the same id, and deleteAll empties the table, each in its own
 * transaction. Both reads sort by `index` and turn rows into entities through readUnits. startDate
 * is stored as a nullable integer through Converters: toTimestamp on write, fromTimestamp on read.
 */
package com.ixrovel.fisherprice.domain.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SuggestionUnitDao_Impl implements SuggestionUnitDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE makes insert an upsert: inserting id "a" twice leaves one row holding the
  // second entity's values.
  private final EntityInsertionAdapter<SuggestionUnitEntity> __insertionAdapterOfSuggestionUnitEntity;

  // Compiled once and reused by every deleteAll call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SuggestionUnitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSuggestionUnitEntity = new EntityInsertionAdapter<SuggestionUnitEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `suggestion_units` (`id`,`index`,`startDate`,`expiryIntervalInDays`,`unitTitle`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SuggestionUnitEntity value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getIndex());
        // When the converter yields null, the column gets NULL instead of a number.
        final Long _tmp = Converters.toTimestamp(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        stmt.bindLong(4, value.getExpiryIntervalInDays());
        // unitTitle is nullable in the table, so a null title is stored as NULL.
        if (value.getUnitTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnitTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM suggestion_units";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<SuggestionUnitEntity> items,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns one row id per item, in list order. All rows share the transaction, so a
          // failure partway through stores none of them.
          List<Long> _result = __insertionAdapterOfSuggestionUnitEntity.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final SuggestionUnitEntity item, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id; when a row with the same id was replaced, the new row takes its
          // place.
          long _result = __insertionAdapterOfSuggestionUnitEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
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
        // The shared statement is released in finally, so a failed delete does not keep it from
        // later calls.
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
  public Object getAllUnits(final Continuation<? super List<SuggestionUnitEntity>> continuation) {
    // Ascending by the `index` column; the backticks are needed because INDEX is an SQL keyword.
    final String _sql = "SELECT * FROM suggestion_units ORDER BY `index`";
    // Zero arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<SuggestionUnitEntity>>() {
      @Override
      public List<SuggestionUnitEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readUnits(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getUnits(final List<String> ids,
      final Continuation<? super List<SuggestionUnitEntity>> continuation) {
    // One placeholder per id; the ids are bound as parameters.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM suggestion_units WHERE id IN (");
    // For example, three ids give "IN (?,?,?)" and three arguments. An empty list gives "IN ()",
    // which SQLite accepts and which matches no rows.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY `index`");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null id is bound as NULL; IN never matches NULL, so that entry finds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Arguments are numbered from 1 in list order, matching the placeholders.
      _argIndex ++;
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<SuggestionUnitEntity>>() {
      @Override
      public List<SuggestionUnitEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readUnits(_cursor);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Shared by both reads and assumes SELECT * on suggestion_units; it does not close the cursor,
  // because each caller closes it in finally.
  private List<SuggestionUnitEntity> readUnits(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
    final int _cursorIndexOfExpiryIntervalInDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryIntervalInDays");
    final int _cursorIndexOfUnitTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "unitTitle");
    final List<SuggestionUnitEntity> _result = new ArrayList<SuggestionUnitEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpId = _cursor.getString(_cursorIndexOfId);
      final int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
      final Long _tmp;
      // startDate may be NULL, so it is read as a nullable Long before conversion.
      if (_cursor.isNull(_cursorIndexOfStartDate)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getLong(_cursorIndexOfStartDate);
      }
      // Turns the stored number, or null, back into a Date through the same Converters that bind
      // used.
      final Date _tmpStartDate = Converters.fromTimestamp(_tmp);
      final int _tmpExpiryIntervalInDays = _cursor.getInt(_cursorIndexOfExpiryIntervalInDays);
      final String _tmpUnitTitle;
      if (_cursor.isNull(_cursorIndexOfUnitTitle)) {
        _tmpUnitTitle = null;
      } else {
        _tmpUnitTitle = _cursor.getString(_cursorIndexOfUnitTitle);
      }
      // Arguments follow the entity constructor's order.
      _result.add(new SuggestionUnitEntity(_tmpId, _tmpIndex, _tmpStartDate, _tmpExpiryIntervalInDays, _tmpUnitTitle));
    }
    return _result;
  }
}
