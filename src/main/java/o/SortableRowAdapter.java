/*
 * Adapts a single section of rows that can be re-sorted by tapping column headers and clicked per
 * row or per cell. items is the displayed order, while originalItems keeps insertion order so a
 * sort can be undone. A header's SortTouchListener first calls onSort, where subclasses fill each
 * row's sort key, and then ItemComparator orders the rows. Row and column touch listeners mark a
 * pressed row, clear it a second later through resetHandler, and ignore taps arriving within 300
 * ms of the last accepted check.
 */
package o;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class SortableRowAdapter<T> extends SectionRowAdapter {
    /**
     * Stripped from both values before a numeric comparison, so that text like "12.5%" or "1,000"
     * can parse as a float.
     */
    protected final static char[] IGNORED_CHARS = {'%', ','};
    public Context context;
    public ArrayList<SortableItem<T>> items = new ArrayList<>();
    public OnItemClickListener<T> itemClickListener;
    /**
     * While this is not -1, every further row or column tap is ignored until resetHandler or a
     * reset of the list clears it.
     */
    public int pressedPosition = -1;
    private ArrayList<SortableItem<T>> originalItems = new ArrayList<>();
    private int pressedColumn = -1;
    private Long lastClickTime = 0L;
    /**
     * A value of -2 together with sortViewId -1 means no column is sorted; isSortedBy matches on
     * both values.
     */
    private int sortIndex = -2;
    private long sortViewId = -1;
    private boolean descending;
    private ItemComparator comparator = new ItemComparator();
    // Clears the pressed state once the delayed message arrives.
    private Handler resetHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            pressedPosition = -1;
            pressedColumn = -1;
            notifyRowsChanged();
            super.handleMessage(msg);
        }
    };

    public SortableRowAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rather than replaces: the displayed list is first restored to insertion order, which
     * discards any sort, and then each new object is wrapped separately into both lists. For
     * example, originals [A,B] shown sorted as [B,A] become [A,B,C] after addItems([C]). All sort
     * and press state is then reset.
     */
    public final void addItems(List<T> alist) {
        items.clear();
        items.addAll(originalItems);
        Iterator iterator = alist.iterator();
        do {
            if (!iterator.hasNext())
                break;
            T anObject = (T) iterator.next();
            items.add(new SortableItem<>(anObject));
        } while (true);
        Iterator iterator1 = alist.iterator();
        do {
            if (!iterator1.hasNext()) {
                pressedPosition = -1;
                pressedColumn = -1;
                sortIndex = -2;
                sortViewId = -1L;
                descending = false;
                notifyRowsChanged();
                return;
            }
            T anObject1 = (T) iterator1.next();
            originalItems.add(new SortableItem<>(anObject1));
        } while (true);
    }

    /**
     * Unlike addItems, this drops earlier rows from both lists before resetting state.
     */
    public void clearItems() {
        items.clear();
        originalItems.clear();
        pressedPosition = -1;
        pressedColumn = -1;
        sortIndex = -2;
        sortViewId = -1L;
        descending = false;
        notifyRowsChanged();
    }

    /**
     * Indexes the displayed list, which may be sorted, not insertion order.
     */
    public T getItem(int i) {
        return items.get(i).item;
    }

    /**
     * ItemComparator orders rows only by sortValue and valueType, so implementations must fill
     * those fields on the rows passed here. It is also called when a sort is undone.
     */
    protected abstract void onSort(int index, long viewId, ArrayList<SortableItem<T>> rows);

    @Override
    public final int getRowCount() {
        return items.size();
    }

    @Override
    public final int getSectionCount() {
        return 1;
    }

    /**
     * A sort is identified by both the header index and the view id, so the same index on another
     * header view does not match.
     */
    protected final boolean isSortedBy(int i, long l) {
        return sortIndex == i && sortViewId == l;
    }

    protected final boolean isDescending() {
        return this.descending;
    }

    // Ignores taps that follow the previous one within 300 ms.
    private boolean isClickAllowed() {
        // The timestamp updates even on a rejected tap. For example, taps at 0, 200 and 400 ms
        // after a long pause pass, fail and fail, because each gap is measured from the tap just
        // before it.
        boolean allowed = SystemClock.elapsedRealtime() - lastClickTime.longValue() >= 300L;
        lastClickTime = SystemClock.elapsedRealtime();
        return allowed;
    }

    /**
     * Subclasses may override this to make chosen positions ignore taps.
     */
    public boolean isClickable(int i) {
        return true;
    }

    public interface OnItemColumnClickListener<T> extends OnItemClickListener {
        void onItemColumnClick(RowAdapter adapter, T t, int column);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(RowAdapter adapter, T t);
    }

    public final static class SortableItem<T> {
        public T item;
        public int valueType;
        /**
         * Read by ItemComparator; valueType 1 on both rows asks for a numeric comparison.
         */
        public String sortValue;

        public SortableItem(T t) {
            item = t;
        }
    }

    public final class SortTouchListener implements View.OnTouchListener {
        private int index;

        public SortTouchListener(int i) {
            index = i;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_UP (1) changes anything; every action is consumed.
            switch (event.getAction()) {
                default:
                    break;

                case 1: // ACTION_UP
                    // Repeated taps on one header cycle through three states. A new header starts
                    // ascending, the same header while ascending switches to descending, and the
                    // same header while descending restores insertion order.
                    if (sortIndex != index || sortViewId != (long) v.getId()) {
                        sortIndex = index;
                        sortViewId = v.getId();
                        descending = false;
                    } else if (descending) {
                        pressedPosition = -1;
                        pressedColumn = -1;
                        sortIndex = -2;
                        sortViewId = -1;
                        descending = false;
                        // Undoing restores the original order without sorting, and clears the
                        // header's selected state and its compound drawables.
                        items.clear();
                        items.addAll(originalItems);
                        onSort(index, v.getId(), items);
                        v.setSelected(false);
                        ((android.widget.TextView) v).setCompoundDrawables(null, null, null, null);
                        notifyRowsChanged();
                        return true;
                    } else {
                        boolean flag = descending;
                        SortableRowAdapter adapter = SortableRowAdapter.this;
                        // descending is false on this branch, so this switches the sort to
                        // descending.
                        adapter.descending = !flag;
                    }

                    v.setSelected(true);
                    onSort(index, v.getId(), items);
                    try {
                        // The comparator reads descending while comparing, so the flag must be set
                        // before this call. Any exception from the sort is caught, and the rows
                        // are refreshed anyway.
                        Collections.sort(items, comparator);
                    } catch (Exception e) {
                    }
                    notifyRowsChanged();
                    return true;
            }
            return true;
        }
    }


    public final class ColumnTouchListener implements View.OnTouchListener {
        private int position;
        private int column;

        public ColumnTouchListener(int i, int j) {
            position = i;
            column = j;
        }


        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            // Every rejected case still returns true, so the touch event is consumed either way.
            if (itemClickListener == null) {
                return true;
            }
            if (event.getAction() != 1) {
                return true;
            }
            if (pressedPosition != -1) {
                return true;
            }
            // position is fixed when the listener is made, so it can point past the end after rows
            // are removed.
            if (position >= items.size()) {
                return true;
            }
            if (!isClickable(position)) {
                return true;
            }

            // The highlight and its one-second reset are set before the 300 ms check, so a tap
            // that fails that check still highlights the row but reaches no listener.
            pressedPosition = position;
            notifyRowsChanged();
            resetHandler.sendEmptyMessageDelayed(0, 1000L);
            if (!isClickAllowed()) {
                return true;
            }

            // A listener that also implements OnItemColumnClickListener receives the column index;
            // any other listener gets only the item.
            if ((itemClickListener instanceof OnItemColumnClickListener)) {
                ((OnItemColumnClickListener) itemClickListener).onItemColumnClick(SortableRowAdapter.this, items.get(position).item, column);
                return true;
            } else {
                itemClickListener.onItemClick(SortableRowAdapter.this, items.get(position).item);
                return true;
            }
        }
    }

    public final class RowTouchListener implements View.OnTouchListener {
        private int position;

        public RowTouchListener(int i) {
            position = i;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            if (itemClickListener == null) {
                return true;
            }
            if (event.getAction() != 1) {
                return true;
            }
            if (pressedPosition != -1) {
                return true;
            }
            if (position >= items.size()) {
                return true;
            }
            if (!isClickable(position)) {
                return true;
            }
            pressedPosition = position;
            notifyRowsChanged();
            resetHandler.sendEmptyMessageDelayed(0, 1000L);
            if (!isClickAllowed()) {
                return true;
            }

            // Same gating as ColumnTouchListener, but the listener is never told a column.
            itemClickListener.onItemClick(SortableRowAdapter.this, items.get(position).item);
            return true;
        }
    }

    final class ItemComparator implements Comparator {
        @Override
        public int compare(Object obj, Object obj1) {
            return compareItems((SortableItem) obj, (SortableItem) obj1);
        }

        private int compareItems(SortableItem<T> left,
                                 SortableItem<T> right) {
            // Rows with a null sortValue compare as smaller than any row with a value, and as
            // equal to each other.
            int i = right.sortValue == null ? 0 : -1;
            if (left.sortValue != null) {
                if (right.sortValue == null) {
                    // A row with a value sorts after a row without one.
                    i = 1;
                } else if (left.valueType == 1 && right.valueType == 1) {
                    // Numeric values are compared after stripping percent signs and separators.
                    String s = left.sortValue;
                    String s1 = right.sortValue;
                    char ac[] = IGNORED_CHARS;
                    int k = ac.length;
                    for (int j = 0; j < k; j++) {
                        char c = ac[j];
                        s = s.replace((new StringBuilder()).append("").append(c).toString(), "");
                        s1 = s1.replace((new StringBuilder()).append("").append(c).toString(), "");
                    }

                    try {
                        // Equal numbers return 0, so "1,000" against "1000" compares as equal.
                        i = Float.compare(Float.parseFloat(s), Float.parseFloat(s1));
                    } catch (NumberFormatException numberformatexception) {
                        // If either stripped string still fails to parse, the raw strings,
                        // separators included, are compared as text.
                        i = left.sortValue.compareTo(right.sortValue);
                    }
                } else {
                    // Mixed or non-numeric types compare as text, so "10" sorts before "9".
                    i = left.sortValue.compareTo(right.sortValue);
                }
            }
            // Negation flips every case, null ordering included: [null, "a"] ascending becomes
            // ["a", null] when descending.
            if (descending)
                i *= -1;
            return i;
        }

        private ItemComparator() {
        }
    }
}
