/*
 * Feeds a sortable table from a list of items, which subclasses turn into cell descriptions via
 * getHeaderCells and getRows. Every cell array keeps a leading entry at index 0 that supplies the
 * row height, so table column c reads entry c + 1 and the header row is row -1. getView builds one
 * TextView per cell, caches it by position and attaches touch listeners. Item taps report the
 * first selectable item and then lock selection. Header taps re-sort rows and items together in
 * place, then rebuild the cell arrays. addItems, clear and onDataChanged all rebuild both arrays
 * before notifying the table.
 */
package o;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public abstract class SortableGridAdapter<T> extends SortableTableAdapter {
    /**
     * Parallel lists: positions.get(i) holds the (row, column) of views.get(i), and getView keeps
     * at most one entry per cell.
     */
    private CellViewCache viewCache;
    private Context context;
    private ArrayList<T> items;
    private CellData[] headerCells;
    private CellData[][] rows;
    /**
     * -1 means nothing is selected. Once a row is set, further item taps are ignored until
     * addItems or clear resets it.
     */
    private int selectedRow;
    private int sortColumn;
    /**
     * -1 means unsorted, 0 ascending (▲ in the header), 1 descending (▼).
     */
    private int sortDirection;

    public interface OnItemClickListener<T> {
        void onItemClick(T item);
    }

    public OnItemClickListener<T> itemClickListener;

    public SortableGridAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
        this.selectedRow = -1;
        this.viewCache = new CellViewCache();
        // -2: no column sorted yet
        this.sortColumn = -2;
        this.sortDirection = -1;
    }

    /**
     * Appends rather than replaces, but resets selection and sort state. The view cache is kept,
     * so cached cells are reused and re-filled by getView.
     */
    public final void addItems(List<T> items) {
        for(T item : items) {
            this.items.add(item);
        }

        this.selectedRow = -1;
        this.sortColumn = -2;
        this.sortDirection = -1;

        headerCells = getHeaderCells();
        rows = getRows();

        super.onDataChanged();
    }

    public void clear() {
        items.clear();
        selectedRow = -1;
        // Both cache lists are cleared together to keep their indexes paired.
        viewCache.positions.clear();
        viewCache.views.clear();
        sortColumn = -2;
        sortDirection = -1;

        headerCells = getHeaderCells();
        rows = getRows();

        super.onDataChanged();
    }

    public final T getItem(int position) {
        return items.get(position);
    }

    public final List<T> getItems() {
        return items;
    }

    public abstract CellData[] getHeaderCells();
    public abstract CellData[][] getRows();
    public boolean isItemSelectable(int position) { return true; }
    public boolean isSortEnabled() { return true; }

    // SortableTableAdapter

    @Override
    public final void onDataChanged() {
        headerCells = getHeaderCells();
        rows = getRows();

        super.onDataChanged();
    }

    @Override
    public final int getHeaderRowCount() {
        return 1;
    }

    @Override
    public final int getRowCount() {
        return headerCells == null || rows == null ? 0 : rows.length;
    }

    @Override
    public final int getColumnCount() {
        // Subtracts the leading height-only entry, e.g. five header cells give four columns.
        return headerCells == null ? 0 : headerCells.length - 1;
    }

    @Override
    public final View getView(int row, int column, View convertView, ViewGroup parent) {
        // reuse the view cached for this cell, if any
        View cachedView = null;
        // Linear search by cell position. A hit is reused, along with the touch listener it got
        // when first created.
        for (int i = 0; i < viewCache.positions.size(); i++) {
            if (viewCache.positions.get(i).x == row && viewCache.positions.get(i).y == column) {
                cachedView = viewCache.views.get(i);
                break;
            }
        }
        TextView view = (TextView)cachedView;

        if(view == null) {
            view = new TextView(context);

            if(row == -1) {
                // Listeners are bound to the row or column given at creation and are not updated
                // when a cached view is reused.
                view.setOnTouchListener(new HeaderSortListener(column));
            } else {
                view.setOnTouchListener(new ItemTouchListener(row));
            }
        }

        CellData[] cellRow = row == -1 ? headerCells : rows[row];
        if(cellRow == null) {
            return view;
        }

        CellData cell = cellRow[column + 1];
        if(cell == null) {
            return view;
        }

        // Only the header of the sorted column gets an arrow, and only when the direction is 0 or
        // 1.
        if(row == -1 && column == sortColumn) {
            if(sortDirection == 0) {
                view.setText(cell.text + "▲");
            } else if(sortDirection == 1) {
                view.setText(cell.text + "▼");
            } else {
                view.setText(cell.text);
            }
        } else {
            view.setText(cell.text);
        }

        // Cell padding is in dp and is scaled to pixels by density, e.g. 8 at density 2.0 gives 16
        // px.
        int horizontalPadding = Math.round(cell.horizontalPadding * context.getResources().getDisplayMetrics().density);
        int verticalPadding = Math.round(cell.verticalPadding * context.getResources().getDisplayMetrics().density);

        view.setTextColor(ContextCompat.getColor(context, cell.textColor));
        view.setTextSize(cell.textSize);

        // 실제 글자 차지하는 길이 계산해서 width 넘는 경우 사이즈 줄여준다.
        Paint paint = view.getPaint();
        float textLenth = paint.measureText(view.getText().toString());
        // Text wider than the column minus its right padding switches to the cell's smaller size.
        // For a 100 px column with 16 px padding, text measuring 90 px is shrunk.
        if (textLenth > getColumnWidth(column) - horizontalPadding) {
            view.setTextSize(cell.smallTextSize);
        }



        // The header always uses the first background. Data rows cycle through the list by row
        // index, e.g. with two colors row 3 takes index 1, which gives alternating stripes. When
        // backgroundResources is null, backgroundColors is used instead.
        if(row == -1) {
            if(cell.backgroundResources != null) {
                view.setBackgroundResource(cell.backgroundResources[0]);
            } else {
                view.setBackgroundColor(cell.backgroundColors[0]);
            }
        } else {
            if(cell.backgroundResources != null) {
                view.setBackgroundResource(cell.backgroundResources[row % cell.backgroundResources.length]);
            } else {
                view.setBackgroundColor(cell.backgroundColors[row % cell.backgroundColors.length]);
            }
        }
        // Padding is applied on the right only, matching the width check above.
        view.setPadding(0, verticalPadding, horizontalPadding, verticalPadding);
        view.setGravity(cell.gravity);

        // replace any view cached for this cell
        for (int i = 0; i < viewCache.positions.size(); i++) {
            if (viewCache.positions.get(i).x == row && viewCache.positions.get(i).y == column) {
                viewCache.positions.remove(i);
                viewCache.views.remove(i);
                i--;
            }
        }
        viewCache.positions.add(new Point(row, column));
        viewCache.views.add(view);

        return view;
    }

    @Override
    public final int getColumnWidth(int column) {
        if(headerCells == null) {
            return 0;
        }

        // Widths come from the header cell of the column, offset by one for the leading entry, and
        // are converted from dp to pixels.
        return Math.round(headerCells[column + 1].columnWidth * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final int getRowHeight(int row) {
        if(headerCells == null) {
            return 0;
        }

        if(row != -1 && rows == null) {
            return 0;
        }

        // Heights come from entry 0 of the header or the data row.
        return row == -1 ? Math.round(headerCells[0].rowHeight * context.getResources().getDisplayMetrics().density) :
                Math.round(rows[row][0].rowHeight * context.getResources().getDisplayMetrics().density);
    }

    final class ItemTouchListener implements View.OnTouchListener {
        private int position;

        public ItemTouchListener(int position) {
            this.position = position;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            if(itemClickListener == null) {
                return true;
            }

            if(event.getAction() == MotionEvent.ACTION_UP) {
                if(selectedRow != -1) {
                    return true;
                }
                if(position >= items.size()) {
                    return true;
                }
                if(!isItemSelectable(position)) {
                    return true;
                }

                // The selection is recorded before the callback, so a second tap while the
                // callback runs is already ignored.
                selectedRow = position;
                itemClickListener.onItemClick(items.get(position));
            }

            return true;
        }
    }

    final class HeaderSortListener implements View.OnTouchListener {
        private int column;

        public HeaderSortListener(int column) {
            this.column = column;
        }

        @Override
        public final boolean onTouch(View v, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_UP) {
                if(!isSortEnabled()) {
                    return true;
                }

                // Tapping the sorted column again flips its direction. Tapping any other column
                // starts ascending, and so does the first tap, since -2 never matches a real
                // column.
                if(sortColumn == column) {
                    sortDirection = sortDirection == 0 ? 1 : 0;
                } else {
                    sortColumn = column;
                    sortDirection = 0;
                }

                int rowSize = headerCells == null || rows == null ? 0 : rows.length;

                // after a swap, step back and compare again until the pair is in order
                for (int i = 0; i < rowSize - 1; ) {
                    CellData[] cellRow = rows[i];

                    float diff;
                    // Null texts sort before non-null ones and tie with each other.
                    if(cellRow[column + 1].text == null) {
                        diff = rows[i + 1][column + 1].text == null ? 0 : -1;
                    } else if(rows[i + 1][column + 1].text == null) {
                        diff = 1;
                    } else {
                        if(rows[i][column + 1].sortable && rows[i + 1][column + 1].sortable) {
                            String firstText = rows[i][column + 1].text;
                            String secondText = rows[i + 1][column + 1].text;

                            // Listed characters are stripped before numeric parsing. For example,
                            // with ',' ignored, "1,200" against "950" gives 1200 − 950 = 250,
                            // which is above 0, so the pair swaps when ascending.
                            if (rows[i][column + 1].ignoredChars != null) {
                                for (char c : rows[i][column + 1].ignoredChars) {
                                    firstText = firstText.replace(c + "", "");
                                }
                            }

                            if (rows[i + 1][column + 1].ignoredChars != null) {
                                for (char c : rows[i + 1][column + 1].ignoredChars) {
                                    secondText = secondText.replace(c + "", "");
                                }
                            }

                            try {
                                float firstValue = Float.parseFloat(firstText);
                                float secondValue = Float.parseFloat(secondText);

                                diff = firstValue - secondValue;
                            } catch (NumberFormatException e) {
                                diff = rows[i][column + 1].text.compareTo(rows[i + 1][column + 1].text);
                            }
                        } else {
                            diff = rows[i][column + 1].text.compareTo(rows[i + 1][column + 1].text);
                        }
                    }
                    // Negating the difference turns the ascending rule into a descending one.
                    if (sortDirection == 1) {
                        diff *= -1;
                    }

                    if (diff > 0) {
                        CellData[] tempRow = rows[i];
                        rows[i] = rows[i + 1];
                        rows[i + 1] = tempRow;

                        // Items are moved in step with rows, so item index i keeps matching row i.
                        // This relies on there being at least as many items as rows.
                        T item = items.get(i);
                        items.remove(i);
                        items.add(i + 1, item);

                        if(i > 0) {
                            i--;
                        }
                        continue;
                    }
                    i++;
                }

                // After sorting, both arrays are rebuilt from the subclass and the table is
                // notified.
                headerCells = getHeaderCells();
                rows = getRows();
                SortableGridAdapter.super.onDataChanged();
            }
            return true;
        }
    }
}
