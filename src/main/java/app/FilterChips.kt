package app

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import common.dpToPx

/** A row of text chips, one selected; a tap on a chip reports its position. */
class FilterChips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var items: List<String> = emptyList()
    private var selectedIndex = -1
    private var onClickChip: (Int) -> Unit = {}

    init {
        orientation = HORIZONTAL
    }

    fun setItems(items: List<String>) {
        if (this.items == items) return
        this.items = items
        removeAllViews()
        items.forEachIndexed { index, name ->
            val chip = TextView(context).apply {
                text = name
                gravity = Gravity.CENTER
                val horizontal = 12f.dpToPx()
                val vertical = 6f.dpToPx()
                setPadding(horizontal, vertical, horizontal, vertical)
                setOnClickListener { onClickChip(index) }
            }
            addView(chip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginEnd = 6f.dpToPx()
            })
        }
        updateSelection()
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        updateSelection()
    }

    fun setOnClickChip(listener: (position: Int) -> Unit) {
        onClickChip = listener
    }

    private fun updateSelection() {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == selectedIndex
        }
    }
}
