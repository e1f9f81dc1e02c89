/*
 * Models a hashtags response body bound by Gson through each field's SerializedName: the top level
 * wraps Data, which holds the list of Hashtag entries.
 */
package com.torlavia.stockplus.core.model.social.plus

import com.torlavia.stockplus.core.model.social.AssetComponent
import com.google.gson.annotations.SerializedName

data class SocialPlusHashtagsResponse(

    @field:SerializedName("data")
    val data: Data
) {

    
    data class Data(

        @field:SerializedName("hashtags")
        val hashtags: List<Hashtag>
    )

    
    /**
     * Code and the related asset component are declared nullable, while hashtagKey and type are
     * not.
     */
    data class Hashtag(

        @field:SerializedName("code")
        val code: String?,

        @field:SerializedName("hashtagKey")
        val hashtagKey: String,

        @field:SerializedName("relatedAssetComponent")
        val relatedAssetComponent: AssetComponent?,

        @field:SerializedName("type")
        val type: String
    )
}
