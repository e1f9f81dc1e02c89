package o

import com.torlavia.stockplus.network.entities.v14.search.TopicEntity

data class TopicResult(
    val page: Int,
    val topics: List<TopicEntity>
) {
    companion object {
        /**
         * This is page 0 with an empty topic list.
         */
        fun empty() = TopicResult(0, listOf())
    }
}
