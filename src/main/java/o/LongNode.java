/*
 * Binds a layout of twenty views, one of them an included layout, to the base fragment binding.
 * The static block fills the include table and the id-to-slot map. The public constructor feeds
 * both to mapBindings, and the private constructor hands the resulting slots to the superclass.
 * Dirty state lives in pendingFlags under the instance lock: invalidateAll sets it to 2, a
 * matching change in the included binding ORs in 1, and executeBindings clears it before rebinding
 * the include. Pending status combines these flags with the included binding's own.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.imageview.ShapeableImageView;

import java.lang.reflect.Method;

public final class LongNode extends MarketTrendGlobalFragment {

    /**
     * Each of these counters is rewritten as another counter plus a constant, taken % 128, so it
     * stays in 0..127; the parity of that sum chooses between branches in several methods.
     */
    private static int writeCursor = 0;
    private static int deleteCounter = 1;
    private static int readCursor = 0;
    private static int stepCursor = 1;
    /**
     * Second argument of the per-character transform in decodeString; initKeyframeSeed must set it
     * before the first decode.
     */
    private static int keyframeSeed;

    private static final int encodedLength = 117;
    /**
     * Delta bytes that decodeBytes reads from keyOffset onward; the static block assigns it before
     * decodeString can reach decodeBytes.
     */
    private static final byte[] encodedData;

    /**
     * Sized for the twenty binding slots; slot 1 is registered below as the included layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    // View ids mapped to binding indices
    private static final SparseIntArray viewIndices;

    // Layout root
    private final ConstraintLayout rootLayout;

    // Dirty flags
    private long pendingFlags = -1L;

    static {
        int redChannel = Color.red(0);
        long startNanos = SystemClock.elapsedRealtimeNanos();
        // The seed must be in place here because decodeString, called a few lines down, passes it
        // to the character transform.
        initKeyframeSeed();

        encodedData = new byte[]{};
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        // Color.red(0) is 0, so the offset added to each input char is 190.
        int decodeOffset = redChannel + 190;
        // The sign of the elapsed-time clock plus 9: a positive reading gives a rotate amount of
        // 10, and a zero reading gives 9.
        int decodeLength = (startNanos < 0L ? -1 : startNanos == 0L ? 0 : 1) + 9;
        // combineMeasuredStates(0, 0) is 0, so the requested decoded length is 35.
        int segmentCount = 35 - View.combineMeasuredStates(0, 0);
        boolean padding = false;
        char[] emptyChars = {};
        Object[] toString = new Object[1];

        // The method is void, so the decoded text comes back through toString[0].
        decodeString(decodeOffset, decodeLength, padding, segmentCount, emptyChars, toString);
        String rawValue = (String) toString[0];

        int[] layoutIds = {ModuleR.layout.included_layout};
        int[] startIndex = {1};
        String[] tagName = {rawValue.intern()};
        // The include sits under view slot 0 (the root) and takes binding slot 1; mapBindings
        // matches its tag name, the interned decoded string, against the included view's tag.
        includedLayouts.setIncludes(0, tagName, startIndex, layoutIds);
        viewIndices = new SparseIntArray();

        // Slots 0 and 1 go to the root and the include, so the eighteen plain views use slots 2
        // through 19; the constructor's casts depend on these numbers.
        viewIndices.put(ModuleR.id.shapeable_image, 2);
        viewIndices.put(ModuleR.id.first_text, 3);
        viewIndices.put(ModuleR.id.radio_group, 4);
        viewIndices.put(ModuleR.id.first_radio, 5);
        viewIndices.put(ModuleR.id.second_radio, 6);
        viewIndices.put(ModuleR.id.third_radio, 7);
        viewIndices.put(ModuleR.id.compose_view, 8);
        viewIndices.put(ModuleR.id.first_container, 9);
        viewIndices.put(ModuleR.id.second_text, 10);
        viewIndices.put(ModuleR.id.third_text, 11);
        viewIndices.put(ModuleR.id.second_container, 12);
        viewIndices.put(ModuleR.id.third_container, 13);
        viewIndices.put(ModuleR.id.fourth_text, 14);
        viewIndices.put(ModuleR.id.fifth_text, 15);
        viewIndices.put(ModuleR.id.sixth_text, 16);
        viewIndices.put(ModuleR.id.seventh_text, 17);
        viewIndices.put(ModuleR.id.eighth_text, 18);
        viewIndices.put(ModuleR.id.ninth_text, 19);

        int cleanup = writeCursor + 21;
        deleteCounter = cleanup % 128;

        if (cleanup % 2 == 0) {
            int pad = 6 / 0;
        }
    }

    public LongNode(DataBindingComponent component, View root) {
        // mapBindings walks the view tree and returns twenty slots, filled by the include table
        // and the id map.
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, includedLayouts, viewIndices));
    }

    private LongNode(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order: the first
        // TextView argument is slot 17, and the included binding, slot 1, comes last. A wrong
        // index here gives a ClassCastException or the wrong view.
        super(
            component, root,
            (TextView) bindings[17],
            (TextView) bindings[16],
            (TextView) bindings[18],
            (TextView) bindings[11],
            (LinearLayout) bindings[9],
            (LinearLayout) bindings[12],
            (LinearLayout) bindings[13],
            (TextView) bindings[15],
            (ShapeableImageView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[19],
            (TextView) bindings[10],
            (RadioButton) bindings[5],
            (RadioGroup) bindings[4],
            (RadioButton) bindings[6],
            (RadioButton) bindings[7],
            (TextView) bindings[14],
            (ComposeView) bindings[8],
            (IncludedBinding) bindings[1]
        );

        // Slot 0 is the root ConstraintLayout; its tag is cleared once mapBindings has used it to
        // find the views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included binding, so the include's rebind
        // requests go through this one.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // This runs last, once every field is set, so the first executeBindings covers everything.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Delegates through the static checkPending, which reads only args[0]; the three int
        // values are not used.
        return (Boolean) checkPending(new Object[]{this}, -11210386, 11210386, System.identityHashCode(this));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind of this binding, kept apart from bit 1, which marks a change
            // reported by the included binding.
            pendingFlags = 2L;
        }
        // Invalidates the include too, outside the lock, so both bind on the next pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object source, int flags) {
        int alternateCounter = writeCursor + 37;
        deleteCounter = alternateCounter % 128;
        // Field 0 is the included binding; any other field id yields false, so no rebind is
        // scheduled.
        if (fieldId == 0) {
            IncludedBinding castFlags = (IncludedBinding) source;
            return onFieldMatch(flags);
        }

        int tempWriteCursor = writeCursor;
        int fallback = tempWriteCursor + 107;
        deleteCounter = fallback % 128;

        fallback = tempWriteCursor + 113;
        deleteCounter = fallback % 128;

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock. This binding has no expressions of its own, so the
            // only remaining work is running the included binding's pending bindings.
            pendingFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public final boolean setVariable(int varId, Object value) {
        // No variable is stored; when the method returns, the result is true for whatever varId is
        // passed.
        int primaryFlags = deleteCounter;
        int parityBase = primaryFlags + 45;
        writeCursor = parityBase % 128;
        int parityFlags = parityBase % 2;

        boolean handled = true;

        int reserved = primaryFlags + 119;
        writeCursor = reserved % 128;

        if (reserved % 2 != 0) {
            reserved = 33 / 0;
        }

        return handled;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int base = deleteCounter;
        int calc = base + 27;
        writeCursor = calc % 128;
        // In both branches the owner goes to the superclass and then to the included binding, so
        // both layouts observe the same lifecycle.
        if (calc % 2 != 0) {
            super.setLifecycleOwner(lifecycleOwner);
            includedBinding.setLifecycleOwner(lifecycleOwner);
            Object dummy = null;
            dummy.hashCode();
        } else {
            super.setLifecycleOwner(lifecycleOwner);
            includedBinding.setLifecycleOwner(lifecycleOwner);
        }
    }

    private boolean onFieldMatch(int field) {
        // Only a change to all fields counts. It ORs in bit 1, so pendingFlags 0 becomes 1 and 2
        // becomes 3, and returns true; any other field id returns false.
        if (field == BindingIds.all) {
            synchronized (this) {
                pendingFlags = pendingFlags | 1L;
            }
            return true;
        }
        return false;
    }

    // Entry point used by hasPendingBindings; only the first argument is read
    public static Object checkPending(Object[] args, int key, int mask, int identity) {
        return hasPendingChanges(args);
    }

    private static Object hasPendingChanges(Object[] args) {
        // args[0] must be a LongNode, or the cast throws ClassCastException.
        LongNode node = (LongNode) args[0];
        synchronized (node) {
            // Own flags are read under the node's lock; any nonzero value, including the initial
            // -1, means pending.
            if (node.pendingFlags != 0L) {
                return true;
            }
        }
        // The included binding is asked, outside the lock, only when this binding is clean.
        return node.includedBinding.hasPendingBindings();
    }

    static void initKeyframeSeed() {
        keyframeSeed = 1398395452;
    }

    // Decodes a character table into a string, calling helper methods that are resolved through reflection
    private static void decodeString(int offset, int rotate, boolean flip, int len, char[] input, Object[] out) {
        // Works in three stages over a buffer of len chars. First, each input char plus offset
        // goes with keyframeSeed to a reflected static method that returns the final char. Then
        // the buffer may be rotated left by rotate, and reversed when flip is true. Any throwable
        // from a reflected call ends the loop and is rethrown.
        try {
            int temp = 2 % 2;
            CipherState params = new CipherState();
            char[] decoded = new char[len];
            // params.index is never incremented in this method; the loop moves to the next char
            // only through the reflected advance call, which receives params.
            params.index = 0;
            Throwable error;
            decodeLoop:
            while (true) {
                if (params.index >= len) {
                    // Left rotation by shift moves the chars from shift onward to the front and
                    // the first shift chars to the end, so abcde with shift 2 becomes cdeab;
                    // rotate must not exceed len or arraycopy throws.
                    if (rotate > 0) {
                        params.shift = rotate;
                        char[] tmp = new char[len];
                        System.arraycopy(decoded, 0, tmp, 0, len);
                        System.arraycopy(tmp, 0, decoded, len - params.shift, params.shift);
                        System.arraycopy(tmp, params.shift, decoded, 0, len - params.shift);
                    }

                    if (flip) {
                        int alt = stepCursor + 31;
                        readCursor = alt % 128;
                        int altParity = alt % 2;
                        char[] reversed = new char[len];
                        params.index = 0;
                        while (params.index < len) {
                            int step = readCursor + 5;
                            stepCursor = step % 128;
                            if (step % 2 == 0) {
                                reversed[params.index] = decoded[len % params.index];
                                try {
                                    Object[] stateArgs = {params, params};
                                    // Each reflected Method is resolved once and cached in
                                    // MethodCache under a fixed key, so later chars reuse it.
                                    Object advance = MethodCache.methods.get(-582734498);
                                    if (advance == null) {
                                        int classKey = (ViewConfiguration.getEdgeSlop() >> 16) + 1466;
                                        int classLength = ExpandableListView.getPackedPositionType(0L) + 38;
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        advance = ((Class) MethodCache.resolveClass(classKey, classLength,
                                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                                .getMethod("", Object.class, Object.class);
                                        MethodCache.methods.put(-582734498, advance);
                                    }
                                    ((Method) advance).invoke(null, stateArgs);
                                } catch (Throwable t) {
                                    error = t;
                                    break decodeLoop;
                                }
                            } else {
                                // This branch writes decoded in reverse order: with len 4, index 0
                                // takes decoded[3] and index 3 takes decoded[0].
                                reversed[params.index] = decoded[(len - params.index) - 1];
                                try {
                                    Object[] stateArgs = {params, params};
                                    Object advance = MethodCache.methods.get(-582734498);
                                    if (advance == null) {
                                        advance = ((Class) MethodCache.resolveClass((android.os.Process.myPid() >> 22) + 1466,
                                                ExpandableListView.getPackedPositionChild(0L) + 39,
                                                (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                                .getMethod("", Object.class, Object.class);
                                        MethodCache.methods.put(-582734498, advance);
                                    }
                                    ((Method) advance).invoke(null, stateArgs);
                                } catch (Throwable t) {
                                    error = t;
                                    break decodeLoop;
                                }
                            }
                        }
                        decoded = reversed;
                    }
                    // Reached only once index has passed len, after any rotation and reversal.
                    out[0] = new String(decoded);
                    return;
                }
                int calc = readCursor + 91;
                stepCursor = calc % 128;
                calc = calc % 2;
                // The raw char is kept in params.current, and offset plus that char goes into
                // decoded until the transform replaces it.
                params.current = input[params.index];
                decoded[params.index] = (char) (offset + params.current);
                int position = params.index;
                char encoded = decoded[position];
                int seed = keyframeSeed;
                char decodedChar;
                try {
                    Object[] charArgs = new Object[2];
                    charArgs[1] = seed;
                    charArgs[0] = (int) encoded;
                    Object transform = MethodCache.methods.get(-126473159);
                    if (transform == null) {
                        Class helperClass = (Class) MethodCache.resolveClass(655
                                - ExpandableListView.getPackedPositionGroup(0L), 59 - TextUtils.getOffsetBefore("", 0),
                                (char) (Color.red(0) + 11422));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zeroCopy, zeroCopy, methodName);
                        // The name built by decodeBytes is looked up with an (int, int) signature.
                        transform = helperClass.getMethod((String) methodName[0], int.class, int.class);
                        MethodCache.methods.put(-126473159, transform);
                    }
                    // The transform takes the shifted char and the seed as ints and returns a
                    // Character, which is unboxed into the buffer.
                    decodedChar = (Character) ((Method) transform).invoke(null, charArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                decoded[position] = decodedChar;
                try {
                    Object[] stateArgs = {params, params};
                    Object advance = MethodCache.methods.get(-582734498);
                    if (advance == null) {
                        advance = ((Class) MethodCache.resolveClass(TextUtils.getOffsetAfter("", 0) + 1466,
                                ExpandableListView.getPackedPositionType(0L) + 38,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-582734498, advance);
                    }
                    ((Method) advance).invoke(null, stateArgs);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Reflection wraps failures of the invoked method in InvocationTargetException, so the
            // cause is thrown instead of the wrapper when it exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the bytes of encodedData
    private static void decodeBytes(short key, byte xorKey, byte shiftKey, Object[] outBuffer) {
        // The output holds 1 - 4 * shiftKey bytes. The first byte is 2 * xorKey + 107, and each
        // later byte adds the next delta read from encodedData, starting at 4 * key + 4.
        int keyOffset = key * 4 + 4;
        int keyOffset2 = shiftKey * 4;
        int k = xorKey * 2 + 107;
        byte[] result = new byte[1 - keyOffset2];
        int i = 0 - keyOffset2;

        int j;
        // With no data array, k is shifted by keyOffset and the read position moves one step
        // further before the loop.
        if (encodedData == null) {
            int next = keyOffset;
            next++;
            j = 0;
            k = keyOffset + k;
            keyOffset = next;
        } else {
            j = 0;
        }

        while (true) {
            result[j] = (byte) k;
            int nextIndex = j + 1;
            // The loop stops after writing index i, which is -4 * shiftKey, the last slot of
            // result.
            if (j == i) {
                // This constructor turns each byte into a char whose high byte is 0.
                outBuffer[0] = new String(result, 0);
                return;
            }
            byte delta = encodedData[keyOffset];
            keyOffset++;
            j = nextIndex;
            k += delta;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(t), though the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
