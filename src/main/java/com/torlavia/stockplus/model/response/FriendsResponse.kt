/*
 * Models a BaseResponse whose data object holds the list of plus-friend items read from the
 * plus_friends key.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem
import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonName as ServerField

data class FriendsResponse(
    @ServerField("data")
    var data: Data,
) : BaseResponse() {

    data class Data(
        @ServerField("plus_friends")
        var plusFriends: List<PlusFriendItem>,
    )
}
