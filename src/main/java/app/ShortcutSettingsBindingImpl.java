/*
 * Binds a settings screen made of three two-option radio pairs, an enabled state for the first
 * pair, and a label, driven by a bit mask of pending changes. Each setter stores its int, sets its
 * own bit in dirtyFlags, notifies property listeners and requests a rebind. executeBindings later
 * takes and clears the mask under the instance lock and updates only the views whose bit, or the
 * full-refresh bit 16, is set. The label prefix comes from decodeString, which rebuilds characters
 * through methods found by reflection and cached, and whose names come from buildDecodedString.
 */
package app;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.lang.reflect.Method;
import o.CharCipherState;

public final class ShortcutSettingsBindingImpl extends ShortcutSettingsBinding {
    private static final byte[] encodedBytes = {};

    /**
     * Shared counters, each written as a sum modulo 128 so they stay in 0 to 127; the parity of
     * some of these sums chooses the path in setVariable and the result of onFieldChange.
     */
    private static int stepIndexA = 0;
    private static int stepIndexB = 1;
    private static int stepIndexC = 0;
    private static int stepIndexD = 1;

    private static final int decodeShift = 65;
    /**
     * Set once by initDecodeKey from the static initializer, ahead of any binding pass that builds
     * the label.
     */
    private static long decodeKey;

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout view ids to their slots in the bindings array that the private constructor
     * reads.
     */
    private static final SparseIntArray viewIndexes;
    /**
     * Pending-change bits: 1 secondary, 2 primary, 4 tertiary, 8 primary enabled state, 16 full
     * refresh; each mask in executeBindings combines one of these bits with 16.
     */
    private long dirtyFlags;
    /**
     * Root view of the layout, taken from slot 0.
     */
    private final LinearLayout containerLayout;
    /**
     * Label view from slot 7; it receives text only on a full refresh.
     */
    private final TextView textView;

    // Applies the secondary selection passed in args[1] to the binding in args[0].
    public static Object dispatchSetSecondarySelection(Object[] args, int token, int checksum, int value) {
        // token, checksum and value are not read; only args reaches applySecondarySelection.
        return applySecondarySelection(args);
    }

    /**
     * Finds the 15 views under view and places them in one array, then hands that array to the
     * private constructor.
     */
    public ShortcutSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, includedLayouts, viewIndexes));
    }

    private ShortcutSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 1 to 14 become the superclass fields; each cast must match the view type in the
        // layout, or construction fails with ClassCastException.
        super(dataBindingComponent, view, (ImageView) bindings[8], (Button) bindings[14], (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioGroup) bindings[11], (LinearLayout) bindings[10], (RadioButton) bindings[5], (RadioButton) bindings[6], (LinearLayout) bindings[12], (RadioGroup) bindings[13], (RadioButton) bindings[1], (RadioButton) bindings[2], (RadioGroup) bindings[9]);
        // Every bit is set until invalidateAll, at the end of construction, narrows the mask to
        // 16.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, leaving those tags free.
        this.primaryFirstOption.setTag(null);
        this.primarySecondOption.setTag(null);
        this.secondaryFirstOption.setTag(null);
        this.secondarySecondOption.setTag(null);
        this.tertiaryFirstOption.setTag(null);
        this.tertiarySecondOption.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.containerLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[7];
        this.textView = textView;
        textView.setTag(null);
        // Links the root view back to this binding.
        setRootTag(view);
        // Schedules the first full pass, so every view gets its initial state.
        invalidateAll();
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int offset, char[] chars, Object[] result) {
        int zero = 2 % 2;
        CharCipherState state = new CharCipherState();
        // The prepared array replaces chars; the loop starts after its first four chars, which are
        // kept as a header and are not part of the output.
        chars = CharCipherState.prepare(decodeKey ^ 0xaffb532e2249ab5eL, chars, offset);
        state.position = 4;
        while (state.position < chars.length) {
            // Counter updates modulo 128; the parity values computed alongside them are not read
            // in this loop.
            int step = stepIndexA + 23;
            stepIndexB = step % 128;
            int parity = step % 2;
            state.index = state.position - 4;
            int target = state.position;
            // Each char at position 4 or later is XORed with one of the four header chars, chosen
            // by position % 4; for example, position 6 uses chars[2].
            long mixed = (long) (chars[state.position] ^ chars[state.position % 4]);
            long index = state.index;
            long key = decodeKey;
            try {
                // Reflected methods are cached under an int key, so the lookup runs only on the
                // first char and later chars reuse the stored Method.
                Object method = ReflectionCache.methods.get(886304751);
                if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 1443, 5 + TextUtils.lastIndexOf("", '0'), (char) (46078 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] nameHolder = new Object[1];
                    buildDecodedString(first, second, (byte) (second - 1), nameHolder);
                    // The target method takes three longs: the mixed char, its index past the
                    // header, and the key.
                    method = cls.getMethod((String) nameHolder[0], Long.TYPE, Long.TYPE, Long.TYPE);
                    ReflectionCache.methods.put(886304751, method);
                }
                // The Character it returns overwrites the char in place.
                chars[target] = ((Character) ((Method) method).invoke(null, Long.valueOf(mixed), Long.valueOf(index), Long.valueOf(key))).charValue();
                Object[] stateArgs = {state, state};
                // The loop ends only when state.position reaches chars.length, and nothing else in
                // the loop changes it, so this second reflected call, which receives the state, is
                // what moves the loop on.
                Object advance = ReflectionCache.methods.get(-789587392);
                if (advance == null) {
                    Class advanceClass = (Class) ReflectionCache.loadClass(1080 - (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), View.getDefaultSize(0, 0) + 10, (char) (1 - (SystemClock.uptimeMillis() > 0 ? 1 : (SystemClock.uptimeMillis() == 0 ? 0 : -1))));
                    byte zeroByte = (byte) 0;
                    byte sameByte = zeroByte;
                    Object[] advanceName = new Object[1];
                    buildDecodedString(zeroByte, sameByte, sameByte, advanceName);
                    advance = advanceClass.getMethod((String) advanceName[0], Object.class, Object.class);
                    ReflectionCache.methods.put(-789587392, advance);
                }
                ((Method) advance).invoke(null, stateArgs);
                int nextStep = stepIndexA + 41;
                stepIndexB = nextStep % 128;
                int nextParity = nextStep % 2;
            } catch (Throwable th) {
                // Reflective invoke wraps whatever the target throws; the cause, when present, is
                // rethrown unchecked, so callers see the underlying exception.
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw sneakyThrow(th);
                }
                throw sneakyThrow(cause);
            }
        }
        // The four header chars are left out of the result.
        String str = new String(chars, 4, chars.length - 4);
        int finalStep = stepIndexB + 79;
        stepIndexA = finalStep % 128;
        int finalParity = finalStep % 2;
        result[0] = str;
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, so earlier single-field bits are folded into one full refresh.
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 16 after invalidateAll, means a pass is still due.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        int zero = 2 % 2;
        int step = stepIndexD + 31;
        stepIndexC = step % 128;
        // Only an even sum reaches the id dispatch below.
        if (step % 2 == 0) {
            // Secondary selection is checked first and handled after this block, then primary,
            // tertiary and primary enabled state; each value is cast to Integer, so a value of
            // another type throws ClassCastException.
            if (BR.secondarySelection != variableId) {
                boolean handled = false;
                if (BR.primarySelection == variableId) {
                    int innerStep = stepIndexD + 119;
                    stepIndexC = innerStep % 128;
                    int innerParity = innerStep % 2;
                    if (innerParity != 0) {
                        setPrimarySelection(((Integer) value).intValue());
                        int trap = 39 / 0;
                    } else {
                        setPrimarySelection(((Integer) value).intValue());
                    }
                    int afterStep = stepIndexD + 55;
                    stepIndexC = afterStep % 128;
                    int afterParity = afterStep % 2;
                } else if (BR.tertiarySelection == variableId) {
                    int tertiaryStep = stepIndexD + 111;
                    stepIndexC = tertiaryStep % 128;
                    int tertiaryParity = tertiaryStep % 2;
                    setTertiarySelection(((Integer) value).intValue());
                } else if (BR.primaryEnabledState == variableId) {
                    setPrimaryEnabledState(((Integer) value).intValue());
                } else {
                    // An unknown id reports false; every matched id reports true.
                    return handled;
                }
                return true;
            }
            setSecondarySelection(((Integer) value).intValue());
            return true;
        }
        int ignoredId = BR.secondarySelection;
        ((Object) null).hashCode();
        throw null;
    }

    private static Object applySecondarySelection(Object[] args) {
        // args[0] must be a ShortcutSettingsBindingImpl and args[1] any Number; intValue
        // truncates, so 1.9 becomes 1.
        ShortcutSettingsBindingImpl binding = (ShortcutSettingsBindingImpl) args[0];
        binding.secondarySelection = ((Number) args[1]).intValue();
        synchronized (binding) {
            // Bit 1 limits the next pass to the secondary pair, plus any other bits still pending.
            binding.dirtyFlags |= 1;
        }
        binding.notifyPropertyChanged(BR.secondarySelection);
        // Uses the same super.requestRebind call as the other setters.
        binding.requestRebindFromSuper();
        return null;
    }

    @Override
    public final void setPrimarySelection(int primarySelection) {
        this.primarySelection = primarySelection;
        synchronized (this) {
            // Bit 2 marks the primary pair's checked state.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.primarySelection);
        super.requestRebind();
    }

    @Override
    public final void setTertiarySelection(int tertiarySelection) {
        this.tertiarySelection = tertiarySelection;
        synchronized (this) {
            // Bit 4 marks the tertiary pair's checked state.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.tertiarySelection);
        super.requestRebind();
    }

    @Override
    public final void setPrimaryEnabledState(int primaryEnabledState) {
        this.primaryEnabledState = primaryEnabledState;
        synchronized (this) {
            // Bit 8 marks the primary pair's alpha and enabled state.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.primaryEnabledState);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        boolean primaryEnabled;
        float alpha;
        boolean primaryDisabled;
        synchronized (this) {
            // Taking and clearing the mask under the lock means a setter called during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Values are read after the lock is released, so a pass may apply a value newer than the
        // bit that triggered it; the pass scheduled for that bit then applies the same value
        // again.
        int secondary = this.secondarySelection;
        int primary = this.primarySelection;
        int tertiary = this.tertiarySelection;
        int enabledState = this.primaryEnabledState;
        // A pair's checks are computed only when its bit or bit 16 is set; value 0 checks the
        // first option, 1 checks the second, and any other value leaves both unchecked.
        boolean secondaryIsOne = (flags & 17) != 0 ? secondary == 1 : false;
        boolean secondaryIsZero = (flags & 17) != 0 ? secondary == 0 : false;
        boolean primaryIsZero = (flags & 18) != 0 ? primary == 0 : false;
        boolean primaryIsOne = (flags & 18) != 0 ? primary == 1 : false;
        boolean tertiaryIsOne = (flags & 20) != 0 ? tertiary == 1 : false;
        boolean tertiaryIsZero = (flags & 20) != 0 ? tertiary == 0 : false;
        // Mask 24 is bit 8 or the full-refresh bit.
        if ((flags & 24) != 0) {
            // The first pair is enabled only when the state is 1. State 0 gives alpha 0.3 and
            // disabled options, and state 2 gives alpha 1.0 but still disabled options.
            primaryEnabled = enabledState == 1;
            if (enabledState == 0) {
                primaryDisabled = true;
            } else {
                primaryDisabled = false;
            }
            if ((flags & 24) != 0) {
                if (primaryDisabled) {
                    flags |= 64;
                } else {
                    flags |= 32;
                }
            }
        } else {
            primaryDisabled = false;
            primaryEnabled = false;
        }
        if ((flags & 24) != 0) {
            if (primaryDisabled) {
                alpha = 0.3f;
            } else {
                alpha = 1.0f;
            }
        } else {
            alpha = 0.0f;
        }
        if ((flags & 24) != 0) {
            // setAlpha is applied only on API level 11 and up, while setEnabled runs on every
            // level.
            if (getBuildSdkInt() >= 11) {
                this.primaryFirstOption.setAlpha(alpha);
                this.primarySecondOption.setAlpha(alpha);
            }
            this.primaryFirstOption.setEnabled(primaryEnabled);
            this.primarySecondOption.setEnabled(primaryEnabled);
        }
        if ((flags & 18) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.primaryFirstOption, primaryIsZero);
            CompoundButtonBindingAdapter.setChecked(this.primarySecondOption, primaryIsOne);
        }
        if ((17 & flags) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondaryFirstOption, secondaryIsZero);
            CompoundButtonBindingAdapter.setChecked(this.secondarySecondOption, secondaryIsOne);
        }
        if ((flags & 20) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.tertiaryFirstOption, tertiaryIsZero);
            CompoundButtonBindingAdapter.setChecked(this.tertiarySecondOption, tertiaryIsOne);
        }
        // The label is set only on a full refresh, that is after invalidateAll, never on a
        // single-field change.
        if ((flags & 16) != 0) {
            TextView labelView = this.textView;
            // View.resolveSizeAndState(0, 0, 0) returns 0, so the offset is 1.
            int offset = View.resolveSizeAndState(0, 0, 0) + 1;
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(offset, encoded, decoded);
            // intern returns the pooled copy of the decoded prefix, and the string resource is
            // appended to it as the suffix.
            String prefix = ((String) decoded[0]).intern();
            TextViewBindingAdapter.setText(labelView, new StringBuilder(prefix).append(this.textView.getResources().getString(R.string.shortcut_label_suffix)).toString());
        }
    }

    static void initDecodeKey() {
        // Called first in the static initializer.
        decodeKey = 8966962128022404773L;
    }

    @Override
    public final void setSecondarySelection(int secondarySelection) {
        // Goes through dispatchSetSecondarySelection instead of setting the field here; the two
        // int tokens are passed but not read there.
        dispatchSetSecondarySelection(new Object[]{this, Integer.valueOf(secondarySelection)}, -838221603, 838221603, secondarySelection);
    }

    // Builds a method name for reflective lookup from encodedBytes and stores it in result[0].
    private static void buildDecodedString(short lengthSeed, byte start, short offsetSeed, Object[] result) {
        // The output starts at start + 65 and each later byte adds the next source byte, giving a
        // running sum; for example, start 5 with deltas 2 and 3 gives bytes 70, 72 and 75.
        int value = start + 65;
        byte[] source = encodedBytes;
        // lengthSeed 2 gives 7 output bytes, and offsetSeed 1 starts reading at index 8.
        int length = lengthSeed * 3 + 1;
        int position = offsetSeed * 4 + 4;
        byte[] output = new byte[length];
        int written;
        // With no source array, the first value also gets the starting position added, and reading
        // starts one position later.
        if (source == null) {
            int previous = position;
            position++;
            value += previous;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            output[written] = (byte) value;
            if (next == length) {
                // The hibyte-0 String constructor maps each byte to a char from 0 to 255, so a
                // negative byte b becomes b & 0xff.
                result[0] = new String(output, 0);
                return;
            }
            // The source must hold length - 1 bytes from the starting position; reading past its
            // end throws ArrayIndexOutOfBoundsException.
            byte delta = source[position];
            position++;
            value = delta + value;
            written = next;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int zero = 2 % 2;
        int step = stepIndexD + 5;
        stepIndexC = step % 128;
        // The result depends only on the counter's parity, not on localFieldId, object or fieldId.
        return step % 2 != 0;
    }

    static {
        // Runs before the rest of the initializer, so decodeKey is set before the class is used.
        initDecodeKey();
        includedLayouts = null;
        // Ids map to slots 8 to 14, which the private constructor casts to its superclass views.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.congestion_level_shortcut_button, 8);
        viewIndexes.put(R.id.congestion_level_shortcut_image_view, 9);
        viewIndexes.put(R.id.congestion_level_shortcut_title_text_view, 10);
        viewIndexes.put(R.id.congestion_level_shortcut_description_text_group, 11);
        viewIndexes.put(R.id.current_location_shortcut_button, 12);
        viewIndexes.put(R.id.current_location_shortcut_image_view, 13);
        viewIndexes.put(R.id.current_location_shortcut_title_text_view, 14);
        int step = stepIndexC + 115;
        stepIndexD = step % 128;
        int parity = step % 2;
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, is rethrown without a throws
     * clause; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static applySecondarySelection reach super.requestRebind on a given instance,
     * matching what the other setters call.
     */
    private void requestRebindFromSuper() {
        super.requestRebind();
    }
}
