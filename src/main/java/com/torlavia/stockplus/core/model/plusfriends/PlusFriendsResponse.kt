package com.torlavia.stockplus.core.model.plusfriends

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonName as ApiField

/**
 * Friends grouped by category under "data"; a missing key yields no categories.
 */
data class PlusFriendsResponse(
    @JvmField @ApiField(name = "data") var data: Data = Data(),
) : BaseResponse() {
    data class Data(
        @ApiField(name = "categories") val categories: List<Category> = listOf(),
    ) {
        /**
         * Each category keeps "friends" and "featured_friends" as separate lists, each empty when
         * absent.
         */
        data class Category(
            @ApiField(name = "id") val id: Long = 0,
            @ApiField(name = "name") val name: String = "",
            @ApiField(name = "friends") val friends: List<PlusFriendItem> = listOf(),
            @ApiField(name = "featured_friends") val featuredFriends: List<PlusFriendItem> = listOf(),
        )
    }
}
