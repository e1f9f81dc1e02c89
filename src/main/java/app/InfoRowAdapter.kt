/*
 * RecyclerView adapter that shows SettingInfo.Item entries as title and value rows, all in the
 * item_info_row layout. getLayoutId and createHolder serve the base adapter, and each holder's
 * bind fills one row.
 */
package app
import fcl.garnetec.setting.SettingInfo


import android.view.Gravity
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class InfoRowAdapter : BaseBindingAdapter() {

    override fun getLayoutId(p0: Any): Int {
        p0 as SettingInfo.Item
        return R.layout.item_info_row
    }

    override fun createHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return ItemViewHolder(binding as ItemInfoRowBinding)
    }

    inner class ItemViewHolder(private val binding: ItemInfoRowBinding) :
        BindingViewHolder(binding) {

        override fun bind(p0: Any) {
            val lineWidth = p0 as SettingInfo.Item

            binding.apply {
                // Hides the divider under the last row. indexOf returns the first equal entry, so
                // if the last item equals an earlier one, its divider stays visible.
                divider.visibility =
                    if (items.indexOf(lineWidth) == items.lastIndex
                    ) View.GONE
                    else View.VISIBLE
                titleText.text = lineWidth.title
                valueText.text = lineWidth.value
                valueText.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                // Right padding is 30 dp converted to pixels, for example 90 px at density 3.0.
                valueText.setPadding(0, 0, (root.context.resources.displayMetrics.density * 30.0f).toInt(), 0)
            }
        }
    }
}
