/*
 * Implements w2 by matching events of type k6 and by building a JSON object with one key/value
 * pair whose two strings are computed at runtime by b. forJsonPut delegates to u, which calls b
 * twice, interns each result and puts both into a new JSONObject. b turns an encoded char array
 * into a String in a per-character loop whose index and key updates go through static helper
 * methods found by reflection, with each Method cached in a shared map under a fixed integer id. c
 * supplies those method names, and rethrow$ lets b pass any caught Throwable to its caller
 * unchecked. Static int counters are advanced modulo 128 by a, forJsonPut, u and b.
 */
package bo.app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.TreeBidiMapInverseViewMapEntryIterator;
import support.setAltitudeRequired;

import org.json.JSONException;
import org.json.JSONObject;

public final class j6 implements w2 {
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are counters that b advances in turn, each kept in 0..127 by the % 128 step.
     */
    private static int $10;
    private static int $11;
    /**
     * ProtoBufTypeBuilder and findIgnoreUnknownProperties are the counters used by a, forJsonPut
     * and u; both start at 0 or 1 and only receive a non-negative sum taken % 128, so they stay
     * within 0..127.
     */
    private static int ProtoBufTypeBuilder;
    private static int findIgnoreUnknownProperties;
    /**
     * These three constants are each XORed with the same 64-bit mask inside b and folded into
     * every output character, so changing any of them changes every string b produces.
     */
    private static char BuiltInFictitiousFunctionClassFactory;
    private static int isCompatVectorFromResourcesEnabled;
    private static long isValidPerfMetric;

    static {
        $$b = 254;
        $10 = 0;
        $11 = 1;
        ProtoBufTypeBuilder = 0;
        findIgnoreUnknownProperties = 1;
        BuiltInFictitiousFunctionClassFactory = '\u19f5';
        isCompatVectorFromResourcesEnabled = -495907700;
        isValidPerfMetric = 5915167692817963509L;
    }

    @Override
    public final boolean a(x2 event) {
        int ignored = 2 % 2;
        int step = findIgnoreUnknownProperties + 81;
        int counter = ProtoBufTypeBuilder = step % 128;
        int parity = step % 2;
        // The returned value comes from this instanceof test alone; the surrounding arithmetic
        // only moves the shared counters.
        boolean matches = event instanceof k6;
        int nextStep = counter + 97;
        findIgnoreUnknownProperties = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return matches;
    }

    @Override
    public final Object forJsonPut() {
        int ignored = 2 % 2;
        int step = ProtoBufTypeBuilder + 75;
        findIgnoreUnknownProperties = step % 128;
        int parity = step % 2;
        // Returns whatever u builds, including null when u catches a JSONException.
        JSONObject jsonObject = u();
        int nextStep = ProtoBufTypeBuilder + 59;
        findIgnoreUnknownProperties = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return jsonObject;
    }

    /**
     * Builds a fresh JSONObject on each call holding a single entry; a JSONException is swallowed
     * and reported as null rather than thrown.
     */
    public final JSONObject u() {
        int ignored = 2 % 2;
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            char[] keySeed = {};
            // The offset and mask for the key are computed from platform calls rather than written
            // as literals; b adds the offset to the third key element and XORs the mask into the
            // first seed element.
            int keyOffset = ViewConfiguration.getTapTimeout() >> 16;
            char[] keyKey = {};
            char keyMask = (char) (60615 - TextUtils.lastIndexOf("", '0', 0, 0));
            char[] keyEncoded = {};
            Object[] keyResult = new Object[1];
            b(keySeed, keyOffset, keyKey, keyMask, keyEncoded, keyResult);
            // b hands back its String through the single-slot array; interning makes repeated
            // calls share one String instance per content.
            String key = ((String) keyResult[0]).intern();
            char[] valueSeed = {};
            // The value string is produced the same way with its own offset and mask, so the key
            // and the value depend only on their arrays and these two numbers.
            int valueOffset = -16777216 - Color.rgb(0, 0, 0);
            char[] valueKey = {};
            char valueMask = (char) (53009 - KeyEvent.normalizeMetaState(0));
            char[] valueEncoded = {};
            Object[] valueResult = new Object[1];
            b(valueSeed, valueOffset, valueKey, valueMask, valueEncoded, valueResult);
            jsonObject.put(key, ((String) valueResult[0]).intern());
        } catch (JSONException e) {
            return null;
        }
        int step = ProtoBufTypeBuilder + 99;
        findIgnoreUnknownProperties = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return jsonObject;
    }

    // Decodes the encoded characters into a string stored in out[0]; helper methods are resolved reflectively and cached.
    private static void b(char[] seedChars, int keyOffset, char[] keyChars, char seedMask, char[] encoded, Object[] out) {
        // Any Throwable, checked or not, reaches the outer catch and is rethrown unchanged through
        // rethrow$, so callers see the original exception type without a throws clause.
        try {
            int ignored = 2 % 2;
            // The state object carries the loop position in its isCompatVectorFromResourcesEnabled
            // field and is passed to the reflective helpers, whose results choose the indices used
            // below.
            setAltitudeRequired state = new setAltitudeRequired();
            int seedLength = seedChars.length;
            char[] seed = new char[seedLength];
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            // The caller's arrays are copied first, so the seed XOR and key offset below change
            // only the local copies.
            System.arraycopy(seedChars, 0, seed, 0, seedLength);
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            seed[0] ^= seedMask;
            key[2] += (char) keyOffset;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            // The output has exactly as many characters as encoded, filled from index 0 upward.
            state.isCompatVectorFromResourcesEnabled = 0;
            int step = $11 + 121;
            $10 = step % 128;
            int parity = step % 2;
            // Each pass yields one output character; an empty encoded array skips the loop and
            // gives an empty string.
            while (state.isCompatVectorFromResourcesEnabled < encodedLength) {
                int loopStep = $10 + 33;
                $11 = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable error;
                // The labelled block lets each of the three reflective calls jump to the shared
                // error handling after it with its Throwable stored in error.
                failed: {
                    int keyIndex;
                    int seedIndex;
                    try {
                        Object[] keyIndexArgs = {state};
                        // Each helper Method is looked up by a fixed integer id in a shared cache;
                        // on a miss the class comes from isValidPerfMetric, the method name from
                        // c, and the Method is stored so later passes and later calls to b skip
                        // the lookup.
                        Object keyIndexMethod = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1783196429);
                        if (keyIndexMethod == null) {
                            Class helperClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 308, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11,
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] methodName = new Object[1];
                            c(start, count, (byte) (count | 9), methodName);
                            keyIndexMethod = helperClass.getMethod((String) methodName[0], Object.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1783196429, keyIndexMethod);
                        }
                        // keyIndex chooses which key character feeds this pass, so the helper's
                        // result has to lie within the key array's length.
                        keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, keyIndexArgs);
                        Object[] seedIndexArgs = {state};
                        Object seedIndexMethod = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-17302075);
                        if (seedIndexMethod == null) {
                            int classStart = 354 - (android.os.Process.myTid() >> 22);
                            int classLength = 81 - AndroidCharacter.getMirror('0');
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class helperClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(classStart,
                                    classLength,
                                    (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 36160));
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] methodName = new Object[1];
                            c(start, count, (byte) (count | 6), methodName);
                            seedIndexMethod = helperClass.getMethod((String) methodName[0], Object.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-17302075, seedIndexMethod);
                        }
                        // seedIndex selects the seed and key slots that this pass overwrites.
                        seedIndex = (Integer) ((Method) seedIndexMethod).invoke(null, seedIndexArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Only the first four seed slots feed this step because the position is taken
                    // % 4; for example position 5 reads seed[1], scaled by 32718.
                    int mixedSeed = seed[state.isCompatVectorFromResourcesEnabled % 4] * 32718;
                    char keyChar = key[keyIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) keyChar;
                        updateArgs[1] = mixedSeed;
                        updateArgs[0] = state;
                        // The update helper receives the state, the scaled seed and the chosen key
                        // character; its return value is discarded.
                        Object updateMethod = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-770167111);
                        if (updateMethod == null) {
                            Class helperClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1053
                                    - KeyEvent.getDeadChar(0, 0), 26 - TextUtils.indexOf("", '0'),
                                    (char) (KeyEvent.normalizeMetaState(0) + 63876));
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] methodName = new Object[1];
                            c(start, count, (byte) (count | 7), methodName);
                            updateMethod = helperClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-770167111, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The combine helper takes the seed at seedIndex scaled by 32718 and the key
                    // character, and returns the char that replaces key[seedIndex].
                    int mixedSeedAtIndex = seed[seedIndex] * 32718;
                    char currentKeyChar = key[keyIndex];
                    char nextKeyChar;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) currentKeyChar;
                        combineArgs[0] = mixedSeedAtIndex;
                        Object combineMethod = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1542043908);
                        if (combineMethod == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long uptime = SystemClock.uptimeMillis();
                            Class helperClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric((threadTime
                                    < -1L ? -1 : threadTime == -1L ? 0 : 1) + 603,
                                    (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 50,
                                    (char) (39573 - (ViewConfiguration.getTapTimeout() >> 16)));
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] methodName = new Object[1];
                            c(start, count, (byte) count, methodName);
                            combineMethod = helperClass.getMethod((String) methodName[0], int.class, int.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1542043908, combineMethod);
                        }
                        nextKeyChar = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Writing back into key and seed makes later passes depend on earlier ones, so
                    // characters must be produced in order from position 0.
                    key[seedIndex] = nextKeyChar;
                    // The new seed value is read from the state object's
                    // findIgnoreUnknownProperties field rather than computed here.
                    seed[seedIndex] = state.findIgnoreUnknownProperties;
                    int index = state.isCompatVectorFromResourcesEnabled;
                    char encodedChar = encoded[state.isCompatVectorFromResourcesEnabled];
                    // Each output char is the new seed value XOR the encoded char XOR the three
                    // masked constants; the long result is narrowed to char, so only its low 16
                    // bits survive.
                    decoded[index] = (char) (int) (seed[seedIndex] ^ encodedChar
                            ^ (isValidPerfMetric ^ 0x5216e5ad3d4819f5L)
                            ^ (int) (j6.isCompatVectorFromResourcesEnabled ^ 0x5216e5ad3d4819f5L)
                            ^ (char) (int) (BuiltInFictitiousFunctionClassFactory ^ 0x5216e5ad3d4819f5L));
                    state.isCompatVectorFromResourcesEnabled++;
                    continue;
                }
                // Reflective invoke wraps a helper's own exception in InvocationTargetException,
                // so the cause is thrown when present and the raw Throwable otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Built only after every position is filled, so a failure mid-loop leaves out[0]
            // unset.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Builds a short string from the $$a table and stores it in out[0].
    private static void c(byte offset, byte count, int base, Object[] out) {
        // With the arguments used in this class, offset and count are both 0: result holds one
        // byte, lastIndex is 0, and the loop stores 106 - base and returns on its first pass
        // without reading the table, so each name depends on base alone.
        int value = 106 - base;
        int scaledCount = count * 4;
        int position = 4 - offset * 4;
        byte[] table = $$a;
        // result has 1 - 4 * count bytes and the loop stops once index equals -4 * count; a count
        // of 0 gives one byte and each step of -1 in count adds four more.
        byte[] result = new byte[1 - scaledCount];
        int lastIndex = 0 - scaledCount;
        int index;
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = -position + lastIndex;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == lastIndex) {
                // The hibyte constructor maps each byte b to the char (0 << 8) | (b & 0xff), so
                // every byte becomes a char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            // Later bytes are built by subtracting each table byte from the running value, so a
            // value of 50 followed by a table byte of 3 gives 47.
            value = -delta + value;
        }
    }

    /**
     * The cast to the type variable is unchecked and erased, so the original object is thrown as
     * is; at the call in b T is inferred as RuntimeException, so no throws clause is needed, and
     * the return type lets the caller write throw rethrow$(...) to end that path.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
