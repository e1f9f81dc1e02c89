/*
 * Binds two Boolean flags and a list entry onto a fixed row layout of text views and linear
 * layouts. Each setter stores its value, sets one dirty bit (1, 2 or 4), notifies listeners and
 * requests a rebind; executeBindings then snapshots and clears the bits under the instance lock
 * and rewrites only the view groups whose bits are set. The first flag drives the value section's
 * visibility, the second the status text and its color, and the entry the title, subtitle, amount
 * texts, caption and badge. The two status strings are produced by decodeString, which runs a
 * 16-round block routine over pairs of ints, using round keys derived from keyTable through
 * reflected methods cached in ReflectionCache. invalidateAll sets bit 8, which every group mask
 * includes, so the pass after construction rewrites every group.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import o.CipherState;
import o.AmountFormatter;

public final class EntryBindingImpl extends EntryBinding {
    /**
     * Null tells mapBindings that this layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Source of the round keys for decodeString, which reads it twice per call; assigned by
     * initKeyTable from the static initializer.
     */
    private static int[] keyTable;
    /**
     * Byte source that decodeTableString walks to build the method names used in the reflective
     * lookups.
     */
    private static final byte[] ENCODED_TABLE = {};
    private static final int DECODE_SEED;
    private static int decodeCounter;
    private static int decodeState;
    private static int bindCounter;
    private static int bindState;
    /**
     * Maps views that carry no binding expressions to their slot in the array built by
     * mapBindings; slots 10 to 19 come from here, slots 0 to 9 from the views' binding tags.
     */
    private static final SparseIntArray layoutIds;
    /**
     * Bit 1 marks flagOne, bit 2 flagTwo, bit 4 entry, and bit 8 everything; all accesses take the
     * instance lock, and the constructor's call to invalidateAll replaces the initial value with
     * 8.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout valueLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView bodyView;
    private final TextView footerView;
    private final TextView captionView;
    private final LinearLayout actionLayout;
    private final TextView badgeView;
    static {
        DECODE_SEED = 220;
        decodeCounter = 0;
        decodeState = 1;
        bindCounter = 0;
        bindState = 1;
        // Runs before any binding exists, so keyTable is assigned before decodeString can read it.
        initKeyTable();
        layoutIds = new SparseIntArray();
        // The value is the index into the views array, e.g. select_check lands at 11 and is passed
        // to the base class as its CheckBox.
        layoutIds.put(R.id.content_frame, 10);
        layoutIds.put(R.id.select_check, 11);
        layoutIds.put(R.id.header_text, 12);
        layoutIds.put(R.id.primary_label, 13);
        layoutIds.put(R.id.secondary_label, 14);
        layoutIds.put(R.id.details_section, 15);
        layoutIds.put(R.id.detail_label, 16);
        layoutIds.put(R.id.note_label, 17);
        layoutIds.put(R.id.footer_section, 18);
        layoutIds.put(R.id.footer_label, 19);
        int step = bindState + 109;
        bindCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Forwards the argument array to checkPendingBindings; args[0] must be an EntryBindingImpl or
     * the cast there fails.
     */
    public static Object dispatchPendingBindings(Object[] args, int first, int second, int identity) {
        return checkPendingBindings(args);
    }

    public EntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 20 slots, matching the highest slot 19 used by layoutIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, layoutIds));
    }
    private EntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The argument order must match the EntryBinding constructor; each cast fails with
        // ClassCastException if the layout's view at that slot has a different type.
        super(bindingComponent, root, (CheckBox) views[11], (FrameLayout) views[10], (LinearLayout) views[18], (TextView) views[19], (LinearLayout) views[15], (TextView) views[13], (TextView) views[17], (TextView) views[14], (TextView) views[16], (TextView) views[12], (TextView) views[1]);
        this.rootLayout = (LinearLayout) views[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate the view, so
        // the tag is free for other use.
        this.rootLayout.setTag(null);
        this.valueLayout = (LinearLayout) views[2];
        this.valueLayout.setTag(null);
        this.titleView = (TextView) views[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) views[4];
        this.subtitleView.setTag(null);
        this.bodyView = (TextView) views[5];
        this.bodyView.setTag(null);
        this.footerView = (TextView) views[6];
        this.footerView.setTag(null);
        this.captionView = (TextView) views[7];
        this.captionView.setTag(null);
        this.actionLayout = (LinearLayout) views[8];
        this.actionLayout.setTag(null);
        this.badgeView = (TextView) views[9];
        this.badgeView.setTag(null);
        this.statusView.setTag(null);
        // Links the root view to this binding, and invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    // Decrypts a block-encoded string with the key table; the result is stored in result[0].
    private static void decodeString(int length, int[] encoded, Object[] result) {
        try {
            int ignored = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int yields two 16-bit chars, so the output buffer is twice the input length.
            char[] chars = new char[encoded.length * 2];
            int[] keys = EntryBindingImpl.keyTable;
            Throwable failure;
            decode: {
                if (keys != null) {
                    int step = decodeCounter + 69;
                    int mixed = decodeState = step % 128;
                    int parity = step % 2;
                    int count = keys.length;
                    int[] converted = new int[count];
                    int next = mixed + 97;
                    decodeCounter = next % 128;
                    int nextParity = next % 2;
                    for (int k = 0; k < count; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            // The method is looked up once and cached under a fixed id; later
                            // calls and later keys reuse the cached Method.
                            Object method = ReflectionCache.methodCache.get(-762911441);
                            if (method == null) {
                                int classId = 1049 - (ViewConfiguration.getScrollBarSize() >> 8);
                                float maxVolume = AudioTrack.getMaxVolume();
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.loadClass(classId,
                                        5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (64569
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                                byte start = (byte) 0;
                                byte shift = (byte) start;
                                Object[] name = new Object[1];
                                decodeTableString(start, shift, (byte) shift, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-762911441, method);
                            }
                            // Static call, hence the null receiver; the Integer result is the
                            // converted key.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // Leaves the whole decode block, skipping the block loop, so the
                            // unwrap-and-rethrow code below runs with failure set.
                            break decode;
                        }
                        converted[k] = value;
                    }
                    keys = converted;
                }
                // The round-key array takes its length from the first pass but its contents from
                // this second conversion pass over keyTable.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = EntryBindingImpl.keyTable;
                if (sourceKeys != null) {
                    int step = decodeCounter + 81;
                    decodeState = step % 128;
                    int count;
                    int[] converted;
                    int k;
                    if (step % 2 == 0) {
                        count = sourceKeys.length;
                        converted = new int[count];
                        k = 1;
                    } else {
                        count = sourceKeys.length;
                        converted = new int[count];
                        k = 0;
                    }
                    for (; k < count; k++) {
                        int key = sourceKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(-762911441);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0,
                                        0, 0) + 1049, 4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) (64569 - (KeyEvent.getMaxKeyCode() >> 16)));
                                byte start = (byte) 0;
                                byte shift = (byte) start;
                                Object[] name = new Object[1];
                                decodeTableString(start, shift, (byte) shift, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(-762911441, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[k] = value;
                    }
                    sourceKeys = converted;
                }
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        int step = decodeState + 13;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        // A block is two ints; for example encoded[i] = 0x00010002 gives block[0]
                        // = 0x0001 and block[1] = 0x0002, and left reassembles them to 0x00010002.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.mixKey(roundKeys);
                        int next = decodeState + 107;
                        decodeCounter = next % 128;
                        int nextParity = next % 2;
                        // In each round, left is xored with that round's key and scrambled, the
                        // reflected call returns the new right half, and the old right half
                        // becomes left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int scrambled = CipherState.scramble(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = scrambled;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-522361418);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 288, 20 - TextUtils.indexOf("", '0', 0),
                                            (char) (Color.red(0) + 17865));
                                    byte start = (byte) 2;
                                    byte shift = (byte) (start - 2);
                                    Object[] name = new Object[1];
                                    decodeTableString(start, shift, (byte) shift, name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-522361418, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the last round's swap, then whitens both halves with keys 16 and
                        // 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.mixKey(roundKeys);
                        // The four output chars are stored starting at index times two, matching
                        // the two-chars-per-int layout of the buffer.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            // Apart from this reflected call, nothing in the loop changes
                            // state.index, so the loop ends only once that call moves state.index
                            // to encoded.length or beyond.
                            Object method = ReflectionCache.methodCache.get(-917877453);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                        '0', 0) + 1298, TextUtils.indexOf("", '0', 0, 0) + 5,
                                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                                byte start = (byte) 1;
                                byte shift = (byte) (start - 1);
                                Object[] name = new Object[1];
                                decodeTableString(start, shift, (byte) shift, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(-917877453, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars are kept; length must not exceed the buffer,
                    // which is twice encoded.length.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is thrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow always throws, so this throw statement only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing is enough, because bit 8 is part of every group mask
            // in executeBindings.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Returns true while any dirty bit is still set, meaning a rebind is pending.
        return (Boolean) dispatchPendingBindings(new Object[]{this}, -946522944, 946522944, System.identityHashCode(this));
    }
    private static Object checkPendingBindings(Object[] args) {
        EntryBindingImpl binding;
        EntryBindingImpl target = binding = (EntryBindingImpl) args[0];
        pending: {
            // Reads dirtyFlags under the same lock the setters and executeBindings use.
            synchronized (binding) {
                if (target.dirtyFlags == 0L) {
                    break pending;
                }
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        int ignored = 2 % 2;
        if (BR.flagOne == variableId) {
            int step = bindState + 75;
            bindCounter = step % 128;
            if (step % 2 != 0) {
                setFlagOne((Boolean) variable);
                throw null;
            }
            setFlagOne((Boolean) variable);
            int next = bindState + 95;
            bindCounter = next % 128;
            int parity = next % 2;
        } else if (BR.flagTwo == variableId) {
            int step = bindState + 119;
            bindCounter = step % 128;
            int parity = step % 2;
            setFlagTwo((Boolean) variable);
        } else {
            if (BR.entry != variableId) {
                return false;
            }
            setEntry((Details.Entry) variable);
        }
        return true;
    }

    @Override // app.EntryBinding
    public final void setFlagOne(Boolean bool) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
        this.flagOne = bool;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.flagOne);
        // Schedules executeBindings, which will see bit 1 and refresh the value section.
        super.requestRebind();
    }
    @Override // app.EntryBinding
    public final void setFlagTwo(Boolean bool) {
        this.flagTwo = bool;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.flagTwo);
        super.requestRebind();
    }
    @Override // app.EntryBinding
    public final void setEntry(Details.Entry entry) {
        this.entry = entry;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean flagOne = this.flagOne;
        Boolean flagTwo = this.flagTwo;
        Details.Entry entry = this.entry;
        // Mask 9 is flagOne's bit 1 plus the all bit 8.
        long flagOneDirty = dirtyFlags & 9L;
        int valueVisibility;
        if (flagOneDirty != 0L) {
            // safeUnbox turns null into false, so a null flag hides the value section.
            boolean showValue = ViewDataBinding.safeUnbox(flagOne);
            if (flagOneDirty != 0L) {
                dirtyFlags |= showValue ? 128L : 64L;
            }
            if (!showValue) {
                // 8 is View.GONE and 0 is View.VISIBLE.
                valueVisibility = 8;
            } else {
                valueVisibility = 0;
            }
        } else {
            valueVisibility = 0;
        }
        // Mask 0xa is flagTwo's bit 2 plus the all bit 8.
        long flagTwoDirty = dirtyFlags & 0xaL;
        int statusColor;
        String statusText;
        if (flagTwoDirty != 0L) {
            boolean active = ViewDataBinding.safeUnbox(flagTwo);
            if (flagTwoDirty != 0L) {
                dirtyFlags |= active ? 2560L : 1280L;
            }
            // The status color and the status text are both chosen by the same unboxed flag, where
            // null counts as inactive.
            statusColor = getColorFromResource(this.statusView,
                    active ? R.color.status_active
                    : R.color.status_inactive);
            Object decoded;
            if (active) {
                // resolveOpacity(0, 0) returns 0 because its two arguments are equal, so length is
                // 2 and only the first two of the four decoded chars are kept.
                int length = 2 - Drawable.resolveOpacity(0, 0);
                int[] encoded = {-891094762, -1205872238};
                Object[] result = new Object[1];
                decodeString(length, encoded, result);
                decoded = result[0];
            } else {
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0.0, so the sign term is 0 and length is again 2.
                int length = 2 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int[] encoded = {2015596082, -966917188};
                Object[] result = new Object[1];
                decodeString(length, encoded, result);
                decoded = result[0];
            }
            statusText = ((String) decoded).intern();
        } else {
            statusColor = 0;
            statusText = null;
        }
        // Mask 0xc is entry's bit 4 plus the all bit 8.
        long entryDirty = dirtyFlags & 0xcL;
        String subtitle;
        String secondaryText;
        String caption;
        String badge;
        int badgeVisibility;
        String primaryText;
        String title;
        if (entryDirty != 0L) {
            Label label;
            boolean useAlternateFormat;
            BigDecimal primaryAmount;
            BigDecimal secondaryAmount;
            // A null entry yields null texts, no label and false for the alternate format.
            if (entry != null) {
                caption = entry.caption;
                useAlternateFormat = entry.useAlternateFormat;
                primaryAmount = entry.primaryAmount;
                secondaryAmount = entry.secondaryAmount;
                badge = entry.badge;
                label = entry.label;
                title = entry.title;
            } else {
                badge = null;
                label = null;
                title = null;
                useAlternateFormat = false;
                primaryAmount = null;
                secondaryAmount = null;
                caption = null;
            }
            // Both amounts are formatted with the same format flag taken from the entry.
            primaryText = AmountFormatter.format(primaryAmount, useAlternateFormat);
            secondaryText = AmountFormatter.format(secondaryAmount, useAlternateFormat);
            // isEmpty is true for both null and the empty string, so either one hides the action
            // area.
            boolean badgeEmpty = TextUtils.isEmpty(badge);
            if (entryDirty != 0L) {
                dirtyFlags |= badgeEmpty ? 32L : 16L;
            }
            // The subtitle is null when the entry has no label.
            subtitle = label != null ? label.text : null;
            // 8 is View.GONE, 0 is View.VISIBLE.
            badgeVisibility = badgeEmpty ? 8 : 0;
        } else {
            subtitle = null;
            secondaryText = null;
            caption = null;
            badge = null;
            badgeVisibility = 0;
            primaryText = null;
            title = null;
        }
        // Each group of views is written only when its mask matches, so the defaults chosen for
        // clean groups above are never applied and those views keep their current state.
        if ((9L & dirtyFlags) != 0L) {
            this.valueLayout.setVisibility(valueVisibility);
        }
        if ((0xcL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.bodyView, secondaryText);
            TextViewBindingAdapter.setText(this.footerView, primaryText);
            TextViewBindingAdapter.setText(this.captionView, caption);
            // The action layout's visibility follows the badge text, not the label.
            this.actionLayout.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.badgeView, badge);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // Text and color are applied together under the same mask, so they always come from
            // the same flag value.
            TextViewBindingAdapter.setText(this.statusView, statusText);
            this.statusView.setTextColor(statusColor);
        }
    }

    /**
     * Called once from the static initializer, before decodeString can run.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int ignored = 2 % 2;
        int counter = EntryBindingImpl.bindCounter;
        int step = counter + 37;
        bindState = step % 128;
        int parity = step % 2;
        int next = counter + 99;
        bindState = next % 128;
        int nextParity = next % 2;
        return false;
    }

    // Builds a short string from the encoded byte table; the result is stored in result[0].
    private static void decodeTableString(short seed, int count, short start, Object[] result) {
        int value = seed + 102;
        byte[] table = ENCODED_TABLE;
        int doubled = count * 2;
        int index = start * 3 + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int position;
        if (table == null) {
            value = -value + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor makes each char 0 in the high byte and the byte's
                // unsigned value in the low byte.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value = -table[index] + value;
            index++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
