/*
 * Binds a set of string, count and flag values onto a tree of text views and linear layouts,
 * writing texts, content descriptions, visibility and one text color. Most setters store a value,
 * set a bit in the shared dirtyFlags mask under a lock on the instance, notify the property and
 * request a rebind. executeBindings later takes and clears that mask and touches only the views
 * whose bits are set. setText6, setFlag and hasPendingBindings go through dispatch, which picks a
 * private helper from its integer arguments. Description prefixes are built at bind time by
 * decodeString, which finds helper methods by reflection and caches them in ReflectionCache.
 */
package app;

import o.DetailsBinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.lang.reflect.Method;
import o.DecodeCursor;

public final class DetailsBindingImpl extends DetailsBinding {
    private static boolean useAlternateDecode;
    private static char[] encodedChars;
    /**
     * Passed to mapBindings as the included-layout table; this layout declares none.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static boolean useReverseDecode;
    private static int decodeSalt;
    private static final byte[] stringTable = {};
    private static final int keySeed;
    private static int stepCounter;
    private static int phaseCounter;
    private static int supportCursor;
    private static int layoutCursor;
    /**
     * Maps the detail_view id to binding slot 14, which the constructor hands to the superclass as
     * its first TextView.
     */
    private static final SparseIntArray bindingIndexMap;
    /**
     * Bitmask of values changed since the last bind, guarded by synchronized(this). The shown
     * setters use bits 1, 4, 8, 16, 64, 128, 256, 512, 1024, 4096 and 8192. Bit 16384 means rebind
     * everything.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final LinearLayout layoutHeader;
    private final TextView subtitleView;
    private final TextView valueView;
    private final TextView labelView;
    private final TextView nameView;
    private final LinearLayout layoutDetail;
    private final LinearLayout layoutFooter;
    private final TextView priceView;
    private final LinearLayout layoutBadge;
    private final TextView changeView;
    private final LinearLayout layoutExtra;

    static {
        keySeed = 203;
        stepCounter = 0;
        phaseCounter = 1;
        supportCursor = 0;
        layoutCursor = 1;
        // Must run before any decodeString call, because decodeString reads encodedChars,
        // decodeSalt and both mode flags.
        initDecodeTables();
        bindingIndexMap = new SparseIntArray();
        // Together with the 15 slots requested in the constructor, this makes slot 14 the detail
        // view. Slots 0 to 13 come from the layout's own tagged views.
        bindingIndexMap.put(R.id.detail_view, 14);
        int next = supportCursor + 41;
        layoutCursor = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Routes to one of the private helpers, selected by the mixed integer arguments.
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int inversionMask = ~b;
        int notC = ~c;
        int notA = ~a;
        // The terms that mix a, b and c cover disjoint bits, so the whole expression reduces to a
        // + b, and c (the identity hash) drops out. setText6 passes 469217749 and -469217749,
        // which sum to 0 and select applyText6. hasPendingBindings sums to 1 and selects
        // hasDirtyFlags. setFlag sums to 2 and selects applyFlag.
        return switch (a * 371 + b * 371 + (~(inversionMask | notC) | ~(notA | c)) * -370 + (~(c | inversionMask) | ~(notC | notA) | ~(a | b)) * -370 + ~(a | b) * 370) {
            case 1 -> hasDirtyFlags(args);
            case 2 -> applyFlag(args);
            default -> applyText6(args);
        };
    }

    public DetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for 15 views and returns them as an array indexed by slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, bindingIndexMap));
    }

    private DetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14 and 13 go to the superclass fields. detailView is slot 14, as registered in
        // bindingIndexMap.
        super(bindingComponent, root, (TextView) bindings[14], (TextView) bindings[13]);
        // Each setTag(null) clears the layout tag that mapBindings used to find that view.
        detailView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        layoutHeader = (LinearLayout) bindings[10];
        layoutHeader.setTag(null);
        subtitleView = (TextView) bindings[11];
        subtitleView.setTag(null);
        valueView = (TextView) bindings[12];
        valueView.setTag(null);
        labelView = (TextView) bindings[2];
        labelView.setTag(null);
        nameView = (TextView) bindings[3];
        nameView.setTag(null);
        layoutDetail = (LinearLayout) bindings[4];
        layoutDetail.setTag(null);
        layoutFooter = (LinearLayout) bindings[5];
        layoutFooter.setTag(null);
        priceView = (TextView) bindings[6];
        priceView.setTag(null);
        layoutBadge = (LinearLayout) bindings[7];
        layoutBadge.setTag(null);
        changeView = (TextView) bindings[8];
        changeView.setTag(null);
        layoutExtra = (LinearLayout) bindings[9];
        layoutExtra.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings writes every view, even before any
        // setter has run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 16384 (0x4000) is part of every mask tested in
            // executeBindings, so one pass refreshes all groups.
            dirtyFlags = 16384L;
        }
        requestRebind();
    }

    /**
     * Selected by dispatch for selector 1. It reads the mask under the same lock that setters and
     * executeBindings use and returns the result boxed as a Boolean.
     */
    private static Object hasDirtyFlags(Object[] args) {
        DetailsBindingImpl binding = (DetailsBindingImpl) args[0];
        synchronized (binding) {
            return binding.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        int parity = 2 % 2;
        if (BR.text1 == i) {
            setText1((String) obj);
        } else if (BR.text2 == i) {
            setText2((String) obj);
        } else if (BR.text3 == i) {
            setText3((String) obj);
        } else if (BR.text4 == i) {
            setText4((String) obj);
        } else if (BR.text5 == i) {
            int next = supportCursor + 31;
            layoutCursor = next % 128;
            if (next % 2 == 0) {
                setText5((String) obj);
                ((Object) null).hashCode();
                throw null;
            }
            setText5((String) obj);
        } else if (BR.text12 == i) {
            setText12((String) obj);
            int next = supportCursor + 75;
            layoutCursor = next % 128;
            int parity1 = next % 2;
        } else if (BR.count == i) {
            int next = layoutCursor + 27;
            supportCursor = next % 128;
            int parity1 = next % 2;
            setCount((Integer) obj);
        } else if (BR.text6 == i) {
            setText6((String) obj);
        } else if (BR.text7 == i) {
            setText7((String) obj);
        } else if (BR.text8 == i) {
            setText8((String) obj);
        } else if (BR.text9 == i) {
            setText9((String) obj);
        } else if (BR.text11 == i) {
            setText11((String) obj);
        } else if (BR.flag == i) {
            setFlag((Boolean) obj);
        } else if (BR.text10 != i) {
            return false;
        } else {
            setText10((String) obj);
        }
        return true;
    }

    /**
     * Writes one decoded string into objArr[0]. The routine optionally maps each char of the
     * encodedChars table through a reflectively loaded method, then obtains an int key from
     * decodeSalt the same way. It then builds the result by walking one of the index arrays from
     * its last element to its first and reading the table at that index adjusted by i, minus the
     * key. initDecodeTables sets useReverseDecode, so the bArr branch is the one taken.
     */
    private static void decodeString(char[] charArr, byte[] bArr, int i, int[] iArr, Object[] objArr) {
        try {
            int parity = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] cArr = encodedChars;
            Throwable failure;
            // Any reflective failure breaks out of this block to the rethrow code below, so a
            // decode never returns a partial string.
            decode: {
                if (cArr != null) {
                    int next = phaseCounter + 95;
                    stepCounter = next % 128;
                    char[] cArr2 = new char[next % 2 != 0 ? cArr.length : cArr.length];
                    for (int i2 = 0; i2 < cArr.length; i2++) {
                        int step = stepCounter + 93;
                        phaseCounter = step % 128;
                        int i3 = step % 2;
                        char decoded;
                        try {
                            Object[] args = {(int) cArr[i2]};
                            // Methods are cached by a fixed int id, so the class lookup and
                            // getMethod cost is paid only on first use per id.
                            Object method = ReflectionCache.methods.get(96501822);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int first = 100 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                                int second = -16777162 - Color.rgb(0, 0, 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(first, second,
                                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(96501822, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        cArr2[i2] = decoded;
                    }
                    cArr = cArr2;
                }
                // The key subtracted from every output char comes from passing decodeSalt to a
                // second reflective method.
                int salt = decodeSalt;
                int intValue;
                try {
                    Object[] args = {salt};
                    Object method = ReflectionCache.methods.get(1295991082);
                    if (method == null) {
                        int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 308;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class target = (Class) ReflectionCache.loadClass(first,
                                11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) Color.green(0));
                        byte b = (byte) 0;
                        byte b1 = (byte) (b - 1);
                        Object[] name = new Object[1];
                        // Produces the method name looked up on the loaded class, written into
                        // name[0].
                        decodeKey(b, b1, (byte) (b1 + 1), name);
                        method = target.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(1295991082, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Output char k is table[bArr[len-1-k] + i] - key. For example, executeBindings
                // passes bArr {-127} with i = 127 when getKeyRepeatDelay() >> 16 is 0. The single
                // index is then -127 + 127 = 0, so the result is one char: table[0] minus the key.
                // The output length always equals bArr.length.
                if (useReverseDecode) {
                    cursor.length = bArr.length;
                    char[] cArr4 = new char[cursor.length];
                    cursor.index = 0;
                    // cursor.index is not advanced in this loop itself; it moves only through the
                    // reflective call below, which receives the cursor.
                    while (cursor.index < cursor.length) {
                        cArr4[cursor.index] = (char) (cArr[bArr[(cursor.length - 1) - cursor.index] + i] - intValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1076070869);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1503,
                                        18 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1076070869, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    String decodedText = new String(cArr4);
                    int next = phaseCounter + 119;
                    stepCounter = next % 128;
                    if (next % 2 != 0) {
                        int crash = 88 / 0;
                        objArr[0] = decodedText;
                        return;
                    }
                    objArr[0] = decodedText;
                    return;
                }
                // Unlike the bArr branch, this branch subtracts i from each iArr entry and
                // advances the cursor locally.
                if (!useAlternateDecode) {
                    cursor.length = iArr.length;
                    char[] cArr3 = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        cArr3[cursor.index] = (char) (cArr[iArr[(cursor.length - 1) - cursor.index] - i] - intValue);
                        cursor.index++;
                    }
                    objArr[0] = new String(cArr3);
                    return;
                }
                // This branch reads charArr from the end, subtracting i, and moves the cursor
                // through the same reflective call as the bArr branch.
                int step = stepCounter + 3;
                phaseCounter = step % 128;
                int i8 = step % 2;
                cursor.length = charArr.length;
                char[] cArr5 = new char[cursor.length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= cursor.length) {
                        objArr[0] = new String(cArr5);
                        return;
                    }
                    cArr5[cursor.index] = (char) (cArr[charArr[(cursor.length - 1) - cursor.index] - i] - intValue);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(1076070869);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(1504 - TextUtils.indexOf("", ""),
                                    19 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (android.os.Process.myPid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(1076070869, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
            }
            // Reflective invoke wraps errors in InvocationTargetException, so the cause is
            // rethrown when present to surface the real exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            // Rethrows without wrapping, so checked exceptions escape a method that declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void setText1(String str) {
        // The field is written before the dirty bit is set, so a bind that sees bit 1 reads the
        // new value.
        this.text1 = str;
        synchronized (this) {
            // Bit 1 drives only nameView's text (mask 0x4001).
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.text1);
        super.requestRebind();
    }

    @Override
    public final void setText2(String str) {
        int parity = 2 % 2;
        int next = supportCursor + 75;
        layoutCursor = next % 128;
        int parity1 = next % 2;
        this.text2 = str;
        int next2 = supportCursor + 123;
        layoutCursor = next2 % 128;
        int i2 = next2 % 2;
    }

    @Override
    public final void setText3(String str) {
        this.text3 = str;
        synchronized (this) {
            // Bit 4 is combined with text7 into valueView's text (mask 0x4104).
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.text3);
        super.requestRebind();
    }

    @Override
    public final void setText4(String str) {
        this.text4 = str;
        synchronized (this) {
            // Bit 8 drives labelView's text.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.text4);
        super.requestRebind();
    }

    @Override
    public final void setText5(String str) {
        this.text5 = str;
        synchronized (this) {
            // Bit 16 drives priceView's text and the footer content description.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.text5);
        super.requestRebind();
    }

    @Override
    public final void setText12(String str) {
        int parity = 2 % 2;
        int next = layoutCursor + 105;
        supportCursor = next % 128;
        int parity1 = next % 2;
        this.text12 = str;
        int next2 = layoutCursor + 73;
        supportCursor = next2 % 128;
        int size = next2 % 2;
    }

    @Override
    public final void setCount(int i) {
        this.count = i;
        synchronized (this) {
            // Bit 64 triggers the color computation in executeBindings, which treats a positive
            // count as a color resource id.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    /**
     * Selected by dispatch for selector 0. It updates text6 and sets bit 128, which refreshes
     * subtitleView's text and the header content description.
     */
    private static Object applyText6(Object[] args) {
        DetailsBindingImpl binding = (DetailsBindingImpl) args[0];
        binding.text6 = (String) args[1];
        synchronized (binding) {
            binding.dirtyFlags |= 128;
        }
        binding.notifyPropertyChanged(BR.text6);
        binding.requestRebind();
        return null;
    }

    @Override
    public final void setText7(String str) {
        this.text7 = str;
        synchronized (this) {
            // Bit 256 is the second input to valueView's text.
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.text7);
        super.requestRebind();
    }

    @Override
    public final void setText8(String str) {
        this.text8 = str;
        synchronized (this) {
            // Bit 512 drives detailView's text and its content description.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.text8);
        super.requestRebind();
    }

    @Override
    public final void setText9(String str) {
        this.text9 = str;
        synchronized (this) {
            // Bit 1024 drives changeView's text, the badge description and the badge visibility.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(BR.text9);
        super.requestRebind();
    }

    @Override
    public final void setText11(String str) {
        int parity = 2 % 2;
        int next = supportCursor + 119;
        layoutCursor = next % 128;
        int i = next % 2;
        this.text11 = str;
        if (i == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int next2 = layoutCursor + 41;
        supportCursor = next2 % 128;
        int parity1 = next2 % 2;
    }

    /**
     * Selected by dispatch for selector 2. The unchecked cast fails for a non-Boolean argument,
     * while null is stored as is and later treated as false.
     */
    private static Object applyFlag(Object[] args) {
        DetailsBindingImpl binding = (DetailsBindingImpl) args[0];
        binding.flag = (Boolean) args[1];
        synchronized (binding) {
            // Bit 4096 is the only input besides full rebind for the four layout visibilities
            // (mask 0x5000).
            binding.dirtyFlags |= 4096;
        }
        binding.notifyPropertyChanged(BR.flag);
        binding.requestRebind();
        return null;
    }

    @Override
    public final void setText10(String str) {
        this.text10 = str;
        synchronized (this) {
            // Bit 8192 drives titleView's text (mask 0x6000).
            this.dirtyFlags |= 8192;
        }
        notifyPropertyChanged(BR.text10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Takes and clears the mask atomically. A setter that runs during binding sets a fresh bit
        // and requests another pass instead of being lost.
        synchronized (this) {
            long j2 = this.dirtyFlags;
            this.dirtyFlags = 0;
            j = j2;
        }
        // Fields are read after the lock is released, so a value set meanwhile may already be
        // shown here. Its bit still triggers the next pass.
        String str2 = this.text1;
        String str3 = this.text3;
        String str4 = this.text4;
        String str5 = this.text5;
        int i5 = this.count;
        String str6 = this.text6;
        String str7 = this.text7;
        String str8 = this.text8;
        String str9 = this.text9;
        Boolean bool = this.flag;
        String str10 = this.text10;
        String str;
        // valueView shows text7, a decoded separator and text3. StringBuilder renders a null value
        // as "null", so text7 "A" with a null text3 shows "A" plus the separator plus "null".
        if ((j & 0x4104L) != 0) {
            StringBuilder builder = new StringBuilder().append(str7);
            byte[] bArr = {-127};
            int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
            Object[] objArr = new Object[1];
            decodeString(null, bArr, 127 - offset, null, objArr);
            String prefix = builder.append(((String) objArr[0]).intern()).toString();
            str = new StringBuilder().append(prefix).append(str3).toString();
        } else {
            str = null;
        }
        String footerDescription;
        // The footer description is a decoded prefix followed by text5. It is recomputed on bit 16
        // or on a full rebind.
        if ((j & 0x4010L) != 0) {
            byte[] bArr = {};
            int offset = 127 - KeyEvent.normalizeMetaState(0);
            Object[] objArr = new Object[1];
            decodeString(null, bArr, offset, null, objArr);
            String prefix = ((String) objArr[0]).intern();
            footerDescription = new StringBuilder(prefix).append(str5).toString();
        } else {
            footerDescription = null;
        }
        long colorDirty = j & 0x4040L;
        boolean hasColor;
        if (colorDirty != 0) {
            // A positive count is taken as a color resource id.
            hasColor = i5 > 0;
            if (colorDirty != 0) {
                // These bits exist only in the local copy j and tell the later color step whether
                // to resolve count as a resource. For example, count 5 sets 0x100000, while count
                // 0 sets 0x80000 and falls back to the default color.
                j |= hasColor ? 0x100000L : 0x80000L;
            }
        } else {
            hasColor = false;
        }
        String headerDescription;
        // The header description is a decoded prefix followed by text6. It pairs with
        // subtitleView's text.
        if ((j & 0x4080L) != 0) {
            byte[] bArr = {};
            int offset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] objArr = new Object[1];
            decodeString(null, bArr, offset, null, objArr);
            String prefix = ((String) objArr[0]).intern();
            headerDescription = new StringBuilder(prefix).append(str6).toString();
        } else {
            headerDescription = null;
        }
        String detailDescription;
        // The detail description is text8 followed by a two-char decoded suffix, since bArr has
        // two entries.
        if ((j & 0x4200L) != 0) {
            StringBuilder builder = new StringBuilder().append(str8);
            byte[] bArr = {-119, -120};
            int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
            Object[] objArr = new Object[1];
            decodeString(null, bArr, offset, null, objArr);
            detailDescription = builder.append(((String) objArr[0]).intern()).toString();
        } else {
            detailDescription = null;
        }
        long badgeDirty = j & 0x4400L;
        String badgeDescription;
        int badgeVisibility;
        if (badgeDirty != 0) {
            byte[] bArr = {};
            int offset = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] objArr = new Object[1];
            decodeString(null, bArr, offset, null, objArr);
            String prefix = ((String) objArr[0]).intern();
            badgeDescription = new StringBuilder(prefix).append(str9).toString();
            // A null text9 hides the badge row with GONE. Any non-null value, even empty, shows
            // it.
            boolean missing = str9 == null;
            if (badgeDirty != 0) {
                j |= missing ? 4194304L : 2097152L;
            }
            badgeVisibility = missing ? View.GONE : View.VISIBLE;
        } else {
            badgeDescription = null;
            badgeVisibility = 0;
        }
        long flagDirty = j & 0x5000L;
        int extraVisibility;
        int rowVisibility;
        if (flagDirty != 0) {
            // safeUnbox turns a null flag into false. With null or false, the header, detail and
            // footer rows become GONE and layoutExtra becomes VISIBLE. With true, the reverse
            // happens.
            boolean safeUnbox = ViewDataBinding.safeUnbox(bool);
            if (flagDirty != 0) {
                j |= safeUnbox ? 327680L : 163840L;
            }
            extraVisibility = safeUnbox ? View.GONE : View.VISIBLE;
            rowVisibility = safeUnbox ? View.VISIBLE : View.GONE;
        } else {
            extraVisibility = 0;
            rowVisibility = 0;
        }
        // Only when count was positive in this pass is it passed to ContextCompat.getColor. An id
        // that is not a color resource throws at this point.
        int textColor = (j & 0x100000L) != 0 ? ContextCompat.getColor(getRoot().getContext(), i5) : 0;
        long textColorDirty = j & 0x4040L;
        if (textColorDirty != 0) {
            if (!hasColor) {
                // Zero or negative count falls back to the default_text_color resource.
                textColor = getColorFromResource(this.changeView, R.color.default_text_color);
            }
        } else {
            textColor = 0;
        }
        if ((j & 0x4200L) != 0) {
            // Content descriptions are set only when the build SDK level is 4 or higher. The text
            // is set on every level.
            if (getBuildSdkInt() >= 4) {
                this.detailView.setContentDescription(detailDescription);
            }
            TextViewBindingAdapter.setText(this.detailView, str8);
        }
        if ((j & 0x6000L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str10);
        }
        if ((j & 0x4080L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.layoutHeader.setContentDescription(headerDescription);
            }
            TextViewBindingAdapter.setText(this.subtitleView, str6);
        }
        if ((j & 0x5000L) != 0) {
            this.layoutHeader.setVisibility(rowVisibility);
            this.layoutDetail.setVisibility(rowVisibility);
            this.layoutFooter.setVisibility(rowVisibility);
            this.layoutExtra.setVisibility(extraVisibility);
        }
        if ((j & 0x4104L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, str);
        }
        if ((j & 0x4008L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, str4);
        }
        if ((j & 0x4001L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, str2);
        }
        // The detail layout's description is a fixed decoded string, so it is written only on a
        // full rebind.
        if ((j & 0x4000L) != 0 && getBuildSdkInt() >= 4) {
            View detail = this.layoutDetail;
            byte[] bArr = {};
            int offset = 127 - Color.red(0);
            Object[] objArr = new Object[1];
            decodeString(null, bArr, offset, null, objArr);
            detail.setContentDescription(((String) objArr[0]).intern());
        }
        if ((j & 0x4010L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.layoutFooter.setContentDescription(footerDescription);
            }
            TextViewBindingAdapter.setText(this.priceView, str5);
        }
        if ((j & 0x4400L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.layoutBadge.setContentDescription(badgeDescription);
            }
            this.layoutBadge.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.changeView, str9);
        }
        if (textColorDirty != 0) {
            // Applied only when bit 64 or a full rebind occurred, so an unrelated change keeps the
            // previous color.
            this.changeView.setTextColor(textColor);
        }
    }

    static void initDecodeTables() {
        // Both flags are true, and decodeString tests useReverseDecode first, so
        // useAlternateDecode does not decide the branch while this holds.
        useAlternateDecode = true;
        useReverseDecode = true;
        encodedChars = new char[]{};
        decodeSalt = -635250434;
    }

    @Override
    public final void setText6(String str) {
        // The first two arguments sum to 0, so dispatch runs applyText6.
        dispatch(new Object[]{this, str}, 469217749, -469217749, System.identityHashCode(this));
    }

    @Override
    public final void setFlag(Boolean bool) {
        // The first two arguments sum to 2, so dispatch runs applyFlag.
        dispatch(new Object[]{this, bool}, -1271074406, 1271074408, System.identityHashCode(this));
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        int parity = 2 % 2;
        int next = layoutCursor + 63;
        supportCursor = next % 128;
        int parity1 = next % 2;
        int next2 = supportCursor + 85;
        layoutCursor = next2 % 128;
        int parity2 = next2 % 2;
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // The first two arguments sum to 1, so dispatch runs hasDirtyFlags and the boxed result is
        // unwrapped here.
        return ((Boolean) dispatch(new Object[]{this}, 479514933, -479514932, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Builds a byte array of length 1 - 3*b. The first byte comes from s2 and each later byte
     * subtracts the next stringTable entry. new String(bytes, 0) gives each char a zero high byte,
     * and the result goes into objArr[0]. With b = 0, as decodeString passes, the loop stops after
     * writing one byte.
     */
    private static void decodeKey(byte b, short s, short s2, Object[] objArr) {
        int i = s + 4;
        int i2 = (s2 * 4) + 121;
        byte[] bArr = stringTable;
        int i3 = 0 - (b * 3);
        byte[] bArr2 = new byte[1 - (b * 3)];
        int i4 = -1;
        if (bArr == null) {
            i2 = i + (-i2);
            i4 = -1;
        }
        while (true) {
            i4++;
            i++;
            bArr2[i4] = (byte) i2;
            if (i4 == i3) {
                objArr[0] = new String(bArr2, 0);
                return;
            } else {
                i2 += -bArr[i];
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime. Callers write throw
        // sneakyThrow(e) so the compiler sees the statement end.
        throw (T) thrown;
    }
}
