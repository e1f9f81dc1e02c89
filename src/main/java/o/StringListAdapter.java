/*
 * Table adapter that shows a header row of strings and one row of strings per section. items holds
 * the corner label at index 0 followed by the column headers, and setData hands the row lists to
 * the base class as section data. getView picks one of four cell layouts by whether section and
 * position are -1, then reads text at position + 1 from items or from the section's row, stripes
 * body rows by section parity and fits the text to an 85dp width.
 */
package o;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class StringListAdapter extends TableAdapter<List<String>> {
    private ArrayList<String> items = new ArrayList<>();
    private boolean pinned = false;

    @Override
    public void onItemsChanged(int itemCount, long version, ArrayList<RowData<List<String>>> payLoads) {
    }

    @Override
    public int getFirstColumnWidth(int height) {
        // Widths are dp scaled by screen density: at density 2.0 the first column is 170 px and
        // the second 70 px; the height argument does not affect them.
        return Math.round(hostContext.getResources().getDisplayMetrics().density * 85);
    }

    @Override
    public int getSecondColumnWidth(int height) {
        return Math.round(hostContext.getResources().getDisplayMetrics().density * 35);
    }

    @Override
    public boolean isPinned(int section) {
        return pinned;
    }

    public StringListAdapter(Context context) {
        super(context);
    }

    // The first entry of items is the corner header, the rest are column headers.
    public final void setData(List<String> items, List<List<String>> futureTicks) {
        // Copies the strings into the adapter's own list, so later changes to the caller's list
        // don't alter the header.
        this.items.clear();
        for (String item : items) {
            this.items.add(item);
        }
        super.setSectionData(futureTicks);
    }

    @Override
    public final void clear() {
        items.clear();
        super.clear();
    }

    @Override
    public final int getCount() {
        // Columns are every header entry after the corner: 5 items give 4 columns, and an empty
        // list gives 0 instead of -1.
        return Math.max(0, items.size() - 1);
    }

    // A section or position of -1 marks a header row or header column.
    @Override
    public final View getView(int section, int position, View convertView, ViewGroup parent) {
        View view;
        if (section == -1 && position == -1) {
            view = View.inflate(hostContext, AppResources.Layout.tableCornerCell, null);
        } else if (section == -1 && position != -1) {
            view = View.inflate(hostContext, AppResources.Layout.tableHeaderCell, null);
        } else if (position == -1) {
            view = View.inflate(hostContext, AppResources.Layout.tableRowHeaderCell, null);
        } else {
            view = View.inflate(hostContext, AppResources.Layout.tableBodyCell, null);
        }
        final TextView textView = (TextView) view.findViewById(AppResources.Id.cellText);
        // With no header items every cell, body cells included, is left blank.
        if (items.size() == 0) {
            textView.setText("");
            return view;
        }
        if (section == -1) {
            // Position -1 is the corner and reads items[0]; column position 2 reads items[3].
            textView.setText(items.get(position + 1));
            // Header cells and body cells use different TextFitUtils routines, both measured
            // against the 85dp first-column width.
            TextFitUtils.fitTextTwoLines(hostContext, textView, Math.round(hostContext.getResources().getDisplayMetrics().density * 85));
        } else {
            // Even sections get the even-row colour and odd ones the odd-row colour, so adjacent
            // rows alternate.
            if (section % 2 == 0) {
                view.setBackgroundColor(ContextCompat.getColor(hostContext, AppResources.Color.tableRowEven));
            } else {
                view.setBackgroundColor(ContextCompat.getColor(hostContext, AppResources.Color.tableRowOdd));
            }

            // Each row list is offset like the header: index 0 is the row header shown at position
            // -1, and position p reads index p + 1.
            textView.setText(getItem(section).get(position + 1));
            textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            TextFitUtils.fitTextSizesDown(hostContext, textView, Math.round(hostContext.getResources().getDisplayMetrics().density * 85));
            // The listener carries the section index, so touches on any cell are reported for its
            // whole row.
            textView.setOnTouchListener(new TableAdapter.RowTouchListener(section));
        }
        return view;
    }
}
