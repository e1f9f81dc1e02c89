/*
 * Renders one banner group item in a box scope by passing it and the stored click callback to
 * MoreFragment.BannerGroupItemView, with a Compose trace section around the call when tracing is
 * on.
 */
package o

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.torlavia.stockplus.core.model.banner.BannerGroupDto

internal class BannerItemClickLambda(
    private val onBannerClick: (BannerGroupDto.Item) -> Unit
) : (BoxScope, BannerGroupDto.Item, Composer, Int) -> Unit {

    override fun invoke(scope: BoxScope, item: BannerGroupDto.Item, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(-95606812, changed, -1, "com.torlavia.stockplus.ui.main.more.MoreScreen.<anonymous>.<anonymous>.<anonymous> (MoreFragment.kt:524)")
        }
        // The box scope parameter is unused. Only the item and the callback reach the view, and
        // there is no skip check.
        MoreFragment.BannerGroupItemView(item, onBannerClick, composer, 8, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
