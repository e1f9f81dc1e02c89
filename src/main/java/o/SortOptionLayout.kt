/*
 * Shows a titled sort toggle whose arrow and title switch between a descending state and a second
 * state stored as the empty string. The constructor inflates the data-binding layout into this
 * view, reads both titles from styled attributes, applies the descending state and wires the sort
 * button to toggleSort, which flips between the two states. applySort is the one method that
 * updates currentSort, the arrow, the title and, when asked, the listener.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import binding.LayoutSortOptionBinding
import realtime.AppRes

class SortOptionLayout(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    private var sortOptionListener: SortOptionListener? = null
    private val binding: LayoutSortOptionBinding
    /**
     * descText and ascText start empty and keep that value when an attribute is missing or reading
     * the attributes fails.
     */
    private var descText: String
    private var ascText: String
    private var currentSort: String

    interface SortOptionListener {
        fun onSortSelected(sort: String)
    }

    fun setDescTitle(descTitle: String) {
    }

    fun setAscTitle(ascTitle: String) {
    }

    init {
        val from = LayoutInflater.from(context)
        val inflated: LayoutSortOptionBinding = DataBindingUtil.inflate(from, com.torlavia.stockplus.R.layout.layout_sort_option, this, true)
        this.binding = inflated
        this.descText = ""
        this.ascText = ""
        // Every layout starts descending; no listener can be set yet, so the initial applySort
        // notifies nobody.
        this.currentSort = "desc"
        val obtainStyledAttributes = context.theme.obtainStyledAttributes(attributeSet, AppRes.Styleable.SortOptionLayoutAttrs, 0, 0)
        try {
            // Index 1 of the styleable holds the descending title and index 0 the ascending one.
            var descValue = obtainStyledAttributes.getString(1)
            if (descValue == null) {
                descValue = ""
            }
            this.descText = descValue
            val ascValue = obtainStyledAttributes.getString(0)
            this.ascText = ascValue ?: ""
            this.binding.title.text = this.descText
            this.binding.executePendingBindings()
        } catch (e: Exception) {
            // A failure is logged and construction continues with whichever titles were read
            // before it.
            ExceptionLogger.logException(e)
        } finally {
            // Recycling in finally releases the TypedArray even when reading throws.
            obtainStyledAttributes.recycle()
        }
        val layoutBinding = this.binding
        val sort = this.currentSort
        if (sort == "desc") {
            applySort("desc", true)
        } else if (sort == "") {
            applySort("", true)
        }
        layoutBinding.sortButton.setOnClickListener { toggleSort(this) }
    }

    fun setTitle(title: String) {
        this.binding.title.text = title
    }

    /** Shows [sort] (the name some rows use for [applySort]). */
    fun sortBy(sort: String, notify: Boolean) = applySort(sort, notify)

    /**
     * A value other than "desc" or "" still becomes currentSort but changes neither the arrow nor
     * the title and notifies nobody; toggleSort then does nothing, because it handles only those
     * two values.
     */
    fun applySort(sort: String, notify: Boolean) {
        this.currentSort = sort
        if (sort == "desc") {
            this.binding.arrow.setImageResource(com.torlavia.stockplus.R.drawable.ic16_m_arrow_sort_down_fill)
            this.binding.title.text = this.descText
            if (notify) {
                val listener = this.sortOptionListener
                if (listener != null) {
                    listener.onSortSelected("desc")
                    return
                }
                return
            }
            return
        }
        if (sort == "") {
            this.binding.arrow.setImageResource(com.torlavia.stockplus.R.drawable.ic16_m_arrow_sort_up_fill)
            this.binding.title.text = this.ascText
            if (notify) {
                val listener = this.sortOptionListener
                if (listener != null) {
                    listener.onSortSelected("")
                }
            }
        }
    }

    /**
     * Only one listener is kept, so setting another replaces the previous one.
     */
    fun setOnSortOptionLayoutListener(listener: SortOptionListener) {
        this.sortOptionListener = listener
    }

    companion object {
        private fun toggleSort(layout: SortOptionLayout) {
            val sort = layout.currentSort
            if (sort == "desc") {
                layout.applySort("", true)
            } else if (sort == "") {
                layout.applySort("desc", true)
            }
        }
    }
}
