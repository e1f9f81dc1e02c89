/*
 * Implements the Room data-access methods for the BusinessDateMarketSchedule table as suspending
 * calls: each method takes a Kotlin Continuation and returns Room's coroutine result. insertAll
 * and deleteAll each run one statement inside a write transaction. replaceAll opens a transaction
 * with withTransaction and delegates to the interface's default replaceAll body, so the steps of
 * that body commit or roll back together. The insertion adapter and the shared delete statement
 * are built once in the constructor and reused by every call.
 */
package app;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import o.BusinessDateMarketSchedule;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MarketScheduleDaoImpl implements MarketScheduleDao {
    private final RoomDatabase database;
    private final SharedSQLiteStatement deleteAllStatement;
    private final EntityInsertionAdapter<BusinessDateMarketSchedule> insertionAdapter;

    public static List<Class<?>> getRequiredConverters() {
        // Every bound column is a string, so no type converters are declared.
        return Collections.emptyList();
    }

    public MarketScheduleDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<BusinessDateMarketSchedule>(roomDatabase) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // INSERT OR REPLACE overwrites a row that clashes on a key instead of failing;
                // bind fills the four placeholders in column order.
                return "INSERT OR REPLACE INTO `BusinessDateMarketSchedule` (`market`,`openingTime`,`closingTime`,`timeZone`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, BusinessDateMarketSchedule schedule) {
                // Each column gets bindNull when its field is null, because bindString cannot take
                // null.
                if (schedule.market == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, schedule.market);
                }
                if (schedule.openingTime == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, schedule.openingTime);
                }
                if (schedule.closingTime == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, schedule.closingTime);
                }
                if (schedule.timeZone == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, schedule.timeZone);
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM BusinessDateMarketSchedule";
            }
        };
    }

    @Override
    public Object insertAll(final List<BusinessDateMarketSchedule> list, Continuation<? super Unit> continuation) {
        // The true flag tells Room the callable writes inside a transaction, so Room runs it on
        // its transaction executor.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Wrapping the batch makes the list atomic: if any insert throws, endTransaction
                // runs without setTransactionSuccessful and all rows from this call are rolled
                // back.
                MarketScheduleDaoImpl.this.database.beginTransaction();
                try {
                    MarketScheduleDaoImpl.this.insertionAdapter.insert(list);
                    MarketScheduleDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MarketScheduleDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceAll(final List<BusinessDateMarketSchedule> list, Continuation<? super Unit> continuation) {
        // withTransaction suspends until the block finishes, and DAO calls made by the default
        // body with this continuation run inside the same transaction.
        return RoomDatabaseKt.withTransaction(this.database,
                transactionContinuation -> MarketScheduleDao.DefaultImpls.replaceAll(this, list, transactionContinuation),
                continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // acquire reuses the cached compiled statement, or makes a new one while that one
                // is in use; the outer finally releases it even when the delete throws.
                SupportSQLiteStatement statement = MarketScheduleDaoImpl.this.deleteAllStatement.acquire();
                try {
                    MarketScheduleDaoImpl.this.database.beginTransaction();
                    try {
                        // Removes every row; the returned count of deleted rows is ignored.
                        statement.executeUpdateDelete();
                        MarketScheduleDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        MarketScheduleDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    MarketScheduleDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }
}
