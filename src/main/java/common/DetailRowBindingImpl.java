/*
 * Binds six string values (title, unit, subtitle, amount, extraInfo, label) to the views of a
 * detail row. Each setter stores its value, sets one bit in dirtyFlags under the instance lock,
 * notifies observers and requests a rebind. setUnit and setLabel reach the same steps through
 * dispatch and the static apply methods. executeBindings then reads and clears the flags in one
 * step and updates only the views whose own bit, or the full-refresh bit 64, is set. The
 * extra-info description starts with text that decodeString builds at run time through
 * reflectively resolved, cached helper methods.
 */
package common;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.lang.reflect.Method;
import o.MethodCache;
import o.DetailRowBinding;

public final class DetailRowBindingImpl extends DetailRowBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the view id header_text to binding slot 7, so mapBindings puts that view at index 7 of
     * the bindings array.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 title, 2 unit, 4 subtitle, 8 amount, 16 extraInfo, 32 label, 64 refresh everything;
     * starts fully set until the constructor's invalidateAll sets it to 64.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout boundView0;

    /**
     * Shows label.
     */
    private final TextView boundView1;

    /**
     * Shows subtitle.
     */
    private final TextView boundView2;

    /**
     * Shows title.
     */
    private final TextView boundView3;

    /**
     * Container of the extra-info text; its visibility and content description follow extraInfo.
     */
    private final LinearLayout boundView4;

    /**
     * Shows extraInfo.
     */
    private final TextView boundView5;

    /**
     * Shows amount followed by unit.
     */
    private final TextView boundView6;
    /**
     * Counters kept modulo 128 and advanced by decodeString, setVariable, onFieldChange and the
     * static block.
     */
    private static int slotIndexB;
    /**
     * Seed passed as the third argument of the per-character value call in decodeString; assigned
     * by initKeys.
     */
    private static long decodeKey;
    private static int currentSlot;
    /**
     * Bytes that decodeName subtracts, one at a time, from its running value to build method
     * names.
     */
    private static final byte[] encodedBytes = {};
    private static int nextSlot;
    private static final int keyLength;
    private static int slotIndexA;
    /**
     * Characters read by decodeString from the given offset onward; assigned by initKeys.
     */
    private static char[] encodedChars;

    // Decodes a string from encodedChars through reflectively loaded helper methods.
    private static void decodeString(int length, int offset, char key, Object[] out) {
        // Runs two passes over one cursor. The first turns each input char into a long, and the
        // second narrows each long to a char. Any failure inside is rethrown unchecked through re.
        try {
            int zero = 2 % 2;
            SwitchCaseMap cursor = new SwitchCaseMap();
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int step = currentSlot + 123;
                nextSlot = step % 128;
                int parity = step % 2;
                int position = cursor.index;
                char encoded = encodedChars[offset + cursor.index];
                Throwable error;
                decodeStep: {
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        // Each helper method is looked up by integer key in MethodCache.methods.
                        // On a miss, it is resolved on a loaded class, with a name from
                        // decodeName, and cached, so later characters skip the reflective lookup.
                        Object method = MethodCache.methods.get(2033456071);
                        if (method == null) {
                            Class owner = (Class) MethodCache.loadClass(KeyEvent.normalizeMetaState(0)
                                    + 453, 33 - Color.red(0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            MethodCache.methods.put(2033456071, method);
                        }
                        // Invoked with a null receiver, so the resolved method is static; its Long
                        // result is unboxed.
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decodeStep;
                    }
                    long index = cursor.index;
                    long seed = decodeKey;
                    long decoded;
                    try {
                        // The arguments are the mapped value, the position, decodeKey and the
                        // caller's key, in that order. This matches the (long, long, long, int)
                        // signature requested below.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = mapped;
                        Object method = MethodCache.methods.get(498817154);
                        if (method == null) {
                            Class owner = (Class) MethodCache.loadClass(ImageFormat.getBitsPerPixel(0)
                                    + 1343, 4 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8));
                            byte size = (byte) encodedBytes.length;
                            Object[] name = new Object[1];
                            decodeName((byte) 0, size, (byte) (size - 5), name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class,
                                    int.class);
                            MethodCache.methods.put(498817154, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decodeStep;
                    }
                    // Uses the position captured before the step call, because that call moves
                    // cursor.index.
                    values[position] = decoded;
                    try {
                        // Only this call gets the cursor, so only it can advance cursor.index.
                        // After it, continue re-tests the loop against the new position.
                        Object[] args = {cursor, cursor};
                        Object method = MethodCache.methods.get(-2093452903);
                        if (method == null) {
                            Class owner = (Class) MethodCache.loadClass(1053
                                    - TextUtils.indexOf("", "", 0), 27 - (android.os.Process.myTid() >> 22),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 63876));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 3);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) (second - 4), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            MethodCache.methods.put(-2093452903, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Method.invoke wraps exceptions from the invoked method, so the cause is rethrown
                // when there is one, bringing out the original error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The second pass reuses the cursor and the same step method, keeping the low 16 bits
            // of each long as a char.
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = MethodCache.methods.get(-2093452903);
                    if (method == null) {
                        Class owner = (Class) MethodCache.loadClass(1053
                                - (android.os.Process.myTid() >> 22), (KeyEvent.getMaxKeyCode() >> 16) + 27,
                                (char) (63876 - TextUtils.indexOf("", "")));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 3);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 4), name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        MethodCache.methods.put(-2093452903, method);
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
            String result = new String(chars);
            int step = nextSlot + 105;
            currentSlot = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The string is handed back through out[0] because the method returns nothing.
            out[0] = result;
        } catch (Throwable thrown) {
            throw re(thrown);
        }
    }

    /**
     * bindings holds the eight views that mapBindings collected. Slot 7 goes to the superclass,
     * and slots 0 to 6 are kept here with their tags cleared.
     */
    private DetailRowBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView)bindings[7]);
        this.boundView0 = (LinearLayout)bindings[0];
        this.boundView0.setTag((Object)null);
        this.boundView1 = (TextView)bindings[1];
        this.boundView1.setTag((Object)null);
        this.boundView2 = (TextView)bindings[2];
        this.boundView2.setTag((Object)null);
        this.boundView3 = (TextView)bindings[3];
        this.boundView3.setTag((Object)null);
        this.boundView4 = (LinearLayout)bindings[4];
        this.boundView4.setTag((Object)null);
        this.boundView5 = (TextView)bindings[5];
        this.boundView5.setTag((Object)null);
        this.boundView6 = (TextView)bindings[6];
        this.boundView6.setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Forces the first executeBindings to write every view.
        this.invalidateAll();
    }

    public DetailRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the number of binding slots, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, (SparseIntArray)viewsWithIds));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is the one bit found in every mask in executeBindings. For example, 74 & 64 and
            // 65 & 64 are both nonzero, so all views are rewritten.
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any bit is set, including 64 from invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Compares variableId with the BR ids and passes the value to the matching setter, returning
     * true. Any other id changes nothing and returns false. Values are cast to String, so a
     * non-String value for a known id throws ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        int zero = 2 % 2;
        int step = slotIndexA + 53;
        slotIndexB = step % 128;
        int parity = step % 2;
        boolean handled = false;

        if (parity == 0) {
            int titleId = BR.title;
            int trap = 37 / 0;
            if (titleId == variableId) {
                this.setTitle((String)value);
                return true;
            }
        } else if (BR.title == variableId) {
            this.setTitle((String)value);
            return true;
        }

        if (BR.unit == variableId) {
            this.setUnit((String)value);
        } else if (BR.subtitle == variableId) {
            this.setSubtitle((String)value);
        } else if (BR.amount == variableId) {
            this.setAmount((String)value);
        } else if (BR.extraInfo == variableId) {
            int nextStep = slotIndexB + 41;
            slotIndexA = nextStep % 128;
            int nextParity = nextStep % 2;
            this.setExtraInfo((String)value);
        } else {
            if (BR.label != variableId) {
                return handled;
            }

            this.setLabel((String)value);
        }

        return true;
    }

    /**
     * Sets bit 1 under the same lock that executeBindings uses to read and clear the flags. This
     * way a change that races a rebind stays pending for the next pass.
     */
    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * dispatch adds its first two keys: -1586731004 + 1586731005 = 1, which selects applyUnit,
     * which sets bit 2.
     */
    @Override
    public final void setUnit(String unit) {
        dispatch(new Object[]{this, unit}, -1586731004, 1586731005, System.identityHashCode(this));
    }

    /**
     * Bit 4 drives boundView2.
     */
    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    /**
     * Bit 8 rebuilds the amount text in boundView6.
     */
    @Override
    public final void setAmount(String amount) {
        this.amount = amount;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    /**
     * Bit 16 drives boundView4 and boundView5.
     */
    @Override
    public final void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(BR.extraInfo);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        // The keys sum to 2093648966 + -2093648966 = 0, which is not 1, so dispatch calls
        // applyLabel, which sets bit 32.
        dispatch(new Object[]{this, label}, 2093648966, -2093648966, System.identityHashCode(this));
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copies and clears the flags in one locked step, so setters called during this method
        // mark bits for the next pass instead of losing them.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = this.title;
        String unit = this.unit;
        String subtitle = this.subtitle;
        String amount = this.amount;
        String extraInfo = this.extraInfo;
        String label = this.label;
        String prefix = null;
        String description = null;
        boolean extraMissing = false;
        String amountText = null;

        int extraVisibility = 0;

        // 74 is 64|8|2, so this runs when amount, unit or everything changed. It builds amount, a
        // space, then unit. For example, 12 and kg give "12 kg", and a null part appears as the
        // text null.
        if ((dirty & 74L) != 0L) {
            StringBuilder prefixBuilder = new StringBuilder();
            prefixBuilder.append(amount);
            prefixBuilder.append(' ');
            String amountPrefix = prefixBuilder.toString();
            StringBuilder textBuilder = new StringBuilder();
            textBuilder.append(amountPrefix);
            textBuilder.append(unit);
            amountText = textBuilder.toString();
        }

        // 80 is 64|16, for extraInfo or a full refresh. A null extraInfo hides boundView4 with
        // View.GONE (8); otherwise the view is VISIBLE (0).
        if ((dirty & 80L) != 0L) {
            extraMissing = extraInfo == null;

            if ((dirty & 80L) != 0L) {
                if (extraMissing) {
                    dirty |= 256L;
                } else {
                    dirty |= 128L;
                }
            }

            // The description is the interned decoded prefix followed by extraInfo. A null
            // extraInfo appends the text null, although the row is hidden in that case.
            Object[] decoded = new Object[1];
            decodeString(KeyEvent.normalizeMetaState(0) + 5, ViewConfiguration.getFadingEdgeLength() >> 16,
                    (char) (32369 - View.combineMeasuredStates(0, 0)), decoded);
            prefix = ((String) decoded[0]).intern();
            description = new StringBuilder(prefix).append(extraInfo).toString();
            extraVisibility = extraMissing ? 8 : 0;
        }

        // 96 is 64|32: label.
        if ((dirty & 96L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView1, label);
        }

        // 68 is 64|4: subtitle.
        if ((dirty & 68L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView2, subtitle);
        }

        // 65 is 64|1: title.
        if ((dirty & 65L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView3, title);
        }

        if ((dirty & 80L) != 0L) {
            // setContentDescription needs API level 4, so it is skipped on older levels.
            if (getBuildSdkInt() >= 4) {
                this.boundView4.setContentDescription(description);
            }

            this.boundView4.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.boundView5, extraInfo);
        }

        if ((dirty & 74L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView6, amountText);
        }
    }

    /**
     * Target of dispatch for setUnit. args holds the binding and the new value, and the method
     * runs the same steps as the direct setters with bit 2.
     */
    private static Object applyUnit(Object[] args) {
        DetailRowBindingImpl binding = (DetailRowBindingImpl) args[0];
        binding.unit = (String) args[1];
        synchronized (binding) {
            binding.dirtyFlags |= 2L;
        }

        binding.notifyPropertyChanged(BR.unit);
        binding.superRequestRebind();
        return null;
    }

    /**
     * Target of dispatch for setLabel, using bit 32.
     */
    private static Object applyLabel(Object[] args) {
        DetailRowBindingImpl binding = (DetailRowBindingImpl) args[0];
        binding.label = (String) args[1];
        synchronized (binding) {
            binding.dirtyFlags |= 32L;
        }

        binding.notifyPropertyChanged(BR.label);
        binding.superRequestRebind();
        return null;
    }

    static {
        keyLength = 60;
        nextSlot = 0;
        currentSlot = 1;
        slotIndexA = 0;
        slotIndexB = 1;
        // Must run before any decodeString call, since that method reads encodedChars and
        // decodeKey.
        initKeys();
        // Null means the layout embeds no other binding layouts.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_text, 7);
        int step = slotIndexA + 77;
        slotIndexB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, unwrapped, by casting through the type
     * parameter. The RuntimeException return type only lets callers write throw re(...).
     */
    private static <T extends Throwable> RuntimeException re(Throwable cause) throws T {
        throw (T) cause;
    }

    /**
     * Lets the static apply methods call the superclass requestRebind on a given instance.
     */
    private void superRequestRebind() {
        super.requestRebind();
    }

    /**
     * Assigns the input characters and seed read by decodeString.
     */
    static void initKeys() {
        encodedChars = new char[]{};
        decodeKey = 3762776932291661180L;
    }

    // Routes a setter call to applyLabel or applyUnit depending on the mixed arithmetic of the keys.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The expression reduces to first + second with int wraparound, whatever third is. The two
        // 1324 terms leave 1324*(first&second), and with 662*(first^second) minus
        // 661*(first+second) the whole is (first^second) + 2*(first&second). So only a sum of 1
        // picks applyUnit.
        int notFirst = ~first;
        int notSecond = ~second;
        return first * -661 + second * -661 + (~third | ~(notFirst | notSecond)) * 1324 + (~(third | second) | ~(first | third)) * -1324
                + (~(first | notSecond) | ~(second | notFirst)) * 662 != 1 ? applyLabel(args)
                : applyUnit(args);
    }

    /**
     * Always returns false, so field-change callbacks never mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        int zero = 2 % 2;
        int step = slotIndexB + 65;
        slotIndexA = step % 128;
        int parity = step % 2;
        return false;
    }

    // Builds a member name from encodedBytes.
    private static void decodeName(short lengthSeed, short valueSeed, int indexSeed, Object[] out) {
        // Writes lengthSeed*2+1 bytes, so lengthSeed 3 gives seven. The first byte is
        // valueSeed+112, and each later one subtracts the next encodedBytes entry, starting at
        // index indexSeed+5 because index is raised before each read. String(bytes, 0) turns each
        // byte into a char with a zero high byte.
        int last = lengthSeed * 2;
        int value = valueSeed + 112;
        int index = indexSeed + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[last + 1];
        int pos;
        if (source == null) {
            value = last + -index;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            value += -source[index];
        }
    }
}
