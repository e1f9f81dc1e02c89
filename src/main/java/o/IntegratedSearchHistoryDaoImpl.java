/*
 * Room DAO that stores search keywords with a timestamp in the integrated_search_history table.
 * Writes are suspend calls through CoroutinesRoom.execute, and each wraps its statement in begin,
 * setTransactionSuccessful and end, so an exception rolls the write back. Reads come in two forms.
 * A Flow re-queries the 30 newest keywords whenever the table changes, and a one-shot suspend
 * query returns the next 30 rows after those. The delete adapter matches rows by keyword alone,
 * and insert uses INSERT OR REPLACE, so saving an existing keyword again replaces its row and its
 * time_stamp instead of adding a second row.
 */
package o;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class IntegratedSearchHistoryDaoImpl implements IntegratedSearchHistoryDao {
  /**
   * Database that runs every statement, transaction and invalidation-tracked query below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IntegratedSearchHistoryEntity> __insertionAdapterOfIntegratedSearchHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<IntegratedSearchHistoryEntity> __deletionAdapterOfIntegratedSearchHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IntegratedSearchHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIntegratedSearchHistoryEntity = new EntityInsertionAdapter<IntegratedSearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a conflicting insert into an overwrite, e.g. inserting ("abc", 2000)
        // over ("abc", 1000) leaves one row with time_stamp 2000.
        return "INSERT OR REPLACE INTO `integrated_search_history` (`keyword`,`time_stamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntegratedSearchHistoryEntity value) {
        // A null keyword is bound as SQL NULL because bindString cannot take null.
        if (value.keyword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.keyword);
        }
        stmt.bindLong(2, value.timeStamp);
      }
    };
    this.__deletionAdapterOfIntegratedSearchHistoryEntity = new EntityDeletionOrUpdateAdapter<IntegratedSearchHistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the keyword is bound, so the entity's timestamp plays no part in which row is
        // deleted.
        return "DELETE FROM `integrated_search_history` WHERE `keyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IntegratedSearchHistoryEntity value) {
        if (value.keyword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.keyword);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM integrated_search_history";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final IntegratedSearchHistoryEntity entity,
      Continuation<? super Unit> $completion) {
    // The second argument true marks the block as transactional, so Room runs it on its
    // transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // then rolls back instead of committing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfIntegratedSearchHistoryEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final IntegratedSearchHistoryEntity entity,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfIntegratedSearchHistoryEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final List<IntegratedSearchHistoryEntity> entities,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Every entity in the list is deleted within one transaction, so the deletes commit
          // together or not at all; an empty list commits nothing.
          __deletionAdapterOfIntegratedSearchHistoryEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared compiled statement is acquired before the transaction and released in the
        // outer finally, so it returns to the pool even when the delete or the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SearchKeyword>> getRecentKeywords() {
    // Newest first, capped at 30 rows; rows with equal time_stamp values come back in no defined
    // order.
    final String _sql = "SELECT keyword FROM integrated_search_history ORDER BY time_stamp DESC LIMIT 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction. The table-name array tells Room's invalidation tracker to re-run
    // this callable after any write to that table, so each insert or delete emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"integrated_search_history"}, new Callable<List<SearchKeyword>>() {
      @Override
      public List<SearchKeyword> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the row count, at most 30 here.
          final List<SearchKeyword> _result = new ArrayList<SearchKeyword>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            final SearchKeyword _tmpItem = new SearchKeyword(_item);
            _result.add(_tmpItem);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is collected, because the flow may run
      // the query many times and the statement must outlive every run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getOlderHistories(Continuation<? super List<IntegratedSearchHistoryEntity>> $completion) {
    // OFFSET 30 skips exactly the rows getRecentKeywords returns. With 45 rows this yields the 15
    // oldest, newest of them first; with 30 or fewer rows it yields an empty list.
    final String _sql = "SELECT `integrated_search_history`.`keyword` AS `keyword`, `integrated_search_history`.`time_stamp` AS `time_stamp` FROM integrated_search_history ORDER BY time_stamp DESC LIMIT 30 OFFSET 30";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<IntegratedSearchHistoryEntity>>() {
      @Override
      public List<IntegratedSearchHistoryEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<IntegratedSearchHistoryEntity> _result = new ArrayList<IntegratedSearchHistoryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_1;
            if (_cursor.isNull(0)) {
              _item_1 = null;
            } else {
              _item_1 = _cursor.getString(0);
            }
            final long _tmpTime_stamp;
            _tmpTime_stamp = _cursor.getLong(1);
            final IntegratedSearchHistoryEntity _item = new IntegratedSearchHistoryEntity(_item_1,_tmpTime_stamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, unlike the flow query, because this callable
          // executes once.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * No type converters are needed, since both columns map to a String and a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // 중복되는 값 필터링한다
  @Override
  public Flow<List<SearchKeyword>> getDistinctRecentKeywords() {
    // An emission equal to the previous list is dropped, e.g. a write that leaves the 30 newest
    // keywords unchanged. Duplicates inside one list are kept. Equality relies on List.equals and
    // SearchKeyword.equals.
    return FlowKt.distinctUntilChanged(getRecentKeywords());
  }
}
