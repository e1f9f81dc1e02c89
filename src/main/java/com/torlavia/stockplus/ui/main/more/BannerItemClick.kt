/*
 * Function-typed banner click callback that passes each clicked item to the fragment's
 * onBannerItemClick.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.core.model.banner.BannerGroupDto

internal class BannerItemClick(private val fragment: MoreFragment) : (BannerGroupDto.Item) -> Unit {

    override fun invoke(item: BannerGroupDto.Item) = fragment.onBannerItemClick(item)
}
