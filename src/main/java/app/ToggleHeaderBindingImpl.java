/*
 * Implements data binding for a toggle header layout with one included header binding. The static
 * initializer maps the include into slot 4 and two plain ids into slots 5 and 6. The constructor
 * then casts the seven mapped views into the base class. dirtyFlags tracks pending work with bit 1
 * for a change in the included binding, bit 2 for the toggled variable and bit 4 for a full
 * invalidate. setToggled and field changes set bits and request a rebind. executeBindings consumes
 * the bits, applies the background and visibilities, then rebinds the included layout.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.lang.reflect.Method;
import o.DecodeState;

public final class ToggleHeaderBindingImpl extends ToggleHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts layoutIncludes;
    private static final SparseIntArray includedIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 4 before any
     * bind runs.
     */
    private long dirtyFlags = -1L;
    private static long stringKey;
    private static int decodeSeed;
    private static int decodeMark;
    private static int guardSeed;
    private static int guardMark;
    private static final byte[] byteTable = {};
    private static final int byteTableKey;

    static {
        byteTableKey = 14;
        decodeSeed = 0;
        decodeMark = 1;
        guardSeed = 0;
        guardMark = 1;
        // Must run before decodeString below, because decodeString reads stringKey.
        initSeed();
        layoutIncludes = new ViewDataBinding.IncludedLayouts(7);
        int key = Color.rgb(0, 0, 0) + 16787615;
        char[] encoded = {};
        String[] includeNames = new String[1];
        Object[] decoded = new Object[1];
        decodeString(key, encoded, decoded);
        // The include tag name comes from decodeString at class load and is interned before it is
        // registered.
        includeNames[0] = ((String) decoded[0]).intern();
        // Registers one include under root view index 0, placed in binding slot 4 and inflated
        // from included_header.
        layoutIncludes.setIncludes(0,
                includeNames,
                new int[]{4},
                new int[]{R.layout.included_header});
        includedIds = new SparseIntArray();
        // These views carry no binding expressions, but they are mapped to slots 5 and 6 so the
        // constructor can cast objArr[5] and objArr[6].
        includedIds.put(R.id.header_button, 5);
        includedIds.put(R.id.header_label, 6);
        int i = guardSeed + 23;
        guardMark = i % 128;
        int r = i % 2;
    }

    /**
     * The tag and localFieldId arguments are not used; everything handleFieldChange needs travels
     * in args.
     */
    public static Object dispatchFieldChange(Object[] args, int tag, int tagComplement, int localFieldId) {
        return handleFieldChange(args);
    }

    public ToggleHeaderBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, android.view.View view) {
        // 7 is the total slot count, covering objArr indexes 0 through 6 used by the private
        // constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7,
                layoutIncludes, includedIds));
    }

    private ToggleHeaderBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent,
                                  android.view.View view,
                                  java.lang.Object[] objArr) {
        super(dataBindingComponent, view, (androidx.constraintlayout.widget.ConstraintLayout) objArr[0],
                (app.IncludedHeaderBinding) objArr[4],
                (android.widget.Button) objArr[5],
                (android.widget.TextView) objArr[6],
                (android.widget.TextView) objArr[3],
                (android.widget.Space) objArr[1],
                (android.widget.Space) objArr[2]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag((java.lang.Object) null);
        // Links the included binding as a child of this one.
        setContainedBinding(this.containedBinding);
        this.actionButton.setTag((java.lang.Object) null);
        this.primaryText.setTag((java.lang.Object) null);
        this.secondaryText.setTag((java.lang.Object) null);
        setRootTag(view);
        // Forces a first full bind once the fields are assigned.
        invalidateAll();
    }

    // Decodes an obfuscated string through helper methods that are looked up reflectively and cached.
    private static void decodeString(int i, char[] inputChars, Object[] outputWrapper) {
        try {
            DecodeState state = new DecodeState();
            state.key = i;
            // Holds one transformed value per input char; a second pass narrows them to chars.
            long[] longBuf = new long[inputChars.length];
            state.index = 0;
            // The loop never changes state.index itself, so it ends only when the reflective
            // advance call moves the index forward.
            while (state.index < inputChars.length) {
                int origIdx = state.index;
                char c = inputChars[state.index];
                Object[] transformArgs = {(int) c, state, state};
                // Method lookups are cached in ReflectionCache.methods by integer key; on a miss,
                // the owning class is loaded, the method name is built with decodeBytes, and the
                // result is stored for the next character.
                Object transform = ReflectionCache.methods.get(570271308);
                if (transform == null) {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Class owner = (Class) ReflectionCache.loadClass(998
                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                            51 - Color.green(0), (char) (android.os.Process.getGidForName("") + 64612));
                    byte first = (byte) 0;
                    byte second = (byte) (first + 1);
                    Object[] methodName = new Object[1];
                    decodeBytes(first, second, (byte) (second - 1), methodName);
                    transform = owner.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                    ReflectionCache.methods.put(570271308, transform);
                }
                long longVal = (Long) ((Method) transform).invoke(null, transformArgs);
                // Each transformed value is XORed with stringKey combined with a fixed mask.
                longBuf[origIdx] = longVal ^ (stringKey ^ 0x77e78d67f0f91710L);
                Object[] advanceArgs = {state, state};
                Object advance = ReflectionCache.methods.get(801759352);
                if (advance == null) {
                    int classId = 1292 - TextUtils.lastIndexOf("", '0', 0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class owner = (Class) ReflectionCache.loadClass(classId,
                            5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (22757 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] methodName = new Object[1];
                    decodeBytes(first, second, (byte) second, methodName);
                    advance = owner.getMethod((String) methodName[0], Object.class, Object.class);
                    ReflectionCache.methods.put(801759352, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
            }
            // The second pass casts each long to char, which keeps only its low 16 bits.
            char[] result = new char[longBuf.length];
            state.index = 0;
            int tmp = decodeSeed + 65;
            decodeMark = tmp % 128;
            int r = tmp % 2;
            while (state.index < inputChars.length) {
                result[state.index] = (char) longBuf[state.index];
                Object[] advanceArgs = {state, state};
                Object advance = ReflectionCache.methods.get(801759352);
                if (advance == null) {
                    long uptime = SystemClock.elapsedRealtime();
                    long uptimeAgain = SystemClock.elapsedRealtime();
                    float complexValue = TypedValue.complexToFloat(0);
                    Class owner = (Class) ReflectionCache.loadClass(1294
                            - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                            5 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1),
                            (char) ((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 22757));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] methodName = new Object[1];
                    decodeBytes(first, second, (byte) second, methodName);
                    advance = owner.getMethod((String) methodName[0], Object.class, Object.class);
                    ReflectionCache.methods.put(801759352, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
                tmp = decodeSeed + 45;
                decodeMark = tmp % 128;
                r = tmp % 2;
            }
            outputWrapper[0] = new String(result);
        } catch (Throwable t) {
            // Reflective failures are reported by their underlying cause when there is one.
            Throwable cause = t.getCause();
            throw rethrow(cause != null ? cause : t);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier partial bits collapse into the
            // full-invalidate bit 4.
            this.dirtyFlags = 4;
        }
        // The included binding is invalidated too, so its own state rebinds on the next pass.
        this.containedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean icTaggedOrNull, icTaggedOrNull2;
        synchronized (this) {
            icTaggedOrNull = this.dirtyFlags != 0;
        }
        // Reports pending work if this binding has dirty bits or the included binding has its own
        // pending bindings.
        if (icTaggedOrNull) {
            icTaggedOrNull2 = true;
        } else {
            icTaggedOrNull2 = false;
            if (this.containedBinding.hasPendingBindings()) {
                icTaggedOrNull2 = true;
            }
        }
        return icTaggedOrNull2;
    }

    @Override
    public final boolean setVariable(int i, java.lang.Object obj) {
        boolean z;
        // Only BR.toggled is accepted; any other id leaves z false so the caller knows the
        // variable was not handled here.
        if (BR.toggled != i) {
            z = false;
        } else {
            int tmp = guardMark + 107;
            guardSeed = tmp % 128;
            int m = tmp % 2;
            z = true;
            setToggled((java.lang.Boolean) obj);
        }
        int tmp = guardMark + 93;
        guardSeed = tmp % 128;
        if (tmp % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return z;
    }

    @Override
    public final void setToggled(java.lang.Boolean bool) {
        this.toggled = bool;
        synchronized (this) {
            // Bit 2 marks the toggled variable; executeBindings tests it through mask 6.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.toggled);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        int tmp = guardSeed + 89;
        guardMark = tmp % 128;
        int r = tmp % 2;
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to the included binding so both observe the same owner.
        this.containedBinding.setLifecycleOwner(lifecycleOwner);
        int m = guardSeed + 81;
        guardMark = m % 128;
        if (m % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static Object handleFieldChange(Object[] args) {
        // The args layout matches onFieldChange: this binding, local field id, changed object,
        // field id.
        ToggleHeaderBindingImpl responder = (ToggleHeaderBindingImpl) args[0];
        int intVal = ((Number) args[1]).intValue();
        Object receiver = args[2];
        Object field = args[2];
        int intVal2 = ((Number) args[3]).intValue();
        int m = 2 % 2;
        // Local field 0 is the only tracked field, the included binding; any other id is reported
        // as not handled.
        if (intVal != 0) {
            int tmp = guardMark + 23;
            guardSeed = tmp % 128;
            int r = tmp % 2;
            return false;
        }
        IncludedHeaderBinding includedBinding = (IncludedHeaderBinding) receiver;
        boolean flag = responder.markFlagIfMatch(intVal2);
        int r = guardSeed + 41;
        guardMark = r % 128;
        if (r % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return flag;
    }

    private boolean markFlagIfMatch(int fieldTag) {
        // Only a whole-object change (BR._all) sets bit 1; true tells the caller a rebind is
        // needed.
        if (fieldTag == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        java.lang.Boolean bool;
        boolean boxed;
        java.lang.Object drawableStateOrNull;
        int goneVal, visibleVal;
        synchronized (this) {
            // Flags are snapshotted and cleared under the lock, so a change made while binding
            // sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        bool = this.toggled;
        // Mask 6 combines bit 2 (toggled) and bit 4 (invalidate all); either one triggers the view
        // updates.
        long masked = flags & 6;
        if (masked != 0) {
            // safeUnbox turns a null toggled into false.
            boxed = ViewDataBinding.safeUnbox(bool);
            if (masked != 0) {
                if (boxed) {
                    flags |= 336;
                } else {
                    flags |= 168;
                }
            }
            android.graphics.drawable.Drawable drawable = AppCompatResources.getDrawable(this.actionButton.getContext(),
                    boxed ? R.drawable.bg_toggle_on : R.drawable.bg_toggle_off);
            // With toggled true, visibleVal is 8 (GONE) and goneVal is 0 (VISIBLE); with false or
            // null it is the reverse, so exactly one of the two text views shows.
            int b = boxed ? 8 : 0;
            if (!boxed) {
                goneVal = 8;
            } else {
                goneVal = 0;
            }
            drawableStateOrNull = drawable;
            visibleVal = b;
        } else {
            drawableStateOrNull = null;
            visibleVal = 0;
            goneVal = 0;
        }
        // Views are only touched when a relevant bit was set, so an included-only change (bit 1)
        // skips these setters.
        if ((flags & 6) != 0) {
            ViewBindingAdapter.setBackground(this.actionButton, (android.graphics.drawable.Drawable) drawableStateOrNull);
            this.primaryText.setVisibility(goneVal);
            this.secondaryText.setVisibility(visibleVal);
        }
        // Runs after this layout's own setters, so the included layout is rebound on every pass.
        executeBindingsOn(this.containedBinding);
    }

    static void initSeed() {
        stringKey = -8497382910806707150L;
    }

    @Override
    public final boolean onFieldChange(int i, java.lang.Object obj, int i2) {
        // Packs the callback arguments into an array; the two tag integers are ignored by
        // dispatchFieldChange.
        return (Boolean) dispatchFieldChange(new Object[]{this, i, obj, i2}, -694678480, 694678480, i);
    }

    // Builds a short string from the byte table; used for reflective method names.
    private static void decodeBytes(int i, byte b, int i2, Object[] outputWrapper) {
        int start = 4 - i * 4;
        byte[] table = byteTable;
        int scaled = i2 * 4;
        int value = 109 - b * 4;
        byte[] buffer = new byte[1 - scaled];
        int end = 0 - scaled;
        int idx;
        if (table == null) {
            int previous = start;
            idx = 0;
            start++;
            value = previous + end;
        } else {
            idx = 0;
        }
        while (true) {
            buffer[idx] = (byte) value;
            if (idx == end) {
                // Uses the String(byte[], int hibyte) constructor, so each byte becomes a char
                // whose high byte is 0.
                outputWrapper[0] = new String(buffer, 0);
                return;
            }
            byte step = table[start];
            idx++;
            start++;
            value += step;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets any Throwable, checked or not, escape without wrapping;
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
