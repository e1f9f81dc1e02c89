/*
 * Binds a layout whose root LinearLayout holds one included layout and two other id'd views. The
 * static block builds the include table and id map. The constructor maps the views, adopts the
 * included binding, and calls invalidateAll, which marks this binding dirty and asks for a rebind.
 * onFieldChange marks it dirty when the included binding reports the matching field,
 * hasPendingBindings checks both this binding's flags and the include's, and executeBindings
 * clears the flags and runs the included binding. The include's layout name comes from
 * decodeString, which maps characters through a cipher alphabet using methods found by reflection.
 */
package app;

import o.LongSaturatedMathKt;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import o.TreeBidiMapInverseViewMapEntryIterator;

public final class FeedEmptyBindingImpl extends FeedEmptyBinding {
    /**
     * Raw key character; decodeString maps it through a reflectively found method, and the result
     * is the row width used to turn a row and column into an alphabet index. Set in
     * initCipherTables.
     */
    private static char cipherKey;
    /**
     * Alphabet that decoded pair indices read from; decodeString maps each entry into a fresh
     * array and leaves this one as it is.
     */
    private static char[] cipherAlphabet;
    /**
     * Source of the deltas decodeMethodName subtracts; it is read only for names longer than one
     * byte.
     */
    private static final byte[] methodNameBytes = {};
    /**
     * Only its low two bits are used, as the seed for the second reflective method name.
     */
    private static final int methodNameSeed;
    // Counters that only steer control flow.
    private static int stringCounter;
    /**
     * Each counter is only ever assigned a sum of non-negative values taken modulo 128, so all
     * four stay within 0 to 127; their parity selects branches.
     */
    private static int stringCounterMirror;
    private static int flowCounter;
    private static int flowCounterMirror;
    /**
     * Include table for the four binding slots; slot 0, the root, holds one included layout at
     * slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to binding slots 2 and 3 for mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 is set by a field change in the included binding and bit 1 by invalidateAll; starting
     * at -1 makes bindings pending until the first executeBindings. Guarded by synchronized
     * (this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view, taken from binding slot 0.
     */
    private final LinearLayout mboundView0;

    static {
        methodNameSeed = 101;
        stringCounter = 0;
        stringCounterMirror = 1;
        flowCounter = 0;
        flowCounterMirror = 1;
        // Must run before decodeString, which reads cipherAlphabet and cipherKey.
        initCipherTables();
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        byte offset = (byte) (24 - KeyEvent.getDeadChar(0, 0));
        char[] encoded = {};
        // View.MeasureSpec.getMode(0) is UNSPECIFIED, which is 0, so length works out to 29.
        int length = 29 - View.MeasureSpec.getMode(0);
        String[] layouts = new String[1];
        Object[] out = new Object[1];
        decodeString(offset, encoded, length, out);
        // The decoded name is the only layout tag of the include at slot 1, paired with the layout
        // resource putThread.
        layouts[0] = ((String) out[0]).intern();
        sIncludes.setIncludes(0, layouts, new int[]{1},
                new int[]{TradingR.layout.putThread});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(TradingR.id.SchedulersExternalSyntheticLambda0, 2);
        sViewsWithIds.put(TradingR.id.getMagenta_0d7_KjUannotations_2, 3);
        int step = flowCounterMirror + 89;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Ignores key, check and identity and forwards to hasPendingBindingsInternal, returning its
     * boxed Boolean.
     */
    public static Object dispatch(Object[] objArr, int key, int check, int identity) {
        return hasPendingBindingsInternal(objArr);
    }

    public FeedEmptyBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a four-slot array from the root view: slot 0 is the LinearLayout, slot
        // 1 the included binding, slot 2 a plain view and slot 3 another binding.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FeedEmptyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (DialogFragmentNavigatorobserver1WhenMappings) objArr[1], (View) objArr[2], (getRenderConstructorDelegation) objArr[3]);
        // Makes the included binding a child of this one, so its rebinds follow this binding's.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clearing the tag and then calling setRootTag tags the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any earlier bits with bit 1 alone.
            this.mDirtyFlags = 2L;
        }
        // The include is invalidated outside the lock, and requestRebind then schedules a binding
        // pass.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Passes this in a one-element array; dispatch does not read the numeric arguments.
        return ((Boolean) dispatch(new Object[]{this}, -365332483, 365332483, System.identityHashCode(this))).booleanValue();
    }

    private static Object hasPendingBindingsInternal(Object[] objArr) {
        FeedEmptyBindingImpl feedEmptyBindingImpl = (FeedEmptyBindingImpl) objArr[0];
        synchronized (feedEmptyBindingImpl) {
            // After invalidateAll the flags are 2, so this returns true; after executeBindings
            // they are 0, and the answer depends on the include alone.
            if (feedEmptyBindingImpl.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after the lock is released, so the included binding is not queried while this
        // binding's lock is held.
        if (feedEmptyBindingImpl.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int unused = 2 % 2;
        int step = flowCounter + 29;
        flowCounterMirror = step % 128;
        if (step % 2 == 0) {
            super.setLifecycleOwner(lifecycleOwner);
            this.includedLayout.setLifecycleOwner(lifecycleOwner);
            throw null;
        }
        // This binding and the included one receive the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
        int nextStep = flowCounterMirror + 101;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int unused = 2 % 2;
        int counter = FeedEmptyBindingImpl.flowCounter;
        int step = counter + 117;
        flowCounterMirror = step % 128;
        int parity = step % 2;
        // Only local field 0, the included binding, is observed; any other id returns false and
        // leaves the flags untouched.
        if (localFieldId != 0) {
            counter += 43;
            flowCounterMirror = counter % 128;
            int nextParity = counter % 2;
            return false;
        }
        DialogFragmentNavigatorobserver1WhenMappings binding = (DialogFragmentNavigatorobserver1WhenMappings) object;
        return setDirtyFlagIfMatches(fieldId);
    }

    private boolean setDirtyFlagIfMatches(int i) {
        // ORs in bit 0 and returns true only when fieldId equals
        // getGuarantyUntil.isValidPerfMetric; for example, flags 0 become 1. Any other id returns
        // false.
        if (i != getGuarantyUntil.isValidPerfMetric) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // All flags are cleared before the include runs, so afterwards hasPendingBindings
            // depends only on the include.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        int unused = 2 % 2;
        int step = flowCounter + 41;
        flowCounterMirror = step % 128;
        int parity = step % 2;
        // Returns true for every id and value and stores nothing.
        return true;
    }

    // Decodes an encoded character array into a string stored in out[0].
    private static void decodeString(byte offset, char[] encoded, int length, Object[] out) {
        // Every Throwable, including checked ones from reflection, leaves through rethrow
        // unchanged.
        try {
            int unused = 2 % 2;
            // Shared scratch object: isCompatVectorFromResourcesEnabled is the current pair
            // position, and the reflective helpers receive it along with the key.
            LongSaturatedMathKt state = new LongSaturatedMathKt();
            char[] alphabet = FeedEmptyBindingImpl.cipherAlphabet;
            Throwable error;
            decode: {
                // When an alphabet exists, each character is mapped through the method cached
                // under -1802992752 into a new array.
                if (alphabet != null) {
                    int counter = stringCounter;
                    int step = counter + 125;
                    stringCounterMirror = step % 128;
                    int parity = step % 2;
                    int alphabetLength = alphabet.length;
                    char[] mappedAlphabet = new char[alphabetLength];
                    int nextStep = counter + 21;
                    stringCounterMirror = nextStep % 128;
                    int nextParity = nextStep % 2;
                    for (int index = 0; index < alphabetLength; index++) {
                        char source = alphabet[index];
                        char mapped;
                        try {
                            Object[] args = {(int) source};
                            // indexOfKeyframe caches Method objects by int key; on a miss, the
                            // class comes from isValidPerfMetric and the method is stored, so
                            // later calls skip the lookup.
                            Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1802992752);
                            if (method == null) {
                                method = ((Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(27
                                        - Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", '0') + 39,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1802992752, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Any reflective failure stops decoding; break decode jumps past the
                            // block to the code that unwraps and rethrows it.
                            break decode;
                        }
                        mappedAlphabet[index] = mapped;
                    }
                    alphabet = mappedAlphabet;
                }
                // The key is mapped with the same cached method as the alphabet entries.
                char keySource = cipherKey;
                char key;
                try {
                    Object[] args = {(int) keySource};
                    Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1802992752);
                    if (method == null) {
                        method = ((Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(TextUtils.lastIndexOf("",
                                '0', 0) + 28, 38 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (-1 - ExpandableListView.getPackedPositionChild(0L)))).getMethod("", int.class);
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1802992752, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                char[] decoded = new char[length];
                int pairedLength;
                // With an odd length the last character has no partner, so it is only shifted by
                // offset and left out of the pair loop; for example, length 29 gives pairedLength
                // 28 and decoded[28] = encoded[28] - offset.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    int step = stringCounter + 51;
                    stringCounterMirror = step % 128;
                    int parity = step % 2;
                    state.isCompatVectorFromResourcesEnabled = 0;
                    // Walks the pairs two indices at a time, from 0 up to pairedLength - 2.
                    while (state.isCompatVectorFromResourcesEnabled < pairedLength) {
                        int loopStep = stringCounterMirror + 77;
                        stringCounter = loopStep % 128;
                        pair: {
                            if (loopStep % 2 != 0) {
                                state.isValidPerfMetric = encoded[state.isCompatVectorFromResourcesEnabled];
                                state.BuiltInFictitiousFunctionClassFactory = encoded[state.isCompatVectorFromResourcesEnabled];
                                if (state.isValidPerfMetric == state.BuiltInFictitiousFunctionClassFactory) {
                                    decoded[state.isCompatVectorFromResourcesEnabled] = (char) (state.isValidPerfMetric - offset);
                                    decoded[state.isCompatVectorFromResourcesEnabled + 1] = (char) (state.BuiltInFictitiousFunctionClassFactory
                                            - offset);
                                    break pair;
                                }
                            } else {
                                // A pair of equal characters is only shifted down by offset; for
                                // example, with offset 24 the pair (x, x) becomes (x - 24, x -
                                // 24).
                                state.isValidPerfMetric = encoded[state.isCompatVectorFromResourcesEnabled];
                                state.BuiltInFictitiousFunctionClassFactory = encoded[state.isCompatVectorFromResourcesEnabled + 1];
                                if (state.isValidPerfMetric == state.BuiltInFictitiousFunctionClassFactory) {
                                    decoded[state.isCompatVectorFromResourcesEnabled] = (char) (state.isValidPerfMetric - offset);
                                    decoded[state.isCompatVectorFromResourcesEnabled + 1] = (char) (state.BuiltInFictitiousFunctionClassFactory
                                            - offset);
                                    break pair;
                                }
                            }
                            int lookup;
                            try {
                                // Unequal pairs go to a helper cached under 1832306056, which
                                // takes state four times and the key four times; the branches
                                // below read row and column fields from state.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) key;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) key;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) key;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1832306056);
                                if (method == null) {
                                    Class target = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1297
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            TextUtils.indexOf("", '0', 0) + 5,
                                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)));
                                    byte seed = (byte) 0;
                                    byte nameOffset = (byte) seed;
                                    Object[] name = new Object[1];
                                    // With seed, offset and lengthSeed all 0, decodeMethodName
                                    // builds a one-byte name and never reads methodNameBytes.
                                    decodeMethodName(seed, nameOffset, (byte) nameOffset, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1832306056, method);
                                }
                                lookup = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // When the helper's result equals state.setIconSize, a second helper,
                            // cached under -1385506336, gives the first index.
                            if (lookup == state.setIconSize) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) key;
                                    args[8] = state;
                                    args[7] = (int) key;
                                    args[6] = (int) key;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) key;
                                    args[2] = (int) key;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1385506336);
                                    if (method == null) {
                                        int classId = TextUtils.getTrimmedLength("") + 1443;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        Class target = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(classId,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                                                (char) (46078
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)));
                                        // 101 & 3 is 1, so nameOffset is 0 and lengthSeed is 0,
                                        // which again gives a one-byte name.
                                        byte seed = (byte) (methodNameSeed & 3);
                                        byte nameOffset = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        decodeMethodName(seed, nameOffset, (byte) nameOffset, name);
                                        method = target.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1385506336, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                // Indexes are row-major: row * key + column.
                                int secondIndex = state.findIgnoreUnknownProperties * key + state.setIconSize;
                                decoded[state.isCompatVectorFromResourcesEnabled] = alphabet[firstIndex];
                                decoded[state.isCompatVectorFromResourcesEnabled + 1] = alphabet[secondIndex];
                            } else if (state.ProtoBufTypeBuilder == state.findIgnoreUnknownProperties) {
                                state.UserApiClientshippingAddresses2 = (state.UserApiClientshippingAddresses2 + key - 1)
                                        % key;
                                state.setIconSize = (state.setIconSize + key - 1) % key;
                                int firstIndex = state.ProtoBufTypeBuilder * key + state.UserApiClientshippingAddresses2;
                                int secondIndex = state.findIgnoreUnknownProperties * key + state.setIconSize;
                                decoded[state.isCompatVectorFromResourcesEnabled] = alphabet[firstIndex];
                                decoded[state.isCompatVectorFromResourcesEnabled + 1] = alphabet[secondIndex];
                            } else {
                                // Otherwise the two rows keep their places and swap columns.
                                int firstIndex = state.ProtoBufTypeBuilder * key + state.setIconSize;
                                int secondIndex = state.findIgnoreUnknownProperties * key + state.UserApiClientshippingAddresses2;
                                decoded[state.isCompatVectorFromResourcesEnabled] = alphabet[firstIndex];
                                decoded[state.isCompatVectorFromResourcesEnabled + 1] = alphabet[secondIndex];
                            }
                        }
                        // Moves on to the next pair.
                        state.isCompatVectorFromResourcesEnabled += 2;
                    }
                }
                int position = 0;
                while (position < length) {
                    int step = stringCounter + 125;
                    int mirror = stringCounterMirror = step % 128;
                    int parity = step % 2;
                    // A final XOR with 0x359a is applied to every position, including an odd
                    // trailing character.
                    decoded[position] ^= 0x359a;
                    position++;
                    int nextStep = mirror + 53;
                    stringCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                out[0] = new String(decoded);
                return;
            }
            // When a failure carries a cause, the cause is thrown instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Called from the static block before any decoding.
     */
    static void initCipherTables() {
        cipherAlphabet = new char[]{};
        cipherKey = '\u50a1';
    }

    // Builds a reflective method name from methodNameBytes into out[0].
    private static void decodeMethodName(int seed, byte offset, short lengthSeed, Object[] out) {
        // length = 1 - 2 * lengthSeed, so lengthSeed must be 0 or less; a positive value makes
        // length negative or zero, and the array or the first write fails.
        int value = seed * 6 + 108;
        int length = 1 - lengthSeed * 2;
        int index = offset * 3 + 4;
        byte[] source = methodNameBytes;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            int next = index;
            next++;
            value = length + -index;
            index = next;
            position = 0;
        } else {
            position = 0;
        }
        // Each byte written is the running value, and each later byte subtracts the next source
        // byte, so a name of length 1 reads no source bytes.
        while (true) {
            bytes[position] = (byte) value;
            if (++position == length) {
                // This String constructor sets each char to the high byte 0 followed by the
                // unsigned byte, so only chars 0 to 255 come out.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    /**
     * The unchecked generic cast lets checked exceptions pass without being declared, and the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
