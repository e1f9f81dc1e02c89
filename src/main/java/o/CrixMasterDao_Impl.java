/*
 * Stores and reads market master rows in the CrixMaster table through Room. Writes go through one
 * insertion adapter and two reusable delete statements built in the constructor. Reads build a
 * query, run it on a cursor and map each row into a CrixMaster value. Insert, delete and query
 * methods hand a Callable to CoroutinesRoom.execute with the caller's Continuation, so results
 * arrive through coroutines. upsertAll instead runs the interface's default body inside
 * withTransaction. Each write brackets its work with begin, mark-successful and end transaction
 * calls, and each read closes its cursor in a finally block.
 */
package o;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torlavia.stockplus.core.database.asset.entity.CrixMasterEntity;
import com.torlavia.stockplus.core.database.asset.model.CrixMaster;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CrixMasterDao_Impl implements CrixMasterDao {
  // Shared by every method: the adapter, the statements, transactions and queries all run against
  // this database.
  private final RoomDatabase database;

  // Built once and reused for every insertAll call; it supplies the INSERT text and binds one
  // entity at a time.
  private final EntityInsertionAdapter<CrixMasterEntity> insertionAdapter;

  // Reusable compiled DELETE that is acquired and released around each deleteDelisted call.
  private final SharedSQLiteStatement deleteDelistedStatement;

  // Reusable compiled DELETE with no WHERE clause, so a run empties the whole table.
  private final SharedSQLiteStatement deleteAllStatement;

  public CrixMasterDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<CrixMasterEntity>(database) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts on a key or unique constraint of the table is
        // replaced, not rejected. The 14 placeholders are bound in this column order by bind
        // below.
        return "INSERT OR REPLACE INTO `CrixMaster` (`code`,`koreanName`,`englishName`,`pair`,`baseCurrencyCode`,`quoteCurrencyCode`,`baseCurrencyDecimalPlace`,`quoteCurrencyDecimalPlace`,`exchange`,`isTradingSuspended`,`marketState`,`tradeStatus`,`listingDate`,`searchCho`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CrixMasterEntity entity) {
        // Bind indexes are 1-based and must match the column order in the INSERT text. Reordering
        // either one without the other writes values into the wrong columns. Each nullable text
        // field is bound as SQL NULL when absent.
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCode());
        }
        if (entity.getKoreanName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getKoreanName());
        }
        if (entity.getEnglishName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEnglishName());
        }
        if (entity.getPair() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPair());
        }
        if (entity.getBaseCurrencyCode() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBaseCurrencyCode());
        }
        if (entity.getQuoteCurrencyCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuoteCurrencyCode());
        }
        // The two decimal-place values are bound as numbers with no null branch, unlike the text
        // columns around them.
        statement.bindLong(7, entity.getBaseCurrencyDecimalPlace());
        statement.bindLong(8, entity.getQuoteCurrencyDecimalPlace());
        if (entity.getExchange() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getExchange());
        }
        // The boolean is stored as 1 for true and 0 for false. The readers turn it back with a
        // "not zero" test.
        final int _tmp = entity.isTradingSuspended() ? 1 : 0;
        statement.bindLong(10, _tmp);
        if (entity.getMarketState() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getMarketState());
        }
        if (entity.getTradeStatus() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getTradeStatus());
        }
        if (entity.getListingDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getListingDate());
        }
        if (entity.getSearchCho() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSearchCho());
        }
      }
    };
    this.deleteDelistedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Only rows whose tradeStatus is exactly the text DELISTED match. Rows with a NULL status
        // are kept.
        final String _query = "DELETE FROM CrixMaster WHERE tradeStatus = 'DELISTED'";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CrixMaster";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction, so a failure on any entity rolls back every earlier
  // insert in the same call. The true flag asks CoroutinesRoom to run the work as a transactional
  // write.
  @Override
  public Object insertAll(final List<CrixMasterEntity> entities,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The order matters: setTransactionSuccessful must come after the insert and before
        // endTransaction. Otherwise endTransaction rolls the batch back.
        database.beginTransaction();
        try {
          insertionAdapter.insert(entities);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default upsertAll body inside withTransaction. Every DAO call that body
  // makes through this instance then shares one transaction and commits or rolls back together.
  @Override
  public Object upsertAll(final List<CrixMasterEntity> list, Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(this.database,
        transactionContinuation -> CrixMasterDao.DefaultImpls.upsertAll(this, list, transactionContinuation),
        $completion);
  }

  // Clears the delisted rows in a transaction on a pooled shared statement.
  @Override
  public Object deleteDelisted(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally. It
        // is returned to the pool even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = deleteDelistedStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteDelistedStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same acquire, transaction and release order as deleteDelisted, but it removes every row in the
  // table.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
          database.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            database.endTransaction();
          }
        } finally {
          deleteAllStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns every row as a CrixMaster. An empty table gives an empty list, not null. Only the ten
  // columns selected here are read, so exchange, marketState and the decimal places stored by
  // insertAll are not part of the result.
  @Override
  public Object getAll(final Continuation<? super List<CrixMaster>> $completion) {
    final String _sql = "SELECT `code`, `koreanName`, `englishName`, `pair`, `baseCurrencyCode`, `quoteCurrencyCode`, `isTradingSuspended`, `tradeStatus`, `listingDate`, `searchCho` FROM CrixMaster";
    // The query takes zero bind arguments. It is released back to RoomSQLiteQuery's pool in the
    // finally block once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag and this signal let the read run outside a transaction and be cancelled along
    // with the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CrixMaster>>() {
      @Override
      public List<CrixMaster> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Presizes the list to the row count. Rows are read by fixed column position, so index 0
          // is code and index 9 is searchCho, in the SELECT order above.
          final List<CrixMaster> _result = new ArrayList<CrixMaster>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpCode;
            if (_cursor.isNull(0)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(0);
            }
            final String _tmpKoreanName;
            if (_cursor.isNull(1)) {
              _tmpKoreanName = null;
            } else {
              _tmpKoreanName = _cursor.getString(1);
            }
            final String _tmpEnglishName;
            if (_cursor.isNull(2)) {
              _tmpEnglishName = null;
            } else {
              _tmpEnglishName = _cursor.getString(2);
            }
            final String _tmpPair;
            if (_cursor.isNull(3)) {
              _tmpPair = null;
            } else {
              _tmpPair = _cursor.getString(3);
            }
            final String _tmpBaseCurrencyCode;
            if (_cursor.isNull(4)) {
              _tmpBaseCurrencyCode = null;
            } else {
              _tmpBaseCurrencyCode = _cursor.getString(4);
            }
            final String _tmpQuoteCurrencyCode;
            if (_cursor.isNull(5)) {
              _tmpQuoteCurrencyCode = null;
            } else {
              _tmpQuoteCurrencyCode = _cursor.getString(5);
            }
            // isTradingSuspended is read with getInt and mapped with "not zero". For example, a
            // stored 1 gives true and 0 gives false.
            final boolean _tmpIsTradingSuspended;
            final int _tmp;
            _tmp = _cursor.getInt(6);
            _tmpIsTradingSuspended = _tmp != 0;
            final String _tmpTradeStatus;
            if (_cursor.isNull(7)) {
              _tmpTradeStatus = null;
            } else {
              _tmpTradeStatus = _cursor.getString(7);
            }
            final String _tmpListingDate;
            if (_cursor.isNull(8)) {
              _tmpListingDate = null;
            } else {
              _tmpListingDate = _cursor.getString(8);
            }
            final String _tmpSearchCho;
            if (_cursor.isNull(9)) {
              _tmpSearchCho = null;
            } else {
              _tmpSearchCho = _cursor.getString(9);
            }
            // The constructor order must match CrixMaster's parameters. searchCho is the tenth
            // argument and is populated only in this query and in getRaw.
            final CrixMaster _item = new CrixMaster(_tmpCode,_tmpKoreanName,_tmpEnglishName,_tmpPair,_tmpBaseCurrencyCode,_tmpQuoteCurrencyCode,_tmpIsTradingSuspended,_tmpTradeStatus,_tmpListingDate,_tmpSearchCho);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released. Both run even if mapping a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds an IN list with one placeholder per code. For three codes the SQL ends "IN (?,?,?)",
  // the argument count is 3 and the codes bind to indexes 1 to 3 in list order.
  @Override
  public Object getByCodes(final List<String> codes, Continuation<? super List<CrixMaster>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This SELECT omits searchCho, so the mapped rows carry null in that field.
    _stringBuilder.append("SELECT code, koreanName, englishName, pair, baseCurrencyCode, quoteCurrencyCode, isTradingSuspended, tradeStatus, listingDate FROM CrixMaster WHERE code In (");
    final int _inputSize = codes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, because the IN list holds every placeholder in the
    // query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : codes) {
      // A null element is bound as SQL NULL. Under SQL rules, code IN (NULL) matches no row, so
      // null codes add nothing to the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CrixMaster>>() {
      @Override
      public List<CrixMaster> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Results follow the cursor's order, not the order of the codes list. A code that
          // matches no row is simply absent.
          final List<CrixMaster> _result = new ArrayList<CrixMaster>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpCode;
            if (_cursor.isNull(0)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(0);
            }
            final String _tmpKoreanName;
            if (_cursor.isNull(1)) {
              _tmpKoreanName = null;
            } else {
              _tmpKoreanName = _cursor.getString(1);
            }
            final String _tmpEnglishName;
            if (_cursor.isNull(2)) {
              _tmpEnglishName = null;
            } else {
              _tmpEnglishName = _cursor.getString(2);
            }
            final String _tmpPair;
            if (_cursor.isNull(3)) {
              _tmpPair = null;
            } else {
              _tmpPair = _cursor.getString(3);
            }
            final String _tmpBaseCurrencyCode;
            if (_cursor.isNull(4)) {
              _tmpBaseCurrencyCode = null;
            } else {
              _tmpBaseCurrencyCode = _cursor.getString(4);
            }
            final String _tmpQuoteCurrencyCode;
            if (_cursor.isNull(5)) {
              _tmpQuoteCurrencyCode = null;
            } else {
              _tmpQuoteCurrencyCode = _cursor.getString(5);
            }
            final boolean _tmpIsTradingSuspended;
            final int _tmp;
            _tmp = _cursor.getInt(6);
            _tmpIsTradingSuspended = _tmp != 0;
            final String _tmpTradeStatus;
            if (_cursor.isNull(7)) {
              _tmpTradeStatus = null;
            } else {
              _tmpTradeStatus = _cursor.getString(7);
            }
            final String _tmpListingDate;
            if (_cursor.isNull(8)) {
              _tmpListingDate = null;
            } else {
              _tmpListingDate = _cursor.getString(8);
            }
            // The last argument is null because searchCho is not selected here.
            final CrixMaster _item_1 = new CrixMaster(_tmpCode,_tmpKoreanName,_tmpEnglishName,_tmpPair,_tmpBaseCurrencyCode,_tmpQuoteCurrencyCode,_tmpIsTradingSuspended,_tmpTradeStatus,_tmpListingDate,null);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up a single row by exact code. LIMIT 1 caps the cursor at one row.
  @Override
  public Object getByCode(final String code, Continuation<? super CrixMaster> $completion) {
    final String _sql = "SELECT code, koreanName, englishName, pair, baseCurrencyCode, quoteCurrencyCode, isTradingSuspended, tradeStatus, listingDate FROM CrixMaster WHERE code = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as SQL NULL. Because code = NULL is never true, the lookup then yields
    // null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<CrixMaster>() {
      @Override
      public CrixMaster call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final CrixMaster _result;
          // moveToFirst returns false on an empty cursor, so a missing code gives a null result
          // and no exception.
          if (_cursor.moveToFirst()) {
            final String _tmpCode;
            if (_cursor.isNull(0)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(0);
            }
            final String _tmpKoreanName;
            if (_cursor.isNull(1)) {
              _tmpKoreanName = null;
            } else {
              _tmpKoreanName = _cursor.getString(1);
            }
            final String _tmpEnglishName;
            if (_cursor.isNull(2)) {
              _tmpEnglishName = null;
            } else {
              _tmpEnglishName = _cursor.getString(2);
            }
            final String _tmpPair;
            if (_cursor.isNull(3)) {
              _tmpPair = null;
            } else {
              _tmpPair = _cursor.getString(3);
            }
            final String _tmpBaseCurrencyCode;
            if (_cursor.isNull(4)) {
              _tmpBaseCurrencyCode = null;
            } else {
              _tmpBaseCurrencyCode = _cursor.getString(4);
            }
            final String _tmpQuoteCurrencyCode;
            if (_cursor.isNull(5)) {
              _tmpQuoteCurrencyCode = null;
            } else {
              _tmpQuoteCurrencyCode = _cursor.getString(5);
            }
            final boolean _tmpIsTradingSuspended;
            final int _tmp;
            _tmp = _cursor.getInt(6);
            _tmpIsTradingSuspended = _tmp != 0;
            final String _tmpTradeStatus;
            if (_cursor.isNull(7)) {
              _tmpTradeStatus = null;
            } else {
              _tmpTradeStatus = _cursor.getString(7);
            }
            final String _tmpListingDate;
            if (_cursor.isNull(8)) {
              _tmpListingDate = null;
            } else {
              _tmpListingDate = _cursor.getString(8);
            }
            // Columns are read by position as in the other fixed queries. searchCho is not
            // selected and is passed as null.
            _result = new CrixMaster(_tmpCode,_tmpKoreanName,_tmpEnglishName,_tmpPair,_tmpBaseCurrencyCode,_tmpQuoteCurrencyCode,_tmpIsTradingSuspended,_tmpTradeStatus,_tmpListingDate,null);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Picks one market for a base currency and prefers the quote currency by rank. KRW ranks 0, BTC
  // 1, USDT 2 and anything else 3.
  @Override
  public Object getFirstByBaseCurrency(final String baseCurrencyCode,
      Continuation<? super CrixMaster> $completion) {
    // For example, if a base currency has BTC and USDT quotes, the ranks are 1 and 2, so the BTC
    // row comes first and LIMIT 1 returns it. Ties in the same rank have no further ordering, so
    // which tied row is returned is not fixed by this query.
    final String _sql = "SELECT code, koreanName, englishName, pair, baseCurrencyCode, quoteCurrencyCode, isTradingSuspended, tradeStatus, listingDate FROM CrixMaster WHERE baseCurrencyCode = ? ORDER BY CASE quoteCurrencyCode WHEN 'KRW' THEN 0 WHEN 'BTC' THEN 1 WHEN 'USDT' THEN 2 ELSE 3 END LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (baseCurrencyCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, baseCurrencyCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<CrixMaster>() {
      @Override
      public CrixMaster call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final CrixMaster _result;
          // No matching base currency means no row, and the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpCode;
            if (_cursor.isNull(0)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(0);
            }
            final String _tmpKoreanName;
            if (_cursor.isNull(1)) {
              _tmpKoreanName = null;
            } else {
              _tmpKoreanName = _cursor.getString(1);
            }
            final String _tmpEnglishName;
            if (_cursor.isNull(2)) {
              _tmpEnglishName = null;
            } else {
              _tmpEnglishName = _cursor.getString(2);
            }
            final String _tmpPair;
            if (_cursor.isNull(3)) {
              _tmpPair = null;
            } else {
              _tmpPair = _cursor.getString(3);
            }
            final String _tmpBaseCurrencyCode;
            if (_cursor.isNull(4)) {
              _tmpBaseCurrencyCode = null;
            } else {
              _tmpBaseCurrencyCode = _cursor.getString(4);
            }
            final String _tmpQuoteCurrencyCode;
            if (_cursor.isNull(5)) {
              _tmpQuoteCurrencyCode = null;
            } else {
              _tmpQuoteCurrencyCode = _cursor.getString(5);
            }
            final boolean _tmpIsTradingSuspended;
            final int _tmp;
            _tmp = _cursor.getInt(6);
            _tmpIsTradingSuspended = _tmp != 0;
            final String _tmpTradeStatus;
            if (_cursor.isNull(7)) {
              _tmpTradeStatus = null;
            } else {
              _tmpTradeStatus = _cursor.getString(7);
            }
            final String _tmpListingDate;
            if (_cursor.isNull(8)) {
              _tmpListingDate = null;
            } else {
              _tmpListingDate = _cursor.getString(8);
            }
            _result = new CrixMaster(_tmpCode,_tmpKoreanName,_tmpEnglishName,_tmpPair,_tmpBaseCurrencyCode,_tmpQuoteCurrencyCode,_tmpIsTradingSuspended,_tmpTradeStatus,_tmpListingDate,null);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs a caller-supplied query and maps whatever columns it returns by name, not by position.
  @Override
  public Object getRaw(final SupportSQLiteQuery query,
      Continuation<? super List<CrixMaster>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CrixMaster>>() {
      @Override
      public List<CrixMaster> call() throws Exception {
        // The query object belongs to the caller, so the finally block only closes the cursor and
        // does not release it.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
          // getColumnIndex returns -1 for a column the query did not select. Each lookup is done
          // once, before the row loop.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
          final int _cursorIndexOfKoreanName = CursorUtil.getColumnIndex(_cursor, "koreanName");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndex(_cursor, "englishName");
          final int _cursorIndexOfPair = CursorUtil.getColumnIndex(_cursor, "pair");
          final int _cursorIndexOfBaseCurrencyCode = CursorUtil.getColumnIndex(_cursor, "baseCurrencyCode");
          final int _cursorIndexOfQuoteCurrencyCode = CursorUtil.getColumnIndex(_cursor, "quoteCurrencyCode");
          final int _cursorIndexOfIsTradingSuspended = CursorUtil.getColumnIndex(_cursor, "isTradingSuspended");
          final int _cursorIndexOfTradeStatus = CursorUtil.getColumnIndex(_cursor, "tradeStatus");
          final int _cursorIndexOfListingDate = CursorUtil.getColumnIndex(_cursor, "listingDate");
          final int _cursorIndexOfSearchCho = CursorUtil.getColumnIndex(_cursor, "searchCho");
          final List<CrixMaster> _result = new ArrayList<CrixMaster>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpCode;
            // A column that is missing (-1) or NULL becomes a null field. A query that selects
            // only code therefore yields items with every other text field null.
            if (_cursorIndexOfCode == -1 || _cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpKoreanName;
            if (_cursorIndexOfKoreanName == -1 || _cursor.isNull(_cursorIndexOfKoreanName)) {
              _tmpKoreanName = null;
            } else {
              _tmpKoreanName = _cursor.getString(_cursorIndexOfKoreanName);
            }
            final String _tmpEnglishName;
            if (_cursorIndexOfEnglishName == -1 || _cursor.isNull(_cursorIndexOfEnglishName)) {
              _tmpEnglishName = null;
            } else {
              _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
            }
            final String _tmpPair;
            if (_cursorIndexOfPair == -1 || _cursor.isNull(_cursorIndexOfPair)) {
              _tmpPair = null;
            } else {
              _tmpPair = _cursor.getString(_cursorIndexOfPair);
            }
            final String _tmpBaseCurrencyCode;
            if (_cursorIndexOfBaseCurrencyCode == -1 || _cursor.isNull(_cursorIndexOfBaseCurrencyCode)) {
              _tmpBaseCurrencyCode = null;
            } else {
              _tmpBaseCurrencyCode = _cursor.getString(_cursorIndexOfBaseCurrencyCode);
            }
            final String _tmpQuoteCurrencyCode;
            if (_cursorIndexOfQuoteCurrencyCode == -1 || _cursor.isNull(_cursorIndexOfQuoteCurrencyCode)) {
              _tmpQuoteCurrencyCode = null;
            } else {
              _tmpQuoteCurrencyCode = _cursor.getString(_cursorIndexOfQuoteCurrencyCode);
            }
            final boolean _tmpIsTradingSuspended;
            final int _tmp;
            // A missing isTradingSuspended column defaults to false. If the column is present, it
            // is read with the usual "not zero" rule.
            if (_cursorIndexOfIsTradingSuspended != -1) {
              _tmp = _cursor.getInt(_cursorIndexOfIsTradingSuspended);
              _tmpIsTradingSuspended = _tmp != 0;
            } else {
              _tmpIsTradingSuspended = false;
            }
            final String _tmpTradeStatus;
            if (_cursorIndexOfTradeStatus == -1 || _cursor.isNull(_cursorIndexOfTradeStatus)) {
              _tmpTradeStatus = null;
            } else {
              _tmpTradeStatus = _cursor.getString(_cursorIndexOfTradeStatus);
            }
            final String _tmpListingDate;
            if (_cursorIndexOfListingDate == -1 || _cursor.isNull(_cursorIndexOfListingDate)) {
              _tmpListingDate = null;
            } else {
              _tmpListingDate = _cursor.getString(_cursorIndexOfListingDate);
            }
            final String _tmpSearchCho;
            if (_cursorIndexOfSearchCho == -1 || _cursor.isNull(_cursorIndexOfSearchCho)) {
              _tmpSearchCho = null;
            } else {
              _tmpSearchCho = _cursor.getString(_cursorIndexOfSearchCho);
            }
            // Unlike getByCodes, getByCode and getFirstByBaseCurrency, this path can fill
            // searchCho when the query selects it.
            final CrixMaster _item_1 = new CrixMaster(_tmpCode,_tmpKoreanName,_tmpEnglishName,_tmpPair,_tmpBaseCurrencyCode,_tmpQuoteCurrencyCode,_tmpIsTradingSuspended,_tmpTradeStatus,_tmpListingDate,_tmpSearchCho);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Returns an empty list because none of the columns here need type converters; every value binds
  // as text or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
