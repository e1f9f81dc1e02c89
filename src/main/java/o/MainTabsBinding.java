/*
 * Data binding for a tab screen: a FrameLayout root holds a LinearLayout content area with two
 * included layouts, a tab strip, a ViewPager2, a fragment container and a shadow view. The static
 * block registers the includes and view ids that mapBindings uses to fill an eight-slot array,
 * which the private constructor casts into the parent's fields. One pendingFlags word tracks dirty
 * state: bit 1 for the primary include, bit 2 for the secondary include, and 4 from invalidateAll.
 * executeBindings clears that word and runs both includes. The two include layout names given to
 * setIncludes are produced at class load by decodeString.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.trading.widget.viewpager.NewPagerSlidingTabStrip;

import java.lang.reflect.Method;
import com.torlavia.stockplus.R;

public final class MainTabsBinding extends AbstractMainTabsBinding {
    /**
     * Passed as the second argument to the reflectively resolved per-character transform in
     * decodeString; initDecodeKey sets it before the static block decodes anything.
     */
    private static int decodeKey;
    /**
     * Byte table read by decodeBytes from offset+5 onward; when count is 0, decodeBytes writes one
     * byte and never reads it.
     */
    private static final byte[] encodedData = {};

    private static final int encodedLength;
    /**
     * stateA and stateB are stepped inside decodeString; each new value is reduced modulo 128.
     */
    private static int stateA;
    private static int stateB;

    /**
     * Shared counters kept in 0..127 by % 128 and advanced by fixed steps in several methods;
     * their parity selects the branch taken in setLifecycleOwner and onFieldChange.
     */
    private static int stateIndex;
    private static int nextStateIndex;
    /**
     * Eight slots, matching the count passed to mapBindings; only slot 1, the content
     * LinearLayout, carries includes, at binding indexes 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps ids of views with no binding expressions to their array slots 2, 5, 6 and 7; slots 0
     * and 1 are found by their binding tags instead.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 4. All reads and
     * writes hold this object's lock.
     */
    private long pendingFlags = -1L;
    private final FrameLayout rootFrame;

    static {
        encodedLength = 213;
        stateA = 0;
        stateB = 1;
        stateIndex = 0;
        nextStateIndex = 1;
        // decodeKey must be set before the two decodeString calls below read it.
        initDecodeKey();
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // Offset, rotation and length come from platform calls; decodeString uses them as the
        // per-character shift, the left-rotation amount and the output length.
        int offset = 136 - MotionEvent.axisFromString("");
        int rotation = (android.os.Process.myPid() >> 22) + 16;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = 27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        char[] data = {};
        String[] strArr = new String[2];
        Object[] result = new Object[1];
        decodeString(offset, rotation, false, length, data, result);
        // Interned names fill the include-name array in the same order as the layout ids, primary
        // first and secondary second.
        strArr[0] = ((String) result[0]).intern();
        int offset2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 137;
        int rotation2 = Color.alpha(0) + 16;
        int length2 = 28 - Gravity.getAbsoluteGravity(0, 0);
        char[] data2 = {};
        Object[] result2 = new Object[1];
        decodeString(offset2, rotation2, false, length2, data2, result2);
        strArr[1] = ((String) result2[0]).intern();
        // The includes attach to slot 1, and their bindings land at indexes 3 and 4, which the
        // constructor casts to the primary and secondary include types.
        INCLUDES.setIncludes(1, strArr, new int[]{3, 4},
                new int[]{R.layout.main_tabs_primary_include, R.layout.main_tabs_secondary_include});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.main_tab_shadow, 2);
        VIEW_IDS.put(R.id.tabs, 5);
        VIEW_IDS.put(R.id.main_pager, 6);
        VIEW_IDS.put(R.id.summaryFragment, 7);
        int i5 = nextStateIndex + 31;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * mapBindings walks the view tree into an eight-entry array, using INCLUDES and VIEW_IDS to
     * place each view or include binding.
     */
    public MainTabsBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, AbstractMainTabsBinding.mapBindings(dataBindingComponent,
                view, 8, INCLUDES, VIEW_IDS));
    }

    /**
     * Slot order must match INCLUDES and VIEW_IDS: 1 content layout, 2 shadow, 3 primary include,
     * 4 secondary include, 5 tab strip, 6 pager, 7 fragment container.
     */
    private MainTabsBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MainTabsSecondaryIncludeBinding) bindings[4],
                (LinearLayout) bindings[1], (FragmentContainerView) bindings[7],
                (ViewPager2) bindings[6],
                (MainTabsPrimaryIncludeBinding) bindings[3],
                (NewPagerSlidingTabStrip) bindings[5],
                (View) bindings[2]);
        // Registering each include as a contained binding lets it receive this binding's lifecycle
        // owner and rebind requests.
        setContainedBinding(this.primaryInclude);
        // Clears the binding tag that mapBindings used to find this view, leaving the tag free.
        this.contentLayout.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootFrame = frameLayout;
        this.rootFrame.setTag((Object) null);
        setContainedBinding(this.secondaryInclude);
        // Links this binding to the root view so the binding can be looked up from it later.
        setRootTag(view);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 4;
        }
        this.secondaryInclude.invalidateAll();
        this.primaryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own-flag check runs under the lock; the include checks run outside it. The result is
        // true if any of the three has pending work.
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        if (this.secondaryInclude.hasPendingBindings()) {
            return true;
        }
        if (this.primaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int i = 2 % 2;
        int i2 = stateIndex + 7;
        nextStateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            super.setLifecycleOwner(lifecycleOwner);
            this.secondaryInclude.setLifecycleOwner(lifecycleOwner);
            this.primaryInclude.setLifecycleOwner(lifecycleOwner);
            throw null;
        }
        super.setLifecycleOwner(lifecycleOwner);
        this.secondaryInclude.setLifecycleOwner(lifecycleOwner);
        this.primaryInclude.setLifecycleOwner(lifecycleOwner);
        int i3 = nextStateIndex + 99;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        int i3 = 2 % 2;
        if (i != 0) {
            int state = stateIndex;
            int i4 = state + 91;
            nextStateIndex = i4 % 128;
            int i5 = i4 % 2;
            if (i != 1) {
                state += 49;
                nextStateIndex = state % 128;
                if (state % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }
            MainTabsSecondaryIncludeBinding secondaryIncludeBinding = (MainTabsSecondaryIncludeBinding) obj;
            return ((Boolean) dispatch(new Object[]{this, Integer.valueOf(i2)}, -1845894557,
                    1845894557, i2)).booleanValue();
        }
        MainTabsPrimaryIncludeBinding primaryIncludeBinding = (MainTabsPrimaryIncludeBinding) obj;
        boolean updatePendingFlag = updatePendingFlag(i2);
        int i4 = nextStateIndex + 63;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        return updatePendingFlag;
    }

    /**
     * Only a BR._all change counts; it sets bit 1 and returns true so a rebind is requested. Any
     * other property id leaves the flags unchanged and returns false.
     */
    private boolean updatePendingFlag(int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        return true;
    }

    /**
     * Ignores its three int arguments and always forwards args, whose slot 0 must be the binding
     * and slot 1 a Number property id.
     */
    public static Object dispatch(Object[] args, int callerTypeId, int callerMethodId, int versionByte) {
        return updateSecondaryIncludeFlag(args);
    }

    /**
     * Mirrors updatePendingFlag for bit 2 and locks on the binding passed in; with flags at 1, a
     * BR._all change on the secondary include makes them 3.
     */
    private static Object updateSecondaryIncludeFlag(Object[] args) {
        MainTabsBinding binding = (MainTabsBinding) args[0];
        if (((Number) args[1]).intValue() == BR._all) {
            synchronized (binding) {
                binding.pendingFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
        executeBindingsOn(this.secondaryInclude);
        executeBindingsOn(this.primaryInclude);
    }

    /**
     * Called from the static block before decodeString.
     */
    static void initDecodeKey() {
        decodeKey = 1398395465;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        int i2 = 2 % 2;
        int i3 = nextStateIndex + 85;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        int i5 = stateIndex + 5;
        nextStateIndex = i5 % 128;
        int i6 = i5 % 2;
        return true;
    }

    /**
     * Takes the same route as the secondary branch of onFieldChange: through dispatch, a BR._all
     * change sets bit 2.
     */
    private boolean handleFlag(int callerTypeId_28) {
        return ((Boolean) dispatch(new Object[]{this, Integer.valueOf(callerTypeId_28)}, -1845894557, 1845894557, callerTypeId_28)).booleanValue();
    }

    // Builds a string from the encoded byte table, starting at a base value and adding successive entries.
    private static void decodeBytes(byte offset, short count, short base, Object[] result) {
        int value = base * 4 + 107;
        byte[] data = encodedData;
        // The output holds count*4+1 bytes; position runs from 0 to last inclusive. Each byte read
        // from the table is added to the running value before the next write.
        int last = count * 4;
        int index = offset + 4;
        byte[] arr = new byte[last + 1];
        int position;
        // With a null table, the starting index is added to the value before the first byte is
        // written.
        if (data == null) {
            position = 0;
            value = index + value;
        } else {
            position = 0;
        }
        while (true) {
            arr[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                // This constructor takes each byte as the low half of a char whose high byte is 0.
                result[0] = new String(arr, 0);
                return;
            }
            byte b = data[index];
            position = next;
            value += b;
        }
    }

    // Shifts each character, transforms it through a method resolved at runtime, then optionally rotates and reverses the result.
    private static void decodeString(int offset, int rotation, boolean reverse, int length, char[] data, Object[] result) {
        try {
            int i = 2 % 2;
            // The loop body never increments state.index itself; its progress depends on the state
            // object passed to the second reflective call each iteration.
            CharDecodeState state = new CharDecodeState();
            char[] decodedStr = new char[length];
            state.index = 0;
            while (state.index < length) {
                int i1 = stateA + 29;
                stateB = i1 % 128;
                int i2 = i1 % 2;
                state.current = data[state.index];
                // Each char first becomes offset plus the source char, then passes through the
                // resolved transform together with decodeKey.
                decodedStr[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = decodedStr[position];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The resolved Method is cached in ReflectiveAccess.methodCache under a fixed
                    // key, so the class lookup and getMethod run only when the cache has no entry.
                    Object method = ReflectiveAccess.methodCache.get(-126473159);
                    if (method == null) {
                        Class resolvedClass = (Class) ReflectiveAccess.resolveClass((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 655, KeyEvent.keyCodeFromString("") + 59,
                                (char) (11422 - Color.argb(0, 0, 0, 0)));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] methodName = new Object[1];
                        decodeBytes(b, b1, (byte) b1, methodName);
                        method = resolvedClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectiveAccess.methodCache.put(-126473159, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodedStr[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectiveAccess.methodCache.get(-582734498);
                    if (method == null) {
                        int i3 = 1465 - ImageFormat.getBitsPerPixel(0);
                        int i4 = android.os.Process.getGidForName("") + 39;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectiveAccess.resolveClass(i3, i4,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                .getMethod("", Object.class, Object.class);
                        ReflectiveAccess.methodCache.put(-582734498, method);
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
            // Left rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A rotation
            // larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] cArr = new char[length];
                System.arraycopy(decodedStr, 0, cArr, 0, length);
                System.arraycopy(cArr, 0, decodedStr, length - state.rotation, state.rotation);
                System.arraycopy(cArr, state.rotation, decodedStr, 0, length - state.rotation);
            }
            // Chars are copied in reverse order into a new array; as in the first loop, the index
            // is advanced only through the state object.
            if (reverse) {
                int i3 = stateA + 83;
                stateB = i3 % 128;
                int i4 = i3 % 2;
                char[] data2 = new char[length];
                state.index = 0;
                while (state.index < length) {
                    data2[state.index] = decodedStr[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectiveAccess.methodCache.get(-582734498);
                        if (method == null) {
                            method = ((Class) ReflectiveAccess.resolveClass((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 1466, 38 - KeyEvent.keyCodeFromString(""),
                                    (char) TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectiveAccess.methodCache.put(-582734498, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i5 = stateB + 67;
                    stateA = i5 % 128;
                    int i6 = i5 % 2;
                }
                decodedStr = data2;
            }
            result[0] = new String(decodedStr);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
