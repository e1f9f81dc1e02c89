/*
 * Binds a chart settings layout: it looks up its views by slot index, keeps a nested binding for
 * the included settings layout, and sets the visibility of the option rows from two Boolean
 * variables. The setters and invalidateAll record work as bits in mDirtyFlags and then ask for a
 * rebind. executeBindings reads and clears those bits under the object lock, then updates only the
 * views whose bits are set. The class initializer builds the include and view-id tables that the
 * constructor passes to mapBindings. One include tag is produced at class load by decodeStrings, a
 * 16-round block transform whose helper methods are found by reflection and cached in
 * ClassResolver.methodCache.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import o.CipherState;
import o.ClassResolver;

public final class ChartSettingsBinding extends BaseChartSettingsBinding {
    /**
     * Describes included layouts for a 10-slot binding array; filled once in the static block and
     * read by mapBindings in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 6 to 9, so mapBindings can place views that carry an id
     * instead of a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Byte source read by decodeString; position and count come from that method's arguments.
     */
    private static final byte[] encodedBytes = new byte[]{

    };
    private static final int decodeSeed = 152;
    /**
     * These four counters are only advanced by fixed steps modulo 128 in several methods, and
     * their parity picks between branches; none of them feeds a view.
     */
    private static int sCursor = 0;
    private static int sCursorSeed;
    private final FrameLayout mFrameLayout;
    private final LinearLayout mLinearLayout1;
    private final View mView;
    private final LinearLayout mLinearLayout2;
    /**
     * Pending-work bits: 0x1 included binding changed, 0x2 showOptions, 0x4 showExtraOptions, 0x8
     * full refresh; it starts as -1 and the constructor's invalidateAll replaces it with 8; every
     * access holds the lock on this.
     */
    private long mDirtyFlags = -1;
    private static int sIndex;
    private static int sIndexSeed;
    /**
     * Key table that decodeStrings maps through a reflective int-to-int method before using it as
     * round keys.
     */
    private static int[] sLookup;

    static {
        sCursor = 0;

        sCursorSeed = 1;

        sIndex = 0;

        sIndexSeed = 1;
        // Must run before decodeStrings below, which reads sLookup; if the order were reversed it
        // would find the table null.
        initLookup();
        sIncludes = new ViewDataBinding.IncludedLayouts(10);

        {
            // The shift keeps only the bits above 16, so any delay below 65536 adds 0 and the
            // requested length is 35 chars.
            int length = ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 35);
            int[] encoded = {};
            String[] tags = new String[1];
            Object[] result = new Object[1];
            // decodeStrings returns its string through result[0] instead of a return value.
            decodeStrings(length, encoded, result);
            tags[0] = (((String) result[0]).intern());
            // Layout index 1 includes one layout, included_settings, whose binding is stored in
            // slot 5.
            sIncludes.setIncludes(1, tags, new int[]{5}, new int[]{R.layout.included_settings});
        }
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_one, 6);
        sViewsWithIds.put(R.id.option_two, 7);
        sViewsWithIds.put(R.id.option_three, 8);
        sViewsWithIds.put(R.id.fragment_container, 9);
        int i = sIndexSeed + 55;
        sIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * The three int arguments are ignored; args[0] must be a ChartSettingsBinding or the cast in
     * invalidateAllImpl fails.
     */
    public static Object invalidateAllStatic(Object[] args, int i, int i1, int i2) {
        return invalidateAllImpl(args);
    }

    public ChartSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 10-slot array, using sIncludes and
        // sViewsWithIds to decide where each view or included binding goes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 0, 1, 2 and 4 are kept in this class, and the other slots are handed to the base
     * class. Each view's tag is set to null so that it no longer carries the tag used while
     * mapping.
     */
    private ChartSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (FragmentContainerView) bindings[9]
                , (IncludedSettingsBinding) bindings[5]
        );
        this.optionsLayout.setTag(null);
        this.mFrameLayout = (FrameLayout) bindings[0];
        this.mFrameLayout.setTag(null);
        this.mLinearLayout1 = (LinearLayout) bindings[1];
        this.mLinearLayout1.setTag(null);
        this.mView = (View) bindings[2];
        this.mView.setTag(null);
        this.mLinearLayout2 = (LinearLayout) bindings[4];
        this.mLinearLayout2.setTag(null);
        // Registers the included binding as a child so that it shares this binding's lifecycle and
        // rebind handling.
        setContainedBinding(this.mIncludedBinding);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies both visibilities even
        // if neither setter was called.
        invalidateAll();
    }

    /**
     * Assigns 8 instead of OR-ing it in; because bit 8 is in both masks 0xa and 0xc used by
     * executeBindings, the next pass refreshes every view, so any older bits need not be kept.
     */
    private static Object invalidateAllImpl(Object[] args) {
        ChartSettingsBinding binding = (ChartSettingsBinding) args[0];
        synchronized (binding) {
            binding.mDirtyFlags = 8L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views through
        // executeBindingsOn.
        binding.mIncludedBinding.invalidateAll();
        binding.requestRebind();
        return null;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags need the lock; the included binding's check is done
        // outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        int i = 2 % 2;
        boolean variableSet = false;
        if (BR.showOptions == variableId) {
            int i2 = sIndex + 43;
            sIndexSeed = i2 % 128;
            if ((i2 % 2 == 0 ? '9' : 'Y') != '9') {
                setShowOptions((Boolean) variable);
            } else {
                setShowOptions((Boolean) variable);
                int i3 = 65 / 0;
            }
            variableSet = true;
        } else if (BR.showExtraOptions == variableId) {
            setShowExtraOptions((Boolean) variable);
            variableSet = true;
        } else {
            int i4 = sIndexSeed + 71;
            sIndex = i4 % 128;
            if (i4 % 2 != 0) {
            }
        }
        return variableSet;
    }

    /**
     * Treats each pair of ints in input as one 64-bit block and runs 16 keyed rounds over it. Each
     * block becomes four chars in chars, and the first length chars are returned in out[0]. Helper
     * methods are resolved once by reflection and cached in ClassResolver.methodCache under fixed
     * integer keys. Any reflective failure leaves the work through the labeled blocks and is
     * rethrown below.
     */
    private static void decodeStrings(int length, int[] input, Object[] out) {
        try {
            int i1 = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[input.length * 2];
            int[] lookup = sLookup;
            Throwable error;
            decode: {
                // This first pass maps every sLookup entry through the cached method; its result
                // is only used below for its length.
                if (lookup != null) {
                    int count = lookup.length;
                    int[] mapped = new int[count];
                    for (int i2 = 0; i2 < count; i2++) {
                        int value = lookup[i2];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ClassResolver.methodCache.get(-762911441);
                            if (method == null) {
                                Class targetClass = (Class) ClassResolver.resolveClass(1049
                                        - TextUtils.indexOf("", ""), TextUtils.indexOf("", "") + 4,
                                        (char) (Color.argb(0, 0, 0, 0) + 64569));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) b1, name);
                                method = targetClass.getMethod((String) name[0], int.class);
                                ClassResolver.methodCache.put(-762911441, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        mapped[i2] = intValue;
                    }
                    lookup = mapped;
                }
                // keys is sized from the mapped table, and the second mapped copy of sLookup below
                // supplies its contents.
                int count = lookup.length;
                int[] keys = new int[count];
                int[] lookup1 = sLookup;
                if (lookup1 != null) {
                    int i2 = sCursorSeed + 31;
                    sCursor = i2 % 128;
                    int[] mapped;
                    int i3;
                    int count1;
                    if (i2 % 2 != 0) {
                        count1 = lookup1.length;
                        mapped = new int[count1];
                        i3 = 1;
                    } else {
                        count1 = lookup1.length;
                        mapped = new int[count1];
                        i3 = 0;
                    }
                    for (; i3 < count1; i3++) {
                        int i4 = sCursor + 89;
                        sCursorSeed = i4 % 128;
                        int i5 = i4 % 2;
                        int value = lookup1[i3];
                        int intValue;
                        try {
                            Object[] args = {value};
                            Object method = ClassResolver.methodCache.get(-762911441);
                            if (method == null) {
                                Class targetClass = (Class) ClassResolver.resolveClass(TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 1050, android.os.Process.getGidForName("") + 5,
                                        (char) (64569 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) b1, name);
                                method = targetClass.getMethod((String) name[0], int.class);
                                ClassResolver.methodCache.put(-762911441, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        mapped[i3] = intValue;
                    }
                    lookup1 = mapped;
                }
                // keys must hold at least 18 entries, because the rounds read keys[0] to keys[15]
                // and the final step reads keys[16] and keys[17].
                System.arraycopy(lookup1, 0, keys, 0, count);
                state.index = 0;
                blocks: while (true) {
                    // Each pass reads input[index] and input[index + 1], so input needs an even
                    // length. state.index is changed only by the method that receives state after
                    // each block.
                    if (state.index < input.length) {
                        block[0] = (char) (input[state.index] >> 16);
                        block[1] = (char) input[state.index];
                        block[2] = (char) (input[state.index + 1] >> 16);
                        block[3] = (char) input[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.prepareKeys(keys);
                        int round = 0;
                        // Each round XORs a key into left and passes it through roundFunction. The
                        // reflective helper combines the result with state to form the new right,
                        // while the old right becomes left.
                        while (round < 16) {
                            int i3 = sCursor + 1;
                            sCursorSeed = i3 % 128;
                            if (i3 % 2 == 0) {
                                state.left ^= keys[round];
                                int roundValue = CipherState.roundFunction(state.left);
                                int intValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = roundValue;
                                    args[0] = state;
                                    Object method = ClassResolver.methodCache.get(-522361418);
                                    if (method == null) {
                                        int i5 = TextUtils.indexOf("", "") + 287;
                                        int i6 = 21 - (KeyEvent.getMaxKeyCode() >> 16);
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class targetClass = (Class) ClassResolver.resolveClass(i5,
                                                i6,
                                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17865));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b + 2);
                                        Object[] name = new Object[1];
                                        decodeString(b, b1, (byte) (b1 - 2), name);
                                        method = targetClass.getMethod((String) name[0], Object.class, int.class,
                                                Object.class, Object.class);
                                        ClassResolver.methodCache.put(-522361418, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = intValue;
                                round += 106;
                                continue;
                            }
                            state.left ^= keys[round];
                            int roundValue = CipherState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(-522361418);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class targetClass = (Class) ClassResolver.resolveClass((maxVolume
                                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 286,
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 21,
                                            (char) (17865 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b + 2);
                                    Object[] name = new Object[1];
                                    decodeString(b, b1, (byte) (b1 - 2), name);
                                    method = targetClass.getMethod((String) name[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    ClassResolver.methodCache.put(-522361418, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                            round++;
                        }
                        // This swap cancels the exchange made by the last round; keys[16] and
                        // keys[17] are then XORed into the two halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int leftValue = state.left;
                        int rightValue = state.right;
                        // The unsigned shift keeps sign bits from leaking into the high char when
                        // a half is negative.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.prepareKeys(keys);
                        // The block's four chars go to positions index*2 to index*2+3, which fits
                        // because chars holds two chars per input int.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ClassResolver.methodCache.get(-917877453);
                            if (method == null) {
                                int i5 = 1296 - android.os.Process.getGidForName("");
                                int i6 = Color.green(0) + 4;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class targetClass = (Class) ClassResolver.resolveClass(i5,
                                        i6, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) (b1 - 1), name);
                                method = targetClass.getMethod((String) name[0], Object.class, Object.class);
                                ClassResolver.methodCache.put(-917877453, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            error = e1;
                            break;
                        }
                    }
                    // length must not exceed chars.length, that is twice input.length, or the
                    // String constructor throws.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown when
            // present, letting callers see the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow lets a checked Throwable leave this method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void setShowOptions(Boolean showOptions) {
        this.mShowOptions = showOptions;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showOptions);
        super.requestRebind();
    }

    @Override
    public final void setShowExtraOptions(Boolean showExtraOptions) {
        this.mShowExtraOptions = showExtraOptions;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showExtraOptions);
        super.requestRebind();
    }


    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int i = 2 % 2;
        int i2 = sIndex + 123;
        sIndexSeed = i2 % 128;
        if (i2 % 2 != 0) {
        }
        // The owner is forwarded to the included binding as well, so that its observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mIncludedBinding.setLifecycleOwner(lifecycleOwner);
        int i3 = sIndexSeed + 95;
        sIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 7 : 'e') == 7) {
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int i = 2 % 2;
        int i2 = sIndexSeed + 9;
        int i4 = i2 % 128;
        sIndex = i4;
        int i3 = i2 % 2;
        if (localFieldId != 0) {
            i4 += 91;
            sIndexSeed = i4 % 128;
            return i4 % 2 == 0;
        }
        IncludedSettingsBinding includedBinding = (IncludedSettingsBinding) object;
        return onChangeIncludedBinding(fieldId);

    }

    /**
     * Only a BR._all change marks bit 0x1 and returns true. That bit is in neither 0xa nor 0xc, so
     * it leaves the visibilities alone, but it keeps hasPendingBindings true until the next pass.
     */
    private boolean onChangeIncludedBinding(int fieldId) {
        boolean changed = true;
        if ((fieldId == BR._all)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            changed = false;
        }

        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean showOptions = this.mShowOptions;
        final Boolean showExtraOptions = this.mShowExtraOptions;
        final int defaultVisibility = 0;

        // Mask 0xa is 0x2 or 0x8. For example, after setShowOptions(false) the flags are 0x2, 0x2
        // & 0xa is nonzero, and safeUnbox(false) gives GONE; safeUnbox turns null into false as
        // well.
        int optionsVisibility = (dirtyFlags & 0xaL) != 0
                ? (ViewDataBinding.safeUnbox(showOptions) ? android.view.View.VISIBLE
                : android.view.View.GONE)
                : defaultVisibility;
        // Mask 0xc is 0x4 or 0x8. With flags 0x2 it is 0, so the extra-options row keeps its
        // current visibility.
        final int extraOptionsVisibility = (dirtyFlags & 0xcL) != 0
                ? (ViewDataBinding.safeUnbox(showExtraOptions) ? android.view.View.VISIBLE
                : android.view.View.GONE)
                : defaultVisibility;

        if ((dirtyFlags & 0xaL) != 0) {
            this.optionsLayout.setVisibility(optionsVisibility);
            this.mView.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mLinearLayout2.setVisibility(extraOptionsVisibility);
        }
        // Runs the included binding's own pending work after this binding's views are set.
        executeBindingsOn(mIncludedBinding);
    }

    /**
     * Runs from the static block, before decodeStrings reads the table.
     */
    static void initLookup() {
        sLookup = new int[]{};
    }

    @Override
    public final void invalidateAll() {
        // Wraps this in an array for invalidateAllStatic, which ignores the three int arguments.
        invalidateAllStatic(new Object[]{this}, -903447330, 903447330, System.identityHashCode(this));
    }

    /**
     * Builds 1 - 4*b bytes. The first byte is s + 102, and each later byte is the previous value
     * minus encodedBytes[position], where position starts at 4 - 3*i and then moves forward. When
     * the size is 1, it returns after the first byte without reading the source. new String(bytes,
     * 0) turns each byte into a char with a zero high byte.
     */
    private static void decodeString(byte b, short s, int i, Object[] out) {
        int value = s + 102;
        int position = 4 - i * 3;
        int size = 1 - b * 4;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
            value = -value + size;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = -source[position] + value;
            position++;
            index = next;
        }
    }

    /**
     * The cast to T is erased, so no check happens and the original Throwable propagates
     * unchanged. The RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
