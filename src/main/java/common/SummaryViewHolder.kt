package common

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

/**
 * The total tab's summary row at the top of the list (the searched keyword). Touching it tells
 * the listener (the tab hides the keyboard), so the results can be read.
 */
class SummaryViewHolder private constructor(
    private val text: TextView,
    listener: Listener,
) : RecyclerView.ViewHolder(text) {

    fun interface Listener {
        fun onSummaryTouched()
    }

    init {
        @SuppressLint("ClickableViewAccessibility")
        text.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) listener.onSummaryTouched()
            false
        }
    }

    fun bind(item: SearchResultItem) {
        text.text = when (item) {
            is SearchResultItem.QueryHeader -> "'${item.query}' 검색 결과"
            else -> ""
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener): SummaryViewHolder {
            val density = parent.resources.displayMetrics.density
            val text = TextView(parent.context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setPadding((16 * density).toInt(), (12 * density).toInt(), (16 * density).toInt(), (12 * density).toInt())
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return SummaryViewHolder(text, listener)
        }
    }
}
