/*
 * Data class for one page of topic search results, with a cursor for the next page and a total
 * count.
 */
package o

import com.torlavia.stockplus.network.entities.v14.search.TopicEntity

public data class SearchTopicsResponse(
    @field:JsonName(value = "next_cursor")
    @JvmField
    public var nextCursor: String?,
    @field:JsonName(value = "topics")
    @JvmField
    public var topics: List<TopicEntity>,
    @field:JsonName(value = "total_count")
    @JvmField
    public var totalCount: Int,
)
