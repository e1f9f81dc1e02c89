/*
 * Data binding for a form layout whose root is a LinearLayout holding one included form_include
 * layout and twenty other views. The static block builds the include table, whose tag string
 * decodeString assembles at runtime, and a map from view ids to slot indices 2 to 21. The public
 * constructor has mapBindings fill a 22-slot array. The private constructor then casts each slot
 * into the superclass fields, with slot 0 as the root and slot 1 as the included binding.
 * dirtyFlags records pending work: invalidateAll sets it, a change in the included binding ORs in
 * bit 1, and executeBindings clears it and runs the include. decodeString and decodeBytes find
 * helper methods by reflection and cache them in MethodCache.methods under fixed integer keys.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import o.DecodeCursor;
import o.MethodCache;

public final class FormBindingImpl extends FormBinding {
    /**
     * Source characters that decodeString reads from position offset onward; assigned by
     * initCharTable.
     */
    private static char[] charTable;
    /**
     * Passed as the third argument to the per-character mixing method for every position
     * decodeString produces.
     */
    private static long seedKey;
    /**
     * Deltas that decodeBytes sums into method names; its length also sets the base and count for
     * one of the name lookups.
     */
    private static final byte[] encodedBytes = {};
    private static final int decodeSeed = 136;
    // Counters stepped by filler code; their values only drive dead branches.
    private static int sCursor;
    private static int sCursorSeed;
    private static int sHead;
    private static int sTail;
    /**
     * Sized for 22 binding slots; the static block adds one include entry under root index 0.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slots 0 and 1 are absent
     * because they hold the root and the include.
     */
    private static final SparseIntArray idToLayoutMap;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1;
    /**
     * Slot 0 of the bindings array.
     */
    private final LinearLayout layoutRoot;

    static {
        sCursor = 0;
        sCursorSeed = 1;
        sHead = 0;
        sTail = 1;
        // Must run before decodeString below, which reads both charTable and seedKey.
        initCharTable();
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        String[] layoutTags = new String[1];
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of the uptime (-1, 0 or 1) is added to 34, so a positive uptime gives 35
        // characters.
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 34;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // offset is the sign of the converted value; converting 0 quarter-seconds yields 0.0
        // degrees, so offset is 0.
        int offset = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
        // The key-repeat delay is shifted right 16 bits, so any delay below 65536 contributes 0
        // and key stays 9808.
        char key = (char) (9808 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        Object[] decoded = new Object[1];
        decodeString(length, offset, key, decoded);
        // The interned string becomes the tag under which the include in slot 1 is registered.
        layoutTags[0] = ((String) decoded[0]).intern();
        // Registers under root index 0 a single include whose binding fills slot 1 and whose
        // layout is form_include.
        includedLayouts.setIncludes(0, layoutTags, new int[]{1}, new int[]{R.layout.form_include});
        idToLayoutMap = new SparseIntArray();
        idToLayoutMap.put(R.id.check_box, 2);
        idToLayoutMap.put(R.id.first_option_check, 3);
        idToLayoutMap.put(R.id.first_option_icon, 4);
        idToLayoutMap.put(R.id.second_option_check, 5);
        idToLayoutMap.put(R.id.second_option_icon, 6);
        idToLayoutMap.put(R.id.third_option_check, 7);
        idToLayoutMap.put(R.id.third_option_icon, 8);
        idToLayoutMap.put(R.id.fourth_option_check, 9);
        idToLayoutMap.put(R.id.fourth_option_icon, 10);
        idToLayoutMap.put(R.id.first_input, 11);
        idToLayoutMap.put(R.id.second_input, 12);
        idToLayoutMap.put(R.id.third_input, 13);
        idToLayoutMap.put(R.id.field_view, 14);
        idToLayoutMap.put(R.id.first_label, 15);
        idToLayoutMap.put(R.id.fourth_input, 16);
        idToLayoutMap.put(R.id.second_label, 17);
        idToLayoutMap.put(R.id.input_container, 18);
        idToLayoutMap.put(R.id.fifth_input, 19);
        idToLayoutMap.put(R.id.third_label, 20);
        idToLayoutMap.put(R.id.fourth_label, 21);
        int counter = sHead + 41;
        sTail = counter % 128;
        if (counter % 2 == 0) {
            int filler = 60 / 0;
        }
    }

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 22-slot array using the include table and id map
        // built in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, idToLayoutMap));
    }

    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, with indices taken from
        // idToLayoutMap; for example slot 14 is field_view as a FormFieldView and slot 1 is the
        // included binding.
        super(bindingComponent, root, (FormFieldView) bindings[14], (TextView) bindings[15], (EditText) bindings[19], (LinearLayout) bindings[18], (EditText) bindings[12], (TextView) bindings[21], (CheckBox) bindings[3], (CheckBox) bindings[5], (CheckBox) bindings[7], (CheckBox) bindings[9], (CheckBox) bindings[2], (EditText) bindings[13], (EditText) bindings[11], (EditText) bindings[16], (TextView) bindings[17], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (TextView) bindings[20], (FormIncludeBinding) bindings[1]);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.layoutRoot.setTag(null);
        // Links formInclude to this binding so the parent can invalidate and execute it.
        setContainedBinding(this.formInclude);
        setRootTag(root);
        // Sets dirtyFlags to 2 and schedules the first rebind.
        invalidateAll();
    }

    // Builds a string from charTable, each char transformed through reflectively loaded helpers.
    private static void decodeString(int length, int offset, char key, Object[] result) {
        // Two passes. The first fills values[i] from the char at offset + i through two reflective
        // calls. The second narrows each value to a char and builds the string. Any failure is
        // unwrapped to its cause and rethrown unchecked.
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // One mixed long per output character, filled in the first pass.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                // Reaching length ends the first pass; the second pass resets the index to 0 and
                // walks the same positions.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            // The method returns void, so the caller gets the string through
                            // result[0].
                            result[0] = new String(chars);
                            return;
                        }
                        int counter = sCursorSeed + 9;
                        sCursor = counter % 128;
                        if (counter % 2 != 0) {
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                // The method that advances the cursor is looked up once and cached
                                // under -2093452903; later calls reuse the cached Method.
                                Object method = MethodCache.methods.get(-2093452903);
                                if (method == null) {
                                    Class owner = (Class) MethodCache.loadClass(1053
                                            - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 27,
                                            (char) (63875 - MotionEvent.axisFromString("")));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) (second - 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    MethodCache.methods.put(-2093452903, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            throw null;
                        }
                        // Keeps only the low 16 bits of the mixed long as the output character.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.methods.get(-2093452903);
                            if (method == null) {
                                Class owner = (Class) MethodCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 1053, 27 - Color.blue(0), (char) (63876 - KeyEvent.getDeadChar(0, 0)));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                MethodCache.methods.put(-2093452903, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // The counter's parity picks between two branches that make the same three calls
                // in the same order.
                int counter = sCursor + 1;
                sCursorSeed = counter % 128;
                if (counter % 2 == 0) {
                    int slot = cursor.index;
                    // Reads charTable at offset + index, so charTable must hold at least offset +
                    // length entries.
                    char encoded = charTable[offset + cursor.index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        // The first call turns the character, passed as an int, into a long; the
                        // Method is cached under 2033456071.
                        Object method = MethodCache.methods.get(2033456071);
                        if (method == null) {
                            int classOffset = ImageFormat.getBitsPerPixel(0) + 454;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) MethodCache.loadClass(classOffset,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 32,
                                    (char) Color.green(0));
                            byte size = (byte) encodedBytes.length;
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, size, (byte) (size - 4), name);
                            method = owner.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(2033456071, method);
                        }
                        // The return value is unboxed from Long, so a method returning any other
                        // type throws here and reaches the catch below.
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long position = cursor.index;
                    long seed = seedKey;
                    long mixed;
                    try {
                        // The arguments go in the order char value, position, seedKey, key,
                        // matching the long, long, long, int lookup below.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = MethodCache.methods.get(498817154);
                        if (method == null) {
                            int classOffset = 1342 - (ViewConfiguration.getScrollBarSize() >> 8);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) MethodCache.loadClass(classOffset,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class,
                                    int.class);
                            MethodCache.methods.put(498817154, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // Stored at the index captured before the calls, because the advance call
                    // below moves cursor.index.
                    values[slot] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.methods.get(-2093452903);
                        if (method == null) {
                            int classOffset = Color.argb(0, 0, 0, 0) + 1053;
                            int classLength = KeyEvent.keyCodeFromString("") + 27;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class owner = (Class) MethodCache.loadClass(classOffset,
                                    classLength,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 63875));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            MethodCache.methods.put(-2093452903, method);
                        }
                        ((Method) method).invoke(null, args);
                        // A successful advance jumps back to the loop head; the break below is
                        // reached only after a caught failure.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    int slot = cursor.index;
                    char encoded = charTable[offset + cursor.index];
                    long charValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = MethodCache.methods.get(2033456071);
                        if (method == null) {
                            Class owner = (Class) MethodCache.loadClass(453
                                    - KeyEvent.keyCodeFromString(""), 81 - AndroidCharacter.getMirror('0'),
                                    (char) Color.blue(0));
                            byte size = (byte) encodedBytes.length;
                            Object[] name = new Object[1];
                            decodeBytes((byte) 0, size, (byte) (size - 4), name);
                            method = owner.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(2033456071, method);
                        }
                        charValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long position = cursor.index;
                    long seed = seedKey;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = charValue;
                        Object method = MethodCache.methods.get(498817154);
                        if (method == null) {
                            Class owner = (Class) MethodCache.loadClass(1342
                                    - View.resolveSize(0, 0), 3 - ImageFormat.getBitsPerPixel(0),
                                    (char) TextUtils.getTrimmedLength(""));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class,
                                    int.class);
                            MethodCache.methods.put(498817154, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // Same store as the other branch, again at the index captured before the
                    // advance call.
                    values[slot] = mixed;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.methods.get(-2093452903);
                        if (method == null) {
                            Class owner = (Class) MethodCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                                    >> 16) + 1053, 27 - (KeyEvent.getMaxKeyCode() >> 16),
                                    (char) (63875 - TextUtils.lastIndexOf("", '0', 0)));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            MethodCache.methods.put(-2093452903, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                break;
            }
            // Method.invoke wraps failures in InvocationTargetException, so the cause is thrown
            // when present so that callers see the underlying exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than ORing it, so bit 1 from an earlier include change is replaced.
            this.dirtyFlags = 2;
        }
        this.formInclude.invalidateAll();
        // The include is invalidated first so that the scheduled rebind covers both bindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are read under the lock; the include's state is
            // checked afterwards without it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.formInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        int zero = 2 % 2;
        int counter = sHead + 67;
        sTail = counter % 128;
        int parity = counter % 2;
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        this.formInclude.setLifecycleOwner(lifecycleOwner);
        int nextCounter = sHead + 81;
        sTail = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int zero = 2 % 2;
        int counter = sHead + 123;
        int step = counter % 128;
        sTail = step;
        if (counter % 2 == 0) {
            int filler = 34 / 0;
            if (localFieldId != 0) {
                step += 109;
                sHead = step % 128;
                int parity = step % 2;
                return false;
            }
        } else if (localFieldId != 0) {
            step += 109;
            sHead = step % 128;
            int parity = step % 2;
            return false;
        }
        // Local field 0 is the included binding; changes from any other local field return false
        // before reaching this point.
        FormIncludeBinding include = (FormIncludeBinding) object;
        return onFieldChangeBit(fieldId);
    }

    private boolean onFieldChangeBit(int fieldId) {
        // Only a change reported as BR._all marks bit 1; any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the include executes, so changes arriving during execution
            // set fresh flags that stay pending.
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work; this binding has no expressions of its own to
        // evaluate.
        executeBindingsOn(this.formInclude);
    }

    /**
     * args carries this binding, the boxed variable id and the value. The result is whether sHead
     * + 31 is odd; for example, sHead 0 gives 31, which is odd, so true.
     */
    public static Object dispatch(Object[] args, int key, int keyComplement, int variableId) {
        FormBindingImpl binding = (FormBindingImpl) args[0];
        ((Number) args[1]).intValue();
        Object value = (Object) args[2];
        int zero = 2 % 2;
        int head = FormBindingImpl.sHead;
        int counter = head + 31;
        sTail = counter % 128;
        boolean handled = counter % 2 != 0;
        head += 53;
        sTail = head % 128;
        int parity = head % 2;
        return handled;
    }

    static void initCharTable() {
        // Called once from the static block, before the only decodeString call there.
        charTable = new char[]{};
        seedKey = 8921405287580319736L;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The array layout must match what dispatch reads: binding at 0, boxed id at 1, value at
        // 2. The returned object is unboxed from Boolean.
        return (Boolean) dispatch(new Object[]{this, Integer.valueOf(variableId), value}, -1886761529, 1886761529, variableId);
    }

    // Builds a method name from the running sum of encodedBytes.
    private static void decodeBytes(short start, byte base, int count, Object[] result) {
        // Every call in this class passes start 0, so reading begins at index 4 of the source.
        int sourceIndex = start * 3 + 4;
        byte[] source = encodedBytes;
        // The first output byte is 116 minus base, and each later byte adds the next source byte
        // as a delta to the running value.
        int value = 116 - base;
        // The output holds count * 2 + 1 bytes; for example, count 2 gives 5 bytes, built from 4
        // deltas.
        int last = count * 2;
        byte[] bytes = new byte[last + 1];
        int position;
        if (source == null) {
            // With no source array, the start index itself is added to the running value and the
            // read position moves up by one.
            int previous = sourceIndex;
            position = 0;
            sourceIndex++;
            value += previous;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // The check comes after the write, so position last is filled before returning, and
            // exactly last deltas are consumed.
            if (position == last) {
                // This String constructor uses 0 as the high byte, so each char equals its byte
                // read as unsigned 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[sourceIndex];
            position++;
            sourceIndex++;
            value += delta;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes through unchecked; the RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
