package com.torlavia.stockplus.core.model.social

import java.io.Serializable
import o.JsonName

/**
 * Holds an image's size, kind, url and optional caption. Each field is bound to a same-named JSON
 * key, and the class is Java-Serializable.
 */
data class ImageEntity(
    @field:JsonName("height") val height: Int,
    @field:JsonName("width") val width: Int,
    @field:JsonName("type") val type: ImageType,
    @field:JsonName("url") val url: String,
    @field:JsonName("caption") val caption: String?,
) : Serializable
