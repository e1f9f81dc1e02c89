/*
 * Binds a stock search result to a data-binding row and forwards throttled taps to the action
 * listener. The click handler is set once in init and reads whatever item the latest bind stored
 * in the binding, so a recycled holder reports its current item. Items that are not stocks are
 * ignored, and an empty code switches the row to a hint layout.
 */
package o

import android.view.View

import androidx.core.content.ContextCompat

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import realtime.setThrottledClickListener

class SearchResultBindingViewHolder(
    private val binding: SearchResultBinding,
    private val listener: SearchResultActionListener
) : SearchResultBaseViewHolder(binding) {


    init {

        with(binding.root) {

            setThrottledClickListener {

                // The item is null until the first stock bind, and a tap before then is dropped.
                binding.item?.let { info ->

                    listener.onItemClick(info)
                }
            }
        }
    }

    override fun bind(item: SearchResultItem) {

        // Returning early leaves the views exactly as the previous bind left them.
        if (item !is SearchResultItem.Stock) return

        binding.item = item

        // Applies the binding expressions now instead of waiting for the next frame.
        binding.executePendingBindings()

        if (item.icon != null) {

            binding.iconImage.visibility = View.VISIBLE

            binding.iconImage.setImageDrawable(item.icon)

        } else {

            binding.iconImage.visibility = View.GONE
        }

        // An empty code shows only the hint text and bottom space, while any other code shows the
        // code, name, change icon, rate and top space.
        binding.codeText.visibility = if (item.code.isNotEmpty()) View.VISIBLE else View.GONE
        binding.nameText.visibility = if (item.code.isNotEmpty()) View.VISIBLE else View.GONE
        binding.changeIcon.visibility = if (item.code.isNotEmpty()) View.VISIBLE else View.GONE
        binding.rateText.visibility = if (item.code.isNotEmpty()) View.VISIBLE else View.GONE
        binding.topSpace.visibility = if (item.code.isNotEmpty()) View.VISIBLE else View.GONE
        binding.emptyHintText.visibility = if (item.code.isEmpty()) View.VISIBLE else View.GONE
        binding.bottomSpace.visibility = if (item.code.isEmpty()) View.VISIBLE else View.GONE

        binding.root.apply {
            // Code, name, rate and change icon all take the same colour, chosen by item.change.
            binding.codeText.setTextColor(
                ContextCompat.getColor(context, item.change.getColorRes())
            )

            binding.nameText.setTextColor(
                ContextCompat.getColor(context, item.change.getColorRes())
            )

            binding.rateText.setTextColor(
                ContextCompat.getColor(context, item.change.getColorRes())
            )

            binding.changeIcon.setImageDrawable(
                item.change.getIconDrawable(context)
            )

            binding.changeIcon.setColorFilter(
                ContextCompat.getColor(context, item.change.getColorRes())
            )
        }

        if (item.tag.text.isNotEmpty()) {
            binding.tagText.visibility = View.VISIBLE
            binding.tagText.text = item.tag.text
            binding.tagText.setTextColor(ContextCompat.getColor(binding.root.context, item.tag.textColor))
        } else {
            binding.tagText.visibility = View.GONE
        }


    }
}
