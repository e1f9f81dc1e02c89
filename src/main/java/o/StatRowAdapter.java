/*
 * Supplies the cells of a statistics table: a header row (row -1) and a label column (column -1)
 * around three value columns, each filled from a SidecarCompat.StatRow item. The header texts and
 * one substring stripped before number parsing come from labelTable or from direct decode calls.
 * The static initializer builds labelTable once, running fixed int pairs through decodeStringBlock
 * or char arrays through decodeString. getView inflates a layout for the cell, fills its title,
 * primary and secondary views, colours first-column values by the sign of their parsed numbers and
 * fits text to getPreferredHeight. The third-column header's touch listener flips useAltLabel
 * through invokeGetter and setUseAltLabel, then calls notifyDataChanged so the table can rebind
 * that column with the other label and value.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import com.torlavia.stockplus.R;

public final class StatRowAdapter extends TableAdapter<SidecarCompat.StatRow> {
    /**
     * Key ints read by decodeStringBlock, both for its per-key transform and for the round keys;
     * initKeys must assign it before any decode runs.
     */
    private static int[] encodedInts;
    /**
     * Mask that decodeString XORs with a constant to seed CharDecoder.decodeChars, and also passes
     * unchanged to the per-character helper.
     */
    private static long keyMask;
    /**
     * Source bytes that decodeMethodName walks from offset 4 * first + 4, subtracting one byte per
     * output character.
     */
    private static final byte[] methodNameBytes = {};
    private static final int nameSeed = 209;
    /**
     * Counters that the methods below advance by fixed steps and reduce with % 128; the seeds
     * start at 0 or 1 and only positive steps are added, so every stored value stays in 0..127.
     */
    private static int decodeCursor = 0;
    private static int decodeCursorSeed = 1;
    private static int cursor = 0;
    private static int cursorSeed = 1;
    /**
     * Four rows of header text indexed by column + 1 in getView: row 0 holds the corner title,
     * rows 1 and 2 hold primary and secondary headers for columns 0 and 1, and row 3 holds the
     * column 2 primary header, its alternate secondary label at index 1 and its default secondary
     * label at index 2.
     */
    private static final String[][] labelTable;
    /**
     * Starts false, so column 2 first shows labelTable[3][2] and each item's isValidPerfMetric;
     * ToggleTouchListener inverts it on each tap.
     */
    private boolean useAltLabel = false;
    /**
     * Field initializers run only after super(context) returns, so these three colour lookups read
     * the context field after the base constructor has run.
     */
    private int positiveColor = ContextCompat.getColor(context, R.color.stat_positive);
    private int negativeColor = ContextCompat.getColor(context, R.color.stat_negative);
    private int neutralColor = ContextCompat.getColor(context, R.color.stat_neutral);

    static {
        // Runs first because every decodeString and decodeStringBlock call below reads encodedInts
        // and keyMask.
        initKeys();
        float maxVolume = AudioTrack.getMaxVolume();
        // The nested ternary maps a platform value to its sign (-1, 0 or 1); each length below is
        // built this way or from a platform call plus a constant, and it sets how many decoded
        // chars form the string.
        int length = 4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int[] blocks = {1112594556, 777790731};
        // Rows are filled in order 0 to 3 with 1, 2, 2 and 3 strings, the shape getView relies on
        // when it reads labelTable[column + 1].
        String[][] table = new String[4][];
        String[] entry = new String[1];
        Object[] decoded = new Object[1];
        decodeStringBlock(length, blocks, decoded);
        // decoded[0] is the out slot the decoder writes; intern returns the canonical String
        // instance for that text.
        entry[0] = ((String) decoded[0]).intern();
        table[0] = entry;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        length = -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        char[] chars = {};
        entry = new String[2];
        decoded = new Object[1];
        decodeString(length, chars, decoded);
        entry[0] = ((String) decoded[0]).intern();
        length = -1 - ImageFormat.getBitsPerPixel(0);
        chars = new char[]{};
        decoded = new Object[1];
        decodeString(length, chars, decoded);
        entry[1] = ((String) decoded[0]).intern();
        table[1] = entry;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
        chars = new char[]{};
        entry = new String[2];
        decoded = new Object[1];
        decodeString(length, chars, decoded);
        entry[0] = ((String) decoded[0]).intern();
        length = TextUtils.indexOf("", '0', 0, 0) + 5;
        blocks = new int[]{-1349557808, -432009168};
        decoded = new Object[1];
        decodeStringBlock(length, blocks, decoded);
        entry[1] = ((String) decoded[0]).intern();
        table[2] = entry;
        length = TextUtils.indexOf("", "", 0, 0) + 2;
        blocks = new int[]{-935019470, 688918931};
        entry = new String[3];
        decoded = new Object[1];
        decodeStringBlock(length, blocks, decoded);
        entry[0] = ((String) decoded[0]).intern();
        length = ExpandableListView.getPackedPositionChild(0L) + 4;
        blocks = new int[]{297006489, -45897273};
        decoded = new Object[1];
        decodeStringBlock(length, blocks, decoded);
        entry[1] = ((String) decoded[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        length = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
        chars = new char[]{};
        decoded = new Object[1];
        decodeString(length, chars, decoded);
        entry[2] = ((String) decoded[0]).intern();
        table[3] = entry;
        // Published only after all four rows are complete, so no reader can see a partly built
        // table.
        labelTable = table;
        int step = cursorSeed + 37;
        cursor = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public StatRowAdapter(Context context) {
        super(context);
    }

    /**
     * Ignores key, check and stamp and returns getUseAltLabel's boxed Boolean; args[0] must be a
     * StatRowAdapter, or the cast inside throws ClassCastException.
     */
    public static Object invokeGetter(Object[] args, int key, int check, int stamp) {
        return getUseAltLabel(args);
    }

    /**
     * Assigns both statics that the decoders read; the static initializer calls it before its
     * first decode.
     */
    static void initKeys() {
        encodedInts = new int[]{};
        keyMask = 7314402210019361818L;
    }

    // Builds a method name from the shared byte table; the result is stored in out[0].
    private static void decodeMethodName(byte first, short seed, byte last, Object[] out) {
        // The output length is 1 - 4 * last, so last must be 0 or negative; with last = 0, as in
        // every call here, the length is 1, only bytes[0] = seed + 65 is written, and the loop
        // exits before reading source.
        int length = 1 - (last * 4);
        int offset = (first * 4) + 4;
        byte[] source = methodNameBytes;
        int value = seed + 65;
        byte[] bytes = new byte[length];
        done: {
            int delta;
            int written;
            // With no source array, the loop starts at written = 0 with delta = length, so
            // bytes[0] becomes seed + 65 - length instead of seed + 65.
            if (source == null) {
                delta = length;
                written = 0;
            } else {
                bytes[0] = (byte) value;
                written = 1;
                if (written == length) {
                    break done;
                }
                delta = source[offset];
            }
            while (true) {
                // Each further byte is the previous value minus the next source byte; the byte
                // cast keeps only the low eight bits, so underflow wraps.
                value -= delta;
                offset++;
                bytes[written++] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = source[offset];
            }
        }
        // The two-argument byte constructor uses 0 as the high byte of every char, so each char
        // equals its byte's unsigned value, 0 to 255.
        out[0] = new String(bytes, 0);
    }

    // Decodes an encrypted char sequence; the result is stored in out[0].
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            int noise = 2 % 2;
            CharDecoder charDecoder = new CharDecoder();
            // decodeChars turns the input into a working array whose first four chars are a
            // prefix; positions from 4 on are decoded in place, and the prefix is left out of the
            // result.
            char[] chars = CharDecoder.decodeChars(keyMask ^ 0xaffb532e2249ab5eL, encoded, length);
            charDecoder.index = 4;
            while (charDecoder.index < chars.length) {
                int step = decodeCursorSeed + 113;
                decodeCursor = step % 128;
                int parity = step % 2;
                charDecoder.position = charDecoder.index - 4;
                int target = charDecoder.index;
                // Each char is first XORed with one of the four prefix chars, picked by index % 4;
                // for example index 6 uses chars[2], and its position is 6 - 4 = 2.
                long mixed = chars[charDecoder.index] ^ chars[charDecoder.index % 4];
                long position = charDecoder.position;
                long mask = keyMask;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = mask;
                    args[1] = position;
                    args[0] = mixed;
                    // Methods are cached in ReflectionCache.methods by a fixed int id, so class
                    // loading and name building run only the first time an id is missing.
                    Object method = ReflectionCache.methods.get(886304751);
                    if (method == null) {
                        int classId = 1443 - Color.argb(0, 0, 0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class helper = (Class) ReflectionCache.loadClass(classId,
                                4 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) (46078 - Color.green(0)));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeMethodName(zero, one, (byte) (one - 1), name);
                        method = helper.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(886304751, method);
                    }
                    // invoke with a null receiver means the helper is static; it returns the
                    // decoded char for this position, which overwrites chars[target].
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception in an InvocationTargetException;
                    // throwing its cause passes the original exception up, and a cause-less
                    // throwable is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[target] = decodedChar;
                try {
                    // charDecoder.index is changed only at its start value in this method, so the
                    // while loop ends only if this helper advances it.
                    Object[] args = {charDecoder, charDecoder};
                    Object method = ReflectionCache.methods.get(-789587392);
                    if (method == null) {
                        Class helper = (Class) ReflectionCache.loadClass(1080 - View.MeasureSpec.getMode(0),
                                10 - View.resolveSize(0, 0),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                        byte zero = (byte) 0;
                        byte other = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, other, (byte) other, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-789587392, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Skips the four prefix chars; a working array of n chars yields a string of n - 4
            // chars.
            String result = new String(chars, 4, chars.length - 4);
            int step = decodeCursorSeed + 49;
            decodeCursor = step % 128;
            int parity = step % 2;
            out[0] = result;
        } catch (Throwable thrown) {
            // rethrow passes any Throwable, checked or not, to the caller without a throws clause
            // on this method.
            throw rethrow(thrown);
        }
    }

    // Decodes an encrypted block of ints; the first length chars are stored in out[0].
    private static void decodeStringBlock(int length, int[] blocks, Object[] out) {
        try {
            int noise = 2 % 2;
            DecodeState decodeState = new DecodeState();
            char[] chunk = new char[4];
            // Two chars per int: for example, blocks of 2 ints give a 4-char buffer, so length may
            // be at most 4.
            char[] result = new char[blocks.length * 2];
            int[] keys = encodedInts;
            // When a key array exists, each key passes through the reflected int-to-int helper
            // (cached under -762911441), and the transformed array replaces keys.
            if (keys != null) {
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                int index = 0;
                while (index < keyCount) {
                    int step = decodeCursorSeed + 63;
                    decodeCursor = step % 128;
                    if (step % 2 != 0) {
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(-762911441);
                            if (method == null) {
                                int classId = 1049 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class helper = (Class) ReflectionCache.loadClass(classId,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4,
                                        (char) (android.os.Process.getGidForName("") + 64570));
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, (byte) (zero | 0x25), zero, name);
                                method = helper.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-762911441, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedKeys[index] = decodedKey;
                        continue;
                    }
                    int key = keys[index];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(-762911441);
                        if (method == null) {
                            int classId = Color.argb(0, 0, 0, 0) + 1049;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class helper = (Class) ReflectionCache.loadClass(classId,
                                    5 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 64569));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) (zero | 0x25), zero, name);
                            method = helper.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-762911441, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[index] = decodedKey;
                    index++;
                }
                keys = decodedKeys;
            }
            // The rounds read roundKeys[0] to [15] and then [16] and [17], so the key array must
            // hold at least 18 entries for the block loop to stay in bounds.
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            // The same key source is transformed again and its first keyCount entries are copied
            // into roundKeys.
            int[] source = encodedInts;
            if (source != null) {
                int sourceCount = source.length;
                int[] decodedSource = new int[sourceCount];
                for (int index = 0; index < sourceCount; index++) {
                    int key = source[index];
                    int decodedKey;
                    try {
                        Object[] args = {key};
                        Object method = ReflectionCache.methods.get(-762911441);
                        if (method == null) {
                            Class helper = (Class) ReflectionCache.loadClass(1049
                                    - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    TextUtils.lastIndexOf("", '0') + 5,
                                    (char) (TextUtils.lastIndexOf("", '0') + 64570));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) (zero | 0x25), zero, name);
                            method = helper.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-762911441, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[index] = decodedKey;
                }
                source = decodedSource;
            }
            System.arraycopy(source, 0, roundKeys, 0, keyCount);
            decodeState.index = 0;
            int step = decodeCursorSeed + 79;
            decodeCursor = step % 128;
            int parity = step % 2;
            // Each pass reads blocks[index] and blocks[index + 1], so blocks must have an even
            // length; decodeState.index changes only through the helper called at the end of the
            // pass.
            while (decodeState.index < blocks.length) {
                // Splits the two ints into four 16-bit chars; the left shift and add below rebuild
                // each int exactly, for example 0x00010002 gives chunk 1 and 2, then 65536 + 2.
                chunk[0] = (char) (blocks[decodeState.index] >> 16);
                chunk[1] = (char) blocks[decodeState.index];
                chunk[2] = (char) (blocks[decodeState.index + 1] >> 16);
                chunk[3] = (char) blocks[decodeState.index + 1];
                decodeState.position = (chunk[0] << 16) + chunk[1];
                decodeState.low = (chunk[2] << 16) + chunk[3];
                // DecodeState.mixKeys is applied to roundKeys once before and once after every
                // block's rounds, so the keys each block sees depend on how many blocks came
                // before it.
                DecodeState.mixKeys(roundKeys);
                for (int round = 0; round < 16; round++) {
                    int roundStep = decodeCursor + 89;
                    decodeCursorSeed = roundStep % 128;
                    int roundParity = roundStep % 2;
                    // One Feistel round: the left half is XORed with the round key, hashed, and
                    // combined by the reflected helper into the new right half, while the old
                    // right half becomes the left.
                    decodeState.position ^= roundKeys[round];
                    int hashed = DecodeState.hashWord(decodeState.position);
                    int mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = decodeState;
                        args[2] = decodeState;
                        args[1] = hashed;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methods.get(-522361418);
                        if (method == null) {
                            int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 287;
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            Class helper = (Class) ReflectionCache.loadClass(classId,
                                    22 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                    (char) (17865 - (ViewConfiguration.getScrollBarSize() >> 8)));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, (byte) (zero | 0x27), zero, name);
                            method = helper.getMethod((String) name[0], Object.class, int.class,
                                    Object.class, Object.class);
                            ReflectionCache.methods.put(-522361418, method);
                        }
                        mixed = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodeState.position = decodeState.low;
                    decodeState.low = mixed;
                }
                // Undoes the swap left by the last round, then XORs the halves with the two final
                // keys, 16 on the right and 17 on the left.
                int swap = decodeState.position;
                decodeState.position = decodeState.low;
                decodeState.low = swap;
                decodeState.low ^= roundKeys[16];
                decodeState.position ^= roundKeys[17];
                int left = decodeState.position;
                int right = decodeState.low;
                // The unsigned shift takes the top 16 bits without sign fill, so a negative word
                // still splits into two chars in 0..65535.
                chunk[0] = (char) (decodeState.position >>> 16);
                chunk[1] = (char) decodeState.position;
                chunk[2] = (char) (decodeState.low >>> 16);
                chunk[3] = (char) decodeState.low;
                DecodeState.mixKeys(roundKeys);
                // Writes go to index * 2 through index * 2 + 3, so the index must advance by 2 per
                // pass for the writes to cover result exactly; with index 0 and 2 they fill chars
                // 0..3 and 4..7.
                result[decodeState.index * 2] = chunk[0];
                result[decodeState.index * 2 + 1] = chunk[1];
                result[decodeState.index * 2 + 2] = chunk[2];
                result[decodeState.index * 2 + 3] = chunk[3];
                try {
                    Object[] args = {decodeState, decodeState};
                    Object method = ReflectionCache.methods.get(-917877453);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class helper = (Class) ReflectionCache.loadClass(1297
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                3 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (MotionEvent.axisFromString("") + 1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, (byte) (zero | 0x26), zero, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-917877453, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first length chars; a length larger than result makes the String
            // constructor throw, and rethrow passes that exception on.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets checked throwables leave callers that declare none; it always
     * throws, so the callers' throw statements only satisfy the compiler.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final int getCount() {
        int noise = 2 % 2;
        int seed = cursor;
        int step = seed + 75;
        cursorSeed = step % 128;
        int parity = step % 2;
        // labelTable has 4 rows, so this returns 3, matching the value columns 0 to 2 that getView
        // fills; row 0 belongs to the corner cell.
        int count = labelTable.length - 1;
        int next = seed + 91;
        cursorSeed = next % 128;
        int nextParity = next % 2;
        return count;
    }

    @Override
    public final boolean isSelectable(int row) {
        int noise = 2 % 2;
        int seed = cursorSeed;
        int step = seed + 61;
        cursor = step % 128;
        int parity = step % 2;
        int next = seed + 37;
        cursor = next % 128;
        if (next % 2 != 0) {
            int trap = 73 / 0;
        }
        // Reports no row as selectable.
        return false;
    }

    @Override
    public final View getView(int row, int column, View convertView, ViewGroup parent) {
        int noise = 2 % 2;
        View view;
        if (row == -1 && column == -1) {
            view = View.inflate(context, R.layout.stat_header_corner, null);
        } else if (row == -1 && column == 2) {
            view = View.inflate(context, R.layout.stat_header_toggle, null);
        } else if (row == -1) {
            view = View.inflate(context, R.layout.stat_header, null);
        } else if (column == -1) {
            int step = cursorSeed + 51;
            cursor = step % 128;
            if (step % 2 != 0) {
                View.inflate(context, R.layout.stat_row_label, null);
                throw null;
            }
            view = View.inflate(context, R.layout.stat_row_label, null);
        } else {
            view = View.inflate(context, R.layout.stat_row_cell, null);
        }
        TextView titleView = (TextView) view.findViewById(R.id.title);
        TextView primaryView = (TextView) view.findViewById(R.id.primary_value);
        TextView secondaryView = (TextView) view.findViewById(R.id.secondary_value);
        // Header cells read labelTable[column + 1]; for example, column 1 uses entry 2 and sets
        // labelTable[2][0] as primary text and labelTable[2][1] as secondary text.
        if (row == -1) {
            if (column == -1) {
                titleView.setText(labelTable[column + 1][0]);
                int step = cursor + 23;
                cursorSeed = step % 128;
                int parity = step % 2;
            } else if (column == 0) {
                String[][] table = labelTable;
                int entry = column + 1;
                primaryView.setText(table[entry][0]);
                secondaryView.setText(table[entry][1]);
            } else if (column == 1) {
                String[][] table = labelTable;
                int entry = column + 1;
                primaryView.setText(table[entry][0]);
                secondaryView.setText(table[entry][1]);
            } else {
                int step = cursorSeed + 105;
                cursor = step % 128;
                // Column 2's secondary header depends on useAltLabel: index 2 while it is false
                // and index 1 once toggled.
                if (column == 2) {
                    String[][] table = labelTable;
                    int entry = column + 1;
                    primaryView.setText(table[entry][0]);
                    String label;
                    if (!useAltLabel) {
                        label = table[entry][2];
                    } else {
                        int next = cursorSeed + 101;
                        cursor = next % 128;
                        int parity = next % 2;
                        label = table[entry][1];
                    }
                    secondaryView.setText(label);
                }
            }
            // Headers fit their text to the column's preferred height; the null checks are there
            // because header layouts may lack some of the three views.
            if (titleView != null) {
                TextFitter.fitTextTwoLines(context, titleView, getPreferredHeight(column));
            }
            if (primaryView != null) {
                TextFitter.fitTextTwoLines(context, primaryView, getPreferredHeight(column));
            }
            if (secondaryView != null) {
                TextFitter.fitTextTwoLines(context, secondaryView, getPreferredHeight(column));
            }
            // Only the column 2 header gets the toggle listener; other headers clear theirs.
            if (column == 2) {
                // Tapping the header of the third column switches between its two labels.
                secondaryView.setOnTouchListener(new ToggleTouchListener());
            } else if (secondaryView != null) {
                int step = cursorSeed + 65;
                cursor = step % 128;
                int parity = step % 2;
                secondaryView.setOnTouchListener(null);
            }
        } else {
            Context rowContext = context;
            // Alternates row backgrounds: even rows, including row 0, use row_even and odd rows
            // use row_odd.
            if (row % 2 == 0) {
                int step = cursorSeed + 87;
                cursor = step % 128;
                int parity = step % 2;
                view.setBackgroundColor(ContextCompat.getColor(rowContext, R.color.row_even));
            } else {
                view.setBackgroundColor(ContextCompat.getColor(rowContext, R.color.row_odd));
            }
            // row is at least 0 here, so it indexes the adapter's items directly.
            SidecarCompat.StatRow item = getItem(row);
            if (column == -1) {
                primaryView.setText(item.findIgnoreUnknownProperties);
                secondaryView.setText(item.UserApiClientshippingAddresses2);
                // Gravity 17 is CENTER, 19 is CENTER_VERTICAL | LEFT and 21 is CENTER_VERTICAL |
                // RIGHT, so labels are centred or left-aligned and numbers are right-aligned.
                primaryView.setGravity(17);
                secondaryView.setGravity(19);
            } else {
                int step = cursorSeed + 41;
                cursor = step % 128;
                int parity = step % 2;
                if (column == 0) {
                    primaryView.setText(item.BuiltInFictitiousFunctionClassFactory);
                    secondaryView.setText(item.UserApiClientshippingAddresses1);
                    primaryView.setGravity(21);
                    secondaryView.setGravity(21);
                } else if (column == 1) {
                    primaryView.setText(item.ProtoBufTypeBuilder);
                    secondaryView.setText(item.setIconSize);
                    primaryView.setGravity(21);
                    secondaryView.setGravity(21);
                } else if (column == 2) {
                    primaryView.setText(item.updateCustomInfoIndex);
                    // Uses the same flag as the column 2 header, so the values shown match the
                    // secondary label chosen there.
                    secondaryView.setText(useAltLabel ? item.isCompatVectorFromResourcesEnabled
                            : item.isValidPerfMetric);
                    primaryView.setGravity(21);
                    secondaryView.setGravity(21);
                }
            }
            if (column == 0) {
                // The first column colours its values by sign.
                try {
                    // Strips a decoded substring, trims and parses an int: text reducing to "-5"
                    // gets negativeColor, "0" gets neutralColor, and "1.5", a null field or any
                    // other parse failure lands in the catch and gets neutralColor.
                    String change = item.BuiltInFictitiousFunctionClassFactory;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = 1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                    char[] chars = {};
                    Object[] decoded = new Object[1];
                    decodeString(length, chars, decoded);
                    int value = Integer.parseInt(change.replace(((String) decoded[0]).intern(), "").trim());
                    if (value > 0) {
                        primaryView.setTextColor(positiveColor);
                    } else if (value < 0) {
                        primaryView.setTextColor(negativeColor);
                    } else {
                        primaryView.setTextColor(neutralColor);
                    }
                } catch (Exception e) {
                    primaryView.setTextColor(neutralColor);
                }
                try {
                    // Strips two decoded substrings before parseFloat; "NaN" parses but fails both
                    // the > 0 and < 0 tests, so it gets neutralColor like a parse failure.
                    String change = item.UserApiClientshippingAddresses1;
                    int defaultSize = View.getDefaultSize(0, 0);
                    char[] chars = {};
                    Object[] decoded = new Object[1];
                    decodeString(defaultSize, chars, decoded);
                    String stripped = change.replace(((String) decoded[0]).intern(), "");
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int length = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                    int[] blocks = {-996992528, 1816218384};
                    Object[] decodedBlock = new Object[1];
                    decodeStringBlock(length, blocks, decodedBlock);
                    float value = Float.parseFloat(stripped.replace(((String) decodedBlock[0]).intern(), "").trim());
                    if (value > 0.0F) {
                        secondaryView.setTextColor(positiveColor);
                    } else if (!(value < 0.0F)) {
                        secondaryView.setTextColor(neutralColor);
                    } else {
                        int step = cursorSeed + 45;
                        cursor = step % 128;
                        int parity = step % 2;
                        secondaryView.setTextColor(negativeColor);
                    }
                } catch (Exception e) {
                    secondaryView.setTextColor(neutralColor);
                }
            } else {
                // Only column 0 is sign-coloured; every other column shows both values in
                // neutralColor.
                primaryView.setTextColor(neutralColor);
                secondaryView.setTextColor(neutralColor);
            }
            TextFitter.fitTextTwoLines(context, primaryView, getPreferredHeight(column));
            TextFitter.fitTextTwoLines(context, secondaryView, getPreferredHeight(column));
            // Each value view gets its own listener bound to this row index, so a touch can be
            // traced back to the item it shows.
            primaryView.setOnTouchListener(new TableAdapter.RowTouchListener(row));
            secondaryView.setOnTouchListener(new TableAdapter.RowTouchListener(row));
            int step = cursorSeed + 25;
            cursor = step % 128;
            int parity = step % 2;
        }
        return view;
    }

    @Override
    public final int getPreferredHeight(int column) {
        int noise = 2 % 2;
        int step = cursor + 111;
        cursorSeed = step % 128;
        int parity = step % 2;
        if (column == 2) {
            return Math.round(context.getResources().getDisplayMetrics().density * 75.0F);
        }
        int size = Math.round(context.getResources().getDisplayMetrics().density * 85.0F);
        int next = cursor + 71;
        cursorSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return size;
    }

    @Override
    public final int getCompactHeight(int column) {
        int noise = 2 % 2;
        int step = cursorSeed + 59;
        cursor = step % 128;
        int parity = step % 2;
        int size = Math.round(context.getResources().getDisplayMetrics().density * 55.0F);
        int next = cursorSeed + 43;
        cursor = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return size;
    }

    /**
     * Reads useAltLabel from the adapter in args[0] and returns it boxed as a Boolean;
     * invokeGetter is its only caller.
     */
    private static Object getUseAltLabel(Object[] args) {
        StatRowAdapter adapter = (StatRowAdapter) args[0];
        int noise = 2 % 2;
        int step = cursor + 39;
        cursorSeed = step % 128;
        int parity = step % 2;
        boolean value = adapter.useAltLabel;
        if (parity == 0) {
            int trap = 7 / 0;
        }
        return value;
    }

    @Override
    public final void updateRange(int start, long time,
            ArrayList<TableAdapter.Row<SidecarCompat.StatRow>> rows) {
        int noise = 2 % 2;
        int step = cursor + 7;
        cursorSeed = step % 128;
        int parity = step % 2;
    }

    /**
     * Static and package-private so the inner listener can set the flag on the adapter it passes
     * in; callers must then call notifyDataChanged for the change to show.
     */
    static void setUseAltLabel(StatRowAdapter adapter, boolean value) {
        int noise = 2 % 2;
        int step = cursorSeed + 93;
        cursor = step % 128;
        int parity = step % 2;
        adapter.useAltLabel = value;
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Attached only to the column 2 header's secondary view; it flips useAltLabel once per tap.
     */
    protected final class ToggleTouchListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            // 1 is MotionEvent.ACTION_UP
            if (event.getAction() != 1) {
                // Consuming the down and move events as well keeps the gesture on this view, so
                // the release that performs the toggle reaches it.
                return true;
            }
            // invokeGetter reads only args[0]; the three int arguments after args are ignored.
            Object[] args = new Object[1];
            StatRowAdapter adapter = StatRowAdapter.this;
            args[0] = adapter;
            StatRowAdapter.setUseAltLabel(adapter,
                    !((Boolean) StatRowAdapter.invokeGetter(args,
                    170173771, -170173771, (int) System.currentTimeMillis())).booleanValue());
            // The flag alone changes no view; this call lets the table rebuild the cells so the
            // header label and column 2 values switch together.
            StatRowAdapter.this.notifyDataChanged();
            return true;
        }
    }
}
