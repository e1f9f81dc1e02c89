/*
 * Binds a layout with a ConstraintLayout root, an included tab section binding, a text view, a
 * divider and a recycler view. There are no variables, so the dirty flags only record two things:
 * that invalidateAll asked for a full pass (value 2) and that the included tab section reported a
 * change (value 1). executeBindings clears the flags and runs the included binding's pending work.
 * setLifecycleOwner goes through dispatchBind and rethrow to reach both the superclass and the tab
 * section. The static initializer builds the include tag by calling decode, which calls
 * reflectively cached helpers and decodeMethodName.
 */
package o;

import com.torlavia.stockplus.R;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public final class FavoriteGroupBinding extends BaseFavoriteGroupBinding {
    /**
     * Sized 5 to match the slot count passed to mapBindings, and describes the single include that
     * fills slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to binding slots 2 to 4, so mapBindings can place those views in the array.
     */
    private static final SparseIntArray sViewIds;
    /**
     * Starts at -1, with every bit set, so a new binding reports pending work until
     * executeBindings first clears it.
     */
    private long mDirtyFlags = -1;
    /**
     * Set by initKeyMask; decode combines it with constants to transform each value the reflective
     * helper returns.
     */
    private static long keyMask;
    /**
     * The four counters are shared by all instances; each call adds a constant, stores the result
     * mod 128 in another counter, and uses its parity to pick a branch.
     */
    private static int sIndexA = 0;
    private static int sOffsetA = 0;
    private static int sIndexB = 1;
    private static int sOffsetB = 1;
    /**
     * Supplies the per-byte deltas that decodeMethodName adds after the first byte.
     */
    private static final byte[] encodedBytes = {};
    private static final int keyLength = 65;
    /**
     * Filled from bindings[0], the layout root.
     */
    private final ConstraintLayout rootLayout;

    public FavoriteGroupBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, 1 is the included tab section, 2 the text view, 3 the divider and 4
        // the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewIds));
    }

    private FavoriteGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[2], (View) bindings[3],
                (RecyclerView) bindings[4], (TabSectionBinding) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so the marker that mapBindings read no longer stays on the view.
        this.rootLayout.setTag(null);
        // Links the tab section binding to this one as a contained child.
        setContainedBinding(this.tabSection);
        setRootTag(root);
        // Runs last, so the first bind is scheduled only after every field above is assigned.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-pass bit, dropping any tab section bit. The call
            // below marks the include too, so both rebind on the next pass.
            this.mDirtyFlags = 2L;
        }
        this.tabSection.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has dirty bits, even when the included binding has none.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.tabSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // Must run before decode, because decode reads keyMask while transforming each value.
        initKeyMask();
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // The timeout is shifted right by 16, so any timeout below 65536 adds 0 and the key is
        // 53407.
        int key = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 53407;
        char[] encoded = {};
        String[] includeTags = new String[1];
        Object[] decoded = new Object[1];
        // decode writes its string into decoded[0]; it is interned before being used as the
        // include tag.
        decode(key, encoded, decoded);
        includeTags[0] = ((String) decoded[0]).intern();
        // Declares that the view under root index 0 with this tag is the include at binding slot
        // 1, inflated from the tab_section layout.
        includedLayouts.setIncludes(0, includeTags, new int[]{1},
                new int[]{R.layout.tab_section});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.collapse_expand, 2);
        sViewIds.put(R.id.divider, 3);
        sViewIds.put(R.id.tab_recycler_view, 4);
        // Advances the shared counter; the parity is computed but no branch uses it here.
        int counter = sOffsetA + 91;
        sOffsetB = counter % 128;
        int parity = counter % 2;
    }

    static void initKeyMask() {
        keyMask = -9199643449067030352L;
    }

    // Decodes an encoded string into result[0]; the per-character steps are invoked reflectively and cached.
    private static void decode(int key, char[] encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            // The state object carries the key and the running index, and is handed to every
            // reflective call.
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            // Two passes run over the input. The first turns each char into a transformed long;
            // the second narrows each long back to a char. Both passes rely on the reflective
            // advance call to move state.index forward, because this method itself only resets it
            // to 0.
            while (true) {
                Throwable failure;
                step: {
                    // The first pass is finished, so the index is reset for the second pass over
                    // the stored values.
                    if (state.index >= encoded.length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= encoded.length) {
                                // The second pass has reached the end, so the collected chars form
                                // the result.
                                result[0] = new String(chars);
                                return;
                            }
                            int counter = sIndexA + 87;
                            sIndexB = counter % 128;
                            if (counter % 2 == 0) {
                                chars[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = {state, state};
                                    // Reflective targets are looked up in ReflectionCache.methods
                                    // by an int key. On a miss, the class is loaded from three
                                    // computed arguments, the method is found by a name from
                                    // decodeMethodName, and the method is stored so later
                                    // characters skip the lookup.
                                    Object method = ReflectionCache.methods.get(801759352);
                                    if (method == null) {
                                        int classId = TextUtils.indexOf("", "") + 1293;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class holder = (Class) ReflectionCache.loadClass(classId,
                                                5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                (char) (View.MeasureSpec.getSize(0) + 22757));
                                        byte zero = (byte) 0;
                                        byte base = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeMethodName(zero, base, (byte) (base + 1), name);
                                        method = holder.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.methods.put(801759352, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Breaking out here leads to the shared handler after the
                                    // labelled block, which rethrows the wrapped cause if there is
                                    // one.
                                    failure = e;
                                    break;
                                }
                                int trap = 54 / 0;
                                continue;
                            }
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(801759352);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class holder = (Class) ReflectionCache.loadClass(1294
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                                            (char) (22756 - ImageFormat.getBitsPerPixel(0)));
                                    byte zero = (byte) 0;
                                    byte base = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, base, (byte) (base + 1), name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(801759352, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                    } else {
                        // Each first-pass character takes one of two branches, picked by counter
                        // parity. The even branch XORs the helper's result with a mask taken from
                        // keyMask; the odd branch takes it modulo a value taken from keyMask.
                        int counter = sIndexB + 3;
                        sIndexA = counter % 128;
                        if (counter % 2 == 0) {
                            // The position is saved before the helper runs, because the helper
                            // receives the state and the advance call that follows moves the
                            // index.
                            int position = state.index;
                            char c = encoded[state.index];
                            long value;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c;
                                Object method = ReflectionCache.methods.get(570271308);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                                            "", 0, 0) + 998, TextUtils.lastIndexOf("", '0', 0) + 52,
                                            (char) (View.resolveSizeAndState(0, 0, 0) + 64611));
                                    byte zero = (byte) 0;
                                    byte base = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, base, (byte) base, name);
                                    method = holder.getMethod((String) name[0], int.class, Object.class,
                                            Object.class);
                                    ReflectionCache.methods.put(570271308, method);
                                }
                                // The helper takes the char code and the state twice, and returns
                                // a boxed Long.
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps exceptions from the target, so the target's
                                // own exception is unwrapped and rethrown when present.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            values[position] = value ^ (keyMask ^ 0x77e78d67f0f91710L);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(801759352);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("",
                                            0, 0) + 1293, 4 - Color.blue(0),
                                            (char) (22757 - TextUtils.getOffsetAfter("", 0)));
                                    byte zero = (byte) 0;
                                    byte base = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, base, (byte) (base + 1), name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(801759352, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Goes back to the outer loop, which checks whether the first pass
                                // has ended.
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        int position = state.index;
                        char c = encoded[state.index];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methods.get(570271308);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0,
                                        0, 0) + 998, 51 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (char) (Color.green(0) + 64611));
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, base, (byte) base, name);
                                method = holder.getMethod((String) name[0], int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(570271308, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaves the labelled block so the shared handler below unwraps and
                            // rethrows the failure.
                            break step;
                        }
                        values[position] = value % (keyMask + 8640029887697590032L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(801759352);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class holder = (Class) ReflectionCache.loadClass((complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1293,
                                        5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 22757));
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                decodeMethodName(zero, base, (byte) (base + 1), name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(801759352, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Reached only through a break that recorded a failure. The target's own exception
                // is preferred over the reflective wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Passes any failure, checked exceptions included, to the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    private static Object rethrow(Object[] objArr) {
        // objArr must hold the binding first and the owner second, matching the array that
        // setLifecycleOwner builds.
        FavoriteGroupBinding favoriteGroupBinding = (FavoriteGroupBinding) objArr[0];
        LifecycleOwner lifecycleOwner = (LifecycleOwner) objArr[1];
        int i = 2 % 2;
        int counter = sOffsetA + 41;
        sOffsetB = counter % 128;
        if (counter % 2 == 0) {
            // The owner goes to this binding through the bridge to super, and the same owner goes
            // to the tab section so the include observes it too.
            favoriteGroupBinding.super$setLifecycleOwner(lifecycleOwner);
            favoriteGroupBinding.tabSection.setLifecycleOwner(lifecycleOwner);
            int trap = 12 / 0;
        } else {
            favoriteGroupBinding.super$setLifecycleOwner(lifecycleOwner);
            favoriteGroupBinding.tabSection.setLifecycleOwner(lifecycleOwner);
        }
        int next = sOffsetA + 37;
        sOffsetB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Lets the static dispatch path reach the superclass implementation. Calling setLifecycleOwner
     * directly would re-enter this class's override and loop back through dispatchBind.
     */
    private void super$setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    // Entry point for setLifecycleOwner; the int arguments are ignored.
    public static Object dispatchBind(Object[] objArr, int code, int inverseCode, int hash) {
        // Passes the array on as it is and returns whatever rethrow returns, which is null when it
        // completes normally.
        return rethrow(objArr);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        int i = 2 % 2;
        // Local field 0 stands for the tab section. Any other id returns a result from counter
        // parity; for example, with sOffsetB at 0 the counter is 39, which is odd, so the result
        // is true.
        if (localFieldId != 0) {
            int counter = sOffsetB + 39;
            sOffsetA = counter % 128;
            return counter % 2 != 0;
        }
        TabSectionBinding tabSectionBinding = (TabSectionBinding) obj;
        // The cast object is not used; only the field id decides whether the tab section counts as
        // changed.
        boolean changed = onChangeTabSection(fieldId);
        int counter = sOffsetA + 31;
        sOffsetB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return changed;
    }

    private boolean onChangeTabSection(int fieldId) {
        // Only a BR._all notification sets bit 1 and reports a change; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags before the included binding runs, because this binding has no
            // expressions of its own to evaluate.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.tabSection);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        int i = 2 % 2;
        // Accepts every variable id without storing anything. Only the shared counter advances.
        int counter = sOffsetA + 71;
        sOffsetB = counter % 128;
        int parity = counter % 2;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The three int arguments are ignored by dispatchBind; only the packed binding and owner
        // are used.
        dispatchBind(new Object[]{this, lifecycleOwner}, 1294806730, -1294806730, System.identityHashCode(this));
    }

    // Builds a method name from encodedBytes into result[0].
    private static void decodeMethodName(int lengthSeed, int offsetSeed, int valueSeed, Object[] result) {
        // The first byte is valueSeed*4+105. Each later byte adds the next delta from source,
        // starting at index 4-3*offsetSeed, and the output holds 1-4*lengthSeed bytes. With
        // lengthSeed 0 the output is one byte and last is 0, so the loop writes once and returns
        // before it reads source.
        int readPos = 4 - offsetSeed * 3;
        byte[] source = encodedBytes;
        int shift = lengthSeed * 4;
        int current = valueSeed * 4 + 105;
        byte[] out = new byte[1 - shift];
        int last = 0 - shift;
        int writePos = -1;
        if (source == null) {
            current = readPos++ + last;
        }
        while (true) {
            writePos++;
            out[writePos] = (byte) current;
            if (writePos == last) {
                // This String constructor turns each byte into a char whose high byte is 0.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[readPos];
            readPos++;
            current += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables leave without being declared. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees control end there.
        throw (T) thrown;
    }
}
