/*
 * An edit text that shows a clear icon in its right compound-drawable slot while it holds text,
 * and empties itself when that icon is tapped. init installs the widget as its own touch and focus
 * listener through the superclass setters, and registers a TextChangeWatcher whose callback is
 * onValueChanged. The overridden listener setters only store caller listeners in fields, so
 * onTouch and onFocusChange can forward the events they do not consume. updateClearIcon swaps the
 * right drawable between clearIcon and null and keeps the other three slots. The icon resource is
 * looked up by name in a package whose name decode builds at runtime. The static counters toggleA
 * and toggleB are advanced by most methods, and their parity chooses between alternative branches.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Method;

public class ClearableEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextChangeWatcher.Callback {
    /**
     * Taken from the right compound drawable at construction, or loaded from a resource when that
     * slot is empty; it is kept here so it can be put back after being hidden.
     */
    private Drawable clearIcon;

    /**
     * When true, the icon stays after focus is lost as long as the text is non-empty;
     * onFocusChange reads it on the next focus change.
     */
    private boolean alwaysShowClear = false;

    /**
     * The widget registers itself with the superclass setters, so caller listeners are kept here
     * and called after the widget's own handling.
     */
    private View.OnTouchListener userTouchListener;
    private View.OnFocusChangeListener userFocusListener;

    /**
     * Read by decodeStringBytes; index i + 5 is the first entry it adds.
     */
    private static final byte[] obfuscatedBytes = {};
    private static final int obfuscatedSize = 34;
    /**
     * Counters advanced inside decode; stateA takes (stateB + n) % 128, and stateB is never
     * changed in this class.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int toggleA = 0;
    private static int toggleB = 1;
    /**
     * Passed as the second int argument to the per-character method that decode resolves through
     * reflection.
     */
    private static int decodeKey = 1398395469;

    public ClearableEditText(Context context) {
        super(context);
        // Runs after super so that compound drawables from XML attributes are already set when
        // init reads the right slot.
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        int i = 2 % 2;
        int i2 = toggleB + 31;
        toggleA = i2 % 128;
        int i3 = i2 % 2;
        // Not passed to super, because that would replace the widget as touch listener and disable
        // the clear tap.
        userTouchListener = onTouchListener;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        int i = 2 % 2;
        int i2 = toggleB + 55;
        toggleA = i2 % 128;
        int i3 = i2 % 2;
        // Stored only; onFocusChange calls it after updating the icon.
        userFocusListener = onFocusChangeListener;
        int i4 = toggleB + 47;
        toggleA = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int i = 2 % 2;
        int i2 = toggleB + 113;
        toggleA = i2 % 128;
        // Parity picks the right slot (index 2) or the bottom slot (3); the right slot is non-null
        // only while updateClearIcon shows the icon.
        if (i2 % 2 != 0 ? getCompoundDrawables()[3] != null : getCompoundDrawables()[2] != null) {
            int i3 = toggleA + 77;
            toggleB = i3 % 128;
            // A touch on the clear icon at the right edge consumes the event
            if (i3 % 2 == 0 ?
                    motionEvent.getX() > (getWidth() << getPaddingRight()) * clearIcon.getIntrinsicWidth()
                    : motionEvent.getX() > (getWidth() - getPaddingRight()
                    - clearIcon.getIntrinsicWidth())) {
                // Action 1 is ACTION_UP, so the text is cleared only when the finger lifts, while
                // down and move events in the icon area are still consumed below.
                if (motionEvent.getAction() == 1) {
                    int i4 = toggleB + 13;
                    toggleA = i4 % 128;
                    int i5 = i4 % 2;

                    // Empties the text and hides the icon at once, so the icon does not depend on
                    // the text watcher to disappear.
                    setText(null);
                    updateClearIcon(false);

                    int i6 = toggleA + 89;
                    toggleB = i6 % 128;
                    int i7 = i6 % 2;

                }
                // Returning true keeps the event from the user listener and from the TextView's
                // own touch handling, so tapping the icon does not move the cursor.
                return true;
            }
        }
        // False when no listener is set, which lets the TextView handle the touch normally.
        return userTouchListener != null && userTouchListener.onTouch(view, motionEvent);
    }

    // Builds a string from encoded characters, using reflectively resolved helpers for each step.
    private static void decode(int key, int l, boolean lowerWrap, int size, char[] inputChars, Object[] obfKey) {
        try {
            int originLength = 2 % 2;
            // deoKey carries index, shift and the current char; it is passed as both arguments to
            // a reflectively resolved method. This method never increments index itself, so the
            // loop ends only when index reaches size.
            CharDecodeState deoKey = new CharDecodeState();
            char[] key_tmp = new char[size];

            deoKey.index = 0;
            Throwable failure;
            decoding:
            while (true) {
                // Once every char is converted, the optional rotation and reversal run and the
                // result goes into obfKey[0].
                if (deoKey.index >= size) {
                    if (l > 0) {
                        deoKey.shift = l;

                        char[] tmpKey = new char[size];

                        // rotate the characters left by the shift amount
                        System.arraycopy(key_tmp, 0, tmpKey, 0, size);
                        // Rotates left by shift: with size 5 and shift 2, "abcde" becomes "cdeab";
                        // shift must not exceed size, or arraycopy throws.
                        System.arraycopy(tmpKey, 0, key_tmp, size - deoKey.shift, deoKey.shift);
                        System.arraycopy(tmpKey, deoKey.shift, key_tmp, 0, size - deoKey.shift);
                    }

                    if (lowerWrap) {

                        stateA = (stateB + 49) % 128;
                        int i = stateA % 2;

                        // reverse the characters
                        char[] new_key = new char[size];

                        deoKey.index = 0;
                        while (deoKey.index < size) {
                            // Writes the chars in reverse order into new_key, which replaces
                            // key_tmp after the loop.
                            new_key[deoKey.index] = key_tmp[size - deoKey.index - 1];

                            try {
                                Object[] array = new Object[]{deoKey, deoKey};
                                // Each Method is resolved once and then cached in
                                // ReflectionCache.methodCache under a fixed integer key.
                                Object o = ReflectionCache.methodCache.get(-582734498);
                                if (o == null) {
                                    int b = 1466 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    char c = (char) (Color.green(0));
                                    Class<?> cls = (Class<?>) ReflectionCache.resolveClass(b, (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 37, c);

                                    o = cls.getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-582734498, o);
                                }
                                ((Method) o).invoke(null, array);
                            } catch (Throwable th2) {
                                failure = th2;
                                break decoding;
                            }

                            stateA = (stateB + 41) % 128;
                            int i4 = stateA % 2;

                        }
                        stateA = (stateB + 75) % 128;
                        int i5 = stateA % 2;
                        key_tmp = new_key;
                    }

                    obfKey[0] = new String(key_tmp);
                    return;
                }

                stateA = (stateB + 73) % 128;
                int i3 = stateA % 2;
                deoKey.currentChar = inputChars[deoKey.index];
                // Each input char is first offset by key, and the sum is then replaced by the char
                // returned from the cached method, called with that value and decodeKey.
                key_tmp[deoKey.index] = (char) (key + deoKey.currentChar);
                int position = deoKey.index;
                char c = key_tmp[position];
                char charValue;
                try {
                    Object[] args = new Object[]{(int) c, decodeKey};
                    Object o = ReflectionCache.methodCache.get(-126473159);
                    if (o == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.resolveClass(655 - TextUtils.getTrimmedLength(""),
                                TextUtils.getOffsetAfter("", 0) + 59,
                                (char) (11422 - ExpandableListView.getPackedPositionGroup(0L)));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] nameHolder = new Object[1];
                        decodeStringBytes(b, b1, (byte) (b1 - 1), nameHolder);
                        o = cls.getMethod((String) nameHolder[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-126473159, o);
                    }
                    charValue = (Character) ((Method) o).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
                key_tmp[position] = charValue;
                try {
                    Object[] array = new Object[]{deoKey, deoKey};
                    Object o = ReflectionCache.methodCache.get(-582734498);
                    if (o == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.resolveClass(1466 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                38 - View.getDefaultSize(0, 0),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                        o = cls.getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-582734498, o);
                    }
                    ((Method) o).invoke(null, array);
                } catch (Throwable th) {
                    failure = th;
                    break;
                }
            }
            // Reached only after a reflective step fails; an InvocationTargetException's cause is
            // thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow throws any Throwable unchecked through generic erasure, so decode declares
            // no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        int i = 2 % 2;
        int i2 = toggleA + 107;
        toggleB = i2 % 128;
        int i3 = i2 % 2;
        Editable text = getText();
        boolean show = true;
        boolean empty;
        // Empty covers both a null Editable and zero length.
        if (text != null && getText().length() > 0) {
            int i4 = toggleA + 13;
            toggleB = i4 % 128;
            int i5 = i4 % 2;
            empty = false;
        } else {
            empty = true;
        }
        boolean visible = !empty;

        updateClearIcon(visible);

        // Focused: icon shown if non-empty. Unfocused: shown only when alwaysShowClear is set and
        // the text is non-empty; e.g. text "abc" with alwaysShowClear false loses focus and the
        // icon hides.
        if (z) {
            updateClearIcon(visible);
        } else {
            if (alwaysShowClear && !empty) {
                int i4 = toggleB + 63;
                toggleA = i4 % 128;
                int i5 = i4 % 2;
            } else {
                show = false;
            }
            updateClearIcon(show);
            int i6 = toggleA + 63;
            toggleB = i6 % 128;
            int i7 = i6 % 2;
        }
        // Forwarded on both gain and loss of focus, after the icon state is set.
        if (userFocusListener != null) {
            userFocusListener.onFocusChange(view, z);
        }
    }

    /**
     * Text-change callback; it does nothing while unfocused, so text set programmatically on an
     * unfocused field leaves the icon as it is.
     */
    @Override
    public final void onValueChanged(String str) {
        int i = 2 % 2;
        boolean z = true;
        if (isFocused()) {
            int i2 = toggleB + 21;
            toggleA = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 66 / 0;
            }
            // A null or empty value hides the icon, and any other value shows it.
            if (str == null || str.length() == 0) {
                int i4 = toggleB + 11;
                toggleA = i4 % 128;
                int i5 = i4 % 2;
                z = false;
            }
            updateClearIcon(z);
        }
    }

    private void init() {
        int i = 2 % 2;
        int i2 = toggleA + 93;
        toggleB = i2 % 128;
        int i3 = i2 % 2;
        // the right compound drawable serves as the clear icon
        Drawable drawable = getCompoundDrawables()[2];
        clearIcon = drawable;
        if (drawable == null) {
            int i4 = toggleA + 37;
            toggleB = i4 % 128;
            int i5 = i4 % 2;
            // If getIdentifier returns 0, getDrawable throws Resources.NotFoundException.
            clearIcon = getResources().getDrawable(getClearIconResId());
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so they are set here to
        // the intrinsic size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // Starts hidden whatever the initial text is; it appears on the next focus or text change.
        updateClearIcon(false);
        // super is used because the overridden setters would only store the widget into the user
        // listener fields.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new TextChangeWatcher(this, this));
    }

    private int getClearIconResId() {
        int i = 2 % 2;
        int i2 = toggleA + 45;
        toggleB = i2 % 128;
        Resources resources;
        Object defPackage;
        // Parity selects one of two argument sets for decode; each yields the package name in
        // which the drawable name is looked up.
        if (i2 % 2 == 0) {
            resources = getResources();
            int i3 = 11981 << KeyEvent.keyCodeFromString("");
            int i4 = 4 % (byte) KeyEvent.getModifierMetaStateMask();
            int i5 = 61 << View.resolveSizeAndState(1, 0, 1);
            char[] charArray = {};
            Object[] objArr = new Object[1];
            decode(i3, i4, false, i5, charArray, objArr);
            defPackage = objArr[0];
        } else {
            resources = getResources();
            int i3 = 141 - KeyEvent.keyCodeFromString("");
            int i4 = 4 - (byte) KeyEvent.getModifierMetaStateMask();
            int i5 = 7 - View.resolveSizeAndState(0, 0, 0);
            char[] charArray = {};
            Object[] objArr = new Object[1];
            decode(i3, i4, true, i5, charArray, objArr);
            defPackage = objArr[0];
        }
        return resources.getIdentifier("ic_clear_holo_light", "drawable", ((String) defPackage).intern());
    }

    public void setAlwaysShowClearButtonIfNotEmpty(boolean z) {
        int i = 2 % 2;
        int i2 = toggleB + 55;
        toggleA = i2 % 128;
        int i3 = i2 % 2;
        // Does not refresh the icon; the flag is read on the next focus change.
        alwaysShowClear = z;
        if (i3 != 0) {
            int i4 = 47 / 0;
        }
        int i5 = toggleA + 23;
        toggleB = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 5 / 0;
        }
    }

    private void updateClearIcon(boolean z) {
        int i = 2 % 2;
        int i2 = toggleA;
        int i3 = i2 + 19;
        toggleB = i3 % 128;
        int i4 = i3 % 2;
        // a null right drawable hides the clear icon
        Drawable drawable = null;
        if (i4 == 0) {
            throw null;
        }
        if (z) {
            int i5 = i2 + 105;
            toggleB = i5 % 128;
            int i6 = i5 % 2;
            drawable = clearIcon;
        } else {
            int i7 = i2 + 5;
            toggleB = i7 % 128;
            int i8 = i7 % 2;
        }
        // Only the right slot changes; the other three are read back and passed unchanged.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable, getCompoundDrawables()[3]);
    }

    private static void decodeStringBytes(short s, byte b, int i, Object[] objArr) {
        int i2 = i + 4;
        byte[] bArr = obfuscatedBytes;
        int i3 = s * 2;
        int i4 = 107 - (b * 2);

        byte[] bArr2 = new byte[i3 + 1];
        int i5 = 0;
        if (bArr == null) {
            i4 += i3;
        }
        while (true) {
            bArr2[i5] = (byte) i4;
            if (i5 == i3) {
                // The (bytes, hibyte) String constructor makes each char from hibyte 0 and one
                // byte.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i2++;
            i4 += bArr[i2];
            i5++;
        }
    }

    /**
     * The cast is unchecked, so the throwable propagates as is; the declared RuntimeException
     * return only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
