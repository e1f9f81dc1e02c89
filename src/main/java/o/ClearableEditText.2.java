package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;

public class ClearableEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {
    private Drawable clearDrawable;
    private OnFocusChangeListener focusListener;
    private OnTouchListener touchListener;
    private boolean alwaysShowClearButton = false;
    private static final byte[] stringData = {};
    private static final int stringMask = 237;
    private static int guardCounterA = 0;
    private static int guardCounterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;
    private static long decodeKey = -8061718307843121276L;

    public ClearableEditText(Context context) {
        super(context);
        initClearButton();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearButton();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearButton();
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        int i = 2 % 2;
        int i2 = stateA + 41;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        this.touchListener = listener;
        if (i3 == 0) {
            int i4 = 0 / 0;
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        int i = 2 % 2;
        int i2 = stateB + 67;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        this.focusListener = listener;
        if (i3 != 0) {
            int i4 = 90 / 0;
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int i = 2 % 2;
        if (getCompoundDrawables()[2] != null) {
            boolean z;
            int i2 = stateB + 7;
            stateA = i2 % 128;
            if (i2 % 2 != 0) {
                z = motionEvent.getX() > ((float) (getWidth() / getPaddingRight())) * ((float) this.clearDrawable.getIntrinsicWidth());
            } else {
                z = motionEvent.getX() > ((float) getWidth()) - ((float) getPaddingRight()) - ((float) this.clearDrawable.getIntrinsicWidth());
            }
            if (z) {
                if (motionEvent.getAction() == 1) {
                    setText("");
                }
                return true;
            }
        }
        if (this.touchListener != null) {
            boolean onTouch = this.touchListener.onTouch(view, motionEvent);
            int i3 = stateA + 47;
            stateB = i3 % 128;
            int i4 = i3 % 2;
            return onTouch;
        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        int i = 2 % 2;
        int i2 = stateB + 121;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        Editable text = getText();
        boolean empty;
        if (text != null) {
            int i4 = stateA + 87;
            stateB = i4 % 128;
            if (i4 % 2 == 0) {
                getText().length();
                throw null;
            }
            if (getText().length() > 0) {
                int counter = stateB;
                int i5 = counter + 87;
                stateA = i5 % 128;
                int i6 = i5 % 2;
                int i7 = counter + 5;
                stateA = i7 % 128;
                int i8 = i7 % 2;
                empty = false;
            } else {
                empty = true;
            }
        } else {
            empty = true;
        }
        boolean hasText = !empty;
        updateClearButton(hasText);
        if (z) {
            int i4 = stateA + 73;
            stateB = i4 % 128;
            int i5 = i4 % 2;
            updateClearButton(hasText);
        } else {
            updateClearButton(this.alwaysShowClearButton && !empty);
            int i4 = stateA + 59;
            stateB = i4 % 128;
            int i5 = i4 % 2;
        }
        if (this.focusListener != null) {
            int i4 = stateB + 55;
            stateA = i4 % 128;
            int i5 = i4 % 2;
            this.focusListener.onFocusChange(view, z);
            if (i5 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }

    private void initClearButton() {
        int i = 2 % 2;
        int i2 = stateB + 55;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            this.clearDrawable = getCompoundDrawables()[4];
        } else {
            this.clearDrawable = getCompoundDrawables()[2];
        }
        if (this.clearDrawable == null) {
            this.clearDrawable = ContextCompat.getDrawable(getContext(), getClearIconResId());
            int i3 = stateA + 69;
            stateB = i3 % 128;
            int i4 = i3 % 2;
        }
        this.clearDrawable.setBounds(0, 0, this.clearDrawable.getIntrinsicWidth(), this.clearDrawable.getIntrinsicHeight());
        updateClearButton(false);
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
        int i5 = stateB + 75;
        stateA = i5 % 128;
        if ((i5 % 2 != 0 ? 'c' : '#') != '#') {
            int i6 = 95 / 0;
        }
    }

    private int getClearIconResId() {
        int i = 2 % 2;
        int i2 = stateB + 97;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        Resources resources = getResources();
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        char[] cArr = new char[0];
        Object[] objArr = new Object[1];
        decodeChars(capsMode, cArr, objArr);
        String intern = ((String) objArr[0]).intern();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i4 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
        char[] cArr2 = new char[0];
        Object[] objArr2 = new Object[1];
        decodeChars(i4, cArr2, objArr2);
        String intern2 = ((String) objArr2[0]).intern();
        int i5 = ExpandableListView.getPackedPositionChild(0L) + 1;
        char[] cArr3 = new char[0];
        Object[] objArr3 = new Object[1];
        decodeChars(i5, cArr3, objArr3);
        int identifier = resources.getIdentifier(intern, intern2, ((String) objArr3[0]).intern());
        int i6 = stateB + 79;
        stateA = i6 % 128;
        int i7 = i6 % 2;
        return identifier;
    }

    public void setAlwaysShowClearButtonIfNotEmpty(boolean z) {
        int i = 2 % 2;
        int i2 = stateA + 119;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        this.alwaysShowClearButton = z;
        i2 = stateB + 111;
        stateA = i2 % 128;
        i2 %= 2;
    }

    private void updateClearButton(boolean z) {
        int i = 2 % 2;
        int i2 = stateA + 105;
        int i3 = i2 % 128;
        stateB = i3;
        Drawable drawable;
        if (i2 % 2 == 0) {
            int i4 = 36 / 0;
        }
        if (z) {
            drawable = this.clearDrawable;
        } else {
            i3 += 21;
            stateA = i3 % 128;
            int i4 = i3 % 2;
            drawable = null;
        }
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], drawable, getCompoundDrawables()[3]);
        i2 = stateA + 57;
        stateB = i2 % 128;
        i2 %= 2;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = 2 % 2;
        i4 = stateB + 123;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            isFocused();
            throw null;
        }
        if (isFocused()) {
            String charSequence2 = charSequence.toString();
            boolean z;
            if (charSequence2 != null && charSequence2.length() != 0) {
                int i5 = stateB + 51;
                stateA = i5 % 128;
                int i6 = i5 % 2;
                z = true;
            } else {
                z = false;
            }
            updateClearButton(z);
            int i6 = stateA + 11;
            stateB = i6 % 128;
            int i7 = i6 % 2;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = 2 % 2;
        int i5 = stateB + 43;
        stateA = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int i = 2 % 2;
        i = stateA + 91;
        stateB = i % 128;
        i %= 2;
    }

    private static void decodeBytes(int i, int i2, short s, Object[] objArr) {
        int i3 = s * 2;
        byte[] bArr = stringData;
        int i4 = i + 65;
        int i5 = 3 - i2 * 4;
        byte[] bArr2 = new byte[(i3 + 1)];
        int i6 = 0;
        if (bArr == null) {
            i4 = i5 + -i3;
        }
        while (true) {
            i5++;
            bArr2[i6] = (byte) i4;
            if (i6 == i3) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b = bArr[i5];
            i6++;
            i4 += -b;
        }
    }

    // Decodes an obfuscated string; each character step is resolved and invoked by reflection.
    private static void decodeChars(int i, char[] cs, Object[] os) {
        try {
            int i1 = 2 % 2;
            DecodeState state = new DecodeState();
            char[] chars = DecodeState.init(decodeKey ^ 0xaffb532e2249ab5eL, cs, i);
            state.index = 4;
            int i2 = guardCounterB + 31;
            guardCounterA = i2 % 128;
            int i3 = i2 % 2;
            while (state.index < chars.length) {
                int i4 = guardCounterA + 23;
                guardCounterB = i4 % 128;
                int i5 = i4 % 2;
                state.offset = state.index - 4;
                int index = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = decodeKey;
                try {
                    Object[] args = {mixed, offset, key};
                    Object charMethod = ReflectionCache.methods.get(886304751);
                    if (charMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class decoderClass = (Class) ReflectionCache.loadClass((globalActionKeyTimeout
                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1442,
                                5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (Color.alpha(0) + 46078));
                        byte b = (byte) (stringMask & 3);
                        byte b1 = (byte) (b - 1);
                        Object[] nameHolder = new Object[1];
                        decodeBytes(b, b1, (byte) b1, nameHolder);
                        charMethod = decoderClass.getMethod((String) nameHolder[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(886304751, charMethod);
                    }
                    chars[index] = (Character) ((Method) charMethod).invoke(null, args);

                    Object[] stepArgs = {state, state};
                    Object stepMethod = ReflectionCache.methods.get(-789587392);
                    if (stepMethod == null) {
                        Class stepClass = (Class) ReflectionCache.loadClass(1080
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (byte) KeyEvent.getModifierMetaStateMask() + 11,
                                (char) View.resolveSizeAndState(0, 0, 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        decodeBytes(b, b1, (byte) b1, nameHolder);
                        stepMethod = stepClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-789587392, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String s = new String(chars, 4, chars.length - 4);
            int i6 = guardCounterB + 51;
            guardCounterA = i6 % 128;
            if (i6 % 2 != 0) {
                int i7 = 98 / 0;
                os[0] = s;
                return;
            }
            os[0] = s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
