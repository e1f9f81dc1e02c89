/*
 * Data-binding class for a layout whose ConstraintLayout root holds a LinearLayout with an
 * included layout, plus a content view. At class load the static block fills the include table and
 * the id table, and the constructor passes both to mapBindings to collect the four views.
 * dirtyFlags records pending work: invalidateAll writes 2 and a whole-object change in the
 * included binding ORs in 1. executeBindings clears the flags and forwards to the included
 * binding. Several methods also step the static branch counters modulo 128 and branch on the
 * parity of the step.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.IncludedLayoutBinding;
import com.torlavia.stockplus.R;

public final class IncludeContainerBindingImpl extends IncludeContainerBinding {
    /**
     * The four key characters are set by initKeys; the first pair feeds the half-round that
     * rewrites pair[1] and the second pair the one that rewrites pair[0].
     */
    private static char secondRoundExtra;
    private static char firstRoundExtra;
    private static char firstRoundKey;
    private static char secondRoundKey;
    /**
     * With the all-zero seeds used in this class, decodeMethodName returns before it ever indexes
     * this array.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // The counters below only drive the scrambled control flow.
    private static int decodeSeed;
    private static int decodeState;
    private static int branchSeed;
    private static int branchState;
    /**
     * Table of the four binding slots, in which slot 2 is filled by the included layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray sparseIds;
    /**
     * -1 sets every bit, but the constructor's invalidateAll replaces it with 2 before any binding
     * runs.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout constraintRoot;
    private final LinearLayout linearRoot;

    static {
        nameSeed = 114;
        decodeSeed = 0;
        decodeState = 1;
        branchSeed = 0;
        branchState = 1;
        // Must run before decodeString, whose rounds read the key characters that initKeys
        // assigns.
        initKeys();
        includes = new ViewDataBinding.IncludedLayouts(4);
        int length = TextUtils.indexOf("", '0', 0, 0) + 27;
        char[] encoded = {};
        String[] includeNames = new String[1];
        Object[] out = new Object[1];
        decodeString(length, encoded, out);
        // The decoded text becomes the single include name, interned so equal names share one
        // String instance.
        includeNames[0] = ((String) out[0]).intern();
        // Parent index 1 is linearRoot: the include inside it is stored in binding slot 2 and
        // inflated from R.layout.included_layout.
        includes.setIncludes(1, includeNames, new int[]{2},
                new int[]{R.layout.included_layout});
        sparseIds = new SparseIntArray();
        // The view with id content_view lands in slot 3, which the constructor casts to
        // ContentView.
        sparseIds.put(R.id.content_view, 3);
        int step = branchState + 3;
        branchSeed = step % 128;
        int stepParity = step % 2;
    }

    /**
     * key, check and variableId are not read; only the args array reaches setVariableImpl.
     */
    public static Object runSetVariable(Object[] args, int key, int check, int variableId) {
        return setVariableImpl(args);
    }

    public IncludeContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped: 0 root ConstraintLayout, 1 LinearLayout, 2 included binding, 3
        // content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sparseIds));
    }

    private IncludeContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ContentView) bindings[3], (IncludedLayoutBinding) bindings[2]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to find the views, now that the views are held in fields.
        this.constraintRoot.setTag(null);
        this.linearRoot = (LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        // Registers the included binding as a child of this binding before the first invalidation
        // reaches it.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind once construction is complete.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 2 overwrites any bit 1 left by onFieldChange; either value still counts as
            // pending.
            this.dirtyFlags = 2;
        }
        // The child is invalidated as well, so its views refresh together with this layout.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this object's flags and is released before the included binding is
        // asked, so the child is queried without holding the parent's lock.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int ignored = 2 % 2;
        int step = branchSeed + 81;
        branchState = step % 128;
        int stepParity = step % 2;
        // The parent binding gets the owner first, then the included binding receives the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
        int nextStep = branchState + 103;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes an encrypted string pairwise with a 16-round block cipher; the round function is loaded by reflection.
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            int ignored = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            int step = decodeSeed + 13;
            decodeState = step % 128;
            int stepParity = step % 2;
            // cursor.index is never incremented in this method; the outer loop relies on the
            // reflected call made after each pair to move it forward.
            while (cursor.index < encoded.length) {
                int loopStep = decodeState + 85;
                decodeSeed = loopStep % 128;
                if (loopStep % 2 != 0) {
                    pair[0] = encoded[cursor.index];
                    pair[0] = encoded[cursor.index % 1];
                } else {
                    pair[0] = encoded[cursor.index];
                    pair[1] = encoded[cursor.index + 1];
                }
                // sum starts at 58224 and falls by 40503 per round, e.g. 17721 after the first
                // round and -589824 after all 16, which still fits in an int.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    roundBlock: {
                        if (round < 16) {
                            char high = pair[1];
                            char low = pair[0];
                            // Because + binds tighter than ^, this is (low + sum) XOR ((low << 4)
                            // + key), where key is the low 16 bits of firstRoundKey XORed with the
                            // long constant.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (firstRoundKey ^ 0xea3e5308874d9d2eL);
                            int shifted = low >>> 5;
                            char extraKey = IncludeContainerBindingImpl.firstRoundExtra;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) extraKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The round method is looked up once under key 1414262073 and then
                                // reused by both half-rounds of every round and every later pair.
                                Object method = ReflectionCache.methods.get(1414262073);
                                if (method == null) {
                                    Class targetClass = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 287, 21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 17866));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.methods.put(1414262073, method);
                                }
                                // Invoked with a null receiver, so the target must be static; its
                                // boxed Character result becomes the new pair[1].
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                // Any failure leaves the round block with error set, and the
                                // unwrapping below rethrows it.
                                break roundBlock;
                            }
                            pair[1] = charValue;
                            char lowAgain = pair[0];
                            // The second half-round mixes the freshly computed pair[1] the same
                            // way, using the second key pair, to produce the new pair[0].
                            int mixedAgain = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0xea3e5308874d9d2eL);
                            int shiftedAgain = charValue >>> 5;
                            char extraKeyAgain = secondRoundExtra;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) extraKeyAgain;
                                args[2] = shiftedAgain;
                                args[1] = mixedAgain;
                                args[0] = (int) lowAgain;
                                // Same cache key as the first half-round, so whichever half-round
                                // runs first stores the method for both.
                                Object method = ReflectionCache.methods.get(1414262073);
                                if (method == null) {
                                    int classSeed = 287 - Color.argb(0, 0, 0, 0);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class targetClass = (Class) ReflectionCache.resolveClass(classSeed,
                                            21
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (char) (17865 - View.combineMeasuredStates(0, 0)));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    method = targetClass.getMethod((String) nameOut[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.methods.put(1414262073, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break roundBlock;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at cursor.index and
                        // cursor.index + 1.
                        decoded[cursor.index] = pair[0];
                        decoded[cursor.index + 1] = pair[1];
                        try {
                            // The cursor is passed twice to the method cached under -1543416063;
                            // after it returns, break ends the round loop for this pair.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1543416063);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.resolveClass((uptimeMillis
                                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26,
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1543416063, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is thrown when there is one and the error itself otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length decoded characters form the result string.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int ignored = 2 % 2;
        int seed = branchSeed;
        int step = seed + 45;
        branchState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Only local field 0, the included binding, can mark this layout dirty; other ids return a
        // value taken from the counter parity.
        if (localFieldId != 0) {
            seed += 5;
            branchState = seed % 128;
            return seed % 2 == 0;
        }
        IncludedLayoutBinding changedBinding = (IncludedLayoutBinding) object;
        return isFieldChanged(fieldId);
    }

    private boolean isFieldChanged(int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1; changes to single properties of the
        // child return false and leave the flags alone.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child executes, so a change arriving during
            // execution sets them again and is not lost.
            this.dirtyFlags = 0;
        }
        // This layout has no bound expressions of its own; all work is done by the included
        // binding.
        executeBindingsOn(this.includedBinding);
    }

    // Scrambled dispatch: returns true or throws, depending on the branch counters.
    private static Object setVariableImpl(Object[] args) {
        boolean result = false;
        IncludeContainerBindingImpl binding = (IncludeContainerBindingImpl) args[0];
        ((Number) args[1]).intValue();
        Object variable = (Object) args[2];
        int ignored = 2 % 2;
        // Worked case: with branchState 1, step is 4 and even, so result becomes true; state
        // becomes 124, which is also even, so true is returned and branchSeed ends at 124.
        int state = branchState;
        int step = state + 3;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            result = true;
        }
        state += 123;
        branchSeed = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * The static block calls this before decodeString so that the round keys are set when the
     * first string is decoded.
     */
    static void initKeys() {
        secondRoundExtra = '\u173d';
        secondRoundKey = '\ub0cc';
        firstRoundKey = '\u72a5';
        firstRoundExtra = '\u4f16';
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The Object[] holds this binding, the boxed id and the variable, and the Boolean from the
        // dispatch is unboxed as the result; the two numeric arguments are not read by
        // runSetVariable.
        return (Boolean) runSetVariable(new Object[]{this, Integer.valueOf(variableId), variable}, -370679133,
                370679133, variableId);
    }

    private static void decodeMethodName(short offsetSeed, byte lengthSeed, int valueSeed, Object[] out) {
        // With all three seeds 0, length is 1 and offset is 4, so the loop stores only the
        // starting byte and returns before reading source.
        int length = 1 - lengthSeed * 3;
        int current = 98 - valueSeed * 3;
        byte[] source = nameBytes;
        int offset = 4 - offsetSeed * 4;
        byte[] result = new byte[length];
        int position;
        if (source == null) {
            offset++;
            current = length + current;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) current;
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each stored byte
                // becomes one char.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            current += delta;
            position = next;
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable passes through
     * uncaught; the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
