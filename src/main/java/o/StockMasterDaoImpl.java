/*
 * Maintains the stock_master table through Room. It writes batches of DirectionTagViewList rows
 * with INSERT OR REPLACE, sets delisted = 1 on the rows of one exchange country, and deletes that
 * country's rows whose delisted value is 1. It also runs one combined operation inside a single
 * Room transaction. The constructor builds one insertion adapter and two shared statements over
 * the same database. Each suspending method reaches them through CoroutinesRoom.execute or
 * RoomDatabaseKt.withTransaction, and each single write commits only when its statement finishes
 * without throwing.
 */
package o;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Methods return Object because Kotlin suspending functions, called from Java, take a Continuation
 * and return either their result (Unit here) or the suspension marker.
 */
public final class StockMasterDaoImpl implements PagedListdispatchStateChangeAsync11 {
    /**
     * Source of every statement and transaction below; each write method begins and ends its own
     * transaction on this database.
     */
    private final RoomDatabase __db;

    /**
     * Reusable insert statement for stock_master, bound once per entity by bind below.
     */
    private final EntityInsertionAdapter<DirectionTagViewList>
            __insertionAdapterOfStockMaster;
    /**
     * Shared UPDATE statement; a caller must acquire it and return it with release so the compiled
     * statement can be reused.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkDelisted;
    /**
     * Shared DELETE statement, used under the same acquire and release rule as the UPDATE above.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteDelisted;

    public StockMasterDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfStockMaster = new EntityInsertionAdapter<DirectionTagViewList>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a
                // unique or primary key and insert the new one, so re-sending a known stock
                // overwrites it instead of failing. The 35 placeholders are filled by bind in the
                // column order listed here.
                return "INSERT OR REPLACE INTO `stock_master` (`code`,`exchangeCountry`,`exchangeCountryName`,`market`,`isin`,`tickerSymbol`,`shortCode`,`koreanName`,`searchCho`,`englishName`,`countryCode`,`currencyISOCode`,`listedSharesCount`,`basePrice`,`upperLimitPrice`,`lowerLimitPrice`,`isTradingSuspended`,`securityGroup`,`instrumentType`,`marketWarning`,`isAdministrativeIssue`,`kospi200Sector`,`isKosdaq150`,`isPreDelistingTrading`,`valuationPrice`,`isLowLiquidity`,`isAbnormalRising`,`isMarketCaution`,`shortTermOverHeating`,`isInvestmentCaution`,`isShortSellingOverHeating`,`decimalPlace`,`isIndex`,`timestamp`,`delisted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DirectionTagViewList value) {
                // Each placeholder index stands for the column at the same position in the query.
                // A null reference field is written as SQL NULL, so the column stays empty rather
                // than holding a string.
                if (value.UserApiClientshippingAddresses2 == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.UserApiClientshippingAddresses2);
                }
                if (value.isValidPerfMetric == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.isValidPerfMetric);
                }
                if (value.SeparatorsKtinsertEventSeparatorsseparatorState1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.SeparatorsKtinsertEventSeparatorsseparatorState1);
                }
                if (value.findIgnoreUnknownProperties == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.findIgnoreUnknownProperties);
                }
                if (value.scheduleImpl == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.scheduleImpl);
                }
                if (value.printStackTrace == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.printStackTrace);
                }
                if (value.englishName == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.englishName);
                }
                if (value.UniquePredicate == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.UniquePredicate);
                }
                if (value.updateHead == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.updateHead);
                }
                if (value.setIosMarketParams == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.setIosMarketParams);
                }
                if (value.setIconSize == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.setIconSize);
                }
                if (value.unshareCollision == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.unshareCollision);
                }
                if (value.sendPushRegistrationRequest == null) {
                    stmt.bindNull(13);
                } else {
                    // Numeric wrappers are unboxed only after the null check, since unboxing a
                    // null would throw NullPointerException.
                    stmt.bindLong(13, value.sendPushRegistrationRequest.longValue());
                }
                if (value.updateCustomInfoIndex == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindDouble(14, value.updateCustomInfoIndex.doubleValue());
                }
                // Positions 15 and 16 take primitive doubles, so these two columns always get a
                // number and never NULL.
                stmt.bindDouble(15, value.LifecycleKteventFlow1ExternalSyntheticLambda0);
                stmt.bindDouble(16, value.DeleteKt);
                final int _tmp;
                // SQLite has no boolean type, so a primitive boolean is stored as 1 or 0, and
                // position 17 is never NULL.
                _tmp = value.getPredefinedCategories ? 1 : 0;
                stmt.bindLong(17, _tmp);
                if (value.UserApiClientshippingAddresses1 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.UserApiClientshippingAddresses1);
                }
                if (value.isCompatVectorFromResourcesEnabled == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.isCompatVectorFromResourcesEnabled);
                }
                if (value.BuiltInFictitiousFunctionClassFactory == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.BuiltInFictitiousFunctionClassFactory);
                }
                final Integer _tmp_1;
                // A nullable Boolean passes through an Integer so all three states survive: null
                // becomes NULL, TRUE becomes 1 and FALSE becomes 0. For example, TRUE here gives
                // _tmp_1 = 1 and then bindLong(21, 1).
                if (value.access43200 == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.access43200 ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_1);
                }
                if (value.ProtoBufTypeBuilder == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.ProtoBufTypeBuilder);
                }
                final int _tmp_2;
                _tmp_2 = value.TrieNode ? 1 : 0;
                stmt.bindLong(23, _tmp_2);
                final Integer _tmp_3;
                if (value.indexOfKeyframe == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.indexOfKeyframe ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_3);
                }
                if (value.ClassifierNamePolicySHORT == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindDouble(25, value.ClassifierNamePolicySHORT.doubleValue());
                }
                final Integer _tmp_4;
                if (value.accessgetDefaultAlphaAndScaleSpringp == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.accessgetDefaultAlphaAndScaleSpringp ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, _tmp_4);
                }
                final Integer _tmp_5;
                if (value.ChannelKtcollect1 == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.ChannelKtcollect1 ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, _tmp_5);
                }
                final Integer _tmp_6;
                if (value.setSpanStyles == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.setSpanStyles ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, _tmp_6);
                }
                if (value.accessconstructMessage == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.accessconstructMessage);
                }
                final Integer _tmp_7;
                if (value.isDecoratedIdentitySupported == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.isDecoratedIdentitySupported ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindLong(30, _tmp_7);
                }
                final Integer _tmp_8;
                if (value.setViewTopMarginAndGravity == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = value.setViewTopMarginAndGravity ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, _tmp_8);
                }
                if (value.setRepresentative == null) {
                    stmt.bindNull(32);
                } else {
                    // bindLong widens the int, so a value of 2 is stored as the integer 2, and
                    // null stays NULL.
                    stmt.bindLong(32, value.setRepresentative.intValue());
                }
                final int _tmp_9;
                _tmp_9 = value.getMaxElevation ? 1 : 0;
                stmt.bindLong(33, _tmp_9);
                if (value.wipeDevice == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindLong(34, value.wipeDevice.longValue());
                }
                final Integer _tmp_10;
                // Position 35 fills the delisted column, so an inserted row's delisted state comes
                // from this field. A null field leaves the column NULL, which the delete
                // statement's delisted = 1 test does not match.
                if (value.OverwritingInputMerger == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = value.OverwritingInputMerger ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindLong(35, _tmp_10);
                }
            }
        };
        this.__preparedStmtOfMarkDelisted = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Marks every row of the given country in one statement. A NULL argument matches
                // no row, because exchangeCountry = NULL is never true in SQL.
                return "UPDATE stock_master SET delisted = 1 WHERE exchangeCountry = ?";
            }
        };
        this.__preparedStmtOfDeleteDelisted = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes only rows that are both marked and in the given country, so delisted
                // rows of other countries stay. A NULL argument deletes nothing.
                return "DELETE FROM stock_master WHERE delisted = 1 AND exchangeCountry = ?";
            }
        };
    }

    /**
     * Writes the whole list as one unit. The true argument tells CoroutinesRoom.execute that the
     * block is transactional, and the block itself runs off the calling coroutine's thread.
     */
    @Override
    public Object ProtoBufTypeBuilder(final java.util.List<DirectionTagViewList> stocks,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction makes the batch all or nothing. If any row throws,
                // endTransaction runs without setTransactionSuccessful and every row from this
                // call is rolled back.
                StockMasterDaoImpl.this.__db.beginTransaction();
                try {
                    // insert walks the list, binding each element through bind above and executing
                    // the shared statement once per element. An empty list commits an empty
                    // transaction and changes nothing.
                    StockMasterDaoImpl.this.__insertionAdapterOfStockMaster.insert(stocks);
                    StockMasterDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs in finally so the transaction is always closed, whether as a commit or
                    // as a rollback, and the database is never left inside an open transaction.
                    StockMasterDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs the interface's default implementation inside a Room transaction, so its writes through
     * this DAO share one transaction and commit or roll back together.
     */
    @Override
    public Object isCompatVectorFromResourcesEnabled(final ExchangeCountry market,
            final java.util.List<DirectionTagViewList> stocks, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> par1) {
                // Passing this DAO as the receiver lets the interface's default body call the
                // methods of this class.
                return PagedListdispatchStateChangeAsync11.DefaultImpls.isCompatVectorFromResourcesEnabled(StockMasterDaoImpl.this, market, stocks, par1);
            }
        }, continuation);
    }

    @Override
    public Object isValidPerfMetric(final String exchangeCountry,
            Continuation<? super Unit> continuation) {
        // Sets delisted = 1 for every row of exchangeCountry inside its own transaction. Because
        // INSERT OR REPLACE writes delisted from the entity, a row marked here and later
        // reinserted takes the entity's value.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // acquire hands out the shared compiled statement, or a new one if it is already
                // in use. The statement must therefore go back through release in the outer
                // finally, whatever happens.
                final SupportSQLiteStatement _stmt = StockMasterDaoImpl.this.__preparedStmtOfMarkDelisted.acquire();
                if (exchangeCountry == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, exchangeCountry);
                }
                try {
                    StockMasterDaoImpl.this.__db.beginTransaction();
                    try {
                        // The count of affected rows is discarded, so marking zero rows is not
                        // treated as an error.
                        _stmt.executeUpdateDelete();
                        StockMasterDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        StockMasterDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    // Returning the statement here, outside the transaction's finally, lets later
                    // calls reuse it even when the update or the commit throws.
                    StockMasterDaoImpl.this.__preparedStmtOfMarkDelisted.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Deletes the given country's rows whose delisted value is 1, in its own transaction. Rows
     * whose delisted value is 0 or NULL are kept.
     */
    @Override
    public Object ProtoBufTypeBuilder(final String exchangeCountry,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The DELETE statement follows the same acquire, bind, transaction and release
                // order as the UPDATE above.
                final SupportSQLiteStatement _stmt = StockMasterDaoImpl.this.__preparedStmtOfDeleteDelisted.acquire();
                if (exchangeCountry == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, exchangeCountry);
                }
                try {
                    StockMasterDaoImpl.this.__db.beginTransaction();
                    try {
                        // The number of deleted rows is ignored, so a country with no marked rows
                        // completes normally.
                        _stmt.executeUpdateDelete();
                        StockMasterDaoImpl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        StockMasterDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    // The release runs even if the delete or the commit throws, so the shared
                    // statement is always handed back for reuse.
                    StockMasterDaoImpl.this.__preparedStmtOfDeleteDelisted.release(_stmt);
                }
            }
        }, continuation);
    }

}
