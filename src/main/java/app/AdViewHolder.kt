/*
 * Binds an ad item into a list row. When binding() is non-null, it fills the container with the
 * ad's image view, attaches a click listener and sends an impression.
 */
package app

import android.view.View
import android.view.ViewGroup
import com.torlavia.stockplus.model.logic.ad.TNKAdSquare
import com.tnkfactory.ad.AdItem
import com.tnkfactory.ad.AdListener
import o.AdClickListener
import o.BindingViewHolder2

class AdViewHolder(
    itemView: View,
    private val listener: AdClickListener
) : BindingViewHolder2<ItemTnkAdSquareBinding>(itemView) {
    fun bind(square: TNKAdSquare) {
        val receiver = binding()

        if (receiver != null) {
            // Clearing first keeps a recycled row from stacking an earlier ad's view under the new
            // one.
            receiver.adContainer.removeAllViews()
            receiver.adContainer.addView(square.adItem.getImageView(itemView.context))
            square.adItem.setAdEventView(receiver.adContainer as ViewGroup)
            square.adItem.setListener(object : AdListener() {
                override fun onClick(item: AdItem?) {
                    super.onClick(item)

                    // Only non-null click items are forwarded, and the forwarded value is the
                    // bound square, not the clicked item.
                    if (item != null) {
                        listener.onAdClick(square)
                    }
                }
            })
            // An impression is sent on every bind that has a binding, including rebinds of the
            // same square.
            square.adItem.sendImpression(itemView.context)
        }
    }
}
