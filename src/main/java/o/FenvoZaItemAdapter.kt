package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import binding.ViewholderFenvoZaGeneralChildBinding
import binding.ViewholderFenvoZaGeneralGroupBinding
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.fenvoza.FenvoZaGeneralKey

/**
 * The general chart settings list: section headers (view type 0) and setting rows (view type 1).
 * A row's check goes to the listener method of its section; a row with a chosen option opens its
 * option dialog from the action icon, and a base line row its colour picker.
 */
class FenvoZaItemAdapter(
    private val listener: FenvoZaHandler.SettingListener,
) : ListAdapter<SettingRow, RecyclerView.ViewHolder>(DiffCallback) {

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SettingRow.Header -> VIEW_TYPE_HEADER
        is SettingRow.SettingItem -> VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(ViewholderFenvoZaGeneralGroupBinding.inflate(inflater, parent, false))
        } else {
            ItemViewHolder(ViewholderFenvoZaGeneralChildBinding.inflate(inflater, parent, false), listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = getItem(position)) {
            is SettingRow.Header -> (holder as HeaderViewHolder).bind(row)
            is SettingRow.SettingItem -> (holder as ItemViewHolder).bind(row)
        }
    }

    private class HeaderViewHolder(
        private val binding: ViewholderFenvoZaGeneralGroupBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(row: SettingRow.Header) {
            binding.textView.text = row.title
        }
    }

    private class ItemViewHolder(
        private val binding: ViewholderFenvoZaGeneralChildBinding,
        private val listener: FenvoZaHandler.SettingListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        // Read at click time, so a recycled row acts on the row it shows now.
        private var row: SettingRow.SettingItem? = null

        init {
            binding.contentView.setOnClickListener { row?.let { onCheck(it) } }
            binding.actionIcon.setOnClickListener { row?.let { listener.onSettingReset(it) } }
            binding.colorSpinner.setOnClickListener { row?.let { listener.onSettingSelected(it) } }
        }

        fun bind(row: SettingRow.SettingItem) {
            this.row = row
            binding.titleText.text = row.category
            binding.subtitleText.text = row.description
            binding.subtitleText.visibility = if (row.description != null) View.VISIBLE else View.GONE
            binding.actionIcon.visibility = if (row.description != null) View.VISIBLE else View.GONE
            binding.iconView.setImageResource(
                if (row.checked) R.drawable.ic24_l_check_circle_fill else R.drawable.ic24_l_circle,
            )
            val isBaseLine = row.itemIndex >= 0
            binding.colorSpinner.visibility = if (isBaseLine) View.VISIBLE else View.GONE
            binding.lineWidthSpinner.visibility = if (isBaseLine) View.VISIBLE else View.GONE
            if (isBaseLine) {
                row.color?.let { binding.colorSpinner.setColor(it) }
                binding.lineWidthSpinner.lineWidth = row.width
            }
        }

        private fun onCheck(row: SettingRow.SettingItem) {
            when {
                row.groupId == PRIMARY_GROUP -> listener.onChartTypeSelected(row)
                row.itemIndex >= 0 -> listener.onBaseLineChecked(row)
                row.key in MOVE_KEYS -> listener.onChartMoveChecked(row)
                row.key == FenvoZaGeneralKey.MAGNETIC_TOOL_MODE.key -> listener.onDrawingToolChecked(row)
                else -> listener.onGeneralChecked(row)
            }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<SettingRow>() {
        override fun areItemsTheSame(oldItem: SettingRow, newItem: SettingRow): Boolean = when {
            oldItem is SettingRow.SettingItem && newItem is SettingRow.SettingItem -> oldItem.key == newItem.key
            oldItem is SettingRow.Header && newItem is SettingRow.Header -> oldItem.title == newItem.title
            else -> false
        }

        override fun areContentsTheSame(oldItem: SettingRow, newItem: SettingRow): Boolean = oldItem == newItem
    }

    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1

        /** The chart types' group in the settings view model. */
        const val PRIMARY_GROUP = 1

        /** The action section's rows (chart moves). */
        val MOVE_KEYS = setOf(
            FenvoZaGeneralKey.SCROLL_BY_CANDLE.key,
            FenvoZaGeneralKey.SINGLE_TOUCH_ZOOM_ENABLED.key,
            FenvoZaGeneralKey.DOUBLE_TAP_MOVE_ENABLED.key,
            FenvoZaGeneralKey.SINGLE_TAP_MOVE_ENABLED.key,
        )
    }
}
