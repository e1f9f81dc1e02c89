/*
 * Builds the rows of a bottom sheet for one stock code taken from saved state, one row per
 * favorite group that holds it, showing quantity, price and a computed percentage. Loading runs
 * once in init. Holdings with positive weight and price are keyed by asset id, their groups are
 * fetched on the IO dispatcher and sorted by position, and one recent quote is fetched. Rows list
 * securities-holding groups first, then normal groups, each built by buildItem, and are published
 * together in uiState.
 */
package com.torlavia.stockplus.ui.favorite.bottomsheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.feature.favorite.Profit
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import realtime.AverageCalcGroupItem
import realtime.DefaultNumberFormatter
import o.FavoriteGroup2
import realtime.FavoriteGroupSource
import realtime.FavoriteHolding
import realtime.FavoriteRepository
import common.Injected as InjectConstructor
import o.PriceFormatter
import o.ProfitCalculator
import common.QuotationRepository
import realtime.SecurityDisplayName
import common.SecurityInfo
import realtime.SettingsManager
import realtime.StockSecurityInfo
import java.math.BigDecimal
import java.math.RoundingMode

class FavoriteAverageCalcGroupViewModel @InjectConstructor constructor(
    val savedStateHandle: SavedStateHandle,
    private val favoriteRepository: FavoriteRepository,
    private val quotationRepository: QuotationRepository,
    private val quotationSource: FavoriteGroupSource,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Starts at defaults and is replaced in one update after init finishes loading.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val percentFormatter: DefaultNumberFormatter = DefaultNumberFormatter(ExchangeCountry.KOREA)

    init {
        viewModelScope.launch {
            // A missing or empty code leaves the state at its defaults.
            val code = savedStateHandle.get<String>("code") ?: ""
            if (code.isEmpty()) return@launch

            val info = favoriteRepository.loadSecurityInfo(code)
            // Holdings are dropped when the weight is zero or the price is not positive, using the
            // stored price or fallbackPrice when that is null; associateBy keeps the last holding
            // for each asset id.
            val holdingMap = FavoriteAssetManager.findHoldings(code)
                .filter { it.weight > 0.0 && (it.price?.toDouble() ?: it.fallbackPrice) > 0.0 }
                .associateBy { it.assetId }

            val infos: List<SecurityInfo> = favoriteRepository.fetchSecurityInfos(holdingMap.values.map { it.security.code })
            val infoMap: Map<String, SecurityInfo> = infos.associateBy { it.code }

            // 그룹 가져오기
            val groups = withContext(ioDispatcher) {
                // Groups are requested by the asset ids of the kept holdings and ordered by
                // position before the split by type below.
                quotationSource.fetch(holdingMap.keys.toList())
                    .sortedWith(SortByOrderComparator())
            }
            // A failure or an empty result gives null, so the rows are built without a recent
            // quote.
            val recentData = runCatching {
                quotationRepository.fetchRecent(codes = listOf(code), type = "simple")
            }.getOrNull()?.takeIf { it.isNotEmpty() }?.let { ShortRecentStockData(it[0]) }

            val newList = mutableListOf<AverageCalcGroupItem>()

            // This type order fixes the row order, with all SecuritiesHolding groups before Normal
            // ones; groups of other types, and groups without a matching holding, produce no row.
            for (type in listOf(PageGroupInterface.Type.SecuritiesHolding, PageGroupInterface.Type.Normal)) {
                for (group in groups.filter { it.type == type }) {
                    holdingMap[group.id]?.let { holding ->
                        newList.add(buildItem(infoMap, holding, recentData, group))
                    }
                }
            }

            _uiState.update {
                it.copy(
                    code = SecurityDisplayName.format(info, true),
                    items = newList,
                )
            }
        }
    }

    private fun buildItem(
        infoMap: Map<String, SecurityInfo>,
        holding: FavoriteHolding,
        recentData: ShortRecentStockData?,
        group: FavoriteGroup2,
    ): AverageCalcGroupItem {
        // Calls run in order: mode, security info and reset first, then amounts and ratio, then
        // the recent quote and finish only when a quote was fetched.
        val calculator = ProfitCalculator().apply {
            setMode(Profit.from(FavoriteAssetGroupViewModel.profitType()))
            info = infoMap[holding.security.code] as? StockSecurityInfo
            reset()
            setAmounts(holding.weight, holding.price?.toDouble() ?: holding.fallbackPrice)
            // 비중계산
            val ratio: BigDecimal = when (group.type) {
                // Normal groups share one settings percentage, so 50 becomes 0.5. Other groups
                // divide their own percent by 100, so 30 becomes 0.3. Building from strings avoids
                // the binary fraction digits that BigDecimal(double) would keep.
                PageGroupInterface.Type.Normal -> BigDecimal((SettingsManager.current().normalGroupPercent / 100f).toString())
                else -> BigDecimal(group.percent.toString()).divide(BigDecimal.valueOf(100L))
            }
            setRatio(ratio)
            recentData?.let {
                setRecent(it)
                finish()
            }
        }
        // Price is the stored price or fallbackPrice, formatted for the security's exchange
        // country, or Korea when stock info is missing; percent is the calculator result rounded
        // half-up to two decimals.
        return AverageCalcGroupItem(
            id = holding.id,
            assetId = holding.assetId,
            groupName = group.name ?: "",
            isBaseGroup = FavoriteAssetManager.findGroup(holding.assetId)?.isHoldingGroup() ?: false,
            weight = "${percentFormatter.formatQuantity(holding.weight)}주",
            price = PriceFormatter.format(holding.price?.toDouble() ?: holding.fallbackPrice, (infoMap[holding.security.code] as? StockSecurityInfo)?.exchangeCountry() ?: ExchangeCountry.KOREA, QuotationType.Stock),
            percent = "${percentFormatter.formatDecimal(calculator.result, 2, RoundingMode.HALF_UP)}%",
            calculator = calculator,
            code = holding.security.code,
        )
    }

    /**
     * Defaults describe the sheet before loading: no title and no rows.
     */
    data class UiState(
        val code: String = "",
        val items: List<AverageCalcGroupItem> = listOf(),
    ) {
        /** The sheet's title name: the stock's display name set as [code] once loading completes. */
        val groupName: String
            get() = code
    }
}
