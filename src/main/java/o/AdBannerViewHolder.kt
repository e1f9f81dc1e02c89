/*
 * Shows one square ad in a list row: bindAd loads the ad's image with Glide and sends taps on the
 * row to the listener passed to the constructor.
 */
package o

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as AppGlideRequests
import com.torlavia.stockplus.model.logic.ad.KSAdSquare

class AdBannerViewHolder(
    view: View,
    private val adClickListener: AdClickListener
) : BindingViewHolder2<AdBannerItemBinding>(view) {
    private class AdClickHandler(
        private val paging: AdBannerViewHolder,
        private val event: KSAdSquare
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            paging.adClickListener.onAdClick(event)
        }
    }

    fun bindAd(ad: KSAdSquare) {
        // With no binding, neither the image nor the click handler is set.
        binding?.run {
            (Glide.with(itemView.context) as AppGlideRequests)
                .load(ad.imageUrl)
                .applyImageOptions()
                .into(adImage)
            // Each bind replaces the click handler, so a tap reports the ad from the latest bind.
            root.setOnClickListener(AdClickHandler(this@AdBannerViewHolder, ad))
        }
    }
}
