/*
 * Binds a form layout made of a root LinearLayout, an inner LinearLayout, two EditText fields, a
 * TextView and one included IncludedFormBinding, with a single Boolean variable, active. The
 * static block builds the include and view-id tables. The public constructor passes them to
 * mapBindings to collect six views, and the private constructor hands those views to the
 * superclass and schedules the first bind. setActive and changes in the include set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits, applies alpha and
 * save state to the inner layout, then runs the included binding. Every access to dirtyFlags after
 * construction holds the instance's monitor.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import com.torlavia.stockplus.R;
import app.BR;

public final class CircularRevealCompat extends FormBinding {
    private static long cipherKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int decodeState;
    private static int decodeStep;
    private static int flowState;
    private static int flowStep;
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    /**
     * Pending-update bits: 1 means the included binding changed, 2 means active changed, and 4
     * means a full invalidation. The initial -1 marks everything pending until invalidateAll
     * replaces it with 4.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        nameSeed = 144;
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        // The key must be set before decodeString runs a few lines below.
        initCipherKey();
        // Six binding slots, matching the casts in the private constructor: 0 is the root layout,
        // 1 the inner layout, 2 the included binding, and 3 to 5 the views found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        int length = (android.os.Process.myTid() >> 22) + 1;
        char[] encoded = {};
        String[] layoutNames = new String[1];
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        layoutNames[0] = ((String) result[0]).intern();
        // The include sits under slot 0, fills slot 2 and is inflated from included_form.
        includedLayouts.setIncludes(0, layoutNames, new int[]{2},
                new int[]{R.layout.included_form});
        viewsWithIds = new SparseIntArray();
        // Slots 3, 4 and 5 receive the first EditText, the second EditText and the TextView that
        // are passed to the superclass.
        viewsWithIds.put(R.id.first_input, 3);
        viewsWithIds.put(R.id.second_input, 4);
        viewsWithIds.put(R.id.label_text, 5);
        int flow = flowStep + 113;
        flowState = flow % 128;
        if (flow % 2 != 0) {
            int crash = 89 / 0;
        }
    }

    /**
     * args[0] must be the binding to reset; invalidateAll passes this.
     */
    public static Object dispatchInvalidateAll(Object[] args, int key, int keyCheck, int identity) {
        return invalidateAllImpl(args);
    }

    /**
     * mapBindings walks the inflated view tree with the two static tables and returns the six-slot
     * array.
     */
    public CircularRevealCompat(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, includedLayouts, viewsWithIds));
    }

    private CircularRevealCompat(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (EditText) bindings[3], (EditText) bindings[4], (android.widget.TextView) bindings[5],
                (LinearLayout) bindings[1], (IncludedFormBinding) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags on the root and inner layouts, which mapBindings used to find
        // them.
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        // Makes this binding the include's container, so the include's rebind requests go through
        // this binding.
        setContainedBinding(includedBinding);
        setRootTag(view);
        // Sets dirtyFlags to 4 and requests the first rebind, so the inner layout gets its initial
        // alpha from active.
        invalidateAll();
    }

    // Decodes an obfuscated string through reflectively loaded helper methods.
    private static void decodeString(int length, char[] encoded, Object[] result) {
        try {
            int zero = 2 % 2;
            CharDecoder decoder = new CharDecoder();
            // The first four unpacked characters form a key block; the text proper starts at index
            // 4.
            char[] chars = CharDecoder.unpack(cipherKey ^ 0xaffb532e2249ab5eL, encoded, length);
            decoder.index = 4;
            int flow = decodeStep + 89;
            decodeState = flow % 128;
            int parity = flow % 2;
            // Each pass replaces one character. The loop ends only when the second reflective call
            // moves decoder.index forward, since nothing else in the loop changes it.
            while (decoder.index < chars.length) {
                int loopFlow = decodeStep + 79;
                decodeState = loopFlow % 128;
                int loopParity = loopFlow % 2;
                decoder.offset = decoder.index - 4;
                int position = decoder.index;
                // Each character is XORed with the key-block character at index % 4, then passed
                // to the helper together with its offset from index 4 and cipherKey.
                long mixed = chars[decoder.index] ^ chars[decoder.index % 4];
                long offset = decoder.offset;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Method lookups are cached by integer id, so reflection and name building run
                    // once per id and later characters reuse the stored Method.
                    Object method = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(886304751);
                    if (method == null) {
                        int classId = (byte) KeyEvent.getModifierMetaStateMask() + 1444;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class helperClass = (Class) TreeBidiMapInverseViewMapEntryIterator.loadClass(classId,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4,
                                (char) ((android.os.Process.myPid() >> 22) + 46078));
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, seedCopy, (byte) seedCopy, name);
                        method = helperClass.getMethod((String) name[0], long.class, long.class, long.class);
                        TreeBidiMapInverseViewMapEntryIterator.methodCache.put(886304751, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a failure in InvocationTargetException; rethrowing its
                    // cause surfaces the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = decoded;
                try {
                    Object[] args = {decoder, decoder};
                    Object method = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(-789587392);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class helperClass = (Class) TreeBidiMapInverseViewMapEntryIterator.loadClass((scrollFriction
                                > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1079,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9, (char) Color.green(0));
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, seedCopy, (byte) (seedCopy + 1), name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        TreeBidiMapInverseViewMapEntryIterator.methodCache.put(-789587392, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four key-block characters.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the dirty bits with 4 rather than ORing them in, so a full pass follows. The
     * include is invalidated and the rebind requested outside the lock.
     */
    private static Object invalidateAllImpl(Object[] args) {
        CircularRevealCompat binding = (CircularRevealCompat) args[0];
        synchronized (binding) {
            binding.dirtyFlags = 4L;
        }
        binding.includedBinding.invalidateAll();
        binding.requestRebind();
        return null;
    }

    /**
     * Checks this binding's own bits first, then asks the include, so a bind runs when either side
     * has updates.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.active is accepted, and its value must be a Boolean or null or the cast throws
     * ClassCastException. Other ids return false so the caller can offer them elsewhere.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        int zero = 2 % 2;
        boolean handled;
        if (BR.active == variableId) {
            int flow = flowStep + 65;
            flowState = flow % 128;
            int parity = flow % 2;
            setActive((Boolean) variable);
            handled = true;
        } else {
            handled = false;
        }
        int flow = flowState + 19;
        flowStep = flow % 128;
        int parity = flow % 2;
        return handled;
    }

    @Override
    public final void setActive(Boolean active) {
        this.active = active;
        synchronized (this) {
            // Bit 2 tells executeBindings that active changed; notifyPropertyChanged then informs
            // observers of this binding.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }

    /**
     * The include gets the same owner, so its LiveData bindings follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        int zero = 2 % 2;
        int flow = flowState + 79;
        flowStep = flow % 128;
        int parity = flow % 2;
        super.setLifecycleOwner(owner);
        includedBinding.setLifecycleOwner(owner);
        int nextFlow = flowStep + 11;
        flowState = nextFlow % 128;
        if (nextFlow % 2 != 0) {
            int crash = 72 / 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int zero = 2 % 2;
        int flow = flowStep + 13;
        flowState = flow % 128;
        if (flow % 2 != 0) {
            int crash = 30 / 0;
            if (localFieldId != 0) {
                return false;
            }
        } else if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the included binding, is tracked, and its changes go to
        // onChangeIncluded.
        IncludedFormBinding included = (IncludedFormBinding) object;
        boolean changed = onChangeIncluded(fieldId);
        int nextFlow = flowStep + 91;
        flowState = nextFlow % 128;
        if (nextFlow % 2 != 0) {
            throw null;
        }
        return changed;
    }

    private boolean onChangeIncluded(int fieldId) {
        // Only a whole-object change marks bit 1; other field ids leave the flags alone and return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means bits set during this pass stay for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean active = this.active;
        // Mask 6 covers bit 2 (active changed) and bit 4 (full invalidation). After the
        // constructor the flags are 4, so this branch runs. A null active then unboxes to false,
        // which gives alpha 0.3 and disables saving.
        long activeDirty = dirtyFlags & 6L;
        float alpha;
        boolean activeValue;
        if (activeDirty != 0L) {
            activeValue = ViewDataBinding.safeUnbox(active);
            if (activeDirty != 0L) {
                dirtyFlags |= activeValue ? 16L : 8L;
            }
            alpha = activeValue ? 1.0F : 0.3F;
        } else {
            alpha = 0.0F;
            activeValue = false;
        }
        if ((dirtyFlags & 6L) != 0L) {
            // View.setAlpha exists from API 11.
            if (getBuildSdkInt() >= 11) {
                contentLayout.setAlpha(alpha);
            }
            contentLayout.setSaveEnabled(activeValue);
        }
        // The include is re-evaluated on every pass, whatever the bits above.
        executeBindingsOn(includedBinding);
    }

    /**
     * Supplies the key that decodeString unpacks with and mixes in; the static block calls this
     * before its first decode.
     */
    static void initCipherKey() {
        cipherKey = -3479552974205448931L;
    }

    @Override
    public final void invalidateAll() {
        // Routes through the dispatcher with this as args[0].
        dispatchInvalidateAll(new Object[]{this}, -1614562630, 1614562630,
                System.identityHashCode(this));
    }

    /**
     * Builds a name one byte at a time, lengthSeed * 3 + 1 bytes in all. The first byte is 66
     * minus valueSeed, and each later byte subtracts the next nameBytes entry from the previous
     * value. Both callers pass 0 for lengthSeed, so last is 0, one byte is written and the loop
     * returns before reading nameBytes. String(byte[], int) widens each byte to a char with a zero
     * high byte.
     */
    private static void decodeName(byte positionSeed, byte lengthSeed, byte valueSeed, Object[] result) {
        int position = 3 - positionSeed * 3;
        int last = lengthSeed * 3;
        int value = 66 - valueSeed;
        byte[] source = nameBytes;
        byte[] out = new byte[last + 1];
        int index;
        if (source == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value = -source[position] + value;
        }
    }

    /**
     * The unchecked cast is erased, so the original Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
