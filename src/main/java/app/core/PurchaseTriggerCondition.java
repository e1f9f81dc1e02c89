/*
 * Matches event messages against an optional product id read from a JSON filter, and writes the
 * condition back out as JSON. The constructor reads data.product_id. matches accepts only
 * TagItemBinding events, and requires an equal product id only when one is set. forJsonPut
 * delegates to buildPurchaseJson, which gets its type key name from decodeString. decodeString and
 * decodeName build strings at runtime, with decodeString calling static methods looked up
 * reflectively and cached in ReflectiveClassCache.methodCache under fixed integer keys. Most
 * methods also step the shared static counters flowState/flowCounter or decodeState/decodeCounter
 * modulo 128.
 */
package app.core;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.braze.support.StringUtils;

import java.lang.reflect.Method;

import o.DecodeCursor;
import realtime.ReflectiveClassCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A filter condition holding at most one product id, exposed through FilterMatcher's matches and
 * forJsonPut.
 */
public final class PurchaseTriggerCondition implements FilterMatcher {
    private static final byte[] encodedBytes = {};
    /**
     * Only the low three bits are used, as a decodeName seed: 129 & 7 is 1.
     */
    private static final int nameSeed;
    // Opaque counters that are stepped along most code paths.
    private static int decodeState;
    private static int decodeCounter;
    private static int flowState;
    private static int flowCounter;
    /**
     * The source table that decodeString maps character by character before it cuts out a slice.
     */
    private static char[] encodedChars;
    /**
     * Stays null when the filter has no data object or data.product_id is JSON null;
     * package-private, so same-package code can read it.
     */
    String productId;

    static {
        nameSeed = 129;
        decodeState = 0;
        decodeCounter = 1;
        flowState = 0;
        flowCounter = 1;
        encodedChars = new char[]{};
    }

    public PurchaseTriggerCondition(JSONObject filterInput) {
        // optJSONObject returns null when "data" is missing or is not an object, which leaves
        // productId null.
        JSONObject filterData = filterInput.optJSONObject("data");
        if (filterData != null && !filterData.isNull("product_id")) {
            // Only flowState is written here; with flowCounter at 1 the step is 98, so flowState
            // becomes 98.
            int step = flowCounter + 97;
            flowState = step % 128;
            int parity = step % 2;
            productId = filterData.optString("product_id", (String) null);
            int zero = 2 % 2;
        }
        // When the step is odd, the integer division by zero throws ArithmeticException out of the
        // constructor. With flowCounter at 1 the step is 120, which is even, so construction
        // completes.
        int step = flowCounter + 119;
        flowState = step % 128;
        if (step % 2 != 0) {
            int unreachable = 17 / 0;
        }
    }

    @Override
    public final boolean matches(EventMessage output) {
        // Events that are not TagItemBinding skip both checks and fall through to false.
        int zero = 2 % 2;
        if (output instanceof TagItemBinding) {
            // A null, empty or whitespace-only productId matches every TagItemBinding event.
            if (StringUtils.isNullOrBlank(productId)) {
                int step = flowCounter + 101;
                int state = flowState = step % 128;
                int parity = step % 2;
                // This path also writes flowCounter, as (flowState + 37) % 128, so later parity
                // checks see a changed counter.
                int nextStep = state + 37;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
                return true;
            }
            TagItemBinding util = (TagItemBinding) output;
            // The comparison uses String.equals, so it is case-sensitive, and a blank event
            // product id never matches a set one.
            if (!StringUtils.isNullOrBlank(util.getProductId()) && util.getProductId().equals(productId)) {
                return true;
            }
        }
        // The same odd-step division by zero as in the constructor, reached only on the
        // non-matching path.
        int step = flowCounter + 7;
        flowState = step % 128;
        if (step % 2 != 0) {
            int unreachable = 41 / 0;
        }
        return false;
    }

    @Override
    public final Object forJsonPut() {
        // Returns whatever buildPurchaseJson returns, which includes null after a JSONException.
        int zero = 2 % 2;
        int step = flowState + 69;
        flowCounter = step % 128;
        int parity = step % 2;
        JSONObject json = buildPurchaseJson();
        int nextStep = flowState + 117;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return json;
    }

    public final JSONObject buildPurchaseJson() {
        // Always writes the decoded type key with the value "purchase". The data object is added
        // only when productId is non-null, and any JSONException turns the result into null.
        int zero = 2 % 2;
        JSONObject filterJson;
        try {
            filterJson = new JSONObject();
            int[] layout = {};
            byte[] flags = {0, 1, 1, 1};
            Object[] decoded = new Object[1];
            // The decoded string comes back through the one-element array. It is interned before
            // being used as the key.
            decodeString(false, layout, flags, decoded);
            filterJson.put(((String) decoded[0]).intern(), "purchase");
            // Returns early without stepping the counters, so flowCounter changes here only when a
            // product id is present.
            if (productId == null) {
                return filterJson;
            }
            JSONObject data = new JSONObject();
            data.putOpt("product_id", productId);
            filterJson.putOpt("data", data);
        } catch (JSONException e) {
            return null;
        }
        int step = flowState + 55;
        flowCounter = step % 128;
        int parity = step % 2;
        return filterJson;
    }

    // Builds a string from the encoded char table using the layout values and per-char flags.
    private static void decodeString(boolean reverse, int[] layout, byte[] flags, Object[] output) {
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The layout array carries offset, length, shift and rotation in indices 0 to 3.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = PurchaseTriggerCondition.encodedChars;
            Throwable failure;
            decoding: {
                // First pass: each source char is mapped through a static one-int method. The
                // method is cached under 239555709 and resolved only on the first miss.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int position = 0; position < sourceLength; position++) {
                        char current = source[position];
                        char charValue;
                        try {
                            Object[] arguments = {(int) current};
                            Object cached = ReflectiveClassCache.methodCache.get(239555709);
                            if (cached == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The sign of the platform's max volume subtracts 1, 0 or -1 from
                                // the class id passed to loadClass.
                                int classId = 1444 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                int classLength = KeyEvent.getDeadChar(0, 0) + 4;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class decoderClass = (Class) ReflectiveClassCache.loadClass(classId,
                                        classLength,
                                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 46078));
                                byte first = (byte) encodedBytes[3];
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                decodeName(first, second, (byte) second, methodName);
                                cached = decoderClass.getMethod((String) methodName[0], int.class);
                                ReflectiveClassCache.methodCache.put(239555709, cached);
                            }
                            // Invoking with a null receiver requires a static method, and its
                            // boxed result is unboxed to a char.
                            charValue = (Character) ((Method) cached).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            // The labeled break skips all later passes and goes to the cause
                            // unwrapping after the block.
                            failure = thrown;
                            break decoding;
                        }
                        mapped[position] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // System.arraycopy throws if offset plus length runs past the mapped table.
                System.arraycopy(source, offset, chars, 0, length);
                if (flags != null) {
                    char[] flagged = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    // Second pass: each char is combined with the previous output char, starting
                    // at '\0', through one of two static two-int methods chosen by its flag.
                    while (cursor.index < length) {
                        int step = decodeCounter + 111;
                        decodeState = step % 128;
                        // decodeCounter is not written inside this loop, so the parity, and with
                        // it the flag-to-method pairing, stays the same for every char. With
                        // decodeCounter at 1 the step is 112, which is even, so flag 1 takes this
                        // branch.
                        if (step % 2 != 0 ? flags[cursor.index] == 0
                                : flags[cursor.index] == 1) {
                            int target = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = (int) previous;
                                arguments[0] = (int) current;
                                Object cached = ReflectiveClassCache.methodCache.get(-1437533432);
                                if (cached == null) {
                                    Class decoderClass = (Class) ReflectiveClassCache.loadClass(997
                                            - (byte) KeyEvent.getModifierMetaStateMask(),
                                            51 - (android.os.Process.myPid() >> 22),
                                            (char) (ExpandableListView.getPackedPositionGroup(0L) + 64611));
                                    byte first = (byte) (nameSeed & 7);
                                    byte second = (byte) encodedBytes[3];
                                    Object[] methodName = new Object[1];
                                    decodeName(first, second, (byte) second, methodName);
                                    cached = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectiveClassCache.methodCache.put(-1437533432, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            flagged[target] = charValue;
                        } else {
                            int target = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = (int) previous;
                                arguments[0] = (int) current;
                                Object cached = ReflectiveClassCache.methodCache.get(1470903126);
                                if (cached == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    cached = ((Class) ReflectiveClassCache.loadClass((pointLength
                                            > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1504,
                                            TextUtils.indexOf("", '0') + 20,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectiveClassCache.methodCache.put(1470903126, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            flagged[target] = charValue;
                        }
                        // Chaining previous makes every output char depend on the one before it.
                        previous = flagged[cursor.index];
                        // The loop body never increments cursor.index itself. It relies on this
                        // reflective call, which receives the cursor twice, to move it forward.
                        try {
                            Object[] arguments = {cursor, cursor};
                            Object cached = ReflectiveClassCache.methodCache.get(1614150256);
                            if (cached == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                cached = ((Class) ReflectiveClassCache.loadClass(100
                                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        53 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveClassCache.methodCache.put(1614150256, cached);
                            }
                            ((Method) cached).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            // Unwraps the InvocationTargetException so the method's own exception
                            // propagates.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    int step = decodeCounter + 43;
                    decodeState = step % 128;
                    int parity = step % 2;
                    chars = flagged;
                }
                int start;
                if (rotation > 0) {
                    int step = decodeState + 91;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation places: with length 5 and rotation 2, "abcde"
                    // becomes "cdeab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    start = 0;
                }
                // Copies chars from the end backward, so "abc" becomes "cba". cursor.index is
                // reset from start on each iteration.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = start;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = chars[length
                                - cursor.index - 1];
                        start = cursor.index + 1;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    cursor.index = 0;
                    int step = decodeState + 55;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    while (cursor.index < length) {
                        int loopStep = decodeCounter + 103;
                        decodeState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Subtracts the shift from every char, so 'd' with shift 3 becomes 'a'.
                        chars[cursor.index] = (char) (chars[cursor.index]
                                - layout[2]);
                        cursor.index++;
                    }
                }
                output[0] = new String(chars);
                return;
            }
            // A failure in the first two passes is rethrown as its cause when one exists,
            // otherwise as caught.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes any throwable, checked ones included, up unchanged without declaring it.
            throw rethrow(undeclared);
        }
    }

    private static void decodeName(short seed, short lengthSeed, byte offsetSeed, Object[] output) {
        // Writes value as the first byte, then subtracts each following table byte in turn,
        // starting at table index offsetSeed * 2 + 4.
        int value = seed * 3 + 117;
        byte[] table = encodedBytes;
        int position = offsetSeed * 2 + 4;
        int doubled = lengthSeed * 2;
        // The result holds 1 - 2 * lengthSeed bytes, so lengthSeed -2 gives 5 bytes and stops at
        // index 4. A positive lengthSeed makes the size negative, and new byte[] then throws.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        // With a null table, only lengthSeed 0 returns before table is dereferenced, because index
        // reaches last on the first byte.
        if (table == null) {
            position++;
            value = -value + last;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor takes each char's high byte from the second argument,
                // here 0, and its low byte unsigned from the array.
                output[0] = new String(result, 0);
                return;
            }
            byte next = table[position];
            position++;
            value = -next + value;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
