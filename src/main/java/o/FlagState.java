/*
 * Immutable value built from two boolean settings, plus a third flag, derivedFlag, that is true
 * only when the first setting is off and the second is on. equals and hashCode work from the two
 * input settings, and perfMetricValid is read through dispatch into perfMetric. toString assembles
 * its text from pieces produced by decodeByte. decodeByte maps a static char table through static
 * methods found by reflection and cached in ReflectionCache.methods, then slices, re-maps,
 * rotates, reverses and shifts the result. Most methods also advance two pairs of static mod-128
 * counters shared by all instances, and in several places the parity of a counter step picks the
 * branch taken.
 */
package o;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import common.IndexHolder;

public final class FlagState
{
    /**
     * Byte table that decodeMethodName walks, adding its entries one after another to build each
     * method name.
     */
    private static final byte[] EMPTY_BYTES;
    private static final int KEY;
    /**
     * decodeCounter and decodeCounterNext are updated only inside decodeByte; each write takes %
     * 128, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeCounterNext;
    /**
     * Counter pair advanced by the accessors, equals, hashCode, toString and the constructor; it
     * is static, so every instance moves the same values.
     */
    private static int accessCounter;
    private static int accessCounterNext;
    /**
     * Char table that decodeByte maps char by char into a fresh array before slicing it; the
     * mapping never writes back into this array.
     */
    private static char[] encodedChars;
    private final boolean compatVectorEnabled;
    private final boolean perfMetricValid;
    /**
     * Set once to !compatVectorEnabled && perfMetricValid. It is not compared in equals or hashed,
     * since it follows from those two fields.
     */
    private final boolean derivedFlag;
    
    /**
     * Produces one string and stores it in result[0]. params holds offset, length, shift and
     * rotation at indexes 0 to 3, so it needs at least four entries. The steps run in this order:
     * map the whole table, copy the window [offset, offset+length), optionally re-map each char
     * under mask, rotate, optionally reverse, then subtract shift. Any failure is rethrown
     * unchecked.
     */
    private static void decodeByte(final boolean reverse, final int[] params, final byte[] mask, final Object[] result) {
        try {
            int zero = 2 % 2;
            final IndexHolder holder = new IndexHolder();
            final int offset = params[0];
            final int length = params[1];
            final int shift = params[2];
            final int rotation = params[3];
            char[] source = FlagState.encodedChars;
            Throwable error;
            decode: {
                // Each char of the table is passed as an int to a one-argument static method found
                // by reflection, and the Character it returns replaces that char in the new array.
                if (source != null) {
                    int step = FlagState.decodeCounter + 65;
                    FlagState.decodeCounterNext = step % 128;
                    int count;
                    char[] mapped;
                    if (step % 2 == 0) {
                        count = source.length;
                        mapped = new char[count];
                    }
                    else {
                        count = source.length;
                        mapped = new char[count];
                    }
                    for (int j = 0; j < count; ++j) {
                        final char c = source[j];
                        char charValue;
                        try {
                            final Object[] args = { (int) c };
                            // Lookups are cached in ReflectionCache.methods under a fixed int key,
                            // so class loading and name building happen only on the first miss for
                            // that key.
                            Object method = ReflectionCache.methods.get(239555709);
                            if (method == null) {
                                final int classId = 1442 - TextUtils.lastIndexOf("", '0', 0, 0);
                                final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                final Class targetClass = (Class) ReflectionCache.loadClass(classId,
                                        4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        (char) (TextUtils.lastIndexOf("", '0') + 46079));
                                final byte indexSeed = (byte) 0;
                                final byte valueSeed = (byte) (indexSeed + 1);
                                final Object[] nameHolder = new Object[1];
                                // decodeMethodName puts the name to look up into nameHolder[0],
                                // which getMethod reads on the next line.
                                decodeMethodName(indexSeed, valueSeed, (byte) (valueSeed - 1), nameHolder);
                                method = targetClass.getMethod((String) nameHolder[0], int.class);
                                ReflectionCache.methods.put(239555709, method);
                            }
                            // invoke is given null as the receiver because the method is static;
                            // its boxed result is unboxed through the Character cast.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable caught) {
                            // Any failure leaves the decode block; after the block it is rethrown,
                            // unwrapped to its cause when it has one, for example the exception
                            // held by an InvocationTargetException.
                            error = caught;
                            break decode;
                        }
                        mapped[j] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Only the window of length chars starting at offset is kept; arraycopy throws if
                // that window runs past the end of the table.
                System.arraycopy(source, offset, chars, 0, length);
                // With a mask, every position is re-mapped by a two-argument method that takes the
                // current char and the previously decoded char, so each output char depends on the
                // chain of earlier results.
                if (mask != null) {
                    final char[] decoded = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (holder.index < length) {
                        final int step = FlagState.decodeCounter + 9;
                        FlagState.decodeCounterNext = step % 128;
                        final int parity = step % 2;
                        // mask is indexed at every position, so it needs at least length entries.
                        // The value 1 selects one cached method, and any other value selects the
                        // other.
                        if (mask[holder.index] == 1) {
                            final int position = holder.index;
                            final char current = chars[holder.index];
                            char charValue;
                            try {
                                final Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-1437533432);
                                if (method == null) {
                                    final int classId = 998 - View.MeasureSpec.getMode(0);
                                    final long elapsed = SystemClock.elapsedRealtimeNanos();
                                    final Class targetClass = (Class) ReflectionCache.loadClass(classId,
                                            52 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                            (char) (64611 - TextUtils.getOffsetBefore("", 0)));
                                    final byte indexSeed = (byte) 0;
                                    final byte valueSeed = (byte) indexSeed;
                                    final Object[] nameHolder = new Object[1];
                                    decodeMethodName(indexSeed, valueSeed, (byte) valueSeed, nameHolder);
                                    method = targetClass.getMethod((String) nameHolder[0], int.class, int.class);
                                    ReflectionCache.methods.put(-1437533432, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        else {
                            final int position = holder.index;
                            final char current = chars[holder.index];
                            char charValue;
                            try {
                                final Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(1470903126);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 1504,
                                            19 - Gravity.getAbsoluteGravity(0, 0),
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(1470903126, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // The char just decoded becomes the second argument at the next position.
                        // At position 0 that argument is '\0'.
                        previous = decoded[holder.index];
                        try {
                            // The loop does not increment holder.index itself: this call receives
                            // the holder twice and is the only thing inside the loop that moves
                            // holder.index toward length.
                            final Object[] args = { holder, holder };
                            Object method = ReflectionCache.methods.get(1614150256);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(98 - TextUtils.lastIndexOf("", '0', 0),
                                        53 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (TextUtils.indexOf("", '0', 0) + 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1614150256, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                    }
                    final int step = FlagState.decodeCounterNext + 5;
                    FlagState.decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        final int remainder = 5 % 5;
                    }
                    chars = decoded;
                }
                int start;
                // Rotation runs only for a positive value; zero or a negative value leaves chars
                // in place.
                if (rotation > 0) {
                    final int step = FlagState.decodeCounter + 71;
                    FlagState.decodeCounterNext = step % 128;
                    if (step % 2 == 0) {
                        final char[] copy = new char[length];
                        start = 0;
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 1, chars, length + rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 0, length << rotation);
                    }
                    else {
                        start = 0;
                        final char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        // Left rotation by rotation places: with length 5, rotation 2 and "abcde",
                        // copy[0..2) "ab" goes to chars[3..5) and copy[2..5) "cde" goes to
                        // chars[0..3), giving "cdeab".
                        final int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                else {
                    start = 0;
                }
                // Position i receives chars[length-1-i], so "abc" becomes "cba". holder.index
                // doubles as the loop counter, and start carries it between passes.
                if (reverse) {
                    final char[] reversed = new char[length];
                    while (true) {
                        holder.index = start;
                        if (holder.index >= length) {
                            break;
                        }
                        final int step = FlagState.decodeCounterNext + 89;
                        FlagState.decodeCounter = step % 128;
                        final int parity = step % 2;
                        reversed[holder.index] = chars[length - holder.index - 1];
                        start = holder.index + 1;
                    }
                    final int step = FlagState.decodeCounterNext + 13;
                    FlagState.decodeCounter = step % 128;
                    final int parity = step % 2;
                    chars = reversed;
                }
                // Every char is lowered by params[2]; for example, a shift of 3 turns 'd' into
                // 'a'. A char smaller than the shift wraps modulo 65536 through the char cast.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        holder.index = next;
                        if (holder.index >= length) {
                            break;
                        }
                        chars[holder.index] = (char) (chars[holder.index] - params[2]);
                        next = holder.index + 1;
                    }
                }
                // The result goes out through result[0] because the method returns void; callers
                // read it back from that array.
                result[0] = new String(chars);
                return;
            }
            final Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        catch (Throwable undeclared) {
            // rethrow always throws, so the throw of its return value is never reached; writing it
            // that way just lets the compiler see that this catch block ends.
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public final boolean equals(final Object o) {
        int zero = 2 % 2;
        final int step = FlagState.accessCounterNext + 107;
        int next = step % 128;
        FlagState.accessCounter = next;
        notSame: {
            if (step % 2 != 0) {
                final int dead = 35 / 0;
                if (this != o) {
                    break notSame;
                }
            }
            else if (this != o) {
                break notSame;
            }
            next += 77;
            FlagState.accessCounterNext = next % 128;
            return next % 2 != 0;
        }
        // For an object that is not this one, equality needs the same class and matching
        // compatVectorEnabled and perfMetricValid.
        if (!(o instanceof FlagState)) {
            return false;
        }
        final FlagState other = (FlagState)o;
        if (this.compatVectorEnabled != other.compatVectorEnabled) {
            next += 111;
            FlagState.accessCounterNext = next % 128;
            final int parity = next % 2;
            return false;
        }
        return this.perfMetricValid == other.perfMetricValid;
    }
    
    static {
        EMPTY_BYTES = new byte[0];
        KEY = 77;
        FlagState.decodeCounter = 0;
        FlagState.decodeCounterNext = 1;
        FlagState.accessCounter = 0;
        FlagState.accessCounterNext = 1;
        FlagState.encodedChars = new char[0];
    }
    
    @Override
    public final int hashCode() {
        int zero = 2 % 2;
        final int step = FlagState.accessCounter + 117;
        FlagState.accessCounterNext = step % 128;
        final int parity = step % 2;
        final int hashCode = Boolean.hashCode(this.compatVectorEnabled);
        // On the odd-step branch the hash is 31 * h1 + h2, with Boolean.hashCode giving 1231 for
        // true and 1237 for false; for example (true, false) gives 1231 * 31 + 1237 = 39398.
        return (parity == 0) ? (hashCode << 64 >> Boolean.hashCode(this.perfMetricValid)) : (hashCode * 31 + Boolean.hashCode(this.perfMetricValid));
    }
    
    public final boolean getDerivedFlag() {
        int zero = 2 % 2;
        final int step = FlagState.accessCounter + 119;
        final int next = FlagState.accessCounterNext = step % 128;
        final int parity = step % 2;
        // The value fixed in the constructor is read before the second counter update, and that
        // update does not alter it.
        final boolean derivedFlag = this.derivedFlag;
        final int step2 = next + 79;
        FlagState.accessCounter = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return derivedFlag;
    }
    
    public final boolean getPerfMetricValid() {
        // The flag is fetched through dispatch rather than read directly. dispatch passes only the
        // one-element array on to perfMetric.
        return (Boolean) dispatch(new Object[] { this }, 1198284386, -1198284386, System.identityHashCode(this));
    }
    
    public final boolean isCompatVectorEnabled() {
        int zero = 2 % 2;
        final int counter = FlagState.accessCounterNext;
        final int step = counter + 53;
        FlagState.accessCounter = step % 128;
        final int parity = step % 2;
        // The returned value is the field read here; the counter updates around it do not affect
        // it.
        final boolean compatVectorEnabled = this.compatVectorEnabled;
        final int step2 = counter + 125;
        FlagState.accessCounter = step2 % 128;
        final int parity2 = step2 % 2;
        return compatVectorEnabled;
    }
    
    @Override
    public final String toString() {
        // The text is a decoded prefix, then compatVectorEnabled, then a decoded separator, then
        // perfMetricValid, then a decoded suffix; each decoded piece is interned before it is
        // appended.
        int zero = 2 % 2;
        final boolean compatVectorEnabled = this.compatVectorEnabled;
        final boolean perfMetricValid = this.perfMetricValid;
        final int[] prefixParams = {};
        final byte[] prefixMask = {};
        final Object[] prefix = new Object[1];
        decodeByte(false, prefixParams, prefixMask, prefix);
        final StringBuilder builder = new StringBuilder(((String) prefix[0]).intern()).append(compatVectorEnabled);
        final int[] separatorParams = {};
        final byte[] separatorMask = {};
        final Object[] separator = new Object[1];
        // Only the separator is decoded with reverse set, so decodeByte flips its chars end to
        // end.
        decodeByte(true, separatorParams, separatorMask, separator);
        builder.append(((String) separator[0]).intern()).append(perfMetricValid);
        final int[] suffixParams = {};
        // A mask turns on decodeByte's chained per-char re-mapping; with the single entry 1 the
        // first position uses the mask-1 method.
        final byte[] suffixMask = { 1 };
        final Object[] suffix = new Object[1];
        decodeByte(false, suffixParams, suffixMask, suffix);
        final String string = builder.append(((String) suffix[0]).intern()).toString();
        final int step = FlagState.accessCounterNext + 69;
        FlagState.accessCounter = step % 128;
        if (step % 2 != 0) {
            final int dead = 93 / 0;
        }
        return string;
    }
    
    public FlagState(final boolean compatVectorEnabled, final boolean perfMetricValid) {
        this.compatVectorEnabled = compatVectorEnabled;
        this.perfMetricValid = perfMetricValid;
        // Of the four input pairs, only (false, true) yields true; the block below only advances
        // the shared counters.
        final boolean derived = !compatVectorEnabled && perfMetricValid;
        if (derived) {
            final int step = FlagState.accessCounter + 27;
            final int next = FlagState.accessCounterNext = step % 128;
            final int parity = step % 2;
            final int step2 = next + 49;
            FlagState.accessCounter = step2 % 128;
            final int parity2 = step2 % 2;
            int zero = 2 % 2;
        }
        this.derivedFlag = derived;
    }
    
    /**
     * Only array is used; n, n2 and n3 have no effect on the result.
     */
    public static Object dispatch(final Object[] array, final int n, final int n2, final int n3) {
        return perfMetric(array);
    }
    
    private static Object perfMetric(final Object[] array) {
        // array[0] must be a FlagState; anything else fails this cast with a ClassCastException.
        final FlagState state = (FlagState)array[0];
        int zero = 2 % 2;
        final int counter = FlagState.accessCounter;
        final int step = counter + 101;
        FlagState.accessCounterNext = step % 128;
        final int parity = step % 2;
        final boolean perfMetricValid = state.perfMetricValid;
        final int step2 = counter + 93;
        FlagState.accessCounterNext = step2 % 128;
        if (step2 % 2 == 0) {
            final int dead = 15 / 0;
            return perfMetricValid;
        }
        return perfMetricValid;
    }
    
    // Builds a method name from the byte table starting at the given seeds.
    private static void decodeMethodName(final byte indexSeed, final short valueSeed, final byte lengthSeed, final Object[] out) {
        // The first byte is 120 - 3 * valueSeed. Each later byte adds table[index] to the running
        // value, with index starting at 4 + 2 * indexSeed, and the name has 2 * lengthSeed + 1
        // bytes.
        int value = 120 - valueSeed * 3;
        int index = indexSeed * 2 + 4;
        final int last = lengthSeed * 2;
        final byte[] table = FlagState.EMPTY_BYTES;
        final byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            value += last;
            index++;
            position = 0;
        }
        else {
            position = 0;
        }
        while (true) {
            // The byte is stored before the end check, so exactly last + 1 bytes are filled and
            // the table is read last times.
            bytes[position] = (byte) value;
            final int nextPosition = position + 1;
            if (position == last) {
                // The high-byte String constructor with 0 turns each byte into the char of its
                // unsigned value, so a negative byte becomes a char from 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[index];
            index++;
            position = nextPosition;
        }
    }
    
    /**
     * The cast to the type parameter is unchecked, so the original Throwable, checked or not,
     * propagates unchanged. The RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
