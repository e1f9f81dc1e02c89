/*
 * Data binding for a layout whose root ConstraintLayout holds a TabLayout, a ViewPager2, a
 * FragmentContainerView, a plain View and two included child bindings. At class load the static
 * block builds the include table for the two included layouts and a map from view ids to slot
 * indexes. The constructor passes the views that mapBindings finds to the superclass. dirtyFlags
 * records pending work: invalidateAll sets it, a field change on either child sets bit 1 or bit 2,
 * and executeBindings clears it and then runs both children. The include layout names come from
 * decode, which calls helper methods found by reflection and cached in a shared map.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Method;

public final class TextFieldValueCompanionSaver2 extends AbstractTradingTabPagerBinding {
    /**
     * Set by initXorKeys at class load and read only by decode, where each key is XORed with the
     * same 64-bit constant before it masks an output character.
     */
    private static char xorKeyChar;
    private static int xorKeyInt;
    private static long xorKeyLong;
    /**
     * Byte source for decodeName, which subtracts each byte it reads from a running value to build
     * the next character of a method name.
     */
    private static final byte[] encodedNameBytes = {};
    private static final int encodedNameSeed = 74;
    /**
     * Include table with seven binding slots, filled in the static block and passed to mapBindings
     * by the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 3 to 6 of the bindings array, so mapBindings puts each view with one
     * of these ids in its fixed slot.
     */
    private static final SparseIntArray viewIdsByIndex;
    /**
     * Bit 1 marks a change on the child in slot 1 and bit 2 a change on the child in slot 2.
     * invalidateAll sets the value 4. Outside the constructor it is read and written only under
     * synchronized(this).
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    /**
     * Static counters that start nonnegative and are reduced with % 128 on each update, so their
     * values stay between 0 and 127.
     */
    private static int sCursorSeed = 0;
    private static int sCursor = 1;
    private static int bindingCursor = 0;
    private static int bindingCursorSeed = 1;

    static {
        // Must run before the decode calls below, because decode reads the three key fields.
        initXorKeys();
        // Seven slots: root 0, the includes 1 and 2, and the id-mapped views 3 to 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        char[] seed = new char[0];
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The ternary turns the double into -1, 0 or 1 by its sign, and that result is subtracted
        // from the base to form the shift for decode.
        int shift = 1273051117 - (convertQuartSecToDecDegrees > 0.0d ? 1 : convertQuartSecToDecDegrees == 0.0d ? 0 : -1);
        char[] table = new char[0];
        // Only the process id bits above bit 22 survive the shift, and the cast keeps the low 16
        // bits of the result.
        char myPid = (char) (android.os.Process.myPid() >> 22);
        char[] input = new char[0];
        String[] layouts = new String[2];
        Object[] result = new Object[1];
        decode(seed, shift, table, myPid, input, result);
        // decode leaves its string in result[0]. It is interned and becomes the first include
        // name.
        layouts[0] = ((String) result[0]).intern();
        char[] seed2 = new char[0];
        int minimumFlingVelocity = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        char[] table2 = new char[0];
        float complexToFloat = TypedValue.complexToFloat(0);
        char mask2 = (char) ((complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 26829);
        char[] input2 = new char[0];
        Object[] result2 = new Object[1];
        decode(seed2, minimumFlingVelocity, table2, mask2, input2, result2);
        layouts[1] = ((String) result2[0]).intern();
        // Both includes sit under the root view at index 0 and fill binding slots 1 and 2. Names
        // and layout ids are paired by position.
        includedLayouts.setIncludes(0, layouts, new int[]{1, 2}, new int[]{TradingR.layout.isCompatVectorFromResourcesEnabled, TradingR.layout.hasFlag});
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(TradingR.id.setRotationY, 3);
        viewIdsByIndex.put(TradingR.id.SchedulersExternalSyntheticLambda0, 4);
        viewIdsByIndex.put(TradingR.id.setLayoutModifierNodeui_release, 5);
        viewIdsByIndex.put(TradingR.id.MapEntrySerializerMapEntry, 6);
        bindingCursorSeed = (bindingCursor + 63) % 128;
    }

    /**
     * Public entry that ignores its three int arguments and forwards args to the private overload
     * used by setVariable.
     */
    public static Object BuiltInFictitiousFunctionClassFactory(Object[] args, int i, int i1, int i2) {
        return BuiltInFictitiousFunctionClassFactory(args);
    }

    /**
     * mapBindings walks the view tree and fills a seven-element array using the include table and
     * the id map, and that array is handed to the private constructor.
     */
    public TextFieldValueCompanionSaver2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, includedLayouts, viewIdsByIndex));
    }

    /**
     * Slot use: 0 is the root, 1 and 2 are the included bindings, 3 is the TabLayout, 4 is the
     * View, 5 is the ViewPager2 and 6 is the FragmentContainerView.
     */
    private TextFieldValueCompanionSaver2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (accessgetStem3cp) bindings[2], (View) bindings[4], (FragmentContainerView) bindings[6], (ViewPager2) bindings[5], (TabLayout) bindings[3], (getAbsoluteMovementFlags) bindings[1]);
        this.dirtyFlags = -1L;
        // Registers each included binding with this parent, so the child is rebound as part of
        // this binding rather than on its own.
        setContainedBinding(this.isValidPerfMetric);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.updateCustomInfoIndex);
        // Stores this binding on the root view. The root's own tag is cleared just above.
        setRootTag(view);
        // Replaces the -1 set above with 4 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * The flag is set under the lock and then both children are invalidated. requestRebind then
     * schedules executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.updateCustomInfoIndex.invalidateAll();
        this.isValidPerfMetric.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are nonzero or if either child reports pending
     * work. The lock is released before the children are asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.updateCustomInfoIndex.hasPendingBindings()) {
            return true;
        }
        if (this.isValidPerfMetric.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The counter update picks the branch. On the odd branch the owner goes to the superclass and
     * then to both included bindings, so their LiveData follows the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int i = 2 % 2;
        int step = bindingCursor + 33;
        bindingCursorSeed = step % 128;
        if (step % 2 != 0) {
            super.setLifecycleOwner(lifecycleOwner);
            this.updateCustomInfoIndex.setLifecycleOwner(lifecycleOwner);
            this.isValidPerfMetric.setLifecycleOwner(lifecycleOwner);
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        this.updateCustomInfoIndex.setLifecycleOwner(lifecycleOwner);
        this.isValidPerfMetric.setLifecycleOwner(lifecycleOwner);
        ((Object) null).hashCode();
        throw null;
    }

    // Decodes an encoded string via reflectively looked-up helpers and stores it in out[0].
    private static void decode(char[] seed, int shift, char[] table, char mask, char[] input, Object[] out) {
        // Any Throwable in the body, including checked ones raised through reflection, reaches the
        // caller unwrapped through sneakyThrow.
        try {
            int i2 = 2 % 2;
            setAltitudeRequired state = new setAltitudeRequired();
            int length = seed.length;
            // Works on copies, so the caller's seed and table arrays are not changed by the rounds
            // below.
            char[] seedCopy = new char[length];
            int length2 = table.length;
            char[] tableCopy = new char[length2];
            System.arraycopy(seed, 0, seedCopy, 0, length);
            System.arraycopy(table, 0, tableCopy, 0, length2);
            // The mask changes the first seed character and the shift changes the third table
            // character. This is how the per-call parameters alter the working state.
            seedCopy[0] = (char) (seedCopy[0] ^ mask);
            tableCopy[2] = (char) (tableCopy[2] + shift);
            char[] output = new char[input.length];
            // This field of state is the loop index; it advances once per input character.
            state.isCompatVectorFromResourcesEnabled = 0;
            sCursor = (sCursorSeed + 41) % 128;
            while (state.isCompatVectorFromResourcesEnabled < input.length) {
                sCursorSeed = (sCursor + 31) % 128;
                int first;
                int second;
                try {
                    Object[] args = {state};
                    // Each helper Method is cached in the shared map under a fixed int key. The
                    // first lookup resolves the class through isValidPerfMetric and the name
                    // through decodeName, and later rounds reuse the cached Method.
                    Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1783196429);
                    if (method == null) {
                        Class cls = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(View.MeasureSpec.makeMeasureSpec(0, 0) + 308, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11, (char) (-1 - android.os.Process.getGidForName("")));
                        byte offset = (byte) 0;
                        byte count = (byte) offset;
                        Object[] nameOut = new Object[1];
                        decodeName(offset, count, (byte) count, nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class);
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1783196429, method);
                    }
                    // The two helpers derive two indexes from state. first indexes tableCopy;
                    // second indexes both seedCopy and tableCopy.
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {state};
                    Object method2 = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-17302075);
                    if (method2 == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class cls = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(355 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 34 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), (char) (36160 - (ViewConfiguration.getKeyRepeatDelay() >> 16)));
                        byte offset = (byte) 0;
                        byte count = (byte) offset;
                        Object[] nameOut = new Object[1];
                        decodeName(offset, count, (byte) (count + 3), nameOut);
                        method2 = cls.getMethod((String) nameOut[0], Object.class);
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-17302075, method2);
                    }
                    second = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The seed character at index % 4, times 32718, is passed with a table character
                // to a three-argument helper that updates state.
                int mixed = seedCopy[state.isCompatVectorFromResourcesEnabled % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-770167111);
                    if (method == null) {
                        Class cls = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1101 - AndroidCharacter.getMirror('0'), 27 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 63876));
                        byte offset = (byte) 0;
                        byte count = (byte) offset;
                        Object[] nameOut = new Object[1];
                        decodeName(offset, count, (byte) (count + 2), nameOut);
                        method = cls.getMethod((String) nameOut[0], Object.class, int.class, int.class);
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-770167111, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The two-argument helper returns a character that replaces tableCopy[second].
                // seedCopy[second] then takes a value from state, so each round feeds the next.
                int mixed2 = seedCopy[second] * 32718;
                char tableChar2 = tableCopy[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = mixed2;
                    Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1542043908);
                    if (method == null) {
                        int base = (ViewConfiguration.getEdgeSlop() >> 16) + 604;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class cls = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(base, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 50, (char) (39573 - View.MeasureSpec.getSize(0)));
                        byte offset = (byte) 0;
                        byte count = (byte) offset;
                        Object[] nameOut = new Object[1];
                        decodeName(offset, count, (byte) (count | 9), nameOut);
                        method = cls.getMethod((String) nameOut[0], int.class, int.class);
                        TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1542043908, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                tableCopy[second] = charValue;
                seedCopy[second] = state.findIgnoreUnknownProperties;
                int index = state.isCompatVectorFromResourcesEnabled;
                char inputChar = input[state.isCompatVectorFromResourcesEnabled];
                // The output character is seedCopy[second] XOR the input character XOR the three
                // keys, each key first XORed with the constant. The char cast keeps the low 16
                // bits.
                long mixedKey = seedCopy[second] ^ inputChar ^ (xorKeyLong ^ 0x5216e5ad3d4819f5L);
                output[index] = (char) (int) ((int) (xorKeyInt ^ 0x5216e5ad3d4819f5L) ^ mixedKey ^ (char) (int) (xorKeyChar ^ 0x5216e5ad3d4819f5L));
                state.isCompatVectorFromResourcesEnabled++;
            }
            out[0] = new String(output);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * localFieldId 0 is the child in slot 1 and sets bit 1; localFieldId 1 is the child in slot 2
     * and sets bit 2. Any other id returns false without touching the flags.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int step = bindingCursor + 41;
        int next = step % 128;
        bindingCursorSeed = next;
        if (localFieldId != 0) {
            next += 79;
            int wrapped = next % 128;
            bindingCursor = wrapped;
            if (localFieldId != 1) {
                wrapped += 79;
                bindingCursorSeed = wrapped % 128;
                return false;
            }
            accessgetStem3cp stem = (accessgetStem3cp) object;
            return isCompatVectorFromResourcesEnabled(fieldId);
        }
        getAbsoluteMovementFlags flags = (getAbsoluteMovementFlags) object;
        boolean z = BuiltInFictitiousFunctionClassFactory(fieldId);
        int last = bindingCursorSeed + 105;
        bindingCursor = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return z;
    }

    /**
     * Only a change reported with the id getGuarantyUntil.isValidPerfMetric sets bit 1 and returns
     * true; any other id returns false.
     */
    private boolean BuiltInFictitiousFunctionClassFactory(int fieldId) {
        if (fieldId != getGuarantyUntil.isValidPerfMetric) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule as the method above, but for the second child, and it sets bit 2.
     */
    private boolean isCompatVectorFromResourcesEnabled(int fieldId) {
        if (fieldId != getGuarantyUntil.isValidPerfMetric) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Flags are cleared before the children run, so a change that arrives while the children
     * execute leaves a new bit set and stays pending.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.updateCustomInfoIndex);
        executeBindingsOn(this.isValidPerfMetric);
    }

    /**
     * The variable id is unboxed and the value is read, but neither is stored. When the method
     * returns, the result is Boolean true.
     */
    private static Object BuiltInFictitiousFunctionClassFactory(Object[] args) {
        TextFieldValueCompanionSaver2 binding = (TextFieldValueCompanionSaver2) args[0];
        Boolean handled = true;
        ((Number) args[1]).intValue();
        Object value = args[2];
        int current = bindingCursor;
        bindingCursorSeed = (current + 125) % 128;
        int step = current + 59;
        bindingCursorSeed = step % 128;
        if (step % 2 == 0) {
            int i = 95 / 0;
        }
        return handled;
    }

    /**
     * Called first in the static initializer. decode depends on these three fields.
     */
    static void initXorKeys() {
        xorKeyChar = '\u22ec';
        xorKeyInt = 1028135413;
        xorKeyLong = 5915167692817963509L;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Packs this binding, the boxed id and the value into the array the helper expects. The
        // three int arguments are ignored by the wrapper.
        return (Boolean) BuiltInFictitiousFunctionClassFactory(new Object[]{this, Integer.valueOf(variableId), value}, 1410455747, -1410455747, variableId);
    }

    // Builds a method name from encodedNameBytes and stores it in out[0].
    private static void decodeName(int offset, byte count, int start, Object[] out) {
        // Reading starts at source index offset*2+4. The result has count*2+1 bytes: the first is
        // start+97, and each later byte is the previous value minus the next source byte. Example:
        // offset 0, count 1 and start 0 give three bytes: 97, then 97-source[4], then that value
        // minus source[5].
        int index = offset * 2 + 4;
        byte[] source = encodedNameBytes;
        int last = count * 2;
        int value = start + 97;
        byte[] bytes = new byte[last + 1];
        int pos = -1;
        // With a null source, the start value is lowered by last and the read index moves forward
        // by one.
        if (source == null) {
            value += -last;
            index++;
        }
        while (true) {
            pos++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // This String constructor puts 0 in each character's high byte, so every byte
                // becomes a character from 0 to 255 without a charset.
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[index];
            index++;
        }
    }

    /**
     * The generic cast is erased, so a checked Throwable leaves a method that declares none. The
     * return type lets callers write throw sneakyThrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
