/*
 * Converts a banner group into its DTO form. Position, width, height and rotation period are
 * copied, and each banner in the list is mapped through toItem in its original order.
 */
package app

import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.core.model.banner.BannerItem

object BannerMapper {
    fun toDto(item: BannerGroupItem): BannerGroupDto {
        return BannerGroupDto(
            item.position,
            item.bannerList.map { toItem(it) },
            item.width,
            item.height,
            item.rotationPeriod
        )
    }

    /**
     * Arguments are passed by position, so their order must match the Item constructor.
     */
    fun toItem(item: BannerItem): BannerGroupDto.Item {
        return BannerGroupDto.Item(
            item.title,
            item.scheme,
            item.imageUrl,
            item.id
        )
    }
}
