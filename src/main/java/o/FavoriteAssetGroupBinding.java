/*
 * Binds a layout whose root constraint layout holds a linear layout, an included layout and a
 * recycler view, and declares no variables of its own. The views are located once through
 * mapBindings, using the static include table and id map, and handed to the superclass by slot. A
 * long of dirty bits tracks pending work: invalidation sets one bit, a whole-object change
 * reported by the included binding sets another, and executeBindings clears them and forwards
 * execution to the included binding. The include tag string is produced at class load by decrypt,
 * which resolves its cipher steps by reflection and names them through decodeName.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import com.torlavia.stockplus.R;

public final class FavoriteAssetGroupBinding extends AbstractFavoriteAssetGroupBinding {

    /**
     * decodeName reads from this array: each byte after the start position is subtracted from a
     * running value to give the next output byte.
     */
    private static final byte[] nameBytes = {};

    private static final int keySeed;

    /**
     * Value 2 marks a full invalidation and value 1 a change reported by the included binding, and
     * zero means nothing is pending. It starts at -1, so every bit is set until invalidateAll
     * runs.
     */
    private long dirtyFlags;

    private static long keyLong;

    private static char keyChar;

    private static int keyInt;

    private static int cipherCounter;

    private static int cipherToggle;

    private static int bindingCounter;

    private static int bindingToggle;

    private final LinearLayout contentLayout;

    private final ConstraintLayout rootLayout;

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewIdToIndex;

    static {
        keySeed = 65;
        cipherCounter = 0;
        cipherToggle = 1;
        bindingCounter = 0;
        bindingToggle = 1;
        // This must run before decrypt, because decrypt mixes keyChar, keyInt and keyLong into
        // each output character.
        initKeys();
        // Four views are bound: the root in slot 0, the linear layout in slot 1, the included
        // binding in slot 2 and the recycler view in slot 3.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includes = includedLayouts;
        String[] strArr = new String[1];
        Object[] objArr = new Object[1];
        decrypt(new char[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 453822688, new char[]{}, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 48310), new char[]{}, objArr);
        strArr[0] = ((String) objArr[0]).intern();
        // Declares that the view in slot 1 contains one include, tagged with the decrypted string,
        // whose binding lands in slot 2 and whose layout is included_content. mapBindings uses
        // this to build the child binding.
        includedLayouts.setIncludes(1, strArr, new int[]{2}, new int[]{R.layout.included_content});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Views without a tag are found by id, and the recycler view fills slot 3.
        sparseIntArray.put(R.id.recycler_view, 3);
        int i = bindingCounter + 39;
        bindingToggle = i % 128;
        int i2 = i % 2;
    }

    /**
     * Ignores its three int arguments, so the result depends only on the binding passed in
     * objArr[0].
     */
    public static Object checkPendingBindings(Object[] objArr, int i, int i2, int i3) {
        return computePendingBindings(objArr);
    }

    public FavoriteAssetGroupBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns the four-slot array that the private
        // constructor unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includes, viewIdToIndex));
    }

    private FavoriteAssetGroupBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass receives the included binding and the recycler view, which is why
        // includedLayout is readable from here on.
        super(dataBindingComponent, view, (IncludedLayoutBinding) objArr[2], (RecyclerView) objArr[3]);
        this.dirtyFlags = -1L;
        // Registers the included binding as a child of this binding.
        setContainedBinding(includedLayout);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the tags that were left on the views once they are bound.
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with the invalidation bit and schedules a first rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending included-layout bit is folded into the full
            // invalidation.
            this.dirtyFlags = 2L;
        }
        // Invalidates the child too, so the next rebind refreshes both bindings.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Delegates through checkPendingBindings, and the numeric arguments do not affect the
        // answer.
        return ((Boolean) checkPendingBindings(new Object[]{this}, 2074196600, -2074196600, System.identityHashCode(this))).booleanValue();
    }

    private static Object computePendingBindings(Object[] objArr) {
        FavoriteAssetGroupBinding binding = (FavoriteAssetGroupBinding) objArr[0];
        synchronized (binding) {
            // The lock covers only the read of dirtyFlags, and the child is queried outside it.
            if (binding.dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local dirty bits, a pending child makes this binding report pending work.
        if (binding.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int i = 2 % 2;
        int i2 = bindingToggle + 59;
        bindingCounter = i2 % 128;
        int i3 = i2 % 2;
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        includedLayout.setLifecycleOwner(lifecycleOwner);
        int i4 = bindingToggle + 99;
        bindingCounter = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        int i3 = 2 % 2;
        // Only local field id 0, the included binding, is observed, and any other id is reported
        // as unhandled.
        if (i != 0) {
            int i4 = bindingToggle + 39;
            bindingCounter = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }
        boolean handled = onChangeIncludedLayout((IncludedLayoutBinding) obj, i2);
        int i6 = bindingCounter + 49;
        bindingToggle = i6 % 128;
        int i7 = i6 % 2;
        return handled;
    }

    private boolean onChangeIncludedLayout(IncludedLayoutBinding includedLayoutBinding, int i) {
        // Only a whole-object change (BR._all) marks this binding dirty. Specific property ids
        // return false.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            // ORs in value 1 so that an outstanding full-invalidation bit is kept.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets the fixed key values read by decrypt, where each one is XORed with the same 64-bit mask
     * before use.
     */
    private static void initKeys() {
        keyChar = '\u19f5';
        keyInt = 1028135413;
        keyLong = 1316848525325799895L;
    }

    // Decodes a string through reflectively resolved cipher steps and stores it in result[0].
    private static void decrypt(char[] keyChars, int offset, char[] tableChars, char mask, char[] encoded, Object[] result) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            // Works on copies, so the per-character updates to key and table leave the caller's
            // arrays unchanged.
            char[] key = new char[keyChars.length];
            char[] table = new char[tableChars.length];
            System.arraycopy(keyChars, 0, key, 0, key.length);
            System.arraycopy(tableChars, 0, table, 0, table.length);
            key[0] ^= mask;
            table[2] += (char) offset;
            char[] decoded = new char[encoded.length];
            state.index = 0;
            // Each pass produces one output character, so the output has the same length as
            // encoded. state.index serves both as the loop counter and as input to the cipher
            // steps.
            while (state.index < encoded.length) {
                int i2 = cipherCounter + 93;
                cipherToggle = i2 % 128;
                int i3 = i2 % 2;
                int first;
                int second;
                try {
                    Object[] args = {state};
                    // Each step method is looked up in ReflectionRegistry.methodCache by an
                    // integer key. On a miss it is loaded from the class returned by
                    // ReflectionRegistry.loadClass, named by decodeName and cached, so later
                    // passes reuse the Method.
                    Object method = ReflectionRegistry.methodCache.get(-1783196429);
                    if (method == null) {
                        Class cls = (Class) ReflectionRegistry.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 308, 11 - View.MeasureSpec.getSize(0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b2, (byte) b2, name);
                        method = cls.getMethod((String) name[0], Object.class);
                        ReflectionRegistry.methodCache.put(-1783196429, method);
                    }
                    // first and second are indices derived from state: first selects a table
                    // entry, and second selects the key and table slots written below.
                    first = ((Integer) ((Method) method).invoke(null, args)).intValue();
                    Object[] args2 = {state};
                    Object method2 = ReflectionRegistry.methodCache.get(-17302075);
                    if (method2 == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class cls2 = (Class) ReflectionRegistry.loadClass(355 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), View.combineMeasuredStates(0, 0) + 33, (char) (TextUtils.indexOf("", '0', 0) + 36161));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b2, (byte) (b2 + 3), name);
                        method2 = cls2.getMethod((String) name[0], Object.class);
                        ReflectionRegistry.methodCache.put(-17302075, method2);
                    }
                    second = ((Integer) ((Method) method2).invoke(null, args2)).intValue();
                } catch (Throwable th) {
                    // Reflective calls wrap failures, so rethrowing the cause lets the step's own
                    // exception escape instead of the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The third step receives state, the key character at index % 4 multiplied by
                // 32718, and the table character at first.
                int product = key[state.index % 4] * 32718;
                char tableChar = table[first];
                try {
                    Object[] args3 = {state, Integer.valueOf(product), Integer.valueOf(tableChar)};
                    Object method3 = ReflectionRegistry.methodCache.get(-770167111);
                    if (method3 == null) {
                        Class cls3 = (Class) ReflectionRegistry.loadClass(Color.rgb(0, 0, 0) + 16778269, 27 - View.MeasureSpec.getSize(0), (char) (63876 - ExpandableListView.getPackedPositionType(0L)));
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] name = new Object[1];
                        decodeName(b, b2, (byte) (b2 + 2), name);
                        method3 = cls3.getMethod((String) name[0], Object.class, Integer.TYPE, Integer.TYPE);
                        ReflectionRegistry.methodCache.put(-770167111, method3);
                    }
                    ((Method) method3).invoke(null, args3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int product2 = key[second] * 32718;
                char tableChar2 = table[first];
                char charValue;
                try {
                    Object[] args4 = {Integer.valueOf(product2), Integer.valueOf(tableChar2)};
                    Object method4 = ReflectionRegistry.methodCache.get(-1542043908);
                    if (method4 == null) {
                        int classSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 604;
                        int lengthSeed = 51 - (android.os.Process.myPid() >> 22);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class cls4 = (Class) ReflectionRegistry.loadClass(classSeed, lengthSeed, (char) (39573 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)));
                        byte b = (byte) 0;
                        byte b2 = (byte) nameBytes[3];
                        Object[] name = new Object[1];
                        decodeName(b, (byte) b, b2, name);
                        method4 = cls4.getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                        ReflectionRegistry.methodCache.put(-1542043908, method4);
                    }
                    // The fourth step returns a character built from the second product and the
                    // table entry, and that character replaces table[second].
                    charValue = ((Character) ((Method) method4).invoke(null, args4)).charValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                table[second] = charValue;
                // key[second] takes state.value as it stands after the steps, so later characters
                // depend on earlier ones.
                key[second] = state.value;
                int index = state.index;
                char encodedChar = encoded[state.index];
                // Each output character is the XOR of the updated key slot, the encoded character
                // and the three key fields, each unmasked with the same 64-bit constant. The cast
                // keeps only the low 16 bits.
                decoded[index] = (char) (int) (key[second] ^ encodedChar ^ (keyLong ^ 0x5216e5ad3d4819f5L) ^ (int) (keyInt ^ 0x5216e5ad3d4819f5L) ^ (char) (int) (keyChar ^ 0x5216e5ad3d4819f5L));
                state.index++;
                int i8 = cipherToggle + 105;
                cipherCounter = i8 % 128;
                int i9 = i8 % 2;
            }
            // The result is passed back through the array because the method is void.
            result[0] = new String(decoded);
        } catch (Throwable th) {
            // sneakyThrow lets checked exceptions from the reflective steps escape without a
            // throws clause.
            throw sneakyThrow(th);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The bits are cleared before executing, so changes that arrive during execution mark
            // the binding dirty again.
            this.dirtyFlags = 0L;
        }
        // This binding has no expressions of its own, so execution is only forwarded to the
        // included binding.
        executeBindingsOn(this.includedLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        int i2 = 2 % 2;
        int i3 = bindingToggle + 71;
        bindingCounter = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    // Builds a name from nameBytes by a running difference and stores it in result[0].
    private static void decodeName(byte positionSeed, short lengthSeed, byte valueSeed, Object[] result) {
        byte[] bytes = nameBytes;
        // The first output byte is valueSeed + 97, reading begins after index 3 - 2 *
        // positionSeed, and lengthSeed * 3 + 1 bytes are produced.
        int value = valueSeed + 97;
        int position = 3 - positionSeed * 2;
        int length = lengthSeed * 3 + 1;
        byte[] out = new byte[length];
        int count;
        if (bytes == null) {
            // With null source bytes, the first value becomes the length minus the start value.
            value = -value + length;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            // position advances before each read, so the first byte consumed is one past the start
            // position.
            position++;
            out[count] = (byte) value;
            if (++count == length) {
                // The String constructor taking a high byte uses 0 here, so each output byte
                // becomes one char in the range 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            value = -bytes[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
