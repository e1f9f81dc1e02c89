/*
 * Stores and reads stock_master rows through Room. insertAll writes a batch of StockMaster
 * entities with INSERT OR REPLACE inside one transaction. The four query methods each acquire a
 * RoomSQLiteQuery, bind their arguments and pass a Callable to CoroutinesRoom.execute:
 * findByShortCode, getByShortCodes, getByCode and countByExchangeCountry. The callables that build
 * StockMaster objects read the cursor twice. The first pass collects codes into an ArrayMap,
 * loadDetails fills that map from IndexMasterInfo, and the second pass builds each row with its
 * matched detail attached. One column name per row-reading query is built at run time by a
 * decodeString helper before the columns are looked up.
 */
package app;

import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;
import android.graphics.drawable.Drawable;
import androidx.room.util.StringUtil;
import java.util.ArrayList;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.MotionEvent;
import o.DecodeCursor;
import o.DecodeState;
import o.IndexMasterInfo;

// Room DAO for the stock_master table.
public final class StockMasterDaoImpl implements StockMasterDao {

    /**
     * The single RoomDatabase that every query, the insertion adapter and the insertAll
     * transaction run against. The inner callables also reach it through getDatabase or
     * accessDatabase.
     */
    private final RoomDatabase database;

    /**
     * Built once in the constructor and used only by insertAll. It keeps its compiled INSERT
     * statement for reuse across the batch.
     */
    private final EntityInsertionAdapter<StockMaster> insertionAdapter;

    private final SharedSQLiteStatement selectStatement;

    private final SharedSQLiteStatement cleanupStatement;
    private final SharedSQLiteStatement preparedStatement;
    private final SharedSQLiteStatement clearStatement;
    private final SharedSQLiteStatement updateStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    // The queries below run on the database alone; of the write statements only the master
    // download's insert is called, so the prepared statements stay unset.
    public StockMasterDaoImpl(RoomDatabase database) {
        this.database = database;
        // The adapter's bind indices 1 to 35 must stay in step with the column list in
        // createQuery. Inserting or removing a column in one place without the other shifts every
        // later value into the wrong column.
        this.insertionAdapter = new EntityInsertionAdapter<StockMaster>(database) {
            @Override
            protected String createQuery() {
                // With OR REPLACE, a row that collides with an existing one on a unique constraint
                // replaces it instead of failing the batch. The statement names 35 columns and has
                // 35 placeholders. searchCho sits at position 9, between koreanName and
                // englishName.
                return "INSERT OR REPLACE INTO `stock_master` (`code`,`exchangeCountry`,`exchangeCountryName`,`market`,"
                        + "`isin`,`tickerSymbol`,`shortCode`,`koreanName`,`searchCho`,`englishName`,`countryCode`,"
                        + "`currencyISOCode`,`listedSharesCount`,`basePrice`,`upperLimitPrice`,`lowerLimitPrice`,"
                        + "`isTradingSuspended`,`securityGroup`,`instrumentType`,`marketWarning`,`isAdministrativeIssue`,"
                        + "`kospi200Sector`,`isKosdaq150`,`isPreDelistingTrading`,`valuationPrice`,`isLowLiquidity`,"
                        + "`isAbnormalRising`,`isMarketCaution`,`shortTermOverHeating`,`isInvestmentCaution`,"
                        + "`isShortSellingOverHeating`,`decimalPlace`,`isIndex`,`timestamp`,`delisted`) VALUES "
                        + "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(androidx.sqlite.db.SupportSQLiteStatement statement, StockMaster master) {
                // code at index 1 and shortCode at index 7 go straight to bindString, without the
                // null-aware helper. These two getters must therefore return non-null values,
                // because the platform statement rejects a null string.
                statement.bindString(1, master.getCode());
                bindText(statement, 2, master.getExchangeCountry());
                bindText(statement, 3, master.getExchangeCountryName());
                bindText(statement, 4, master.getMarket());
                bindText(statement, 5, master.getIsin());
                bindText(statement, 6, master.getTickerSymbol());
                statement.bindString(7, master.getShortCode());
                bindText(statement, 8, master.getKoreanName());
                // The initial-sound search key of the Korean name.
                bindText(statement, 9, master.getKoreanName() == null ? null
                        : com.torlavia.stockplus.core.model.utils.HangulUtils.getHangulInitialSound(master.getKoreanName()));
                bindText(statement, 10, master.getEnglishName());
                bindText(statement, 11, master.getCountryCode());
                bindText(statement, 12, master.getCurrencyISOCode());
                // listedSharesCount is a nullable Long. bindLong turns null into SQL NULL instead
                // of unboxing it.
                bindLong(statement, 13, master.getListedSharesCount());
                // basePrice is nullable and goes through bindDouble. The upper and lower limit
                // prices that follow are bound as primitive doubles directly.
                bindDouble(statement, 14, master.getBasePrice());
                statement.bindDouble(15, master.getUpperLimitPrice());
                statement.bindDouble(16, master.getLowerLimitPrice());
                // isTradingSuspended is a plain boolean and always stores 1 or 0, never NULL. The
                // row readers turn any nonzero value back into true.
                statement.bindLong(17, master.isTradingSuspended() ? 1L : 0L);
                bindText(statement, 18, master.getSecurityGroup());
                bindText(statement, 19, master.getInstrumentType());
                bindText(statement, 20, master.getMarketWarning());
                // The nullable Boolean flags go through bindFlag. This keeps three states in the
                // table: NULL, 0 and 1. The readers map them back to null, false and true.
                bindFlag(statement, 21, master.isAdministrativeIssue());
                bindText(statement, 22, master.getKospi200Sector());
                // isKosdaq150 and isIndex (index 33) are primitive booleans and are written as 1
                // or 0 inline.
                statement.bindLong(23, master.isKosdaq150() ? 1L : 0L);
                bindFlag(statement, 24, master.isPreDelistingTrading());
                bindDouble(statement, 25, master.getValuationPrice());
                bindFlag(statement, 26, master.isLowLiquidity());
                bindFlag(statement, 27, master.isAbnormalRising());
                bindFlag(statement, 28, master.isMarketCaution());
                bindText(statement, 29, master.getShortTermOverHeating());
                bindFlag(statement, 30, master.isInvestmentCaution());
                bindFlag(statement, 31, master.isShortSellingOverHeating());
                // decimalPlace is an Integer and is widened to long for binding. A null decimal
                // place stays NULL instead of becoming 0.
                bindLong(statement, 32, master.getDecimalPlace() == null ? null : master.getDecimalPlace().longValue());
                statement.bindLong(33, master.isIndex() ? 1L : 0L);
                // timestamp is a nullable Long. When it is null the column is stored as NULL.
                bindLong(statement, 34, master.getTimestamp());
                // delisted is the last of the 35 placeholders. It uses the same NULL, 0 or 1
                // encoding as the other nullable flags.
                bindFlag(statement, 35, master.getDelisted());
            }
        };
        this.selectStatement = null;
        this.cleanupStatement = null;
        this.preparedStatement = null;
        this.clearStatement = null;
        this.updateStatement = null;
        this.deleteAllStatement = null;
    }

    /**
     * Looks up at most one row by shortCode. LIMIT 1 returns only the first match when several
     * rows share a short code. A null argument binds SQL NULL, and `shortCode = NULL` is never
     * true, so a null shortCode always gives a null result.
     */
    @Override
    public final Object findByShortCode(String shortCode, Continuation<? super StockMaster> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM stock_master WHERE shortCode = ? LIMIT 1",
                1);
        if (shortCode == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, shortCode);
        }
        // The signal goes to CoroutinesRoom.execute, so that cancelling the calling coroutine can
        // cancel the running query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // The false argument runs the read outside a transaction. The anonymous Callable below
        // holds the helper state and the cursor-reading code for this one query.
        return CoroutinesRoom.execute(database, false, signal, new Callable() {
            private static short[] encodedShorts;
            private static final byte[] nameBytes = {};
            // Its low three bits (nameKey & 7) seed decodeName wherever a helper method name has
            // to be built.
            private static final int nameKey;
            // counterA and counterB are updated as decodeString runs. Their parity chooses between
            // branches, including which formula derives the length.
            private static int counterA;
            private static int counterB;
            private static int callCounterA;
            private static int callCounterB;
            // stepKey, lengthKey and indexKey are fixed at class initialisation. They are mixed
            // into the reflective calls and into the index and length arithmetic of decodeString.
            private static int stepKey;
            private static int lengthKey;
            private static int indexKey;
            private static byte[] encodedBytes;

            static {
                // The static block runs once per class load. All copies of this Callable therefore
                // share the counters, and their values carry over from one call to the next.
                nameKey = 153;
                counterA = 0;
                counterB = 1;
                callCounterA = 0;
                callCounterB = 1;
                stepKey = -753877611;
                lengthKey = 125915837;
                indexKey = -1576054097;
                encodedBytes = new byte[]{};
            }

            // Decodes an obfuscated string and stores it in out[0].
            private static void decodeString(int lengthSeed, byte xorMask, int stepSeed, short addend, int indexSeed,
                    Object[] out) throws Throwable {
                int zero = 2 % 2;
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int lengthKeyValue = lengthKey;
                Throwable error;
                decode: {
                    int length;
                    try {
                        // The helper receives lengthSeed and lengthKey and returns an Integer
                        // length. Its Method object is cached in ReflectionCache.methods under a
                        // fixed int key, so the class load and name decoding run only on the first
                        // call.
                        Object[] args = new Object[2];
                        args[1] = lengthKeyValue;
                        args[0] = lengthSeed;
                        Object method = ReflectionCache.methods.get(-1723615470);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            // The platform calls inside these arguments are used only for the
                            // values they return, which feed the loader's numeric arguments.
                            Class loaderClass = (Class) ReflectionCache.loadClass(1301
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    ExpandableListView.getPackedPositionType(0L) + 4,
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1050));
                            byte nameSeed = (byte) (nameKey & 7);
                            byte nameStart = (byte) -nameSeed;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameStart, (byte) (nameStart + 1), name);
                            // The method is looked up as a public static method with two int
                            // parameters. That is why invoke receives null as its target.
                            method = loaderClass.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1723615470, method);
                        }
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    int lengthMissing;
                    // lengthMissing is 1 when the helper answers -1 and 0 otherwise. It is also
                    // added into state.index later, which moves the backward read one entry
                    // further along in the fallback case.
                    if (length == -1) {
                        lengthMissing = 1;
                    } else {
                        lengthMissing = 0;
                    }
                    if (lengthMissing != 0) {
                        int next = counterB + 83;
                        counterA = next % 128;
                        byte[] bytes;
                        transform: {
                            // The parity of counterB + 83 decides which of the two branches reads
                            // encodedBytes. Both branches leave the transform block when the table
                            // is null.
                            if (next % 2 != 0) {
                                bytes = encodedBytes;
                                int ignored = 69 / 0;
                                if (bytes == null) {
                                    break transform;
                                }
                            } else {
                                bytes = encodedBytes;
                                if (bytes == null) {
                                    break transform;
                                }
                            }
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            // Each byte is passed through a reflective one-int helper that returns
                            // a Byte. The results go into a new array, so encodedBytes itself is
                            // not overwritten here.
                            for (int k = 0; k < count; k++) {
                                byte value = bytes[k];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methods.get(-1891580838);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass(224
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                63 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                                (char) (686 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                                                .getMethod("", int.class);
                                        ReflectionCache.methods.put(-1891580838, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                decoded[k] = byteValue;
                            }
                            bytes = decoded;
                        }
                        // A byte table derives the length from one byte entry located by a
                        // reflective index helper. Without one, the length comes from
                        // encodedShorts at an offset from indexSeed.
                        if (bytes != null) {
                            int branch = counterB + 85;
                            counterA = branch % 128;
                            int mixed;
                            // The parity of counterB + 85 selects between two formulas that turn
                            // the selected table byte into a length. Both results are narrowed to
                            // a byte at the end.
                            if (branch % 2 != 0) {
                                byte[] source = encodedBytes;
                                int seed = indexKey;
                                int index;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = seed;
                                    args[0] = indexSeed;
                                    Object method = ReflectionCache.methods.get(-1723615470);
                                    if (method == null) {
                                        Class loaderClass = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                                                + 1301, 4 - TextUtils.getOffsetAfter("", 0),
                                                (char) (1049 - ExpandableListView.getPackedPositionChild(0L)));
                                        byte nameSeed = (byte) (nameKey & 7);
                                        byte nameStart = (byte) -nameSeed;
                                        Object[] name = new Object[1];
                                        decodeName(nameSeed, nameStart, (byte) (nameStart + 1), name);
                                        method = loaderClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-1723615470, method);
                                    }
                                    // The index helper has the same signature and the same cache
                                    // key as the length helper above. Both therefore reuse one
                                    // cached Method object.
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                mixed = (byte) (int) (source[index] + 1170718552127263473L)
                                        % (int) (lengthKey & 0x103f3a52078152f1L);
                            } else {
                                byte[] source = encodedBytes;
                                int seed = indexKey;
                                int index;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = seed;
                                    args[0] = indexSeed;
                                    Object method = ReflectionCache.methods.get(-1723615470);
                                    if (method == null) {
                                        Class loaderClass = (Class) ReflectionCache.loadClass(1301
                                                - View.resolveSize(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 4,
                                                (char) (TextUtils.indexOf("", "") + 1050));
                                        byte nameSeed = (byte) (nameKey & 7);
                                        byte nameStart = (byte) -nameSeed;
                                        Object[] name = new Object[1];
                                        decodeName(nameSeed, nameStart, (byte) (nameStart + 1), name);
                                        method = loaderClass.getMethod((String) name[0], int.class, int.class);
                                        ReflectionCache.methods.put(-1723615470, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                mixed = (byte) (int) (source[index] ^ 0x103f3a52078152f1L)
                                        + (int) (lengthKey ^ 0x103f3a52078152f1L);
                            }
                            // The byte cast keeps the derived length in the range -128 to 127. The
                            // length > 0 check below then skips building characters for zero or
                            // negative results.
                            length = (byte) mixed;
                        } else {
                            // The short-table fallback narrows its result to a short, so lengths
                            // up to 32767 are possible here.
                            length = (short) ((short) (int) (encodedShorts[indexSeed
                                    + (int) (indexKey ^ 0x103f3a52078152f1L)] ^ 0x103f3a52078152f1L)
                                    + (int) (lengthKey ^ 0x103f3a52078152f1L));
                        }
                    }
                    // When the length is zero or negative, no characters are appended and out[0]
                    // receives an empty string.
                    if (length > 0) {
                        // state.index points at the last entry of the run, because the loop below
                        // reads backwards with state.index--. Example: indexSeed 10, length 4, a
                        // key term of 0 and lengthMissing 0 give 12. The loop then reads entries
                        // 12, 11 and 10.
                        state.index = indexSeed + length - 2 + (int) (indexKey ^ 0x103f3a52078152f1L) + lengthMissing;
                        int step = stepKey;
                        Object result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = step;
                            args[1] = stepSeed;
                            args[0] = state;
                            // This four-argument helper receives the state, stepSeed, stepKey and
                            // the builder, and returns a StringBuilder. The first character
                            // appended afterwards is whatever state.current holds once it returns.
                            Object method = ReflectionCache.methods.get(-1781857480);
                            if (method == null) {
                                Class loaderClass = (Class) ReflectionCache.loadClass(Color.argb(0,
                                        0, 0, 0) + 1427, 4 - ExpandableListView.getPackedPositionType(0L),
                                        (char) TextUtils.indexOf("", "", 0));
                                byte nameSeed = (byte) 0;
                                byte nameStart = (byte) (nameSeed - 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameStart, (byte) (nameStart + 1), name);
                                method = loaderClass.getMethod((String) name[0], Object.class, int.class, int.class,
                                        Object.class);
                                ReflectionCache.methods.put(-1781857480, method);
                            }
                            result = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure inside the invoked method arrives wrapped, so the cause is
                            // thrown when one exists. The caller then sees the original exception
                            // and not the reflection wrapper.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        ((StringBuilder) result).append(state.current);
                        // state.previous is the running base for the next character. Each step
                        // adds a masked delta to it instead of storing absolute character codes.
                        state.previous = state.current;
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            int next = counterB + 57;
                            counterA = next % 128;
                            if (next % 2 != 0) {
                                int ignored = 4 / 3;
                            }
                            for (int k = 0; k < count; k++) {
                                decoded[k] = (byte) (int) (bytes[k] ^ 0x103f3a52078152f1L);
                            }
                            bytes = decoded;
                        }
                        // hasBytes chooses whether the loop reads the byte table or the short
                        // table for every remaining character.
                        int hasBytes = bytes != null ? 1 : 0;
                        state.position = 1;
                        // position starts at 1 because the first character is already in the
                        // builder. A length of 3 runs positions 1 and 2 and ends with three
                        // characters.
                        while (state.position < length) {
                            if (hasBytes != 0) {
                                int next = counterB + 101;
                                counterA = next % 128;
                                int parity = next % 2;
                                byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x103f3a52078152f1L);
                                // Next character = previous + ((entry + addend) ^ xorMask).
                                // Example: previous 65 ('A'), entry 3, addend 2 and mask 1 give 65
                                // + (5 ^ 1) = 69 ('E').
                                state.current = (char) (state.previous
                                        + ((byte) (value + addend) ^ xorMask));
                            } else {
                                short value = (short) (int) (encodedShorts[state.index--]
                                        ^ 0x103f3a52078152f1L);
                                state.current = (char) (state.previous
                                        + ((short) (value + addend) ^ xorMask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.position++;
                        }
                    }
                    String text = builder.toString();
                    int next = counterB + 1;
                    counterA = next % 128;
                    int parity = next % 2;
                    // The result goes out through the one-element array because the method returns
                    // void.
                    out[0] = text;
                    return;
                }
                // Reached only through break decode, when one of the reflective length, byte or
                // index steps threw. It rethrows the wrapped cause when there is one, and
                // otherwise the throwable itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }

            @Override
            public final Object call() throws Exception {
                int zero = 2 % 2;
                int next = callCounterB + 73;
                callCounterA = next % 128;
                int parity = next % 2;
                StockMaster stock = queryStock();
                int after = callCounterB + 83;
                callCounterA = after % 128;
                int afterParity = after % 2;
                return stock;
            }

            private StockMaster queryStock() throws Exception {
                try {
                    int zero = 2 % 2;
                    // The true argument lets Room copy the result into an in-memory cursor. No
                    // signal is passed at this level. The bound query is captured from
                    // findByShortCode and released when this method ends.
                    Cursor cursor = DBUtil.query(StockMasterDaoImpl.getDatabase(StockMasterDaoImpl.this),
                            query, true, null);
                    StockMaster stock;
                    // Labelled blocks stand in for nested ifs. Each read block breaks out as soon
                    // as its column holds a value, and falls through to the null assignment when
                    // it does not. Any exception breaks to `failed`, which closes the cursor,
                    // releases the query and rethrows.
                    done: {
                        Throwable error;
                        failed: {
                            int codeColumn;
                            int exchangeCountryNameColumn;
                            int decodedColumn;
                            int isinColumn;
                            int tickerSymbolColumn;
                            int shortCodeColumn;
                            int koreanNameColumn;
                            int englishNameColumn;
                            int countryCodeColumn;
                            int currencyIsoCodeColumn;
                            int lowerLimitPriceColumn;
                            int tradingSuspendedColumn;
                            ArrayMap detailMap;
                            String code;
                            String exchangeCountry;
                            int listedSharesCountColumn;
                            int basePriceColumn;
                            int upperLimitPriceColumn;
                            int securityGroupColumn;
                            int instrumentTypeColumn;
                            int marketWarningColumn;
                            int administrativeIssueColumn;
                            int unnamedTextColumn;
                            int unnamedFlagColumn;
                            int preDelistingTradingColumn;
                            int valuationPriceColumn;
                            int lowLiquidityColumn;
                            int abnormalRisingColumn;
                            int marketCautionColumn;
                            int shortTermOverHeatingColumn;
                            int investmentCautionColumn;
                            int shortSellingOverHeatingColumn;
                            int decimalPlaceColumn;
                            int indexColumn;
                            int timestampColumn;
                            int delistedColumn;
                            readExchangeCountry: {
                                try {
                                    // getColumnIndexOrThrow throws when a column is absent. A
                                    // table that lacks any of these columns therefore fails the
                                    // call before any row is read.
                                    codeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                                    int exchangeCountryColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "exchangeCountry");
                                    exchangeCountryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "exchangeCountryName");
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    int lengthSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            - 77;
                                    byte xorMask = (byte) (-57 - ExpandableListView.getPackedPositionGroup(0L));
                                    int stepSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 728633609;
                                    short addend = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 66);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int indexSeed = 1517420449
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    // decodeString fills this array with one column name. The name
                                    // is interned and looked up like the literal names. Its value
                                    // becomes the fourth StockMaster constructor argument.
                                    Object[] decoded = new Object[1];
                                    decodeString(lengthSeed, xorMask, stepSeed, addend, indexSeed, decoded);
                                    decodedColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) decoded[0]).intern());
                                    isinColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isin");
                                    tickerSymbolColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tickerSymbol");
                                    shortCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "shortCode");
                                    koreanNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "koreanName");
                                    englishNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "englishName");
                                    countryCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                                    currencyIsoCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "currencyISOCode");
                                    listedSharesCountColumn = CursorUtil.getColumnIndexOrThrow(cursor, "listedSharesCount");
                                    basePriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "basePrice");
                                    upperLimitPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "upperLimitPrice");
                                    lowerLimitPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lowerLimitPrice");
                                    tradingSuspendedColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "isTradingSuspended");
                                    securityGroupColumn = CursorUtil.getColumnIndexOrThrow(cursor, "securityGroup");
                                    instrumentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "instrumentType");
                                    marketWarningColumn = CursorUtil.getColumnIndexOrThrow(cursor, "marketWarning");
                                    administrativeIssueColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "isAdministrativeIssue");
                                    unnamedTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, "");
                                    unnamedFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "");
                                    preDelistingTradingColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "isPreDelistingTrading");
                                    valuationPriceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "valuationPrice");
                                    lowLiquidityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLowLiquidity");
                                    abnormalRisingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isAbnormalRising");
                                    marketCautionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isMarketCaution");
                                    shortTermOverHeatingColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "shortTermOverHeating");
                                    investmentCautionColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "isInvestmentCaution");
                                    shortSellingOverHeatingColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                            "isShortSellingOverHeating");
                                    decimalPlaceColumn = CursorUtil.getColumnIndexOrThrow(cursor, "decimalPlace");
                                    indexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isIndex");
                                    timestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                                    delistedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "delisted");
                                    // The map's keys are stock codes and its values start as null.
                                    // loadDetails later replaces them with the IndexMasterInfo
                                    // rows it finds.
                                    detailMap = new ArrayMap<>();
                                    // First pass: every row is visited to collect its non-null
                                    // code. Repeated codes collapse into one key, so each code is
                                    // looked up once.
                                    while (cursor.moveToNext()) {
                                        String key;
                                        if (cursor.isNull(codeColumn)) {
                                            key = null;
                                        } else {
                                            key = cursor.getString(codeColumn);
                                        }
                                        if (key != null) {
                                            detailMap.put(key, null);
                                        }
                                    }
                                    // Puts the cursor back before the first row so that the second
                                    // read starts from the top after the detail lookup.
                                    cursor.moveToPosition(-1);
                                    // This must run before any StockMaster is built. Otherwise
                                    // every detail would still be null. Codes that have no
                                    // IndexMasterInfo row keep a null value.
                                    StockMasterDaoImpl.this.loadDetails(detailMap);
                                    // An empty result returns null. The `done` exit still closes
                                    // the cursor and releases the query.
                                    if (!cursor.moveToFirst()) {
                                        stock = null;
                                        break done;
                                    }
                                    code = !cursor.isNull(codeColumn) ? cursor.getString(codeColumn)
                                            : null;
                                    if (!cursor.isNull(exchangeCountryColumn)) {
                                        exchangeCountry = cursor.getString(exchangeCountryColumn);
                                        break readExchangeCountry;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                // Reached only when exchangeCountry is NULL. The counter update
                                // does not change the value assigned.
                                int next = callCounterB + 47;
                                callCounterA = next % 128;
                                int parity = next % 2;
                                exchangeCountry = null;
                            }
                            String exchangeCountryName;
                            String decodedValue;
                            String isin;
                            String tickerSymbol;
                            String shortCodeValue;
                            String koreanName;
                            readKoreanName: {
                                try {
                                    // From here on the row is read in constructor order. Nullable
                                    // text columns become null on SQL NULL and are otherwise read
                                    // with getString.
                                    exchangeCountryName = cursor.isNull(exchangeCountryNameColumn) ? null
                                            : cursor.getString(exchangeCountryNameColumn);
                                    decodedValue = cursor.isNull(decodedColumn) ? null
                                            : cursor.getString(decodedColumn);
                                    isin = cursor.isNull(isinColumn) ? null
                                            : cursor.getString(isinColumn);
                                    tickerSymbol = cursor.isNull(tickerSymbolColumn) ? null
                                            : cursor.getString(tickerSymbolColumn);
                                    shortCodeValue = cursor.isNull(shortCodeColumn) ? null
                                            : cursor.getString(shortCodeColumn);
                                    if (!cursor.isNull(koreanNameColumn)) {
                                        koreanName = cursor.getString(koreanNameColumn);
                                        break readKoreanName;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                // Reached when koreanName is NULL, which then reaches the
                                // constructor as null.
                                int next = callCounterA + 43;
                                callCounterB = next % 128;
                                int parity = next % 2;
                                koreanName = null;
                            }
                            String englishName;
                            readEnglishName: {
                                try {
                                    if (!cursor.isNull(englishNameColumn)) {
                                        englishName = cursor.getString(englishNameColumn);
                                        break readEnglishName;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterA + 7;
                                callCounterB = next % 128;
                                int parity = next % 2;
                                englishName = null;
                            }
                            String countryCode;
                            String currencyIsoCode;
                            Long listedSharesCount;
                            java.lang.Double basePrice;
                            double upperLimitPrice;
                            double lowerLimitPrice;
                            boolean tradingSuspended;
                            String securityGroup;
                            String instrumentType;
                            String marketWarning;
                            readMarketWarning: {
                                try {
                                    countryCode = cursor.isNull(countryCodeColumn) ? null
                                            : cursor.getString(countryCodeColumn);
                                    if (cursor.isNull(currencyIsoCodeColumn)) {
                                        currencyIsoCode = null;
                                    } else {
                                        currencyIsoCode = cursor.getString(currencyIsoCodeColumn);
                                    }
                                    if (cursor.isNull(listedSharesCountColumn)) {
                                        listedSharesCount = null;
                                    } else {
                                        // listedSharesCount is boxed into a Long so that NULL
                                        // survives as null and is not read as 0.
                                        listedSharesCount = cursor.getLong(listedSharesCountColumn);
                                    }
                                    if (cursor.isNull(basePriceColumn)) {
                                        basePrice = null;
                                    } else {
                                        basePrice = cursor.getDouble(basePriceColumn);
                                    }
                                    // The limit prices are read as primitive doubles without a
                                    // null check. SQLite's cursor returns 0.0 for a NULL there.
                                    upperLimitPrice = cursor.getDouble(upperLimitPriceColumn);
                                    lowerLimitPrice = cursor.getDouble(lowerLimitPriceColumn);
                                    // isTradingSuspended is a plain boolean. Any nonzero value
                                    // counts as true, so both 1 and 2 read as suspended.
                                    if (cursor.getInt(tradingSuspendedColumn) != 0) {
                                        tradingSuspended = true;
                                    } else {
                                        tradingSuspended = false;
                                    }
                                    if (cursor.isNull(securityGroupColumn)) {
                                        securityGroup = null;
                                    } else {
                                        securityGroup = cursor.getString(securityGroupColumn);
                                    }
                                    if (cursor.isNull(instrumentTypeColumn)) {
                                        instrumentType = null;
                                    } else {
                                        instrumentType = cursor.getString(instrumentTypeColumn);
                                    }
                                    if (!cursor.isNull(marketWarningColumn)) {
                                        marketWarning = cursor.getString(marketWarningColumn);
                                        break readMarketWarning;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterB + 47;
                                callCounterA = next % 128;
                                int parity = next % 2;
                                marketWarning = null;
                            }
                            Boolean administrativeIssue;
                            String unnamedText;
                            boolean unnamedFlag;
                            readUnnamedFlag: {
                                try {
                                    Number administrativeValue;
                                    // The nullable flags keep three states: NULL becomes null, 0
                                    // becomes false, and any other integer becomes true.
                                    if (cursor.isNull(administrativeIssueColumn)) {
                                        administrativeValue = null;
                                    } else {
                                        administrativeValue = cursor.getInt(administrativeIssueColumn);
                                    }
                                    if (administrativeValue == null) {
                                        administrativeIssue = null;
                                    } else {
                                        administrativeIssue = administrativeValue.intValue() != 0;
                                    }
                                    if (cursor.isNull(unnamedTextColumn)) {
                                        unnamedText = null;
                                    } else {
                                        unnamedText = cursor.getString(unnamedTextColumn);
                                    }
                                    // This flag is read without a null check into a primitive
                                    // boolean. Zero breaks out as false, and any other value falls
                                    // through to true.
                                    if (cursor.getInt(unnamedFlagColumn) == 0) {
                                        unnamedFlag = false;
                                        break readUnnamedFlag;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterA + 93;
                                callCounterB = next % 128;
                                int parity = next % 2;
                                unnamedFlag = true;
                            }
                            Boolean preDelistingTrading;
                            java.lang.Double valuationPrice;
                            Boolean lowLiquidity;
                            readLowLiquidity: {
                                try {
                                    Number preDelistingValue;
                                    if (cursor.isNull(preDelistingTradingColumn)) {
                                        preDelistingValue = null;
                                    } else {
                                        preDelistingValue = cursor.getInt(preDelistingTradingColumn);
                                    }
                                    if (preDelistingValue == null) {
                                        preDelistingTrading = null;
                                    } else {
                                        // isPreDelistingTrading follows the same three-state rule
                                        // as isAdministrativeIssue.
                                        preDelistingTrading = preDelistingValue.intValue() != 0;
                                    }
                                    if (cursor.isNull(valuationPriceColumn)) {
                                        valuationPrice = null;
                                    } else {
                                        valuationPrice = cursor.getDouble(valuationPriceColumn);
                                    }
                                    Number lowLiquidityValue;
                                    if (cursor.isNull(lowLiquidityColumn)) {
                                        lowLiquidityValue = null;
                                    } else {
                                        lowLiquidityValue = cursor.getInt(lowLiquidityColumn);
                                    }
                                    // lowLiquidity breaks out with a Boolean whenever the column
                                    // is non-null. It falls through to null otherwise.
                                    if (lowLiquidityValue != null) {
                                        lowLiquidity = lowLiquidityValue.intValue() != 0;
                                        break readLowLiquidity;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterA + 121;
                                callCounterB = next % 128;
                                if (next % 2 == 0) {
                                    int ignored = 94 / 0;
                                }
                                lowLiquidity = null;
                            }
                            Boolean abnormalRising;
                            Number marketCautionValue;
                            readMarketCaution: {
                                try {
                                    Number abnormalRisingValue;
                                    if (cursor.isNull(abnormalRisingColumn)) {
                                        abnormalRisingValue = null;
                                    } else {
                                        abnormalRisingValue = cursor.getInt(abnormalRisingColumn);
                                    }
                                    if (abnormalRisingValue == null) {
                                        abnormalRising = null;
                                    } else {
                                        abnormalRising = abnormalRisingValue.intValue() != 0;
                                    }
                                    // The raw integer is carried out of the block and turned into
                                    // a Boolean below. A NULL value leads to the null path.
                                    if (!cursor.isNull(marketCautionColumn)) {
                                        marketCautionValue = cursor.getInt(marketCautionColumn);
                                        break readMarketCaution;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterB + 125;
                                callCounterA = next % 128;
                                if (next % 2 != 0) {
                                    int ignored = 83 / 0;
                                }
                                marketCautionValue = null;
                            }
                            Boolean marketCaution;
                            if (marketCautionValue == null) {
                                int next = callCounterA + 23;
                                callCounterB = next % 128;
                                if (next % 2 == 0) {
                                    throw null;
                                }
                                marketCaution = null;
                            } else {
                                try {
                                    // marketCaution is true for any nonzero value.
                                    marketCaution = marketCautionValue.intValue() != 0;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                            }
                            String shortTermOverHeating;
                            readShortTermOverHeating: {
                                try {
                                    if (!cursor.isNull(shortTermOverHeatingColumn)) {
                                        shortTermOverHeating = cursor.getString(shortTermOverHeatingColumn);
                                        break readShortTermOverHeating;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterB + 87;
                                callCounterA = next % 128;
                                if (next % 2 != 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                shortTermOverHeating = null;
                            }
                            // falseValue is false on every path that assigns it. It serves as the
                            // false result when delisted is mapped at the end.
                            boolean falseValue;
                            Number investmentCautionValue;
                            readInvestmentCaution: {
                                try {
                                    if (!cursor.isNull(investmentCautionColumn)) {
                                        falseValue = false;
                                        investmentCautionValue = cursor.getInt(investmentCautionColumn);
                                        break readInvestmentCaution;
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                }
                                int next = callCounterA + 23;
                                callCounterB = next % 128;
                                if (next % 2 == 0) {
                                    falseValue = false;
                                    int ignored = 44 / 0;
                                } else {
                                    falseValue = false;
                                }
                                // A NULL investment-caution column leaves investmentCautionValue
                                // null, which becomes a null Boolean below.
                                investmentCautionValue = null;
                            }
                            try {
                                Boolean investmentCaution;
                                if (investmentCautionValue == null) {
                                    investmentCaution = null;
                                } else {
                                    investmentCaution = investmentCautionValue.intValue() != 0;
                                }
                                Number shortSellingValue;
                                if (cursor.isNull(shortSellingOverHeatingColumn)) {
                                    shortSellingValue = null;
                                } else {
                                    shortSellingValue = cursor.getInt(shortSellingOverHeatingColumn);
                                }
                                Boolean shortSellingOverHeating;
                                if (shortSellingValue == null) {
                                    shortSellingOverHeating = null;
                                } else {
                                    shortSellingOverHeating = shortSellingValue.intValue() != 0;
                                }
                                Integer decimalPlace;
                                if (cursor.isNull(decimalPlaceColumn)) {
                                    decimalPlace = null;
                                } else {
                                    decimalPlace = cursor.getInt(decimalPlaceColumn);
                                }
                                // isIndex is a plain boolean read without a null check. Nonzero
                                // means true.
                                boolean isIndex = cursor.getInt(indexColumn) != 0;
                                Long timestamp;
                                if (cursor.isNull(timestampColumn)) {
                                    timestamp = null;
                                } else {
                                    timestamp = cursor.getLong(timestampColumn);
                                }
                                Number delistedValue;
                                if (cursor.isNull(delistedColumn)) {
                                    delistedValue = null;
                                } else {
                                    delistedValue = cursor.getInt(delistedColumn);
                                }
                                // delisted keeps three states: NULL gives null, 0 gives falseValue
                                // (false), and nonzero gives true.
                                Boolean delisted = delistedValue == null ? null
                                        : Boolean.valueOf(delistedValue.intValue() != 0 ? true : falseValue);
                                // The code column is read again to find this row's detail. A null
                                // code gets no detail. A code with no IndexMasterInfo row gets the
                                // null value that loadDetails left in the map.
                                String relationKey;
                                if (cursor.isNull(codeColumn)) {
                                    relationKey = null;
                                } else {
                                    relationKey = cursor.getString(codeColumn);
                                }
                                IndexMasterInfo detail = relationKey != null
                                        ? (IndexMasterInfo) detailMap.get(relationKey) : null;
                                // The 35 arguments must match StockMaster's constructor order.
                                // decodedValue sits fourth and the related IndexMasterInfo is
                                // last.
                                stock = new StockMaster(code, exchangeCountry, exchangeCountryName, decodedValue,
                                        isin, tickerSymbol, shortCodeValue, koreanName, englishName, countryCode,
                                        currencyIsoCode, listedSharesCount, basePrice, upperLimitPrice,
                                        lowerLimitPrice, tradingSuspended, securityGroup, instrumentType,
                                        marketWarning, administrativeIssue, unnamedText, unnamedFlag,
                                        preDelistingTrading, valuationPrice, lowLiquidity, abnormalRising,
                                        marketCaution, shortTermOverHeating, investmentCaution,
                                        shortSellingOverHeating, decimalPlace, isIndex, timestamp, delisted, detail);
                                // On success, the break skips the failure cleanup and goes to the
                                // close and release below.
                                break done;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        // Failure path: the cursor and the pooled query are freed before the
                        // stored throwable is rethrown, so a failed read does not hold either
                        // resource.
                        cursor.close();
                        query.release();
                        throw error;
                    }
                    cursor.close();
                    query.release();
                    return stock;
                } catch (Throwable thrown) {
                    // Any throwable is passed on unchanged through rethrow instead of being
                    // wrapped, including checked ones that call() would not otherwise allow.
                    throw rethrow(thrown);
                }
            }

            // Decodes a reflective method name into out[0].
            private static void decodeName(int valueSeed, short start, short sizeKey, Object[] out) {
                byte[] source = nameBytes;
                int position = start + 4;
                int value = 73 - valueSeed * 5;
                int scaled = sizeKey * 4;
                // sizeKey must be zero or negative for this length to be positive. A sizeKey of 0
                // gives a one-byte name, and the loop returns after its first write without
                // reading the table.
                byte[] result = new byte[1 - scaled];
                int last = 0 - scaled;
                int index;
                if (source == null) {
                    value += position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    position++;
                    int nextIndex = index + 1;
                    // Stopping is checked before the table is read, so the final byte never
                    // consumes a table entry.
                    if (index == last) {
                        // The two-argument String constructor sets each char's high byte to 0 and
                        // its low byte to the array byte. Each byte therefore becomes exactly one
                        // character.
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += source[position];
                    index = nextIndex;
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The unchecked cast to T is erased at run time, so the original throwable
                // propagates as it is while the method appears to return a RuntimeException.
                throw (T) thrown;
            }
        }, continuation);
    }

    /**
     * Fetches every row whose shortCode is in the list. The result is in cursor order, not list
     * order. A code that appears twice in the list still yields each matching row once.
     */
    @Override
    public final Object getByShortCodes(java.util.List<String> list,
            Continuation<? super java.util.List<StockMaster>> continuation) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM stock_master WHERE shortCode In (");
        int size = list.size();
        // Adds one comma-separated placeholder per element, so three codes give "(?,?,?)". An
        // empty list gives an empty IN list, which matches no rows in SQLite.
        StringUtil.appendPlaceholders(builder, size);
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.append(")").toString(), size);
        int position = 1;
        // Placeholders are bound from 1 in the list's iteration order. A null element binds NULL,
        // and that placeholder matches nothing.
        for (String shortCode : list) {
            if (shortCode == null) {
                statement.bindNull(position);
            } else {
                statement.bindString(position, shortCode);
            }
            position++;
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // This callable has its own copies of the string helper and the counters. The state is not
        // shared with the other query methods' callables.
        return CoroutinesRoom.execute(database, false, signal, new Callable() {
            private static final byte[] NAME_TABLE = {};
            private static final int NAME_BASE;
            private static int decodeSequence;
            private static int decodeCheckpoint;
            private static int sequence;
            private static int checkpoint;
            // decodeKey is XORed with a constant before prepare and is passed as is to the
            // per-character helper.
            private static long decodeKey;

            static {
                NAME_BASE = 21;
                decodeSequence = 0;
                decodeCheckpoint = 1;
                sequence = 0;
                checkpoint = 1;
                decodeKey = 1877375389952001480L;
            }

            // Decodes an encoded string through reflectively resolved helper methods.
            private static void decodeString(int seed, char[] encoded, Object[] out) throws Throwable {
                int ignored = 2 % 2;
                DecodeCursor decodeCursor = new DecodeCursor();
                char[] chars = DecodeCursor.prepare(decodeKey ^ 0xaffb532e2249ab5eL, encoded, seed);
                decodeCursor.position = 4;
                while (decodeCursor.position < chars.length) {
                    decodeCursor.offset = decodeCursor.position - 4;
                    int target = decodeCursor.position;
                    // Each character is combined with one of the first four characters, the one at
                    // position % 4. The helper then receives that value, the offset from index 4
                    // and the key.
                    long mixed = chars[decodeCursor.position] ^ chars[decodeCursor.position % 4];
                    long offset = decodeCursor.offset;
                    long key = decodeKey;
                    Throwable e;
                    failed: {
                        char charValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = mixed;
                            // The helper Method is cached under a fixed key in
                            // ReflectionCache.methods. Only the first character pays for loading
                            // the class and building the name.
                            Object method = ReflectionCache.methods.get(886304751);
                            if (method == null) {
                                Class<?> helper = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 1443, Drawable.resolveOpacity(0, 0) + 4,
                                        (char) (TextUtils.lastIndexOf("", '0') + 46079));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, second, name);
                                method = helper.getMethod((String) name[0], long.class, long.class, long.class);
                                ReflectionCache.methods.put(886304751, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        // The helper's result replaces the character in place, so later positions
                        // see the updated array.
                        chars[target] = charValue;
                        try {
                            // The loop itself never increments position. It advances only through
                            // this second helper, which receives the cursor object for both
                            // parameters.
                            Object[] args = {decodeCursor, decodeCursor};
                            Object method = ReflectionCache.methods.get(-789587392);
                            if (method == null) {
                                int classId = 1080 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float maxVolume = AudioTrack.getMaxVolume();
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class<?> helper = (Class<?>) ReflectionCache.loadClass(classId,
                                        11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (-1
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) (second - 1), name);
                                method = helper.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-789587392, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break failed;
                        }
                        int next = decodeCheckpoint + 69;
                        decodeSequence = next % 128;
                        int parity = next % 2;
                        continue;
                    }
                    // A failure in either helper ends decoding. The wrapped cause is thrown when
                    // there is one, and otherwise the throwable itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Characters 0 to 3 of the working array are not part of the result. A
                // 10-character array yields a 6-character string.
                String decoded = new String(chars, 4, chars.length - 4);
                int next = decodeSequence + 25;
                decodeCheckpoint = next % 128;
                if (next % 2 == 0) {
                    int trap = 54 / 0;
                    out[0] = decoded;
                    return;
                }
                out[0] = decoded;
            }

            @Override
            public final Object call() throws Exception {
                int ignored = 2 % 2;
                int next = sequence + 113;
                checkpoint = next % 128;
                if (next % 2 == 0) {
                    readRows();
                    ((Object) null).hashCode();
                    throw null;
                }
                return readRows();
            }

            private java.util.List<StockMaster> readRows() throws Exception {
                try {
                    int ignored = 2 % 2;
                    // The true argument lets Room copy the cursor into memory. The statement bound
                    // by getByShortCodes is released on every exit of this method.
                    Cursor cursor = DBUtil.query(database, statement, true, null);
                    int codeIndex;
                    int decodedColumnIndex;
                    int isinIndex;
                    int tickerSymbolIndex;
                    int shortCodeIndex;
                    int koreanNameIndex;
                    int englishNameIndex;
                    ArrayMap<String, IndexMasterInfo> map;
                    int currencyIsoCodeIndex;
                    int listedSharesCountIndex;
                    int countryCodeIndex;
                    int basePriceIndex;
                    int upperLimitPriceIndex;
                    int lowerLimitPriceIndex;
                    int tradingSuspendedIndex;
                    int securityGroupIndex;
                    int instrumentTypeIndex;
                    int marketWarningIndex;
                    int administrativeIssueIndex;
                    int unnamedTextIndex;
                    int unnamedFlagIndex;
                    int exchangeCountryIndex;
                    int preDelistingTradingIndex;
                    int valuationPriceIndex;
                    int exchangeCountryNameIndex;
                    int lowLiquidityIndex;
                    int abnormalRisingIndex;
                    int shortTermOverHeatingIndex;
                    int investmentCautionIndex;
                    int marketCautionIndex;
                    int indexFlagIndex;
                    int shortSellingOverHeatingIndex;
                    int decimalPlaceIndex;
                    int delistedIndex;
                    int timestampIndex;
                    Throwable e;
                    try {
                        codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                        exchangeCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeCountry");
                        exchangeCountryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeCountryName");
                        // The seed and the empty encoded array are handed to decodeString. The
                        // returned name is interned and looked up like the other columns.
                        int seed = -1 - TextUtils.indexOf("", '0', 0);
                        char[] encoded = {};
                        Object[] decoded = new Object[1];
                        decodeString(seed, encoded, decoded);
                        decodedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) decoded[0]).intern());
                        isinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isin");
                        tickerSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tickerSymbol");
                        shortCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortCode");
                        koreanNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "koreanName");
                        englishNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "englishName");
                        countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                        currencyIsoCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currencyISOCode");
                        listedSharesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listedSharesCount");
                        basePriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "basePrice");
                        upperLimitPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upperLimitPrice");
                        lowerLimitPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lowerLimitPrice");
                        tradingSuspendedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTradingSuspended");
                        securityGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "securityGroup");
                        instrumentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instrumentType");
                        marketWarningIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketWarning");
                        administrativeIssueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAdministrativeIssue");
                        unnamedTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "");
                        unnamedFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "");
                        preDelistingTradingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPreDelistingTrading");
                        valuationPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valuationPrice");
                        lowLiquidityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLowLiquidity");
                        abnormalRisingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAbnormalRising");
                        marketCautionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMarketCaution");
                        shortTermOverHeatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortTermOverHeating");
                        investmentCautionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInvestmentCaution");
                        shortSellingOverHeatingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isShortSellingOverHeating");
                        decimalPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "decimalPlace");
                        indexFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIndex");
                        timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                        delistedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delisted");
                        // The map's keys are the codes found in the first pass, and loadDetails
                        // fills its values.
                        map = new ArrayMap<>();
                    } catch (Throwable thrown) {
                        e = thrown;
                        cursor.close();
                        statement.release();
                        throw e;
                    }
                    // First pass collects the non-null codes as keys for the related lookup,
                    // the second pass builds the result rows.
                    scan: while (true) {
                        // A row with a non-null code breaks to keyFound and is added to the map at
                        // the bottom of the loop. A null code breaks to nextRow and is skipped.
                        nextRow: {
                            String code;
                            keyFound: {
                                java.util.List<StockMaster> result;
                                try {
                                    if (cursor.moveToNext()) {
                                        if (cursor.isNull(codeIndex)) {
                                            code = null;
                                        } else {
                                            code = cursor.getString(codeIndex);
                                        }
                                        if (code != null) {
                                            break keyFound;
                                        }
                                        break nextRow;
                                    }
                                    // moveToNext has returned false, so the first pass is done.
                                    // The cursor is rewound, the details are loaded, and a list
                                    // sized to the row count is created.
                                    cursor.moveToPosition(-1);
                                    StockMasterDaoImpl.this.loadDetails(map);
                                    // The list is sized to the cursor's row count, so adding every
                                    // row in the second pass needs no resizing.
                                    result = new ArrayList<>(cursor.getCount());
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break;
                                }
                                while (true) {
                                    String rowCode;
                                    String exchangeCountry;
                                    String exchangeCountryName;
                                    exchangeNameRead: {
                                        try {
                                            // Second pass: reading stops when the cursor runs out
                                            // of rows. Control then drops to the close, release
                                            // and return after this loop.
                                            if (!cursor.moveToNext()) {
                                                break;
                                            }
                                            rowCode = cursor.isNull(codeIndex) ? null
                                                    : cursor.getString(codeIndex);
                                            exchangeCountry = cursor.isNull(exchangeCountryIndex) ? null
                                                    : cursor.getString(exchangeCountryIndex);
                                            // The same pattern as above: a present value breaks
                                            // out, and NULL falls through to the null assignment.
                                            if (!cursor.isNull(exchangeCountryNameIndex)) {
                                                exchangeCountryName = cursor.getString(exchangeCountryNameIndex);
                                                break exchangeNameRead;
                                            }
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break scan;
                                        }
                                        int next = checkpoint + 35;
                                        sequence = next % 128;
                                        if (next % 2 != 0) {
                                            int trap = 55 / 0;
                                        }
                                        exchangeCountryName = null;
                                    }
                                    String decodedValue;
                                    String isin;
                                    String tickerSymbol;
                                    String shortCode;
                                    shortCodeRead: {
                                        try {
                                            decodedValue = cursor.isNull(decodedColumnIndex) ? null
                                                    : cursor.getString(decodedColumnIndex);
                                            isin = cursor.isNull(isinIndex) ? null
                                                    : cursor.getString(isinIndex);
                                            tickerSymbol = cursor.isNull(tickerSymbolIndex) ? null
                                                    : cursor.getString(tickerSymbolIndex);
                                            if (!cursor.isNull(shortCodeIndex)) {
                                                shortCode = cursor.getString(shortCodeIndex);
                                                break shortCodeRead;
                                            }
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break scan;
                                        }
                                        int next = checkpoint + 125;
                                        sequence = next % 128;
                                        if (next % 2 != 0) {
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        shortCode = null;
                                    }
                                    String koreanName;
                                    String englishName;
                                    String countryCode;
                                    String currencyIsoCode;
                                    Long listedSharesCount;
                                    java.lang.Double basePrice;
                                    double upperLimitPrice;
                                    double lowerLimitPrice;
                                    boolean tradingSuspended;
                                    String securityGroup;
                                    String instrumentType;
                                    String marketWarning;
                                    Boolean administrativeIssue;
                                    String unnamedText;
                                    boolean unnamedFlag;
                                    unnamedFlagRead: {
                                        try {
                                            koreanName = cursor.isNull(koreanNameIndex) ? null
                                                    : cursor.getString(koreanNameIndex);
                                            englishName = cursor.isNull(englishNameIndex) ? null
                                                    : cursor.getString(englishNameIndex);
                                            if (cursor.isNull(countryCodeIndex)) {
                                                countryCode = null;
                                            } else {
                                                countryCode = cursor.getString(countryCodeIndex);
                                            }
                                            if (cursor.isNull(currencyIsoCodeIndex)) {
                                                currencyIsoCode = null;
                                            } else {
                                                currencyIsoCode = cursor.getString(currencyIsoCodeIndex);
                                            }
                                            if (cursor.isNull(listedSharesCountIndex)) {
                                                listedSharesCount = null;
                                            } else {
                                                listedSharesCount = cursor.getLong(listedSharesCountIndex);
                                            }
                                            if (cursor.isNull(basePriceIndex)) {
                                                basePrice = null;
                                            } else {
                                                basePrice = cursor.getDouble(basePriceIndex);
                                            }
                                            // The limit prices are primitive and are read without
                                            // a null check, so NULL becomes 0.0.
                                            upperLimitPrice = cursor.getDouble(upperLimitPriceIndex);
                                            lowerLimitPrice = cursor.getDouble(lowerLimitPriceIndex);
                                            // Nonzero means suspended. A NULL reads as 0 and so as
                                            // false.
                                            if (cursor.getInt(tradingSuspendedIndex) != 0) {
                                                tradingSuspended = true;
                                            } else {
                                                tradingSuspended = false;
                                            }
                                            if (cursor.isNull(securityGroupIndex)) {
                                                securityGroup = null;
                                            } else {
                                                securityGroup = cursor.getString(securityGroupIndex);
                                            }
                                            if (cursor.isNull(instrumentTypeIndex)) {
                                                instrumentType = null;
                                            } else {
                                                instrumentType = cursor.getString(instrumentTypeIndex);
                                            }
                                            if (cursor.isNull(marketWarningIndex)) {
                                                marketWarning = null;
                                            } else {
                                                marketWarning = cursor.getString(marketWarningIndex);
                                            }
                                            Number administrativeValue;
                                            if (cursor.isNull(administrativeIssueIndex)) {
                                                administrativeValue = null;
                                            } else {
                                                administrativeValue = cursor.getInt(administrativeIssueIndex);
                                            }
                                            if (administrativeValue == null) {
                                                administrativeIssue = null;
                                            } else {
                                                administrativeIssue = administrativeValue.intValue() != 0;
                                            }
                                            if (cursor.isNull(unnamedTextIndex)) {
                                                unnamedText = null;
                                            } else {
                                                unnamedText = cursor.getString(unnamedTextIndex);
                                            }
                                            // The flag is non-nullable. Zero breaks out as false,
                                            // and any other value falls through to true.
                                            if (cursor.getInt(unnamedFlagIndex) == 0) {
                                                unnamedFlag = false;
                                                break unnamedFlagRead;
                                            }
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break scan;
                                        }
                                        int next = sequence + 63;
                                        checkpoint = next % 128;
                                        int parity = next % 2;
                                        unnamedFlag = true;
                                    }
                                    Boolean preDelistingTrading;
                                    java.lang.Double valuationPrice;
                                    Boolean lowLiquidity;
                                    Boolean abnormalRising;
                                    Boolean marketCaution;
                                    marketCautionRead: {
                                        // Three exits set marketCaution. A NULL column leaves
                                        // through marketCautionMissing as null, 0 leaves through
                                        // marketCautionSet as false, and any other value falls
                                        // through to true.
                                        marketCautionMissing: {
                                            boolean marketCautionFlag;
                                            marketCautionSet: {
                                                try {
                                                    Number preDelistingValue;
                                                    if (cursor.isNull(preDelistingTradingIndex)) {
                                                        preDelistingValue = null;
                                                    } else {
                                                        preDelistingValue = cursor.getInt(preDelistingTradingIndex);
                                                    }
                                                    if (preDelistingValue == null) {
                                                        preDelistingTrading = null;
                                                    } else {
                                                        preDelistingTrading = preDelistingValue.intValue() != 0;
                                                    }
                                                    if (cursor.isNull(valuationPriceIndex)) {
                                                        valuationPrice = null;
                                                    } else {
                                                        valuationPrice = cursor.getDouble(valuationPriceIndex);
                                                    }
                                                    Number lowLiquidityValue;
                                                    if (cursor.isNull(lowLiquidityIndex)) {
                                                        lowLiquidityValue = null;
                                                    } else {
                                                        lowLiquidityValue = cursor.getInt(lowLiquidityIndex);
                                                    }
                                                    if (lowLiquidityValue == null) {
                                                        lowLiquidity = null;
                                                    } else {
                                                        lowLiquidity = lowLiquidityValue.intValue() != 0;
                                                    }
                                                    Number abnormalRisingValue;
                                                    if (cursor.isNull(abnormalRisingIndex)) {
                                                        abnormalRisingValue = null;
                                                    } else {
                                                        abnormalRisingValue = cursor.getInt(abnormalRisingIndex);
                                                    }
                                                    if (abnormalRisingValue == null) {
                                                        abnormalRising = null;
                                                    } else {
                                                        abnormalRising = abnormalRisingValue.intValue() != 0;
                                                    }
                                                    Number marketCautionValue;
                                                    if (cursor.isNull(marketCautionIndex)) {
                                                        marketCautionValue = null;
                                                    } else {
                                                        marketCautionValue = cursor.getInt(marketCautionIndex);
                                                    }
                                                    // A missing value skips the Boolean step entirely.
                                                    if (marketCautionValue == null) {
                                                        break marketCautionMissing;
                                                    }
                                                    if (marketCautionValue.intValue() == 0) {
                                                        marketCautionFlag = false;
                                                        break marketCautionSet;
                                                    }
                                                } catch (Throwable thrown) {
                                                    e = thrown;
                                                    break scan;
                                                }
                                                int next = sequence + 25;
                                                checkpoint = next % 128;
                                                int parity = next % 2;
                                                marketCautionFlag = true;
                                            }
                                            marketCaution = marketCautionFlag;
                                            int next = checkpoint + 5;
                                            sequence = next % 128;
                                            if (next % 2 != 0) {
                                                int trap = 3 / 5;
                                            }
                                            break marketCautionRead;
                                        }
                                        int next = sequence + 49;
                                        checkpoint = next % 128;
                                        if (next % 2 == 0) {
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        marketCaution = null;
                                    }
                                    String shortTermOverHeating;
                                    Boolean investmentCaution;
                                    Number shortSellingValue;
                                    shortSellingRead: {
                                        try {
                                            if (cursor.isNull(shortTermOverHeatingIndex)) {
                                                shortTermOverHeating = null;
                                            } else {
                                                shortTermOverHeating = cursor.getString(shortTermOverHeatingIndex);
                                            }
                                            Number investmentCautionValue;
                                            if (cursor.isNull(investmentCautionIndex)) {
                                                investmentCautionValue = null;
                                            } else {
                                                investmentCautionValue = cursor.getInt(investmentCautionIndex);
                                            }
                                            if (investmentCautionValue == null) {
                                                investmentCaution = null;
                                            } else {
                                                investmentCaution = investmentCautionValue.intValue() != 0;
                                            }
                                            // shortSellingValue carries the raw integer out of the
                                            // block. The next block turns it into a Boolean or
                                            // null.
                                            if (!cursor.isNull(shortSellingOverHeatingIndex)) {
                                                shortSellingValue = cursor.getInt(shortSellingOverHeatingIndex);
                                                break shortSellingRead;
                                            }
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break scan;
                                        }
                                        int next = sequence + 17;
                                        checkpoint = next % 128;
                                        if (next % 2 == 0) {
                                            throw null;
                                        }
                                        shortSellingValue = null;
                                    }
                                    Boolean shortSellingOverHeating;
                                    Integer decimalPlace;
                                    boolean indexFlag;
                                    indexFlagRead: {
                                        try {
                                            shortSellingOverHeating = shortSellingValue == null ? null
                                                    : Boolean.valueOf(shortSellingValue.intValue() != 0);
                                            decimalPlace = cursor.isNull(decimalPlaceIndex) ? null
                                                    : Integer.valueOf(cursor.getInt(decimalPlaceIndex));
                                            // isIndex is non-nullable. Zero gives false, and any
                                            // other value falls through to true.
                                            if (cursor.getInt(indexFlagIndex) == 0) {
                                                indexFlag = false;
                                                break indexFlagRead;
                                            }
                                        } catch (Throwable thrown) {
                                            e = thrown;
                                            break scan;
                                        }
                                        int next = sequence + 65;
                                        checkpoint = next % 128;
                                        int parity = next % 2;
                                        indexFlag = true;
                                    }
                                    Long timestamp;
                                    Boolean delisted;
                                    delistedRead: {
                                        boolean delistedFlag;
                                        delistedSet: {
                                            try {
                                                if (cursor.isNull(timestampIndex)) {
                                                    timestamp = null;
                                                } else {
                                                    timestamp = cursor.getLong(timestampIndex);
                                                }
                                                Number delistedValue;
                                                if (cursor.isNull(delistedIndex)) {
                                                    delistedValue = null;
                                                } else {
                                                    delistedValue = cursor.getInt(delistedIndex);
                                                }
                                                // delisted: NULL leaves as null, 0 as false, and
                                                // nonzero falls through to true.
                                                if (delistedValue == null) {
                                                    delisted = null;
                                                    break delistedRead;
                                                }
                                                if (delistedValue.intValue() == 0) {
                                                    delistedFlag = false;
                                                    break delistedSet;
                                                }
                                            } catch (Throwable thrown) {
                                                e = thrown;
                                                break scan;
                                            }
                                            int next = checkpoint + 21;
                                            sequence = next % 128;
                                            int parity = next % 2;
                                            delistedFlag = true;
                                        }
                                        delisted = delistedFlag;
                                    }
                                    try {
                                        String key;
                                        if (cursor.isNull(codeIndex)) {
                                            key = null;
                                        } else {
                                            key = cursor.getString(codeIndex);
                                        }
                                        // Rows with a null code get no detail. Rows whose code has
                                        // no IndexMasterInfo row get the null that loadDetails
                                        // left in the map.
                                        IndexMasterInfo detail = key != null ? map.get(key) : null;
                                        // Argument order must match StockMaster's constructor. The
                                        // two pass-through values, decodedValue and detail, sit
                                        // fourth and last.
                                        result.add(new StockMaster(rowCode, exchangeCountry, exchangeCountryName,
                                                decodedValue, isin, tickerSymbol, shortCode, koreanName, englishName,
                                                countryCode, currencyIsoCode, listedSharesCount, basePrice,
                                                upperLimitPrice, lowerLimitPrice, tradingSuspended, securityGroup,
                                                instrumentType, marketWarning, administrativeIssue, unnamedText,
                                                unnamedFlag, preDelistingTrading, valuationPrice, lowLiquidity,
                                                abnormalRising, marketCaution, shortTermOverHeating, investmentCaution,
                                                shortSellingOverHeating, decimalPlace, indexFlag, timestamp, delisted,
                                                detail));
                                    } catch (Throwable thrown) {
                                        e = thrown;
                                        break scan;
                                    }
                                }
                                // Success path: the cursor and the pooled statement are freed
                                // before the list is returned.
                                cursor.close();
                                statement.release();
                                return result;
                            }
                            int next = sequence + 107;
                            checkpoint = next % 128;
                            int parity = next % 2;
                            try {
                                // A row with a non-null code has its code added as a key with a
                                // null value. Repeated codes keep a single entry.
                                map.put(code, null);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break;
                            }
                        }
                    }
                    // Reached by break or break scan after any failure, in either pass. Both
                    // resources are freed before the original throwable is rethrown.
                    cursor.close();
                    statement.release();
                    throw e;
                } catch (Throwable thrown) {
                    // Passes any throwable on without wrapping, so callers of readRows see the
                    // original exception type.
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a method name from the name table.
            private static void decodeMethodName(int length, byte base, byte start, Object[] out) {
                byte[] table = NAME_TABLE;
                int value = 66 - base;
                int span = length * 4;
                int tableIndex = 3 - start * 2;
                byte[] bytes = new byte[1 - span];
                int last = 0 - span;
                int position;
                if (table == null) {
                    value += tableIndex;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) value;
                    tableIndex++;
                    // The check comes before the table is read, so a one-byte name never touches
                    // the table.
                    if (position == last) {
                        // The hibyte constructor maps each byte to one char with a high byte of 0.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    value += table[tableIndex];
                }
            }

            // Erasure makes the cast unchecked, so the original throwable escapes as it is.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }, continuation);
    }

    /**
     * Same shape as findByShortCode, but it matches on the code column. A null code binds NULL and
     * always yields null. LIMIT 1 keeps only the first match.
     */
    @Override
    public final Object getByCode(final String str, Continuation<? super StockMaster> continuation) {
        final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM stock_master WHERE code = ? LIMIT 1", 1);
        if (str == null) {
            q.bindNull(1);
        } else {
            q.bindString(1, str);
        }
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        // This callable keeps its own decoding tables, counters and flags.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<StockMaster>() {
            private static final byte[] nameBytes = {};
            private static final int nameSeed;
            private static int decodeState;
            private static int decodeStateNext;
            private static int flowState;
            private static int flowStateNext;
            // Both flags are set true in the static block and nothing shown reassigns them.
            // decodeString therefore takes its byteIndices path.
            private static boolean useCharIndices;
            private static boolean useByteIndices;
            private static char[] charTable;
            private static int charShiftKey;

            static {
                nameSeed = 143;
                decodeState = 0;
                decodeStateNext = 1;
                flowState = 0;
                flowStateNext = 1;
                useCharIndices = true;
                useByteIndices = true;
                charTable = new char[]{};
                charShiftKey = -635250185;
            }

            // Builds a string from the reversed index array selected by the flags and stores it in out[0].
            private static void decodeString(char[] charIndices, byte[] byteIndices, int offset, int[] intIndices,
                    Object[] out) throws Throwable {
                int unused = 2 % 2;
                DecodeState state = new DecodeState();
                char[] table = charTable;
                Throwable failure;
                failed: {
                    // A non-null table is first copied through a one-int helper that maps each
                    // character. The mapped copy, not charTable, is what the indices refer to.
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        int index = 0;
                        while (index < length) {
                            int step = decodeState + 35;
                            decodeStateNext = step % 128;
                            if (step % 2 == 0) {
                                char c = table[index];
                                char mappedChar;
                                try {
                                    Object[] args = {(int) c};
                                    // The mapping helper is cached in ReflectionCache.methodCache
                                    // under a fixed key, so only the first character loads its
                                    // class.
                                    Object method = ReflectionCache.methodCache.get(96501822);
                                    if (method == null) {
                                        int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 99;
                                        int classLength = 102 - AndroidCharacter.getMirror('0');
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                .getMethod("", int.class);
                                        ReflectionCache.methodCache.put(96501822, method);
                                    }
                                    mappedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                                mapped[index] = mappedChar;
                                continue;
                            }
                            char c = table[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(96501822);
                                if (method == null) {
                                    int classIndex = TextUtils.getOffsetAfter("", 0) + 99;
                                    int classLength = KeyEvent.getDeadChar(0, 0) + 54;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                            (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(96501822, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            mapped[index] = mappedChar;
                            index++;
                        }
                        table = mapped;
                    }
                    int shiftKey = charShiftKey;
                    int shift;
                    try {
                        // The shift comes from a one-int helper called with charShiftKey. It is
                        // subtracted from every character the method produces.
                        Object[] args = {shiftKey};
                        Object method = ReflectionCache.methodCache.get(1295991082);
                        if (method == null) {
                            Class targetClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 308,
                                    10 - MotionEvent.axisFromString(""), (char) Color.red(0));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            method = targetClass.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(1295991082, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A helper failure rethrows its wrapped cause directly, without passing
                        // through the `failed` exit.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The path is chosen by the flags: byteIndices with offset added when
                    // useByteIndices is true, charIndices with offset subtracted when only
                    // useCharIndices is true, and otherwise intIndices with offset subtracted.
                    if (!useByteIndices) {
                        if (useCharIndices) {
                            int step = decodeState + 47;
                            decodeStateNext = step % 128;
                            int parity = step % 2;
                            state.length = charIndices.length;
                            char[] decoded = new char[state.length];
                            state.index = 0;
                            while (state.index < state.length) {
                                // Output position i uses the index array entry at length - 1 - i.
                                // The first output character therefore comes from the last index.
                                decoded[state.index] = (char) (table[charIndices[state.length - 1
                                        - state.index] - offset] - shift);
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methodCache.get(1076070869);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0,
                                                0) + 1504, TextUtils.getCapsMode("", 0, 0) + 19,
                                                (char) TextUtils.getOffsetBefore("", 0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1076070869, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            out[0] = new String(decoded);
                            return;
                        }
                        // The int-index path advances state.index inline and makes no reflective
                        // call per character.
                        state.length = intIndices.length;
                        char[] decoded = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            decoded[state.index] = (char) (table[intIndices[state.length - 1
                                    - state.index] - offset] - shift);
                            state.index++;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    int step = decodeState + 69;
                    decodeStateNext = step % 128;
                    int parity = step % 2;
                    state.length = byteIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= state.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        // Example with invented values: byteIndices {1, 3}, offset 0, shift 1 and
                        // table "abcd" give 'd' - 1 = 'c', then 'b' - 1 = 'a', which makes "ca".
                        decoded[state.index] = (char) (table[byteIndices[state.length - 1
                                - state.index] + offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1076070869);
                            if (method == null) {
                                int classIndex = View.getDefaultSize(0, 0) + 1504;
                                int classLength = 18 - TextUtils.indexOf("", '0');
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1076070869, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                }
                // Reached only through break failed. The wrapped cause is preferred over the
                // reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            @Override
            public final StockMaster call() throws Exception {
                int unused = 2 % 2;
                int step = flowStateNext + 13;
                flowState = step % 128;
                int parity = step % 2;
                StockMaster stockMaster = readStockMaster();
                int step2 = flowStateNext + 79;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
                return stockMaster;
            }

            private StockMaster readStockMaster() throws Exception {
                try {
                    int unused = 2 % 2;
                    // The true argument permits an in-memory copy of the cursor. The bound query q
                    // is released on both the success and the failure path.
                    final Cursor query = DBUtil.query(StockMasterDaoImpl.accessDatabase(StockMasterDaoImpl.this), q, true, null);
                    StockMaster seed = null;
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "code");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "exchangeCountry");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "exchangeCountryName");
                        byte[] nameIndices = {};
                        int nameOffset = 127 - Color.alpha(0);
                        Object[] decodedName = new Object[1];
                        // Only byteIndices and an offset are passed. The null char and int arrays
                        // are never read, because useByteIndices sends decoding down the byte
                        // path.
                        decodeString(null, nameIndices, nameOffset, null, decodedName);
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, ((String) decodedName[0]).intern());
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isin");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "tickerSymbol");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "shortCode");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "koreanName");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "englishName");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "countryCode");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "currencyISOCode");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "listedSharesCount");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "basePrice");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "upperLimitPrice");
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "lowerLimitPrice");
                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isTradingSuspended");
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "securityGroup");
                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "instrumentType");
                        int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "marketWarning");
                        int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "isAdministrativeIssue");
                        int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "");
                        int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "");
                        int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "isPreDelistingTrading");
                        int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "valuationPrice");
                        int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "isLowLiquidity");
                        int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "isAbnormalRising");
                        int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "isMarketCaution");
                        int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "shortTermOverHeating");
                        int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "isInvestmentCaution");
                        int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "isShortSellingOverHeating");
                        int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "decimalPlace");
                        final int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "isIndex");
                        final int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
                        final int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "delisted");
                        // The first pass fills this map's keys with non-null codes, and
                        // loadDetails then fills in the values.
                        final ArrayMap<String, IndexMasterInfo> arrayMap = new ArrayMap<>();
                        while (query.moveToNext()) {
                            String string;
                            if (query.isNull(columnIndexOrThrow)) {
                                string = null;
                            }
                            else {
                                string = query.getString(columnIndexOrThrow);
                            }
                            if (string != null) {
                                arrayMap.put(string, null);
                            }
                        }
                        // The rewind and loadDetails must both finish before moveToFirst.
                        // Otherwise the detail attached to the row would still be null.
                        query.moveToPosition(-1);
                        StockMasterDaoImpl.this.loadDetails(arrayMap);
                        // An empty cursor skips construction, so seed stays null and null is
                        // returned.
                        if (query.moveToFirst()) {
                            String string2;
                            if (query.isNull(columnIndexOrThrow)) {
                                string2 = null;
                            }
                            else {
                                string2 = query.getString(columnIndexOrThrow);
                            }
                            String string3;
                            if (query.isNull(columnIndexOrThrow2)) {
                                string3 = null;
                            }
                            else {
                                string3 = query.getString(columnIndexOrThrow2);
                            }
                            String string4;
                            if (!query.isNull(columnIndexOrThrow3)) {
                                string4 = query.getString(columnIndexOrThrow3);
                            }
                            else {
                                int step = flowState + 91;
                                flowStateNext = step % 128;
                                int parity = step % 2;
                                string4 = null;
                            }
                            String string5;
                            if (query.isNull(columnIndexOrThrow4)) {
                                string5 = null;
                            }
                            else {
                                string5 = query.getString(columnIndexOrThrow4);
                            }
                            String string6;
                            if (query.isNull(columnIndexOrThrow5)) {
                                string6 = null;
                            }
                            else {
                                string6 = query.getString(columnIndexOrThrow5);
                            }
                            String string7;
                            if (!query.isNull(columnIndexOrThrow6)) {
                                string7 = query.getString(columnIndexOrThrow6);
                            }
                            else {
                                int step = flowState + 1;
                                flowStateNext = step % 128;
                                if (step % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                string7 = null;
                            }
                            String string8;
                            if (!query.isNull(columnIndexOrThrow7)) {
                                string8 = query.getString(columnIndexOrThrow7);
                            }
                            else {
                                int step = flowStateNext + 35;
                                flowState = step % 128;
                                if (step % 2 != 0) {
                                    throw null;
                                }
                                string8 = null;
                            }
                            String string9;
                            if (query.isNull(columnIndexOrThrow8)) {
                                string9 = null;
                            }
                            else {
                                string9 = query.getString(columnIndexOrThrow8);
                            }
                            String string10;
                            if (query.isNull(columnIndexOrThrow9)) {
                                string10 = null;
                            }
                            else {
                                string10 = query.getString(columnIndexOrThrow9);
                            }
                            String string11;
                            if (query.isNull(columnIndexOrThrow10)) {
                                string11 = null;
                            }
                            else {
                                string11 = query.getString(columnIndexOrThrow10);
                            }
                            String string12;
                            if (query.isNull(columnIndexOrThrow11)) {
                                string12 = null;
                            }
                            else {
                                string12 = query.getString(columnIndexOrThrow11);
                            }
                            Long value;
                            if (query.isNull(columnIndexOrThrow12)) {
                                value = null;
                            }
                            else {
                                value = query.getLong(columnIndexOrThrow12);
                            }
                            Double value2;
                            if (query.isNull(columnIndexOrThrow13)) {
                                value2 = null;
                            }
                            else {
                                value2 = query.getDouble(columnIndexOrThrow13);
                            }
                            // The limit prices are primitive doubles and are read without a null
                            // check. A NULL arrives as 0.0.
                            final double double1 = query.getDouble(columnIndexOrThrow14);
                            final double double2 = query.getDouble(columnIndexOrThrow15);
                            boolean b = false;
                            if (query.getInt(columnIndexOrThrow16) != 0) {
                                b = true;
                            }
                            String string13;
                            if (query.isNull(columnIndexOrThrow17)) {
                                string13 = null;
                            }
                            else {
                                string13 = query.getString(columnIndexOrThrow17);
                            }
                            String string14;
                            if (query.isNull(columnIndexOrThrow18)) {
                                string14 = null;
                            }
                            else {
                                string14 = query.getString(columnIndexOrThrow18);
                            }
                            String string15;
                            if (query.isNull(columnIndexOrThrow19)) {
                                string15 = null;
                            }
                            else {
                                string15 = query.getString(columnIndexOrThrow19);
                            }
                            // A three-state flag: NULL gives null, 0 gives false, and anything
                            // else gives true.
                            Integer administrativeIssue = query.isNull(columnIndexOrThrow20) ? null : query.getInt(columnIndexOrThrow20);
                            Boolean value3;
                            if (administrativeIssue == null) {
                                value3 = null;
                            }
                            else if (administrativeIssue.intValue() == 0) {
                                value3 = false;
                            }
                            else {
                                int step = flowStateNext + 59;
                                flowState = step % 128;
                                int parity = step % 2;
                                value3 = true;
                            }
                            String string16;
                            if (query.isNull(columnIndexOrThrow21)) {
                                string16 = null;
                            }
                            else {
                                string16 = query.getString(columnIndexOrThrow21);
                            }
                            // b2 is a primitive boolean with no null check. Zero is false and any
                            // other value is true.
                            final boolean b2 = query.getInt(columnIndexOrThrow22) != 0;
                            Integer preDelisting = query.isNull(columnIndexOrThrow23) ? null : query.getInt(columnIndexOrThrow23);
                            Boolean value4;
                            if (preDelisting == null) {
                                value4 = null;
                            }
                            else {
                                value4 = (preDelisting.intValue() != 0);
                            }
                            Double value5;
                            if (query.isNull(columnIndexOrThrow24)) {
                                value5 = null;
                            }
                            else {
                                value5 = query.getDouble(columnIndexOrThrow24);
                            }
                            Integer lowLiquidity = query.isNull(columnIndexOrThrow25) ? null : query.getInt(columnIndexOrThrow25);
                            Boolean value6;
                            if (lowLiquidity == null) {
                                int step = flowState + 19;
                                flowStateNext = step % 128;
                                if (step % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                value6 = null;
                            }
                            else if (lowLiquidity.intValue() == 0) {
                                value6 = false;
                            }
                            else {
                                int step = flowState + 35;
                                flowStateNext = step % 128;
                                int parity = step % 2;
                                value6 = true;
                            }
                            Integer abnormalRising = query.isNull(columnIndexOrThrow26) ? null : query.getInt(columnIndexOrThrow26);
                            Boolean value7;
                            if (abnormalRising == null) {
                                value7 = null;
                            }
                            else if (abnormalRising.intValue() == 0) {
                                value7 = false;
                            }
                            else {
                                int step = flowStateNext + 123;
                                flowState = step % 128;
                                int parity = step % 2;
                                value7 = true;
                            }
                            Integer marketCaution = query.isNull(columnIndexOrThrow27) ? null : query.getInt(columnIndexOrThrow27);
                            Boolean value8;
                            if (marketCaution == null) {
                                value8 = null;
                            }
                            else {
                                value8 = (marketCaution.intValue() != 0);
                            }
                            String string17;
                            if (query.isNull(columnIndexOrThrow28)) {
                                string17 = null;
                            }
                            else {
                                string17 = query.getString(columnIndexOrThrow28);
                            }
                            Integer investmentCaution = query.isNull(columnIndexOrThrow29) ? null : query.getInt(columnIndexOrThrow29);
                            Boolean value9;
                            if (investmentCaution == null) {
                                value9 = null;
                            }
                            else {
                                value9 = (investmentCaution.intValue() != 0);
                            }
                            Integer shortSelling = query.isNull(columnIndexOrThrow30) ? null : query.getInt(columnIndexOrThrow30);
                            Boolean value10;
                            if (shortSelling != null) {
                                value10 = (shortSelling.intValue() != 0);
                            }
                            else {
                                int step = flowStateNext + 5;
                                flowState = step % 128;
                                if (step % 2 != 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                value10 = null;
                            }
                            // factory holds the related IndexMasterInfo. It stays null unless the
                            // row's code is non-null and was found in the map.
                            IndexMasterInfo factory;
                            Integer n;
                            if (!query.isNull(columnIndexOrThrow31)) {
                                factory = null;
                                n = query.getInt(columnIndexOrThrow31);
                            }
                            else {
                                int step = flowState + 105;
                                flowStateNext = step % 128;
                                if (step % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                factory = null;
                                n = null;
                            }
                            // isIndex is non-nullable. Any nonzero value becomes true.
                            final boolean b3 = query.getInt(columnIndexOrThrow32) != 0;
                            Long value11;
                            if (query.isNull(columnIndexOrThrow33)) {
                                value11 = null;
                            }
                            else {
                                value11 = query.getLong(columnIndexOrThrow33);
                            }
                            Integer delisted;
                            if (!query.isNull(columnIndexOrThrow34)) {
                                delisted = query.getInt(columnIndexOrThrow34);
                            }
                            else {
                                int step = flowStateNext + 61;
                                flowState = step % 128;
                                int parity = step % 2;
                                delisted = null;
                            }
                            // delisted keeps three states, following the same rule as the other
                            // nullable flags.
                            Boolean value12 = delisted == null ? null : Boolean.valueOf(delisted.intValue() != 0);
                            String key;
                            if (query.isNull(columnIndexOrThrow)) {
                                key = null;
                            }
                            else {
                                key = query.getString(columnIndexOrThrow);
                            }
                            if (key != null) {
                                factory = arrayMap.get(key);
                            }
                            // The 35 arguments follow StockMaster's constructor order. string5
                            // comes from the decoded column name and factory is the relation.
                            seed = new StockMaster(string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, string12, value, value2, double1, double2, b, string13, string14, string15, value3, string16, b2, value4, value5, value6, value7, value8, string17, value9, value10, n, b3, value11, value12, factory);
                        }
                    }
                    catch (Throwable e) {
                        // Any failure while the cursor is open closes it and releases q before the
                        // throwable propagates to rethrow.
                        query.close();
                        q.release();
                        throw e;
                    }
                    query.close();
                    q.release();
                    return seed;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Builds the reflective method name into out[0].
            private static void decodeName(byte seed, short start, int lengthKey, Object[] out) {
                // The read position starts at 3 * start + 4. The first byte comes from seed. The
                // length is 1 - 2 * lengthKey, so a lengthKey of 0 yields one byte.
                int position = start * 3 + 4;
                byte[] source = nameBytes;
                int value = 121 - seed * 4;
                int length = 1 - lengthKey * 2;
                byte[] result = new byte[length];
                int count;
                if (source == null) {
                    int next = position;
                    next++;
                    value += -position;
                    position = next;
                    count = 0;
                } else {
                    count = 0;
                }
                while (true) {
                    result[count] = (byte) value;
                    // The count is compared after each write, so the final byte never reads a
                    // table entry.
                    if (++count == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    // Each later byte subtracts the next table entry from the running value, the
                    // opposite of the other callables' name builders, which add.
                    byte delta = source[position];
                    position++;
                    value += -delta;
                }
            }

            // Throws a checked throwable without declaring it.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // An unchecked cast with erasure lets the original throwable escape unwrapped.
                throw (T) thrown;
            }
        }, continuation);
    }

    /**
     * Counts the rows for one exchangeCountry. A null argument binds NULL, which equals nothing,
     * so the count is 0.
     */
    @Override
    public final Object countByExchangeCountry(final String str, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT COUNT (*) from stock_master where exchangeCountry = ?", 1);
        if (str == null) {
            q.bindNull(1);
        } else {
            q.bindString(1, str);
        }
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<Integer>() {
            @Override
            public final Integer call() throws Exception {
                return queryCount();
            }

            private Integer queryCount() throws Exception {
                // The false argument means no cursor copy, which is enough for a single-row
                // aggregate. The query is released in the finally block.
                final Cursor query = DBUtil.query(StockMasterDaoImpl.accessDatabase(StockMasterDaoImpl.this), q, false, null);
                try {
                    Integer value;
                    // COUNT(*) returns one row, so the usual result is the count itself, 0 when
                    // nothing matches. Null comes back only when the cursor has no row or its
                    // value is NULL.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        value = query.getInt(0);
                    }
                    else {
                        value = null;
                    }
                    return value;
                }
                finally {
                    // Runs on success and on failure, so the cursor and the pooled query are
                    // always freed.
                    query.close();
                    q.release();
                }
            }
        }, continuation);
    }

    /**
     * getDatabase and accessDatabase both return the same field. The findByShortCode and getByCode
     * callables reach the database through them.
     */
    static RoomDatabase getDatabase(StockMasterDaoImpl dao) {
        return dao.database;
    }

    static RoomDatabase accessDatabase(StockMasterDaoImpl dao) {
        return dao.database;
    }

    // Fills the given stock codes with their IndexMasterInfo rows (the stock's relation).
    void loadDetails(ArrayMap<String, IndexMasterInfo> map) {
        // The map's keys are the requested codes. Their values are overwritten with the
        // IndexMasterInfo rows found, and keys with no row keep a null value.
        java.util.Set<String> keys = map.keySet();
        // With no codes to look up, the method returns before building an IN list or touching the
        // database.
        if (keys.isEmpty()) {
            return;
        }
        // Above 999 keys the map is split into chunks of at most 999, which keeps each IN list
        // within SQLite's default host-parameter limit. For example, 2500 keys run as 999, 999 and
        // 502, and each chunk comes back through this method.
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(map, false, chunk -> {
                loadDetails(chunk);
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        // Reads only the three columns that IndexMasterInfo's constructor needs: code at index 0,
        // delayMinutes at index 1 and isClosingPriceOnly at index 2.
        builder.append("SELECT `code`,`delayMinutes`,`isClosingPriceOnly` FROM `IndexMasterInfo` WHERE `code` IN (");
        int size = keys.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        int argIndex = 1;
        // Parameters are bound in key-set order from 1. The number of placeholders equals the
        // number of keys, so every parameter is bound.
        for (String key : keys) {
            if (key == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, key);
            }
            argIndex++;
        }
        // The false argument means no cursor copy, since the cursor is read once forward.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            while (cursor.moveToNext()) {
                String code = cursor.getString(0);
                // Only requested codes are stored. If two rows share a code, the later one
                // overwrites the earlier.
                if (map.containsKey(code)) {
                    // delayMinutes may be NULL and stays null. isClosingPriceOnly is true for any
                    // nonzero value and false for 0 or NULL.
                    Integer delayMinutes = cursor.isNull(1) ? null : cursor.getInt(1);
                    map.put(code, new IndexMasterInfo(code, delayMinutes, cursor.getInt(2) != 0));
                }
            }
        } finally {
            // Runs even when reading fails, so the cursor and the pooled query are always freed.
            cursor.close();
            query.release();
        }
    }

    /** Room's type converters this DAO needs: none. */
    public static java.util.List<Class<?>> getRequiredConverters() {
        return java.util.Collections.emptyList();
    }

    @Override
    public final Object insertAll(final java.util.List<StockMaster> masters, Continuation<? super kotlin.Unit> continuation) {
        // The true argument runs the callable in a transaction. It is not given a cancellation
        // signal, unlike the reads.
        return CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // Every entity is inserted inside one transaction. If any insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back the entire
                // batch.
                database.beginTransaction();
                try {
                    // Entities are written in list order. Because of OR REPLACE, a later entity
                    // that collides with an earlier one in the same list replaces it. An empty
                    // list commits without writing anything.
                    insertionAdapter.insert(masters);
                    database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // endTransaction in finally closes the transaction on every path. It commits
                    // only when setTransactionSuccessful was reached.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    // Null values bind SQL NULL; flags are stored as 0 and 1.
    private static void bindText(androidx.sqlite.db.SupportSQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindString(index, value);
    }

    private static void bindLong(androidx.sqlite.db.SupportSQLiteStatement statement, int index, Long value) {
        // A null Long binds NULL. Any other value is unboxed and bound as an integer.
        if (value == null) statement.bindNull(index); else statement.bindLong(index, value);
    }

    private static void bindDouble(androidx.sqlite.db.SupportSQLiteStatement statement, int index, Double value) {
        // A null Double binds NULL, which keeps nullable prices such as basePrice and
        // valuationPrice distinct from 0.0.
        if (value == null) statement.bindNull(index); else statement.bindDouble(index, value);
    }

    private static void bindFlag(androidx.sqlite.db.SupportSQLiteStatement statement, int index, Boolean value) {
        // TRUE binds 1, FALSE binds 0 and null binds NULL. The readers map nonzero back to true
        // and NULL back to null, so all three states round-trip.
        if (value == null) statement.bindNull(index); else statement.bindLong(index, value ? 1L : 0L);
    }
}
