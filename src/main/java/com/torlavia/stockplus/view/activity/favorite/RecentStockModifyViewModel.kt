/*
 * Turns the repository's recent-stock codes into display items and passes their names to the
 * favorite repository by category. Two init collectors read the same flow: the deduplicated one
 * fetches details and rebuilds recentItems, and the other resubscribes quotes for each code list.
 * Lifecycle start and stop toggle quote delivery, and clearing the model unsubscribes all.
 */
package com.torlavia.stockplus.view.activity.favorite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.model.data.favorite.RecentSearchStockEditItem
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import common.BaseViewModel
import o.DomesticStock
import o.EtfStock
import o.FavoriteStockRepository
import o.FormatKey
import o.Logger
import o.OverseasStock
import o.RecentItem
import o.RecentStockRepository
import o.RefreshSignal
import common.StockFormatter
import o.StockInfoRepository

class RecentStockModifyViewModel @Inject constructor(
    internal val recentStockRepository: RecentStockRepository,
    private val stockInfoRepository: StockInfoRepository,
    private val favoriteRepository: FavoriteStockRepository
) : BaseViewModel(favoriteRepository) {

    /**
     * RecentStockClearTask sets this to null after a successful write, so observers can use it
     * only as a trigger.
     */
    internal val refreshSignal = RefreshSignal<Unit>()

    /**
     * Starts as an empty list, so observers get a non-null value before the first fetch completes.
     */
    internal val recentItems = MutableLiveData<List<RecentSearchStockEditItem>>(listOf())

    init {
        viewModelScope.launch {
            // distinctUntilChanged skips the detail fetch when the repository re-emits an equal
            // list.
            recentStockRepository.observeRecentItems()
                .distinctUntilChanged()
                .collect { lst -> collectRecentItems(lst) }
        }
    }

    /** The realtime quotes of the listed stocks (subscribed as the list changes). */
    val realtimeData: kotlinx.coroutines.flow.Flow<com.torlavia.stockplus.core.model.realtime.RealTimeBaseData>
        get() = recentStockRepository.quotes

    init {
        viewModelScope.launch {
            // This collector is not deduplicated, so every emission, even an unchanged one, calls
            // subscribe with the current codes.
            recentStockRepository.observeRecentItems().collect { items -> recentStockRepository.subscribe(items.map { it.code }) }
        }
    }

    /** The quotes are delivered while the screen is started only. */
    override val lifecycleObserver: androidx.lifecycle.LifecycleObserver = object : androidx.lifecycle.DefaultLifecycleObserver {
        override fun onStart(owner: androidx.lifecycle.LifecycleOwner) = recentStockRepository.setEnabled(true)

        override fun onStop(owner: androidx.lifecycle.LifecycleOwner) = recentStockRepository.setEnabled(false)
    }

    override fun onCleared() {
        // Drops the quote subscriptions made by the second init collector.
        recentStockRepository.unsubscribeAll()
        super.onCleared()
    }

    /** Removes the stocks of these short codes from the recent list; [refreshSignal] follows once written. */
    fun removeRecentStocks(codes: List<String>) {
        viewModelScope.launch { RecentStockClearTask(this@RecentStockModifyViewModel, codes).run() }
    }

    private suspend fun collectRecentItems(recentHistoryItems: List<RecentItem>) {
        Logger.debug("recent history items : %s", recentHistoryItems)
        // Details for all codes come from one batch fetch, and the map lets each history entry
        // look up its stock by code.
        val fetchStockDetails = stockInfoRepository.fetchStockDetails(recentHistoryItems.map { it.code })
        val fetchStockMap = fetchStockDetails.associateBy { it.code() }
        recentItems.value = recentHistoryItems
            .mapNotNull {
                // Codes with no fetched details are dropped while history order is kept; for
                // example, history [A, B, C] with nothing fetched for B gives items [A, C].
                val model = fetchStockMap[it.code] ?: return@mapNotNull null
                RecentSearchStockEditItem(
                    model,
                    StockFormatter.format(
                        key = FormatKey(-1, model),
                        stock = model
                    ),
                    model.code(),
                    model.code()
                )
            }
        val domesticNormal = mutableListOf<String>()
        val domesticPreferred = mutableListOf<String>()
        val overseas = mutableListOf<String>()
        // ETF names go into a set, so duplicate names collapse, while the other three lists keep
        // duplicates.
        val etf = mutableSetOf<String>()
        // This loop goes over the fetched map rather than the history, so each code counts once;
        // stocks of any other type are ignored.
        fetchStockMap.values
            .forEach { stock ->
                when (stock) {
                    is DomesticStock -> if (stock.isPreferred) {
                        domesticPreferred.add(stock.name())
                    } else {
                        domesticNormal.add(stock.name())
                    }
                    is OverseasStock -> overseas.add(stock.name())
                    is EtfStock -> etf.add(stock.name())
                }
            }
        // Each category gets its list from this batch, which is empty when no stock matched it.
        favoriteRepository.updateNormalStocks(domesticNormal)
        favoriteRepository.updatePreferredStocks(domesticPreferred)
        favoriteRepository.updateOverseasStocks(overseas)
        favoriteRepository.updateEtfStocks(etf.toList())
    }
}
