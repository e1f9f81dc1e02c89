/*
 * Supplies the views for a table whose rows are data items and whose columns are fields, with a
 * header row (section -1) and a header column (row -1), and each other cell filled from the
 * TableData.Row returned by getItem(section). The static initializer builds the header labels once
 * into LABELS through decodeWords and decodeChars. Those two routines call helper methods through
 * reflection, finding each once via ReflectionCache and naming it with decodeBytes. A tap released
 * on the column 2 header negates the instance flag through TouchToggleListener, readFlag and
 * setFlag, then calls refresh, so that column's header and cells can switch to their alternative
 * text. Static counters shared by all instances are advanced on most calls, and getCount and
 * getPixelFor pick their results by the parity of those counters.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Implements the SectionTableAdapter callbacks for TableData.Row items; the only per-instance
 * state is the inherited context and flag, and everything else is static and shared.
 */
public final class ValueTableAdapter extends SectionTableAdapter<TableData.Row> {
    /**
     * Key chars set by initWordKeys; decodeChars XORs keyA and keyB with a 64-bit constant and
     * keeps only the low 16 bits through the char cast, while keyC and keyD are passed unchanged
     * to its reflective round calls.
     */
    private static char keyA;
    private static char keyB;
    /**
     * Source of the round keys used by decodeWords; each entry goes through a reflective int
     * transform before use, and the array must not be null, since decodeWords reads its length.
     */
    private static int[] wordKeys;
    private static char keyC;
    private static char keyD;
    /**
     * Table that decodeBytes reads as successive deltas added to a running byte value.
     */
    private static final byte[] encodedBytes = {};
    private static final int byteMask = 186;
    /**
     * Shared counters kept in 0 to 127 by taking % 128 on each update; getCount and getPixelFor
     * use the parity of the sums they form to choose a result, so these values affect what those
     * methods return.
     */
    private static int stateCounter = 0;
    private static int stateIndex = 1;
    private static int separatorState = 0;
    private static int stateFlag = 1;
    // Header labels, indexed by row + 1.
    private static final String[][] LABELS;
    // Switches the text of the row 2 cells; toggled by tapping its header.
    private boolean flag = false;

    static {
        // Must run first: the decode calls below read wordKeys and keyA to keyD, and those are
        // only set by initWordKeys.
        initWordKeys();
        int headerLength = 3 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int[] headerWords = {1987992565, -645907395};
        // One array per header position, indexed by row + 1: one entry for the corner, two each
        // for columns 0 and 1, and three for column 2, where entries 1 and 2 are the two texts
        // chosen by flag.
        String[][] labels = new String[4][];
        String[] headerLabels = new String[1];
        Object[] out = new Object[1];
        // Each decode call writes its String into out[0], and the result is interned so that equal
        // labels share one instance.
        decodeWords(headerLength, headerWords, out);
        headerLabels[0] = ((String) out[0]).intern();
        labels[0] = headerLabels;
        int changeLength = 1 - TextUtils.indexOf("", '0', 0);
        int[] changeWords = {-2016630707, 581697617};
        String[] changeLabels = new String[2];
        Object[] out1 = new Object[1];
        decodeWords(changeLength, changeWords, out1);
        changeLabels[0] = ((String) out1[0]).intern();
        int changeLength2 = TextUtils.lastIndexOf("", '0') + 4;
        int[] changeWords2 = {1187426462, -83893713};
        Object[] out2 = new Object[1];
        decodeWords(changeLength2, changeWords2, out2);
        changeLabels[1] = ((String) out2[0]).intern();
        labels[1] = changeLabels;
        int valueLength = 4 - (KeyEvent.getMaxKeyCode() >> 16);
        int[] valueWords = {-572865744, -1152226792};
        String[] valueLabels = new String[2];
        Object[] out3 = new Object[1];
        decodeWords(valueLength, valueWords, out3);
        valueLabels[0] = ((String) out3[0]).intern();
        int valueLength2 = 4 - ExpandableListView.getPackedPositionGroup(0L);
        int[] valueWords2 = {1125323846, -1772148876};
        Object[] out4 = new Object[1];
        decodeWords(valueLength2, valueWords2, out4);
        valueLabels[1] = ((String) out4[0]).intern();
        labels[2] = valueLabels;
        int detailLength = Drawable.resolveOpacity(0, 0) + 2;
        int[] detailWords = {1864288682, -1274734338};
        String[] detailLabels = new String[3];
        Object[] out5 = new Object[1];
        decodeWords(detailLength, detailWords, out5);
        detailLabels[0] = ((String) out5[0]).intern();
        int detailLength2 = (byte) KeyEvent.getModifierMetaStateMask() + 4;
        int[] detailWords2 = {-1689545692, -1131535298};
        Object[] out6 = new Object[1];
        decodeWords(detailLength2, detailWords2, out6);
        detailLabels[1] = ((String) out6[0]).intern();
        int detailLength3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
        // decodeChars reads its input in pairs, and the length passed with it must not exceed the
        // number of chars it produces.
        char[] detailChars = {};
        Object[] out7 = new Object[1];
        decodeChars(detailLength3, detailChars, out7);
        detailLabels[2] = ((String) out7[0]).intern();
        labels[3] = detailLabels;
        LABELS = labels;
        // Seeds separatorState from stateFlag once the class has loaded.
        int next = stateFlag + 5;
        separatorState = next % 128;
        int parity = next % 2;
    }

    // Returns the flag of the adapter passed in args[0].
    public static Object invokeFlag(Object[] args, int i, int i2, int i3) {
        // Only args is used; the three int arguments have no effect on the result.
        return readFlag(args);
    }

    /**
     * No set-up of its own: the labels are already built by the static initializer, and flag
     * starts false.
     */
    public ValueTableAdapter(Context context) {
        super(context);
    }

    /**
     * Returns either LABELS.length >> 1 or LABELS.length - 1, which is 2 or 3 with four label
     * arrays, chosen by the parity of separatorState + 15; that sum mod 128 is also stored into
     * stateFlag. For example, separatorState 0 gives 15, which is odd, so the count is 3, while
     * separatorState 1 gives 16, which is even, so the count is 2.
     */
    @Override
    public final int getCount() {
        int unused = 2 % 2;
        int next = separatorState + 15;
        stateFlag = next % 128;
        int parity = next % 2;
        String[][] labels = LABELS;
        return parity == 0 ? labels.length >> 1 : labels.length - 1;
    }

    /**
     * Inflates a new view on every call without reusing convertView, and picks the layout from the
     * position: (-1, -1) is the corner, (-1, 2) the toggle header, (-1, other) a column header,
     * (other, -1) a row header, and anything else a plain cell. The same section and row then
     * select which texts, colors and listeners the view receives.
     */
    @Override
    public final View getView(int section, int row, View convertView, ViewGroup parent) {
        View rowRootView;
        int unused = 2 % 2;
        int state = separatorState;
        int next = state + 1;
        int nextState = next % 128;
        stateFlag = nextState;
        int parity = next % 2;
        if (section == -1 && row == -1) {
            state += 103;
            stateFlag = state % 128;
            int headerParity = state % 2;
            rowRootView = View.inflate(context, R.layout.table_corner_header, null);
        } else if (section == -1 && row == 2) {
            rowRootView = View.inflate(context, R.layout.table_toggle_header, null);
        } else if (section == -1) {
            nextState += 37;
            separatorState = nextState % 128;
            if (nextState % 2 != 0) {
                View.inflate(context, R.layout.table_column_header, null);
                throw null;
            }
            rowRootView = View.inflate(context, R.layout.table_column_header, null);
        } else if (row == -1) {
            nextState += 103;
            separatorState = nextState % 128;
            int rowParity = nextState % 2;
            rowRootView = View.inflate(context, R.layout.table_row_header, null);
        } else {
            rowRootView = View.inflate(context, R.layout.table_cell, null);
        }
        // A layout may lack some of these ids, in which case findViewById returns null; the header
        // branch checks each view before fitting its text.
        TextView labelTextView = (TextView) rowRootView.findViewById(R.id.label);
        TextView valueTextView = (TextView) rowRootView.findViewById(R.id.value);
        TextView ctaTextView = (TextView) rowRootView.findViewById(R.id.secondary_value);
        if (section == -1) {
            // Header text comes from LABELS[row + 1]: the corner fills only the label, and columns
            // 0 to 2 fill the value and secondary text. A row outside -1 to 2 matches no case and
            // keeps the inflated text.
            switch (row) {
                case -1:
                    String label = LABELS[row + 1][0];
                    labelTextView.setText(label);
                    break;
                case 0:
                    String[] strArr = LABELS[row + 1];
                    valueTextView.setText(strArr[0]);
                    ctaTextView.setText(strArr[1]);
                    break;
                case 1:
                    String[] strArr2 = LABELS[row + 1];
                    valueTextView.setText(strArr2[0]);
                    ctaTextView.setText(strArr2[1]);
                    break;
                case 2:
                    String[] strArr3 = LABELS[row + 1];
                    valueTextView.setText(strArr3[0]);
                    // Shows entry 1 while flag is set and entry 2 otherwise, which matches the
                    // choice made for the data cells of the same column below.
                    ctaTextView.setText(flag ? strArr3[1] : strArr3[2]);
                    break;
            }
            if (labelTextView != null) {
                // Text is fitted to two lines within the width from getPixelFor(row), the same
                // width the data cells use, so a header lines up with its column.
                TextFitUtils.fitTextTwoLines(context, labelTextView, getPixelFor(row));
            }
            if (valueTextView != null) {
                int step = stateFlag + 47;
                separatorState = step % 128;
                int stepParity = step % 2;
                TextFitUtils.fitTextTwoLines(context, valueTextView, getPixelFor(row));
            }
            if (ctaTextView != null) {
                int step = separatorState + 53;
                stateFlag = step % 128;
                int stepParity = step % 2;
                TextFitUtils.fitTextTwoLines(context, ctaTextView, getPixelFor(row));
            }
            // Only the column 2 header toggles flag on touch; every other header gets a null touch
            // listener.
            if (row == 2) {
                ctaTextView.setOnTouchListener(new TouchToggleListener());
            } else if (ctaTextView != null) {
                int step = separatorState + 41;
                stateFlag = step % 128;
                if (step % 2 == 0) {
                    ctaTextView.setOnTouchListener(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                ctaTextView.setOnTouchListener(null);
            }
        } else {
            Context ctx = context;
            // Data rows alternate background by section parity: sections 0 and 2 use row_even, and
            // sections 1 and 3 use row_odd.
            if (section % 2 == 0) {
                int step = separatorState + 39;
                stateFlag = step % 128;
                if (step % 2 == 0) {
                    rowRootView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.row_even));
                    throw null;
                }
                rowRootView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.row_even));
            } else {
                rowRootView.setBackgroundColor(ContextCompat.getColor(ctx, R.color.row_odd));
            }
            // The item is looked up by section, so one TableData.Row fills a whole table row from
            // column -1 to column 2.
            TableData.Row item = getItem(section);
            // The three colors are resolved once per view; column 0 picks among them by the sign
            // of its values, and every other column uses the neutral color.
            int colorPositive = context.getResources().getColor(R.color.positive);
            int colorNegative = context.getResources().getColor(R.color.negative);
            int colorNeutral = context.getResources().getColor(R.color.neutral);
            // The gravity values are android.view.Gravity bit sums: 17 is CENTER, 19 is
            // CENTER_VERTICAL | LEFT and 21 is CENTER_VERTICAL | RIGHT, so the title is centered,
            // the subtitle is left-aligned and the numeric columns are right-aligned.
            switch (row) {
                case -1:
                    valueTextView.setText(item.title);
                    ctaTextView.setText(item.subtitle);
                    valueTextView.setGravity(17);
                    ctaTextView.setGravity(19);
                    break;
                case 0:
                    valueTextView.setText(item.change);
                    ctaTextView.setText(item.secondaryChange);
                    valueTextView.setGravity(21);
                    ctaTextView.setGravity(21);
                    break;
                case 1:
                    valueTextView.setText(item.value);
                    ctaTextView.setText(item.secondaryValue);
                    valueTextView.setGravity(21);
                    ctaTextView.setGravity(21);
                    int step = separatorState + 15;
                    stateFlag = step % 128;
                    int stepParity = step % 2;
                    break;
                case 2:
                    valueTextView.setText(item.detail);
                    // Follows the same flag as the column 2 header, so one toggle switches both
                    // the header and the cells to the alternative text.
                    ctaTextView.setText(flag ? item.toggledDetail : item.defaultDetail);
                    valueTextView.setGravity(21);
                    ctaTextView.setGravity(21);
                    break;
            }
            if (row == 0) {
                // Colors each cell by the sign of its numeric value.
                try {
                    int stripLength = (android.os.Process.myPid() >> 22) + 1;
                    char[] stripChars = {'\uec80', '\u0a6c'};
                    Object[] stripOut = new Object[1];
                    decodeChars(stripLength, stripChars, stripOut);
                    // A decoded marker is removed from the change text, which is then trimmed and
                    // parsed; Double.parseDouble accepts a leading sign, so for example "-0.40"
                    // parses to -0.4 and gives the negative color.
                    String trimmed = item.change.replace(((String) stripOut[0]).intern(), "").trim();
                    double parsedChange = Double.parseDouble(trimmed);
                    // Zero, including -0.0, fails both comparisons and therefore gets the neutral
                    // color.
                    if (parsedChange > 0.0d) {
                        valueTextView.setTextColor(colorPositive);
                    } else if (parsedChange < 0.0d) {
                        valueTextView.setTextColor(colorNegative);
                        int step = stateFlag + 41;
                        separatorState = step % 128;
                        int stepParity = step % 2;
                    } else {
                        valueTextView.setTextColor(colorNeutral);
                    }
                } catch (Exception e) {
                    valueTextView.setTextColor(colorNeutral);
                }
                // The secondary change has two different markers stripped before parsing, then
                // follows the same sign rule and neutral fallback as the primary value.
                try {
                    String secondaryChange = item.secondaryChange;
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    int stripLength = (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 1;
                    char[] stripChars = {'\uec80', '\u0a6c'};
                    Object[] stripOut = new Object[1];
                    decodeChars(stripLength, stripChars, stripOut);
                    String stripped = secondaryChange.replace(((String) stripOut[0]).intern(), "");
                    int stripLength2 = (android.os.Process.myTid() >> 22) + 1;
                    char[] stripChars2 = {'\u8d7c', '\u525b'};
                    Object[] stripOut2 = new Object[1];
                    decodeChars(stripLength2, stripChars2, stripOut2);
                    String trimmed2 = stripped.replace(((String) stripOut2[0]).intern(), "").trim();
                    double parsedChange2 = Double.parseDouble(trimmed2);
                    if (parsedChange2 > 0.0d) {
                        ctaTextView.setTextColor(colorPositive);
                    } else if (parsedChange2 < 0.0d) {
                        ctaTextView.setTextColor(colorNegative);
                    } else {
                        ctaTextView.setTextColor(colorNeutral);
                    }
                } catch (Exception e2) {
                    ctaTextView.setTextColor(colorNeutral);
                }
            } else {
                valueTextView.setTextColor(colorNeutral);
                ctaTextView.setTextColor(colorNeutral);
            }
            // Cells are fitted to the same per-column width as the headers, so the column edges
            // line up.
            TextFitUtils.fitTextTwoLines(context, valueTextView, getPixelFor(row));
            TextFitUtils.fitTextTwoLines(context, ctaTextView, getPixelFor(row));
            // Both text views get a RowTouchListener built with this section, so a touch on either
            // half of the cell reports the same section.
            valueTextView.setOnTouchListener(new SectionTableAdapter.RowTouchListener(section));
            ctaTextView.setOnTouchListener(new SectionTableAdapter.RowTouchListener(section));
        }
        // The kind of view returned depends only on section and row, never on the item's contents.
        return rowRootView;
    }

    // Decodes pairs of chars with 16 rounds per pair, looked up reflectively.
    private static void decodeChars(int length, char[] input, Object[] out) {
        // Works on the input two chars at a time for 16 rounds. In each round the right char is
        // replaced by a reflective call on (right, mixed, shifted, keyD), then the left char by a
        // call on (left, mixed2, shifted2, keyC), and each mixed value is derived from the other
        // half and the running sum. The first length chars become out[0], and every error is
        // rethrown through sneakyThrow.
        try {
            int unused = 2 % 2;
            CharPairCursor cursor = new CharPairCursor();
            char[] output = new char[input.length];
            // Nothing in this method moves cursor.index after this line, so progress through the
            // pairs depends on the reflective call that receives the cursor after each pair.
            cursor.index = 0;
            char[] pair = new char[2];
            // Each pass reads input[index] and input[index + 1], so the input needs an even
            // length.
            while (cursor.index < input.length) {
                int next = stateIndex + 17;
                stateCounter = next % 128;
                int parity = next % 2;
                pair[0] = input[cursor.index];
                pair[1] = input[cursor.index + 1];
                // The sum starts at 58224 and drops by 40503 after each round, wrapping as an int:
                // it is 17721 after the first round and -22782 after the second.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    decode: {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // + binds tighter than ^, so this computes (left + sum) ^ ((left << 4)
                            // + the low 16 bits of keyA XOR the constant).
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyA ^ 0xea3e5308874d9d2eL);
                            int shifted = left >>> 5;
                            char roundKey = keyD;
                            char nextRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The Method is found once under this key and cached in
                                // ReflectionCache.methodCache, and later rounds and calls reuse
                                // it. Its class comes from ReflectionCache.loadClass and its name
                                // from decodeBytes.
                                Object method = ReflectionCache.methodCache.get(1414262073);
                                if (method == null) {
                                    int classIndex = TextUtils.getOffsetBefore("", 0) + 287;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                            22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 17865));
                                    byte nameOffset = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) 6, nameOffset, (byte) nameOffset, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(1414262073, method);
                                }
                                // The result is cast to Character inside the try, so a callee
                                // returning another type causes a ClassCastException, which is
                                // handled like any other failure below.
                                nextRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // The new right half feeds the left half's update in the same round,
                            // so the two updates must stay in this order.
                            pair[1] = nextRight;
                            char currentLeft = pair[0];
                            int mixed2 = nextRight + sum ^ (nextRight << 4)
                                    + (char) (int) (keyB ^ 0xea3e5308874d9d2eL);
                            int shifted2 = nextRight >>> 5;
                            char roundKey2 = keyC;
                            char nextLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) currentLeft;
                                Object method = ReflectionCache.methodCache.get(1414262073);
                                if (method == null) {
                                    int classIndex = 287 - Color.alpha(0);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                            21 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 17866));
                                    byte nameOffset = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) 6, nameOffset, (byte) nameOffset, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.methodCache.put(1414262073, method);
                                }
                                nextLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            pair[0] = nextLeft;
                            // The sum changes only after both halves are updated, so both calls in
                            // one round see the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the positions it was read
                        // from, so the output keeps the input's layout.
                        output[cursor.index] = pair[0];
                        output[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1543416063);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay()
                                        >> 16, TextUtils.indexOf("", '0') + 28,
                                        (char) (android.os.Process.myTid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1543416063, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        int step = stateIndex + 7;
                        stateCounter = step % 128;
                        if (step % 2 != 0) {
                            int quotient = 3 / 5;
                        }
                        break;
                    }
                    // Method.invoke wraps a callee's exception in InvocationTargetException, so
                    // the cause is rethrown when present to surface the original error; otherwise
                    // the caught error itself is rethrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Chars past length are dropped, and a length greater than input.length makes the
            // String constructor throw, which also goes out through sneakyThrow.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked errors alike without wrapping them, so the caller
            // receives the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes blocks of two ints with 16 rounds per block, looked up reflectively.
    private static void decodeWords(int length, int[] input, Object[] out) {
        // Turns each pair of ints into four chars with a 16-round network. Each round XORs the
        // left word with a round key, passes it through WordBlockCursor.roundFunction and a
        // reflective call, then exchanges the halves. The round keys come from wordKeys after a
        // reflective int transform, and the method returns normally only after the cursor passes
        // the end of the input; every failure breaks out to the unwrap-and-rethrow code at the
        // end.
        try {
            int unused = 2 % 2;
            WordBlockCursor cursor = new WordBlockCursor();
            // Holds the four 16-bit chars of the current block and is reused for both the input
            // split and the output split.
            char[] block = new char[4];
            char[] output = new char[input.length * 2];
            int[] keys = wordKeys;
            Throwable error;
            decode: {
                // This first pass transforms wordKeys into keys, and the only later use of keys is
                // its length, which sizes roundKeys.
                if (keys != null) {
                    int next = stateCounter + 95;
                    stateIndex = next % 128;
                    int keyCount;
                    int[] transformed;
                    int position;
                    // The parity of stateCounter + 95 makes the loop start at 0 or at 1; starting
                    // at 1 leaves transformed[0] at 0, which changes nothing because only the
                    // array's length is used.
                    if (next % 2 == 0) {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                        position = 1;
                    } else {
                        keyCount = keys.length;
                        transformed = new int[keyCount];
                        position = 0;
                    }
                    for (; position < keyCount; position++) {
                        int step = stateIndex + 9;
                        stateCounter = step % 128;
                        int stepParity = step % 2;
                        int key = keys[position];
                        int transformedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(-762911441);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(1049
                                        - Drawable.resolveOpacity(0, 0), 4 - (ViewConfiguration.getTouchSlop() >> 8),
                                        (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 64569));
                                byte nameBase = (byte) (byteMask & 7);
                                byte nameOffset = (byte) (nameBase - 2);
                                Object[] name = new Object[1];
                                decodeBytes(nameBase, nameOffset, (byte) nameOffset, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-762911441, method);
                            }
                            transformedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        transformed[position] = transformedKey;
                    }
                    keys = transformed;
                }
                // wordKeys must not be null: keys would then still be null here and keys.length
                // would throw.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = wordKeys;
                // The second pass transforms wordKeys again, and these are the values actually
                // copied into roundKeys.
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] transformed = new int[sourceCount];
                    int position = 0;
                    while (position < sourceCount) {
                        int key = sourceKeys[position];
                        int transformedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(-762911441);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                        + 1050, 4 - Color.argb(0, 0, 0, 0),
                                        (char) (64569 - (ViewConfiguration.getFadingEdgeLength() >> 16)));
                                byte nameBase = (byte) (byteMask & 7);
                                byte nameOffset = (byte) (nameBase - 2);
                                Object[] name = new Object[1];
                                decodeBytes(nameBase, nameOffset, (byte) nameOffset, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-762911441, method);
                            }
                            transformedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        transformed[position] = transformedKey;
                        position++;
                        int step = stateIndex + 73;
                        stateCounter = step % 128;
                        int stepParity = step % 2;
                    }
                    sourceKeys = transformed;
                }
                // Copies as many keys as the first pass produced; both passes read the same
                // wordKeys, so the counts agree.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                cursor.index = 0;
                blocks: while (true) {
                    // The input must hold an even number of ints, since each block reads index and
                    // index + 1.
                    if (cursor.index >= input.length) {
                        out[0] = new String(output, 0, length);
                        return;
                    }
                    // Each int is split into its high and low 16 bits and then reassembled, so
                    // left and right equal input[i] and input[i + 1]; for example, 0x12345678
                    // gives the chars 0x1234 and 0x5678.
                    block[0] = (char) (input[cursor.index] >> 16);
                    block[1] = (char) input[cursor.index];
                    block[2] = (char) (input[cursor.index + 1] >> 16);
                    block[3] = (char) input[cursor.index + 1];
                    cursor.left = (block[0] << 16) + block[1];
                    cursor.right = (block[2] << 16) + block[3];
                    // mixKeys runs on the shared roundKeys before and after every block, so each
                    // block sees the keys as altered by earlier blocks, and blocks must be
                    // processed in order.
                    WordBlockCursor.mixKeys(roundKeys);
                    for (int round = 0; round < 16; round++) {
                        // The rounds use roundKeys 0 to 15, and keys 16 and 17 are applied after
                        // the loop, so the array needs at least 18 entries.
                        cursor.left ^= roundKeys[round];
                        int mixed = WordBlockCursor.roundFunction(cursor.left);
                        int result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cursor;
                            args[2] = cursor;
                            args[1] = mixed;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-522361418);
                            if (method == null) {
                                int classIndex = View.resolveSizeAndState(0, 0, 0) + 287;
                                int classLength = (KeyEvent.getMaxKeyCode() >> 16) + 21;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                        classLength, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 17864));
                                byte nameBase = (byte) 0;
                                byte nameOffset = (byte) nameBase;
                                Object[] name = new Object[1];
                                decodeBytes(nameBase, nameOffset, (byte) nameOffset, name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(-522361418, method);
                            }
                            // The call receives the cursor three times plus the mixed value and
                            // returns the new right word; left then takes the old right, which
                            // completes the half exchange.
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break blocks;
                        }
                        cursor.left = cursor.right;
                        cursor.right = result;
                    }
                    // The final swap undoes the last round's exchange before the closing XORs with
                    // keys 16 and 17.
                    int swap = cursor.left;
                    cursor.left = cursor.right;
                    cursor.right = swap;
                    cursor.right ^= roundKeys[16];
                    cursor.left ^= roundKeys[17];
                    int left = cursor.left;
                    int right = cursor.right;
                    block[0] = (char) (cursor.left >>> 16);
                    block[1] = (char) cursor.left;
                    block[2] = (char) (cursor.right >>> 16);
                    block[3] = (char) cursor.right;
                    WordBlockCursor.mixKeys(roundKeys);
                    // The output position is twice the input position because each int yields two
                    // chars, so the output holds input.length * 2 chars in input order.
                    output[cursor.index * 2] = block[0];
                    output[cursor.index * 2 + 1] = block[1];
                    output[cursor.index * 2 + 2] = block[2];
                    output[cursor.index * 2 + 3] = block[3];
                    try {
                        // As in decodeChars, nothing here advances cursor.index, so the loop ends
                        // only because this call moves the cursor.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-917877453);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay()
                                    >> 16) + 1297, 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (TextUtils.indexOf("", '0', 0) + 1));
                            byte nameBase = (byte) 1;
                            byte nameOffset = (byte) (nameBase - 1);
                            Object[] name = new Object[1];
                            decodeBytes(nameBase, nameOffset, (byte) nameOffset, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-917877453, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    int step = stateIndex + 7;
                    stateCounter = step % 128;
                    int stepParity = step % 2;
                }
            }
            // Reached only after a caught error; a reflective wrapper is unwrapped to its cause
            // before rethrowing.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives the column width in pixels from the display density: 85 dp for every column except 2,
     * so density 2.0 gives 170. For column 2, the parity of stateFlag + 3 chooses density * 75
     * (150 at density 2.0) when even, or density / 75 when odd, which rounds to 0 for any density
     * below 37.5.
     */
    @Override
    public final int getPixelFor(int index) {
        int unused = 2 % 2;
        switch (index) {
            case 2:
                int next = stateFlag + 3;
                separatorState = next % 128;
                int round = Math.round(next % 2 != 0
                        ? context.getResources().getDisplayMetrics().density / 75.0f
                        : context.getResources().getDisplayMetrics().density * 75.0f);
                int after = stateFlag + 93;
                separatorState = after % 128;
                if (after % 2 != 0) {
                    int quotient = 88 / 0;
                }
                return round;
            default:
                return Math.round(context.getResources().getDisplayMetrics().density * 85.0f);
        }
    }

    /**
     * Ignores index and returns 55 dp in pixels, for example 165 at density 3.0.
     */
    @Override
    public final int getSmallWidth(int index) {
        int unused = 2 % 2;
        int next = stateFlag + 19;
        separatorState = next % 128;
        int parity = next % 2;
        int round = Math.round(context.getResources().getDisplayMetrics().density * 55.0f);
        int after = stateFlag + 49;
        separatorState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return round;
    }

    /**
     * Casts args[0] to ValueTableAdapter, so any other object there throws ClassCastException; the
     * flag comes back boxed as a Boolean, which TouchToggleListener unboxes.
     */
    private static Object readFlag(Object[] args) {
        ValueTableAdapter adapter = (ValueTableAdapter) args[0];
        int unused = 2 % 2;
        int next = separatorState + 31;
        int state = stateFlag = next % 128;
        int parity = next % 2;
        boolean value = adapter.flag;
        int after = state + 107;
        separatorState = after % 128;
        if (after % 2 != 0) {
            int quotient = 64 / 0;
            return value;
        }
        return value;
    }

    /**
     * Sets the key material that decodeChars (keyA to keyD) and decodeWords (wordKeys) read on
     * every call, so it has to run before the first decode.
     */
    static void initWordKeys() {
        wordKeys = new int[]{};
        keyC = '\u813b';
        keyB = '\u4eed';
        keyA = '\u8037';
        keyD = '\ud8df';
    }

    /**
     * Adds nothing to sections and ignores section and sectionId, so the list is left unchanged.
     */
    @Override
    public final void fillSection(int section, long sectionId,
            ArrayList<SectionTableAdapter.Section<TableData.Row>> sections) {
        int unused = 2 % 2;
        int next = stateFlag + 37;
        separatorState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns false for every index; the counter updates do not affect the result.
     */
    @Override
    public final boolean isEnabled(int index) {
        int unused = 2 % 2;
        int state = stateFlag;
        int next = state + 31;
        separatorState = next % 128;
        int parity = next % 2;
        int after = state + 59;
        separatorState = after % 128;
        int afterParity = after % 2;
        return false;
    }

    /**
     * Only stores the value; views show it once they are rebuilt, which TouchToggleListener
     * triggers by calling refresh right after.
     */
    static void setFlag(ValueTableAdapter adapter, boolean value) {
        int unused = 2 % 2;
        int next = separatorState + 51;
        int state = stateFlag = next % 128;
        int parity = next % 2;
        adapter.flag = value;
        int after = state + 75;
        separatorState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    // Decodes a name from encodedBytes.
    private static void decodeBytes(short base, byte offsetSeed, int lengthSeed, Object[] out) {
        int offset = 3 - offsetSeed * 2;
        int value = 104 - base;
        int doubledLength = lengthSeed * 2;
        byte[] source = encodedBytes;
        byte[] decoded = new byte[1 - doubledLength];
        int last = 0 - doubledLength;
        int position = -1;
        // With a null table the start value becomes last + offset; when lengthSeed is 0 the loop
        // returns after one byte, before any read of the table.
        if (source == null) {
            value = last + offset;
            position = -1;
        }
        while (true) {
            position++;
            decoded[position] = (byte) value;
            offset++;
            if (position == last) {
                // The String(byte[], int) constructor puts the given high byte above each byte,
                // and with 0 each char equals the byte's unsigned value.
                out[0] = new String(decoded, 0);
                return;
            }
            value += source[offset];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner class bound to its adapter through ValueTableAdapter.this, so each listener toggles
     * the adapter that created it.
     */
    protected final class TouchToggleListener implements View.OnTouchListener {
        @Override
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            // Action 1 is MotionEvent.ACTION_UP. Other actions are consumed by returning true,
            // which keeps the rest of the gesture coming to this view, so only the release
            // toggles.
            if (motionEvent.getAction() != 1) {
                return true;
            }
            Object[] args = new Object[1];
            ValueTableAdapter adapter = ValueTableAdapter.this;
            args[0] = adapter;
            // Reads the current flag through invokeFlag, whose int arguments are ignored, negates
            // it and stores it with setFlag; for example, false becomes true, so column 2 switches
            // to label entry 1 and toggledDetail.
            ValueTableAdapter.setFlag(adapter,
                    !((Boolean) ValueTableAdapter.invokeFlag(args, 1795009571,
                    -1795009571, (int) System.currentTimeMillis())).booleanValue());
            // Called right after the flag changes so the table can pick up the new column 2 text.
            ValueTableAdapter.this.refresh();
            return true;
        }
    }
}
