package common

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.util.StockPlusBannerHelper

/** Banner groups inside compose screens, drawn by StockPlusBannerHelper's banner views. */
object BannerComposables {

    /** The banner groups [items] of [params]'s placement; redrawn when the items change. */
    @Composable
    fun Banners(
        activity: FragmentActivity,
        params: StockPlusBannerHelper.Params,
        items: List<BannerGroupItem>,
        modifier: Modifier = Modifier,
    ) {
        AndroidView(
            factory = { context -> FrameLayout(context) },
            modifier = modifier,
            update = { container -> StockPlusBannerHelper.showBanners(activity, items, params, container) },
        )
    }
}
