package com.torlavia.stockplus.core.model.social.plus

import com.torlavia.stockplus.core.model.social.ImageType
import o.mergeTransportInfo

/**
 * Response body for a post's images; every field is bound by the name given in its
 * mergeTransportInfo annotation, so renaming a Kotlin property leaves the mapping intact.
 */
data class PostImagesResponse(

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    val data: Data
) {

    
    data class Data(

        @field:mergeTransportInfo(ProtoBufTypeBuilder = "images")
        val images: List<Image>
    ) {

        
        /**
         * One image with pixel height and width; caption is the only nullable field, so a missing
         * caption is allowed while the other fields are not.
         */
        data class Image(

            @field:mergeTransportInfo(ProtoBufTypeBuilder = "height")
            val height: Int,

            @field:mergeTransportInfo(ProtoBufTypeBuilder = "width")
            val width: Int,

            @field:mergeTransportInfo(ProtoBufTypeBuilder = "url")
            val url: String,

            @field:mergeTransportInfo(ProtoBufTypeBuilder = "type")
            val type: ImageType,

            @field:mergeTransportInfo(ProtoBufTypeBuilder = "caption")
            val caption: String?
        )
    }
}
