/*
 * An item callback that ignores its banner item and does nothing when invoked.
 */
package o

import com.torlavia.stockplus.core.model.banner.BannerGroupDto

// 빈 액션
private object NoOpItemAction : (BannerGroupDto.Item) -> Unit {
    override fun invoke(item: BannerGroupDto.Item) {
    }
}
