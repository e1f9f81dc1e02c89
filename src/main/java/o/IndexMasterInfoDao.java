/*
 * Stores and reads IndexMasterInfo rows through Room, with each method taking a Continuation so
 * callers can suspend. Bulk insert and delete run through CoroutinesRoom.execute inside explicit
 * transactions. The insert adapter and the shared delete statement are built once in the
 * constructor and reused by every call. replaceAll runs the store interface's default
 * implementation inside RoomDatabaseKt.withTransaction, so its steps commit together. getByCode
 * binds the code into a pooled RoomSQLiteQuery.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IndexMasterInfoDao implements IndexMasterInfoStore {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<IndexMasterInfo> insertionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;

    public IndexMasterInfoDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<IndexMasterInfo>(roomDatabase) {
            // Values bind by position 1 to 3 in the order of createQuery's column list; a null
            // code or delayMinutes becomes SQL NULL, and the boolean is stored as 1 or 0.
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, IndexMasterInfo indexMasterInfo) {
                if (indexMasterInfo.code == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, indexMasterInfo.code);
                }
                if (indexMasterInfo.delayMinutes == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, (long) indexMasterInfo.delayMinutes.intValue());
                }
                supportSQLiteStatement.bindLong(3, indexMasterInfo.isClosingPriceOnly ? 1 : 0);
            }

            public final String createQuery() {
                // OR REPLACE makes a row whose key already exists overwrite the old row instead of
                // failing the batch.
                return "INSERT OR REPLACE INTO `IndexMasterInfo` (`code`,`delayMinutes`,`isClosingPriceOnly`) VALUES (?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            public final String createQuery() {
                return "DELETE FROM IndexMasterInfo";
            }
        };
    }

    public final Object insertAll(final List<IndexMasterInfo> list, Continuation<? super Unit> continuation) {
        // The true flag runs the callable as transactional work, and the callable opens its own
        // transaction so the whole list commits or rolls back together.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public final Unit call() throws Exception {
                IndexMasterInfoDao.this.database.beginTransaction();
                try {
                    IndexMasterInfoDao.this.insertionAdapter.insert(list);
                    // Without this call, endTransaction in the finally block rolls back, so an
                    // exception from insert discards the whole batch.
                    IndexMasterInfoDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    IndexMasterInfoDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    public final Object replaceAll(final List<IndexMasterInfo> list, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.database,
                transactionContinuation -> IndexMasterInfoStore.DefaultImpls.replaceAll(this, list, transactionContinuation),
                continuation);
    }

    public final Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            public final Unit call() throws Exception {
                // The statement is acquired outside the transaction and released in the outer
                // finally, so it goes back to the pool even if the delete or the commit fails.
                SupportSQLiteStatement statement = IndexMasterInfoDao.this.deleteAllStatement.acquire();
                try {
                    IndexMasterInfoDao.this.database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        IndexMasterInfoDao.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        IndexMasterInfoDao.this.database.endTransaction();
                    }
                } finally {
                    IndexMasterInfoDao.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    public final Object getByCode(String str, Continuation<? super IndexMasterInfo> continuation) {
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM IndexMasterInfo WHERE code = ?", 1);
        if (str == null) {
            roomQuery.bindNull(1);
        } else {
            roomQuery.bindString(1, str);
        }
        // The signal lets Room cancel the query when the calling coroutine is cancelled; false
        // marks the read as non-transactional.
        final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<IndexMasterInfo>() {
            public final IndexMasterInfo call() throws Exception {
                IndexMasterInfo indexMasterInfo;
                Cursor cursor = DBUtil.query(IndexMasterInfoDao.this.database, roomQuery, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "delayMinutes");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "isClosingPriceOnly");
                    // Only the first matching row is read; with no match the result is null rather
                    // than an exception.
                    if (cursor.moveToFirst()) {
                        String code = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                        Integer delayMinutes = !cursor.isNull(columnIndexOrThrow2) ? Integer.valueOf(cursor.getInt(columnIndexOrThrow2)) : null;
                        // Any nonzero stored value reads back as true, matching the 1 or 0 written
                        // by the adapter.
                        boolean isClosingPriceOnly = cursor.getInt(columnIndexOrThrow3) != 0;
                        indexMasterInfo = new IndexMasterInfo(code, delayMinutes, isClosingPriceOnly);
                    } else {
                        indexMasterInfo = null;
                    }
                    return indexMasterInfo;
                } finally {
                    cursor.close();
                    roomQuery.release();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
