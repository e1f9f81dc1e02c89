/*
 * Room data access for the unlistStockMaster table, where each method produces a suspend result by
 * handing a Callable to CoroutinesRoom.execute or a block to withTransaction. Writes go through
 * two objects built once in the constructor: an insertion adapter that binds an UnlistStockMaster
 * to an INSERT OR REPLACE, and a shared DELETE statement that is acquired and released on each
 * use. Reads build a RoomSQLiteQuery, bind arguments, and map each cursor row to an
 * UnlistStockMasterSummary; the fixed queries read five columns by position, while findByQuery
 * looks columns up by name. replaceAll reuses the interface's default body inside one transaction.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.UnlistStockMaster;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class UnlistStockMasterDao_Impl implements UnlistStockMasterDao {
    private final RoomDatabase database;
    /**
     * Created once and reused by insertAll; its bind method fills the nine placeholders of the
     * INSERT OR REPLACE query.
     */
    private final EntityInsertionAdapter<UnlistStockMaster> insertionAdapter;
    /**
     * Room reuses one compiled statement for this query across calls, so every acquire must be
     * paired with a release.
     */
    private final SharedSQLiteStatement deleteStatement;

    public UnlistStockMasterDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<UnlistStockMaster>(__db) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement stmt, UnlistStockMaster value) {
                // Placeholder positions 1 to 9 follow the column list in createQuery, so
                // reordering one side without the other writes values into the wrong columns.
                stmt.bindLong(1, value.id);
                // Null strings are bound as SQL NULL; each nullable text column gets the same
                // check.
                if (value.code == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.code);
                }
                if (value.fullCode == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.fullCode);
                }
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.searchCho == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.searchCho);
                }
                stmt.bindLong(6, value.prePrice);
                stmt.bindLong(7, value.price);
                // SQLite has no boolean type, so the flags are stored as the integers 1 and 0.
                stmt.bindLong(8, value.isAvail ? 1 : 0);
                stmt.bindLong(9, value.isDelisted ? 1 : 0);
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // OR REPLACE deletes any existing row that conflicts on a primary key or unique
                // constraint and then inserts the new one, so a conflicting insert overwrites
                // instead of failing.
                return "INSERT OR REPLACE INTO `unlistStockMaster` (`id`,`code`,`fullCode`,`name`,`searchCho`,`prePrice`,`price`,`isAvail`,`isDelisted`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM unlistStockMaster";
            }
        };
    }

    @Override // o.UnlistStockMasterDao
    public Object insertAll(final List<UnlistStockMaster> list, Continuation<? super Unit> $completion) {
        // The true flag marks the work as transactional, so Room runs it on its transaction
        // executor; the explicit transaction below provides the commit or the rollback.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                UnlistStockMasterDao_Impl.this.database.beginTransaction();
                // All rows of the list are written in one transaction: if any insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the whole batch
                // back.
                try {
                    UnlistStockMasterDao_Impl.this.insertionAdapter.insert(list);
                    UnlistStockMasterDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UnlistStockMasterDao_Impl.this.database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override // o.UnlistStockMasterDao
    public Object replaceAll(final List<UnlistStockMaster> list, Continuation<? super Unit> $completion) {
        // The interface's default replaceAll body runs inside withTransaction, so every database
        // call it makes shares one transaction, and a failure part way leaves the table as it was.
        return RoomDatabaseKt.withTransaction(this.database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public final Object invoke(Continuation<? super Unit> continuation) {
                return UnlistStockMasterDao.DefaultImpls.replaceAll(UnlistStockMasterDao_Impl.this, list, continuation);
            }
        }, $completion);
    }

    @Override // o.UnlistStockMasterDao
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is released in the outer finally, so it goes back to Room even
                // when the delete or the transaction throws.
                SupportSQLiteStatement _stmt = UnlistStockMasterDao_Impl.this.deleteStatement.acquire();
                try {
                    UnlistStockMasterDao_Impl.this.database.beginTransaction();
                    try {
                        // With no WHERE clause, this removes every row in the table.
                        _stmt.executeUpdateDelete();
                        UnlistStockMasterDao_Impl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        UnlistStockMasterDao_Impl.this.database.endTransaction();
                    }
                } finally {
                    UnlistStockMasterDao_Impl.this.deleteStatement.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override // o.UnlistStockMasterDao
    public Object findByCodes(List<String> list, Continuation<? super List<UnlistStockMasterSummary>> $completion) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The IN list gets one placeholder per element: for three codes the SQL ends in In (?,?,?)
        // and the query is sized for three arguments. An empty list yields In (), which SQLite
        // accepts and which matches no rows.
        _stringBuilder.append("SELECT code, fullCode, name, prePrice, price FROM unlistStockMaster WHERE code In (");
        int _inputSize = list.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        // Binding indexes start at 1. A null element is bound as NULL, which never compares equal
        // to any code, so it adds no rows.
        int _argIndex = 1;
        for (String _item : list) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The signal lets Room cancel the running query when the calling coroutine is cancelled;
        // false means no transaction is opened for this read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<UnlistStockMasterSummary>>() {
            @Override // java.util.concurrent.Callable
            public List<UnlistStockMasterSummary> call() throws Exception {
                // The false flag tells Room's query helper not to copy the cursor into memory
                // before returning it.
                Cursor _cursor = DBUtil.query(UnlistStockMasterDao_Impl.this.database, _statement, false, null);
                try {
                    // Presized to the row count, with one summary per matched row; duplicate codes
                    // in the input do not duplicate results, because the IN test matches each row
                    // only once.
                    List<UnlistStockMasterSummary> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        UnlistStockMasterSummary _item;
                        String _tmpCode;
                        // Columns are read by position 0 to 4, matching the order of the SELECT,
                        // so changing that column list means changing these indexes too.
                        if (_cursor.isNull(0)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(0);
                        }
                        String _tmpFullCode;
                        if (_cursor.isNull(1)) {
                            _tmpFullCode = null;
                        } else {
                            _tmpFullCode = _cursor.getString(1);
                        }
                        String _tmpName;
                        if (_cursor.isNull(2)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(2);
                        }
                        // This query does not select searchCho, so the summary gets null in its
                        // place; prePrice and price fill the last two arguments.
                        _item = new UnlistStockMasterSummary(_tmpCode, _tmpFullCode, _tmpName, null, _cursor.getLong(3), _cursor.getLong(4));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query in finally returns the pooled
                    // RoomSQLiteQuery even when mapping a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override // o.UnlistStockMasterDao
    public Object findByFullCodes(List<String> list, Continuation<? super List<UnlistStockMasterSummary>> $completion) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same as findByCodes, except that the list is matched against fullCode instead of code.
        _stringBuilder.append("SELECT code, fullCode, name, prePrice, price FROM unlistStockMaster WHERE fullCode In (");
        int _inputSize = list.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
        int _argIndex = 1;
        for (String _item : list) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<UnlistStockMasterSummary>>() {
            @Override // java.util.concurrent.Callable
            public List<UnlistStockMasterSummary> call() throws Exception {
                Cursor _cursor = DBUtil.query(UnlistStockMasterDao_Impl.this.database, _statement, false, null);
                try {
                    List<UnlistStockMasterSummary> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        UnlistStockMasterSummary _item;
                        String _tmpCode;
                        if (_cursor.isNull(0)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(0);
                        }
                        String _tmpFullCode;
                        if (_cursor.isNull(1)) {
                            _tmpFullCode = null;
                        } else {
                            _tmpFullCode = _cursor.getString(1);
                        }
                        String _tmpName;
                        if (_cursor.isNull(2)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(2);
                        }
                        _item = new UnlistStockMasterSummary(_tmpCode, _tmpFullCode, _tmpName, null, _cursor.getLong(3), _cursor.getLong(4));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override // o.UnlistStockMasterDao
    public Object findByCode(String str, Continuation<? super UnlistStockMasterSummary> $completion) {
        // One argument slot for the code. LIMIT 1 returns at most one row, and with no ORDER BY,
        // SQL does not fix which of several rows sharing a code comes back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT code, fullCode, name, prePrice, price FROM unlistStockMaster WHERE code = ? LIMIT 1", 0 + 1);
        if (str == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, str);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<UnlistStockMasterSummary>() {
            @Override // java.util.concurrent.Callable
            public UnlistStockMasterSummary call() throws Exception {
                String _tmpCode;
                String _tmpFullCode;
                String _tmpName;
                UnlistStockMasterSummary _result;
                Cursor _cursor = DBUtil.query(UnlistStockMasterDao_Impl.this.database, _statement, false, null);
                try {
                    // moveToFirst is false on an empty result, so the method returns null when no
                    // row has that code.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(0);
                        }
                        if (_cursor.isNull(1)) {
                            _tmpFullCode = null;
                        } else {
                            _tmpFullCode = _cursor.getString(1);
                        }
                        if (_cursor.isNull(2)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(2);
                        }
                        _result = new UnlistStockMasterSummary(_tmpCode, _tmpFullCode, _tmpName, null, _cursor.getLong(3), _cursor.getLong(4));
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

    @Override // o.UnlistStockMasterDao
    public Object findByQuery(SupportSQLiteQuery query, Continuation<? super List<UnlistStockMasterSummary>> $completion) {
        final SupportSQLiteQuery supportSQLiteQuery = query;
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<List<UnlistStockMasterSummary>>() {
            @Override // java.util.concurrent.Callable
            public List<UnlistStockMasterSummary> call() throws Exception {
                Cursor _cursor = DBUtil.query(UnlistStockMasterDao_Impl.this.database, supportSQLiteQuery, false, null);
                try {
                    // Columns are found by name, and a missing one gives -1; for example, a query
                    // selecting only code and name yields summaries with null fullCode and
                    // searchCho and 0 for both prices.
                    int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
                    int _cursorIndexOfFullCode = CursorUtil.getColumnIndex(_cursor, "fullCode");
                    int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    int _cursorIndexOfSearchCho = CursorUtil.getColumnIndex(_cursor, "searchCho");
                    int _cursorIndexOfPrePrice = CursorUtil.getColumnIndex(_cursor, "prePrice");
                    int _cursorIndexOfPrice = CursorUtil.getColumnIndex(_cursor, "price");
                    List<UnlistStockMasterSummary> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        UnlistStockMasterSummary _item;
                        String _tmpCode;
                        if (_cursorIndexOfCode == -1 || _cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        String _tmpFullCode;
                        if (_cursorIndexOfFullCode == -1 || _cursor.isNull(_cursorIndexOfFullCode)) {
                            _tmpFullCode = null;
                        } else {
                            _tmpFullCode = _cursor.getString(_cursorIndexOfFullCode);
                        }
                        String _tmpName;
                        if (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        String _tmpSearchCho;
                        if (_cursorIndexOfSearchCho == -1 || _cursor.isNull(_cursorIndexOfSearchCho)) {
                            _tmpSearchCho = null;
                        } else {
                            _tmpSearchCho = _cursor.getString(_cursorIndexOfSearchCho);
                        }
                        // Both prices default to 0 when their column is absent; j ends up as price
                        // and j2 as prePrice.
                        long j = 0;
                        long j2 = _cursorIndexOfPrePrice == -1 ? 0 : _cursor.getLong(_cursorIndexOfPrePrice);
                        if (_cursorIndexOfPrice != -1) {
                            j = _cursor.getLong(_cursorIndexOfPrice);
                        }
                        _item = new UnlistStockMasterSummary(_tmpCode, _tmpFullCode, _tmpName, _tmpSearchCho, j2, j);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }, $completion);
    }

    /**
     * This DAO needs no type converters, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
