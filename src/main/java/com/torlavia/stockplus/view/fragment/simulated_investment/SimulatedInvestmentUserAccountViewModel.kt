/*
 * Holds the simulated-investment account screen's state as LiveData. getMyInvestmentInfo fetches
 * the account from the repository inside viewModelScope and takes the first entry of its account
 * list. It formats each figure into a display string and derives two colour values for each profit
 * and rate from its Change. The loading flag is raised before the call and lowered at the end of
 * the success branch and on both failure branches. No field is cleared before a reload, so each
 * keeps its last published value.
 */
package com.torlavia.stockplus.view.fragment.simulated_investment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import o.ApiResult
import common.Injected as Injectable
import common.SimulatedInvestmentRepository
import common.formatDecimal
import common.getColorFrom
import common.ChangeColors
import common.handleApiError
import o.safeApiCall
import common.showToast
import java.text.NumberFormat
import kotlinx.coroutines.launch

class SimulatedInvestmentUserAccountViewModel @Injectable constructor(private val repository: SimulatedInvestmentRepository) : ViewModel() {

    /**
     * Amount strings come from the default-locale NumberFormat, so digit grouping follows the
     * device locale: 1234567 becomes "1,234,567" in an English locale.
     */
    val weeklyBaseAsset = MutableLiveData<String>()
    val weeklyInput = MutableLiveData<String>()
    val estimatedAsset = MutableLiveData<String>()
    val weeklyProfit = MutableLiveData<String>()
    /**
     * The rate strings are the formatDecimal output with a literal "%" appended.
     */
    val weeklyProfitRate = MutableLiveData<String>()



    val totalBuy = MutableLiveData<String>()
    val totalEvaluation = MutableLiveData<String>()
    val totalProfit = MutableLiveData<String>()
    val totalProfitRate = MutableLiveData<String>()
    val balanceCount = MutableLiveData<String>()

    /**
     * These come from getColorFrom, one per profit figure, while the fields below hold
     * ChangeColors resource ids for the same four Change values.
     */
    val weeklyProfitColor = MutableLiveData<Int>()
    val weeklyProfitRateColor = MutableLiveData<Int>()
    val totalProfitColor = MutableLiveData<Int>()
    val totalProfitRateColor = MutableLiveData<Int>()

    /**
     * Set true before the request is sent.
     */
    val isLoading = MutableLiveData<Boolean>()

    /**
     * The account page's text colours as colour resource ids: the balance line follows the weekly
     * profit, the name line the weekly rate, the profit and rate lines the total profit and rate.
     */
    val balanceColor = MutableLiveData<Int>()
    val nameColor = MutableLiveData<Int>()
    val profitColor = MutableLiveData<Int>()
    val rateColor = MutableLiveData<Int>()

    /** Loads the account, as [getMyInvestmentInfo]. */
    fun loadAccount() = getMyInvestmentInfo()


    // Loads the user's account and publishes the figures of its first account entry.
    fun getMyInvestmentInfo() {
        // viewModelScope dispatches on the main thread, so every LiveData.value assignment below
        // is allowed directly, and the request is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            isLoading.value = true
            // The result is matched against three ApiResult cases: success, API error and network
            // error.
            when (val result = safeApiCall { repository.getMyInvestmentInfo() }) {
                is ApiResult.Success -> {
                    // If the data body is null or the account list is null or empty, the coroutine
                    // returns here before any field is written.
                    val myAccount = result.value.data ?: return@launch
                    // Only the first account entry is shown; any further entries are ignored.
                    val accountInfo = myAccount.accountInfoList?.firstOrNull() ?: return@launch

                    estimatedAsset.value = NumberFormat.getInstance().format(accountInfo.estimatedAsset)
                    weeklyBaseAsset.value = NumberFormat.getInstance().format(accountInfo.weeklyBaseAsset)
                    weeklyInput.value = NumberFormat.getInstance().format(accountInfo.weeklyInput)
                    weeklyProfit.value = NumberFormat.getInstance().format(accountInfo.weeklyProfit)
                    weeklyProfitRate.value = "${formatDecimal(accountInfo.weeklyProfitRate, 2, false)}%"

                    totalBuy.value = NumberFormat.getInstance().format(accountInfo.totalBuy)
                    totalEvaluation.value = NumberFormat.getInstance().format(accountInfo.totalEvaluation)
                    totalProfit.value = NumberFormat.getInstance().format(accountInfo.totalProfit)
                    totalProfitRate.value = "${formatDecimal(accountInfo.totalProfitRate, 2, false)}%"
                    balanceCount.value = NumberFormat.getInstance().format(accountInfo.balanceCount)

                    // Amounts pass through Change.fromAmount and rates through Change.fromRate
                    // before being turned into colours.
                    weeklyProfitColor.value = getColorFrom(Change.fromAmount(accountInfo.weeklyProfit))
                    weeklyProfitRateColor.value = getColorFrom(Change.fromRate(accountInfo.weeklyProfitRate))
                    totalProfitColor.value = getColorFrom(Change.fromAmount(accountInfo.totalProfit))
                    totalProfitRateColor.value = getColorFrom(Change.fromRate(accountInfo.totalProfitRate))
                    // The account page's text colours, as colour resources.
                    balanceColor.value = ChangeColors.colorRes(Change.fromAmount(accountInfo.weeklyProfit))
                    nameColor.value = ChangeColors.colorRes(Change.fromRate(accountInfo.weeklyProfitRate))
                    profitColor.value = ChangeColors.colorRes(Change.fromAmount(accountInfo.totalProfit))
                    rateColor.value = ChangeColors.colorRes(Change.fromRate(accountInfo.totalProfitRate))

                    isLoading.value = false
                }
                is ApiResult.Error -> {
                    isLoading.value = false
                    // The whole error result goes to handleApiError, and no figure fields change.
                    handleApiError(result)
                }
                is ApiResult.NetworkError -> {
                    isLoading.value = false
                    showToast(R.string.common_network_error)
                }
            }
        }
    }
}
