/*
 * Event subclass whose decode builds a string by passing a char buffer through decodeChars: a
 * character table is remapped through a reflectively loaded method, pairs of characters are
 * replaced by table row and column, and every result character is XORed with a fixed mask.
 * Reflected methods are loaded once and kept in ReflectionCache.methods under integer keys, with
 * method names produced by decodeBytes. The static cursor and counter fields are shared by all
 * instances and threads and are stepped modulo 128 on each call.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.CipherState;
import o.ReflectionCache;

public class ReflectiveStringDecoder extends BaseEvent {
    public static String testLabel = "test";

    /* ── key material ──────────────────────────────────────────────── */
    private static final byte[] keyBytes = new byte[]{};
    private static final int keyOffset = 19;

    // branch counters
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int counterA = 0;
    private static int counterB = 1;

    // cipher parameters
    private static char marker;
    private static char[] charTable;
    // bootstrap the table
    static {
        // Runs at class load so charTable and marker are set before decode or decodeChars can read
        // them.
        initStatics();
        int next = counterB + 125;
        counterA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Passes an offset, a buffer and a length to decodeChars with a one-slot array to receive the
     * result, then returns it interned so equal decoded strings share one instance.
     */
    @Override
    public String decode() {
        int unused = 2 % 2;
        int next = counterA + 73;
        counterB = next % 128;
        int parity = next % 2;

        final byte offset = (byte)(TextUtils.lastIndexOf("", '0', 0, 0) + 50);
        final char[] cipherBlocks = new char[]{};
        // Shifting right by 16 gives 0 for any value from 0 to 65535, so totalChars is 4 for
        // ordinary fading edge lengths.
        final int totalChars = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);

        Object[] out = new Object[1];
        decodeChars(offset, cipherBlocks, totalChars, out);
        String decoded = ((String) out[0]).intern();
        int after = counterA + 75;
        counterB = after % 128;
        if (after % 2 == 0) {
            int trap = 64 / 0;
        }
        return decoded;
    }

    /**
     * Writes the decoded string into result[0]. The labeled block is the success path and ends in
     * return; a reflective call that fails stores its throwable and breaks out of the block, after
     * which the cause, if any, is thrown in place of the wrapper.
     */
    private static void decodeChars(byte offset, char[] buffer, int length, Object[] result) {
        try {
            int unused = 2 % 2;

            CipherState ctx = new CipherState();
            char[] dict = charTable;
            Throwable failure;
            decoding: {
                // When a table is set, each entry is replaced by the reflected method's result for
                // that char, giving dict; a null table is left as is.
                if (dict != null) {
                    int dictStep = cursorB + 117;
                    cursorA = dictStep % 128;
                    int dictParity = dictStep % 2;
                    final int dictLen = dict.length;
                    final char[] swapped = new char[dictLen];
                    for (int di = 0; di < dictLen; di++) {
                        final char orig = dict[di];
                        char mapped;
                        try {
                            Object[] args = {(int) orig};
                            // Lookups are cached by integer key, so the class load and getMethod
                            // run only on a miss; this loop and the width step below share the
                            // same key, and whichever runs first fills the cache.
                            Object method = ReflectionCache.methods.get(-1802992752);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int classKey = 27 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                                // Color.red(0) is 0, so classLength is 38, and a zero result from
                                // the degree conversion makes classKey 27; the width step reaches
                                // the same 27 and 38 through timeout shifts that are 0 for
                                // ordinary values.
                                int classLength = Color.red(0) + 38;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-1802992752, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        swapped[di] = mapped;
                    }
                    dict = swapped;
                }

                // map the table width
                final char seed = ReflectiveStringDecoder.marker;
                char width;
                try {
                    Object[] args = {(int) seed};
                    Object method = ReflectionCache.methods.get(-1802992752);
                    if (method == null) {
                        int classKey = 27 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int classLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 38;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-1802992752, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }

                // odd trailing character
                char[] shuffled = new char[length];
                int limit;
                // For an odd length the last character is handled alone; on the path that sets
                // limit to length - 1 it is just shifted down by offset, e.g. length 5 pairs
                // indices 0 to 3 and shifts index 4.
                if (length % 2 != 0) {
                    int oddStep = cursorA + 35;
                    cursorB = oddStep % 128;
                    if (oddStep % 2 == 0) {
                        limit = length + 113;
                        shuffled[limit] = (char) (buffer[limit] << offset);
                    } else {
                        limit = length - 1;
                        shuffled[limit] = (char) (buffer[limit] - offset);
                    }
                } else {
                    limit = length;
                }

                // limit is even on every path (an odd length plus 113 or minus 1 is even), so
                // position + 1 stays below limit and a pair is never split.
                if (limit > 1) {
                    ctx.position = 0;
                    while (ctx.position < limit) {
                        int pairStep = cursorB + 19;
                        cursorA = pairStep % 128;
                        int pairParity = pairStep % 2;

                        ctx.firstChar = buffer[ctx.position];
                        ctx.secondChar = buffer[ctx.position + 1];

                        // A pair of equal characters is not looked up; both are only shifted down
                        // by offset.
                        if (ctx.firstChar == ctx.secondChar) {
                            shuffled[ctx.position]     = (char)(ctx.firstChar - offset);
                            shuffled[ctx.position + 1] = (char)(ctx.secondChar - offset);
                        } else {
                            int idxA;
                            try {
                                // ctx fills several argument slots and width several others; the
                                // branches below read the row and column fields of ctx after this
                                // call returns.
                                Object[] args = new Object[13];
                                args[12] = ctx;
                                args[11] = (int) width;
                                args[10] = ctx;
                                args[9] = ctx;
                                args[8] = (int) width;
                                args[7] = ctx;
                                args[6] = ctx;
                                args[5] = (int) width;
                                args[4] = ctx;
                                args[3] = ctx;
                                args[2] = (int) width;
                                args[1] = ctx;
                                args[0] = ctx;
                                Object method = ReflectionCache.methods.get(1832306056);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class target = (Class) ReflectionCache.loadClass((pointLength
                                            > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1297, 4 - Color.red(0),
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte nameSalt = (byte) 0;
                                    byte nameKey = (byte) nameSalt;
                                    Object[] name = new Object[1];
                                    decodeBytes(nameSalt, nameKey, (byte) nameKey, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(1832306056, method);
                                }
                                idxA = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException; throwing its cause lets the original
                                // error propagate.
                                Throwable inner = cause.getCause();
                                if (inner != null) throw inner;
                                throw cause;
                            }

                            // When the returned index equals the second column, a second reflected
                            // call gives the first output's index and the second output comes
                            // straight from the second character's own row and column.
                            if (idxA == ctx.secondColumn) {
                                int colStep = cursorA + 83;
                                cursorB = colStep % 128;
                                int colParity = colStep % 2;

                                int idxB;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = ctx;
                                    args[9] = (int) width;
                                    args[8] = ctx;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = ctx;
                                    args[4] = ctx;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = ctx;
                                    args[0] = ctx;
                                    Object method = ReflectionCache.methods.get(-1385506336);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                                '0') + 1444, 4 - (ViewConfiguration.getTapTimeout() >> 16),
                                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46078));
                                        byte nameSalt = (byte) 0;
                                        byte nameKey = (byte) (nameSalt + 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(nameSalt, nameKey, (byte) (nameKey - 1), name);
                                        method = target.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-1385506336, method);
                                    }
                                    idxB = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }

                                // e.g. width 5, secondRow 2 and secondColumn 3 give table index
                                // 13.
                                int tIdx = ctx.secondRow * width + ctx.secondColumn;
                                shuffled[ctx.position]     = dict[idxB];
                                shuffled[ctx.position + 1] = dict[tIdx];

                            } else if (ctx.firstRow == ctx.secondRow) {
                                // For a pair in the same row each column moves one place left with
                                // wraparound, e.g. width 5 turns column 0 into (0 - 1 + 5) % 5 =
                                // 4.
                                ctx.firstColumn = (ctx.firstColumn - 1 + width) % width;
                                ctx.secondColumn = (ctx.secondColumn - 1 + width) % width;

                                int posA = (width * ctx.firstRow) + ctx.firstColumn;
                                int posB = (width * ctx.secondRow) + ctx.secondColumn;
                                shuffled[ctx.position]     = dict[posA];
                                shuffled[ctx.position + 1] = dict[posB];

                            } else {
                                // Otherwise each character keeps its row and takes the other's
                                // column, e.g. width 5 with (row 1, col 0) and (row 3, col 2)
                                // reads dict[7] and dict[15].
                                int posA = (width * ctx.firstRow) + ctx.secondColumn;
                                int posB = (width * ctx.secondRow) + ctx.firstColumn;
                                shuffled[ctx.position]     = dict[posA];
                                shuffled[ctx.position + 1] = dict[posB];
                            }
                        }
                        // Pairs advance two characters at a time, matching the even limit.
                        ctx.position += 2;
                    }
                }

                // final xor-unmask
                for (int ui = 0; ui < length; ui++) {
                    int maskStep = cursorB + 59;
                    cursorA = maskStep % 128;
                    int maskParity = maskStep % 2;
                    // XOR with a fixed mask runs over the whole length, the odd last character
                    // included; applying the same mask twice restores the input.
                    shuffled[ui] = (char)(shuffled[ui] ^ 0x359a);
                }

                result[0] = new String(shuffled);
                return;
            }
            // Reached only through break decoding, so failure is always set here.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves this method unchanged through rethrow, which
            // needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called only from the static initializer; it sets the table and the marker that decodeChars
     * maps into the width.
     */
    static void initStatics() {
        charTable = new char[]{};
        marker = (char) 20647;
    }

    private static void decodeBytes(short salt, short primaryKey, byte secondaryKey, Object[] result) {
        final byte[] salts = keyBytes;
        // The start index into keyBytes, the first byte value and the output length all come from
        // the three arguments, e.g. secondaryKey 2 gives 4 * 2 + 1 = 9 bytes.
        int cursor = 4 - (3 * salt);
        int busStrength = 108 + (6 * primaryKey);
        final int length = (4 * secondaryKey) + 1;
        byte[] extractedBytes = new byte[length];

        extraction: {
            int step;
            int writeIndex;
            if (salts == null) {
                step = length;
                writeIndex = 0;
            } else {
                writeIndex = 0;
                // The first byte is the starting value itself; if the length is 1 the table is
                // never read.
                extractedBytes[writeIndex++] = (byte) busStrength;
                if (writeIndex == length) break extraction;
                step = salts[cursor];
            }

            for (;;) {
                // Each later byte is the previous value minus the next table entry, truncated to a
                // byte when stored.
                busStrength += -step;
                cursor++;
                extractedBytes[writeIndex++] = (byte) busStrength;
                if (writeIndex == length) break;
                step = salts[cursor];
            }
        }

        // The constructor with a high byte of 0 turns each byte into the char with the same low 8
        // bits, so no charset is involved.
        result[0] = new String(extractedBytes, 0);
    }

    /**
     * The cast to the type variable is erased at run time, so the throwable is thrown as is; the
     * RuntimeException return type lets callers write throw rethrow(t) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
