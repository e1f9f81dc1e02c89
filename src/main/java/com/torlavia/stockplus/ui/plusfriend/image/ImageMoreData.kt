/*
 * Parcelable value for one image: its url plus an optional caption and extra text, so lists of it
 * can be kept in saved state.
 */
package com.torlavia.stockplus.ui.plusfriend.image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageMoreData(
    val url: String,
    val caption: String? = null,
    internal val extra: String? = null
) : Parcelable {
    override fun toString(): String =
        "ImageMoreData(isCompatVectorFromResourcesEnabled=$url, findIgnoreUnknownProperties=$caption, isValidPerfMetric=$extra)"
}
