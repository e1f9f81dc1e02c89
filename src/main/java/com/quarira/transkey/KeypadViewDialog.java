/*
 * Builds an on-screen keypad inside a RelativeLayout. Construction picks a character set by keypad
 * type into keyBuffer, then inserts blank keys either at random or from a supplied pattern. It
 * then inflates a layout resource, measures the screen to derive a scale factor and spacings, and
 * creates one KeyEventData view per key across four input rows plus a function-key row. layoutKey
 * records each character key's pixel rectangle in keyViewMap, and findKeyAt searches that map
 * while onInterceptTouchEvent tracks a drag. Keys reach the OnKeypadListener stored by
 * setConstraintSet from onClick and from the release branch of that touch tracking. computeLayout
 * must run before buildKeyboard, because keyScale, every spacing and keyPositions come from it,
 * and initLayout calls them in that order.
 */
package com.quarira.transkey;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quarira.transkey.util.Dlog;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import o.CharDecoder;
import o.DecodeState;
import internal.KeyLayouts;
import internal.OnKeypadListener;
import o.ReflectionCache;
import internal.StringDecoder;

// keypad layout that builds the key views and dispatches key touches
public class KeypadViewDialog extends RelativeLayout implements View.OnClickListener,
        View.OnTouchListener {
    private static boolean sFlagA;
    /**
     * Negative codes mark function keys. Non-negative codes on character keys are their keyIndex,
     * the position among character keys with blanks not counted.
     */
    public static final int KEY_DONE = -8;
    public static final int KEY_CANCEL = -7;
    public static final int KEY_SPACEBAR = -6;
    public static final int KEY_BACKSPACE = -2;
    public static final int KEY_SHIFT = -10;
    /**
     * Code given to blank keys and to excluded characters. onInterceptTouchEvent treats a key with
     * this code as dead and returns false for it.
     */
    public static final int KEY_BLANK = -9;
    private static boolean sFlagB;
    private static int sSeedInt;
    public static final int KEY_ALT = -3;
    public static final int KEY_ENTER = -4;
    public static final int KEY_SPACE = -5;
    private static final String EMPTY_LABEL = "";
    private static final String EMPTY_TEXT = "";
    public static final int KEY_DELETE = -1;
    /**
     * Character table read by decodeString. initStatics fills it from the static initializer.
     */
    private static char[] sCharTable;
    private static final byte[] encodedBytes = {};
    /**
     * Set in the static initializer and not read anywhere in this class.
     */
    private static final int encodedLength;
    private static int toggleCounterA;
    private static int toggleCounterB;
    /**
     * Static counters kept in 0..127 by "% 128" and rewritten by nearly every method. Many methods
     * pick a branch from their parity, so the path a call takes depends on how many calls ran
     * before it.
     */
    private static int sCounter;
    private static int sCounterAlt;
    /**
     * Resource names for the rows: indices 0 to 3 are the character rows, and index 4 is the
     * function-key row that buildKeyboard and findKeyByCode look up.
     */
    static final String[] rowIds;
    /**
     * Code-point arrays for the keypad types that initLayout maps: 4 number pad, 5 lower case, 6
     * upper case, 7 symbols, 8 qwerty, 9 shifted qwerty. Each char is appended to keyBuffer.
     */
    private static int[] numberPadChars;
    private static int[] lowerCaseChars;
    private static int[] upperCaseChars;
    private static int[] symbolChars;
    private static int[] qwertyChars;
    private static int[] shiftedQwertyChars;
    /**
     * Image names used for blank keys: the first on the number pad, the second everywhere else.
     * setKeyImage also compares against blankKeyImage to give a blank key its plain image for both
     * states.
     */
    static String numberPadBlankImage;
    static String blankKeyImage;
    /**
     * Indices into imagePrefixes, which buildKeyboard and computeLayout join with a number or
     * suffix to form drawable names.
     */
    static int lowerCaseIndex;
    static int upperCaseIndex;
    static int numberIndex;
    static int symbolIndex;
    static int numberPadIndex;
    static int functionKeyIndex;
    static int numberPadFunctionKeyIndex;
    static String[] imagePrefixes;
    /**
     * Lengths of the source arrays in the order lower, upper, symbol, qwerty, shifted. The
     * number-pad array is not included.
     */
    static int[] keyCharCounts;
    /**
     * Function-key tables. Each entry is a pair {image suffix, key code}: buildKeyboard appends
     * element 0 to an image prefix and passes element 1 to KeyEventData.
     */
    static final int[][] defaultLayout;
    static final int[][] shiftedLayout;
    static final int[][] numericLayout;
    Resources mResources;
    /**
     * Maps n, from 1 to the keys per row, to the right edge in pixels of n keys plus their gaps.
     * computeLayout fills it and findClosestValue snaps widths to it.
     */
    Map<Integer, Integer> keyPositions;
    /**
     * Characters in key order, in which ' ' marks a blank key. Blanks are inserted after the
     * character set is copied in.
     */
    StringBuffer keyBuffer;
    /**
     * Background resource ids loaded by findViews. setKeyPressed and updateKeyDrawable choose
     * among them by keypad type, key code and pressed state.
     */
    private int pressedBgId;
    public int keypadType;
    private int altPressedBgId;
    String mPackageName;
    private int normalBgId;
    /**
     * Receiver of every key. onClick checks it for null, but the release branch of
     * onInterceptTouchEvent calls it directly, so it must be set before any touch in the default
     * touch mode.
     */
    OnKeypadListener keyListener;
    /**
     * Set when a drag leaves the key pressed first. A release on that same key with no move is
     * left to the click listener.
     */
    protected boolean touchMoved;
    private int backgroundResId;
    DeviceInfo deviceInfo;
    View keypadView;
    LayoutInflater inflater;
    /**
     * Key under the finger at ACTION_DOWN, compared on later events to detect movement.
     */
    protected KeyEventData keyViewRef;
    Context mContext;
    private int altNormalBgId;
    /**
     * Character keys keyed by their displayed character (see layoutKey). Blank keys are never
     * added, and a repeated character replaces the earlier entry.
     */
    Map<Integer, Object> keyViewMap = new HashMap<>();
    /**
     * Size of one scaled character key. layoutKey measures it once from the first key's image and
     * reuses it for all later keys.
     */
    int keyWidthPx = 0;
    int keyHeightPx = 0;
    /**
     * Scaled width of the first bottom-row key. layoutKey shifts bottom-row columns by one or two
     * slots depending on it.
     */
    int firstBottomKeyWidth = 0;
    int touchX = 0;
    int touchY = 0;
    /**
     * Column of the key now shown pressed while dragging, or 0 for none. Because 0 also means
     * none, entering a key whose column is 0 from the idle state does not mark it pressed.
     */
    int gestureState = 0;
    int activeKeyGroup = 0;
    /**
     * Set only in buildKeyboard's early-exit branch and reported by isShuffled.
     */
    private boolean shuffled = true;
    /**
     * Characters to exclude on keypad type 9. buildKeyboard copies them from TransKeyDialog and
     * shows any match as a blank key.
     */
    private String specialChars = "";
    /**
     * Counts of excluded keys by key-code band: 0..8, 9..18, 19..27 and 28..31.
     */
    private int[] specialCharsCount = new int[4];
    /**
     * Number of blanks addRandomSpaces adds on its general and offset paths. Types 5 and 6 always
     * get exactly five.
     */
    int spaceCount = 4;
    int screenWidth = 0;
    int screenHeight = 0;
    float densityDpi = 0.0F;
    float density = 1.0F;
    /**
     * Ratio of laid-out key size to image size, derived in computeLayout. Every key width and
     * height is the image size times this value, rounded.
     */
    float keyScale = 0.0F;
    /**
     * Screen width divided by 480 in portrait or by 800 in landscape. For example, 1080 px wide in
     * portrait gives 2.25.
     */
    private float aspectRatio = 0.0F;
    /**
     * Total scaled width of one row including gaps and both edge margins. getTextScale returns it.
     */
    private float keyboardWidth = 0.0F;
    int topOffset = 0;
    int rowSpacing = 0;
    int edgeMargin = 0;
    int keySpacing = 0;
    int numberPadKeySpacing = 0;
    int keyMargin = 0;
    /**
     * Stored from the constructor argument and not read again in this class.
     */
    int keyRowsConfig = 0;
    boolean shuffleKeys = false;
    boolean soundDisabled;
    /**
     * Touch mode 1 lets onInterceptTouchEvent pass every event to the superclass. It also gives
     * character keys a state-list background in place of the pressed/normal swaps done by
     * setKeyPressed.
     */
    int touchMode;
    /**
     * Fixed geometry that every constructor sets identically: 11 keys per row and 4 on the number
     * pad. computeLayout uses literals with the same values.
     */
    private final int maxColumns;
    private final int numberPadColumns;
    private final int rowCount;
    private final int keyGap;
    private final int digitCount;
    private final float baseWidth;
    private final float baseHeight;
    /**
     * Key whose background is now in the pressed look during touch tracking. It is reset to normal
     * and cleared when the finger moves off it or lifts.
     */
    private KeyEventData pendingKey;
    /**
     * Extra space below the bottom row. applyMargins caps it at 50 and writes the capped value
     * back into this field.
     */
    int bottomMargin;
    /**
     * When true, the backspace key (code -2) gets no pressed-state drawable in setKeyImage.
     */
    boolean noBackspacePressedState;
    /**
     * Added to each row's top margin and once per row in layoutKey's y position.
     */
    private int rowGap;
    /**
     * Extra space above the first row, added to each key's top in layoutKey and to row 0's margin.
     */
    private int topPadding;
    /**
     * Chooses spoken descriptions: when set, character keys get translateLabel output and enter
     * gets its own description.
     */
    private boolean talkbackEnabled;
    private boolean alternateMode;
    /**
     * Selects one of 14 image-name suffixes for some function keys. buildKeyboard uses the variant
     * only when a resource with that name exists.
     */
    int imageVariant;
    boolean altFirstKeyImage;
    /**
     * Widest the keypad may be laid out. computeLayout replaces 0, or any value wider than the
     * screen, with the screen width.
     */
    int maxWidth;
    /**
     * When set, buildKeyboard builds the function-key table from a fixed map in place of
     * defaultLayout or shiftedLayout.
     */
    private boolean randomFunctionKeys;

    static {
        encodedLength = 79;
        toggleCounterA = 0;
        toggleCounterB = 1;
        sCounter = 0;
        sCounterAlt = 1;
        // Fills the flags, table and seed that decodeString reads. It runs before any decoding in
        // this initializer.
        initStatics();
        // Only index 4, the function-key row, is looked up by findKeyByCode. Indices 0 to 3 are
        // the character rows walked by buildKeyboard.
        rowIds = new String[]{Dlog.decode(""),
                StringDecoder.decode(""),
                Dlog.decode(""),
                StringDecoder.decode(""),
                Dlog.decode("")};
        numberPadChars = new int[]{};
        lowerCaseChars = new int[]{};
        upperCaseChars = new int[]{};
        symbolChars = new int[]{};
        qwertyChars = new int[]{};
        shiftedQwertyChars = new int[]{};
        numberPadBlankImage = "";
        blankKeyImage = "";
        lowerCaseIndex = 0;
        upperCaseIndex = 1;
        numberIndex = 2;
        symbolIndex = 3;
        numberPadIndex = 4;
        functionKeyIndex = 5;
        numberPadFunctionKeyIndex = 6;
        // Seven prefixes indexed by lowerCaseIndex through numberPadFunctionKeyIndex. The order
        // here must match those index values.
        imagePrefixes = new String[]{StringDecoder.decode(""),
                Dlog.decode(""),
                StringDecoder.decode(""),
                Dlog.decode(""),
                StringDecoder.decode(""),
                Dlog.decode(""),
                StringDecoder.decode("")};
        // Computed from the arrays above, so those arrays must be assigned first.
        keyCharCounts = new int[]{lowerCaseChars.length, upperCaseChars.length, symbolChars.length, qwertyChars.length,
                shiftedQwertyChars.length};
        defaultLayout = new int[][]{};
        shiftedLayout = new int[][]{};
        numericLayout = new int[][]{};
        int next = sCounter + 7;
        sCounterAlt = next % 128;
        int parity = next % 2;
    }

    /**
     * Full-option constructor. All four constructors set the same fixed geometry and then delegate
     * to initLayout, which stores the type, blank count, row config, shuffle, sound and touch-mode
     * arguments.
     */
    public KeypadViewDialog(Context context,
                     int keyboardType,
                     int spaceCount,
                     int rowConfig,
                     boolean shuffleKeys,
                     int bottomMargin,
                     int rowGap,
                     int topPadding,
                     boolean noBackspacePressedState,
                     int maxWidth,
                     boolean soundDisabled,
                     int touchMode,
                     boolean talkbackEnabled,
                     boolean alternateMode,
                     boolean altFirstKeyImage,
                     int imageVariant,
                     boolean randomFunctionKeys) {
        super(context);
        // Placeholders only: initLayout overwrites soundDisabled and touchMode with the arguments.
        this.soundDisabled = false;
        this.touchMode = 0;
        maxColumns = 11;
        numberPadColumns = 4;
        rowCount = 4;
        keyGap = 4;
        digitCount = 10;
        baseWidth = 480.0F;
        baseHeight = 800.0F;
        pendingKey = null;
        this.bottomMargin = bottomMargin;
        this.noBackspacePressedState = noBackspacePressedState;
        this.rowGap = rowGap;
        this.topPadding = topPadding;
        this.talkbackEnabled = talkbackEnabled;
        this.alternateMode = alternateMode;
        this.imageVariant = imageVariant;
        this.altFirstKeyImage = altFirstKeyImage;
        this.maxWidth = maxWidth;
        this.randomFunctionKeys = randomFunctionKeys;
        // A null space pattern makes initLayout place blanks at random with addRandomSpaces.
        initLayout(keyboardType, spaceCount, null, rowConfig, shuffleKeys, soundDisabled, touchMode);
    }

    /**
     * Variant without a bottom margin, backspace option, alternate first-key image or random
     * function keys; those stay 0 or false. Its parameter order differs from the full constructor,
     * with maxWidth before soundDisabled and rowGap after touchMode.
     */
    public KeypadViewDialog(Context context,
                     int keyboardType,
                     int spaceCount,
                     int rowConfig,
                     boolean shuffleKeys,
                     int maxWidth,
                     boolean soundDisabled,
                     int touchMode,
                     int rowGap,
                     int topPadding,
                     boolean talkbackEnabled,
                     boolean alternateMode,
                     int imageVariant) {
        super(context);
        // Explicit defaults for the options this overload does not take.
        bottomMargin = 0;
        noBackspacePressedState = false;
        this.soundDisabled = false;
        this.touchMode = 0;
        altFirstKeyImage = false;
        randomFunctionKeys = false;
        maxColumns = 11;
        numberPadColumns = 4;
        rowCount = 4;
        keyGap = 4;
        digitCount = 10;
        baseWidth = 480.0F;
        baseHeight = 800.0F;
        pendingKey = null;
        this.maxWidth = maxWidth;
        this.rowGap = rowGap;
        this.topPadding = topPadding;
        this.talkbackEnabled = talkbackEnabled;
        this.alternateMode = alternateMode;
        this.imageVariant = imageVariant;
        initLayout(keyboardType, spaceCount, null, rowConfig, shuffleKeys, soundDisabled, touchMode);
    }

    /**
     * Variant that takes a caller-supplied space pattern, which initLayout applies with
     * insertSpaces in place of random blanks. topPadding, talkback, alternate mode and the image
     * variant stay off.
     */
    public KeypadViewDialog(Context context,
                     int keyboardType,
                     int spaceCount,
                     StringBuffer spaceLayout,
                     int rowConfig,
                     boolean shuffleKeys,
                     int bottomMargin,
                     int rowGap,
                     boolean noBackspacePressedState,
                     int maxWidth,
                     boolean soundDisabled,
                     int touchMode,
                     boolean randomFunctionKeys) {
        super(context);
        topPadding = 0;
        talkbackEnabled = false;
        alternateMode = false;
        this.soundDisabled = false;
        this.touchMode = 0;
        altFirstKeyImage = false;
        imageVariant = 0;
        maxColumns = 11;
        numberPadColumns = 4;
        rowCount = 4;
        keyGap = 4;
        digitCount = 10;
        baseWidth = 480.0F;
        baseHeight = 800.0F;
        pendingKey = null;
        this.bottomMargin = bottomMargin;
        this.noBackspacePressedState = noBackspacePressedState;
        this.rowGap = rowGap;
        this.maxWidth = maxWidth;
        this.randomFunctionKeys = randomFunctionKeys;
        initLayout(keyboardType, spaceCount, spaceLayout, rowConfig, shuffleKeys, soundDisabled, touchMode);
    }

    /**
     * Minimal variant with a space pattern. Every margin, padding and accessibility option stays
     * at 0 or false.
     */
    public KeypadViewDialog(Context context,
                     int keyboardType,
                     int spaceCount,
                     StringBuffer spaceLayout,
                     int rowConfig,
                     boolean shuffleKeys,
                     int maxWidth,
                     boolean soundDisabled,
                     int touchMode,
                     boolean randomFunctionKeys) {
        super(context);
        bottomMargin = 0;
        rowGap = 0;
        topPadding = 0;
        talkbackEnabled = false;
        alternateMode = false;
        noBackspacePressedState = false;
        this.soundDisabled = false;
        this.touchMode = 0;
        altFirstKeyImage = false;
        imageVariant = 0;
        maxColumns = 11;
        numberPadColumns = 4;
        rowCount = 4;
        keyGap = 4;
        digitCount = 10;
        baseWidth = 480.0F;
        baseHeight = 800.0F;
        pendingKey = null;
        this.maxWidth = maxWidth;
        this.randomFunctionKeys = randomFunctionKeys;
        initLayout(keyboardType, spaceCount, spaceLayout, rowConfig, shuffleKeys, soundDisabled, touchMode);
    }

    /**
     * Builds a String into out[0]. sCharTable is first converted char by char through a
     * reflectively found static method, and sSeedInt is turned into an integer key by a second
     * one. Each output char then comes from the converted table at an index taken from the input,
     * minus that key. sFlagB selects the bytes input and, failing that, sFlagA selects chars, with
     * codes as the last choice. Any failure ends the labelled block; the cause of a wrapped
     * exception is preferred and rethrown unchecked.
     */
    private static void decodeString(char[] chars, byte[] bytes, int offset, int[] codes, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = KeypadViewDialog.sCharTable;
            Throwable error;
            decode: {
                // A null table skips conversion, and the original table is then indexed directly
                // below.
                if (table != null) {
                    int next = toggleCounterA + 1;
                    toggleCounterB = next % 128;
                    int length;
                    char[] converted;
                    if (next % 2 == 0) {
                        length = table.length;
                        converted = new char[length];
                    } else {
                        length = table.length;
                        converted = new char[length];
                    }
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Reflected methods are cached in ReflectionCache under fixed integer
                            // ids, so each is resolved once and reused by later calls.
                            Object method = ReflectionCache.methodCache.get(96501822);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                        + 100, TextUtils.indexOf("", '0') + 55,
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(96501822, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        converted[index] = charValue;
                    }
                    table = converted;
                }
                int seed = KeypadViewDialog.sSeedInt;
                int key;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(1295991082);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                                >> 16) + 308, 11 - View.getDefaultSize(0, 0),
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                        // The name of the second method is built from encodedBytes by decodeBytes,
                        // starting from the first byte.
                        byte first = (byte) encodedBytes[0];
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(1295991082, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                // The bytes branch never increments state.index itself. The loop relies on the
                // reflected call, which receives the state object, to advance the index on each
                // pass.
                if (sFlagB) {
                    int next = toggleCounterB + 73;
                    toggleCounterA = next % 128;
                    int parity = next % 2;
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    int step = toggleCounterB + 97;
                    toggleCounterA = step % 128;
                    int remainder = step % 2;
                    while (state.index < state.length) {
                        int toggle = toggleCounterB + 37;
                        toggleCounterA = toggle % 128;
                        if (toggle % 2 != 0) {
                            result[state.index] = (char) (table[bytes[(state.length
                                    >>> 1) * state.index] / offset] / key);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(1076070869);
                                if (method == null) {
                                    int classIndex = 1503 - (byte) KeyEvent.getModifierMetaStateMask();
                                    int nameLength = (byte) KeyEvent.getModifierMetaStateMask() + 20;
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(classIndex, nameLength,
                                            (char) (packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1076070869, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                        } else {
                            // Reads the input back to front: position i takes the byte at
                            // length-1-i, so output is the input reversed before the table lookup.
                            result[state.index] = (char) (table[bytes[state.length
                                    - 1 - state.index] + offset] - key);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(1076070869);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(1504
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            19 - Color.argb(0, 0, 0, 0), (char) Color.green(0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1076070869, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                        }
                    }
                    // Ends with an early return so that later branches cannot overwrite out[0].
                    out[0] = new String(result);
                    return;
                }
                if (sFlagA) {
                    int next = toggleCounterA + 39;
                    toggleCounterB = next % 128;
                    int parity = next % 2;
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        result[state.index] = (char) (table[chars[state.length
                                - 1 - state.index] - offset] - key);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1076070869);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F
                                        ? 1 : maxVolume == 0.0F ? 0 : -1) + 1503,
                                        18 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1076070869, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        int step = toggleCounterB + 111;
                        toggleCounterA = step % 128;
                        if (step % 2 != 0) {
                            int remainder = 3 % 2;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Last branch, reached with both flags false. It reads codes back to front and
                // advances the index locally. With three codes c0,c1,c2 the output is
                // table[c2-offset]-key, then table[c1-offset]-key, then table[c0-offset]-key.
                state.length = codes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[codes[state.length
                            - 1 - state.index] - offset] - key);
                    state.index++;
                }
                out[0] = new String(result);
                return;
            }
            // A reflective call wraps a thrown exception, so the underlying cause is thrown when
            // there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            // rethrow never returns; the throw statement only satisfies the compiler.
            throw rethrow(t);
        }
    }

    /**
     * Stores the options, copies the character set for keyType into keyBuffer, places blanks,
     * inflates the keypad layout, and then runs computeLayout, buildKeyboard and touch
     * registration in that order. A type outside 4 to 9 leaves keyBuffer empty, so only blanks and
     * function keys are built.
     */
    private void initLayout(int keyType, int spaceCount, StringBuffer spaceLayout, int rowConfig,
                            boolean shuffleKeys, boolean soundDisabled, int touchMode) {
        int zero = 2 % 2;
        keypadType = keyType;
        this.spaceCount = spaceCount;
        // Initial capacity only; the buffer grows as blanks are inserted.
        this.keyBuffer = new StringBuffer(50);
        keyRowsConfig = rowConfig;
        this.shuffleKeys = shuffleKeys;
        this.soundDisabled = soundDisabled;
        this.touchMode = touchMode;

        // Each case copies one source array in order, casting each int code point to a char.
        switch (keyType) {
            case 4:
                for (int i = 0; i < numberPadChars.length; i++)
                    this.keyBuffer.append((char) numberPadChars[i]);
                break;
            case 5:
                {
                    int i = 0;
                    while (true) {
                        int[] chars = KeypadViewDialog.lowerCaseChars;
                        if (i >= chars.length) {
                            break;
                        }
                        int next = sCounterAlt + 69;
                        sCounter = next % 128;
                        if (next % 2 != 0) {
                            this.keyBuffer.append((char) chars[i]);
                            i += 7;
                            continue;
                        }
                        this.keyBuffer.append((char) chars[i]);
                        i++;
                    }
                    break;
                }
            case 6:
                for (int i = 0; i < upperCaseChars.length; i++)
                    this.keyBuffer.append((char) upperCaseChars[i]);
                break;
            case 7:
                {
                    int i = 0;
                    while (true) {
                        int[] chars = KeypadViewDialog.symbolChars;
                        if (i >= chars.length) {
                            break;
                        }
                        int next = sCounterAlt + 49;
                        sCounter = next % 128;
                        if (next % 2 != 0) {
                            this.keyBuffer.append((char) chars[i]);
                            i += 118;
                            continue;
                        }
                        this.keyBuffer.append((char) chars[i]);
                        i++;
                    }
                    break;
                }
            case 8:
                for (int i = 0; i < qwertyChars.length; i++)
                    this.keyBuffer.append((char) qwertyChars[i]);
                break;
            case 9:
                for (int i = 0; i < shiftedQwertyChars.length; i++)
                    this.keyBuffer.append((char) shiftedQwertyChars[i]);
                break;
            default:
                break;
        }

        // Context, resources and package name must be set before the getIdentifier lookups below
        // and in every later build step.
        mContext = getContext();
        mResources = getResources();
        mPackageName = mContext.getPackageName();

        if (spaceLayout == null) {
            // insert random space characters between keys
            addRandomSpaces();
        } else {
            // The pattern's marker positions become blank positions in keyBuffer; see
            // insertSpaces.
            insertSpaces(spaceLayout, this.keyBuffer);
        }

        // Both dimensions wrap their content, so the keypad's size comes from the key views'
        // explicit pixel sizes.
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        // Looks up the layout by name in this app's package. getIdentifier returns 0 when no such
        // resource exists.
        int layoutId = mResources.getIdentifier(Dlog.decode(""), StringDecoder.decode(""), mPackageName);

        // The inflated view is kept in keypadView, and the row LinearLayouts that buildKeyboard
        // fills are found inside it by id.
        this.addView(this.keypadView = (this.inflater = (LayoutInflater) mContext.getSystemService(Dlog.decode("")))
                .inflate(layoutId, null), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Must precede buildKeyboard: keyScale, the spacings and keyPositions it sets size every
        // key view.
        computeLayout();
        buildKeyboard();
        // The whole keypad also listens for touches. onTouch returns false, so events continue to
        // normal handling.
        setOnTouchListener(this);
        int next = sCounterAlt + 35;
        sCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 86 / 0;
        }
    }

    /**
     * Sets margins on two params objects for the key at (columnIndex, rowIndex). Go by position,
     * not name: buildKeyboard passes its function-key params first and its character-key params
     * second. The first object gets edgeMargin or keyMargin horizontally, and the second gets
     * edgeMargin, keySpacing or numberPadKeySpacing. Both get the row's top margin, and the
     * bottom-row margin on row 3.
     */
    private void applyMargins(LinearLayout.LayoutParams keyLayoutParams,
                                LinearLayout.LayoutParams rowLayoutParams,
                                int columnIndex, int rowIndex) {
        int zero = 2 % 2;
        // Every row starts rowSpacing + rowGap below the previous one, and no key adds space below
        // itself except on row 3.
        rowLayoutParams.topMargin = rowSpacing + rowGap;
        rowLayoutParams.bottomMargin = 0;

        keyLayoutParams.topMargin = rowSpacing + rowGap;
        keyLayoutParams.bottomMargin = 0;

        // extra padding at the top of row 0
        if (rowIndex == 0) {
            int next = sCounter + 29;
            sCounterAlt = next % 128;
            rowLayoutParams.topMargin = next % 2 == 0 ? rowLayoutParams.topMargin << topPadding
                    : rowLayoutParams.topMargin + topPadding;
        }

        // Column 0 starts at edgeMargin, except the character keys on row 3 of a non-number-pad
        // keypad, which start keySpacing in after the wide first function key.
        if (columnIndex == 0) {
            keyLayoutParams.leftMargin = edgeMargin;
            keyLayoutParams.rightMargin = 0;
            if (rowIndex == 3) {
                int next = sCounterAlt + 47;
                sCounter = next % 128;
                int parity = next % 2;
                if (keypadType != 4) {
                    rowLayoutParams.leftMargin = keySpacing;
                    rowLayoutParams.rightMargin = 0;
                } else {
                    rowLayoutParams.leftMargin = edgeMargin;
                    rowLayoutParams.rightMargin = 0;
                }
            } else {
                rowLayoutParams.leftMargin = edgeMargin;
                rowLayoutParams.rightMargin = 0;
            }
        } else if (keypadType == 4) {
            int next = sCounterAlt + 55;
            sCounter = next % 128;
            int parity = next % 2;
            rowLayoutParams.leftMargin = numberPadKeySpacing;
            rowLayoutParams.rightMargin = 0;
            keyLayoutParams.leftMargin = keyMargin;
            keyLayoutParams.rightMargin = 0;
        } else {
            rowLayoutParams.leftMargin = keySpacing;
            rowLayoutParams.rightMargin = 0;
            keyLayoutParams.leftMargin = keyMargin;
            keyLayoutParams.rightMargin = 0;
        }

        // bottom margin of the last row, capped at 50
        if (rowIndex == 3) {
            com.quarira.transkey.util.Logger.debug("",
                    Dlog.decode("") + screenWidth + StringDecoder.decode("") + screenHeight
                    + Dlog.decode("") + bottomMargin);
            // The bottom margin is applied only once screen size is known and bottomMargin is
            // positive. For example, 80 becomes 50 and is stored back into bottomMargin, while 30
            // is used unchanged.
            if (screenHeight != 0) {
                int counter = sCounter;
                int next = counter + 101;
                sCounterAlt = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                if (screenWidth != 0) {
                    int margin = bottomMargin;
                    if (margin > 0) {
                        counter += 93;
                        sCounterAlt = counter % 128;
                        int parity = counter % 2;
                        if (margin >= 50) {
                            bottomMargin = 50;
                            com.quarira.transkey.util.Logger.debug("",
                                    StringDecoder.decode("") + bottomMargin);
                            rowLayoutParams.bottomMargin = bottomMargin;
                            keyLayoutParams.bottomMargin = bottomMargin;
                            return;
                        }
                        com.quarira.transkey.util.Logger.debug("",
                                Dlog.decode("") + bottomMargin);
                        rowLayoutParams.bottomMargin = bottomMargin;
                        keyLayoutParams.bottomMargin = bottomMargin;
                        int step = sCounterAlt + 15;
                        sCounter = step % 128;
                        int remainder = step % 2;
                    }
                }
            }
        }
    }

    /**
     * Creates every key view. If randomization type 2 is not in effect, it shows a toast, sets
     * shuffled and builds nothing. Otherwise it picks the function-key table and walks rows 0 to 3
     * taking characters from keyBuffer, one per column. It then places the rest of the
     * function-key table in the function row. Keys placed on row 3 count toward addedKeys, so the
     * function row starts after the table entries already used.
     */
    protected void buildKeyboard() {
        int zero = 2 % 2;
        int randomization = KeypadView.randomizationType;
        Integer keyOne = 1;
        Integer keyZero = 0;
        Integer keyTwo = 2;

        if (randomization != 2) {
            int next = sCounter + 91;
            sCounterAlt = next % 128;
            if (next % 2 == 0) {
                Toast.makeText(mContext, StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                shuffled = true;
            } else {
                Toast.makeText(mContext, StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                shuffled = false;
            }
            return;
        }

        // Read for each build, so a change to the dialog's excluded set takes effect the next time
        // the keyboard is built.
        specialChars = TransKeyDialog.specialChars;

        int[][] keyLayout;
        // A LinkedHashMap keeps the order of the seven (image, code) pairs passed to
        // KeyLayouts.fromMap. Its codes are spacebar -6, done -8, backspace -2, delete -1, enter
        // -4, shift -10 and space -5.
        if (randomFunctionKeys) {
            LinkedHashMap<Integer, Integer> randomLayout = new LinkedHashMap<>();
            randomLayout.put(keyOne, -6);
            randomLayout.put(keyZero, -8);
            randomLayout.put(keyTwo, -2);
            randomLayout.put(3, -1);
            randomLayout.put(4, -4);
            randomLayout.put(9, -10);
            randomLayout.put(5, -5);
            keyLayout = KeyLayouts.fromMap(randomLayout);
        } else {
            keyLayout = defaultLayout;
        }

        int type = keypadType;
        int columns;
        // The number pad uses numericLayout and 4 columns. Every other type uses 11 columns, and
        // type 9 switches to shiftedLayout or a random map with alt (-3) in place of backspace.
        // The getIdentifier results on the blank images are discarded.
        if (type == 4) {
            int next = sCounterAlt + 83;
            sCounter = next % 128;
            int parity = next % 2;
            keyLayout = numericLayout;
            mResources.getIdentifier(numberPadBlankImage, Dlog.decode(""), mPackageName);
            columns = 4;
        } else {
            if (type == 9) {
                if (randomFunctionKeys) {
                    LinkedHashMap<Integer, Integer> randomLayout = new LinkedHashMap<>();
                    randomLayout.put(keyOne, -6);
                    randomLayout.put(keyZero, -8);
                    randomLayout.put(keyTwo, -3);
                    randomLayout.put(3, -1);
                    randomLayout.put(4, -4);
                    randomLayout.put(9, -10);
                    randomLayout.put(5, -5);
                    keyLayout = KeyLayouts.fromMap(randomLayout);
                } else {
                    keyLayout = shiftedLayout;
                }
            }
            mResources.getIdentifier(blankKeyImage, StringDecoder.decode(""), mPackageName);
            columns = 11;
        }

        // Upper bound on character keys. The row loop stops placing characters once keyIndex
        // reaches the length of the source array.
        int charCount;
        switch (keypadType) {
            case 4:
                charCount = numberPadChars.length;
                break;
            case 5:
                charCount = lowerCaseChars.length;
                break;
            case 6:
                charCount = upperCaseChars.length;
                break;
            case 7:
                charCount = symbolChars.length;
                break;
            case 8:
                charCount = qwertyChars.length;
                break;
            case 9:
                charCount = shiftedQwertyChars.length;
                break;
            default:
                charCount = 0;
                break;
        }

        // Background ids must be loaded before setKeyImage and setKeyPressed apply them below.
        findViews();

        // Carried across iterations: a character that matches none of the image rules below reuses
        // the previous key's image name.
        String imageLocation = null;
        int keyIndex = 0;
        int charIndex = 0;
        int addedKeys = 0;
        // The number pad stops before row 3, giving three character rows and no bottom-row
        // function keys.
        for (int row = 0; row < 4 && (keypadType != 4 || row != 3); row++) {
            ViewGroup inputRow = (LinearLayout) this.findViewById(mResources.getIdentifier(rowIds[row],
                    Dlog.decode(""), mPackageName));

            for (int column = 0; column < columns; column++) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout.LayoutParams keyLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // lp is used for the bottom-row function keys and keyLayoutParams for character
                // and blank keys; each is fresh per column.
                applyMargins(lp, keyLayoutParams, column, row);

                // Row 3 brackets the characters with two function keys: one before column 0's
                // character, and one at column 8 that ends the row.
                if (row == 3) {
                    if (column == 0) {
                        int next = sCounterAlt + 93;
                        sCounter = next % 128;
                        chooseImage: {
                            altImage: {
                                int currentType;
                                if (next % 2 != 0) {
                                    currentType = keypadType;
                                    if (currentType == 97) {
                                        break altImage;
                                    }
                                } else {
                                    currentType = keypadType;
                                    if (currentType == 6) {
                                        break altImage;
                                    }
                                }
                                if (currentType != 8) {
                                    imageLocation = imagePrefixes[functionKeyIndex] + StringDecoder.decode("");
                                    break chooseImage;
                                }
                            }
                            imageLocation = altFirstKeyImage
                                    ? imagePrefixes[functionKeyIndex] + StringDecoder.decode("")
                                    : imagePrefixes[functionKeyIndex] + Dlog.decode("");
                        }

                        // The first bottom-row key takes its code from the first entry of
                        // defaultLayout, whatever layout was chosen above.
                        KeyEventData specialKeyCode = new KeyEventData(mContext, defaultLayout[0][1]);
                        Rect r = setKeyImage(specialKeyCode, imageLocation, imageLocation + Dlog.decode(""));
                        specialKeyCode.setOnClickListener(this);

                        // Width is snapped to the nearest column edge so the key spans whole
                        // character-key slots. Height is the image height scaled.
                        lp.width = findClosestValue(Math.round(r.right * keyScale));
                        lp.height = Math.round(r.bottom * keyScale);

                        specialKeyCode.setLayoutParams(lp);
                        specialKeyCode.setFocusable(false);

                        int currentType = keypadType;
                        if (currentType != 6 && currentType != 8) {
                            specialKeyCode.setContentDescription(Dlog.decode(""));
                        } else {
                            specialKeyCode.setContentDescription(StringDecoder.decode(""));
                        }

                        // Descriptions differ for keypad types 6 and 8 and all others.
                        inputRow.addView(specialKeyCode);

                        if (soundDisabled) {
                            specialKeyCode.setSoundEffectsEnabled(false);
                        }

                        addedKeys++;
                        // Stored for layoutKey, which shifts this row's character-key positions by
                        // one or two slots depending on it.
                        firstBottomKeyWidth = Math.round((r.right - r.left) * keyScale);
                    }

                    // Reached after the column-8 character has already been added, so the second
                    // function key follows it and the break leaves the rest of the row empty.
                    if (column == 8) {
                        int[][] functionKeys = defaultLayout;
                        imageLocation = imagePrefixes[functionKeyIndex] + functionKeys[1][0];
                        KeyEventData specialKeyCode = new KeyEventData(mContext, functionKeys[1][1]);

                        Rect r = setKeyImage(specialKeyCode, imageLocation, imageLocation + StringDecoder.decode(""));
                        specialKeyCode.setOnClickListener(this);

                        lp.width = findClosestValue(Math.round(r.right * keyScale));
                        lp.height = Math.round(r.bottom * keyScale);

                        specialKeyCode.setLayoutParams(lp);
                        specialKeyCode.setFocusable(false);

                        if (talkbackEnabled) {
                            specialKeyCode.setContentDescription(Dlog.decode(""));
                        } else {
                            specialKeyCode.setContentDescription(StringDecoder.decode(""));
                        }

                        inputRow.addView(specialKeyCode);
                        if (soundDisabled) {
                            specialKeyCode.setSoundEffectsEnabled(false);
                        }

                        addedKeys++;
                        break;
                    }
                }

                // Running out of characters ends the current row but not the outer loop. Later
                // rows then get only their function keys.
                if (charIndex >= this.keyBuffer.length()) {
                    break;
                }

                char keyContent = this.keyBuffer.charAt(charIndex);
                charIndex++;

                // Blank keys get code -9, a touch listener and no click listener. They never go
                // into keyViewMap, so findKeyAt does not return them.
                if ((char) keyContent == ' ') {
                    KeyEventData keyView = new KeyEventData(mContext, -9);

                    if (keypadType == 4) {
                        imageLocation = numberPadBlankImage;
                    } else {
                        imageLocation = blankKeyImage;
                    }

                    Rect r = setKeyImage(keyView, imageLocation, imageLocation);

                    keyView.setOnTouchListener(this);

                    keyLayoutParams.width = findClosestValue(Math.round(r.right * keyScale));
                    keyLayoutParams.height = Math.round(r.bottom * keyScale);

                    keyView.setLayoutParams(keyLayoutParams);

                    keyView.setContentDescription("");
                    inputRow.addView(keyView);
                } else {
                    // Stops the row once every character of the set has a key, even if keyBuffer
                    // still holds blanks.
                    if (charCount <= keyIndex) {
                        break;
                    }

                    // The buffer char goes through CharDecoder.DEC_WORD, and the result decides
                    // the image, the label and the keyViewMap key.
                    char lower = (char) CharDecoder.DEC_WORD(keyContent);

                    // Letters index images by alphabet position. For example 'c' gives prefix + 2
                    // with the lower-case prefix, and 'C' gives the same number with the
                    // upper-case prefix.
                    if (Character.isLowerCase(lower)) {
                        imageLocation = imagePrefixes[lowerCaseIndex] + (lower - 97);
                    } else if (Character.isUpperCase(lower)) {
                        imageLocation = imagePrefixes[upperCaseIndex] + (lower - 65);
                    } else if (!Character.isDigit(lower)) {
                        if (!Character.isSpace(lower)) {
                            int next = sCounterAlt + 1;
                            int mod = next % 128;
                            sCounter = mod;
                            int parity = next % 2;
                            // Non-letter, non-digit characters choose by keyIndex: 10 to 20 use
                            // the number prefix with keyIndex, below 10 use the symbol prefix with
                            // keyIndex, and 21 or more subtract 11. For example, keyIndex 25 gives
                            // symbol prefix + 14.
                            if (keyIndex >= 10 && keyIndex < 21) {
                                imageLocation = imagePrefixes[numberIndex] + keyIndex;
                            } else {
                                int imageNumber;
                                if (keyIndex >= 21) {
                                    mod += 45;
                                    sCounterAlt = mod % 128;
                                    imageNumber = mod % 2 == 0 ? keyIndex >> 11 : keyIndex - 11;
                                } else {
                                    imageNumber = keyIndex;
                                }
                                imageLocation = imagePrefixes[symbolIndex] + imageNumber;
                            }
                        }
                    } else if (keypadType == 4) {
                        imageLocation = imagePrefixes[numberPadIndex] + keyIndex;
                    } else {
                        imageLocation = imagePrefixes[numberIndex] + keyIndex;
                    }

                    // The key code is keyIndex, so codes count character keys from 0 in build
                    // order regardless of blanks.
                    KeyEventData keyView = new KeyEventData(mContext, keyIndex);

                    // With talkback on, the description is the spoken form from translateLabel;
                    // otherwise every character key gets the same fixed text.
                    if (talkbackEnabled) {
                        int next = sCounter + 123;
                        sCounterAlt = next % 128;
                        if (next % 2 == 0) {
                            keyView.setContentDescription(translateLabel(String.valueOf(lower)));
                            ((Object) null).hashCode();
                            throw null;
                        }
                        keyView.setContentDescription(translateLabel(String.valueOf(lower)));
                    } else {
                        keyView.setContentDescription(Dlog.decode(""));
                    }

                    // Only a keypad of type 9 can exclude characters. Excluded keys get no
                    // listeners, a blank image and code -9, and they are counted in a band chosen
                    // by their original code.
                    if (!isSpecialChar(lower)) {
                        keyView.setClickable(true);
                        keyView.setOnTouchListener(this);
                        keyView.setOnClickListener(this);
                    } else {
                        // excluded character: shown as a blank key
                        imageLocation = blankKeyImage;
                        if (keyView.keyCode <= 8) {
                            specialCharsCount[0]++;
                        } else if (keyView.keyCode <= 18) {
                            int next = sCounterAlt + 93;
                            sCounter = next % 128;
                            int parity = next % 2;
                            specialCharsCount[1]++;
                        } else if (keyView.keyCode <= 27) {
                            specialCharsCount[2]++;
                        } else if (keyView.keyCode <= 31) {
                            specialCharsCount[3]++;
                        }
                        keyView.keyCode = -9;
                    }

                    // Unlike function keys, character-key widths are scaled but not snapped to
                    // keyPositions.
                    Rect r = setKeyImage(keyView, imageLocation, imageLocation + StringDecoder.decode(""));
                    keyLayoutParams.width = Math.round(r.right * keyScale);
                    keyLayoutParams.height = Math.round(r.bottom * keyScale);

                    keyView.setLayoutParams(keyLayoutParams);
                    keyView.setFocusable(false);

                    inputRow.addView(keyView);

                    // Records the key's rectangle for hit-testing in findKeyAt. It runs after the
                    // code may have become -9, so excluded keys stay findable as dead keys.
                    layoutKey(keyView, lower, imageLocation, row, column);

                    if (soundDisabled) {
                        keyView.setSoundEffectsEnabled(false);
                    }

                    keyIndex++;
                }
            }
        }

        // Function row: the remaining function-key table entries, one key each, from addedKeys
        // onward. For example, a qwerty keypad that placed two keys on row 3 starts here at entry
        // 2, while the number pad starts at entry 0.
        ViewGroup specialRow = (LinearLayout) this.findViewById(mResources.getIdentifier(rowIds[4],
                Dlog.decode(""), mPackageName));

        int index = 0;
        for (; addedKeys < keyLayout.length; addedKeys++) {
            // A shift entry (-10) is stepped over so the entry after it is used, and shift gets no
            // key in this row.
            if (keyLayout[addedKeys][1] == -10) {
                addedKeys++;
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = rowSpacing;
            lp.bottomMargin = rowSpacing;
            // The first key in the row starts at edgeMargin; later keys use the number-pad or
            // general key margin.
            if (index == 0) {
                index++;
                lp.leftMargin = edgeMargin;
                lp.rightMargin = 0;
            } else {
                if (keypadType == 4) {
                    lp.leftMargin = numberPadKeySpacing;
                    lp.rightMargin = 0;
                } else {
                    lp.leftMargin = keyMargin;
                    lp.rightMargin = 0;
                }
                index++;
            }

            // Image name is a function-key prefix followed by the table entry's image suffix.
            String defaultImageName;
            if (keypadType == 4) {
                defaultImageName = imagePrefixes[numberPadFunctionKeyIndex] + keyLayout[addedKeys][0];
            } else {
                defaultImageName = imagePrefixes[functionKeyIndex] + keyLayout[addedKeys][0];
            }
            KeyEventData keyView = new KeyEventData(mContext, keyLayout[addedKeys][1]);

            String variantImage;
            // Only function-key images whose names match this set take an imageVariant suffix.
            // Variants outside 1 to 14 keep the base name.
            if (defaultImageName.equals(StringDecoder.decode(""))
                    || !!defaultImageName.equals(Dlog.decode(""))
                    || defaultImageName.equals(StringDecoder.decode(""))
                    || defaultImageName.equals(Dlog.decode(""))
                    || defaultImageName.equals(StringDecoder.decode(""))
                    || defaultImageName.equals(Dlog.decode(""))
                    || defaultImageName.equals(StringDecoder.decode(""))
                    || defaultImageName.equals(Dlog.decode(""))
                    || defaultImageName.equals(StringDecoder.decode(""))
                    || defaultImageName.equals(Dlog.decode(""))) {
                switch (imageVariant) {
                    case 1:
                        variantImage = defaultImageName + StringDecoder.decode("");
                        break;
                    case 2:
                        variantImage = defaultImageName + Dlog.decode("");
                        break;
                    case 3:
                        variantImage = defaultImageName + StringDecoder.decode("");
                        break;
                    case 4:
                        variantImage = defaultImageName + StringDecoder.decode("");
                        break;
                    case 5:
                        variantImage = defaultImageName + StringDecoder.decode("");
                        break;
                    case 6:
                        variantImage = defaultImageName + Dlog.decode("");
                        break;
                    case 7:
                        variantImage = defaultImageName + Dlog.decode("");
                        break;
                    case 8:
                        variantImage = defaultImageName + Dlog.decode("");
                        break;
                    case 9:
                        {
                            variantImage = defaultImageName + StringDecoder.decode("");
                            int next = sCounter + 17;
                            sCounterAlt = next % 128;
                            int parity = next % 2;
                            break;
                        }
                    case 10:
                        variantImage = defaultImageName + Dlog.decode("");
                        break;
                    case 11:
                        variantImage = defaultImageName + StringDecoder.decode("");
                        break;
                    case 12:
                        variantImage = defaultImageName + Dlog.decode("");
                        break;
                    case 13:
                        variantImage = defaultImageName + StringDecoder.decode("");
                        break;
                    case 14:
                        variantImage = defaultImageName + Dlog.decode("");
                        break;
                    default:
                        variantImage = defaultImageName;
                        break;
                }
            } else {
                variantImage = defaultImageName;
            }

            // use the variant image only when it exists
            if (this.mResources.getIdentifier(variantImage, StringDecoder.decode(""), mPackageName) != 0) {
                defaultImageName = variantImage;
            }

            // The pressed image name is the base name plus a suffix. setKeyImage falls back to no
            // pressed state when that resource cannot be found.
            Rect r = setKeyImage(keyView, defaultImageName, defaultImageName + Dlog.decode(""));
            keyView.setOnClickListener(this);

            // The last key in the row also gets edgeMargin on its right, so the row ends with the
            // same margin it starts with.
            if (addedKeys == keyLayout.length - 1) {
                int next = sCounter + 99;
                sCounterAlt = next % 128;
                if (next % 2 == 0) {
                    lp.rightMargin = edgeMargin;
                    int trap = 26 / 0;
                } else {
                    lp.rightMargin = edgeMargin;
                }
            }

            // Width is snapped to a column edge so the function keys line up with the character
            // columns above them.
            lp.width = findClosestValue(Math.round(r.right * keyScale));
            lp.height = Math.round(r.bottom * keyScale);

            keyView.setLayoutParams(lp);
            keyView.setFocusable(false);

            // Each function-key code has its own description. With talkback off, any other code,
            // including enter, gets a shared fallback description.
            if (keyView.keyCode == -1) {
                keyView.setContentDescription(StringDecoder.decode(""));
            } else if (keyView.keyCode == -2) {
                keyView.setContentDescription(Dlog.decode(""));
            } else if (keyView.keyCode == -3) {
                keyView.setContentDescription(StringDecoder.decode(""));
            } else if (keyView.keyCode == -5) {
                keyView.setContentDescription(Dlog.decode(""));
            } else if (keyView.keyCode == -10) {
                keyView.setContentDescription(StringDecoder.decode(""));
            } else if (keyView.keyCode == -8) {
                keyView.setContentDescription(Dlog.decode(""));
            }
            if (talkbackEnabled) {
                if (keyView.keyCode == -4) {
                    keyView.setContentDescription(StringDecoder.decode(""));
                }
            } else if (keyView.keyCode != -1 && keyView.keyCode != -2 && (keyView.keyCode != -3 && keyView.keyCode != -5)
                    && (keyView.keyCode != -10 && keyView.keyCode != -8)) {
                int next = sCounter + 5;
                sCounterAlt = next % 128;
                if (next % 2 == 0) {
                    keyView.setContentDescription(StringDecoder.decode(""));
                    throw null;
                }
                keyView.setContentDescription(StringDecoder.decode(""));
            }

            specialRow.addView(keyView);

            // Done (-8) is made long-clickable.
            if (keyLayout[addedKeys][1] == -8) {
                keyView.setLongClickable(true);
            }

            if (soundDisabled) {
                keyView.setSoundEffectsEnabled(false);
            }
        }
    }

    /**
     * Inserts a blank into inputString at each index r where the pattern has the marker character.
     * Indices are scanned upward, so each marker index becomes the blank's index in the result.
     * For example, markers at 1 and 3 turn "ABCD" into "A B CD".
     */
    private void insertSpaces(StringBuffer spaces, StringBuffer inputString) {
        int zero = 2 % 2;
        int counter = sCounterAlt;
        int r = 1;
        int next = counter + 1;
        sCounter = next % 128;
        int len2;
        if (next % 2 != 0) {
            len2 = spaces.length();
        } else {
            len2 = spaces.length();
            r = 0;
        }
        int step = sCounterAlt + 121;
        sCounter = step % 128;
        int parity = step % 2;
        for (; r < len2; r++) {
            int toggle = sCounterAlt + 13;
            sCounter = toggle % 128;
            if (toggle % 2 != 0 ? spaces.charAt(r) == '.' : spaces.charAt(r) == ' ') {
                // Each insert shifts later characters right by one. This is why pattern indices
                // refer to final positions, not original ones.
                inputString.insert(r, ' ');
            }
        }
    }

    /**
     * Adds blanks to keyBuffer using SecureRandom positions. Types 5 and 6 get five blanks in
     * fixed bands. Types 7 and 8 get one blank in the first 11 positions and the rest after it.
     * Other types get spaceCount blanks anywhere. If the algorithm is unavailable, the stack trace
     * is logged and the buffer is left without blanks.
     */
    private void addRandomSpaces() {
        int zero = 2 % 2;
        int length = keyBuffer.length();
        // target is the original length plus spaceCount, and each loop below inserts until the
        // length counter reaches it.
        int target = spaceCount + length;
        done: {
            Throwable error;
            failed: {
                Random random;
                offsetSpaces: {
                    int type;
                    try {
                        random = SecureRandom.getInstance(StringDecoder.decode(""));
                        type = keypadType;
                        // Fixed bands for letter keypads, in order: 0..10, 11..21, 22..31, 22..32
                        // and 33..40. Each insert shifts later characters, so a band refers to
                        // positions at the time of that insert.
                        if (type == 5 || type == 6) {
                            keyBuffer.insert(random.nextInt(11), ' ');
                            keyBuffer.insert(random.nextInt(11) + 11, ' ');
                            keyBuffer.insert(random.nextInt(10) + 22, ' ');
                            keyBuffer.insert(random.nextInt(11) + 22, ' ');
                            keyBuffer.insert(random.nextInt(8) + 33, ' ');
                            break done;
                        }
                        if (type == 7) {
                            break offsetSpaces;
                        }
                    } catch (NoSuchAlgorithmException e) {
                        error = e;
                        break failed;
                    }
                    int next = sCounterAlt + 101;
                    sCounter = next % 128;
                    int parity = next % 2;
                    // General path: each blank goes anywhere in the current buffer, and length
                    // follows the growing buffer. With length 10 and spaceCount 4, four blanks are
                    // added.
                    if (type != 8) {
                        while (length < target) {
                            int newLength;
                            try {
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                keyBuffer.insert(random.nextInt(length), ' ');
                                newLength = keyBuffer.length();
                            } catch (NoSuchAlgorithmException e) {
                                error = e;
                                break failed;
                            }
                            if (length < newLength) {
                                int step = sCounterAlt + 79;
                                sCounter = step % 128;
                                int remainder = step % 2;
                                length = newLength;
                            }
                        }
                        break done;
                    }
                }
                // one space in the first 11 keys, the rest after them
                int count;
                try {
                    if (false) {
                        throw (NoSuchAlgorithmException) null;
                    }
                    // The first blank lands in positions 0 to 10. count keeps the original length,
                    // so the loop below adds spaceCount - 1 more, and one blank is added even when
                    // spaceCount is 0 or less.
                    keyBuffer.insert(random.nextInt(11), ' ');
                    count = length;
                } catch (NoSuchAlgorithmException e) {
                    error = e;
                    break failed;
                }
                while (true) {
                    if (count >= target) {
                        break done;
                    }
                    int next = sCounter + 39;
                    sCounterAlt = next % 128;
                    int parity = next % 2;
                    // bound comes from the original length, so later blanks go between 11 and that
                    // length minus 1. For example, length 44 places them at 11 to 43.
                    int bound = length - 11;
                    int newLength;
                    try {
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        keyBuffer.insert(random.nextInt(bound) + 11, ' ');
                        newLength = keyBuffer.length();
                    } catch (NoSuchAlgorithmException e) {
                        error = e;
                        break;
                    }
                    if (count < newLength) {
                        int step = sCounter + 43;
                        sCounterAlt = step % 128;
                        int remainder = step % 2;
                        count = newLength;
                    }
                }
            }
            // Reached only when the named algorithm is unavailable; the logged text is the
            // stack-trace array's toString, not its frames.
            com.quarira.transkey.util.Logger.debug(Dlog.decode(""),
                    error.getStackTrace().toString());
        }
        // Type 9 also gets a fixed string appended after the blanks.
        if (keypadType == 9) {
            int next = sCounterAlt + 7;
            sCounter = next % 128;
            if (next % 2 != 0) {
                keyBuffer.append(StringDecoder.decode(""));
                ((Object) null).hashCode();
                throw null;
            }
            keyBuffer.append(StringDecoder.decode(""));
        }
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size with the corners rounded by roundPixels. An
     * opaque rounded rectangle is drawn first, and the source is then drawn with SRC_IN, so only
     * pixels inside that shape keep their colour. The source bitmap is neither changed nor
     * recycled here.
     */
    public static Bitmap roundCorners(Bitmap bitmap, float roundPixels) {
        int zero = 2 % 2;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();

        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears the new canvas to fully transparent, so pixels outside the rounded shape stay
        // transparent.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPixels, roundPixels, paint);

        // SRC_IN keeps the source pixels only where the destination is already opaque, which is
        // where the rounded rectangle was drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        int next = sCounter + 87;
        sCounterAlt = next % 128;
        int parity = next % 2;

        return output;
    }

    /**
     * Loads the five key-background drawable ids by name. getIdentifier gives 0 for a missing
     * name, and a later getDrawable or setBackgroundResource on that id fails.
     */
    private void findViews() {
        int zero = 2 % 2;
        int next = sCounter + 59;
        sCounterAlt = next % 128;
        int parity = next % 2;
        normalBgId = mResources.getIdentifier(Dlog.decode(""), StringDecoder.decode(""), mPackageName);
        altNormalBgId = mResources.getIdentifier(Dlog.decode(""), StringDecoder.decode(""), mPackageName);
        backgroundResId = mResources.getIdentifier(Dlog.decode(""), StringDecoder.decode(""), mPackageName);
        pressedBgId = mResources.getIdentifier(Dlog.decode(""), StringDecoder.decode(""), mPackageName);
        altPressedBgId = mResources.getIdentifier(Dlog.decode(""), StringDecoder.decode(""), mPackageName);
        int step = sCounterAlt + 35;
        sCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 72 / 0;
        }
    }

    /**
     * Gives a character key (code ≥ 0) a StateListDrawable background for touch mode 1. A null key
     * or a function key is left unchanged.
     */
    private void updateKeyDrawable(KeyEventData keyCode) {
        int zero = 2 % 2;
        int next = sCounter + 43;
        sCounterAlt = next % 128;
        if (next % 2 == 0) {
            int trap = 87 / 0;
            if (keyCode == null) {
                return;
            }
        } else if (keyCode == null) {
            return;
        }

        if (keyCode.keyCode >= 0) {
            int toggle = sCounter + 109;
            sCounterAlt = toggle % 128;
            int type;
            numberPad: {
                if (toggle % 2 == 0) {
                    type = keypadType;
                    if (type != 2) {
                        break numberPad;
                    }
                } else {
                    type = keypadType;
                    if (type != 4) {
                        break numberPad;
                    }
                }
                // Number-pad pair: pressedBgId when not pressed, altPressedBgId when pressed. This
                // pairing matches setKeyPressed.
                final Drawable sw = mResources.getDrawable(pressedBgId);
                final Drawable ss = mResources.getDrawable(altPressedBgId);
                final StateListDrawable d = new StateListDrawable();
                d.addState(new int[]{-android.R.attr.state_pressed}, sw);
                d.addState(new int[]{android.R.attr.state_pressed}, ss);
                keyCode.setBackgroundDrawable(d);
                return;
            }
            int background;
            int counterValue;
            // Other types use normalBgId for codes below 10 and altNormalBgId otherwise or on type
            // 9, with backgroundResId while pressed.
            if (type != 9 && keyCode.keyCode < 10) {
                int step = sCounterAlt + 57;
                int mod = sCounter = step % 128;
                int parity = step % 2;
                background = normalBgId;
                counterValue = mod + 11;
                sCounterAlt = counterValue % 128;
            } else {
                background = altNormalBgId;
                counterValue = sCounterAlt + 49;
                sCounter = counterValue % 128;
            }
            int parity = counterValue % 2;
            final Drawable sn = mResources.getDrawable(background);
            final Drawable ss = mResources.getDrawable(backgroundResId);
            final StateListDrawable d = new StateListDrawable();
            // The not-pressed state is added first, and a state list uses the first entry whose
            // states match.
            d.addState(new int[]{-android.R.attr.state_pressed}, sn);
            d.addState(new int[]{android.R.attr.state_pressed}, ss);
            keyCode.setBackgroundDrawable(d);
        }
    }

    /**
     * Measures the screen through DeviceInfo and derives keyScale, one shared spacing value, the
     * column right edges in keyPositions and the full keyboard width. The scale is chosen so one
     * row of keys from the reference digit image, plus gaps and margins, fills maxWidth minus 10
     * density-scaled units on each side. It returns the screen width.
     */
    protected int computeLayout() {
        int zero = 2 % 2;
        (this.deviceInfo = new DeviceInfo()).init(this.mContext);
        // measure must follow init: the size, density and orientation getters below read what it
        // stores.
        this.deviceInfo.measure();
        screenHeight = deviceInfo.getScreenHeight();
        screenWidth = deviceInfo.getScreenWidth();
        densityDpi = deviceInfo.getDensityDpi();
        this.density = deviceInfo.getDensity();
        int width = screenWidth;
        if (deviceInfo.isPortrait()) {
            int next = sCounter + 115;
            sCounterAlt = next % 128;
            aspectRatio = next % 2 == 0 ? width * 480.0F : width / 480.0F;
        } else {
            // The base divisor is 480 for portrait and 800 for landscape.
            aspectRatio = width / 800.0F;
        }
        int orientation = deviceInfo.orientation;
        int type = keypadType;
        int keysPerRow;
        if (type == 4) {
            keysPerRow = 4;
        } else {
            int next = sCounterAlt + 117;
            sCounter = next % 128;
            int parity = next % 2;
            keysPerRow = 11;
        }
        // This density-based spacing is overwritten with 4 before use, and again with the scaled
        // value below.
        keySpacing = (int) (this.density * 4.0F / 1.5F);
        edgeMargin = 4;
        int limit = maxWidth;
        // 0 means no limit. A width larger than the screen is also clamped to the screen width.
        if (limit == 0 || limit > screenWidth) {
            limit = screenWidth;
            int next = sCounterAlt + 81;
            sCounter = next % 128;
            int parity = next % 2;
        }
        maxWidth = limit;
        keySpacing = 4;
        int position = 0;
        // The width of one reference digit image, from the number-pad or number prefix, is used as
        // the width of every key when computing the scale.
        int viewId = type == 4
                ? mResources.getIdentifier(imagePrefixes[numberPadIndex] + Dlog.decode(""),
                StringDecoder.decode(""), mPackageName)
                : mResources.getIdentifier(imagePrefixes[numberIndex] + Dlog.decode(""),
                StringDecoder.decode(""), mPackageName);
        int w = mResources.getDrawable(viewId).getIntrinsicWidth();
        float density = this.density;
        float available = maxWidth;
        float margins = edgeMargin * 2;
        int spacing = keySpacing;
        int gaps = keysPerRow - 1;
        // scale key images so that a row fills the available width
        int round = Math.round((keyScale = (available - density * 10.0F * 2.0F - margins) / (w * keysPerRow + spacing * gaps))
                * 4.0F);
        // All four spacings become round(keyScale * 4). For example, maxWidth 1080, density 3,
        // edgeMargin 4, image width 40 and 11 keys give (1080-60-8)/(440+40) ≈ 2.108, and so a
        // spacing of 8.
        keySpacing = round;
        rowSpacing = round;
        keyMargin = round;
        numberPadKeySpacing = round;
        // Scaled key width; with the numbers above, round(40 * 2.108) = 84.
        int wh = Math.round(w * keyScale);

        // right edge of each key column
        this.keyPositions = new HashMap<>();
        int nextPosition;
        // Edge n is n keys plus n-1 gaps. With 84 and 8 this gives 1→84, 2→176, 3→268.
        for (; position < keysPerRow; position = nextPosition) {
            Map<Integer, Integer> positions = keyPositions;
            nextPosition = position + 1;
            positions.put(nextPosition, Math.round(wh * nextPosition + keySpacing * position));
        }
        // With the same numbers: 84*11 + 8*10 + 4*2 = 1012.
        keyboardWidth = wh * keysPerRow + keySpacing * gaps + edgeMargin * 2;
        return screenWidth;
    }

    /**
     * Loads the named drawable and returns its intrinsic bounds as (0, 0, width, height). A
     * character key gets the image as its foreground and a background from setKeyPressed or
     * updateKeyDrawable, depending on touchMode. A function or blank key gets a state-list
     * background of the normal and pressed images. Any exception is logged and an empty Rect
     * returned, which gives the key zero size; a null drawable gives null.
     */
    private Rect setKeyImage(KeyEventData key,
                             String imagePath,
                             String imagePathSelected) {
        int zero = 2 % 2;
        // A blank key uses its normal image for both states.
        if (!!imagePath.equals(blankKeyImage)) {
            imagePathSelected = imagePath;
        }
        missing: {
            Exception error;
            failed: {
                Drawable drawable;
                bounds: {
                    StateListDrawable d;
                    Drawable drawableSelected;
                    pressedState: {
                        try {
                            // An unknown name makes getIdentifier return 0, getDrawable throw, and
                            // the method return the empty Rect.
                            int viewId = this.mResources.getIdentifier(imagePath, Dlog.decode(""), this.mPackageName);
                            drawable = this.mResources.getDrawable(viewId);
                            if (drawable == null) {
                                break missing;
                            }
                            // Character keys with a real image take the plain-image route, and
                            // everything else falls through to the state-list route.
                            if (key.keyCode >= 0 && !imagePath.equals(blankKeyImage)) {
                                if (touchMode == 1) {
                                    updateKeyDrawable(key);
                                } else {
                                    setKeyPressed(key, false);
                                }
                                key.setImageDrawable(drawable);
                                break bounds;
                            }
                            d = new StateListDrawable();
                            int viewIdSelected = this.mResources.getIdentifier(imagePathSelected,
                                    StringDecoder.decode(""), this.mPackageName);
                            drawableSelected = this.mResources.getDrawable(viewIdSelected);
                            if (drawable == null) {
                                break pressedState;
                            }
                            d.addState(new int[]{-android.R.attr.state_pressed}, drawable);
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                        int next = sCounterAlt + 81;
                        sCounter = next % 128;
                        int parity = next % 2;
                    }
                    try {
                        // The pressed image is added only when it loaded, and it is left off
                        // backspace when noBackspacePressedState is set.
                        if ((!this.noBackspacePressedState || key.keyCode != -2) && drawableSelected != null) {
                            d.addState(new int[]{android.R.attr.state_pressed}, drawableSelected);
                        }
                        key.setBackgroundDrawable(d);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // The size comes from the normal image, not the pressed one, so both must be
                    // drawn at the same size for keys to line up.
                    return new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                } catch (Exception e) {
                    error = e;
                }
            }
            com.quarira.transkey.util.Logger.info("", Dlog.decode("") + error.toString());
            return new Rect(0, 0, 0, 0);
        }
        int next = sCounter + 13;
        sCounterAlt = next % 128;
        int parity = next % 2;
        return null;
    }

    /**
     * Decodes the resource to a bitmap, rounds its corners with a 12-pixel radius and wraps the
     * result in a BitmapDrawable. The decoded source is recycled, so it must not be used after
     * this call.
     */
    public static Drawable loadRoundedDrawable(Resources resource, int resId) {
        int zero = 2 % 2;
        Bitmap srcBitmap = BitmapFactory.decodeResource(resource, resId);
        Bitmap destBitmap = roundCorners(srcBitmap, 12.0F);
        BitmapDrawable mDrawable = new BitmapDrawable(resource, destBitmap);
        srcBitmap.recycle();
        int next = sCounterAlt + 55;
        sCounter = next % 128;
        int parity = next % 2;

        return mDrawable;
    }

    /**
     * Switches a character key's background between its pressed and normal resources. The number
     * pad uses altPressedBgId pressed and pressedBgId normal. Other types use backgroundResId
     * pressed, with normalBgId or altNormalBgId normal as in updateKeyDrawable. A null key or a
     * function key (negative code) is left unchanged.
     */
    private void setKeyPressed(KeyEventData keyView, boolean pressed) {
        int zero = 2 % 2;
        if (keyView == null) {
            int next = sCounterAlt + 117;
            sCounter = next % 128;
            int parity = next % 2;
            return;
        }

        if (keyView.keyCode >= 0) {
            int next = sCounterAlt + 23;
            sCounter = next % 128;
            if (next % 2 != 0 ? !pressed : pressed) {
                if (keypadType == 4) {
                    keyView.setBackgroundResource(altPressedBgId);
                    return;
                }
                keyView.setBackgroundResource(backgroundResId);
                return;
            }
            int type = keypadType;
            if (type == 4) {
                keyView.setBackgroundResource(pressedBgId);
                int step = sCounterAlt + 119;
                sCounter = step % 128;
                int parity = step % 2;
                return;
            }
            // Codes below 10 on types other than 9 take normalBgId; higher codes, or any code on
            // type 9, take altNormalBgId.
            if (type != 9 && keyView.keyCode < 10) {
                int step = sCounterAlt + 53;
                sCounter = step % 128;
                int parity = step % 2;
                keyView.setBackgroundResource(normalBgId);
                return;
            }
            keyView.setBackgroundResource(altNormalBgId);
            int step = sCounter + 71;
            sCounterAlt = step % 128;
            int parity = step % 2;
        }
    }

    /**
     * Snaps a pixel width to the nearest column right edge in keyPositions so wide keys span whole
     * slots. For example, with edges 84, 176 and 268, the value 180 returns 176 (4 below beats 88
     * above) and 80 returns 84. Without keyPositions, or past every edge checked, the value comes
     * back unchanged.
     */
    private int findClosestValue(int value) {
        int zero = 2 % 2;
        int next = sCounterAlt + 99;
        sCounter = next % 128;
        int parity = next % 2;
        if (keyPositions == null) {
            return value;
        }

        // Starts at entry 1 and stops before entry size(), so the widest edge, for a full row, is
        // never returned.
        for (int l = 1; l < keyPositions.size(); l++) {
            int toggle = sCounterAlt + 33;
            sCounter = toggle % 128;
            if (toggle % 2 != 0) {
                Object entry = keyPositions.get(l);
                int trap = 76 / 0;
                if (entry == null) {
                    continue;
                }
            } else if (keyPositions.get(l) == null) {
                continue;
            }
            // The first edge at or above the value decides. Entry 1 is returned directly because
            // there is no smaller edge to compare.
            if (keyPositions.get(l).intValue() >= value) {
                int counter = sCounterAlt;
                int step = counter + 43;
                sCounter = step % 128;
                if (step % 2 != 0 ? l == 0 : l == 1) {
                    counter += 31;
                    sCounter = counter % 128;
                    int remainder = counter % 2;
                    return keyPositions.get(l).intValue();
                }

                int diff = keyPositions.get(l).intValue();
                Map<Integer, Integer> positions = keyPositions;
                int previous = l - 1;
                // Ties go to the smaller edge, because the comparison is strict.
                if (diff - value < value - positions.get(previous).intValue()) {
                    int check = sCounter + 101;
                    sCounterAlt = check % 128;
                    if (check % 2 == 0) {
                        keyPositions.get(l).intValue();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return keyPositions.get(l).intValue();
                }
                return keyPositions.get(previous).intValue();
            }
        }

        return value;
    }

    public int getKeypadType() {
        int zero = 2 % 2;
        int next = sCounterAlt + 95;
        sCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return keypadType;
    }

    /**
     * Tracks a drag across keys in touch modes other than 1. The key under the finger gets the
     * pressed look and is stored in pendingKey. On release, the key under the finger is sent to
     * the listener, unless the finger went down and up on one key without moving, which is left to
     * that key's click listener. Every path except those two returns the superclass result.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int zero = 2 % 2;
        com.quarira.transkey.util.Logger.verbose("", Dlog.decode("") + event);

        if (touchMode == 1) {
            return super.onInterceptTouchEvent(event);
        }

        // Coordinates are in this keypad's space and are compared with the rectangles that
        // layoutKey recorded.
        this.touchX = (int) event.getX();
        int y = this.touchY = (int) event.getY();

        KeyEventData xy = findKeyAt(this.touchX, y);

        int action = event.getAction();
        // Action values: 0 is down, 1 is up and 2 is move. Any other action goes straight to the
        // superclass without changing pressed state.
        if (action != 0) {
            if (action == 1) {
                // A tap that stays on its own key returns false here so that key's onClick does
                // the delivery and the key is not reported twice.
                if (xy == keyViewRef) {
                    int counter = sCounter;
                    int next = counter + 69;
                    sCounterAlt = next % 128;
                    int parity = next % 2;
                    if (!touchMoved) {
                        counter += 111;
                        int mod = sCounterAlt = counter % 128;
                        int remainder = counter % 2;
                        int step = mod + 111;
                        sCounter = step % 128;
                        if (step % 2 != 0) {
                            int trap = 79 / 0;
                        }
                        return false;
                    }
                }

                // After a drag, the key under the lift point is delivered and reset to its normal
                // background. Lifting over no key only clears the pressed look.
                this.touchX = (int) event.getX();
                int upY = this.touchY = (int) event.getY();
                KeyEventData upKey = findKeyAt(this.touchX, upY);

                if (upKey != null) {
                    int next = sCounterAlt + 51;
                    sCounter = next % 128;
                    if (next % 2 != 0) {
                        keyListener.onKey(upKey);
                        setKeyPressed(upKey, true);
                    } else {
                        keyListener.onKey(upKey);
                        setKeyPressed(upKey, false);
                    }
                    pendingKey = null;
                } else {
                    setKeyPressed(pendingKey, false);
                    pendingKey = null;
                }

                // Both reset to 0 so the next drag starts with no column pressed.
                gestureState = 0;
                activeKeyGroup = 0;
                return super.onInterceptTouchEvent(event);
            }
            int next = sCounterAlt + 101;
            sCounter = next % 128;
            int parity = next % 2;
            if (action != 2) {
                return super.onInterceptTouchEvent(event);
            }
        } else {
            // Down records the starting key and clears the move flag, then shares the pressed-look
            // handling below with move.
            keyViewRef = xy;
            touchMoved = false;
        }

        if (keyViewRef != xy) {
            touchMoved = true;
        }

        if (xy != null) {
            int next = sCounter + 115;
            sCounterAlt = next % 128;
            int parity = next % 2;
            // A dead key (blank or excluded) only clears the current pressed look. pendingKey is
            // not cleared.
            if (xy.keyCode == -9) {
                setKeyPressed(pendingKey, false);
                return false;
            }
        }
        if (xy != null) {
            int key = xy.column;
            activeKeyGroup = key;
            // The pressed look moves only when the column changes. Moving up or down within one
            // column keeps the earlier key as pendingKey.
            if (gestureState != key) {
                gestureState = key;
                setKeyPressed(pendingKey, false);
                setKeyPressed(xy, true);
                pendingKey = xy;
            }
        } else {
            // Off every key: no column is active, and the previous key returns to normal.
            gestureState = 0;
            activeKeyGroup = 0;
            setKeyPressed(pendingKey, false);
            pendingKey = null;
        }

        return super.onInterceptTouchEvent(event);
    }

    /**
     * Stores the listener that onClick and the release branch of onInterceptTouchEvent call with
     * each key.
     */
    public void setConstraintSet(OnKeypadListener listener) {
        int zero = 2 % 2;
        int next = sCounterAlt + 93;
        sCounter = next % 128;
        int parity = next % 2;
        this.keyListener = listener;
        if (parity != 0) {
            throw null;
        }
    }

    /**
     * Returns (0, 0, intrinsic width, intrinsic height) for the named drawable in this app's
     * package. An exception gives an empty Rect, and a null drawable gives null.
     */
    public Rect getImageBounds(String nameWithoutExtension) {
        int zero = 2 % 2;
        int viewId = mResources.getIdentifier(nameWithoutExtension, StringDecoder.decode(""),
                this.getContext().getPackageName());
        missing: {
            Rect rect;
            try {
                Drawable dis = mResources.getDrawable(viewId);

                if (dis == null) {
                    break missing;
                }

                rect = new Rect();
                rect.left = 0;
                rect.right = dis.getIntrinsicWidth();
                rect.top = 0;
                rect.bottom = dis.getIntrinsicHeight();
            } catch (Exception ex) {
                // A name with no resource gives id 0, which makes getDrawable throw and ends up
                // here.
                return new Rect(0, 0, 0, 0);
            }
            int next = sCounter + 113;
            sCounterAlt = next % 128;
            int parity = next % 2;
            return rect;
        }
        int next = sCounter + 103;
        sCounterAlt = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return null;
    }

    // fetch key at a specific location
    public KeyEventData findKeyAt(int xx, int yy) {
        int zero = 2 % 2;
        // Linear scan in HashMap order. Edges are inclusive on all four sides, so on a shared
        // border whichever key iterates first wins. Only character keys are in the map.
        Iterator<Map.Entry<Integer, Object>> i = keyViewMap.entrySet().iterator();

        while (i.hasNext()) {
            int next = sCounterAlt + 23;
            sCounter = next % 128;
            if (next % 2 != 0) {
                int left = ((KeyEventData) i.next().getValue()).left;
                ((Object) null).hashCode();
                throw null;
            }
            KeyEventData temp = (KeyEventData) i.next().getValue();
            if (xx >= temp.left && xx <= temp.right) {
                int step = sCounter + 63;
                sCounterAlt = step % 128;
                if (step % 2 == 0) {
                    int top = temp.top;
                    throw null;
                }
                if (yy >= temp.top) {
                    int check = sCounter + 33;
                    sCounterAlt = check % 128;
                    int parity = check % 2;
                    if (yy <= temp.bottom) {
                        return temp;
                    }
                }
            }
        }
        // Null means the point is on no character key, including blank keys and gaps.
        return null;
    }

    /**
     * Returns the function-row key with the enter code (-4), or null if there is none. Every child
     * of that row is cast to KeyEventData, so the row must hold only key views.
     */
    protected KeyEventData findKeyByCode() {
        int zero = 2 % 2;
        ViewGroup frameLayout = (LinearLayout) findViewById(mResources.getIdentifier(rowIds[4],
                StringDecoder.decode(""), mPackageName));

        // The row is found by resource name each call rather than cached.
        int count = frameLayout.getChildCount();
        int next = sCounterAlt + 5;
        sCounter = next % 128;
        if (next % 2 != 0) {
            int quotient = 3 / 4;
        }

        int i = 0;
        while (i < count) {
            int toggle = sCounterAlt + 37;
            sCounter = toggle % 128;
            KeyEventData keyView;
            int step;
            if (toggle % 2 != 0) {
                keyView = (KeyEventData) frameLayout.getChildAt(i);
                if (keyView.keyCode == 35) {
                    step = sCounter + 39;
                    sCounterAlt = step % 128;
                    int parity = step % 2;
                    return keyView;
                }
            } else {
                keyView = (KeyEventData) frameLayout.getChildAt(i);
                if (keyView.keyCode == -4) {
                    step = sCounter + 39;
                    sCounterAlt = step % 128;
                    int parity = step % 2;
                    return keyView;
                }
            }
            i++;
            int after = sCounterAlt + 35;
            sCounter = after % 128;
            int parity = after % 2;
        }

        return null;
    }

    /**
     * Delivers a clicked key to the listener after resetting its background and clearing the drag
     * state. Views other than KeyEventData, and any click before a listener is set, are ignored.
     */
    @Override
    public void onClick(View v) {
        int zero = 2 % 2;
        int next = sCounter + 11;
        int mod = next % 128;
        sCounterAlt = mod;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        if (keyListener != null && !!(v instanceof KeyEventData)) {
            mod += 5;
            sCounter = mod % 128;
            KeyEventData keyView;
            if (mod % 2 != 0) {
                keyView = (KeyEventData) v;
                setKeyPressed(keyView, false);
                pendingKey = null;
                gestureState = 1;
            } else {
                keyView = (KeyEventData) v;
                setKeyPressed(keyView, false);
                pendingKey = null;
                gestureState = 0;
            }
            activeKeyGroup = 0;
            // Delivery comes last, so the listener sees a keypad with nothing pressed and no
            // pending key.
            keyListener.onKey(keyView);
        }
    }

    /**
     * Maps a one-character key label to its spoken description by comparing it with fixed strings
     * in order. The first match wins, and a label matching none is returned unchanged.
     */
    private String translateLabel(String key) {
        int zero = 2 % 2;
        if (key.equals(Dlog.decode(""))) {
            int next = sCounter + 103;
            sCounterAlt = next % 128;
            if (next % 2 == 0) {
                StringDecoder.decode("");
                ((Object) null).hashCode();
                throw null;
            }
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        // Some comparison strings are built at run time by decodeString from one byte, with an
        // offset computed from a platform call.
        byte[] firstCode = {-127};
        long nanos = SystemClock.elapsedRealtimeNanos();
        int firstOffset = 128 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
        Object[] firstResult = new Object[1];
        decodeString(null, firstCode, firstOffset, null, firstResult);
        if (key.equals(Dlog.decode(((String) firstResult[0]).intern()))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            int next = sCounterAlt + 37;
            sCounter = next % 128;
            String label;
            if (next % 2 != 0) {
                label = StringDecoder.decode("");
                int trap = 86 / 0;
            } else {
                label = StringDecoder.decode("");
            }
            return label;
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        byte[] secondCode = {-126};
        int secondOffset = 126 - ExpandableListView.getPackedPositionChild(0L);
        Object[] secondResult = new Object[1];
        decodeString(null, secondCode, secondOffset, null, secondResult);
        if (key.equals(Dlog.decode(((String) secondResult[0]).intern()))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        byte[] thirdCode = {-125};
        int thirdOffset = View.MeasureSpec.getSize(0) + 127;
        Object[] thirdResult = new Object[1];
        decodeString(null, thirdCode, thirdOffset, null, thirdResult);
        if (key.equals(Dlog.decode(((String) thirdResult[0]).intern()))) {
            int next = sCounterAlt + 1;
            sCounter = next % 128;
            int parity = next % 2;
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            int next = sCounter + 19;
            sCounterAlt = next % 128;
            if (next % 2 == 0) {
                StringDecoder.decode("");
                throw null;
            }
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        byte[] fourthCode = {-124};
        int fourthOffset = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] fourthResult = new Object[1];
        decodeString(null, fourthCode, fourthOffset, null, fourthResult);
        if (key.equals(Dlog.decode(((String) fourthResult[0]).intern()))) {
            return StringDecoder.decode("");
        }
        if (key.equals(Dlog.decode(""))) {
            return StringDecoder.decode("");
        }
        if (!key.equals(Dlog.decode(""))) {
            if (key.equals(Dlog.decode(""))) {
                return StringDecoder.decode("");
            }
            if (key.equals(Dlog.decode(""))) {
                return StringDecoder.decode("");
            }
            // Final fallback: the key text itself becomes the description.
            return key.equals(Dlog.decode("")) ? StringDecoder.decode("")
                    : key;
        }
        return StringDecoder.decode("");
    }

    /**
     * True only on keypad type 9 when the character appears in specialChars. It is false for a
     * null set and for every other type.
     */
    private Boolean isSpecialChar(char ch) {
        int zero = 2 % 2;
        int next = sCounter + 21;
        sCounterAlt = next % 128;
        int parity = next % 2;
        String chars = this.specialChars;
        Boolean result = Boolean.FALSE;
        if (chars == null) {
            return result;
        }

        if (keypadType != 9) {
            return result;
        }

        if (chars.contains(Character.toString(ch))) {
            int step = sCounter + 81;
            sCounterAlt = step % 128;
            int remainder = step % 2;
            Boolean found = Boolean.TRUE;
            int check = sCounterAlt + 99;
            sCounter = check % 128;
            if (check % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return found;
        }

        return result;
    }

    /**
     * Sets a character key's pixel rectangle and records the key in keyViewMap under the int value
     * of its character. Row y and column x become a left/top position using the cached key size,
     * spacing and margins. On row 3 the column moves past the wide first function key.
     */
    public void layoutKey(KeyEventData keyView, int index, String image, int y, int x) {
        int zero = 2 % 2;
        measure: {
            // The first call measures the key image and caches the scaled size. Every later key
            // reuses it, so all character-key images are assumed to share the first key's size.
            if (keyWidthPx != 0) {
                int next = sCounterAlt + 87;
                sCounter = next % 128;
                if (next % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                if (this.keyHeightPx != 0) {
                    break measure;
                }
            }
            // A missing image makes getImageBounds return an empty Rect, which leaves the cached
            // size at 0 and makes the next call measure again.
            Rect rect = getImageBounds(image);
            keyWidthPx = rect.right - rect.left;
            this.keyHeightPx = rect.bottom - rect.top;

            keyWidthPx = Math.round(keyWidthPx * keyScale);
            this.keyHeightPx = Math.round(this.keyHeightPx * keyScale);
        }

        // adjust column position on the bottom row
        if (y == 3) {
            // Bottom-row columns move by 2 if the first function key is wider than 1.5 character
            // keys, otherwise by 1. For example, a key width of 84 and a first key of 200 put
            // column 0 at slot 2.
            int next = sCounterAlt + 39;
            sCounter = next % 128;
            x = (next % 2 != 0 ? firstBottomKeyWidth > keyWidthPx % 1.5F : firstBottomKeyWidth > keyWidthPx * 1.5F) ? x + 2 : x + 1;
        }

        // pixel location of the top left of the key
        int left;
        int spacing;
        // Both branches compute the same left edge. Only the spacing added per column differs
        // between the number pad and other types.
        if (keypadType == 4) {
            left = edgeMargin + keyWidthPx * x;
            spacing = numberPadKeySpacing;
        } else {
            left = edgeMargin + keyWidthPx * x;
            spacing = keySpacing;
        }

        int topOffset = this.topOffset;
        int rowSpacing = this.rowSpacing;
        int keyHeightPx = this.keyHeightPx;
        // For example, y = 2, key height 100, rowSpacing 8, rowGap 0 and topOffset 0 give 8 + 200
        // + 16 = 224.
        int top = topOffset + rowSpacing + keyHeightPx * y + rowSpacing * y + rowGap * (y + 1);

        // bottomMargin is added only for rows above 3, which buildKeyboard never passes.
        // topPadding is added for every row.
        keyView.layoutKey(index, spacing * x + left, (y > 3 ? top + bottomMargin : top) + topPadding, keyWidthPx,
                keyHeightPx, y, x, image);

        // The same character placed twice keeps only the later key here, so only that one can be
        // found by touch position.
        keyViewMap.put(index, keyView);
    }

    /**
     * Reports the flag set when buildKeyboard returned early without building keys.
     */
    public boolean isShuffled() {
        int zero = 2 % 2;
        int next = sCounter + 63;
        int mod = next % 128;
        sCounterAlt = mod;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean result = this.shuffled;
        mod += 83;
        sCounter = mod % 128;
        if (mod % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the image-to-screen scale from computeLayout.
     */
    public float getScale() {
        int zero = 2 % 2;
        int next = sCounter + 47;
        int mod = next % 128;
        sCounterAlt = mod;
        float scale;
        if (next % 2 == 0) {
            scale = this.keyScale;
            int trap = 37 / 0;
        } else {
            scale = this.keyScale;
        }
        mod += 49;
        sCounter = mod % 128;
        int parity = mod % 2;
        return scale;
    }

    /**
     * Returns keyboardWidth, the full row width in pixels from computeLayout.
     */
    public float getTextScale() {
        int zero = 2 % 2;
        int next = sCounter + 55;
        int mod = sCounterAlt = next % 128;
        int parity = next % 2;
        float width = this.keyboardWidth;
        int step = mod + 47;
        sCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return width;
    }

    /**
     * Returns the screen width over 480 in portrait or over 800 in landscape.
     */
    public float getAspectRatio() {
        int zero = 2 % 2;
        int next = sCounter + 77;
        sCounterAlt = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.aspectRatio;
    }

    /**
     * Sets the state that decodeString reads. With sFlagB true, decodeString takes its bytes
     * input.
     */
    static void initStatics() {
        sFlagA = true;
        sFlagB = true;
        sCharTable = new char[]{};
        sSeedInt = -635250643;
    }

    /**
     * Returns false so the touch is not consumed and continues to the view's own handling,
     * including the click listener.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int zero = 2 % 2;
        int counter = sCounterAlt;
        int next = counter + 35;
        sCounter = next % 128;
        int parity = next % 2;
        int step = counter + 43;
        sCounter = step % 128;
        int remainder = step % 2;
        return false;
    }

    /**
     * Builds a string of value*2 + 1 chars into out[0]. It starts at 121 - step*3 and adds
     * encodedBytes entries from index 4 - position*3 onward, one per char. new String(bytes, 0)
     * turns each byte into the char with the same low 8 bits.
     */
    private static void decodeBytes(int value, byte step, int position, Object[] out) {
        byte[] table = encodedBytes;
        int length = value * 2;
        int current = 121 - step * 3;
        int index = 4 - position * 3;
        // The first slot is written before any table entry is read, so value 0 gives a one-char
        // string and reads no table entries.
        byte[] result = new byte[length + 1];
        int count;
        if (table == null) {
            current += length;
            index++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) current;
            int nextCount = count + 1;
            if (count == length) {
                out[0] = new String(result, 0);
                return;
            }
            current += table[index];
            index++;
            count = nextCount;
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any Throwable, checked or not, is thrown
     * as is without being declared. The RuntimeException return type only lets callers write
     * "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
