/*
 * Binds a LinearLayout root whose inner LinearLayout hosts an included realtime_content layout,
 * and hands the include plus summary and detail views to the base class. It has no variables of
 * its own: invalidation, the pending-binding check, the lifecycle owner and binding execution are
 * all passed on to the included binding. setVariable goes through a static dispatcher that returns
 * true whatever the id. The static initializer builds the include table, taking the include's tag
 * from decodeString, which resolves its key table and helper methods by reflection through
 * ReflectionCache and gets the method names from decodeBytes.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import o.CipherState;

public final class RealtimeBindingImpl extends RealtimeBinding {
    /**
     * Byte table that decodeBytes walks forward from a start position, subtracting each entry from
     * a running byte value; the static block assigns it before decodeString can call decodeBytes.
     */
    private static final byte[] $$encodedData;
    /**
     * ANDed with 2 or 1 in decodeString to form decodeBytes' offset; 63 & 2 is 2 and 63 & 1 is 1,
     * and subtracting the same amount gives the key arguments passed with it.
     */
    private static final int $$mask;
    // Control-flow counters used only by the opaque branches below.
    private static int decodeFlowCounter = 0;
    private static int decodeFlowState = 1;
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Key source for decodeString; both of its passes read this field, map every entry through a
     * reflective int-to-int method and keep the results only in local arrays, so the field is not
     * changed there.
     */
    private static int[] decodeTable = null;
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;

    static {
        // Order matters: the mask, byte table and key table are assigned before decodeString runs,
        // because it and decodeBytes read them as soon as they are called.
        $$mask = 63;
        $$encodedData = new byte[]{};
        initDecodeTable();
        // Five slots: 0 root, 1 inner LinearLayout, 2 the included layout's binding, 3 summary
        // view, 4 detail view.
        includes = new ViewDataBinding.IncludedLayouts(5);
        // For any process id below 2^22 the shift gives 0 and the length is 31; decodeString keeps
        // this many characters of its output.
        int length = (android.os.Process.myPid() >> 22) + 31;
        int[] encoded = {};
        String[] layouts = new String[1];
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        layouts[0] = ((String) result[0]).intern();
        // The include tagged layouts[0] sits inside slot 1, is inflated from realtime_content, and
        // its binding is stored in slot 2.
        includes.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.realtime_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.realtime_summary, 3);
        sViewsWithIds.put(R.id.realtime_detail, 4);
        int step = flowCounter + 5;
        flowState = step % 128;
        int parity = step % 2;
    }

    // The three int arguments are not used by the dispatch.
    public static Object dispatchSetVariable(Object[] args, int dispatchKey, int dispatchCheck, int variableId) {
        return handleSetVariable(args);
    }

    public RealtimeBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills five slots from the include table and the id map; the private
        // constructor casts each slot to the type its position holds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includes, sViewsWithIds));
    }

    private RealtimeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RealtimeContentBinding) bindings[2], (RealtimeSummaryView) bindings[3], (RealtimeDetailView) bindings[4]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        LinearLayout linearLayout2 = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout2;
        linearLayout2.setTag(null);
        // Registers the included binding as a child, so rebind requests from the include are
        // forwarded to this binding.
        setContainedBinding(this.container);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks the whole layout dirty; the include is invalidated as well because it
            // keeps its own dirty flags.
            this.mDirtyFlags = 2L;
        }
        this.container.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding's flags or the include's are set, since
        // executeBindings drives both.
        if (this.container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int zero = 2 % 2;
        int step = flowState + 15;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            super.setLifecycleOwner(lifecycleOwner);
            this.container.setLifecycleOwner(lifecycleOwner);
            throw null;
        }
        // Both bindings get the same owner, so observers inside the include follow this layout's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.container.setLifecycleOwner(lifecycleOwner);
        int nextStep = flowState + 59;
        flowCounter = nextStep % 128;
        int parity = nextStep % 2;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int zero = 2 % 2;
        int step = flowCounter + 15;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Field id 0 is the one observed local field, the included binding; any other id is
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        RealtimeContentBinding contentBinding = (RealtimeContentBinding) object;
        boolean onChildChanged = onChildChanged(fieldId);
        int nextStep = flowState + 91;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int failure = 9 / 0;
        }
        return onChildChanged;
    }

    // Decodes an encoded string with a block cipher whose helpers are looked up reflectively.
    private static void decodeString(int length, int[] encoded, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per encoded int, one for its high and one for its low 16-bit half.
            char[] output = new char[encoded.length * 2];
            int[] table = RealtimeBindingImpl.decodeTable;
            Throwable error;
            resolveTable: {
                // First pass: each table entry is mapped through a reflective int-to-int method; a
                // failure is stored in error and the labelled break leads to rethrowing its cause.
                if (table != null) {
                    int tableLength = table.length;
                    int[] resolved = new int[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int entry = table[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            // The Method is cached under a fixed key in ReflectionCache, so class
                            // loading and name decoding happen once and later entries reuse it;
                            // invoking with a null receiver means it is static.
                            Object cached = ReflectionCache.methods.get(-762911441);
                            if (cached == null) {
                                Class holder = (Class) ReflectionCache.loadClass(1049 - (ViewConfiguration.getPressedStateDuration() >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4, (char) (64569 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                                byte first = (byte) ($$mask & 2);
                                byte second = (byte) (first - 2);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                cached = holder.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-762911441, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break resolveTable;
                        }
                        resolved[index] = value;
                    }
                    table = resolved;
                }
                // The key array takes its length from the first pass's table, while its contents
                // come from the second pass below.
                int keyLength = table.length;
                int[] keys = new int[keyLength];
                int[] source = RealtimeBindingImpl.decodeTable;
                // Second pass over the same static table; here a reflective failure is thrown at
                // once, unwrapped to its cause when there is one, as with an
                // InvocationTargetException.
                if (source != null) {
                    int step = decodeFlowCounter + 117;
                    decodeFlowState = step % 128;
                    int[] resolved;
                    int index;
                    int sourceLength;
                    if (step % 2 == 0) {
                        sourceLength = source.length;
                        resolved = new int[sourceLength];
                        index = 1;
                    } else {
                        sourceLength = source.length;
                        resolved = new int[sourceLength];
                        index = 0;
                    }
                    while (index < sourceLength) {
                        int entry = source[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object cached = ReflectionCache.methods.get(-762911441);
                            if (cached == null) {
                                Class holder = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') + 1001, 4 - TextUtils.getCapsMode("", 0, 0), (char) (64568 - TextUtils.lastIndexOf("", '0', 0, 0)));
                                byte first = (byte) ($$mask & 2);
                                byte second = (byte) (first - 2);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                cached = holder.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-762911441, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        resolved[index] = value;
                        index++;
                        int nextStep = decodeFlowState + 45;
                        decodeFlowCounter = nextStep % 128;
                        int parity = nextStep % 2;
                    }
                    source = resolved;
                }
                // Both passes map the same static table, so keyLength matches the second pass's
                // length and every key is filled.
                System.arraycopy(source, 0, keys, 0, keyLength);
                state.index = 0;
                decodeBlocks: while (true) {
                    if (state.index < encoded.length) {
                        int step = decodeFlowState + 21;
                        decodeFlowCounter = step % 128;
                        int parity = step % 2;
                        // Each block takes two ints: an int of 0x00410042 splits into chars 0x0041
                        // and 0x0042, and left and right are rebuilt from these pairs, so each
                        // equals its original int.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.mixKeys(keys);
                        // Sixteen rounds use keys 0 to 15 and the last step uses 16 and 17, so the
                        // key table needs at least 18 entries; each round XORs left with its key,
                        // passes the round function's output to a reflective four-argument method,
                        // then moves right into left and that result into right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= keys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object cached = ReflectionCache.methods.get(-522361418);
                                if (cached == null) {
                                    Class holder = (Class) ReflectionCache.loadClass(287 - TextUtils.indexOf("", "", 0), 21 - View.resolveSize(0, 0), (char) (TextUtils.indexOf("", "", 0, 0) + 17865));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) second, name);
                                    cached = holder.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-522361418, cached);
                                }
                                value = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decodeBlocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Swapping back undoes the last round's exchange before keys 16 and 17 are
                        // XORed into right and left.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int leftHalf = state.left;
                        int rightHalf = state.right;
                        // The halves are split into four chars again, high part first, in the same
                        // order they were read.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.mixKeys(keys);
                        // state.index counts ints and each int gives two chars, so state.index 2
                        // writes output positions 4 to 7.
                        output[state.index * 2] = block[0];
                        output[(state.index * 2) + 1] = block[1];
                        output[(state.index * 2) + 2] = block[2];
                        output[(state.index * 2) + 3] = block[3];
                        try {
                            // This method never changes state.index after zeroing it, so the loop
                            // reaches the next block only through this reflective call on state.
                            Object[] args = {state, state};
                            Object cached = ReflectionCache.methods.get(-917877453);
                            if (cached == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class holder = (Class) ReflectionCache.loadClass(1298 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), Color.blue(0) + 4, (char) TextUtils.getTrimmedLength(""));
                                byte first = (byte) ($$mask & 1);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                cached = holder.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-917877453, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Keeps the first length chars; if length exceeds the output array, the String
                    // constructor throws IndexOutOfBoundsException.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only through the labelled breaks; reflection wraps failures, so the
            // underlying cause is thrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    private boolean onChildChanged(int fieldId) {
        // Only a change reported for all of the include's properties sets dirty bit 1; any single
        // field id returns false and leaves the flags alone.
        if (!(fieldId == BR.allProperties)) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags and binds only the include; this binding sets no view values of its
            // own, so its dirty bits only record that a pass is due.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.container);
    }

    private static Object handleSetVariable(Object[] args) {
        // Argument layout as built by setVariable: [0] the binding, [1] the variable id, [2] the
        // value.
        RealtimeBindingImpl binding = (RealtimeBindingImpl) args[0];
        Boolean variableSet = true;
        ((Number) args[1]).intValue();
        Object value = (Object) args[2];
        int zero = 2 % 2;
        int state = flowState;
        int step = state + 83;
        flowCounter = step % 128;
        int parity = step % 2;
        int nextStep = state + 35;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int failure = 18 / 0;
        }
        return variableSet;
    }

    static void initDecodeTable() {
        decodeTable = new int[]{};
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return (Boolean) dispatchSetVariable(new Object[]{this, Integer.valueOf(variableId), variable}, -1500901292, 1500901292, variableId);
    }

    // Builds a string from the encoded byte table; used to obtain reflective method names.
    private static void decodeBytes(int offset, short lengthKey, short startKey, Object[] result) {
        // Produces 1 - 3·lengthKey bytes, so lengthKey must be zero or negative; the first byte is
        // 104 - offset and each later byte subtracts the next table entry, read from index 4 -
        // 4·startKey onward.
        int scaledLength = lengthKey * 3;
        byte[] data = $$encodedData;
        int position = 3 - startKey * 4;
        int current = 104 - offset;
        byte[] bytes = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int index = -1;
        if (data == null) {
            current = position + -last;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            position++;
            if (index == last) {
                // This String constructor turns each byte into the char with that low byte and a
                // zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            current += -data[position];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so any Throwable, checked or not, is thrown
        // unchanged; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
