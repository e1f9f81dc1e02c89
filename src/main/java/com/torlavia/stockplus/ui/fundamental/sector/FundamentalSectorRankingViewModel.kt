/*
 * Drives a sector ranking screen for fundamental factors. loadFilters fetches sectors and factor
 * types in parallel and fills in the default selection. loadRankings then fetches the ranked
 * companies for the chosen sector and factor and publishes them behind the selection header.
 * loadProductInfo checks a product's summary and paid permission before emitting one of three
 * one-shot events. The selection, the sector and factor lists and a cached title are state shared
 * by these calls, so loadRankings does nothing until loadFilters has set a selection, and
 * loadProductInfo uses the title built after the latest ranking load.
 */
package com.torlavia.stockplus.ui.fundamental.sector

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.fundamental.FactorsType
import com.torlavia.stockplus.model.data.fundamental.FundamentalFactorData
import com.torlavia.stockplus.model.data.fundamental.Sector
import com.torlavia.stockplus.model.data.lead_investor.AIFinderType
import com.torlavia.stockplus.model.data.paidservice.PaidServicePermissionData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.DispatcherProvider
import common.FundamentalRepository
import common.ProductInfo
import common.ProductRepository
import realtime.SingleLiveEvent
import common.SummaryRepository
import common.TitleFormatter
import common.dataOrNull
import common.isActive
import o.safeApiCall

@HiltViewModel
class FundamentalSectorRankingViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val fundamentalRepository: FundamentalRepository,
    private val dispatchers: DispatcherProvider,
    private val summaryRepository: SummaryRepository
) : ViewModel() {

    /**
     * Code of the company to highlight; fetchRankings matches it against each factor row, and when
     * it is null or matches nothing, no highlighted row is added.
     */
    var selectedCode: String? = null

    /**
     * Built by refreshFilters from the names in the latest rankings and passed along in
     * ProductState; it stays null until a ranking load has run.
     */
    private var selectedTitle: String? = null

    /**
     * Current sector and factor choice; it is also the first element of every published rankings
     * list, so the header row and the fetch parameters come from the same object.
     */
    var selected = FundamentalSectorRankingListItem.Selection()

    /**
     * Filled in place by loadFilters, which clears and refills it only when the sector fetch
     * succeeds, so a failed fetch keeps the previous entries.
     */
    val sectors = ArrayList<Sector>()

    /**
     * Holds only factor types whose isComparable is true.
     */
    val factors = ArrayList<FactorsType>()

    private val _rankings = MutableLiveData<List<FundamentalSectorRankingListItem>>()

    val rankings: LiveData<List<FundamentalSectorRankingListItem>>
        get() = _rankings

    /**
     * These one-shot event sources report the outcomes of loadProductInfo; the two cleared events
     * carry null as their only payload.
     */
    private val _summaryCleared = SingleLiveEvent<Unit?>()

    val summaryCleared: LiveData<Unit?>
        get() = _summaryCleared

    private val _productCleared = SingleLiveEvent<Unit?>()

    val productCleared: LiveData<Unit?>
        get() = _productCleared

    private val _productInfo = SingleLiveEvent<ProductState>()

    val productInfo: LiveData<ProductState>
        get() = _productInfo

    /**
     * Returns at once unless both a sector and a factor are selected. A null or empty result keeps
     * the previously published list, but the title is rebuilt either way.
     */
    fun loadRankings() {
        val sector = selected.sector ?: return
        val factor = selected.factor ?: return

        viewModelScope.launch {
            val items = fetchRankings(sector, factor)
            if (!items.isNullOrEmpty()) {
                // Example: two fetched rows are published as [selected, row1, row2].
                val list = listOf(selected) + items
                _rankings.value = list
            }

            refreshFilters()
        }
    }

    /**
     * Joins the Korean names of the RankingItem entries of the current list through
     * TitleFormatter. The header Selection entry is dropped by filterIsInstance, while a
     * highlighted row and its sorted copy each contribute a name.
     */
    private fun refreshFilters() {
        viewModelScope.launch(Dispatchers.Default) {
            val rankings = _rankings.value ?: return@launch
            val titles = rankings.filterIsInstance<FundamentalSectorRankingListItem.RankingItem>()
                .map { it.koreanName }

            selectedTitle = TitleFormatter.format(titles)
        }
    }

    /**
     * Runs both fetches concurrently and waits for both; each result is applied on its own, so one
     * failed list does not stop the other from updating.
     */
    suspend fun loadFilters() {
        coroutineScope {
            val sectorJob = async { fetchSectorList() }
            val factorsJob = async { fetchFactorTypes() }
            awaitAll(sectorJob, factorsJob)

            val sectors = sectorJob.await()
            val factors = factorsJob.await()
            sectors to factors
        }.let { (sectors, factors) ->
            if (sectors != null) {
                this@FundamentalSectorRankingViewModel.sectors.clear()
                this@FundamentalSectorRankingViewModel.sectors.addAll(sectors)

                // Only fills a missing choice, so a sector already picked survives a reload.
                if (selected.sector == null) {
                    selected = selected.copy(sector = sectors.firstOrNull())
                }
            }

            if (factors != null) {
                this@FundamentalSectorRankingViewModel.factors.clear()
                this@FundamentalSectorRankingViewModel.factors.addAll(factors.filter { it.isComparable })

                if (selected.factor == null) {
                    selected = selected.copy(factor = factors.firstOrNull())
                }
            }
        }
    }

    /**
     * After the product lookup, the summary and permission are fetched concurrently. A null
     * summary emits summaryCleared; a summary with a missing or inactive permission emits
     * productCleared. Otherwise ProductState is emitted with the selected sector name and the
     * cached title, unless no sector is selected, in which case nothing is emitted. A lookup that
     * does not yield a ProductInfo ends the call with no event.
     */
    suspend fun loadProductInfo(item: FundamentalSectorRankingListItem.RankingItem) {
        // The dispatcher is resolved indirectly through KSApp
        withContext(
            KSApp.callMethod(
                arrayOf<Any?>(KSApp.getInstance()),
                1500794680,
                -1500794660,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context)
                    .applicationContext.resources
                    .getString(R.string.stockplus_trade_setting_realtime_account_title)
                    .substring(0, 33).codePointAt(19) + 864977424
            ) as CoroutineDispatcher
        ) {
            withContext(dispatchers.ioContext) {
                dispatchers.loadProductInfo(item.code)
            } as? ProductInfo
        }?.let { productInfo ->
            coroutineScope {
                val productPermissionJob = async { fetchProductPermission() }
                val summaryJob = async { summaryRepository.fetchSummary(productInfo.productCode) }
                awaitAll(productPermissionJob, summaryJob)

                val productPermission = productPermissionJob.await()
                val summary = summaryJob.await()
                productPermission to summary
            }.let { (productPermission, summary) ->
                if (summary != null) {
                    val isAvailable = productPermission != null && productPermission.isActive()
                    if (isAvailable) {
                        val sectorName = selected.sector?.koreanName ?: return
                        _productInfo.value = ProductState(sectorName, productInfo, selectedTitle)
                    } else {
                        _productCleared.value = null
                    }
                } else {
                    _summaryCleared.value = null
                }
            }
        }
    }

    /**
     * Returns null when safeApiCall reports a failure. The company matching selectedCode is
     * inserted at index 0 with isSelected true, and the same company also keeps its sorted
     * position with isSelected false. For example, rows A, B, C with selectedCode B, sorted as C,
     * B, A, give B(selected), C, B, A.
     */
    private suspend fun fetchRankings(sector: Sector, type: FactorsType): List<FundamentalSectorRankingListItem.RankingItem>? {
        return safeApiCall {
            val factors = fundamentalRepository.fetchFactors(sector.code, type.key)

            val myInfo = factors.data
                .find { it.code == selectedCode }
                ?.run {
                    // Every row, highlighted or not, gets the same minimum and maximum taken from
                    // the response.
                    this.toRankingItem(
                        isSelected = true,
                        type = type,
                        minimum = factors.minimumValue,
                        maximum = factors.maximimValue
                    )
                }

            factors.data
                .map {
                    it.toRankingItem(
                        isSelected = false,
                        type = type,
                        minimum = factors.minimumValue,
                        maximum = factors.maximimValue
                    )
                }
                .sortedWith(FactorRankComparator(type))
                .toMutableList()
                .apply {
                    if (myInfo != null) {
                        add(0, myInfo)
                    }
                }
        }.dataOrNull()
    }

    private suspend fun fetchSectorList(): List<Sector>? {
        return safeApiCall { fundamentalRepository.fetchSectors().data }.dataOrNull()
    }

    private suspend fun fetchFactorTypes(): List<FactorsType>? {
        return safeApiCall { fundamentalRepository.fetchFactorTypes() }.dataOrNull()
    }

    private suspend fun fetchProductPermission(): PaidServicePermissionData? {
        return safeApiCall { productRepository.fetchPermission(AIFinderType.Fundamental.productName) }.dataOrNull()?.data
    }

    /**
     * Converts one raw row. Percent units are scaled by 100, so a value of 0.153 with minimum 0.01
     * and maximum 0.4 becomes 15.3 within a range of 1 to 40. A missing rank, size or value
     * becomes 0.
     */
    private fun FundamentalFactorData.toRankingItem(isSelected: Boolean, type: FactorsType, minimum: Float, maximum: Float): FundamentalSectorRankingListItem.RankingItem {
        val factor = if (type.unit == "%") 100 else 1

        return FundamentalSectorRankingListItem.RankingItem(
            isSelected = isSelected,
            code = code,
            shortCode = shortCode,
            koreanName = koreanName,
            rank = rank ?: 0,
            size = sizeOfTarget ?: 0,
            minimumValue = minimum * factor,
            maximumValue = maximum * factor,
            value = (value?.toFloat() ?: 0F) * factor,
            unit = type.unit
        )
    }

    /**
     * Orders rows by value multiplied by a direction sign that is fixed once per factor type.
     */
    private class FactorRankComparator(
        type: FactorsType
    ) : Comparator<FundamentalSectorRankingListItem.RankingItem> {

        // These factors sort ascending; all others sort descending
        private val factor = when (type.key) {
            "PER", "PBR", "PSR", "DEBT_RATIO" -> 1f
            else -> (-1f)
        }

        override fun compare(
            a: FundamentalSectorRankingListItem.RankingItem,
            b: FundamentalSectorRankingListItem.RankingItem
        ): Int {
            val aValue = a.calculateRank()
            val bValue = b.calculateRank()
            // Example for a descending factor: values 12 and 30 become -12 and -30, so the row
            // with 30 sorts first.
            return compareValues(aValue, bValue)
        }

        private fun FundamentalSectorRankingListItem.RankingItem.calculateRank(): Float {
            return factor * this.value
        }
    }

    class ProductState(
        val sectorName: String,
        val info: ProductInfo,
        val title: String?
    )
}
