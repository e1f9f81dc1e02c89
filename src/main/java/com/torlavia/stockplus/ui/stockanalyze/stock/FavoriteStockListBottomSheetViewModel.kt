/*
 * Turns one favorite group into the rows of a bottom sheet. loadGroup looks up the group and its
 * stocks through FavoriteAssetManager, fetches profit data for their codes from the use case, and
 * builds an AssetItemViewState for each visible stock. Each view state gets its visibility flags
 * from the display settings, the stock checker and the fetched asset. A successful load replaces
 * groupItems, while a missing group or an empty stock list only sets message.
 */
package com.torlavia.stockplus.ui.stockanalyze.stock

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.feature.favorite.AssetItemViewState
import com.torlavia.stockplus.feature.favorite.Profit
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupViewModel
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import common.FavoriteRestrictedAsset
import common.FavoriteStockChecker
import common.FavoriteStockDetail
import common.FavoriteStockEligibility
import common.FavoriteStockGroupUseCase
import common.FavoriteStockListDisplay
import common.RowHeightCalculator
import common.StockNameFormatter

class FavoriteStockListBottomSheetViewModel @Inject constructor(
    private val useCase: FavoriteStockGroupUseCase,
    private val stockChecker: FavoriteStockChecker,
    private val display: FavoriteStockListDisplay,
) : ViewModel() {

    /**
     * Starts as an empty list, so an observer attached before the first load gets an empty list
     * rather than null.
     */
    private val _stocks = MutableLiveData<List<FavoriteAssetGroupListItem.StockItem>>(emptyList())
    val groupItems: LiveData<List<FavoriteAssetGroupListItem.StockItem>> = _stocks

    /** The error text of a failed load (no such group, no stocks); the sheet shows it and closes. */
    private val _message = MutableLiveData<String?>(null)
    val message: LiveData<String?> = _message

    /**
     * 그룹 종목 리스트를 로드한다.
     * 그룹이 존재하지 않거나 종목이 없으면 오류 메시지를 설정하고 종료한다.
     */
    fun loadGroup(groupId: Long) {
        // viewModelScope runs on the main dispatcher, so the LiveData values below can be assigned
        // directly, and the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // 그룹 존재 확인
            val group = FavoriteAssetManager.findGroup(groupId)
            if (group == null) {
                // The error text goes to message, which the sheet shows before it closes; the
                // earlier stock list stays as it was.
                _message.value = "보유그룹을 찾을 수 없습니다."
                return@launch
            }

            // 그룹 종목 조회
            val items = FavoriteAssetManager.findGroupStocks(groupId)
            // A null result and an empty result are handled the same way; as in the missing-group
            // case, the previous list stays in groupItems.
            if (items == null || items.isEmpty()) {
                _message.value = "보유종목을 찾을 수 없습니다."
                return@launch
            }

            // The three display flags are read once per load, so every row in one list gets the
            // same profit, edit and summary settings.
            val showProfitRate = display.showProfit
            val showEdit = display.showEdit
            val showSummary = display.showSummary

            // 종목 코드별 자산 정보 매핑
            val rates = useCase.mapProfitRates(items.map { it.master.code })
            // associateBy keeps the last entry for a repeated code, and a stock whose code has no
            // entry gets a null rate below.
            val rateMap = rates.associateBy { it.code }

            // StockItem으로 변환
            val stockItems = items
                .filter { !it.isHidden }
                .map { stock ->
                val rate = rateMap[stock.master.code]

                // When the stock has no exchange, both countryCode and the eligibility check fall
                // back to ExchangeCountry.UNKNOWN; isCrix is false for any FavoriteStockDetail
                // rate without the check being called.
                val vs = AssetItemViewState(
                    index = stock.index,
                    type = stock.master.assetType,
                    asset = rate,
                    label = stock.displayName.orEmpty(),
                    code = stock.master.code,
                    countryCode = stock.exchange ?: ExchangeCountry.UNKNOWN,
                    isSwipable = stock.isFavorite,
                    displayName = StockNameFormatter.format(stock, rate),
                    isCrix = rate !is FavoriteStockDetail && FavoriteStockEligibility.check(
                        stock.master.code,
                        stock.exchange ?: ExchangeCountry.UNKNOWN,
                        stock.isFavorite,
                    ),
                    rowHeight = RowHeightCalculator.rowHeight(stock),
                    hidden = stock.isHidden,
                    profitRate = stock.rate,
                    previousTradePrice = stock.value?.toDouble() ?: stock.fallbackValue,
                )

                vs.itemType = AssetItemViewState.ItemType.StockAnalyze
                vs.profitCalculator.asset = rate
                vs.profitCalculator.calculate()
                vs.profitCalculator.sortOrder =
                    Profit.sortOrderOf(FavoriteAssetGroupViewModel.sortKey())

                vs.profitCalculator.setRates(stock.rate, stock.value?.toDouble() ?: stock.fallbackValue)
                // The profit shows only when the display allows it and totalProfit is strictly
                // positive; a total of 0.00 or -1.5 gives GONE.
                vs.profitVisibility.set(
                    if (showProfitRate && vs.profitCalculator.totalProfit > BigDecimal.ZERO) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    },
                )
                vs.editVisibility.set(
                    if (showEdit) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    },
                )
                vs.summaryVisibility.set(
                    if (showSummary) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    },
                )

                // 즐겨찾기 버튼
                vs.favoriteVisibility.set(
                    if (stockChecker.isFavoriteStock(
                            vs.code,
                            (vs.asset as? FavoriteStockDetail)?.detailCode
                        )
                    ) {
                        // The checker receives a detail code only when the asset is a
                        // FavoriteStockDetail; for any other asset, or for no asset, it receives
                        // null.
                        View.VISIBLE
                    } else {
                        View.GONE
                    },
                )

                vs.sortVisibility.set(
                    if (FavoriteAssetManager.hasStocks(vs.code)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    },
                )
                // For selectable rows, INVISIBLE hides the divider but keeps its space in the
                // layout.
                vs.dividerVisibility.set(
                    if (vs.isSelectable()) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    },
                )

                // With no rate, the status fields are left untouched and keep their starting
                // values.
                if (rate != null) {
                    when (rate) {
                        is CrixMaster -> {
                            vs.applyCrixMaster(rate)
                            vs.statusVisibility.set(View.VISIBLE)
                            vs.statusText.set(rate.isActive)
                            // A row counts as delisted only when status equals "DELISTED" exactly,
                            // case included.
                            vs.setDelisted(rate.status == "DELISTED")
                        }
                        else -> {
                            vs.statusVisibility.set(View.GONE)
                            vs.statusText.set("")
                        }
                    }
                }

                val isEditable = display.isEditableGroup()
                // The delete button needs an editable group and a rate that is not a
                // FavoriteRestrictedAsset, and a null rate passes the second test; every row gets
                // isEditable false and isContentLocked true, whatever the group.
                val showDeleteButton = isEditable && rate !is FavoriteRestrictedAsset
                FavoriteAssetGroupListItem.StockItem(
                    data = vs,
                    asset = rate,
                    isEditable = false,
                    isContentLocked = true,
                    isLocked = false,
                    showDeleteButton = showDeleteButton,
                )
            }

            // The whole list is replaced in one assignment, so observers get a single update for
            // each successful load.
            _stocks.value = stockItems
        }
    }
}
