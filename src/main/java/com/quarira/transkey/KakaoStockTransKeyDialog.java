/*
 * Shows a dialog that hosts a secure on-screen keypad, collects an entry of bounded length and
 * hands the result to a callback. The constructor stores the keypad type, label, hint, limits and
 * callback. On first display, onCreate inflates the layout and builds a TransKeyCtrl over its
 * views, using the extras from getIntentParams, and wires the confirm and cancel buttons to
 * finishTransKey. The controller reports back through done or cancel. done lets processResultData
 * enforce the minimum length and, once the entry is accepted, pass the secure fields plus a
 * same-length string from getDummyData to the callback before closing.
 */
package com.quarira.transkey;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Method;

import common.TransKeyListener;
import common.TransKeyCallback;
import o.ReflectCache;
import common.AppResources;
import o.DecodeState;

public class KakaoStockTransKeyDialog extends Dialog implements TransKeyListener {
    // Byte table used to rebuild reflected method names
    private static final byte[] decodeBytes = {};
    private static final int decodeSeed = 10;
    // Control-flow counters used by the string decoder
    private static int decodeFlowIndex = 0;
    private static int decodeFlowState = 1;
    // Control-flow counters used by the instance methods
    private static int flowIndex = 0;
    private static int flowState = 1;
    /**
     * Combined by XOR with a fixed constant in decodeChars to transform each value produced in the
     * first pass.
     */
    private static long decodeKey = 4952117677220053612L;
    private Context context;
    private int keyPadType;
    private String labelString;
    private String hintString;
    /**
     * minLength defaults to 1 and maxLength to 100, and the constructor replaces them only with
     * positive arguments, so zero or a negative value keeps the default; minLength is therefore
     * always at least 1.
     */
    private int minLength = 1;
    private int maxLength = 100;
    private TransKeyCallback transKeyCallback;
    /**
     * Stays null until onCreate runs initTransKeyCtrl; while it is null the button handlers just
     * dismiss the dialog.
     */
    private TransKeyCtrl transKeyCtrl;

    public KakaoStockTransKeyDialog(Context context, int keyPadType, String labelString, String hintString, int minLength, int maxLength, TransKeyCallback transKeyCallback) {
        super(context, AppResources.styles.dialogTheme);
        this.context = context;
        this.keyPadType = keyPadType;
        this.labelString = labelString;
        this.hintString = hintString;
        // minLength is not handed to the keypad (getIntentParams receives 0 for it) but is
        // enforced afterwards in processResultData.
        if (minLength > 0) {
            this.minLength = minLength;
            flowIndex = (flowState + 21) % 128;
        }
        if (maxLength > 0) {
            flowIndex = (flowState + 69) % 128;
            this.maxLength = maxLength;
            flowState = (flowIndex + 25) % 128;
        }
        this.transKeyCallback = transKeyCallback;
    }

    // Decodes an obfuscated char array into a string stored in result[0]
    private static void decodeChars(int key, char[] chars, Object[] result) {
        // Works in two passes over chars. The first pass turns each char into a long through a
        // reflected helper that takes the char and the shared state, then XORs it with the key
        // mask. The second pass narrows each long back to a char. After each element, a second
        // reflected helper receives the state twice; neither loop changes state.index itself, so
        // both depend on that helper to move it forward.
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        int step = decodeFlowIndex + 115;
                        decodeFlowState = step % 128;
                        if (step % 2 == 0) {
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                // Reflected methods are cached by integer id in
                                // ReflectCache.methodCache, so the class load and the decodeName
                                // call happen only on the first miss for each id.
                                Object method = ReflectCache.methodCache.get(801759352);
                                if (method == null) {
                                    float zero = PointF.length(0.0F, 0.0F);
                                    Class decoderClass = (Class) ReflectCache.loadClass(1293
                                            - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                            4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            (char) (TextUtils.getOffsetBefore("", 0) + 22757));
                                    Object[] methodName = new Object[1];
                                    decodeName((byte) 0, (byte) 0, (byte) 0, methodName);
                                    method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class);
                                    ReflectCache.methodCache.put(801759352, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break;
                            }
                            throw null;
                        }
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectCache.methodCache.get(801759352);
                            if (method == null) {
                                Class decoderClass = (Class) ReflectCache.loadClass(TextUtils.lastIndexOf("",
                                        '0') + 1294, KeyEvent.getDeadChar(0, 0) + 4,
                                        (char) (22757 - TextUtils.getOffsetBefore("", 0)));
                                Object[] methodName = new Object[1];
                                decodeName((byte) 0, (byte) 0, (byte) 0, methodName);
                                method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectCache.methodCache.put(801759352, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                decodeFlowState = (decodeFlowIndex + 25) % 128;
                // The position is captured before the helpers run, so the value is stored at the
                // element that was just read even after the state moves on.
                int pos = state.index;
                char c = chars[state.index];
                long decodedValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectCache.methodCache.get(570271308);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectCache.loadClass(997
                                - TextUtils.lastIndexOf("", '0'), TextUtils.lastIndexOf("", '0', 0, 0) + 52,
                                (char) (64611 - TextUtils.getOffsetBefore("", 0)));
                        Object[] methodName = new Object[1];
                        decodeName((byte) 0, (byte) 1, (byte) 0, methodName);
                        method = decoderClass.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                        ReflectCache.methodCache.put(570271308, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                // Example of the order: the helper's long is XORed with (decodeKey ^ constant) and
                // only then narrowed to a char in the second pass, so the high bits of the mask
                // are discarded there.
                values[pos] = decodedValue ^ (decodeKey ^ 0x77e78d67f0f91710L);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectCache.methodCache.get(801759352);
                    if (method == null) {
                        float zero = PointF.length(0.0F, 0.0F);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class decoderClass = (Class) ReflectCache.loadClass((zero
                                > 0.0F ? 1 : zero == 0.0F ? 0 : -1) + 1293,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                                (char) (22758 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                        Object[] methodName = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, methodName);
                        method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectCache.methodCache.put(801759352, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // A failure in any reflected call arrives here; an InvocationTargetException from
            // Method.invoke is unwrapped to its cause, so callers see the helper's own exception
            // rather than the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves through rethrow, which lets this method
            // declare no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Dialog.show calls this on first display, and the layout must be set before initTransKeyCtrl,
     * because that method looks up the keypad views by id.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layouts.dialogLayout);
        initTransKeyCtrl();
        ((TextView) findViewById(AppResources.ids.titleText)).setText(this.labelString);
        // Confirm passes true to finishTransKey and cancel passes false; if no controller exists,
        // both buttons simply dismiss the dialog.
        findViewById(AppResources.ids.confirmButton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (KakaoStockTransKeyDialog.getTransKeyCtrl(KakaoStockTransKeyDialog.this) != null) {
                    KakaoStockTransKeyDialog.getTransKeyCtrl(KakaoStockTransKeyDialog.this).finishTransKey(true);
                } else {
                    KakaoStockTransKeyDialog.this.dismiss();
                }
            }
        });
        findViewById(AppResources.ids.cancelButton).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (KakaoStockTransKeyDialog.getTransKeyCtrl(KakaoStockTransKeyDialog.this) != null) {
                    KakaoStockTransKeyDialog.getTransKeyCtrl(KakaoStockTransKeyDialog.this).finishTransKey(false);
                } else {
                    KakaoStockTransKeyDialog.this.dismiss();
                }
            }
        });
        flowState = (flowIndex + 85) % 128;
    }

    /**
     * Builds the controller from the intent extras and the dialog's views, then registers this
     * dialog as its listener so that results arrive in done and cancel, and sets the hint colour.
     * Any exception is printed and swallowed, which leaves the dialog without a working keypad,
     * and transKeyCtrl stays null if the constructor itself failed.
     */
    private void initTransKeyCtrl() {
        try {
            this.transKeyCtrl = new TransKeyCtrl(this.context);
            // The keypad gets a minimum of 0 and a null message, but the real maximum together
            // with a notice formatted from it; for example, maxLength 100 gives a notice naming
            // 100. The margin of 2 and reduce rate of 20 become mTK_SetKeypadMargin and
            // mTK_SetEditCharReduceRate.
            this.transKeyCtrl.init(getIntentParams(this.keyPadType, this.labelString, this.hintString, 0, null, this.maxLength, String.format("최대 %d자리만 입력 가능합니다.", Integer.valueOf(this.maxLength)), 2, 20), (FrameLayout) findViewById(AppResources.ids.keypadFrame), (EditText) findViewById(AppResources.ids.inputField), (HorizontalScrollView) findViewById(AppResources.ids.scrollView), (LinearLayout) findViewById(AppResources.ids.buttonBar), (ImageButton) findViewById(AppResources.ids.backButton), (RelativeLayout) findViewById(AppResources.ids.rootLayout));
            this.transKeyCtrl.setTransKeyListener(this);
            ((EditText) findViewById(AppResources.ids.inputField)).setHintTextColor(this.context.getResources().getColor(AppResources.colors.hintColor));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        flowState = (flowIndex + 65) % 128;
        if (flowState % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * super.show() runs onCreate on the first call, so the controller is built before showKeypad
     * opens the keypad of the stored type.
     */
    public void show() {
        flowState = (flowIndex + 49) % 128;
        super.show();
        this.transKeyCtrl.showKeypad(this.keyPadType);
        flowState = (flowIndex + 47) % 128;
    }

    /**
     * Receives the controller's result intent; the dialog closes only when processResultData
     * accepts it, so a too-short entry leaves the dialog open with the keypad shown again.
     */
    public void done(Intent intent) {
        flowState = (flowIndex + 87) % 128;
        if (processResultData(intent)) {
            dismiss();
            flowState = (flowIndex + 57) % 128;
        }
    }

    /**
     * Closes the dialog without calling the callback; the intent argument is not read.
     */
    public void cancel(Intent arg0) {
        int step = flowIndex + 33;
        flowState = step % 128;
        dismiss();
        if (step % 2 == 0) {
            throw new NullPointerException();
        }
    }

    /**
     * Packs the settings as mTK_ extras on an intent addressed to TransKeyActivity, which the
     * controller reads in init. Input type 2, crypt type 0, hint text size 0 and top margin 2 are
     * fixed, the cursor and TalkBack options are on, and spaces and symbols are not disabled.
     */
    private Intent getIntentParams(int keypadType, String label, String hint, int minLen, String message, int maxLen, String maxLengthMsg, int keypadMargin, int reduceRate) {
        Intent intent = new Intent(this.context, TransKeyActivity.class);
        intent.putExtra("mTK_keypadType", keypadType);
        intent.putExtra("mTK_inputType", 2);
        intent.putExtra("mTK_label", label);
        intent.putExtra("mTK_disableSpace", false);
        intent.putExtra("mTK_use_force_landscape_image", true);
        intent.putExtra("mTK_minLength", minLen);
        intent.putExtra("mTK_maxLength", maxLen);
        intent.putExtra("mTK_maxLengthMessage", maxLengthMsg);
        intent.putExtra("mTK_cryptType", 0);
        intent.putExtra("mTK_setHint", hint);
        intent.putExtra("mTK_setHintTextSize", 0);
        intent.putExtra("mTK_showCursor", true);
        intent.putExtra("mTK_SetEditCharReduceRate", reduceRate);
        intent.putExtra("mTK_disableSymbol", false);
        intent.putExtra("mTK_disableSymbolMessage", "심볼키는 사용할 수 없습니다.");
        intent.putExtra("mTK_SetKeypadMargin", keypadMargin);
        intent.putExtra("mTK_SetKeypadTopMargin", 2);
        intent.putExtra("mTK_UseTalkBack", true);
        intent.putExtra("mTK_SupportSpeakPassword", true);
        intent.putExtra("mTK_Use_Navibar", false);
        intent.putExtra("mTK_license_file_name", "license_mtranskey_stockplus");
        flowState = (flowIndex + 67) % 128;
        if (flowState % 2 == 0) {
            throw new NullPointerException();
        }
        return intent;
    }

    /**
     * Returns true when the dialog may close. That happens for a null intent, in which case the
     * callback is not called, or after an entry of sufficient length has been passed to the
     * callback. For example, with minLength 4 a dataLength of 3 shows an alert naming 4, reopens
     * the keypad and returns false, while a dataLength of 4 reaches the callback and returns true.
     */
    private boolean processResultData(Intent data) {
        int i = flowState + 53;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException();
        }
        if (data == null) {
            flowState = (flowIndex + 63) % 128;
            return true;
        }
        String secureData = data.getStringExtra("mTK_secureData");
        String cipherData = data.getStringExtra("mTK_cipherData");
        // Because minLength is always at least 1, a missing mTK_dataLength, which is read as 0, is
        // always rejected.
        int dataLength = data.getIntExtra("mTK_dataLength", 0);
        byte[] secureKey = data.getByteArrayExtra("mTK_secureKey");
        if (dataLength < this.minLength) {
            new AlertDialog.Builder(this.context, AppResources.styles.alertTheme).setTitle("").setMessage(String.format("최소 %d자리 이상 입력해주세요.", Integer.valueOf(this.minLength))).setNegativeButton("", null).show();
            // Reopening the keypad lets the user continue entering after the alert, since the
            // dialog itself stays open.
            this.transKeyCtrl.showKeypad(this.keyPadType);
            return false;
        }
        TransKeyCallback transKeyCallback2 = this.transKeyCallback;
        if (transKeyCallback2 != null) {
            // The callback gets the three secure fields, the length and a string from getDummyData
            // of the same count; with a null callback the entry is still accepted and the dialog
            // closes.
            transKeyCallback2.onResult(secureData, cipherData, secureKey, dataLength, getDummyData(dataLength));
        }
        flowState = (flowIndex + 105) % 128;
        if (flowState % 2 == 0) {
            throw new NullPointerException();
        }
        return true;
    }

    /**
     * Appends one decoded piece per unit of length, so length 0 gives an empty string and length 3
     * gives three copies of the same piece; each pass calls decodeChars again with the same key
     * and input.
     */
    private String getDummyData(int length) {
        StringBuffer strBuffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            flowIndex = (flowState + 39) % 128;
            int key = 61030 - TextUtils.indexOf("", '0', 0);
            char[] encoded = {'\u5556'};
            Object[] decoded = new Object[1];
            decodeChars(key, encoded, decoded);
            strBuffer.append(((String) decoded[0]).intern());
        }
        String str = strBuffer.toString();
        flowIndex = (flowState + 123) % 128;
        return str;
    }

    /**
     * Static accessor that the anonymous click handlers use to reach the private controller field;
     * it returns the field as is, including null when no controller was built.
     */
    static TransKeyCtrl getTransKeyCtrl(KakaoStockTransKeyDialog dialog) {
        int base = flowState;
        flowIndex = (base + 105) % 128;
        TransKeyCtrl transKeyCtrl = dialog.transKeyCtrl;
        int step = base + 27;
        flowIndex = step % 128;
        if (step % 2 != 0) {
            throw new NullPointerException();
        }
        return transKeyCtrl;
    }

    // Rebuilds a reflected method name from the byte table into result[0]
    private static void decodeName(byte lengthSeed, byte valueSeed, short offsetSeed, Object[] result) {
        int count = lengthSeed * 3;
        int value = 109 - valueSeed * 4;
        int offset = 4 - offsetSeed * 4;
        byte[] table = decodeBytes;
        byte[] out = new byte[1 - count];
        int last = 0 - count;
        int pos;
        if (table == null) {
            offset++;
            value = -value + last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor uses the int as the high byte of each char,
                // so passing 0 maps each byte directly to one char.
                result[0] = new String(out, 0);
                return;
            }
            byte next = table[offset];
            pos++;
            offset++;
            value = -next + value;
        }
    }

    /**
     * The unchecked cast to the type parameter lets checked throwables escape without a throws
     * clause; the RuntimeException return type only lets callers write throw rethrow(t), and the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
