/*
 * Data binding for a footer whose root is a ConstraintLayout holding an included unavailable
 * layout, a WebView and a Button, with no variables of its own. Class loading builds the include
 * and id tables that mapBindings uses to place those views at slots 0 to 3, and decodeString
 * produces the include's layout name. All binding work goes to the included layout: dirtyFlags
 * records pending work, invalidateAll and field changes set bits, and executeBindings clears them
 * and runs the child. decodeString and decodeName build strings from packed tables, resolving
 * helper methods by reflection and caching them in DynamicLoader.methodCache.
 */
package o;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import com.torlavia.stockplus.R;

/**
 * FooterBinding receives the Button, the included binding and the WebView as its views.
 */
public final class ChartFooterBinding extends FooterBinding {
    /**
     * Key schedule input for decodeString, assigned by initKeyTable; a null table would leave keys
     * null, and keys.length would then throw.
     */
    private static int[] keyTable;
    /**
     * Byte table that decodeName reads from; its first entry seeds every name lookup in
     * decodeString.
     */
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    private static int decodeCounter;
    private static int decodeStep;
    private static int flowCounter;
    private static int flowIndex;
    /**
     * Include table handed to mapBindings, sized for the four bound views.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ids of plain views, which carry no binding tag, to their slots in the bindings array.
     */
    private static final SparseIntArray sparseIds;
    /**
     * Pending-work bits guarded by this: bit 1 marks a change reported by the included layout and
     * bit 2 a full invalidation. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long dirtyFlags = -1L;
    /**
     * Root view from slot 0, kept to clear its tag.
     */
    private final ConstraintLayout rootLayout;

    static {
        nameOffset = 67;
        decodeCounter = 0;
        decodeStep = 1;
        flowCounter = 0;
        flowIndex = 1;
        // Runs before decodeString below, so keyTable is already assigned when decoding starts.
        initKeyTable();
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        int length = (android.os.Process.myPid() >> 22) + 35;
        int[] data = {};
        String[] layoutNames = new String[1];
        Object[] decoded = new Object[1];
        // decodeString writes its result into decoded[0], which becomes the tag name of the
        // included layout.
        decodeString(length, data, decoded);
        layoutNames[0] = ((String) decoded[0]).intern();
        // Declares that the view in slot 0, the root, contains an include stored at slot 1 and
        // inflated from layout_unavailable.
        includedLayouts.setIncludes(0, layoutNames, new int[]{1},
                new int[]{R.layout.layout_unavailable});
        sparseIds = new SparseIntArray();
        // webView and button take slots 2 and 3, matching the casts in the private constructor.
        sparseIds.put(R.id.webView, 2);
        sparseIds.put(R.id.button, 3);
        int step = flowCounter + 19;
        flowIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * Ignores its three int arguments and forwards args unchanged to handleCall.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        return handleCall(args);
    }

    public ChartFooterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns an array of size 4, filled using the include and
        // id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIds));
    }

    private ChartFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout: 0 root, 1 include, 2 webView, 3 button.
        super(bindingComponent, root, (Button) bindings[3], (UnavailableLayoutBinding) bindings[1], (WebView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tag on the root once mapping has read it.
        this.rootLayout.setTag(null);
        // Registers the included binding as a child so it is executed along with this one.
        setContainedBinding(this.unavailableLayout);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier bit 1 is replaced by the full-invalidation
            // bit.
            this.dirtyFlags = 2;
        }
        // The child is invalidated too, because this binding's executeBindings does nothing but
        // rebind it.
        this.unavailableLayout.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock and the child is asked afterwards, outside it; pending
        // work in either one gives true.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.unavailableLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int unused = 2 % 2;
        int step = flowCounter + 53;
        flowIndex = step % 128;
        int parity = step % 2;
        // The owner is passed on so the included layout observes with the same lifecycle as its
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.unavailableLayout.setLifecycleOwner(lifecycleOwner);
        int next = flowCounter + 81;
        flowIndex = next % 128;
        int nextParity = next % 2;
    }

    private static Object handleCall(Object[] args) {
        // args holds the binding, the local field id, the changed object and the field id, in the
        // order onFieldChange packs them.
        ChartFooterBinding binding = (ChartFooterBinding) args[0];
        int localFieldId = ((Number) args[1]).intValue();
        Object field = args[2];
        int fieldId = ((Number) args[3]).intValue();
        int unused = 2 % 2;
        // Only local field 0, the included layout, is observed; any other id returns false and
        // leaves the flags untouched.
        if (localFieldId != 0) {
            int step = flowIndex + 95;
            flowCounter = step % 128;
            int parity = step % 2;
            return false;
        }
        UnavailableLayoutBinding layout = (UnavailableLayoutBinding) field;
        // matchesPerfMetric decides from fieldId whether this change makes the footer dirty.
        boolean changed = binding.matchesPerfMetric(fieldId);
        int step = flowCounter + 19;
        flowIndex = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return changed;
    }

    private boolean matchesPerfMetric(int i) {
        // Only the all-fields id counts: a notification for a single property of the child returns
        // false and leaves dirtyFlags as it is.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // ORing bit 1 keeps a pending full invalidation, bit 2, in place.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Decodes packed int data into a string of the given length using a
     * 16-round block cipher whose helpers are resolved reflectively.
     */
    private static void decodeString(int length, int[] data, Object[] out) {
        try {
            int unused = 2 % 2;
            // state carries the two 32-bit halves and the block index, and the reflectively
            // invoked helpers receive it as an argument.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int of data yields two chars, so chars holds data.length * 2 chars.
            char[] chars = new char[data.length * 2];
            int[] keys = keyTable;
            Throwable error;
            decode: {
                // Each entry of keyTable is passed through a static method taking an int, found by
                // reflection; a failure at any step stops decoding.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mapped = new int[keyCount];
                    int k = 0;
                    while (k < keyCount) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            // The method is cached under a fixed key, so loadClass, decodeName and
                            // getMethod are repeated only while the cache has no entry for that
                            // key.
                            Object method = DynamicLoader.methodCache.get(-762911441);
                            if (method == null) {
                                int classIndex = 1049 - (ViewConfiguration.getTouchSlop() >> 8);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class loaded = (Class) DynamicLoader.loadClass(classIndex,
                                        5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) ((android.os.Process.myPid() >> 22) + 64569));
                                byte seed = (byte) (nameBytes[0] - 1);
                                byte count = seed;
                                Object[] name = new Object[1];
                                decodeName(seed, count, count, name);
                                // decodeName supplies the method name, and getMethod finds only a
                                // public method with one int parameter.
                                method = loaded.getMethod((String) name[0], int.class);
                                DynamicLoader.methodCache.put(-762911441, method);
                            }
                            // invoke gets null as its target, so the method must be static; its
                            // Integer result is unboxed.
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Recording the error and leaving the labelled block sends control to
                            // the rethrow after it and skips the cipher entirely.
                            error = e;
                            break decode;
                        }
                        mapped[k] = value;
                        k++;
                        int step = decodeStep + 61;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                    }
                    keys = mapped;
                }
                int keyCount = keys.length;
                // roundKeys is sized from keys but filled from the converted keyTable copy below.
                int[] roundKeys = new int[keyCount];
                int[] source = keyTable;
                if (source != null) {
                    int step = decodeStep + 123;
                    decodeCounter = step % 128;
                    int[] converted;
                    int sourceCount;
                    if (step % 2 != 0) {
                        sourceCount = source.length;
                        converted = new int[sourceCount];
                    } else {
                        sourceCount = source.length;
                        converted = new int[sourceCount];
                    }
                    int k = 0;
                    while (k < sourceCount) {
                        int next = decodeStep + 103;
                        decodeCounter = next % 128;
                        if (next % 2 != 0) {
                            int key = source[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = DynamicLoader.methodCache.get(-762911441);
                                if (method == null) {
                                    Class loaded = (Class) DynamicLoader.loadClass(1048
                                            - TextUtils.lastIndexOf("", '0'), View.combineMeasuredStates(0, 0) + 4,
                                            (char) (64568 - MotionEvent.axisFromString("")));
                                    byte seed = (byte) (nameBytes[0] - 1);
                                    byte count = seed;
                                    Object[] name = new Object[1];
                                    decodeName(seed, count, count, name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    DynamicLoader.methodCache.put(-762911441, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            converted[k] = value;
                            k /= 0;
                        } else {
                            // Converts source[k] through the same cached method and advances k, so
                            // this branch finishes once every entry is converted.
                            int key = source[k];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = DynamicLoader.methodCache.get(-762911441);
                                if (method == null) {
                                    int classIndex = Gravity.getAbsoluteGravity(0, 0) + 1049;
                                    int nameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class loaded = (Class) DynamicLoader.loadClass(classIndex,
                                            nameLength,
                                            (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                            + 64569));
                                    byte seed = (byte) (nameBytes[0] - 1);
                                    byte count = seed;
                                    Object[] name = new Object[1];
                                    decodeName(seed, count, count, name);
                                    method = loaded.getMethod((String) name[0], int.class);
                                    DynamicLoader.methodCache.put(-762911441, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            converted[k] = value;
                            k++;
                        }
                    }
                    source = converted;
                }
                // roundKeys receives the first keyCount converted keys; the rounds below read
                // indices 0 to 17, so at least 18 keys are needed.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // Decoding starts at the first int of data; this method never changes state.index
                // after this line.
                state.index = 0;
                rounds: while (true) {
                    if (state.index < data.length) {
                        // A block is two ints, data[index] and data[index+1], split into four
                        // 16-bit chars, so data[index+1] must exist for every block.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        // Rejoining the chars restores each int bit for bit: 0x00010002 splits
                        // into 1 and 2, and (1 << 16) + 2 gives 0x00010002 again.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.mixKeys(roundKeys);
                        // Sixteen Feistel rounds: the left half is XORed with its round key and
                        // mixed by roundFunction, then the helper's result becomes the new right
                        // half while the old right half moves left.
                        for (int round = 0; round < 16; round++) {
                            int step = decodeCounter + 51;
                            decodeStep = step % 128;
                            int parity = step % 2;
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // The round helper has its own cache key and is looked up with the
                                // parameter types Object, int, Object, Object to match args.
                                Object method = DynamicLoader.methodCache.get(-522361418);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float otherFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class loaded = (Class) DynamicLoader.loadClass((fraction
                                            > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 287,
                                            (otherFraction > 0.0F ? 1 : otherFraction == 0.0F ? 0 : -1) + 21,
                                            (char) (17865 - View.combineMeasuredStates(0, 0)));
                                    byte seed = (byte) (nameBytes[0] - 1);
                                    byte count = (byte) (seed + 2);
                                    Object[] name = new Object[1];
                                    decodeName(seed, count, (byte) (count - 2), name);
                                    method = loaded.getMethod((String) name[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    DynamicLoader.methodCache.put(-522361418, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                // A failing round leaves the rounds loop with error set, so the
                                // shared rethrow after the labelled block reports it.
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Swapping back undoes the exchange made by the last round before keys 16
                        // and 17 are applied.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftHalf = state.left;
                        int rightHalf = state.right;
                        // The unsigned shift and the char casts split each half back into two
                        // 16-bit chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.mixKeys(roundKeys);
                        // The four chars of the block at state.index land at chars[2*index]
                        // through chars[2*index+3].
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // The block-end helper gets state twice; continue then tests
                            // state.index again, so the loop ends normally only once state.index
                            // reaches data.length.
                            Object[] args = {state, state};
                            Object method = DynamicLoader.methodCache.get(-917877453);
                            if (method == null) {
                                Class loaded = (Class) DynamicLoader.loadClass(1296
                                        - ImageFormat.getBitsPerPixel(0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4,
                                        (char) (AndroidCharacter.getMirror('0') - 48));
                                byte seed = nameBytes[0];
                                byte count = seed;
                                Object[] name = new Object[1];
                                decodeName((byte) (seed - 1), count, (byte) (count - 1), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                DynamicLoader.methodCache.put(-917877453, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            // An exception from this helper is thrown at once, unwrapped when it
                            // has a cause, instead of going through error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Only the first length chars become the result, so length must not exceed
                    // chars.length.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reached only after a break, with error set; getCause unwraps, when present, the
            // exception that Method.invoke wrapped around a helper's own failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing before the child runs lets a change reported while it executes set a fresh
            // bit.
            this.dirtyFlags = 0;
        }
        // No view of this binding depends on data, so running the child is the whole job.
        executeBindingsOn(this.unavailableLayout);
    }

    /**
     * Gives keyTable its value; the static block calls this before decodeString.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Neither argument is stored, because this binding declares no variables for
        // executeBindings to read.
        int unused = 2 % 2;
        int counter = ChartFooterBinding.flowCounter;
        int step = counter + 15;
        flowIndex = step % 128;
        int parity = step % 2;
        int next = counter + 93;
        flowIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Boxes the arguments in the order handleCall unpacks them; dispatch does not read the
        // three trailing ints.
        return (Boolean) dispatch(new Object[]{this, Integer.valueOf(i), obj, Integer.valueOf(i2)}, -548097926,
                548097926, i);
    }

    private static void decodeName(int seed, int offset, int count, Object[] out) {
        // The first output byte is offset plus 102; each later byte adds the next table entry to
        // the running value.
        int value = offset + 102;
        byte[] table = nameBytes;
        // position is incremented before each read, so reading starts at table index 4 - seed*3.
        int position = 3 - seed * 3;
        // The name has count * 2 + 1 bytes; with count 0 only the first byte is written and the
        // table is never read.
        int size = count * 2 + 1;
        byte[] bytes = new byte[size];
        int written;
        if (table == null) {
            value = size + value;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            // The running int is truncated to its low 8 bits on each store, so values past a
            // byte's range wrap.
            bytes[written] = (byte) value;
            if (next == size) {
                // The String constructor with hibyte 0 maps each byte to the char of the same
                // unsigned value, 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            written = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked, erased cast to T lets any Throwable escape without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(e), and the method never
        // returns normally.
        throw (T) thrown;
    }
}
