/*
 * Binds one certification row in a list: each bind colours the title, value and label texts from
 * colour resources carried by the item, and the info button opens a popup dialog with an HTML
 * explanation and a confirm button. The click listener is attached once, at construction, so the
 * same dialog opens whatever item is bound later.
 */
package app
import o.AppContextHolder
import o.CertificationItemBinding
import o.ContextUtils

import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment

class CertificationItemViewHolder(item: CertificationItemBinding) :
    BindingViewHolder<CertificationItemBinding>(item) {


    override fun bind(item: ListItem?) {
        // The item must be a CertificationItem or null; any other ListItem type makes this cast
        // throw before super.bind runs. When it is null, the text colours keep whatever the
        // previous bind set.
        val previous = item as CertificationItem?
        super.bind(item)

        previous?.let {
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    binding.contentLayout.context,
                    it.titleColorRes
                )
            )
            binding.valueText.setTextColor(
                ContextCompat.getColor(
                    binding.valueText.context,
                    it.valueColorRes
                )
            )
            binding.labelText.setTextColor(
                ContextCompat.getColor(
                    binding.labelText.context,
                    it.labelColorRes
                )
            )
        }
    }

    init {
        // The listener captures the binding, not an item, so it needs no update on rebind.
        item.infoButton.setOnClickListener{
            onGoldRecommendationSeparator(item)
        }
    }

    companion object {
        @JvmStatic
        fun onGoldRecommendationSeparator(item: CertificationItemBinding) {
            // If no application context is available, the message is an empty string and the
            // dialog still opens.
            val htmlString = AppContextHolder.getContext()
                ?.getString(R.string.si_weekly_date_range_explanation).orEmpty()
            // Without a FragmentActivity behind the view's context there is no fragment manager,
            // so nothing is shown.
            ContextUtils.findFragmentActivity(item.root.context)
                ?.let { activity ->
                    CommonPopupDialogFragment
                        .newInstance("", htmlMessage = htmlString, positiveLabel = item.root.context.getString(R.string.confirm))
                        .show(activity.supportFragmentManager, null)
                }
        }
    }
}
