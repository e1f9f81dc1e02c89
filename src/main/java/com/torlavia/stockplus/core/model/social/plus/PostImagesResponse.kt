package com.torlavia.stockplus.core.model.social.plus

import com.torlavia.stockplus.core.model.social.ImageType
import com.google.gson.annotations.SerializedName

/**
 * Response body for a post's images; every field is bound by the name given in its
 * SerializedName annotation, so renaming a Kotlin property leaves the mapping intact.
 */
data class PostImagesResponse(

    @field:SerializedName("data")
    val data: Data
) {

    
    data class Data(

        @field:SerializedName("images")
        val images: List<Image>
    ) {

        
        /**
         * One image with pixel height and width; caption is the only nullable field, so a missing
         * caption is allowed while the other fields are not.
         */
        data class Image(

            @field:SerializedName("height")
            val height: Int,

            @field:SerializedName("width")
            val width: Int,

            @field:SerializedName("url")
            val url: String,

            @field:SerializedName("type")
            val type: ImageType,

            @field:SerializedName("caption")
            val caption: String?
        )
    }
}
