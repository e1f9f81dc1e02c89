/*
 * Generated-style data binding for a tab pager screen that wires a frame root, a linear container,
 * two included layouts and five id-mapped views into a TabPagerBinding. The static block builds
 * the include table and the id-to-slot map, and the include tags are produced by decodeString from
 * encodedChars after initDecodeTables runs. The constructor gets a 9-slot view array from
 * mapBindings, passes most slots to the parent and registers both includes as contained bindings.
 * dirtyFlags records pending work under the instance lock, and invalidate, pending checks,
 * execution and lifecycle owner changes are all forwarded to the two includes.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.torlavia.trading.widget.viewpager.NewPagerSlidingTabStrip;

import java.lang.reflect.Method;

/**
 * Extends TabPagerBinding, which holds the inherited view fields and the primaryInclude,
 * secondaryInclude and fieldListener members that this class fills in and forwards to.
 */
public final class FrontRequestserializer extends TabPagerBinding {
    // Key and encoded characters used by decodeString, filled by initDecodeTables.
    private static long decodeKey;
    private static char[] encodedChars;
    // Encoded bytes for the reflective method names, read by decodeName.
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    // Counters that only steer opaque branches.
    private static int decodeCounter;
    private static int decodeParity;
    private static int callParity;
    private static int callCounter;
    /**
     * Include table for the layout: the includes sit under slot 1, and their views land at binding
     * slots 3 and 4.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids under the root to binding slots 2, 5, 6, 7 and 8, so that mapBindings can
     * place them in the array.
     */
    private static final SparseIntArray viewIdToIndex;
    /**
     * Bit set of pending work: 1 is a background include change, 2 is a content include change and
     * 8 is a full invalidation. Starting at -1 means every bit is set until the constructor's
     * invalidateAll replaces it with 8.
     */
    private long dirtyFlags = -1L;
    /**
     * Root view, taken from binding slot 0.
     */
    private final FrameLayout frameContainer;
    /**
     * Binding slot 1, the parent of both included layouts.
     */
    private final LinearLayout linearContainer;

    static {
        nameSeed = 206;
        decodeCounter = 0;
        decodeParity = 1;
        callParity = 0;
        callCounter = 1;
        // Must run before the decodeString calls below, because they read encodedChars and
        // decodeKey.
        initDecodeTables();
        // 9 is the total number of binding slots, and it must equal the count passed to
        // mapBindings in the constructor.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // Arguments for the first include tag: a character count, a start offset into encodedChars
        // and a key character, all computed at runtime.
        int firstLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40;
        int firstOffset = -1 - TextUtils.indexOf("", '0', 0);
        char firstKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        String[] includeTags = new String[2];
        Object[] firstTag = new Object[1];
        decodeString(firstLength, firstOffset, firstKey, firstTag);
        // Interned so each tag is the canonical String instance for its text.
        includeTags[0] = ((String) firstTag[0]).intern();
        int secondLength = (ViewConfiguration.getScrollBarSize() >> 8) + 28;
        float minVolume = AudioTrack.getMinVolume();
        int secondOffset = 40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char secondKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] secondTag = new Object[1];
        decodeString(secondLength, secondOffset, secondKey, secondTag);
        includeTags[1] = ((String) secondTag[0]).intern();
        // The three arrays are parallel: the first tag goes to slot 3 with background_layout and
        // the second to slot 4 with content_layout, so reordering one array breaks the match.
        includedLayouts.setIncludes(1, includeTags, new int[]{3, 4},
                new int[]{TradingResources.layout.background_layout,
                TradingResources.layout.content_layout});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(TradingResources.id.divider, 2);
        viewIdToIndex.put(TradingResources.id.tab_strip, 5);
        viewIdToIndex.put(TradingResources.id.tab_container, 6);
        viewIdToIndex.put(TradingResources.id.view_pager, 7);
        viewIdToIndex.put(TradingResources.id.fragment_container, 8);
        int step = callCounter + 41;
        callParity = step % 128;
        int stepParity = step % 2;
    }

    /**
     * args[0] must be the binding and args[1] the LifecycleOwner, because setLifecycleOwnerFields
     * casts them in that order.
     */
    public static Object invokeSetLifecycleOwner(Object[] args, int key, int mask, int hash) {
        return setLifecycleOwnerFields(args);
    }

    public FrontRequestserializer(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 9-element array using includedLayouts and
        // viewIdToIndex.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdToIndex));
    }

    private FrontRequestserializer(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots set up in the static block: 6 tab container, 4 content
        // include, 8 fragment container, 5 tab strip, 3 background include, 2 divider and 7 view
        // pager.
        super(bindingComponent, root, (FrameLayout) bindings[6], (IncludedContentBinding) bindings[4], (FragmentContainerView) bindings[8],
                (NewPagerSlidingTabStrip) bindings[5], (EmbeddingAnimationBackground) bindings[3], (View) bindings[2], (ViewPager2) bindings[7]);
        // Registers the include as a contained binding, so its rebind requests propagate to this
        // binding.
        setContainedBinding(this.primaryInclude);
        this.frameContainer = (FrameLayout) bindings[0];
        // Clears the binding tag left on the view by the layout.
        this.frameContainer.setTag(null);
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        setContainedBinding(this.secondaryInclude);
        // Stores this binding on the root view, so it can be looked up from the view later.
        setRootTag(root);
        // Marks all state dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Written under the lock because onChange callbacks can set bits from other threads.
            this.dirtyFlags = 8L;
        }
        // Both includes are invalidated too, so their own bindings run again on the next pass.
        this.secondaryInclude.invalidateAll();
        this.primaryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then the secondary include and then the primary one,
            // stopping at the first that reports pending work.
            if (this.dirtyFlags != 0L) {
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

    // Decodes one string from encodedChars through reflectively resolved helper methods.
    private static void decodeString(int length, int offset, char key, Object[] out) {
        // Phase one turns each encoded char into a long through a reflective mix call and then a
        // combine call with the index, decodeKey and key. Phase two narrows each long to a char
        // and builds the String. Resolved Methods are cached in methodCache under fixed int keys,
        // so loadClass and getMethod run only on the first use of each key.
        try {
            int unusedMod = 2 % 2;
            // Shared with the advance method through its arguments; the loops end only when that
            // call moves cursor.index to length, since nothing else here changes it.
            DecodeCursor cursor = new DecodeCursor();
            // One long per output character, filled in during phase one.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            decode: while (true) {
                // Once every position is filled, the second phase resets the cursor and converts
                // the values.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        // The narrowing cast keeps only the low 16 bits of each long.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            // Uses the same cache key as the advance lookup in phase one, so the
                            // Method resolved there is reused here.
                            Object advance = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(-2093452903);
                            if (advance == null) {
                                int classId = 1053 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class decoderClass = (Class) TreeBidiMapInverseViewMapEntryIterator.loadClass(classId,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 26,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 63875));
                                byte nameLength = (byte) 0;
                                byte nameStart = (byte) (nameLength + 3);
                                Object[] nameOut = new Object[1];
                                decodeName(nameLength, nameStart, (byte) (nameStart - 3), nameOut);
                                advance = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                TreeBidiMapInverseViewMapEntryIterator.methodCache.put(-2093452903, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            // Records the error and leaves the labeled loop for the rethrow code
                            // after it.
                            failure = e;
                            break decode;
                        }
                        int innerStep = decodeCounter + 61;
                        decodeParity = innerStep % 128;
                        int innerParity = innerStep % 2;
                    }
                    // out[0] is set only after every char has converted; any failure leaves it
                    // untouched.
                    out[0] = new String(chars);
                    return;
                }
                int step = decodeCounter + 107;
                decodeParity = step % 128;
                int stepParity = step % 2;
                // The position is captured before the reflective calls, because the advance call
                // later changes cursor.index.
                int position = cursor.index;
                // offset + index must stay inside encodedChars. An out-of-range read throws
                // outside the inner try blocks and reaches the outer catch.
                char encoded = encodedChars[offset + cursor.index];
                long mixed;
                try {
                    Object[] mixArgs = {(int) encoded};
                    Object mix = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(2033456071);
                    if (mix == null) {
                        Class decoderClass = (Class) TreeBidiMapInverseViewMapEntryIterator.loadClass(KeyEvent.getDeadChar(0,
                                0) + 453, 33 - ExpandableListView.getPackedPositionType(0L),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) nameLength;
                        Object[] nameOut = new Object[1];
                        decodeName(nameLength, nameStart, (byte) nameStart, nameOut);
                        mix = decoderClass.getMethod((String) nameOut[0], int.class);
                        TreeBidiMapInverseViewMapEntryIterator.methodCache.put(2033456071, mix);
                    }
                    // Unboxes the returned Long; a null result would throw inside this try and be
                    // recorded as the failure.
                    mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long index = cursor.index;
                long keyValue = decodeKey;
                long value;
                try {
                    // Slot order mixed, index, decodeKey, key matches the parameter types long,
                    // long, long, int passed to getMethod below.
                    Object[] keyArgs = new Object[4];
                    keyArgs[3] = (int) key;
                    keyArgs[2] = keyValue;
                    keyArgs[1] = index;
                    keyArgs[0] = mixed;
                    Object combine = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(498817154);
                    if (combine == null) {
                        Class decoderClass = (Class) TreeBidiMapInverseViewMapEntryIterator.loadClass(Color.argb(0,
                                0, 0, 0) + 1342, (ViewConfiguration.getEdgeSlop() >> 16) + 4,
                                (char) (android.os.Process.myTid() >> 22));
                        byte nameStart = (byte) nameBytes.length;
                        Object[] nameOut = new Object[1];
                        decodeName((byte) 0, nameStart, (byte) (nameStart - 4), nameOut);
                        combine = decoderClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        TreeBidiMapInverseViewMapEntryIterator.methodCache.put(498817154, combine);
                    }
                    value = (Long) ((Method) combine).invoke(null, keyArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Stored at the position captured before the reflective calls, not at the current
                // cursor value.
                decoded[position] = value;
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object advance = TreeBidiMapInverseViewMapEntryIterator.methodCache.get(-2093452903);
                    if (advance == null) {
                        Class decoderClass = (Class) TreeBidiMapInverseViewMapEntryIterator.loadClass(1053
                                - (ViewConfiguration.getJumpTapTimeout() >> 16), 27 - KeyEvent.normalizeMetaState(0),
                                (char) (63876 - (ViewConfiguration.getTapTimeout() >> 16)));
                        byte nameLength = (byte) 0;
                        byte nameStart = (byte) (nameLength + 3);
                        Object[] nameOut = new Object[1];
                        decodeName(nameLength, nameStart, (byte) (nameStart - 3), nameOut);
                        advance = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
                        TreeBidiMapInverseViewMapEntryIterator.methodCache.put(-2093452903, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                    // Moves on to the next character only after a successful advance; a failure
                    // falls through to the break.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective invoke wraps errors thrown by the target, so the cause is thrown when
            // there is one, which surfaces the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrow$ lets a checked Throwable escape a method that declares none.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        int unusedMod = 2 % 2;
        int next = callCounter + 27;
        callParity = next % 128;
        int nextParity = next % 2;
        // Only BindingIds.fieldListener is accepted; any other id skips the store and returns
        // false.
        int listenerId = BindingIds.fieldListener;
        boolean handled = false;
        if (listenerId == variableId) {
            int step = callCounter + 35;
            callParity = step % 128;
            int stepParity = step % 2;
            // Stores the listener in the inherited field and does not request a rebind.
            setFieldListener((TabPagerContract.FieldListener) variable);
            if (stepParity == 0) {
                handled = true;
            }
        }
        int after = callParity + 13;
        callCounter = after % 128;
        int afterParity = after % 2;
        return handled;
    }

    @Override
    public final void setFieldListener(TabPagerContract.FieldListener fieldListener) {
        int unusedMod = 2 % 2;
        int next = callCounter + 125;
        callParity = next % 128;
        int nextParity = next % 2;
        // Only assigns the inherited field; no dirty bit is set.
        this.fieldListener = fieldListener;
        if (nextParity != 0) {
            int unusedQuotient = 14 / 0;
        }
        int after = callCounter + 105;
        callParity = after % 128;
        int afterParity = after % 2;
    }

    private static Object setLifecycleOwnerFields(Object[] args) {
        // Args must be packed as binding first and owner second, which is what setLifecycleOwner
        // does.
        FrontRequestserializer binding = (FrontRequestserializer) args[0];
        LifecycleOwner lifecycleOwner = (LifecycleOwner) args[1];
        int unusedMod = 2 % 2;
        int next = callCounter + 125;
        callParity = next % 128;
        if (next % 2 != 0) {
            binding.super$setLifecycleOwner(lifecycleOwner);
            binding.secondaryInclude.setLifecycleOwner(lifecycleOwner);
            binding.primaryInclude.setLifecycleOwner(lifecycleOwner);
            int unusedQuotient = 4 / 0;
        } else {
            // Sets the owner on the parent and on both includes, so the included bindings observe
            // under the same lifecycle.
            binding.super$setLifecycleOwner(lifecycleOwner);
            binding.secondaryInclude.setLifecycleOwner(lifecycleOwner);
            binding.primaryInclude.setLifecycleOwner(lifecycleOwner);
        }
        return null;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int unusedMod = 2 % 2;
        int next = callCounter + 79;
        int parity = next % 128;
        callParity = parity;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // localFieldId 0 is handled as the background include and 1 as the content include; other
        // ids return false.
        if (localFieldId != 0) {
            parity += 85;
            callCounter = parity % 128;
            if (parity % 2 == 0 ? localFieldId != 0 : localFieldId != 1) {
                return false;
            }
            IncludedContentBinding contentBinding = (IncludedContentBinding) object;
            return onChangeContent(fieldId);
        }
        EmbeddingAnimationBackground background = (EmbeddingAnimationBackground) object;
        return onChangeBackground(fieldId);
    }

    private boolean onChangeBackground(int fieldId) {
        // Only a whole-object change, BindingIds._all, is handled; it sets bit 1 and reports the
        // change as handled.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContent(int fieldId) {
        // Same rule as onChangeBackground, but it sets bit 2 for the content include.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit before running the includes; this binding has no expressions of its
            // own to apply.
            this.dirtyFlags = 0L;
        }
        // Runs pending bindings on the secondary include first and then on the primary one.
        executeBindingsOn(this.secondaryInclude);
        executeBindingsOn(this.primaryInclude);
    }

    static void initDecodeTables() {
        // Fills the static tables that decodeString reads, so it must run before any decode.
        encodedChars = new char[]{};
        decodeKey = 8947658519510262724L;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Packs this binding and the owner into the array layout that setLifecycleOwnerFields
        // expects.
        invokeSetLifecycleOwner(new Object[]{this, lifecycleOwner}, -1059165768, 1059165768, System.identityHashCode(this));
    }

    // Decodes a reflective method name from nameBytes.
    private static void decodeName(int length, byte seed, short start, Object[] out) {
        // Produces length * 2 + 1 bytes. The first byte is seed + 112, and each later byte is the
        // previous one minus the next source byte, reading from index start * 4 + 4. For example,
        // length 1, seed 0 and a source byte 5 give bytes 112 and 107.
        int position = start * 4 + 4;
        byte[] source = nameBytes;
        int last = length * 2;
        int value = seed + 112;
        byte[] result = new byte[last + 1];
        int count;
        if (source == null) {
            int delta = position;
            count = 0;
            position++;
            value += -delta;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            // With length 0 the loop writes a single byte and returns without reading source.
            if (count == last) {
                // The hibyte constructor with 0 maps each byte b to the char b & 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            count++;
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    /**
     * The unchecked cast is erased, so any Throwable propagates unchanged; the RuntimeException
     * return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static helper access to the parent's setLifecycleOwner.
     */
    private void super$setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }
}
