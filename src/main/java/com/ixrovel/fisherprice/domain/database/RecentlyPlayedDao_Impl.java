/*
 * Runs the queries on recent_played for Room, each as a suspend call through
 * CoroutinesRoom.execute. Writes run on Room's transaction path inside an explicit transaction;
 * getRecents reads on the plain path. The insert adapter and the two delete statements are
 * compiled once and reused, with each call acquiring a statement and releasing it in finally. The
 * type column is stored as an integer: the converter's fromType on write, toType on read.
 * insertUnique runs the interface's default body inside withTransaction, so its delete and insert
 * calls come back through this class.
 */
package com.ixrovel.fisherprice.domain.database;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentlyPlayedDao_Impl implements RecentlyPlayedDao {
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR ABORT statement; an insert that breaks a constraint aborts and
  // throws instead of replacing a row.
  private final EntityInsertionAdapter<RecentlyPlayedEntity> __insertionAdapterOfRecentlyPlayedEntity;

  // One converter instance, shared by bind and getRecents.
  private final RecentlyPlayedEntity.ItemTypeConverter __itemTypeConverter = new RecentlyPlayedEntity.ItemTypeConverter();

  // Compiled once; acquire and release in deleteAll let later calls reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // The four placeholders are bound in deleteSame.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSame;

  public RecentlyPlayedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentlyPlayedEntity = new EntityInsertionAdapter<RecentlyPlayedEntity>(__db) {
      @Override
      public String createQuery() {
        // id 0 is bound as NULL so that SQLite gives the row a fresh autoincremented id.
        return "INSERT OR ABORT INTO `recent_played` (`id`,`type`,`name`,`description`,`local_image`,`remote_image`,`rawResource`,`remoteResourceUrl`,`manuscript_id`,`screen_name`,`videoDuration`,`videoIndex`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlyPlayedEntity value) {
        // A nonzero id is stored as given, so reusing an id that is already in the table aborts
        // the insert.
        stmt.bindLong(1, value.getId());
        // The enum type becomes the integer the converter returns; toType reverses this in
        // getRecents.
        stmt.bindLong(2, __itemTypeConverter.fromType(value.getType()));
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getDescription());
        stmt.bindString(5, value.getLocalImageName());
        stmt.bindString(6, value.getRemoteImageName());
        stmt.bindString(7, value.getRawResource());
        // The only nullable column, so it is the only field that needs a null check.
        if (value.getRemoteResourceUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRemoteResourceUrl());
        }
        stmt.bindString(9, value.getManuscriptId());
        stmt.bindString(10, value.getScreenName());
        stmt.bindLong(11, value.getVideoDuration());
        stmt.bindLong(12, value.getVideoIndex());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_played";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSame = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only when all four columns match. For example, deleteSame(1, "Song",
        // "raw_a", "m1") removes just the earlier rows of that same item.
        final String _query = "DELETE FROM recent_played WHERE type = ? AND name = ? AND rawResource = ?  AND manuscript_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final RecentlyPlayedEntity item, final Continuation<? super Long> continuation) {
    // Passing true sends the callable to Room's transaction executor, so it does not run alongside
    // other writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id; with id 0 this is the id SQLite just generated.
          long _result = __insertionAdapterOfRecentlyPlayedEntity.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertUnique(final RecentlyPlayedEntity item, final Continuation<? super Long> continuation) {
    // The default body of RecentlyPlayedDao (delete the same item, then insert) runs in one
    // transaction.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Long>, Object>() {
      @Override
      public Object invoke(Continuation<? super Long> __cont) {
        // Passing this DAO means the default body's deleteSame and insert calls run through this
        // class and join the transaction that withTransaction opened.
        return RecentlyPlayedDao.DefaultImpls.insertUnique(RecentlyPlayedDao_Impl.this, item, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is shared, so it is released in finally even when the delete throws;
        // otherwise later calls could not reuse it.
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
  public Object deleteSame(final int type, final String name, final String rawResource,
      final String manuscriptId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSame.acquire();
        int _argIndex = 1;
        // Values are bound in placeholder order: type, name, rawResource, manuscript_id.
        _stmt.bindLong(_argIndex, type);
        _argIndex = 2;
        _stmt.bindString(_argIndex, name);
        _argIndex = 3;
        _stmt.bindString(_argIndex, rawResource);
        _argIndex = 4;
        _stmt.bindString(_argIndex, manuscriptId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteSame.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getRecents(final int maxItems,
      final Continuation<? super List<RecentlyPlayedEntity>> continuation) {
    // Autoincrement ids only grow, so id DESC puts the newest first. For example, with ids 1 to 8
    // and maxItems 3, this returns ids 8, 7 and 6; maxItems 0 returns an empty list.
    final String _sql = "SELECT * FROM recent_played ORDER BY id DESC LIMIT ?";
    // Acquired from Room's pool here, and released only in the callable's finally, after the query
    // has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, maxItems);
    // False: a read needs no transaction executor.
    return CoroutinesRoom.execute(__db, false, new Callable<List<RecentlyPlayedEntity>>() {
      @Override
      public List<RecentlyPlayedEntity> call() throws Exception {
        // The cursor is not copied and there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up once by name before the loop; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocalImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "local_image");
          final int _cursorIndexOfRemoteImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_image");
          final int _cursorIndexOfRawResource = CursorUtil.getColumnIndexOrThrow(_cursor, "rawResource");
          final int _cursorIndexOfRemoteResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteResourceUrl");
          final int _cursorIndexOfManuscriptId = CursorUtil.getColumnIndexOrThrow(_cursor, "manuscript_id");
          final int _cursorIndexOfScreenName = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_name");
          final int _cursorIndexOfVideoDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "videoDuration");
          final int _cursorIndexOfVideoIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "videoIndex");
          // getCount sizes the list up front; an empty result gives an empty list, never null.
          final List<RecentlyPlayedEntity> _result = new ArrayList<RecentlyPlayedEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentlyPlayedEntity _item;
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Turns the stored integer back into the enum that bind wrote with fromType.
            final RecentlyPlayedEntity.ItemType _tmpType = __itemTypeConverter.toType(_cursor.getInt(_cursorIndexOfType));
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpLocalImageName = _cursor.getString(_cursorIndexOfLocalImageName);
            final String _tmpRemoteImageName = _cursor.getString(_cursorIndexOfRemoteImageName);
            final String _tmpRawResource = _cursor.getString(_cursorIndexOfRawResource);
            final String _tmpRemoteResourceUrl;
            // remoteResourceUrl is the only column read with an isNull check, because it is the
            // only nullable one.
            if (_cursor.isNull(_cursorIndexOfRemoteResourceUrl)) {
              _tmpRemoteResourceUrl = null;
            } else {
              _tmpRemoteResourceUrl = _cursor.getString(_cursorIndexOfRemoteResourceUrl);
            }
            final String _tmpManuscriptId = _cursor.getString(_cursorIndexOfManuscriptId);
            final String _tmpScreenName = _cursor.getString(_cursorIndexOfScreenName);
            final int _tmpVideoDuration = _cursor.getInt(_cursorIndexOfVideoDuration);
            final int _tmpVideoIndex = _cursor.getInt(_cursorIndexOfVideoIndex);
            // Arguments follow the constructor's order, which is not the column order of SELECT *;
            // each value comes from its own index by name.
            _item = new RecentlyPlayedEntity(_tmpId, _tmpType, _tmpName, _tmpDescription, _tmpLocalImageName, _tmpRemoteImageName, _tmpRawResource, _tmpRemoteResourceUrl, _tmpManuscriptId, _tmpScreenName, _tmpVideoDuration, _tmpVideoIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally happens even if building an
          // entity throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
