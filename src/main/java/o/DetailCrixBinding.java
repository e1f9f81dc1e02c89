/*
 * Binds a layout made of a root ConstraintLayout, one included layout, a WebView and a Button, and
 * passes lifecycle, invalidation and execution on to the included binding. The static block builds
 * the include table and the id map; the public constructor hands them to mapBindings, and the
 * private constructor unpacks the four-slot array that mapBindings fills. Field changes travel
 * from onFieldChange through onBind and dispatchFieldChange to handleFieldChange, which sets bit 1
 * of mDirtyFlags; invalidateAll sets the flags to 2 and executeBindings clears them. The include's
 * layout tag comes from decodeStrings, a 16-round block routine whose key mapping and round steps
 * are looked up reflectively and cached in ReflectionSupport.methodCache. The static counters
 * flowState and flowStep are advanced modulo 128 in several methods, and their parity picks the
 * branch taken in setLifecycleOwner and setVariable.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import com.torlavia.stockplus.R;

public final class DetailCrixBinding extends WebViewButtonBinding {
    /**
     * flowStep and flowState update each other: each method adds a constant to one and stores the
     * sum modulo 128 in the other, so both stay within 0..127.
     */
    private static int flowStep;
    private static int flowState;
    /**
     * Maps view ids to slots of the bindings array: the WebView goes to slot 2 and the Button to
     * slot 3.
     */
    private static final SparseIntArray ID_MAP;
    /**
     * Include table for mapBindings, sized for four binding slots.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Advanced inside the loops of decodeStrings, using the same modulo-128 pattern as flowState
     * and flowStep.
     */
    private static int keyLoopCounter;
    private static int roundLoopCounter;
    /**
     * Key table for decodeStrings, set by initKeyCodes; each entry is passed through a reflected
     * int-to-int method before use.
     */
    private static int[] cipherKey;
    /**
     * Table walked by decodeString; each byte after the first output byte is subtracted from the
     * running value.
     */
    private static final byte[] nameBytes;
    private static final int nameSeed;
    /**
     * Pending-change bits, read and written only under synchronized(this): 1 means the included
     * binding reported a change, 2 means a full invalidation, and 0 means nothing is pending.
     */
    private long mDirtyFlags;
    /**
     * Root view from slot 0 of the bindings array.
     */
    private final ConstraintLayout handleStartIntent;

    static {
        nameSeed = 155;
        nameBytes = new byte[]{};
        keyLoopCounter = 0;
        roundLoopCounter = 1;
        flowState = 0;
        flowStep = 1;
        // Must run before decodeStrings below, because decodeStrings reads cipherKey.
        initKeyCodes();
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // combineMeasuredStates ORs its two arguments, so this is 0, and i2 is 35, the length
        // passed to decodeStrings.
        int i = android.view.View.combineMeasuredStates(0, 0);
        int i2 = (i + 35);
        int[] encoded = new int[0];
        String[] layoutTags = new String[1];
        Object[] decoded = new Object[1];
        // decodeStrings stores its output in decoded[0] instead of returning it.
        decodeStrings(i2, encoded, decoded);
        layoutTags[0] = ((String) decoded[0]).intern();
        // For the view in slot 0, the include carrying this tag is bound into slot 1 using
        // included_layout.
        INCLUDES.setIncludes(0, layoutTags, new int[]{1}, new int[]{R.layout.included_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.web_view, 2);
        ID_MAP.put(R.id.button, 3);
        // With flowState at 0, this leaves flowStep at 43.
        int next = flowState + 43;
        flowStep = next % 128;
        int parity = next % 2;
    }

    /**
     * The three int arguments are ignored. args must hold the binding, the local field id, the
     * changed object and the field id, in that order, as onFieldChange builds it.
     */
    public static Object onBind(Object[] args, int i, int i2, int i3) {
        return dispatchFieldChange(args);
    }

    public DetailCrixBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and fills four slots according to INCLUDES and
        // ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, ID_MAP));
    }

    private DetailCrixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the slots in the order Button 3, include 1, WebView 2.
        super(bindingComponent, root, (Button) bindings[3], (IncludedLayoutBinding) bindings[1], (WebView) bindings[2]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        this.handleStartIntent = (ConstraintLayout) bindings[0];
        // Clears the binding tag from the root view now that mapBindings has mapped it.
        this.handleStartIntent.setTag((Object) null);
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.includedBinding);
        setRootTag((View) root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flags are checked under the lock; the included binding is checked afterwards,
        // outside it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        int i = 2 % 2;
        int next = flowState + 21;
        flowStep = next % 128;
        if (next % 2 == 0) {
            super.setLifecycleOwner(lifecycleOwner);
            this.includedBinding.setLifecycleOwner(lifecycleOwner);
            throw null;
        }
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field id 0 is handled, and its object is cast to IncludedLayoutBinding. Example:
     * with flowStep 43, flowState becomes (43 + 95) % 128 = 10. For a nonzero id it becomes (43 +
     * 15) % 128 = 58 instead, and false is returned.
     */
    private static Object dispatchFieldChange(Object[] args) {
        DetailCrixBinding binding = (DetailCrixBinding) args[0];
        int localFieldId = ((Number) args[1]).intValue();
        Object object = args[2];
        int fieldId = ((Number) args[3]).intValue();
        int i = 2 % 2;
        int step = flowStep;
        int next = step + 95;
        flowState = next % 128;
        int parity = next % 2;
        if (localFieldId != 0) {
            step += 15;
            flowState = step % 128;
            int stepParity = step % 2;
            return false;
        }
        IncludedLayoutBinding included = (IncludedLayoutBinding) object;
        return binding.handleFieldChange(fieldId);
    }

    /**
     * Only BR._all sets bit 1 and returns true; any other field id leaves the flags unchanged and
     * returns false.
     */
    private boolean handleFieldChange(int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    // Block-decrypts the encoded table into a string of the given length; the
    // key mapping and round steps are resolved reflectively and cached.
    private static void decodeStrings(int length, int[] encoded, Object[] result) {
        // Every throwable raised here reaches rethrow, which passes it on unchecked.
        try {
            int i = 2 % 2;
            // state holds the current block's left and right halves and the index into encoded; it
            // is also the argument to the reflected round steps.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two chars are reserved per int of encoded, so each two-int block fills four chars.
            char[] chars = new char[(encoded.length * 2)];
            int[] key = cipherKey;
            Throwable failure;
            decode: {
                // Each key entry is replaced by the reflected method's result. The Method is
                // cached under -762911441, so the class and name lookup runs only on the first
                // miss. An empty key runs no reflective calls.
                if (key != null) {
                    int keyLength = key.length;
                    int[] mappedKey = new int[keyLength];
                    for (int k = 0; k < keyLength; k++) {
                        int next = roundLoopCounter + 39;
                        keyLoopCounter = next % 128;
                        int parity = next % 2;
                        int keyValue = key[k];
                        int mappedValue;
                        try {
                            Object[] args = {keyValue};
                            Object method = ReflectionSupport.methodCache.get(-762911441);
                            if (method == null) {
                                Class owner = (Class) ReflectionSupport.loadClass(TextUtils.indexOf("",
                                        "", 0, 0) + 1049, 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) (64569 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) b1, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionSupport.methodCache.put(-762911441, method);
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mappedKey[k] = mappedValue;
                    }
                    key = mappedKey;
                }
                int roundKeyLength = key.length;
                int[] roundKeys = new int[roundKeyLength];
                // cipherKey is mapped a second time through the same cached method, and the result
                // fills roundKeys.
                int[] sourceKey = cipherKey;
                if (sourceKey != null) {
                    int sourceLength = sourceKey.length;
                    int[] mappedSource = new int[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        int sourceValue = sourceKey[k];
                        int mappedValue;
                        try {
                            Object[] args = {sourceValue};
                            Object method = ReflectionSupport.methodCache.get(-762911441);
                            if (method == null) {
                                int classIndex = 1049 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionSupport.loadClass(classIndex,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4,
                                        (char) (64569 - (android.os.Process.myPid() >> 22)));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) b1, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionSupport.methodCache.put(-762911441, method);
                            }
                            mappedValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mappedSource[k] = mappedValue;
                    }
                    sourceKey = mappedSource;
                }
                System.arraycopy(sourceKey, 0, roundKeys, 0, roundKeyLength);
                state.index = 0;
                // Each pass reads encoded[index] and encoded[index + 1] as one 64-bit block split
                // into two 32-bit halves. The loop ends only when state.index reaches
                // encoded.length, and only the reflected step at the end of the pass changes the
                // index.
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        // Example: encoded[index] = 0x12345678 gives block[0] = 0x1234 and
                        // block[1] = 0x5678, and left is rebuilt below as 0x12345678.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        BlockCipherState.mixKey(roundKeys);
                        // Each round XORs left with roundKeys[round] and runs roundFunction on it.
                        // The reflected step takes the state and the mixed value and returns the
                        // new right half, and the old right half becomes left. Blocks therefore
                        // need at least 18 round keys, since indices 16 and 17 are read after the
                        // rounds.
                        for (int round = 0; round < 16; round++) {
                            int next = keyLoopCounter + 29;
                            roundLoopCounter = next % 128;
                            int parity = next % 2;
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int roundValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                // The four-argument step is cached under -522361418.
                                Object method = ReflectionSupport.methodCache.get(-522361418);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class) ReflectionSupport.loadClass(288
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 22,
                                            (char) (17864 - ExpandableListView.getPackedPositionChild(0L)));
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] name = new Object[1];
                                    decodeString(b, b1, (byte) (b1 + 2), name);
                                    method = owner.getMethod((String) name[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    ReflectionSupport.methodCache.put(-522361418, method);
                                }
                                roundValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = roundValue;
                        }
                        // Undoes the swap made by the last round, then XORs the halves with the
                        // two final round keys.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftValue = state.left;
                        int rightValue = state.right;
                        // Splits each half back into two chars, high 16 bits first.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.mixKey(roundKeys);
                        // The four chars of the block are stored from chars[index * 2] onward.
                        chars[state.index * 2] = block[0];
                        chars[(state.index * 2) + 1] = block[1];
                        chars[(state.index * 2) + 2] = block[2];
                        chars[(state.index * 2) + 3] = block[3];
                        try {
                            // The two-argument step receives the state twice and is cached under
                            // -917877453; continue then starts the next block.
                            Object[] args = {state, state};
                            Object method = ReflectionSupport.methodCache.get(-917877453);
                            if (method == null) {
                                int classIndex = 1297 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) ReflectionSupport.loadClass(classIndex,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                                        (char) (android.os.Process.myPid() >> 22));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 1);
                                Object[] name = new Object[1];
                                decodeString(b, b1, (byte) (b1 + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionSupport.methodCache.put(-917877453, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Keeps the first length chars, so length must not exceed chars.length.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedBinding);
    }

    static void initKeyCodes() {
        // An empty table makes both key-mapping loops in decodeStrings run zero times.
        cipherKey = new int[]{};
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        int i = 2 % 2;
        int next = flowStep + 41;
        int state = flowState = next % 128;
        int parity = next % 2;
        int following = state + 1;
        flowStep = following % 128;
        if (following % 2 == 0) {
            throw null;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) onBind(new Object[]{this, Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)},
                -2146824305, 2146824305, localFieldId);
    }

    /**
     * Output length is 1 - 2 * lengthSeed, so callers passing 0 get exactly one byte and the table
     * is never read. The first byte is valueSeed + 102; each later byte is the previous value
     * minus table[index], with index starting at offset + 5. new String(bytes, 0) maps each byte
     * to a char with a zero high byte.
     */
    private static void decodeString(int offset, int lengthSeed, short valueSeed, Object[] result) {
        byte[] table = nameBytes;
        int index = offset + 4;
        int value = valueSeed + 102;
        int count = 1 - lengthSeed * 2;
        byte[] bytes = new byte[count];
        int position;
        if (table == null) {
            position = 0;
            value = index + -count;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (++position == count) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -table[index];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The declared return
        // type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
