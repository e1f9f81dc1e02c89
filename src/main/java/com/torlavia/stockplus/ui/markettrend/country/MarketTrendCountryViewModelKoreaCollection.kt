/*
 * Loads a Korea dashboard collection by key and turns it into a tab header, the KOSPI and KOSDAQ
 * stock items, and a footer, in that order. The same tab object is handed to the header, the
 * collection items and the footer.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.network.param.KoreaCollectionKey

suspend fun MarketTrendCountryViewModel.loadKoreaCollectionItems(
  key: KoreaCollectionKey,
  tabList: List<String>,
  analyticsView: String,
  index: Int,
): ArrayList<Any> {
  val listData = marketTrendListRepository.getKoreaDashBoardCollection(key.key).data

  val kospiList = ArrayList<MarketTrendCountryListItem.KoreaCollection.Stock>()
  // Both markets read the first collection entry, and a null response or an empty collection
  // leaves the list empty.
  val kospiCollection = listData?.collectionList?.firstOrNull()
  kospiCollection?.kospi?.forEach { stock ->
    getCollectionStock(stock.shortenCode, stock.shareName)?.let { item ->
      kospiList.add(item)
    }
  }

  val kosdaqList = ArrayList<MarketTrendCountryListItem.KoreaCollection.Stock>()
  val kosdaqCollection = listData?.collectionList?.firstOrNull()
  kosdaqCollection?.kosdaq?.forEach { stock ->
    getCollectionStock(stock.shortenCode, stock.shareName)?.let { item ->
      kosdaqList.add(item)
    }
  }

  // Exactly one title gives a single tab, while zero or several titles give a multiple tab that
  // uses index as the selection.
  val tab = if (tabList.size == 1) {
    MarketTrendCountryListItem.Tab.Single(
      title = tabList.get(0),
      listKey = key.key,
      analyticsView = analyticsView
    )
  } else {
    MarketTrendCountryListItem.Tab.Multiple(
      tabList = tabList,
      selectTabIndex = index,
      listKey = key.key,
      analyticsView = analyticsView
    )
  }

  // With no data the result still holds the tab and the footer.
  val itemList = arrayListOf<Any>()
  itemList.add(tab)
  itemList.addAll(
    MarketTrendCountryViewModel.createCollectionItems(
      kospiList = kospiList,
      kosdaqList = kosdaqList,
      tabItem = tab
    )
  )
  itemList.add(MarketTrendCountryListItem.TabFooter(tabItem = tab))
  return itemList
}
