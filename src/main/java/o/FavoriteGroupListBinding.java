/*
 * Binds a favorite-group list layout: two LinearLayouts, an included utility layout with its own
 * binding, a group list, a title and a status view. The static initializer sets the cipher keys
 * first, then decodes the include tag and builds the include and view-id tables. The public
 * constructor passes those tables to mapBindings, which fills six slots that the private
 * constructor casts into fields. Dirty-flag bits, guarded by synchronized(this), record pending
 * work; field changes route through onFieldChange, dispatchFieldChange and handleFieldChange.
 * Invalidation, lifecycle owner and execution are each passed on to the included binding.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import com.torlavia.stockplus.R;

public final class FavoriteGroupListBinding extends BaseFavoriteGroupListBinding {

    private static char charKeyQ;
    private static char charKeyZ;
    private static char charKeyC;
    private static char charKeyX;
    /**
     * Source table for decodeName; its bytes are read from index offset*2+4 onward, one byte per
     * output character after the first.
     */
    private static final byte[] encodedBytes = {};
    private static final int byteKey;
    private static int ActionBarMetaData;
    private static int valueOfUid;
    private static int checkProAvailability;
    private static int checkFilterButtons;
    /**
     * XORed with charKeyX or charKeyC and narrowed to char to give the added constant in each
     * half-round of decodeString.
     */
    private static final long charKeyA = 0xea3e5308874d9d2eL;
    /**
     * Covers all six binding slots; only the view in slot 1 has an include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set and is overwritten with 0x2 when the constructor calls
     * invalidateAll; bit 0 marks a change reported by the included binding.
     */
    private long dirtyFlags = -1;
    private final LinearLayout firstLayout;
    private final LinearLayout secondLayout;

    static {
        byteKey = 214;
        ActionBarMetaData = 0;
        valueOfUid = 1;
        checkProAvailability = 0;
        checkFilterButtons = 1;
        // Must run before decodeString, which reads the char keys in every round.
        initCharKeys();
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // getSize(0) is 0, so length is 31, the number of decoded chars kept as the include tag.
        int length = View.MeasureSpec.getSize(0) + 31;
        char[] encoded = {};
        String[] includeTags = new String[1];
        Object[] decoded = new Object[1];
        decodeString(length, encoded, decoded);
        includeTags[0] = ((String) decoded[0]).intern();
        // Declares the include found inside the view in slot 1, which is bound into slot 2 with
        // the android_utility layout.
        sIncludes.setIncludes(1, includeTags, new int[]{2},
                new int[]{R.layout.android_utility});
        // Gives the id-bearing views slots 3, 4 and 5, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_list, 3);
        sViewsWithIds.put(R.id.group_title, 4);
        sViewsWithIds.put(R.id.group_status, 5);
        int i1 = checkFilterButtons + 25;
        checkProAvailability = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * The three int arguments are not used; only the packed argument array reaches
     * handleFieldChange.
     */
    public static Object dispatchFieldChange(Object[] args, int i, int i1, int i2) {
        return handleFieldChange(args);
    }

    private static void initCharKeys() {
        charKeyQ = '\u10c1';
        charKeyC = '\u0c16';
        charKeyX = '\ub80d';
        charKeyZ = '\u08ab';
    }

    /**
     * Accepts any variable id and stores nothing, so every call reports the variable as handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        int i12 = 2 % 2;
        int i13 = FavoriteGroupListBinding.checkProAvailability + 53;
        FavoriteGroupListBinding.checkFilterButtons = i13 % 128;
        int i14 = i13 % 2;
        int i15 = FavoriteGroupListBinding.checkProAvailability + 65;
        FavoriteGroupListBinding.checkFilterButtons = i15 % 128;
        int i16 = i15 % 2;
        return true;
    }

    public FavoriteGroupListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns six slots: 0 and 1 are the layouts, 2 the included binding, 3 to 5
        // the views named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FavoriteGroupListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AndroidUtilityBinding) bindings[2]
            , (GroupListView) bindings[3]
            , (GroupStatusView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.firstLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, so the tag does not stay on the
        // live layout.
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        // Registers the include as a child binding so its pending work is tracked along with this
        // one.
        setContainedBinding(this.androidUtility);
        setRootTag(root);
        // Called last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 1 alone; executeBindings clears the whole
                // value anyway.
                this.dirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so a full refresh reaches its views.
        androidUtility.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock; the child binding is asked afterwards, outside it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (androidUtility.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Decodes the block-enciphered char pairs of input into a string of the given length.
    private static void decodeString(int length, char[] input, Object[] output) {
        try {
            int i1 = 2 % 2;
            CharCipherState state = new CharCipherState();
            char[] result = new char[input.length];
            state.index = 0;
            char[] data = new char[2];
            while (state.index < input.length) {
                data[0] = input[state.index];
                data[1] = input[state.index + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    step: {
                        if (round < 16) {
                            int i30 = FavoriteGroupListBinding.valueOfUid + 71;
                            FavoriteGroupListBinding.ActionBarMetaData = i30 % 128;
                            int i31 = i30 % 2;
                            char second = data[1];
                            char first = data[0];
                            // Because + binds tighter than ^, this is (first + sum) XOR ((first <<
                            // 4) + constant); the round method combines it with second, shifted
                            // and key into the new second char.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (charKeyX ^ charKeyA);
                            int shifted = first >>> 5;
                            char key = charKeyZ;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The reflected Method is looked up once under this key and reused
                                // by both half-rounds of every later round.
                                Object method = ReflectionCache.methods.get(1414262073);
                                if (method == null) {
                                    Class keyClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                            + 288, 21 - Gravity.getAbsoluteGravity(0, 0),
                                            (char) (17865 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) b1, name);
                                    method = keyClass.getMethod((String) name[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.methods.put(1414262073, method);
                                }
                                // A null receiver means a static method; its boxed result is
                                // unboxed as a Character.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                // Leaves the labelled block and jumps to the rethrow code after
                                // it.
                                break step;
                            }
                            data[1] = charValue;
                            char previousChar = data[0];
                            // The second half-round uses the new data[1] value to update data[0],
                            // with charKeyC and charKeyQ as its constants.
                            int mixed1 = charValue + sum ^ (charValue << 4)
                                    + (char) (int) (charKeyC ^ charKeyA);
                            int shifted1 = charValue >>> 5;
                            char key1 = charKeyQ;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key1;
                                args[2] = shifted1;
                                args[1] = mixed1;
                                args[0] = (int) previousChar;
                                Object method = ReflectionCache.methods.get(1414262073);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class keyClass = (Class) ReflectionCache.loadClass(288
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            Color.argb(0, 0, 0, 0) + 21, (char) (Color.argb(0, 0, 0, 0) + 17865));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) b1, name);
                                    method = keyClass.getMethod((String) name[0], int.class, int.class, int.class,
                                            int.class);
                                    ReflectionCache.methods.put(1414262073, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break step;
                            }
                            data[0] = charValue1;
                            sum -= 40503;
                            round++;
                            int i32 = FavoriteGroupListBinding.valueOfUid + 97;
                            FavoriteGroupListBinding.ActionBarMetaData = i32 % 128;
                            int i33 = i32 % 2;
                            continue;
                        }
                        // Reached once 16 rounds are done; the finished pair is stored at the same
                        // positions it was read from.
                        result[state.index] = data[0];
                        result[state.index + 1] = data[1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1543416063);
                            if (method == null) {
                                int priority = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass(priority,
                                        28 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) Drawable.resolveOpacity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1543416063, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Ends the round loop so the outer loop can take the next pair.
                            break;
                        } catch (Throwable th) {
                            error = th;
                        }
                    }
                    // Method.invoke wraps what the invoked method throws in an
                    // InvocationTargetException, so its cause is rethrown when there is one.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars of the result become the string.
            output[0] = new String(result, 0, length);
        } catch (Throwable th) {
            // sneakyThrow rethrows the throwable without wrapping, even when it is a checked
            // exception.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int i0 = 2 % 2;
        int i1 = FavoriteGroupListBinding.checkProAvailability + 1;
        FavoriteGroupListBinding.checkFilterButtons = i1 % 128;
        int i2 = i1 % 2;
        // The base class and the included binding receive the same owner, so both observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.androidUtility.setLifecycleOwner(lifecycleOwner);
        int i3 = FavoriteGroupListBinding.checkFilterButtons + 19;
        FavoriteGroupListBinding.checkProAvailability = i3 % 128;
        int i4;
        if (i3 % 2 != 0) {
            i4 = 21;
        } else {
            i4 = 51;
        }
        switch (i4) {
            case 21:
            java.lang.Object o13 = null;
            o13.hashCode();
            throw null;
        }
    }

    // Arguments: the binding, the local field id, the changed object and the field id.
    private static Object handleFieldChange(Object[] args) {
        // Unpacks the array built in onFieldChange: binding, local field id, changed object, field
        // id.
        FavoriteGroupListBinding binding = (FavoriteGroupListBinding) args[0];
        int localFieldId = ((Number) args[1]).intValue();
        Object object = args[2];
        int fieldId = ((Number) args[3]).intValue();
        int i = 2 % 2;
        int i1 = checkProAvailability + 125;
        checkFilterButtons = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Only local field 0, the included utility binding, is observed; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        AndroidUtilityBinding utilityBinding = (AndroidUtilityBinding) object;
        // The result tells the framework whether a rebind is needed.
        boolean changed = binding.onChangeAndroidUtility(fieldId);
        int i2 = checkFilterButtons + 7;
        checkProAvailability = i2 % 128;
        int i3 = i2 % 2;
        return changed;
    }

    private boolean onChangeAndroidUtility(int fieldId) {
        // Only a change to all fields (BR._all) marks bit 0; changes to single fields are ignored
        // and return false.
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
        synchronized (this) {
            // Flags are cleared before the child executes, so a change reported during that step
            // sets its bit anew.
            dirtyFlags = 0L;
        }
        executeBindingsOn(androidUtility);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ints are boxed into one array for dispatchFieldChange, and its result is unboxed as
        // a Boolean.
        return (Boolean) dispatchFieldChange(new Object[]{this, Integer.valueOf(localFieldId), object,
                Integer.valueOf(fieldId)}, -574077308, 574077308, localFieldId);
    }

    // Builds a string from encodedBytes by running differences, starting from a seed-derived value.
    private static void decodeName(int seed, int count, int offset, Object[] output) {
        int value = 98 - seed * 4;
        byte[] source = encodedBytes;
        int index = offset * 2 + 4;
        int length = 1 - count * 3;
        byte[] out = new byte[length];
        decode: {
            int step;
            int written;
            if (source == null) {
                value = length;
                step = index;
                written = 0;
            } else {
                int position = 0;
                written = position + 1;
                out[position] = (byte) value;
                if (written == length) {
                    break decode;
                }
                step = source[index];
            }
            while (true) {
                index++;
                value += -step;
                int position = written;
                written = position + 1;
                out[position] = (byte) value;
                if (written == length) {
                    break;
                }
                step = source[index];
            }
        }
        // The String(byte[], int) constructor with high byte 0 turns each byte b into the char b &
        // 0xff.
        output[0] = new String(out, 0);
    }

    /**
     * At the call site T is inferred as an unchecked type, so the checked throwable passes without
     * a throws clause; the RuntimeException return type lets callers write throw sneakyThrow(th)
     * so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
