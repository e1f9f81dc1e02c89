/*
 * Reloads one predefined market-trend category after its sort toggle changes, then splices the
 * fetched rows back into the view model's category list. A sortIndex of 0 picks the first key of
 * each pair (52-week high, net bids, trading volume) and records that choice through the matching
 * set…Sort call. Any other index picks the second key. The new list is then republished through
 * categoriesLiveData.
 */
package com.torlavia.stockplus.ui.markettrend.country

import com.torlavia.stockplus.network.param.KoreaCollectionKey
import com.torlavia.stockplus.network.param.KoreaInvestorCollectionKey

private suspend fun MarketTrendCountryViewModel.getPredefinedCategories(category: MarketTrendCountryListItem.Header.Category, sortIndex: Int) {
    // If the categoryId is not recognised, or the fetch yields null, the call ends before the list
    // or the LiveData are touched.
    val data = when (category.categoryId) {
        "highRow" -> {
            setHighLowSort(sortIndex == 0)
            val collectionKey =
                if (sortIndex == 0) {
                    KoreaCollectionKey.High52Week
                } else {
                    KoreaCollectionKey.Low52Week
                }
            fetchCategory(category.codes, sortIndex, collectionKey, category.categoryId)
        }
        "foreigner" -> {
            setForeignerSort(sortIndex == 0)
            val collectionKey =
                if (sortIndex == 0) {
                    KoreaInvestorCollectionKey.INVESTOR_FOREIGN_NET_BIDS
                } else {
                    KoreaInvestorCollectionKey.INVESTOR_FOREIGN_NET_ASKS
                }
            fetchInvestorCategory(category.codes, sortIndex, collectionKey, category.categoryId)
        }
        "organization" -> {
            setOrganizationSort(sortIndex == 0)
            val collectionKey =
                if (sortIndex == 0) {
                    KoreaInvestorCollectionKey.INVESTOR_ORGANIZATION_NET_BIDS
                } else {
                    KoreaInvestorCollectionKey.INVESTOR_ORGANIZATION_NET_ASKS
                }
            fetchInvestorCategory(category.codes, sortIndex, collectionKey, category.categoryId)
        }
        "trading" -> {
            setTradingSort(sortIndex == 0)
            val collectionKey = if (sortIndex == 0) {
                KoreaCollectionKey.TopTradingVolume
            } else {
                KoreaCollectionKey.TopTradingPurchase
            }
            fetchCategory(category.codes, sortIndex, collectionKey, category.categoryId)
        }
        else -> null
    } ?: return

    // The position is taken before removal so the new rows start where the old ones began. For
    // example, old rows at 4–6 are removed and the fetched rows are inserted from 4. If the key is
    // not in the list, the fetched data is dropped and nothing changes.
    val categoryIndex = categories.indexOfFirst { it.key == category.categoryId }
    if (categoryIndex < 0) {
        return
    }

    // Replace the category's rows in place with the freshly fetched ones
    categories.removeAll { it.key == category.categoryId }
    categories.addAll(categoryIndex, data)

    // Publishing a copy made by toList keeps later edits to categories from changing the emitted
    // value. The selection is then cleared.
    categoriesLiveData.value = categories.toList()
    categorySelectedLiveData.value = null
}
