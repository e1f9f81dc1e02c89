/*
 * Base for real-time stream messages, holding a product code, a message type, a StreamType and a
 * timestamp that subclasses share. Instances are filled field by field through the @SerialKey
 * annotations, through the four-argument constructor, or from a JSONObject. In the JSON case the
 * key for type is produced at run time by decodeString, and an unrecognised streamType falls back
 * to UNKNOWN. The accessors also update two static counters that every instance shares, and
 * isSnapshot reports whether the stream type is SNAPSHOT.
 */
package com.torlavia.stockplus.core.model.realtime;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;
import o.SerialKey;
import shared.StreamTypeAdapter;
import o.FieldAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for real-time stream data.
 */
public abstract class RealTimeBaseData {

    @SerialKey(name = "code")
    protected String code;

    @SerialKey(name = "type")
    protected String type;

    /**
     * Converted by StreamTypeAdapter when filled through annotations; the JSON constructor parses
     * the value itself with StreamType.valueOf.
     */
    @SerialKey(name = "streamType")
    @FieldAdapter(adapter = StreamTypeAdapter.class)
    protected StreamType streamType;

    @SerialKey(name = "timestamp")
    protected long timestamp;

    /**
     * Leaves all four fields at their defaults, which lets an annotation-driven serializer assign
     * them afterwards.
     */
    public RealTimeBaseData() {
        //NO-OP
    }

    public RealTimeBaseData(String code, String type, StreamType streamType, long timestamp) {
        this.code = code;
        this.type = type;
        this.streamType = streamType;
        this.timestamp = timestamp;
    }

    public RealTimeBaseData(JSONObject jsonObject) throws JSONException {
        // getString throws JSONException when code is missing or null, whereas the later keys use
        // opt calls that fall back to defaults.
        this.code = jsonObject.getString("code");
        int linkVal = 1 - TextUtils.indexOf("", "", 0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(linkVal, encoded, result);
        // The key name is taken from decodeString's single output slot and interned before lookup;
        // optString returns an empty string rather than throwing when the key is absent.
        this.type = jsonObject.optString(((String) result[0]).intern());

        try {
            // valueOf throws IllegalArgumentException for any name matching no constant, including
            // the empty string optString gives for a missing key, so both cases become UNKNOWN.
            this.streamType = StreamType.valueOf(jsonObject.optString("streamType"));
        } catch (IllegalArgumentException e) {
            this.streamType = StreamType.UNKNOWN;
        }

        // optLong yields 0 when timestamp is absent or cannot be read as a number.
        this.timestamp = jsonObject.optLong("timestamp");
        cursorA = (cursorB + 95) % 128;
    }

    private static final int seedByte = 117;
    private static int stateA = 0;
    private static int stateB = 1;
    // cursorA stays even and cursorB odd, so the guarded branches below are never taken
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static final byte[] emptyBytes = {};
    private static long keySeed = -3191152658789216637L;

    /**
     * Decodes an encoded string through reflectively loaded helper methods.
     */
    private static void decodeString(int length, char[] encoded, Object[] out) {
        // Every failure, including checked exceptions rethrown from the reflective calls, is
        // passed to sneakyThrow, so the method needs no throws clause.
        try {
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.decode(keySeed ^ 0xaffb532e2249ab5eL, encoded, length);
            // The first four chars act as a header: the loop starts after them, each later char is
            // mixed with one of them via position % 4, and they are dropped from the result.
            state.position = 4;
            // position is not incremented in this body; only the second helper, which receives the
            // state object, can move it forward.
            while (state.position < chars.length) {
                stateA = (stateB + 43) % 128;
                state.offset = state.position - 4;
                int index = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long seed = keySeed;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = offset;
                    args[0] = mixed;
                    // Reflected Method objects are cached in ReflectionCache.methodCache under
                    // fixed integer keys, so the class load and name building run only while no
                    // entry exists.
                    Object method = ReflectionCache.methodCache.get(886304751);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(1443 - Color.green(0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                                (char) (TextUtils.indexOf("", "", 0, 0) + 46078));
                        Object[] nameHolder = new Object[1];
                        decodeName((short) 0, (short) 1, (byte) 0, nameHolder);
                        method = helperClass.getMethod((String) nameHolder[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(886304751, method);
                    }
                    // Static call taking (mixed, offset, seed) as long arguments; its boxed
                    // Character result replaces the char at this index.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception instead of the
                    // wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[index] = decoded;
                try {
                    Object[] args2 = {state, state};
                    Object method2 = ReflectionCache.methodCache.get(-789587392);
                    if (method2 == null) {
                        Class helperClass2 = (Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0) + 1080,
                                10 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) Color.alpha(0));
                        Object[] nameHolder = new Object[1];
                        decodeName((short) 0, (short) 0, (byte) 0, nameHolder);
                        method2 = helperClass2.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-789587392, method2);
                    }
                    ((Method) method2).invoke(null, args2);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
                stateA = (stateB + 57) % 128;
            }
            // Skips the four header chars, so an array of n chars yields a string of n - 4.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gets code.
     * @return the code
     */
    public String getCode() {
        cursorA = (cursorB + 109) % 128;
        if (cursorA % 2 != 0) {
            int guard = 78 / 0;
        }
        return code;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public String getType() {
        cursorB = (cursorA + 87) % 128;
        if (cursorB % 2 == 0) {
            throw null;
        }
        return type;
    }

    /**
     * Gets stream type.
     *
     * @return the stream type
     */
    public StreamType getStreamType() {
        cursorA = (cursorB + 109) % 128;
        if (cursorA % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return streamType;
    }

    /**
     * Sets stream type.
     *
     * @param streamType the stream type
     */
    public void setStreamType(StreamType streamType) {
        cursorB = (cursorA + 97) % 128;
        this.streamType = streamType;
        if (cursorB % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Is snapshot boolean.
     *
     * @return the boolean
     */
    public boolean isSnapshot() {
        cursorA = (cursorB + 47) % 128;
        boolean snapshot = false;
        // A null streamType does not equal SNAPSHOT, so it yields false rather than throwing.
        if (streamType == StreamType.SNAPSHOT) {
            cursorB = (cursorA + 25) % 128;
            snapshot = true;
        }

        cursorB = (cursorA + 101) % 128;
        if (cursorB % 2 == 0) {
            throw null;
        }
        return snapshot;
    }

    /**
     * Gets timestamp.
     *
     * @return the timestamp
     */
    public long getTimestamp() {
        cursorB = (cursorA + 75) % 128;
        if (cursorB % 2 == 0) {
            throw null;
        }
        return timestamp;
    }

    @Override
    public String toString() {
        String toString = "RealTimeBaseData{" +
                ", code='" + code + '\'' +
                ", type='" + type + '\'' +
                ", streamType=" + streamType +
                ", timestamp=" + timestamp +
                '}';
        cursorA = (cursorB + 37) % 128;
        return toString;
    }

    /**
     * Builds a short name from the given offsets into the byte table.
     */
    private static void decodeName(short s, short s2, byte b, Object[] objArr) {
        // length is 1 - 2*b, so with b of 0 it is 1: the else branch writes one byte derived from
        // s2 and returns before table is read. Longer results walk forward through table, each
        // byte being the previous one minus the next entry.
        byte[] table = emptyBytes;
        int length = 1 - (b * 2);
        int position = 4 - (s * 2);
        int start = s2 + 65;
        byte[] bytes = new byte[length];
        int current;
        int step;
        int count = 0;
        if (table == null) {
            current = position;
            step = length;
        } else {
            current = start;
            bytes[count++] = (byte) current;
            if (count == length) {
                // new String(bytes, 0) uses the high-byte constructor, so each char is the byte's
                // unsigned value with a zero high byte.
                objArr[0] = new String(bytes, 0);
                return;
            }
            step = table[position];
        }
        while (true) {
            current += -step;
            position++;
            bytes[count++] = (byte) current;
            if (count == length) {
                break;
            }
            step = table[position];
        }
        objArr[0] = new String(bytes, 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, propagates
        // unchanged, while callers can still write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
