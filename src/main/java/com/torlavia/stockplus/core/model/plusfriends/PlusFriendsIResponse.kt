/*
 * Carries one PlusFriendItem under data.friend, defaulting to a freshly constructed PlusFriendItem
 * rather than an empty list.
 */
package com.torlavia.stockplus.core.model.plusfriends

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonName as ApiField

data class PlusFriendsIResponse (
    @JvmField
    @ApiField(name = "data") var data: Data = Data(),
) : BaseResponse() {
    data class Data(
        @JvmField @ApiField(name = "friend") var friend: PlusFriendItem = PlusFriendItem(),
    )
}
