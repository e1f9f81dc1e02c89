/*
 * Wraps a list of PlusFriendItem under data.friends on a BaseResponse subclass; an empty Data and
 * an empty list are the defaults.
 */
package com.torlavia.stockplus.core.model.plusfriends

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonName as ApiField

data class PlusFriendsFollowResponse(
    @JvmField @ApiField(name = "data") var data: Data = Data(),
) : BaseResponse() {
    data class Data(
        @JvmField
        @ApiField(name = "friends") var friends: List<PlusFriendItem> = listOf(),
    )
}
