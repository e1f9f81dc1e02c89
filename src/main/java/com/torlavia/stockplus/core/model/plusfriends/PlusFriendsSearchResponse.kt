package com.torlavia.stockplus.core.model.plusfriends

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonName as ApiField

/**
 * Plain class, unlike its siblings, so it has no generated equals or copy.
 */
class PlusFriendsSearchResponse(
    @ApiField(name = "data") val data: Data = Data(),
) : BaseResponse() {
    /**
     * Paging counters default to 0 when absent; the results come from the "plus_friends" key.
     */
    data class Data(
        @ApiField(name = "current_page") val currentPage: Int = 0,
        @ApiField(name = "total_pages") val totalPages: Int = 0,
        @ApiField(name = "total_count") val totalCount: Int = 0,
        @ApiField(name = "plus_friends") val list: List<PlusFriendItem> = listOf(),
    )
}
