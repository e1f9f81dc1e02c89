/*
 * Binds a layout whose root LinearLayout holds an included InfoRealtimeHolderBinding, a
 * TitleIconView and a ViewPager2, with no expressions of its own. The static initializer builds
 * the include tag with decodeString and the view index map. mapBindings uses that map to fill the
 * views array the private constructor reads. This class's own state is the dirtyFlags bit set.
 * Invalidation, pending checks, execution and lifecycle owner changes are each forwarded to the
 * child binding as well, and setLifecycleOwner reaches bindLifecycleOwner through dispatch.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Method;
import com.torlavia.stockplus.R;

public final class RealtimeBindingImpl extends RealtimeBinding {
    private static byte[] encodedBytes = null;
    private static short[] encodedShorts = null;
    private static final byte[] emptyBytes = new byte[0];
    private static final int blockSize = 96;
    private static int guardA = 0;
    private static int guardB = 1;
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * decodeKey, stringKey and stringOffset are assigned in initTables and feed the reflective
     * helpers and the table indexing in decodeString.
     */
    private static int decodeKey;
    /**
     * Include description for a four-slot views array; it is filled in the static initializer.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    private static int stringKey;
    /**
     * Maps the two ids of views outside the include to their slots in the views array.
     */
    private static final SparseIntArray viewIdIndexes;
    private static int stringOffset;
    /**
     * Bit 1 records a change reported by the child binding and bit 2 a full invalidation; zero
     * means nothing is pending.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Must run first: decodeString below reads the keys and the byte table that initTables
        // assigns.
        initTables();
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int lengthSeed = -78 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        byte mask = (byte) (TextUtils.getOffsetAfter("", 0) + 9);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int appendKey = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 744671327;
        short offset = (short) (97 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        int start = MotionEvent.axisFromString("") + 26738492;
        Object[] decoded = new Object[1];
        decodeString(lengthSeed, mask, appendKey, offset, start, decoded);
        // The interned decoded string becomes the include tag. The include sits under slot 0,
        // fills views slot 1 and uses the info_realtime_holder layout.
        includedLayouts.setIncludes(0, new String[]{((String) decoded[0]).intern()}, new int[]{1}, new int[]{R.layout.info_realtime_holder});
        // mapBindings uses these indexes, together with the include, to fill the array the private
        // constructor casts.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.iv_title_right, 2);
        viewIdIndexes.put(R.id.tv_title, 3);
        int next = counterA + 19;
        counterB = next % 128;
        if (next % 2 == 0) {
            int crash = 6 / 0;
        }
    }

    /**
     * Entry point used by setLifecycleOwner. The three int parameters are ignored, and args goes
     * straight to bindLifecycleOwner.
     */
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        return bindLifecycleOwner(args);
    }

    public RealtimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a four-element array with the root layout, the
        // included binding and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexes));
    }

    private RealtimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 3, 2 and 1 go to the parent constructor in that order.
        super(bindingComponent, root, (ViewPager2) views[3], (TitleIconView) views[2], (InfoRealtimeHolderBinding) views[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        // Links the child to this binding, so the child's rebind requests go through the parent.
        setContainedBinding(this.childBinding);
        setRootTag(root);
        // Replaces the -1 set above with 2 and schedules the first rebind, including the child's.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending bit 1 is dropped; the full rebind covers
            // that change anyway.
            this.dirtyFlags = 2;
        }
        this.childBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, so pending child bindings alone also report true.
        if (this.childBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Applies one owner to both this binding and the child, so observers in either follow the same
     * lifecycle. args holds the binding first and then the owner.
     */
    private static Object bindLifecycleOwner(Object[] args) {
        RealtimeBindingImpl binding = (RealtimeBindingImpl) args[0];
        LifecycleOwner lifecycleOwner = (LifecycleOwner) args[1];
        int zero = 2 % 2;
        int next = counterA + 115;
        counterB = next % 128;
        int parity = next % 2;
        // Uses the private super-call helper, because this class's setLifecycleOwner routes back
        // here and would recurse.
        binding.superSetLifecycleOwner(lifecycleOwner);
        binding.childBinding.setLifecycleOwner(lifecycleOwner);
        int after = counterB + 9;
        counterA = after % 128;
        if (after % 2 != 0) {
            int crash = 49 / 0;
        }
        return null;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int zero = 2 % 2;
        int counter = counterA;
        int next = counter + 61;
        counterB = next % 128;
        int parity = next % 2;
        // Local field 0 carries the included InfoRealtimeHolderBinding, as the cast below shows;
        // any other id reports no change.
        if (localFieldId != 0) {
            counterB = (counter + 101) % 128;
            int current = counterB;
            int currentParity = current % 2;
            return false;
        }
        InfoRealtimeHolderBinding holderBinding = (InfoRealtimeHolderBinding) object;
        return markFieldDirty(fieldId);
    }

    /**
     * Only a BR._all notification counts. It ORs in bit 1 and returns true, so ViewDataBinding
     * schedules a rebind. Any other field id returns false and leaves dirtyFlags as it was.
     * Example: flags 0 plus BR._all give flags 1.
     */
    private boolean markFieldDirty(int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit before binding runs, so a change flagged while the child executes
            // stays set for the next pass.
            this.dirtyFlags = 0;
        }
        // No expressions of its own are evaluated; the only work is running the child's pending
        // bindings.
        executeBindingsOn(this.childBinding);
    }

    /**
     * Builds a string from the static tables and keys and stores it in out[0]. A reflective helper
     * yields the character count, and -1 means the count is read from encodedBytes, or from
     * encodedShorts when that table is null. A second helper receives the state, appendKey,
     * stringKey and the builder. The remaining characters are read backwards from state.position.
     * Reflection failures are unwrapped and rethrown unchecked.
     */
    private static void decodeString(int lengthSeed, byte mask, int appendKey, short offset, int start, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            // Snapshot of decodeKey, passed with lengthSeed to the count helper.
            int key = decodeKey;
            Throwable error;
            decode: {
                int charCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    // Methods are cached in ReflectionCache.methods under an int key. On a miss,
                    // the class is loaded, the name is built by decodeMethodName and the method is
                    // stored, so later calls skip the lookup. The same key serves the position
                    // lookup further down.
                    Object method = ReflectionCache.methods.get(-1723615470);
                    if (method == null) {
                        Class helper = (Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1301, Drawable.resolveOpacity(0, 0) + 4, (char) (AndroidCharacter.getMirror('0') + 1002));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = helper.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1723615470, method);
                    }
                    // Static call: invoke gets a null receiver and the arguments in declared
                    // order, lengthSeed then key.
                    charCount = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                int missing;
                if (charCount == -1) {
                    missing = 1;
                } else {
                    missing = 0;
                }
                // Entered only when the helper returned -1, so the count has to be read from a
                // table.
                if ((missing ^ 1) != 1) {
                    int guard = guardA;
                    int step = guard + 45;
                    guardB = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // When the byte table exists, each byte goes through another cached reflective
                    // method. The results replace the table locally, and encodedBytes itself is
                    // not reassigned.
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] converted = new byte[tableLength];
                        guard += 35;
                        guardB = guard % 128;
                        int parity = guard % 2;
                        int index = 0;
                        while (index < tableLength) {
                            byte value = table[index];
                            byte convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(-1891580838);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 223, (ViewConfiguration.getFadingEdgeLength() >> 16) + 63, (char) (686 - (android.os.Process.myTid() >> 22)))).getMethod("", int.class);
                                    ReflectionCache.methods.put(-1891580838, method);
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            converted[index] = convertedValue;
                            index++;
                            int next = guardA + 115;
                            guardB = next % 128;
                            int nextParity = next % 2;
                        }
                        table = converted;
                    }
                    // A non-null byte table selects the byte path; a null one falls back to
                    // encodedShorts.
                    if (table != null) {
                        byte[] source = encodedBytes;
                        int tableOffset = stringOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableOffset;
                            args[0] = start;
                            Object method = ReflectionCache.methods.get(-1723615470);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class helper = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1301, (ViewConfiguration.getEdgeSlop() >> 16) + 4, (char) (1050 - TextUtils.getCapsMode("", 0, 0)));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeMethodName(first, second, (byte) second, name);
                                method = helper.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1723615470, method);
                            }
                            // Called with start and stringOffset, the helper returns the index of
                            // the count inside encodedBytes.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        // The stored count and decodeKey are each XORed with the same long
                        // constant and truncated before being added. The sum is then narrowed to a
                        // byte.
                        charCount = (byte) ((byte) (int) (source[position] ^ 0x103f3a52078152f1L) + (int) (decodeKey ^ 0x103f3a52078152f1L));
                    } else {
                        // Short path: the index is start plus the transformed stringOffset, and
                        // the count is narrowed to a short.
                        charCount = (short) ((short) (int) (encodedShorts[start + (int) (stringOffset ^ 0x103f3a52078152f1L)] ^ 0x103f3a52078152f1L) + (int) (decodeKey ^ 0x103f3a52078152f1L));
                    }
                }
                // A count of zero or less skips decoding and leaves the builder empty.
                if (charCount > 0) {
                    int step = guardB + 105;
                    guardA = step % 128;
                    int parity = step % 2;
                    // Index of the last encoded character, from which the loop below reads
                    // downwards. The missing term adds 1 when the count came from a table.
                    state.position = start + charCount - 2 + (int) (stringOffset ^ 0x103f3a52078152f1L) + missing;
                    int builderKey = stringKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = builderKey;
                        args[1] = appendKey;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-1781857480);
                        if (method == null) {
                            int classId = Color.red(0) + 1427;
                            int nameLength = (ViewConfiguration.getTouchSlop() >> 8) + 4;
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class helper = (Class) ReflectionCache.loadClass(classId, nameLength, (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) (second + 1), name);
                            method = helper.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1781857480, method);
                        }
                        // The result is used as the StringBuilder to which state.current, set
                        // through the state argument, is appended.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int next = guardA + 73;
                        guardB = next % 128;
                        int tableLength;
                        byte[] converted;
                        if (next % 2 == 0) {
                            tableLength = table.length;
                            converted = new byte[tableLength];
                        } else {
                            tableLength = table.length;
                            converted = new byte[tableLength];
                        }
                        for (int index = 0; index < tableLength; index++) {
                            converted[index] = (byte) (int) (table[index] ^ 0x103f3a52078152f1L);
                        }
                        table = converted;
                    }
                    int useBytes;
                    if (table != null) {
                        int next = guardA + 57;
                        guardB = next % 128;
                        if (next % 2 != 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // Count 1 stands for the character already appended, so the loop adds
                    // charCount - 1 more.
                    state.count = 1;
                    while (state.count < charCount) {
                        int next = guardB + 23;
                        guardA = next % 128;
                        int loopParity = next % 2;
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.position--] ^ 0x103f3a52078152f1L);
                            // Each character is the previous one plus (value + offset), narrowed
                            // and XORed with mask. Example with made-up inputs: previous 65, value
                            // 2, offset 10 and mask 1 give 12 ^ 1 = 13, so the character is 78.
                            state.current = (char) (state.previous + ((byte) (value + offset) ^ mask));
                            int after = guardA + 23;
                            guardB = after % 128;
                            if (after % 2 == 0) {
                                int filler = 3 / 5;
                            }
                        } else {
                            // The short table follows the same rule when the byte path is not
                            // chosen.
                            short value = (short) (int) (encodedShorts[state.position--] ^ 0x103f3a52078152f1L);
                            state.current = (char) (state.previous + ((short) (value + offset) ^ mask));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Reached only when decoding succeeds; every error path breaks out of the labeled
                // block to the code below.
                out[0] = sb.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present and the error itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Assigns the keys and offset that decodeString reads, plus a non-null byte table, so
     * decodeString takes its byte paths; encodedShorts is not set here.
     */
    static void initTables() {
        stringKey = 736336419;
        decodeKey = 125915839;
        stringOffset = -102149580;
        encodedBytes = new byte[]{};
    }

    /**
     * Stores nothing; the method returns true for any variableId when it completes.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        int zero = 2 % 2;
        int counter = counterA;
        int first = counter + 91;
        counterB = first % 128;
        int firstParity = first % 2;
        int second = counter + 97;
        counterB = second % 128;
        if (second % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Routed through dispatch with this binding and the owner; bindLifecycleOwner does the
        // work.
        dispatch(new Object[]{this, lifecycleOwner}, 1334658225, -1334658225, System.identityHashCode(this));
    }

    /**
     * Builds a method name into out[0]. The byte array has length 1 - 3 * lengthFactor. Its first
     * byte is valueFactor * 5 + 68, and each later byte is the previous one minus the next entry
     * of source, read from index 4 - 4 * startFactor onward. The String(byte[], int) constructor
     * turns the bytes into chars with a zero high byte.
     */
    private static void decodeMethodName(int lengthFactor, short startFactor, byte valueFactor, Object[] out) {
        int value = valueFactor * 5 + 68;
        int cursor = 4 - startFactor * 4;
        int scaled = lengthFactor * 3;
        byte[] source = emptyBytes;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        fill: {
            int delta;
            int readIndex;
            int writeIndex;
            if (source == null) {
                delta = last;
                readIndex = cursor;
                writeIndex = 0;
            } else {
                int current = 0;
                result[current] = (byte) value;
                writeIndex = current + 1;
                // When the array has a single slot, last is 0 and the method stops here without
                // reading source.
                if (current == last) {
                    break fill;
                }
                delta = source[cursor];
                readIndex = cursor;
                cursor = value;
            }
            while (true) {
                readIndex++;
                int current = writeIndex;
                cursor += -delta;
                result[current] = (byte) cursor;
                writeIndex = current + 1;
                if (current == last) {
                    break;
                }
                delta = source[readIndex];
            }
        }
        out[0] = new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Calls the parent class's setLifecycleOwner directly, bypassing this class's dispatching
     * override.
     */
    private void superSetLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }
}
