/*
 * Connects a form of two checkboxes, two label texts, a title and two buttons to five bound values
 * (two labels, two checked states and a read-only switch) and to two included layouts. Each setter
 * stores its value, sets one bit of dirtyFlags under the instance lock and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views. setSecondChecked and onFieldChange reach their static handlers through dispatch. The
 * static initializer builds the include table from strings produced by decodeString, so
 * initDecodeKey has to run before the first decode.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import o.DecodeState;
import o.MethodCache;

public final class CheckboxFormBindingImpl extends CheckboxFormBinding {

    /**
     * Key handed to the reflective character transform in decodeString; the static block sets it
     * through initDecodeKey before any decode runs.
     */
    private static int decodeKey;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Rolled forward modulo 128 inside decodeString, so the stored values stay in 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int counterA;
    private static int counterB;
    /**
     * Include table for the 18-slot view array; the static block fills the entry for view slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no binding expressions to their slots (11 to 17) in the
     * array given to the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 1 primary include, 2 secondary include, 4 firstLabel, 8 firstChecked, 0x10
     * secondChecked, 0x20 secondLabel, 0x40 readOnly, 0x80 full invalidation. It starts with every
     * bit set until the constructor's invalidateAll replaces it with 0x80.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final LinearLayout contentLayout;
    private final android.widget.TextView firstLabelText;
    private final android.widget.TextView secondLabelText;

    static {
        nameSeed = 200;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        // Has to come before the two decodeString calls below, because decodeString reads
        // decodeKey.
        initDecodeKey();
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        int primaryOffset = 169 - ExpandableListView.getPackedPositionGroup(0L);
        int primaryRotation = 35 - Color.red(0);
        int primaryLength = 35 - TextUtils.getTrimmedLength("");
        char[] primaryChars = {};
        String[] primaryTags = new String[1];
        Object[] primaryResult = new Object[1];
        decodeString(primaryOffset, primaryRotation, true, primaryLength, primaryChars, primaryResult);
        // The decoded string is interned and becomes the tag that identifies the include placed in
        // view slot 9.
        primaryTags[0] = ((String) primaryResult[0]).intern();
        // Registers, under view slot 0, one include: its tag, its view slot 9 and its layout.
        // mapBindings uses this to build the PrimaryIncludeBinding.
        sIncludes.setIncludes(0, primaryTags, new int[]{9},
                new int[]{R.layout.primary_include});
        int secondaryOffset = 168 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int secondaryRotation = 18 - View.combineMeasuredStates(0, 0);
        int secondaryLength = View.resolveSizeAndState(0, 0, 0) + 36;
        char[] secondaryChars = {};
        String[] secondaryTags = new String[1];
        Object[] secondaryResult = new Object[1];
        decodeString(secondaryOffset, secondaryRotation, false, secondaryLength, secondaryChars, secondaryResult);
        secondaryTags[0] = ((String) secondaryResult[0]).intern();
        // Same registration for the include in view slot 10, which mapBindings turns into the
        // SecondaryIncludeBinding.
        sIncludes.setIncludes(1, secondaryTags, new int[]{10},
                new int[]{R.layout.secondary_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_option_layout, 11);
        sViewsWithIds.put(R.id.first_option_row, 12);
        sViewsWithIds.put(R.id.first_option_label, 13);
        sViewsWithIds.put(R.id.second_option_layout, 14);
        sViewsWithIds.put(R.id.second_option_row, 15);
        sViewsWithIds.put(R.id.second_option_label, 16);
        sViewsWithIds.put(R.id.fragment_container, 17);
        int nextCounter = counterB + 111;
        counterA = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Picks the handler for the packed arguments from the three selector values.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // Per bit, the combined expression works out to first plus second, and third only feeds
        // terms that cancel. setSecondChecked passes 799139820 and -799139820, giving 0, which is
        // not 1, so applySecondChecked runs. onFieldChange passes -667339005 and 667339006, giving
        // 1, so handleFieldChange runs.
        int notSecond = ~second;
        int notThird = ~third;
        return first * 934 + second * -932 + (~(~first | notThird) | notSecond) * -933
                + (~(notThird | notSecond) | ~(notSecond | first)) * 933 + ~(first | second) * 933 != 1
                ? applySecondChecked(args) : handleFieldChange(args);
    }

    public CheckboxFormBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the inflated view tree and fills an 18-slot array from the include
        // table and the id map.
        this(component, view,
                mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    private CheckboxFormBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Slot 0 is the root, slot 1 the content layout, and slots 3 and 5 the label texts kept
        // here. The other slots go to the superclass fields, with the two includes in slots 9 and
        // 10.
        super(component, view, (android.widget.TextView) views[2], (SecondaryIncludeBinding) views[10],
                (android.widget.TextView) views[13], (LinearLayout) views[12], (LinearLayout) views[11],
                (Button) views[8], (CheckBox) views[4], (CheckBox) views[6], (android.widget.TextView) views[16],
                (LinearLayout) views[15], (LinearLayout) views[14], (Button) views[7],
                (FragmentContainerView) views[17], (PrimaryIncludeBinding) views[9]);
        // Clears the tags that mapBindings matched, so the views no longer carry binding markers.
        titleText.setTag(null);
        // Registers the include as a child binding so that it rebinds along with this one.
        setContainedBinding(secondaryInclude);
        readOnlyButton.setTag(null);
        firstCheckBox.setTag(null);
        secondCheckBox.setTag(null);
        editableButton.setTag(null);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) views[1];
        contentLayout.setTag(null);
        firstLabelText = (android.widget.TextView) views[3];
        firstLabelText.setTag(null);
        secondLabelText = (android.widget.TextView) views[5];
        secondLabelText.setTag(null);
        setContainedBinding(primaryInclude);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Makes sure the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x80 passes every mask executeBindings tests, and the
            // include bits are not needed because the includes are invalidated right after.
            dirtyFlags = 128L;
        }
        primaryInclude.invalidateAll();
        secondaryInclude.invalidateAll();
        requestRebind();
    }

    // Decodes a string through reflectively resolved helpers, then rotates and optionally reverses it.
    private static void decodeString(int offset, int rotation, boolean reverse, int length, char[] chars,
            Object[] result) {
        // Every throwable, including reflection failures, leaves through sneakyThrow without being
        // wrapped.
        try {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            // The loop has no increment of its own; state.index moves only through the reflective
            // call made with the state, so the loop ends only if that call advances it.
            while (state.index < length) {
                state.current = chars[state.index];
                // Each output character starts as offset plus the input character and is then
                // replaced by the transform result computed with decodeKey.
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                int key = decodeKey;
                Throwable error;
                transform: {
                    char transformed;
                    try {
                        Object[] transformArgs = new Object[2];
                        transformArgs[1] = key;
                        transformArgs[0] = (int) value;
                        // The resolved Method is cached under a fixed key, so lookup and name
                        // building happen only on the first use in the process.
                        Object method = MethodCache.cache.get(-126473159);
                        if (method == null) {
                            Class targetClass = (Class) MethodCache.resolveClass(TextUtils.indexOf("",
                                    "") + 655, KeyEvent.keyCodeFromString("") + 59, (char) (Color.blue(0) + 11422));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameResult = new Object[1];
                            decodeMethodName(zero, zeroCopy, (byte) zeroCopy, nameResult);
                            method = targetClass.getMethod((String) nameResult[0], int.class, int.class);
                            MethodCache.cache.put(-126473159, method);
                        }
                        // Static invocation (null target); the returned Character is unboxed into
                        // the output array.
                        transformed = (Character) ((Method) method).invoke(null, transformArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break transform;
                    }
                    decoded[position] = transformed;
                    try {
                        Object[] advanceArgs = {state, state};
                        Object method = MethodCache.cache.get(-582734498);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) MethodCache.resolveClass(1466
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    ImageFormat.getBitsPerPixel(0) + 39, (char) TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.cache.put(-582734498, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break transform;
                    }
                    int counter = decodeCounterA + 55;
                    decodeCounterB = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                // Reflection wraps exceptions from the invoked method, so the underlying cause is
                // rethrown when there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Left rotation by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab". Rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift,
                        state.shift);
                System.arraycopy(copy, state.shift, decoded, 0,
                        length - state.shift);
                int counter = decodeCounterA + 119;
                decodeCounterB = counter % 128;
                int parity = counter % 2;
            }
            // Reverses the rotated characters into a new array, again advancing state.index only
            // through the reflective call.
            if (reverse) {
                int counter = decodeCounterB + 77;
                decodeCounterA = counter % 128;
                int parity = counter % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int loopCounter = decodeCounterA + 73;
                    decodeCounterB = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    reversed[state.index] = decoded[length
                            - state.index - 1];
                    try {
                        Object[] advanceArgs = {state, state};
                        Object method = MethodCache.cache.get(-582734498);
                        if (method == null) {
                            int classSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1466;
                            int lengthSeed = Color.blue(0) + 38;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) MethodCache.resolveClass(classSeed, lengthSeed,
                                    (char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.cache.put(-582734498, method);
                        }
                        ((Method) method).invoke(null, advanceArgs);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                }
                decoded = reversed;
            }
            // The string is returned through the caller's one-element array.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work means own dirty bits first, then pending bindings in either include.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (primaryInclude.hasPendingBindings()) {
            return true;
        }
        if (secondaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        int ignored = 2 % 2;
        if (BR.firstLabel == variableId) {
            setFirstLabel((String) variable);
        } else if (BR.firstChecked == variableId) {
            setFirstChecked(((Boolean) variable).booleanValue());
        } else if (BR.secondChecked == variableId) {
            int counter = counterA + 85;
            counterB = counter % 128;
            int parity = counter % 2;
            setSecondChecked(((Boolean) variable).booleanValue());
        } else if (BR.secondLabel == variableId) {
            int counter = counterB + 35;
            counterA = counter % 128;
            int parity = counter % 2;
            setSecondLabel((String) variable);
        } else {
            if (BR.readOnly != variableId) {
                return false;
            }
            setReadOnly(((Boolean) variable).booleanValue());
        }
        return true;
    }

    @Override
    public final void setFirstLabel(String firstLabel) {
        this.firstLabel = firstLabel;
        synchronized (this) {
            // Bit 4 later gates only the firstLabel text update in executeBindings.
            dirtyFlags |= 4L;
        }
        // Observers of this binding learn of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.firstLabel);
        super.requestRebind();
    }

    @Override
    public final void setFirstChecked(boolean checked) {
        firstChecked = checked;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.firstChecked);
        super.requestRebind();
    }

    /**
     * Static handler reached through dispatch: args[0] is the binding and args[1] the new checked
     * state. A null state fails on unboxing.
     */
    private static Object applySecondChecked(Object[] args) {
        CheckboxFormBindingImpl binding = (CheckboxFormBindingImpl) args[0];
        binding.secondChecked = (Boolean) args[1];
        synchronized (binding) {
            binding.dirtyFlags |= 0x10L;
        }
        binding.notifyPropertyChanged(BR.secondChecked);
        // A static method cannot call super, so the private helper forwards to the superclass
        // requestRebind.
        binding.requestRebindSuper();
        return null;
    }

    @Override
    public final void setSecondLabel(String secondLabel) {
        this.secondLabel = secondLabel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.secondLabel);
        super.requestRebind();
    }

    @Override
    public final void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        synchronized (this) {
            // Bit 0x40 drives the title, the visibilities, the enabled state and the alpha in
            // executeBindings.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.readOnly);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        int ignored = 2 % 2;
        int counter = counterA + 31;
        counterB = counter % 128;
        int parity = counter % 2;
        // Passes the owner down to both includes so their observers follow the same lifecycle.
        super.setLifecycleOwner(owner);
        primaryInclude.setLifecycleOwner(owner);
        secondaryInclude.setLifecycleOwner(owner);
        int nextCounter = counterA + 41;
        counterB = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    /**
     * args holds the binding, the local field id, the changed object and the field id. The result
     * is boxed and cast back to Boolean by onFieldChange.
     */
    private static Object handleFieldChange(Object[] args) {
        CheckboxFormBindingImpl binding = (CheckboxFormBindingImpl) args[0];
        int localFieldId = ((Number) args[1]).intValue();
        Object object = args[2];
        int fieldId = ((Number) args[3]).intValue();
        int ignored = 2 % 2;
        int counter = counterB;
        int next = counter + 15;
        counterA = next % 128;
        int parity = next % 2;
        // Local field 0 is the primary include. A nonzero id reaches the secondary include only
        // when it passes the test below; otherwise false is returned and no rebind is marked.
        if (localFieldId != 0) {
            counter += 73;
            counterA = counter % 128;
            if (counter % 2 != 0 ? localFieldId != 0 : localFieldId != 1) {
                return false;
            }
            SecondaryIncludeBinding include = (SecondaryIncludeBinding) object;
            return binding.onChangeSecondaryInclude(fieldId);
        }
        PrimaryIncludeBinding include = (PrimaryIncludeBinding) object;
        boolean changed = binding.onChangePrimaryInclude(fieldId);
        int check = counterB + 7;
        counterA = check % 128;
        if (check % 2 != 0) {
            int unreachable = 58 / 0;
            return changed;
        }
        return changed;
    }

    private boolean onChangePrimaryInclude(int fieldId) {
        // Only a whole-object change (BR._all) marks bit 1; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondaryInclude(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so setters that run during binding set fresh bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String firstLabel = this.firstLabel;
        boolean firstChecked = this.firstChecked;
        boolean secondChecked = this.secondChecked;
        String secondLabel = this.secondLabel;
        boolean readOnly = this.readOnly;
        // 0xc0 means the readOnly bit or a full invalidation.
        long readOnlyFlags = dirtyFlags & 0xc0L;
        int visibility = 0;
        String title;
        boolean editable;
        float editableAlpha;
        int editableVisibility;
        if (readOnlyFlags != 0L) {
            if (readOnlyFlags != 0L) {
                // These extra bits lie above 0xff, so none of the masks tested later in this
                // method see them.
                dirtyFlags |= readOnly ? 35328L : 17664L;
            }
            // The title string resource is chosen by readOnly.
            title = titleText.getResources()
                    .getString(readOnly ? R.string.read_only_title
                    : R.string.editable_title);
            // 0 is VISIBLE and 8 is GONE. With readOnly true, readOnlyButton and both labels are
            // visible, editableButton is gone, and the checkboxes are disabled at alpha 0.3. With
            // readOnly false it is the reverse, at alpha 1.0.
            int readOnlyVisibility = readOnly ? 0 : 8;
            if (readOnly) {
                visibility = 8;
            }
            editable = !readOnly;
            if ((dirtyFlags & 0xc0L) != 0L) {
                dirtyFlags |= editable ? 8192L : 4096L;
            }
            editableVisibility = visibility;
            visibility = readOnlyVisibility;
            editableAlpha = editable ? 1.0F : 0.3F;
        } else {
            // These defaults are never applied, because the view updates below test the same 0xc0
            // mask.
            title = null;
            editable = false;
            editableAlpha = 0.0F;
            editableVisibility = 0;
        }
        if ((0xc0L & dirtyFlags) != 0L) {
            titleText.setText(title);
            readOnlyButton.setVisibility(visibility);
            firstCheckBox.setEnabled(editable);
            secondCheckBox.setEnabled(editable);
            editableButton.setVisibility(editableVisibility);
            firstLabelText.setVisibility(visibility);
            secondLabelText.setVisibility(visibility);
            // setAlpha is only available from API level 11.
            if (getBuildSdkInt() >= 11) {
                firstCheckBox.setAlpha(editableAlpha);
                secondCheckBox.setAlpha(editableAlpha);
            }
        }
        // Each mask pairs one value bit with 0x80, so a single setter or a full invalidation
        // triggers the update.
        if ((0x88L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(firstCheckBox, firstChecked);
        }
        if ((0x90L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(secondCheckBox, secondChecked);
        }
        if ((0x84L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(firstLabelText, firstLabel);
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
            TextViewBindingAdapter.setText(secondLabelText, secondLabel);
        }
        // The includes run their own pending bindings after this layout's views are set.
        executeBindingsOn(primaryInclude);
        executeBindingsOn(secondaryInclude);
    }

    static void initDecodeKey() {
        decodeKey = 1398395433;
    }

    @Override
    public final void setSecondChecked(boolean checked) {
        // The selector values pick applySecondChecked; identityHashCode(this) has no effect on the
        // choice.
        dispatch(new Object[]{this, Boolean.valueOf(checked)}, 799139820, -799139820,
                System.identityHashCode(this));
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ViewDataBinding calls this when an observed local field changes. The selectors route the
        // call to handleFieldChange, and localFieldId is passed as the ignored third selector.
        return (Boolean) dispatch(new Object[]{this, Integer.valueOf(localFieldId), object,
                Integer.valueOf(fieldId)}, -667339005, 667339006, localFieldId);
    }

    // Builds a method name from the seed values and the byte table.
    private static void decodeMethodName(short lengthSeed, byte indexSeed, byte valueSeed, Object[] result) {
        // Each output byte after the first equals the previous byte minus the next source byte.
        // The index is moved forward before each read, and the output length comes from
        // lengthSeed.
        int index = 3 - indexSeed * 2;
        byte[] source = nameBytes;
        int value = valueSeed * 2 + 107;
        int length = 1 - lengthSeed * 2;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value = -value + length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The hibyte constructor maps each byte to one char with a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            value = -source[index] + value;
            position = next;
        }
    }

    /**
     * The generic cast is erased, so any Throwable, checked or not, is thrown without a throws
     * clause. The return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void requestRebindSuper() {
        super.requestRebind();
    }
}
