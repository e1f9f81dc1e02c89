/*
 * Adapts a list of ListEntry records into rows for an Android list view; each row shows the
 * entry's title and a toggle whose label and click handler depend on whether the entry's id is
 * among the selected keys. Callers fill the adapter through addItems, addSelectedKeys and
 * addAllKeys, and each of these calls notifyDataSetChanged so the list redraws. A toggle tap goes
 * through selectListener or deselectListener, which read the row position stored in the toggle's
 * tag and report that entry to the OnItemSelectionListener given to the constructor. getItem,
 * getView and isSelectionMode all go through access$dispatch, which picks its branch from the sum
 * of two integer arguments. The toggle labels and the inflater's service name are built at run
 * time by decodeString, which combines static key tables with reflected helper methods that are
 * cached after their first lookup.
 */
package app;

import o.ListEntry;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import o.DecodeState;

/**
 * BaseAdapter subclass; every row position it accepts is an index into items, so positions outside
 * 0..getCount()-1 fail in itemAt.
 */
public final class EntryListAdapter extends BaseAdapter {
    // Key material for the string decoder
    private static byte[] keyBytes;
    /**
     * Read only by decodeBytes; all callers pass a length seed of 0, so decodeBytes returns after
     * its first byte and never indexes this table.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    // Counters driving the parity checks in the string decoder
    private static int decodeGuardCounter;
    private static int decodeGuardState;
    // Counters driving the parity checks in the adapter methods
    private static int guardCounter;
    private static int guardState;
    /**
     * Passed with the row seed to the reflected character method, which produces the first
     * character of each decoded string.
     */
    private static int charKey;
    /**
     * XORed with a fixed 64-bit constant before use; it is passed to the reflected length method
     * and also added to a length read from keyBytes.
     */
    private static int lengthKey;
    /**
     * XORed with the same constant and added to the caller's offset, both to locate the length
     * byte or short and to set the starting read index.
     */
    private static int offsetKey;
    /**
     * Fallback table that decodeString reads when keyBytes is null, walking it backwards one short
     * per character.
     */
    private static short[] keyShorts;

    /**
     * Backing list for every position-based lookup; getCount reports its size and clearItems
     * empties it.
     */
    private java.util.List<ListEntry> items = new ArrayList();
    /**
     * Entry ids whose rows show the deselect label and handler; it is cleared by both clearItems
     * and clearAllKeys.
     */
    private java.util.List<String> selectedKeys = new ArrayList();
    /**
     * Membership list consulted by containsKey and isKnownKey; clearItems leaves it untouched.
     */
    private java.util.List<String> allKeys = new ArrayList();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Receives true or false plus the tapped entry; it is reached through listenerOf from the two
     * click handlers.
     */
    private OnItemSelectionListener listener;
    /**
     * Written only by setSelectionMode and read only in the default branch of access$dispatch;
     * getViewInternal never reads it, so it has no effect on how rows are drawn.
     */
    private boolean selectionMode = false;
    private String decodedName;

    /**
     * Attached to toggles of rows whose id is not yet selected; the Integer tag it casts is the
     * position set in getViewInternal. When the session is inactive, control passes to
     * InactiveSessionHandler and the listener is not called.
     */
    View.OnClickListener selectListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (!AppSession.current().isActive()) {
                AppSession.current();
                InactiveSessionHandler.handle();
                return;
            }
            int position = ((Integer) view.getTag()).intValue();
            EntryListAdapter.listenerOf(EntryListAdapter.this)
                    .onSelectionChanged(true, EntryListAdapter.this.itemAt(position));
        }
    };
    /**
     * Attached to toggles of already-selected rows; apart from reporting false instead of true, it
     * follows the same session check and tag lookup as selectListener.
     */
    View.OnClickListener deselectListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (!AppSession.current().isActive()) {
                AppSession.current();
                InactiveSessionHandler.handle();
                return;
            }
            int position = ((Integer) view.getTag()).intValue();
            EntryListAdapter.this.itemAt(position);
            EntryListAdapter.listenerOf(EntryListAdapter.this)
                    .onSelectionChanged(false, EntryListAdapter.this.itemAt(position));
        }
    };

    static {
        nameSeed = 139;
        decodeGuardCounter = 0;
        decodeGuardState = 1;
        guardCounter = 0;
        guardState = 1;
        charKey = -1146098797;
        lengthKey = 125923273;
        offsetKey = -709965116;
        keyShorts = new short[]{};
    }

    /**
     * Implemented by the owner of the adapter; the flag tells whether the user tapped a select or
     * a deselect toggle for that entry.
     */
    public interface OnItemSelectionListener {
        void onSelectionChanged(boolean selected, ListEntry entry);
    }

    /**
     * Needs a non-null context, because the inflater is obtained from it right away. The seed
     * values computed below are handed to decodeString, whose result names the system service
     * passed to getSystemService.
     */
    public EntryListAdapter(Context context, OnItemSelectionListener listener) {
        this.context = context;
        Object[] sessionArgs = new Object[1];
        this.decodedName = (String) SessionData.dispatch(sessionArgs, 2060192691, -2060192684,
                System.identityHashCode(sessionArgs[0] = AppSession.current()));
        this.listener = listener;
        int lengthSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 15657;
        byte xorKey = (byte) (android.os.Process.getGidForName("") + 28);
        int charSeed = 1137788682 - View.combineMeasuredStates(0, 0);
        short shift = (short) (ImageFormat.getBitsPerPixel(0) - 116);
        int offset = 768632779 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] decoded = new Object[1];
        decodeString(lengthSeed, xorKey, charSeed, shift, offset, decoded);
        // The decoded string is interned and used as the service name; the cast to LayoutInflater
        // assumes the service returned matches that type.
        this.inflater = (LayoutInflater) context.getSystemService(((String) decoded[0]).intern());
    }

    /**
     * Returns items.size(); the counter steps around it only shift the static counters. With the
     * starting guardState of 1, step is 48, so guardCounter becomes 48 and guardState becomes (48
     * + 69) % 128 = 117.
     */
    @Override
    public final int getCount() {
        int unused = 2 % 2;
        int step = guardState + 47;
        guardCounter = step % 128;
        int parity = step % 2;
        int size = this.items.size();
        int next = guardCounter + 69;
        guardState = next % 128;
        int nextParity = next % 2;
        return size;
    }

    /**
     * The two constants sum to 0, so access$dispatch takes its default branch and returns
     * selectionMode boxed as a Boolean.
     */
    public final boolean isSelectionMode() {
        return ((Boolean) access$dispatch(new Object[]{this}, -1650072289, 1650072289, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Direct index into items, so it throws IndexOutOfBoundsException for a position outside the
     * list; the click handlers, getItemInternal and getViewInternal all depend on it.
     */
    public final ListEntry itemAt(int position) {
        int unused = 2 % 2;
        int step = guardState + 43;
        guardCounter = step % 128;
        int parity = step % 2;
        ListEntry entry = this.items.get(position);
        int next = guardCounter + 69;
        guardState = next % 128;
        int nextParity = next % 2;
        return entry;
    }

    /**
     * The constants sum to 2, which sends the call to getViewInternal along with the position, the
     * recycled view and the parent.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return (View) access$dispatch(new Object[]{this, Integer.valueOf(position), convertView, parent}, 1950792963, -1950792961, position);
    }

    /**
     * Only changes the stored flag and does not call notifyDataSetChanged, since no row rendering
     * depends on it.
     */
    public final void setSelectionMode(boolean mode) {
        int unused = 2 % 2;
        int step = guardCounter + 115;
        guardState = step % 128;
        int parity = step % 2;
        this.selectionMode = mode;
        if (parity == 0) {
            int failure = 2 / 0;
        }
    }

    /**
     * Drops the entries and the selection together so that no selected id outlives its row;
     * allKeys is kept, so containsKey and isKnownKey still see earlier keys.
     */
    public final void clearItems() {
        int unused = 2 % 2;
        int step = guardState + 109;
        guardCounter = step % 128;
        int parity = step % 2;
        this.items.clear();
        this.selectedKeys.clear();
        notifyDataSetChanged();
        int next = guardCounter + 9;
        guardState = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Counterpart of clearItems that leaves items in place; rows redraw with every toggle in the
     * unselected state.
     */
    public final void clearAllKeys() {
        int unused = 2 % 2;
        int step = guardCounter + 89;
        guardState = step % 128;
        int parity = step % 2;
        this.allKeys.clear();
        this.selectedKeys.clear();
        notifyDataSetChanged();
        int next = guardCounter + 3;
        guardState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Ids are not derived from entries; when it returns, the value is 0 whatever the position.
     */
    @Override
    public final long getItemId(int position) {
        int unused = 2 % 2;
        int step = guardCounter + 103;
        int state = guardState = step % 128;
        int parity = step % 2;
        int next = state + 61;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return 0L;
    }

    /**
     * The constants sum to 1, so access$dispatch hands the call to getItemInternal, which returns
     * the ListEntry at that position.
     */
    @Override
    public final Object getItem(int position) {
        return access$dispatch(new Object[]{this, Integer.valueOf(position)}, -964899440, 964899441, position);
    }

    /**
     * Appends without filtering duplicates; a null list makes ArrayList.addAll throw
     * NullPointerException.
     */
    public final void addItems(java.util.List<ListEntry> newItems) {
        int unused = 2 % 2;
        int step = guardCounter + 71;
        guardState = step % 128;
        if (step % 2 == 0) {
            this.items.addAll(newItems);
            notifyDataSetChanged();
            ((Object) null).hashCode();
            throw null;
        }
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * A null list is ignored without refreshing; duplicates are kept, which is harmless because
     * rows only test membership with contains.
     */
    public final void addSelectedKeys(java.util.List<String> keys) {
        int unused = 2 % 2;
        int counter = guardCounter;
        int step = counter + 75;
        guardState = step % 128;
        int parity = step % 2;
        if (keys != null) {
            counter += 53;
            guardState = counter % 128;
            int nextParity = counter % 2;
            this.selectedKeys.addAll(keys);
            notifyDataSetChanged();
        }
    }

    /**
     * Same null handling as addSelectedKeys; the keys only affect containsKey and isKnownKey, not
     * how rows are drawn.
     */
    public final void addAllKeys(java.util.List<String> keys) {
        int unused = 2 % 2;
        int step = guardCounter + 95;
        guardState = step % 128;
        int parity = step % 2;
        if (keys != null) {
            this.allKeys.addAll(keys);
            notifyDataSetChanged();
        }
        int next = guardState + 105;
        guardCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * allKeys is created at construction and never reassigned, so the null branch returning false
     * is the fallback; a null key is passed straight to contains.
     */
    public final boolean containsKey(String key) {
        int unused = 2 % 2;
        int step = guardState + 29;
        guardCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        java.util.List<String> keys = this.allKeys;
        if (keys != null) {
            boolean contains = keys.contains(key);
            int next = guardCounter + 25;
            guardState = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return contains;
        }
        return false;
    }

    /**
     * Differs from containsKey in that a null or empty key returns false before allKeys is
     * searched.
     */
    public final boolean isKnownKey(String key) {
        int unused = 2 % 2;
        int step = guardState + 33;
        guardCounter = step % 128;
        if (step % 2 != 0) {
            TextUtils.isEmpty(key);
            throw null;
        }
        if (!TextUtils.isEmpty(key)) {
            int next = guardState + 73;
            guardCounter = next % 128;
            int parity = next % 2;
            java.util.List<String> keys = this.allKeys;
            if (parity != 0) {
                keys.contains(key);
                ((Object) null).hashCode();
                throw null;
            }
            return keys.contains(key);
        }
        return false;
    }

    // Routes to the selection mode, item or view lookup depending on the selector computed from the arguments
    public static Object access$dispatch(Object[] args, int first, int second, int salt) {
        int notFirst = ~first;
        int notSecond = ~second;
        int both = ~(notFirst | notSecond);
        // The selector depends only on first and second: the three terms weighted by 446 do not
        // overlap bit for bit and together add up to (first | second) + (first & second), which
        // equals first + second. Subtracting 445 times that sum leaves first + second; for
        // example, getView passes 1950792963 and -1950792961, giving 2, whatever the salt.
        int selector = first * -445 + second * -445 + (~(~salt | notSecond) | both) * 446
                + (~(first | notSecond | salt) | ~(second | notFirst)) * 446 + both * 446;
        Object result;
        // A selector of 1 comes from getItem and 2 from getView; any other value, such as 0 from
        // isSelectionMode, reads the selectionMode field.
        if (selector != 1) {
            if (selector != 2) {
                EntryListAdapter adapter = (EntryListAdapter) args[0];
                int unused = 2 % 2;
                int counter = guardCounter;
                int step = counter + 79;
                guardState = step % 128;
                int parity = step % 2;
                boolean mode = adapter.selectionMode;
                int next = counter + 103;
                guardState = next % 128;
                int nextParity = next % 2;
                result = mode;
            } else {
                result = getViewInternal(args);
            }
        } else {
            result = getItemInternal(args);
        }
        return result;
    }

    /**
     * The args array holds the adapter and a boxed position, in that order, as built by getItem.
     */
    private static Object getItemInternal(Object[] args) {
        EntryListAdapter adapter = (EntryListAdapter) args[0];
        int position = ((Number) args[1]).intValue();
        int unused = 2 % 2;
        int step = guardCounter + 57;
        guardState = step % 128;
        if (step % 2 == 0) {
            adapter.itemAt(position);
            throw null;
        }
        ListEntry entry = adapter.itemAt(position);
        int next = guardState + 107;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return entry;
    }

    /**
     * The args array holds the adapter, the boxed position, the recycled view and the parent, as
     * built by getView. A new row is inflated only when no view is offered for reuse.
     */
    private static Object getViewInternal(Object[] args) {
        EntryListAdapter adapter = (EntryListAdapter) args[0];
        int position = ((Number) args[1]).intValue();
        View view = (View) args[2];
        ViewGroup parent = (ViewGroup) args[3];
        int unused = 2 % 2;
        if (view == null) {
            int step = guardState + 101;
            guardCounter = step % 128;
            if (step % 2 != 0) {
                adapter.inflater.inflate(R.layout.entry_list_item, null);
                ((Object) null).hashCode();
                throw null;
            }
            view = adapter.inflater.inflate(R.layout.entry_list_item, null);
        }
        // Both ids must exist in the row layout, or the casts and setText calls below fail.
        TextView titleView = (TextView) view.findViewById(R.id.entry_title);
        TextView toggleView = (TextView) view.findViewById(R.id.entry_toggle);
        ListEntry entry = adapter.itemAt(position);
        titleView.setText(entry.title);
        // Set on every call because a recycled row may still carry the position of another entry,
        // and both click handlers read it.
        toggleView.setTag(Integer.valueOf(position));
        // Membership in selectedKeys decides the whole branch: selected rows get
        // setSelected(false), one decoded label and deselectListener, and the others get
        // setSelected(true), the other label and selectListener.
        if (adapter.selectedKeys.contains(entry.id)) {
            int step = guardCounter + 119;
            guardState = step % 128;
            int parity = step % 2;
            toggleView.setSelected(false);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Seeds for the label shown on selected rows; they are built from platform calls
            // combined with literal offsets and passed to decodeString in the same order as in the
            // constructor.
            int lengthSeed = -15667 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            byte xorKey = (byte) (-102 - TextUtils.getTrimmedLength(""));
            int charSeed = 1137843218 - View.resolveSizeAndState(0, 0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            short shift = (short) (-5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 768632793;
            Object[] decoded = new Object[1];
            decodeString(lengthSeed, xorKey, charSeed, shift, offset, decoded);
            toggleView.setText(((String) decoded[0]).intern());
            toggleView.setOnClickListener(adapter.deselectListener);
        } else {
            toggleView.setSelected(true);
            // The second set of seeds produces the label for unselected rows.
            int lengthSeed = android.os.Process.getGidForName("") - 15668;
            byte xorKey = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 14);
            int charSeed = 1137838466 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            short shift = (short) (TextUtils.lastIndexOf("", '0', 0) + 38);
            int offset = 768632796 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeString(lengthSeed, xorKey, charSeed, shift, offset, decoded);
            toggleView.setText(((String) decoded[0]).intern());
            toggleView.setOnClickListener(adapter.selectListener);
        }
        int next = guardCounter + 3;
        guardState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return view;
    }

    /**
     * Static accessor that lets the anonymous click handlers reach the private listener field.
     */
    static OnItemSelectionListener listenerOf(EntryListAdapter adapter) {
        int unused = 2 % 2;
        int step = guardCounter + 31;
        int state = guardState = step % 128;
        int parity = step % 2;
        OnItemSelectionListener selectionListener = adapter.listener;
        int next = state + 93;
        guardCounter = next % 128;
        int nextParity = next % 2;
        return selectionListener;
    }

    // Decodes an obfuscated string from the key tables, resolving the helper methods by reflection
    private static void decodeString(int lengthSeed, byte xorKey, int charSeed, short shift, int offset, Object[] outputArray) {
        // First gets a length from a reflected (int, int) method; a result of -1 means the length
        // is read from the key tables instead. Then a reflected method writes the first character,
        // and the loop adds each further character by walking keyBytes or keyShorts backwards.
        try {
            int unused = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int currentLengthKey = lengthKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = currentLengthKey;
                    lengthArgs[0] = lengthSeed;
                    // Reflected methods are cached in ReflectionCache.methods under an integer
                    // key, so the class load and method-name build run only on the first miss for
                    // each key.
                    Object method = ReflectionCache.methods.get(-1723615470);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class decoderClass = (Class) ReflectionCache.loadClass(1300
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                TextUtils.indexOf("", "", 0) + 4,
                                (char) (1050 - (ViewConfiguration.getScrollBarSize() >> 8)));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeBytes(zero, zeroCopy, (byte) zeroCopy, methodName);
                        method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                        ReflectionCache.methods.put(-1723615470, method);
                    }
                    // Both arguments are boxed ints; the returned Integer is either the string
                    // length or -1.
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int extra;
                // extra also shifts the starting read index by one when the length comes from the
                // tables.
                if (length == -1) {
                    int lengthStep = decodeGuardState + 51;
                    decodeGuardCounter = lengthStep % 128;
                    if (lengthStep % 2 == 0) {
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                } else {
                    extra = 0;
                }
                if (extra != 0) {
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int copyStep = decodeGuardState + 37;
                        decodeGuardCounter = copyStep % 128;
                        int count;
                        byte[] copy;
                        int start;
                        if (copyStep % 2 != 0) {
                            count = bytes.length;
                            copy = new byte[count];
                            start = 1;
                        } else {
                            count = bytes.length;
                            copy = new byte[count];
                            start = 0;
                        }
                        for (; start < count; start++) {
                            byte value = bytes[start];
                            byte mapped;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object method = ReflectionCache.methods.get(-1891580838);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                            + 176, (ViewConfiguration.getLongPressTimeout() >> 16) + 63,
                                            (char) (686 - (android.os.Process.myPid() >> 22))))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(-1891580838, method);
                                }
                                mapped = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            copy[start] = mapped;
                        }
                        bytes = copy;
                    }
                    if (bytes != null) {
                        // The length is read from the unmapped keyBytes at the index returned by
                        // the reflected method, XORed with the constant, added to the decoded
                        // lengthKey and narrowed to a byte.
                        byte[] source = keyBytes;
                        int currentOffsetKey = offsetKey;
                        int index;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = currentOffsetKey;
                            indexArgs[0] = offset;
                            Object method = ReflectionCache.methods.get(-1723615470);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class decoderClass = (Class) ReflectionCache.loadClass((elapsedRealtime
                                        < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1300,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4,
                                        (char) (TextUtils.indexOf("", "", 0) + 1050));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] methodName = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) zeroCopy, methodName);
                                method = decoderClass.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methods.put(-1723615470, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[index] ^ 0x103f3a52078152f1L)
                                + (int) (lengthKey ^ 0x103f3a52078152f1L));
                    } else {
                        // Used when keyBytes is null: the short at offset plus the decoded
                        // offsetKey is XORed and added to the decoded lengthKey.
                        length = (short) ((short) (int) (keyShorts[offset
                                + (int) (offsetKey ^ 0x103f3a52078152f1L)] ^ 0x103f3a52078152f1L)
                                + (int) (lengthKey ^ 0x103f3a52078152f1L));
                    }
                }
                // A length of zero or less skips all character work, and the output becomes an
                // empty string.
                if (length > 0) {
                    // Characters are read from this index downwards, so the table holds each
                    // string from its last position back to its first.
                    state.index = offset + length - 2 + (int) (offsetKey ^ 0x103f3a52078152f1L) + extra;
                    int currentCharKey = charKey;
                    Object appended;
                    try {
                        Object[] charArgs = new Object[4];
                        charArgs[3] = builder;
                        charArgs[2] = currentCharKey;
                        charArgs[1] = charSeed;
                        charArgs[0] = state;
                        Object method = ReflectionCache.methods.get(-1781857480);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class decoderClass = (Class) ReflectionCache.loadClass((scrollFriction
                                    > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1426, View.resolveSize(0, 0) + 4,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] methodName = new Object[1];
                            decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), methodName);
                            method = decoderClass.getMethod((String) methodName[0], Object.class, int.class, int.class,
                                    Object.class);
                            ReflectionCache.methods.put(-1781857480, method);
                        }
                        // The reflected call takes the state, the row's char seed, charKey and the
                        // builder; its result is cast back to StringBuilder and state.current is
                        // appended to it as the first character.
                        appended = ((Method) method).invoke(null, charArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = keyBytes;
                    if (bytes != null) {
                        int copyStep = decodeGuardCounter + 49;
                        decodeGuardState = copyStep % 128;
                        int copyParity = copyStep % 2;
                        int count = bytes.length;
                        byte[] copy = new byte[count];
                        for (int i = 0; i < count; i++) {
                            copy[i] = (byte) (int) (bytes[i] ^ 0x103f3a52078152f1L);
                        }
                        bytes = copy;
                    }
                    int useBytes;
                    // useBytes picks the table for the loop: keyBytes when present, otherwise
                    // keyShorts.
                    if (bytes != null) {
                        int sourceStep = decodeGuardCounter + 37;
                        decodeGuardState = sourceStep % 128;
                        int sourceParity = sourceStep % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    state.count = 1;
                    int loopStep = decodeGuardCounter + 121;
                    decodeGuardState = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        int loopParity = 3 % 2;
                    }
                    // count starts at 1 because the first character is already in the builder; a
                    // length of 3, for example, runs two iterations reading index and index - 1.
                    while (state.count < length) {
                        int charStep = decodeGuardState + 87;
                        decodeGuardCounter = charStep % 128;
                        if (charStep % 2 != 0) {
                            throw null;
                        }
                        if (useBytes != 0) {
                            byte value = (byte) (int) (keyBytes[state.index--] ^ 0x103f3a52078152f1L);
                            // Each character is the previous character plus the table value after
                            // adding shift and XORing with xorKey, so every character depends on
                            // all the ones before it.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                        } else {
                            short value = (short) (int) (keyShorts[state.index--] ^ 0x103f3a52078152f1L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The result is returned through the one-slot array rather than a return value;
                // callers read decoded[0].
                outputArray[0] = builder.toString();
                return;
            }
            // Reflection wraps exceptions from the invoked method, so the cause is thrown when
            // present and the wrapper only otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes every throwable on unchanged; rethrow lets checked ones leave a method with
            // no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the name table
    private static void decodeBytes(short indexSeed, byte lengthSeed, short valueSeed, Object[] outputArray) {
        // value is the first byte written; position starts three places after the table slot
        // selected by indexSeed; last is the final output index, so the result holds last + 1
        // bytes.
        int value = valueSeed * 5 + 68;
        int position = 3 - indexSeed * 4;
        int last = lengthSeed * 4;
        byte[] table = nameTable;
        byte[] result = new byte[last + 1];
        int count;
        if (table == null) {
            count = 0;
            value = -position + value;
        } else {
            count = 0;
        }
        // Writes the current byte, stops once the byte at index last is written, and otherwise
        // subtracts the next table delta from value. A lengthSeed of 0 therefore produces one byte
        // and reads no table entry.
        while (true) {
            position++;
            result[count] = (byte) value;
            int next = count + 1;
            if (count == last) {
                // This String constructor uses a high byte of 0, so each byte becomes a char in
                // the range 0 to 255.
                outputArray[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            count = next;
            value = -delta + value;
        }
    }

    /**
     * Because of erasure, the unchecked cast lets a checked throwable escape as if it were
     * unchecked; it never returns, and its return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
