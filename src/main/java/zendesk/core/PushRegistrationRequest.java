/*
 * Holds the fields of a push registration request: identifier, locale, SDK GUID and token type,
 * set through package-private setters and read back through getters. The device type is fixed once
 * in the constructor by running an encoded byte array through decode, which maps it through a
 * character table. That table and an integer key come back from methods found by reflection and
 * cached in ReflectionLoader.methodCache. Every accessor also advances two shared static counters,
 * accessCounter and accessState, modulo 128 and branches on their parity, so calls on any instance
 * change state that all instances share.
 */
package zendesk.core;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.DecodeState;
import app.ReflectionLoader;

class PushRegistrationRequest {
    /**
     * Byte source that decodeName reads after its first output byte; with the arguments decode
     * passes it returns before any read.
     */
    private static final byte[] nameBytes = {};
    private static final int NAME_SEED;
    /**
     * Counters that decode advances with the same add-then-mod-128 pattern the accessors use on
     * accessCounter and accessState.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * Shared by all instances and changed on every getter and setter call, so their values depend
     * on the whole call order, not on one object.
     */
    private static int accessCounter;
    private static int accessState;
    /**
     * Pick which input array decode reads: the byte array when useByteInput is set, else chars
     * when useCharInput is set, else the int array.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Table that decode indexes with shifted input values; each entry is first mapped through a
     * reflected method before use.
     */
    private static char[] alphabet;
    /**
     * Passed to a reflected method whose integer result is subtracted from every decoded
     * character.
     */
    private static int alphabetKey;
    private String identifier;
    private String locale;
    private String sdkGuid;
    private String tokenType;
    /**
     * Final and assigned only in the constructor, so every instance carries the same decoded
     * device type.
     */
    private final String deviceType;

    static {
        NAME_SEED = 198;
        decodeCounter = 0;
        decodeParity = 1;
        accessCounter = 0;
        accessState = 1;
        useCharInput = true;
        useByteInput = true;
        alphabet = new char[]{};
        alphabetKey = -635250649;
    }

    PushRegistrationRequest() {
        byte[] bs = {};
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so i is 126 - (-1)
        // = 127, the offset added to each input byte before the table lookup.
        int i = 126 - TextUtils.lastIndexOf("", '0', 0);
        Object[] os = new Object[1];
        decode(null, bs, i, null, os);
        // decode leaves its result in os[0]; interning it makes every instance share one String
        // object.
        deviceType = ((String) os[0]).intern();
    }

    void setLocale(String locale) {
        int i = 2 % 2;
        // Example: with accessState 1, accessCounter becomes 40, and the later step sets
        // accessState to (40 + 13) % 128 = 53.
        int i1 = accessState + 39;
        int i2 = i1 % 128;
        accessCounter = i2;
        int i3 = i1 % 2;
        this.locale = locale;
        if (i3 != 0) {
            int i4 = 0 / 0;
        }
        i2 += 13;
        accessState = i2 % 128;
        int i4 = i2 % 2;
    }

    void setIdentifier(String identifier) {
        int i = 2 % 2;
        // Both counter updates here read the same saved accessState, so the second assignment to
        // accessCounter overwrites the first.
        int state = PushRegistrationRequest.accessState;
        int i1 = state + 121;
        accessCounter = i1 % 128;
        int i2 = i1 % 2;
        this.identifier = identifier;
        int i3 = state + 53;
        accessCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 18 / 0;
        }
    }

    void setTokenType(String tokenType) {
        int i = 2 % 2;
        int state = PushRegistrationRequest.accessState;
        int i1 = state + 91;
        accessCounter = i1 % 128;
        int i2 = i1 % 2;
        this.tokenType = tokenType;
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Unlike the other accessors, accessState is not reduced modulo 128 here, only the copy
        // written to accessCounter.
        accessState += 45;
        accessCounter = accessState % 128;
        int i3 = accessState % 2;
    }

    String getIdentifier() {
        int i = 2 % 2;
        int i1 = accessCounter + 105;
        // Example: with accessCounter 0, accessState becomes 105 and accessCounter becomes (105 +
        // 73) % 128 = 50.
        int i2 = accessState = i1 % 128;
        int i3 = i1 % 2;
        String identifier = this.identifier;
        int i4 = i2 + 73;
        accessCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return identifier;
    }

    String getLocale() {
        int i = 2 % 2;
        int i1 = accessCounter;
        int i2 = i1 + 1;
        accessState = i2 % 128;
        String locale;
        if (i2 % 2 == 0) {
            locale = this.locale;
            int i3 = 83 / 0;
        } else {
            locale = this.locale;
        }
        // Adds to the accessCounter value read at entry, not to the accessState just written.
        i1 += 95;
        accessState = i1 % 128;
        int i3 = i1 % 2;
        return locale;
    }

    String getTokenType() {
        int i = 2 % 2;
        int i1 = accessCounter + 1;
        int i2 = accessState = i1 % 128;
        int i3 = i1 % 2;
        String tokenType = this.tokenType;
        int i4 = i2 + 125;
        accessCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return tokenType;
    }

    /**
     * As in setIdentifier, both updates derive from one saved accessState and the field is stored
     * between them.
     */
    void setSdkGuid(String sdkGuid) {
        int i = 2 % 2;
        int state = PushRegistrationRequest.accessState;
        int i1 = state + 87;
        accessCounter = i1 % 128;
        int i2 = i1 % 2;
        this.sdkGuid = sdkGuid;
        int i3 = state + 117;
        accessCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    String getSdkGuid() {
        int i = 2 % 2;
        int state = PushRegistrationRequest.accessState;
        int i1 = state + 53;
        accessCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String sdkGuid = this.sdkGuid;
        // The counter update happens after the field is read, so the returned value does not
        // depend on it.
        accessState += 101;
        accessCounter = accessState % 128;
        int i2 = accessState % 2;
        return sdkGuid;
    }

    // Decodes an encoded string through the alphabet, using reflectively loaded helpers; result goes to os[0].
    private static void decode(char[] cs, byte[] bs, int i, int[] is, Object[] os) {
        try {
            int i1 = 2 % 2;
            // prev carries the loop position and length; it is also handed to a reflected call on
            // each step of the byte and char loops.
            DecodeState prev = new DecodeState();
            char[] table = PushRegistrationRequest.alphabet;
            Throwable e;
            l1: {
                // When a table exists, each entry is replaced by the char a cached reflected
                // method returns for it, giving a new array so the static alphabet is not
                // overwritten.
                if (table != null) {
                    int length = table.length;
                    char[] cs1 = new char[length];
                    int i2 = 0;
                    while (i2 < length) {
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] os1 = {(int) c};
                            // Looks the method up by its integer key and loads it only on a miss,
                            // so reflection lookup happens once per key for the process.
                            Object o1 = ReflectionLoader.methodCache.get(96501822);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionLoader.loadClass(99
                                        - View.MeasureSpec.getMode(0), 54 - View.MeasureSpec.getMode(0),
                                        (char) View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                                ReflectionLoader.methodCache.put(96501822, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        cs1[i2] = charValue;
                        i2++;
                        int i3 = decodeCounter + 7;
                        decodeParity = i3 % 128;
                        int i4 = i3 % 2;
                    }
                    table = cs1;
                }
                // The key is not used directly: a second reflected method turns alphabetKey into
                // intValue.
                int i2 = alphabetKey;
                int intValue;
                try {
                    Object[] os1 = {i2};
                    Object o1 = ReflectionLoader.methodCache.get(1295991082);
                    if (o1 == null) {
                        int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 308;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class loaderClass = (Class) ReflectionLoader.loadClass(i3,
                                11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] os2 = new Object[1];
                        // Arguments are 0, -1 and 0; decodeName builds the name of the method
                        // looked up next.
                        decodeName(b, b1, (byte) (b1 + 1), os2);
                        o1 = loaderClass.getMethod((String) os2[0], int.class);
                        ReflectionLoader.methodCache.put(1295991082, o1);
                    }
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Byte input wins when useByteInput is set; the char and int paths subtract the
                // offset i, the byte path adds it.
                if (!useByteInput) {
                    if (useCharInput) {
                        int i3 = decodeCounter + 117;
                        decodeParity = i3 % 128;
                        char[] cs1;
                        if (i3 % 2 == 0) {
                            prev.length = cs.length;
                            cs1 = new char[prev.length];
                            prev.index = 1;
                        } else {
                            prev.length = cs.length;
                            cs1 = new char[prev.length];
                            prev.index = 0;
                        }
                        while (prev.index < prev.length) {
                            // Reads the input from its last element backward, so output position k
                            // comes from input position length - 1 - k.
                            cs1[prev.index] = (char) (table[cs[prev.length
                                    - 1 - prev.index] - i] - intValue);
                            try {
                                // prev.index is not advanced in this loop; its progress is left to
                                // the reflected call that receives prev.
                                Object[] os1 = {prev, prev};
                                Object o1 = ReflectionLoader.methodCache.get(1076070869);
                                if (o1 == null) {
                                    o1 = ((Class) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionType(0L)
                                            + 1504, KeyEvent.normalizeMetaState(0) + 19,
                                            (char) KeyEvent.getDeadChar(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionLoader.methodCache.put(1076070869, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        os[0] = new String(cs1);
                        return;
                    }
                    // The int path is the only one that advances prev.index itself and calls no
                    // reflected helper inside the loop.
                    prev.length = is.length;
                    char[] cs1 = new char[prev.length];
                    prev.index = 0;
                    while (prev.index < prev.length) {
                        cs1[prev.index] = (char) (table[is[prev.length
                                - 1 - prev.index] - i] - intValue);
                        prev.index++;
                    }
                    os[0] = new String(cs1);
                    return;
                }
                // Both branches set the same length; only the parity counters differ between them.
                int i3 = decodeParity + 77;
                decodeCounter = i3 % 128;
                int length;
                if (i3 % 2 != 0) {
                    prev.length = bs.length;
                    length = prev.length;
                } else {
                    prev.length = bs.length;
                    length = prev.length;
                }
                char[] cs1 = new char[length];
                prev.index = 0;
                while (true) {
                    if (prev.index >= prev.length) {
                        os[0] = new String(cs1);
                        return;
                    }
                    // Example: with i = 127, an input byte b selects table[b + 127], and intValue
                    // is subtracted from that entry.
                    cs1[prev.index] = (char) (table[bs[prev.length
                            - 1 - prev.index] + i] - intValue);
                    try {
                        Object[] os1 = {prev, prev};
                        Object o1 = ReflectionLoader.methodCache.get(1076070869);
                        if (o1 == null) {
                            int i4 = 1504 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            o1 = ((Class) ReflectionLoader.loadClass(i4,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionLoader.methodCache.put(1076070869, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
            }
            // A failure from a reflected call arrives wrapped, so the cause is thrown when present
            // to surface the underlying error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // Passes any throwable, checked or not, to the caller through rethrow$ without
            // wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    // Builds a method name from the byte table; result goes to os[0].
    private static void decodeName(short s, int i, short s1, Object[] os) {
        // With decode's arguments (0, -1, 0): i1 = 3, output length i2 = 1 and first byte i3 =
        // 121.
        int i1 = i + 4;
        int i2 = 1 - s1 * 4;
        int i3 = s * 3 + 121;
        byte[] bs = nameBytes;
        byte[] bs1 = new byte[i2];
        int i4;
        // The null check only shifts the starting byte; an absent table with a longer output would
        // still fail at the read below.
        if (bs == null) {
            i3 += i1;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i1++;
            int i5 = i4 + 1;
            // Each output byte is the running sum: the first is i3 itself, later ones add the next
            // source byte.
            bs1[i4] = (byte) i3;
            // Checked before reading the source, so a length of 1 returns after writing one byte
            // and never touches nameBytes.
            if (i5 == i2) {
                // The hibyte constructor puts 0 in the high byte of each char, so each char keeps
                // the byte's low 8 bits.
                os[0] = new String(bs1, 0);
                return;
            }
            i3 = bs[i1] + i3;
            i4 = i5;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown as is; the
     * RuntimeException return type lets callers write throw rethrow$(e) so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
