/*
 * Binds a state object and a click handler to a layout of rows, check boxes, text views and
 * images, using the data binding library's dirty-flag scheme. Setting the state, setting the
 * handler, a field change on the observed object and invalidateAll each record bits in the long
 * sendPushRegistrationRequest and, apart from the field change, request a rebind. executeBindings
 * later reads and clears those bits under the object lock and pushes only the affected values onto
 * the views, then runs the included child binding. Clicks arrive through eight SnackbarDefaults
 * listeners, each built with this binding and an id from 1 to 8 that matches a case of
 * handleClick, which passes the view and a decoded event name to the current handler. Every string
 * constant here comes from decodeString, which transforms the shared static char table.
 */
package o;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;

/**
 * The superclass constructor receives thirteen typed views from the bindings array, plus the
 * included binding at slot 16. This class keeps the remaining views (slots 0, 6, 7, 10, 12, 15)
 * and the eight click listeners as its own fields.
 */
public final class commonCopy extends ZendeskStorageModule_ProvideAuthProviderFactory implements SnackbarDefaults.findIgnoreUnknownProperties {
    /**
     * Char table that decodeString slices from. It is filled by isCompatVectorFromResourcesEnabled
     * during static initialisation, before any decode runs. If it were null, decodeString would
     * skip its per-char mapping step.
     */
    private static char[] encodedChars;
    private static final byte[] encodedBytes = {};
    private static final int keySeed;
    /**
     * rotationIndex and rotationStep are counters that decodeString advances modulo 128. The
     * parity of each new value picks a branch.
     */
    private static int rotationIndex;
    private static int rotationStep;
    /**
     * ClassifierNamePolicySHORT and wipeDevice are a second pair of counters. Most methods add a
     * constant to one, take the result modulo 128 and store it in the other.
     */
    private static int ClassifierNamePolicySHORT;
    private static int wipeDevice;
    /**
     * Layout description for mapBindings with 19 binding slots. Slot 16 is declared below as an
     * included layout.
     */
    private static final ViewDataBinding.IncludedLayouts isDecoratedIdentitySupported;
    /**
     * Maps two view ids without binding tags to slots 17 and 18, which the constructor casts to
     * LinearLayout.
     */
    private static final SparseIntArray getMaxElevation;
    /**
     * Dirty-flag bitset guarded by synchronized(this). Bit 1 is a field change on the observed
     * object, 2 is a new state, 4 is a new handler and 8 is invalidateAll. The initial -1 has
     * every bit set, so hasPendingBindings reports true before the first bind.
     */
    private long sendPushRegistrationRequest = -1L;
    private final LinearLayout updateHead;
    private final android.widget.TextView statusText;
    private final ImageView UniquePredicate;
    private final android.widget.TextView DeleteKt;
    private final android.widget.TextView printStackTrace;
    private final LinearLayout accessconstructMessage;
    private final View.OnClickListener getPredefinedCategories;
    private final View.OnClickListener setSpanStyles;
    private final View.OnClickListener indexOfKeyframe;
    private final View.OnClickListener TrieNode;
    private final View.OnClickListener setViewTopMarginAndGravity;
    private final View.OnClickListener scheduleImpl;
    private final View.OnClickListener access43200;
    private final View.OnClickListener accessgetDefaultAlphaAndScaleSpringp;

    static {
        keySeed = 207;
        rotationIndex = 0;
        rotationStep = 1;
        ClassifierNamePolicySHORT = 0;
        wipeDevice = 1;
        // Must run before the decodeString call below, because decodeString reads encodedChars.
        isCompatVectorFromResourcesEnabled();
        isDecoratedIdentitySupported = new ViewDataBinding.IncludedLayouts(19);
        int[] params = {};
        byte[] mask = {};
        String[] includes = new String[1];
        Object[] out = new Object[1];
        // The name of the included layout at slot 16 is produced by decodeString rather than
        // written as a literal.
        decodeString(false, params, mask, out);
        includes[0] = ((String) out[0]).intern();
        // Registers one include at binding slot 16 with the given layout resource. The constructor
        // later receives that slot as the getAbsoluteMovementFlags child binding.
        isDecoratedIdentitySupported.setIncludes(0, includes, new int[]{16}, new int[]{TradingR.layout.isCompatVectorFromResourcesEnabled});
        getMaxElevation = new SparseIntArray();
        getMaxElevation.put(TradingR.id.InspectableKt, 17);
        getMaxElevation.put(TradingR.id.D, 18);
        // wipeDevice is 1 at this point, so counter is 28 and ClassifierNamePolicySHORT becomes
        // 28. Since 28 is even, the following branch is not taken.
        int counter = wipeDevice + 27;
        ClassifierNamePolicySHORT = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    // Picks one of the two private helpers below from a mixed boolean-arithmetic expression of the arguments.
    public static Object isValidPerfMetric(Object[] args, int first, int second, int seed) {
        int notFirst = ~first;
        int notSeed = ~seed;
        int mixed = notFirst | notSeed;
        int notSecond = ~second;
        int other = notSeed | notSecond;
        // The whole expression reduces to first + second, whatever the seed. The mixed terms
        // collapse to (first | second) + (first & second), since the majority term splits into
        // (first & second) + (seed & (first ^ second)). invalidateAll passes 870422692 and
        // -870422691, which sum to 1, so findIgnoreUnknownProperties runs. The state setter passes
        // -962689765 and 962689765, which sum to 0, so the Object[] overload of isValidPerfMetric
        // runs.
        return first * -183 + second * -183 + (~(mixed | second) | ~(other | first)) * -184 + (~other | (~(notFirst | notSecond) | ~mixed)) * 184
                + (first | second) * 184 != 1 ? isValidPerfMetric(args) : findIgnoreUnknownProperties(args);
    }

    public commonCopy(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and fills a 19-slot array using the include description
        // and the id-to-slot map. The private constructor then unpacks that array.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 19, isDecoratedIdentitySupported, getMaxElevation));
    }

    private commonCopy(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot indexes fix which view reaches which superclass parameter. Changing the layout's
        // binding tags would shift these casts.
        super(dataBindingComponent, view, (LinearLayout) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (CheckBox) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[14], (CheckBox) bindings[13], (LinearLayout) bindings[18], (CheckBox) bindings[11], (LinearLayout) bindings[17], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (getAbsoluteMovementFlags) bindings[16]);
        // Setting a view's tag to null removes the tag that mapBindings used to find it. Two
        // views, ProtoBufTypeBuilder and UserApiClientshippingAddresses2, instead get a decoded
        // string as their tag.
        this.findIgnoreUnknownProperties.setTag(null);
        this.isValidPerfMetric.setTag(null);
        this.isCompatVectorFromResourcesEnabled.setTag(null);
        View firstTagged = this.ProtoBufTypeBuilder;
        int[] firstParams = {};
        byte[] firstMask = {};
        Object[] firstOut = new Object[1];
        decodeString(false, firstParams, firstMask, firstOut);
        firstTagged.setTag(((String) firstOut[0]).intern());
        this.BuiltInFictitiousFunctionClassFactory.setTag(null);
        this.setIconSize_2.setTag(null);
        this.UserApiClientshippingAddresses1_2.setTag(null);
        View secondTagged = this.UserApiClientshippingAddresses2;
        int[] secondParams = {};
        byte[] secondMask = {};
        Object[] secondOut = new Object[1];
        decodeString(true, secondParams, secondMask, secondOut);
        secondTagged.setTag(((String) secondOut[0]).intern());
        this.setIosMarketParams.setTag(null);
        this.OverwritingInputMerger.setTag(null);
        // Slot 0 is the layout root.
        this.updateHead = (LinearLayout) bindings[0];
        this.updateHead.setTag(null);
        this.statusText = (android.widget.TextView) bindings[10];
        this.statusText.setTag(null);
        this.UniquePredicate = (ImageView) bindings[12];
        this.UniquePredicate.setTag(null);
        this.DeleteKt = (android.widget.TextView) bindings[15];
        this.DeleteKt.setTag(null);
        this.printStackTrace = (android.widget.TextView) bindings[6];
        this.printStackTrace.setTag(null);
        this.accessconstructMessage = (LinearLayout) bindings[7];
        this.accessconstructMessage.setTag(null);
        // Registers the included binding as a child, so this binding can drive its lifecycle and
        // rebinding.
        this.setContainedBinding(this.setRepresentative);
        this.setRootTag(view);
        // The id given to each listener is the case number that handleClick switches on.
        this.getPredefinedCategories = new SnackbarDefaults(this, 8);
        this.setSpanStyles = new SnackbarDefaults(this, 6);
        this.indexOfKeyframe = new SnackbarDefaults(this, 4);
        this.TrieNode = new SnackbarDefaults(this, 2);
        this.setViewTopMarginAndGravity = new SnackbarDefaults(this, 7);
        this.scheduleImpl = new SnackbarDefaults(this, 5);
        this.access43200 = new SnackbarDefaults(this, 3);
        this.accessgetDefaultAlphaAndScaleSpringp = new SnackbarDefaults(this, 1);
        // Must come last, because it sets bit 8 and requests a rebind that uses every field
        // assigned above.
        this.invalidateAll();
    }

    /**
     * Target of invalidateAll. It overwrites the flags with exactly 8 instead of OR-ing, so any
     * pending bits 1, 2 and 4 are dropped. Bit 8 is still inside mask 0xa, so the next
     * executeBindings updates every view and also attaches the fixed click listeners.
     */
    private static Object findIgnoreUnknownProperties(Object[] args) {
        commonCopy binding = (commonCopy) args[0];
        synchronized (binding) {
            binding.sendPushRegistrationRequest = 8L;
        }
        // Invalidates the child too, so a full refresh reaches the included layout.
        binding.setRepresentative.invalidateAll();
        binding.requestRebind();
        return null;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.sendPushRegistrationRequest != 0L) {
                return true;
            }
        }
        if (this.setRepresentative.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        int unused = 2 % 2;
        int counter = ClassifierNamePolicySHORT + 45;
        wipeDevice = counter % 128;
        if (counter % 2 == 0) {
            int stateId = getGuarantyUntil.N;
            throw null;
        }
        if (getGuarantyUntil.N == variableId) {
            this.BuiltInFictitiousFunctionClassFactory((ProtoBuf1) value);
        } else {
            if (getGuarantyUntil.DynamicAnimationViewProperty != variableId) {
                return false;
            }
            this.isValidPerfMetric((getLayoutTransition.BuiltInFictitiousFunctionClassFactory) value);
            // Advances the shared counter pair; the parity is not used after this point.
            int next = ClassifierNamePolicySHORT + 111;
            wipeDevice = next % 128;
            int parity = next % 2;
        }
        return true;
    }

    /**
     * Target of the state setter. It stores the state in the superclass field, marks bit 2,
     * notifies observers of property N and schedules a rebind.
     */
    private static Object isValidPerfMetric(Object[] args) {
        commonCopy binding = (commonCopy) args[0];
        binding.SeparatorsKtinsertEventSeparatorsseparatorState1 = (ProtoBuf1) args[1];
        synchronized (binding) {
            binding.sendPushRegistrationRequest |= 2L;
        }
        binding.notifyPropertyChanged(getGuarantyUntil.N);
        // A static method cannot write super.requestRebind(), so it calls a private instance
        // method that does.
        binding.requestRebindFromSuper();
        return null;
    }

    @Override
    public final void isValidPerfMetric(getLayoutTransition.BuiltInFictitiousFunctionClassFactory handler) {
        this.ChannelKtcollect1 = handler;
        synchronized (this) {
            this.sendPushRegistrationRequest |= 4L;
        }
        this.notifyPropertyChanged(getGuarantyUntil.DynamicAnimationViewProperty);
        super.requestRebind();
    }

    // Rebuilds a string from the shared char table: map every char through a looked-up method,
    // cut out [offset, offset + length), optionally unmask, rotate, reverse and shift it.
    private static void decodeString(boolean reverse, int[] params, byte[] mask, Object[] out) {
        try {
            int unused = 2 % 2;
            // Holds the loop index for the mask pass. It is passed to a reflected method, so the
            // index lives in an object rather than a local.
            getErasedUpperBound position = new getErasedUpperBound();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = encodedChars;
            if (chars != null) {
                // Both branches allocate the same array; the parity only advances the counters.
                int counter = rotationStep + 125;
                rotationIndex = counter % 128;
                char[] mapped;
                int charCount;
                if (counter % 2 != 0) {
                    charCount = chars.length;
                    mapped = new char[charCount];
                } else {
                    charCount = chars.length;
                    mapped = new char[charCount];
                }
                int index = 0;
                // index is incremented only in the else branch, which runs when loopCounter is
                // odd.
                while (index < charCount) {
                    int loopCounter = rotationIndex + 107;
                    rotationStep = loopCounter % 128;
                    if (loopCounter % 2 == 0) {
                        char source = chars[index];
                        char value;
                        try {
                            Object[] args = {(int) source};
                            // The reflected mapping method is cached in a shared map under a fixed
                            // key. The lookup and the getMethod call therefore happen only the
                            // first time, whichever branch runs.
                            Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(239555709);
                            if (method == null) {
                                // The target class comes from a helper called with three computed
                                // arguments. The method name comes from decodeName.
                                Class<?> target = (Class<?>) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(1443
                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        3 - TextUtils.lastIndexOf("", '0'),
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 46079));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) -second, name);
                                method = target.getMethod((String) name[0], int.class);
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(239555709, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                    } else {
                        char source = chars[index];
                        char value;
                        try {
                            Object[] args = {(int) source};
                            Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(239555709);
                            if (method == null) {
                                // Same cached key as the branch above. Only the arithmetic used to
                                // build the lookup arguments differs.
                                int first = 1443 - (KeyEvent.getMaxKeyCode() >> 16);
                                int second = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class<?> target = (Class<?>) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(first,
                                        second,
                                        (char) (46079
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                                byte firstByte = (byte) 0;
                                byte secondByte = (byte) (firstByte + 1);
                                Object[] name = new Object[1];
                                decodeName(firstByte, secondByte, (byte) -secondByte, name);
                                method = target.getMethod((String) name[0], int.class);
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(239555709, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mapped[index] = value;
                        index++;
                    }
                }
                chars = mapped;
            }
            char[] result = new char[length];
            // Cuts out [offset, offset + length) from the mapped table. It throws if that range
            // runs past the table's end.
            System.arraycopy(chars, offset, result, 0, length);
            // Each output char comes from one of two reflected two-int methods. A mask byte of 1
            // picks the first method and any other value picks the second. Both receive the
            // current char and the previous output char, so each result depends on the one before
            // it; the first char is paired with '\0'.
            if (mask != null) {
                char[] masked = new char[length];
                position.BuiltInFictitiousFunctionClassFactory = 0;
                char previous = '\0';
                while (position.BuiltInFictitiousFunctionClassFactory < length) {
                    if (mask[position.BuiltInFictitiousFunctionClassFactory] == 1) {
                        int counter = rotationStep + 43;
                        rotationIndex = counter % 128;
                        int parity = counter % 2;
                        int index = position.BuiltInFictitiousFunctionClassFactory;
                        char source = result[position.BuiltInFictitiousFunctionClassFactory];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) source;
                            // Separate cache keys keep each reflected method distinct in the
                            // shared map.
                            Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-1437533432);
                            if (method == null) {
                                Class<?> target = (Class<?>) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 998, 50 - TextUtils.indexOf("", '0'),
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 64611));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) (second - 1), name);
                                method = target.getMethod((String) name[0], int.class, int.class);
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-1437533432, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[index] = value;
                    } else {
                        int index = position.BuiltInFictitiousFunctionClassFactory;
                        char source = result[position.BuiltInFictitiousFunctionClassFactory];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) source;
                            Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1470903126);
                            if (method == null) {
                                method = ((Class<?>) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(KeyEvent.normalizeMetaState(0)
                                        + 1504, 19 - TextUtils.indexOf("", ""),
                                        (char) ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("", int.class, int.class);
                                TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1470903126, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        masked[index] = value;
                    }
                    // The output just produced becomes the chaining input for the next position.
                    previous = masked[position.BuiltInFictitiousFunctionClassFactory];
                    try {
                        // The loop index is not incremented in this method. The loop relies on
                        // this reflected call, which receives the position holder twice, to move
                        // it forward.
                        Object[] args = {position, position};
                        Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(1614150256);
                        if (method == null) {
                            int first = 99 - ExpandableListView.getPackedPositionType(0L);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class<?>) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(first,
                                    53 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (android.os.Process.getGidForName("") + 1)))
                                    .getMethod("", Object.class, Object.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(1614150256, method);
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
                result = masked;
            }
            int start;
            // Rotates left by rotation places. For example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab": copy[0..1] goes to the end and copy[2..4] moves to the front. A
            // rotation larger than length makes split negative, and arraycopy then throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                start = 0;
                System.arraycopy(result, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, result, split, rotation);
                System.arraycopy(copy, rotation, result, 0, split);
            } else {
                start = 0;
            }
            // Reverses the whole result. Continuing the example, "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    position.BuiltInFictitiousFunctionClassFactory = start;
                    if (position.BuiltInFictitiousFunctionClassFactory >= length) {
                        break;
                    }
                    reversed[position.BuiltInFictitiousFunctionClassFactory] = result[length
                            - position.BuiltInFictitiousFunctionClassFactory - 1];
                    start = position.BuiltInFictitiousFunctionClassFactory + 1;
                }
                result = reversed;
            }
            // Subtracts params[2], the same value as shift, from every char. A shift of 3 turns
            // 'd' (100) into 'a' (97). A shift of zero or less leaves the chars as they are.
            if (shift > 0) {
                int next = 0;
                while (true) {
                    position.BuiltInFictitiousFunctionClassFactory = next;
                    if (position.BuiltInFictitiousFunctionClassFactory >= length) {
                        break;
                    }
                    result[position.BuiltInFictitiousFunctionClassFactory] = (char) (result[position.BuiltInFictitiousFunctionClassFactory]
                            - params[2]);
                    next = position.BuiltInFictitiousFunctionClassFactory + 1;
                }
            }
            out[0] = new String(result);
        } catch (Throwable throwable) {
            // rethrowUnchecked throws whatever it is given. The throw keyword here only satisfies
            // the compiler's flow checks.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int unused = 2 % 2;
        int counter = wipeDevice + 67;
        ClassifierNamePolicySHORT = counter % 128;
        int parity = counter % 2;
        super.setLifecycleOwner(lifecycleOwner);
        this.setRepresentative.setLifecycleOwner(lifecycleOwner);
        int next = wipeDevice + 89;
        ClassifierNamePolicySHORT = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int unused = 2 % 2;
        int counter = ClassifierNamePolicySHORT;
        int next = counter + 99;
        wipeDevice = next % 128;
        if (next % 2 == 0) {
            int fault = 99 / 0;
            if (localFieldId != 0) {
                counter += 21;
                wipeDevice = counter % 128;
                int parity = counter % 2;
                return false;
            }
        } else if (localFieldId != 0) {
            counter += 21;
            wipeDevice = counter % 128;
            int parity = counter % 2;
            return false;
        }
        getAbsoluteMovementFlags flags = (getAbsoluteMovementFlags) object;
        // Returns true only when the changed property is the one that sets bit 1.
        boolean changed = this.isCompatVectorFromResourcesEnabled(fieldId);
        int after = ClassifierNamePolicySHORT + 13;
        wipeDevice = after % 128;
        int parity = after % 2;
        return changed;
    }

    /**
     * Marks bit 1 when the observed object reports property isValidPerfMetric. Bit 1 keeps
     * hasPendingBindings true, but executeBindings checks only masks 0xa and 8 for its own views.
     */
    private boolean isCompatVectorFromResourcesEnabled(int fieldId) {
        if (fieldId == getGuarantyUntil.isValidPerfMetric) {
            synchronized (this) {
                this.sendPushRegistrationRequest |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked step means a setter that runs during binding
        // sets fresh bits, and those bits schedule another pass.
        synchronized (this) {
            dirtyFlags = this.sendPushRegistrationRequest;
            this.sendPushRegistrationRequest = 0L;
        }
        ProtoBuf1 state = this.SeparatorsKtinsertEventSeparatorsseparatorState1;
        getLayoutTransition.BuiltInFictitiousFunctionClassFactory handler = this.ChannelKtcollect1;
        // 0xa is bits 2 and 8, so the views are recomputed when the state was replaced or the
        // whole binding was invalidated.
        long stateFlags = dirtyFlags & 0xaL;
        String headerText = null;
        int enabled = 0;
        String detailText;
        boolean secondChecked;
        int optionVisibility;
        boolean firstChecked;
        int iconVisibility;
        float alpha;
        if (stateFlags != 0L) {
            boolean optionShown;
            boolean iconShown;
            int enabledFlag;
            // A null state yields null texts, unchecked boxes, hidden image and option row, and
            // enabled 0.
            if (state != null) {
                secondChecked = state.UserApiClientshippingAddresses2;
                detailText = state.unshareCollision;
                firstChecked = state.isCompatVectorFromResourcesEnabled;
                iconShown = state.isValidPerfMetric;
                headerText = state.ProtoBufTypeBuilder;
                enabledFlag = state.findIgnoreUnknownProperties ? 1 : 0;
                optionShown = state.BuiltInFictitiousFunctionClassFactory;
            } else {
                detailText = null;
                headerText = null;
                optionShown = false;
                secondChecked = false;
                firstChecked = false;
                iconShown = false;
                enabledFlag = 0;
            }
            // These high bits record which branch each flag took. They are set only in the local
            // copy and are never stored back into the field.
            if (stateFlags != 0L) {
                dirtyFlags |= iconShown ? 512L : 256L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= enabledFlag != 0 ? 128L : 64L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= optionShown ? 32L : 16L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. For example, when the state's enable flag is
            // false, alpha becomes 0.3, the two click rows stop being clickable and
            // ProtoBufTypeBuilder is unchecked.
            iconVisibility = iconShown ? 0 : 8;
            alpha = enabledFlag != 0 ? 1.0F : 0.3F;
            // enabled first holds the option row's visibility (0 or 8). It then takes the enable
            // flag, so both uses rely on this order.
            if (!optionShown) {
                enabled = 8;
            }
            optionVisibility = enabled;
            enabled = enabledFlag;
        } else {
            // These defaults are never applied, because the view updates below sit behind the same
            // 0xa test.
            alpha = 0.0F;
            detailText = null;
            secondChecked = false;
            optionVisibility = 0;
            firstChecked = false;
            iconVisibility = 0;
        }
        if ((0xaL & dirtyFlags) != 0L) {
            // The adapter sets the listener and whether the view is clickable from the enable
            // flag.
            ViewBindingAdapter.setOnClick(this.findIgnoreUnknownProperties, this.access43200, enabled != 0);
            TextViewBindingAdapter.setText(this.isCompatVectorFromResourcesEnabled, headerText);
            CompoundButtonBindingAdapter.setChecked(this.ProtoBufTypeBuilder, enabled != 0);
            this.setIconSize_2.setVisibility(iconVisibility);
            CompoundButtonBindingAdapter.setChecked(this.UserApiClientshippingAddresses1_2, firstChecked);
            CompoundButtonBindingAdapter.setChecked(this.UserApiClientshippingAddresses2, secondChecked);
            TextViewBindingAdapter.setText(this.OverwritingInputMerger, detailText);
            this.accessconstructMessage.setVisibility(optionVisibility);
            ViewBindingAdapter.setOnClick(this.accessconstructMessage, this.indexOfKeyframe, enabled != 0);
            // View.setAlpha exists only from API level 11.
            if (getBuildSdkInt() >= 11) {
                this.isValidPerfMetric.setAlpha(alpha);
                this.isCompatVectorFromResourcesEnabled.setAlpha(alpha);
                this.setIosMarketParams.setAlpha(alpha);
                this.OverwritingInputMerger.setAlpha(alpha);
                this.statusText.setAlpha(alpha);
                this.printStackTrace.setAlpha(alpha);
            }
        }
        // Only bit 8 attaches these listeners, because they never change after construction. The
        // constructor's invalidateAll sets bit 8, so the first pass wires them up.
        if ((dirtyFlags & 8L) != 0L) {
            this.ProtoBufTypeBuilder.setOnClickListener(this.TrieNode);
            this.BuiltInFictitiousFunctionClassFactory.setOnClickListener(this.accessgetDefaultAlphaAndScaleSpringp);
            this.UserApiClientshippingAddresses1_2.setOnClickListener(this.setViewTopMarginAndGravity);
            this.UserApiClientshippingAddresses2.setOnClickListener(this.scheduleImpl);
            this.UniquePredicate.setOnClickListener(this.setSpanStyles);
            this.DeleteKt.setOnClickListener(this.getPredefinedCategories);
        }
        // The included child binds after this binding's own views.
        this.executeBindingsOn(this.setRepresentative);
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        int unused = 2 % 2;
        switch (sourceId) {
            case 1: {
                getLayoutTransition.BuiltInFictitiousFunctionClassFactory handler = this.ChannelKtcollect1;
                if (handler != null) {
                    int[] params = {};
                    byte[] mask = {};
                    Object[] out = new Object[1];
                    decodeString(false, params, mask, out);
                    handler.onViewEvent(view, ((String) out[0]).intern());
                }
                break;
            }
            case 2: {
                getLayoutTransition.BuiltInFictitiousFunctionClassFactory handler = this.ChannelKtcollect1;
                if (handler != null) {
                    int[] params = {};
                    byte[] mask = {};
                    Object[] out = new Object[1];
                    decodeString(false, params, mask, out);
                    handler.onViewEvent(view, ((String) out[0]).intern());
                    return;
                }
                break;
            }
            case 3: {
                getLayoutTransition.BuiltInFictitiousFunctionClassFactory handler = this.ChannelKtcollect1;
                if (handler != null) {
                    int[] params = {};
                    byte[] mask = {};
                    Object[] out = new Object[1];
                    decodeString(true, params, mask, out);
                    handler.onViewEvent(view, ((String) out[0]).intern());
                    return;
                }
                break;
            }
            case 4: {
                getLayoutTransition.BuiltInFictitiousFunctionClassFactory handler = this.ChannelKtcollect1;
                if (handler != null) {
                    int[] params = {};
                    byte[] mask = {};
                    Object[] out = new Object[1];
                    decodeString(false, params, mask, out);
                    handler.onViewEvent(view, ((String) out[0]).intern());
                    return;
                }
                break;
            }
            case 5: {
                getLayoutTransition.BuiltInFictitiousFunctionClassFactory handler = this.ChannelKtcollect1;
                if (handler != null) {
                    int[] params = {};
                    byte[] mask = {};
                    Object[] out = new Object[1];
                    decodeString(true, params, mask, out);
                    handler.onViewEvent(view, ((String) out[0]).intern());
                    return;
                }
                break;
            }
            case 6: {
                getLayoutTransition.BuiltInFictitiousFunctionClassFactory handler = this.ChannelKtcollect1;
                if (handler != null) {
                    int[] params = {};
                    byte[] mask = {};
                    Object[] out = new Object[1];
                    decodeString(true, params, mask, out);
                    handler.onViewEvent(view, ((String) out[0]).intern());
                    return;
                }
                break;
            }
            case 7: {
                getLayoutTransition.BuiltInFictitiousFunctionClassFactory handler = this.ChannelKtcollect1;
                if (handler != null) {
                    // Both parity branches make the same call; only the counters differ.
                    int counter = wipeDevice + 39;
                    ClassifierNamePolicySHORT = counter % 128;
                    if (counter % 2 != 0) {
                        int[] params = {};
                        byte[] mask = {};
                        Object[] out = new Object[1];
                        decodeString(false, params, mask, out);
                        handler.onViewEvent(view, ((String) out[0]).intern());
                        return;
                    }
                    int[] params = {};
                    byte[] mask = {};
                    Object[] out = new Object[1];
                    decodeString(false, params, mask, out);
                    handler.onViewEvent(view, ((String) out[0]).intern());
                    return;
                }
                break;
            }
            case 8: {
                getLayoutTransition.BuiltInFictitiousFunctionClassFactory handler = this.ChannelKtcollect1;
                if (handler != null) {
                    int counter = ClassifierNamePolicySHORT + 99;
                    wipeDevice = counter % 128;
                    if (counter % 2 == 0) {
                        int[] params = {};
                        byte[] mask = {};
                        Object[] out = new Object[1];
                        decodeString(false, params, mask, out);
                        handler.onViewEvent(view, ((String) out[0]).intern());
                        return;
                    }
                    int[] params = {};
                    byte[] mask = {};
                    Object[] out = new Object[1];
                    decodeString(false, params, mask, out);
                    handler.onViewEvent(view, ((String) out[0]).intern());
                    return;
                }
                break;
            }
            default:
                return;
        }
    }

    /**
     * Fills the char table that decodeString reads. The static initialiser calls it before its
     * first decode.
     */
    static void isCompatVectorFromResourcesEnabled() {
        encodedChars = new char[]{};
    }

    @Override
    public final void BuiltInFictitiousFunctionClassFactory(ProtoBuf1 state) {
        // The sum of the two numbers is 0, so the dispatcher stores the state and marks bit 2.
        isValidPerfMetric(new Object[]{this, state}, -962689765, 962689765, System.identityHashCode(this));
    }

    @Override
    public final void invalidateAll() {
        // The sum of the two numbers is 1, so the dispatcher resets the flags to 8 and rebinds
        // everything.
        isValidPerfMetric(new Object[]{this}, 870422692, -870422691, System.identityHashCode(this));
    }

    // Builds a short string from encodedBytes, each byte derived from the previous one.
    private static void decodeName(int lengthSeed, short valueSeed, short indexSeed, Object[] out) {
        int scaledLength = lengthSeed * 4;
        int value = 120 - valueSeed * 3;
        int sourceIndex = indexSeed + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int index;
        if (source == null) {
            value = -value + sourceIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            sourceIndex++;
            if (index == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = -source[sourceIndex] + value;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static state helper trigger the superclass requestRebind on a given instance.
     */
    private void requestRebindFromSuper() {
        super.requestRebind();
    }
}
