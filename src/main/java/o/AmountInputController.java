/*
 * Runs an amount field made of a decrease button, an editable or tappable input and a message
 * line, and keeps the amount, the kind and the stepping state behind it. Button clicks, input taps
 * and most setters go through the static dispatch, which picks a private static worker from the
 * sum of its second and third arguments. The step workers read the input text, compute a step with
 * computeStep, snap the amount to that step and call AmountCallback.notifyChanged. Configuration
 * arrives as an AmountConfig and is applied either as a back reference or as a token, which sets
 * the connection state and pending status that choose which dialog a tap opens. Static counters
 * are advanced modulo 128 on almost every call and are shared by all instances.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torlavia.stockplus.trade.fcl.data.CommonUtil;

import java.lang.reflect.Method;
import com.torlavia.stockplus.R;

/**
 * Listens for clicks on its own views, for text events from AmountTextWatcher and for choices made
 * in the amount dialogs. Most public methods are thin wrappers around dispatch. A host usually
 * calls setAmountState or applyAmount after building the controller, then attaches the callbacks,
 * so that the first clicks find the kind and the step rules in place.
 */
public final class AmountInputController implements View.OnClickListener, AmountTextWatcher.Listener, AmountSelection.Listener {
    /**
     * Set to true by applyState (back-reference path) and to false by applyToken (token path), so
     * it records which configuration path ran last.
     */
    private boolean hasResult;
    /**
     * Copied from AmountConfig in applyConfig. While it is null, tapping the input always opens
     * AmountInputDialog, whatever the kind or the connection state.
     */
    private AmountResolver resolver;
    /**
     * Copied from AmountConfig in applyConfig and only read back through getCachedValue.
     */
    private long cachedValue;
    private Context context;
    private View root;
    private EditText amountInput;
    /**
     * Passed to EventTracker together with callback for every step event the buttons record.
     */
    private TrackingClock timeSource;
    private OnFieldUpdateListener listener;
    private AmountCallback amountCallback;
    private View decrementButton;
    private View incrementButton;
    private AmountTextWatcher textWatcher;
    /**
     * Tracking target for step events. When it is null the buttons still change the amount but
     * send no events.
     */
    private TrackingTarget callback;
    /**
     * Written twice per click. computeStep first stores the step here, then the click handler
     * overwrites it with the distance it actually moved the amount, so after a click it holds the
     * last change and not the step.
     */
    private long remainder;
    /**
     * Stored by applyAmount and setStep and returned by getStep. The click handlers never read it;
     * they ask computeStep for a fresh step on every click.
     */
    private long step;
    private long offset;
    private boolean isLocked;
    /**
     * Stepping and tracking mode. 51 records PRICE_INCREASE or PRICE_DECREASE and uses the step
     * rules in computeStep. 52 records QUANTITY_INCREASE or QUANTITY_DECREASE. Any other value
     * records nothing and always steps by 1.
     */
    private int kind;
    private int scale;
    /**
     * Last amount the controller computed or received. The step handlers reload it from the input
     * text before each click, so text the user typed wins over this field.
     */
    private long amount;
    private boolean isEnabled;
    private boolean isFixed;
    private String label;
    private String keyword;
    /**
     * Status code taken from a BackReference or TokenState. It is compared against StateType codes
     * and against 0 and 1 when the connection state is resolved.
     */
    private int state;
    private String tag;
    private boolean shouldUpdate;
    /**
     * Prefix of the accessibility text the delegates build. It starts empty, so by default the
     * node text begins with the first separator.
     */
    private String pendingText = "";
    /**
     * Status from StatusResolver, set by applyState or applyToken. applyToken leaves it unchanged
     * for states other than PRIMARY and SECONDARY.
     */
    private StatusResolver.Status pendingState;
    /**
     * Second controller that receives the numeric value of every onAmountSelected through
     * setAmountValue, so two fields can be filled from one dialog choice.
     */
    private AmountInputController linkedController;
    private TextView messageView;
    private static final int keyOffset = 187;
    /**
     * Counters for the string routine below, advanced modulo 128 like sCounter and sIndex.
     */
    private static int callCounterA = 0;
    private static int callCounterB = 1;
    private StatusResolver.Result pendingAction;
    /**
     * Starts as DEFAULT, so checkConnected is true until applyState or applyToken resolves another
     * value. Until then, tapping a non-51 input opens AmountInputDialog.
     */
    private StatusResolver.ConnectState connectState = StatusResolver.ConnectState.DEFAULT;

    /**
     * Shared counters that nearly every method advances by a fixed amount modulo 128. Their parity
     * chooses between otherwise matching branches in many methods.
     */
    private static int sCounter = 0;
    private static int sIndex = 1;

    /**
     * Told about a text change or an entered value, with the input view and the current kind, so
     * one listener can serve several controllers and tell them apart.
     */
    public interface OnFieldUpdateListener {
        void onFieldUpdated(EditText editText, int kind);
    }

    /**
     * notifyChanged runs after a button step has written a new amount. createState supplies the
     * AmountConfig that is applied before a dialog opens, so the dialog sees a fresh resolver,
     * keyword and tag.
     */
    public interface AmountCallback {
        void notifyChanged();

        AmountConfig createState();
    }

    // Routes to the static implementation selected by the encoded key arguments.
    public static Object dispatch(Object[] array, int b, int c, int packed) {
        // The switch value reduces to b + c for every bit pattern of b, c and packed, because the
        // weighted bitwise terms cancel bit by bit. packed never changes the case. For example,
        // onClick passes -1540924354 and 1540924362, which sum to 8 and select handleClick;
        // getMode passes 1040675608 and -1040675607, which sum to 1 and select getKind.
        int notB = ~b;
        int mixed = notB | c;
        int notPacked = ~packed;
        switch (b * 755 + c * -753 + (~mixed | ~(notB | packed) | ~(c | packed)) * -754
                + (~(b | notPacked | c) | ~(mixed | packed)) * -754 + (notB | notPacked) * 754) {
            case 1:
                return getKind(array);

            case 2:
                return setCallbackImpl(array);

            case 3:
                return rebindViewsImpl(array);

            case 4:
                return getPendingText(array);

            case 5:
                return setAmountValue(array);

            case 6:
                return computeStep(array);

            case 7:
                return applyState(array);

            case 8:
                return handleClick(array);
        }
        // Reached when the sum is not 1 to 8. The only sum the shown code uses for it is 0
        // (506468932 and -506468932), which runs applyConfig.
        return applyConfig(array);
    }

    /**
     * Stores the listener that onAmountTextChanged and onAmountEntered notify. Passing null turns
     * those notifications off.
     */
    public final void setFieldUpdateListener(OnFieldUpdateListener listener) {
        int toggle = 2 % 2;
        int next = sCounter + 121;
        sIndex = next % 128;
        int parity = next % 2;
        this.listener = listener;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Stores the callback used for change notices after button steps and for building an
     * AmountConfig before a dialog opens.
     */
    public final void setAmountCallback(AmountCallback amountCallback) {
        int toggle = 2 % 2;
        int next = sCounter + 45;
        int index = next % 128;
        sIndex = index;
        int parity = next % 2;
        this.amountCallback = amountCallback;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        index += 53;
        sCounter = index % 128;
        int parityAfter = index % 2;
    }

    /**
     * Byte source for decodeChunk. Each produced byte after the first adds the next entry here to
     * a running sum.
     */
    private static final byte[] encodedBytes = {};

    /**
     * Key table for decodeString. Each entry is passed through a method looked up at run time
     * before use, and the mapped keys are copied into the working key array.
     */
    private static int[] sKeyTable = new int[]{};

    // Decodes an obfuscated string block by block through reflectively resolved helpers.
    private static void decodeString(int length, int[] data, Object[] out) {
        try {
            int toggle = 2 % 2;
            CipherState cipher = new CipherState();
            char[] chars = new char[4];
            // Each int supplies two chars, so the buffer holds twice as many chars as data has
            // ints. length then cuts the String down.
            char[] result = new char[data.length * 2];
            int[] userKeys = sKeyTable;
            Throwable failure;
            decode: {
                // The key table is mapped entry by entry through one looked-up static method that
                // takes an int. The Method is stored in ReflectionCache.methodCache under a fixed
                // key, so the class and name are resolved only once per process.
                if (userKeys != null) {
                    int next = callCounterA + 41;
                    callCounterB = next % 128;
                    int count;
                    int[] mapped;
                    int start;
                    // Parity of the shared counter sets the starting index of the mapping loop. A
                    // start of 1 leaves mapped[0] at 0.
                    if (next % 2 == 0) {
                        count = userKeys.length;
                        mapped = new int[count];
                        start = 1;
                    } else {
                        count = userKeys.length;
                        mapped = new int[count];
                        start = 0;
                    }
                    for (; start < count; start++) {
                        int adjusted = userKeys[start];
                        int mappedKey;
                        try {
                            Object[] origKeys = {adjusted};
                            Object m = ReflectionCache.methodCache.get(-762911441);
                            if (m == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Arguments for ReflectionCache.resolveClass are built from
                                // platform calls whose results are fixed in practice (the sign of
                                // uptime, a timeout shifted right by 16). This gives the class
                                // index, name length and char seed passed to resolveClass.
                                int classIndex = 1050 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                int nameLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 4;
                                long uptimeMillisAgain = SystemClock.uptimeMillis();
                                Class c = (Class) ReflectionCache.resolveClass(classIndex, nameLength,
                                        (char) ((uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1) + 64568));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                // Builds the method name with decodeChunk before getMethod looks
                                // it up with a single int parameter.
                                decodeChunk(seed, seedCopy, (byte) seedCopy, name);
                                m = c.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-762911441, m);
                            }
                            mappedKey = (Integer) ((Method) m).invoke(null, origKeys);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[start] = mappedKey;
                    }
                    userKeys = mapped;
                }

                // Working key array sized from the mapped user keys, then filled from the
                // separately mapped base table with System.arraycopy. arraycopy throws if the base
                // table is shorter than keyCount.
                int keyCount = userKeys.length;
                int[] keys = new int[keyCount];
                int[] baseKeys = sKeyTable;
                if (baseKeys != null) {
                    int baseCount = baseKeys.length;
                    int[] temp = new int[baseCount];
                    for (int i = 0; i < baseCount; i++) {
                        int next = callCounterA + 103;
                        callCounterB = next % 128;
                        int parity = next % 2;
                        int adjusted = baseKeys[i];
                        int mappedKey;
                        try {
                            Object[] origKeys = {adjusted};
                            Object m = ReflectionCache.methodCache.get(-762911441);
                            if (m == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class c = (Class) ReflectionCache.resolveClass((packedPosition
                                        < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1049,
                                        4 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (KeyEvent.keyCodeFromString("") + 64569));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeChunk(seed, seedCopy, (byte) seedCopy, name);
                                m = c.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-762911441, m);
                            }
                            mappedKey = (Integer) ((Method) m).invoke(null, origKeys);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        temp[i] = mappedKey;
                    }
                    baseKeys = temp;
                }
                System.arraycopy(baseKeys, 0, keys, 0, keyCount);

                cipher.index = 0;
                // Each pass handles one block at cipher.index. The loop ends only when that index
                // reaches data.length, and index moves only inside the looked-up method called
                // after the block is written.
                while (true) {
                    if (cipher.index >= data.length) {
                        out[0] = new String(result, 0, length);
                        return;
                    }
                    int next = callCounterB + 51;
                    callCounterA = next % 128;
                    int parity = next % 2;
                    // Splits two ints into four 16-bit chars and joins them back into two 32-bit
                    // halves. The char casts drop sign bits, so the halves are rebuilt from
                    // unsigned 16-bit pieces.
                    chars[0] = (char) (data[cipher.index] >> 16);
                    chars[1] = (char) data[cipher.index];
                    chars[2] = (char) (data[cipher.index + 1] >> 16);
                    chars[3] = (char) data[cipher.index + 1];
                    cipher.left = (chars[0] << 16) + chars[1];
                    cipher.right = (chars[2] << 16) + chars[3];
                    // CipherState.swapKeys is applied to the key array before the rounds and again
                    // after the output is formed, so each block starts from the same key order it
                    // had before.
                    CipherState.swapKeys(keys);
                    // Sixteen rounds: the left half is XORed with key i and passed through
                    // CipherState.mix, the looked-up round method turns that into the new right
                    // half, and the old right half becomes the left.
                    for (int i = 0; i < 16; i++) {
                        int roundNext = callCounterA + 99;
                        callCounterB = roundNext % 128;
                        int roundParity = roundNext % 2;
                        cipher.left ^= keys[i];
                        int f = CipherState.mix(cipher.left);
                        int roundResult;
                        try {
                            Object[] origKeys = new Object[4];
                            origKeys[3] = cipher;
                            origKeys[2] = cipher;
                            origKeys[1] = f;
                            origKeys[0] = cipher;
                            Object m = ReflectionCache.methodCache.get(-522361418);
                            if (m == null) {
                                int classIndex = KeyEvent.normalizeMetaState(0) + 287;
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class c = (Class) ReflectionCache.resolveClass(classIndex,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 21,
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 17865));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                Object[] name = new Object[1];
                                decodeChunk(seed, seedCopy, (byte) (seedCopy + 2), name);
                                m = c.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.methodCache.put(-522361418, m);
                            }
                            roundResult = (Integer) ((Method) m).invoke(null, origKeys);
                        } catch (Throwable t) {
                            // Method.invoke wraps exceptions in InvocationTargetException, so the
                            // cause is rethrown when present so that callers see the real
                            // exception.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        cipher.left = cipher.right;
                        cipher.right = roundResult;
                    }
                    // After the rounds the halves are swapped back and XORed with keys 16 and 17.
                    // The key array therefore needs at least 18 entries.
                    int t1 = cipher.left;
                    cipher.left = cipher.right;
                    cipher.right = t1;
                    cipher.right ^= keys[16];
                    cipher.left ^= keys[17];
                    int leftCopy = cipher.left;
                    int rightCopy = cipher.right;
                    chars[0] = (char) (cipher.left >>> 16);
                    chars[1] = (char) cipher.left;
                    chars[2] = (char) (cipher.right >>> 16);
                    chars[3] = (char) cipher.right;
                    CipherState.swapKeys(keys);
                    // Output chars go at cipher.index * 2. Each block is two ints and four chars,
                    // so this keeps input and output positions in step.
                    result[cipher.index * 2] = chars[0];
                    result[cipher.index * 2 + 1] = chars[1];
                    result[cipher.index * 2 + 2] = chars[2];
                    result[cipher.index * 2 + 3] = chars[3];
                    try {
                        // The looked-up two-argument method receives the cipher state twice and is
                        // what advances cipher.index to the next block.
                        Object[] origKeys = {cipher, cipher};
                        Object m = ReflectionCache.methodCache.get(-917877453);
                        if (m == null) {
                            int classIndex = TextUtils.indexOf("", '0') + 1298;
                            int nameLength = 4 - TextUtils.indexOf("", "");
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class c = (Class) ReflectionCache.resolveClass(classIndex, nameLength,
                                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] name = new Object[1];
                            decodeChunk(seed, seedCopy, (byte) (seedCopy + 1), name);
                            m = c.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-917877453, m);
                        }
                        ((Method) m).invoke(null, origKeys);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    int loopNext = callCounterA + 37;
                    callCounterB = loopNext % 128;
                    int loopParity = loopNext % 2;
                }
            }
            // Reached only through break decode. The stored throwable is unwrapped like the round
            // failures and rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Finds the four child views by id under root and makes this controller their click and text
     * listener. The order matters only in that textWatcher must exist before setListener is called
     * on it.
     */
    private AmountInputController(Context context, View root) {
        this.context = context;
        this.root = root;

        this.decrementButton = root.findViewById(R.id.decrease_button);
        this.decrementButton.setOnClickListener(this);

        this.amountInput = root.findViewById(R.id.amount_input);
        // The delegate replaces the input's accessibility text with pending text, a separator, the
        // input text, a second separator and the message text, so a screen reader hears the whole
        // field as one announcement.
        this.amountInput.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            private static final byte[] encodedBytes = {};
            private static final int keyOffset = 135;
            private static int callCounterA = 0;
            private static int callCounterB = 1;
            private static int sCounter = 0;
            private static int sIndex = 1;
            private static int[] sKeyTable = new int[]{};

            // Same block routine as the outer decodeString, with its own key table and counters.
            // The only difference is that the mapping loops always start at index 0.
            private static void decodeString(int length, int[] data, Object[] out) {
                try {
                    int toggle = 2 % 2;
                    CipherState cipher = new CipherState();
                    char[] chars = new char[4];
                    char[] result = new char[data.length * 2];
                    int[] userKeys = sKeyTable;
                    Throwable failure;
                    decode: {
                        if (userKeys != null) {
                            int next = callCounterB + 43;
                            callCounterA = next % 128;
                            int count;
                            int[] mapped;
                            if (next % 2 != 0) {
                                count = userKeys.length;
                                mapped = new int[count];
                            } else {
                                count = userKeys.length;
                                mapped = new int[count];
                            }
                            for (int i = 0; i < count; i++) {
                                int adjusted = userKeys[i];
                                int mappedKey;
                                try {
                                    Object[] origKeys = {adjusted};
                                    Object m = ReflectionCache.methodCache.get(-762911441);
                                    if (m == null) {
                                        Class c = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("",
                                                '0', 0) + 1050, 3 - TextUtils.indexOf("", '0', 0, 0),
                                                (char) (64569 - TextUtils.indexOf("", "", 0)));
                                        byte seed = (byte) 0;
                                        byte seedCopy = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeChunk(seed, seedCopy, (byte) seedCopy, name);
                                        m = c.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(-762911441, m);
                                    }
                                    mappedKey = (Integer) ((Method) m).invoke(null, origKeys);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                mapped[i] = mappedKey;
                            }
                            userKeys = mapped;
                        }
                        int keyCount = userKeys.length;
                        int[] keys = new int[keyCount];
                        int[] baseKeys = sKeyTable;
                        if (baseKeys != null) {
                            int baseCount = baseKeys.length;
                            int[] temp = new int[baseCount];
                            for (int i = 0; i < baseCount; i++) {
                                int adjusted = baseKeys[i];
                                int mappedKey;
                                try {
                                    Object[] origKeys = {adjusted};
                                    Object m = ReflectionCache.methodCache.get(-762911441);
                                    if (m == null) {
                                        int classIndex = 1049 - View.resolveSize(0, 0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class c = (Class) ReflectionCache.resolveClass(classIndex,
                                                5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                                (char) (-16712647 - Color.rgb(0, 0, 0)));
                                        byte seed = (byte) 0;
                                        byte seedCopy = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeChunk(seed, seedCopy, (byte) seedCopy, name);
                                        m = c.getMethod((String) name[0], int.class);
                                        ReflectionCache.methodCache.put(-762911441, m);
                                    }
                                    mappedKey = (Integer) ((Method) m).invoke(null, origKeys);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                temp[i] = mappedKey;
                            }
                            baseKeys = temp;
                        }
                        System.arraycopy(baseKeys, 0, keys, 0, keyCount);
                        cipher.index = 0;
                        int next = callCounterA + 3;
                        callCounterB = next % 128;
                        int parity = next % 2;
                        rounds: while (true) {
                            if (cipher.index >= data.length) {
                                out[0] = new String(result, 0, length);
                                return;
                            }
                            chars[0] = (char) (data[cipher.index] >> 16);
                            chars[1] = (char) data[cipher.index];
                            chars[2] = (char) (data[cipher.index + 1] >> 16);
                            chars[3] = (char) data[cipher.index + 1];
                            cipher.left = (chars[0] << 16) + chars[1];
                            cipher.right = (chars[2] << 16) + chars[3];
                            CipherState.swapKeys(keys);
                            int roundNext = callCounterA + 39;
                            callCounterB = roundNext % 128;
                            if (roundNext % 2 == 0) {
                                int unused = 3 % 4;
                            }
                            for (int i = 0; i < 16; i++) {
                                cipher.left ^= keys[i];
                                int f = CipherState.mix(cipher.left);
                                int roundResult;
                                try {
                                    Object[] origKeys = new Object[4];
                                    origKeys[3] = cipher;
                                    origKeys[2] = cipher;
                                    origKeys[1] = f;
                                    origKeys[0] = cipher;
                                    Object m = ReflectionCache.methodCache.get(-522361418);
                                    if (m == null) {
                                        Class c = (Class) ReflectionCache.resolveClass(287
                                                - Color.blue(0), 20 - TextUtils.lastIndexOf("", '0'),
                                                (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17865));
                                        // keyOffset is a compile-time constant here, so the seeds
                                        // given to decodeChunk are fixed for this lookup.
                                        byte seed = (byte) (keyOffset & 0xa);
                                        byte seedCopy = (byte) (seed - 2);
                                        Object[] name = new Object[1];
                                        decodeChunk(seed, seedCopy, (byte) seedCopy, name);
                                        m = c.getMethod((String) name[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-522361418, m);
                                    }
                                    roundResult = (Integer) ((Method) m).invoke(null, origKeys);
                                } catch (Throwable t) {
                                    failure = t;
                                    break rounds;
                                }
                                cipher.left = cipher.right;
                                cipher.right = roundResult;
                            }
                            int t1 = cipher.left;
                            cipher.left = cipher.right;
                            cipher.right = t1;
                            cipher.right ^= keys[16];
                            cipher.left ^= keys[17];
                            int leftCopy = cipher.left;
                            int rightCopy = cipher.right;
                            chars[0] = (char) (cipher.left >>> 16);
                            chars[1] = (char) cipher.left;
                            chars[2] = (char) (cipher.right >>> 16);
                            chars[3] = (char) cipher.right;
                            CipherState.swapKeys(keys);
                            result[cipher.index * 2] = chars[0];
                            result[cipher.index * 2 + 1] = chars[1];
                            result[cipher.index * 2 + 2] = chars[2];
                            result[cipher.index * 2 + 3] = chars[3];
                            try {
                                Object[] origKeys = {cipher, cipher};
                                Object m = ReflectionCache.methodCache.get(-917877453);
                                if (m == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class c = (Class) ReflectionCache.resolveClass(1297
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            TextUtils.indexOf("", '0') + 5,
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    byte seed = (byte) (keyOffset & 1);
                                    byte seedCopy = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    decodeChunk(seed, seedCopy, (byte) seedCopy, name);
                                    m = c.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-917877453, m);
                                }
                                ((Method) m).invoke(null, origKeys);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            int loopNext = callCounterB + 27;
                            callCounterA = loopNext % 128;
                            int loopParity = loopNext % 2;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host,
                                                          AccessibilityNodeInfo info) {
                int toggle = 2 % 2;
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Dispatch with 750601662 and -750601658 sums to 4, so this calls getPendingText
                // and the node text starts with pendingText.
                StringBuilder amountContentDescription = new StringBuilder()
                        .append((String) AmountInputController.dispatch(
                                new Object[]{AmountInputController.this},
                                750601662,
                                -750601658,
                                (int) System.currentTimeMillis()
                        ));
                // The length for the first separator comes from comparing thread CPU time with -1,
                // so it is 1 whenever that time is zero or more.
                long cpuTime = SystemClock.currentThreadTimeMillis();
                int firstLength = cpuTime < -1L ? -1 : cpuTime == -1L ? 0 : 1;
                int[] firstData = {-1830517624, -1352170215};
                Object[] firstOut = new Object[1];
                decodeString(firstLength, firstData, firstOut);
                // getAmountInput is read at announcement time, so after rebindViews the delegate
                // on the new input reports the new view's text.
                StringBuilder withInput = amountContentDescription.append(((String) firstOut[0]).intern())
                        .append((Object) AmountInputController.getAmountInput(AmountInputController.this).getText());
                int secondLength = 1 - TextUtils.indexOf("", "", 0);
                int[] secondData = {-1830517624, -1352170215};
                Object[] secondOut = new Object[1];
                decodeString(secondLength, secondData, secondOut);
                // Replaces the node text entirely with the built string. Anything super set as
                // text is overwritten, though other node properties set by super stay.
                info.setText(withInput.append(((String) secondOut[0]).intern())
                        .append((Object) AmountInputController.getMessageView(AmountInputController.this).getText()).toString());
                int next = sIndex + 69;
                sCounter = next % 128;
                int parity = next % 2;
            }

            // Builds a byte array of 1 - 3 * spanSeed entries. The first is base + 102 and each
            // later one adds the next encodedBytes entry, starting after position 3 - 3 *
            // lengthSeed. It returns it as a String using the high byte 0 for every char.
            private static void decodeChunk(byte base, short lengthSeed, short spanSeed, Object[] out) {
                byte[] source = encodedBytes;
                int span = spanSeed * 3;
                int position = 3 - lengthSeed * 3;
                int value = base + 102;
                byte[] bytes = new byte[1 - span];
                int last = 0 - span;
                int index;
                // When encodedBytes is null the first value is shifted by last. With a span of 0
                // the loop ends after one byte, so the null array is never indexed.
                if (source == null) {
                    index = 0;
                    value = last + value;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    position++;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value += source[position];
                }
            }
        });

        // The watcher is owned by this controller. rebindViews removes it from the old input
        // before wiring a new one, so an old view stops sending events.
        this.textWatcher = new AmountTextWatcher(this.amountInput);
        this.amountInput.addTextChangedListener(this.textWatcher);
        this.textWatcher.setListener(this);

        this.messageView = root.findViewById(R.id.amount_message);

        this.incrementButton = root.findViewById(R.id.increase_button);
        this.incrementButton.setOnClickListener(this);
    }


    /**
     * The byte marker picks this variant. It makes the input non-focusable and clickable, so a tap
     * goes to handleClick and opens a dialog instead of the soft keyboard.
     */
    public AmountInputController(Context context, View root, byte marker) {
        this(context, root);
        this.amountInput.setFocusable(false);
        this.amountInput.setOnClickListener(this);
    }

    /**
     * Sets the amount with kind 51, step 0 and isFixed false, then lets applyAmount recompute the
     * step.
     */
    public final void setAmountState(long amount, int scaleValue, boolean isLockedValue, boolean isEnabledValue,
            boolean isFixedValue) {
        int toggle = 2 % 2;
        int next = sCounter + 19;
        sIndex = next % 128;
        int parity = next % 2;
        // The same counter bookkeeping as elsewhere runs before and after the call.
        this.applyAmount(amount, 0L, scaleValue, 51, isLockedValue, isEnabledValue, false);
        int after = sIndex + 65;
        sCounter = after % 128;
        int parityAfter = after % 2;
    }

    /**
     * Replaces every stepping field at once and shows the amount, then calls computeStep only for
     * its side effect of writing remainder for the new amount and kind.
     */
    public final void applyAmount(long amount, long stepValue,
                                  int scaleValue, int kindValue,
                                  boolean isLockedValue, boolean isEnabledValue,
                                  boolean isFixedValue) {
        int dummy = 2 % 2;

        int local = sCounter + 89;
        sIndex = local % 128;
        int parity = local % 2;

        this.amount = amount;
        this.step = stepValue;
        this.scale = scaleValue;
        this.kind = kindValue;
        this.isLocked = isLockedValue;
        this.isEnabled = isEnabledValue;
        this.isFixed = isFixedValue;

        // String.valueOf shows the raw number, while button steps and dialog entries use
        // CommonUtil.formatNumber, so the first display can differ in format from later ones.
        this.amountInput.setText(String.valueOf(amount));

        // Recomputes the step for the new amount
        ((Long) dispatch(
                new Object[]{this, Long.valueOf(amount), Integer.valueOf(kindValue),
                        Boolean.valueOf(isLockedValue), Boolean.valueOf(isEnabledValue)},
                225074001,
                -225073995,
                kindValue
        )).longValue();

        int bookkeeping = sCounter + 105;
        sIndex = bookkeeping % 128;
        int parityAfter = bookkeeping % 2;
    }

    /**
     * Handles a click by view id: decrease, input tap or increase. Unknown ids fall through to
     * return null, so clicks on other views do nothing.
     */
    private static Object handleClick(Object[] array) {
        AmountInputController controller = (AmountInputController) array[0];
        View clickedView = (View) array[1];

        int idCheckOne = 2 % 2;
        if (clickedView.getId() == R.id.decrease_button) {
            int base = sIndex;
            int warmA = base + 9;
            sCounter = warmA % 128;
            int warmB = warmA % 2;
            // Tracking happens before the amount changes and only when a tracking target is set.
            // Kind 52 records a quantity event, kind 51 a price event, and other kinds record
            // nothing.
            if (controller.callback != null) {
                int modeVal = controller.kind;
                if (modeVal == 52) {
                    EventTracker.getInstance()
                            .track(
                                    controller.timeSource,
                                    controller.callback,
                                    TrackEvent.QUANTITY_DECREASE
                            );
                } else if (modeVal == 51) {
                    base += 29;
                    sCounter = base % 128;
                    int warmC = base % 2;
                    EventTracker.getInstance()
                            .track(
                                    controller.timeSource,
                                    controller.callback,
                                    TrackEvent.PRICE_DECREASE
                            );
                    int warmD = sCounter + 11;
                    sIndex = warmD % 128;
                    int warmE = warmD % 2;
                }
            }
            // The current value is read from the text, not from the amount field, so a value the
            // user typed is the starting point of the step.
            long current = CommonUtil.parseNumber(
                    controller.amountInput.getText().toString()
            );
            controller.amount = current;

            int scaleVal = controller.scale;
            int kindStored = controller.kind;
            boolean locked = controller.isLocked;
            boolean enabled = controller.isEnabled;
            // The step is computed for current - 1, so the boundary value belongs to the lower
            // band. Kind 51 locked: 2000 uses the step of 1999, which is 1, giving 1999, while
            // 2005 uses the step of 2004, which is 5.
            long stepAmt = (Long) dispatch(
                    new Object[]{controller, current - 1L, kindStored, locked, enabled},
                    225074001,
                    -225073995,
                    kindStored
            );
            controller.remainder = stepAmt;

            // Snaps down to the previous multiple of the step. With step 5: 2003 % 5 = 3 gives
            // 2000, and 2005 % 5 = 0 takes the full step and also gives 2000.
            long delta = current % stepAmt;
            if (delta > 0L) {
                controller.remainder = delta;
            } else {
                controller.remainder = stepAmt + delta;
            }

            controller.amount = current - controller.remainder;

            // Below zero only the display and the callback are skipped. The amount field keeps the
            // computed value, for example -1 after a decrease from 0 with step 1.
            if (controller.amount >= 0L) {
                controller.amountInput.setText(
                        CommonUtil.formatNumber(controller.amount)
                );
                if (controller.amountCallback != null) {
                    controller.amountCallback.notifyChanged();
                }
            }
            return null;
        }

        if (clickedView.getId() == R.id.amount_input) {
            // The configuration is refreshed from the callback before any dialog opens, so
            // resolver and connectState reflect the host's current state when the dialog type is
            // chosen.
            if (controller.amountCallback != null) {
                dispatch(
                        new Object[]{controller, controller.amountCallback.createState()},
                        506468932,
                        -506468932,
                        System.identityHashCode(controller)
                );
            }
            try {
                // No resolver, or kind 51, always gives the free-entry AmountInputDialog. Other
                // kinds get AmountInputDialog only while checkConnected is true, and
                // AmountOptionDialog otherwise.
                if (controller.resolver == null) {
                    new AmountInputDialog(controller.context, controller).show();
                    return null;
                }
                Dialog dlg;
                if (controller.kind == 51) {
                    dlg = new AmountInputDialog(controller.context, controller);
                } else {
                    int warmF = sCounter + 107;
                    sIndex = warmF % 128;
                    if (warmF % 2 != 0) {
                        if (controller.checkConnected()) {
                            dlg = new AmountInputDialog(controller.context, controller);
                        } else {
                            dlg = new AmountOptionDialog(controller.context, controller);
                        }
                    } else {
                        controller.checkConnected();
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
                dlg.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        if (clickedView.getId() == R.id.increase_button) {
            if (controller.callback != null) {
                int modeVal = controller.kind;
                if (modeVal == 52) {
                    int warmA = sCounter + 11;
                    sIndex = warmA % 128;
                    if ((warmA % 2) == 0) {
                        EventTracker.getInstance()
                                .track(
                                        controller.timeSource,
                                        controller.callback,
                                        TrackEvent.QUANTITY_INCREASE
                                );
                        ((Object) null).hashCode();
                        throw null;
                    }
                    EventTracker.getInstance()
                            .track(
                                    controller.timeSource,
                                    controller.callback,
                                    TrackEvent.QUANTITY_INCREASE
                            );
                } else if (modeVal == 51) {
                    int warmA = sIndex + 75;
                    sCounter = warmA % 128;
                    int warmG = warmA % 2;
                    EventTracker.getInstance()
                            .track(
                                    controller.timeSource,
                                    controller.callback,
                                    TrackEvent.PRICE_INCREASE
                            );
                }
            }

            long current = CommonUtil.parseNumber(
                    controller.amountInput.getText().toString()
            );
            controller.amount = current;

            int scaleVal = controller.scale;
            int kindStored = controller.kind;
            boolean locked = controller.isLocked;
            boolean enabled = controller.isEnabled;
            // Unlike decrease, the step is computed for the current value itself. Kind 51 locked:
            // 1999 steps by 1 and 2000 steps by 5.
            long stepAmt = (Long) dispatch(
                    new Object[]{controller, current, kindStored, locked, enabled},
                    225074001,
                    -225073995,
                    kindStored
            );
            controller.remainder = stepAmt;

            // Rounds up to the next multiple, and always moves at least one unit. Step 5: 2003 +
            // (5 - 3) = 2005, and 2005 + (5 - 0) = 2010. Kind 52 always steps by 1, so 7 becomes
            // 8.
            long aligned = controller.amount + (stepAmt - (controller.amount % stepAmt));
            controller.remainder = stepAmt - (controller.amount % stepAmt);
            controller.amount = aligned;

            // There is no upper bound here. The formatted value and the change notice follow every
            // increase.
            controller.amountInput.setText(
                    CommonUtil.formatNumber(controller.amount)
            );
            if (controller.amountCallback != null) {
                controller.amountCallback.notifyChanged();
            }
        }

        return null;
    }

    /**
     * Refreshes the configuration from the callback and then opens the option dialog variant built
     * with the byte marker, whatever the kind or the connection state. Dialog errors are printed
     * and swallowed as in handleClick.
     */
    public final void showOptionDialog() {
        int e = 2 % 2;
        int base = sIndex;
        int next = base + 53;
        sCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (amountCallback != null) {
            base += 119;
            sCounter = base % 128;
            int parity = base % 2;
            dispatch(new Object[]{this, amountCallback.createState()}, 506468932, -506468932,
                    System.identityHashCode(this));
        }
        try {
            new AmountOptionDialog(context, this, (byte) 0).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs for every text change reported by the watcher. It only passes the input and the kind
     * on; the parsed value is thrown away and the amount field is not updated here.
     */
    @Override
    public final void onAmountTextChanged(String val) {
        int e = 2 % 2;
        OnFieldUpdateListener lst = listener;
        if (lst != null) {
            int next = sIndex + 25;
            sCounter = next % 128;
            if (next % 2 != 0) {
                EditText input = amountInput;
                CommonUtil.parseNumber(val);
                lst.onFieldUpdated(input, kind);
                int div = 91 / 0;
            } else {
                EditText input = amountInput;
                CommonUtil.parseNumber(val);
                lst.onFieldUpdated(input, kind);
            }
            int after = sCounter + 73;
            sIndex = after % 128;
            int parity = after % 2;
        }
    }

    /**
     * Parses the entered text into amount and writes it back formatted, so the field and the
     * display agree before the listener hears about it.
     */
    @Override
    public final void onAmountEntered(String val) {
        int e = 2 % 2;
        long v = amount = CommonUtil.parseNumber(val);
        amountInput.setText(CommonUtil.formatNumber(v));
        OnFieldUpdateListener lst = listener;
        if (lst != null) {
            int next = sCounter + 109;
            sIndex = next % 128;
            if (next % 2 == 0) {
                lst.onFieldUpdated(amountInput, kind);
                int div = 94 / 0;
            } else {
                lst.onFieldUpdated(amountInput, kind);
            }
        }
        int after = sCounter + 95;
        sIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Applies the chosen text to this controller like a typed entry, then sends the separate
     * numeric value to linkedController through setAmountValue, which is dispatch sum 5.
     */
    @Override
    public final void onAmountSelected(String val, long amt) {
        int e = 2 % 2;
        int next = sIndex + 107;
        sCounter = next % 128;
        AmountInputController lc;
        if (next % 2 != 0) {
            onAmountEntered(val);
            lc = linkedController;
            int v = 21 / 0;
            if (lc != null) {
                dispatch(new Object[]{lc, Long.valueOf(amt)}, 1716413816, -1716413811, System.identityHashCode(lc));
            }
        } else {
            onAmountEntered(val);
            lc = linkedController;
            if (lc != null) {
                dispatch(new Object[]{lc, Long.valueOf(amt)}, 1716413816, -1716413811, System.identityHashCode(lc));
            }
        }
        int after = sIndex + 111;
        sCounter = after % 128;
        int parity = after % 2;
    }

    /**
     * Moves the controller onto a new view tree with the same ids. Fields such as amount and kind
     * are kept; only view references, listeners, the watcher and the accessibility delegate are
     * replaced.
     */
    public final void rebindViews(View view) {
        int e = 2 % 2;
        root = view;
        decrementButton = root.findViewById(R.id.decrease_button);
        decrementButton.setOnClickListener(this);
        // The watcher must come off the old input before amountInput is reassigned, because
        // afterwards there is no reference left to detach it from.
        amountInput.removeTextChangedListener(textWatcher);
        amountInput = root.findViewById(R.id.amount_input);
        amountInput.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            private static final byte[] encodedBytes = {};
            private static final int keyOffset = 142;
            private static int callCounterA = 0;
            private static int callCounterB = 1;
            private static int sCounter = 0;
            private static int sIndex = 1;
            private static boolean useCharInput = true;
            private static boolean useByteInput = true;
            private static char[] charTable = new char[]{'\ud83a'};
            private static int charKey = -635250598;

            // Builds a String from a char table and one of three index sources. Every table entry
            // and the int key are first mapped through looked-up static methods. The byte, char or
            // int path is chosen by the static flags.
            private static void decodeString(char[] chars, byte[] bytes, int shift, int[] ints, Object[] out) {
                try {
                    int toggle = 2 % 2;
                    CharCursor cursor = new CharCursor();
                    char[] table = charTable;
                    Throwable failure;
                    decode: {
                        if (table != null) {
                            int next = callCounterA + 39;
                            int counter = callCounterB = next % 128;
                            int parity = next % 2;
                            int count = table.length;
                            char[] mapped = new char[count];
                            int nextAfter = counter + 71;
                            callCounterA = nextAfter % 128;
                            int parityAfter = nextAfter % 2;
                            for (int i = 0; i < count; i++) {
                                char entry = table[i];
                                char mappedEntry;
                                try {
                                    Object[] callArgs = {(int) entry};
                                    Object m = ReflectionCache.methodCache.get(96501822);
                                    if (m == null) {
                                        int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 99;
                                        int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 54;
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        m = ((Class) ReflectionCache.resolveClass(classIndex, nameLength,
                                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                                .getMethod("", int.class);
                                        ReflectionCache.methodCache.put(96501822, m);
                                    }
                                    mappedEntry = (Character) ((Method) m).invoke(null, callArgs);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                mapped[i] = mappedEntry;
                            }
                            table = mapped;
                        }
                        int key = charKey;
                        int mappedKey;
                        try {
                            Object[] callArgs = {key};
                            Object m = ReflectionCache.methodCache.get(1295991082);
                            if (m == null) {
                                int classIndex = 308 - View.MeasureSpec.getSize(0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class c = (Class) ReflectionCache.resolveClass(classIndex,
                                        11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte seed = (byte) -1;
                                byte seedCopy = (byte) (seed + 1);
                                Object[] name = new Object[1];
                                decodeChunk(seed, seedCopy, (byte) seedCopy, name);
                                m = c.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1295991082, m);
                            }
                            mappedKey = (Integer) ((Method) m).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // useByteInput starts true, so as long as it stays true the byte path
                        // handles every call. It reads the bytes in reverse, offsets each by shift
                        // to index the mapped table and subtracts the mapped key.
                        if (useByteInput) {
                            cursor.length = bytes.length;
                            char[] result = new char[cursor.length];
                            cursor.index = 0;
                            while (cursor.index < cursor.length) {
                                result[cursor.index] = (char) (table[bytes[cursor.length
                                        - 1 - cursor.index] + shift] - mappedKey);
                                try {
                                    Object[] callArgs = {cursor, cursor};
                                    Object m = ReflectionCache.methodCache.get(1076070869);
                                    if (m == null) {
                                        m = ((Class) ReflectionCache.resolveClass(1504
                                                - ExpandableListView.getPackedPositionGroup(0L),
                                                19 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                (char) TextUtils.getCapsMode("", 0, 0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(1076070869, m);
                                    }
                                    ((Method) m).invoke(null, callArgs);
                                } catch (Throwable t) {
                                    // A failure in the cursor method ends decoding and is rethrown
                                    // through the common path below.
                                    failure = t;
                                    break decode;
                                }
                            }
                            out[0] = new String(result);
                            return;
                        }
                        if (useCharInput) {
                            cursor.length = chars.length;
                            char[] result = new char[cursor.length];
                            cursor.index = 0;
                            while (cursor.index < cursor.length) {
                                int next = callCounterB + 15;
                                callCounterA = next % 128;
                                if (next % 2 != 0) {
                                    result[cursor.index] = (char) (table[chars[(cursor.length
                                            - 1) % cursor.index] >> shift] >>> mappedKey);
                                    try {
                                        Object[] callArgs = {cursor, cursor};
                                        Object m = ReflectionCache.methodCache.get(1076070869);
                                        if (m == null) {
                                            int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 1505;
                                            int nameLength = 19 - View.getDefaultSize(0, 0);
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            m = ((Class) ReflectionCache.resolveClass(classIndex, nameLength,
                                                    (char) (1
                                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(1076070869, m);
                                        }
                                        ((Method) m).invoke(null, callArgs);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }
                                } else {
                                    result[cursor.index] = (char) (table[chars[cursor.length
                                            - 1 - cursor.index] - shift] - mappedKey);
                                    try {
                                        Object[] callArgs = {cursor, cursor};
                                        Object m = ReflectionCache.methodCache.get(1076070869);
                                        if (m == null) {
                                            int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1504;
                                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            m = ((Class) ReflectionCache.resolveClass(classIndex,
                                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 19,
                                                    (char) TextUtils.getTrimmedLength("")))
                                                    .getMethod("", Object.class, Object.class);
                                            ReflectionCache.methodCache.put(1076070869, m);
                                        }
                                        ((Method) m).invoke(null, callArgs);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break decode;
                                    }
                                }
                            }
                            out[0] = new String(result);
                            return;
                        }
                        // Reached only when both flags are false; it handles the int array the
                        // same way as the byte path.
                        cursor.length = ints.length;
                        char[] result = new char[cursor.length];
                        cursor.index = 0;
                        while (cursor.index < cursor.length) {
                            int next = callCounterA + 27;
                            callCounterB = next % 128;
                            int nextIndex;
                            if (next % 2 == 0) {
                                result[cursor.index] = (char) (table[ints[cursor.length
                                        << cursor.index] + shift] >> mappedKey);
                                nextIndex = cursor.index;
                            } else {
                                result[cursor.index] = (char) (table[ints[cursor.length
                                        - 1 - cursor.index] - shift] - mappedKey);
                                nextIndex = cursor.index + 1;
                            }
                            cursor.index = nextIndex;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                int e2 = 2 % 2;
                super.onInitializeAccessibilityNodeInfo(host, info);
                StringBuilder builder = new StringBuilder()
                        .append((String) AmountInputController.dispatch(
                                new Object[]{AmountInputController.this},
                                750601662,
                                -750601658,
                                (int) System.currentTimeMillis()
                        ));
                // Both separators come from one-byte inputs whose shift is 127 minus a platform
                // value shifted right. The shifted value is normally 0, so the shift stays at 127.
                byte[] firstData = {-127};
                int firstShift = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] firstOut = new Object[1];
                decodeString(null, firstData, firstShift, null, firstOut);
                StringBuilder withInput = builder.append(((String) firstOut[0]).intern())
                        .append((Object) AmountInputController.getAmountInput(AmountInputController.this).getText());
                byte[] secondData = {-127};
                int secondShift = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] secondOut = new Object[1];
                decodeString(null, secondData, secondShift, null, secondOut);
                info.setText(withInput.append(((String) secondOut[0]).intern())
                        .append((Object) AmountInputController.getMessageView(AmountInputController.this).getText()).toString());
                int next = sCounter + 67;
                sIndex = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            // Like the other decodeChunk: produces 1 - 2 * spanSeed bytes starting at base * 4 +
            // 121, each later byte adding the next encodedBytes entry after positionSeed + 4.
            private static void decodeChunk(int positionSeed, int spanSeed, byte base, Object[] out) {
                int value = base * 4 + 121;
                int span = spanSeed * 2;
                byte[] source = encodedBytes;
                int position = positionSeed + 4;
                byte[] bytes = new byte[1 - span];
                int last = 0 - span;
                int index;
                if (source == null) {
                    index = 0;
                    value = position + value;
                } else {
                    index = 0;
                }
                while (true) {
                    position++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    value = source[position] + value;
                }
            }
        });
        // A fresh watcher is made for the new input. The old one was detached above, so text
        // events come only from the current view.
        textWatcher = new AmountTextWatcher(amountInput);
        amountInput.addTextChangedListener(textWatcher);
        textWatcher.setListener(this);
        messageView = root.findViewById(R.id.amount_message);
        incrementButton = root.findViewById(R.id.increase_button);
        incrementButton.setOnClickListener(this);
        int next = sCounter + 1;
        sIndex = next % 128;
        int f = next % 2;
    }

    /**
     * Case 2: stores the tracking target the buttons use for their events.
     */
    private static Object setCallbackImpl(Object[] argumentsArray) {
        AmountInputController controller = (AmountInputController) argumentsArray[0];
        TrackingTarget newCallback = (TrackingTarget) argumentsArray[1];
        int toggle = 2 % 2;
        int next = sCounter + 69;
        sIndex = next % 128;
        int f = next % 2;
        controller.callback = newCallback;
        if (f == 0) { int dummy = 63 / 0; }
        return null;
    }

    /**
     * Case 3: rebinds to the new view and then applies the marker constructor's settings,
     * non-focusable and click-to-dialog, so bindView always gives the tap-only input.
     */
    private static Object rebindViewsImpl(Object[] argsArray) {
        AmountInputController controller = (AmountInputController) argsArray[0];
        View newRoot = (View) argsArray[1];
        int toggle = 2 % 2;
        int next = sIndex + 35;
        sCounter = next % 128;
        int g = next % 2;
        if (g != 0) {
            controller.rebindViews(newRoot);
            controller.amountInput.setFocusable(false);
        } else {
            controller.rebindViews(newRoot);
            controller.amountInput.setFocusable(false);
        }
        controller.amountInput.setOnClickListener(controller);
        return null;
    }

    /**
     * Case 5: sets amount and the formatted text directly, without a listener call from here. It
     * is used by updateAmount and by the linked-controller push in onAmountSelected.
     */
    private static Object setAmountValue(Object[] argsArray) {
        AmountInputController controller = (AmountInputController) argsArray[0];
        long newAmount = ((Number) argsArray[1]).longValue();
        int toggle = 2 % 2;
        int next = sIndex + 35;
        sCounter = next % 128;
        int h = next % 2;
        if (h != 0) {
            controller.amount = newAmount;
            controller.amountInput.setText(CommonUtil.formatNumber(newAmount));
            throw null;
        } else {
            controller.amount = newAmount;
            controller.amountInput.setText(CommonUtil.formatNumber(newAmount));
        }
        return null;
    }

    /**
     * Stores step for getStep. Button clicks do not use it; they recompute the step each time.
     */
    public final void setStep(long newStep) {
        int toggle = 2 % 2;
        int next = sIndex + 11; sCounter = next % 128; int check = next % 2;
        step = newStep; if (check != 0) { int dummy = 2 / 0; }
    }

    /**
     * Case 6: returns the step for an amount and also stores it in remainder. Kinds other than 51
     * always give 1. Kind 51 uses PriceUnit.of when neither flag is set; with either flag it gives
     * 1 below 2000 and 5 from 2000 up. Example: 1999 locked gives 1, 2000 locked gives 5.
     */
    private static Object computeStep(Object[] argsArray) {
        AmountInputController controller = (AmountInputController) argsArray[0];
        int stepValue = 1;
        long currentAmount = ((Number) argsArray[1]).longValue();
        int kindType = ((Number) argsArray[2]).intValue();
        boolean isLockedFlag = (Boolean) argsArray[3];
        boolean isEnabledFlag = (Boolean) argsArray[4];
        int toggle = 2 % 2;
        int counter = sCounter;
        int next = counter + 81; sIndex = next % 128; int f = next % 2;
        if (kindType != 51) {
            if (kindType != 52) {
                controller.remainder = 1L;
            } else {
                controller.remainder = 1L;
            }
        } else {
            if (!isLockedFlag && !isEnabledFlag) {
                counter += 29;
                sIndex = counter % 128;
                if (counter % 2 == 0) {
                    stepValue = PriceUnit.of(currentAmount);
                    int dummy = 34 / 0;
                } else {
                    stepValue = PriceUnit.of(currentAmount);
                }
            } else if (currentAmount < 2000L) {
                counter += 107;
                sIndex = counter % 128;
                int g = counter % 2;
            } else {
                stepValue = 5;
            }
            controller.remainder = stepValue;
        }
        long result = controller.remainder;
        int after = sCounter + 91;
        sIndex = after % 128;
        int h = after % 2;
        return result;
    }

    /**
     * Reads the number from the current text, not from the amount field, so unconfirmed typing is
     * included.
     */
    public final int getInputValue() {
        int toggle = 2 % 2;
        int next = sIndex + 35; sCounter = next % 128;
        if (next % 2 != 0) {
            CommonUtil.parseNumber(amountInput.getText().toString());
            throw null;
        }
        int value = CommonUtil.parseNumber(amountInput.getText().toString());
        int after = sCounter + 51; sIndex = after % 128;
        if (after % 2 == 0) { int dummy = 21 / 0; }
        return value;
    }

    /**
     * Replaces the text with a fixed decoded string and sets amount to 0. The text change also
     * reaches the watcher and, through it, the field listener.
     */
    public final void resetAmount() {
        int toggle = 2 % 2;
        int next = sIndex + 69; sCounter = next % 128;
        TextView input;
        Object decoded;
        if (next % 2 != 0) {
            input = amountInput;
            int length = -MotionEvent.axisFromString("");
            int[] data = {-1051389998, -285846943};
            Object[] out = new Object[1];
            decodeString(length, data, out);
            decoded = out[0];
        } else {
            input = amountInput;
            int length = -MotionEvent.axisFromString("");
            int[] data = {-1051389998, -285846943};
            Object[] out = new Object[1];
            decodeString(length, data, out);
            decoded = out[0];
        }
        input.setText(((String) decoded).intern());
        amount = 0L;
        int after = sCounter + 23; sIndex = after % 128; int f = after % 2;
    }

    /**
     * Makes the message line visible (0 is View.VISIBLE) and shows msg. There is no method here
     * that hides it again.
     */
    public final void showMessage(String msg) {
        int toggle = 2 % 2;
        int next = sCounter + 75; sIndex = next % 128; int check = next % 2;
        if (check == 0) { messageView.setVisibility(0); } else { messageView.setVisibility(0); } messageView.setText(msg);
    }

    /**
     * Resolves a color resource through ContextCompat and applies it to both the input and the
     * message line, so they always share one color.
     */
    public final void applyTextColor(int colorRes) {
        int toggle = 2 % 2;
        int next = sIndex + 61; sCounter = next % 128;
        if (next % 2 == 0) {
            int resolvedColor = ContextCompat.getColor(context, colorRes);
            amountInput.setTextColor(resolvedColor);
            messageView.setTextColor(resolvedColor);
            int after = sCounter + 121; sIndex = after % 128;
            if (after % 2 == 0) { int dummy = 56 / 0; }
            return;
        }
        int resolvedColor = ContextCompat.getColor(context, colorRes);
        amountInput.setTextColor(resolvedColor);
        messageView.setTextColor(resolvedColor);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Applies one typeface to both the input and the message line.
     */
    public final void applyTypeface(Typeface tf) {
        int toggle = 2 % 2;
        int next = sIndex + 81; sCounter = next % 128; int check = next % 2;
        if (check != 0) { amountInput.setTypeface(tf); messageView.setTypeface(tf); int x = 2 / 0; }
        else { amountInput.setTypeface(tf); messageView.setTypeface(tf); }
        int after = sIndex + 85; sCounter = after % 128; int f = after % 2;
    }

    /**
     * Stores the clock passed to EventTracker with each step event.
     */
    public final void setTimeSource(TrackingClock source) {
        int toggle = 2 % 2; int next = sCounter + 25; sIndex = next % 128; int f = next % 2; timeSource = source; if (f == 0) throw null;
    }

    /**
     * Stores the text the accessibility delegates read through getPendingText and put before the
     * input text.
     */
    public final void setPendingText(String text) {
        int toggle = 2 % 2;
        int base = sIndex;
        int next = base + 31;
        sCounter = next % 128;
        int parity = next % 2;
        this.pendingText = text;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        base += 37;
        sCounter = base % 128;
        int parityAfter = base % 2;
    }

    /**
     * Stores the controller that onAmountSelected pushes its numeric value to. Null stops the
     * push.
     */
    public final void setLinkedController(AmountInputController controller) {
        int toggle = 2 % 2;
        int next = sCounter + 49;
        sIndex = next % 128;
        int parity = next % 2;
        linkedController = controller;
        if (parity == 0) {
            throw null;
        }
    }

    public final long getCachedValue() {
        int toggle = 2 % 2;
        int next = sCounter + 47;
        int index = next % 128;
        sIndex = index;
        if (next % 2 == 0) {
            throw null;
        }
        long value = cachedValue;
        index += 91;
        sCounter = index % 128;
        int parity = index % 2;
        return value;
    }

    public final long getOffset() {
        int toggle = 2 % 2;
        int next = sCounter + 105;
        int index = sIndex = next % 128;
        int parity = next % 2;
        long value = this.offset;
        int after = index + 99;
        sCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Returns the resolver set by applyConfig. Null means input taps open AmountInputDialog
     * without checking the connection state.
     */
    public final AmountResolver getResolver() {
        int toggle = 2 % 2;
        int next = sIndex + 55;
        int index = next % 128;
        sCounter = index;
        AmountResolver value;
        if (next % 2 != 0) {
            value = resolver;
            int dummy = 88 / 0;
        } else {
            value = resolver;
        }
        index += 11;
        sIndex = index % 128;
        if (index % 2 == 0) {
            throw null;
        }
        return value;
    }

    public final int getScale() {
        int toggle = 2 % 2;
        int next = sIndex + 119;
        sCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return scale;
    }

    /**
     * Case 1: returns kind boxed as an Integer, which getMode unboxes.
     */
    private static Object getKind(Object[] argsArray) {
        AmountInputController controller = (AmountInputController) argsArray[0];
        int toggle = 2 % 2;
        int next = sIndex + 77;
        int index = next % 128;
        sCounter = index;
        int parity = next % 2;
        int kindValue = controller.kind;
        if (parity != 0) {
            int dummy = 63 / 0;
        }
        index += 97;
        sIndex = index % 128;
        if (index % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return kindValue;
    }

    public final long getStep() {
        int toggle = 2 % 2;
        int next = sCounter + 21;
        sIndex = next % 128;
        long value;
        if (next % 2 == 0) {
            value = this.step;
            int dummy = 85 / 0;
        } else {
            value = this.step;
        }
        return value;
    }

    public final boolean isLocked() {
        int toggle = 2 % 2;
        int next = sCounter + 111;
        int index = sIndex = next % 128;
        int parity = next % 2;
        boolean value = this.isLocked;
        int after = index + 105;
        sCounter = after % 128;
        if (after % 2 != 0) {
            int dummy = 90 / 0;
        }
        return value;
    }

    public final boolean isEnabled() {
        int toggle = 2 % 2;
        int counter = sCounter;
        int next = counter + 103;
        sIndex = next % 128;
        int parity = next % 2;
        boolean value = isEnabled;
        int after = counter + 43;
        sIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Case 0: copies resolver, keyword, tag, label, cachedValue and offset from the config. It
     * then applies either the back reference (case 7) or the token, never both. A null config
     * changes nothing.
     */
    private static Object applyConfig(Object[] argsArray) {
        AmountInputController controller = (AmountInputController) argsArray[0];
        AmountConfig adapter = (AmountConfig) argsArray[1];
        int toggle = 2 % 2;
        if (adapter != null) {
            controller.resolver = adapter.resolver;
            controller.keyword  = adapter.keyword;
            controller.tag      = adapter.tag;
            controller.label    = adapter.label;
            controller.cachedValue = adapter.cachedValue;
            controller.offset   = adapter.offset;
            if (adapter.hasBackReference) {
                int next = sCounter + 5; sIndex = next % 128;
                if (next % 2 == 0) {
                    dispatch(new Object[]{controller, adapter.backReference}, -159587106, 159587113,
                            System.identityHashCode(controller));
                    ((Object) null).hashCode();
                    throw null;
                }
                dispatch(new Object[]{controller, adapter.backReference}, -159587106, 159587113,
                        System.identityHashCode(controller));
                return null;
            }
            controller.applyToken(adapter.token);
            int next = sIndex + 115; sCounter = next % 128;
            if (next % 2 != 0) { int dummy = 5 % 2; }
        }
        return null;
    }

    /**
     * Case 7: marks the result as present and takes state and shouldUpdate from the back
     * reference. Mode is 1 for the PRIMARY code and 3 otherwise. States 0 and 1 resolve the
     * connection state from mode and keyword.
     */
    private static Object applyState(Object[] argsArray) {
        int statusType = 0;
        AmountInputController controller = (AmountInputController) argsArray[0];
        BackReference info = (BackReference) argsArray[1];
        int toggle = 2 % 2;
        int next = sIndex + 63; sCounter = next % 128; int f = next % 2;
        controller.hasResult = true;
        controller.state = info.state;
        controller.shouldUpdate = info.shouldUpdate;

        int mode;
        if (controller.state == StateType.PRIMARY.getCode()) {
            int g = sIndex + 65; sCounter = g % 128;
            if (g % 2 != 0) { int dummy = 5 % 4; }
            mode = 1;
        } else {
            mode = 3;
        }
        StatusResolverProvider provider = StatusResolverProvider.INSTANCE;
        StatusResolver instance = (StatusResolver) StatusResolverProvider.dispatch(new Object[0], -1324758544, 1324758545, (int) System.currentTimeMillis());
        int currentState = controller.state;
        resolveConnect: {
            if (currentState != 0) {
                int g = sIndex + 117; sCounter = g % 128;
                if (g % 2 != 0 ? currentState != 1 : currentState != 1) {
                    break resolveConnect;
                }
            }
            controller.connectState = instance.resolveConnectState(mode, controller.keyword);
            int g = sIndex + 71; sCounter = g % 128; int h = g % 2;
        }
        // Non-primary states always use status type 2. The type chosen here decides both the tag
        // refresh and the status lookup below.
        if (controller.state == StateType.PRIMARY.getCode()) {
            int g = sCounter + 33; sIndex = g % 128;
            if (g % 2 == 0) { statusType = 1; }
        } else {
            statusType = 2;
        }
        // The tag is refreshed before resolveStatus because that call reads it. With shouldUpdate
        // the status is found from the new tag, not from the one copied out of AmountConfig.
        if (controller.shouldUpdate) { controller.tag = (String) StatusResolver.dispatch(new Object[]{instance, Integer.valueOf(statusType)}, -811574867, 811574872, statusType); }
        controller.pendingState = instance.resolveStatus(statusType, controller.tag);
        return null;
    }

    /**
     * Token path: clears hasResult and takes state and shouldUpdate from the token. Connection
     * state is resolved only for states 0 and 1. PRIMARY and SECONDARY then get either a SKIPPED
     * status when shouldUpdate is set, or the status of resolveResult(tag), which is also kept in
     * pendingAction.
     */
    private void applyToken(TokenState token) {
        int dummy = 2 % 2;
        int next = sIndex + 111;
        sCounter = next % 128;

        int mode;
        if (next % 2 != 0) {
            hasResult = false;
            state = token.state;
            shouldUpdate = token.shouldUpdate;
            if (state != StateType.PRIMARY.getCode()) {
                mode = 3;
            } else {
                mode = 1;
            }
        } else {
            hasResult = false;
            state = token.state;
            shouldUpdate = token.shouldUpdate;
            if (state != StateType.PRIMARY.getCode()) {
                mode = 3;
            } else {
                mode = 1;
            }
        }

        // The resolver comes from StatusResolverProvider.dispatch with keys that sum to 1, the
        // same call applyState makes.
        StatusResolverProvider engine = StatusResolverProvider.INSTANCE;
        StatusResolver handler = (StatusResolver) StatusResolverProvider.dispatch(
                new Object[0],
                -1324758544,
                1324758545,
                (int) System.currentTimeMillis()
        );

        if (state == 0 || state == 1) {
            connectState = handler.resolveConnectState(mode, keyword);
            int after = sCounter + 3;
            sIndex = after % 128;
            int dummy2 = after % 2;
        }

        // For PRIMARY, a set shouldUpdate skips the resolver lookup entirely, so pendingAction
        // keeps whatever an earlier call stored.
        if (state == StateType.PRIMARY.getCode()) {
            if (token.shouldUpdate) {
                pendingState = StatusResolver.Status.PRIMARY_SKIPPED;
                int after = sCounter + 99;
                sIndex = after % 128;
                if (after % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            pendingAction = handler.resolveResult(tag);
            pendingState = pendingAction.status;
            return;
        }
        // States that are neither PRIMARY nor SECONDARY return without touching pendingState or
        // pendingAction.
        if (state == StateType.SECONDARY.getCode()) {
            int after = sCounter + 107;
            sIndex = after % 128;
            if (after % 2 == 0) {
                boolean valid = token.shouldUpdate;
                int dummy6 = 73 / 0;
                if (valid) {
                    pendingState = StatusResolver.Status.SECONDARY_SKIPPED;
                    return;
                }
            } else if (token.shouldUpdate) {
                pendingState = StatusResolver.Status.SECONDARY_SKIPPED;
                return;
            }
            pendingAction = handler.resolveResult(tag);
            pendingState = pendingAction.status;
        }
    }


    public final boolean hasResult() {
        int flag = 2 % 2;
        int next = sCounter + 75;
        sIndex = next % 128;

        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return hasResult;
    }

    public final int getState() {
        int flag = 2 % 2;
        int base = sIndex;
        int next = base + 25;
        sCounter = next % 128;
        int parity = next % 2;
        int value = this.state;
        int after = base + 111;
        sCounter = after % 128;

        if (after % 2 != 0) {
            int dummy = 91 / 0;
        }
        return value;
    }

    public final boolean shouldUpdate() {
        int flag = 2 % 2;
        int next = sCounter + 29;
        int index = next % 128;
        sIndex = index;

        if (next % 2 == 0) {
            throw null;
        }

        boolean value = shouldUpdate;
        index += 79;
        sCounter = index % 128;
        int parity = index % 2;
        return value;
    }

    public final String getKeyword() {
        int flag = 2 % 2;
        int next = sIndex + 95;
        int index = next % 128;
        sCounter = index;

        String k;
        if (next % 2 != 0) {
            k = keyword;
            int dummy = 84 / 0;
        } else {
            k = keyword;
        }

        index += 39;
        sIndex = index % 128;

        if (index % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return k;
    }

    public final String getTag() {
        int flag = 2 % 2;
        int counter = sCounter;
        int next = counter + 109;
        sIndex = next % 128;

        String t;
        if (next % 2 == 0) {
            t = tag;
            int dummy = 73 / 0;
        } else {
            t = tag;
        }

        counter += 89;
        sIndex = counter % 128;

        int tmpCheck = counter % 2;

        return t;
    }

    public final String getLabel() {
        int flag = 2 % 2;
        int counter = sCounter;
        int next = counter + 73;
        sIndex = next % 128;
        int parity = next % 2;

        String lbl = label;

        int after = counter + 25;
        sIndex = after % 128;

        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return lbl;
    }

    public final StatusResolver.Status getPendingState() {
        int flag = 2 % 2;
        int counter = sCounter;
        int next = counter + 19;
        sIndex = next % 128;
        int parity = next % 2;

        StatusResolver.Status value = pendingState;

        int after = counter + 107;
        sIndex = after % 128;

        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return value;
    }

    public final StatusResolver.ConnectState getConnectState() {
        int flag = 2 % 2;
        int next = sIndex + 63;
        int index = sCounter = next % 128;
        int parity = next % 2;

        StatusResolver.ConnectState value = connectState;

        int after = index + 7;
        sIndex = after % 128;

        if (after % 2 == 0) {
            int dummy = 88 / 0;
        }

        return value;
    }

    /**
     * True only when connectState is DEFAULT. A null state or any other value gives false, which
     * makes non-51 input taps open AmountOptionDialog.
     */
    private boolean checkConnected() {
        int flag = 2 % 2;
        int next = sIndex + 35;
        int index = next % 128;
        sCounter = index;
        int parity = next % 2;

        StatusResolver.ConnectState current = connectState;
        boolean result = false;

        if (current != null) {
            index += 7;
            sIndex = index % 128;

            if (index % 2 == 0) {
                StatusResolver.ConnectState defaultState = StatusResolver.ConnectState.DEFAULT;

                int dummy = 53 / 0;

                if (current == defaultState) {
                    result = true;
                }
            } else if (current == StatusResolver.ConnectState.DEFAULT) {
                result = true;
            }
        }

        int after = sCounter + 109;
        sIndex = after % 128;

        int checker = after % 2;

        return result;
    }

    /**
     * Case 4: returns pendingText for the accessibility delegates.
     */
    private static Object getPendingText(Object[] argsArray) {
        AmountInputController controller = (AmountInputController) argsArray[0];

        int dummy = 2 % 2;
        int next = sIndex + 1;
        sCounter = next % 128;
        int checker = next % 2;

        String text = controller.pendingText;

        if (checker != 0) {
            throw null;
        }

        return text;
    }

    /**
     * Dispatch keys sum to 5, so this runs setAmountValue.
     */
    public final void updateAmount(long newAmount) {
        dispatch(
                new Object[]{this, Long.valueOf(newAmount)},
                1716413816,
                -1716413811,
                System.identityHashCode(this)
        );
    }

    /**
     * Keys sum to 0, so this runs applyConfig, the same call handleClick makes before opening a
     * dialog.
     */
    private void applyAdapter(AmountConfig adapterResult) {
        dispatch(
                new Object[]{this, adapterResult},
                506468932,
                -506468932,
                System.identityHashCode(this)
        );
    }

    /**
     * Keys sum to 3, so this runs rebindViewsImpl and leaves the new input tap-only.
     */
    public final void bindView(View view) {
        dispatch(
                new Object[]{this, view},
                -785810619,
                785810622,
                System.identityHashCode(this)
        );
    }

    /**
     * Keys sum to 2, so this runs setCallbackImpl.
     */
    public final void setOwnerCallback(TrackingTarget callback) {
        dispatch(
                new Object[]{this, callback},
                1761323848,
                -1761323846,
                System.identityHashCode(this)
        );
    }

    /**
     * Keys sum to 8, so every click on the buttons or the tap-only input goes to handleClick.
     */
    @Override
    public final void onClick(View v) {
        dispatch(
                new Object[]{this, v},
                -1540924354,
                1540924362,
                System.identityHashCode(this)
        );
    }

    /**
     * Keys sum to 1, so this returns kind through getKind.
     */
    public final int getMode() {
        return ((Integer) dispatch(
                new Object[]{this},
                1040675608,
                -1040675607,
                System.identityHashCode(this)
        )).intValue();
    }

    /**
     * Keys sum to 7, so this runs applyState.
     */
    private void applyBackReference(BackReference info) {
        dispatch(
                new Object[]{this, info},
                -159587106,
                159587113,
                System.identityHashCode(this)
        );
    }

    /**
     * Keys sum to 6, so this returns computeStep's step and also overwrites remainder.
     */
    private long computeAmount(long val, int type, boolean flagA, boolean flagB) {
        return ((Long) dispatch(
                new Object[]{this, Long.valueOf(val), Integer.valueOf(type), Boolean.valueOf(flagA), Boolean.valueOf(flagB)},
                225074001,
                -225073995,
                type
        )).longValue();
    }

    /**
     * Package-level accessor the accessibility delegates use to read the current input, so they
     * follow rebindViews.
     */
    static EditText getAmountInput(AmountInputController instance) {
        int dummyFlag = 2 % 2;
        int base = sIndex;
        int next = base + 15;
        sCounter = next % 128;
        int parity = next % 2;

        EditText inputRef = instance.amountInput;

        int after = base + 5;
        sCounter = after % 128;
        int parityAfter = after % 2;

        return inputRef;
    }

    /**
     * Package-level accessor the delegates use to read the message text when they build node text.
     */
    static TextView getMessageView(AmountInputController controller) {
        int dummyFlag = 2 % 2;
        int counter = sCounter;
        int next = counter + 69;
        sIndex = next % 128;
        int parity = next % 2;

        TextView messageRef = controller.messageView;

        int after = counter + 41;
        sIndex = after % 128;

        if (after % 2 == 0) {
            throw null;
        }

        return messageRef;
    }



    /**
     * Produces 1 - 2 * lengthSeed bytes. The first is base + 102 and each later one adds the next
     * encodedBytes entry after position 3 - 4 * positionSeed. The bytes become a String with high
     * byte 0 for each char.
     */
    private static void decodeChunk(int lengthSeed, byte positionSeed, int base, Object[] target) {
        int shiftIndex = 3 - positionSeed * 4;
        int baseStart = base + 102;
        int totalLength = 1 - lengthSeed * 2;

        byte[] dynamicBytes = encodedBytes;
        byte[] resultBytes = new byte[totalLength];

        int bytesCounter;
        // With a null source the start value is offset by shiftIndex. A one-byte result ends
        // before the array is ever indexed.
        if (dynamicBytes == null) {
            bytesCounter = 0;
            baseStart = shiftIndex + baseStart;
        } else {
            bytesCounter = 0;
        }

        while (true) {
            shiftIndex++;
            int nextCounter = bytesCounter + 1;
            resultBytes[bytesCounter] = (byte) baseStart;
            if (nextCounter == totalLength) {
                target[0] = new String(resultBytes, 0);
                return;
            }
            byte byteValue = dynamicBytes[shiftIndex];
            bytesCounter = nextCounter;
            baseStart += byteValue;
        }
    }

    /**
     * Because of type erasure the cast to T is unchecked, so any Throwable, checked or not, leaves
     * here unchanged. The RuntimeException return type lets callers write throw sneakyThrow(t) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
