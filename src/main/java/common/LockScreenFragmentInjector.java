/*
 * Injects the realtime lifecycle subscriber into a LockScreenFragment and offers a reflective
 * helper calling a static method that takes two ints and returns a char. The helper looks the
 * Method up in ClassResolver.methodCache under a fixed key; on a miss it resolves the class
 * through ClassResolver, builds the method name from ENCODED_BYTES with decodeString, and caches
 * the Method so later calls skip the lookup.
 */
package common;

import o.Injector;
import android.text.AndroidCharacter;
import android.text.TextUtils;

import com.torlavia.stockplus.ui.lockscreen.LockScreenFragment;

import java.lang.reflect.Method;
import o.ClassResolver;

public final class LockScreenFragmentInjector implements Injector<LockScreenFragment> {
    private static final byte[] ENCODED_BYTES = {};
    private static final int KEY;

    static {
        KEY = 92;
    }

    public static void injectCrixRealtimeLifecycleSubscriber(LockScreenFragment fragment, CrixRealtimeLifecycleSubscriber subscriber) {
        fragment.crixRealtimeLifecycleSubscriber = subscriber;
    }

    // Decodes a method name from ENCODED_BYTES into out[0].
    private static void decodeString(short length, short seed, int offset, Object[] out) {
        int value = seed * 2 + 120;
        byte[] encoded = ENCODED_BYTES;
        int index = 3 - offset * 3;
        int byteCount = length * 2;
        byte[] chars = new byte[byteCount + 1];
        int pos;
        if (encoded == null) {
            value = -value + byteCount;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass stores value, then subtracts the next encoded byte; the loop ends after
        // writing position byteCount, filling all byteCount + 1 bytes.
        while (true) {
            chars[pos] = (byte) value;
            int next = pos + 1;
            if (pos == byteCount) {
                // The hibyte constructor with 0 turns each byte into a char equal to its unsigned
                // value.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            value = -encoded[index] + value;
            pos = next;
        }
    }

    // Resolves the target method once, caches it and invokes it with both arguments.
    public static char invokeCharMethod(int first, int second) {
        try {
            try {
                Object[] args = new Object[2];
                args[1] = second;
                args[0] = first;
                Object method = ClassResolver.methodCache.get(-1437533432);
                if (method == null) {
                    Class resolvedClass = (Class) ClassResolver.resolveClass(AndroidCharacter.getMirror('0') + 950, 50 - TextUtils.lastIndexOf("", '0'), (char) (TextUtils.getCapsMode("", 0, 0) + 64611));
                    byte b = (byte) ENCODED_BYTES[0];
                    byte seed = (byte) b;
                    Object[] name = new Object[1];
                    decodeString(b, seed, (byte) seed, name);
                    method = resolvedClass.getMethod((String) name[0], int.class, int.class);
                    ClassResolver.methodCache.put(-1437533432, method);
                }
                return (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps the target's exception, so its cause is thrown when present.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause; it never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
