/*
 * Holds one page of PlusFriendItem search results with page counters; the outer class, unlike its
 * siblings, is not a data class.
 */
package com.torlavia.stockplus.core.model.plusfriends

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonName as ApiField

class PlusFriendsSearchResponse(
    @JvmField @ApiField(name = "data") var data: Data = Data(),
) : BaseResponse() {
    data class Data(
        @JvmField
        @ApiField(name = "current_page") var currentPage: Int = 0,
        @JvmField
        @ApiField(name = "total_pages") var totalPages: Int = 0,
        @JvmField
        @ApiField(name = "total_count") var totalCount: Int = 0,
        @JvmField
        @ApiField(name = "plus_friends") var list: List<PlusFriendItem> = listOf(),
    )
}
