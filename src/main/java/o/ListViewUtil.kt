package o

import android.view.View
import android.widget.ListView

/**
 * Sizes a ListView to the full height of its rows, for lists laid out inside another scrolling
 * view.
 */
object ListViewUtil {
    @JvmStatic
    fun updateLayout(listView: ListView) {
        val adapter = listView.adapter ?: return
        val widthSpec = View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.AT_MOST)
        var height = 0
        for (position in 0 until adapter.count) {
            val row = adapter.getView(position, null, listView)
            row.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            height += row.measuredHeight
        }
        if (adapter.count > 1) {
            height += listView.dividerHeight * (adapter.count - 1)
        }
        val params = listView.layoutParams ?: return
        params.height = height
        listView.layoutParams = params
        listView.requestLayout()
    }
}
