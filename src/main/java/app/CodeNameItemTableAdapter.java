/*
 * Builds a seven-column table of items and decides which rows react to clicks. The constructor
 * decodes the seven column titles into headers and gets codeResolver from Injector. getHeaderCells
 * turns headers into header cells. getRowCells fills one row per item, using resolveName for the
 * second column. isRowClickable compares that same resolved name with a decoded fallback string.
 * Every fixed text comes from decode, which reads encodedChars, so the static initializer must
 * fill that array before the first decode call.
 */
package app;
import o.Injector;
import o.NumberFormatter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.torlavia.stockplus.trade.fcl.data.CommonUtil;

import java.lang.reflect.Method;
import o.DecodeCursor;

/**
 * Adapter over TableItems.Item rows. The column count is fixed by headers, and getRowCells writes
 * to the column indexes 0 to 6.
 */
public final class CodeNameItemTableAdapter extends TableAdapter<TableItems.Item> {
    /**
     * Source characters for every decode call. initEncodedChars assigns them in the static
     * initializer, before staticText is decoded.
     */
    private static char[] encodedChars;
    /**
     * Byte table that decodeName reads to build the names of the methods it looks up by
     * reflection.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeState is only written inside decode, stepping from decodeSeed. Neither value affects
     * the decoded text.
     */
    private static int decodeState;
    private static int decodeSeed;
    // Branch counters updated on each call; their values only select dead branches.
    private static int flowState;
    private static int flowSeed;
    /**
     * Decoded once in the static initializer. No method shown here reads it.
     */
    private static final String staticText;
    /**
     * The seven column titles set by the constructor. getRowCells sizes its grid by this length,
     * so it must stay at least seven for that method's column writes.
     */
    private final String[] headers;
    /**
     * Looked up through Injector in the constructor. resolveName asks it for the name of any code
     * other than the resolver's own code.
     */
    private CodeNameResolver codeResolver;

    @Override
    public final boolean isRowClickable(int position) {
        int check = 2 % 2;
        int step = flowState + 1;
        flowSeed = step % 128;
        int parity = step % 2;
        String name = resolveName(getItem(position));
        int[] params = {};
        byte[] mask = {0, 0, 0, 0, 0, 0};
        Object[] out = new Object[1];
        decode(true, params, mask, out);
        boolean hasName = !name.equals(((String) out[0]).intern());
        int next = flowSeed + 3;
        flowState = next % 128;
        int nextParity = next % 2;
        return hasName;
    }

    static {
        nameSeed = 54;
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        initEncodedChars();
        int[] params = {};
        byte[] mask = {0, 0, 0, 0, 0, 0};
        Object[] out = new Object[1];
        decode(true, params, mask, out);
        staticText = ((String) out[0]).intern();
        int step = flowSeed + 7;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Picks a display name in this order. A null or empty code goes to the decoded fallback at the
     * end. If the code equals CodeNameResolver.ownCode(), it returns the item's label, or the
     * resolver's own name when the label is missing. Otherwise it returns codeResolver.findName,
     * or a decoded placeholder when that name is empty. For example, a code matching ownCode with
     * label "" returns CodeNameResolver.ownName().
     */
    private String resolveName(TableItems.Item item) {
        int check = 2 % 2;
        Object result;
        // A null code and an empty code both skip straight to the fallback decode at the end of
        // the method.
        if (item.code != null) {
            int step = flowState + 35;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                item.code.length();
                throw null;
            }
            if (item.code.length() != 0) {
                if (item.code.equals(CodeNameResolver.ownCode())) {
                    int labelStep = flowState + 15;
                    flowSeed = labelStep % 128;
                    if (labelStep % 2 == 0) {
                        String label = item.label;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The label wins only when it is both non-null and non-empty. Otherwise the
                    // resolver's own name is returned.
                    if (item.label != null
                            && item.label.length() != 0) {
                        return item.label;
                    }
                    String ownName = CodeNameResolver.ownName();
                    int nameStep = flowState + 109;
                    flowSeed = nameStep % 128;
                    if (nameStep % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return ownName;
                }
                // An empty lookup result is replaced by a decoded placeholder. Whether that decode
                // runs reversed depends on the parity of the counter step.
                String name = codeResolver.findName(item.code);
                if (name.equals("")) {
                    int emptyStep = flowSeed + 87;
                    flowState = emptyStep % 128;
                    if (emptyStep % 2 != 0) {
                        int[] params = {};
                        byte[] mask = {0, 0, 0, 0, 0, 0};
                        Object[] out = new Object[1];
                        decode(false, params, mask, out);
                        result = out[0];
                        return ((String) result).intern();
                    }
                    int[] params = {};
                    byte[] mask = {0, 0, 0, 0, 0, 0};
                    Object[] out = new Object[1];
                    decode(true, params, mask, out);
                    result = out[0];
                    return ((String) result).intern();
                }
                return name;
            }
        }
        int[] params = {};
        byte[] mask = {0, 0, 0, 0, 0, 0};
        Object[] out = new Object[1];
        decode(true, params, mask, out);
        result = out[0];
        return ((String) result).intern();
    }

    @Override
    public final TableCell[][] getRowCells() {
        int check = 2 % 2;
        int step = flowSeed + 73;
        flowState = step % 128;
        int parity = step % 2;
        java.util.List<TableItems.Item> items = getItems();
        // The grid width comes from headers.length, so the writes up to column 6 below rely on the
        // constructor storing seven titles.
        TableCell[][] cells = TableCells.createCells(items.size(),
                headers.length);
        for (int row = 0; row < items.size(); row++) {
            int loopStep = flowState + 81;
            flowSeed = loopStep % 128;
            int loopParity = loopStep % 2;
            TableItems.Item item = items.get(row);
            cells[row][0].text = item.title;
            cells[row][1].text = resolveName(item);
            cells[row][2].text = NumberFormatter.format(item.price,
                    item.scale);
            cells[row][3].text = CommonUtil.formatAmount(item.quantity);
            cells[row][4].text = NumberFormatter.format(item.averagePrice,
                    item.scale);
            cells[row][5].text = item.date;
            cells[row][6].text = item.time;
        }
        // Flags the price, quantity and average-price columns as numeric after all the text is
        // filled in.
        TableCells.markNumericColumns(cells, 2, 3, 4);
        return cells;
    }

    /**
     * Decodes the first title, then titles one to six into locals, each with its own mask and
     * direction, and stores them in order. The resolver comes from Injector.invoke, whose last
     * argument is the current time truncated to an int.
     */
    public CodeNameItemTableAdapter(Context context) {
        super(context);
        int[] params = {};
        byte[] mask = {};
        String[] titles = new String[7];
        Object[] out = new Object[1];
        decode(true, params, mask, out);
        titles[0] = ((String) out[0]).intern();
        int[] params1 = {};
        byte[] mask1 = {0, 0, 0, 0};
        Object[] out1 = new Object[1];
        decode(true, params1, mask1, out1);
        String title1 = ((String) out1[0]).intern();
        int[] params2 = {};
        byte[] mask2 = {0, 0, 0, 1};
        Object[] out2 = new Object[1];
        decode(false, params2, mask2, out2);
        String title2 = ((String) out2[0]).intern();
        int[] params3 = {};
        byte[] mask3 = {0, 0, 0, 0};
        Object[] out3 = new Object[1];
        decode(true, params3, mask3, out3);
        String title3 = ((String) out3[0]).intern();
        int[] params4 = {};
        byte[] mask4 = {0, 0, 0, 0, 1};
        Object[] out4 = new Object[1];
        decode(false, params4, mask4, out4);
        String title4 = ((String) out4[0]).intern();
        int[] params5 = {};
        byte[] mask5 = {0, 0, 0, 0};
        Object[] out5 = new Object[1];
        decode(false, params5, mask5, out5);
        String title5 = ((String) out5[0]).intern();
        int[] params6 = {};
        byte[] mask6 = {0, 0, 0, 0};
        Object[] out6 = new Object[1];
        decode(true, params6, mask6, out6);
        String title6 = ((String) out6[0]).intern();
        titles[1] = title1;
        titles[2] = title2;
        titles[3] = title3;
        titles[4] = title4;
        titles[5] = title5;
        titles[6] = title6;
        headers = titles;
        Injector injector = Injector.INSTANCE;
        codeResolver = (CodeNameResolver) Injector.invoke(new Object[0],
                -1324758544, 1324758545, (int) System.currentTimeMillis());
    }

    // Decodes an obfuscated string from encodedChars into out[0].
    private static void decode(boolean reverse, int[] params, byte[] mask, Object[] out) {
        // params is read as offset, length, shift and rotation, so it needs at least four entries.
        // offset plus length must also lie within the source, and mask, when not null, must cover
        // length positions. The steps run in a fixed order: map each source character, copy the
        // slice, apply the mask, rotate, reverse, then shift.
        try {
            int check = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable error;
            decoding: {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] converted = new char[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        char c = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(239555709);
                            // Each reflective method is resolved once and stored in
                            // ReflectionCache.methods under its key. Later characters and later
                            // calls reuse it.
                            if (method == null) {
                                int classIndex = 1443 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float zeroLength = PointF.length(0.0F, 0.0F);
                                Class target = (Class) ReflectionCache.loadClass(classIndex,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                                        (char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 46078));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methods.put(239555709, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decoding;
                        }
                        converted[i] = charValue;
                    }
                    source = converted;
                }
                // Copies only the length characters that start at offset. For example, offset 2
                // and length 3 take source positions 2, 3 and 4.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (mask != null) {
                    char[] masked = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        // A mask value of 1 sends the character through one two-argument method,
                        // and any other value uses the other. Both get the current character and
                        // the previous output character, so each result depends on the one before
                        // it.
                        if (mask[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-1437533432);
                                if (method == null) {
                                    int classIndex = View.getDefaultSize(0, 0) + 998;
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class target = (Class) ReflectionCache.loadClass(classIndex,
                                            (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                                            + 50, (char) (64610 - TextUtils.indexOf("", '0', 0)));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    method = target.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methods.put(-1437533432, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1470903126);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(1504
                                            - Color.blue(0), ExpandableListView.getPackedPositionType(0L) + 19,
                                            (char) TextUtils.indexOf("", "", 0, 0)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(1470903126, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decoding;
                            }
                            masked[position] = charValue;
                        }
                        // The output just written becomes the previous character for the next
                        // position.
                        previous = masked[cursor.index];
                        // The loop never increments cursor.index itself. It relies on this call,
                        // which receives the cursor, to move it forward.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1614150256);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(99
                                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        ExpandableListView.getPackedPositionChild(0L) + 55,
                                        (char) View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1614150256, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decoding;
                        }
                    }
                    chars = masked;
                }
                int start;
                // Rotates left by rotation. For example, length 5, rotation 2 and "abcde" give
                // "cdeab": the first two characters move to the end and the other three move to
                // the front.
                if (rotation > 0) {
                    int step = decodeSeed + 81;
                    decodeState = step % 128;
                    int parity = step % 2;
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    start = 0;
                }
                // Mirrors the array, so position i takes the character from length - 1 - i.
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
                // Subtracts the shift from every character. For example, a shift of 3 turns 'd'
                // into 'a'.
                if (shift > 0) {
                    int step = decodeSeed + 7;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= length) {
                            break;
                        }
                        int loopStep = decodeSeed + 25;
                        decodeState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        chars[cursor.index] = (char) (chars[cursor.index]
                                - params[2]);
                        next = cursor.index + 1;
                    }
                }
                String decoded = new String(chars);
                int step = decodeSeed + 107;
                decodeState = step % 128;
                int parity = step % 2;
                out[0] = decoded;
                return;
            }
            // Method.invoke wraps failures from the invoked method, so the cause is rethrown when
            // there is one. Otherwise the caught throwable itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave this method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Called from the static initializer. It must run before any decode call, since decode reads
     * this array.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
    }

    @Override
    public final TableCell[] getHeaderCells() {
        int check = 2 % 2;
        int step = flowState + 37;
        flowSeed = step % 128;
        TableCell[] cells;
        if (step % 2 == 0) {
            cells = TableCells.createHeaderCells(headers);
            cells[5].width = 4;
            cells[1].width = 56;
            cells[5].width = 45;
        } else {
            cells = TableCells.createHeaderCells(headers);
            cells[2].width = 70;
            cells[0].width = 110;
            cells[4].width = 70;
        }
        int next = flowState + 3;
        flowSeed = next % 128;
        int parity = next % 2;
        return cells;
    }

    // Builds a reflective method name from nameBytes into out[0].
    private static void decodeName(int index, int count, short seed, Object[] out) {
        int position = 3 - index * 2;
        int last = count * 3;
        byte[] table = nameBytes;
        int value = 120 - seed * 3;
        byte[] result = new byte[last + 1];
        int i;
        if (table == null) {
            i = 0;
            // With no table, the start value is lowered by the starting position. The loop still
            // reads the table once count is above zero.
            value = -position + value;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            if (i == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            i++;
            value = -table[position] + value;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
     * the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
