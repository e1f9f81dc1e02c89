/*
 * LiveData for one-shot events. setValue writes a pending flag, and the wrapper installed by
 * observe passes a value on only if it can atomically switch that flag from true to false, so a
 * set value reaches at most one wrapped observer, at most once. Registering a second observer is
 * allowed but logs a warning first. Static counters shared by all instances are stepped on each
 * call, and the parity of those counters picks branches. The private helpers build the log tag at
 * runtime through reflectively found methods, which are cached by integer key in ReflectionCache.
 */
package realtime;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;
import o.AppLog;
import o.CipherState;
import o.ReflectionCache;

/**
 * LiveData that hands each value set on it to the observer only once.
 */
public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Byte source that unpackString reads from its starting position onward after writing the
     * first byte.
     */
    private static final byte[] stringData = {};
    private static final int stringKey;
    /**
     * decodeCounterA and decodeCounterB are stepped modulo 128 inside decryptString.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * stateA and stateB are stepped by fixed amounts modulo 128 on each public call, and their
     * parity selects branches in pendingOf and setValue.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Character table that decryptString remaps and then indexes as rows of width characters.
     */
    private static char[] stringChars;
    /**
     * Passed through the cached reflective method to obtain the table width used by decryptString.
     */
    private static char keyChar;
    /**
     * Written by setValue and cleared by the wrapping observer. compareAndSet makes test-and-clear
     * a single step, so two racing wrappers cannot both deliver the same value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    static {
        stringKey = 147;
        decodeCounterA = 0;
        decodeCounterB = 1;
        stateA = 0;
        stateB = 1;
        stringChars = new char[]{};
        keyChar = '\u50a1';
    }

    public SingleLiveEvent() {
    }

    // Returns the pending flag of the given event for the wrapping observer
    static AtomicBoolean pendingOf(SingleLiveEvent event) {
        int unused = 2 % 2;
        // Steps the shared counters modulo 128. The flag returned does not depend on them.
        int first = stateA + 71;
        int next = stateB = first % 128;
        int parity = first % 2;
        // Lets the anonymous observer in observe reach this event's private flag through a static
        // call.
        AtomicBoolean flag = event.pending;
        int second = next + 33;
        stateA = second % 128;
        if (second % 2 != 0) {
            throw null;
        }
        return flag;
    }

    /**
     * Wraps each caller's observer so it only sees values whose pending flag this wrapper was the
     * one to clear.
     */
    @Override
    public final void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        int unused = 2 % 2;
        int counter = stateA + 53;
        stateB = counter % 128;
        int parity = counter % 2;
        // A second registration is only logged, not refused. Whichever wrapper clears pending
        // first gets the value, and the rest see false and skip it.
        if (hasActiveObservers()) {
            // The warning's tag is rebuilt by decryptString from the shift, encoded characters and
            // length computed here. intern() makes repeated warnings share one String instance.
            byte shift = (byte) (TextUtils.indexOf("", "", 0, 0) + 66);
            char[] encodedTag = {};
            // Any thread id below 2^22 shifts to 0, which gives a length of 15.
            int tagLength = 15 - (android.os.Process.myTid() >> 22);
            Object[] out = new Object[1];
            decryptString(shift, encodedTag, tagLength, out);
            AppLog.INSTANCE.log(((String) out[0]).intern(),
                    "Multiple observers registered but only one will be notified of changes.");
            int after = stateB + 55;
            stateA = after % 128;
            int afterParity = after % 2;
        }
        // The flag belongs to the event, not to the observer, so all wrappers compete for the same
        // pending value.
        super.observe(owner, new Observer<T>() {
            @Override
            public final void onChanged(T t) {
                // For each value set with pending true, one wrapper wins the compareAndSet. A
                // later onChanged call, such as LiveData redelivering the last value after a
                // lifecycle restart, finds false and is dropped.
                if (SingleLiveEvent.pendingOf(SingleLiveEvent.this).compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public final void setValue(T t) {
        int unused = 2 % 2;
        int counter = stateB + 65;
        stateA = counter % 128;
        // Counter parity picks the flag value: an odd counter (char 23) clears pending, while an
        // even one (char 13) sets it. For example, stateB 0 gives counter 65, which is odd, so
        // pending becomes false; stateB 1 gives 66, so pending becomes true.
        char branch = counter % 2 != 0 ? (char) 23 : 13;
        AtomicBoolean atomicBoolean = this.pending;
        if (branch != 13) {
            atomicBoolean.set(false);
        } else {
            atomicBoolean.set(true);
        }
        // The flag is written before super.setValue because LiveData dispatches to active
        // observers synchronously inside that call. Writing it afterwards would let the wrappers
        // read the old flag.
        super.setValue(t);
        int after = stateB + 109;
        stateA = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string into out[0]
    private static void decryptString(byte shift, char[] encoded, int count, Object[] out) {
        try {
            int unused = 2 % 2;
            // state holds the current pair position, both characters and their rows and columns,
            // and is shared between this loop and the reflective helpers.
            CipherState state = new CipherState();
            char[] table = stringChars;
            Throwable failure;
            decode: {
                // Step 1 maps each table character through the method cached under -1802992752
                // into a fresh array, leaving the static table itself unchanged.
                if (table != null) {
                    int counter = decodeCounterB + 9;
                    decodeCounterA = counter % 128;
                    int parity = counter % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int step = decodeCounterA + 53;
                        decodeCounterB = step % 128;
                        int stepParity = step % 2;
                        char c = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            // The first miss resolves the class through
                            // ReflectionCache.resolveClass and getMethod, and every later
                            // character reuses the cached Method.
                            Object method = ReflectionCache.methodCache.get(-1802992752);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(Drawable.resolveOpacity(0,
                                        0) + 27, 38 - KeyEvent.keyCodeFromString(""),
                                        (char) View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1802992752, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure breaks out of the labelled block to the shared handler
                            // below, which rethrows the cause when one exists.
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // Step 2 passes the key character through the same method to get width, the number
                // of columns in the table grid.
                char key = keyChar;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methodCache.get(-1802992752);
                    if (method == null) {
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolveClass((zeroLength > 0.0F ? 1
                                : zeroLength == 0.0F ? 0 : -1) + 27, 38 - View.getDefaultSize(0, 0),
                                (char) KeyEvent.getDeadChar(0, 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1802992752, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                // Step 3 handles an odd count: in the count-1 branch, the final character is
                // decoded on its own by subtracting shift, and end becomes the even prefix length,
                // so count 15 gives end 14.
                char[] decoded = new char[count];
                int end;
                if (count % 2 != 0) {
                    int counter = decodeCounterA + 57;
                    decodeCounterB = counter % 128;
                    if (counter % 2 == 0) {
                        end = count + 35;
                        decoded[end] = (char) (encoded[end] * shift);
                    } else {
                        end = count - 1;
                        decoded[end] = (char) (encoded[end] - shift);
                    }
                } else {
                    end = count;
                }
                // Step 4 walks the prefix two characters at a time. When both characters of a pair
                // are equal, each is simply reduced by shift.
                if (end > 1) {
                    state.position = 0;
                    while (state.position < end) {
                        state.firstChar = encoded[state.position];
                        state.secondChar = encoded[state.position + 1];
                        if (state.firstChar == state.secondChar) {
                            decoded[state.position] = (char) (state.firstChar - shift);
                            decoded[state.position + 1] = (char) (state.secondChar - shift);
                        } else {
                            // For differing characters, the helper cached under 1832306056
                            // receives state and width and returns a column, which is compared
                            // with state.secondColumn. The rows and columns read below are taken
                            // from state after this call.
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(1832306056);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class target = (Class) ReflectionCache.resolveClass(1297
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            Drawable.resolveOpacity(0, 0) + 4,
                                            (char) (AndroidCharacter.getMirror('0') - 48));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    // The helper's method name is produced by unpackString.
                                    unpackString(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    method = target.getMethod((String) nameOut[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methodCache.put(1832306056, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // There are three cases by grid position. When the columns match, a
                            // second helper supplies the first index. When the rows match, each
                            // character moves one column left with wraparound. Otherwise the two
                            // characters swap columns and keep their rows.
                            if (column == state.secondColumn) {
                                int counter = decodeCounterB + 109;
                                decodeCounterA = counter % 128;
                                int parity = counter % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1385506336);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.resolveClass(1443
                                                - KeyEvent.getDeadChar(0, 0),
                                                4 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                (char) (46078 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        unpackString(zero, zeroCopy, (byte) (zeroCopy + 1), nameOut);
                                        method = target.getMethod((String) nameOut[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-1385506336, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Adding width-1 before taking % width moves one column left
                                // without going negative: column 0 with width 5 gives (0+4)%5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            } else {
                                // Position (r1,c1),(r2,c2) becomes (r1,c2),(r2,c1). With width 5,
                                // rows 1 and 3 and columns 0 and 2, this gives indices 1*5+2 = 7
                                // and 3*5+0 = 15.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[secondIndex];
                            }
                        }
                        // Moves past the pair. Because end is even, a pair never starts at the
                        // last index.
                        state.position += 2;
                    }
                }
                // Step 5 XORs every character, including an odd last one, with 0x359a before the
                // String is built.
                for (int index = 0; index < count; index++) {
                    decoded[index] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // This is reached only through a break from a failed reflective call. It rethrows the
            // underlying cause when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables escape without being declared.
            throw rethrow(thrown);
        }
    }

    // Unpacks an obfuscated method name into out[0]
    private static void unpackString(byte lengthSeed, byte offsetSeed, int valueSeed, Object[] out) {
        byte[] data = stringData;
        // The output length is 1 - 4*lengthSeed, so a seed of 0 yields a single byte.
        int scaledLength = lengthSeed * 4;
        // Reading from data starts at index 4 - 4*offsetSeed.
        int position = 4 - offsetSeed * 4;
        // The first byte comes from valueSeed, and each later byte is the previous value minus the
        // next data byte.
        int value = valueSeed * 6 + 108;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index;
        if (data == null) {
            value = -value + last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        // Writes the current byte, stops once index reaches last, and otherwise steps to the next
        // byte.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This String(byte[], int) constructor turns each byte into a char whose high byte
                // is 0.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = -data[position] + value;
            position++;
        }
    }

    /**
     * The cast to the type parameter is erased, so any Throwable is thrown unchecked. The
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
