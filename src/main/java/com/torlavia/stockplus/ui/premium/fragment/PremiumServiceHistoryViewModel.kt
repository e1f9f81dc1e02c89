/*
 * Loads two lists through the repository and posts them to LiveData: services in use, fetched in
 * one call, and purchase history, fetched page by page with a cursor. Each load runs in
 * viewModelScope through safeApiCall, and only Success changes any state; Error, Loading and
 * NetworkError are ignored. Callers must pass true on the first purchase load to restart paging,
 * and toItem turns each purchase into display text and color.
 */
package com.torlavia.stockplus.ui.premium.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.premium.PaymentState
import com.torlavia.stockplus.model.data.premium.generated.PurchaseHistory
import o.ApiResult
import o.ContextProvider as AppContext
import o.Logger as AppLogger
import common.CountHeader
import common.PremiumRepository
import common.PurchaseHistoryItem
import common.ServiceUsageItem
import common.formatAmount
import common.formatDecimal as formatAmountDecimal
import o.safeApiCall
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PremiumServiceHistoryViewModel @Inject constructor(
    private val repository: PremiumRepository
) : ViewModel() {
    /**
     * Cursor from the last successful page. Null asks for the first page, and only an initial call
     * resets it.
     */
    private var nextCursor: String? = null

    /**
     * Only the purchase load is tracked, so a newer request can cancel an older one.
     */
    private var loadJob: Job? = null

    val userItemsCount = MutableLiveData<CountHeader>()
    val userItems = MutableLiveData<List<ServiceUsageItem>>()

    val purchaseHistoryCount = MutableLiveData<CountHeader>()
    /**
     * The second value echoes isInitialCalling, so observers can tell a fresh first page from one
     * to append.
     */
    val purchaseHistories = MutableLiveData<Pair<List<PurchaseHistoryItem>, Boolean>>()

    fun loadPurchaseHistories(isInitialCalling: Boolean) {
        if (isInitialCalling == true) {
            nextCursor = null
        }
        // A cancelled page can never land after a restart. Because nextCursor only advances on
        // success, the replacing call requests the same cursor again.
        loadJob?.cancel()

        loadJob = viewModelScope.launch {
            when (val result = safeApiCall { repository.getSimpleData(nextCursor) }) {
                is ApiResult.Success -> {
                    // Success without data returns early and keeps nextCursor, so the next call
                    // retries that page.
                    val purchaseHistories = result.value.data ?: return@launch
                    // The flag is VISIBLE only for an empty first page; an empty later page leaves
                    // it GONE.
                    purchaseHistoryCount.value = CountHeader(
                        title = "구매내역(${purchaseHistories.count})",
                        visible = if (isInitialCalling && purchaseHistories.purchaseHistories.isEmpty()) View.VISIBLE else View.GONE
                    )
                    this@PremiumServiceHistoryViewModel.purchaseHistories.value =
                        purchaseHistories.purchaseHistories.map { it.toItem() } to isInitialCalling
                    nextCursor = purchaseHistories.nextCursor
                }
                is ApiResult.Error -> {}
                ApiResult.Loading -> {}
                ApiResult.NetworkError -> {}
            }
        }
    }

    /**
     * Repeat calls are not cancelled, so overlapping calls each post their own result.
     */
    fun loadUserItems() {
        viewModelScope.launch {
            when (val result = safeApiCall { repository.getUserItems() }) {
                is ApiResult.Success -> {
                    val userItems = result.value.data ?: return@launch
                    userItemsCount.value = CountHeader(
                        title = "이용중(${userItems.count})",
                        visible = if (userItems.userItems.isEmpty()) View.VISIBLE else View.GONE
                    )
                    // The period keeps the text before the first T of each timestamp, so
                    // yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd. A value without a T is kept whole.
                    this@PremiumServiceHistoryViewModel.userItems.value = userItems.userItems.map {
                        ServiceUsageItem(
                            title = it.serviceName,
                            content = it.description,
                            period = "${it.createdAt.split(Regex("T"))[0]} ~ ${it.expiresAt.split(Regex("T"))[0]}"
                        )
                    }
                }
                is ApiResult.Error -> {}
                ApiResult.Loading -> {}
                ApiResult.NetworkError -> {}
            }
        }
    }

    companion object {
        private fun PurchaseHistory.toItem(): PurchaseHistoryItem {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.KOREA)
            val sdf2 = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.KOREA)

            // Reparses the timestamp with milliseconds and offset into yyyy.MM.dd HH:mm. On a
            // ParseException, the raw createdAt is shown and the exception is logged.
            val date = try {
                sdf2.format(sdf.parse(createdAt))
            } catch (e: ParseException) {
                createdAt.also {
                    AppLogger.logException(e)
                }
            }
            // 원 amounts use formatAmount; any other unit goes through formatDecimal with 2, and
            // the unit is appended either way.
            val amountText = if (amountUnit == "원")
                "${amount.formatAmount()}${amountUnit}"
            else
                "${amount.formatAmountDecimal(2)}${amountUnit}"

            // Only REFUNDED gets a minus sign. REFUNDED and CANCELED both get the decrease color,
            // other states get increase, and the color is 0 without a context.
            return PurchaseHistoryItem(
                title = serviceName,
                content = description,
                date = date,
                orderId = state.title,
                amount = if (state == PaymentState.REFUNDED) "-${amountText}" else amountText,
                // No color without an application context
                amountColor = AppContext.getContext()?.let {
                    ContextCompat.getColor(
                        it,
                        when (state) {
                            PaymentState.REFUNDED,
                            PaymentState.CANCELED -> R.color.decrease
                            else -> R.color.increase
                        }
                    )
                } ?: 0
            )
        }
    }
}
