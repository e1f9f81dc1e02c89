package com.torlavia.stockplus.core.model.social.plus

import com.torlavia.stockplus.core.model.social.AssetComponent
import o.mergeTransportInfo

/**
 * Hashtag list response; fields map by the annotated names, not the property names.
 */
data class SocialPlusHashtagsResponse(

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "data")
    val data: Data
) {

    
    data class Data(

        @field:mergeTransportInfo(ProtoBufTypeBuilder = "hashtags")
        val hashtags: List<Hashtag>
    )

    
    /**
     * hashtagKey and type are required; code and relatedAssetComponent may be null, so callers
     * must handle a hashtag with no asset.
     */
    data class Hashtag(

        @field:mergeTransportInfo(ProtoBufTypeBuilder = "code")
        val code: String?,

        @field:mergeTransportInfo(ProtoBufTypeBuilder = "hashtagKey")
        val hashtagKey: String,

        @field:mergeTransportInfo(ProtoBufTypeBuilder = "relatedAssetComponent")
        val relatedAssetComponent: AssetComponent?,

        @field:mergeTransportInfo(ProtoBufTypeBuilder = "type")
        val type: String
    )
}
