/*
 * Stores and reads theme search history rows (keyword, time_stamp) through Room. The constructor
 * builds three reusable statements: insert, delete by keyword and delete all. The three write
 * methods run them inside a transaction through CoroutinesRoom.execute as suspending calls.
 * getRecentKeywords returns a Flow that re-queries whenever the table changes, and getHistoryPage
 * reads one fixed page of full rows once.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<ThemeSearchHistory> __insertionAdapterOfThemeSearchHistory;
  private final EntityDeletionOrUpdateAdapter<ThemeSearchHistory> __deletionAdapterOfThemeSearchHistory;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfThemeSearchHistory = new EntityInsertionAdapter<ThemeSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // On a uniqueness conflict the existing row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `theme_search_history` (`keyword`,`time_stamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeSearchHistory value) {
        // bindString cannot take null, so a null keyword is bound as SQL NULL instead.
        if (value.keyword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.keyword);
        }
        // Index 2 matches the second column in the INSERT list, time_stamp.
        stmt.bindLong(2, value.timeStamp);
      }
    };
    this.__deletionAdapterOfThemeSearchHistory = new EntityDeletionOrUpdateAdapter<ThemeSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // A NULL keyword never matches here, because `keyword = NULL` is not true in SQL, so
        // deleting such an entity removes nothing.
        return "DELETE FROM `theme_search_history` WHERE `keyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ThemeSearchHistory value) {
        if (value.keyword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.keyword);
        }
      }
    };
    // One compiled statement is shared across calls and must be taken with acquire and handed back
    // with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM theme_search_history";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ThemeSearchHistory entity,
      Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable as a write transaction on its transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfThemeSearchHistory.insert(entity);
          // Marked successful only after the insert returns; if it throws, endTransaction in
          // finally rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ThemeSearchHistory entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows deleted, which is discarded here.
          __deletionAdapterOfThemeSearchHistory.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired outside the transaction, and the outer finally returns it to
        // the shared pool even when the delete throws.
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
    }, continuation);
  }

  @Override
  public Flow<List<SearchKeyword>> getRecentKeywords() {
    // Newest first, at most 20 keywords, for example the latest 20 of 50 stored searches.
    final String _sql = "SELECT keyword FROM theme_search_history ORDER BY time_stamp DESC LIMIT 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array sets which invalidations rerun the query, so each write to
    // theme_search_history emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"theme_search_history"}, new Callable<List<SearchKeyword>>() {
      @Override
      public List<SearchKeyword> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SearchKeyword> _result = new ArrayList<SearchKeyword>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchKeyword _item;
            final String _tmpKeyword;
            if (_cursor.isNull(0)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(0);
            }
            _item = new SearchKeyword(_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, because the flow may rerun
      // the same query many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<SearchKeyword>> getDistinctRecentKeywords() {
    // Consecutive lists that compare equal are dropped, so a write that leaves the top 20
    // unchanged emits nothing new.
    return FlowKt.distinctUntilChanged(getRecentKeywords());
  }

  @Override
  public Object getHistoryPage(Continuation<? super List<ThemeSearchHistory>> continuation) {
    // OFFSET 20 with LIMIT 20 always returns rows 21 to 40 by newest time stamp, and an empty list
    // when 20 or fewer rows exist.
    final String _sql = "SELECT `theme_search_history`.`keyword` AS `keyword`, `theme_search_history`.`time_stamp` AS `time_stamp` FROM theme_search_history ORDER BY time_stamp DESC LIMIT 20 OFFSET 20";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ThemeSearchHistory>>() {
      @Override
      public List<ThemeSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ThemeSearchHistory> _result = new ArrayList<ThemeSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ThemeSearchHistory _item;
            final String _tmpKeyword;
            if (_cursor.isNull(0)) {
              _tmpKeyword = null;
            } else {
              _tmpKeyword = _cursor.getString(0);
            }
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(1);
            _item = new ThemeSearchHistory(_tmpKeyword,_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the flow query, this one runs once, so its statement is released right after
          // reading.
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
