/*
 * Room-backed storage for rows of the FavoriteAsset table, implementing FavoriteAssetDao as Kotlin
 * suspend calls: each DAO method hands a Callable to CoroutinesRoom.execute and returns what that
 * call returns. Writes (insert, update, delete by group, delete all, delete by ids) pass the
 * transaction flag and also wrap their SQL in an explicit begin/success/end block, so a failure
 * partway rolls the whole batch back. The one read, getByGroupId, maps cursor rows back into
 * FavoriteAssetEntity objects sorted by their order column. Entities are written and read in the
 * same column order, with booleans stored as 1/0 integers and the asset and exchange country
 * converted to and from strings by FavoriteTypeConverters. Every adapter and shared statement is
 * built in the constructor against the one RoomDatabase, so all calls share that database.
 */
package app;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torlavia.stockplus.core.model.asset.Asset;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;

import o.FavoriteAssetEntity;
import o.FavoriteTypeConverters;
import realtime.FavoriteAssetDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FavoriteAssetDaoImpl implements FavoriteAssetDao {
    private final FavoriteTypeConverters converters = FavoriteTypeConverters.INSTANCE;
    /**
     * The database every adapter and statement below is created against; the write methods also
     * use it to begin and end their own transactions.
     */
    private final RoomDatabase database;
    /**
     * Holds the insert SQL and binds one entity per row; insert(list) runs it once for each
     * element of the list.
     */
    private final EntityInsertionAdapter<FavoriteAssetEntity> insertAdapter;
    /**
     * Update adapter matched on id; handleMultiple runs it once per entity, and an entity whose id
     * has no row changes nothing rather than failing.
     */
    private final EntityDeletionOrUpdateAdapter<FavoriteAssetEntity> updateAdapter;
    private final SharedSQLiteStatement updateOrderStatement;
    /**
     * Shared statements compile their SQL once and hand out one reusable compiled statement; each
     * acquire must be paired with a release so the next caller can reuse it.
     */
    private final SharedSQLiteStatement deleteByGroupStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public FavoriteAssetDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // OR REPLACE means an entity that clashes with an existing row on a primary or unique key
        // replaces that row instead of raising a constraint error, so inserting an already saved
        // favourite acts as an overwrite.
        this.insertAdapter = new EntityInsertionAdapter<FavoriteAssetEntity>(__db) {

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FavoriteAsset` (`id`,`alarmOn`,`memoOn`,`avgBuyPrice`,`buyQty`,`asset`,`groupId`,`order`,`code`,`exchangeCountry`,`isKosdaq`,`isIndex`,`isETForETN`,`delisted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FavoriteAssetEntity favoriteAsset) {
                supportSQLiteStatement.bindLong(1, favoriteAsset.getId());
                supportSQLiteStatement.bindLong(2, favoriteAsset.getAlarmOn() ? 1 : 0);
                supportSQLiteStatement.bindLong(3, favoriteAsset.getMemoOn() ? 1 : 0);
                supportSQLiteStatement.bindDouble(4, favoriteAsset.getAvgBuyPrice());
                supportSQLiteStatement.bindDouble(5, favoriteAsset.getBuyQty());
                // A null asset, or a converter result of null, is stored as SQL NULL rather than
                // as a string; getByGroupId turns NULL back into a null asset.
                String assetToString = favoriteAsset.getAsset() == null ? null : FavoriteTypeConverters.fromAsset(favoriteAsset.getAsset());
                if (assetToString == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, assetToString);
                }
                supportSQLiteStatement.bindLong(7, favoriteAsset.getGroupId());
                // order is widened to long for bindLong; getByGroupId reads it back with getInt.
                supportSQLiteStatement.bindLong(8, (long) favoriteAsset.getOrder());
                if (favoriteAsset.getCode() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, favoriteAsset.getCode());
                }
                // Same null handling as the asset: the exchange country is stored in its converted
                // string form or as NULL, and read back through toExchangeCountry.
                String exchangeCountryToString = favoriteAsset.getExchangeCountry() == null ? null : FavoriteTypeConverters.fromExchangeCountry(favoriteAsset.getExchangeCountry());
                if (exchangeCountryToString == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, exchangeCountryToString);
                }
                supportSQLiteStatement.bindLong(11, favoriteAsset.isKosdaq() ? 1 : 0);
                supportSQLiteStatement.bindLong(12, favoriteAsset.isIndex() ? 1 : 0);
                supportSQLiteStatement.bindLong(13, favoriteAsset.isETForETN() ? 1 : 0);
                supportSQLiteStatement.bindLong(14, favoriteAsset.getDelisted() ? 1 : 0);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<FavoriteAssetEntity>(__db) {

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop this statement with an error, and the
                // surrounding transaction in update() then rolls back the whole list. id is both
                // set and matched, so it keeps its value.
                return "UPDATE OR ABORT `FavoriteAsset` SET `id` = ?,`alarmOn` = ?,`memoOn` = ?,`avgBuyPrice` = ?,`buyQty` = ?,`asset` = ?,`groupId` = ?,`order` = ?,`code` = ?,`exchangeCountry` = ?,`isKosdaq` = ?,`isIndex` = ?,`isETForETN` = ?,`delisted` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FavoriteAssetEntity favoriteAsset) {
                supportSQLiteStatement.bindLong(1, favoriteAsset.getId());
                supportSQLiteStatement.bindLong(2, favoriteAsset.getAlarmOn() ? 1 : 0);
                supportSQLiteStatement.bindLong(3, favoriteAsset.getMemoOn() ? 1 : 0);
                supportSQLiteStatement.bindDouble(4, favoriteAsset.getAvgBuyPrice());
                supportSQLiteStatement.bindDouble(5, favoriteAsset.getBuyQty());
                String assetToString = favoriteAsset.getAsset() == null ? null : FavoriteTypeConverters.fromAsset(favoriteAsset.getAsset());
                if (assetToString == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, assetToString);
                }
                supportSQLiteStatement.bindLong(7, favoriteAsset.getGroupId());
                supportSQLiteStatement.bindLong(8, (long) favoriteAsset.getOrder());
                if (favoriteAsset.getCode() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, favoriteAsset.getCode());
                }
                String exchangeCountryToString = favoriteAsset.getExchangeCountry() == null ? null : FavoriteTypeConverters.fromExchangeCountry(favoriteAsset.getExchangeCountry());
                if (exchangeCountryToString == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, exchangeCountryToString);
                }
                supportSQLiteStatement.bindLong(11, favoriteAsset.isKosdaq() ? 1 : 0);
                supportSQLiteStatement.bindLong(12, favoriteAsset.isIndex() ? 1 : 0);
                supportSQLiteStatement.bindLong(13, favoriteAsset.isETForETN() ? 1 : 0);
                supportSQLiteStatement.bindLong(14, favoriteAsset.getDelisted() ? 1 : 0);
                // Index 15 feeds the WHERE clause; for example, an entity with id 42 overwrites
                // every column of row 42 and leaves all other rows alone.
                supportSQLiteStatement.bindLong(15, favoriteAsset.getId());
            }
        };
        this.updateOrderStatement = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                return "UPDATE FavoriteAsset SET `order` = `order` + ?  WHERE groupId = ?";
            }
        };
        // Its single parameter is the group id, bound in deleteByGroupId.
        this.deleteByGroupStatement = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                return "DELETE FROM FavoriteAsset WHERE groupId = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {

            @Override
            public String createQuery() {
                // No WHERE clause, so every favourite in every group is removed.
                return "DELETE FROM FavoriteAsset";
            }
        };
    }

    @Override // app.FavoriteAssetDao
    public Object insert(final List<FavoriteAssetEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The explicit transaction makes the list all-or-nothing: if any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back rows already
                // inserted. An empty list commits with no change.
                FavoriteAssetDaoImpl.this.database.beginTransaction();
                try {
                    FavoriteAssetDaoImpl.this.insertAdapter.insert(list);
                    FavoriteAssetDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavoriteAssetDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.FavoriteAssetDao
    public Object update(final List<FavoriteAssetEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                FavoriteAssetDaoImpl.this.database.beginTransaction();
                try {
                    // Each entity is updated in list order; an id that no longer exists is
                    // skipped, while a constraint violation aborts and rolls back the whole list.
                    FavoriteAssetDaoImpl.this.updateAdapter.handleMultiple(list);
                    FavoriteAssetDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavoriteAssetDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.FavoriteAssetDao
    public Object deleteByGroupId(final long j, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The shared statement is acquired and bound before the transaction opens; its
                // release sits in the outer finally so the statement is returned even when the
                // delete or the commit throws.
                SupportSQLiteStatement acquire = FavoriteAssetDaoImpl.this.deleteByGroupStatement.acquire();
                acquire.bindLong(1, j);
                try {
                    FavoriteAssetDaoImpl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        FavoriteAssetDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        FavoriteAssetDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    FavoriteAssetDaoImpl.this.deleteByGroupStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.FavoriteAssetDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = FavoriteAssetDaoImpl.this.deleteAllStatement.acquire();
                try {
                    FavoriteAssetDaoImpl.this.database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        FavoriteAssetDaoImpl.this.database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        FavoriteAssetDaoImpl.this.database.endTransaction();
                    }
                } finally {
                    FavoriteAssetDaoImpl.this.deleteAllStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // app.FavoriteAssetDao
    public Object getByGroupId(long j, Continuation<? super List<FavoriteAssetEntity>> continuation) {
        // Pooled query holding one argument; it is bound here, outside the Callable, and released
        // only in the Callable's finally, so it must not be used again after the call.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM FavoriteAsset WHERE groupId = ? ORDER BY `order` ASC", 1);
        acquire.bindLong(1, j);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<FavoriteAssetEntity>>() {

            @Override // java.util.concurrent.Callable
            public List<FavoriteAssetEntity> call() throws Exception {
                boolean z;
                boolean z2;
                boolean z4;
                String str;
                String str2;
                Cursor query = DBUtil.query(FavoriteAssetDaoImpl.this.database, acquire, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, so the mapping
                    // holds whatever order SELECT * returns; a missing column throws
                    // IllegalArgumentException instead of reading the wrong data.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "alarmOn");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "memoOn");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "avgBuyPrice");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "buyQty");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "asset");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "groupId");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "order");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "code");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "exchangeCountry");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isKosdaq");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "isIndex");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "isETForETN");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "delisted");
                    // getCount presizes the list to the number of rows; rows arrive sorted by the
                    // ORDER BY, so stored orders 2, 0, 1 come back as 0, 1, 2.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        long j = query.getLong(columnIndexOrThrow);
                        // Any non-zero integer reads as true, matching the 1/0 written by the
                        // binders.
                        boolean z5 = query.getInt(columnIndexOrThrow2) != 0;
                        boolean z6 = query.getInt(columnIndexOrThrow3) != 0;
                        double d = query.getDouble(columnIndexOrThrow4);
                        double d2 = query.getDouble(columnIndexOrThrow5);
                        // A NULL asset column skips the converter and yields a null asset.
                        if (query.isNull(columnIndexOrThrow6)) {
                            str = null;
                        } else {
                            str = query.getString(columnIndexOrThrow6);
                        }
                        Asset assetFromString = str == null ? null : FavoriteTypeConverters.toAsset(str);
                        long j2 = query.getLong(columnIndexOrThrow7);
                        int i = query.getInt(columnIndexOrThrow8);
                        if (query.isNull(columnIndexOrThrow9)) {
                            str2 = null;
                        } else {
                            str2 = query.getString(columnIndexOrThrow9);
                        }
                        // A NULL exchange-country column yields null without calling the
                        // converter.
                        ExchangeCountry exchangeCountryFromString = query.isNull(columnIndexOrThrow10) ? null : FavoriteTypeConverters.toExchangeCountry(query.getString(columnIndexOrThrow10));
                        boolean z7 = query.getInt(columnIndexOrThrow11) != 0;
                        if (query.getInt(columnIndexOrThrow12) != 0) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (query.getInt(columnIndexOrThrow13) != 0) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (query.getInt(columnIndexOrThrow14) != 0) {
                            z4 = true;
                        } else {
                            z4 = false;
                        }
                        // Constructor arguments follow the table's column order, the same order
                        // the binders use.
                        arrayList.add(new FavoriteAssetEntity(j, z5, z6, d, d2, assetFromString, j2, i, str2, exchangeCountryFromString, z7, z, z2, z4));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the pooled query happen whether the mapping
                    // finishes or throws.
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // app.FavoriteAssetDao
    public Object deleteByIds(final List<Long> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The IN list gets one placeholder per element, so three ids give DELETE FROM
                // FavoriteAsset WHERE id IN (?,?,?); an empty list gives IN (), which SQLite
                // treats as matching no rows.
                StringBuilder newStringBuilder = StringUtil.newStringBuilder();
                newStringBuilder.append("DELETE FROM FavoriteAsset WHERE id IN (");
                StringUtil.appendPlaceholders(newStringBuilder, list.size());
                newStringBuilder.append(")");
                // Because the placeholder count depends on the list size, this statement is
                // compiled fresh on each call instead of coming from a shared statement.
                SupportSQLiteStatement compileStatement = FavoriteAssetDaoImpl.this.database.compileStatement(newStringBuilder.toString());
                // Bind positions start at 1 and advance once per element, so each id lands on its
                // own placeholder; a null element binds NULL, which no id comparison matches, so
                // it deletes nothing.
                int i = 1;
                for (Long l : list) {
                    if (l == null) {
                        compileStatement.bindNull(i);
                    } else {
                        compileStatement.bindLong(i, (long) l.longValue());
                    }
                    i++;
                }
                FavoriteAssetDaoImpl.this.database.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    FavoriteAssetDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FavoriteAssetDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * This DAO declares no type converters for Room to supply; FavoriteTypeConverters is
     * called directly instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
