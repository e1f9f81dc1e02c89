/*
 * Shows one banner and opens its link when tapped. bind stores the item and has Glide load its
 * image as a bitmap into BitmapTarget, which paints the image view. The click listener set in init
 * reads whatever item was bound last. It resolves the item's scheme to an intent in a coroutine
 * and falls back to a plain ACTION_VIEW of the URI, then logs a click event.
 */
package common

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.banner.BannerItem
import kotlinx.coroutines.launch
import o.BaseViewHolder
import common.SchemeToIntent as SchemeIntentResolver
import realtime.EventLogger

class BannerViewHolder(view: View) : BaseViewHolder<BannerBinding>(view) {

    /**
     * Last bound item, read at click time; it stays null until bind runs, so earlier clicks do
     * nothing.
     */
    private var item3: BannerItem? = null

    init {
        // Registered once per holder. Because the item is looked up when clicked, a recycled
        // holder opens its newest item.
        binding()?.root?.setOnClickListener { onItemClick(this@BannerViewHolder) }
    }

    fun bind(item: BannerItem) {
        item3 = item
        binding()?.let { binding ->
            Glide.with(itemView.context)
                .asBitmap()
                .placeholder(R.drawable.default_placeholder_l)
                .error(R.drawable.default_placeholder_l)
                .load(item.imageUrl)
                .into(BitmapTarget(binding))
        }
    }

    companion object {
        private fun onItemClick(holder: BannerViewHolder) {
            holder.item3?.let {
                // An empty scheme means the banner is not clickable: nothing is launched or
                // logged.
                if (it.scheme.length > 0) {
                    val context = holder.itemView.context
                    val scheme = Uri.parse(it.scheme)
                    // launch returns at once, so the event at the end is logged before resolution
                    // finishes and whether or not an activity starts.
                    KSApp.instance().appScope().launch {
                        SchemeIntentResolver.resolveSuspend(context, scheme)
                            ?.let {
                                // If the resolved intent fails to start, the error is dropped and
                                // the ACTION_VIEW fallback is not tried; that branch runs only
                                // when the resolver returns null.
                                try {
                                    context.startActivity(it)
                                } catch (e: Exception) {
                                }
                            } ?: run {
                            try {
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        scheme
                                    )
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }
                    EventLogger.logEvent("배너", "배너클릭", it.id.toString(), "import_assets")
                }
            }
        }
    }

    /**
     * Glide target that writes the loaded bitmap straight into the binding's image view.
     */
    class BitmapTarget(val provider: BannerBinding) : CustomTarget<Bitmap>() {
        /**
         * Clearing leaves the last image in place.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Colors the view behind the bitmap with the image's top-left pixel, so any uncovered
            // area matches that corner.
            provider.bannerImage.setBackgroundColor(resource.getPixel(0, 0))
            provider.bannerImage.setImageBitmap(resource)
        }
    }
}
