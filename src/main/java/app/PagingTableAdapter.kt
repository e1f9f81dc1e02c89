/*
 * Supplies cells to a table whose header row and header column use index -1, so every index is
 * shifted by one into the backing lists. Header text comes from items, while body rows come from
 * getItem as lists. Showing the last row asks the owner for another page through onEndReached, at
 * most once until isAtEnd is reset.
 */
package app

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.ArrayList

class PagingTableAdapter(context: Context, private val onEndReached: () -> Unit) : BaseTableAdapter(context) {
    var items: List<String> = listOf("")
    var isAtEnd: Boolean = true

    override fun getCount(): Int {
        // The first entry of items lines up with column -1, so five entries give a count of 4, and
        // the default single blank entry gives 0.
        return items.size - 1
    }

    override fun getView(rowIndex: Int, columnIndex: Int, convertView: View?, viewGroup: ViewGroup?): View {
        val view = View.inflate(context, R.layout.item_table_cell, null)

        val line: ViewGroup = view.findViewById(R.id.cell_background)
        // Odd row indexes are marked selected, and so is the header row: -1 gives 0 % 2 == 0, and
        // 1 gives 2. Row 0 is not selected.
        line.isSelected = (rowIndex + 1) % 2 == 0

        val textView: TextView = view.findViewById(R.id.cell_text)
        textView.gravity = if (rowIndex == -1 || columnIndex == -1) Gravity.CENTER else Gravity.CENTER_VERTICAL or Gravity.END

        textView.text = if (rowIndex == -1) items[columnIndex + 1] else (getItem(rowIndex) as List<*>)[columnIndex + 1] as CharSequence

        // Request the next page once the last row is shown.
        if (rowIndex == rowCount - 1 && !isAtEnd) {
            // Set before the callback so later redraws of the last row do not repeat the request.
            // The owner must set it back to false to allow the next page.
            isAtEnd = true
            onEndReached.invoke()
        }

        return view
    }

    override fun isEnabled(position: Int): Boolean {
        return false
    }

    override fun getItemViewType(rowIndex: Int): Int {
        return AppUtils.dpToPx(context, 84)
    }

    override fun getViewTypeCount(rowIndex: Int): Int {
        return AppUtils.dpToPx(context, 34)
    }

    override fun onChanged(rowIndex: Int, columnIndex: Long, options: ArrayList<Int>) {

    }
}
