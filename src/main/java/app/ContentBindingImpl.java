/*
 * Binds a PriceSnapshot to twelve mapped views and an included header binding, contentHeader,
 * using androidx data binding. The constructor maps the views, the setters set bits in dirtyFlags
 * and request a rebind, and executeBindings later turns the snapshot's boolean flags into
 * visibility and selection of child views. The header binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed alongside this one. Class setup runs
 * initDecodeState and then decodeString to build the included layout's name. decodeString works
 * through reflectively found helpers whose Method objects are kept in ReflectionCache.methodCache.
 */
package app;

import o.BindingIds;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import o.DecodeState;

public final class ContentBindingImpl extends ContentBinding {

    /**
     * These flags pick which of decodeString's three loops runs. initDecodeState sets both to
     * true, so the useTableDecode loop is the one taken.
     */
    private static boolean useTableDecode;
    private static boolean useSwappedDecode;
    private static int decodeOffset;
    /**
     * When non-null, each char here is first mapped through a reflective helper, and the mapped
     * copy is used as the lookup table.
     */
    private static char[] decodeTable;
    private static final byte[] EMPTY_BYTES = {};
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final int DECODE_KEY;
    // Counters driving the opaque branch predicates.
    private static int decodeCounter = 0, decodeSeed = 1, predicateState = 0, predicateSeed = 1;

    /**
     * Maps view ids that carry no binding tag to their slot in the array mapBindings fills; slots
     * 9, 10 and 11 feed the super constructor.
     */
    private static final SparseIntArray ITEM_IDS;
    private final FrameLayout icon;
    private final LinearLayout menuHeader;
    private final ImageView infoButton;
    private final ImageView menuTitle;
    /**
     * This view takes the same visibility as times in executeBindings.
     */
    private final View menuItemLayout1;

    /**
     * Bit 1 marks a header content change, bit 2 a new state, and bit 4 a full invalidation. The
     * field starts with all bits set until the constructor's invalidateAll replaces it with 4.
     * Every read and write is under synchronized(this).
     */
    private long dirtyFlags = -1L;

    /**
     * args[0] must be this binding and args[1] the owner. The owner is applied to this binding
     * through the superclass first and then to the included header, so both follow the same
     * lifecycle. Always returns null.
     */
    public static Object dispatchSetLifecycleOwner(Object[] args, int tag, int tagComplement, int identity) {
        ContentBindingImpl binding = (ContentBindingImpl) args[0];
        LifecycleOwner owner = (LifecycleOwner) args[1];
        int parity = 2 % 2;
        int step = predicateSeed + 87;
        predicateState = step % 128;
        int stepParity = step % 2;
        binding.callSuperSetLifecycleOwner(owner);
        binding.contentHeader.setLifecycleOwner(owner);
        int nextStep = predicateState + 59;
        predicateSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    public ContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills a 12-slot array from binding tags and
        // ITEM_IDS. INCLUDES tells it that slot 8 holds an included header binding rather than a
        // plain view.
        this(bindingComponent, view, ContentBinding.mapBindings(bindingComponent, view, 12, INCLUDES, ITEM_IDS));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots 9, 2, 4, 5, 11, 8 and 10 go to the superclass fields; slots 0, 1, 3, 6 and 7 are
        // kept as this class's private fields.
        super(bindingComponent, view, (LinearLayout) views[9], (TextView) views[2], (LinearLayout) views[4], (TextView) views[5], (FragmentContainerView) views[11], (ContentView) views[8], (TextView) views[10]);
        // Clearing each tag removes the binding marker that mapBindings relied on to find the
        // view.
        this.subtitle.setTag(null);
        this.times.setTag(null);
        this.badgeText.setTag(null);
        this.icon = (FrameLayout) views[0];
        this.icon.setTag(null);
        this.menuHeader = (LinearLayout) views[1];
        this.menuHeader.setTag(null);
        this.infoButton = (ImageView) views[3];
        this.infoButton.setTag(null);
        this.menuTitle = (ImageView) views[6];
        this.menuTitle.setTag(null);
        this.menuItemLayout1 = (View) views[7];
        this.menuItemLayout1.setTag(null);
        // Registers contentHeader as a contained binding, so it rebinds as part of this binding's
        // pass rather than on its own.
        setContainedBinding(this.contentHeader);
        setRootTag(view);
        // Forces the first executeBindings to apply the state, even when it is still null.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone falls inside executeBindings' mask of 6, so
            // every view property is derived again.
            dirtyFlags = 4;
        }
        // The header is invalidated separately because this binding's flags do not cover its
        // views.
        this.contentHeader.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before asking the header. Work pending in either binding counts.
        if (this.contentHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        int parity = 2 % 2;
        int step = predicateState + 91;
        predicateSeed = step % 128;
        if (step % 2 == 0) {
            int stateId = BindingIds.state;
            ((Object) null).hashCode();
            throw null;
        }
        boolean handled;
        if (BindingIds.state == variableId) {
            setState((PriceSnapshot) variable);
            handled = true;
        } else {
            int nextStep = predicateState + 51;
            predicateSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setState(PriceSnapshot state) {
        // The field is assigned before the flag is set, so a pass that clears bit 2 reads the new
        // object.
        this.state = state;
        synchronized (this) {
            // Bit 2 lies inside executeBindings' mask of 6, so the next pass updates all the
            // state-driven views.
            this.dirtyFlags |= 2;
        }
        // Notifies observers of the binding itself, then schedules the pass.
        notifyPropertyChanged(BindingIds.state);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int parity = 2 % 2;
        int step = predicateSeed + 77;
        int next = step % 128;
        predicateState = next;
        int stepParity = step % 2;
        if (localFieldId != 0) {
            next += 91;
            predicateSeed = next % 128;
            if (next % 2 == 0) {
                int crash = 35 / 0;
            }
            return false;
        }
        ContentView contentView = (ContentView) object;
        return isTargetState(fieldId);
    }

    // Decodes a protected string through reflectively resolved helpers; the result goes to out[0].
    private static void decodeString(char[] name, byte[] bytes, int length, int[] offset, Object[] out) {
        // The method optionally maps the table, then fetches an integer key, then fills a char
        // array in one of three loops. Any failure in a reflective step leaves the labelled block
        // and is rethrown below.
        try {
            int parity = 2 % 2;
            // DecodeState carries index and size, and is passed twice to the step helper on each
            // pass. The first two loops never change state.index themselves; only the third loop
            // increments it directly.
            DecodeState state = new DecodeState();
            char[] table = decodeTable;
            Throwable failure;
            decode: {
                // Builds a new array the same length as decodeTable by passing each char as an int
                // to a cached static method. decodeTable itself keeps its contents; the mapped
                // copy is used only for this call.
                if (table != null) {
                    int step = decodeSeed + 71;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each Method is cached under a fixed integer key. The first call
                            // resolves the class through ReflectionCache.classFor with arguments
                            // computed from platform calls, and later calls reuse the cached
                            // Method.
                            Object method = ReflectionCache.methodCache.get(96501822);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classIndex = 99 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int classLength = View.combineMeasuredStates(0, 0) + 54;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.classFor(classIndex, classLength,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(96501822, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    int nextStep = decodeSeed + 51;
                    decodeCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    table = mapped;
                }
                // The key comes from invoking a helper on decodeOffset. The helper's method name
                // is itself produced by decodeBlobString.
                int offsetValue = decodeOffset;
                int key;
                try {
                    Object[] args = {offsetValue};
                    Object method = ReflectionCache.methodCache.get(1295991082);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class helperClass = (Class) ReflectionCache.classFor(309
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                11 - (ViewConfiguration.getEdgeSlop() >> 16), (char) TextUtils.getOffsetBefore("", 0));
                        // With all three seeds zero, decodeBlobString allocates a one-byte result.
                        byte seed = (byte) 0;
                        byte seedCopy = (byte) seed;
                        Object[] nameOut = new Object[1];
                        decodeBlobString(seed, seedCopy, (byte) seedCopy, nameOut);
                        method = helperClass.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methodCache.put(1295991082, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // The first enabled flag wins. Each loop writes one char per step from a table
                // lookup shifted by length and key, stores the String in out[0] and returns. The
                // chosen loop needs its own source array, bytes, name or offset, to be non-null.
                if (useTableDecode) {
                    state.size = bytes.length;
                    char[] decoded = new char[state.size];
                    state.index = 0;
                    while (state.index < state.size) {
                        int step = decodeCounter + 69;
                        decodeSeed = step % 128;
                        // The parity of decodeCounter + 69 selects which of the two formulas fills
                        // the current slot.
                        if (step % 2 == 0) {
                            decoded[state.index] = (char) (table[bytes[state.size
                                    - 1 + state.index] / length] / key);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(1076070869);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.classFor((ViewConfiguration.getTouchSlop()
                                            >> 8) + 1504, 19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1076070869, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            // Reads the source back to front: with size 3, index 0 reads bytes[2].
                            // The byte is offset by length to index the table, and key is
                            // subtracted from the looked-up char.
                            decoded[state.index] = (char) (table[bytes[state.size
                                    - 1 - state.index] + length] - key);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(1076070869);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.classFor((elapsedCpuTime
                                            < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1503,
                                            KeyEvent.getDeadChar(0, 0) + 19,
                                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1076070869, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    // Returning here skips the two remaining loops.
                    out[0] = new String(decoded);
                    return;
                }
                if (useSwappedDecode) {
                    state.size = name.length;
                    char[] decoded = new char[state.size];
                    state.index = 0;
                    while (state.index < state.size) {
                        int step = decodeCounter + 3;
                        decodeSeed = step % 128;
                        if (step % 2 == 0) {
                            decoded[state.index] = (char) (table[name[state.size
                                    / state.index] >>> length] >> key);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(1076070869);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.classFor((ViewConfiguration.getKeyRepeatDelay()
                                            >> 16) + 1504, View.combineMeasuredStates(0, 0) + 19,
                                            (char) View.combineMeasuredStates(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1076070869, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            decoded[state.index] = (char) (table[name[state.size
                                    - 1 - state.index] - length] - key);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(1076070869);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.classFor((scrollFriction
                                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1503,
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 19, (char) Color.alpha(0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1076070869, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Runs when neither flag is set. It reads offset back to front the same way and
                // advances the index itself.
                state.size = offset.length;
                char[] decoded = new char[state.size];
                state.index = 0;
                while (state.index < state.size) {
                    decoded[state.index] = (char) (table[offset[state.size
                            - 1 - state.index] - length] - key);
                    state.index++;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reflective invoke wraps a helper's exception in InvocationTargetException. The cause
            // is rethrown when present, so callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, checked or not, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only BindingIds.all is accepted: it sets bit 1 and returns true. Bit 1 lies outside the mask
     * of 6, so the pass only re-executes the header.
     */
    private boolean isTargetState(int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Flags are copied and reset under the lock. A change arriving mid-pass therefore sets
        // fresh bits and triggers another pass instead of being lost.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PriceSnapshot state = this.state;
        // 6 is bits 2 and 4, meaning a new state or a full invalidation. Without either, the child
        // views keep their values.
        long stateDirty = dirty & 6L;
        int subtitleVisibility;
        int timesVisibility;
        int badgeTextVisibility;
        int infoButtonVisibility;
        int menuTitleVisibility;
        boolean isSelected;
        boolean isInfoSelected;
        if (stateDirty != 0) {
            boolean isFavorite;
            boolean isExpanded;
            boolean isHighlighted;
            // A null state is treated as all flags false. times and menuItemLayout1 become GONE,
            // subtitle VISIBLE, infoButton GONE, badgeText VISIBLE, menuTitle GONE, and nothing is
            // selected.
            if (state != null) {
                isFavorite = state.isFavorite;
                isExpanded = state.isExpanded;
                isSelected = state.isSelected;
                isInfoSelected = state.isInfoSelected;
                isHighlighted = state.isHighlighted;
            } else {
                isFavorite = false;
                isExpanded = false;
                isSelected = false;
                isInfoSelected = false;
                isHighlighted = false;
            }
            if (stateDirty != 0) {
                dirty |= isFavorite ? 4096L : 2048L;
            }
            if ((dirty & 6L) != 0) {
                dirty |= isExpanded ? 80L : 40L;
            }
            if ((dirty & 6L) != 0) {
                dirty |= isHighlighted ? 1280L : 640L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. Each of isExpanded and isHighlighted shows one
            // view and hides its partner; for example, isExpanded true gives subtitle 8 and
            // infoButton 0.
            timesVisibility = isFavorite ? 0 : 8;
            subtitleVisibility = isExpanded ? 8 : 0;
            infoButtonVisibility = isExpanded ? 0 : 8;
            badgeTextVisibility = isHighlighted ? 8 : 0;
            menuTitleVisibility = isHighlighted ? 0 : 8;
        } else {
            // These placeholders are never applied, because the mask check below fails on this
            // path.
            subtitleVisibility = 0;
            timesVisibility = 0;
            badgeTextVisibility = 0;
            infoButtonVisibility = 0;
            menuTitleVisibility = 0;
            isSelected = false;
            isInfoSelected = false;
        }
        if ((dirty & 6L) != 0) {
            this.subtitle.setVisibility(subtitleVisibility);
            this.times.setVisibility(timesVisibility);
            this.badgeText.setVisibility(badgeTextVisibility);
            this.infoButton.setSelected(isInfoSelected);
            this.infoButton.setVisibility(infoButtonVisibility);
            this.menuTitle.setSelected(isSelected);
            this.menuTitle.setVisibility(menuTitleVisibility);
            // Reuses timesVisibility, so this view and times are always shown or hidden together.
            this.menuItemLayout1.setVisibility(timesVisibility);
        }
        // Runs on every pass whatever the bits, so the header's pending changes are flushed with
        // the parent's.
        executeBindingsOn(this.contentHeader);
    }

    /**
     * Must run before decodeString, which reads all four fields; the static block calls it first.
     */
    static void initDecodeState() {
        decodeOffset = -635250502;
        useSwappedDecode = true;
        useTableDecode = true;
        decodeTable = new char[]{};
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Packs this binding and the owner into the argument array that dispatchSetLifecycleOwner
        // unpacks.
        dispatchSetLifecycleOwner(new Object[]{this, lifecycleOwner}, 1427121150, -1427121150, System.identityHashCode(this));
    }

    static {
        DECODE_KEY = 40;
        // Decode state is set before INCLUDES is built, because building INCLUDES needs a decoded
        // name.
        initDecodeState();
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        byte[] bytes = {};
        int length = -16777089 - Color.rgb(0, 0, 0);
        String[] strArr = new String[1];
        Object[] decoded = new Object[1];
        // name and offset are passed as null. The flags set above send control to the loop that
        // reads only bytes and the table.
        decodeString(null, bytes, length, null, decoded);
        // setIncludes says the view at index 1, menuHeader, holds an include stored at slot 8 and
        // inflated from content_header, under the interned decoded name.
        strArr[0] = ((String) decoded[0]).intern();
        INCLUDES.setIncludes(1, strArr, new int[]{8}, new int[]{ResourceIds.layout.content_header});
        ITEM_IDS = new SparseIntArray();
        // These three ids have no binding tag, so mapBindings places them at slots 9, 10 and 11
        // through this map.
        ITEM_IDS.put(ResourceIds.id.content_container, 9);
        ITEM_IDS.put(ResourceIds.id.content_label, 10);
        ITEM_IDS.put(ResourceIds.id.fragment_container, 11);
        int step = predicateSeed + 73;
        predicateState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Allocates count = 1 - 2 * lengthSeed bytes, so a positive lengthSeed gives a negative size
     * and throws. The first byte comes from valueSeed. Each later byte subtracts the next delta
     * from source, read from index offsetSeed * 3 + 4 onward. When count is 1, the loop is never
     * entered.
     */
    private static void decodeBlobString(int lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
        byte[] source = EMPTY_BYTES;
        int value = valueSeed * 3 + 121;
        int count = 1 - lengthSeed * 2;
        int current = offsetSeed * 3 + 4;
        byte[] result = new byte[count];
        decode: {
            int delta;
            int index;
            int written;
            if (source == null) {
                delta = count;
                index = current;
                written = 0;
            } else {
                int slot = 0;
                written = slot + 1;
                result[slot] = (byte) value;
                if (written == count) {
                    break decode;
                }
                delta = source[current];
                index = current;
                current = value;
            }
            while (true) {
                index++;
                int slot = written;
                current += -delta;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == count) {
                    break;
                }
                delta = source[index];
            }
        }
        // String(byte[], int) makes each char from its byte with a high byte of 0.
        out[0] = new String(result, 0);
    }

    /**
     * The unchecked cast to T lets any throwable escape without being declared. The
     * RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static dispatcher access to the superclass method, which it cannot call through
     * super itself.
     */
    private void callSuperSetLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
    }
}
