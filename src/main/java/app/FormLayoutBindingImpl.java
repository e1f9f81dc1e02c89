/*
 * Binds a form layout to six Boolean flags: showPrimaryOptions, showDetails, showAlternate,
 * isActive, showExtraSection and showMiniInstruction. Each one sets view visibilities, and
 * isActive and showDetails also pick two resource strings. Each setter stores its flag, sets a bit
 * in dirtyFlags under the instance lock and requests a rebind. executeBindings then takes and
 * clears those bits, recomputes only the groups whose bits are set, applies them, and runs the
 * included layout's bindings. The static initializer fills the include table and the id-to-slot
 * map before any constructor calls mapBindings. onFieldChange and invalidateAll go through
 * dispatch, which picks a private handler from the sum of its first two keys.
 */
package app;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import o.DecodeState;
import o.IncludedLayoutBinding;

/**
 * Turns the six Boolean variables held in the FormLayoutBinding base class into view state for a
 * 40-slot view array, with one included layout at slot 22.
 */
public final class FormLayoutBindingImpl extends FormLayoutBinding {

    /**
     * When true, decodeString builds its result from its byte array argument; initDecoderState
     * sets it before the first decode.
     */
    private static boolean sFlagA;
    /**
     * Key table that decodeString indexes with each input value shifted by offset; each call maps
     * it through a reflectively resolved method before use.
     */
    private static char[] sKeyChars;
    /**
     * Argument handed to a cached reflective method whose int result becomes the shift applied to
     * every decoded character.
     */
    private static int sSeedInt;
    /**
     * Selects the char array path of decodeString, which is consulted only when sFlagA is false.
     */
    private static boolean sFlagB;
    /**
     * Source bytes for decodeName, read one past position + 4 onward.
     */
    private static final byte[] scrambledBytes = {};
    private static final int scrambleBase;

    // Counters that drive the always-false checks spread through this class
    private static int sequenceA;
    private static int sequenceB;
    private static int sStateB;
    private static int sStateA;

    /**
     * Include table whose size, 40, matches the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 23 to 39, for views that mapBindings finds by id rather than
     * by tag.
     */
    private static final SparseIntArray sIdToLayout;
    /**
     * Dirty bits, guarded by the instance lock: 0x1 included layout, 0x2 showPrimaryOptions, 0x4
     * showDetails, 0x8 showAlternate, 0x10 isActive, 0x20 showExtraSection, 0x40
     * showMiniInstruction, 0x80 full invalidate; the starting value -1 marks every bit dirty.
     */
    private long dirtyFlags = -1L;
    /**
     * Slot views with no base-class field, kept here so the constructor can clear their tags and
     * executeBindings can set their visibility.
     */
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    private final LinearLayout fullInstructionLayout;
    private final LinearLayout fullInstructionStepsLayout;
    private final LinearLayout primaryOptionsLayout;
    private final LinearLayout secondaryOptionsLayout;
    private final android.widget.TextView detailsText;
    private final LinearLayout secondaryHeaderLayout;
    private final LinearLayout extraSectionLayout;

    static {
        scrambleBase = 59;
        sequenceA = 0;
        sequenceB = 1;
        sStateB = 0;
        sStateA = 1;
        // Must run before decodeString below, because decodeString reads the key table, the seed
        // and both path flags set here.
        initDecoderState();
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        byte[] encoded = {};
        int offset = 127 - TextUtils.getCapsMode("", 0, 0);
        String[] layoutNames = new String[1];
        Object[] out = new Object[1];
        // Only the byte array is supplied; with sFlagA set by initDecoderState, decodeString takes
        // its byte path, so the null chars and ints are not read.
        decodeString(null, encoded, offset, null, out);
        layoutNames[0] = ((String) out[0]).intern();
        // The view at slot 1 holds one include whose binding lands at slot 22; the constructor
        // casts that slot to IncludedLayoutBinding.
        sIncludes.setIncludes(1, layoutNames, new int[]{22},
                new int[]{R.layout.included_layout});
        // Slots listed here start after 22, so the included binding and the id-mapped views never
        // share a slot.
        sIdToLayout = new SparseIntArray();
        sIdToLayout.put(R.id.radio_group, 23);
        sIdToLayout.put(R.id.radio_button_second, 24);
        sIdToLayout.put(R.id.radio_button_first, 25);
        sIdToLayout.put(R.id.options_layout, 26);
        sIdToLayout.put(R.id.field_view, 27);
        sIdToLayout.put(R.id.item_view_first, 28);
        sIdToLayout.put(R.id.label_first, 29);
        sIdToLayout.put(R.id.item_view_second, 30);
        sIdToLayout.put(R.id.label_second, 31);
        sIdToLayout.put(R.id.label_third, 32);
        sIdToLayout.put(R.id.label_fourth, 33);
        sIdToLayout.put(R.id.label_fifth, 34);
        sIdToLayout.put(R.id.label_sixth, 35);
        sIdToLayout.put(R.id.check_box, 36);
        sIdToLayout.put(R.id.label_seventh, 37);
        sIdToLayout.put(R.id.footer_layout, 38);
        sIdToLayout.put(R.id.label_eighth, 39);
        int counter = sStateA + 41;
        sStateB = counter % 128;
        int parity = counter % 2;
    }

    // Picks onFieldChangeInternal or invalidateInternal from the arithmetic of the three keys
    public static Object dispatch(Object[] args, int left, int right, int salt) {
        int notRight = ~right;
        int notSalt = ~salt;
        int mixed = notSalt | left;
        return left * 1773 + right * -885 + (~(~left | notRight) | ~(notRight | salt) | ~(mixed | right)) * 886
                + (left | ~(right | notSalt)) * -1772 + ~mixed * 886 != 1 ? onFieldChangeInternal(args)
                : invalidateInternal(args);
    }

    /**
     * mapBindings fills a 40-entry array from the view tree using sIncludes and sIdToLayout, so
     * both static tables must be ready first.
     */
    public FormLayoutBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 40, sIncludes, sIdToLayout));
    }

    private FormLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Passes each slot, cast to its view type, to the base class; slot indices must match the
        // tables built in the static initializer or the casts fail.
        super(component, view, (IncludedLayoutBinding) bindings[22], (Button) bindings[16],
                (CustomFieldView) bindings[6], (RadioButton) bindings[25], (RadioGroup) bindings[23],
                (RadioButton) bindings[24], (CheckBox) bindings[36], (CheckBox) bindings[19],
                (LinearLayout) bindings[38], (LinearLayout) bindings[13], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[29], (LinearLayout) bindings[10], (CustomItemView) bindings[28],
                (CustomItemView) bindings[11], (CustomItemView) bindings[30], (Button) bindings[17],
                (Button) bindings[21], (Button) bindings[20], (CustomFieldView) bindings[27],
                (android.widget.TextView) bindings[2], (LinearLayout) bindings[26],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[34],
                (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[35],
                (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[39],
                (android.widget.TextView) bindings[33]);
        // Registers the included binding so it is driven as part of this binding.
        setContainedBinding(includedLayout);
        // Tags are cleared so the binding markers left on bound views during mapping are not
        // mistaken for later state.
        defaultView.setTag(null);
        primaryOptionsView.setTag(null);
        defaultLabel.setTag(null);
        fullInstructionView.setTag(null);
        statusText.setTag(null);
        activeSecondaryView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        fullInstructionLayout = (LinearLayout) bindings[12];
        fullInstructionLayout.setTag(null);
        fullInstructionStepsLayout = (LinearLayout) bindings[14];
        fullInstructionStepsLayout.setTag(null);
        primaryOptionsLayout = (LinearLayout) bindings[15];
        primaryOptionsLayout.setTag(null);
        secondaryOptionsLayout = (LinearLayout) bindings[18];
        secondaryOptionsLayout.setTag(null);
        detailsText = (android.widget.TextView) bindings[4];
        detailsText.setTag(null);
        secondaryHeaderLayout = (LinearLayout) bindings[7];
        secondaryHeaderLayout.setTag(null);
        extraSectionLayout = (LinearLayout) bindings[9];
        extraSectionLayout.setTag(null);
        fullInstructionLabel.setTag(null);
        alternateView.setTag(null);
        alternateLabel.setTag(null);
        defaultHint.setTag(null);
        detailsTitleText.setTag(null);
        detailsView.setTag(null);
        detailsLabel.setTag(null);
        // Associates the root view with this binding.
        setRootTag(view);
        // Goes through dispatch to invalidateInternal, which marks everything dirty and schedules
        // the first bind.
        invalidateAll();
    }

    // Builds a string from bytes, chars or ints through the key table and reflective helpers
    private static void decodeString(char[] chars, byte[] bytes, int offset, int[] ints, Object[] out) {
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            char[] keyChars = sKeyChars;
            Throwable error;
            decode: {
                // With a null key table the remap step is skipped and keyChars stays null.
                if (keyChars != null) {
                    int length = keyChars.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = keyChars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Resolved Method objects are cached in ReflectionCache.methods under
                            // an int key, so lookup by class and name happens only on a cache
                            // miss.
                            Object method = ReflectionCache.methods.get(96501822);
                            if (method == null) {
                                double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(99
                                        - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                                        View.MeasureSpec.getSize(0) + 54, (char) Drawable.resolveOpacity(0, 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(96501822, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    keyChars = mapped;
                }
                // The shift comes from invoking a cached method with sSeedInt; the same value is
                // used for every character of this call.
                int seed = sSeedInt;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methods.get(1295991082);
                    if (method == null) {
                        Class cachedClass = (Class) ReflectionCache.loadClass(308 - TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11, (char) Color.red(0));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy - 1), nameOut);
                        method = cachedClass.getMethod((String) nameOut[0], int.class);
                        ReflectionCache.methods.put(1295991082, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                // Byte path: reads bytes back to front, looks up keyChars at byte + offset and
                // subtracts shift.
                if (sFlagA) {
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // For a length of 3, index 0 reads bytes[2] and index 2 reads bytes[0], so
                        // the result holds the input in reverse order.
                        result[state.index] = (char) (keyChars[bytes[state.length - 1 - state.index] + offset] - shift);
                        try {
                            // The loop body never changes state.index itself, so the loop ends
                            // only when the invoked method advances the shared DecodeState.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(1076070869);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                                        >> 16) + 1504, 19 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1076070869, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                    String decoded = new String(result);
                    int counter = sequenceB + 87;
                    sequenceA = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    out[0] = decoded;
                    return;
                }
                // Char path: same reverse walk, but the key index is char - offset instead of byte
                // + offset.
                if (sFlagB) {
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        result[state.index] = (char) (keyChars[chars[state.length - 1 - state.index] - offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(1076070869);
                            if (method == null) {
                                int classKey = 1504 - View.combineMeasuredStates(0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        19 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1076070869, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                    String decoded = new String(result);
                    int counter = sequenceB + 7;
                    sequenceA = counter % 128;
                    if (counter % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    out[0] = decoded;
                    return;
                }
                // Int path, reached only when both flags are false; unlike the other paths it
                // advances state.index in place.
                state.length = ints.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int counter = sequenceA + 105;
                    sequenceB = counter % 128;
                    int nextIndex;
                    if (counter % 2 == 0) {
                        result[state.index] = (char) (keyChars[ints[state.length >> state.index] + offset] + shift);
                        nextIndex = state.index;
                    } else {
                        result[state.index] = (char) (keyChars[ints[state.length - 1 - state.index] - offset] - shift);
                        nextIndex = state.index + 1;
                    }
                    state.index = nextIndex;
                }
                out[0] = new String(result);
                return;
            }
            // A reflective call wraps the invoked method's exception, so the cause is thrown when
            // present; otherwise the caught error itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchecked, so this method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reached from invalidateAll through dispatch, with args holding only the binding.
     */
    private static Object invalidateInternal(Object[] args) {
        FormLayoutBindingImpl binding = (FormLayoutBindingImpl) args[0];
        synchronized (binding) {
            // Assigns instead of OR-ing: bit 0x80 is part of every mask tested in executeBindings,
            // so it alone forces every group to be recomputed and any other bits are not needed.
            binding.dirtyFlags = 128L;
        }
        // Invalidates the included layout too, so its views are rebound in the same pass.
        binding.includedLayout.invalidateAll();
        binding.requestRebind();
        return null;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        int unused = 2 % 2;
        int counter = sStateA + 71;
        sStateB = counter % 128;
        if (counter % 2 != 0) {
            int primaryOptionsId = BR.showPrimaryOptions;
            throw null;
        }
        if (BR.showPrimaryOptions == variableId) {
            int next = sStateB + 51;
            sStateA = next % 128;
            int parity = next % 2;
            setShowPrimaryOptions((Boolean) variable);
        } else if (BR.showDetails == variableId) {
            setShowDetails((Boolean) variable);
        } else if (BR.showAlternate == variableId) {
            setShowAlternate((Boolean) variable);
        } else if (BR.isActive == variableId) {
            int next = sStateA + 11;
            sStateB = next % 128;
            int parity = next % 2;
            setIsActive((Boolean) variable);
        } else if (BR.showExtraSection == variableId) {
            int next = sStateB + 75;
            sStateA = next % 128;
            if (next % 2 == 0) {
                setShowExtraSection((Boolean) variable);
                throw null;
            }
            setShowExtraSection((Boolean) variable);
        } else {
            if (BR.showMiniInstruction != variableId) {
                return false;
            }
            setShowMiniInstruction((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setShowPrimaryOptions(Boolean showPrimaryOptions) {
        this.showPrimaryOptions = showPrimaryOptions;
        synchronized (this) {
            // Bit 0x2 is tested by the 0x82 and 0x92 masks in executeBindings.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.showPrimaryOptions);
        super.requestRebind();
    }

    @Override
    public final void setShowDetails(Boolean showDetails) {
        this.showDetails = showDetails;
        synchronized (this) {
            // Bit 0x4 feeds the 0x84 details group.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.showDetails);
        super.requestRebind();
    }

    @Override
    public final void setShowAlternate(Boolean showAlternate) {
        this.showAlternate = showAlternate;
        synchronized (this) {
            // Bit 0x8 feeds the 0x88 default and alternate group.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.showAlternate);
        super.requestRebind();
    }

    @Override
    public final void setIsActive(Boolean isActive) {
        this.isActive = isActive;
        synchronized (this) {
            // Bit 0x10 feeds both the status text mask 0x90 and the combined mask 0x92.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isActive);
        super.requestRebind();
    }

    @Override
    public final void setShowExtraSection(Boolean showExtraSection) {
        this.showExtraSection = showExtraSection;
        synchronized (this) {
            // Bit 0x20 feeds the 0xa0 extra section group.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showExtraSection);
        super.requestRebind();
    }

    @Override
    public final void setShowMiniInstruction(Boolean showMiniInstruction) {
        this.showMiniInstruction = showMiniInstruction;
        synchronized (this) {
            // Bit 0x40 feeds the 0xc0 instruction group.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showMiniInstruction);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int unused = 2 % 2;
        int counter = sStateA + 99;
        sStateB = counter % 128;
        if (counter % 2 != 0) {
            super.setLifecycleOwner(lifecycleOwner);
            includedLayout.setLifecycleOwner(lifecycleOwner);
            int trap = 31 / 0;
        } else {
            super.setLifecycleOwner(lifecycleOwner);
            includedLayout.setLifecycleOwner(lifecycleOwner);
        }
    }

    /**
     * Expects args as {binding, localFieldId, changed object, fieldId}, the array onFieldChange
     * builds.
     */
    private static Object onFieldChangeInternal(Object[] args) {
        FormLayoutBindingImpl binding = (FormLayoutBindingImpl) args[0];
        int localFieldId = ((Number) args[1]).intValue();
        Object changed = args[2];
        int fieldId = ((Number) args[3]).intValue();
        int unused = 2 % 2;
        int counter = sStateB + 39;
        sStateA = counter % 128;
        int parity = counter % 2;
        // Local field 0 is the only observed field handled here; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        IncludedLayoutBinding included = (IncludedLayoutBinding) changed;
        // The boolean is boxed on return, which the Boolean cast in onFieldChange relies on.
        boolean handled = binding.onChangeIncludedLayout(fieldId);
        int next = sStateA + 117;
        sStateB = next % 128;
        if (next % 2 != 0) {
            int trap = 30 / 0;
            return handled;
        }
        return handled;
    }

    /**
     * Only a whole-object change (BR._all) of the included layout is taken: it sets bit 0x1 and
     * returns true. Other field ids return false.
     */
    private boolean onChangeIncludedLayout(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showPrimaryOptions = this.showPrimaryOptions;
        Boolean showDetails = this.showDetails;
        Boolean showAlternate = this.showAlternate;
        Boolean isActive = this.isActive;
        Boolean showExtraSection = this.showExtraSection;
        Boolean showMiniInstruction = this.showMiniInstruction;
        int secondaryVisibility;
        int notPrimary;
        int primaryVisibility;
        // 0x92 is invalidate, isActive or showPrimaryOptions; the primary state is needed for the
        // primary group and for the combined active-secondary visibility.
        if ((dirty & 0x92L) != 0L) {
            // safeUnbox treats a null Boolean as false, so unset flags behave as false.
            boolean primary = ViewDataBinding.safeUnbox(showPrimaryOptions);
            if ((dirty & 0x82L) != 0L) {
                dirty |= primary ? 35651584L : 17825792L;
            }
            if (!primary) {
                notPrimary = 1;
            } else {
                notPrimary = 0;
            }
            if ((dirty & 0x92L) != 0L) {
                if (notPrimary != 0) {
                    // Bit 0x20000000 records that primary is off, the only case in which isActive
                    // is read for the combined visibility below.
                    dirty |= 0x20000000L;
                } else {
                    dirty |= 0x10000000L;
                }
            }
            if ((dirty & 0x82L) != 0L) {
                // Visibility codes: 0 is VISIBLE and 8 is GONE; the secondary layouts always take
                // the opposite of the primary ones.
                primaryVisibility = primary ? 0 : 8;
                if (primary) {
                    secondaryVisibility = 8;
                } else {
                    secondaryVisibility = 0;
                }
            } else {
                secondaryVisibility = 0;
                primaryVisibility = 0;
            }
        } else {
            secondaryVisibility = 0;
            notPrimary = 0;
            primaryVisibility = 0;
        }
        // 0x84 is invalidate or showDetails.
        long detailsDirty = dirty & 0x84L;
        String statusTextValue = null;
        int detailsVisibility;
        String detailsTitle;
        if (detailsDirty != 0L) {
            boolean details = ViewDataBinding.safeUnbox(showDetails);
            if (detailsDirty != 0L) {
                dirty |= details ? 2560L : 1280L;
            }
            // Details use 4 (INVISIBLE) rather than GONE, so their space is kept when hidden.
            detailsVisibility = details ? 0 : 4;
            Resources resources;
            int titleId;
            // The title string for the details header is read from resources, one id for shown and
            // one for hidden.
            if (details) {
                resources = detailsTitleText.getResources();
                titleId = R.string.details_title_shown;
            } else {
                resources = detailsTitleText.getResources();
                titleId = R.string.details_title_hidden;
            }
            detailsTitle = resources.getString(titleId);
        } else {
            detailsVisibility = 0;
            detailsTitle = null;
        }
        // 0x88 is invalidate or showAlternate; the alternate views and the default views swap
        // between VISIBLE and GONE.
        long alternateDirty = dirty & 0x88L;
        int defaultVisibility;
        int alternateVisibility;
        if (alternateDirty != 0L) {
            boolean alternate = ViewDataBinding.safeUnbox(showAlternate);
            if (alternateDirty != 0L) {
                dirty |= alternate ? 40960L : 20480L;
            }
            if (alternate) {
                alternateVisibility = 0;
            } else {
                alternateVisibility = 8;
            }
            if (alternate) {
                defaultVisibility = 8;
            } else {
                defaultVisibility = 0;
            }
        } else {
            defaultVisibility = 0;
            alternateVisibility = 0;
        }
        // 0x90 is invalidate or isActive; statusTextValue stays null when this group is clean, but
        // it is then not applied either.
        long activeDirty = dirty & 0x90L;
        if (activeDirty != 0L) {
            boolean active = ViewDataBinding.safeUnbox(isActive);
            if (activeDirty != 0L) {
                if (active) {
                    dirty |= 0x800000L;
                } else {
                    dirty |= 0x400000L;
                }
            }
            statusTextValue = active
                    ? statusText.getResources().getString(R.string.status_active)
                    : statusText.getResources().getString(R.string.status_inactive);
        }
        // 0xa0 is invalidate or showExtraSection; the section is GONE when the flag is false.
        long extraDirty = dirty & 0xa0L;
        int extraSectionVisibility;
        if (extraDirty != 0L) {
            boolean extra = ViewDataBinding.safeUnbox(showExtraSection);
            if (extraDirty != 0L) {
                dirty |= extra ? 131072L : 65536L;
            }
            if (!extra) {
                extraSectionVisibility = 8;
            } else {
                extraSectionVisibility = 0;
            }
        } else {
            extraSectionVisibility = 0;
        }
        // 0xc0 is invalidate or showMiniInstruction; a true flag hides the full instruction views.
        long miniDirty = dirty & 0xc0L;
        int fullInstructionVisibility;
        if (miniDirty != 0L) {
            boolean mini = ViewDataBinding.safeUnbox(showMiniInstruction);
            if (miniDirty != 0L) {
                dirty |= mini ? 134217728L : 67108864L;
            }
            if (mini) {
                fullInstructionVisibility = 8;
            } else {
                fullInstructionVisibility = 0;
            }
        } else {
            fullInstructionVisibility = 0;
        }
        int activeFlag;
        // isActive is read here only when primary is off.
        if ((dirty & 0x20000000L) != 0L) {
            boolean active = ViewDataBinding.safeUnbox(isActive);
            if ((dirty & 0x90L) != 0L) {
                if (active) {
                    dirty |= 0x800000L;
                } else {
                    dirty |= 0x400000L;
                }
            }
            if (active) {
                activeFlag = 1;
            } else {
                activeFlag = 0;
            }
        } else {
            activeFlag = 0;
        }
        long secondaryActiveDirty = dirty & 0x92L;
        int activeSecondaryVisibility;
        if (secondaryActiveDirty != 0L) {
            // The active secondary view shows only when primary is off and isActive is true. For
            // example, showPrimaryOptions false and isActive true give notPrimary 1 and activeFlag
            // 1, so visibility 0. With primary on, activeFlag is reset to 0 and the view is GONE.
            if (notPrimary == 0) {
                activeFlag = 0;
            }
            if (secondaryActiveDirty != 0L) {
                dirty |= activeFlag != 0 ? 524288L : 262144L;
            }
            if (activeFlag == 0) {
                activeSecondaryVisibility = 8;
            } else {
                activeSecondaryVisibility = 0;
            }
        } else {
            activeSecondaryVisibility = 0;
        }
        // Views are touched only for groups whose mask hits, so an unchanged group keeps its
        // current view state.
        if ((dirty & 0x88L) != 0L) {
            defaultView.setVisibility(defaultVisibility);
            defaultLabel.setVisibility(defaultVisibility);
            alternateView.setVisibility(alternateVisibility);
            alternateLabel.setVisibility(alternateVisibility);
            defaultHint.setVisibility(defaultVisibility);
        }
        if ((dirty & 0x82L) != 0L) {
            primaryOptionsView.setVisibility(primaryVisibility);
            primaryOptionsLayout.setVisibility(primaryVisibility);
            secondaryOptionsLayout.setVisibility(secondaryVisibility);
            secondaryHeaderLayout.setVisibility(secondaryVisibility);
        }
        if ((dirty & 0xc0L) != 0L) {
            fullInstructionView.setVisibility(fullInstructionVisibility);
            fullInstructionLayout.setVisibility(fullInstructionVisibility);
            fullInstructionStepsLayout.setVisibility(fullInstructionVisibility);
            fullInstructionLabel.setVisibility(fullInstructionVisibility);
        }
        if ((dirty & 0x90L) != 0L) {
            TextViewBindingAdapter.setText(statusText, statusTextValue);
        }
        if ((0x92L & dirty) != 0L) {
            activeSecondaryView.setVisibility(activeSecondaryVisibility);
        }
        if ((dirty & 0x84L) != 0L) {
            detailsText.setVisibility(detailsVisibility);
            TextViewBindingAdapter.setText(detailsTitleText, detailsTitle);
            detailsView.setVisibility(detailsVisibility);
            detailsLabel.setVisibility(detailsVisibility);
        }
        if ((dirty & 0xa0L) != 0L) {
            extraSectionLayout.setVisibility(extraSectionVisibility);
        }
        // Runs the included layout's pending bindings after this layout's own, within the same
        // pass.
        executeBindingsOn(includedLayout);
    }

    /**
     * Sets the decoder's key table, seed and path flags; both flags set to true make decodeString
     * take the byte path.
     */
    static void initDecoderState() {
        sFlagB = true;
        sFlagA = true;
        sKeyChars = new char[]{};
        sSeedInt = -635250527;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(new Object[]{this, Integer.valueOf(localFieldId), object,
                Integer.valueOf(fieldId)}, 354802, -354802, localFieldId);
    }

    @Override
    public final void invalidateAll() {
        dispatch(new Object[]{this}, 2067066503, -2067066502,
                System.identityHashCode(this));
    }

    // Builds a name from scrambledBytes, subtracting each byte from a running value
    private static void decodeName(int base, short count, int position, Object[] out) {
        int index = position + 4;
        byte[] source = scrambledBytes;
        int last = count * 2;
        int value = base * 4 + 121;
        byte[] result = new byte[last + 1];
        int resultIndex;
        if (source == null) {
            value = last + -index;
            resultIndex = 0;
        } else {
            resultIndex = 0;
        }
        while (true) {
            result[resultIndex] = (byte) value;
            if (resultIndex == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte next = source[index];
            resultIndex++;
            value += -next;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
