package o

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The footer row of a stock list (StockItemAdapter names it FooterViewHolder): a progress row
 * while more loads, or (made with a text) a row showing the footer's text. A tap hands the bound
 * content to [FooterActions].
 */
class StockItemFooterViewHolder private constructor(
    view: View,
    private val text: TextView?,
    actions: FooterActions,
) : RecyclerView.ViewHolder(view) {

    interface FooterActions {
        fun onFooterClick(content: Content)
    }

    /** What the footer shows; [id] tells footers apart. */
    data class Content(val id: Long, val text: String)

    private var content: Content? = null

    init {
        // Taps before the first bind do nothing.
        view.setOnClickListener { content?.let(actions::onFooterClick) }
    }

    fun bind(content: Content) {
        this.content = content
        text?.text = content.text
    }

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, actions: FooterActions): StockItemFooterViewHolder =
            createWithLayout(parent, actions, hasText = false)

        @JvmStatic
        fun createWithLayout(parent: ViewGroup, actions: FooterActions, hasText: Boolean): StockItemFooterViewHolder {
            val context = parent.context
            val row = FrameLayout(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                val padding = Dimens.dpToPx(16)
                setPadding(padding, padding, padding, padding)
            }
            val centered = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER,
            )
            return if (hasText) {
                val text = TextView(context).apply { gravity = Gravity.CENTER }
                row.addView(text, centered)
                StockItemFooterViewHolder(row, text, actions)
            } else {
                row.addView(ProgressBar(context), centered)
                StockItemFooterViewHolder(row, null, actions)
            }
        }
    }
}
