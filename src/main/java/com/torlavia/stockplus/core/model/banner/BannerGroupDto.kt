/*
 * Plain banner group: position, size, rotation period, an optional label, and nested items with
 * title, scheme, image URL and id.
 */
package com.torlavia.stockplus.core.model.banner

data class BannerGroupDto(
    val position: Int,
    val bannerList: List<Item>,
    val width: Int,
    val height: Int,
    val rotationPeriod: Int,
    val eventLabel1: String? = null
) {

    data class Item(
        val title: String,
        val scheme: String,
        val imageUrl: String,
        val id: Int
    )
}
