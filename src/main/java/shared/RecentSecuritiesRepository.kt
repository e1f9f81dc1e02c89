package shared

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import common.RealtimeRepository
import javax.inject.Inject
import model.ThemeListResponse

/** The discovery home's theme dashboard and recommendation section. */
class RecentSecuritiesRepository @Inject constructor(
    private val realtimeRepository: RealtimeRepository,
) {
    /** The popular themes of a country ([ThemeCountry.countryCode]). */
    suspend fun getThemes(countryCode: String): StockResponseWrapper<ThemeListResponse?> =
        realtimeRepository.getPopularThemes(countryCode)

    /** The tree's APIs hold no recommendation-section endpoint. */
    suspend fun getRecommendSection(): StockResponseWrapper<RecommendSection?> =
        throw UnsupportedOperationException("RecentSecuritiesRepository.getRecommendSection: no recommend-section endpoint in the tree's APIs")
}
