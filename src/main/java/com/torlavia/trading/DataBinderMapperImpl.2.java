package com.torlavia.trading;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBinderMapper;

import java.lang.reflect.Method;
import runtime.DecodeState;
import runtime.LogoutFailureReason;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static char[] decodedChars;
    private static long seedLong;
    private static final byte[] emptyBytes = {};
    private static int counterA;
    private static int counterB;
    private static final SparseIntArray metricIndex;

    // Rebuilds a string from the packed character table through reflectively resolved helpers
    // and stores it in objArr[0].
    private static void decodeString(int i, int i2, char c, Object[] objArr) {
        try {
            int i3 = 2 % 2;
            DecodeState state = new DecodeState();
            long[] jArr = new long[i];
            state.index = 0;
            while (state.index < i) {
                int round = counterA + 73;
                counterB = round % 128;
                if (round % 2 != 0) {
                    int position = state.index;
                    char c1 = decodedChars[i2 + state.index];
                    long decoded;
                    try {
                        Object[] args = {(int) c1};
                        Object method = LogoutFailureReason.methodCache.get(2033456071);
                        if (method == null) {
                            int first = View.resolveSizeAndState(0, 0, 0) + 453;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class cls = (Class) LogoutFailureReason.resolveClass(first,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 32,
                                    (char) TextUtils.indexOf("", ""));
                            Object[] name = new Object[1];
                            decode((byte) -1, (byte) 0, (byte) emptyBytes.length, name);
                            method = cls.getMethod((String) name[0], int.class);
                            LogoutFailureReason.methodCache.put(2033456071, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    long j2 = state.index;
                    long j3 = seedLong;
                    long result;
                    try {
                        Object[] args = {decoded, j2, j3, (int) c};
                        Object method = LogoutFailureReason.methodCache.get(498817154);
                        if (method == null) {
                            Class cls = (Class) LogoutFailureReason.resolveClass(1341
                                    - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 4,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                            Object[] name = new Object[1];
                            decode((byte) -1, (byte) 0, (byte) 0, name);
                            method = cls.getMethod((String) name[0], long.class, long.class, long.class,
                                    int.class);
                            LogoutFailureReason.methodCache.put(498817154, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    jArr[position] = result;
                    try {
                        Object[] args = {state, state};
                        Object method = LogoutFailureReason.methodCache.get(-2093452903);
                        if (method == null) {
                            int first = 1053 - TextUtils.indexOf("", "", 0, 0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) LogoutFailureReason.resolveClass(first,
                                    (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 26,
                                    (char) (TextUtils.getOffsetAfter("", 0) + 63876));
                            Object[] name = new Object[1];
                            decode((byte) -1, (byte) 0, (byte) 1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            LogoutFailureReason.methodCache.put(-2093452903, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    int position = state.index;
                    char c1 = decodedChars[i2 >>> state.index];
                    long decoded;
                    try {
                        Object[] args = {(int) c1};
                        Object method = LogoutFailureReason.methodCache.get(2033456071);
                        if (method == null) {
                            Class cls = (Class) LogoutFailureReason.resolveClass(452
                                    - TextUtils.lastIndexOf("", '0', 0, 0), ImageFormat.getBitsPerPixel(0) + 34,
                                    (char) (-1 - android.os.Process.getGidForName("")));
                            Object[] name = new Object[1];
                            decode((byte) -1, (byte) 0, (byte) emptyBytes.length, name);
                            method = cls.getMethod((String) name[0], int.class);
                            LogoutFailureReason.methodCache.put(2033456071, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    long j2 = state.index;
                    long j3 = seedLong;
                    long result;
                    try {
                        Object[] args = {decoded, j2, j3, (int) c};
                        Object method = LogoutFailureReason.methodCache.get(498817154);
                        if (method == null) {
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class cls = (Class) LogoutFailureReason.resolveClass(1343
                                    - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                                    3 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            Object[] name = new Object[1];
                            decode((byte) -1, (byte) 0, (byte) 0, name);
                            method = cls.getMethod((String) name[0], long.class, long.class, long.class,
                                    int.class);
                            LogoutFailureReason.methodCache.put(498817154, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    jArr[position] = result;
                    try {
                        Object[] args = {state, state};
                        Object method = LogoutFailureReason.methodCache.get(-2093452903);
                        if (method == null) {
                            Class cls = (Class) LogoutFailureReason.resolveClass(TextUtils.lastIndexOf("",
                                    '0', 0, 0) + 1054, 27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (-16713340 - Color.rgb(0, 0, 0)));
                            Object[] name = new Object[1];
                            decode((byte) -1, (byte) 0, (byte) 1, name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            LogoutFailureReason.methodCache.put(-2093452903, method);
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
            }
            char[] cArr = new char[i];
            state.index = 0;
            while (state.index < i) {
                cArr[state.index] = (char) (int) jArr[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = LogoutFailureReason.methodCache.get(-2093452903);
                    if (method == null) {
                        Class cls = (Class) LogoutFailureReason.resolveClass((KeyEvent.getMaxKeyCode()
                                >> 16) + 1053, ExpandableListView.getPackedPositionGroup(0L) + 27,
                                (char) (63876 - TextUtils.indexOf("", "", 0)));
                        Object[] name = new Object[1];
                        decode((byte) -1, (byte) 0, (byte) 1, name);
                        method = cls.getMethod((String) name[0], Object.class, Object.class);
                        LogoutFailureReason.methodCache.put(-2093452903, method);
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
            String str = new String(cArr);
            counterA = (counterB + 45) % 128;
            objArr[0] = str;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }
}
