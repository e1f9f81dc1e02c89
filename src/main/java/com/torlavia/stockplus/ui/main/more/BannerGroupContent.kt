/*
 * Draws the given banner group items as Compose banners for the host fragment's activity, using
 * the premium-service-more placement and a 24 dp top gap.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.util.StockPlusBannerHelper

import common.BannerComposables

internal class BannerGroupContent(private val fragment: MoreFragment) {

    @Composable
    operator fun invoke(items: List<BannerGroupItem>) {
        // requireActivity throws if the fragment is detached, so compose this only while it is
        // attached.
        BannerComposables.Banners(fragment.requireActivity(), StockPlusBannerHelper.Params.PREMIUM_SERVICE_MORE, items, modifier = Modifier.padding(top = 24.dp))
    }
}
