/*
 * Single-choice list adapter over strings. It marks the row whose position equals selectedIndex,
 * which is fixed when the adapter is built, and reports a clicked row's string through
 * onItemSelected.
 */
package o

import androidx.databinding.ViewDataBinding
import com.torlavia.stockplus.R
import realtime.BindingListAdapter

class SelectableStringDelegate(private val selectedIndex: Int) :
    BindingListAdapter<String, ItemBaseSingleSelectBinding, SelectableStringDelegate.OptionViewHolder>() {

    /**
     * While this is null, clicks do nothing.
     */
    var onItemSelected: ((String) -> Unit)? = null

    override fun getItemLayoutId(item: String): Int {
        return R.layout.item_base_single_select
    }

    override fun createBindingViewHolder(binding: ViewDataBinding) =
        OptionViewHolder(binding as ItemBaseSingleSelectBinding)

    inner class OptionViewHolder(private val binding: ItemBaseSingleSelectBinding) : BindingViewHolder<String>(binding) {
        override fun bind(amountString: String) {
            binding.root.setOnClickListener { onItemSelected?.invoke(amountString) }

            // indexOf returns the first match, so in ["A","B","A"] with selectedIndex 2 both A
            // rows get index 0 and neither is marked.
            val isSelected = selectedIndex == items.indexOf(amountString)
            binding.optionText.text = amountString
            binding.selectionView.isSelected = isSelected
        }
    }
}
