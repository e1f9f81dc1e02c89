/*
 * Room DAO for MarketStateInfo rows: inserts or replaces one row, deletes every row, and looks up
 * one row by exchangeCountry. Each method takes a Kotlin Continuation and returns Object, passing
 * a Callable to CoroutinesRoom.execute, which runs it and resumes the caller with the result. The
 * two writes pass true for the transaction flag and also bracket their work in begin,
 * mark-successful and end calls, so a throwing statement rolls back. The lookup passes false and a
 * cancellation signal. The insertion adapter and delete statement are built once in the
 * constructor and reused by every call.
 */
package o;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MarketStateInfoDaoImpl implements MarketStateInfoDao {
  private final RoomDatabase __db;

  /**
   * Binds an entity into the prepared INSERT in the column order of createQuery().
   */
  private final EntityInsertionAdapter<MarketStateInfo> __insertionAdapterOfMarketStateInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MarketStateInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketStateInfo = new EntityInsertionAdapter<MarketStateInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or primary key replace the stored row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `MarketStateInfo` (`createdAt`,`modifiedAt`,`id`,`exchangeCountry`,`timestamp`,`count`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MarketStateInfo value) {
        // Placeholders are 1-based and follow the column list: createdAt 1, modifiedAt 2, id 3,
        // exchangeCountry 4, timestamp 5, count 6; null boxed fields become SQL NULL.
        if (value.createdAt == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.createdAt);
        }
        if (value.modifiedAt == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.modifiedAt);
        }
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.id);
        }
        if (value.exchangeCountry == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.exchangeCountry);
        }
        if (value.timestamp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.timestamp);
        }
        // count is a primitive long, so it is always bound as a value, never NULL.
        stmt.bindLong(6, value.count);
      }
    };
    // Shared statement: acquire and release hand out one compiled DELETE, reused across calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MarketStateInfo";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MarketStateInfo item, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction without setTransactionSuccessful rolls back, so an insert that throws
        // leaves the table unchanged.
        __db.beginTransaction();
        try {
          __insertionAdapterOfMarketStateInfo.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so the statement
        // goes back even when the delete or the commit throws.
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
    }, arg0);
  }

  @Override
  public Object findByExchangeCountry(final String exchangeCountry,
      Continuation<? super MarketStateInfo> arg1) {
    final String _sql = "SELECT * FROM MarketStateInfo WHERE exchangeCountry = ? LIMIT 1";
    // Pooled query with one argument slot; it must be released, which the finally below does after
    // the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and `exchangeCountry = NULL` is never true, so a null key
    // finds no row and the result is null.
    if (exchangeCountry == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, exchangeCountry);
    }
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MarketStateInfo>() {
      @Override
      public MarketStateInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the mapping does not depend on the column
          // order of SELECT *; a missing column throws.
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfModifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "modifiedAt");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExchangeCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "exchangeCountry");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final MarketStateInfo _result;
          // LIMIT 1 and moveToFirst read at most one row; an empty result yields null instead of
          // an entity.
          if(_cursor.moveToFirst()) {
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpModifiedAt;
            if (_cursor.isNull(_cursorIndexOfModifiedAt)) {
              _tmpModifiedAt = null;
            } else {
              _tmpModifiedAt = _cursor.getLong(_cursorIndexOfModifiedAt);
            }
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final String _tmpExchangeCountry;
            if (_cursor.isNull(_cursorIndexOfExchangeCountry)) {
              _tmpExchangeCountry = null;
            } else {
              _tmpExchangeCountry = _cursor.getString(_cursorIndexOfExchangeCountry);
            }
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final long _tmpCount;
            _tmpCount = _cursor.getLong(_cursorIndexOfCount);
            _result = new MarketStateInfo(_tmpCreatedAt,_tmpModifiedAt,_tmpId,_tmpExchangeCountry,_tmpTimestamp,_tmpCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement run even if reading a column
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, since every column maps directly to Long, String or long.
    return Collections.emptyList();
  }
}
