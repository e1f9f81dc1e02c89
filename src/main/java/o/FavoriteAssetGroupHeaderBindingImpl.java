package o;

import app.BR;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.lang.reflect.Method;
import com.torlavia.stockplus.R;

public final class FavoriteAssetGroupHeaderBindingImpl extends FavoriteAssetGroupBindingBase {

    private static int decodeKey;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    private static int tallyValue;
    private static int tallySeed;
    private static int flowCounter;
    private static int flowState;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout descriptionLayout;
    private final android.widget.TextView descriptionText;
    private final android.widget.TextView titleText;
    private final View descriptionDivider;
    private final LinearLayout actionLayout;
    private final android.widget.TextView actionLabelText;
    private final LinearLayout emptyActionLayout;
    private final android.widget.TextView nameDetailText;

    static {
        nameSeed = 88;
        tallyValue = 0;
        tallySeed = 1;
        flowCounter = 0;
        flowState = 1;
        initDecodeKey();
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_header, 9);
        int step = flowCounter + 73;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Routes to the title update or to the binding pass, depending on the given numbers.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notThird = ~third;
        return first * -563 + second * 565 + (~(~second | notThird) | notFirst | ~(second | third)) * -564
                + ~(third | (notFirst | second)) * 1128
                + (~(first | second) | ~(notFirst | notThird)) * 564 != 1 ? applyTitle(args)
                : runBindings(args);
    }

    public FavoriteAssetGroupHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, includedLayouts, sViewsWithIds));
    }

    private FavoriteAssetGroupHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (android.widget.TextView) objArr[9]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.descriptionLayout = (LinearLayout) objArr[1];
        this.descriptionLayout.setTag(null);
        this.descriptionText = (android.widget.TextView) objArr[2];
        this.descriptionText.setTag(null);
        this.titleText = (android.widget.TextView) objArr[3];
        this.titleText.setTag(null);
        this.descriptionDivider = (View) objArr[4];
        this.descriptionDivider.setTag(null);
        this.actionLayout = (LinearLayout) objArr[5];
        this.actionLayout.setTag(null);
        this.actionLabelText = (android.widget.TextView) objArr[6];
        this.actionLabelText.setTag(null);
        this.emptyActionLayout = (LinearLayout) objArr[7];
        this.emptyActionLayout.setTag(null);
        this.nameDetailText = (android.widget.TextView) objArr[8];
        this.nameDetailText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
     */
    private static void decodeString(int offset, int rotation, boolean reverse, int length, char[] encoded, Object[] out) {
        try {
            int remainder = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = tallySeed + 5;
                tallyValue = step % 128;
                int parity = step % 2;
                state.current = encoded[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char shifted = decoded[position];
                int key = decodeKey;
                char plain;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object method = ReflectionCache.methods.get(-126473159);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass(655
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (android.os.Process.myPid() >> 22) + 59,
                                (char) (11422 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectionCache.methods.put(-126473159, method);
                    }
                    plain = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = plain;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-582734498);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 1465, 38 - TextUtils.getOffsetBefore("", 0),
                                (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-582734498, method);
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
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int step = tallySeed + 109;
                    tallyValue = step % 128;
                    int parity = step % 2;
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-582734498);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 1466, 38 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-582734498, method);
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
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        int remainder = 2 % 2;
        boolean handled;
        if (BR.title == variableId) {
            setTitle((String) value);
        } else if (BR.detail == variableId) {
            int step = flowCounter + 109;
            flowState = step % 128;
            int parity = step % 2;
            setDetail((String) value);
        } else if (BR.description == variableId) {
            setDescription((String) value);
        } else {
            int nameId = BR.name;
            handled = false;
            if (nameId == variableId) {
                int step = flowCounter + 45;
                flowState = step % 128;
                if (step % 2 == 0) {
                    setName((String) value);
                    int trap = 64 / 0;
                } else {
                    setName((String) value);
                }
            } else {
                if (BR.actionLabel != variableId) {
                    int step = flowCounter + 125;
                    flowState = step % 128;
                    int parity = step % 2;
                    int nextStep = flowCounter + 45;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return handled;
                }
                setActionLabel((String) value);
            }
        }
        int step = flowState + 51;
        flowCounter = step % 128;
        int parity = step % 2;
        handled = true;
        int nextStep = flowCounter + 45;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return handled;
    }

    private static Object applyTitle(Object[] args) {
        FavoriteAssetGroupHeaderBindingImpl binding = (FavoriteAssetGroupHeaderBindingImpl) args[0];
        binding.mTitle = (String) args[1];
        synchronized (binding) {
            binding.mDirtyFlags |= 1;
        }
        binding.notifyPropertyChanged(BR.title);
        binding.callSuperRequestRebind();
        return null;
    }

    @Override
    public final void setTitle(String title) {
        dispatch(new Object[]{this, title}, -489572895, 489572895, System.identityHashCode(this));
    }

    @Override
    public final void setDetail(String str) {
        this.mDetail = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public final void setDescription(String str) {
        this.mDescription = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public final void setName(String str) {
        this.mName = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public final void setActionLabel(String str) {
        this.mActionLabel = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.actionLabel);
        super.requestRebind();
    }

    private static Object runBindings(Object[] args) {
        FavoriteAssetGroupHeaderBindingImpl binding = (FavoriteAssetGroupHeaderBindingImpl) args[0];
        long dirtyFlags;
        synchronized (binding) {
            dirtyFlags = binding.mDirtyFlags;
            binding.mDirtyFlags = 0;
        }
        String title = binding.mTitle;
        String detail = binding.mDetail;
        String description = binding.mDescription;
        String name = binding.mName;
        String actionLabel = binding.mActionLabel;
        String nameDetail;
        if ((dirtyFlags & 42) != 0) {
            String namePrefix = new StringBuilder().append(name).append(' ').toString();
            nameDetail = new StringBuilder().append(namePrefix).append(detail).toString();
        } else {
            nameDetail = null;
        }
        long descriptionFlags = dirtyFlags & 36;
        int descriptionVisibility;
        if (descriptionFlags != 0) {
            boolean descriptionMissing = description == null;
            if (descriptionFlags != 0) {
                dirtyFlags = descriptionMissing ? dirtyFlags | 512 : dirtyFlags | 256;
            }
            descriptionVisibility = descriptionMissing ? 8 : 0;
        } else {
            descriptionVisibility = 0;
        }
        long actionFlags = dirtyFlags & 48;
        int actionVisibility;
        int emptyActionVisibility;
        String actionDescription;
        if (actionFlags != 0) {
            boolean actionMissing = actionLabel == null;
            int offset = 40618 - View.MeasureSpec.getMode(0);
            int rotation = 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int length = 5 - ExpandableListView.getPackedPositionType(0L);
            char[] encoded = {};
            Object[] out = new Object[1];
            decodeString(offset, rotation, true, length, encoded, out);
            String prefix = ((String) out[0]).intern();
            actionDescription = new StringBuilder(prefix).append(actionLabel).toString();
            if (actionFlags != 0) {
                dirtyFlags = actionMissing ? dirtyFlags | 2176 : dirtyFlags | 1088;
            }
            actionVisibility = actionMissing ? 8 : 0;
            emptyActionVisibility = actionMissing ? 0 : 8;
        } else {
            actionVisibility = 0;
            emptyActionVisibility = 0;
            actionDescription = null;
        }
        if ((dirtyFlags & 36) != 0) {
            binding.descriptionLayout.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(binding.descriptionText, description);
            binding.descriptionDivider.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 33) != 0) {
            TextViewBindingAdapter.setText(binding.titleText, title);
        }
        if ((dirtyFlags & 48) != 0) {
            if (getBuildSdkInt() >= 4) {
                binding.actionLayout.setContentDescription(actionDescription);
            }
            binding.actionLayout.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(binding.actionLabelText, actionLabel);
            binding.emptyActionLayout.setVisibility(emptyActionVisibility);
        }
        if ((dirtyFlags & 32) != 0 && getBuildSdkInt() >= 4) {
            View emptyActionLayout = binding.emptyActionLayout;
            int offset = Color.rgb(0, 0, 0) + 16821429;
            int rotation = 8 - (ViewConfiguration.getTapTimeout() >> 16);
            int length = ExpandableListView.getPackedPositionGroup(0L) + 9;
            char[] encoded = {};
            Object[] out = new Object[1];
            decodeString(offset, rotation, false, length, encoded, out);
            emptyActionLayout.setContentDescription(((String) out[0]).intern());
        }
        if ((dirtyFlags & 42) != 0) {
            TextViewBindingAdapter.setText(binding.nameDetailText, nameDetail);
        }
        return null;
    }

    static void initDecodeKey() {
        decodeKey = 1398395418;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        int remainder = 2 % 2;
        int step = flowState + 63;
        flowCounter = step % 128;
        return step % 2 != 0;
    }

    @Override
    public final void executeBindings() {
        dispatch(new Object[]{this}, -960713460, 960713461, System.identityHashCode(this));
    }

    private static void decodeBytes(byte start, byte base, byte size, Object[] objArr) {
        int lengthFactor = size * 4;
        int value = base * 3 + 107;
        byte[] source = nameBytes;
        int position = 3 - start * 3;
        byte[] result = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int index = -1;
        if (source == null) {
            index = -1;
            value = -position + last;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                objArr[0] = new String(result, 0);
                return;
            }
            position++;
            value = -source[position] + value;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void callSuperRequestRebind() {
        super.requestRebind();
    }
}
