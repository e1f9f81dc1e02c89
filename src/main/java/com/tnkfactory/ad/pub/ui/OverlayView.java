/*
 * Dimmed overlay window that hosts the interstitial popup. show sets up the WindowManager layout
 * params, reads the status bar height when the ad is not in end mode, and adds the view to the
 * Activity's window. getViewSize then gives the area the popup may use, and dismiss removes the
 * window. decodeChars and decodeBytes build strings at run time; decodeChars starts from a char
 * array via CharDecoder and uses two reflected methods that are looked up once and cached in
 * ReflectionCache.
 */
package com.tnkfactory.ad.pub.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.tnkfactory.ad.Logger;

import java.lang.reflect.Method;

import o.CharDecoder;
import o.ReflectionCache;

public class OverlayView extends FrameLayout {

    private static final byte[] encodedKey = new byte[] {};
    private static final int keyShift = 115;
    /**
     * Static counters shared by all instances and rewritten modulo 128 by getViewSize, show,
     * dismiss and decodeChars.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static int stateC = 0;
    private static int stateD = 1;
    private static long keyLong = -5892228430459417616L;

    /**
     * Taken from AdEligibility once, at construction, so a later rotation does not change which
     * sizing branch is used.
     */
    public boolean landscape;
    /**
     * Stays 0 unless show ran with isEnd false and the status bar dimension was found.
     */
    public int statusBarHeight = 0;

    public OverlayView(Context context) {
        super(context);
        this.landscape = AdEligibility.isLandscape(context);
    }

    public int[] getViewSize() {
        int availableWidth, availableHeight;
        int i = stateD + 83;
        stateC = i % 128;
        if (landscape) {
            int screenWidth = getWidth();
            int screenHeight = getHeight() - statusBarHeight;
            if (screenWidth < screenHeight) {
                int i2 = stateD + 97;
                stateC = i2 % 128;
                if (i2 % 2 != 0) {
                    availableWidth = Math.min(screenHeight >>> 2, screenWidth);
                    availableHeight = (int) (((double) availableWidth) - 1.9d);
                } else {
                    availableWidth = Math.min(screenHeight / 2, screenWidth);
                    availableHeight = (int) (((double) availableWidth) * 1.9d);
                }
            } else {
                // Wide screens get a 1.9:1 area whose height is capped at half the width: for
                // example, 2000x1000 gives height min(1000, 1000) = 1000 and width 1900.
                availableHeight = Math.min(screenWidth / 2, screenHeight);
                availableWidth = (int) (((double) availableHeight) * 1.9d);
            }
        } else {
            // In portrait the popup gets the whole overlay minus any status bar height.
            availableWidth = getWidth();
            availableHeight = getHeight() - statusBarHeight;
        }
        return new int[]{availableWidth, availableHeight};
    }

    public boolean show(boolean isEnd) {
        // Both dimensions are -1, the match-parent value, so the window covers the Activity.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-1, -1);
        lp.type = 2;
        lp.format = -3;
        if (isEnd) {
            int i2 = stateC + 75;
            stateD = i2 % 128;
            lp.flags = 66816;
            if (i2 % 2 == 0) {
                throw null;
            }
        } else {
            // The status bar height is looked up only in this branch, so getViewSize subtracts it
            // only for ads that are not in end mode.
            lp.flags = 65792;
            Resources resources = getContext().getResources();
            Object[] packageName = new Object[1];
            // The package name passed to getIdentifier comes out of decodeChars in packageName[0].
            decodeChars(View.MeasureSpec.getMode(0), new char[] {}, packageName);
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", ((String) packageName[0]).intern());
            // getIdentifier returns 0 when the resource is missing, which leaves statusBarHeight
            // at 0.
            if (resourceId > 0) {
                this.statusBarHeight = resources.getDimensionPixelSize(resourceId);
            }
        }
        setFitsSystemWindows(true);
        setBackgroundColor(-1610612736);
        // An empty click listener makes the backdrop clickable, so taps on it are consumed and do
        // nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Adding to the window needs a live Activity. A non-Activity context, a finishing Activity
        // or a missing WindowManager each return false without adding the view.
        if (!(getContext() instanceof Activity)) {
            return false;
        }
        int i3 = stateD + 111;
        stateC = i3 % 128;
        if (i3 % 2 != 0) {
            ((Activity) getContext()).isFinishing();
            throw null;
        }
        if (((Activity) getContext()).isFinishing()) {
            return false;
        }
        WindowManager systemService = (WindowManager) getContext().getSystemService("window");
        if (systemService == null) {
            return false;
        }
        systemService.addView(this, lp);
        return true;
    }

    public void dismiss() {
        int i = stateC + 95;
        stateD = i % 128;
        try {
            // Removal failures, such as the view not being attached, are logged instead of thrown.
            WindowManager wm = (WindowManager) getContext().getSystemService("window");
            if (i % 2 != 0) {
                if (wm == null) {
                    return;
                }
                wm.removeView(this);
                int i2 = stateD + 109;
                stateC = i2 % 128;
                return;
            }
        } catch (Exception e) {
            Logger.e("error #2014 : " + e.toString());
            return;
        }
        throw null;
    }

    // Builds an obfuscated member name from the key bytes into out[0].
    private static void decodeBytes(byte offset12, int shift, byte arrOffset, Object[] out) {
        // The output is 1 - 3 * arrOffset bytes long. The loop writes acc, stops once bufPos
        // reaches the last index, and otherwise subtracts the next key byte from acc.
        int curKeyIdx = 4 - (shift * 3);
        byte[] buf = new byte[(1 - (arrOffset * 3))];
        int remaining = 0 - (arrOffset * 3);
        int bufPos = 0;
        int acc = 66 - offset12;
        if (encodedKey == null) {
            acc = -acc + remaining;
            curKeyIdx++;
        }
        while (true) {
            buf[bufPos] = (byte) acc;
            int i2 = bufPos + 1;
            if (bufPos == remaining) {
                break;
            }
            acc += -encodedKey[curKeyIdx];
            curKeyIdx++;
            bufPos = i2;
        }
        // This String constructor turns each byte into one char whose high byte is zero.
        out[0] = new String(buf, 0);
    }

    // Decodes an obfuscated string into out[0], resolving the decoding steps by reflection.
    private static void decodeChars(int offset25, char[] keyChars, Object[] out) {
        try {
            CharDecoder decoder = new CharDecoder();
            // The first four chars act as a rolling key. Each later char is XORed with chars[index
            // % 4] and passed, with its step and keyLong, to the first reflected method, whose
            // result replaces it.
            char[] chars = CharDecoder.decode(keyLong ^ 0xaffb532e2249ab5eL, keyChars, offset25);
            decoder.index = 4;
            int i = stateB + 111;
            stateA = i % 128;
            while (decoder.index < chars.length) {
                int i2 = stateA + 37;
                stateB = i2 % 128;
                decoder.step = decoder.index - 4;
                int position = decoder.index;
                long mixed = chars[decoder.index] ^ chars[decoder.index % 4];
                long step = decoder.step;
                long key = keyLong;
                try {
                    // Each reflected method is looked up only when absent from
                    // ReflectionCache.methodCache under its numeric id, then cached.
                    Object method = ReflectionCache.methodCache.get(886304751);
                    if (method == null) {
                        Class<?> target = (Class<?>) ReflectionCache.findClass(1443 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
                                (char) (46077 - TextUtils.indexOf("", '0', 0)));
                        Object[] name = new Object[1];
                        decodeBytes((byte) 0, (byte) 0, (byte) 0, name);
                        method = target.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(886304751, method);
                    }
                    chars[position] = (Character) ((Method) method).invoke(null, mixed, step, key);

                    // The loop itself never advances decoder.index, so it ends only when the
                    // second reflected call, which receives the decoder, moves it forward.
                    Object method2 = ReflectionCache.methodCache.get(-789587392);
                    if (method2 == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class<?> target = (Class<?>) ReflectionCache.findClass(
                                1081 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                11 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) TextUtils.indexOf("", "", 0));
                        byte first = (byte) (keyShift & 5);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, second, name);
                        method2 = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-789587392, method2);
                    }
                    ((Method) method2).invoke(null, decoder, decoder);
                } catch (Throwable th) {
                    // Reflection wraps errors from the invoked method in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The four leading key chars are dropped from the result.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            throw OverlayView.<RuntimeException>rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave decodeChars without a throws clause;
        // the declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
