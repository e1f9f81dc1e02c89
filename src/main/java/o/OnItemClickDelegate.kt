/*
 * Shows icon-and-title items in a single layout and reports a click on a row through onItemClick,
 * passing the item's index in items.
 */
package o

import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import realtime.BindingListAdapter
import app.IconTextItemBinding

class OnItemClickDelegate : BindingListAdapter() {
    var onItemClick: ((Int) -> Unit)? = null
    override fun createBindingViewHolder(viewDataBinding: ViewDataBinding): RecyclerView.ViewHolder {
        return Holder(viewDataBinding as IconTextItemBinding)
    }

    override fun getLayoutId(item: Any): Int {
        return R.layout.icon_text_item
    }

    inner class Holder(val binding: IconTextItemBinding) : BindingViewHolder(binding) {
        override fun bind(item: Any) {
            val item = item as ItemModels.IconTextItem
            binding.titleText.text = item.title

            // A null iconRes hides the icon. Both branches set visibility because holders get
            // reused.
            if (item.iconRes == null) {
                binding.iconImage.visibility = View.GONE
            } else {
                binding.iconImage.visibility = View.VISIBLE
                binding.iconImage.setImageResource(item.iconRes!!)
            }
            binding.root.setOnClickListener {
                // The index is looked up at click time with indexOf, which uses equality. An
                // earlier equal item gives the earlier index, and a removed item gives -1.
                onItemClick?.invoke(items.indexOf(item))
            }
        }
    }
}
