/*
 * Floating banner with id, image, scheme and a display frequency in days.
 */
package com.torlavia.stockplus.core.model.banner

data class FloatingBannerData(
    val id: String,
    val imageUrl: String,
    val scheme: String,
    val frequencyDays: Int
)
