/*
 * Builds the row list for a weekly simulated-investment status screen from one repository call.
 * loadStatistics launches a coroutine in viewModelScope, wraps the fetch in ApiCaller.safeApiCall
 * and branches on the three ApiResult cases. On success it fills the rows in a fixed order: a
 * summary row, the caller's rank row, one row per other user, then a footer. The companion's
 * buildSummary and rankItemOf turn response data into display strings, colours and visibilities.
 * statusItems and mutableIsRefreshing return the same LiveData instances as items and isLoading,
 * so observers of either name see identical values.
 */
package com.torlavia.stockplus.view.fragment.simulated_investment

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.response.simulated_investment.RankData
import com.torlavia.stockplus.model.response.simulated_investment.WeeklyStatistics
import o.ApiCall as ApiCaller
import common.ApiErrorHandler
import o.ApiResult
import common.ChangeColors
import o.DateFormatter
import common.Injected as InjectConstructor
import common.RankItem
import common.SimulatedInvestmentRepository
import common.StatusFooterItem
import common.StatusItem
import common.ToastUtil as UserMessages
import common.WeeklyStatisticsItem
import common.formatAmount
import common.formatDecimal
import common.formatRate
import java.text.NumberFormat
import java.text.ParseException
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * Emits one list of rows for the weekly status screen via items, with isLoading set for the
 * duration of a fetch.
 */
class SimulatedInvestmentStatusViewModel @InjectConstructor constructor(
        private val repository: SimulatedInvestmentRepository
) : ViewModel() {

    val items: MutableLiveData<List<StatusItem>> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()

    /** The rows, under the name the status list observes them. */
    val statusItems: MutableLiveData<List<StatusItem>>
        get() = items

    /** Whether the rows are being loaded, under the name the status list observes it. */
    val mutableIsRefreshing: MutableLiveData<Boolean>
        get() = isLoading

    /** Loads the week's statistics and ranks (see [loadStatistics]). */
    fun loadStatus() = loadStatistics()

    /**
     * Each call starts its own coroutine; viewModelScope runs on the main dispatcher by default,
     * which is why the LiveData values can be assigned directly with .value.
     */
    fun loadStatistics() {
        viewModelScope.launch {
            isLoading.value = true
            val result = ApiCaller.safeApiCall { repository.fetchWeeklyStatistics() }
            when (result) {
                is ApiResult.Success -> {
                    // A null payload ends the coroutine here, so items is never set and isLoading
                    // stays true.
                    val data = result.response.data ?: return@launch
                    val myRankData = data.myRankData
                    val otherRankData = data.otherRankData
                    // A null list of other ranks adds no per-user rows, while a null myRankData
                    // still yields a placeholder row through rankItemOf.
                    val otherRankDataList = otherRankData ?: emptyList<RankData>()
                    val adapterItems = ArrayList<StatusItem>()
                    // Add statistics
                    adapterItems.add(buildSummary(data))
                    // Add my rank
                    adapterItems.add(rankItemOf(myRankData, true))
                    // Add other user's ranks
                    adapterItems.addAll(otherRankDataList.map { rankItemOf(it, false) })
                    // The footer is always last, so a successful load with no other ranks still
                    // gives three rows: summary, own rank, footer.
                    adapterItems.add(StatusFooterItem())
                    // The whole list is replaced on each successful load, so rows from an earlier
                    // load are not kept.
                    items.value = adapterItems
                    // set isLoading
                    isLoading.value = false
                }
                is ApiResult.Failure -> {
                    // isLoading is cleared before ApiErrorHandler reports the failure to the user.
                    isLoading.value = false
                    ApiErrorHandler.handle(result)
                }
                is ApiResult.NetworkError -> {
                    isLoading.value = false
                    // Network errors show a fixed message string instead of going through
                    // ApiErrorHandler.
                    UserMessages.show(com.torlavia.stockplus.R.string.common_network_error)
                }
            }
        }
    }

    companion object {

        /**
         * Turns the week's totals into text, with the user count grouped by the default locale
         * (12345 becomes "12,345" in an English locale) and each rate given precision 2 with "%"
         * appended.
         */
        private fun buildSummary(statistics: WeeklyStatistics): WeeklyStatisticsItem {
            val bgnDte = statistics.beginDate
            val endDte = statistics.endDate
            // Both dates must be non-empty; otherwise the "no data" period title is used.
            val durationTitle = if (!TextUtils.isEmpty(bgnDte) && !TextUtils.isEmpty(endDte)) {
                try {
                    // If either date throws ParseException, the same fallback title as for empty
                    // dates is used; formatted ends such as "03.04" and "03.08" give "기간
                    // 03.04~03.08".
                    val bgnDate = DateFormatter.formatDate(bgnDte, "MM.dd")
                    val endDate = DateFormatter.formatDate(endDte, "MM.dd")
                    "기간 $bgnDate~$endDate"
                } catch (e: ParseException) {
                    "기간 (데이터가 없습니다)"
                }
            } else {
                "기간 (데이터가 없습니다)"
            }
            // Each rate's text colour comes from Change.fromRate applied to that same rate, so
            // colour and value stay paired.
            return WeeklyStatisticsItem(
                NumberFormat.getNumberInstance().format(statistics.userCount),
                "${formatDecimal(statistics.maxProfitRate, 2)}%",
                "${formatDecimal(statistics.minProfitRate, 2)}%",
                "${formatDecimal(statistics.averageProfitRate, 2)}%",
                ChangeColors.colorOf(Change.fromRate(statistics.maxProfitRate)),
                ChangeColors.colorOf(Change.fromRate(statistics.minProfitRate)),
                ChangeColors.colorOf(Change.fromRate(statistics.averageProfitRate)),
                durationTitle
            )
        }

        /**
         * isMine picks the g10 background and shows the first view while hiding the second; other
         * users get bg_content and the reverse. Asset and profit pass through abs, so their sign
         * reaches the screen only through the profit colour from Change.fromAmount. A null row
         * becomes dashes with UNKNOWN colours.
         */
        fun rankItemOf(data: RankData?, isMine: Boolean): RankItem {
            return when (data) {
                // Placeholder row when there is no rank data
                null -> RankItem(
                    if (isMine) com.torlavia.stockplus.R.color.g10 else com.torlavia.stockplus.R.color.bg_content,
                    "-",
                    if (isMine) View.VISIBLE else View.GONE,
                    if (isMine) View.GONE else View.VISIBLE,
                    "-",
                    "-",
                    "-",
                    "-",
                    ChangeColors.colorOf(Change.UNKNOWN),
                    ChangeColors.colorOf(Change.UNKNOWN)
                )
                else -> RankItem(
                    if (isMine) com.torlavia.stockplus.R.color.g10 else com.torlavia.stockplus.R.color.bg_content,
                    data.rank.toString(),
                    if (isMine) View.VISIBLE else View.GONE,
                    if (isMine) View.GONE else View.VISIBLE,
                    data.nickName,
                    "${formatRate(data.profitRate, 2, false, false)}%",
                    formatAmount(abs(data.estimatedAsset)),
                    formatAmount(abs(data.profit)),
                    ChangeColors.colorOf(Change.fromRate(data.profitRate)),
                    ChangeColors.colorOf(Change.fromAmount(data.profit))
                )
            }
        }
    }
}
