/*
 * Stores a deserialized list of accounts and answers whether one of them matches a given exchange
 * country and account key. When the caller gives no country, hasAccount gets a default from
 * decodeString. decodeString turns a slice of keyChars into a String one character at a time,
 * using methods found by reflection and cached in MethodCache.methods; the names of those methods
 * come from decodeChars. The static counters slotIndex and stateA are rewritten on each pass as a
 * base value plus a constant, modulo 128. A failure inside the reflective calls surfaces as the
 * underlying exception, passed through rethrow so checked exceptions need no declaration.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class AccountList {
    private static final int keyCount;
    /**
     * Written by decodeString as stateB plus a constant, modulo 128, so with stateB at 1 it stays
     * between 0 and 127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Written by hasAccount as slotStep plus a constant, modulo 128; with slotStep at 1, 1 + 35
     * gives 36.
     */
    private static int slotIndex;
    private static int slotStep;
    /**
     * Source characters for decodeString; a call reading n characters from offset intCount needs
     * at least intCount + n entries, or the read throws ArrayIndexOutOfBoundsException.
     */
    private static char[] keyChars;
    /**
     * Passed unchanged as the third argument to the per-character method cached under key
     * 498817154.
     */
    private static long seedLong;
    /**
     * decodeChars subtracts these bytes from its running value, and their count is one of the
     * arguments used to build a method name.
     */
    private static final byte[] encodedBytes;

    static {
        encodedBytes = new byte[]{};
        keyCount = 28;
        stateA = 0;
        stateB = 1;
        slotIndex = 0;
        slotStep = 1;
        keyChars = new char[]{};
        seedLong = 2854069894288395558L;
    }

    /**
     * One entry of the accounts list; each field is filled from the key named in its
     * SerializedField annotation.
     */
    public static final class Account {
        @SerializedField(name = "exchange_country")
        public String exchangeCountry;
        @SerializedField(name = "account_key")
        public String accountKey;
        @SerializedField(name = "security_firm_key")
        public String securityFirmKey;
    }
    /**
     * May be null, in which case hasAccount reports false.
     */
    @SerializedField(name = "accounts")
    public ArrayList<Account> accounts;

    /**
     * Returns true for the first account whose exchangeCountry equals the country key and whose
     * accountKey equals accountKey, otherwise false; a null or empty country is first replaced by
     * the decoded default.
     */
    public final boolean hasAccount(String exchangeCountryKey, String accountKey) {
        ArrayList<Account> accounts = this.accounts;
        int parity = 2 % 2;
        int step = slotStep;
        int next = step + 35;
        slotIndex = next % 128;
        if (next % 2 != 0) {
        }
        if (accounts != null) {
            int stepped = step + 109;
            slotIndex = stepped % 128;
            // With slotStep at its initial 1, stepped is 1 + 109 = 110, which is even, so this
            // branch is not taken and the empty-country check below runs.
            if (stepped % 2 != 0) {
                TextUtils.isEmpty(exchangeCountryKey);
                throw null;
            }
            // TextUtils.isEmpty is true for both null and "", so either one switches to the
            // decoded default; afterwards exchangeCountryKey is non-null, which the equals call in
            // the loop relies on.
            if (TextUtils.isEmpty(exchangeCountryKey)) {
                // no country given: fall back to the decoded default
                long uptimeMillis = SystemClock.uptimeMillis();
                // The character count is the sign of the uptime plus 4; uptime since boot is
                // positive, giving 1 + 4 = 5.
                int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                // The offset into keyChars is the tap timeout shifted right by 16 bits, which is 0
                // for any timeout under 65536 ms.
                int offset = ViewConfiguration.getTapTimeout() >> 16;
                char key = (char) (MotionEvent.axisFromString("") + 1);
                Object[] decodedStringHolder = new Object[1];
                decodeString(length, offset, key, decodedStringHolder);
                exchangeCountryKey = ((String) decodedStringHolder[0]).intern();
            }
            // The country is compared with its own equals, so an account whose exchangeCountry is
            // null never matches; TextUtils.equals on the account key accepts nulls, so a null
            // accountKey matches an account whose accountKey is also null.
            for (int i = 0; i < accounts.size(); i++) {
                if (exchangeCountryKey.equals(accounts.get(i).exchangeCountry)) {
                    if (TextUtils.equals(accounts.get(i).accountKey, accountKey)) {
                        return true;
                    }
                }
            }
        }
        int lastStep = slotStep;
        int lastNext = lastStep + 97;
        slotIndex = lastNext % 128;
        if (lastNext % 2 != 0) {
        }
        // Reached when accounts is null or when no account matched both values.
        return false;
    }

    // Decodes n characters of keyChars starting at intCount, keyed by mask, into out[0].
    private static void decodeString(int n, int intCount, char mask, Object[] out) {
        // Runs two phases over one shared cursor: first each source character becomes a long
        // stored in values, then each long is narrowed to a char; out[0] is written only after
        // both phases finish.
        try {
            int parity = 2 % 2;
            // cursor.index is the position for both phases and is reset to 0 before each one; no
            // statement here increments it, so each phase reaches n only through the reflective
            // call that receives the cursor.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[n];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index >= n) {
                    char[] chars = new char[n];
                    cursor.index = 0;
                    int counter = stateB + 83;
                    stateA = counter % 128;
                    int counterParity = counter % 2;
                    while (true) {
                        // Once the second pass has covered all n positions the characters become
                        // the result; for n = 0 both phases end at once.
                        if (cursor.index >= n) {
                            out[0] = new String(chars);
                            return;
                        }
                        // Narrowing to char keeps only the low 16 bits of each decoded long.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // Each method is looked up once per key and kept in
                            // MethodCache.methods, so later characters skip loading the class and
                            // building the name.
                            Object method = MethodCache.methods.get(-2093452903);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                // AudioTrack.getMinVolume returns 0.0, so the sign term is 0 and
                                // the class id is 1053, the same id the lookup for this key
                                // computes in the first phase.
                                int classId = 1053 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int nameLength = TextUtils.indexOf("", "", 0, 0) + 27;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class targetClass = (Class) MethodCache.loadClass(classId,
                                        nameLength,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 63875));
                                byte base = (byte) -1;
                                byte count = (byte) (base + 1);
                                Object[] nameHolder = new Object[1];
                                // With keyIdx 0, decodeChars produces 0 * 4 + 1 = 1 byte, so this
                                // method name is one character long.
                                decodeChars(base, count, (byte) (count + 3), nameHolder);
                                method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                                MethodCache.methods.put(-2093452903, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure, including an InvocationTargetException from invoke,
                            // ends both loops and is handled after the outer loop.
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int counter = stateB + 55;
                stateA = counter % 128;
                int counterParity = counter % 2;
                int position = cursor.index;
                char keyChar = keyChars[intCount + cursor.index];
                long mixed;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = MethodCache.methods.get(2033456071);
                    if (method == null) {
                        Class targetClass = (Class) MethodCache.loadClass(MotionEvent.axisFromString("")
                                + 454, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 33, (char) Color.alpha(0));
                        byte base = (byte) -1;
                        byte count = (byte) (base + 1);
                        Object[] nameHolder = new Object[1];
                        decodeChars(base, count, (byte) count, nameHolder);
                        method = targetClass.getMethod((String) nameHolder[0], int.class);
                        MethodCache.methods.put(2033456071, method);
                    }
                    // The resolved method maps the character's int value to a long, which becomes
                    // the first argument of the next step.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long index = cursor.index;
                long seed = seedLong;
                long decoded;
                try {
                    // The array is filled from the last slot down: mixed value, position,
                    // seedLong, then the mask as an int, matching the long, long, long, int
                    // parameters passed to getMethod.
                    Object[] args = new Object[4];
                    args[3] = (int) mask;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = MethodCache.methods.get(498817154);
                    if (method == null) {
                        Class targetClass = (Class) MethodCache.loadClass(TextUtils.lastIndexOf("",
                                '0') + 1343, KeyEvent.normalizeMetaState(0) + 4,
                                (char) (-1 - TextUtils.lastIndexOf("", '0')));
                        byte base = (byte) -1;
                        byte count = (byte) encodedBytes.length;
                        Object[] nameHolder = new Object[1];
                        decodeChars(base, (byte) (base + 1), count, nameHolder);
                        method = targetClass.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                        MethodCache.methods.put(498817154, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Uses the position captured before the cursor call, so the slot written is the
                // one this character was read for.
                values[position] = decoded;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.methods.get(-2093452903);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class targetClass = (Class) MethodCache.loadClass((zoomControlsTimeout
                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1052, Color.green(0) + 27,
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 63876));
                        byte base = (byte) -1;
                        byte count = (byte) (base + 1);
                        Object[] nameHolder = new Object[1];
                        decodeChars(base, count, (byte) (count + 3), nameHolder);
                        method = targetClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        MethodCache.methods.put(-2093452903, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success moves on to the next character; only the catch paths fall through to
                    // the break.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // invoke wraps exceptions thrown by the target in InvocationTargetException, so the
            // cause is thrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable fail) {
            // Every Throwable goes through rethrow, which throws it unchanged without needing a
            // throws clause.
            throw rethrow(fail);
        }
    }

    /**
     * Builds a String of keyIdx * 4 + 1 bytes. The first byte is the caller's length + 112, and
     * each later byte is the previous one minus the next entry of encodedBytes, starting at index
     * n + 5; with keyIdx 0 only the first byte is written and encodedBytes is never read.
     */
    private static void decodeChars(short n, byte keyIdx, int length, Object[] out) {
        int temp;
        int pos;
        int keySum;
        int idx;
        byte[] kbytes;

        temp = length + 112;
        kbytes = encodedBytes;
        pos = n + 4;
        // From here length holds the last index to write, no longer the caller's value.
        length = keyIdx * 4;
        keySum = temp;
        byte[] tempBuf = new byte[length + 1];

        int index;
        if (kbytes == null) {
            keySum = length - keySum;
            index = 0;
        } else {
            index = 0;
        }
        for (; ; ) {
            // Narrowing to byte keeps the low 8 bits of the running sum, so repeated subtraction
            // wraps around.
            tempBuf[index] = (byte) keySum;
            pos++;
            idx = index + 1;
            if (index == length) {
                // This constructor builds each char as (0 << 8) | (byte & 0xff), so every byte
                // maps to a char from 0 to 255.
                out[0] = new String(tempBuf, 0);
                return;
            } else {
                keySum = keySum - kbytes[pos];
                index = idx;
            }
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable is thrown
     * without a declaration; the RuntimeException return type only lets callers write throw
     * rethrow(e), and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
