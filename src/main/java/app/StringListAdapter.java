/*
 * Table adapter that shows rows of strings under a list of headers, with both the header row and
 * the header column addressed as index -1. Headers are kept in col1Items, rows go to the base
 * class through setRows, and getView maps table coordinates to list indexes by adding one. Index 0
 * of each list therefore belongs to the header column.
 */
package app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class StringListAdapter extends TableAdapter<List<String>> {
    private ArrayList<String> col1Items = new ArrayList();
    private boolean mCol1Selectable = false;

    public StringListAdapter(Context context) {
        super(context);
    }

    /**
     * Copies the headers into the adapter's own list, so later changes to the passed list are not
     * seen.
     */
    public final void setItems(List<String> headers, List<List<String>> rows) {
        this.col1Items.clear();
        for (String item : headers) {
            this.col1Items.add(item);
        }
        super.setRows(rows);
    }

    @Override
    public final void clear() {
        this.col1Items.clear();
        super.clear();
    }

    @Override
    public final int getColumnCount() {
        // The first header is the corner cell and is not counted. Headers ["Name", "A", "B"] give
        // two data columns, and an empty header list gives zero rather than -1.
        return Math.max(0, this.col1Items.size() - 1);
    }

    @Override
    public final View getView(int row, int column, View view, ViewGroup viewGroup) {
        // Row -1 is the header row and column -1 the header column.
        if (row == -1 && column == -1) {
            view = View.inflate(mContext, TableR.layout.table_corner, null);
        } else if (row == -1 && column != -1) {
            view = View.inflate(mContext, TableR.layout.table_header, null);
        } else if (column == -1) {
            view = View.inflate(mContext, TableR.layout.table_row_header, null);
        } else {
            view = View.inflate(mContext, TableR.layout.table_cell, null);
        }
        TextView textView = (TextView) view.findViewById(TableR.id.text);
        // With no headers, every cell, data rows included, is shown blank.
        if (this.col1Items.size() == 0) {
            textView.setText("");
            return view;
        }
        if (row == -1) {
            textView.setText((CharSequence) this.col1Items.get(column + 1));
            TextFitter.fitTextTwoLines(mContext, textView, Math.round(85.0f * mContext.getResources().getDisplayMetrics().density));
        } else {
            // Alternates background colours by row index to stripe the data rows.
            if (row % 2 == 0) {
                view.setBackgroundColor(ContextCompat.getColor(mContext, TableR.color.row_even));
            } else {
                view.setBackgroundColor(ContextCompat.getColor(mContext, TableR.color.row_odd));
            }
            // Column c reads element c+1 of the row, so each row list must hold at least
            // getColumnCount()+1 entries.
            textView.setText((CharSequence) ((List) getItem(row)).get(column + 1));
            textView.setGravity(21);
            TextFitter.fitTextSizesDown(mContext, textView, Math.round(85.0f * mContext.getResources().getDisplayMetrics().density));
            textView.setOnTouchListener(new TableAdapter.RowTouchListener(row));
        }
        return view;
    }

    @Override
    public final int getWidth(int column) {
        // Every column is 85 dp wide, the same width the text is fitted into in getView.
        return Math.round(85.0f * mContext.getResources().getDisplayMetrics().density);
    }

    @Override
    public final int getHeight(int row) {
        return Math.round(35.0f * mContext.getResources().getDisplayMetrics().density);
    }

    @Override
    public final boolean isSelectable(int row) {
        return this.mCol1Selectable;
    }

    @Override
    public final void onRowSelected(int position, long id, ArrayList<TableAdapter.Row<List<String>>> rows) {
    }
}
