/*
 * Refreshes the quotes of the favourite-group list held by the view model. A snapshot of the items
 * is split into batches. For each batch, the codes of each asset type are fetched through the view
 * model's loaders, one request at a time. The results are then matched by code back into
 * mutableItems, where each matching Quoted entry is replaced by a copy carrying a price from
 * viewModel.applyPrice and a state updated from the fetched data. Load and apply failures are
 * caught per request, so one failing type still lets the other types and later batches run.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.model.exception.UpdateQuotationException
import com.torlavia.stockplus.core.model.master.AssetType
import com.torlavia.stockplus.core.model.quotation.RecentForex
import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.RecentFuture
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import realtime.CrixQuote
import o.Logger as QuotationLogger

/**
 * 관심 자산 그룹 목록의 시세를 갱신하는 객체
 *
 * 목록을 50개 단위로 나누어 주식, 외환, 기타자산, 선물 순으로 시세를 조회하고,
 * 조회한 실시간 데이터를 목록에 반영한다. 실패는 Crashlytics에 기록한다.
 */
internal class QuotationUpdater(val viewModel: FavoriteAssetGroupViewModel) {

    /**
     * Must be called from a coroutine. The scope only hosts the async calls, and each is awaited
     * at once, so requests run strictly one after another and a batch's stock results are applied
     * before its forex request starts.
     */
    suspend fun invoke(scope: CoroutineScope) {
        // Copied once so the batch boundaries stay fixed while the apply steps overwrite entries
        // of mutableItems by index; an empty list logs nothing and makes no requests.
        val list = viewModel.items.toList()
        if (list.isEmpty())
            return
        QuotationLogger.log("updateQuotation() list.size=${list.size}")
        // Batches hold at most 50 items: 120 items give chunks of 50, 50 and 20, and each chunk
        // issues up to four requests, one per asset type present in it.
        list.chunked(50).forEach { pagedList ->
            pagedList.filter { it.asset.assetType == AssetType.Stock }.map { it.code ?: "" }.takeIf { it.isNotEmpty() }?.let { codes ->
                val manyStocks = try {
                    // Stock codes are passed as a list, while the other three types below are sent
                    // as one comma-joined string; takeIf skips a type that yields nothing in this
                    // chunk.
                    scope.async {
                        loadStocks(codes)
                    }.await()
                } catch (e: Throwable) {
                    // A failed load is reported and turned into null, which the apply step treats
                    // as nothing to update.
                    report(e)
                    null
                }
                applyStocks(manyStocks)
            }
            // For example, forex codes A and B become the single argument "A,B".
            pagedList.filter { it.asset.assetType == AssetType.Forex }.joinToString(",") { it.code ?: "" }.takeIf { it.isNotEmpty() }?.let { codes ->
                val forex = try {
                    scope.async {
                        loadForex(codes)
                    }.await()
                } catch (e: Throwable) {
                    report(e)
                    null
                }
                applyForex(forex)
            }
            pagedList.filter { it.asset.assetType == AssetType.Crix }.joinToString(",") { it.code ?: "" }.takeIf { it.isNotEmpty() }?.let { codes ->
                val crix = try {
                    scope.async {
                        loadCrix(codes)
                    }.await()
                } catch (e: Throwable) {
                    report(e)
                    null
                }
                applyCrix(crix)
            }
            pagedList.filter { it.asset.assetType == AssetType.Future }.joinToString(",") { it.code ?: "" }.takeIf { it.isNotEmpty() }?.let { codes ->
                val futures = try {
                    scope.async {
                        loadFuture(codes)
                    }.await()
                } catch (e: Throwable) {
                    report(e)
                    null
                }
                applyFuture(futures)
            }
        }
    }

    /**
     * Wraps the cause in UpdateQuotationException before recording it, so every failure from this
     * class is recorded under that type.
     */
    private fun report(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(UpdateQuotationException(e))
    }

    /**
     * 주식 실시간 데이터를 리스트에 반영.
     */
    private fun applyStocks(stocks: Array<RecentSecuritiesMany>?) {
        // Every incoming result is compared against every list entry, so the work grows with
        // results times items, and all entries sharing a code are updated; matching here uses the
        // code alone, without checking asset type.
        try {
            stocks?.forEach { item ->

                viewModel.mutableItems.forEachIndexed { index, realtimeItem ->
                    if (realtimeItem !is FavoriteAssetGroupListItem.Quoted) return@forEachIndexed
                    if (realtimeItem.state.code != item.code) return@forEachIndexed
                    // newState is the same object as the entry's state, so the update calls below
                    // act on it before it is placed in the copy.
                    val newState = realtimeItem.state
                    // During an expected-price phase, the expected trade price is used instead of
                    // the last trade price.
                    val price =
                        if (item.isExpected) item.expectedTradePrice else item.tradePrice


                    val newItem = viewModel.applyPrice(realtimeItem, price)

                    // Index-type entries receive index data built from the stock result; other
                    // entries get stock data, plus detail data only when the settings ask for
                    // details.
                    if (newState.isIndexType) {
                        newState.update(ShortIndexData(item))
                    } else {
                        ShortRecentStockData(item).let {
                            newState.updateStock(it)
                            if (viewModel.settings.showDetails)
                                newState.updateDetail(it)
                        }
                    }
                    // Only the stock path calls refresh after updating the state.
                    newState.refresh()

                    // Replacing by index keeps the list size unchanged while it is being iterated.
                    viewModel.mutableItems[index] =
                        realtimeItem.copy(
                            state = newState,
                            price = newItem,
                        )
                }
            }
        } catch (e: Throwable) {
            // An exception on any entry stops the rest of this result set from being applied;
            // entries already written stay updated.
            report(e)
        }
    }

    /**
     * 외환 실시간 데이터를 리스트에 반영.
     */
    private fun applyForex(codes: List<RecentForex>?) {
        try {
            codes?.forEach {
                viewModel.mutableItems.forEachIndexed { index, realtimeItem ->
                    if (realtimeItem !is FavoriteAssetGroupListItem.Quoted) return@forEachIndexed
                    if (realtimeItem.state.code != it.code) return@forEachIndexed
                    val newState = realtimeItem.state


                    // For forex entries, the base price is what is passed to applyPrice.
                    val newItem = viewModel.applyPrice(realtimeItem, it.basePrice)
                    newState.updateForex(ShortForexData(it))

                    viewModel.mutableItems[index] =
                        realtimeItem.copy(
                            state = newState,
                            price = newItem
                        )
                }
            }
        } catch (e: Throwable) {
            report(e)
        }

    }

    /**
     * 기타자산 실시간 데이터를 리스트에 반영.
     */
    private fun applyCrix(keys: List<CrixQuote>?) {
        try {
            keys?.forEach { item ->
                viewModel.mutableItems.forEachIndexed { index, realtimeItem ->
                    if (realtimeItem !is FavoriteAssetGroupListItem.Quoted) return@forEachIndexed
                    // Unlike the stock and forex paths, this path also requires the entry's asset
                    // type to match, so an entry of another type with the same code is left alone.
                    if (realtimeItem.state.assetType != AssetType.Crix) return@forEachIndexed
                    if (realtimeItem.state.code != item.code) return@forEachIndexed
                    val newState = realtimeItem.state


                    val newItem = viewModel.applyPrice(realtimeItem, item.price)
                    newState.applyCrix(item)
                    viewModel.mutableItems[index] =
                        realtimeItem.copy(
                            state = newState,
                            price = newItem
                        )
                }
            }
        } catch (e: Throwable) {
            report(e)
        }

    }

    /**
     * 선물 실시간 데이터를 리스트에 반영.
     */
    private fun applyFuture(futures: List<RecentFuture>?) {
        try {

            futures?.forEach { item ->
                viewModel.mutableItems.forEachIndexed { index, realtimeItem ->

                    if (realtimeItem !is FavoriteAssetGroupListItem.Quoted) return@forEachIndexed
                    // The same type guard as the other-asset path, limited here to futures.
                    if (realtimeItem.state.assetType != AssetType.Future) return@forEachIndexed
                    if (realtimeItem.state.code != item.code) return@forEachIndexed
                    val newState = realtimeItem.state

                    val newItem = viewModel.applyPrice(realtimeItem, item.tradePrice)
                    newState.updateFuture(FutureData(item))

                    viewModel.mutableItems[index] =
                        realtimeItem.copy(
                            state = newState,
                            price = newItem
                        )
                }
            }
        } catch (e: Throwable) {
            report(e)
        }

    }

    /**
     * A thin wrapper that delegates to the view model; any exception thrown there surfaces through
     * await in invoke.
     */
    private suspend fun loadStocks(
        codeList: List<String>
    ): Array<RecentSecuritiesMany> = viewModel.loadStocks(codeList)

    private suspend fun loadForex(codeList: String): List<RecentForex> = viewModel.loadForex(codeList)

    private suspend fun loadCrix(codeList: String): List<CrixQuote> = viewModel.loadCrix(codeList)

    private suspend fun loadFuture(codeList: String): List<RecentFuture> = viewModel.loadFuture(codeList)
}
