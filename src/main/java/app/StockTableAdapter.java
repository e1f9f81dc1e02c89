/*
 * Supplies the cells of a scrollable stock table: a corner header, four two-line column headers, a
 * title column of row headers and, for each row, four data columns with a top and a bottom value.
 * getView inflates a layout per cell kind, fills it from a RowItem or from the label resources,
 * blanks sub-cells that are switched off in the eight-entry flag list, and sets accessibility
 * descriptions assembled from the item fields and from strings that decryptBlocks and
 * decryptStream rebuild at runtime. resolveSizeDp gives the density-scaled width of each column,
 * getItemHeight the fixed row height, and bindValues the per-column sort keys. Every method
 * advances the shared static counters modulo 128 and branches on their parity, so calls from any
 * thread affect one another's paths. Row-header views are kept in viewCache for getViewAt until
 * clearCache empties it.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torlavia.stockplus.trade.fcl.data.CommonUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import o.CipherState;
import o.DecodeState;

public final class StockTableAdapter extends BaseTableAdapter<RowItem> {
    /**
     * Byte source read by decodeName: starting from a seed byte, each further output byte is the
     * previous one minus the next byte in this table.
     */
    private static final byte[] BYTE_TABLE = {};
    private static final int BYTE_SEED;
    // Counters that drive the opaque branch predicates below.
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    /**
     * These four chars are the per-round keys and masks of decryptBlocks: the first pair updates
     * the right half of a block and the second pair the left half, on every one of the sixteen
     * rounds.
     */
    private static char secondRoundKey;
    private static char secondRoundMask;
    private static char firstRoundMask;
    private static char firstRoundKey;
    /**
     * In decryptStream, xorChar, xorInt and xorLong are each XORed with the same 64-bit constant
     * and then folded into every output char. Being static, they are shared by all calls.
     */
    private static char xorChar;
    private static int xorInt;
    private static long xorLong;
    /**
     * Header text per table column: index 0 holds the single label of the title column, and
     * indexes 1 to 4 hold the top and bottom labels of data columns 0 to 3. getView reads the
     * array at column + 1.
     */
    private String[][] labels;
    /**
     * Maps an item's textKey to display text inside getDisplayText. It is obtained once in the
     * constructor and never replaced.
     */
    private TextResolver textResolver;
    /**
     * Eight visibility switches, two per data column in the order top then bottom (column 0 uses
     * indexes 0 and 1, column 3 uses 6 and 7). A false entry makes getView clear that sub-cell's
     * text.
     */
    private List<Boolean> flags;
    /**
     * Row-header views keyed by row index, filled by getView for column -1, read by getViewAt,
     * emptied by clearCache.
     */
    private final Map<Integer, View> viewCache;
    /**
     * All-true list of eight entries that flags points to until setFlags accepts a replacement.
     * Its size is also the size that setFlags requires.
     */
    private final List<Boolean> defaultFlags;
    
    /**
     * The values -1 through 3 match the column numbers that getView, bindValues and resolveSizeDp
     * switch on.
     */
    private final int viewTypeHeader = -1;
    private final int rowTypeFirst = 0;
    private final int rowTypeSecond = 1;
    private final int rowTypeThird = 2;
    private final int rowTypeFourth = 3;
    /**
     * Interned result of one decryptBlocks call made when the adapter is built.
     */
    private final String decodedText;

    static {
        BYTE_SEED = 163;
        decodeCounter = 0;
        // The seeds start at 1 and the counters at 0. Each method then overwrites them with a sum
        // taken modulo 128, so all four stay within 0..127.
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        secondRoundKey = '\uab04';
        secondRoundMask = '\u9aa6';
        firstRoundMask = '\u819a';
        firstRoundKey = '\ud8a4';
        xorChar = '\u17aa';
        xorInt = 1028135413;
        xorLong = 5915167692817963509L;
    }

    // Opaque dispatcher: either the column width of an adapter instance or a static default width.
    public static Object resolveSizeDp(final Object[] args, final int first, final int second, final int third) {
        // Complements and ORs of the three ints feed a weighted sum below. Only whether that sum
        // equals 1 matters, and it picks between the per-column width and a fixed number.
        final int notFirst = ~first;
        final int notThird = ~third;
        final int neitherFirstNorSecond = ~(first | second);
        final int notFirstOrNotSecond = notFirst | ~second;
        Integer result;
        if (first * -716 + second * 1435 + (second | notFirst) * -1434
                + (~(notThird | second) | neitherFirstNorSecond | ~(notFirstOrNotSecond | third)) * 717
                + (neitherFirstNorSecond | ~(notFirstOrNotSecond | notThird) | ~(second | third)) * 717 != 1) {
            int size = 0;
            // The width path needs args[0] to be an adapter and args[1] a Number column; with the
            // empty args array that getDefaultWidth passes, this path would throw
            // ArrayIndexOutOfBoundsException.
            final StockTableAdapter adapter = (StockTableAdapter) args[0];
            final int column = ((Number) args[1]).intValue();
            final int zero = 2 % 2;
            final int step = flowCounter + 93;
            final int next = flowSeed = step % 128;
            final int parity = step % 2;
            // Columns -1 and 0 get 85 dp; columns 1, 2 and 3 get 75, 95 and 85 dp. Any other
            // column keeps size 0 and so gets a width of 0.
            if (column != -1 && column != 0) {
                final int step2 = next + 85;
                flowCounter = step2 % 128;
                final int parity2 = step2 % 2;
                if (column == 1) {
                    size = 75;
                }
                else if (column == 2) {
                    size = 95;
                }
                else if (column == 3) {
                    size = 85;
                }
            }
            else {
                size = 85;
            }
            // Converts dp to pixels with the display density and rounds to the nearest int. For
            // example, column 2 at density 2.0 gives 95 * 2.0 = 190 px, and column 1 at density
            // 1.5 gives 112.5, which rounds to 113.
            result = Math.round(adapter.context.getResources().getDisplayMetrics().density * size);
        }
        else {
            final int zero = 2 % 2;
            final int step = flowCounter + 53;
            flowSeed = step % 128;
            // This path returns a raw 60 or 55 chosen by the parity of flowCounter + 53. Unlike
            // the other path, it applies no density scaling.
            result = step % 2 == 0 ? 60 : 55;
        }
        return result;
    }
    
    /**
     * After super(context), the context field that getView, resolveSizeDp and getItemHeight read
     * is available.
     */
    public StockTableAdapter(final Context context) {
        super(context);
        // decryptBlocks keeps only the first `length` decoded chars, so this expression sets how
        // long the constructor's string is.
        final int length = 6 - ExpandableListView.getPackedPositionType(0L);
        final Object[] result = new Object[1];
        decryptBlocks(length, new char[] {}, result);
        this.decodedText = ((String) result[0]).intern();
        this.labels = new String[][]{{context.getString(R.string.table_header_name)}, {context.getString(R.string.table_header_first_top), context.getString(R.string.table_header_first_bottom)}, {context.getString(R.string.table_header_second_top), context.getString(R.string.table_header_second_bottom)}, {context.getString(R.string.table_header_third_top), context.getString(R.string.table_header_third_bottom)}, {context.getString(R.string.table_header_fourth_top), context.getString(R.string.table_header_fourth_bottom)}};
        this.defaultFlags = new ArrayList<Boolean>();
        this.flags = this.defaultFlags;
        // The resolver comes from a static dispatcher called with a constant pair and the low 32
        // bits of the current time. The cast assumes the dispatcher returns a TextResolver.
        this.textResolver = (TextResolver)TextResolverProvider.dispatch(new Object[0], -1324758544, 1324758545, (int)System.currentTimeMillis());
        this.viewCache = new HashMap<Integer, View>();
        // Eight true entries, one per data sub-cell, so that every value is shown until setFlags
        // supplies another list of the same size.
        this.defaultFlags.add(true);
        this.defaultFlags.add(true);
        this.defaultFlags.add(true);
        this.defaultFlags.add(true);
        this.defaultFlags.add(true);
        this.defaultFlags.add(true);
        this.defaultFlags.add(true);
        this.defaultFlags.add(true);
    }

    // Decrypts an obfuscated string literal block by block; the round function is looked up reflectively.
    private static void decryptBlocks(final int length, final char[] input, final Object[] output) {
        try {
            final int zero = 2 % 2;
            // state.index walks the input two chars at a time. A reflected helper that receives
            // state advances it after each block, and the loop ends once it reaches input.length.
            final DecodeState state = new DecodeState();
            final char[] decoded = new char[input.length];
            state.index = 0;
            final char[] block = new char[2];
            while (state.index < input.length) {
                final int step = decodeSeed + 7;
                decodeCounter = step % 128;
                final int parity = step % 2;
                // The running round sum starts at 58224 and falls by 40503 after each round.
                // Because it is an int, it goes negative: after round one it is 17721, and after
                // round two it is -22782.
                int sum = 58224;
                int round;
                if (parity != 0) {
                    block[1] = input[state.index];
                    block[1] = input[state.index >>> 1];
                    round = 1;
                }
                else {
                    block[0] = input[state.index];
                    block[1] = input[state.index + 1];
                    round = 0;
                }
                while (true) {
                    Throwable error;
                    failed: {
                        // Sixteen rounds per block. Each round first rewrites block[1] from the
                        // old block[0], then rewrites block[0] from the new block[1], so the two
                        // halves must be updated in this order.
                        if (round < 16) {
                            final int roundStep = decodeSeed + 109;
                            decodeCounter = roundStep % 128;
                            final int roundParity = roundStep % 2;
                            final char right = block[1];
                            final char left = block[0];
                            // Mix term for the right half: the left char plus the round sum, XORed
                            // with the left char shifted left by four plus a mask char. The shift
                            // right by five is passed to the helper separately, along with the
                            // round key.
                            final int leftMix = left + sum ^ (left << 4) + (char) (int) (firstRoundMask ^ 0xea3e5308874d9d2eL);
                            final int leftShift = left >>> 5;
                            final char firstKey = firstRoundKey;
                            char newRight;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = leftShift;
                                args[1] = leftMix;
                                args[0] = (int) right;
                                // The round helper is looked up once through a reflectively loaded
                                // class and cached under a fixed int key in
                                // ReflectionCache.methods. Later rounds and later calls reuse the
                                // same Method.
                                Object method = ReflectionCache.methods.get(1414262073);
                                if (method == null) {
                                    final Class helper = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 288,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 22,
                                            (char) (17865 - (KeyEvent.getMaxKeyCode() >> 16)));
                                    final byte zeroByte = (byte) 0;
                                    final byte sameByte = (byte) zeroByte;
                                    final Object[] name = new Object[1];
                                    decodeName(zeroByte, sameByte, (byte) (sameByte | 8), name);
                                    // The helper is resolved by a name that decodeName rebuilds
                                    // and by four int parameters. It is called as a static method,
                                    // which is why invoke receives a null target below.
                                    method = helper.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1414262073, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            // The new right half must be stored before the left-half step, because
                            // that step mixes from newRight and not from the old right half.
                            block[1] = newRight;
                            final char currentLeft = block[0];
                            final int rightMix = newRight + sum ^ (newRight << 4) + (char) (int) (secondRoundMask ^ 0xea3e5308874d9d2eL);
                            final int rightShift = newRight >>> 5;
                            final char secondKey = secondRoundKey;
                            char newLeft;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = rightShift;
                                args[1] = rightMix;
                                args[0] = (int) currentLeft;
                                Object method = ReflectionCache.methods.get(1414262073);
                                if (method == null) {
                                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    final float pointLength = PointF.length(0.0F, 0.0F);
                                    final Class helper = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 286,
                                            21 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 17865));
                                    final byte zeroByte = (byte) 0;
                                    final byte sameByte = (byte) zeroByte;
                                    final Object[] name = new Object[1];
                                    decodeName(zeroByte, sameByte, (byte) (sameByte | 8), name);
                                    method = helper.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(1414262073, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            block[0] = newLeft;
                            // Lowering the sum here means each of the sixteen rounds uses a
                            // different mix term, even though the keys stay the same.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Only after all rounds does the block enter the output at state.index. A
                        // second reflected helper, given the state twice, then moves the index on
                        // to the next block.
                        decoded[state.index] = block[0];
                        decoded[state.index + 1] = block[1];
                        try {
                            final Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1543416063);
                            if (method == null) {
                                final int classId = AndroidCharacter.getMirror('0') - 48;
                                final float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classId,
                                        28 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1543416063, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        }
                        catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // Method.invoke wraps a helper's exception in InvocationTargetException. The
                    // cause is rethrown when there is one, so callers see the helper's own
                    // exception; otherwise the reflection error itself is rethrown.
                    final Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first `length` decoded chars become the result. A length larger than the
            // decoded array makes this String constructor throw StringIndexOutOfBoundsException.
            output[0] = new String(decoded, 0, length);
        }
        catch (Throwable throwable) {
            // sneakyThrow rethrows even checked exceptions without declaring them, and the `throw`
            // lets the compiler treat the catch block as one that never completes.
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public final int getCount() {
        final int zero = 2 % 2;
        final int step = flowCounter + 47;
        flowSeed = step % 128;
        final int parity = step % 2;
        final String[][] labels = this.labels;
        // With the five label rows, the odd-parity path returns 4, one count per data column,
        // because the title column at index 0 is left out.
        return parity == 0 ? labels.length % 1 : labels.length - 1;
    }
    
    @Override
    public final View getView(final int row, final int column, View view, final ViewGroup parent) {
        final int zero = 2 % 2;
        // Row -1 is the header row and column -1 the title column. Together they pick one of four
        // layouts: the corner, a column header, a row header or a plain cell.
        if (row == -1 && column == -1) {
            view = View.inflate(this.context, R.layout.table_corner_header, (ViewGroup)null);
        }
        else if (row == -1 && column != -1) {
            view = View.inflate(this.context, R.layout.table_column_header, (ViewGroup)null);
        }
        else if (column == -1) {
            view = View.inflate(this.context, R.layout.table_row_header, (ViewGroup)null);
            final int step = flowCounter + 77;
            flowSeed = step % 128;
            final int parity = step % 2;
        }
        else {
            view = View.inflate(this.context, R.layout.table_cell, (ViewGroup)null);
        }
        // Each layout may lack some of these ids, so any of the three TextViews can be null. Every
        // later use is guarded by a null check.
        final TextView singleText = (TextView)view.findViewById(R.id.text_single);
        final TextView topText = (TextView)view.findViewById(R.id.text_top);
        final TextView bottomText = (TextView)view.findViewById(R.id.text_bottom);
        // Header row: the labels come from the labels array, and the accessibility text reflects
        // whether this column is the current sort column.
        if (row == -1) {
            final LinearLayout singleLayout = (LinearLayout)view.findViewById(R.id.layout_single);
            final LinearLayout topLayout = (LinearLayout)view.findViewById(R.id.layout_top);
            final LinearLayout bottomLayout = (LinearLayout)view.findViewById(R.id.layout_bottom);
            if (column != -1) {
                if (column != 0) {
                    final int step = flowCounter + 103;
                    int next = step % 128;
                    flowSeed = next;
                    if (step % 2 == 0 ? column != 1 : column != 1) {
                        next += 67;
                        flowCounter = next % 128;
                        final int parity = next % 2;
                        if (column != 2) {
                            if (column == 3) {
                                // For data columns 0 to 3, the top and bottom labels come from
                                // labels[column + 1]. For example, column 3 reads labels[4][0] and
                                // labels[4][1].
                                topText.setText(this.labels[column + 1][0]);
                                bottomText.setText(this.labels[column + 1][1]);
                            }
                        }
                        else {
                            topText.setText(this.labels[column + 1][0]);
                            bottomText.setText(this.labels[column + 1][1]);
                        }
                    }
                    else {
                        topText.setText(this.labels[column + 1][0]);
                        bottomText.setText(this.labels[column + 1][1]);
                    }
                }
                else {
                    topText.setText(this.labels[column + 1][0]);
                    bottomText.setText(this.labels[column + 1][1]);
                }
            }
            else {
                // The corner cell shows labels[0][0], the single label of the title column.
                singleText.setText(this.labels[column + 1][0]);
            }
            if (singleText != null) {
                final int step = flowCounter + 61;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    TextStyler.fitTextTwoLines(this.context, singleText, ((Integer)resolveSizeDp(new Object[] { this, column }, -1020854317, 1020854317, column)).intValue());
                    this.isSortedBy(column, singleText.getId());
                    throw null;
                }
                // The text is fitted to this column's pixel width as computed by resolveSizeDp.
                TextStyler.fitTextTwoLines(this.context, singleText, ((Integer)resolveSizeDp(new Object[] { this, column }, -1020854317, 1020854317, column)).intValue());
                // When the header is the active sort target, its pressed state follows
                // isUninstall(). The touch listener records the column, so the base adapter can
                // sort by it.
                if (this.isSortedBy(column, singleText.getId())) {
                    singleText.setPressed(this.isUninstall());
                }
                singleText.setOnTouchListener(new ItemTouchListener(column));
                // The accessibility text is the label followed by a decoded fragment. Three
                // fragments are possible: one for the selected header when isUninstall() is true,
                // one for the selected header otherwise, and one for a header that is not
                // selected.
                if (this.isSortedBy(column, R.id.text_single)) {
                    singleText.setSelected(true);
                    if (this.isUninstall()) {
                        final StringBuilder builder = new StringBuilder().append((Object)singleText.getText());
                        final long elapsed = SystemClock.elapsedRealtime();
                        final int length = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4;
                        final Object[] result = new Object[1];
                        decryptBlocks(length, new char[] {}, result);
                        singleLayout.setContentDescription(builder.append(((String)result[0]).intern()).toString());
                    }
                    else {
                        final StringBuilder builder = new StringBuilder().append((Object)singleText.getText());
                        final char keyChar = (char)(792 - (ViewConfiguration.getTouchSlop() >> 8));
                        final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        final int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 755578590;
                        final Object[] result = new Object[1];
                        decryptStream(new char[] {}, keyChar, new char[] {}, offset, new char[] {}, result);
                        singleLayout.setContentDescription(builder.append(((String)result[0]).intern()).toString());
                    }
                }
                else {
                    singleText.setSelected(false);
                    final StringBuilder builder = new StringBuilder().append((Object)singleText.getText());
                    // A header that is not the sort target is deselected, so the selection state
                    // of a reused header cannot carry over to the wrong column.
                    final int length = 4 - (byte)KeyEvent.getModifierMetaStateMask();
                    final Object[] result = new Object[1];
                    decryptBlocks(length, new char[] {}, result);
                    singleLayout.setContentDescription(builder.append(((String)result[0]).intern()).toString());
                }
            }
            // Two-line headers run the same checks separately for the top and bottom labels,
            // because each can be the sort target on its own, keyed by R.id.text_top or
            // R.id.text_bottom.
            if (topText != null && bottomText != null) {
                TextStyler.fitTextTwoLines(this.context, topText, ((Integer)resolveSizeDp(new Object[] { this, column }, -1020854317, 1020854317, column)).intValue());
                TextStyler.fitTextTwoLines(this.context, bottomText, ((Integer)resolveSizeDp(new Object[] { this, column }, -1020854317, 1020854317, column)).intValue());
                if (this.isSortedBy(column, topText.getId())) {
                    topText.setPressed(this.isUninstall());
                }
                if (this.isSortedBy(column, bottomText.getId())) {
                    bottomText.setPressed(this.isUninstall());
                }
                topText.setOnTouchListener(new ItemTouchListener(column));
                bottomText.setOnTouchListener(new ItemTouchListener(column));
                if (this.isSortedBy(column, R.id.text_top)) {
                    topText.setSelected(true);
                    if (this.isUninstall()) {
                        final StringBuilder builder = new StringBuilder().append((Object)topText.getText());
                        final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        final int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
                        final Object[] result = new Object[1];
                        decryptBlocks(length, new char[] {}, result);
                        topLayout.setContentDescription(builder.append(((String)result[0]).intern()).toString());
                    }
                    else {
                        final StringBuilder builder = new StringBuilder().append((Object)topText.getText());
                        final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        final char keyChar = (char)((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 792);
                        final int offset = -755578590 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        final Object[] result = new Object[1];
                        decryptStream(new char[] {}, keyChar, new char[] {}, offset, new char[] {}, result);
                        topLayout.setContentDescription(builder.append(((String)result[0]).intern()).toString());
                    }
                }
                else {
                    topText.setSelected(false);
                    final StringBuilder builder = new StringBuilder().append((Object)topText.getText());
                    final int length = (ViewConfiguration.getEdgeSlop() >> 16) + 5;
                    final Object[] result = new Object[1];
                    decryptBlocks(length, new char[] {}, result);
                    topLayout.setContentDescription(builder.append(((String)result[0]).intern()).toString());
                }
                // The bottom label's description is set on its own layout, bottomLayout, and not
                // on the TextView.
                if (this.isSortedBy(column, R.id.text_bottom)) {
                    bottomText.setSelected(true);
                    if (this.isUninstall()) {
                        final StringBuilder builder = new StringBuilder().append((Object)bottomText.getText());
                        final int length = 4 - TextUtils.lastIndexOf("", '0');
                        final Object[] result = new Object[1];
                        decryptBlocks(length, new char[] {}, result);
                        bottomLayout.setContentDescription(builder.append(((String)result[0]).intern()).toString());
                    }
                    else {
                        final StringBuilder builder = new StringBuilder().append((Object)bottomText.getText());
                        final char keyChar = (char)(Color.rgb(0, 0, 0) + 16778008);
                        final int offset = Color.argb(0, 0, 0, 0) - 755578590;
                        final Object[] result = new Object[1];
                        decryptStream(new char[] {}, keyChar, new char[] {}, offset, new char[] {}, result);
                        bottomLayout.setContentDescription(builder.append(((String)result[0]).intern()).toString());
                    }
                }
                else {
                    bottomText.setSelected(false);
                    final StringBuilder builder = new StringBuilder().append((Object)bottomText.getText());
                    final long uptime = SystemClock.uptimeMillis();
                    final int length = 6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                    final Object[] result = new Object[1];
                    decryptBlocks(length, new char[] {}, result);
                    bottomLayout.setContentDescription(builder.append(((String)result[0]).intern()).toString());
                }
            }
        }
        else {
            // Only row-header cells are cached, keyed by row, so getViewAt can find them later. A
            // later getView for the same row replaces the entry.
            if (column == -1) {
                this.viewCache.put(row, view);
            }
            int odd = 0;
            final Context context = this.context;
            // Odd rows get row_background_odd and even rows row_background_even. For example, row
            // 3 is odd and row 4 is even.
            if (row % 2 != 0) {
                odd = 1;
            }
            if (odd != 0) {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.row_background_odd));
            }
            else {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.row_background_even));
            }
            // One description string covering the whole row is built before the column is handled,
            // and every text in this cell gets it. It joins title, subtitle, formatKey (formatted
            // with a decoded pattern), both flag lists, amount (formatted by CommonUtil) and
            // secondaryText, with decoded separators between them and a decoded suffix at the end.
            final Object[] formatArgs = new Object[1];
            final RowItem rowItem = this.getItem(row);
            final StringBuilder builder = new StringBuilder().append(rowItem.title);
            final float minVolume = AudioTrack.getMinVolume();
            final int afterTitleLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
            final Object[] afterTitle = new Object[1];
            decryptBlocks(afterTitleLength, new char[] {}, afterTitle);
            builder.append(((String)afterTitle[0]).intern()).append(rowItem.subtitle);
            final int afterSubtitleLength = 7 - (ViewConfiguration.getEdgeSlop() >> 16);
            final Object[] afterSubtitle = new Object[1];
            decryptBlocks(afterSubtitleLength, new char[] {}, afterSubtitle);
            builder.append(((String)afterSubtitle[0]).intern());
            formatArgs[0] = rowItem.formatKey;
            final long elapsed = SystemClock.elapsedRealtime();
            final char patternKey = (char)(24135 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1));
            final int patternOffset = TextUtils.indexOf("", '0', 0) + 992675045;
            final Object[] formatPattern = new Object[1];
            decryptStream(new char[] {}, patternKey, new char[] {}, patternOffset, new char[] {}, formatPattern);
            // formatKey is the only argument to a decoded format pattern. String.format throws if
            // the pattern needs more arguments than this one.
            builder.append(String.format(((String)formatPattern[0]).intern(), formatArgs));
            final char afterFormattedKey = (char)(ViewConfiguration.getMinimumFlingVelocity() >> 16);
            final float scrollFriction = ViewConfiguration.getScrollFriction();
            final int afterFormattedOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
            final Object[] afterFormatted = new Object[1];
            decryptStream(new char[] {}, afterFormattedKey, new char[] {}, afterFormattedOffset, new char[] {}, afterFormatted);
            builder.append(((String)afterFormatted[0]).intern())
                    .append(DebugLogger.formatList(rowItem.defaultFlagsList, rowItem.active));
            final char afterFirstListKey = (char)TextUtils.getTrimmedLength("");
            final int afterFirstListOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
            final Object[] afterFirstList = new Object[1];
            decryptStream(new char[] {}, afterFirstListKey, new char[] {}, afterFirstListOffset, new char[] {}, afterFirstList);
            builder.append(((String)afterFirstList[0]).intern())
                    .append(DebugLogger.formatList(rowItem.secondaryFlags, rowItem.active));
            final char afterSecondListKey = (char)View.resolveSize(0, 0);
            final int afterSecondListOffset = 1633870832 - TextUtils.getCapsMode("", 0, 0);
            final Object[] afterSecondList = new Object[1];
            decryptStream(new char[] {}, afterSecondListKey, new char[] {}, afterSecondListOffset, new char[] {}, afterSecondList);
            builder.append(((String)afterSecondList[0]).intern())
                    .append(CommonUtil.formatNumber(rowItem.amount));
            final char afterAmountKey = (char)TextUtils.getOffsetBefore("", 0);
            final int afterAmountOffset = ExpandableListView.getPackedPositionGroup(0L);
            final Object[] afterAmount = new Object[1];
            decryptStream(new char[] {}, afterAmountKey, new char[] {}, afterAmountOffset, new char[] {}, afterAmount);
            builder.append(((String)afterAmount[0]).intern()).append(rowItem.secondaryText);
            final char suffixKey = (char)((byte)KeyEvent.getModifierMetaStateMask() + 36390);
            final int suffixOffset = -125428021 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            final Object[] suffix = new Object[1];
            decryptStream(new char[] {'\u0ef8'}, suffixKey, new char[] {}, suffixOffset, new char[] {}, suffix);
            // The description is complete here, before any cell text is set, so clearing a
            // sub-cell below does not remove its value from the accessibility text.
            final String description = builder.append(((String)suffix[0]).intern()).toString();
            // Column dispatch for data cells. Column 0 shows subtitle over formatted formatKey,
            // column 1 the two flag lists, column 2 amount over secondaryText, and column 3 label
            // over the display text. Columns above 3 are left as inflated.
            cells: {
                if (column != -1) {
                    final int step = flowSeed + 95;
                    int next = step % 128;
                    flowCounter = next;
                    firstColumn: {
                        if (step % 2 != 0) {
                            final int trap = 21 / 0;
                            if (column == 0) {
                                break firstColumn;
                            }
                        }
                        else if (column == 0) {
                            break firstColumn;
                        }
                        if (column != 1) {
                            next += 45;
                            flowSeed = next % 128;
                            final int parity = next % 2;
                            if (column != 2) {
                                if (column == 3) {
                                    topText.setText(rowItem.label);
                                    bottomText.setText(this.getDisplayText(rowItem));
                                    // Gravity 17 centres the text. The value columns 0 to 2 use
                                    // 21, which is right-aligned and vertically centred.
                                    topText.setGravity(17);
                                    bottomText.setGravity(17);
                                    // Flags 6 and 7 hide column 3's values. The text is still set
                                    // first, so the flag only blanks what is shown.
                                    if (!this.flags.get(6)) {
                                        topText.setText("");
                                    }
                                    if (!this.flags.get(7)) {
                                        bottomText.setText("");
                                    }
                                }
                                break cells;
                            }
                            // Amount goes through CommonUtil.formatNumber, the same formatting
                            // used in the description string.
                            topText.setText(CommonUtil.formatNumber(rowItem.amount));
                            bottomText.setText(rowItem.secondaryText);
                            topText.setGravity(21);
                            bottomText.setGravity(21);
                            if (!this.flags.get(4)) {
                                topText.setText("");
                            }
                            if (!this.flags.get(5)) {
                                bottomText.setText("");
                            }
                            break cells;
                        }
                        // Both lists are formatted against rowItem.active, as they are in the
                        // description.
                        topText.setText(DebugLogger.formatList(rowItem.defaultFlagsList, rowItem.active));
                        bottomText.setText(DebugLogger.formatList(rowItem.secondaryFlags, rowItem.active));
                        topText.setGravity(21);
                        bottomText.setGravity(21);
                        if (!this.flags.get(2)) {
                            topText.setText("");
                        }
                        if (!this.flags.get(3)) {
                            bottomText.setText("");
                        }
                        break cells;
                    }
                    // Column 0's bottom text is formatKey formatted with a decoded pattern,
                    // followed by a decoded suffix.
                    topText.setText(rowItem.subtitle);
                    final StringBuilder valueBuilder = new StringBuilder();
                    final Object[] valueArgs = { rowItem.formatKey };
                    final char valuePatternKey = (char)(TextUtils.indexOf("", "", 0, 0) + 24134);
                    final int lastIndex = TextUtils.lastIndexOf("", '0', 0);
                    final Object[] valuePattern = new Object[1];
                    decryptStream(new char[] {}, valuePatternKey, new char[] {}, 992675043 - lastIndex, new char[] {}, valuePattern);
                    valueBuilder.append(String.format(((String)valuePattern[0]).intern(), valueArgs));
                    final char valueSuffixKey = (char)(41767 - Color.blue(0));
                    final int valueSuffixOffset = 946535384 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    final Object[] valueSuffix = new Object[1];
                    decryptStream(new char[] {'\u08b2'}, valueSuffixKey, new char[] {}, valueSuffixOffset, new char[] {}, valueSuffix);
                    bottomText.setText(valueBuilder.append(((String)valueSuffix[0]).intern()).toString());
                    topText.setGravity(21);
                    bottomText.setGravity(21);
                    // Flags 0 and 1 blank column 0's top and bottom texts. An index beyond the
                    // size of the flag list would throw, which is why setFlags accepts only lists
                    // whose size matches.
                    if (!this.flags.get(0)) {
                        final int clearStep = flowCounter + 57;
                        flowSeed = clearStep % 128;
                        if (clearStep % 2 == 0) {
                            topText.setText("");
                            final int trap = 23 / 0;
                        }
                        else {
                            topText.setText("");
                        }
                    }
                    if (!this.flags.get(1)) {
                        bottomText.setText("");
                    }
                }
                else {
                    // In the title column, the single line shows the row title with gravity 19,
                    // which is left-aligned and vertically centred.
                    singleText.setText(rowItem.title);
                    singleText.setGravity(19);
                }
            }
            colors: {
                // Column 0 values are coloured by TextStyler according to their numeric content.
                // The other columns get the fixed cell_text colour, but only when both sub-cell
                // TextViews exist.
                if (column == 0) {
                    TextStyler.colorByNumericValue(this.context, topText);
                    TextStyler.colorByNumericValue(this.context, bottomText);
                }
                else if (topText != null) {
                    final int step = flowCounter + 65;
                    int next = step % 128;
                    flowSeed = next;
                    if (step % 2 == 0) {
                        final int trap = 9 / 0;
                        if (bottomText == null) {
                            break colors;
                        }
                    }
                    else if (bottomText == null) {
                        break colors;
                    }
                    if (topText != null) {
                        next += 111;
                        flowCounter = next % 128;
                        if (next % 2 != 0) {
                            topText.setTextColor(ContextCompat.getColor(this.context, R.color.cell_text));
                            ((Object) null).hashCode();
                            throw null;
                        }
                        topText.setTextColor(ContextCompat.getColor(this.context, R.color.cell_text));
                    }
                    if (bottomText != null) {
                        bottomText.setTextColor(ContextCompat.getColor(this.context, R.color.cell_text));
                    }
                }
            }
            // Each cell text gets its column width, a click listener holding the row and column,
            // and the row-wide description. The title column uses the single text; data columns
            // use the top and bottom pair.
            if (singleText != null) {
                TextStyler.fitTextTwoLines(this.context, singleText, ((Integer)resolveSizeDp(new Object[] { this, column }, -1020854317, 1020854317, column)).intValue());
                singleText.setOnTouchListener(new ItemClickListener(row, column));
                singleText.setContentDescription(description);
            }
            if (topText != null && bottomText != null) {
                TextStyler.fitTextTwoLines(this.context, topText, ((Integer)resolveSizeDp(new Object[] { this, column }, -1020854317, 1020854317, column)).intValue());
                TextStyler.fitTextTwoLines(this.context, bottomText, ((Integer)resolveSizeDp(new Object[] { this, column }, -1020854317, 1020854317, column)).intValue());
                topText.setOnTouchListener(new ItemClickListener(row, column));
                bottomText.setOnTouchListener(new ItemClickListener(row, column));
                topText.setContentDescription(description);
                bottomText.setContentDescription(description);
                final int step = flowSeed + 49;
                flowCounter = step % 128;
                final int parity = step % 2;
            }
        }
        return view;
    }

    // Decrypts an obfuscated string literal with a keyed stream; the mixing steps are looked up reflectively.
    private static void decryptStream(final char[] input, final char keyChar, final char[] keyBase, final int keyOffset, final char[] table, final Object[] output) {
        try {
            final int zero = 2 % 2;
            // The state holds the running index and a value that a reflected helper sets. Four
            // reflected helpers read and update it for each output char.
            final CipherState state = new CipherState();
            final int keyLength = keyBase.length;
            final char[] key = new char[keyLength];
            final int tableLength = table.length;
            final char[] mixTable = new char[tableLength];
            // Copies are made so that XORing the key and changing the table affect only this call,
            // and the caller's arrays keep their contents.
            System.arraycopy(keyBase, 0, key, 0, keyLength);
            System.arraycopy(table, 0, mixTable, 0, tableLength);
            // keyChar only changes key[0], and keyOffset only changes mixTable[2]. Both arrays
            // therefore need at least three and one entries respectively, or these lines throw
            // ArrayIndexOutOfBoundsException.
            key[0] ^= keyChar;
            mixTable[2] += (char) keyOffset;
            final int inputLength = input.length;
            final char[] decoded = new char[inputLength];
            state.index = 0;
            final int step = decodeSeed + 37;
            decodeCounter = step % 128;
            final int parity = step % 2;
            // One output char per input char, so the result always has the same length as the
            // input.
            while (state.index < inputLength) {
                final int loopStep = decodeCounter + 115;
                decodeSeed = loopStep % 128;
                final int loopParity = loopStep % 2;
                Throwable error;
                failed: {
                    int first;
                    int second;
                    try {
                        final Object[] args = {state};
                        Object method = ReflectionCache.methods.get(-1783196429);
                        if (method == null) {
                            final int classId = 308 - (ViewConfiguration.getTouchSlop() >> 8);
                            final int nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
                            final float pointLength = PointF.length(0.0F, 0.0F);
                            final Class helper = (Class) ReflectionCache.loadClass(classId,
                                    nameLength, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                            final byte zeroByte = (byte) 0;
                            final byte sameByte = (byte) zeroByte;
                            final Object[] name = new Object[1];
                            decodeName(zeroByte, sameByte, (byte) (sameByte | 9), name);
                            method = helper.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-1783196429, method);
                        }
                        // Two helpers derive the indexes first and second from the state. first
                        // selects the table char, and second selects the key slot that is read and
                        // then overwritten.
                        first = (Integer) ((Method) method).invoke(null, args);
                        final Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.methods.get(-17302075);
                        if (secondMethod == null) {
                            final long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            final Class helper = (Class) ReflectionCache.loadClass((elapsedNanos
                                    < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 353,
                                    (KeyEvent.getMaxKeyCode() >> 16) + 33,
                                    (char) (MotionEvent.axisFromString("") + 36161));
                            final byte zeroByte = (byte) 0;
                            final byte sameByte = (byte) zeroByte;
                            final Object[] name = new Object[1];
                            decodeName(zeroByte, sameByte, (byte) (sameByte | 6), name);
                            secondMethod = helper.getMethod((String) name[0], Object.class);
                            ReflectionCache.methods.put(-17302075, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    }
                    catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // The key char in slot index mod 4 is multiplied by 32718 and passed, with the
                    // table char, to a helper that updates the state. The key then cycles through
                    // four slots: index 5, for example, uses key[1].
                    final int scaledKey = key[state.index % 4] * 32718;
                    final char tableChar = mixTable[first];
                    try {
                        final Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-770167111);
                        if (method == null) {
                            final Class helper = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0)
                                    + 1053, (ViewConfiguration.getTapTimeout() >> 16) + 27,
                                    (char) (TextUtils.getOffsetAfter("", 0) + 63876));
                            final byte zeroByte = (byte) 0;
                            final byte sameByte = (byte) zeroByte;
                            final Object[] name = new Object[1];
                            decodeName(zeroByte, sameByte, (byte) (sameByte | 7), name);
                            method = helper.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-770167111, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    final int scaledSecond = key[second] * 32718;
                    final char secondTableChar = mixTable[first];
                    char mixed;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = scaledSecond;
                        Object method = ReflectionCache.methods.get(-1542043908);
                        if (method == null) {
                            final Class helper = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                    "", 0, 0) + 604, TextUtils.lastIndexOf("", '0') + 52,
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 39573));
                            final byte zeroByte = (byte) 0;
                            final byte sameByte = (byte) zeroByte;
                            final Object[] name = new Object[1];
                            decodeName(zeroByte, sameByte, (byte) sameByte, name);
                            method = helper.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methods.put(-1542043908, method);
                        }
                        // A further helper combines the scaled key[second] with the table char
                        // into a new char. That char replaces mixTable[second], so later positions
                        // see the updated table.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    mixTable[second] = mixed;
                    // key[second] takes the value that the state helper stored. The output char
                    // for this position is then that key char XORed with the input char and the
                    // three derived constants, truncated to 16 bits.
                    key[second] = state.value;
                    final int index = state.index;
                    final char inputChar = input[state.index];
                    decoded[index] = (char) (int) (key[second] ^ inputChar
                            ^ (xorLong ^ 0x5216e5ad3d4819f5L)
                            ^ (int) (xorInt ^ 0x5216e5ad3d4819f5L)
                            ^ (char) (int) (xorChar ^ 0x5216e5ad3d4819f5L));
                    state.index++;
                    final int endStep = decodeSeed + 121;
                    decodeCounter = endStep % 128;
                    final int endParity = endStep % 2;
                    continue;
                }
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The whole decoded array becomes the result, without any trimming.
            output[0] = new String(decoded);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public final int getItemHeight(final int row) {
        final int zero = 2 % 2;
        final int step = flowSeed + 1;
        flowCounter = step % 128;
        final int parity = step % 2;
        // Every row has the same height: 55 dp scaled by density and rounded. For example, density
        // 3.0 gives 165 px, and 2.625 gives 144.375, which rounds to 144.
        final int height = Math.round(this.context.getResources().getDisplayMetrics().density * 55.0f);
        final int nextStep = flowCounter + 97;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return height;
    }
    
    @Override
    public final void bindValues(final int column, final long viewId, final ArrayList<ItemHolder<RowItem>> list) {
        final int zero = 2 % 2;
        final int step = flowCounter + 7;
        flowSeed = step % 128;
        final int parity = step % 2;
        // Each holder gets a string sort key and a keyType, chosen by the column and by whether
        // the top (R.id.text_top) or bottom sub-cell was tapped. Any other viewId counts as the
        // bottom sub-cell.
        for (final ItemHolder<RowItem> itemHolder : list) {
            if (column != -1) {
                if (column != 0) {
                    if (column != 1) {
                        final int columnStep = flowCounter + 99;
                        flowSeed = columnStep % 128;
                        final int columnParity = columnStep % 2;
                        if (column != 2) {
                            if (column == 3) {
                                final StringBuilder sb = new StringBuilder("");
                                String text;
                                // In column 3, top sorts by label and bottom by the same display
                                // text that getView shows. Both use keyType 0.
                                if (viewId == R.id.text_top) {
                                    final int topStep = flowSeed + 123;
                                    flowCounter = topStep % 128;
                                    final int topParity = topStep % 2;
                                    text = itemHolder.item.label;
                                }
                                else {
                                    text = this.getDisplayText(itemHolder.item);
                                }
                                itemHolder.sortKey = sb.append(text).toString();
                                itemHolder.keyType = 0;
                                final int endStep = flowSeed + 91;
                                flowCounter = endStep % 128;
                                final int endParity = endStep % 2;
                            }
                            continue;
                        }
                        // In column 2, the top key is the decimal string of amount (for example,
                        // 1500 becomes "1500") and the bottom key is secondaryText. Both use
                        // keyType 1.
                        itemHolder.sortKey = new StringBuilder("")
                                .append(viewId == R.id.text_top
                                ? (Object) Long.valueOf(itemHolder.item.amount)
                                : (Object) itemHolder.item.secondaryText).toString();
                        itemHolder.keyType = 1;
                        continue;
                    }
                    // In column 1, the key is the toString of the selected flag list, with keyType
                    // 1.
                    itemHolder.sortKey = new StringBuilder("")
                            .append(viewId == R.id.text_top
                            ? itemHolder.item.defaultFlagsList
                            : itemHolder.item.secondaryFlags).toString();
                    itemHolder.keyType = 1;
                    continue;
                }
                // In column 0, the top key is subtitle and the bottom key is formatKey boxed as a
                // Double, so 2.5 becomes "2.5". Both use keyType 1.
                itemHolder.sortKey = new StringBuilder("")
                        .append(viewId == R.id.text_top
                        ? (Object) itemHolder.item.subtitle
                        : (Object) Double.valueOf(itemHolder.item.formatKey))
                        .toString();
                itemHolder.keyType = 1;
                continue;
            }
            // The title column sorts by title with keyType 0. Columns greater than 3 leave the
            // holder unchanged.
            itemHolder.sortKey = itemHolder.item.title;
            itemHolder.keyType = 0;
        }
    }
    
    @Override
    public final boolean isItemChanged(final int row) {
        final int zero = 2 % 2;
        // The row counts as changed when its display text differs from a decoded reference string.
        // If the text matches, the row still counts as changed when the item is active.
        final String displayText = this.getDisplayText(this.getItem(row));
        final int length = 5 - TextUtils.lastIndexOf("", '0');
        final Object[] result = new Object[1];
        decryptBlocks(length, new char[] {}, result);
        final boolean changed = !displayText.equals(((String)result[0]).intern());
        if (!changed) {
            final int step = flowSeed + 99;
            flowCounter = step % 128;
            final int parity = step % 2;
            if (this.getItem(row).active) {
                final int activeStep = flowSeed + 75;
                flowCounter = activeStep % 128;
                if (activeStep % 2 != 0) {
                    throw null;
                }
                return true;
            }
        }
        return changed;
    }
    
    @Override
    public final void clearCache() {
        final int zero = 2 % 2;
        final int step = flowSeed + 121;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            super.clearCache();
            this.viewCache.clear();
            throw null;
        }
        // The base cache is cleared first, then the row-header cache, so getViewAt returns null
        // for every row until getView runs again.
        super.clearCache();
        this.viewCache.clear();
        final int nextStep = flowCounter + 93;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
    
    private String getDisplayText(final RowItem rowItem) {
        final int zero = 2 % 2;
        final int step = flowCounter + 5;
        flowSeed = step % 128;
        missing: {
            // A null or empty textKey skips resolution and falls through to a decoded fallback
            // string at the end of the method.
            if (step % 2 == 0) {
                final String textKey = rowItem.textKey;
                final int trap = 75 / 0;
                if (textKey == null) {
                    break missing;
                }
            }
            else if (rowItem.textKey == null) {
                break missing;
            }
            final int keyStep = flowCounter + 13;
            flowSeed = keyStep % 128;
            if (keyStep % 2 == 0) {
                rowItem.textKey.length();
                throw null;
            }
            if (rowItem.textKey.length() != 0) {
                // When textKey equals TextResolver.placeholder(), a non-empty customText wins.
                // Otherwise TextResolver.fallbackText() is returned, and the resolver is not
                // consulted.
                if (rowItem.textKey.equals(TextResolver.placeholder())) {
                    final int placeholderStep = flowCounter + 29;
                    flowSeed = placeholderStep % 128;
                    final int placeholderParity = placeholderStep % 2;
                    if (rowItem.customText != null) {
                        final int customStep = flowSeed + 87;
                        flowCounter = customStep % 128;
                        if (customStep % 2 != 0) {
                            final int customLength = rowItem.customText.length();
                            final int trap = 86 / 0;
                            if (customLength != 0) {
                                return rowItem.customText;
                            }
                        }
                        else if (rowItem.customText.length() != 0) {
                            return rowItem.customText;
                        }
                    }
                    return TextResolver.fallbackText();
                }
                // Any other key goes through the instance resolver. The result must not be null,
                // because equals is called on it, and an empty result is replaced by a decoded
                // string.
                String resolved = this.textResolver.resolve(rowItem.textKey);
                if (resolved.equals("")) {
                    final int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 6;
                    final Object[] result = new Object[1];
                    decryptBlocks(length, new char[] {}, result);
                    resolved = ((String)result[0]).intern();
                }
                return resolved;
            }
        }
        final float minVolume = AudioTrack.getMinVolume();
        final int length = 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        final Object[] result = new Object[1];
        decryptBlocks(length, new char[] {}, result);
        return ((String)result[0]).intern();
    }
    
    public final void setFlags(final List<Boolean> flags) {
        final int zero = 2 % 2;
        final int step = flowSeed + 91;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // A null list, or one whose size differs from the eight default entries, is ignored and
        // the current flags stay. The accepted list is stored by reference, not copied, so later
        // changes to it by the caller show up in the next getView.
        if (flags != null && flags.size() == this.defaultFlags.size()) {
            this.flags = flags;
            final int nextStep = flowCounter + 23;
            flowSeed = nextStep % 128;
            final int parity = nextStep % 2;
        }
    }
    
    public final View getViewAt(final int row) {
        final int zero = 2 % 2;
        final int step = flowSeed + 105;
        flowCounter = step % 128;
        final int parity = step % 2;
        // Returns the row-header view that getView cached for this row, or null when that row has
        // not been built since the last clearCache.
        final View view = this.viewCache.get(row);
        final int nextStep = flowSeed + 17;
        flowCounter = nextStep % 128;
        final int nextParity = nextStep % 2;
        return view;
    }
    
    @Override
    public final int getItemViewType(final int column) {
        // Despite its name, this returns the column's pixel width from resolveSizeDp, passing this
        // adapter and the column as the args array.
        return ((Integer)resolveSizeDp(new Object[] { this, column }, -1020854317, 1020854317, column)).intValue();
    }
    
    public static int getDefaultWidth() {
        // Calls resolveSizeDp with no args and a time-based third int, so the result must come
        // from the path that needs neither an adapter nor a column.
        return ((Integer)resolveSizeDp(new Object[0], -1966721471, 1966721472, (int)System.currentTimeMillis())).intValue();
    }

    // Rebuilds a reflective method name from BYTE_TABLE.
    private static void decodeName(final byte offset, final int lengthHalf, final byte start, final Object[] output) {
        // The output length is 1 - 2 * lengthHalf. Every call in this class passes 0, so each call
        // produces a one-char name.
        final int doubled = lengthHalf * 2;
        int position = offset * 2 + 4;
        // The first output byte is 106 minus start. Each following byte subtracts
        // BYTE_TABLE[position], starting at position offset * 2 + 4.
        int current = 106 - start;
        final byte[] table = BYTE_TABLE;
        final byte[] bytes = new byte[1 - doubled];
        final int last = 0 - doubled;
        int index = -1;
        if (table == null) {
            current = position++ + -current;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            if (index == last) {
                // String(byte[], int) is the hibyte constructor. Each byte becomes a char whose
                // high byte is 0, so no charset is involved.
                output[0] = new String(bytes, 0);
                return;
            }
            final byte delta = table[position];
            position++;
            current += -delta;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, leaves
     * without being wrapped. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
