/*
 * Stores and queries currency master rows in a Room-managed SQLite table, each suspend method
 * returning its result through a Kotlin Continuation. Bulk inserts replace conflicting rows, and
 * two shared statements flag every row as delisted and delete the flagged rows, so rows
 * re-inserted with delisted false between those two calls are kept. read runs the interface's
 * default body inside one transaction. Lookups by code return code and name pairs, building and
 * binding the query on the calling thread and running it in a background callable with a
 * cancellation signal.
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
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ForexMasterDao implements ForexMasterQueries {
    /**
     * The Room database that all statements, queries and transactions here run against.
     */
    private final RoomDatabase database;
    /**
     * Prepared once and reused; bind below fills its 11 placeholders for each entity inserted.
     */
    private final EntityInsertionAdapter<ForexMaster> insertAdapter;
    // Marks every row as delisted.
    private final SharedSQLiteStatement clearDelistedStatement;
    /**
     * Removes every row whose delisted flag is 1, whether set by clearDelistedStatement or by
     * inserting an entity with delisted true.
     */
    private final SharedSQLiteStatement deleteDelistedStatement;

    public ForexMasterDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<ForexMaster>(database) {
            @Override
            public final void bind(SupportSQLiteStatement statement, ForexMaster forexMaster) {
                if (forexMaster.code == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, forexMaster.code);
                }
                if (forexMaster.currencyCode == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, forexMaster.currencyCode);
                }
                if (forexMaster.currencyName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, forexMaster.currencyName);
                }
                if (forexMaster.country == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, forexMaster.country);
                }
                if (forexMaster.name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, forexMaster.name);
                }
                if (forexMaster.date == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, forexMaster.date);
                }
                statement.bindLong(7, forexMaster.currencyUnit);
                if (forexMaster.provider == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, forexMaster.provider);
                }
                statement.bindLong(9, forexMaster.timestamp);
                // SQLite has no boolean type, so delisted is stored as 1 or 0; the update and
                // delete statements below both work on the value 1.
                statement.bindLong(10, (long) (forexMaster.delisted ? 1 : 0));
                if (forexMaster.searchCho == null) {
                    statement.bindNull(11);
                    return;
                }
                statement.bindString(11, forexMaster.searchCho);
            }

            @Override
            public final String createQuery() {
                // OR REPLACE makes a row that collides on the table's primary key or a unique
                // column replace the old row, so re-inserting an existing row's key overwrites it
                // instead of raising a constraint error.
                return "INSERT OR REPLACE INTO `ForexMaster` (`code`,`currencyCode`,`currencyName`,`country`,`name`,`date`,`currencyUnit`,`provider`,`timestamp`,`delisted`,`searchCho`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.clearDelistedStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "UPDATE ForexMaster SET delisted = 1";
            }
        };
        this.deleteDelistedStatement = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM ForexMaster WHERE delisted = 1";
            }
        };
    }

    @Override
    public final Object insertAll(final List<ForexMaster> forexMasters, Continuation<? super Unit> continuation) {
        // Passing true tells Room the callable opens a transaction, so it is dispatched on the
        // database's transaction executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                return insertAll();
            }

            private Unit insertAll() {
                // The whole list is inserted in one transaction: if any row fails,
                // setTransactionSuccessful is skipped and endTransaction in the finally rolls back
                // every row of this call.
                ForexMasterDao.this.database.beginTransaction();
                try {
                    ForexMasterDao.this.insertAdapter.insert(forexMasters);
                    ForexMasterDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ForexMasterDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object read(List<ForexMaster> list, Continuation<? super Unit> continuation) {
        // withTransaction runs the interface's default read body inside a single transaction,
        // passing this DAO and the transaction's continuation so any DAO calls it makes join that
        // transaction.
        return RoomDatabaseKt.withTransaction(this.database,
                transactionContinuation -> ForexMasterQueries.DefaultImpls.read(this, list, transactionContinuation),
                continuation);
    }

    @Override
    public final Object clearDelisted(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                return clearDelisted();
            }

            private Unit clearDelisted() {
                // The shared statement is acquired before the transaction and released in the
                // outer finally, so it is handed back to Room even when the update throws.
                SupportSQLiteStatement statement = ForexMasterDao.this.clearDelistedStatement.acquire();
                Unit unit;
                try {
                    ForexMasterDao.this.database.beginTransaction();
                    try {
                        // The count of updated rows is discarded; callers receive only Unit.
                        statement.executeUpdateDelete();
                        ForexMasterDao.this.database.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    } finally {
                        ForexMasterDao.this.database.endTransaction();
                    }
                } finally {
                    ForexMasterDao.this.clearDelistedStatement.release(statement);
                }
                return unit;
            }
        }, continuation);
    }

    @Override
    public final Object deleteDelisted(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                return deleteDelisted();
            }

            private Unit deleteDelisted() {
                // Same acquire, transaction and release order as clearDelisted, applied to the
                // delete statement.
                SupportSQLiteStatement statement = ForexMasterDao.this.deleteDelistedStatement.acquire();
                Unit unit;
                try {
                    ForexMasterDao.this.database.beginTransaction();
                    try {
                        // Rows inserted with delisted false after clearDelisted do not match and
                        // survive this delete.
                        statement.executeUpdateDelete();
                        ForexMasterDao.this.database.setTransactionSuccessful();
                        unit = Unit.INSTANCE;
                    } finally {
                        ForexMasterDao.this.database.endTransaction();
                    }
                } finally {
                    ForexMasterDao.this.deleteDelistedStatement.release(statement);
                }
                return unit;
            }
        }, continuation);
    }

    @Override
    public final Object findRecord(String code, Continuation<? super ForexCodeName> continuation) {
        // The query is acquired and bound on the calling thread; only its execution moves into the
        // callable. LIMIT 1 yields at most one row.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT code, name FROM ForexMaster WHERE code = ? LIMIT 1", 1);
        // A null code binds SQL NULL, and code = NULL is never true in SQL, so the lookup then
        // finds no row and returns null.
        if (code == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, code);
        }
        // The signal lets Room cancel the running query when the calling coroutine is cancelled;
        // false means no transaction is opened for this read.
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, createCancellationSignal,
                new Callable<ForexCodeName>() {
                    @Override
                    public ForexCodeName call() {
                        return findRecord();
                    }

                    private ForexCodeName findRecord() {
                        ForexCodeName record = null;

                        RoomDatabase database = ForexMasterDao.this.database;
                        RoomSQLiteQuery query = acquire;
                        final Cursor cursor = DBUtil.query(database, query, false, null);
                        try {
                            // With no matching row the cursor is empty, moveToFirst returns false
                            // and the method returns null.
                            if (cursor.moveToFirst()) {
                                String code = cursor.isNull(0) ? null : cursor.getString(0);
                                String name = cursor.isNull(1) ? null : cursor.getString(1);
                                record = new ForexCodeName(code, name);
                            }
                        } finally {
                            cursor.close();
                            // Releasing hands the query object back to Room's pool, so it serves
                            // exactly one execution per call and must not be touched after this.
                            acquire.release();
                        }
                        return record;
                    }
                }, continuation);
    }

    @Override
    public final Object findRecords(final List<String> list, Continuation<? super List<ForexCodeName>> continuation) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        // For a list of 3 codes the SQL becomes SELECT code, name FROM ForexMaster WHERE code In
        // (?,?,?), one placeholder per element so the bound count matches the argument count
        // passed to acquire.
        newStringBuilder.append("SELECT code, name FROM ForexMaster WHERE code In (");
        int i = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, i);
        newStringBuilder.append(")");
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.toString(), i);
        Iterator<String> it = list.iterator();
        // Bind indices are 1-based and follow list order; a null element binds SQL NULL, which
        // matches no row.
        int i2 = 1;
        while (it.hasNext()) {
            String next = it.next();
            if (next == null) {
                acquire.bindNull(i2);
            } else {
                acquire.bindString(i2, next);
            }
            i2++;
        }
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, createCancellationSignal,
                new Callable<List<ForexCodeName>>() {
                    @Override
                    public List<ForexCodeName> call() {
                        return findRecords();
                    }

                    private List<ForexCodeName> findRecords() {
                        Cursor cursor = DBUtil.query(ForexMasterDao.this.database, acquire, false, null);
                        try {
                            // Results follow cursor order, not input order, as the query has no
                            // ORDER BY; codes without a row are absent, and a code listed twice
                            // still yields each matching row once.
                            ArrayList arrayList = new ArrayList(cursor.getCount());
                            while (cursor.moveToNext()) {
                                arrayList.add(new ForexCodeName(cursor.isNull(0) ? null : cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1)));
                            }
                            return arrayList;
                        } finally {
                            cursor.close();
                            acquire.release();
                        }
                    }
                }, continuation);
    }

    @Override
    public final Object getRecord(String code, Continuation<? super ForexCodeName> continuation) {
        // Runs the same query and row mapping as findRecord, so both return the same result for
        // the same code.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT code, name FROM ForexMaster WHERE code = ? LIMIT 1", 1);
        if (code == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, code);
        }
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, createCancellationSignal,
                new Callable<ForexCodeName>() {
                    @Override
                    public ForexCodeName call() {
                        return getRecord();
                    }

                    private ForexCodeName getRecord() {
                        ForexCodeName record = null;

                        RoomDatabase database = ForexMasterDao.this.database;
                        RoomSQLiteQuery query = acquire;
                        final Cursor cursor = DBUtil.query(database, query, false, null);
                        try {
                            if (cursor.moveToFirst()) {
                                String code = cursor.isNull(0) ? null : cursor.getString(0);
                                String name = cursor.isNull(1) ? null : cursor.getString(1);
                                record = new ForexCodeName(code, name);
                            }
                        } finally {
                            cursor.close();
                            acquire.release();
                        }
                        return record;
                    }
                }, continuation);
    }

    /**
     * Returns an empty list because every column here is bound with the statement's own string,
     * long or null setters, with no type converter involved.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }
}
