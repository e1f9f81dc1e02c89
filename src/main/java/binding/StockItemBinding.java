package binding;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.trade.fcl.data.CommonUtil;

import java.lang.reflect.Method;
import app.BR;
import o.DecodeIndex;
import o.ReflectCache;

public final class StockItemBinding extends StockItemBindingBase {
    private static final byte[] encodedBytes = {};
    private static final int decodeSeed;
    private static final SparseIntArray sFlagIds;
    private static int sCursor;
    private static int sCursorSeed;
    private static int sStateA;
    private static int sStateB;
    private static char[] encodedChars;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private long mDirtyFlags;
    private final LinearLayout layoutRoot;
    private final android.widget.TextView textPrimary;
    private final LinearLayout layoutPrimary;
    private final android.widget.TextView textSecondary;
    private final LinearLayout layoutSecondary;
    private final android.widget.TextView textTertiary;
    private final LinearLayout layoutTertiary;
    private final android.widget.TextView valueLabel;
    private final LinearLayout layoutFlagA;
    private final android.widget.TextView textFlagA;
    private final LinearLayout layoutFlagB;
    private final android.widget.TextView textFlagB;
    private final android.widget.TextView textFlagC;
    private final android.widget.TextView textFlagD;
    private final android.widget.TextView textFlagE;

    static {
        decodeSeed = 47;
        sCursor = 0;
        sCursorSeed = 1;
        sStateA = 0;
        sStateB = 1;
        initEncodedChars();
        sFlagIds = new SparseIntArray();
        sFlagIds.put(R.id.contentFrame, 17);
        sFlagIds.put(R.id.headerText, 18);
        sFlagIds.put(R.id.firstLabel, 19);
        sFlagIds.put(R.id.secondLabel, 20);
        sFlagIds.put(R.id.extraLayout, 21);
        sFlagIds.put(R.id.thirdLabel, 22);
        sFlagIds.put(R.id.fourthLabel, 23);
        sFlagIds.put(R.id.fifthLabel, 24);
        int step = sStateB + 7;
        sStateA = step % 128;
        int parity = step % 2;
    }

    // Picks one of the static handlers from the mixed arithmetic of the keys.
    public static Object dispatchCall(Object[] param, int method, int key, int parameterCount) {
        int notKey = ~key;
        int notCount = ~parameterCount;
        int notMethod = ~method;
        int neither = ~(method | key);
        return method * 371 + key * 371 + (~(notKey | notCount) | ~(notMethod | parameterCount)) * -370
                + (~(parameterCount | notKey) | ~(notCount | notMethod) | neither) * -370 + neither * 370
                != 1 ? StockItemBinding.handleDirtyFlagB(param) : StockItemBinding.handleDirtyFlagA(param);
    }


    public StockItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sFlagIds));
    }
    private StockItemBinding(DataBindingComponent bindings, View root, Object[] bindingObjects) {
        super(bindings, root, (CheckBox) bindingObjects[1]
            , (FrameLayout) bindingObjects[17]
            , (LinearLayout) bindingObjects[21]
            , (android.widget.TextView) bindingObjects[19]
            , (android.widget.TextView) bindingObjects[23]
            , (android.widget.TextView) bindingObjects[20]
            , (android.widget.TextView) bindingObjects[22]
            , (android.widget.TextView) bindingObjects[24]
            , (android.widget.TextView) bindingObjects[18]
            , (android.widget.TextView) bindingObjects[2]
        );
        mDirtyFlags = -1L;
        selectCheckBox.setTag(null);
        layoutRoot = (LinearLayout) bindingObjects[0];
        layoutRoot.setTag(null);
        textPrimary = (android.widget.TextView) bindingObjects[10];
        textPrimary.setTag(null);
        layoutPrimary = (LinearLayout) bindingObjects[11];
        layoutPrimary.setTag(null);
        textSecondary = (android.widget.TextView) bindingObjects[12];
        textSecondary.setTag(null);
        layoutSecondary = (LinearLayout) bindingObjects[13];
        layoutSecondary.setTag(null);
        textTertiary = (android.widget.TextView) bindingObjects[14];
        textTertiary.setTag(null);
        layoutTertiary = (LinearLayout) bindingObjects[15];
        layoutTertiary.setTag(null);
        valueLabel = (android.widget.TextView) bindingObjects[16];
        valueLabel.setTag(null);
        layoutFlagA = (LinearLayout) bindingObjects[3];
        layoutFlagA.setTag(null);
        textFlagA = (android.widget.TextView) bindingObjects[4];
        textFlagA.setTag(null);
        layoutFlagB = (LinearLayout) bindingObjects[5];
        layoutFlagB.setTag(null);
        textFlagB = (android.widget.TextView) bindingObjects[6];
        textFlagB.setTag(null);
        textFlagC = (android.widget.TextView) bindingObjects[7];
        textFlagC.setTag(null);
        textFlagD = (android.widget.TextView) bindingObjects[8];
        textFlagD.setTag(null);
        textFlagE = (android.widget.TextView) bindingObjects[9];
        textFlagE.setTag(null);
        checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object handleDirtyFlagA(Object[] _dispatchCallParams) {
StockItemBinding _dataBinding = (StockItemBinding)_dispatchCallParams[0];
synchronized(_dataBinding)  {
                _dataBinding.mDirtyFlags = 0x20L;
            }
            _dataBinding.requestRebind();
return null;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        int unused = 2 % 2;
        int step = sStateA + 57;
        sStateB = step % 128;
        if (step % 2 == 0) {
            int valueLabelId = BR.valueLabel;
            ((Object) null).hashCode();
            throw null;
        }
        if (BR.valueLabel == variableId) {
            int next = sStateB + 97;
            sStateA = next % 128;
            int parity = next % 2;
            setFlagA((Boolean) variable);
            int after = sStateB + 125;
            sStateA = after % 128;
            if (after % 2 != 0) {
                int filler = 4 % 3;
            }
        } else if (BR.flagA == variableId) {
            setFlagB((Boolean) variable);
        } else if (BR.flagB == variableId) {
            setItemInfo((StockItems.StockItemInfo) variable);
        } else if (BR.flagC == variableId) {
            setFlagC((Boolean) variable);
        } else {
            if (BR.flagD != variableId) {
                return false;
            }
            setFlagD((Boolean) variable);
        }
        int last = sStateB + 89;
        sStateA = last % 128;
        int lastParity = last % 2;
        return true;
    }

    @Override
    public final void setFlagA(@Nullable Boolean flagA) {
        this.flagA = flagA;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.valueLabel);
        super.requestRebind();
    }

    // Decodes a string from the shared character table and stores it in extraData[0].
    private static void decodeString(boolean isIntern, int[] decodingBytes, byte[] flags, Object[] extraData) {
        try {
            int unused = 2 % 2;
            DecodeIndex decodedIndex = new DecodeIndex();
            int offset = decodingBytes[0];
            int length = decodingBytes[1];
            int shift = decodingBytes[2];
            int rotation = decodingBytes[3];
            char[] s = encodedChars;
            Throwable th;
            decode: {
                if (s != null) {
                    int step = sCursor + 47;
                    int seed = sCursorSeed = step % 128;
                    int parity = step % 2;
                    int count = s.length;
                    char[] decodingChars = new char[count];
                    int nextStep = seed + 111;
                    sCursor = nextStep % 128;
                    int nextParity = nextStep % 2;
                    for (int i = 0; i < count; i++) {
                        char current = s[i];
                        char decoded;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectCache.methods.get(239555709);
                            if (method == null) {
                                Class type = (Class) ReflectCache.findClass(View.MeasureSpec.getMode(0) + 1443,
                                        ExpandableListView.getPackedPositionChild(0L) + 5,
                                        (char) ((KeyEvent.getMaxKeyCode() >> 16) + 46078));
                                byte ivIndex = (byte) 0;
                                byte keyIndex = (byte) ivIndex;
                                Object[] name = new Object[1];
                                decodeBytesToString(ivIndex, keyIndex, (byte) keyIndex, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectCache.methods.put(239555709, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            th = e;
                            break decode;
                        }
                        decodingChars[i] = decoded;
                    }
                    s = decodingChars;
                }
                char[] data = new char[length];
                System.arraycopy(s, offset, data, 0, length);
                if (flags != null) {
                    int step = sCursor + 87;
                    sCursorSeed = step % 128;
                    char[] flaggedData;
                    char lastKey;
                    if (step % 2 == 0) {
                        flaggedData = new char[length];
                        decodedIndex.index = 1;
                        lastKey = '\u0001';
                    } else {
                        flaggedData = new char[length];
                        decodedIndex.index = 0;
                        lastKey = '\0';
                    }
                    while (decodedIndex.index < length) {
                        if (flags[decodedIndex.index] == 1) {
                            int position = decodedIndex.index;
                            char current = data[decodedIndex.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) lastKey;
                                args[0] = (int) current;
                                Object method = ReflectCache.methods.get(-1437533432);
                                if (method == null) {
                                    int classIndex = View.resolveSize(0, 0) + 998;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ReflectCache.findClass(classIndex,
                                            51 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            (char) (Color.alpha(0) + 64611));
                                    byte ivIndex = (byte) (decodeSeed & 1);
                                    byte keyIndex = (byte) (ivIndex - 1);
                                    Object[] name = new Object[1];
                                    decodeBytesToString(ivIndex, keyIndex, (byte) keyIndex, name);
                                    method = type.getMethod((String) name[0], int.class, int.class);
                                    ReflectCache.methods.put(-1437533432, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                th = e;
                                break decode;
                            }
                            flaggedData[position] = decoded;
                        } else {
                            int position = decodedIndex.index;
                            char current = data[decodedIndex.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) lastKey;
                                args[0] = (int) current;
                                Object method = ReflectCache.methods.get(1470903126);
                                if (method == null) {
                                    method = ((Class) ReflectCache.findClass(View.getDefaultSize(0, 0) + 1504,
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                                            (char) TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("", int.class, int.class);
                                    ReflectCache.methods.put(1470903126, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                th = e;
                                break decode;
                            }
                            flaggedData[position] = decoded;
                        }
                        lastKey = flaggedData[decodedIndex.index];
                        try {
                            Object[] args = {decodedIndex, decodedIndex};
                            Object method = ReflectCache.methods.get(1614150256);
                            if (method == null) {
                                method = ((Class) ReflectCache.findClass(99
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        TextUtils.indexOf("", '0', 0) + 55, (char) Drawable.resolveOpacity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectCache.methods.put(1614150256, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            th = e;
                            break decode;
                        }
                    }
                    data = flaggedData;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(data, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, data, split, rotation);
                    System.arraycopy(copy, rotation, data, 0, split);
                }
                if (isIntern) {
                    char[] decodedChars = new char[length];
                    for (decodedIndex.index = 0; decodedIndex.index < length; decodedIndex.index++) {
                        int step = sCursor + 109;
                        sCursorSeed = step % 128;
                        int parity = step % 2;
                        decodedChars[decodedIndex.index] = data[length - decodedIndex.index - 1];
                    }
                    data = decodedChars;
                }
                if (shift > 0) {
                    for (decodedIndex.index = 0; decodedIndex.index < length; decodedIndex.index++) {
                        data[decodedIndex.index] = (char) (data[decodedIndex.index] - decodingBytes[2]);
                    }
                }
                extraData[0] = new String(data);
                return;
            }
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setFlagB(@Nullable Boolean flagB) {
        this.flagB = flagB;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flagA);
        super.requestRebind();
    }

    @Override
    public final void setItemInfo(@Nullable StockItems.StockItemInfo itemInfo) {
        this.itemInfo = itemInfo;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flagB);
        super.requestRebind();
    }

    @Override
    public final void setFlagC(@Nullable Boolean flagC) {
        this.flagC = flagC;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.flagC);
        super.requestRebind();
    }

    private static Object handleDirtyFlagB(Object[] _dispatchCallParams) {
StockItemBinding _dataBinding = (StockItemBinding)_dispatchCallParams[0];
Boolean flagD = (Boolean)_dispatchCallParams[1];
        _dataBinding.flagD = flagD;
synchronized(_dataBinding)  {
                _dataBinding.mDirtyFlags |= 0x10L;
            }
            _dataBinding.notifyPropertyChanged(BR.flagD);
            _dataBinding.requestRebind();
return null;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean flagA = this.flagA;
        Boolean flagB = this.flagB;
        StockItems.StockItemInfo itemInfo = this.itemInfo;
        Boolean flagC = this.flagC;
        Boolean flagD = this.flagD;

        long flagADirty = dirtyFlags & 0x21L;
        int layoutFlagBVisibility;
        if (flagADirty != 0) {
            boolean flagAValue = ViewDataBinding.safeUnbox(flagA);
            if (flagADirty != 0) {
                dirtyFlags |= flagAValue ? 0x200L : 0x100L;
            }
            layoutFlagBVisibility = flagAValue ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            layoutFlagBVisibility = 0;
        }

        long flagBDirty = dirtyFlags & 0x22L;
        int layoutFlagAVisibility;
        if (flagBDirty != 0) {
            boolean flagBValue = ViewDataBinding.safeUnbox(flagB);
            if (flagBDirty != 0) {
                dirtyFlags |= flagBValue ? 0x800000L : 0x400000L;
            }
            layoutFlagAVisibility = flagBValue ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            layoutFlagAVisibility = 0;
        }

        long itemDirty = dirtyFlags & 0x24L;
        String secondDetailText;
        String typeLabel;
        int layoutSecondaryVisibility;
        String firstDetailText;
        String summary;
        int layoutTertiaryVisibility;
        String thirdDetailText;
        int layoutPrimaryVisibility;
        String name;
        String categoryLabel;
        String formattedValue;
        if (itemDirty != 0) {
            String firstDetail;
            String type;
            long value;
            ItemCategory category;
            String thirdDetail;
            String secondDetail;
            if (itemInfo != null) {
                secondDetail = itemInfo.secondDetail;
                value = itemInfo.value;
                thirdDetail = itemInfo.thirdDetail;
                category = itemInfo.category;
                name = itemInfo.name;
                firstDetail = itemInfo.firstDetail;
                summary = itemInfo.summary;
                type = itemInfo.type;
            } else {
                firstDetail = null;
                summary = null;
                type = null;
                value = 0L;
                category = null;
                name = null;
                thirdDetail = null;
                secondDetail = null;
            }
            boolean secondDetailEmpty = TextUtils.isEmpty(secondDetail);
            secondDetailText = TextFormatter.format(secondDetail);
            formattedValue = CommonUtil.formatValue(value);
            thirdDetailText = TextFormatter.format(thirdDetail);
            boolean thirdDetailEmpty = TextUtils.isEmpty(thirdDetail);
            firstDetailText = TextFormatter.format(firstDetail);
            boolean firstDetailEmpty = TextUtils.isEmpty(firstDetail);
            if (itemDirty != 0) {
                dirtyFlags |= secondDetailEmpty ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= thirdDetailEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= firstDetailEmpty ? 0x200000L : 0x100000L;
            }
            if (category != null) {
                categoryLabel = category.label;
            } else {
                categoryLabel = null;
            }
            boolean typeMatches;
            if (type != null) {
                int[] decodingBytes = new int[] {};
                byte[] flags = new byte[] {0};
                Object[] extraData = new Object[1];
                decodeString(true, decodingBytes, flags, extraData);
                typeMatches = type.equals(((String) extraData[0]).intern());
            } else {
                typeMatches = false;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= typeMatches ? 0x80000L : 0x40000L;
            }
            layoutSecondaryVisibility = secondDetailEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            layoutTertiaryVisibility = thirdDetailEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            layoutPrimaryVisibility = firstDetailEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            Resources resources;
            int typeLabelId;
            if (typeMatches) {
                resources = textFlagA.getResources();
                typeLabelId = R.string.typeMatched;
            } else {
                resources = textFlagA.getResources();
                typeLabelId = R.string.typeOther;
            }
            typeLabel = resources.getString(typeLabelId);
        } else {
            secondDetailText = null;
            typeLabel = null;
            layoutSecondaryVisibility = 0;
            firstDetailText = null;
            summary = null;
            layoutTertiaryVisibility = 0;
            formattedValue = null;
            thirdDetailText = null;
            layoutPrimaryVisibility = 0;
            categoryLabel = null;
            name = null;
        }

        long flagCDirty = dirtyFlags & 0x28L;
        boolean checkEnabled;
        int checkBoxTextColor;
        String checkBoxText;
        if (flagCDirty != 0) {
            boolean flagCValue = ViewDataBinding.safeUnbox(flagC);
            if (flagCDirty != 0) {
                dirtyFlags |= flagCValue ? 0x2800L : 0x1400L;
            }
            checkBoxTextColor = getColorFromResource(this.checkBox,
                    flagCValue ? R.color.activeText : R.color.inactiveText);
            if (flagCValue) {
                int[] decodingBytes = new int[] {};
                Object[] extraData = new Object[1];
                decodeString(true, decodingBytes, null, extraData);
                checkBoxText = ((String) extraData[0]).intern();
            } else {
                int[] decodingBytes = new int[] {};
                byte[] flags = new byte[] {0, 0, 0, 1};
                Object[] extraData = new Object[1];
                decodeString(true, decodingBytes, flags, extraData);
                checkBoxText = ((String) extraData[0]).intern();
            }
            checkEnabled = false;
        } else {
            checkEnabled = false;
            checkBoxText = null;
            checkBoxTextColor = 0;
        }

        long flagDDirty = dirtyFlags & 0x30L;
        float checkBoxAlpha;
        if (flagDDirty != 0) {
            boolean flagDValue = ViewDataBinding.safeUnbox(flagD);
            if (flagDDirty != 0) {
                dirtyFlags |= flagDValue ? 0x80L : 0x40L;
            }
            checkBoxAlpha = flagDValue ? 0.3f : 1.0f;
            checkEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!flagDValue));
        } else {
            checkBoxAlpha = 0.0f;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            selectCheckBox.setEnabled(checkEnabled);
            if (getBuildSdkInt() >= 11) {
                this.checkBox.setAlpha(checkBoxAlpha);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.textPrimary, summary);
            layoutPrimary.setVisibility(layoutPrimaryVisibility);
            TextViewBindingAdapter.setText(textSecondary, firstDetailText);
            layoutSecondary.setVisibility(layoutSecondaryVisibility);
            TextViewBindingAdapter.setText(textTertiary, secondDetailText);
            layoutTertiary.setVisibility(layoutTertiaryVisibility);
            TextViewBindingAdapter.setText(valueLabel, thirdDetailText);
            TextViewBindingAdapter.setText(textFlagA, typeLabel);
            TextViewBindingAdapter.setText(textFlagB, name);
            TextViewBindingAdapter.setText(textFlagC, categoryLabel);
            TextViewBindingAdapter.setText(textFlagD, formattedValue);
            TextViewBindingAdapter.setText(textFlagE, formattedValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            layoutFlagA.setVisibility(layoutFlagAVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            layoutFlagB.setVisibility(layoutFlagBVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            checkBox.setTextColor(checkBoxTextColor);
            TextViewBindingAdapter.setText(this.checkBox, checkBoxText);
        }
    }
    static void initEncodedChars() {
encodedChars = new char[] {};
    }

    @Override
    public final void setFlagD(@Nullable Boolean flagD) {
        dispatchCall(new Object[]{this, flagD}, -261151338, 261151338, System.identityHashCode(this));
    }
    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        int unused = 2 % 2;
        int stateA = StockItemBinding.sStateA;
        int step = stateA + 99;
        sStateB = step % 128;
        int parity = step % 2;
        int next = stateA + 95;
        sStateB = next % 128;
        int nextParity = next % 2;
        return false;
    }
    @Override
    public final void invalidateAll() {
        dispatchCall(new Object[]{this}, -1911490018, 1911490019, System.identityHashCode(this));

    }

    // Builds a short string from the encoded byte table and stores it in extraData[0].
    private static void decodeBytesToString(int ivIndex, byte keyIndex, byte keyLength, Object[] extraData)  {
        int index = ivIndex * 3 + 117;
        int doubledKey = keyIndex * 2;
        int length = 4 - keyLength * 3;
        byte[] hexBytes = encodedBytes;
        byte[] decoded = new byte[1 - doubledKey];
        int lastChar = 0 - doubledKey;
        int i;
        if (hexBytes == null) {
            i = 0;
            index += -lastChar;
            length++;
        } else {
            i = 0;
        }
        while (true) {
            decoded[i] = (byte) index;
            if (i == lastChar) {
                extraData[0] = new String(decoded, 0);
                return;
            }
            byte currentHexByte = hexBytes[length];
            i++;
            index += -currentHexByte;
            length++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
