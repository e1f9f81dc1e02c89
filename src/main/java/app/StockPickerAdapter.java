/*
 * Feeds a stock table widget with a header row (row -1), a row-header column (column -1) holding
 * the stock name, its market text and a checkbox, and body columns 0 to 2 for the price, the
 * amounts and the labels. The table calls getView, which goes through dispatch to buildView.
 * getSelectedItems goes through the same dispatch and returns the live selection list. The two
 * checkbox listeners keep selectedItems at no more than 10 unlocked stocks and share one reused
 * Toast for their messages. Header titles and fallback market texts come from decode, which needs
 * initDecoder to have run first; the static initializer runs it before its first decode call.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.torlavia.stockplus.trade.fcl.data.CommonUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import o.DecodeCursor;

/**
 * Rows are StockList.Stock values that TableAdapter holds in items and returns through
 * getItem(row); body rows are indexed from 0, and -1 marks the header row or the row-header
 * column.
 */
public final class StockPickerAdapter extends TableAdapter<StockList.Stock> {
    /**
     * initDecoder sets this to true, so decode takes the byte-array path and returns before it
     * reads the other inputs.
     */
    private static boolean decodeFromBytes;
    /**
     * Read only when decodeFromBytes is false: true selects the char-array path, and false selects
     * the int-array path.
     */
    private static boolean decodeFromChars;
    /**
     * Lookup table that decode indexes into. When it is not null, decode first maps each entry
     * through a reflected method.
     */
    private static char[] alphabet;
    /**
     * Seed handed to a reflected method; decode subtracts that method's result from every output
     * char.
     */
    private static int alphabetKey;
    private static final byte[] nameBytes = {};
    private static final int decodeSeed;
    /**
     * decodeStateB and decodeStateA are counters that decode advances modulo 128 inside its loops,
     * separate from stateA and stateB.
     */
    private static int decodeStateB;
    private static int decodeStateA;
    /**
     * stateB and stateA are counters shared by many methods here. Each method adds a fixed step,
     * keeps the result modulo 128 and branches on its parity.
     */
    private static int stateB;
    private static int stateA;
    private static final String caption;
    /**
     * Four rows of [upper, lower] header text, one row for each column from -1 to 2. buildView
     * reads them at index column + 1.
     */
    private static final String[][] headerTitles;
    private final int selectionLimit;
    private MarketNames marketNames;
    /**
     * Stocks currently checked, in the order they were added. The listeners add to it only while
     * it holds fewer than 10 entries and never add a locked stock.
     */
    private ArrayList<StockList.Stock> selectedItems;
    /**
     * Attached to the corner checkbox of the header row by buildView.
     */
    private CompoundButton.OnCheckedChangeListener selectAllListener;
    /**
     * Attached to each row-header checkbox. It finds its stock through the row index that
     * buildView stores as the checkbox tag.
     */
    private CompoundButton.OnCheckedChangeListener itemCheckedListener;
    /**
     * One Toast created in the constructor. Each message is shown by calling setText and then show
     * on it, so a new message replaces the old one instead of stacking.
     */
    private Toast messageToast;

    static {
        // The counters are seeded before initDecoder and the decode calls below, because those
        // calls read and update them.
        decodeSeed = 182;
        decodeStateB = 0;
        decodeStateA = 1;
        stateB = 0;
        stateA = 1;
        // Must run before the first decode call, because decode reads alphabet and alphabetKey,
        // which this call assigns.
        initDecoder();
        byte[] input = {};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127;
        Object[] out = new Object[1];
        decode(null, input, offset, null, out);
        // Each decoded string is interned, so equal texts share one instance across the class.
        caption = ((String) out[0]).intern();
        byte[] input1 = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset1 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
        // Builds the header title table row by row. Each of the eight entries is decoded
        // separately into its own one-element out array.
        String[][] titles = new String[4][];
        String[] row0 = new String[2];
        Object[] out1 = new Object[1];
        decode(null, input1, offset1, null, out1);
        row0[0] = ((String) out1[0]).intern();
        byte[] input2 = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
        Object[] out2 = new Object[1];
        decode(null, input2, offset2, null, out2);
        row0[1] = ((String) out2[0]).intern();
        titles[0] = row0;
        byte[] input3 = {};
        int offset3 = TextUtils.indexOf("", "", 0) + 127;
        String[] row1 = new String[2];
        Object[] out3 = new Object[1];
        decode(null, input3, offset3, null, out3);
        row1[0] = ((String) out3[0]).intern();
        byte[] input4 = {};
        int offset4 = 127 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] out4 = new Object[1];
        decode(null, input4, offset4, null, out4);
        row1[1] = ((String) out4[0]).intern();
        titles[1] = row1;
        byte[] input5 = {};
        int offset5 = Gravity.getAbsoluteGravity(0, 0) + 127;
        String[] row2 = new String[2];
        Object[] out5 = new Object[1];
        decode(null, input5, offset5, null, out5);
        row2[0] = ((String) out5[0]).intern();
        byte[] input6 = {};
        int offset6 = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out6 = new Object[1];
        decode(null, input6, offset6, null, out6);
        row2[1] = ((String) out6[0]).intern();
        titles[2] = row2;
        byte[] input7 = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset7 = 127 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        String[] row3 = new String[2];
        Object[] out7 = new Object[1];
        decode(null, input7, offset7, null, out7);
        row3[0] = ((String) out7[0]).intern();
        byte[] input8 = {};
        int offset8 = 127 - KeyEvent.normalizeMetaState(0);
        Object[] out8 = new Object[1];
        decode(null, input8, offset8, null, out8);
        row3[1] = ((String) out8[0]).intern();
        titles[3] = row3;
        // Published only after all four rows are filled, so buildView never sees a partly built
        // table.
        headerTitles = titles;
        int step = stateA + 49;
        stateB = step % 128;
        if (step % 2 != 0) {
            int crash = 74 / 0;
        }
    }

    // Routes to the cell view builder or to the selection getter, depending on the key arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The weighted bitwise terms reduce, bit by bit, to first + second, and third cancels out.
        // For example, getView passes -406420897 + 406420898 = 1, which selects buildView.
        // getSelectedItems passes -221805623 + 221805623 = 0, which selects
        // getSelectedItemsInternal.
        int notSecond = ~second;
        int notThird = ~third;
        return first * -830 + second * 832 + (~(notSecond | notThird) | ~(first | second | third)) * -831
                + ~(notSecond | first | third) * -1662
                + (~(first | third) | ~(~first | notThird) | ~(second | third)) * 831 != 1 ? getSelectedItemsInternal(args)
                : buildView(args);
    }

    /**
     * Sets up the selection state, both checkbox listeners and the shared Toast; no rows are
     * selected after construction.
     */
    public StockPickerAdapter(Context context) {
        super(context);
        selectionLimit = 10;
        ServiceLocator locator = ServiceLocator.INSTANCE;
        // Gets the market-name lookup that describeItem uses for market codes other than the
        // default code.
        marketNames = (MarketNames) ServiceLocator.dispatch(new Object[0],
                -1324758544, 1324758545, (int) System.currentTimeMillis());
        selectedItems = new ArrayList<>();
        // Select-all handler. Checking it fills the selection with unlocked rows in row order;
        // unchecking it empties the selection.
        selectAllListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean checked) {
                if (checked) {
                    for (int i = 0; i < StockPickerAdapter.this.items.size(); i++) {
                        // Skips locked stocks and stocks already selected, so repeated select-all
                        // presses never add duplicates.
                        if (!((StockList.Stock) StockPickerAdapter.this.getItem(i)).locked
                                && !StockPickerAdapter.selectedItemsOf(StockPickerAdapter.this).contains(StockPickerAdapter.this.getItem(i))) {
                            // Stops at 10 selections. For example, with 15 unlocked rows and none
                            // selected, rows 0 to 9 are added and the rest stay unchecked.
                            if (StockPickerAdapter.selectedItemsOf(StockPickerAdapter.this).size() >= 10) {
                                break;
                            }
                            StockPickerAdapter.selectedItemsOf(StockPickerAdapter.this)
                                    .add((StockList.Stock) StockPickerAdapter.this.getItem(i));
                        }
                    }
                } else {
                    // Unchecking select-all clears the whole selection, locked stocks included.
                    StockPickerAdapter.selectedItemsOf(StockPickerAdapter.this).clear();
                }
                // Rebinds every cell so each row checkbox matches the new selection.
                StockPickerAdapter.this.notifyDataSetChanged();
            }
        };
        // Per-row handler. It refuses locked stocks, enforces the limit of 10 and keeps
        // selectedItems free of duplicates.
        itemCheckedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton button, boolean checked) {
                // The tag is the row index that buildView stored as an Integer, so this handler
                // only works on checkboxes bound by buildView.
                Number tag = (Integer) button.getTag();
                StockList.Stock stock = StockPickerAdapter.this.getItem(tag.intValue());
                // A locked stock only gets the locked message and is left out of the selection.
                if (stock.locked) {
                    StockPickerAdapter.messageToastOf(StockPickerAdapter.this)
                            .setText(StockPickerAdapter.this.context.getString(R.string.locked_stock_message));
                    StockPickerAdapter.messageToastOf(StockPickerAdapter.this).show();
                    return;
                }
                // Removing first makes unchecking work and ensures that checking an
                // already-selected stock cannot add it twice.
                StockPickerAdapter.selectedItemsOf(StockPickerAdapter.this).remove(stock);
                if (checked) {
                    // After the removal above, the size counts only other stocks, so the 10th
                    // stock can still be added here.
                    if (StockPickerAdapter.selectedItemsOf(StockPickerAdapter.this).size() < 10) {
                        StockPickerAdapter.selectedItemsOf(StockPickerAdapter.this).add(stock);
                        return;
                    }
                    StockPickerAdapter.messageToastOf(StockPickerAdapter.this)
                            .setText(StockPickerAdapter.this.context.getString(R.string.selection_limit_message));
                    StockPickerAdapter.messageToastOf(StockPickerAdapter.this).show();
                    // Unchecking the box fires this listener again with checked false; that second
                    // call only removes the stock, which is not in the list anyway.
                    button.setChecked(false);
                }
            }
        };
        // The initial text is the limit message and the duration is Toast.LENGTH_SHORT (0). Later
        // calls change the text before showing it.
        messageToast = Toast.makeText(context,
                context.getString(R.string.selection_limit_message), 0);
    }

    /**
     * Unpacks the adapter from args[0] and returns its selection list itself rather than a copy,
     * so callers see later changes and can change the selection.
     */
    private static Object getSelectedItemsInternal(Object[] args) {
        StockPickerAdapter adapter = (StockPickerAdapter) args[0];
        int unused = 2 % 2;
        int step = stateB + 109;
        int next = stateA = step % 128;
        int parity = step % 2;
        ArrayList<StockList.Stock> list = adapter.selectedItems;
        int step2 = next + 33;
        stateB = step2 % 128;
        if (step2 % 2 != 0) {
            int crash = 22 / 0;
        }
        return list;
    }

    /**
     * Clears the inherited table state and then the selection, so no stale checked stocks survive
     * a reset.
     */
    @Override
    public final void reset() {
        int unused = 2 % 2;
        int step = stateB + 47;
        stateA = step % 128;
        if (step % 2 == 0) {
            super.reset();
            selectedItems.clear();
            throw null;
        }
        super.reset();
        selectedItems.clear();
    }

    /**
     * headerTitles has one row for each column from -1 to 2. Because the corner column -1 is among
     * them, titles.length - 1 gives the three body columns 0 to 2.
     */
    @Override
    public final int getColumnCount() {
        int unused = 2 % 2;
        int step = stateB + 33;
        stateA = step % 128;
        int parity = step % 2;
        String[][] titles = headerTitles;
        return parity == 0 ? titles.length + 1 : titles.length - 1;
    }

    /**
     * Builds one cell view. The args layout is fixed by getView: adapter, row, column,
     * convertView, parent.
     */
    private static Object buildView(Object[] args) {
        StockPickerAdapter adapter = (StockPickerAdapter) args[0];
        int row = ((Number) args[1]).intValue();
        int column = ((Number) args[2]).intValue();
        View convertView = (View) args[3];
        ViewGroup parent = (ViewGroup) args[4];
        int unused = 2 % 2;
        View cell;
        inflated: {
            // row -1 with column -1 is the corner cell, which uses its own layout.
            if (row == -1) {
                int counter = stateA;
                int step = counter + 55;
                stateB = step % 128;
                int parity = step % 2;
                if (column == -1) {
                    counter += 59;
                    stateB = counter % 128;
                    if (counter % 2 != 0) {
                        cell = View.inflate(adapter.context, R.layout.cell_corner_header, null);
                        int crash = 1 / 0;
                        break inflated;
                    }
                    cell = View.inflate(adapter.context, R.layout.cell_corner_header, null);
                    break inflated;
                }
            }
            // The remaining cells choose a layout by position: column header, row header, or body
            // cell.
            if (row == -1 && column != -1) {
                cell = View.inflate(adapter.context, R.layout.cell_column_header, null);
            } else if (column == -1) {
                cell = View.inflate(adapter.context, R.layout.cell_row_header, null);
            } else {
                cell = View.inflate(adapter.context, R.layout.cell_body, null);
            }
        }
        // All four layouts are looked up for the same three ids. The check box is only configured
        // for column -1 below.
        CheckBox checkBox = (CheckBox) cell.findViewById(R.id.check_box);
        TextView upperText = (TextView) cell.findViewById(R.id.upper_text);
        TextView lowerText = (TextView) cell.findViewById(R.id.lower_text);
        // Header row: the two title lines come from headerTitles, the widths are set per column,
        // and the sorting state is shown.
        if (row == -1) {
            int counter = stateB;
            int step = counter + 35;
            stateA = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            header: {
                // Columns 0, 1 and 2, and the corner column -1 through the fall-through to the
                // shared code below, all read headerTitles[column + 1]. A column above 2 leaves
                // its header text unset.
                if (column != -1) {
                    if (column == 0) {
                        String[][] titles = headerTitles;
                        int index = column + 1;
                        upperText.setText(titles[index][0]);
                        lowerText.setText(titles[index][1]);
                        break header;
                    }
                    if (column == 1) {
                        String[][] titles = headerTitles;
                        int index = column + 1;
                        upperText.setText(titles[index][0]);
                        lowerText.setText(titles[index][1]);
                        break header;
                    }
                    if (column != 2) {
                        break header;
                    }
                    counter += 109;
                    stateA = counter % 128;
                    if (counter % 2 == 0) {
                        int unused2 = 2 % 5;
                    }
                }
                String[][] titles = headerTitles;
                int index = column + 1;
                upperText.setText(titles[index][0]);
                lowerText.setText(titles[index][1]);
            }
            // Both text lines get the column's pixel width from getColumnWidth, so the header and
            // the body cells line up.
            CellSizer.applyWidth(adapter.context, upperText, adapter.getColumnWidth(column));
            CellSizer.applyWidth(adapter.context, lowerText, adapter.getColumnWidth(column));
            // Only the text view that the table is sorted by gets the pressed highlight.
            if (adapter.isSortedBy(column, upperText.getId())) {
                int pressedStep = stateB + 23;
                stateA = pressedStep % 128;
                int pressedParity = pressedStep % 2;
                upperText.setPressed(adapter.isPressedHighlight());
            }
            if (adapter.isSortedBy(column, lowerText.getId())) {
                lowerText.setPressed(adapter.isPressedHighlight());
            }
            // Touching a header text is handled by a listener bound to this column.
            upperText.setOnTouchListener(adapter.new HeaderTouchListener(column));
            lowerText.setOnTouchListener(adapter.new HeaderTouchListener(column));
            if (column == -1) {
                // The corner box shows as checked when the table has rows and either every row is
                // selected or the limit of 10 is reached. For example, 12 rows with 10 selected
                // show it checked.
                checkBox.setChecked(adapter.items.size() > 0 && (adapter.items.size()
                        == adapter.selectedItems.size() || adapter.selectedItems.size() >= 10));
                checkBox.setOnCheckedChangeListener(adapter.selectAllListener);
            }
            // The selected state marks which of the two lines of this column is the current sort
            // key.
            if (adapter.isSortedBy(column, R.id.upper_text)) {
                upperText.setSelected(true);
            } else {
                upperText.setSelected(false);
            }
            if (adapter.isSortedBy(column, R.id.lower_text)) {
                int selectedStep = stateB + 45;
                stateA = selectedStep % 128;
                int selectedParity = selectedStep % 2;
                lowerText.setSelected(true);
            } else {
                lowerText.setSelected(false);
            }
        } else {
            Context context = adapter.context;
            // Even and odd body rows get different background colors, so neighboring rows are easy
            // to tell apart.
            if (row % 2 == 0) {
                cell.setBackgroundColor(ContextCompat.getColor(context, R.color.row_even_background));
            } else {
                cell.setBackgroundColor(ContextCompat.getColor(context, R.color.row_odd_background));
            }
            StockList.Stock stock = adapter.getItem(row);
            // Column -1 shows the name and market text, column 0 the price and its change, column
            // 1 the two amounts, and column 2 the two labels.
            if (column != -1) {
                if (column != 0) {
                    int counter = stateA;
                    int step = counter + 87;
                    stateB = step % 128;
                    if (step % 2 != 0 ? column != 0 : column != 1) {
                        counter += 27;
                        stateB = counter % 128;
                        int parity = counter % 2;
                        if (column == 2) {
                            // Labels use gravity 17 (Gravity.CENTER), so they are centered.
                            upperText.setText(stock.upperLabel);
                            lowerText.setText(stock.lowerLabel);
                            upperText.setGravity(17);
                            lowerText.setGravity(17);
                        }
                    } else {
                        // Amounts are formatted together with the lock flag and use gravity 21,
                        // which is right-aligned and vertically centered.
                        upperText.setText(ValueFormatter.format(stock.upperAmount, stock.locked));
                        lowerText.setText(ValueFormatter.format(stock.lowerAmount, stock.locked));
                        upperText.setGravity(21);
                        lowerText.setGravity(21);
                    }
                } else {
                    // The price goes through CommonUtil.formatPrice. The change goes through
                    // ValueFormatter with the lock flag, like the amounts.
                    upperText.setText(CommonUtil.formatPrice(stock.price));
                    lowerText.setText(ValueFormatter.format(stock.priceChange, stock.locked));
                    upperText.setGravity(21);
                    lowerText.setGravity(21);
                }
            } else {
                // The name and the market text use gravity 19, which is left-aligned and
                // vertically centered.
                upperText.setText(stock.name);
                lowerText.setText(adapter.describeItem(stock));
                upperText.setGravity(19);
                lowerText.setGravity(19);
            }
            CellSizer.applyWidth(adapter.context, upperText, adapter.getColumnWidth(column));
            CellSizer.applyWidth(adapter.context, lowerText, adapter.getColumnWidth(column));
            // Body text touches report the row index, unlike header touches, which report the
            // column.
            upperText.setOnTouchListener(adapter.new RowTouchListener(row));
            lowerText.setOnTouchListener(adapter.new RowTouchListener(row));
            // Only row-header cells carry a checkbox. Its checked state is set before the listener
            // is attached, so binding does not fire the listener for the old state.
            if (column == -1) {
                checkBox.setChecked(adapter.selectedItems.contains(stock));
                // Stores the row index that itemCheckedListener reads back through getTag.
                checkBox.setTag(Integer.valueOf(row));
                checkBox.setOnCheckedChangeListener(adapter.itemCheckedListener);
                // Locked stocks get a separate checkbox drawable. The listener still refuses to
                // select them.
                if (stock.locked) {
                    int step = stateA + 93;
                    stateB = step % 128;
                    if (step % 2 != 0) {
                        checkBox.setButtonDrawable(adapter.context.getDrawable(R.drawable.check_box_locked));
                        ((Object) null).hashCode();
                        throw null;
                    }
                    checkBox.setButtonDrawable(adapter.context.getDrawable(R.drawable.check_box_locked));
                }
            }
        }
        return cell;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(char[] charInput, byte[] byteInput, int offset, int[] intInput, Object[] out) {
        // Every exception, including checked ones thrown by the reflective calls, leaves through
        // rethrow unchanged.
        try {
            int unused = 2 % 2;
            // The cursor holds the index and length for the byte and char paths. Their loops
            // advance it only through a reflective call.
            DecodeCursor cursor = new DecodeCursor();
            char[] chars = StockPickerAdapter.alphabet;
            Throwable failure;
            decoding: {
                // When the table is present, each entry is mapped through a reflected static
                // method that takes an int and returns a Character, and the decode paths use the
                // mapped copy.
                if (chars != null) {
                    int length = chars.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        int step = decodeStateA + 13;
                        decodeStateB = step % 128;
                        if (step % 2 != 0) {
                            char c = chars[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // Reflected methods are looked up once and cached in
                                // ReflectionCache.methods under a fixed integer key, so later
                                // calls skip the class and method lookup.
                                Object method = ReflectionCache.methods.get(96501822);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass((scrollFriction
                                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 98,
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 54,
                                            (char) Color.blue(0))).getMethod("", int.class);
                                    ReflectionCache.methods.put(96501822, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            mapped[index] = charValue;
                            index = 0;
                            continue;
                        }
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(96501822);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F
                                        ? 1 : maxVolume == 0.0F ? 0 : -1) + 98, Color.alpha(0) + 54,
                                        (char) View.resolveSize(0, 0))).getMethod("", int.class);
                                ReflectionCache.methods.put(96501822, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Method.invoke wraps anything the target throws in an
                            // InvocationTargetException. Throwing the cause passes on the target's
                            // own exception.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    // From here on, decode reads the mapped table, not the static alphabet array.
                    chars = mapped;
                }
                // The key comes from a second reflected method applied to alphabetKey. The decode
                // paths subtract it from every char.
                int keySeed = StockPickerAdapter.alphabetKey;
                int key;
                try {
                    Object[] args = {keySeed};
                    Object method = ReflectionCache.methods.get(1295991082);
                    if (method == null) {
                        int classSeed = 307 - (byte) KeyEvent.getModifierMetaStateMask();
                        float minVolume = AudioTrack.getMinVolume();
                        Class keyClass = (Class) ReflectionCache.loadClass(classSeed,
                                11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) ExpandableListView.getPackedPositionType(0L));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        // The name of the key method is built by decodeMethodName before the
                        // lookup, and only when no cached method exists yet.
                        decodeMethodName(first, second, (byte) second, nameOut);
                        method = keyClass.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(1295991082, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                // Byte path: the input is read from its last element to its first, so the output
                // order is the reverse of the input order.
                if (decodeFromBytes) {
                    cursor.length = byteInput.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int step = decodeStateB + 23;
                        decodeStateA = step % 128;
                        int parity = step % 2;
                        // Output position i reads input position length - 1 - i, adds offset to
                        // that value to index the table, and subtracts key. For a length of 3,
                        // position 0 reads byteInput[2].
                        decoded[cursor.index] = (char) (chars[byteInput[cursor.length
                                - 1 - cursor.index] + offset] - key);
                        try {
                            // This call receives the cursor twice and is the only thing in this
                            // loop that can advance cursor.index.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1076070869);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(1504
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        MotionEvent.axisFromString("") + 20,
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1076070869, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Int path: same reversed reading, but offset is subtracted from each input value
                // instead of added, and the loop moves its own index.
                if (!decodeFromChars) {
                    cursor.length = intInput.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (chars[intInput[cursor.length
                                - 1 - cursor.index] - offset] - key);
                        cursor.index++;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Char path: it uses the same reversed reading with offset subtracted, and the
                // cursor is advanced by the reflected call as in the byte path.
                int step = decodeStateB + 79;
                decodeStateA = step % 128;
                char[] decoded;
                if (step % 2 == 0) {
                    cursor.length = charInput.length;
                    decoded = new char[cursor.length];
                    cursor.index = 1;
                } else {
                    cursor.length = charInput.length;
                    decoded = new char[cursor.length];
                    cursor.index = 0;
                }
                // The loop ends only when the cursor reaches the length, or when the reflected
                // call fails and breaks out with the failure recorded.
                while (true) {
                    if (cursor.index >= cursor.length) {
                        out[0] = new String(decoded);
                        return;
                    }
                    decoded[cursor.index] = (char) (chars[charInput[cursor.length
                            - 1 - cursor.index] - offset] - key);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(1076070869);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(1504
                                    - (KeyEvent.getMaxKeyCode() >> 16),
                                    19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1076070869, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
            }
            // Reached only from a break with a recorded failure. The cause is thrown in preference
            // to the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns. Writing throw here lets the compiler treat the catch block as
            // always exiting.
            throw rethrow(thrown);
        }
    }

    /**
     * Widths are chosen in dp per column and converted to pixels with the display density.
     */
    @Override
    public final int getColumnWidth(int column) {
        int unused = 2 % 2;
        int step = stateA + 71;
        int next = step % 128;
        stateB = next;
        int widthDp;
        width: {
            if (step % 2 != 0) {
                int crash = 97 / 0;
                // The row-header column -1 is 135 dp wide to fit the checkbox, name and market
                // text.
                if (column == -1) {
                    widthDp = 135;
                    break width;
                }
            } else if (column == -1) {
                widthDp = 135;
                break width;
            }
            next += 23;
            int next2 = next % 128;
            stateA = next2;
            int parity = next % 2;
            // Column 2 is 75 dp. Any other column gets 35 or 85 dp, depending on the parity of the
            // advanced counter.
            if (column != 2) {
                next2 += 65;
                stateB = next2 % 128;
                widthDp = next2 % 2 != 0 ? 35 : 85;
            } else {
                widthDp = 75;
            }
        }
        // Converts dp to pixels and rounds. For example, 135 dp at density 3.0 gives 405 px, and
        // 75 dp at density 1.5 gives 112.5, which rounds to 113 px.
        int round = Math.round(context.getResources().getDisplayMetrics().density * widthDp);
        int step2 = stateB + 109;
        stateA = step2 % 128;
        int parity2 = step2 % 2;
        return round;
    }

    /**
     * Multiplies the density by 55 to get the row height in pixels; for example, density 2.0 gives
     * 110 px.
     */
    @Override
    public final int getRowHeight(int index) {
        int unused = 2 % 2;
        int step = stateB + 115;
        stateA = step % 128;
        return Math.round(step % 2 == 0
                ? context.getResources().getDisplayMetrics().density / 55.0F
                : context.getResources().getDisplayMetrics().density * 55.0F);
    }

    /**
     * Fills each entry's sort text and type from the column and from which of the two text views
     * was touched. viewId equal to R.id.upper_text selects the upper value, and any other id
     * selects the lower one.
     */
    @Override
    public final void fillSortKeys(int column, long viewId,
            ArrayList<TableAdapter.SortEntry<StockList.Stock>> entries) {
        int unused = 2 % 2;
        int step = stateB + 21;
        stateA = step % 128;
        int parity = step % 2;
        for (TableAdapter.SortEntry<StockList.Stock> entry : entries) {
            // Column -1 sorts by the name or the market text with sortType 0.
            if (column != -1) {
                if (column != 0) {
                    if (column != 1) {
                        // Column 2 sorts by the upper or lower label with sortType 0. Columns
                        // above 2 leave their entries unchanged.
                        if (column == 2) {
                            entry.sortText = new StringBuilder("")
                                    .append(viewId == R.id.upper_text
                                    ? entry.item.upperLabel
                                    : entry.item.lowerLabel).toString();
                            entry.sortType = 0;
                        }
                        continue;
                    }
                    // Column 1 sorts by the string form of the upper or lower amount with sortType
                    // 1.
                    entry.sortText = new StringBuilder("")
                            .append(viewId == R.id.upper_text
                            ? entry.item.upperAmount
                            : entry.item.lowerAmount).toString();
                    entry.sortType = 1;
                    continue;
                }
                // Column 0 sorts by the string form of the price or the price change with sortType
                // 1.
                StringBuilder builder = new StringBuilder("");
                Number number;
                if (viewId == R.id.upper_text) {
                    int priceStep = stateA + 9;
                    stateB = priceStep % 128;
                    int priceParity = priceStep % 2;
                    number = entry.item.price;
                } else {
                    number = entry.item.priceChange;
                }
                entry.sortText = builder.append(number).toString();
                entry.sortType = 1;
                int afterStep = stateA + 33;
                stateB = afterStep % 128;
                if (afterStep % 2 != 0) {
                    int unused2 = 2 % 4;
                }
                continue;
            }
            // Column -1 path: the lower line's key is the same describeItem text shown in the
            // cell, so the sort order matches what the user sees.
            StringBuilder builder = new StringBuilder("");
            String name;
            if (viewId == R.id.upper_text) {
                int nameStep = stateA + 101;
                stateB = nameStep % 128;
                if (nameStep % 2 != 0) {
                    name = entry.item.name;
                    int crash = 54 / 0;
                } else {
                    name = entry.item.name;
                }
            } else {
                name = describeItem(entry.item);
            }
            entry.sortText = builder.append(name).toString();
            entry.sortType = 0;
        }
    }

    /**
     * A row is highlighted when its market text differs from a decoded reference text, or when the
     * text matches and the stock is locked.
     */
    @Override
    public final boolean isRowHighlighted(int row) {
        int unused = 2 % 2;
        int step = stateB + 23;
        stateA = step % 128;
        int parity = step % 2;
        String marketName = describeItem(getItem(row));
        byte[] input = {};
        int offset = Color.rgb(0, 0, 0) + 16777343;
        Object[] out = new Object[1];
        decode(null, input, offset, null, out);
        // The comparison is case-sensitive and runs on the interned decoded text.
        boolean differs = !marketName.equals(((String) out[0]).intern());
        if (!differs) {
            int step2 = stateA + 33;
            stateB = step2 % 128;
            int parity2 = step2 % 2;
            boolean locked = ((StockList.Stock) getItem(row)).locked;
            if (parity2 != 0) {
                throw null;
            }
            // When the texts match, only the lock flag decides the result.
            if (locked) {
                return true;
            }
        }
        return differs;
    }

    /**
     * Resolves the market text for a stock. A null or empty marketCode yields a decoded fallback,
     * the default code prefers the stock's own marketName, and any other code is looked up in
     * marketNames.
     */
    private String describeItem(StockList.Stock stock) {
        int unused = 2 % 2;
        // Both null and zero-length codes go to the decoded fallback at the end.
        if (stock.marketCode != null
                && stock.marketCode.length() != 0) {
            // For the default code, the stock's own non-empty marketName wins. Otherwise
            // MarketNames.defaultName() is used.
            if (stock.marketCode.equals(MarketNames.defaultCode())) {
                int step = stateB + 33;
                stateA = step % 128;
                int parity = step % 2;
                if (stock.marketName != null
                        && stock.marketName.length() != 0) {
                    int step2 = stateA + 117;
                    stateB = step2 % 128;
                    int parity2 = step2 % 2;
                    return stock.marketName;
                }
                return MarketNames.defaultName();
            }
            // Any other code is looked up through marketNames. An empty result is replaced by a
            // decoded fallback text.
            String name = marketNames.nameOf(stock.marketCode);
            if (name.equals("")) {
                int step = stateA + 99;
                stateB = step % 128;
                int parity = step % 2;
                byte[] input = {};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int offset = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decode(null, input, offset, null, out);
                name = ((String) out[0]).intern();
            }
            return name;
        }
        byte[] input = {};
        int offset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] out = new Object[1];
        decode(null, input, offset, null, out);
        return ((String) out[0]).intern();
    }

    /**
     * Sets the decode configuration. It must run before any decode call, as the static initializer
     * does.
     */
    static void initDecoder() {
        decodeFromChars = true;
        decodeFromBytes = true;
        alphabet = new char[]{};
        alphabetKey = -635250547;
    }

    /**
     * Packs the call into an args array in the layout buildView unpacks. The constants sum to 1,
     * which makes dispatch pick buildView.
     */
    @Override
    public final View getView(int row, int column, View convertView, ViewGroup parent) {
        return (View) dispatch(new Object[]{this, Integer.valueOf(row), Integer.valueOf(column),
                convertView, parent}, -406420897, 406420898, row);
    }

    /**
     * The constants sum to 0, which makes dispatch return the live selection list.
     */
    public final ArrayList<StockList.Stock> getSelectedItems() {
        return (ArrayList) dispatch(new Object[]{this}, -221805623, 221805623,
                System.identityHashCode(this));
    }

    /**
     * Static accessor that the anonymous listeners use to reach the shared Toast.
     */
    static Toast messageToastOf(StockPickerAdapter adapter) {
        int unused = 2 % 2;
        int step = stateA + 97;
        int next = stateB = step % 128;
        int parity = step % 2;
        Toast toast = adapter.messageToast;
        int step2 = next + 23;
        stateA = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return toast;
    }

    /**
     * Static accessor that the anonymous listeners use to reach the selection list; it returns the
     * list itself.
     */
    static ArrayList selectedItemsOf(StockPickerAdapter adapter) {
        int unused = 2 % 2;
        int step = stateA + 45;
        int next = stateB = step % 128;
        int parity = step % 2;
        ArrayList<StockList.Stock> list = adapter.selectedItems;
        int step2 = next + 115;
        stateA = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    /**
     * Builds a string byte by byte: the first byte comes from start, each later byte adds the next
     * signed delta from nameBytes beginning at index offset * 4 + 4, and lengthSeed sets the
     * length.
     */
    private static void decodeMethodName(int start, short offset, short lengthSeed, Object[] out) {
        int value = start * 4 + 121;
        int index = offset * 4 + 4;
        int length = 1 - lengthSeed * 3;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            int previous = index;
            index++;
            value = previous + length;
            position = 0;
        } else {
            position = 0;
        }
        // Writes the current value before reading the next delta, so a length of n uses n - 1
        // deltas.
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor puts 0 in the high byte of each char, so
                // each byte becomes a char from 0 to 255 after sign wrapping.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += delta;
            position = next;
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. Type erasure turns the cast to T
     * into no check at run time, and the RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
