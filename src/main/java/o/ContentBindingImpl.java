/*
 * Binds a layout whose root holds two LinearLayout containers, one included layout and sixteen
 * id-tagged views, following the androidx data binding contract. The static block builds the
 * include table and the id-to-slot table once. The constructor hands both tables to mapBindings,
 * which fills a 19-slot array that is split between the base class and the two container fields.
 * Dirty state lives in pendingFlags: invalidateAll sets it, a whole-object change in the included
 * binding ORs a bit in through checkPendingFlag, and executeBindings clears it before running the
 * included binding. hasPendingBindings stays true while either this flag or the included binding
 * is dirty.
 */
package o;

import app.ItemView;
import android.graphics.ImageFormat;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import com.torlavia.stockplus.R;

public final class ContentBindingImpl extends ContentBindingBase {
    /**
     * Taken from slot 0 of the mapped bindings; the constructor clears its tag right after
     * mapping.
     */
    private final LinearLayout leftContainer;
    private final LinearLayout rightContainer;
    /**
     * Dirty bits for this binding: invalidateAll sets 2, a change in the included binding ORs in
     * 1, and 0 means nothing is pending. It starts at -1, so every bit reads as set until the
     * constructor's invalidateAll runs. Every access synchronizes on this.
     */
    private long pendingFlags = -1L;
    /**
     * XOR key read by decodeString, both directly and mixed with a constant; the static block sets
     * it through initKeyMask before its first decode, so that call must stay ahead of
     * decodeString.
     */
    private static long keyMask;
    private static final byte[] stringData = {};
    private static final int stringBase;
    private static int decodeState;
    private static int decodeSeed;
    private static int branchState;
    private static int branchSeed;
    /**
     * Declares one included layout that sits inside the view at slot 1 and is bound into slot 2,
     * within a binding of 19 slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 3 to 18, which the private constructor casts to their view
     * types.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        stringBase = 138;
        decodeState = 0;
        decodeSeed = 1;
        branchState = 0;
        branchSeed = 1;
        initKeyMask();
        // The count of 19 matches the count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) yields 0.0F, which picks the middle branch (0), so the seed is 0 + 1 =
        // 1.
        int seed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
        char[] encoded = {};
        String[] layouts = new String[1];
        Object[] out = new Object[1];
        // decodeString writes its result into out[0] instead of returning it; the interned result
        // becomes the include's tag.
        decodeString(seed, encoded, out);
        layouts[0] = ((String) out[0]).intern();
        // Registers content_include as living inside the view at slot 1 and bound into slot 2,
        // which the constructor passes to the base class.
        sIncludes.setIncludes(1, layouts, new int[]{2}, new int[]{R.layout.content_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 3);
        sViewsWithIds.put(R.id.summary_view, 4);
        sViewsWithIds.put(R.id.first_button, 5);
        sViewsWithIds.put(R.id.second_button, 6);
        sViewsWithIds.put(R.id.first_item, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.second_item, 9);
        sViewsWithIds.put(R.id.third_item, 10);
        sViewsWithIds.put(R.id.first_row, 11);
        sViewsWithIds.put(R.id.first_text, 12);
        sViewsWithIds.put(R.id.third_row, 13);
        sViewsWithIds.put(R.id.third_text, 14);
        sViewsWithIds.put(R.id.second_text, 15);
        sViewsWithIds.put(R.id.second_row, 16);
        sViewsWithIds.put(R.id.footer_text, 17);
        sViewsWithIds.put(R.id.progress_view, 18);
        int next = branchSeed + 59;
        branchState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The three int parameters are ignored: every call goes to checkPendingFlag, with arr[0] the
     * binding and arr[1] the boxed field id.
     */
    public static Object dispatchStatic(Object[] arr, int paramInt1, int paramInt2, int arg) {
        return ContentBindingImpl.checkPendingFlag(arr);
    }

    /**
     * mapBindings walks the inflated view tree using the include and id tables and returns the
     * 19-slot array that the private constructor consumes.
     */
    public ContentBindingImpl(DataBindingComponent bindingComp, View view) {
        this(bindingComp, view, mapBindings(bindingComp, view, 19, ContentBindingImpl.sIncludes, ContentBindingImpl.sViewsWithIds));
    }

    private ContentBindingImpl(DataBindingComponent bindingComp, View view, Object[] bindings) {
        // Slot order follows sViewsWithIds and sIncludes: slot 2 is the included binding and slots
        // 3 to 18 are the id-tagged views. If a slot holds a different view type, the cast throws
        // ClassCastException here.
        super(bindingComp, view, (HeaderLayout) bindings[3], (ActionButton) bindings[5],
                (ActionButton) bindings[6], (SummaryView) bindings[4], (IncludedContentBinding) bindings[2],
                (ItemView) bindings[7], (ItemView) bindings[9],
                (ItemView) bindings[10], (ProgressView) bindings[18], (LinearLayout) bindings[11],
                (LinearLayout) bindings[16], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[14], (LinearLayout) bindings[13],
                (android.widget.TextView) bindings[17]);
        // Slots 0 and 1 are the two containers that the id table does not cover.
        this.leftContainer = (LinearLayout)bindings[0];
        this.leftContainer.setTag((Object)null);
        this.rightContainer = (LinearLayout)bindings[1];
        this.rightContainer.setTag((Object)null);
        // Records this binding as the containing binding of the included one.
        this.setContainedBinding(this.includedBinding);
        // Tags the root view with this binding, so a later lookup of the view's binding finds this
        // instance.
        this.setRootTag(view);
        // Marks everything dirty so the first pass runs executeBindings; this also replaces the
        // initial -1 in pendingFlags with 2.
        this.invalidateAll();
    }

    // Decodes an obfuscated string; each character goes through reflectively resolved helpers.
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        try {
            int opaque = 2 % 2;
            CharCursor cursor = new CharCursor();
            // prepare receives the key mask XORed with a fixed constant, the encoded chars and the
            // seed. It returns a buffer whose first four chars are mixed into every later char and
            // are cut from the result.
            char[] chars = CharCursor.prepare(ContentBindingImpl.keyMask ^ 0xaffb532e2249ab5eL, encoded, seed);
            // Starting at 4 skips the four leading chars, which serve only as mixing input.
            cursor.position = 4;
            int step = decodeSeed + 89;
            decodeState = step % 128;
            int parity = step % 2;
            while (cursor.position < chars.length) {
                int loopStep = decodeSeed + 107;
                decodeState = loopStep % 128;
                int loopParity = loopStep % 2;
                // offset is the zero-based index of the current char within the output string.
                cursor.offset = cursor.position - 4;
                int index = cursor.position;
                // Each char is XORed with one of the four leading chars, chosen by position modulo
                // 4; for example, position 6 uses chars[2].
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long offset = cursor.offset;
                long key = ContentBindingImpl.keyMask;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // The resolved Method is cached in ReflectionCache.methods under a fixed key,
                    // so the class lookup and the name decoding run only while the cache has no
                    // entry.
                    Object cached = ReflectionCache.methods.get(886304751);
                    if (cached == null) {
                        Class holder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize()
                                >> 8) + 1443, 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (46078 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                        byte zero = (byte) 0;
                        byte nameKey = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, nameKey, (byte) nameKey, nameOut);
                        // The helper takes three longs in args order (the mixed char, its offset
                        // and the key mask) and returns a Character that overwrites the char in
                        // place.
                        cached = holder.getMethod((String) nameOut[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(886304751, cached);
                    }
                    charValue = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = charValue;
                try {
                    // cursor.position changes only inside this helper, so the loop ends only if
                    // the helper advances it.
                    Object[] args = {cursor, cursor};
                    Object cached = ReflectionCache.methods.get(-789587392);
                    if (cached == null) {
                        Class holder = (Class) ReflectionCache.resolveClass(1080
                                - (android.os.Process.myPid() >> 22), 9 - ImageFormat.getBitsPerPixel(0),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] nameOut = new Object[1];
                        decodeName(zero, one, (byte) (one - 1), nameOut);
                        cached = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-789587392, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four leading mixing chars.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing drops any bit 1 set by a field change, since a full
            // invalidation covers it. The included binding keeps its own flags and is invalidated
            // separately.
            this.pendingFlags = 2L;
        }

        this.includedBinding.invalidateAll();
        // Schedules executeBindings for a later pass instead of running it now.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock covers only this binding's flag; the included binding is asked outside the
        // lock, so the answer is not atomic across both.
        synchronized(this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        if (this.includedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        int opaque = 2 % 2;
        int state = ContentBindingImpl.branchState;
        int first = state + 103;
        branchSeed = first % 128;
        int firstParity = first % 2;
        int second = state + 77;
        branchSeed = second % 128;
        if (second % 2 == 0) {
            throw null;
        }
        // Nothing from variableId or variable is stored; whenever this line is reached, the result
        // is true.
        boolean handled = true;
        return handled;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int opaque = 2 % 2;
        int entry = branchState + 47;
        branchSeed = entry % 128;
        int entryParity = entry % 2;
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding, so both observe with one lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
        int exit = branchState + 85;
        branchSeed = exit % 128;
        int exitParity = exit % 2;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        int opaque = 2 % 2;
        int entry = branchSeed + 13;
        branchState = entry % 128;
        if (entry % 2 != 0) {
            throw null;
        }
        // Only local field id 0 is handled, and its object is then treated as the included
        // binding; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        IncludedContentBinding included = (IncludedContentBinding) obj;
        // This is true, and sets bit 1, only when fieldId is BR._all; a change to one named field
        // of the included binding returns false.
        boolean changed = (Boolean) dispatchStatic(new Object[] { this, Integer.valueOf(fieldId) }, -1253904173, 1253904173, fieldId);
        int exit = branchState + 31;
        branchSeed = exit % 128;
        int exitParity = exit % 2;
        return changed;
    }

    // Marks the included binding dirty when any of its fields changes.
    private static Object checkPendingFlag(Object[] args) {
        ContentBindingImpl binding = (ContentBindingImpl) args[0];
        // Only the whole-object notification BR._all counts. ORing keeps any bit 2 set by
        // invalidateAll intact.
        if (((Number) args[1]).intValue() == BR._all) {
            synchronized (binding) {
                binding.pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same route as onFieldChange, without the local field id check.
     */
    private boolean dispatchFieldChange(int fieldId) {
        return (Boolean)dispatchStatic(new Object[] { this, Integer.valueOf(fieldId) }, -1253904173, 1253904173, fieldId);
    }

    private static void decodeName(int length, short start, byte position, Object[] out) {
        // Builds length*4+1 bytes: the first is 66 minus start, and each later byte adds the next
        // delta from stringData, reading from position*4+4. With a length of 0, the loop writes
        // one byte and returns before reading stringData.
        int value = 66 - start;
        int index = position * 4 + 4;
        byte[] data = stringData;
        int end = length * 4;
        byte[] result = new byte[end + 1];
        int count;
        if (data == null) {
            count = 0;
            value = end + value;
            index++;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (count == end) {
                // new String(byte[], int hibyte) turns each byte into a char's low 8 bits, with 0
                // as the high byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            count++;
            value += delta;
            index++;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included binding runs, so a change that arrives during
            // execution sets a fresh bit instead of being wiped.
            this.pendingFlags = 0L;
        }
        // This binding has no expressions of its own; its whole work is running the included
        // binding's pending bindings.
        executeBindingsOn(this.includedBinding);
    }

    /**
     * Called from the static block before the first decode.
     */
    static void initKeyMask() {
        keyMask = 1136771819016570717L;
    }

    /**
     * The unchecked cast to T lets any Throwable leave through a method that declares no
     * exceptions. The method never returns normally, so callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
