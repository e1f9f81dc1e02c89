/*
 * Tracks the soft keyboard for an Activity by attaching one small KeyboardLayout, which holds a
 * focusable EditText, to the window's decor view. A global layout listener on the content view
 * recomputes the keyboard height on every layout pass. The height is the root height minus the
 * status bar height, the bottom stable inset and the visible display frame height. Positive
 * heights are stored and reported to a height listener, and visibility is reported to weakly held
 * listeners. Static helpers and internal lookups go through dispatch, which picks an
 * implementation from the sum of two int arguments. The package name for the status bar resource
 * lookup comes from decodeString and its reflectively loaded helpers.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import o.CharDecodeState;

public final class KeyboardLayout extends FrameLayout {
    /**
     * Byte deltas that decodeMethodName subtracts one by one after the first byte; they are only
     * read when a name longer than one byte is asked for.
     */
    private static final byte[] nameDeltas = {};
    /**
     * Passed unchanged to the per-character decoder method, and XORed with a constant for
     * CharDecodeState.prepare.
     */
    private static long decodeKey = 1165963513398518214L;
    private EditText inputField;
    /**
     * Stays -1 until the first positive measurement, then keeps the last positive height even
     * after the keyboard closes.
     */
    private int keyboardHeight = -1;
    /**
     * Cache for statusBarHeightImpl with -1 as the unset marker; it holds the bottom stable inset,
     * not a resource value.
     */
    private int statusBarHeight = -1;
    /**
     * Field initializers run after super(activity), so getResources already works here; the value
     * is fixed for the view's life.
     */
    private final int statusBarHeightRes = resolveStatusBarHeight();
    private boolean isKeyboardVisible = false;
    private HeightListener heightListener;
    /**
     * Weak references do not keep listeners alive; cleared entries are skipped when notifying but
     * never removed from the list.
     */
    private List<WeakReference<KeyboardVisibilityListener>> listeners = new ArrayList<>();

    public interface KeyboardVisibilityListener {
        void onKeyboardVisible();

        void onKeyboardDismissed();
    }

    interface HeightListener {
        void onHeightChanged(int height);
    }

    private KeyboardLayout(Activity activity) {
        super(activity);
        // The view is sized square from one dimension resource.
        int size = activity.getResources().getDimensionPixelSize(AppResources.Dimen.keyboardLayoutSize);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        inputField = new EditText(activity);
        inputField.setFocusable(true);
        inputField.setFocusableInTouchMode(true);
        inputField.setVisibility(View.VISIBLE);
        // No-extract keeps the IME from replacing the activity with a full-screen editor in
        // landscape.
        inputField.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        inputField.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        addView(inputField);
        // The listener is added to the content view's tree observer and never removed in the code
        // here.
        activity.getWindow().getDecorView().findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(activity));
    }

    final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private final Activity activity;

        KeyboardLayoutListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final void onGlobalLayout() {
            // For example, root 2000, status bar 60, inset 100 and visible frame 60..1100 give
            // 2000 - 60 - 100 - 1040 = 800.
            int kbHeight = computeKeyboardHeight(activity);
            isKeyboardVisible = kbHeight > 0;
            // The height listener fires only when a positive height differs from the stored one,
            // so repeated passes at 800 notify it once.
            if (kbHeight > 0 && keyboardHeight != kbHeight) {
                keyboardHeight = kbHeight;
                if (heightListener != null) {
                    heightListener.onHeightChanged(kbHeight);
                }
            }
            // Visibility listeners are notified on every layout pass, so they can get repeated
            // visible or dismissed calls.
            if (listeners == null || kbHeight <= 0) {
                notifyKeyboardDismissed();
            } else {
                notifyKeyboardVisible();
            }
        }
    }

    /**
     * Reuses an existing KeyboardLayout among the decor's direct children, so each window gets at
     * most one.
     */
    public static KeyboardLayout getKeyboardLayout(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof KeyboardLayout) {
                return (KeyboardLayout) decor.getChildAt(i);
            }
        }
        KeyboardLayout layout = new KeyboardLayout(activity);
        decor.addView(layout);
        return layout;
    }

    private int readStatusBarHeight() {
        // Uses the cached bottom stable inset from readKeyboardHeight, despite its name.
        return (int) getRootView().getHeight() - statusBarHeightRes - readKeyboardHeight();
    }

    private int resolveStatusBarHeight() {
        int result = 0;
        Resources resources = getResources();
        float minVolume = AudioTrack.getMinVolume();
        // Maps the sign of the minimum volume to 1, 0 or -1 as the decode seed.
        int seed = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeString(seed, encoded, decoded);
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", ((String) decoded[0]).intern());
        // getIdentifier returns 0 when no match exists, which leaves the height at 0.
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private int readKeyboardHeight() {
        // 1581497015 + -1581497014 = 1, so dispatch runs statusBarHeightImpl on this view.
        return ((Integer) dispatch(new Object[]{this}, 1581497015, -1581497014,
                System.identityHashCode(this))).intValue();
    }

    static void showKeyboard(EditText editText) {
        // -358513946 + 358513949 = 3 selects requestInputFocus; the time-based salt has no effect
        // on the choice.
        dispatch(new Object[]{editText}, -358513946, 358513949, (int) System.currentTimeMillis());
    }

    static void hideKeyboard(Activity activity) {
        // -675673130 + 675673132 = 2 selects hideKeyboardImpl.
        dispatch(new Object[]{activity}, -675673130, 675673132, (int) System.currentTimeMillis());
    }

    public final void addKeyboardListener(KeyboardVisibilityListener listener) {
        // Duplicates are not checked, so adding the same listener twice notifies it twice.
        listeners.add(new WeakReference<>(listener));
    }

    final void setHeightListener(HeightListener listener) {
        heightListener = listener;
    }

    private int computeKeyboardHeight(Activity activity) {
        Rect visibleFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        // A visible frame that covers the whole usable area gives zero or less, which callers
        // treat as hidden.
        return readStatusBarHeight() - (visibleFrame.bottom - visibleFrame.top);
    }

    private void notifyKeyboardVisible() {
        Iterator<WeakReference<KeyboardVisibilityListener>> it = listeners.iterator();
        while (it.hasNext()) {
            WeakReference<KeyboardVisibilityListener> ref = it.next();
            if (ref.get() != null) {
                (ref.get()).onKeyboardVisible();
            }
        }
    }

    private void notifyKeyboardDismissed() {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            WeakReference ref = (WeakReference) it.next();
            if (ref.get() != null) {
                ((KeyboardVisibilityListener) ref.get()).onKeyboardDismissed();
            }
        }
    }

    public final EditText getInputField() {
        return inputField;
    }

    public final int getKeyboardHeight() {
        return keyboardHeight;
    }

    // The selector works out to first + second.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int notSalt = ~salt;
        int either = first | second;
        // With e = first | second, the terms reduce to (first & second) + e = first + second for
        // any salt, because the salt bits and their complement together cover ~e.
        int selector = first * 829 + second * 829 + (~(~first | ~second) | ~(notSalt | first | second)) * -828
                + (either | notSalt) * -828 + ~either * 828;
        // Selector 0 and any value other than 1, 2 or 3 fall through to stableInsetsBottomImpl.
        return selector != 1
                ? selector != 2 ? selector != 3 ? stableInsetsBottomImpl(args) : requestInputFocus(args)
                : hideKeyboardImpl(args) : statusBarHeightImpl(args);
    }

    private static Object statusBarHeightImpl(Object[] args) {
        KeyboardLayout polyHeight = (KeyboardLayout) args[0];
        if (polyHeight.statusBarHeight == -1) {
            // 1782680975 - 1782680975 = 0 selects stableInsetsBottomImpl, and the result is cached
            // for later calls.
            polyHeight.statusBarHeight = ((Integer) dispatch(new Object[]{polyHeight}, 1782680975, -1782680975,
                    System.identityHashCode(polyHeight))).intValue();
        }
        return polyHeight.statusBarHeight;
    }

    private static Object stableInsetsBottomImpl(Object[] args) {
        KeyboardLayout polyHeight = (KeyboardLayout) args[0];
        try {
            // Reads the framework's hidden attach info from View by reflection; a missing field or
            // denied access lands in the catch and yields 0.
            Field loc = View.class.getDeclaredField("mAttachInfo");
            loc.setAccessible(true);
            Object attachInfo = loc.get(polyHeight);
            // A view that is not attached has null attach info, so 0 is returned.
            if (attachInfo != null) {
                loc = attachInfo.getClass().getDeclaredField("mStableInsets");
                loc.setAccessible(true);
                Rect insets = (Rect) loc.get(attachInfo);
                return (Integer) insets.bottom;
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    private static Object requestInputFocus(Object[] args) {
        EditText editText = (EditText) args[0];
        // Posting defers focus and IME until the view's queued work runs; the keyboard is shown
        // only if focus was granted.
        editText.post(new Runnable() {
            @Override
            public final void run() {
                if (editText.requestFocus()) {
                    InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
        });
        return null;
    }

    private static Object hideKeyboardImpl(Object[] args) {
        Activity activity = (Activity) args[0];
        View focusedView = activity.getCurrentFocus();
        // With nothing focused there is no window token to hide from, so the call does nothing.
        if (focusedView != null) {
            InputMethodManager imm = (InputMethodManager) focusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }
        return null;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        try {
            // The loop advances only through the second reflective call, which receives state;
            // nothing else here changes state.index.
            CharDecodeState state = new CharDecodeState();
            char[] chars = CharDecodeState.prepare(decodeKey ^ 0xaffb532e2249ab5eL, encoded, seed);
            // The first four prepared chars act as a repeating XOR mask and are left out of the
            // result.
            state.index = 4;
            while (state.index < chars.length) {
                state.offset = state.index - 4;
                int index = state.index;
                // Each char from index 4 on is XORed with chars[index % 4] before going to the
                // decoder with its offset and key.
                long value = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = value;
                    Object method = DecoderRegistry.methodCache.get(886304751);
                    // The class load and method lookup happen only on a cache miss; later chars
                    // and calls reuse the Method stored under the fixed key.
                    if (method == null) {
                        int classIndex = 1442 - (byte) KeyEvent.getModifierMetaStateMask();
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long uptime = SystemClock.elapsedRealtime();
                        Class decoderClass = (Class) DecoderRegistry.loadClass(classIndex,
                                4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 46077));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = decoderClass.getMethod((String) name[0], long.class, long.class, long.class);
                        DecoderRegistry.methodCache.put(886304751, method);
                    }
                    chars[index] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the invoked method, so the underlying cause
                    // is rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {state, state};
                    Object method = DecoderRegistry.methodCache.get(-789587392);
                    if (method == null) {
                        Class decoderClass = (Class) DecoderRegistry.loadClass(1080
                                - (ViewConfiguration.getTouchSlop() >> 8), TextUtils.getTrimmedLength("") + 10,
                                (char) Drawable.resolveOpacity(0, 0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        DecoderRegistry.methodCache.put(-789587392, method);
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
            // Skips the four mask chars.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // Rethrows checked throwables without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeMethodName(byte lengthSeed, byte startSeed, int base, Object[] out) {
        int scaled = lengthSeed * 4;
        int position = 3 - startSeed * 3;
        byte[] deltas = nameDeltas;
        int current = 66 - base;
        // The name has 1 - 4 * lengthSeed bytes; with lengthSeed 0 it is one byte, and the loop
        // returns right after writing it.
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (deltas == null) {
            // This branch runs only when deltas is null and resets the start value from position
            // and last.
            current = position + -last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            int next = index + 1;
            if (index == last) {
                // The hibyte String constructor sets the high byte of each char to zero.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            current += -deltas[position];
            index = next;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked throwable escape, and the RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
