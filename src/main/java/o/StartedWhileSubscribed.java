/*
 * Builds this activity's launch intent from a string that decode assembles, then runs the
 * superclass's onCreate. The inputs to decode come from the application's target SDK, its package
 * name length, one character of a string resource and the static key fields. decode gets a
 * character count and helper methods through ReflectionCache, caching each method under an integer
 * key. It then appends characters, each one the previous character plus a value taken from
 * keyBytes or keyChars. decodeName produces the reflected method names by adding byteTable deltas
 * to a running value. Reflection failures are unwrapped to their cause and rethrown unchecked
 * through sneakyThrow.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class StartedWhileSubscribed extends BaseIntentActivity {
    /**
     * decodeName reads its deltas from this table, adding each entry to a running value to get the
     * next name byte.
     */
    private static final byte[] byteTable;
    private static final int tableLength;
    /**
     * counterA and counterB are updated in turn, each modulo 128, so both stay in 0..127, and the
     * parity of each step selects a branch in decode.
     */
    private static int counterA;
    private static int counterB;
    /**
     * onCreate sets tempSlot from tempBase plus a constant, modulo 128; the shown code only reads
     * tempBase.
     */
    private static int tempSlot;
    private static int tempBase;
    /**
     * Passed as the third argument to the reflected append method.
     */
    private static int offsetLimit;
    /**
     * Passed to the count lookup, and also mixed into the count that is read from keyBytes or
     * keyChars.
     */
    private static int seedValue;
    /**
     * Combined with start to find where the count is stored and where character reading begins.
     */
    private static int keyOffset;
    /**
     * When keyBytes is non-null the characters come from it, otherwise from keyChars.
     */
    private static byte[] keyBytes;
    private static short[] keyChars;

    static {
        byteTable = new byte[]{};
        tableLength = 142;
        counterA = 0;
        counterB = 1;
        tempSlot = 0;
        tempBase = 1;
        offsetLimit = -173510720;
        seedValue = 125915897;
        keyOffset = -811002941;
        keyBytes = new byte[]{};
    }

    /**
     * Both setIntent and the tempSlot updates run inside the try block, so any reflection or
     * resource failure goes to sneakyThrow.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            int zero = 2 % 2;
            // tempSlot becomes (tempBase + 23) % 128; for example, tempBase 1 gives 24.
            int next = tempBase + 23;
            tempSlot = next % 128;
            int parity = next % 2;
            Context context = this;
            int start = 936885965 - TextUtils.indexOf("", '0', 0);
            // The current Application is looked up by reflection for each value. addend is
            // targetSdkVersion - 91 narrowed to short, so a target of 34 gives -57.
            short addend = (short) (((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 91);
            // lookupKey is the package name length minus 29, so a 29-character name gives 0; it is
            // the first argument of the count lookup.
            int lookupKey = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getPackageName().length() - 29;
            // mask is targetSdkVersion - 34 as a byte; a target of 34 gives 0, and then the XOR in
            // decode leaves values unchanged.
            byte mask = (byte) (((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 34);
            // seed is the code point at index 6 of a string resource plus a constant; substring(6,
            // 7) throws if the resource has fewer than 7 characters.
            int seed = ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null, null)).getApplicationContext().getResources()
                    .getString(com.torlavia.stockplus.R.string.dx_intro_message).substring(6, 7).codePointAt(0)
                    + 232178455;
            Object[] result = new Object[1];
            decode(start, addend, lookupKey, mask, seed, result);
            // The new intent is set before super.onCreate is called, and intern() returns the
            // canonical instance of the decoded string.
            setIntent(BaseIntentActivity.newIntent(context,
                    "", ((String) result[0]).intern()));
            super.onCreate(savedInstanceState);
            // tempSlot is updated a second time, as (tempBase + 7) % 128.
            int after = tempBase + 7;
            tempSlot = after % 128;
            int afterParity = after % 2;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, and writing it as a throw lets the method
            // compile without declaring checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the key tables, resolving its helper methods by reflection.
    private static void decode(int start, short addend, int lookupKey, byte mask, int seed, Object[] result) {
        try {
            int zero = 2 % 2;
            // state carries index, position, current and previous, and it is shared with the
            // reflected append method.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int storedSeed = seedValue;
            Throwable failure;
            // A failure in any reflected call breaks out of this block to the rethrow below, while
            // the normal path returns from inside the block.
            decoding: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = storedSeed;
                    args[0] = lookupKey;
                    // The method is resolved once and stored under this key; the position lookup
                    // further down reuses the same key and so the same method.
                    Object cached = ReflectionCache.methodCache.get(-1723615470);
                    if (cached == null) {
                        // These expressions give 1301 and 4, because a zero measure spec yields
                        // size 0. Thread time is not negative, so the sign term is 1 and the char
                        // is 1050.
                        int classIndex = 1301 - View.getDefaultSize(0, 0);
                        int classLength = 4 - View.MeasureSpec.getSize(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                (char) (1051
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                        byte nameSeed = (byte) 0;
                        byte nameShift = nameSeed;
                        Object[] name = new Object[1];
                        // With all three seeds zero, last is 0 in decodeName, so the name is a
                        // single byte.
                        decodeName(nameSeed, nameShift, nameShift, name);
                        cached = owner.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-1723615470, cached);
                    }
                    // count is the number of characters to produce; -1 means the count must
                    // instead be read from the key tables.
                    count = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                int adjust;
                // adjust is 1 only for the -1 case, and it later shifts the starting read index up
                // by one.
                if (count == -1) {
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    // Both branches load keyBytes; a null table skips the per-byte mapping and
                    // takes the keyChars path below.
                    int step = counterA + 125;
                    counterB = step % 128;
                    byte[] table;
                    tableDecode: {
                        if (step % 2 == 0) {
                            table = StartedWhileSubscribed.keyBytes;
                            int trap = 26 / 0;
                            if (table == null) {
                                break tableDecode;
                            }
                        } else {
                            table = StartedWhileSubscribed.keyBytes;
                            if (table == null) {
                                break tableDecode;
                            }
                        }
                        int length = table.length;
                        byte[] copy = new byte[length];
                        // Each byte goes through a reflected one-argument method into a fresh
                        // copy, and only the local table changes, not keyBytes.
                        for (int index = 0; index < length; index++) {
                            int tick = counterB + 47;
                            counterA = tick % 128;
                            int tickParity = tick % 2;
                            byte raw = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object cached = ReflectionCache.methodCache.get(-1891580838);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                            >> 16) + 224, TextUtils.getTrimmedLength("") + 63,
                                            (char) (686 - (ViewConfiguration.getTapTimeout() >> 16))))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-1891580838, cached);
                                }
                                byteValue = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            copy[index] = byteValue;
                        }
                        table = copy;
                    }
                    // Only the null test uses the mapped table; the count byte itself is read from
                    // keyBytes at a position the reflected lookup computes from start and
                    // keyOffset.
                    if (table != null) {
                        byte[] bytes = StartedWhileSubscribed.keyBytes;
                        int offset = StartedWhileSubscribed.keyOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = start;
                            Object cached = ReflectionCache.methodCache.get(-1723615470);
                            if (cached == null) {
                                int classIndex = 1301 - KeyEvent.getDeadChar(0, 0);
                                int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
                                float distance = PointF.length(0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                        classLength, (char) (1050 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)));
                                byte nameSeed = (byte) 0;
                                byte nameShift = nameSeed;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, nameShift, name);
                                cached = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1723615470, cached);
                            }
                            position = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        // The long XOR is cut to its low 32 bits and then to a byte, so count
                        // falls in -128..127 here, and a non-positive result leaves the string
                        // empty.
                        count = (byte) ((byte) (int) (bytes[position] ^ 0x103f3a52078152f1L)
                                + (int) (seedValue ^ 0x103f3a52078152f1L));
                    } else {
                        // The keyChars path uses a short, so the count can reach 32767.
                        count = (short) ((short) (int) (keyChars[start
                                + (int) (StartedWhileSubscribed.keyOffset ^ 0x103f3a52078152f1L)]
                                ^ 0x103f3a52078152f1L) + (int) (seedValue ^ 0x103f3a52078152f1L));
                    }
                }
                // For count <= 0 nothing is appended, and the result is the empty builder's
                // string.
                if (count > 0) {
                    // Reading runs downward from this index through count - 1 entries and ends at
                    // start + offset + adjust; for example, count 3, start + offset 10 and adjust
                    // 0 read index 11 and then 10.
                    state.index = start + count - 2
                            + (int) (StartedWhileSubscribed.keyOffset ^ 0x103f3a52078152f1L) + adjust;
                    int limit = offsetLimit;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = limit;
                        args[1] = seed;
                        args[0] = state;
                        Object cached = ReflectionCache.methodCache.get(-1781857480);
                        if (cached == null) {
                            // Color.rgb(0, 0, 0) is -16777216, so classIndex is 1427. The char
                            // term is the thread-time sign minus 1, which is 0.
                            int classIndex = -16775789 - Color.rgb(0, 0, 0);
                            int classLength = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                    classLength,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1));
                            byte nameSeed = (byte) 0;
                            byte nameShift = (byte) (nameSeed + 1);
                            Object[] name = new Object[1];
                            // Seeds 0, 1 and 0 still give last 0, but the start value differs, so
                            // this name differs from the count lookup's name.
                            decodeName(nameSeed, nameShift, (byte) (nameShift - 1), name);
                            // The method takes (Object, int, int, Object) and returns the builder
                            // to append to.
                            cached = owner.getMethod((String) name[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methodCache.put(-1781857480, cached);
                        }
                        appended = ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decoding;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] table = StartedWhileSubscribed.keyBytes;
                    // The mapped copy only shows that a table exists, because the loop below reads
                    // keyBytes directly again.
                    if (table != null) {
                        int tick = counterA + 1;
                        counterB = tick % 128;
                        int length;
                        byte[] copy;
                        int index;
                        // An even tick starts the copy at index 1, which leaves copy[0] at zero.
                        if (tick % 2 == 0) {
                            length = table.length;
                            copy = new byte[length];
                            index = 1;
                        } else {
                            length = table.length;
                            copy = new byte[length];
                            index = 0;
                        }
                        while (index < length) {
                            int inner = counterB + 43;
                            counterA = inner % 128;
                            if (inner % 2 != 0) {
                                copy[index] = (byte) (int) (table[index] | 0x103f3a52078152f1L);
                                index /= 0;
                                continue;
                            }
                            copy[index] = (byte) (int) (table[index] ^ 0x103f3a52078152f1L);
                            index++;
                        }
                        table = copy;
                    }
                    // hasTable decides whether bytes or chars feed the loop.
                    int hasTable = table != null ? 1 : 0;
                    // position starts at 1 because one character is already appended, so count
                    // characters are produced in total.
                    state.position = 1;
                    while (state.position < count) {
                        if (hasTable != 0) {
                            int tick = counterA + 51;
                            counterB = tick % 128;
                            int tickParity = tick % 2;
                            // Each character is previous + ((byte)(value + addend) ^ mask); for
                            // example, previous 65, value 2, addend -1 and mask 0 give 66.
                            byte value = (byte) (int) (StartedWhileSubscribed.keyBytes[state.index--]
                                    ^ 0x103f3a52078152f1L);
                            state.current = (char) (state.previous
                                    + ((byte) (value + addend) ^ mask));
                        } else {
                            // Same step as the byte path, but with short arithmetic, so larger
                            // deltas are possible.
                            short value = (short) (int) (keyChars[state.index--] ^ 0x103f3a52078152f1L);
                            state.current = (char) (state.previous
                                    + ((short) (value + addend) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps target exceptions, so the cause is rethrown to expose the
            // original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table.
    private static void decodeName(short offsetSeed, byte valueSeed, byte lengthSeed, Object[] result) {
        // last is the final output index, so the name has lengthSeed * 4 + 1 bytes.
        int last = lengthSeed * 4;
        int value = valueSeed * 5 + 68;
        int offset = offsetSeed * 3 + 4;
        byte[] table = byteTable;
        byte[] out = new byte[last + 1];
        int index;
        // In the null-table branch the loop returns only when last is 0, before the table would be
        // read.
        if (table == null) {
            offset++;
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each output byte is the running value, and the next value adds table[offset].
            out[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // new String(bytes, 0) sets each char's high byte to 0, so every byte maps to a
                // char from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[offset];
            offset++;
            value += delta;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged
        // even if it is a checked exception.
        throw (T) thrown;
    }
}
