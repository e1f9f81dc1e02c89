package shared

import android.view.View
import com.torlavia.stockplus.network.entities.search.SearchLearnsResponse
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

/** Builds the learning tab's rows from learning search hits. */
object SearchResultMapper {

    /**
     * One row: the learn's type, title, thumbnail and date, with a stock tag for each of its short
     * codes that the master data knows (the tags are hidden when there are none).
     */
    fun toItem(
        query: String?,
        learn: SearchLearnsResponse.SearchLearn,
        shortCodeMap: Map<String, ShortCodeRepository.ShortCode>,
    ): SearchResultItem.LearningItem {
        val learnType = learn.learnType ?: SearchLearnsResponse.LearnType.UNKNOWN
        val tags = learn.shortCodes.mapNotNull { shortCodeMap[it] }.map {
            SearchResultItem.StockTag(
                master = it.master,
                trackingId = learn.id,
                title = it.master.name,
                code = it.key,
                visible = true,
            )
        }
        return SearchResultItem.LearningItem(
            keyword = query.orEmpty(),
            learnType = learnType,
            learnTypeName = learn.learnTypeName,
            trackingId = learn.id,
            title = learn.title,
            thumbnailUrl = learn.thumbnailUrl,
            isVisibleLiveIcon = learnType == SearchLearnsResponse.LearnType.LIVE,
            info = learn.createdAt,
            tagVisibility = if (tags.isEmpty()) View.GONE else View.VISIBLE,
            stockTagList = tags,
            id = learn.id,
            url = learn.url,
            scheme = learn.scheme,
        )
    }
}
