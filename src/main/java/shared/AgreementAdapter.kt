package shared

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import common.AgreementItem

/**
 * The rows of the service agreement sheet: the "agree to all" row (when there are several terms),
 * one checkable row per term with its detail button, and the closing row. Each row added learns its
 * position ([AgreementItem.index], [AgreementHeaderItem.index]) so the sheet can refresh it alone.
 */
class AgreementAdapter(private val listener: AgreementItemListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows in list order: [AgreementHeaderItem], [AgreementItem] and [AgreementFooterItem]. */
    val items: MutableList<Any> = ArrayList()

    fun addItem(item: Any) {
        when (item) {
            is AgreementHeaderItem -> item.index = items.size
            is AgreementItem -> item.index = items.size
            is AgreementFooterItem -> item.index = items.size
        }
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun addItems(list: List<Any>) {
        list.forEach { addItem(it) }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is AgreementHeaderItem -> TYPE_HEADER
        is AgreementItem -> TYPE_ITEM
        else -> TYPE_FOOTER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val density = context.resources.displayMetrics.density
        if (viewType == TYPE_FOOTER) {
            val spacer = View(context)
            spacer.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (16 * density).toInt())
            return object : RecyclerView.ViewHolder(spacer) {}
        }
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        val padding = (13 * density).toInt()
        row.setPadding(padding, padding / 2, padding, padding / 2)
        val check = CheckedTextView(context)
        check.setCheckMarkDrawable(android.R.drawable.checkbox_off_background)
        check.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        row.addView(check)
        val detail = ImageView(context)
        detail.setImageResource(R.drawable.ic16_m_page_view)
        val detailSize = (24 * density).toInt()
        detail.layoutParams = LinearLayout.LayoutParams(detailSize, detailSize)
        row.addView(detail)
        return RowHolder(row, check, detail)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is RowHolder) return
        when (val item = items[position]) {
            is AgreementHeaderItem -> {
                holder.check.setText(R.string.signup_terms_agree_all)
                holder.setChecked(item.checked)
                holder.detail.visibility = View.GONE
                holder.itemView.setOnClickListener { listener.onHeaderToggled(item) }
            }
            is AgreementItem -> {
                holder.check.text = item.message
                holder.setChecked(item.checked)
                holder.detail.visibility = item.iconId
                holder.detail.setOnClickListener { listener.onItemDetailClicked(item) }
                holder.itemView.setOnClickListener { listener.onItemToggled(item) }
            }
        }
    }

    private class RowHolder(view: View, val check: CheckedTextView, val detail: ImageView) : RecyclerView.ViewHolder(view) {
        fun setChecked(checked: Boolean) {
            check.isChecked = checked
            check.setCheckMarkDrawable(if (checked) android.R.drawable.checkbox_on_background else android.R.drawable.checkbox_off_background)
        }
    }

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_FOOTER = 2
    }
}
