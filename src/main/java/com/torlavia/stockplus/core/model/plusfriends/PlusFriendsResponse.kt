/*
 * Nests categories under data, each holding an id, a name and separate friends and
 * featured-friends lists.
 */
package com.torlavia.stockplus.core.model.plusfriends

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonName as ApiField

data class PlusFriendsResponse(
    @JvmField @ApiField(name = "data") var data: Data = Data(),
) : BaseResponse() {
    data class Data(
        @ApiField(name = "categories") val categories: List<Category> = listOf(),
    ) {
        data class Category(
            @JvmField @ApiField(name = "id") var id: Long = 0,
            @JvmField @ApiField(name = "name") var name: String = "",
            @JvmField @ApiField(name = "friends") var friends: List<PlusFriendItem> = listOf(),
            @JvmField @ApiField(name = "featured_friends") var featuredFriends: List<PlusFriendItem> = listOf(),
        )
    }
}
