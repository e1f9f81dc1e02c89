package common

import androidx.annotation.ColorRes

/**
 * The rows of the simulated investment's weekly status list, in list order: the week's
 * statistics, the ranks (the user's own first) and the footer.
 */
sealed class StatusItem(val viewType: Int) {
    companion object {
        const val TYPE_STATISTICS = 0
        const val TYPE_RANK = 1
        const val TYPE_FOOTER = 2
    }
}

/**
 * The week's statistics: how many investors, the highest, lowest and average profit rates (with
 * their colour resources) and the period's title.
 */
data class WeeklyStatisticsItem(
    val userCount: String,
    val maxProfitRate: String,
    val minProfitRate: String,
    val averageProfitRate: String,
    @ColorRes val maxProfitRateColor: Int,
    @ColorRes val minProfitRateColor: Int,
    @ColorRes val averageProfitRateColor: Int,
    val durationTitle: String,
) : StatusItem(TYPE_STATISTICS)

/**
 * One investor's rank: the row's background colour resource, the rank, the visibility of the
 * "mine" mark and of the rank, the nickname, the profit rate, the estimated asset and the profit,
 * with the colour resources of the rate and of the profit.
 */
data class RankItem(
    @ColorRes val backgroundColor: Int,
    val rank: String,
    val myMarkVisibility: Int,
    val rankVisibility: Int,
    val nickname: String,
    val profitRate: String,
    val estimatedAsset: String,
    val profit: String,
    @ColorRes val profitRateColor: Int,
    @ColorRes val profitColor: Int,
) : StatusItem(TYPE_RANK)

/** The list's last row. */
class StatusFooterItem : StatusItem(TYPE_FOOTER)
