/*
 * Data binding for a screen with a web view, in which mapBindings fills a six-slot view array and
 * the constructor hands those views to WebContentBinding. The static initializer describes one
 * included layout and the ids of the web view, progress indicator and fragment container. Pending
 * work is tracked in dirtyFlags under a lock: invalidateAll and onChangeIncludedLayout set bits,
 * hasPendingBindings reads them, and executeBindings clears them and runs the included binding.
 * The include's tag string is built at class load by decodeString from methods fetched by
 * reflection and cached in ReflectionCache.
 */
package app;
import o.IncludedLayoutBinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.lang.reflect.Method;
import o.DecodeCursor;

public final class WebContentBindingImpl extends WebContentBinding {
    private static final byte[] encodedBytes = new byte[]{};
    private static final int keyLength = 99;
    /**
     * Source characters for decodeString, read from its offset argument onward; assigned in
     * initStaticState.
     */
    private static char[] encodedChars;
    /**
     * Fixed 64-bit value passed as the seed argument to the per-character combining method in
     * decodeString.
     */
    private static long seedValue;
    private static int seedCounter = 0;
    private static int seedIndex = 1;
    private static int cycleCounter = 0;
    private static int cycleIndex = 1;
    /**
     * Six view slots, with one include: the view in slot 1 holds the included layout bound into
     * slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to their slots in the mapBindings array: web view 3, progress indicator 4,
     * fragment container 5.
     */
    private static final SparseIntArray viewIdIndex;

    /**
     * Bit 1 means the included binding reported a full change and bit 2 means this binding was
     * invalidated; any nonzero value makes hasPendingBindings true until executeBindings clears
     * it.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final LinearLayout contentLayout;

    static {
        // Must run first, because decodeString reads encodedChars and seedValue and would fail on
        // a null array.
        initStaticState();
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Both values come from platform calls with zero inputs, so the tag is 26 characters read
        // from offset 0.
        int length = Color.blue(0) + 26;
        int offset = View.MeasureSpec.makeMeasureSpec(0, 0);
        char keyChar = (char) (39931 - Drawable.resolveOpacity(0, 0));
        String[] layoutTags = new String[1];
        Object[] decoded = new Object[1];
        decodeString(length, offset, keyChar, decoded);
        layoutTags[0] = ((String) decoded[0]).intern();
        // Declares that the view at index 1 contains one include, stored in slot 2 and inflated
        // from R.layout.layout_included.
        includedLayouts.setIncludes(1, layoutTags, new int[]{2}, new int[]{R.layout.layout_included});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.webView, 3);
        viewIdIndex.put(R.id.progressIndicator, 4);
        viewIdIndex.put(R.id.fragmentContainer, 5);
        cycleCounter = (cycleIndex + 105) % 128;
    }

    /**
     * The three int parameters are ignored, and the packed array goes straight to
     * handleFieldChange.
     */
    public static Object dispatchFieldChange(Object[] objArr, int i, int i2, int i3) {
        return handleFieldChange(objArr);
    }

    public WebContentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and fills six slots, using includedLayouts and
        // viewIdIndex to decide which view lands where.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIdIndex));
    }

    private WebContentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 2 to 5 go to the superclass as the included binding and the three id-mapped views,
        // and slots 0 and 1 are the untagged root and content layouts.
        super(dataBindingComponent, view, (FragmentContainerView) objArr[5], (CircularProgressIndicator) objArr[4], (IncludedLayoutBinding) objArr[2], (WebView) objArr[3]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) objArr[1];
        this.contentLayout.setTag(null);
        // Registers the include so its change notices reach onFieldChange with local field id 0.
        setContainedBinding(this.includedLayout);
        setRootTag(view);
        // Schedules the first binding pass so that views show initial state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The include is invalidated as well, because executeBindings here does nothing but run
        // the included binding.
        this.includedLayout.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, since executeBindings is what flushes it.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Builds a string from encodedChars using methods loaded and cached through ReflectionCache.
    private static void decodeString(int length, int offset, char keyChar, Object[] result) {
        try {
            // The loop is driven only by decoder.index, and nothing in its body changes that index
            // except the third reflective call, which receives the cursor and must advance it.
            DecodeCursor decoder = new DecodeCursor();
            long[] numbers = new long[length];
            decoder.index = 0;
            while (decoder.index < length) {
                int position = decoder.index;
                char encoded = encodedChars[offset + decoder.index];
                long value;
                try {
                    Object[] args = {(int) encoded};
                    // Each method is looked up by a fixed integer key and stored in
                    // ReflectionCache.methodCache, so loading and naming it through decodeName
                    // happens only on the first miss.
                    Object method = ReflectionCache.methodCache.get(2033456071);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(453 - (ViewConfiguration.getLongPressTimeout() >> 16), Color.argb(0, 0, 0, 0) + 33, (char) TextUtils.getTrimmedLength(""));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(2033456071, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second call combines the first call's result with the character position,
                // seedValue and keyChar into one long per position.
                long index = decoder.index;
                long seed = seedValue;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) keyChar;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = value;
                    Object method = ReflectionCache.methodCache.get(498817154);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 1342, 3 - TextUtils.lastIndexOf("", '0'), (char) (android.os.Process.myTid() >> 22));
                        byte zero = (byte) 0;
                        byte size = (byte) encodedBytes.length;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, size, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(498817154, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                numbers[position] = mixed;
                try {
                    Object[] args = {decoder, decoder};
                    Object method = ReflectionCache.methodCache.get(-2093452903);
                    if (method == null) {
                        int first = 1053 - Color.green(0);
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class type = (Class) ReflectionCache.loadClass(first, (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 26, (char) (63876 - TextUtils.getCapsMode("", 0, 0)));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, (byte) (zero + 3), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2093452903, method);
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
            // Narrows each stored long to a char and walks the cursor again through the same
            // advancing method.
            char[] data = new char[length];
            decoder.index = 0;
            while (decoder.index < length) {
                int step = seedCounter + 71;
                seedIndex = step % 128;
                data[decoder.index] = (char) ((int) numbers[decoder.index]);
                if (step % 2 == 0) {
                    try {
                        Object[] args = {decoder, decoder};
                        Object method = ReflectionCache.methodCache.get(-2093452903);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(1053 - (ViewConfiguration.getFadingEdgeLength() >> 16), KeyEvent.normalizeMetaState(0) + 27, (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 63876));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, (byte) (zero + 3), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2093452903, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int ignored = 66 / 0;
                } else {
                    try {
                        Object[] args = {decoder, decoder};
                        Object method = ReflectionCache.methodCache.get(-2093452903);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1054, TextUtils.getOffsetAfter("", 0) + 27, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 63876));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, (byte) (zero + 3), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2093452903, method);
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
            }
            String text = new String(data);
            int step = seedCounter + 23;
            seedIndex = step % 128;
            if (step % 2 == 0) {
                int ignored = 15 / 0;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            // rethrow passes any checked exception through unchanged, so the static initializer
            // fails with the original error.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        cycleIndex = (cycleCounter + 99) % 128;
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding's lifecycle-aware observers follow the same
        // owner as this one.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
        int step = cycleIndex + 45;
        cycleCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Unpacks the array built by onFieldChange as binding, local field id, changed object and
     * field id, and handles only local id 0, the included layout; any other id returns false so no
     * rebind is requested.
     */
    private static Object handleFieldChange(Object[] objArr) {
        WebContentBindingImpl binding = (WebContentBindingImpl) objArr[0];
        int localFieldId = ((Number) objArr[1]).intValue();
        Object object = objArr[2];
        int fieldId = ((Number) objArr[3]).intValue();
        int step = cycleCounter + 113;
        int current = step % 128;
        cycleIndex = current;
        if (localFieldId != 0) {
            cycleCounter = (current + 39) % 128;
            return false;
        }
        IncludedLayoutBinding includedBinding = (IncludedLayoutBinding) object;
        boolean changed = binding.onChangeIncludedLayout(fieldId);
        cycleCounter = (cycleIndex + 53) % 128;
        return changed;
    }

    private boolean onChangeIncludedLayout(int fieldId) {
        // Only a change to BR._all marks this binding dirty, and a specific property change of the
        // include returns false.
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
            // Flags are cleared under the lock before binding, so a change raised during binding
            // sets them again and is not lost.
            this.dirtyFlags = 0;
        }
        // This binding has no bound variables of its own, so a pass consists of running the
        // included binding's pending work.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    /**
     * Sets the decoding inputs that decodeString reads, called at the start of the static
     * initializer.
     */
    static void initStaticState() {
        encodedChars = new char[]{};
        seedValue = -4260291442536231101L;
    }

    /**
     * Stores nothing and reports every variable as accepted.
     */
    @Override
    public final boolean setVariable(int index, Object value) {
        int current = cycleIndex;
        cycleCounter = (current + 97) % 128;
        int step = current + 31;
        cycleCounter = step % 128;
        if (step % 2 != 0) {
            int ignored = 26 / 0;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int index) {
        // Boxes the arguments into an array and unboxes the Boolean that handleFieldChange
        // returns.
        return ((Boolean) dispatchFieldChange(new Object[]{this, Integer.valueOf(field), object, Integer.valueOf(index)}, -427906244, 427906244, field)).booleanValue();
    }

    /**
     * Builds a string of 1 - 2*val bytes: the first byte is keyTypeChar + 112 and each later byte
     * adds the next entry of encodedBytes, starting at index 4 - 3*count. Every call here passes
     * val 0, which yields a one-byte name and reads no entry. new String(buf, 0) maps each byte to
     * a char with a zero high byte.
     */
    private static void decodeName(byte val, byte count, byte keyTypeChar, Object[] result) {
        int valueIdx = 4 - (count * 3);
        int length = 1 - (val * 2);
        int keyIdx = keyTypeChar + 112;
        byte[] data = encodedBytes;
        byte[] buf = new byte[length];
        int i = 0;
        if (data == null) {
            keyIdx = valueIdx + keyIdx;
            valueIdx++;
        }
        while (true) {
            buf[i] = (byte) keyIdx;
            i++;
            if (i == length) {
                break;
            }
            keyIdx += data[valueIdx];
            valueIdx++;
        }
        result[0] = new String(buf, 0);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrow(...) to
     * satisfy the compiler; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
