/*
 * A spinner of UserItem entries that keeps the `items` list aligned position by position with the
 * label array it hands to the base setItem(String[], int), so the base widget's selected index
 * maps back to an item. Each list-based setItem overload resets the widget, fills `items`, builds
 * labels and passes them on with an initial index. setupListeners reacts to a selection by saving
 * the chosen item's userId in the session, refreshing it and sending a change notification, with a
 * tracking call when setTrackingHelper supplied a source. Labels and the content description use
 * decode, which builds strings from index arrays through a character table and reflected helpers
 * cached in ClassCache.methods.
 */
package app;

import common.Tracker;

import o.ItemPresenter;
import realtime.ItemSource;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import o.CipherState;

public class ItemListSpinner extends SpinnerBase {
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_BASE;
    /**
     * These four counters are rewritten modulo 128 by most methods, and their parity picks between
     * branches in several of them, so their values carry over between calls on every instance.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Together with useByteIndices these flags choose which index array decode reads; with both
     * true, only the byte path runs and the char and int arrays are never read.
     */
    private static boolean useCharIndices;
    private static boolean useByteIndices;
    /**
     * Character table that decode indexes into; when non-null, each entry is first mapped through
     * a reflected int-to-Character method before lookup.
     */
    private static char[] alphabet;
    private static int keySeed;
    /**
     * Kept in the same order as the labels given to the base widget, so selectedIndex can index it
     * directly; reset clears it, and it stays empty while the no_items placeholder is shown.
     */
    private List<UserItem> items = new ArrayList<>();
    /**
     * Both tracking fields start null and are only assigned by setTrackingHelper; the selection
     * listener tracks only when itemSource is set and the presenter read through dispatch is
     * non-null.
     */
    private ItemSource itemSource = null;
    private ItemPresenter presenter = null;

    static {
        NAME_BASE = 224;
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        useCharIndices = true;
        useByteIndices = true;
        alphabet = new char[]{};
        keySeed = -635250229;
    }

    /**
     * Forwards straight to getPresenter; id, idCheck and time are not read, and objArr[0] must
     * hold an ItemListSpinner or the cast there fails.
     */
    public static Object dispatch(Object[] objArr, int id, int idCheck, int time) {
        return getPresenter(objArr);
    }

    public ItemListSpinner(Context context) {
        super(context);
        // init runs after the base constructor so the base text and listener setters act on a
        // built widget; both constructors end up in the same state.
        init();
    }

    public ItemListSpinner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    /**
     * Sets a 12dp text size, shows the no_items string as a single placeholder at index 0, uses
     * the same string as the empty-list message, and installs the empty-list listener.
     */
    private void init() {
        int i = 2 % 2;
        setTextSizeByDp(12.0f);
        setItem(getContext().getString(R.string.no_items), 0);
        setMessageForNoList(getContext().getString(R.string.no_items));
        setOnMessageForNoListListener(new OnEmptyListener() {
            @Override
            public final void onEmpty() {
                // The retry runs only when the session is logged out; for a logged-in session the
                // empty-list callback does nothing.
                if (!SessionHolder.INSTANCE.session().isLoggedIn()) {
                    SessionHolder.INSTANCE.session();
                    RetryHandler.retry();
                }
            }
        });
        int next = branchSeed + 41;
        branchCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Either argument may be null; the selection listener then skips tracking but still saves and
     * refreshes the session.
     */
    public void setTrackingHelper(ItemSource itemSource, ItemPresenter itemPresenter) {
        int i = 2 % 2;
        int seed = branchSeed;
        int next = seed + 109;
        branchCounter = next % 128;
        int parity = next % 2;
        this.itemSource = itemSource;
        this.presenter = itemPresenter;
        int step = seed + 103;
        branchCounter = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Selections have no session effect until this is called, because init installs only the
     * empty-list listener.
     */
    public final void setupListeners() {
        int i = 2 % 2;
        setOnComboBoxSelectedListener(new OnItemSelectedListener() {
            @Override
            public final void onItemSelected(View view, int i, String str) {
                // A logged-out session ignores every selection.
                if (SessionHolder.INSTANCE.session().isLoggedIn()) {
                    UserItem selectedItem = ItemListSpinner.this.getSelectedItem();
                    // A null item (placeholder shown, items empty) or the user already current in
                    // the session is ignored, so reselecting the active entry neither tracks nor
                    // refreshes.
                    if (selectedItem != null && !selectedItem.userId.equals(SessionHolder.INSTANCE.session().currentUserId())) {
                        // The presenter is read through dispatch twice, once for this null check
                        // and again for the track call.
                        if (!(ItemListSpinner.this.itemSource == null || ((ItemPresenter) ItemListSpinner.dispatch(new Object[]{ItemListSpinner.this}, 952268881, -952268881, (int) System.currentTimeMillis())) == null)) {
                            Tracker.getInstance().track(ItemListSpinner.this.itemSource, (ItemPresenter) ItemListSpinner.dispatch(new Object[]{ItemListSpinner.this}, 952268881, -952268881, (int) System.currentTimeMillis()), TrackingEvents.ITEM_SWITCHED);
                        }
                        // The new user id is saved first, then the session is refreshed, then
                        // listeners are notified; this order of calls is how the switch is
                        // applied.
                        SessionHolder.INSTANCE.session().saveUserId(selectedItem.userId);
                        SessionHolder.INSTANCE.session().refresh();
                        ChangeNotifier.notifyChange(ChangeType.SELECTION_CHANGED);
                    }
                }
            }
        });
        int next = branchSeed + 111;
        branchCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * reset always runs first, so a null or empty list leaves only the no_items placeholder and an
     * empty items list; otherwise labels are the displayName values in list order and i becomes
     * the selected index, e.g. three items with i = 1 select the second label.
     */
    public void setItem(List<UserItem> list, int i) {
        int i2 = 2 % 2;
        reset();
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            int next = branchCounter + 1;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                int trap = 86 / 0;
            }
            return;
        }
        // items was just cleared by reset, so after addAll its positions match the label array
        // built below.
        this.items.addAll(list);
        List arrayList = new ArrayList();
        Iterator<UserItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            int next = branchCounter + 119;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                arrayList.add(iterator.next().displayName);
                int trap = 32 / 0;
                continue;
            }
            arrayList.add(iterator.next().displayName);
        }
        String[] strArr = new String[arrayList.size()];
        arrayList.toArray(strArr);
        setItem(strArr, i);
        int next = branchCounter + 5;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Like the index overload, but labels are formatted from displayName and suffix and the
     * selection is found by userId; with no match the base selectedIndex read right after reset is
     * kept.
     */
    public void setItem(List<UserItem> list, String str) {
        int i = 2 % 2;
        int next = branchCounter + 7;
        branchSeed = next % 128;
        int parity = next % 2;
        reset();
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        // Read after reset, so this is whatever index the base widget keeps for its placeholder.
        int selected = this.selectedIndex;
        this.items.addAll(list);
        List arrayList = new ArrayList();
        int step = branchCounter + 59;
        branchSeed = step % 128;
        int stepParity = step % 2;
        for (int i2 = 0; i2 < list.size(); i2++) {
            int loopStep = branchCounter + 89;
            branchSeed = loopStep % 128;
            int loopParity = loopStep % 2;
            Object[] objArr = new Object[2];
            // Reading from this.items rather than list is equivalent here because items was
            // cleared and then filled with exactly list.
            UserItem item = this.items.get(i2);
            objArr[0] = item.displayName;
            objArr[1] = item.suffix;
            byte[] formatIndices = {};
            // The format pattern is built by decode and applied with two arguments, displayName
            // then suffix.
            int formatOffset = 127 - Color.argb(0, 0, 0, 0);
            Object[] formatResult = new Object[1];
            decode(null, formatIndices, formatOffset, null, formatResult);
            arrayList.add(String.format(((String) formatResult[0]).intern(), objArr));
            // Later matches overwrite earlier ones, so with userIds u1, u2, u2 and str u2 the
            // selected index is 2; a null str keeps the initial value.
            if (str != null && item.userId.equals(str)) {
                selected = i2;
            }
        }
        String[] strArr = new String[arrayList.size()];
        arrayList.toArray(strArr);
        setItem(strArr, selected);
    }

    // Decodes an obfuscated string through the shuffled alphabet and reflectively loaded helpers.
    private static void decode(char[] charIndices, byte[] byteIndices, int offset, int[] intIndices, Object[] result) {
        // Every throwable, including checked ones from reflection, ends in the outer catch and is
        // rethrown unchanged through sneakyThrow.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] table = alphabet;
            Throwable failure;
            // Breaking out of this labeled block with failure set skips all result writing and
            // jumps to the rethrow below it.
            decoding: {
                // When the table exists, a mapped copy is built by passing each char as an int to
                // the method cached under 96501822, loading and caching it on first use.
                if (table != null) {
                    int next = decodeSeed + 43;
                    decodeCounter = next % 128;
                    int length;
                    char[] mapped;
                    int index;
                    if (next % 2 != 0) {
                        length = table.length;
                        mapped = new char[length];
                        index = 1;
                    } else {
                        length = table.length;
                        mapped = new char[length];
                        index = 0;
                    }
                    while (index < length) {
                        int step = decodeCounter + 9;
                        decodeSeed = step % 128;
                        if (step % 2 == 0) {
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ClassCache.methods.get(96501822);
                                if (method == null) {
                                    int classIndex = KeyEvent.getDeadChar(0, 0) + 99;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ClassCache.loadClass(classIndex,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 53,
                                            (char) (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
                                    ClassCache.methods.put(96501822, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[index] = charValue;
                            index %= 0;
                            continue;
                        }
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ClassCache.methods.get(96501822);
                            if (method == null) {
                                method = ((Class) ClassCache.loadClass(KeyEvent.normalizeMetaState(0)
                                        + 99, 54 - TextUtils.getOffsetAfter("", 0),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("", int.class);
                                ClassCache.methods.put(96501822, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    // From here on lookups use the mapped copy, not the static alphabet.
                    table = mapped;
                }
                // The shift subtracted from every looked-up char comes from a reflected int method
                // applied to keySeed; its name is produced by decodeName and the method is cached
                // under 1295991082.
                int seed = keySeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ClassCache.methods.get(1295991082);
                    if (method == null) {
                        Class helperClass = (Class) ClassCache.loadClass(308
                                - (KeyEvent.getMaxKeyCode() >> 16), 11 - TextUtils.getOffsetAfter("", 0),
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                        method = helperClass.getMethod((String) name[0], int.class);
                        ClassCache.methods.put(1295991082, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the called method's exception, so the cause is thrown when
                    // present and the raw throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (useByteIndices) {
                    state.length = byteIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int step = decodeSeed + 9;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        // Indices are consumed from the end, so output position k uses
                        // byteIndices[length - 1 - k] plus offset; with two indices, decoded[0]
                        // comes from the second one.
                        decoded[state.index] = (char) (table[byteIndices[state.length - 1
                                - state.index] + offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ClassCache.methods.get(1076070869);
                            if (method == null) {
                                method = ((Class) ClassCache.loadClass(1504
                                        - KeyEvent.keyCodeFromString(""),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 19,
                                        (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ClassCache.methods.put(1076070869, method);
                            }
                            // advances state.index
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The char path mirrors the byte path but subtracts offset from each index instead
                // of adding it.
                if (useCharIndices) {
                    state.length = charIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[charIndices[state.length - 1
                                - state.index] - offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ClassCache.methods.get(1076070869);
                            if (method == null) {
                                method = ((Class) ClassCache.loadClass(1504
                                        - View.resolveSizeAndState(0, 0, 0), KeyEvent.getDeadChar(0, 0) + 19,
                                        (char) KeyEvent.normalizeMetaState(0)))
                                        .getMethod("", Object.class, Object.class);
                                ClassCache.methods.put(1076070869, method);
                            }
                            // advances state.index
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The int path advances the index itself instead of through the reflected helper.
                state.length = intIndices.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[intIndices[state.length - 1
                            - state.index] - offset] - shift);
                    state.index++;
                }
                String text = new String(decoded);
                int step = decodeSeed + 89;
                decodeCounter = step % 128;
                int parity = step % 2;
                result[0] = text;
                return;
            }
            // Reached only through a break from a failed reflected call; the cause is thrown when
            // present, otherwise the caught throwable.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike the other list overloads, a null or empty list returns before reset, leaving the
     * current content and selection untouched.
     */
    public void setItem(List<UserItem> list, String str, int i, Callback<Boolean> callback) {
        int i2 = 2 % 2;
        if (list == null) {
            return;
        }
        if (list.isEmpty()) {
            return;
        }
        // An empty or null key falls back to showing the whole list with index i.
        if (TextUtils.isEmpty(str)) {
            setItem(list, i);
            return;
        }
        reset();
        List arrayList = new ArrayList();
        // Only the first item whose key equals str is kept, so the spinner shows at most one
        // entry.
        for (UserItem item : list) {
            if (!str.equals(item.key)) {
                continue;
            }
            int next = branchCounter + 57;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                arrayList.add(item.displayName);
                this.items.add(item);
                throw null;
            }
            arrayList.add(item.displayName);
            this.items.add(item);
            break;
        }
        // No match leaves the placeholder from reset; the callback, when given, is called only
        // here and only with FALSE.
        if (this.items.isEmpty()) {
            int next = branchCounter + 57;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                int trap = 15 / 0;
                if (callback == null) {
                    return;
                }
            } else if (callback == null) {
                return;
            }
            callback.onResult(Boolean.FALSE);
            return;
        }
        String[] strArr = new String[arrayList.size()];
        arrayList.toArray(strArr);
        // The array holds one label, yet i is passed as given as the selected index.
        setItem(strArr, i);
    }

    /**
     * Returns null when selectedIndex is negative or beyond items, which covers the placeholder
     * state after reset since items is then empty.
     */
    public final UserItem getSelectedItem() {
        int i = 2 % 2;
        int index = this.selectedIndex;
        if (index >= 0 && index < this.items.size()) {
            int next = branchCounter + 57;
            branchSeed = next % 128;
            int parity = next % 2;
            UserItem item = this.items.get(index);
            int step = branchSeed + 19;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return item;
        }
        return null;
    }

    @Override
    public final void reset() {
        int i = 2 % 2;
        int next = branchCounter + 121;
        branchSeed = next % 128;
        Context context;
        int messageId;
        if (next % 2 == 0) {
            super.reset();
            this.items.clear();
            context = getContext();
            messageId = R.string.no_items;
        } else {
            super.reset();
            this.items.clear();
            context = getContext();
            messageId = R.string.no_items;
        }
        setItem(context.getString(messageId), 0);
    }

    @Override
    public CharSequence getContentDescription() {
        int i = 2 % 2;
        UserItem selectedItem = getSelectedItem();
        if (selectedItem == null) {
            int next = branchSeed + 65;
            branchCounter = next % 128;
            int parity = next % 2;
            return getContext().getString(R.string.no_items);
        }
        byte[] prefixIndices = {};
        int prefixOffset = Color.alpha(0) + 127;
        Object[] prefixResult = new Object[1];
        decode(null, prefixIndices, prefixOffset, null, prefixResult);
        String prefix = ((String) prefixResult[0]).intern();
        StringBuilder stringBuilder = new StringBuilder(prefix);
        String displayName = selectedItem.displayName;
        byte[] targetIndices = {-120};
        float maxVolume = AudioTrack.getMaxVolume();
        int targetOffset = 128 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
        Object[] targetResult = new Object[1];
        decode(null, targetIndices, targetOffset, null, targetResult);
        String target = ((String) targetResult[0]).intern();
        byte[] replacementIndices = {-121};
        int replacementOffset = TextUtils.lastIndexOf("", '0', 0) + 128;
        Object[] replacementResult = new Object[1];
        decode(null, replacementIndices, replacementOffset, null, replacementResult);
        StringBuilder withName = stringBuilder.append(displayName.replace(target, ((String) replacementResult[0]).intern()));
        byte[] infixIndices = {-121};
        int infixOffset = 175 - AndroidCharacter.getMirror('0');
        Object[] infixResult = new Object[1];
        decode(null, infixIndices, infixOffset, null, infixResult);
        String description = withName.append(((String) infixResult[0]).intern())
                .append(selectedItem.suffix).toString();
        int next = branchCounter + 53;
        branchSeed = next % 128;
        int parity = next % 2;
        return description;
    }

    /**
     * Casts objArr[0] to ItemListSpinner and returns its presenter field, which is null until
     * setTrackingHelper supplies one.
     */
    private static Object getPresenter(Object[] objArr) {
        ItemListSpinner spinner = (ItemListSpinner) objArr[0];
        int i = 2 % 2;
        int next = branchSeed + 81;
        int counter = branchCounter = next % 128;
        int parity = next % 2;
        ItemPresenter presenter = spinner.presenter;
        int step = counter + 41;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return presenter;
    }

    // Builds a reflected method name from the name table.
    private static void decodeName(int length, byte start, short position, Object[] result) {
        // The output holds length * 3 + 1 bytes; the first is start * 4 + 121 and each later byte
        // adds the next NAME_TABLE entry, reading from index 4 - position * 2 onward.
        int size = length * 3 + 1;
        byte[] table = NAME_TABLE;
        int index = 3 - position * 2;
        int value = start * 4 + 121;
        byte[] bytes = new byte[size];
        int count;
        if (table == null) {
            value += size;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            bytes[count] = (byte) value;
            if (next == size) {
                // The hibyte constructor with 0 turns each byte into a char equal to its unsigned
                // value.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[index];
            count = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
