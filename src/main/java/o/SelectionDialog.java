package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.List;
import com.torlavia.stockplus.R;

public final class SelectionDialog extends Dialog {
    private static final byte[] encodedBytes = {};
    private static final int encodedMask;
    private static int cipherIndex;
    private static int cipherSeed;
    private static int stateIndex;
    private static int stateSeed;
    private static char[] encodedChars;
    private static char encodedKey;
    private PagingListView recyclerView;
    private PagingListView.VerticalScrollEndListener scrollEndListener = new SelectionDialogScrollEndListener(this);
    private BaseListAdapter.OnItemClickListener<SelectionPage.Item> itemClickListener = new BaseListAdapter.OnItemClickListener() {
        @Override
        public final void onItemClick(Object obj) {
            SelectionPage.Item it = (SelectionPage.Item) obj;
            EventTracker.getInstance().track(EventCategory.SELECTION, EventAction.SELECTION_DIALOG, EventLabel.ITEM_CLICKED);
            if (it.disabled) {
                MessagePresenter presenter = MessagePresenter.INSTANCE;
                MessagePresenter.showMessage(new Object[]{((Context) SelectionDialog.invokeGetContext(new Object[]{SelectionDialog.this}, 1857805478, -1857805478, (int) System.currentTimeMillis())).getString(R.string.selection_item_disabled)}, -558773503, 558773507, (int) System.currentTimeMillis());
                return;
            }
            if (SelectionDialog.getListener(SelectionDialog.this) != null) {
                SelectionDialog.getListener(SelectionDialog.this).onItemSelected(SelectionDialog.this, it);
            }
            SelectionDialog.this.dismiss();
        }
    };
    private Context context;
    private PageCursor log;
    private ItemSelectionListener listener;
    private SelectionAdapter adapter;
    private List<SelectionPage.Item> items;

    public interface ItemSelectionListener {
        void onItemSelected(SelectionDialog bottomSheetDialog, SelectionPage.Item accountItem);
    }

    public static void show(final Context context2, ItemSelectionListener itemSelectionListener) {
        int unused = 2 % 2;
        int next = stateSeed + 121;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            SessionManager manager = SessionManager.INSTANCE;
            SessionManager.getSession().isAuthenticated();
            ((Object) null).hashCode();
            throw null;
        }
        SessionManager sessionManager = SessionManager.INSTANCE;
        Session session = SessionManager.getSession();
        if (session.isAuthenticated() && !session.getAccessToken().isEmpty()) {
            EventTracker.getInstance().track(EventCategory.SELECTION, EventAction.SELECTION_DIALOG, EventLabel.DIALOG_REQUESTED);
            SelectionRepository repository = SelectionRepository.INSTANCE;
            SelectionRepository.loadPage(session.getUserId(), session.getAccountId(), 1, null, page -> {
                int ignored = 2 % 2;
                if (((Activity) context2).isFinishing()) {
                    return;
                }
                if (page.items != null) {
                    int step = stateSeed + 93;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    if (page.items.size() != 0) {
                        List<SelectionPage.Item> list = page.items;
                        PageCursor cursor = page.nextCursor;
                        new SelectionDialog(context2, itemSelectionListener, list, cursor).show();
                        return;
                    }
                }
                float maxVolume = AudioTrack.getMaxVolume();
                byte key = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 98);
                char[] encoded = {'\u0003', '\u0001'};
                int length = 2 - View.MeasureSpec.getMode(0);
                Object[] result = new Object[1];
                decodeString(key, encoded, length, result);
                String title = ((String) result[0]).intern();
                String message = context2.getString(R.string.selection_empty_message);
                new MessageDialog(context2, title, message).show();
                int after = stateSeed + 125;
                stateIndex = after % 128;
                int afterParity = after % 2;
            });
        }
        int end = stateIndex + 103;
        stateSeed = end % 128;
        if (end % 2 == 0) {
            throw null;
        }
    }

    private SelectionDialog(Context context2, ItemSelectionListener itemSelectionListener, List<SelectionPage.Item> list, PageCursor pageCursor) {
        super(context2);
        this.context = context2;
        this.listener = itemSelectionListener;
        this.items = list;
        this.log = pageCursor;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        int unused = 2 % 2;
        int next = stateIndex + 83;
        stateSeed = next % 128;
        int parity = next % 2;
        super.onCreate(bundle);
        SessionManager sessionManager = SessionManager.INSTANCE;
        if (!SessionManager.getSession().isAuthenticated()) {
            throw new IllegalStateException();
        }
        requestWindowFeature(1);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View inflate = getLayoutInflater().inflate(R.layout.dialog_selection, null);
        this.recyclerView = (PagingListView) inflate.findViewById(R.id.selection_list);
        this.recyclerView.setVerticalScrollEndListener(this.scrollEndListener);
        this.adapter = new SelectionAdapter(getContext());
        this.adapter.onItemClickListener = this.itemClickListener;
        this.recyclerView.setAdapter(this.adapter);
        SelectionAdapter selectionAdapter = this.adapter;
        List<SelectionPage.Item> list = this.items;
        selectionAdapter.addItems(list);
        setContentView(inflate);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = -1;
        getWindow().setAttributes(layoutParams);
        int end = stateSeed + 77;
        stateIndex = end % 128;
        if (end % 2 != 0) {
            int crash = 56 / 0;
        }
    }

    final void refresh() {
        int unused = 2 % 2;
        int next = stateSeed + 71;
        stateIndex = next % 128;
        int parity = next % 2;
        dispatchLog();
        if (parity != 0) {
            throw null;
        }
        int end = stateSeed + 63;
        stateIndex = end % 128;
        int endParity = end % 2;
    }

    private void dispatchLog() {
        int unused = 2 % 2;
        if (this.log == null) {
            int next = stateIndex + 75;
            stateSeed = next % 128;
            int parity = next % 2;
        } else if (!this.log.isJsonNull()) {
            SessionManager sessionManager = SessionManager.INSTANCE;
            Session session = SessionManager.getSession();
            if (session.isAuthenticated()) {
                int next = stateIndex + 123;
                stateSeed = next % 128;
                if (next % 2 == 0) {
                    session.getAccessToken().isEmpty();
                    throw null;
                }
                if (!session.getAccessToken().isEmpty()) {
                    PageCallback callback = new PageCallback() {
                        @Override
                        public final void onPageLoaded(Object obj) {
                            SelectionPage page = (SelectionPage) obj;
                            SelectionDialog.setLog(SelectionDialog.this, page.nextCursor);
                            if (page.items != null) {
                                SelectionDialog.getAdapter(SelectionDialog.this).addItems(page.items);
                            }
                        }
                    };
                    SelectionRepository repository = SelectionRepository.INSTANCE;
                    SelectionRepository.loadPage(session.getUserId(), session.getAccountId(), 1, this.log, callback);
                    this.log = null;
                    return;
                }
            }
            dismiss();
            int end = stateIndex + 111;
            stateSeed = end % 128;
            int endParity = end % 2;
            return;
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(byte key, char[] encoded, int length, Object[] result) {
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] alphabet = encodedChars;
            Throwable error;
            decode: {
                if (alphabet != null) {
                    int size = alphabet.length;
                    char[] decodedAlphabet = new char[size];
                    int index = 0;
                    while (index < size) {
                        int next = cipherIndex + 109;
                        cipherSeed = next % 128;
                        if (next % 2 == 0) {
                            char c = alphabet[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methods.get(-1802992752);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777243,
                                            38 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) (-1 - TextUtils.indexOf("", '0', 0)))).getMethod("", int.class);
                                    ReflectionCache.methods.put(-1802992752, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            decodedAlphabet[index] = charValue;
                            continue;
                        }
                        char c = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(-1802992752);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.green(0) + 27,
                                        MotionEvent.axisFromString("") + 39,
                                        (char) (android.os.Process.myTid() >> 22))).getMethod("", int.class);
                                ReflectionCache.methods.put(-1802992752, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        decodedAlphabet[index] = charValue;
                        index++;
                    }
                    alphabet = decodedAlphabet;
                }
                char keyChar = SelectionDialog.encodedKey;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.methods.get(-1802992752);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 27,
                                37 - MotionEvent.axisFromString(""),
                                (char) (-1 - MotionEvent.axisFromString("")))).getMethod("", int.class);
                        ReflectionCache.methods.put(-1802992752, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break decode;
                }
                char[] decoded = new char[length];
                int end;
                if (length % 2 != 0) {
                    end = length - 1;
                    decoded[end] = (char) (encoded[end] - key);
                } else {
                    end = length;
                }
                if (end > 1) {
                    int next = cipherIndex + 69;
                    cipherSeed = next % 128;
                    if (next % 2 == 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (state.index < end) {
                        int step = cipherSeed + 55;
                        cipherIndex = step % 128;
                        int parity = step % 2;
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        if (state.firstChar == state.secondChar) {
                            decoded[state.index] = (char) (state.firstChar - key);
                            decoded[state.index + 1] = (char) (state.secondChar - key);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1832306056);
                                if (method == null) {
                                    int classId = TextUtils.indexOf("", '0') + 1298;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class cipherClass = (Class) ReflectionCache.loadClass(classId,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 3, (char) (Color.rgb(0, 0, 0) + 16777216));
                                    byte first = (byte) (encodedMask & 3);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(first, second, (byte) second, name);
                                    method = cipherClass.getMethod((String) name[0], Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class);
                                    ReflectionCache.methods.put(1832306056, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            if (column == state.secondColumn) {
                                int position;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1385506336);
                                    if (method == null) {
                                        Class cipherClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                                                >> 16) + 1443, 4 - Color.green(0),
                                                (char) (46078 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        decodeBytes(first, second, (byte) second, name);
                                        method = cipherClass.getMethod((String) name[0], Object.class, Object.class,
                                                int.class, int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-1385506336, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = alphabet[position];
                                decoded[state.index + 1] = alphabet[secondPosition];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstPosition = state.firstRow * width + state.firstColumn;
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = alphabet[firstPosition];
                                decoded[state.index + 1] = alphabet[secondPosition];
                            } else {
                                int firstPosition = state.firstRow * width + state.secondColumn;
                                int secondPosition = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = alphabet[firstPosition];
                                decoded[state.index + 1] = alphabet[secondPosition];
                            }
                        }
                        state.index += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private static void decodeBytes(int base, short count, int start, Object[] objArr) {
        byte[] source = encodedBytes;
        int length = 1 - count * 2;
        int position = 3 - start * 2;
        int value = 114 - base * 6;
        byte[] out = new byte[length];
        int index;
        if (source == null) {
            value += -length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            out[index] = (byte) value;
            if (nextIndex == length) {
                objArr[0] = new String(out, 0);
                return;
            }
            position++;
            value += -source[position];
            index = nextIndex;
        }
    }

    static {
        encodedMask = 197;
        cipherIndex = 0;
        cipherSeed = 1;
        stateIndex = 0;
        stateSeed = 1;
        encodedChars = new char[]{};
        encodedKey = '\u50a7';
    }

    public static Object invokeGetContext(Object[] objArr, int i, int i2, int i3) {
        return getContextFromArgs(objArr);
    }

    private static Object getContextFromArgs(Object[] objArr) {
        SelectionDialog bottomSheetDialog = (SelectionDialog) objArr[0];
        int unused = 2 % 2;
        int next = stateIndex + 95;
        int seed = stateSeed = next % 128;
        int parity = next % 2;
        Context result = bottomSheetDialog.context;
        int end = seed + 7;
        stateIndex = end % 128;
        if (end % 2 != 0) {
            int crash = 29 / 0;
        }
        return result;
    }

    static void setLog(SelectionDialog bottomSheetDialog, PageCursor pageCursor) {
        int unused = 2 % 2;
        int next = stateSeed + 9;
        int index = stateIndex = next % 128;
        int parity = next % 2;
        bottomSheetDialog.log = pageCursor;
        int end = index + 61;
        stateSeed = end % 128;
        int endParity = end % 2;
    }

    static ItemSelectionListener getListener(SelectionDialog bottomSheetDialog) {
        int unused = 2 % 2;
        int index = SelectionDialog.stateIndex;
        int next = index + 61;
        stateSeed = next % 128;
        int parity = next % 2;
        ItemSelectionListener result = bottomSheetDialog.listener;
        int end = index + 3;
        stateSeed = end % 128;
        if (end % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    static Context contextOf(SelectionDialog bottomSheetDialog) {
        return (Context) invokeGetContext(new Object[]{bottomSheetDialog}, 1857805478, -1857805478,
                (int) System.currentTimeMillis());
    }

    static SelectionAdapter getAdapter(SelectionDialog bottomSheetDialog) {
        int unused = 2 % 2;
        int next = stateIndex + 33;
        int seed = next % 128;
        stateSeed = seed;
        int parity = next % 2;
        SelectionAdapter result = bottomSheetDialog.adapter;
        if (parity == 0) {
            throw null;
        }
        seed += 73;
        stateIndex = seed % 128;
        int endParity = seed % 2;
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
