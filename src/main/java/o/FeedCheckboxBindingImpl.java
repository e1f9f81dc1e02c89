/*
 * Binds a FeedCheckboxModel to a feed checkbox layout: the public constructor gathers 34 views,
 * and setting a new model sets a dirty bit and requests a rebind. When executeBindings runs,
 * dispatchBindings hands the binding to applyBindings, which snapshots and clears dirtyFlags under
 * the object's lock, reads the model's values and pushes them into two radio buttons, several text
 * views, one container's visibility and six containers' content descriptions. Two of the text
 * values come from decodeString, which calls helper methods found by reflection and cached in the
 * shared TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe map, with decodeLookupName
 * building their names. The static counters sCursor, sCursorSeed, sBindingCursor and
 * sBindingCursorSeed are shared by all instances and advanced by several methods.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public final class FeedCheckboxBindingImpl extends LocalViewModelStoreOwner {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Seed for decodeString, set by initDecodeSeed as the first step of the static block; it feeds
     * both the initial character transform and every per-character helper call.
     */
    private static long decodeSeed;
    /**
     * Maps view ids to slot indexes in the array built by mapBindings; the static block fills
     * slots 18 to 33, and mapBindings fills the remaining slots from the layout.
     */
    private static final SparseIntArray byteArrayToLong;
    /**
     * Byte source read by decodeLookupName, which adds successive bytes to a running value.
     */
    private static final byte[] encodedBytes;
    private static final int keyLength = 181;
    /**
     * The four cursor fields are shared counters, each reduced modulo 128 whenever it is written.
     */
    private static int sCursor = 0;
    private static int sCursorSeed = 1;
    private static int sBindingCursor = 0;
    private static int sBindingCursorSeed = 1;
    /**
     * Bit set of pending updates: bit 1 marks a new model and bit 4 a full invalidation; it holds
     * -1 only until the constructor's invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView11;
    private final LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final LinearLayout mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final LinearLayout mboundView5;
    private final android.widget.TextView mboundView6;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView9;

    static {
        // Runs first so decodeSeed is set before any decoding can happen.
        initDecodeSeed();
        encodedBytes = new byte[]{};
        includedLayouts = null;
        // Each entry pairs a view id with its slot, so mapBindings places, for example, the view
        // with id TradingR.id.n at objArr[18].
        byteArrayToLong = new SparseIntArray();
        byteArrayToLong.put(TradingR.id.n, 18);
        byteArrayToLong.put(TradingR.id.FloatingBannerData, 19);
        byteArrayToLong.put(TradingR.id.l, 20);
        byteArrayToLong.put(TradingR.id.get_supertypes, 21);
        byteArrayToLong.put(TradingR.id.removeSizePrefix, 22);
        byteArrayToLong.put(TradingR.id.i, 23);
        byteArrayToLong.put(TradingR.id.o, 24);
        byteArrayToLong.put(TradingR.id.p, 25);
        byteArrayToLong.put(TradingR.id.checkDDay, 26);
        byteArrayToLong.put(TradingR.id.getChildSessionIds, 27);
        byteArrayToLong.put(TradingR.id.r, 28);
        byteArrayToLong.put(TradingR.id.DeserializedCallableMemberDescriptor, 29);
        byteArrayToLong.put(TradingR.id.getNameOrBuilderList, 30);
        byteArrayToLong.put(TradingR.id.placeWithLayer_aW_9_wM_2, 31);
        byteArrayToLong.put(TradingR.id.getOnNext, 32);
        byteArrayToLong.put(TradingR.id.LoaderManagerImplLoaderViewModel, 33);
        // With the starting seed of 1 this gives 10, so sBindingCursor becomes 10 and the
        // odd-value branch is not taken.
        int i = sBindingCursorSeed + 9;
        sBindingCursor = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Forwards to applyBindings; the key, inverseKey and identity arguments are not read.
     */
    public static Object dispatchBindings(Object[] args, int key, int inverseKey, int identity) {
        return applyBindings(args);
    }

    // Decodes an obfuscated string; each character step runs through reflectively resolved helpers cached by key.
    private static void decodeString(int offset, char[] input, Object[] out) {
        // Any failure, including an exception from a helper, leaves through rethrow$ without being
        // wrapped.
        try {
            int unused = 2 % 2;
            // Holds the loop index in isCompatVectorFromResourcesEnabled and the output position
            // in BuiltInFictitiousFunctionClassFactory; the same object is later handed to the
            // second helper.
            lambdanull197com_dalronia_cloud_KSCertificateManagerExt state = new lambdanull197com_dalronia_cloud_KSCertificateManagerExt();
            // The initial transform is keyed on decodeSeed xor a fixed constant; the first four
            // characters of its result act as a key and are left out of the output.
            char[] chars = lambdanull197com_dalronia_cloud_KSCertificateManagerExt.isCompatVectorFromResourcesEnabled(decodeSeed
                    ^ 0xaffb532e2249ab5eL, input, offset);
            // Starting at 4 skips the four key characters.
            state.isCompatVectorFromResourcesEnabled = 4;
            int step = sCursorSeed + 123;
            sCursor = step % 128;
            while (true) {
                int stepParity = step % 2;
                // The loop ends only when the state's index reaches the array length; nothing in
                // this method changes that index, so it moves only through the second helper,
                // which receives the state.
                if (state.isCompatVectorFromResourcesEnabled >= chars.length) {
                    break;
                }
                int next = sCursor + 95;
                sCursorSeed = next % 128;
                int nextParity = next % 2;
                state.BuiltInFictitiousFunctionClassFactory = state.isCompatVectorFromResourcesEnabled - 4;
                int index = state.isCompatVectorFromResourcesEnabled;
                // Each character is combined with one of the four key characters in turn: index 4
                // uses chars[0], 5 uses chars[1], 8 uses chars[0] again; its output position is
                // the index minus 4.
                long mixed = chars[state.isCompatVectorFromResourcesEnabled]
                        ^ chars[state.isCompatVectorFromResourcesEnabled % 4];
                long position = state.BuiltInFictitiousFunctionClassFactory;
                long seed = decodeSeed;
                Throwable failure;
                invoke: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        // The helper method is looked up once under this integer key and reused
                        // from the shared cache on every later call.
                        Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(886304751);
                        if (method == null) {
                            int classKey = (ViewConfiguration.getEdgeSlop() >> 16) + 1443;
                            float maxVolume = AudioTrack.getMaxVolume();
                            // The helper class is resolved from arguments computed from system
                            // values, and the method found on it takes three longs: the mixed
                            // value, the position and the seed.
                            Class helperClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(classKey,
                                    5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (46078 - (ViewConfiguration.getTouchSlop() >> 8)));
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            decodeLookupName(zero, start, (byte) (start + 1), name);
                            method = helperClass.getMethod((String) name[0], long.class, long.class, long.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(886304751, method);
                        }
                        // Invoking with a null receiver calls the helper as a static method; the
                        // returned character then replaces the encoded one at the same index.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invoke;
                    }
                    chars[index] = decoded;
                    try {
                        // Passes the state twice to a second cached helper that takes two Objects.
                        Object[] args = {state, state};
                        Object method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(-789587392);
                        if (method == null) {
                            Class helperClass = (Class) TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(TextUtils.indexOf("",
                                    '0', 0) + 1081, (ViewConfiguration.getTouchSlop() >> 8) + 10,
                                    (char) View.MeasureSpec.getSize(0));
                            byte zero = (byte) 0;
                            byte start = (byte) zero;
                            Object[] name = new Object[1];
                            decodeLookupName(zero, start, (byte) start, name);
                            method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                            TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(-789587392, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invoke;
                    }
                    step = sCursor + 59;
                    sCursorSeed = step % 128;
                    continue;
                }
                // A reflective call wraps the helper's own exception, so its cause is rethrown
                // when present and the throwable itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key characters; a 9-character array yields a 5-character string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow$ throws the checked throwable unchanged while the compiler treats the
            // expression as a RuntimeException.
            throw rethrow$(thrown);
        }
    }

    /**
     * Collects 34 view slots; slots 18 to 33 come through byteArrayToLong, and includedLayouts is
     * null so no included layouts are mapped.
     */
    public FeedCheckboxBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 34, includedLayouts, byteArrayToLong));
    }

    private FeedCheckboxBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes the id-mapped views and slots 1, 2, 8, 10 and 14 to the parent as named fields;
        // these slot numbers must match the map built in the static block.
        super(dataBindingComponent, view, (android.widget.TextView) objArr[30], (RadioGroup) objArr[23], (RadioButton) objArr[1], (LinearLayout) objArr[21], (RadioButton) objArr[2], (ICustomTabsCallbackDefault) objArr[20], (ICustomTabsCallbackDefault) objArr[19], (getMethodDescriptor) objArr[18], (ImageView) objArr[24], (android.widget.TextView) objArr[25], (getRenderConstructorDelegation) objArr[28], (LinearLayout) objArr[27], (LinearLayout) objArr[22], (android.widget.TextView) objArr[32], (LinearLayout) objArr[31], (RecyclerView) objArr[33], (android.widget.TextView) objArr[29], (android.widget.TextView) objArr[26], (android.widget.TextView) objArr[14], (android.widget.TextView) objArr[10], (android.widget.TextView) objArr[8]);
        // Clearing the tags removes the binding tags the layout used to locate these views.
        isValidPerfMetric.setTag(null);
        findIgnoreUnknownProperties.setTag(null);
        mboundView0 = (LinearLayout) objArr[0];
        mboundView0.setTag(null);
        mboundView11 = (LinearLayout) objArr[11];
        mboundView11.setTag(null);
        mboundView12 = (LinearLayout) objArr[12];
        mboundView12.setTag(null);
        mboundView13 = (android.widget.TextView) objArr[13];
        mboundView13.setTag(null);
        mboundView15 = (LinearLayout) objArr[15];
        mboundView15.setTag(null);
        mboundView16 = (android.widget.TextView) objArr[16];
        mboundView16.setTag(null);
        mboundView17 = (android.widget.TextView) objArr[17];
        mboundView17.setTag(null);
        mboundView3 = (LinearLayout) objArr[3];
        mboundView3.setTag(null);
        mboundView4 = (android.widget.TextView) objArr[4];
        mboundView4.setTag(null);
        mboundView5 = (LinearLayout) objArr[5];
        mboundView5.setTag(null);
        mboundView6 = (android.widget.TextView) objArr[6];
        mboundView6.setTag(null);
        mboundView7 = (LinearLayout) objArr[7];
        mboundView7.setTag(null);
        mboundView9 = (LinearLayout) objArr[9];
        mboundView9.setTag(null);
        setSpanStyles.setTag(null);
        scheduleImpl.setTag(null);
        indexOfKeyframe.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 4 so the first binding pass writes every view.
        invalidateAll();
    }

    /**
     * Marks everything stale with bit 4 and asks for a rebind; the lock is the same one
     * applyBindings takes when it reads the flags.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts two variable ids: one stores the model through isCompatVectorFromResourcesEnabled,
     * the other stores the handler through ProtoBufTypeBuilder; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        int unused = 2 % 2;
        int step = sBindingCursor + 107;
        sBindingCursorSeed = step % 128;
        int stepParity = step % 2;
        if (getGuarantyUntil.getNameOrBuilderList == variableId) {
            isCompatVectorFromResourcesEnabled((FeedCheckboxModel) variable);
        } else {
            if (getGuarantyUntil.DynamicAnimationViewProperty != variableId) {
                return false;
            }
            int next = sBindingCursorSeed + 3;
            sBindingCursor = next % 128;
            int nextParity = next % 2;
            ProtoBufTypeBuilder((isbDefaultRemoveDialogMode.isCompatVectorFromResourcesEnabled) variable);
            if (nextParity != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
        int next = sBindingCursorSeed + 119;
        sBindingCursor = next % 128;
        int nextParity = next % 2;
        return true;
    }

    /**
     * Stores the model, sets dirty bit 1, notifies observers of the property, then requests a
     * rebind; from dirtyFlags 0 the next pass sees 1 & 5 = 1 and rewrites every model-driven view.
     */
    @Override
    public final void isCompatVectorFromResourcesEnabled(FeedCheckboxModel model) {
        this.isDecoratedIdentitySupported = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(getGuarantyUntil.getNameOrBuilderList);
        super.requestRebind();
    }

    /**
     * Only stores the handler in getMaxElevation; it sets no dirty bit and requests no rebind.
     */
    @Override
    public final void ProtoBufTypeBuilder(isbDefaultRemoveDialogMode.isCompatVectorFromResourcesEnabled handler) {
        int unused = 2 % 2;
        int step = sBindingCursor + 35;
        sBindingCursorSeed = step % 128;
        int stepParity = step % 2;
        this.getMaxElevation = handler;
        if (stepParity == 0) {
            int failure = 43 / 0;
        }
        int next = sBindingCursor + 81;
        sBindingCursorSeed = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Runs one binding pass for the binding in objArr[0]; the flags are read and reset inside the
     * lock, so a change arriving during the pass sets fresh bits for the next pass.
     */
    private static Object applyBindings(Object[] objArr) {
        boolean firstChecked = false;
        FeedCheckboxBindingImpl binding = (FeedCheckboxBindingImpl) objArr[0];
        long dirty;
        synchronized (binding) {
            dirty = binding.dirtyFlags;
            binding.dirtyFlags = 0;
        }
        FeedCheckboxModel model = binding.isDecoratedIdentitySupported;
        // Either bit 1 or bit 4 requires reading the model; for example dirtyFlags 4 gives 4 & 5 =
        // 4, so the values are read.
        long modelDirty = dirty & 5L;
        int visibility;
        boolean secondChecked;
        String text16;
        String text17;
        String text13;
        String text10;
        String description3;
        String description12;
        String description15;
        String description5;
        String text8;
        String text4;
        String text14;
        String text6;
        String description7;
        String description9;
        if (modelDirty != 0L) {
            boolean hidden;
            int selection;
            // A null model leaves every string null, hidden false and selection 0, so the first
            // radio button still ends up checked.
            if (model != null) {
                // Some values come through FeedCheckboxModel.isValidPerfMetric, selected by a pair
                // of integers and the model's identity hash, rather than a plain getter.
                description5 = (String) FeedCheckboxModel.isValidPerfMetric(new Object[]{model},
                        -1112055805, 1112055811, System.identityHashCode(model));
                text8 = model.isDecoratedIdentitySupported();
                text4 = model.OverwritingInputMerger();
                selection = model.isValidPerfMetric();
                text17 = (String) FeedCheckboxModel.isValidPerfMetric(new Object[]{model},
                        737469189, -737469188, System.identityHashCode(model));
                text10 = (String) FeedCheckboxModel.isValidPerfMetric(new Object[]{model},
                        -980208326, 980208333, System.identityHashCode(model));
                description12 = model.unshareCollision();
                description15 = model.SeparatorsKtinsertEventSeparatorsseparatorState1();
                description7 = model.accessgetDefaultAlphaAndScaleSpringp();
                text14 = model.UserApiClientshippingAddresses2();
                text6 = model.TrieNode();
                description9 = model.getMaxElevation();
                hidden = (Boolean) FeedCheckboxModel.isValidPerfMetric(new Object[]{model},
                        1769868442, -1769868442, System.identityHashCode(model));
                description3 = model.ChannelKtcollect1();
            } else {
                text17 = null;
                text10 = null;
                description3 = null;
                description12 = null;
                hidden = false;
                description15 = null;
                description5 = null;
                text8 = null;
                text4 = null;
                selection = 0;
                description7 = null;
                text14 = null;
                text6 = null;
                description9 = null;
            }
            if (modelDirty != 0L) {
                dirty |= hidden ? 64L : 32L;
            }
            // Selection 0 checks the first radio button, 1 checks the second, and any other value
            // checks neither.
            secondChecked = selection == 1;
            firstChecked = selection == 0;
            int text17Missing;
            if (text17 == null) {
                text17Missing = 1;
            } else {
                text17Missing = 0;
            }
            int text14Missing;
            if (text14 != null) {
                text14Missing = 0;
            } else {
                text14Missing = 1;
            }
            // Hidden collapses the container with View.GONE (8); otherwise it uses View.VISIBLE
            // (0).
            visibility = hidden ? 8 : 0;
            if ((dirty & 5L) != 0L) {
                dirty |= text17Missing != 0 ? 256L : 128L;
            }
            if ((dirty & 5L) != 0L) {
                dirty |= text14Missing != 0 ? 16L : 8L;
            }
            // When text17 is null, text16 is the empty string; otherwise text16 comes from
            // decodeString and is interned so equal values share one instance.
            if (text17Missing != 0) {
                text16 = "";
            } else {
                int offset = View.MeasureSpec.getMode(0);
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(offset, encoded, decoded);
                text16 = ((String) decoded[0]).intern();
            }
            // Same rule for text13, chosen by whether text14 is null.
            if (text14Missing != 0) {
                text13 = "";
            } else {
                int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                char[] encoded = {};
                Object[] decoded = new Object[1];
                decodeString(offset, encoded, decoded);
                text13 = ((String) decoded[0]).intern();
            }
        } else {
            // Without bit 1 or 4, no view is written below, so these defaults are never applied.
            visibility = 0;
            secondChecked = false;
            text16 = null;
            text17 = null;
            text13 = null;
            text10 = null;
            description3 = null;
            description12 = null;
            description15 = null;
            description5 = null;
            text8 = null;
            text4 = null;
            text14 = null;
            text6 = null;
            description7 = null;
            description9 = null;
        }
        // Every write sits under the same mask, so a pass with only other bits set leaves all
        // views unchanged.
        if ((dirty & 5L) != 0L) {
            // isValidPerfMetric and findIgnoreUnknownProperties are the radio buttons taken from
            // slots 1 and 2.
            CompoundButtonBindingAdapter.setChecked(binding.isValidPerfMetric, firstChecked);
            CompoundButtonBindingAdapter.setChecked(binding.findIgnoreUnknownProperties, secondChecked);
            binding.mboundView11.setVisibility(visibility);
            TextViewBindingAdapter.setText(binding.mboundView13, text13);
            TextViewBindingAdapter.setText(binding.mboundView16, text16);
            TextViewBindingAdapter.setText(binding.mboundView17, text17);
            TextViewBindingAdapter.setText(binding.mboundView4, text4);
            TextViewBindingAdapter.setText(binding.mboundView6, text6);
            TextViewBindingAdapter.setText(binding.setSpanStyles, text14);
            TextViewBindingAdapter.setText(binding.scheduleImpl, text10);
            TextViewBindingAdapter.setText(binding.indexOfKeyframe, text8);
            // Content descriptions are applied only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                binding.mboundView12.setContentDescription(description12);
                binding.mboundView15.setContentDescription(description15);
                binding.mboundView3.setContentDescription(description3);
                binding.mboundView5.setContentDescription(description5);
                binding.mboundView7.setContentDescription(description7);
                binding.mboundView9.setContentDescription(description9);
            }
        }
        // Returns null; the method is called only for its effect on the views.
        return null;
    }

    /**
     * Called from the static block before any decoding.
     */
    static void initDecodeSeed() {
        decodeSeed = -5854351984585895932L;
    }

    /**
     * Always returns false, so a field change never triggers a rebind here; the only effect is
     * advancing the shared counters.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int unused = 2 % 2;
        int seed = sBindingCursorSeed;
        int step = seed + 45;
        sBindingCursor = step % 128;
        int stepParity = step % 2;
        int next = seed + 5;
        sBindingCursor = next % 128;
        int nextParity = next % 2;
        return false;
    }

    @Override
    public final void executeBindings() {
        // Routes through dispatchBindings with this binding as the only array element.
        dispatchBindings(new Object[]{this}, 324762300, -324762300, System.identityHashCode(this));
    }

    // Builds a reflective method name from encodedBytes.
    private static void decodeLookupName(int length, short start, byte base, Object[] out) {
        // The output holds 1 - 2 * length bytes and the loop stops after writing position -2 *
        // length; with length 0 one byte is written and the method returns before reading
        // encodedBytes.
        int doubled = length * 2;
        byte[] source = encodedBytes;
        // Reading in the source starts at 4 - 4 * start, and the first byte is base + 65; each
        // later byte adds the next source byte to the running value.
        int index = 4 - start * 4;
        int value = base + 65;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int position = -1;
        if (source == null) {
            value = index + last;
            index++;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // new String(bytes, 0) turns each byte into one char whose high byte is zero.
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
            index++;
        }
    }

    /**
     * Declares RuntimeException as the return type so callers can write throw rethrow$(...), but
     * it never returns: the unchecked cast lets the original throwable leave unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
