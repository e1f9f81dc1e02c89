/*
 * After a short delay, gathers the asset masters of list items around the visible range and sorts
 * their codes by asset kind. Each group is published to the view model. Stock rows of the listed
 * view types give one master each, and stock groups give one per child item. A shared set removes
 * duplicates before grouping. Nothing is published when the layout manager is not linear, nothing
 * is visible, the list is empty, or no master is found.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import kotlinx.coroutines.delay
import common.UsStockMaster
import common.SecuritiesMaster
import common.AssetMaster
import common.CryptoMaster
import kotlin.math.max
import kotlin.math.min

/**
 * 보이는 아이템(앞뒤 1개 포함)의 종목 코드를 종류별로 모아 뷰모델에 반영
 */
suspend fun VisibleItemsUpdater(fragment: IntegratedSearchTotalFragment) {
    delay(200) // 200ms 대기

    val layoutManager = fragment.binding.recyclerView.layoutManager as?
            LinearLayoutManager ?: return

    val visiblePos1 = layoutManager.findFirstVisibleItemPosition()
    val visiblePos2 = layoutManager.findLastVisibleItemPosition()

    val model = fragment.viewModel
    // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION, which is -1, when no item is
    // laid out.
    if (visiblePos1 < 0 || model.uiState.value.items.isEmpty()) return

    val visibleCodeSet = mutableSetOf<AssetMaster>()
    val secGroup = mutableListOf<String>()
    val etfGroup = mutableListOf<String>()
    val cryptoGroup = mutableListOf<String>()
    val australiaGroup = mutableSetOf<String>()
    val usGroup = mutableSetOf<String>()

    // 보이는 것 + 앞뒤 1개씩 업데이트
    val allItems = model.uiState.value.items
    // The end index is exclusive. Visible positions 3 to 6 give subList(2, 7), which covers
    // indices 2 to 6.
    val itemList = allItems
        .subList(
            max(0, visiblePos1-1),
            min(visiblePos2 + 1, allItems.size)
        )

    // 종목 아이템의 마스터 수집
    itemList
        .filter { it.viewType == 106 || it.viewType == 107
                || it.viewType == 31 }
        .map {
            when (it) {
                is SearchResultItem.StockItem -> it.master
                is SearchResultItem.StockItemTotalBig -> it.master
                else -> null
            }
        }.let { visibleCodeSet.addAll(it.filterNotNull()) }

    // 그룹
    itemList.filterIsInstance<SearchResultItem.StockGroup>()
        .map {
            it.items.map { item -> visibleCodeSet.add(item.master) }
        }

    if (visibleCodeSet.isEmpty()) return

    // Securities are split by isEtf, and masters of any unlisted type are dropped.
    visibleCodeSet.forEach { code ->
        when (code) {
            is SecuritiesMaster -> {
                if (code.isEtf) etfGroup.add(code.code())
                else secGroup.add(code.code())
            }
            is CryptoMaster -> cryptoGroup.add(code.code())
            is CrixMaster -> australiaGroup.add(code.code())
            is UsStockMaster -> usGroup.add(code.code())
            else -> {}
        }
    }

    // All five values are assigned together, so a kind with no visible items becomes an empty
    // collection.
    model.secCodes.value = secGroup
    model.etfCodes.value = etfGroup
    model.cryptoCodes.value = cryptoGroup
    model.australiaCodes.value = australiaGroup
    model.usCodes.value = usGroup
}
