/*
 * Reformats the numeric text of an EditText while the user types. onTextChanged notes whether the
 * text holds a decimal separator. afterTextChanged then detaches the watcher, strips grouping
 * separators, parses the text and writes it back through one of two DecimalFormat instances. It
 * then moves the cursor by the change in length, reattaches the watcher and notifies the listener.
 * The constructor and the static initializer build their patterns and label with decodeString.
 * That method runs table characters through helper methods that are found by reflection and cached
 * in ReflectionCache.methods. Static counters are stepped modulo 128 on most calls.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import o.DecodeCursor;

public final class GroupingTextWatcher implements TextWatcher {
    /**
     * buildString reads this table as the increments added between successive output bytes.
     */
    private static final byte[] byteTable = { };
    /**
     * Filled by initCharTable; decodeString passes every char through transformChar before it
     * takes its slice.
     */
    private static char[] charTable;
    // counters stepped on each call; some paths throw depending on their parity
    private static int stepA;
    private static int stepB;
    private static final int tableSize = 37;
    /**
     * Stepped modulo 128 by the watcher callbacks and the listener setter, so each value stays in
     * 0..127.
     */
    private static int tickA;
    private static int tickB;

    /**
     * Decoded once during class initialization and interned.
     */
    private static final String staticLabel;
    private TextChangeListener listener;
    /**
     * Starts as a Korean-locale number format; the constructor replaces its pattern and forces the
     * decimal separator to show. Its separator symbols drive both the stripping in
     * afterTextChanged and the check in onTextChanged.
     */
    private DecimalFormat groupingFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.KOREA);
    private DecimalFormat decimalFormat;
    private EditText editText;
    /**
     * True when the latest text held a decimal separator; this chooses groupingFormat over
     * decimalFormat in afterTextChanged.
     */
    private boolean selfEditing;

    public interface TextChangeListener {
        /**
         * Receives the whole EditText content after each pass of afterTextChanged.
         */
        void onTextFormatted(String formattedText);
    }

    static {
        // The counters are set before initCharTable and decodeString run, because decodeString
        // reads charTable and steps stepA and stepB.
        stepB = 0;
        stepA = 1;
        tickA = 0;
        tickB = 1;
        initCharTable();
        int[] ints = {};
        byte[] bytes = {};
        Object[] result = new Object[1];
        decodeString(false, ints, bytes, result);
        staticLabel = ((String)result[0]).intern();
        // tickB is still 1 here, so tickA ends the initializer at 12.
        tickA = (tickB + 11) % 128;
    }

    private static void initCharTable() {
        char[] table = new char[]{};
        charTable = table;
    }

    /**
     * The listener is stored before the parity check, so it is kept even when the call throws.
     * Right after class initialization tickA is 12: tickB becomes 67, step becomes 126, tickA
     * becomes 126, and because 126 is even nothing is thrown.
     */
    public final void setOnTextChangeListener(TextChangeListener listener) {
        int step = tickA + 55;
        tickB = step % 128;
        this.listener = listener;
        step = tickB + 59;
        tickA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public GroupingTextWatcher(EditText editText) {
        int[] ints = {};
        byte[] bytes = {};
        Object[] result = new Object[1];
        // The first pattern is decoded with an aux array, so it goes through the per-character
        // mixing step; the second is decoded without one.
        decodeString(true, ints, bytes, result);
        String groupingPattern = ((String)result[0]).intern();
        this.groupingFormat.applyPattern(groupingPattern);
        // With the separator always shown, text such as "12." keeps its trailing separator after
        // formatting, so the user can go on typing the fraction.
        this.groupingFormat.setDecimalSeparatorAlwaysShown(true);

        this.decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.KOREA);
        int[] ints1 = {};
        Object[] result1 = new Object[1];
        decodeString(true, ints1, null, result1);
        String decimalPattern = ((String)result1[0]).intern();
        this.decimalFormat.applyPattern(decimalPattern);

        this.editText = editText;
        // Starting false means the first reformat uses decimalFormat unless onTextChanged has
        // already seen a separator.
        this.selfEditing = false;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Detaching first stops the setText calls below from calling afterTextChanged again for
        // this same edit; the watcher is added back after the try block.
        this.editText.removeTextChangedListener(this);
        try {
            // Length before reformatting, used below to work out how many characters formatting
            // added or removed.
            int inilen = this.editText.getText().length();
            String v = s.toString();

            String symbol = String.valueOf(groupingFormat.getDecimalFormatSymbols().getGroupingSeparator());
            // Grouping separators are removed so that parse sees only digits and the decimal
            // separator. For example, with a comma separator "1,234" becomes "1234".
            v = v.replace(symbol, "");

            // Text that does not start with a number, such as an empty field, throws
            // ParseException here, and the text stays as typed.
            Number n = groupingFormat.parse(v);
            int cp = this.editText.getSelectionStart();
            if (this.selfEditing) {
                tickB = (tickA + 45) % 128;
                this.editText.setText(groupingFormat.format(n));
            } else {
                this.editText.setText(decimalFormat.format(n));
                tickA = (tickB + 89) % 128;
            }

            int endlen = this.editText.getText().length();
            // The cursor moves by the change in length. Typing the fourth digit in "123" gives cp
            // 4 and inilen 4. The result "1,234" has endlen 5, so sel is 5.
            int sel = cp + (endlen - inilen);
            // A result of 0 also falls through to the end position, as does anything past the new
            // length.
            if (sel > 0 && sel <= this.editText.getText().length()) {
                editText.setSelection(sel);
            } else {
                // place cursor at the end
                editText.setSelection(editText.getText().length() - 0);
            }
        } catch (NumberFormatException nfe) {
            // leave the text as typed
        } catch (ParseException e) {
            // leave the text as typed
        }
        this.editText.addTextChangedListener(this);
        // The listener is called even after a parse failure, and then it gets the unformatted
        // text.
        if (this.listener != null) {
            tickA = (tickB + 123) % 128;
            this.listener.onTextFormatted(editText.getText().toString());
        }
        tickB = (tickA + 97) % 128;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only advances the counters; an odd step throws a NullPointerException through throw
        // null.
        int step = tickB + 87;
        tickA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        tickA = (tickB + 31) % 128;
        String symbol = String.valueOf(groupingFormat.getDecimalFormatSymbols().getDecimalSeparator());
        // The decimal separator is read from groupingFormat's symbols, so the same character is
        // used to detect decimals and to format them.
        if (s.toString().contains(symbol)) {
            this.selfEditing = true;
        } else {
            this.selfEditing = false;
            int step = tickA + 93;
            tickB = step % 128;
            if (step % 2 == 0) {
                int trap = 43 / 0;
            }
        }
    }

    /**
     * Builds a string from charTable. params holds the offset, the length n, an amount s
     * subtracted from each char and a rotation count r. The steps run in order: transform the
     * table, take n chars from the offset, mix them through aux when it is present, rotate left by
     * r, reverse when roll is set, then subtract s. The string goes into result[0].
     */
    private static void decodeString(boolean roll, int[] params, byte[] aux, Object[] result) {
        try {
            DecodeCursor i = new DecodeCursor();
            int offset = params[0];
            int n = params[1];
            int s = params[2];
            int r = params[3];
            char[] b = charTable;
            // With no table the transform pass is skipped and the slice is copied from null.
            if (b != null) {
                int bl = b.length;
                char[] lc = new char[bl];
                for (int k = 0; k < bl; k++) {
                    lc[k] = transformChar(b[k]);
                }
                stepA = (stepB + 101) % 128;
                b = lc;
            }

            char[] b2 = new char[n];
            System.arraycopy(b, offset, b2, 0, n);

            if (aux != null) {
                int step = stepB + 11;
                stepA = step % 128;
                char[] auxb;
                // The parity of stepB + 11 decides whether mixing begins at index 0 or index 1.
                if (step % 2 == 0) {
                    auxb = new char[n];
                    i.index = 1;
                } else {
                    auxb = new char[n];
                    i.index = 0;
                }

                char last = 0;
                while (i.index < n) {
                    // An aux byte of 1 selects one key and any other value selects the other. Each
                    // mixed char is passed in as the previous char for the next position.
                    if (aux[i.index] == 1) {
                        auxb[i.index] = mixChar(b2[i.index], last, -1437533432);
                    } else {
                        auxb[i.index] = mixChar(b2[i.index], last, 1470903126);
                    }

                    last = auxb[i.index];
                    advanceIndex(i, i);
                }

                b2 = auxb;
            }

            // Left rotation by r. With n = 5, r = 2 and "abcde", the last three copies put "ab" at
            // positions 3..4 and "cde" at 0..2, giving "cdeab".
            if (r > 0) {
                char[] buff = new char[n];
                System.arraycopy(b2, 0, buff, 0, n);
                System.arraycopy(buff, 0, b2, n - r, r);
                System.arraycopy(buff, r, b2, 0, n - r);
            }

            // Copies the chars in reverse order, so "abc" becomes "cba".
            if (roll) {
                char[] rolledBuffer = new char[n];
                i.index = 0;

                while (i.index < n) {
                    stepA = (stepB + 5) % 128;
                    rolledBuffer[i.index] = b2[n - i.index - 1];
                    i.index++;
                }

                b2 = rolledBuffer;
            }

            if (s > 0) {
                stepB = (stepA + 75) % 128;
                i.index = 0;
                stepB = (stepA + 103) % 128;
                while (i.index < n) {
                    // params[2] is the same value as s, taken off every char.
                    b2[i.index] = (char) (b2[i.index] - params[2]);
                    i.index++;
                }
            }

            result[0] = new String(b2);
        } catch (Throwable e) {
            // sneakyThrow rethrows checked throwables without declaring them, so the static
            // initializer and the constructor need no throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes 1 + 3i bytes. The first byte is 120 - 3j, raised by 3i when byteTable is null, and
     * each later byte adds byteTable[t] with t starting at b + 5. When i is 0 the loop returns
     * after one byte and never reads the table.
     */
    private static void buildString(byte b, int i, byte j, Object[] result) {
        int t = 4 + b;
        int l = 120 - (3 * j);
        byte[] v = new byte[1 + (3 * i)];
        int m = 0;
        byte[] tb = byteTable;
        if (tb == null) {
            l = (3 * i) + l;
        }

        while (true) {
            t++;
            v[m] = (byte) l;
            if (m == 3 * i) {
                // The hibyte constructor turns each byte into a char whose high byte is zero.
                result[0] = new String(v, 0);
                return;
            }
            l += tb[t];
            m++;
        }
    }

    // Maps a single table char through a cached reflective call.
    private static char transformChar(char c) throws Throwable {
        try {
            Object[] args = {(int) c};
            // Looked up under a fixed key; on a miss the class and method are resolved once and
            // then stored, so later calls skip loadClass.
            Object method = ReflectionCache.methods.get(239555709);
            if (method == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class<?> cls = (Class<?>) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1442,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46078));
                Object[] t = new Object[1];
                buildString((byte) -1, 0, (byte) 1, t);
                method = cls.getMethod((String) t[0], int.class);
                ReflectionCache.methods.put(239555709, method);
            }
            // The static method is invoked with the char widened to int, and its boxed result is
            // unboxed as a Character.
            return (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps the target's exception, so its cause is rethrown and callers see
            // the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Combines a char with the previous decoded char through a cached reflective call.
    private static char mixChar(char current, char previous, int key) throws Throwable {
        try {
            Object[] args = new Object[2];
            args[1] = (int) previous;
            // Filled out of order, but the current char is the first argument and the previous
            // char is the second.
            args[0] = (int) current;

            Object method = ReflectionCache.methods.get(key);
            if (method == null) {
                Class<?> cls;
                // The key chooses the class and method to load, so each key is cached under its
                // own entry.
                if (key == -1437533432) {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    cls = (Class<?>) ReflectionCache.loadClass(999 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            View.MeasureSpec.getMode(0) + 51,
                            (char) (64611 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                    Object[] t = new Object[1];
                    buildString((byte) -1, 0, (byte) 0, t);
                    method = cls.getMethod((String) t[0], int.class, int.class);
                } else {
                    int first = 1504 - Color.argb(0, 0, 0, 0);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    cls = (Class<?>) ReflectionCache.loadClass(first,
                            19 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            (char) (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1));
                    method = cls.getMethod("", int.class, int.class);
                }
                ReflectionCache.methods.put(key, method);
            }

            return (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Moves the decode position on through a cached reflective call.
    private static void advanceIndex(DecodeCursor first, DecodeCursor second) throws Throwable {
        try {
            Object[] args = {first, second};
            // decodeString's mixing loop relies on this call to move the cursor, because nothing
            // else changes the index inside that loop.
            Object method = ReflectionCache.methods.get(1614150256);
            if (method == null) {
                method = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 99,
                        54 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(1614150256, method);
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

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
