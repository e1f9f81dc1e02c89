package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Method;

public class MessageDialogActivity extends AppCompatActivity implements ActivityMarker {

    private static final byte[] DECODE_KEY_BYTES = new byte[]{};
    private static final int DECODE_KEY_SEED;

    private static int sDecodeIndexA = 0;
    private static int sDecodeIndexB = 1;

    private static int sStateA = 0;
    private static int sStateB = 1;
    private static long sKeyMask = 5929036879198525053L;

    static {
        DECODE_KEY_SEED = 68;
    }

    public static Intent createIntent(Context context, String title, String message, String positiveText) {
        int i = 2 % 2;
        Intent intent = new Intent(context, MessageDialogActivity.class);
        if (!TextUtils.isEmpty(title)) {
            int edgeSlop = 13553 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] keyOut = new Object[1];
            decodeString(edgeSlop, new char[]{}, keyOut);
            intent.putExtra(((String) keyOut[0]).intern(), title);
        }
        if (!TextUtils.isEmpty(message)) {
            int i2 = sStateA + 107;
            sStateB = i2 % 128;
            if (i2 % 2 == 0) {
                Object[] keyOut2 = new Object[1];
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int messageKey = 42898 << (zoomControlsTimeout < 1L ? -1 : zoomControlsTimeout == 1L ? 0 : 1);
                decodeString(messageKey, new char[]{}, keyOut2);
                intent.putExtra(((String) keyOut2[0]).intern(), message);
            } else {
                Object[] keyOut3 = new Object[1];
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                decodeString(((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 42898), new char[]{}, keyOut3);
                intent.putExtra(((String) keyOut3[0]).intern(), message);
            }
        }
        if (!TextUtils.isEmpty(positiveText)) {
            int tapTimeout = (ViewConfiguration.getTapTimeout() >> 16) + 14029;
            Object[] keyOut4 = new Object[1];
            decodeString(tapTimeout, new char[]{}, keyOut4);
            intent.putExtra(((String) keyOut4[0]).intern(), positiveText);
        }
        intent.addFlags(268435456);
        int i3 = sStateA + 31;
        sStateB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            int i = 2 % 2;
            int i2 = sStateB + 99;
            sStateA = i2 % 128;
            int i3 = i2 % 2;
            super.onCreate(bundle);
            Object[] titleKey = new Object[1];
            decodeString((((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion) + 13519, new char[]{}, titleKey);
            String title = getIntent().getStringExtra(((String) titleKey[0]).intern());
            Object[] messageKey = new Object[1];
            decodeString((((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getString(com.torlavia.stockplus.R.string.dx_real_time_unknown_app_ticker).substring(16, 17).codePointAt(0)) + 42867, new char[]{}, messageKey);
            String message = getIntent().getStringExtra(((String) messageKey[0]).intern());
            Object[] positiveKey = new Object[1];
            decodeString(14029 - (ViewConfiguration.getLongPressTimeout() >> 16), new char[]{}, positiveKey);
            String positiveText = getIntent().getStringExtra(((String) positiveKey[0]).intern());
            Object[] negativeKey = new Object[1];
            decodeString((((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getApplicationInfo().targetSdkVersion) + 57739, new char[]{}, negativeKey);
            String negativeText = getIntent().getStringExtra(((String) negativeKey[0]).intern());
            Object[] actionKey = new Object[1];
            decodeString(41047 + View.resolveSizeAndState(0, 0, 0), new char[]{}, actionKey);
            int confirmAction = getIntent().getIntExtra(((String) actionKey[0]).intern(), 0);
            if (TextUtils.isEmpty(title)) {
                Object[] defaultTitle = new Object[1];
                decodeString(((((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication", new Class[0]).invoke(null, new Object[0])).getApplicationContext().getResources().getInteger(com.torlavia.stockplus.R.integer.zui_rtl_support_scale_x) & 1) + 35868), new char[]{'\u4421', '\ub4cc'}, defaultTitle);
                title = ((String) defaultTitle[0]).intern();
            }
            try {
                if (TextUtils.isEmpty(message)) {
                    int i4 = sStateA + 113;
                    sStateB = i4 % 128;
                    int i5 = i4 % 2;
                    finish();
                    return;
                }
                if (TextUtils.isEmpty(positiveText)) {
                    int i4 = sStateB + 7;
                    sStateA = i4 % 128;
                    if (i4 % 2 != 0) {
                        positiveText = getString(17039370);
                        int i5 = 55 / 0;
                    } else {
                        positiveText = getString(17039370);
                    }
                }
                MessageDialog.Listener listener = new MessageDialog.Listener() {
                    @Override
                    public final void onConfirm() {
                        if (confirmAction == 1) {
                            PackageDispatcher.dispatch(new Object[]{MessageDialogActivity.this.getPackageName()}, -1773611224, 1773611224, (int) System.currentTimeMillis());
                        }
                        MessageDialogActivity.this.finish();
                    }

                    @Override
                    public final void onCancel() {
                        MessageDialogActivity.this.finish();
                    }
                };
                if (TextUtils.isEmpty(negativeText)) {
                    new MessageDialog(this, title, message, positiveText, listener, (byte) 0).show();
                    return;
                }
                new MessageDialog(this, title, message, positiveText, negativeText, false, listener).show();
            } catch (Exception e) {
                finish();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Builds a string from the encoded chars using reflectively loaded transform methods.
    private static void decodeString(int keyOffset, char[] chars, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            state.key = keyOffset;
            long[] values = new long[chars.length];
            state.index = 0;
            while (state.index < chars.length) {
                int i2 = sDecodeIndexA + 97;
                sDecodeIndexB = i2 % 128;
                int i3 = i2 % 2;
                int position = state.index;
                char c = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(570271308);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 997,
                                51 - TextUtils.getTrimmedLength(""),
                                (char) (64611 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] nameOut = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 + 1), nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(570271308, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                values[position] = longValue ^ (sKeyMask ^ 0x77e78d67f0f91710L);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(801759352);
                    if (method == null) {
                        int classIndex = 1293 - View.MeasureSpec.getSize(0);
                        int classLength = 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(classIndex, classLength,
                                (char) (22758 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] nameOut = new Object[1];
                        decodeBytes(b, b1, b1, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(801759352, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] decoded = new char[chars.length];
            state.index = 0;
            int i4 = sDecodeIndexB + 103;
            sDecodeIndexA = i4 % 128;
            int i5 = i4 % 2;
            while (state.index < chars.length) {
                int i6 = sDecodeIndexB + 25;
                sDecodeIndexA = i6 % 128;
                int i7 = i6 % 2;
                decoded[state.index] = (char) ((int) values[state.index]);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(801759352);
                    if (method == null) {
                        Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(1292 - TextUtils.lastIndexOf("", '0', 0, 0),
                                4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (22757 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] nameOut = new Object[1];
                        decodeBytes(b, b1, b1, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(801759352, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(decoded);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static void decodeBytes(int startIndex, byte length, int seed, Object[] out) {
        int i = length * 2;
        byte[] keyBytes = DECODE_KEY_BYTES;
        int keyIndex = 3 - startIndex * 4;
        int value = 109 - seed * 4;
        byte[] bArr = new byte[1 - i];
        int last = 0 - i;
        int outIndex = -1;
        if (keyBytes == null) {
            value = keyIndex + -last;
        }
        while (true) {
            outIndex++;
            bArr[outIndex] = (byte) value;
            keyIndex++;
            if (outIndex == last) {
                out[0] = new String(bArr, 0);
                return;
            }
            value += -keyBytes[keyIndex];
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
