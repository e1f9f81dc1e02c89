/*
 * Room open-helper delegate for the master asset database, which RoomOpenHelper drives through its
 * create, drop, open, migrate and validate callbacks. createAllTables builds nine tables, their
 * indexes and Room's identity row; dropAllTables removes the nine tables and notifies the owner's
 * callbacks; onCreate and onOpen hand the database to the owner and its callbacks.
 * onValidateSchema reads each table back with TableInfo.read and compares it with a hand-built
 * expected TableInfo, returning at the first mismatch. Two column names used there come from
 * decodeStrings, a 16-round block transform whose helpers are resolved reflectively through
 * MethodRegistry's cache. Every callback also steps the shared static counters declared below.
 */
package com.torlavia.stockplus.core.database.asset;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import o.CipherState;
import app.MethodRegistry;

/**
 * The owner passes itself in, and RoomOpenHelper holds this delegate for the life of the database.
 */
final class MasterDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * Byte source read by decodeLiteral only when it builds names longer than one character.
     */
    private static final byte[] literalData = {};
    private static final int literalBase;
    // Branch counters for the opaque checks in the decoder.
    private static int decodeToken;
    private static int decodeState;
    // Branch counters for the opaque checks in the delegate callbacks.
    private static int flowState;
    private static int flowToken;
    /**
     * Source words for decodeStrings' round keys. Each word is passed through a cached reflective
     * int-to-int method before use.
     */
    private static int[] keyTable;

    static {
        literalBase = 195;
        decodeToken = 0;
        decodeState = 1;
        flowState = 0;
        flowToken = 1;
        keyTable = new int[]{};
    }

    /**
     * The three int arguments are not read. The call is forwarded to onCreateCallbacks, which
     * expects the delegate in args[0] and the database in args[1].
     */
    public static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        return onCreateCallbacks(args);
    }

    /**
     * The database whose callbacks, database handle and invalidation tracker these callbacks act
     * on.
     */
    final MasterDatabase_Impl owner;

    MasterDatabase_Impl$1(MasterDatabase_Impl impl) {
        // 13 is the schema version handed to Room. RoomOpenHelper compares it with the version
        // stored on disk to choose between create, migrate or open.
        super(13);
        this.owner = impl;
    }

    /**
     * Runs on a fresh database file. Each statement uses IF NOT EXISTS, so running it a second
     * time leaves existing tables and indexes in place.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase database) {
        int mod = 2 % 2;
        // The value is kept in 0..127 by the modulo. From the initial flowToken of 1, this stores
        // 104 in flowState.
        int mod2 = flowToken + 103;
        flowState = mod2 % 128;
        int parity = mod2 % 2;
        // MarketStateInfo is keyed by exchangeCountry, not by the nullable id column.
        // onValidateSchema expects primary key position 1 on exchangeCountry.
        database.execSQL("CREATE TABLE IF NOT EXISTS `MarketStateInfo` (`createdAt` INTEGER, `modifiedAt` INTEGER, `id` INTEGER, `exchangeCountry` TEXT NOT NULL, `timestamp` INTEGER, `count` INTEGER NOT NULL, PRIMARY KEY(`exchangeCountry`))");
        // stock_master is keyed by code. The five indexes created next are expected by exactly
        // these names in onValidateSchema, so renaming one here requires the same change there.
        database.execSQL("CREATE TABLE IF NOT EXISTS `stock_master` (`code` TEXT NOT NULL, `exchangeCountry` TEXT, `exchangeCountryName` TEXT, `market` TEXT, `isin` TEXT, `tickerSymbol` TEXT, `shortCode` TEXT NOT NULL, `koreanName` TEXT, `searchCho` TEXT, `englishName` TEXT, `countryCode` TEXT, `currencyISOCode` TEXT, `listedSharesCount` INTEGER, `basePrice` REAL, `upperLimitPrice` REAL NOT NULL, `lowerLimitPrice` REAL NOT NULL, `isTradingSuspended` INTEGER NOT NULL, `securityGroup` TEXT, `instrumentType` TEXT, `marketWarning` TEXT, `isAdministrativeIssue` INTEGER, `kospi200Sector` TEXT, `isKosdaq150` INTEGER NOT NULL, `isPreDelistingTrading` INTEGER, `valuationPrice` REAL, `isLowLiquidity` INTEGER, `isAbnormalRising` INTEGER, `isMarketCaution` INTEGER, `shortTermOverHeating` TEXT, `isInvestmentCaution` INTEGER, `isShortSellingOverHeating` INTEGER, `decimalPlace` INTEGER, `isIndex` INTEGER NOT NULL, `timestamp` INTEGER, `delisted` INTEGER, PRIMARY KEY(`code`))");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_master_shortCode` ON `stock_master` (`shortCode`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_master_exchangeCountry` ON `stock_master` (`exchangeCountry`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_master_market` ON `stock_master` (`market`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_master_searchCho` ON `stock_master` (`searchCho`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_stock_master_exchangeCountryName` ON `stock_master` (`exchangeCountryName`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `ForexMaster` (`code` TEXT NOT NULL, `currencyCode` TEXT, `currencyName` TEXT, `country` TEXT, `name` TEXT, `date` TEXT, `currencyUnit` INTEGER NOT NULL, `provider` TEXT, `timestamp` INTEGER NOT NULL, `delisted` INTEGER NOT NULL, `searchCho` TEXT, PRIMARY KEY(`code`))");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_ForexMaster_currencyCode` ON `ForexMaster` (`currencyCode`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_ForexMaster_searchCho` ON `ForexMaster` (`searchCho`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `unlistStockMaster` (`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `fullCode` TEXT NOT NULL, `name` TEXT NOT NULL, `searchCho` TEXT, `prePrice` INTEGER NOT NULL, `price` INTEGER NOT NULL, `isAvail` INTEGER NOT NULL, `isDelisted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_unlistStockMaster_code` ON `unlistStockMaster` (`code`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_unlistStockMaster_fullCode` ON `unlistStockMaster` (`fullCode`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_unlistStockMaster_isAvail` ON `unlistStockMaster` (`isAvail`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_unlistStockMaster_searchCho` ON `unlistStockMaster` (`searchCho`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `CrixMaster` (`code` TEXT NOT NULL, `koreanName` TEXT NOT NULL, `englishName` TEXT NOT NULL, `pair` TEXT NOT NULL, `baseCurrencyCode` TEXT NOT NULL, `quoteCurrencyCode` TEXT NOT NULL, `baseCurrencyDecimalPlace` INTEGER NOT NULL, `quoteCurrencyDecimalPlace` INTEGER NOT NULL, `exchange` TEXT, `isTradingSuspended` INTEGER NOT NULL, `marketState` TEXT NOT NULL, `tradeStatus` TEXT NOT NULL, `listingDate` TEXT, `searchCho` TEXT, PRIMARY KEY(`code`))");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_CrixMaster_code` ON `CrixMaster` (`code`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_CrixMaster_koreanName_englishName_baseCurrencyCode_searchCho` ON `CrixMaster` (`koreanName`, `englishName`, `baseCurrencyCode`, `searchCho`)");
        // FutureMaster has 37 columns and is keyed by code. It also has a separate non-unique
        // index on code, which validation expects as index_FutureMaster_code.
        database.execSQL("CREATE TABLE IF NOT EXISTS `FutureMaster` (`baseDate` TEXT NOT NULL, `koreanName` TEXT NOT NULL, `englishName` TEXT NOT NULL, `listingDate` TEXT, `delistingDate` TEXT, `upperLimit` REAL, `lowerLimit` REAL, `basePrice` REAL NOT NULL, `isTradingSuspended` INTEGER, `prevClosingPrice` REAL NOT NULL, `prevSettlementCount` INTEGER, `prevSettlementVolume` REAL, `timestamp` INTEGER NOT NULL, `code` TEXT NOT NULL, `exchangeCountry` TEXT, `type` TEXT, `sequentialNo` INTEGER, `productId` TEXT, `shortCode` TEXT NOT NULL, `shortEnglishName` TEXT, `shortKoreanName` TEXT, `underlyingAssetId` TEXT, `underlyingAssetName` TEXT, `market` TEXT, `latestTradeDate` TEXT, `latestSettlementDate` TEXT, `settlementMonthCode` TEXT, `expirationDate` TEXT NOT NULL, `decimalPlace` INTEGER, `eventPrice` REAL, `tradeUnit` REAL, `tradeMultiplier` REAL, `atTheMoney` REAL, `spreadTypeCode` TEXT, `delayedMin` INTEGER NOT NULL, `zoneId` TEXT NOT NULL, `searchCho` TEXT, PRIMARY KEY(`code`))");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_FutureMaster_code` ON `FutureMaster` (`code`)");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_FutureMaster_koreanName_englishName_searchCho` ON `FutureMaster` (`koreanName`, `englishName`, `searchCho`)");
        // The DEFAULT clause text is compared by TableInfo against the default string given for
        // visitedAt in onValidateSchema, so the two must stay identical.
        database.execSQL("CREATE TABLE IF NOT EXISTS `DetailHistory` (`code` TEXT NOT NULL, `type` INTEGER NOT NULL, `visitedAt` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`code`))");
        database.execSQL("CREATE INDEX IF NOT EXISTS `index_DetailHistory_type` ON `DetailHistory` (`type`)");
        database.execSQL("CREATE TABLE IF NOT EXISTS `BusinessDateMarketSchedule` (`market` TEXT NOT NULL, `openingTime` TEXT NOT NULL, `closingTime` TEXT NOT NULL, `timeZone` TEXT NOT NULL, PRIMARY KEY(`market`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `IndexMasterInfo` (`code` TEXT NOT NULL, `delayMinutes` INTEGER, `isClosingPriceOnly` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        // Room's bookkeeping table. The single row with id 42 stores the schema identity hash that
        // RoomOpenHelper reads back when the database is opened.
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9407af7139c6c9342b6223c44eb9b0b5')");
        int mod3 = flowState + 115;
        flowToken = mod3 % 128;
        int parity2 = mod3 % 2;
    }

    // Decodes a packed int array into a string of outLength chars, using round keys derived from keyTable.
    private static void decodeStrings(int outLength, int[] event, Object[] out) {
        try {
            int rem = 2 % 2;
            // Carries the current block position and the left and right 32-bit halves across the
            // whole decode.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so the buffer holds 2 * event.length chars.
            // outLength then cuts the result to the wanted length.
            char[] decoded = new char[event.length * 2];
            int[] keys = keyTable;
            Throwable failure;
            decode: {
                // The first pass maps every keyTable word through the cached method. Its result
                // only fixes the length of roundKeys; the values copied into roundKeys come from
                // the second pass below.
                if (keys != null) {
                    int length = keys.length;
                    int[] mapped = new int[length];
                    for (int i = 0; i < length; i++) {
                        int key = keys[i];
                        int intValue;
                        try {
                            Object[] args = {key};
                            // The reflective method is cached under one key in
                            // MethodRegistry.methodCache. On a miss, the class comes from
                            // MethodRegistry.loadClass and the method name from decodeLiteral, and
                            // the result is stored for later calls.
                            Object method = MethodRegistry.methodCache.get(-762911441);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class targetClass = (Class) MethodRegistry.loadClass((complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1049,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
                                        (char) (TextUtils.getOffsetAfter("", 0) + 64569));
                                byte seed = (byte) 0;
                                byte offset = (byte) (seed - 1);
                                Object[] nameOut = new Object[1];
                                decodeLiteral(seed, offset, (byte) (offset + 3), nameOut);
                                method = targetClass.getMethod((String) nameOut[0], int.class);
                                MethodRegistry.methodCache.put(-762911441, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        mapped[i] = intValue;
                    }
                    keys = mapped;
                }
                int length = keys.length;
                int[] roundKeys = new int[length];
                int[] source = keyTable;
                if (source != null) {
                    int step = decodeToken + 77;
                    decodeState = step % 128;
                    int[] mappedSource;
                    int sourceLength;
                    // Both branches allocate the same-sized array, so the parity of step only
                    // matters to the counter update.
                    if (step % 2 == 0) {
                        sourceLength = source.length;
                        mappedSource = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        mappedSource = new int[sourceLength];
                    }
                    int i = 0;
                    while (i < sourceLength) {
                        int key = source[i];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = MethodRegistry.methodCache.get(-762911441);
                            if (method == null) {
                                Class targetClass = (Class) MethodRegistry.loadClass(1049
                                        - Color.blue(0), TextUtils.getOffsetBefore("", 0) + 4,
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 64569));
                                byte seed = (byte) 0;
                                byte offset = (byte) (seed - 1);
                                Object[] nameOut = new Object[1];
                                decodeLiteral(seed, offset, (byte) (offset + 3), nameOut);
                                method = targetClass.getMethod((String) nameOut[0], int.class);
                                MethodRegistry.methodCache.put(-762911441, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break decode;
                        }
                        mappedSource[i] = intValue;
                        i++;
                        int nextStep = decodeState + 77;
                        decodeToken = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    source = mappedSource;
                }
                // Copies the first `length` mapped words. The rounds read roundKeys[0] through
                // roundKeys[17], so the key table must supply at least 18 words.
                System.arraycopy(source, 0, roundKeys, 0, length);
                state.position = 0;
                while (true) {
                    // Exit test for the block loop. For example, a 4-int input fills 8 chars, and
                    // outLength 6 returns the first six of them.
                    if (state.position >= event.length) {
                        out[0] = new String(decoded, 0, outLength);
                        return;
                    }
                    // Each int supplies two chars, high 16 bits first. A block consumes
                    // event[position] and event[position + 1], so the input must have an even
                    // length.
                    block[0] = (char) (event[state.position] >> 16);
                    block[1] = (char) event[state.position];
                    block[2] = (char) (event[state.position + 1] >> 16);
                    block[3] = (char) event[state.position + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // mixKeys is applied to the shared roundKeys array once before each block's
                    // rounds and again after them.
                    CipherState.mixKeys(roundKeys);
                    // Sixteen rounds: left is XORed with that round's key and passed through
                    // roundFunction. The reflective call then produces the new right half, and the
                    // old right half becomes left.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= roundKeys[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = MethodRegistry.methodCache.get(-522361418);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class targetClass = (Class) MethodRegistry.loadClass((globalActionKeyTimeout
                                        < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 286,
                                        TextUtils.getOffsetAfter("", 0) + 21,
                                        (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 17865));
                                byte seed = (byte) 0;
                                byte offset = (byte) (seed - 1);
                                Object[] nameOut = new Object[1];
                                decodeLiteral(seed, offset, (byte) (offset + 1), nameOut);
                                method = targetClass.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                                        Object.class);
                                MethodRegistry.methodCache.put(-522361418, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Reflective invocation wraps exceptions thrown by the target, so the
                            // underlying cause is rethrown when there is one.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        state.left = state.right;
                        state.right = intValue;
                    }
                    // Swapping back undoes the exchange made by the last round. Keys 16 and 17 are
                    // then XORed into the right and left halves.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    int leftValue = state.left;
                    int rightValue = state.right;
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.mixKeys(roundKeys);
                    // The four chars land at position * 2 through position * 2 + 3. Nothing in
                    // this loop body changes position except, possibly, the reflective call just
                    // below, so that call decides where the next block is written.
                    decoded[state.position * 2] = block[0];
                    decoded[state.position * 2 + 1] = block[1];
                    decoded[state.position * 2 + 2] = block[2];
                    decoded[state.position * 2 + 3] = block[3];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodRegistry.methodCache.get(-917877453);
                        if (method == null) {
                            Class targetClass = (Class) MethodRegistry.loadClass((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 1297, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                            byte seed = (byte) 0;
                            byte offset = (byte) (seed - 1);
                            Object[] nameOut = new Object[1];
                            decodeLiteral(seed, offset, (byte) -offset, nameOut);
                            method = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            MethodRegistry.methodCache.put(-917877453, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        // A failure here leaves the while loop, and control reaches the
                        // cause-unwrapping rethrow after the labelled block.
                        failure = e1;
                        break;
                    }
                    int step = decodeToken + 9;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                }
            }
            // Reached only after a failed reflective call. Normal completion returns from inside
            // the loop.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Lets the checked Throwables collected above leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Drops the nine entity tables, leaving room_master_table in place. Then each registered
     * callback receives onDestructiveMigration with the same database.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase database) {
        int mod = 2 % 2;
        database.execSQL("DROP TABLE IF EXISTS `MarketStateInfo`");
        database.execSQL("DROP TABLE IF EXISTS `stock_master`");
        database.execSQL("DROP TABLE IF EXISTS `ForexMaster`");
        database.execSQL("DROP TABLE IF EXISTS `unlistStockMaster`");
        database.execSQL("DROP TABLE IF EXISTS `CrixMaster`");
        database.execSQL("DROP TABLE IF EXISTS `FutureMaster`");
        database.execSQL("DROP TABLE IF EXISTS `DetailHistory`");
        database.execSQL("DROP TABLE IF EXISTS `BusinessDateMarketSchedule`");
        database.execSQL("DROP TABLE IF EXISTS `IndexMasterInfo`");
        List list = this.owner.getCallbacks();
        // A null callback list means no callbacks were registered, and the loop is skipped.
        if (list != null) {
            Iterator it = list.iterator();
            int mod2 = flowState + 5;
            flowToken = mod2 % 128;
            int parity = mod2 % 2;
            while (it.hasNext()) {
                int step = flowToken + 5;
                flowState = step % 128;
                int stepParity = step % 2;
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(database);
            }
        }
    }

    /**
     * Reached through onCreate and dispatch after RoomOpenHelper has run createAllTables. It
     * passes the new database to each of the owner's callbacks.
     */
    private static Object onCreateCallbacks(Object[] args) {
        MasterDatabase_Impl$1 delegate = (MasterDatabase_Impl$1) args[0];
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) args[1];
        int mod = 2 % 2;
        int mod2 = flowToken + 53;
        flowState = mod2 % 128;
        if (mod2 % 2 != 0) {
            List list = delegate.owner.getCallbacks();
            ((Object) null).hashCode();
            throw null;
        }
        // The list can be null when no callbacks are registered, and then nothing is notified.
        List list = delegate.owner.getCallbacks();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                int step = flowToken + 67;
                flowState = step % 128;
                if (step % 2 != 0) {
                    ((RoomDatabase.Callback) it.next()).onCreate(database);
                    int unused = 49 / 0;
                    continue;
                }
                ((RoomDatabase.Callback) it.next()).onCreate(database);
            }
        }
        int mod3 = flowState + 55;
        flowToken = mod3 % 128;
        if (mod3 % 2 == 0) {
            int unused = 27 / 0;
        }
        return null;
    }

    /**
     * Order matters: the owner stores the handle first and builds its invalidation tracker on it,
     * so callbacks see an owner that is already usable.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase database) {
        int mod = 2 % 2;
        int mod2 = flowToken + 125;
        flowState = mod2 % 128;
        if (mod2 % 2 != 0) {
            this.owner.setDatabase(database);
            this.owner.initInvalidationTracker(database);
            List list = this.owner.getCallbacks();
            throw null;
        }
        this.owner.setDatabase(database);
        this.owner.initInvalidationTracker(database);
        List list = this.owner.getCallbacks();
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                int step = flowState + 47;
                flowToken = step % 128;
                if (step % 2 == 0) {
                    ((RoomDatabase.Callback) it.next()).onOpen(database);
                    ((Object) null).hashCode();
                    throw null;
                }
                ((RoomDatabase.Callback) it.next()).onOpen(database);
            }
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase database) {
        int mod = 2 % 2;
        int mod2 = flowState + 53;
        flowToken = mod2 % 128;
        int parity = mod2 % 2;
        // Room removes full-text-search sync triggers before migrations run. The shown schema
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(database);
        int mod3 = flowToken + 67;
        flowState = mod3 % 128;
        if (mod3 % 2 != 0) {
            int unused = 55 / 0;
        }
    }

    /**
     * Validates the nine tables in a fixed order and returns at the first mismatch, so later
     * tables are not checked. The failure message names the table and entity class, followed by
     * the expected and the found TableInfo.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
        int mod = 2 % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot, so on a running device it is positive.
        // That gives a length of 5 + 1 = 6.
        int scheduleKeyLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 5;
        int[] scheduleKeyData = {251344830, 260606450, 1470573737, 1667630177};
        Object[] scheduleKeyOut = new Object[1];
        decodeStrings(scheduleKeyLength, scheduleKeyData, scheduleKeyOut);
        // This decoded name is used as a column key for stock_master, FutureMaster and
        // BusinessDateMarketSchedule, and as the column of index_stock_master_market.
        String scheduleKeyColumn = ((String) scheduleKeyOut[0]).intern();
        // Thread ids below 4194304 shift to 0, which gives a length of 4. The name is used in
        // FutureMaster and DetailHistory and in index_DetailHistory_type.
        int historyIndexLength = 4 - (android.os.Process.myTid() >> 22);
        int[] historyIndexData = {1036789876, -1510442928};
        Object[] historyIndexOut = new Object[1];
        decodeStrings(historyIndexLength, historyIndexData, historyIndexOut);
        String historyIndexColumn = ((String) historyIndexOut[0]).intern();

        // Column arguments are name, declared type, not-null flag, primary-key position (1 for the
        // key column, 0 otherwise), default value and created-from marker.
        HashMap<String, TableInfo.Column> marketStateColumns = new HashMap<>(6);
        marketStateColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        marketStateColumns.put("modifiedAt", new TableInfo.Column("modifiedAt", "INTEGER", false, 0, null, 1));
        marketStateColumns.put("", new TableInfo.Column("", "INTEGER", false, 0, null, 1));
        marketStateColumns.put("exchangeCountry", new TableInfo.Column("exchangeCountry", "TEXT", true, 1, null, 1));
        marketStateColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        marketStateColumns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        // Empty expected sets are still compared with the foreign keys and indexes that
        // TableInfo.read finds on disk.
        HashSet<TableInfo.ForeignKey> marketStateForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> marketStateIndices = new HashSet<>(0);
        TableInfo marketStateExpected = new TableInfo("MarketStateInfo", marketStateColumns, marketStateForeignKeys, marketStateIndices);
        TableInfo marketStateFound = TableInfo.read(database, "MarketStateInfo");
        // An invalid result makes RoomOpenHelper stop opening the database with this message, so
        // schema edits need a matching Migration or version change.
        if (!marketStateExpected.equals(marketStateFound)) {
            StringBuilder builder = new StringBuilder("MarketStateInfo(com.torlavia.stockplus.core.database.asset.entity.MarketStateInfo).\n Expected:\n")
                    .append(marketStateExpected).append("\n Found:\n").append(marketStateFound);
            return new RoomOpenHelper.ValidationResult(false, builder.toString());
        }

        // Capacity 35 equals the number of columns in the stock_master CREATE statement.
        HashMap<String, TableInfo.Column> stockColumns = new HashMap<>(35);
        stockColumns.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        stockColumns.put("exchangeCountry", new TableInfo.Column("exchangeCountry", "TEXT", false, 0, null, 1));
        stockColumns.put("exchangeCountryName", new TableInfo.Column("exchangeCountryName", "TEXT", false, 0, null, 1));
        stockColumns.put(scheduleKeyColumn, new TableInfo.Column(scheduleKeyColumn, "TEXT", false, 0, null, 1));
        stockColumns.put("isin", new TableInfo.Column("isin", "TEXT", false, 0, null, 1));
        stockColumns.put("tickerSymbol", new TableInfo.Column("tickerSymbol", "TEXT", false, 0, null, 1));
        stockColumns.put("shortCode", new TableInfo.Column("shortCode", "TEXT", true, 0, null, 1));
        stockColumns.put("koreanName", new TableInfo.Column("koreanName", "TEXT", false, 0, null, 1));
        stockColumns.put("searchCho", new TableInfo.Column("searchCho", "TEXT", false, 0, null, 1));
        stockColumns.put("englishName", new TableInfo.Column("englishName", "TEXT", false, 0, null, 1));
        stockColumns.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        stockColumns.put("currencyISOCode", new TableInfo.Column("currencyISOCode", "TEXT", false, 0, null, 1));
        stockColumns.put("listedSharesCount", new TableInfo.Column("listedSharesCount", "INTEGER", false, 0, null, 1));
        stockColumns.put("basePrice", new TableInfo.Column("basePrice", "REAL", false, 0, null, 1));
        stockColumns.put("upperLimitPrice", new TableInfo.Column("upperLimitPrice", "REAL", true, 0, null, 1));
        stockColumns.put("lowerLimitPrice", new TableInfo.Column("lowerLimitPrice", "REAL", true, 0, null, 1));
        stockColumns.put("isTradingSuspended", new TableInfo.Column("isTradingSuspended", "INTEGER", true, 0, null, 1));
        stockColumns.put("securityGroup", new TableInfo.Column("securityGroup", "TEXT", false, 0, null, 1));
        stockColumns.put("instrumentType", new TableInfo.Column("instrumentType", "TEXT", false, 0, null, 1));
        stockColumns.put("marketWarning", new TableInfo.Column("marketWarning", "TEXT", false, 0, null, 1));
        stockColumns.put("isAdministrativeIssue", new TableInfo.Column("isAdministrativeIssue", "INTEGER", false, 0, null, 1));
        stockColumns.put("", new TableInfo.Column("", "TEXT", false, 0, null, 1));
        stockColumns.put("", new TableInfo.Column("", "INTEGER", true, 0, null, 1));
        stockColumns.put("isPreDelistingTrading", new TableInfo.Column("isPreDelistingTrading", "INTEGER", false, 0, null, 1));
        stockColumns.put("valuationPrice", new TableInfo.Column("valuationPrice", "REAL", false, 0, null, 1));
        stockColumns.put("isLowLiquidity", new TableInfo.Column("isLowLiquidity", "INTEGER", false, 0, null, 1));
        stockColumns.put("isAbnormalRising", new TableInfo.Column("isAbnormalRising", "INTEGER", false, 0, null, 1));
        stockColumns.put("isMarketCaution", new TableInfo.Column("isMarketCaution", "INTEGER", false, 0, null, 1));
        stockColumns.put("shortTermOverHeating", new TableInfo.Column("shortTermOverHeating", "TEXT", false, 0, null, 1));
        stockColumns.put("isInvestmentCaution", new TableInfo.Column("isInvestmentCaution", "INTEGER", false, 0, null, 1));
        stockColumns.put("isShortSellingOverHeating", new TableInfo.Column("isShortSellingOverHeating", "INTEGER", false, 0, null, 1));
        stockColumns.put("decimalPlace", new TableInfo.Column("decimalPlace", "INTEGER", false, 0, null, 1));
        stockColumns.put("isIndex", new TableInfo.Column("isIndex", "INTEGER", true, 0, null, 1));
        stockColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        stockColumns.put("delisted", new TableInfo.Column("delisted", "INTEGER", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> stockForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> stockIndices = new HashSet<>(5);
        // Index arguments are name, unique flag, column list and one order entry per column. These
        // must match the indexes created in createAllTables.
        stockIndices.add(new TableInfo.Index("index_stock_master_shortCode", false, Arrays.asList(new String[]{"shortCode"}), Arrays.asList(new String[]{""})));
        stockIndices.add(new TableInfo.Index("index_stock_master_exchangeCountry", false, Arrays.asList(new String[]{"exchangeCountry"}), Arrays.asList(new String[]{""})));
        stockIndices.add(new TableInfo.Index("index_stock_master_market", false, Arrays.asList(new String[]{scheduleKeyColumn}), Arrays.asList(new String[]{""})));
        stockIndices.add(new TableInfo.Index("index_stock_master_searchCho", false, Arrays.asList(new String[]{"searchCho"}), Arrays.asList(new String[]{""})));
        stockIndices.add(new TableInfo.Index("index_stock_master_exchangeCountryName", false, Arrays.asList(new String[]{"exchangeCountryName"}), Arrays.asList(new String[]{""})));
        TableInfo stockExpected = new TableInfo("stock_master", stockColumns, stockForeignKeys, stockIndices);
        TableInfo stockFound = TableInfo.read(database, "stock_master");
        if (!stockExpected.equals(stockFound)) {
            StringBuilder builder = new StringBuilder("stock_master(com.torlavia.stockplus.core.database.asset.entity.StockMasterEntity).\n Expected:\n")
                    .append(stockExpected).append("\n Found:\n").append(stockFound);
            return new RoomOpenHelper.ValidationResult(false, builder.toString());
        }

        HashMap<String, TableInfo.Column> forexColumns = new HashMap<>(11);
        forexColumns.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        forexColumns.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, 1));
        forexColumns.put("currencyName", new TableInfo.Column("currencyName", "TEXT", false, 0, null, 1));
        forexColumns.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        forexColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        forexColumns.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        forexColumns.put("currencyUnit", new TableInfo.Column("currencyUnit", "INTEGER", true, 0, null, 1));
        forexColumns.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, 1));
        forexColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        forexColumns.put("delisted", new TableInfo.Column("delisted", "INTEGER", true, 0, null, 1));
        forexColumns.put("searchCho", new TableInfo.Column("searchCho", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> forexForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> forexIndices = new HashSet<>(2);
        forexIndices.add(new TableInfo.Index("index_ForexMaster_currencyCode", false, Arrays.asList(new String[]{"currencyCode"}), Arrays.asList(new String[]{""})));
        forexIndices.add(new TableInfo.Index("index_ForexMaster_searchCho", false, Arrays.asList(new String[]{"searchCho"}), Arrays.asList(new String[]{""})));
        TableInfo forexExpected = new TableInfo("ForexMaster", forexColumns, forexForeignKeys, forexIndices);
        TableInfo forexFound = TableInfo.read(database, "ForexMaster");
        if (!forexExpected.equals(forexFound)) {
            StringBuilder builder = new StringBuilder("ForexMaster(com.torlavia.stockplus.core.database.asset.entity.ForexMasterEntity).\n Expected:\n")
                    .append(forexExpected).append("\n Found:\n").append(forexFound);
            // The counter step does not change the result; the same failure result is returned.
            RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, builder.toString());
            int step = flowState + 59;
            flowToken = step % 128;
            int stepParity = step % 2;
            return result;
        }

        // Nine columns, matching the unlistStockMaster CREATE statement, with primary key position
        // 1 on the first entry.
        HashMap<String, TableInfo.Column> unlistColumns = new HashMap<>(9);
        unlistColumns.put("", new TableInfo.Column("", "INTEGER", true, 1, null, 1));
        unlistColumns.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, 1));
        unlistColumns.put("fullCode", new TableInfo.Column("fullCode", "TEXT", true, 0, null, 1));
        unlistColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        unlistColumns.put("searchCho", new TableInfo.Column("searchCho", "TEXT", false, 0, null, 1));
        unlistColumns.put("prePrice", new TableInfo.Column("prePrice", "INTEGER", true, 0, null, 1));
        unlistColumns.put("price", new TableInfo.Column("price", "INTEGER", true, 0, null, 1));
        unlistColumns.put("isAvail", new TableInfo.Column("isAvail", "INTEGER", true, 0, null, 1));
        unlistColumns.put("isDelisted", new TableInfo.Column("isDelisted", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> unlistForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> unlistIndices = new HashSet<>(4);
        unlistIndices.add(new TableInfo.Index("index_unlistStockMaster_code", false, Arrays.asList(new String[]{"code"}), Arrays.asList(new String[]{""})));
        unlistIndices.add(new TableInfo.Index("index_unlistStockMaster_fullCode", false, Arrays.asList(new String[]{"fullCode"}), Arrays.asList(new String[]{""})));
        unlistIndices.add(new TableInfo.Index("index_unlistStockMaster_isAvail", false, Arrays.asList(new String[]{"isAvail"}), Arrays.asList(new String[]{""})));
        unlistIndices.add(new TableInfo.Index("index_unlistStockMaster_searchCho", false, Arrays.asList(new String[]{"searchCho"}), Arrays.asList(new String[]{""})));
        TableInfo unlistExpected = new TableInfo("unlistStockMaster", unlistColumns, unlistForeignKeys, unlistIndices);
        TableInfo unlistFound = TableInfo.read(database, "unlistStockMaster");
        if (!unlistExpected.equals(unlistFound)) {
            StringBuilder builder = new StringBuilder("unlistStockMaster(com.torlavia.stockplus.core.database.asset.entity.UnlistStockMasterEntity).\n Expected:\n")
                    .append(unlistExpected).append("\n Found:\n").append(unlistFound);
            return new RoomOpenHelper.ValidationResult(false, builder.toString());
        }

        HashMap<String, TableInfo.Column> crixColumns = new HashMap<>(14);
        crixColumns.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        crixColumns.put("koreanName", new TableInfo.Column("koreanName", "TEXT", true, 0, null, 1));
        crixColumns.put("englishName", new TableInfo.Column("englishName", "TEXT", true, 0, null, 1));
        crixColumns.put("pair", new TableInfo.Column("pair", "TEXT", true, 0, null, 1));
        crixColumns.put("baseCurrencyCode", new TableInfo.Column("baseCurrencyCode", "TEXT", true, 0, null, 1));
        crixColumns.put("quoteCurrencyCode", new TableInfo.Column("quoteCurrencyCode", "TEXT", true, 0, null, 1));
        crixColumns.put("baseCurrencyDecimalPlace", new TableInfo.Column("baseCurrencyDecimalPlace", "INTEGER", true, 0, null, 1));
        crixColumns.put("quoteCurrencyDecimalPlace", new TableInfo.Column("quoteCurrencyDecimalPlace", "INTEGER", true, 0, null, 1));
        crixColumns.put("exchange", new TableInfo.Column("exchange", "TEXT", false, 0, null, 1));
        crixColumns.put("isTradingSuspended", new TableInfo.Column("isTradingSuspended", "INTEGER", true, 0, null, 1));
        crixColumns.put("marketState", new TableInfo.Column("marketState", "TEXT", true, 0, null, 1));
        crixColumns.put("tradeStatus", new TableInfo.Column("tradeStatus", "TEXT", true, 0, null, 1));
        crixColumns.put("listingDate", new TableInfo.Column("listingDate", "TEXT", false, 0, null, 1));
        crixColumns.put("searchCho", new TableInfo.Column("searchCho", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> crixForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> crixIndices = new HashSet<>(2);
        crixIndices.add(new TableInfo.Index("index_CrixMaster_code", false, Arrays.asList(new String[]{"code"}), Arrays.asList(new String[]{""})));
        // Composite index columns are compared in order, so the list must follow the CREATE INDEX
        // column order.
        crixIndices.add(new TableInfo.Index("index_CrixMaster_koreanName_englishName_baseCurrencyCode_searchCho", false, Arrays.asList(new String[]{"koreanName", "englishName", "baseCurrencyCode", "searchCho"}), Arrays.asList(new String[]{"", "", "", ""})));
        TableInfo crixExpected = new TableInfo("CrixMaster", crixColumns, crixForeignKeys, crixIndices);
        TableInfo crixFound = TableInfo.read(database, "CrixMaster");
        if (!crixExpected.equals(crixFound)) {
            StringBuilder builder = new StringBuilder("CrixMaster(com.torlavia.stockplus.core.database.asset.entity.CrixMasterEntity).\n Expected:\n")
                    .append(crixExpected).append("\n Found:\n").append(crixFound);
            return new RoomOpenHelper.ValidationResult(false, builder.toString());
        }

        // Capacity 37 equals the FutureMaster column count.
        HashMap<String, TableInfo.Column> futureColumns = new HashMap<>(37);
        futureColumns.put("baseDate", new TableInfo.Column("baseDate", "TEXT", true, 0, null, 1));
        futureColumns.put("koreanName", new TableInfo.Column("koreanName", "TEXT", true, 0, null, 1));
        futureColumns.put("englishName", new TableInfo.Column("englishName", "TEXT", true, 0, null, 1));
        futureColumns.put("listingDate", new TableInfo.Column("listingDate", "TEXT", false, 0, null, 1));
        futureColumns.put("delistingDate", new TableInfo.Column("delistingDate", "TEXT", false, 0, null, 1));
        futureColumns.put("upperLimit", new TableInfo.Column("upperLimit", "REAL", false, 0, null, 1));
        futureColumns.put("lowerLimit", new TableInfo.Column("lowerLimit", "REAL", false, 0, null, 1));
        futureColumns.put("basePrice", new TableInfo.Column("basePrice", "REAL", true, 0, null, 1));
        futureColumns.put("isTradingSuspended", new TableInfo.Column("isTradingSuspended", "INTEGER", false, 0, null, 1));
        futureColumns.put("prevClosingPrice", new TableInfo.Column("prevClosingPrice", "REAL", true, 0, null, 1));
        futureColumns.put("prevSettlementCount", new TableInfo.Column("prevSettlementCount", "INTEGER", false, 0, null, 1));
        futureColumns.put("prevSettlementVolume", new TableInfo.Column("prevSettlementVolume", "REAL", false, 0, null, 1));
        futureColumns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        futureColumns.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        futureColumns.put("exchangeCountry", new TableInfo.Column("exchangeCountry", "TEXT", false, 0, null, 1));
        futureColumns.put(historyIndexColumn, new TableInfo.Column(historyIndexColumn, "TEXT", false, 0, null, 1));
        futureColumns.put("sequentialNo", new TableInfo.Column("sequentialNo", "INTEGER", false, 0, null, 1));
        futureColumns.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, 1));
        futureColumns.put("shortCode", new TableInfo.Column("shortCode", "TEXT", true, 0, null, 1));
        futureColumns.put("shortEnglishName", new TableInfo.Column("shortEnglishName", "TEXT", false, 0, null, 1));
        futureColumns.put("shortKoreanName", new TableInfo.Column("shortKoreanName", "TEXT", false, 0, null, 1));
        futureColumns.put("underlyingAssetId", new TableInfo.Column("underlyingAssetId", "TEXT", false, 0, null, 1));
        futureColumns.put("underlyingAssetName", new TableInfo.Column("underlyingAssetName", "TEXT", false, 0, null, 1));
        futureColumns.put(scheduleKeyColumn, new TableInfo.Column(scheduleKeyColumn, "TEXT", false, 0, null, 1));
        futureColumns.put("latestTradeDate", new TableInfo.Column("latestTradeDate", "TEXT", false, 0, null, 1));
        futureColumns.put("latestSettlementDate", new TableInfo.Column("latestSettlementDate", "TEXT", false, 0, null, 1));
        futureColumns.put("settlementMonthCode", new TableInfo.Column("settlementMonthCode", "TEXT", false, 0, null, 1));
        futureColumns.put("expirationDate", new TableInfo.Column("expirationDate", "TEXT", true, 0, null, 1));
        futureColumns.put("decimalPlace", new TableInfo.Column("decimalPlace", "INTEGER", false, 0, null, 1));
        futureColumns.put("eventPrice", new TableInfo.Column("eventPrice", "REAL", false, 0, null, 1));
        futureColumns.put("tradeUnit", new TableInfo.Column("tradeUnit", "REAL", false, 0, null, 1));
        futureColumns.put("tradeMultiplier", new TableInfo.Column("tradeMultiplier", "REAL", false, 0, null, 1));
        futureColumns.put("atTheMoney", new TableInfo.Column("atTheMoney", "REAL", false, 0, null, 1));
        futureColumns.put("spreadTypeCode", new TableInfo.Column("spreadTypeCode", "TEXT", false, 0, null, 1));
        futureColumns.put("delayedMin", new TableInfo.Column("delayedMin", "INTEGER", true, 0, null, 1));
        futureColumns.put("zoneId", new TableInfo.Column("zoneId", "TEXT", true, 0, null, 1));
        futureColumns.put("searchCho", new TableInfo.Column("searchCho", "TEXT", false, 0, null, 1));
        HashSet<TableInfo.ForeignKey> futureForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> futureIndices = new HashSet<>(2);
        futureIndices.add(new TableInfo.Index("index_FutureMaster_code", false, Arrays.asList(new String[]{"code"}), Arrays.asList(new String[]{""})));
        futureIndices.add(new TableInfo.Index("index_FutureMaster_koreanName_englishName_searchCho", false, Arrays.asList(new String[]{"koreanName", "englishName", "searchCho"}), Arrays.asList(new String[]{"", "", ""})));
        TableInfo futureExpected = new TableInfo("FutureMaster", futureColumns, futureForeignKeys, futureIndices);
        TableInfo futureFound = TableInfo.read(database, "FutureMaster");
        if (!futureExpected.equals(futureFound)) {
            StringBuilder builder = new StringBuilder("FutureMaster(com.torlavia.stockplus.core.database.asset.entity.FutureMasterEntity).\n Expected:\n")
                    .append(futureExpected).append("\n Found:\n").append(futureFound);
            RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(false, builder.toString());
            int step = flowState + 23;
            flowToken = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return result;
        }

        HashMap<String, TableInfo.Column> historyColumns = new HashMap<>(3);
        historyColumns.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        historyColumns.put(historyIndexColumn, new TableInfo.Column(historyIndexColumn, "INTEGER", true, 0, null, 1));
        // The default string must equal the DEFAULT text in the CREATE statement for TableInfo to
        // match.
        historyColumns.put("visitedAt", new TableInfo.Column("visitedAt", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
        HashSet<TableInfo.ForeignKey> historyForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> historyIndices = new HashSet<>(1);
        historyIndices.add(new TableInfo.Index("index_DetailHistory_type", false, Arrays.asList(new String[]{historyIndexColumn}), Arrays.asList(new String[]{""})));
        TableInfo historyExpected = new TableInfo("DetailHistory", historyColumns, historyForeignKeys, historyIndices);
        TableInfo historyFound = TableInfo.read(database, "DetailHistory");
        if (!historyExpected.equals(historyFound)) {
            StringBuilder builder = new StringBuilder("DetailHistory(com.torlavia.stockplus.core.database.asset.entity.DetailHistoryEntity).\n Expected:\n")
                    .append(historyExpected).append("\n Found:\n").append(historyFound);
            return new RoomOpenHelper.ValidationResult(false, builder.toString());
        }

        HashMap<String, TableInfo.Column> scheduleColumns = new HashMap<>(4);
        // Primary key position 1 marks the decoded column as this table's key.
        scheduleColumns.put(scheduleKeyColumn, new TableInfo.Column(scheduleKeyColumn, "TEXT", true, 1, null, 1));
        scheduleColumns.put("openingTime", new TableInfo.Column("openingTime", "TEXT", true, 0, null, 1));
        scheduleColumns.put("closingTime", new TableInfo.Column("closingTime", "TEXT", true, 0, null, 1));
        scheduleColumns.put("timeZone", new TableInfo.Column("timeZone", "TEXT", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> scheduleForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> scheduleIndices = new HashSet<>(0);
        TableInfo scheduleExpected = new TableInfo("BusinessDateMarketSchedule", scheduleColumns, scheduleForeignKeys, scheduleIndices);
        TableInfo scheduleFound = TableInfo.read(database, "BusinessDateMarketSchedule");
        if (!scheduleExpected.equals(scheduleFound)) {
            StringBuilder builder = new StringBuilder("BusinessDateMarketSchedule(com.torlavia.stockplus.core.database.asset.entity.BusinessDateMarketSchedule).\n Expected:\n")
                    .append(scheduleExpected).append("\n Found:\n").append(scheduleFound);
            return new RoomOpenHelper.ValidationResult(false, builder.toString());
        }

        HashMap<String, TableInfo.Column> indexInfoColumns = new HashMap<>(3);
        indexInfoColumns.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, 1));
        indexInfoColumns.put("delayMinutes", new TableInfo.Column("delayMinutes", "INTEGER", false, 0, null, 1));
        indexInfoColumns.put("isClosingPriceOnly", new TableInfo.Column("isClosingPriceOnly", "INTEGER", true, 0, null, 1));
        HashSet<TableInfo.ForeignKey> indexInfoForeignKeys = new HashSet<>(0);
        HashSet<TableInfo.Index> indexInfoIndices = new HashSet<>(0);
        TableInfo indexInfoExpected = new TableInfo("IndexMasterInfo", indexInfoColumns, indexInfoForeignKeys, indexInfoIndices);
        TableInfo indexInfoFound = TableInfo.read(database, "IndexMasterInfo");
        if (!indexInfoExpected.equals(indexInfoFound)) {
            StringBuilder builder = new StringBuilder("IndexMasterInfo(com.torlavia.stockplus.core.database.asset.entity.IndexMasterInfo).\n Expected:\n")
                    .append(indexInfoExpected).append("\n Found:\n").append(indexInfoFound);
            return new RoomOpenHelper.ValidationResult(false, builder.toString());
        }
        // Reached only when all nine tables matched their expected TableInfo.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Only steps the shared counters; no work runs after migrations.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase database) {
        int mod = 2 % 2;
        int mod2 = flowState + 59;
        flowToken = mod2 % 128;
        if (mod2 % 2 == 0) {
            int unused = 19 / 0;
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase database) {
        // The three int arguments are ignored by dispatch, which forwards to onCreateCallbacks.
        dispatch(new Object[]{this, database}, -1538614173, 1538614173, System.identityHashCode(this));
    }

    /**
     * Builds a string of 1 - 2 * seed bytes by running differences over literalData, starting from
     * 104 - base. With seed 0, as every caller passes, the loop stops after its first store, so
     * the name has one character and literalData is never indexed.
     */
    private static void decodeLiteral(byte seed, int offset, short base, Object[] out) {
        int doubled = seed * 2;
        int value = 104 - base;
        byte[] data = literalData;
        int index = offset + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (data == null) {
            value = -value + last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The high byte 0 makes each char equal the byte value masked to 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte next = data[index];
            pos++;
            value = -next + value;
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable escapes undeclared. The RuntimeException
     * return type lets callers write `throw rethrow(e)`.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
