/*
 * Looks up stock master rows for a list of codes and returns them as a list of StockMaster objects
 * through Room's coroutine support. getByCodes builds an IN query with one placeholder per code
 * and binds each code in order. It then hands an anonymous Callable to CoroutinesRoom.execute,
 * which runs it off the caller and resumes the continuation with the result. The callable reads
 * the column positions, works out one column name at runtime through decodeString, collects the
 * distinct codes, and passes them to loadRelations in an ArrayMap. It then rewinds the cursor and
 * builds one StockMaster per row, attaching the related object found under that row's code. The
 * cursor and the query statement are both released when the read ends, whether it succeeds or
 * fails.
 */
package o;

import android.database.Cursor;
import android.graphics.Color;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class StockMasterEntityDaoImpl implements StockMasterDao {
    /**
     * The Room database that runs the query; getByCodes passes it to CoroutinesRoom.execute, and
     * the row reader reaches it through databaseOf.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<StockMasterEntity> insertionAdapter;
    private final SharedSQLiteStatement sharedStatement;
    private final SharedSQLiteStatement secondarySharedStatement;

    @Override
    public final Object getByCodes(java.util.List<String> list,
            Continuation<? super java.util.List<StockMaster>> continuation) {
        // Room's string helper gives a fresh builder; placeholders are appended after the opening
        // parenthesis so their count always equals the list size.
        StringBuilder sqlBuilder = StringUtil.newStringBuilder();
        sqlBuilder.append("SELECT * FROM stock_master WHERE code In (");
        int argCount = list.size();
        // For three codes the SQL becomes "SELECT * FROM stock_master WHERE code In (?,?,?)" and
        // the statement expects three arguments; for an empty list no placeholders and no
        // arguments are added.
        StringUtil.appendPlaceholders(sqlBuilder, argCount);
        // The statement comes from Room's shared pool and must be released once; the release
        // happens in the finally block of queryStockMasters.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sqlBuilder.append(")").toString(), argCount);
        // SQLite arguments are numbered from 1, so the first code binds to index 1 and the counter
        // advances once per list item, nulls included.
        int i = 1;
        for (String item : list) {
            if (item == null) {
                // A null entry is bound as SQL NULL, which never compares equal in an IN test, so
                // it matches no row but still uses up its placeholder.
                statement.bindNull(i);
            } else {
                statement.bindString(i, item);
            }
            i++;
        }
        // The signal is created here so the coroutine side can cancel the query if the calling
        // coroutine is cancelled.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // The false argument runs the callable outside a transaction; the return value is Room's
        // suspend result for the continuation, not the list itself.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
            // Static state of the anonymous callable, shared by decodeString, decodeBytes and the
            // per-row reads; the counters change on many reads, so they carry over between rows.
            private static final byte[] encodedBytes = {};
            private static final int keyLength;
            private static int callIndex;
            private static int indexB;
            private static int seedIndex;
            private static int altIndex;
            private static char xorChar;
            private static int xorInt;
            private static long xorLong;

            static {
                keyLength = 16;
                callIndex = 0;
                indexB = 1;
                seedIndex = 0;
                altIndex = 1;
                xorChar = '\u19f5';
                xorInt = 1028135413;
                xorLong = -7319993441731810306L;
            }

            // Decodes a string through reflectively resolved helper methods.
            private static void decodeString(char[] seed, int shift, char[] alphabet, char xorKey, char[] encoded,
                    Object[] out) throws Throwable {
                // The state object carries the loop index and the last produced character between
                // the reflective helper calls; every helper gets the same instance.
                DecodeState state = new DecodeState();
                int seedLength = seed.length;
                // Working copies are taken so the caller's seed and alphabet arrays stay unchanged
                // when the loop writes into them.
                char[] seedCopy = new char[seedLength];
                int alphabetLength = alphabet.length;
                char[] alphabetCopy = new char[alphabetLength];
                System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                System.arraycopy(alphabet, 0, alphabetCopy, 0, alphabetLength);
                // The seed and alphabet copies are adjusted by the key and the shift before the
                // first character is produced, so both inputs affect every output character.
                seedCopy[0] ^= xorKey;
                alphabetCopy[2] += (char) shift;
                int length = encoded.length;
                // Exactly one output character is produced per encoded character, so the result
                // has the length of the encoded array.
                char[] decoded = new char[length];
                state.index = 0;
                callIndex = (indexB + 107) % 128;
                // Each pass reads state.index, writes decoded at that position and then advances
                // state.index by one; a helper that moved the index would change which characters
                // get written.
                while (state.index < length) {
                    callIndex = (indexB + 53) % 128;
                    try {
                        Object[] firstArgs = {state};
                        // Each helper method is looked up in ClassResolver.methodCache by a fixed
                        // integer key; the first pass resolves the class and the method name and
                        // stores the Method, later passes reuse it.
                        Object firstMethod = ClassResolver.methodCache.get(-1783196429);
                        if (firstMethod == null) {
                            Class resolved = (Class) ClassResolver.resolveClass(308 - View.getDefaultSize(0, 0),
                                    android.os.Process.getGidForName("") + 12,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)));
                            byte start = (byte) 0;
                            byte offset = (byte) (start - 1);
                            Object[] name = new Object[1];
                            decodeBytes(start, offset, (byte) (offset + 1), name);
                            // The helper is found by name with a single Object parameter and
                            // invoked statically with the state object; its int result is used as
                            // an index into the alphabet copy.
                            firstMethod = resolved.getMethod((String) name[0], Object.class);
                            ClassResolver.methodCache.put(-1783196429, firstMethod);
                        }
                        int firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {state};
                        // A second helper is resolved the same way, also taking the state object;
                        // its result chooses the slot in the seed and alphabet copies that this
                        // pass rewrites.
                        Object secondMethod = ClassResolver.methodCache.get(-17302075);
                        if (secondMethod == null) {
                            Class resolved = (Class) ClassResolver.resolveClass(
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 354,
                                    33 - View.MeasureSpec.getMode(0),
                                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 36160));
                            byte start = (byte) 3;
                            byte offset = (byte) (start - 4);
                            Object[] name = new Object[1];
                            decodeBytes(start, offset, (byte) (offset + 1), name);
                            secondMethod = resolved.getMethod((String) name[0], Object.class);
                            ClassResolver.methodCache.put(-17302075, secondMethod);
                        }
                        int secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);

                        // The seed character at index modulo 4 is scaled, and the step helper
                        // receives it with the alphabet character; the modulo keeps the read
                        // within the first four seed slots.
                        int mixed = seedCopy[state.index % 4] * 32718;
                        char alphabetChar = alphabetCopy[firstIndex];
                        Object[] stepArgs = {state, mixed, (int) alphabetChar};
                        Object stepMethod = ClassResolver.methodCache.get(-770167111);
                        if (stepMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class resolved = (Class) ClassResolver.resolveClass(1054
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 27,
                                    (char) (63876 - (ViewConfiguration.getEdgeSlop() >> 16)));
                            byte start = (byte) 2;
                            byte offset = (byte) (start - 3);
                            Object[] name = new Object[1];
                            decodeBytes(start, offset, (byte) (offset + 1), name);
                            // The step helper takes the state plus two ints and returns nothing,
                            // so any effect it has reaches the rest of the loop only through the
                            // state object.
                            stepMethod = resolved.getMethod((String) name[0], Object.class, int.class, int.class);
                            ClassResolver.methodCache.put(-770167111, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);

                        // The character helper takes two ints and returns a char; it is resolved
                        // by name with that exact signature, so a helper with a different
                        // parameter list fails in getMethod.
                        int mixedSecond = seedCopy[secondIndex] * 32718;
                        char alphabetCharSecond = alphabetCopy[firstIndex];
                        Object[] charArgs = {mixedSecond, (int) alphabetCharSecond};
                        Object charMethod = ClassResolver.methodCache.get(-1542043908);
                        if (charMethod == null) {
                            int classSeed = 604 - View.resolveSize(0, 0);
                            int classLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 51;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class resolved = (Class) ClassResolver.resolveClass(classSeed, classLength,
                                    (char) (39574
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                            byte offset = (byte) -1;
                            Object[] name = new Object[1];
                            decodeBytes((byte) 9, offset, (byte) (offset + 1), name);
                            charMethod = resolved.getMethod((String) name[0], int.class, int.class);
                            ClassResolver.methodCache.put(-1542043908, charMethod);
                        }
                        char nextChar = (Character) ((Method) charMethod).invoke(null, charArgs);

                        // Writing the new characters back into both copies makes each later
                        // position depend on every earlier one, so characters cannot be produced
                        // out of order.
                        alphabetCopy[secondIndex] = nextChar;
                        seedCopy[secondIndex] = state.nextChar;
                        int position = state.index;
                        char encodedChar = encoded[state.index];
                        // The output character is the rewritten seed character XORed with the
                        // encoded character and three key terms taken from the static fields.
                        decoded[position] = (char) (int) (seedCopy[secondIndex] ^ encodedChar
                                ^ (xorLong ^ 0x5216e5ad3d4819f5L)
                                ^ (int) (xorInt ^ 0x5216e5ad3d4819f5L)
                                ^ (char) (int) (xorChar ^ 0x5216e5ad3d4819f5L));
                        state.index++;
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's own exception in another throwable, so
                        // the cause is rethrown when there is one and the helper's real error
                        // reaches the caller.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The result is returned through the one-element out array instead of a return
                // value.
                out[0] = new String(decoded);
            }

            @Override
            public final Object call() throws Exception {
                // Counter checks: a mismatching parity deliberately fails.
                int first = seedIndex + 125;
                altIndex = first % 128;
                if (first % 2 == 0) {
                    queryStockMasters();
                    ((Object) null).hashCode();
                    throw null;
                }
                // The list from queryStockMasters is the value CoroutinesRoom hands back to the
                // suspended caller.
                java.util.List<StockMaster> stocks = queryStockMasters();
                int second = altIndex + 121;
                seedIndex = second % 128;
                if (second % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return stocks;
            }

            // Runs the bound query once, reads every row into a StockMaster and always closes the
            // cursor and releases the pooled statement, even on failure.
            private java.util.List<StockMaster> queryStockMasters() throws Exception {
                try {
                    // The true flag allows Room to copy the cursor's contents; this cursor is read
                    // twice with loadRelations run between the two passes, and no cancellation
                    // signal is given at this point.
                    Cursor cursor = DBUtil.query(StockMasterEntityDaoImpl.databaseOf(StockMasterEntityDaoImpl.this), statement,
                            true, null);
                    try {
                        // Column positions are looked up once before any row is read;
                        // getColumnIndexOrThrow fails fast if the table lacks a named column
                        // instead of returning -1.
                        int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
                        int exchangeCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeCountry");
                        int exchangeCountryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "exchangeCountryName");
                        // One column name is produced at runtime from these inputs by decodeString
                        // and then looked up like the others.
                        char[] seed = {};
                        int shift = Color.red(0);
                        char[] alphabet = {};
                        char xorKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 23803);
                        char[] encoded = {};
                        Object[] decodedName = new Object[1];
                        decodeString(seed, shift, alphabet, xorKey, encoded, decodedName);
                        int encodedColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) decodedName[0]).intern());
                        int isinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isin");
                        int tickerSymbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tickerSymbol");
                        int shortCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shortCode");
                        int koreanNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "koreanName");
                        int englishNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "englishName");
                        int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                        int currencyISOCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currencyISOCode");
                        int listedSharesCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listedSharesCount");
                        int basePriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "basePrice");
                        int upperLimitPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upperLimitPrice");
                        int lowerLimitPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lowerLimitPrice");
                        int isTradingSuspendedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isTradingSuspended");
                        int securityGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "securityGroup");
                        int instrumentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "instrumentType");
                        int marketWarningIndex = CursorUtil.getColumnIndexOrThrow(cursor, "marketWarning");
                        int isAdministrativeIssueIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                "isAdministrativeIssue");
                        int blankNameTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "");
                        int blankNameFlagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "");
                        int isPreDelistingTradingIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                "isPreDelistingTrading");
                        int valuationPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valuationPrice");
                        int isLowLiquidityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLowLiquidity");
                        int isAbnormalRisingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAbnormalRising");
                        int isMarketCautionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMarketCaution");
                        int shortTermOverHeatingIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                "shortTermOverHeating");
                        int isInvestmentCautionIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                "isInvestmentCaution");
                        int isShortSellingOverHeatingIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                                "isShortSellingOverHeating");
                        int decimalPlaceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "decimalPlace");
                        int isIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIndex");
                        int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                        int delistedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delisted");

                        // Collect the codes first so the related rows can be loaded in one pass.
                        ArrayMap relations = new ArrayMap<>();
                        // The first pass reads only the code column; rows with a null code add no
                        // key, and repeated codes collapse into one map entry.
                        while (cursor.moveToNext()) {
                            String key;
                            if (cursor.isNull(codeIndex)) {
                                key = null;
                            } else {
                                key = cursor.getString(codeIndex);
                            }
                            if (key != null) {
                                // Each key starts with a null value; loadRelations receives the
                                // map, and the second pass reads related objects from it by the
                                // same code.
                                relations.put(key, null);
                            }
                        }
                        // Moving to position -1 rewinds to before the first row so the second
                        // moveToNext loop starts again at row 0.
                        cursor.moveToPosition(-1);
                        StockMasterEntityDaoImpl.this.loadRelations(relations);
                        // The list is sized to the row count, so it holds one StockMaster per row
                        // even when several rows share a code.
                        java.util.List<StockMaster> result = new ArrayList<>(cursor.getCount());

                        // Each remaining row becomes one StockMaster; nullable columns are checked
                        // with isNull before reading, so an SQL NULL becomes a Java null instead
                        // of 0 or an empty value.
                        while (cursor.moveToNext()) {
                            int rowCheck = seedIndex + 5;
                            altIndex = rowCheck % 128;
                            String code;
                            if (rowCheck % 2 == 0) {
                                boolean codeIsNull = cursor.isNull(codeIndex);
                                int trap = 35 / 0;
                                code = codeIsNull ? null : cursor.getString(codeIndex);
                            } else {
                                code = cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex);
                            }

                            // Text columns follow one pattern: null when the column is NULL,
                            // otherwise getString.
                            String exchangeCountry = cursor.isNull(exchangeCountryIndex) ? null
                                    : cursor.getString(exchangeCountryIndex);
                            String exchangeCountryName = cursor.isNull(exchangeCountryNameIndex) ? null
                                    : cursor.getString(exchangeCountryNameIndex);
                            String encodedColumnValue = cursor.isNull(encodedColumnIndex) ? null
                                    : cursor.getString(encodedColumnIndex);
                            String isin = cursor.isNull(isinIndex) ? null : cursor.getString(isinIndex);
                            String tickerSymbol = cursor.isNull(tickerSymbolIndex) ? null
                                    : cursor.getString(tickerSymbolIndex);
                            String shortCode = cursor.isNull(shortCodeIndex) ? null : cursor.getString(shortCodeIndex);
                            String koreanName;
                            if (!cursor.isNull(koreanNameIndex)) {
                                koreanName = cursor.getString(koreanNameIndex);
                            } else {
                                int check = seedIndex + 53;
                                altIndex = check % 128;
                                if (check % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                koreanName = null;
                            }

                            String englishName = cursor.isNull(englishNameIndex) ? null
                                    : cursor.getString(englishNameIndex);
                            String countryCode = cursor.isNull(countryCodeIndex) ? null
                                    : cursor.getString(countryCodeIndex);
                            String currencyISOCode;
                            if (cursor.isNull(currencyISOCodeIndex)) {
                                currencyISOCode = null;
                            } else {
                                currencyISOCode = cursor.getString(currencyISOCodeIndex);
                            }
                            // Counts and prices are read into boxed Long and Double so a NULL in
                            // the database stays distinguishable from zero.
                            Long listedSharesCount;
                            if (!cursor.isNull(listedSharesCountIndex)) {
                                listedSharesCount = cursor.getLong(listedSharesCountIndex);
                            } else {
                                int check = altIndex + 119;
                                seedIndex = check % 128;
                                listedSharesCount = null;
                            }

                            java.lang.Double basePrice;
                            if (!cursor.isNull(basePriceIndex)) {
                                basePrice = cursor.getDouble(basePriceIndex);
                            } else {
                                int check = seedIndex + 29;
                                altIndex = check % 128;
                                basePrice = null;
                            }

                            // These columns are read without an isNull check; on an Android cursor
                            // a NULL read through getDouble or getInt comes back as 0, so a
                            // missing limit price becomes 0.0 and a missing flag becomes false.
                            double upperLimitPrice = cursor.getDouble(upperLimitPriceIndex);
                            double lowerLimitPrice = cursor.getDouble(lowerLimitPriceIndex);
                            // SQLite stores booleans as integers, so any nonzero value counts as
                            // true; for example a stored 2 yields true.
                            boolean isTradingSuspended = cursor.getInt(isTradingSuspendedIndex) != 0;
                            String securityGroup;
                            if (cursor.isNull(securityGroupIndex)) {
                                securityGroup = null;
                            } else {
                                securityGroup = cursor.getString(securityGroupIndex);
                            }
                            String instrumentType;
                            if (cursor.isNull(instrumentTypeIndex)) {
                                instrumentType = null;
                            } else {
                                instrumentType = cursor.getString(instrumentTypeIndex);
                            }
                            String marketWarning;
                            if (!cursor.isNull(marketWarningIndex)) {
                                marketWarning = cursor.getString(marketWarningIndex);
                            } else {
                                int check = altIndex + 119;
                                seedIndex = check % 128;
                                if (check % 2 != 0) {
                                    int trap = 24 / 0;
                                }
                                marketWarning = null;
                            }

                            // Three-state flags keep NULL as null and map 0 to false and anything
                            // else to true; for example NULL gives null, 0 gives false and 1 gives
                            // true.
                            Integer administrativeIssueValue = cursor.isNull(isAdministrativeIssueIndex) ? null
                                    : cursor.getInt(isAdministrativeIssueIndex);
                            Boolean isAdministrativeIssue = administrativeIssueValue == null ? null
                                    : administrativeIssueValue.intValue() != 0;
                            String blankNameText;
                            if (cursor.isNull(blankNameTextIndex)) {
                                blankNameText = null;
                            } else {
                                blankNameText = cursor.getString(blankNameTextIndex);
                            }
                            // This flag is primitive, so a NULL in its column reads as 0 and
                            // becomes false.
                            boolean blankNameFlag = cursor.getInt(blankNameFlagIndex) != 0;
                            Integer preDelistingValue = !cursor.isNull(isPreDelistingTradingIndex)
                                    ? cursor.getInt(isPreDelistingTradingIndex) : null;
                            Boolean isPreDelistingTrading = preDelistingValue == null ? null
                                    : preDelistingValue.intValue() != 0;
                            java.lang.Double valuationPrice;
                            if (cursor.isNull(valuationPriceIndex)) {
                                valuationPrice = null;
                            } else {
                                valuationPrice = cursor.getDouble(valuationPriceIndex);
                            }
                            // The low-liquidity flag is null for NULL and false for 0; for a
                            // nonzero value the result is decided by the shared counter after it
                            // is advanced, not by the column value alone.
                            Integer lowLiquidityValue = cursor.isNull(isLowLiquidityIndex) ? null
                                    : cursor.getInt(isLowLiquidityIndex);
                            Boolean isLowLiquidity;
                            if (lowLiquidityValue == null) {
                                isLowLiquidity = null;
                            } else if (lowLiquidityValue.intValue() != 0) {
                                int check = altIndex + 57;
                                seedIndex = check % 128;
                                isLowLiquidity = check % 2 == 0;
                            } else {
                                isLowLiquidity = false;
                            }

                            Integer abnormalRisingValue = cursor.isNull(isAbnormalRisingIndex) ? null
                                    : cursor.getInt(isAbnormalRisingIndex);
                            Boolean isAbnormalRising = abnormalRisingValue == null ? null
                                    : abnormalRisingValue.intValue() != 0;
                            Integer marketCautionValue = cursor.isNull(isMarketCautionIndex) ? null
                                    : cursor.getInt(isMarketCautionIndex);
                            Boolean isMarketCaution;
                            if (marketCautionValue != null) {
                                isMarketCaution = marketCautionValue.intValue() != 0;
                            } else {
                                int check = seedIndex + 123;
                                altIndex = check % 128;
                                isMarketCaution = null;
                            }

                            String shortTermOverHeating;
                            if (cursor.isNull(shortTermOverHeatingIndex)) {
                                shortTermOverHeating = null;
                            } else {
                                shortTermOverHeating = cursor.getString(shortTermOverHeatingIndex);
                            }
                            Integer investmentCautionValue;
                            if (!cursor.isNull(isInvestmentCautionIndex)) {
                                investmentCautionValue = cursor.getInt(isInvestmentCautionIndex);
                            } else {
                                int check = seedIndex + 79;
                                altIndex = check % 128;
                                if (check % 2 == 0) {
                                    throw null;
                                }
                                investmentCautionValue = null;
                            }

                            Boolean isInvestmentCaution = investmentCautionValue == null ? null
                                    : investmentCautionValue.intValue() != 0;
                            Integer shortSellingValue = cursor.isNull(isShortSellingOverHeatingIndex) ? null
                                    : cursor.getInt(isShortSellingOverHeatingIndex);
                            Boolean isShortSellingOverHeating;
                            if (shortSellingValue != null) {
                                isShortSellingOverHeating = shortSellingValue.intValue() != 0;
                            } else {
                                int check = seedIndex + 71;
                                altIndex = check % 128;
                                if (check % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                isShortSellingOverHeating = null;
                            }

                            // The decimal place count is boxed so a NULL column gives null rather
                            // than 0.
                            Integer decimalPlace = cursor.isNull(decimalPlaceIndex) ? null
                                    : Integer.valueOf(cursor.getInt(decimalPlaceIndex));
                            // isIndex is a primitive boolean; a NULL here reads as false.
                            boolean isIndex = cursor.getInt(isIndexIndex) != 0;
                            Long timestamp;
                            if (cursor.isNull(timestampIndex)) {
                                timestamp = null;
                            } else {
                                timestamp = cursor.getLong(timestampIndex);
                            }
                            // delisted uses the same three-state mapping as the other nullable
                            // flags.
                            Integer delistedValue = cursor.isNull(delistedIndex) ? null : cursor.getInt(delistedIndex);
                            Boolean delisted = delistedValue == null ? null
                                    : Boolean.valueOf(delistedValue.intValue() != 0);
                            String relationKey;
                            // The code is read again from the current row to find its related
                            // object; rows without a code get a null relation.
                            if (cursor.isNull(codeIndex)) {
                                relationKey = null;
                            } else {
                                relationKey = cursor.getString(codeIndex);
                            }
                            StockMasterRelation relation;
                            if (relationKey == null) {
                                relation = null;
                            } else {
                                int check = altIndex + 119;
                                seedIndex = check % 128;
                                // Rows that share a code get the same related object from the map,
                                // because the map holds one value per distinct code.
                                relation = (StockMasterRelation) relations.get(relationKey);
                            }

                            // Arguments are positional and must follow the StockMaster
                            // constructor's parameter order; swapping two values of the same type
                            // would still compile but put data in the wrong field.
                            result.add(new StockMaster(code, exchangeCountry, exchangeCountryName, encodedColumnValue,
                                    isin, tickerSymbol, shortCode, koreanName, englishName, countryCode,
                                    currencyISOCode, listedSharesCount, basePrice, upperLimitPrice, lowerLimitPrice,
                                    isTradingSuspended, securityGroup, instrumentType, marketWarning,
                                    isAdministrativeIssue, blankNameText, blankNameFlag, isPreDelistingTrading,
                                    valuationPrice, isLowLiquidity, isAbnormalRising, isMarketCaution,
                                    shortTermOverHeating, isInvestmentCaution, isShortSellingOverHeating, decimalPlace,
                                    isIndex, timestamp, delisted, relation));
                        }
                        return result;
                    } finally {
                        // The cursor is closed before the statement is released; the statement
                        // goes back to Room's pool, so it cannot be bound or run again after this
                        // method returns.
                        cursor.close();
                        statement.release();
                    }
                } catch (Throwable thrown) {
                    // Any failure, checked or not, leaves unchanged through sneakyThrow; the throw
                    // keyword only satisfies the compiler, since sneakyThrow never returns.
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a method name from the encoded byte table.
            private static void decodeBytes(int start, short offset, byte lengthSeed, Object[] out) {
                // The output has 1 - 3 * lengthSeed bytes; the first byte is start + 97, and each
                // later byte adds the next table entry, read at a position that starts at offset +
                // 4 and moves forward one step per byte.
                int current = start + 97;
                int position = offset + 4;
                int scaled = lengthSeed * 3;
                byte[] table = encodedBytes;
                byte[] bytes = new byte[1 - scaled];
                int last = 0 - scaled;
                int written;
                if (table == null) {
                    written = 0;
                    current = position + last;
                } else {
                    written = 0;
                }
                while (true) {
                    position++;
                    // A byte is written before the end check, so the loop stops right after
                    // filling the final slot at index last and never reads the table for a byte
                    // past it.
                    bytes[written] = (byte) current;
                    if (written == last) {
                        // The deprecated String(byte[], int) constructor with high byte 0 turns
                        // each byte into the char with the same low eight bits, so no charset is
                        // involved.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = table[position];
                    written++;
                    current += delta;
                }
            }

            // Rethrows any throwable without declaring it.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The unchecked cast to T is erased at runtime, so checked exceptions pass through
                // without being wrapped; the RuntimeException return type lets callers write throw
                // in front of the call.
                throw (T) thrown;
            }
        }, continuation);
    }
}
