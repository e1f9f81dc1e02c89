/*
 * Binds a model object to a layout of five mode buttons, several LinearLayout sections and a
 * title, using Android data binding. The constructor collects the view tree into 26 slots using
 * the static include and ID tables, passes most slots to the superclass, clears view tags and
 * calls invalidateAll. The setters store a value, set a bit in dirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the object's lock, reads the model once, turns
 * booleans into visibilities and applies them, then runs the included binding. The
 * pending-bindings query and the span-styles setter both go through the static ProtoBufTypeBuilder
 * dispatcher, and many methods step static counters that all instances share.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;

/**
 * Concrete binding whose own fields hold the root layout, four section layouts and a title view;
 * the remaining views arrive as superclass fields through the constructor.
 */
public final class MediaPlayerTrackInfo extends isFingerprintDialogNeededForCrypto {

    /**
     * Source of deltas for decodeLiteral: each output byte after the first subtracts the next
     * entry from a running value.
     */
    private static final byte[] dataBytes = {};
    private static final int dataLength;
    /**
     * counterA/counterB and cursorA/cursorB are stepped by adding a constant and keeping the
     * result modulo 128, so they stay in 0..127.
     */
    private static int counterA;
    private static int counterB;
    private static int cursorA;
    private static int cursorB;
    /**
     * decodeChars, decodeKey and the two path flags are filled by the static
     * isCompatVectorFromResourcesEnabled() and read by decodeString to pick its table, its
     * subtracted key and its branch.
     */
    private static char[] decodeChars;
    private static int decodeKey;
    private static boolean useAltPath;
    private static boolean useLookupPath;
    /**
     * Describes the include inside the layout; its size of 26 must match the slot count passed to
     * mapBindings in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view IDs of views found only by ID to their slots, 14 to 25, in the array that
     * mapBindings fills.
     */
    private static final SparseIntArray idToIndex;
    /**
     * Starts with every bit set so all state counts as dirty until invalidateAll sets 0x10; 0x1
     * marks a change in the included binding and 0x2 a new model.
     */
    private long dirtyFlags = -1L;
    /**
     * Root layout from slot 0; the other section layouts come from slots 10, 11, 6, 7 and 8, and
     * titleView from slot 9.
     */
    private final LinearLayout sectionLayoutA;
    private final LinearLayout sectionLayoutB;
    private final LinearLayout footerLayout;
    private final LinearLayout sectionLayoutC;
    private final LinearLayout sectionLayoutD;
    private final LinearLayout sectionLayoutE;
    private final android.widget.TextView titleView;

    static {
        dataLength = 242;
        counterA = 0;
        counterB = 1;
        cursorA = 0;
        cursorB = 1;
        // Must run before decodeString below, because it fills the table, key and branch flags
        // that decodeString reads.
        isCompatVectorFromResourcesEnabled();
        // 26 slots, the same count the constructor gives to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(26);
        byte[] layoutIndexes = {};
        // For any fading edge length below 65536 the shift yields 0, so offset is 127.
        int offset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        String[] layoutNames = new String[1];
        Object[] decoded = new Object[1];
        // decodeString writes its result into decoded[0]; with the flags set above, the byte-index
        // branch runs and adds offset to each index.
        decodeString(null, layoutIndexes, offset, null, decoded);
        layoutNames[0] = ((String) decoded[0]).intern();
        // The include hangs under slot 10, which becomes sectionLayoutB, and its binding goes into
        // slot 13, which the constructor casts to the included binding type.
        includedLayouts.setIncludes(10, layoutNames, new int[]{13},
                new int[]{TradingR.layout.putThread});
        // Slots 14 through 25 follow the 13 slots taken by the tagged views and the include, so
        // the array of 26 is filled exactly.
        idToIndex = new SparseIntArray();
        idToIndex.put(TradingR.id.ViewDataBinding3, 14);
        idToIndex.put(TradingR.id.runningReduce_WyvcNBI_2, 15);
        idToIndex.put(TradingR.id.ViewDataBinding1, 16);
        idToIndex.put(TradingR.id.hasParentQualifiedName, 17);
        idToIndex.put(TradingR.id.getLineHeightSpans, 18);
        idToIndex.put(TradingR.id.DocumentRendererStyleHeader, 19);
        idToIndex.put(TradingR.id.getTypeMappings, 20);
        idToIndex.put(TradingR.id.AmbilWarnaPreference, 21);
        idToIndex.put(TradingR.id.BrazeGeofenceManagerCompaniond, 22);
        idToIndex.put(TradingR.id.BrazeGeofenceManagerCompaniona, 23);
        idToIndex.put(TradingR.id.BrazeGeofenceManagerCompaniong, 24);
        idToIndex.put(TradingR.id.getNodekotlinx_collections_immutable, 25);
        int step = cursorA + 15;
        cursorB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Picks the handler for the given key pair: the pending-bindings query or the span-styles setter.
    public static Object ProtoBufTypeBuilder(Object[] args, int key, int key2, int hash) {
        // The sum is a fixed arithmetic mix of key, key2 and hash; a result of exactly 1 selects
        // storeSpanStyles, and any other value selects findIgnoreUnknownProperties, so each
        // caller's key pair fixes which handler runs.
        int notKey = ~key;
        int mixed = ~(hash | key2);
        return key * -109 + key2 * 111 + (notKey | mixed) * -220 + (mixed | ~(key | key2)) * 220
                + (~(key | ~key2) | ~(notKey | key2)) * 110 != 1
                ? findIgnoreUnknownProperties(args) : storeSpanStyles(args);
    }

    public MediaPlayerTrackInfo(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns the 26-slot array that the private
        // constructor unpacks.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 26, includedLayouts, idToIndex));
    }

    private MediaPlayerTrackInfo(DataBindingComponent dataBindingComponent, View view, Object[] array) {
        // Slot 13 holds the included binding; slots 1 to 5 the five mode buttons; the rest are
        // views found by ID, passed in the order the superclass expects.
        super(dataBindingComponent, view, (android.widget.TextView) array[25],
                (DialogFragmentNavigatorobserver1WhenMappings) array[13],
                (ImageView) array[15], (ImageView) array[16], (android.widget.TextView) array[23],
                (ICustomTabsCallbackDefault) array[1], (ICustomTabsCallbackDefault) array[3],
                (ICustomTabsCallbackDefault) array[4], (ICustomTabsCallbackDefault) array[2],
                (ICustomTabsCallbackDefault) array[5], (getMethodDescriptor) array[14],
                (getRenderConstructorDelegation) array[24], (android.widget.TextView) array[20],
                (LinearLayout) array[12], (android.widget.TextView) array[19], (android.widget.TextView) array[21],
                (android.widget.TextView) array[22], (android.widget.TextView) array[18],
                (android.widget.TextView) array[17]);
        // Registers the include as a child of this binding, so later rebinds and lifecycle changes
        // can reach it.
        this.setContainedBinding(this.isValidPerfMetric);
        // mapBindings finds bound views by their tags; clearing the tags afterwards leaves the
        // views free of them once mapping is done.
        this.unshareCollision.setTag(null);
        this.setIconSize_2.setTag(null);
        this.updateCustomInfoIndex.setTag(null);
        this.UserApiClientshippingAddresses1_2.setTag(null);
        this.UserApiClientshippingAddresses2.setTag(null);
        this.setRepresentative.setTag(null);
        this.sectionLayoutA = (LinearLayout) array[0];
        this.sectionLayoutA.setTag(null);
        this.sectionLayoutB = (LinearLayout) array[10];
        this.sectionLayoutB.setTag(null);
        this.footerLayout = (LinearLayout) array[11];
        this.footerLayout.setTag(null);
        this.sectionLayoutC = (LinearLayout) array[6];
        this.sectionLayoutC.setTag(null);
        this.sectionLayoutD = (LinearLayout) array[7];
        this.sectionLayoutD.setTag(null);
        this.sectionLayoutE = (LinearLayout) array[8];
        this.sectionLayoutE.setTag(null);
        this.titleView = (android.widget.TextView) array[9];
        this.titleView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        this.setRootTag(view);
        // Replaces the initial all-ones dirtyFlags with 16 and schedules the first full bind.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the 0x10 bit, which lies inside the 0x12 mask that executeBindings tests, so
            // the next pass recomputes every derived value.
            this.dirtyFlags = 16L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately.
        this.isValidPerfMetric.invalidateAll();
        this.requestRebind();
    }

    private static Object findIgnoreUnknownProperties(final Object[] array) {
        // Reports true if this binding has any dirty bit set; otherwise it defers to the include.
        // The lock covers only the read of dirtyFlags.
        final MediaPlayerTrackInfo mediaPlayerTrackInfo = (MediaPlayerTrackInfo) array[0];
        pending: {
            synchronized (mediaPlayerTrackInfo) {
                if (mediaPlayerTrackInfo.dirtyFlags == 0L) {
                    break pending;
                }
            }
            return true;
        }
        if (mediaPlayerTrackInfo.isValidPerfMetric.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Builds a string by mapping the given index array through the character table into out[0].
    private static void decodeString(final char[] charIndexes, final byte[] byteIndexes, final int offset,
                                     final int[] intIndexes, final Object[] out) {
        try {
            int unused = 2 % 2;
            CipherCursor state = new CipherCursor();
            // A null table skips the remapping and is used as it stands.
            char[] table = decodeChars;
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                int counter = counterA + 59;
                counterB = counter % 128;
                int parity = counter % 2;
                // Each table char goes through a static method found by reflection once and cached
                // in the shared indexOfKeyframe map under a fixed integer key; later calls reuse
                // the cached Method.
                for (int index = 0; index < length; index++) {
                    int step = counterA + 123;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(96501822);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric((complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 99,
                                    54 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getMethod("", int.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(96501822, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                table = mapped;
            }
            // decodeKey is turned by a second cached static method into intValue, which is
            // subtracted from every output char.
            int key = decodeKey;
            int intValue;
            try {
                Object[] args = {key};
                Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1295991082);
                if (method == null) {
                    Class lookupClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                            TextUtils.getTrimmedLength("") + 308, 10 - MotionEvent.axisFromString(""),
                            (char) Gravity.getAbsoluteGravity(0, 0));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] methodName = new Object[1];
                    // The method name for this lookup comes from decodeLiteral, which writes it
                    // into methodName[0].
                    decodeLiteral(zero, zeroCopy, (byte) zeroCopy, methodName);
                    method = lookupClass.getMethod((String) methodName[0], int.class);
                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1295991082, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Throwable failure;
            failed: {
                // useLookupPath selects the byte-index branch; otherwise useAltPath selects the
                // char-index branch; otherwise the int-index branch runs. With the values set in
                // isCompatVectorFromResourcesEnabled(), the byte branch is taken.
                if (!useLookupPath) {
                    if (useAltPath) {
                        int step = counterB + 91;
                        counterA = step % 128;
                        int stepParity = step % 2;
                        state.isValidPerfMetric = charIndexes.length;
                        char[] result = new char[state.isValidPerfMetric];
                        state.isCompatVectorFromResourcesEnabled = 0;
                        while (state.isCompatVectorFromResourcesEnabled < state.isValidPerfMetric) {
                            // Indexes are read in reverse: with three indexes, output position 0
                            // reads charIndexes[2]. This branch subtracts offset from each index,
                            // while the byte branch adds it.
                            result[state.isCompatVectorFromResourcesEnabled] = (char) (table[charIndexes[state.isValidPerfMetric - 1
                                    - state.isCompatVectorFromResourcesEnabled] - offset] - intValue);
                            try {
                                // This loop has no increment of its own, so it ends only when this
                                // call advances state.isCompatVectorFromResourcesEnabled.
                                Object[] args = {state, state};
                                Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1076070869);
                                if (method == null) {
                                    int classKey = (android.os.Process.myPid() >> 22) + 1504;
                                    int classKey2 = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(classKey, classKey2,
                                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1076070869, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // The failure is kept and the labeled block is left, so the shared
                                // code after it can unwrap and rethrow.
                                failure = e;
                                break failed;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    state.isValidPerfMetric = intIndexes.length;
                    char[] result = new char[state.isValidPerfMetric];
                    state.isCompatVectorFromResourcesEnabled = 0;
                    while (state.isCompatVectorFromResourcesEnabled < state.isValidPerfMetric) {
                        int step = counterA + 45;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        // Same reverse lookup as the char branch, but this branch increments the
                        // position itself and makes no reflective call.
                        result[state.isCompatVectorFromResourcesEnabled] = (char) (table[intIndexes[state.isValidPerfMetric - 1
                                - state.isCompatVectorFromResourcesEnabled] - offset] - intValue);
                        state.isCompatVectorFromResourcesEnabled++;
                    }
                    out[0] = new String(result);
                    return;
                }
                state.isValidPerfMetric = byteIndexes.length;
                char[] result = new char[state.isValidPerfMetric];
                state.isCompatVectorFromResourcesEnabled = 0;
                while (true) {
                    if (state.isCompatVectorFromResourcesEnabled >= state.isValidPerfMetric) {
                        out[0] = new String(result);
                        return;
                    }
                    // Position 0 reads the last byte index; offset is added here before the table
                    // lookup.
                    result[state.isCompatVectorFromResourcesEnabled] = (char) (table[byteIndexes[state.isValidPerfMetric - 1
                            - state.isCompatVectorFromResourcesEnabled] + offset] - intValue);
                    try {
                        Object[] args = {state, state};
                        Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1076070869);
                        if (method == null) {
                            method = ((Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1504
                                    - (android.os.Process.myTid() >> 22), 18 - TextUtils.indexOf("", '0', 0),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                    .getMethod("", Object.class, Object.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1076070869, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
            }
            // Unwraps the reflective wrapper so callers see the exception thrown inside the
            // invoked method.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow$ always throws, so this line never completes normally; the throw statement
            // only satisfies the compiler.
            throw rethrow$(thrown);
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        int unused = 2 % 2;
        int step = cursorB + 73;
        cursorA = step % 128;
        if (step % 2 != 0) {
            int variableId = getGuarantyUntil.getNameOrBuilderList;
            ((Object) null).hashCode();
            throw null;
        }
        boolean handled;
        // Dispatches on the variable ID: one ID sets the model, one the span-styles Boolean, one
        // the ProtoBufTypeBuilder value; an unknown ID returns false so the caller can try
        // elsewhere. A value of the wrong type fails its cast.
        if (getGuarantyUntil.getNameOrBuilderList == n) {
            this.isCompatVectorFromResourcesEnabled((RgbExternalSyntheticLambda0) o);
            handled = true;
        } else if (getGuarantyUntil.I == n) {
            BuiltInFictitiousFunctionClassFactory((Boolean) o);
            handled = true;
        } else {
            int thirdVariableId = getGuarantyUntil.DynamicAnimationViewProperty;
            handled = false;
            if (thirdVariableId == n) {
                int innerStep = cursorB + 5;
                cursorA = innerStep % 128;
                int innerParity = innerStep % 2;
                ProtoBufTypeBuilder((getScrapOrCachedViewForId.isValidPerfMetric) o);
                if (innerParity != 0) {
                    int zeroDivision = 18 / 0;
                }
                handled = true;
            }
        }
        int endStep = cursorA + 3;
        cursorB = endStep % 128;
        int endParity = endStep % 2;
        return handled;
    }

    @Override
    public final void isCompatVectorFromResourcesEnabled(final RgbExternalSyntheticLambda0 indexOfKeyframe) {
        // Bit 0x2 lies inside the 0x12 mask, so the next executeBindings recomputes every view
        // value from this model.
        this.indexOfKeyframe = indexOfKeyframe;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(getGuarantyUntil.getNameOrBuilderList);
        super.requestRebind();
    }

    private static Object storeSpanStyles(final Object[] array) {
        // array[0] is the binding and array[1] the new Boolean; the value is only stored, with no
        // dirty bit set and no rebind requested.
        final MediaPlayerTrackInfo mediaPlayerTrackInfo = (MediaPlayerTrackInfo) array[0];
        final Boolean setSpanStyles = (Boolean) array[1];
        final int n = 2 % 2;
        int step = cursorA + 37;
        cursorB = step % 128;
        int parity = step % 2;
        mediaPlayerTrackInfo.setSpanStyles = setSpanStyles;
        int endStep = cursorB + 11;
        cursorA = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final void ProtoBufTypeBuilder(final getScrapOrCachedViewForId.isValidPerfMetric getMaxElevation) {
        final int n = 2 % 2;
        int step = cursorB + 71;
        cursorA = step % 128;
        int parity = step % 2;
        // Only stores the value; no dirty bit is set and no rebind is requested here.
        this.getMaxElevation = getMaxElevation;
        int endStep = cursorB + 47;
        cursorA = endStep % 128;
        if (endStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        final int n = 2 % 2;
        int step = cursorB + 107;
        cursorA = step % 128;
        int parity = step % 2;
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes LiveData with the same owner as this binding.
        this.isValidPerfMetric.setLifecycleOwner(lifecycleOwner);
        int endStep = cursorB + 1;
        cursorA = endStep % 128;
        int endParity = endStep % 2;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        int unused = 2 % 2;
        // Local field ID 0 is the only field observed here, the included binding; changes to any
        // other field are ignored.
        if (n != 0) {
            int step = cursorA + 15;
            cursorB = step % 128;
            int parity = step % 2;
            return false;
        }
        DialogFragmentNavigatorobserver1WhenMappings includedBinding = (DialogFragmentNavigatorobserver1WhenMappings) o;
        // n2 is the property ID of the change; the private overload decides whether it marks this
        // binding dirty.
        boolean changed = findIgnoreUnknownProperties(n2);
        int endStep = cursorA + 81;
        cursorB = endStep % 128;
        if (endStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return changed;
    }

    private boolean findIgnoreUnknownProperties(final int n) {
        // Only this one property ID sets 0x1. That bit lies outside the 0x12 mask, so a pass it
        // triggers skips this binding's own views but still runs the include.
        if (n == getGuarantyUntil.isValidPerfMetric) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes the flags and clears them under the lock, so a change that arrives during
            // binding is kept for the next pass and not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final RgbExternalSyntheticLambda0 indexOfKeyframe = this.indexOfKeyframe;
        // 0x12 joins the model bit 0x2 and the full-invalidate bit 0x10; either one forces all
        // derived values to be recomputed.
        final long changed = dirtyFlags & 0x12L;
        String titleText = null;
        int footerVisibility;
        int sectionBVisibility;
        int rowVisibility;
        boolean modeIs3;
        int sectionCVisibility;
        boolean modeIs2;
        boolean modeIs0;
        int sectionDVisibility;
        int sectionEVisibility;
        boolean modeIs4;
        boolean modeIs1;
        if (changed != 0L) {
            boolean showFooter;
            boolean showSectionB;
            boolean showRow;
            int mode;
            boolean showSectionC;
            boolean showSectionD;
            // With no model, everything falls back to false, mode 0 and a null title, so the
            // mode-0 button is checked and the optional sections are hidden.
            if (indexOfKeyframe != null) {
                mode = indexOfKeyframe.unshareCollision();
                showSectionC = indexOfKeyframe.setRepresentative();
                showSectionD = indexOfKeyframe.getMaxElevation();
                titleText = indexOfKeyframe.UserApiClientshippingAddresses2();
                // The section-B flag comes from a static dispatcher on the model class keyed by
                // integers and the model's identity hash, cast to Boolean.
                showSectionB = (Boolean) RgbExternalSyntheticLambda0.isValidPerfMetric(new Object[]{indexOfKeyframe},
                        -1222067435, 1222067437, System.identityHashCode(indexOfKeyframe));
                showRow = indexOfKeyframe.accessgetDefaultAlphaAndScaleSpringp();
                showFooter = indexOfKeyframe.SeparatorsKtinsertEventSeparatorsseparatorState1();
            } else {
                titleText = null;
                showFooter = false;
                showSectionB = false;
                showRow = false;
                mode = 0;
                showSectionC = false;
                showSectionD = false;
            }
            if (changed != 0L) {
                // These ORs only add bits above 0x10 to the local snapshot; the later tests use
                // the 0x12 mask, so the added bits do not change what is applied.
                dirtyFlags |= showSectionC ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= showSectionD ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= showSectionB ? 64L : 32L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= showRow ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= showFooter ? 4096L : 2048L;
            }
            // Exactly one of the five flags is true for modes 0 to 4; any other mode leaves every
            // mode button unchecked.
            modeIs0 = mode == 0;
            modeIs4 = mode == 4;
            modeIs1 = mode == 1;
            modeIs2 = mode == 2;
            modeIs3 = mode == 3;
            // 0 is View.VISIBLE and 8 is View.GONE, the values setVisibility expects.
            sectionCVisibility = showSectionC ? 0 : 8;
            sectionDVisibility = showSectionD ? 0 : 8;
            int titleMissing;
            if (titleText == null) {
                titleMissing = 1;
            } else {
                titleMissing = 0;
            }
            sectionBVisibility = showSectionB ? 0 : 8;
            rowVisibility = showRow ? 0 : 8;
            footerVisibility = showFooter ? 0 : 8;
            if ((dirtyFlags & 0x12L) != 0L) {
                dirtyFlags |= titleMissing != 0 ? 256L : 128L;
            }
            // Section E is shown whenever a title exists, even an empty one; only a null title
            // hides it.
            sectionEVisibility = titleMissing != 0 ? 8 : 0;
        } else {
            // These defaults are never applied, because the view updates below are guarded by the
            // same mask.
            footerVisibility = 0;
            sectionBVisibility = 0;
            rowVisibility = 0;
            modeIs3 = false;
            sectionCVisibility = 0;
            modeIs2 = false;
            modeIs0 = false;
            sectionDVisibility = 0;
            sectionEVisibility = 0;
            modeIs4 = false;
            modeIs1 = false;
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // Mode to button: 0 goes to unshareCollision, 2 to setIconSize_2, 3 to
            // updateCustomInfoIndex, 1 to UserApiClientshippingAddresses1_2 and 4 to
            // UserApiClientshippingAddresses2.
            CompoundButtonBindingAdapter.setChecked(this.unshareCollision, modeIs0);
            CompoundButtonBindingAdapter.setChecked(this.setIconSize_2, modeIs2);
            CompoundButtonBindingAdapter.setChecked(this.updateCustomInfoIndex, modeIs3);
            CompoundButtonBindingAdapter.setChecked(this.UserApiClientshippingAddresses1_2, modeIs1);
            CompoundButtonBindingAdapter.setChecked(this.UserApiClientshippingAddresses2, modeIs4);
            this.setRepresentative.setVisibility(rowVisibility);
            this.sectionLayoutB.setVisibility(sectionBVisibility);
            this.footerLayout.setVisibility(footerVisibility);
            this.sectionLayoutC.setVisibility(sectionCVisibility);
            this.sectionLayoutD.setVisibility(sectionDVisibility);
            this.sectionLayoutE.setVisibility(sectionEVisibility);
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // Runs on every pass regardless of the mask, so a change inside the include, marked by
        // 0x1, still reaches its views.
        this.executeBindingsOn(this.isValidPerfMetric);
    }

    static void isCompatVectorFromResourcesEnabled() {
        // Both flags are set, so decodeString takes its byte-index branch; the empty table is
        // mapped to an empty table.
        MediaPlayerTrackInfo.useAltPath = true;
        MediaPlayerTrackInfo.useLookupPath = true;
        MediaPlayerTrackInfo.decodeChars = new char[] {};
        MediaPlayerTrackInfo.decodeKey = -635250228;
    }

    @Override
    public final void BuiltInFictitiousFunctionClassFactory(final Boolean setspanStyles) {
        // The key pair routes the call to storeSpanStyles; the dispatcher's result is discarded.
        ProtoBufTypeBuilder(new Object[] { this, setspanStyles }, 1379112046, -1379112045, System.identityHashCode(this));
    }

    @Override
    public final boolean hasPendingBindings() {
        // Relies on the key pair choosing findIgnoreUnknownProperties, the only handler that
        // returns a Boolean.
        return (Boolean) ProtoBufTypeBuilder(new Object[] { this }, 904528867, -904528867, System.identityHashCode(this));
    }

    // Builds a short string from the running sum of the data bytes into out[0].
    private static void decodeLiteral(final byte first, final short second, final short third, final Object[] array) {
        // The start index, start value and length are linear in the arguments; for example second
        // = -2 gives a length of 1 + 4 = 5 bytes.
        int index = 4 - first * 3;
        int value = 121 - third * 4;
        final int length = 1 - second * 2;
        final byte[] source = MediaPlayerTrackInfo.dataBytes;
        final byte[] result = new byte[length];
        int position;
        // With no source array, the start value is taken from the index and the length instead.
        if (source == null) {
            position = 0;
            value = index + -length;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char equals
                // its byte masked to 0..255.
                array[0] = new String(result, 0);
                return;
            }
            // Each step subtracts the next source byte, so the output is a running difference that
            // starts from value.
            value += -source[index];
            index++;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, leaves without a
     * throws clause; the RuntimeException return type lets callers write throw rethrow$(t).
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable t) throws T {
        throw (T) t;
    }
}
