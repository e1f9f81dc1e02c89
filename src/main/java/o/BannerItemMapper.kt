package o

import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.core.model.banner.BannerGroupItem

/** The banner groups the server sends, as the banner views draw them (desc and weight dropped). */
object BannerItemMapper {

    @JvmStatic
    fun toDto(group: BannerGroupItem): BannerGroupDto = BannerGroupDto(
        position = group.position,
        bannerList = group.bannerList.map { BannerGroupDto.Item(it.title, it.scheme, it.imageUrl, it.id) },
        width = group.width,
        height = group.height,
        rotationPeriod = group.rotationPeriod,
    )
}
