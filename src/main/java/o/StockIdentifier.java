/*
 * Holds one stock's identifying codes as eight string fields and converts them to and from JSON
 * through Gson's streaming JsonReader and JsonWriter. The static factories each fill one of two
 * groups of fields from a different source record and leave the other group null: shortCode,
 * fullCode, marketType and commodityType, or code, countryCode, symbol and market. write and read
 * wrap writeFields and readField in one JSON object, and field names pass through the supplied
 * FieldNameWriter and FieldNameReader as numeric ids. Some constants are rebuilt at run time by
 * decodeString and decodeConstant, whose helper methods are looked up by reflection once and then
 * reused from ReflectionRegistry.methodCache. The static counters are rewritten by most methods
 * without synchronization, so they are state shared by every caller.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.torlavia.simpletrade.data.SimpleForeignStockInfo;
import com.torlavia.simpletrade.data.SimpleStockInfo;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;

public class StockIdentifier {

    /**
     * Set by fromStockInfo from getCode and by fromResolver; written under id 292 and read under
     * id 134.
     */
    @JsonFieldName(name = "shortCode")
    public String shortCode;

    /**
     * Set by fromStockInfo from getIsin and by fromResolver; written under id 106 and read under
     * id 576.
     */
    @JsonFieldName(name = "fullCode")
    public String fullCode;

    /**
     * Set by fromStockInfo and fromResolver; written under id 371 and read under id 432.
     */
    @JsonFieldName(name = "marketType")
    public String marketType;

    /**
     * Set only by fromResolver, to "0", "2" or a decoded string; written under id 471 and read
     * under id 503.
     */
    @JsonFieldName(name = "commodityType")
    public String commodityType;

    /**
     * Set by decodeForeignInfo and fromSeedDecrypt; written under id 758 and read under id 577.
     */
    @JsonFieldName(name = "code")
    public String code;

    /**
     * Set only by fromSeedDecrypt; written under id 975 and read under id 102.
     */
    @JsonFieldName(name = "countryCode")
    public String countryCode;

    /**
     * Set by decodeForeignInfo and fromSeedDecrypt; written under id 222 and read under id 120.
     */
    @JsonFieldName(name = "symbol")
    public String symbol;

    /**
     * Set by decodeForeignInfo and fromSeedDecrypt, where it holds the name() of the record's
     * market value; written under id 544 and read under id 696.
     */
    @JsonFieldName(name = "market")
    public String market;
    private static final int keyLength;
    /**
     * Every update takes the value modulo 128, so it stays in 0 to 127; decodeString rewrites this
     * and opCounterB as it runs.
     */
    private static int opCounterA;
    /**
     * Each word is passed through a reflectively resolved int-to-int method before decodeString
     * uses it as a round key, and decodeString reads round keys up to index 17.
     */
    private static int[] keyWords;
    /**
     * Table of signed deltas that decodeConstant adds one by one to build each byte.
     */
    private static final byte[] encodedBytes;
    private static int opCounterB;
    /**
     * seqA and seqB are rewritten by the factories and the JSON methods, always modulo 128.
     */
    private static int seqA;
    private static int seqB;

    /**
     * Decodes a string stored as pairs of ints; each pair is run through 16 cipher rounds
     * whose round functions are resolved reflectively and cached.
     */
    private static void decodeString(int length, int[] packed, Object[] result) {
        // Any throwable from the reflective calls is unwrapped below and rethrown unchecked
        // through sneakyThrow, so callers see the original exception type.
        try {
            int intValue;
            int ignored = 2 % 2;
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            // Each packed int yields two 16-bit chars, so n ints give at most 2n chars before the
            // result is cut to length.
            char[] output = new char[packed.length * 2];
            int[] key = keyWords;
            Throwable error = null;
            // The key words are transformed one by one through a cached reflective method; this
            // first pass only decides the length of roundKeys.
            if (key != null) {
                int step = opCounterB + 53;
                opCounterA = step % 128;
                int[] decodedKey = new int[step % 2 == 0 ? key.length : key.length];
                for (int k = 0; k < decodedKey.length; k++) {
                    int loopStep = opCounterB + 47;
                    opCounterA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int word = keyWords[k];
                    try {
                        // On first use the owning class is loaded and the method found by the name
                        // decodeConstant builds; later passes reuse the cached Method under the
                        // same key.
                        if (ReflectionRegistry.methodCache.get(-762911441) == null) {
                            Class owner = (Class) ReflectionRegistry.loadClass(1049 - TextUtils.getOffsetAfter("", 0), 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (64568 - TextUtils.indexOf("", '0', 0)));
                            Object[] methodName = new Object[1];
                            decodeConstant((byte) 0, (byte) 0, (byte) 2, methodName);
                            ReflectionRegistry.methodCache.put(-762911441, owner.getMethod((String) methodName[0], Integer.TYPE));
                        }
                        intValue = ((Integer) ((Method) ReflectionRegistry.methodCache.get(-762911441)).invoke(null, Integer.valueOf(word))).intValue();
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown when there is one, else the reflective failure itself.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            error = cause;
                        } else {
                            error = e;
                        }
                        throw error;
                    }
                    decodedKey[k] = intValue;
                }
                int endStep = opCounterA + 81;
                opCounterB = endStep % 128;
                int endParity = endStep % 2;
                key = decodedKey;
            }
            int[] roundKeys = new int[key.length];
            int[] source = keyWords;
            int[] keyCopy = source;
            // Second pass over keyWords with the same cached method; these results are what gets
            // copied into roundKeys.
            if (source != null) {
                int[] decodedCopy = new int[source.length];
                for (int k = 0; k < decodedCopy.length; k++) {
                    int word = keyWords[k];
                    try {
                        if (ReflectionRegistry.methodCache.get(-762911441) == null) {
                            Class owner = (Class) ReflectionRegistry.loadClass(1049 - KeyEvent.keyCodeFromString(""), TextUtils.getOffsetAfter("", 0) + 4, (char) (Gravity.getAbsoluteGravity(0, 0) + 64569));
                            Object[] methodName = new Object[1];
                            decodeConstant((byte) 0, (byte) 0, (byte) 2, methodName);
                            ReflectionRegistry.methodCache.put(-762911441, owner.getMethod((String) methodName[0], Integer.TYPE));
                        }
                        decodedCopy[k] = ((Integer) ((Method) ReflectionRegistry.methodCache.get(-762911441)).invoke(null, Integer.valueOf(word))).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            error = cause;
                        } else {
                            error = e;
                        }
                        throw error;
                    }
                }
                keyCopy = decodedCopy;
            }
            System.arraycopy(keyCopy, 0, roundKeys, 0, roundKeys.length);
            // cipherState.index counts packed ints consumed, two per block; the loop ends once it
            // reaches packed.length.
            cipherState.index = 0;
            while (true) {
                if (cipherState.index < packed.length) {
                    int step = opCounterA + 51;
                    opCounterB = step % 128;
                    int parity = step % 2;
                    // Splits two packed ints into four 16-bit chars and rejoins them as two 32-bit
                    // halves, e.g. packed value 0x00410042 gives chars 0x0041 and 0x0042 and left
                    // 0x00410042.
                    block[0] = (char) (packed[cipherState.index] >> 16);
                    block[1] = (char) packed[cipherState.index];
                    block[2] = (char) (packed[cipherState.index + 1] >> 16);
                    block[3] = (char) packed[cipherState.index + 1];
                    cipherState.left = (block[0] << 16) + block[1];
                    cipherState.right = (block[2] << 16) + block[3];
                    // expandKey is run on roundKeys once before and once after each block's
                    // rounds.
                    CipherState.expandKey(roundKeys);
                    int round = 0;
                    // Sixteen rounds: left is mixed with roundKeys[round], passed through mix and
                    // the reflective round function, and the halves then swap with the result as
                    // the new right.
                    while (round < 16) {
                        int roundStep = opCounterA + 103;
                        opCounterB = roundStep % 128;
                        int roundParity = roundStep % 2;
                        cipherState.left = cipherState.left ^ roundKeys[round];
                        int mix = CipherState.mix(cipherState.left);
                        try {
                            if (ReflectionRegistry.methodCache.get(-522361418) == null) {
                                Class owner = (Class) ReflectionRegistry.loadClass((ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)) + 287, -16777195 - Color.rgb(0, 0, 0), (char) (17865 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                                Object[] methodName = new Object[1];
                                decodeConstant((byte) 0, (byte) 0, (byte) 0, methodName);
                                ReflectionRegistry.methodCache.put(-522361418, owner.getMethod((String) methodName[0], Object.class, Integer.TYPE, Object.class, Object.class));
                            }
                            int roundValue = ((Integer) ((Method) ReflectionRegistry.methodCache.get(-522361418)).invoke(null, cipherState, Integer.valueOf(mix), cipherState, cipherState)).intValue();
                            cipherState.left = cipherState.right;
                            cipherState.right = roundValue;
                            round++;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                error = cause;
                            } else {
                                error = e;
                            }
                            throw error;
                        }
                    }
                    // Three XORs swap left and right without a temporary, undoing the swap of the
                    // last round before roundKeys[16] and roundKeys[17] are applied.
                    cipherState.left ^= cipherState.right;
                    cipherState.right ^= cipherState.left;
                    cipherState.left ^= cipherState.right;
                    cipherState.right ^= roundKeys[16];
                    cipherState.left ^= roundKeys[17];
                    int finalLeft = cipherState.left;
                    int finalRight = cipherState.right;
                    block[0] = (char) (cipherState.left >>> 16);
                    block[1] = (char) cipherState.left;
                    block[2] = (char) (cipherState.right >>> 16);
                    block[3] = (char) cipherState.right;
                    CipherState.expandKey(roundKeys);
                    // The block's four chars go to output starting at index*2, e.g. index 2 fills
                    // output[4] to output[7].
                    output[cipherState.index * 2] = block[0];
                    output[(cipherState.index * 2) + 1] = block[1];
                    output[(cipherState.index * 2) + 2] = block[2];
                    output[(cipherState.index * 2) + 3] = block[3];
                    // After each block a cached reflective method receives cipherState twice.
                    try {
                        if (ReflectionRegistry.methodCache.get(-917877453) == null) {
                            Class owner = (Class) ReflectionRegistry.loadClass(1297 - View.resolveSizeAndState(0, 0, 0), 5 - (ViewConfiguration.getGlobalActionKeyTimeout() > 0 ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : -1)), (char) KeyEvent.keyCodeFromString(""));
                            Object[] methodName = new Object[1];
                            decodeConstant((byte) 0, (byte) 0, (byte) 1, methodName);
                            ReflectionRegistry.methodCache.put(-917877453, owner.getMethod((String) methodName[0], Object.class, Object.class));
                        }
                        ((Method) ReflectionRegistry.methodCache.get(-917877453)).invoke(null, cipherState, cipherState);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            error = cause;
                        } else {
                            error = e;
                        }
                        throw error;
                    }
                } else {
                    // Only the first length chars are kept, dropping the rest of the last
                    // four-char block.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a byte string as a running sum: the first byte is 104 minus b, and each later byte
     * adds the next entry of encodedBytes to the previous value. The result holds s*3+1 bytes,
     * e.g. s of 2 gives 7, and reading starts at index 4 minus twice i, e.g. encodedBytes[4] when
     * i is 0.
     */
    private static void decodeConstant(int i, short s, byte b, Object[] result) {
        int i2 = 3 - (i * 2);
        int i3 = 104 - b;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[(s * 3) + 1];
        int i4 = -1;
        // With no table, the start value is moved up by s*3 instead.
        if (source == null) {
            i3 += s * 3;
        }
        while (true) {
            i4++;
            decoded[i4] = (byte) i3;
            i2++;
            // Stops after the byte at position s*3, so no delta is read after the last byte is
            // written.
            if (i4 != s * 3) {
                i3 += source[i2];
            } else {
                // String(byte[], int) uses 0 as the high byte, so each char is the low eight bits
                // of one byte.
                result[0] = new String(decoded, 0);
                return;
            }
        }
    }

    static {
        // Sets every static field, including both decoding tables, before any method of the class
        // can run.
        encodedBytes = new byte[0];
        keyLength = 16;
        opCounterA = 0;
        opCounterB = 1;
        seqA = 0;
        seqB = 1;
        keyWords = new int[0];
    }

    /**
     * Ignores the three int arguments and forwards args to decodeForeignInfo.
     */
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        return decodeForeignInfo(args);
    }

    /**
     * args[0] must be a SimpleForeignStockInfo, or the cast throws ClassCastException; only code,
     * symbol and market are copied.
     */
    private static Object decodeForeignInfo(Object[] args) {
        SimpleForeignStockInfo simpleForeignStockInfo = (SimpleForeignStockInfo) args[0];
        int ignored = 2 % 2;
        StockIdentifier identifier = new StockIdentifier();
        identifier.code = simpleForeignStockInfo.getCode();
        identifier.symbol = simpleForeignStockInfo.getSymbol();
        identifier.market = simpleForeignStockInfo.getMarket();
        seqA = (seqB + 53) % 128;
        if ((seqB + 53) % 2 != 0) {
            throw null;
        }
        return identifier;
    }

    /**
     * Copies code, ISIN and market into shortCode, fullCode and marketType; the other five fields
     * stay null.
     */
    public static StockIdentifier fromStockInfo(SimpleStockInfo simpleStockInfo) {
        int ignored = 2 % 2;
        StockIdentifier identifier = new StockIdentifier();
        identifier.shortCode = simpleStockInfo.getCode();
        identifier.fullCode = simpleStockInfo.getIsin();
        identifier.marketType = simpleStockInfo.market;
        seqA = (seqB + 57) % 128;
        if ((seqB + 57) % 2 != 0) {
        }
        return identifier;
    }

    /**
     * Copies the three code fields and derives commodityType from the resolver's commodity checks.
     */
    public static StockIdentifier fromResolver(ResolvedStock resolvedStock) {
        String str;
        int ignored = 2 % 2;
        StockIdentifier identifier = new StockIdentifier();
        identifier.shortCode = resolvedStock.shortCode;
        identifier.fullCode = resolvedStock.fullCode;
        identifier.marketType = resolvedStock.marketType;
        // The primary check runs first, so a record for which both checks pass gets the decoded
        // value, not "2".
        if (resolvedStock.isPrimaryCommodity()) {
            int i = seqA + 29;
            seqB = i % 128;
            int i2 = i % 2;
            int length = 1 - KeyEvent.keyCodeFromString("");
            int[] packed = {-1298616550, -1079153138};
            Object[] result = new Object[1];
            decodeString(length, packed, result);
            // Interning makes every decoded copy of this value share one String instance.
            str = ((String) result[0]).intern();
        } else if (resolvedStock.isSecondaryCommodity()) {
            str = "2";
        } else {
            int i = seqA + 73;
            seqB = i % 128;
            int i2 = i % 2;
            str = "0";
        }
        identifier.commodityType = str;
        return identifier;
    }

    /**
     * Fills code, countryCode, symbol and market from the record; getMarket must not return null,
     * or name() throws NullPointerException.
     */
    public static StockIdentifier fromSeedDecrypt(ForeignStockRecord record) {
        int ignored = 2 % 2;
        StockIdentifier identifier = new StockIdentifier();
        identifier.code = record.code;
        identifier.countryCode = record.countryCode;
        identifier.symbol = record.symbol;
        identifier.market = record.getMarket().name();
        seqA = (seqB + 9) % 128;
        return identifier;
    }

    public static StockIdentifier fromForeignStockInfo(SimpleForeignStockInfo simpleForeignStockInfo) {
        // The time argument is discarded by dispatch, so the result depends only on the passed
        // info.
        return (StockIdentifier) dispatch(new Object[]{simpleForeignStockInfo}, 68423599, -68423599, (int) System.currentTimeMillis());
    }

    /**
     * Writes the eight fields in alphabetical order of field name, each as an id handed to
     * fieldNameWriter followed by a value from the adapter TypeAdapterLookup returns. Every guard
     * compares this object with a String reference, which can never be the same object, so all
     * eight names are written, null values included.
     */
    private void writeFields(Gson gson, JsonWriter jsonWriter, FieldNameWriter fieldNameWriter) throws IOException {
        int ignored = 2 % 2;
        if ((Object) this != this.code) {
            fieldNameWriter.writeName(jsonWriter, 758);
            String str = this.code;
            TypeAdapterLookup.adapterFor(gson, String.class, str).write(jsonWriter, str);
        }
        if ((Object) this != this.commodityType) {
            fieldNameWriter.writeName(jsonWriter, 471);
            String str2 = this.commodityType;
            TypeAdapterLookup.adapterFor(gson, String.class, str2).write(jsonWriter, str2);
        }
        // Both parity branches here write the same id and value; only the counter update differs.
        if ((Object) this != this.countryCode) {
            seqA = (seqB + 103) % 128;
            if ((seqB + 103) % 2 == 0) {
                fieldNameWriter.writeName(jsonWriter, 975);
                String str3 = this.countryCode;
                TypeAdapterLookup.adapterFor(gson, String.class, str3).write(jsonWriter, str3);
            } else {
                fieldNameWriter.writeName(jsonWriter, 975);
                String str4 = this.countryCode;
                TypeAdapterLookup.adapterFor(gson, String.class, str4).write(jsonWriter, str4);
            }
        }
        if ((Object) this != this.fullCode) {
            seqB = (seqA + 103) % 128;
            if ((seqA + 103) % 2 != 0) {
                fieldNameWriter.writeName(jsonWriter, 106);
                String str5 = this.fullCode;
                TypeAdapterLookup.adapterFor(gson, String.class, str5).write(jsonWriter, str5);
            } else {
                fieldNameWriter.writeName(jsonWriter, 106);
                String str6 = this.fullCode;
                TypeAdapterLookup.adapterFor(gson, String.class, str6).write(jsonWriter, str6);
            }
        }
        if ((Object) this != this.market) {
            fieldNameWriter.writeName(jsonWriter, 544);
            String str7 = this.market;
            TypeAdapterLookup.adapterFor(gson, String.class, str7).write(jsonWriter, str7);
        }
        if ((Object) this != this.marketType) {
            int i = seqA + 15;
            seqB = i % 128;
            int i2 = i % 2;
            fieldNameWriter.writeName(jsonWriter, 371);
            if (i2 == 0) {
                String str8 = this.marketType;
                TypeAdapterLookup.adapterFor(gson, String.class, str8).write(jsonWriter, str8);
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            String str9 = this.marketType;
            TypeAdapterLookup.adapterFor(gson, String.class, str9).write(jsonWriter, str9);
        }
        if ((Object) this != this.shortCode) {
            fieldNameWriter.writeName(jsonWriter, 292);
            String str10 = this.shortCode;
            TypeAdapterLookup.adapterFor(gson, String.class, str10).write(jsonWriter, str10);
        }
        if ((Object) this != this.symbol) {
            fieldNameWriter.writeName(jsonWriter, 222);
            String str11 = this.symbol;
            TypeAdapterLookup.adapterFor(gson, String.class, str11).write(jsonWriter, str11);
        }
    }

    /**
     * Must be called with jsonWriter positioned where a value may start; the fields are enclosed
     * in one beginObject and endObject pair.
     */
    public final void write(Gson gson, JsonWriter jsonWriter, FieldNameWriter fieldNameWriter) {
        try {
            int ignored = 2 % 2;
            seqA = (seqB + 75) % 128;
            if ((seqB + 75) % 2 != 0) {
            }
            jsonWriter.beginObject();
            writeFields(gson, jsonWriter, fieldNameWriter);
            jsonWriter.endObject();
            seqB = (seqA + 91) % 128;
            if ((seqA + 91) % 2 == 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
        } catch (Throwable thrown) {
            // IOException and any other throwable escape unchecked, since the signature declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one value into the field picked by the numeric id, e.g. 102 fills countryCode and 696
     * fills market. The null check is made before dispatch; a JSON null sets the field to null and
     * is consumed with nextNull so the reader moves past it.
     */
    private void readField(Gson gson, JsonReader jsonReader, int i) throws IOException {
        int ignored = 2 % 2;
        boolean z = jsonReader.peek() != JsonToken.NULL;
        if (i == 102) {
            if (z) {
                this.countryCode = (String) gson.getAdapter(String.class).read(jsonReader);
                return;
            } else {
                this.countryCode = null;
                jsonReader.nextNull();
                return;
            }
        }
        if (i != 120) {
            if (i == 134) {
                if (z) {
                    seqB = (seqA + 53) % 128;
                    if ((seqA + 53) % 2 == 0) {
                        this.shortCode = (String) gson.getAdapter(String.class).read(jsonReader);
                        int i2 = 30 / 0;
                        return;
                    } else {
                        this.shortCode = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                }
                this.shortCode = null;
                jsonReader.nextNull();
                return;
            }
            if (i != 432) {
                if (i == 503) {
                    if (z) {
                        seqA = (seqB + 47) % 128;
                        if ((seqB + 47) % 2 != 0) {
                            this.commodityType = (String) gson.getAdapter(String.class).read(jsonReader);
                            throw null;
                        }
                        this.commodityType = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    }
                    this.commodityType = null;
                    jsonReader.nextNull();
                    return;
                }
                if (i != 576) {
                    if (i != 577) {
                        if (i != 696) {
                            // Ids that match no field have their value skipped, which keeps the
                            // reader aligned on the next name.
                            jsonReader.skipValue();
                            return;
                        } else if (z) {
                            this.market = (String) gson.getAdapter(String.class).read(jsonReader);
                            return;
                        } else {
                            this.market = null;
                            jsonReader.nextNull();
                            return;
                        }
                    }
                    if (z) {
                        this.code = (String) gson.getAdapter(String.class).read(jsonReader);
                        return;
                    } else {
                        this.code = null;
                        jsonReader.nextNull();
                        return;
                    }
                }
                if (z) {
                    this.fullCode = (String) gson.getAdapter(String.class).read(jsonReader);
                    return;
                } else {
                    this.fullCode = null;
                    jsonReader.nextNull();
                    return;
                }
            }
            if (z) {
                this.marketType = (String) gson.getAdapter(String.class).read(jsonReader);
                return;
            } else {
                this.marketType = null;
                jsonReader.nextNull();
                return;
            }
        }
        if (z) {
            this.symbol = (String) gson.getAdapter(String.class).read(jsonReader);
        } else {
            this.symbol = null;
            jsonReader.nextNull();
        }
    }

    /**
     * Reads one JSON object: for each entry fieldNameReader turns the name into an id and
     * readField stores or skips the value. Fields absent from the JSON keep their current values,
     * and failures are rethrown unchecked.
     */
    public final void read(Gson gson, JsonReader jsonReader, FieldNameReader fieldNameReader) {
        try {
            int ignored = 2 % 2;
            seqA = (seqB + 95) % 128;
            if ((seqB + 95) % 2 != 0) {
            }
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                seqB = (seqA + 7) % 128;
                if ((seqA + 7) % 2 == 0) {
                    readField(gson, jsonReader, fieldNameReader.readFieldId(jsonReader));
                    throw null;
                }
                readField(gson, jsonReader, fieldNameReader.readFieldId(jsonReader));
                seqA = (seqB + 107) % 128;
                if ((seqB + 107) % 2 != 0) {
                }
            }
            // Consumes the closing brace once hasNext reports no more entries.
            jsonReader.endObject();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
