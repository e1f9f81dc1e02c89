/*
 * Carries share-link data, each property serialized under the JSON key named in its annotation;
 * the five constructor values are required.
 */
package com.torlavia.stockplus.model.appsflyer

import o.JsonField

data class AppsflyerShareData(
    @field:JsonField(name = "pid")
    val pid: String,
    @field:JsonField(name = "c")
    val campaign: String,
    @field:JsonField(name = "af_dp")
    val afDp: String,
    @field:JsonField(name = "af_android_url")
    val afAndroidUrl: String,
    @field:JsonField(name = "af_ios_url")
    val afIosUrl: String,
) {
    /**
     * Mutable after construction; defaults to false.
     */
    @field:JsonField(name = "is_retargeting")
    var isRetargeting: Boolean = false

    @field:JsonField(name = "af_web_dp")
    var afWebDp: String? = null

    /**
     * These preview fields default to null until set.
     */
    @field:JsonField(name = "af_og_title")
    var afOgTitle: String? = null

    @field:JsonField(name = "af_og_description")
    var afOgDescription: String? = null

    @field:JsonField(name = "af_og_image")
    var afOgImage: String? = null
}
