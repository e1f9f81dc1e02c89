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

        /** A country's search preview: its first [topics] and, as the page, the [totalCount] found. */
        operator fun invoke(totalCount: Int, topics: List<TopicEntity>) = TopicResult(page = totalCount, topics = topics)
    }
}
