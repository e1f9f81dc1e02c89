/*
 * Binds a company info row: its fields through data binding, a circular logo, and a row of
 * clickable tags. Each bind replaces all tag views. An industry tag comes first when the item has
 * one, followed by one tag per item tag, and each tag routes its click to the company event
 * handler.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import shared.CompanyInfo

class CompanyInfoHolder(
    private val binding: ViewholderIntegratedSearchStockInfoBinding,
    private val handler: CompanyEventHandler
) : BaseItemHolder(binding) {

    private var currentPredicate: SearchResultItem.CompanyInfo? = null

    init {
        // Reads the binding's predicate at click time, so the click follows whichever item was
        // bound last. A code of "-" produces no callback.
        binding.moreButton.setThrottledClickListener {
            binding.predicate?.let { currentPredicate ->
                if (currentPredicate.code != "-")
                    handler.onCodeClick(currentPredicate.code)
            }
        }
    }

    override fun bind(item: SearchResultItem) {
        if (item is SearchResultItem.CompanyInfo) {
            currentPredicate = item
            binding.predicate = item
            binding.executePendingBindings()

            // The default logo is shown both while loading and on failure. After the circle crop,
            // a CircleBorderTransform is applied with width density.toInt() and the line_thumb
            // color; for example, density 2.75 gives a width of 2.
            Glide.with(itemView.context)
                .load(item.logoUrl)
                .error(R.drawable.image_company_logo_default)
                .placeholder(R.drawable.image_company_logo_default)
                .circleCrop()
                .transform(CircleBorderTransform(AppContextProvider.get().resources.displayMetrics.density.toInt(), ContextCompat.getColor(itemView.context, R.color.line_thumb)))
                .into(binding.logoImage)

            // Holders are reused, so the previous item's tags must be removed first or they would
            // pile up.
            binding.tagContainer.removeAllViews()

            item.industry?.let { industry ->
                val industryBinding = TagItemBinding.inflate(LayoutInflater.from(itemView.context))
                industryBinding.textView.text = industry.name
                binding.tagContainer.addView(industryBinding.root)
                industryBinding.root.setThrottledClickListener({ handler.onIndustryClick(industry) })
            }

            // Item tags get explicit wrap-content margin layout params, unlike the industry tag,
            // which is added without any params.
            item.tags.forEach { tag ->
                val industryBinding = TagItemBinding.inflate(LayoutInflater.from(itemView.context))
                industryBinding.textView.text = tag.name
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
                binding.tagContainer.addView(industryBinding.root, layoutParams)
                industryBinding.root.setThrottledClickListener({ handler.onTagClick(tag) })
            }
        }
    }
}
