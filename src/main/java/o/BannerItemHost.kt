/*
 * Adapts a banner item and its click handler into a composable function object that renders
 * BannerItem with both.
 */
package o

import com.torlavia.stockplus.core.model.banner.BannerItem

import androidx.compose.runtime.Composable
import com.torlavia.stockplus.core.model.banner.BannerGroupDto

private class BannerItemHost(
    private val item: BannerGroupDto.Item,
    private val onClick: (BannerGroupDto.Item) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        BannerItem(item = item, onClick = onClick)
    }
}
