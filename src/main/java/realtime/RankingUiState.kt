package realtime

import com.torlavia.stockplus.core.model.quotation.Change
import fcl.garnetec.ValueInfo

/** The investment-ranking block of the user dashboard. */
sealed interface RankingUiState {

    data object Loading : RankingUiState

    /**
     * [leagueItems] always holds three entries (empty placeholders past the user's leagues); the
     * closed-investment lists hold up to two entries each, in the same order. [dates],
     * [cumulativeRates] and [valueInfos] are the points of the cumulative-return chart.
     */
    data class Success(
        val leagueItems: List<LeagueItem>,
        val isVisible: Boolean,
        val openedInvestmentCount: Int,
        val closedInvestmentNames: List<String> = emptyList(),
        val closedInvestmentRates: List<String> = emptyList(),
        val closedInvestmentChanges: List<Change> = emptyList(),
        val dates: List<Long> = emptyList(),
        val cumulativeRates: List<Double> = emptyList(),
        val valueInfos: List<ValueInfo> = emptyList()
    ) : RankingUiState

    /** One league's rank text (short name and rank) and rate text, coloured by [change]. */
    data class LeagueItem(
        val rankText: String,
        val rateText: String,
        val change: Change
    )
}
