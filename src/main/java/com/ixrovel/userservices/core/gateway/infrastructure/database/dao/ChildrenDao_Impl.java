/*
 * Stores and loads ChildDto records in the SQLite table `children` through Room. Each child, with
 * its nested walled-garden config, literacy pathway location, manuscript status list and
 * pagination meta, is flattened into one row of 29 columns. Writes use an insert-or-replace
 * adapter, a delete-by-id adapter and four reusable UPDATE/DELETE statements, each run on Room's
 * coroutine executor inside an explicit begin/success/end transaction. Reads acquire a pooled
 * RoomSQLiteQuery, find every column by name and rebuild the nested objects; a nested object is
 * null only when all of its columns are NULL. One ChildConverters instance, shared by the writer
 * and every reader, converts dates, the source enum, string lists and manuscript lists to column
 * values and back. The Flow readers run their query again whenever Room reports a change to
 * `children`, and release their query only when the callable is garbage-collected.
 */
package com.ixrovel.userservices.core.gateway.infrastructure.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixrovel.userservices.core.gateway.infrastructure.database.ChildConverters;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.ChildDto;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden.LiteracyPathwayLocationDto;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden.PaginatedManuscriptStatusListDto;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden.PaginationMetaDto;
import com.ixrovel.userservices.core.gateway.infrastructure.database.dto.garden.WalledGardenConfigDto;
import com.ixrovel.userservices.core.model.AWSDate;
import com.ixrovel.userservices.core.model.child.garden.manuscript.ManuscriptStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements the ChildrenDao contract over one RoomDatabase. Every field is final and set in the
 * constructor, so the adapters, shared statements and converter live as long as this DAO instance
 * and are reused by each call made on it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildrenDao_Impl implements ChildrenDao {
  // Database that every adapter, shared statement and query in this class is created against. The
  // write methods also begin and end their transactions on it, so all work done by one DAO
  // instance goes to this database.
  public final RoomDatabase __db;

  // Writes one ChildDto or a list of them as full rows. Because its SQL is INSERT OR REPLACE, a
  // new row that clashes with an existing one on a unique key replaces the old row instead of
  // failing with a constraint error, so save and saveAll overwrite a stored child rather than
  // rejecting it.
  public final EntityInsertionAdapter<ChildDto> __insertionAdapterOfChildDto;

  // One converter instance used both by the insertion adapter's bind and by every read path. A
  // value written by one of its to-column methods is read back by the matching method of the same
  // instance, for example fromAWSDate with toAWSDate, sourceToValue with valueToSource, and
  // lListToString with stringToList.
  public final ChildConverters __childConverters = new ChildConverters();

  // Deletes ChildDto rows matched only by their id; its bind reads no other field of the objects
  // passed in.
  public final EntityDeletionOrUpdateAdapter<ChildDto> __deletionAdapterOfChildDto;

  // Reusable UPDATE used by clearSelection. Like the other shared statements it must be taken with
  // acquire and handed back with release, so the same compiled statement can be given out to the
  // next call.
  public final SharedSQLiteStatement __preparedStmtOfClearSelection;

  // Reusable DELETE keyed on id, used by the deleteBy overload that takes a String.
  public final SharedSQLiteStatement __preparedStmtOfDeleteBy;

  // Reusable DELETE keyed on the stored integer form of ChildDto.Source. The _1 suffix only tells
  // it apart from the id-based statement used by the other deleteBy overload.
  public final SharedSQLiteStatement __preparedStmtOfDeleteBy_1;

  // Reusable DELETE with no WHERE clause, used by the deleteAll overload without a list; it
  // empties the whole table.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds each adapter and shared statement as an anonymous subclass bound to the given database.
  // Only the SQL text and, for the adapters, the binding of a ChildDto are supplied here; the
  // statements are not run until a DAO method uses them.
  public ChildrenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildDto = new EntityInsertionAdapter<ChildDto>(__db) {
      @Override
      public String createQuery() {
        // The 29 column names fix the meaning of each placeholder: the n-th name is bound at index
        // n by bind below, so id is 1, source 4, is_selected 7, wg_id 8, wg_lit_path_id 16, items
        // 24 and current_page 29. Adding, removing or reordering a name here means shifting every
        // index in bind to match, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `children` (`id`,`first_name`,`birth_date`,`source`,`interests_uuids`,`parse_id`,`is_selected`,`wg_id`,`wg_created_at`,`wg_updated_at`,`wg_avatar_uuid`,`wg_avatar_id`,`wg_parse_id`,`wg_current_pathway_location`,`wg_web_pathway_progress`,`wg_lit_path_id`,`wg_lit_path_stage_idx`,`wg_lit_path_stage_cluster`,`wg_lit_path_stage_progress`,`wg_lit_path_stage_nearby_lesson`,`wg_lit_path_stage_center_idx`,`wg_lit_path_stage_analytics`,`wg_lit_path_stage_last_modified`,`items`,`item_count`,`total_items`,`items_per_page`,`total_pages`,`current_page`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one ChildDto into the 29 placeholders in column order. Nullable values become NULL,
      // and values that need conversion pass through __childConverters first, with a null
      // converter result also bound as NULL. Every index from 1 to 29 is bound on every path,
      // including the all-NULL branches for missing nested objects, so when a list is inserted
      // with one statement no slot can carry a value from an earlier element.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChildDto value) {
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
        // Birth date is stored as text produced by fromAWSDate; whether column 3 ends up NULL
        // depends only on what that converter returns for the given date.
        final String _tmp;
        _tmp = __childConverters.fromAWSDate(value.getBirthDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Source is stored as the Integer returned by sourceToValue and bound with bindLong. A
        // null result becomes NULL, which the readers turn back into a null Integer before calling
        // valueToSource.
        final Integer _tmp_1;
        _tmp_1 = __childConverters.sourceToValue(value.getSource());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        // The interest UUID list is packed into the single text column interests_uuids by
        // lListToString; the readers unpack the same column with stringToList.
        final String _tmp_2;
        _tmp_2 = __childConverters.lListToString(value.getInterestsUUIDs());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        if (value.getParseId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParseId());
        }
        // The primitive boolean is written as 1 or 0, so this adapter never stores NULL in
        // is_selected. The readers rely on that: they read it with getInt and no null check, and
        // obtainSelection filters on the value 1.
        final int _tmp_3;
        _tmp_3 = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        // The walled-garden config is flattened into columns 8 to 23. When it is present each
        // field is bound on its own; when it is null, the else branch at the end binds NULL to all
        // 16 of those columns.
        final WalledGardenConfigDto _tmpWalledGardenConfig = value.getWalledGardenConfig();
        if (_tmpWalledGardenConfig != null) {
          if (_tmpWalledGardenConfig.getId() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpWalledGardenConfig.getId());
          }
          // createdAt and updatedAt are stored as Long timestamps from dateToTimestamp. The
          // readers convert them back with timestampToDate after an isNull check, so a missing
          // date survives the round trip as null.
          final Long _tmp_4;
          _tmp_4 = __childConverters.dateToTimestamp(_tmpWalledGardenConfig.getCreatedAt());
          if (_tmp_4 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmp_4);
          }
          final Long _tmp_5;
          _tmp_5 = __childConverters.dateToTimestamp(_tmpWalledGardenConfig.getUpdatedAt());
          if (_tmp_5 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmp_5);
          }
          if (_tmpWalledGardenConfig.getAvatarUUID() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpWalledGardenConfig.getAvatarUUID());
          }
          // avatarId is a nullable Integer. After the null check it is unboxed and widened to long
          // for bindLong; the readers narrow it back with getInt.
          if (_tmpWalledGardenConfig.getAvatarId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpWalledGardenConfig.getAvatarId());
          }
          if (_tmpWalledGardenConfig.getParseId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpWalledGardenConfig.getParseId());
          }
          if (_tmpWalledGardenConfig.getCurrentPathwayLocation() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpWalledGardenConfig.getCurrentPathwayLocation());
          }
          if (_tmpWalledGardenConfig.getWebPathwayProgress() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpWalledGardenConfig.getWebPathwayProgress());
          }
          // The literacy pathway location nests one level deeper and fills columns 16 to 23. This
          // code is only reached when the outer config is non-null, because a null config binds
          // these slots as NULL in its own else branch.
          final LiteracyPathwayLocationDto _tmpLiteracyPathwayLocation = _tmpWalledGardenConfig.getLiteracyPathwayLocation();
          if (_tmpLiteracyPathwayLocation != null) {
            if (_tmpLiteracyPathwayLocation.getPathwayId() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpLiteracyPathwayLocation.getPathwayId());
            }
            if (_tmpLiteracyPathwayLocation.getStageIdx() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindLong(17, _tmpLiteracyPathwayLocation.getStageIdx());
            }
            if (_tmpLiteracyPathwayLocation.getClusterId() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpLiteracyPathwayLocation.getClusterId());
            }
            // Pathway progress is a nullable Double bound with bindDouble, so column 19 keeps
            // fractional values; a stored 0.75 is read back by getDouble as 0.75.
            if (_tmpLiteracyPathwayLocation.getPathwayProgress() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindDouble(19, _tmpLiteracyPathwayLocation.getPathwayProgress());
            }
            // Nearby lesson ids go through the same list-to-text converter as the interest UUIDs,
            // so both columns share one text format and both are decoded with stringToList.
            final String _tmp_6;
            _tmp_6 = __childConverters.lListToString(_tmpLiteracyPathwayLocation.getNearbyLessonIds());
            if (_tmp_6 == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmp_6);
            }
            if (_tmpLiteracyPathwayLocation.getCenterIdx() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindLong(21, _tmpLiteracyPathwayLocation.getCenterIdx());
            }
            if (_tmpLiteracyPathwayLocation.getAnalyticsAbbv() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpLiteracyPathwayLocation.getAnalyticsAbbv());
            }
            if (_tmpLiteracyPathwayLocation.getLastModified() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpLiteracyPathwayLocation.getLastModified());
            }
          } else {
            // Config present but location absent: only the eight location columns 16 to 23 are set
            // to NULL, while columns 8 to 15 keep the config values bound above.
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
          }
        } else {
          // Config absent: all 16 columns from wg_id (8) to wg_lit_path_stage_last_modified (23)
          // become NULL. Because the readers rebuild a config only when at least one of these
          // columns is non-NULL, a non-null config whose fields are all null is also read back as
          // null.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The manuscript status list fills columns 24 to 29: the whole item list as one text value
        // in 24, and the five pagination numbers in 25 to 29.
        final PaginatedManuscriptStatusListDto _tmpManuscriptStatusList = value.getManuscriptStatusList();
        if (_tmpManuscriptStatusList != null) {
          final String _tmp_7;
          // The item list is serialised into one string by fromManuscriptStatusList and read back
          // with toManuscriptStatusList. A null converter result leaves column 24 NULL even when
          // pagination values follow.
          _tmp_7 = __childConverters.fromManuscriptStatusList(_tmpManuscriptStatusList.getItems());
          if (_tmp_7 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_7);
          }
          // The five pagination values are bound straight with bindLong without null checks, so
          // the code treats them as always present once meta exists. Only the meta object as a
          // whole can be missing, and then the else branch writes NULL to 25 through 29 together.
          final PaginationMetaDto _tmpMeta = _tmpManuscriptStatusList.getMeta();
          if (_tmpMeta != null) {
            stmt.bindLong(25, _tmpMeta.getItemCount());
            stmt.bindLong(26, _tmpMeta.getTotalItems());
            stmt.bindLong(27, _tmpMeta.getItemsPerPage());
            stmt.bindLong(28, _tmpMeta.getTotalPages());
            stmt.bindLong(29, _tmpMeta.getCurrentPage());
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
          }
        } else {
          // List absent: columns 24 to 29 are all NULL, which the readers turn back into a null
          // manuscript status list.
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
    // Deletion adapter. Its bind sets only placeholder 1, from the entity's id, so two ChildDto
    // objects with the same id delete the same row, and a null id matches nothing because `id =
    // NULL` is never true in SQL.
    this.__deletionAdapterOfChildDto = new EntityDeletionOrUpdateAdapter<ChildDto>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `children` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildDto value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfClearSelection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of the table is updated, whatever its current selection
        // state.
        final String _query = "UPDATE children SET is_selected = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Single placeholder bound with the id passed to deleteBy(String).
        final String _query = "DELETE FROM children WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBy_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder receives the integer that sourceToValue produces, the same form bind
        // writes into column 4, so the comparison sees the stored number.
        final String _query = "DELETE FROM children WHERE source = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in one statement, which is simpler than deleting the rows one by one.
        final String _query = "DELETE FROM children";
        return _query;
      }
    };
  }

  // Inserts or replaces one child. CoroutinesRoom.execute with true as its second argument runs
  // the callable on Room's transaction executor, and the body also wraps the insert in its own
  // transaction; the suspend result is Unit.
  @Override
  public Object save(final ChildDto child, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction, setTransactionSuccessful and endTransaction form Room's commit
        // pattern. If insert throws, setTransactionSuccessful is skipped, endTransaction in
        // finally rolls the work back, and the exception still reaches the caller's coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChildDto.insert(child);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes the whole list inside one transaction, so either every element is inserted or replaced,
  // or, if any insert throws, none of them is kept. An empty list opens and commits a transaction
  // that writes nothing.
  @Override
  public Object saveAll(final List<ChildDto> children,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and runs its INSERT OR REPLACE once per element in list order. When
          // two elements clash on a unique key, the later one replaces the earlier one within the
          // same transaction.
          __insertionAdapterOfChildDto.insert(children);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the interface's own Kotlin body for this method, reached through
  // ChildrenDao.DefaultImpls, inside RoomDatabaseKt.withTransaction. Every DAO call that body
  // makes on this instance therefore shares one transaction and is rolled back together if any of
  // them fails.
  @Override
  public Object saveAllPreventingCacheDuplication(final List<ChildDto> children,
      final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passing ChildrenDao_Impl.this makes the interface body call back into the methods of
        // this class, and __cont is the continuation withTransaction supplies inside its
        // transaction scope, so those calls join the open transaction.
        return ChildrenDao.DefaultImpls.saveAllPreventingCacheDuplication(ChildrenDao_Impl.this, children, __cont);
      }
    }, continuation);
  }

  // Deletes each given child by id in a single transaction. Children whose id matches no row are
  // skipped by SQLite without error, and the deleted-row count that handleMultiple returns is
  // discarded.
  @Override
  public Object deleteAll(final List<ChildDto> children,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfChildDto.handleMultiple(children);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets is_selected to 0 on every row, so afterwards obtainSelection returns null and
  // obtainSelectionAsFlow emits null until some child is saved with isSelected true.
  @Override
  public Object clearSelection(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it is handed back for reuse even when the update throws. After
        // release it must not be touched, because another call may already have acquired and
        // rebound it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSelection.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearSelection.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes the row whose id equals the argument. A null id is bound as NULL, and since `id =
  // NULL` is never true in SQL, such a call deletes nothing.
  @Override
  public Object deleteBy(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The placeholder is bound on the acquired statement before the transaction begins;
        // _argIndex 1 is the only placeholder in this DELETE.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBy.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBy.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes all children from one Source. The enum is converted with the same sourceToValue call
  // bind uses for column 4; a null from the converter binds NULL, which matches no row.
  @Override
  public Object deleteBy(final ChildDto.Source source,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBy_1.acquire();
        int _argIndex = 1;
        final Integer _tmp;
        _tmp = __childConverters.sourceToValue(source);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBy_1.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes every row of `children` in one transaction. Afterwards the list Flows emit an empty
  // list and the single-child Flows emit null.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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

  // Loads every child as a fully rebuilt ChildDto list. The query is acquired here, outside the
  // callable, and released in the callable's finally block, so it serves exactly one execution.
  @Override
  public Object obtainAll(final Continuation<? super List<ChildDto>> continuation) {
    // Sort order: `wg_created_at IS null` is 0 for rows with a timestamp and 1 for rows without,
    // so dated rows come first in ascending time, undated rows last, and id breaks ties. For rows
    // A (created 200), B (no timestamp) and C (created 100) the result is C, A, B.
    final String _sql = "SELECT * FROM children ORDER BY wg_created_at IS null, wg_created_at, id";
    // The second argument is the number of bind arguments, zero here; the pooled query object goes
    // back to the pool through release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the read without a surrounding transaction, on Room's query executor instead of
    // the transaction executor the write methods use.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ChildDto>>() {
      @Override
      public List<ChildDto> call() throws Exception {
        // DBUtil.query runs the statement without copying the cursor (false) and without a
        // cancellation signal (null).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, not once per row.
          // getColumnIndexOrThrow throws when a name is missing, so a table lacking any of these
          // 29 columns fails the whole read instead of yielding half-filled objects.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfInterestsUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "interests_uuids");
          final int _cursorIndexOfParseId = CursorUtil.getColumnIndexOrThrow(_cursor, "parse_id");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_updated_at");
          final int _cursorIndexOfAvatarUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_uuid");
          final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_id");
          final int _cursorIndexOfParseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_parse_id");
          final int _cursorIndexOfCurrentPathwayLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_current_pathway_location");
          final int _cursorIndexOfWebPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_web_pathway_progress");
          final int _cursorIndexOfPathwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_id");
          final int _cursorIndexOfStageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_idx");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_cluster");
          final int _cursorIndexOfPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_progress");
          final int _cursorIndexOfNearbyLessonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_nearby_lesson");
          final int _cursorIndexOfCenterIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_center_idx");
          final int _cursorIndexOfAnalyticsAbbv = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_analytics");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_last_modified");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
          final int _cursorIndexOfItemsPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "items_per_page");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "total_pages");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_page");
          // The list is sized from the cursor's row count up front; an empty table yields an empty
          // list, not null.
          final List<ChildDto> _result = new ArrayList<ChildDto>(_cursor.getCount());
          // moveToNext starts before the first row, so each pass of the loop maps exactly one row
          // and the loop ends after the last.
          while (_cursor.moveToNext()) {
            final ChildDto _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final AWSDate _tmpBirthDate;
            final String _tmp;
            // birth_date is read with getString and no isNull check and handed straight to
            // toAWSDate, so that converter decides what a NULL column turns into.
            _tmp = _cursor.getString(_cursorIndexOfBirthDate);
            _tmpBirthDate = __childConverters.toAWSDate(_tmp);
            final ChildDto.Source _tmpSource;
            final Integer _tmp_1;
            // Integer columns are tested with isNull before getInt because an int cannot express
            // NULL. This keeps a missing source as a null Integer for valueToSource instead of a
            // number that could map to a real enum value.
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSource);
            }
            _tmpSource = __childConverters.valueToSource(_tmp_1);
            final List<String> _tmpInterestsUUIDs;
            final String _tmp_2;
            // Interest UUIDs come back through stringToList, the inverse of lListToString used by
            // bind.
            _tmp_2 = _cursor.getString(_cursorIndexOfInterestsUUIDs);
            _tmpInterestsUUIDs = __childConverters.stringToList(_tmp_2);
            final String _tmpParseId;
            _tmpParseId = _cursor.getString(_cursorIndexOfParseId);
            final boolean _tmpIsSelected;
            final int _tmp_3;
            // is_selected is read as an int and any non-zero value counts as selected; bind only
            // ever writes 0 or 1 into this column.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_3 != 0;
            final WalledGardenConfigDto _tmpWalledGardenConfig;
            // The config is rebuilt only if at least one of its 16 columns, wg_id through the
            // literacy location columns, is non-NULL; when all of them are NULL it is null. A row
            // with only wg_avatar_id set, for example, yields a config whose other fields are all
            // null.
            if ((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAvatarUUID) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfParseId_1) && _cursor.isNull(_cursorIndexOfCurrentPathwayLocation) && _cursor.isNull(_cursorIndexOfWebPathwayProgress) && _cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
              _tmpWalledGardenConfig = null;
            } else {
              // From here on the config exists, so each field is read separately and may still be
              // null by itself.
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              final Date _tmpCreatedAt;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              // created_at and updated_at are Long timestamps; a NULL column stays a null Long and
              // is passed as such to timestampToDate.
              _tmpCreatedAt = __childConverters.timestampToDate(_tmp_4);
              final Date _tmpUpdatedAt;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __childConverters.timestampToDate(_tmp_5);
              final String _tmpAvatarUUID;
              _tmpAvatarUUID = _cursor.getString(_cursorIndexOfAvatarUUID);
              final Integer _tmpAvatarId;
              // The isNull check keeps a missing avatar id as a null Integer, matching the
              // nullable Integer that bind writes.
              if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                _tmpAvatarId = null;
              } else {
                _tmpAvatarId = _cursor.getInt(_cursorIndexOfAvatarId);
              }
              final String _tmpParseId_1;
              _tmpParseId_1 = _cursor.getString(_cursorIndexOfParseId_1);
              final String _tmpCurrentPathwayLocation;
              _tmpCurrentPathwayLocation = _cursor.getString(_cursorIndexOfCurrentPathwayLocation);
              final String _tmpWebPathwayProgress;
              _tmpWebPathwayProgress = _cursor.getString(_cursorIndexOfWebPathwayProgress);
              final LiteracyPathwayLocationDto _tmpLiteracyPathwayLocation;
              // Inside a present config the literacy location is rebuilt only when at least one of
              // its eight columns (16 to 23 in bind's numbering) is non-NULL, so a config with
              // only outer fields set gets a null location.
              if ((_cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
                _tmpLiteracyPathwayLocation = null;
              } else {
                final String _tmpPathwayId;
                _tmpPathwayId = _cursor.getString(_cursorIndexOfPathwayId);
                final Integer _tmpStageIdx;
                if (_cursor.isNull(_cursorIndexOfStageIdx)) {
                  _tmpStageIdx = null;
                } else {
                  _tmpStageIdx = _cursor.getInt(_cursorIndexOfStageIdx);
                }
                final String _tmpClusterId;
                _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
                final Double _tmpPathwayProgress;
                if (_cursor.isNull(_cursorIndexOfPathwayProgress)) {
                  _tmpPathwayProgress = null;
                } else {
                  _tmpPathwayProgress = _cursor.getDouble(_cursorIndexOfPathwayProgress);
                }
                final List<String> _tmpNearbyLessonIds;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfNearbyLessonIds);
                _tmpNearbyLessonIds = __childConverters.stringToList(_tmp_6);
                final Integer _tmpCenterIdx;
                if (_cursor.isNull(_cursorIndexOfCenterIdx)) {
                  _tmpCenterIdx = null;
                } else {
                  _tmpCenterIdx = _cursor.getInt(_cursorIndexOfCenterIdx);
                }
                final String _tmpAnalyticsAbbv;
                _tmpAnalyticsAbbv = _cursor.getString(_cursorIndexOfAnalyticsAbbv);
                final String _tmpLastModified;
                _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
                // Arguments follow the location's own field order; nearbyLessonIds arrives as a
                // List through stringToList.
                _tmpLiteracyPathwayLocation = new LiteracyPathwayLocationDto(_tmpPathwayId,_tmpStageIdx,_tmpClusterId,_tmpPathwayProgress,_tmpNearbyLessonIds,_tmpCenterIdx,_tmpAnalyticsAbbv,_tmpLastModified);
              }
              // The argument order differs from the column order: the literacy location is passed
              // before webPathwayProgress, while in the table wg_web_pathway_progress (15) comes
              // before the location columns (16 to 23). Mixing them up would still compile only if
              // the types matched, so check the order when editing.
              _tmpWalledGardenConfig = new WalledGardenConfigDto(_tmpId_1,_tmpCreatedAt,_tmpUpdatedAt,_tmpAvatarUUID,_tmpAvatarId,_tmpParseId_1,_tmpCurrentPathwayLocation,_tmpLiteracyPathwayLocation,_tmpWebPathwayProgress);
            }
            final PaginatedManuscriptStatusListDto _tmpManuscriptStatusList;
            // The manuscript status list is null only if items and all five pagination columns are
            // NULL; a single non-NULL column among the six is enough to create a list object.
            if ((_cursor.isNull(_cursorIndexOfItems) && _cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
              _tmpManuscriptStatusList = null;
            } else {
              final List<ManuscriptStatus> _tmpItems;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfItems);
              // items has no NULL check of its own: when only pagination columns hold values,
              // toManuscriptStatusList receives what getString returns for a NULL column and
              // decides the resulting item list.
              _tmpItems = __childConverters.toManuscriptStatusList(_tmp_7);
              final PaginationMetaDto _tmpMeta;
              // Pagination meta is rebuilt when at least one of its five columns is non-NULL. The
              // ints are then read with getInt without per-column checks, because bind writes all
              // five together or none of them.
              if ((_cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
                _tmpMeta = null;
              } else {
                final int _tmpItemCount;
                _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                final int _tmpTotalItems;
                _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
                final int _tmpItemsPerPage;
                _tmpItemsPerPage = _cursor.getInt(_cursorIndexOfItemsPerPage);
                final int _tmpTotalPages;
                _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                final int _tmpCurrentPage;
                _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                _tmpMeta = new PaginationMetaDto(_tmpItemCount,_tmpTotalItems,_tmpItemsPerPage,_tmpTotalPages,_tmpCurrentPage);
              }
              // PaginatedManuscriptStatusListDto takes meta first and items second, the reverse of
              // their column order (items at 24, meta at 25 to 29).
              _tmpManuscriptStatusList = new PaginatedManuscriptStatusListDto(_tmpMeta,_tmpItems);
            }
            // The child is assembled from the outer columns plus the two rebuilt nested objects,
            // in the same order in which bind reads the getters.
            _item = new ChildDto(_tmpId,_tmpName,_tmpBirthDate,_tmpSource,_tmpInterestsUUIDs,_tmpParseId,_tmpIsSelected,_tmpWalledGardenConfig,_tmpManuscriptStatusList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every exit, including when a
          // converter throws while a row is being mapped.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a Flow that runs the same query and mapping as obtainAll, then runs them again each
  // time Room's invalidation tracker reports a write to `children`, emitting a fresh list each
  // time.
  @Override
  public Flow<List<ChildDto>> obtainAllAsFlow() {
    // Same ordering rule as obtainAll. Here one query object is shared by every run of this Flow,
    // so it is acquired once when the Flow is built.
    final String _sql = "SELECT * FROM children ORDER BY wg_created_at IS null, wg_created_at, id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow is given the names of the tables to observe; listing only `children` means writes
    // to other tables do not cause a new query. false means no transaction wraps each run.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"children"}, new Callable<List<ChildDto>>() {
      @Override
      public List<ChildDto> call() throws Exception {
        // Each emission opens a fresh cursor on the same RoomSQLiteQuery; this query has no bound
        // arguments, so every run is identical apart from the table's contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfInterestsUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "interests_uuids");
          final int _cursorIndexOfParseId = CursorUtil.getColumnIndexOrThrow(_cursor, "parse_id");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_updated_at");
          final int _cursorIndexOfAvatarUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_uuid");
          final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_id");
          final int _cursorIndexOfParseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_parse_id");
          final int _cursorIndexOfCurrentPathwayLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_current_pathway_location");
          final int _cursorIndexOfWebPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_web_pathway_progress");
          final int _cursorIndexOfPathwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_id");
          final int _cursorIndexOfStageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_idx");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_cluster");
          final int _cursorIndexOfPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_progress");
          final int _cursorIndexOfNearbyLessonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_nearby_lesson");
          final int _cursorIndexOfCenterIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_center_idx");
          final int _cursorIndexOfAnalyticsAbbv = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_analytics");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_last_modified");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
          final int _cursorIndexOfItemsPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "items_per_page");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "total_pages");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_page");
          // Each emission builds a new ArrayList, so a collector may keep an earlier list while
          // later ones arrive without seeing it change.
          final List<ChildDto> _result = new ArrayList<ChildDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChildDto _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final AWSDate _tmpBirthDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfBirthDate);
            _tmpBirthDate = __childConverters.toAWSDate(_tmp);
            final ChildDto.Source _tmpSource;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSource);
            }
            _tmpSource = __childConverters.valueToSource(_tmp_1);
            final List<String> _tmpInterestsUUIDs;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfInterestsUUIDs);
            _tmpInterestsUUIDs = __childConverters.stringToList(_tmp_2);
            final String _tmpParseId;
            _tmpParseId = _cursor.getString(_cursorIndexOfParseId);
            final boolean _tmpIsSelected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_3 != 0;
            final WalledGardenConfigDto _tmpWalledGardenConfig;
            if ((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAvatarUUID) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfParseId_1) && _cursor.isNull(_cursorIndexOfCurrentPathwayLocation) && _cursor.isNull(_cursorIndexOfWebPathwayProgress) && _cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
              _tmpWalledGardenConfig = null;
            } else {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              final Date _tmpCreatedAt;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              // Each stored timestamp goes cursor long, then Long or null, then timestampToDate,
              // exactly as in obtainAll, so the suspend read and the Flow return equal dates for
              // one stored value.
              _tmpCreatedAt = __childConverters.timestampToDate(_tmp_4);
              final Date _tmpUpdatedAt;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __childConverters.timestampToDate(_tmp_5);
              final String _tmpAvatarUUID;
              _tmpAvatarUUID = _cursor.getString(_cursorIndexOfAvatarUUID);
              final Integer _tmpAvatarId;
              if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                _tmpAvatarId = null;
              } else {
                _tmpAvatarId = _cursor.getInt(_cursorIndexOfAvatarId);
              }
              final String _tmpParseId_1;
              _tmpParseId_1 = _cursor.getString(_cursorIndexOfParseId_1);
              final String _tmpCurrentPathwayLocation;
              _tmpCurrentPathwayLocation = _cursor.getString(_cursorIndexOfCurrentPathwayLocation);
              final String _tmpWebPathwayProgress;
              _tmpWebPathwayProgress = _cursor.getString(_cursorIndexOfWebPathwayProgress);
              final LiteracyPathwayLocationDto _tmpLiteracyPathwayLocation;
              if ((_cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
                _tmpLiteracyPathwayLocation = null;
              } else {
                final String _tmpPathwayId;
                _tmpPathwayId = _cursor.getString(_cursorIndexOfPathwayId);
                final Integer _tmpStageIdx;
                if (_cursor.isNull(_cursorIndexOfStageIdx)) {
                  _tmpStageIdx = null;
                } else {
                  _tmpStageIdx = _cursor.getInt(_cursorIndexOfStageIdx);
                }
                final String _tmpClusterId;
                _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
                final Double _tmpPathwayProgress;
                if (_cursor.isNull(_cursorIndexOfPathwayProgress)) {
                  _tmpPathwayProgress = null;
                } else {
                  _tmpPathwayProgress = _cursor.getDouble(_cursorIndexOfPathwayProgress);
                }
                final List<String> _tmpNearbyLessonIds;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfNearbyLessonIds);
                _tmpNearbyLessonIds = __childConverters.stringToList(_tmp_6);
                final Integer _tmpCenterIdx;
                if (_cursor.isNull(_cursorIndexOfCenterIdx)) {
                  _tmpCenterIdx = null;
                } else {
                  _tmpCenterIdx = _cursor.getInt(_cursorIndexOfCenterIdx);
                }
                final String _tmpAnalyticsAbbv;
                _tmpAnalyticsAbbv = _cursor.getString(_cursorIndexOfAnalyticsAbbv);
                final String _tmpLastModified;
                _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
                _tmpLiteracyPathwayLocation = new LiteracyPathwayLocationDto(_tmpPathwayId,_tmpStageIdx,_tmpClusterId,_tmpPathwayProgress,_tmpNearbyLessonIds,_tmpCenterIdx,_tmpAnalyticsAbbv,_tmpLastModified);
              }
              _tmpWalledGardenConfig = new WalledGardenConfigDto(_tmpId_1,_tmpCreatedAt,_tmpUpdatedAt,_tmpAvatarUUID,_tmpAvatarId,_tmpParseId_1,_tmpCurrentPathwayLocation,_tmpLiteracyPathwayLocation,_tmpWebPathwayProgress);
            }
            final PaginatedManuscriptStatusListDto _tmpManuscriptStatusList;
            if ((_cursor.isNull(_cursorIndexOfItems) && _cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
              _tmpManuscriptStatusList = null;
            } else {
              final List<ManuscriptStatus> _tmpItems;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfItems);
              _tmpItems = __childConverters.toManuscriptStatusList(_tmp_7);
              final PaginationMetaDto _tmpMeta;
              if ((_cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
                _tmpMeta = null;
              } else {
                final int _tmpItemCount;
                _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                final int _tmpTotalItems;
                _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
                final int _tmpItemsPerPage;
                _tmpItemsPerPage = _cursor.getInt(_cursorIndexOfItemsPerPage);
                final int _tmpTotalPages;
                _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                final int _tmpCurrentPage;
                _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                _tmpMeta = new PaginationMetaDto(_tmpItemCount,_tmpTotalItems,_tmpItemsPerPage,_tmpTotalPages,_tmpCurrentPage);
              }
              _tmpManuscriptStatusList = new PaginatedManuscriptStatusListDto(_tmpMeta,_tmpItems);
            }
            _item = new ChildDto(_tmpId,_tmpName,_tmpBirthDate,_tmpSource,_tmpInterestsUUIDs,_tmpParseId,_tmpIsSelected,_tmpWalledGardenConfig,_tmpManuscriptStatusList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after an emission. The query must stay acquired, because the
          // Flow may run it again after the next change to `children`.
          _cursor.close();
        }
      }

      // finalize is the JVM hook run when this callable object is garbage-collected. Releasing the
      // query there, and not after each run, keeps it usable for every emission for as long as the
      // Flow may still need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one child by id and resumes with null when no row matches. The id is bound at call
  // time, before the callable is queued, and a null id binds NULL, so that lookup finds nothing.
  @Override
  public Object obtainBy(final String id, final Continuation<? super ChildDto> continuation) {
    final String _sql = "SELECT * FROM children WHERE id = ?";
    // One bind argument is declared, matching the single placeholder in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<ChildDto>() {
      @Override
      public ChildDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfInterestsUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "interests_uuids");
          final int _cursorIndexOfParseId = CursorUtil.getColumnIndexOrThrow(_cursor, "parse_id");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_updated_at");
          final int _cursorIndexOfAvatarUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_uuid");
          final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_id");
          final int _cursorIndexOfParseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_parse_id");
          final int _cursorIndexOfCurrentPathwayLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_current_pathway_location");
          final int _cursorIndexOfWebPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_web_pathway_progress");
          final int _cursorIndexOfPathwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_id");
          final int _cursorIndexOfStageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_idx");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_cluster");
          final int _cursorIndexOfPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_progress");
          final int _cursorIndexOfNearbyLessonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_nearby_lesson");
          final int _cursorIndexOfCenterIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_center_idx");
          final int _cursorIndexOfAnalyticsAbbv = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_analytics");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_last_modified");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
          final int _cursorIndexOfItemsPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "items_per_page");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "total_pages");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_page");
          final ChildDto _result;
          // moveToFirst returns false on an empty result, which leads to the null branch; only the
          // first row is mapped even if more than one matched.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final AWSDate _tmpBirthDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfBirthDate);
            _tmpBirthDate = __childConverters.toAWSDate(_tmp);
            final ChildDto.Source _tmpSource;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSource);
            }
            _tmpSource = __childConverters.valueToSource(_tmp_1);
            final List<String> _tmpInterestsUUIDs;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfInterestsUUIDs);
            _tmpInterestsUUIDs = __childConverters.stringToList(_tmp_2);
            final String _tmpParseId;
            _tmpParseId = _cursor.getString(_cursorIndexOfParseId);
            final boolean _tmpIsSelected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_3 != 0;
            final WalledGardenConfigDto _tmpWalledGardenConfig;
            // The same all-NULL rule as obtainAll decides whether a config exists; string and
            // numeric fields inside it are then read on their own, so a config can hold a null id
            // next to set timestamps.
            if ((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAvatarUUID) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfParseId_1) && _cursor.isNull(_cursorIndexOfCurrentPathwayLocation) && _cursor.isNull(_cursorIndexOfWebPathwayProgress) && _cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
              _tmpWalledGardenConfig = null;
            } else {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              final Date _tmpCreatedAt;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __childConverters.timestampToDate(_tmp_4);
              final Date _tmpUpdatedAt;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __childConverters.timestampToDate(_tmp_5);
              final String _tmpAvatarUUID;
              _tmpAvatarUUID = _cursor.getString(_cursorIndexOfAvatarUUID);
              final Integer _tmpAvatarId;
              if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                _tmpAvatarId = null;
              } else {
                _tmpAvatarId = _cursor.getInt(_cursorIndexOfAvatarId);
              }
              final String _tmpParseId_1;
              _tmpParseId_1 = _cursor.getString(_cursorIndexOfParseId_1);
              final String _tmpCurrentPathwayLocation;
              _tmpCurrentPathwayLocation = _cursor.getString(_cursorIndexOfCurrentPathwayLocation);
              final String _tmpWebPathwayProgress;
              _tmpWebPathwayProgress = _cursor.getString(_cursorIndexOfWebPathwayProgress);
              final LiteracyPathwayLocationDto _tmpLiteracyPathwayLocation;
              if ((_cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
                _tmpLiteracyPathwayLocation = null;
              } else {
                final String _tmpPathwayId;
                _tmpPathwayId = _cursor.getString(_cursorIndexOfPathwayId);
                final Integer _tmpStageIdx;
                if (_cursor.isNull(_cursorIndexOfStageIdx)) {
                  _tmpStageIdx = null;
                } else {
                  _tmpStageIdx = _cursor.getInt(_cursorIndexOfStageIdx);
                }
                final String _tmpClusterId;
                _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
                final Double _tmpPathwayProgress;
                if (_cursor.isNull(_cursorIndexOfPathwayProgress)) {
                  _tmpPathwayProgress = null;
                } else {
                  _tmpPathwayProgress = _cursor.getDouble(_cursorIndexOfPathwayProgress);
                }
                final List<String> _tmpNearbyLessonIds;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfNearbyLessonIds);
                _tmpNearbyLessonIds = __childConverters.stringToList(_tmp_6);
                final Integer _tmpCenterIdx;
                if (_cursor.isNull(_cursorIndexOfCenterIdx)) {
                  _tmpCenterIdx = null;
                } else {
                  _tmpCenterIdx = _cursor.getInt(_cursorIndexOfCenterIdx);
                }
                final String _tmpAnalyticsAbbv;
                _tmpAnalyticsAbbv = _cursor.getString(_cursorIndexOfAnalyticsAbbv);
                final String _tmpLastModified;
                _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
                _tmpLiteracyPathwayLocation = new LiteracyPathwayLocationDto(_tmpPathwayId,_tmpStageIdx,_tmpClusterId,_tmpPathwayProgress,_tmpNearbyLessonIds,_tmpCenterIdx,_tmpAnalyticsAbbv,_tmpLastModified);
              }
              _tmpWalledGardenConfig = new WalledGardenConfigDto(_tmpId_1,_tmpCreatedAt,_tmpUpdatedAt,_tmpAvatarUUID,_tmpAvatarId,_tmpParseId_1,_tmpCurrentPathwayLocation,_tmpLiteracyPathwayLocation,_tmpWebPathwayProgress);
            }
            final PaginatedManuscriptStatusListDto _tmpManuscriptStatusList;
            if ((_cursor.isNull(_cursorIndexOfItems) && _cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
              _tmpManuscriptStatusList = null;
            } else {
              final List<ManuscriptStatus> _tmpItems;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfItems);
              _tmpItems = __childConverters.toManuscriptStatusList(_tmp_7);
              final PaginationMetaDto _tmpMeta;
              if ((_cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
                _tmpMeta = null;
              } else {
                final int _tmpItemCount;
                _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                final int _tmpTotalItems;
                _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
                final int _tmpItemsPerPage;
                _tmpItemsPerPage = _cursor.getInt(_cursorIndexOfItemsPerPage);
                final int _tmpTotalPages;
                _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                final int _tmpCurrentPage;
                _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                _tmpMeta = new PaginationMetaDto(_tmpItemCount,_tmpTotalItems,_tmpItemsPerPage,_tmpTotalPages,_tmpCurrentPage);
              }
              _tmpManuscriptStatusList = new PaginatedManuscriptStatusListDto(_tmpMeta,_tmpItems);
            }
            _result = new ChildDto(_tmpId,_tmpName,_tmpBirthDate,_tmpSource,_tmpInterestsUUIDs,_tmpParseId,_tmpIsSelected,_tmpWalledGardenConfig,_tmpManuscriptStatusList);
          } else {
            // No matching row: the suspend result is null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this query serves a single execution, unlike the Flow variants
          // that keep theirs for repeated runs.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Flow form of the id lookup: emits the mapped child, or null when no row has that id. Room
  // tracks changes per table, so it also runs again after writes to other rows of `children`.
  @Override
  public Flow<ChildDto> obtainByAsFlow(final String id) {
    final String _sql = "SELECT * FROM children WHERE id = ?";
    // The id is bound once, here, and every later run of the Flow reuses that binding unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"children"}, new Callable<ChildDto>() {
      @Override
      public ChildDto call() throws Exception {
        // Each run executes the SELECT from scratch with no caching between emissions, so every
        // emitted ChildDto is a new object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfInterestsUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "interests_uuids");
          final int _cursorIndexOfParseId = CursorUtil.getColumnIndexOrThrow(_cursor, "parse_id");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_updated_at");
          final int _cursorIndexOfAvatarUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_uuid");
          final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_id");
          final int _cursorIndexOfParseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_parse_id");
          final int _cursorIndexOfCurrentPathwayLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_current_pathway_location");
          final int _cursorIndexOfWebPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_web_pathway_progress");
          final int _cursorIndexOfPathwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_id");
          final int _cursorIndexOfStageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_idx");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_cluster");
          final int _cursorIndexOfPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_progress");
          final int _cursorIndexOfNearbyLessonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_nearby_lesson");
          final int _cursorIndexOfCenterIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_center_idx");
          final int _cursorIndexOfAnalyticsAbbv = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_analytics");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_last_modified");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
          final int _cursorIndexOfItemsPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "items_per_page");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "total_pages");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_page");
          final ChildDto _result;
          // Only the first matching row is mapped; an empty result leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final AWSDate _tmpBirthDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfBirthDate);
            _tmpBirthDate = __childConverters.toAWSDate(_tmp);
            final ChildDto.Source _tmpSource;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSource);
            }
            _tmpSource = __childConverters.valueToSource(_tmp_1);
            final List<String> _tmpInterestsUUIDs;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfInterestsUUIDs);
            _tmpInterestsUUIDs = __childConverters.stringToList(_tmp_2);
            final String _tmpParseId;
            _tmpParseId = _cursor.getString(_cursorIndexOfParseId);
            final boolean _tmpIsSelected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_3 != 0;
            final WalledGardenConfigDto _tmpWalledGardenConfig;
            if ((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAvatarUUID) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfParseId_1) && _cursor.isNull(_cursorIndexOfCurrentPathwayLocation) && _cursor.isNull(_cursorIndexOfWebPathwayProgress) && _cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
              _tmpWalledGardenConfig = null;
            } else {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              final Date _tmpCreatedAt;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __childConverters.timestampToDate(_tmp_4);
              final Date _tmpUpdatedAt;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __childConverters.timestampToDate(_tmp_5);
              final String _tmpAvatarUUID;
              _tmpAvatarUUID = _cursor.getString(_cursorIndexOfAvatarUUID);
              final Integer _tmpAvatarId;
              if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                _tmpAvatarId = null;
              } else {
                _tmpAvatarId = _cursor.getInt(_cursorIndexOfAvatarId);
              }
              final String _tmpParseId_1;
              _tmpParseId_1 = _cursor.getString(_cursorIndexOfParseId_1);
              final String _tmpCurrentPathwayLocation;
              _tmpCurrentPathwayLocation = _cursor.getString(_cursorIndexOfCurrentPathwayLocation);
              final String _tmpWebPathwayProgress;
              _tmpWebPathwayProgress = _cursor.getString(_cursorIndexOfWebPathwayProgress);
              final LiteracyPathwayLocationDto _tmpLiteracyPathwayLocation;
              if ((_cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
                _tmpLiteracyPathwayLocation = null;
              } else {
                final String _tmpPathwayId;
                _tmpPathwayId = _cursor.getString(_cursorIndexOfPathwayId);
                final Integer _tmpStageIdx;
                if (_cursor.isNull(_cursorIndexOfStageIdx)) {
                  _tmpStageIdx = null;
                } else {
                  _tmpStageIdx = _cursor.getInt(_cursorIndexOfStageIdx);
                }
                final String _tmpClusterId;
                _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
                final Double _tmpPathwayProgress;
                if (_cursor.isNull(_cursorIndexOfPathwayProgress)) {
                  _tmpPathwayProgress = null;
                } else {
                  _tmpPathwayProgress = _cursor.getDouble(_cursorIndexOfPathwayProgress);
                }
                final List<String> _tmpNearbyLessonIds;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfNearbyLessonIds);
                _tmpNearbyLessonIds = __childConverters.stringToList(_tmp_6);
                final Integer _tmpCenterIdx;
                if (_cursor.isNull(_cursorIndexOfCenterIdx)) {
                  _tmpCenterIdx = null;
                } else {
                  _tmpCenterIdx = _cursor.getInt(_cursorIndexOfCenterIdx);
                }
                final String _tmpAnalyticsAbbv;
                _tmpAnalyticsAbbv = _cursor.getString(_cursorIndexOfAnalyticsAbbv);
                final String _tmpLastModified;
                _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
                _tmpLiteracyPathwayLocation = new LiteracyPathwayLocationDto(_tmpPathwayId,_tmpStageIdx,_tmpClusterId,_tmpPathwayProgress,_tmpNearbyLessonIds,_tmpCenterIdx,_tmpAnalyticsAbbv,_tmpLastModified);
              }
              _tmpWalledGardenConfig = new WalledGardenConfigDto(_tmpId_1,_tmpCreatedAt,_tmpUpdatedAt,_tmpAvatarUUID,_tmpAvatarId,_tmpParseId_1,_tmpCurrentPathwayLocation,_tmpLiteracyPathwayLocation,_tmpWebPathwayProgress);
            }
            final PaginatedManuscriptStatusListDto _tmpManuscriptStatusList;
            if ((_cursor.isNull(_cursorIndexOfItems) && _cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
              _tmpManuscriptStatusList = null;
            } else {
              final List<ManuscriptStatus> _tmpItems;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfItems);
              _tmpItems = __childConverters.toManuscriptStatusList(_tmp_7);
              final PaginationMetaDto _tmpMeta;
              if ((_cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
                _tmpMeta = null;
              } else {
                final int _tmpItemCount;
                _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                final int _tmpTotalItems;
                _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
                final int _tmpItemsPerPage;
                _tmpItemsPerPage = _cursor.getInt(_cursorIndexOfItemsPerPage);
                final int _tmpTotalPages;
                _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                final int _tmpCurrentPage;
                _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                _tmpMeta = new PaginationMetaDto(_tmpItemCount,_tmpTotalItems,_tmpItemsPerPage,_tmpTotalPages,_tmpCurrentPage);
              }
              _tmpManuscriptStatusList = new PaginatedManuscriptStatusListDto(_tmpMeta,_tmpItems);
            }
            _result = new ChildDto(_tmpId,_tmpName,_tmpBirthDate,_tmpSource,_tmpInterestsUUIDs,_tmpParseId,_tmpIsSelected,_tmpWalledGardenConfig,_tmpManuscriptStatusList);
          } else {
            // No row: the Flow emits null, for example after deleteBy removes this id, and keeps
            // running instead of completing.
            _result = null;
          }
          return _result;
        } finally {
          // As in the other Flows, only the cursor is closed here; the query with its bound id
          // stays alive for the next run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound query returns to the pool only when this callable is garbage-collected, after
        // the Flow can no longer run it.
        _statement.release();
      }
    });
  }

  // Lists all children of one Source, ordered like obtainAll. A null result from sourceToValue
  // binds NULL, and `source = NULL` matches no row, which gives an empty list.
  @Override
  public Object obtainBy(final ChildDto.Source source,
      final Continuation<? super List<ChildDto>> continuation) {
    final String _sql = "SELECT * FROM children WHERE source = ? ORDER BY wg_created_at IS null, wg_created_at, id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    // The same converter call bind uses for column 4, so the filter compares against the integer
    // form that was written.
    _tmp = __childConverters.sourceToValue(source);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ChildDto>>() {
      @Override
      public List<ChildDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfInterestsUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "interests_uuids");
          final int _cursorIndexOfParseId = CursorUtil.getColumnIndexOrThrow(_cursor, "parse_id");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_updated_at");
          final int _cursorIndexOfAvatarUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_uuid");
          final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_id");
          final int _cursorIndexOfParseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_parse_id");
          final int _cursorIndexOfCurrentPathwayLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_current_pathway_location");
          final int _cursorIndexOfWebPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_web_pathway_progress");
          final int _cursorIndexOfPathwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_id");
          final int _cursorIndexOfStageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_idx");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_cluster");
          final int _cursorIndexOfPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_progress");
          final int _cursorIndexOfNearbyLessonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_nearby_lesson");
          final int _cursorIndexOfCenterIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_center_idx");
          final int _cursorIndexOfAnalyticsAbbv = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_analytics");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_last_modified");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
          final int _cursorIndexOfItemsPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "items_per_page");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "total_pages");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_page");
          // Presized from the row count; when no child has this source the result is an empty
          // list.
          final List<ChildDto> _result = new ArrayList<ChildDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChildDto _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final AWSDate _tmpBirthDate;
            // Local temporaries here are numbered one higher than in the other readers (_tmp_1 for
            // the birth date, _tmp_2 for the source) because _tmp already holds the converted
            // Source argument in the enclosing method.
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfBirthDate);
            _tmpBirthDate = __childConverters.toAWSDate(_tmp_1);
            final ChildDto.Source _tmpSource;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfSource);
            }
            _tmpSource = __childConverters.valueToSource(_tmp_2);
            final List<String> _tmpInterestsUUIDs;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfInterestsUUIDs);
            _tmpInterestsUUIDs = __childConverters.stringToList(_tmp_3);
            final String _tmpParseId;
            _tmpParseId = _cursor.getString(_cursorIndexOfParseId);
            final boolean _tmpIsSelected;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_4 != 0;
            final WalledGardenConfigDto _tmpWalledGardenConfig;
            // Because this check spans both the outer config columns and the literacy columns, a
            // row with only literacy columns set still yields a config, with null outer fields,
            // around its location.
            if ((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAvatarUUID) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfParseId_1) && _cursor.isNull(_cursorIndexOfCurrentPathwayLocation) && _cursor.isNull(_cursorIndexOfWebPathwayProgress) && _cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
              _tmpWalledGardenConfig = null;
            } else {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              final Date _tmpCreatedAt;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __childConverters.timestampToDate(_tmp_5);
              final Date _tmpUpdatedAt;
              final Long _tmp_6;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __childConverters.timestampToDate(_tmp_6);
              final String _tmpAvatarUUID;
              _tmpAvatarUUID = _cursor.getString(_cursorIndexOfAvatarUUID);
              final Integer _tmpAvatarId;
              if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                _tmpAvatarId = null;
              } else {
                _tmpAvatarId = _cursor.getInt(_cursorIndexOfAvatarId);
              }
              final String _tmpParseId_1;
              _tmpParseId_1 = _cursor.getString(_cursorIndexOfParseId_1);
              final String _tmpCurrentPathwayLocation;
              _tmpCurrentPathwayLocation = _cursor.getString(_cursorIndexOfCurrentPathwayLocation);
              final String _tmpWebPathwayProgress;
              _tmpWebPathwayProgress = _cursor.getString(_cursorIndexOfWebPathwayProgress);
              final LiteracyPathwayLocationDto _tmpLiteracyPathwayLocation;
              if ((_cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
                _tmpLiteracyPathwayLocation = null;
              } else {
                final String _tmpPathwayId;
                _tmpPathwayId = _cursor.getString(_cursorIndexOfPathwayId);
                final Integer _tmpStageIdx;
                if (_cursor.isNull(_cursorIndexOfStageIdx)) {
                  _tmpStageIdx = null;
                } else {
                  _tmpStageIdx = _cursor.getInt(_cursorIndexOfStageIdx);
                }
                final String _tmpClusterId;
                _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
                final Double _tmpPathwayProgress;
                if (_cursor.isNull(_cursorIndexOfPathwayProgress)) {
                  _tmpPathwayProgress = null;
                } else {
                  _tmpPathwayProgress = _cursor.getDouble(_cursorIndexOfPathwayProgress);
                }
                final List<String> _tmpNearbyLessonIds;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfNearbyLessonIds);
                _tmpNearbyLessonIds = __childConverters.stringToList(_tmp_7);
                final Integer _tmpCenterIdx;
                if (_cursor.isNull(_cursorIndexOfCenterIdx)) {
                  _tmpCenterIdx = null;
                } else {
                  _tmpCenterIdx = _cursor.getInt(_cursorIndexOfCenterIdx);
                }
                final String _tmpAnalyticsAbbv;
                _tmpAnalyticsAbbv = _cursor.getString(_cursorIndexOfAnalyticsAbbv);
                final String _tmpLastModified;
                _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
                _tmpLiteracyPathwayLocation = new LiteracyPathwayLocationDto(_tmpPathwayId,_tmpStageIdx,_tmpClusterId,_tmpPathwayProgress,_tmpNearbyLessonIds,_tmpCenterIdx,_tmpAnalyticsAbbv,_tmpLastModified);
              }
              _tmpWalledGardenConfig = new WalledGardenConfigDto(_tmpId_1,_tmpCreatedAt,_tmpUpdatedAt,_tmpAvatarUUID,_tmpAvatarId,_tmpParseId_1,_tmpCurrentPathwayLocation,_tmpLiteracyPathwayLocation,_tmpWebPathwayProgress);
            }
            final PaginatedManuscriptStatusListDto _tmpManuscriptStatusList;
            // The manuscript columns are checked independently of the config columns, so a row can
            // have a manuscript list and a null config, or a config and a null list.
            if ((_cursor.isNull(_cursorIndexOfItems) && _cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
              _tmpManuscriptStatusList = null;
            } else {
              final List<ManuscriptStatus> _tmpItems;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfItems);
              _tmpItems = __childConverters.toManuscriptStatusList(_tmp_8);
              final PaginationMetaDto _tmpMeta;
              if ((_cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
                _tmpMeta = null;
              } else {
                final int _tmpItemCount;
                _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                final int _tmpTotalItems;
                _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
                final int _tmpItemsPerPage;
                _tmpItemsPerPage = _cursor.getInt(_cursorIndexOfItemsPerPage);
                final int _tmpTotalPages;
                _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                final int _tmpCurrentPage;
                _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                _tmpMeta = new PaginationMetaDto(_tmpItemCount,_tmpTotalItems,_tmpItemsPerPage,_tmpTotalPages,_tmpCurrentPage);
              }
              _tmpManuscriptStatusList = new PaginatedManuscriptStatusListDto(_tmpMeta,_tmpItems);
            }
            _item = new ChildDto(_tmpId,_tmpName,_tmpBirthDate,_tmpSource,_tmpInterestsUUIDs,_tmpParseId,_tmpIsSelected,_tmpWalledGardenConfig,_tmpManuscriptStatusList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The single-use query is released here together with the cursor, as in the other
          // suspend readers.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the first child whose is_selected equals 1, or null if none is. The query has no ORDER
  // BY, so when more than one row is selected, which one comes first is left to SQLite.
  @Override
  public Object obtainSelection(final Continuation<? super ChildDto> continuation) {
    // `==` is SQLite's alias for `=`; bind stores isSelected true as 1, which is the value this
    // filter matches.
    final String _sql = "SELECT * FROM children WHERE is_selected == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<ChildDto>() {
      @Override
      public ChildDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfInterestsUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "interests_uuids");
          final int _cursorIndexOfParseId = CursorUtil.getColumnIndexOrThrow(_cursor, "parse_id");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_updated_at");
          final int _cursorIndexOfAvatarUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_uuid");
          final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_id");
          final int _cursorIndexOfParseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_parse_id");
          final int _cursorIndexOfCurrentPathwayLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_current_pathway_location");
          final int _cursorIndexOfWebPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_web_pathway_progress");
          final int _cursorIndexOfPathwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_id");
          final int _cursorIndexOfStageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_idx");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_cluster");
          final int _cursorIndexOfPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_progress");
          final int _cursorIndexOfNearbyLessonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_nearby_lesson");
          final int _cursorIndexOfCenterIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_center_idx");
          final int _cursorIndexOfAnalyticsAbbv = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_analytics");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_last_modified");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
          final int _cursorIndexOfItemsPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "items_per_page");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "total_pages");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_page");
          final ChildDto _result;
          // moveToFirst picks a single selected row; any further selected rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final AWSDate _tmpBirthDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfBirthDate);
            _tmpBirthDate = __childConverters.toAWSDate(_tmp);
            final ChildDto.Source _tmpSource;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSource);
            }
            _tmpSource = __childConverters.valueToSource(_tmp_1);
            final List<String> _tmpInterestsUUIDs;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfInterestsUUIDs);
            _tmpInterestsUUIDs = __childConverters.stringToList(_tmp_2);
            final String _tmpParseId;
            _tmpParseId = _cursor.getString(_cursorIndexOfParseId);
            final boolean _tmpIsSelected;
            final int _tmp_3;
            // The WHERE clause already limits rows to is_selected = 1, so the mapped child always
            // gets isSelected true on this path.
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_3 != 0;
            final WalledGardenConfigDto _tmpWalledGardenConfig;
            if ((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAvatarUUID) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfParseId_1) && _cursor.isNull(_cursorIndexOfCurrentPathwayLocation) && _cursor.isNull(_cursorIndexOfWebPathwayProgress) && _cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
              _tmpWalledGardenConfig = null;
            } else {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              final Date _tmpCreatedAt;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __childConverters.timestampToDate(_tmp_4);
              final Date _tmpUpdatedAt;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __childConverters.timestampToDate(_tmp_5);
              final String _tmpAvatarUUID;
              _tmpAvatarUUID = _cursor.getString(_cursorIndexOfAvatarUUID);
              final Integer _tmpAvatarId;
              if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                _tmpAvatarId = null;
              } else {
                _tmpAvatarId = _cursor.getInt(_cursorIndexOfAvatarId);
              }
              final String _tmpParseId_1;
              _tmpParseId_1 = _cursor.getString(_cursorIndexOfParseId_1);
              final String _tmpCurrentPathwayLocation;
              _tmpCurrentPathwayLocation = _cursor.getString(_cursorIndexOfCurrentPathwayLocation);
              final String _tmpWebPathwayProgress;
              _tmpWebPathwayProgress = _cursor.getString(_cursorIndexOfWebPathwayProgress);
              final LiteracyPathwayLocationDto _tmpLiteracyPathwayLocation;
              if ((_cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
                _tmpLiteracyPathwayLocation = null;
              } else {
                final String _tmpPathwayId;
                _tmpPathwayId = _cursor.getString(_cursorIndexOfPathwayId);
                final Integer _tmpStageIdx;
                if (_cursor.isNull(_cursorIndexOfStageIdx)) {
                  _tmpStageIdx = null;
                } else {
                  _tmpStageIdx = _cursor.getInt(_cursorIndexOfStageIdx);
                }
                final String _tmpClusterId;
                _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
                final Double _tmpPathwayProgress;
                if (_cursor.isNull(_cursorIndexOfPathwayProgress)) {
                  _tmpPathwayProgress = null;
                } else {
                  _tmpPathwayProgress = _cursor.getDouble(_cursorIndexOfPathwayProgress);
                }
                final List<String> _tmpNearbyLessonIds;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfNearbyLessonIds);
                _tmpNearbyLessonIds = __childConverters.stringToList(_tmp_6);
                final Integer _tmpCenterIdx;
                if (_cursor.isNull(_cursorIndexOfCenterIdx)) {
                  _tmpCenterIdx = null;
                } else {
                  _tmpCenterIdx = _cursor.getInt(_cursorIndexOfCenterIdx);
                }
                final String _tmpAnalyticsAbbv;
                _tmpAnalyticsAbbv = _cursor.getString(_cursorIndexOfAnalyticsAbbv);
                final String _tmpLastModified;
                _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
                _tmpLiteracyPathwayLocation = new LiteracyPathwayLocationDto(_tmpPathwayId,_tmpStageIdx,_tmpClusterId,_tmpPathwayProgress,_tmpNearbyLessonIds,_tmpCenterIdx,_tmpAnalyticsAbbv,_tmpLastModified);
              }
              _tmpWalledGardenConfig = new WalledGardenConfigDto(_tmpId_1,_tmpCreatedAt,_tmpUpdatedAt,_tmpAvatarUUID,_tmpAvatarId,_tmpParseId_1,_tmpCurrentPathwayLocation,_tmpLiteracyPathwayLocation,_tmpWebPathwayProgress);
            }
            final PaginatedManuscriptStatusListDto _tmpManuscriptStatusList;
            if ((_cursor.isNull(_cursorIndexOfItems) && _cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
              _tmpManuscriptStatusList = null;
            } else {
              final List<ManuscriptStatus> _tmpItems;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfItems);
              _tmpItems = __childConverters.toManuscriptStatusList(_tmp_7);
              final PaginationMetaDto _tmpMeta;
              if ((_cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
                _tmpMeta = null;
              } else {
                final int _tmpItemCount;
                _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                final int _tmpTotalItems;
                _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
                final int _tmpItemsPerPage;
                _tmpItemsPerPage = _cursor.getInt(_cursorIndexOfItemsPerPage);
                final int _tmpTotalPages;
                _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                final int _tmpCurrentPage;
                _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                _tmpMeta = new PaginationMetaDto(_tmpItemCount,_tmpTotalItems,_tmpItemsPerPage,_tmpTotalPages,_tmpCurrentPage);
              }
              _tmpManuscriptStatusList = new PaginatedManuscriptStatusListDto(_tmpMeta,_tmpItems);
            }
            _result = new ChildDto(_tmpId,_tmpName,_tmpBirthDate,_tmpSource,_tmpInterestsUUIDs,_tmpParseId,_tmpIsSelected,_tmpWalledGardenConfig,_tmpManuscriptStatusList);
          } else {
            // No selected row, for example after clearSelection: the suspend result is null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Flow form of obtainSelection: it runs again after each write to `children`, so clearSelection
  // makes it emit null, and saving a child with isSelected true makes it emit that child, or the
  // first selected row if several are.
  @Override
  public Flow<ChildDto> obtainSelectionAsFlow() {
    final String _sql = "SELECT * FROM children WHERE is_selected == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the `children` table, the same as the other Flows, because the selection lives
    // in that table's is_selected column.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"children"}, new Callable<ChildDto>() {
      @Override
      public ChildDto call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_date");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfInterestsUUIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "interests_uuids");
          final int _cursorIndexOfParseId = CursorUtil.getColumnIndexOrThrow(_cursor, "parse_id");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_updated_at");
          final int _cursorIndexOfAvatarUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_uuid");
          final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_avatar_id");
          final int _cursorIndexOfParseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_parse_id");
          final int _cursorIndexOfCurrentPathwayLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_current_pathway_location");
          final int _cursorIndexOfWebPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_web_pathway_progress");
          final int _cursorIndexOfPathwayId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_id");
          final int _cursorIndexOfStageIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_idx");
          final int _cursorIndexOfClusterId = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_cluster");
          final int _cursorIndexOfPathwayProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_progress");
          final int _cursorIndexOfNearbyLessonIds = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_nearby_lesson");
          final int _cursorIndexOfCenterIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_center_idx");
          final int _cursorIndexOfAnalyticsAbbv = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_analytics");
          final int _cursorIndexOfLastModified = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_lit_path_stage_last_modified");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "item_count");
          final int _cursorIndexOfTotalItems = CursorUtil.getColumnIndexOrThrow(_cursor, "total_items");
          final int _cursorIndexOfItemsPerPage = CursorUtil.getColumnIndexOrThrow(_cursor, "items_per_page");
          final int _cursorIndexOfTotalPages = CursorUtil.getColumnIndexOrThrow(_cursor, "total_pages");
          final int _cursorIndexOfCurrentPage = CursorUtil.getColumnIndexOrThrow(_cursor, "current_page");
          final ChildDto _result;
          // Maps only the first selected row; an empty result leads to the null branch below.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final AWSDate _tmpBirthDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfBirthDate);
            _tmpBirthDate = __childConverters.toAWSDate(_tmp);
            final ChildDto.Source _tmpSource;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfSource);
            }
            _tmpSource = __childConverters.valueToSource(_tmp_1);
            final List<String> _tmpInterestsUUIDs;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfInterestsUUIDs);
            _tmpInterestsUUIDs = __childConverters.stringToList(_tmp_2);
            final String _tmpParseId;
            _tmpParseId = _cursor.getString(_cursorIndexOfParseId);
            final boolean _tmpIsSelected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp_3 != 0;
            final WalledGardenConfigDto _tmpWalledGardenConfig;
            if ((_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfAvatarUUID) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfParseId_1) && _cursor.isNull(_cursorIndexOfCurrentPathwayLocation) && _cursor.isNull(_cursorIndexOfWebPathwayProgress) && _cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
              _tmpWalledGardenConfig = null;
            } else {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              final Date _tmpCreatedAt;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __childConverters.timestampToDate(_tmp_4);
              final Date _tmpUpdatedAt;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              _tmpUpdatedAt = __childConverters.timestampToDate(_tmp_5);
              final String _tmpAvatarUUID;
              _tmpAvatarUUID = _cursor.getString(_cursorIndexOfAvatarUUID);
              final Integer _tmpAvatarId;
              if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                _tmpAvatarId = null;
              } else {
                _tmpAvatarId = _cursor.getInt(_cursorIndexOfAvatarId);
              }
              final String _tmpParseId_1;
              _tmpParseId_1 = _cursor.getString(_cursorIndexOfParseId_1);
              final String _tmpCurrentPathwayLocation;
              _tmpCurrentPathwayLocation = _cursor.getString(_cursorIndexOfCurrentPathwayLocation);
              final String _tmpWebPathwayProgress;
              _tmpWebPathwayProgress = _cursor.getString(_cursorIndexOfWebPathwayProgress);
              final LiteracyPathwayLocationDto _tmpLiteracyPathwayLocation;
              if ((_cursor.isNull(_cursorIndexOfPathwayId) && _cursor.isNull(_cursorIndexOfStageIdx) && _cursor.isNull(_cursorIndexOfClusterId) && _cursor.isNull(_cursorIndexOfPathwayProgress) && _cursor.isNull(_cursorIndexOfNearbyLessonIds) && _cursor.isNull(_cursorIndexOfCenterIdx) && _cursor.isNull(_cursorIndexOfAnalyticsAbbv) && _cursor.isNull(_cursorIndexOfLastModified))) {
                _tmpLiteracyPathwayLocation = null;
              } else {
                final String _tmpPathwayId;
                _tmpPathwayId = _cursor.getString(_cursorIndexOfPathwayId);
                final Integer _tmpStageIdx;
                if (_cursor.isNull(_cursorIndexOfStageIdx)) {
                  _tmpStageIdx = null;
                } else {
                  _tmpStageIdx = _cursor.getInt(_cursorIndexOfStageIdx);
                }
                final String _tmpClusterId;
                _tmpClusterId = _cursor.getString(_cursorIndexOfClusterId);
                final Double _tmpPathwayProgress;
                if (_cursor.isNull(_cursorIndexOfPathwayProgress)) {
                  _tmpPathwayProgress = null;
                } else {
                  _tmpPathwayProgress = _cursor.getDouble(_cursorIndexOfPathwayProgress);
                }
                final List<String> _tmpNearbyLessonIds;
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfNearbyLessonIds);
                _tmpNearbyLessonIds = __childConverters.stringToList(_tmp_6);
                final Integer _tmpCenterIdx;
                if (_cursor.isNull(_cursorIndexOfCenterIdx)) {
                  _tmpCenterIdx = null;
                } else {
                  _tmpCenterIdx = _cursor.getInt(_cursorIndexOfCenterIdx);
                }
                final String _tmpAnalyticsAbbv;
                _tmpAnalyticsAbbv = _cursor.getString(_cursorIndexOfAnalyticsAbbv);
                final String _tmpLastModified;
                _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified);
                _tmpLiteracyPathwayLocation = new LiteracyPathwayLocationDto(_tmpPathwayId,_tmpStageIdx,_tmpClusterId,_tmpPathwayProgress,_tmpNearbyLessonIds,_tmpCenterIdx,_tmpAnalyticsAbbv,_tmpLastModified);
              }
              _tmpWalledGardenConfig = new WalledGardenConfigDto(_tmpId_1,_tmpCreatedAt,_tmpUpdatedAt,_tmpAvatarUUID,_tmpAvatarId,_tmpParseId_1,_tmpCurrentPathwayLocation,_tmpLiteracyPathwayLocation,_tmpWebPathwayProgress);
            }
            final PaginatedManuscriptStatusListDto _tmpManuscriptStatusList;
            if ((_cursor.isNull(_cursorIndexOfItems) && _cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
              _tmpManuscriptStatusList = null;
            } else {
              final List<ManuscriptStatus> _tmpItems;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfItems);
              _tmpItems = __childConverters.toManuscriptStatusList(_tmp_7);
              final PaginationMetaDto _tmpMeta;
              if ((_cursor.isNull(_cursorIndexOfItemCount) && _cursor.isNull(_cursorIndexOfTotalItems) && _cursor.isNull(_cursorIndexOfItemsPerPage) && _cursor.isNull(_cursorIndexOfTotalPages) && _cursor.isNull(_cursorIndexOfCurrentPage))) {
                _tmpMeta = null;
              } else {
                final int _tmpItemCount;
                _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
                final int _tmpTotalItems;
                _tmpTotalItems = _cursor.getInt(_cursorIndexOfTotalItems);
                final int _tmpItemsPerPage;
                _tmpItemsPerPage = _cursor.getInt(_cursorIndexOfItemsPerPage);
                final int _tmpTotalPages;
                _tmpTotalPages = _cursor.getInt(_cursorIndexOfTotalPages);
                final int _tmpCurrentPage;
                _tmpCurrentPage = _cursor.getInt(_cursorIndexOfCurrentPage);
                _tmpMeta = new PaginationMetaDto(_tmpItemCount,_tmpTotalItems,_tmpItemsPerPage,_tmpTotalPages,_tmpCurrentPage);
              }
              _tmpManuscriptStatusList = new PaginatedManuscriptStatusListDto(_tmpMeta,_tmpItems);
            }
            _result = new ChildDto(_tmpId,_tmpName,_tmpBirthDate,_tmpSource,_tmpInterestsUUIDs,_tmpParseId,_tmpIsSelected,_tmpWalledGardenConfig,_tmpManuscriptStatusList);
          } else {
            // Emits null while no row is selected; collectors must expect null as well as a child.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor from this run is closed, while the query stays acquired for later runs of
          // the Flow.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query returns to the pool only when this callable is garbage-collected, after the
        // Flow can no longer run it.
        _statement.release();
      }
    });
  }
}
