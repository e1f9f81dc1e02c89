/*
 * A shared banner-item callback that ignores its BannerGroupDto.Item and returns Unit.
 */
package o

import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal object EmptyBannerClick : Lambda<Unit>(1), Function1<BannerGroupDto.Item, Unit> {
    override fun invoke(item: BannerGroupDto.Item): Unit = Unit
}
