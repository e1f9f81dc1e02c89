package realtime

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.util.StockPlusBannerHelper

/**
 * Draws the banner groups of [params]'s placement into this banner view (the screen fetched them
 * already), through StockPlusBannerHelper; nothing is drawn once the screen is gone.
 */
fun View.setBanners(params: StockPlusBannerHelper.Params, banners: List<BannerGroupItem>) {
    StockPlusBannerHelper.showBanners(activityOf(context), banners, params, this)
}

/** The activity a view's context belongs to, through any wrappers around it. */
private fun activityOf(context: Context?): FragmentActivity? = when (context) {
    is FragmentActivity -> context
    is ContextWrapper -> activityOf(context.baseContext)
    else -> null
}
