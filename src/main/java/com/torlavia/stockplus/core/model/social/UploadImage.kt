/*
 * Pairs a file path string with an ImageType value.
 */
package com.torlavia.stockplus.core.model.social

data class UploadImage(
    val path: String,
    val type: ImageType
)
