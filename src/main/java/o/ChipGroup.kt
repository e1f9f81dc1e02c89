/*
 * Keeps one inflated FeedEmptyBinding chip per string in items and marks at most the chip at
 * selectedIndex as selected. Setting either property calls updateViews, which grows or shrinks the
 * chip list to match items, then rewrites every chip's text and selected state. A tapped chip only
 * reports its position to the listener, so the listener must set selectedIndex for the highlight
 * to move.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

class ChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Kept in the same order as the child views; after updateViews its size equals items.size.
     */
    private val chips = mutableListOf<FeedEmptyBinding>()

    var items = listOf<String>()
        set(value) {
            // Equal lists skip the rebuild.
            if (field == value) return
            field = value
            updateViews()
        }

    /**
     * -1, or any index outside items, leaves every chip unselected.
     */
    var selectedIndex = -1
        set(value) {
            if (field == value) return
            field = value
            updateViews()
        }

    private var onClickChip: (Int) -> Unit = {}

    init {
        if (isInEditMode) {
            items = listOf(
                "Chip1",
                "Chip2"
            )
            selectedIndex = 0
            onClickChip = {
                selectedIndex = it
            }
        }
    }

    fun setOnClickChip(listener: (position: Int) -> Unit) {
        onClickChip = listener
    }

    private fun updateViews() {
        if (items.size != chips.size) {
            // add chips
            if (items.size > chips.size) {
                val size = chips.size
                // Positions continue from the old count: with 2 chips and 5 items, new chips
                // report 2, 3 and 4.
                chips += (0 until (items.size - chips.size)).map { index ->
                    FeedEmptyBinding.inflate(LayoutInflater.from(context), this, true)
                        .apply {
                            // The new view is already attached, so a count above 1 means it is not
                            // the first chip and gets an 8dp start margin.
                            if (this@ChipGroup.childCount > 1) {
                                val params = this.root.layoutParams as MarginLayoutParams

                                val px48 = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    8f,
                                    resources.displayMetrics
                                ).toInt()
                                params.marginStart = px48

                                this.root.layoutParams = params
                            }

                            this.root.setOnClickListener { onClickChip(size + index) }
                        }
                }
            } else {
                // remove chips

                chips.subList((chips.size - (chips.size - items.size)), chips.size)
                    .onEach {
                        // Clearing the sublist also drops these trailing bindings from chips.
                        this.removeView(it.root)
                    }.clear()
            }
        }

        // Runs after resizing so every index has a chip.
        items.forEachIndexed { index, text ->
            chips[index].root.isSelected = index == selectedIndex
            chips[index].chipText.text = text
            chips[index].chipText.isSelected = index == selectedIndex
        }
    }

    fun getChip(index: Int): View? {
        // An out-of-range index gives null instead of throwing.
        return runCatching { chips[index].root }.getOrNull()
    }
}
