/*
 * Loads a paged list of disclosures for one category and adds read markers, a formatted date and
 * related asset records to each entry. The result is exposed as a single UiState flow.
 * Construction starts the first page and the category lookup together. loadMore appends further
 * pages from a cursor the caller passes in, normally lastDisclosureKey. Stock and disclosure
 * clicks become DetailNavigation events on a shared flow and are logged to analytics. The private
 * loader writes both isLoading and lastDisclosureKey, so init and loadMore share that state and
 * must settle isLoading themselves.
 */
package com.torlavia.stockplus.ui.detail.news.gather

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.Analytics
import o.DateFormatter
import o.DisclosureListApi as DisclosureApi
import o.DisclosureHistory
import o.NewsReadStore
import javax.inject.Inject as InjectConstructor
import o.RecentRecordChecker as ReadStatusStore
import shared.AssetMasterRepository as RelatedCodeLoader
import common.AssetMaster as RelatedItem
import o.NewsKey as SeenKey

class DetailNewsDisclosureCollectViewModel @InjectConstructor constructor(
    private val disclosureRepository: NewsReadStore,
    private val disclosureApi: DisclosureApi,
    private val readStatusStore: ReadStatusStore,
    private val disclosureHistory: DisclosureHistory,
    private val relatedCodeLoader: RelatedCodeLoader,
    private val analytics: Analytics,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The category comes from saved navigation arguments and may be null. It is passed unchanged
     * to the API and is also used to look up the display name.
     */
    private val disclosureCategory: String? = savedStateHandle.get<String>("disclosure_category")

    /**
     * With default settings this flow keeps no replay, so an event emitted while nothing collects
     * is not delivered later.
     */
    private val navigationEvents = MutableSharedFlow<DetailNavigation>()
    val navigation: SharedFlow<DetailNavigation> = navigationEvents.asSharedFlow()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // Key of the last loaded disclosure, used as the paging cursor
    var lastDisclosureKey: String? = null

    init {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // Categories and the first page are requested concurrently. lastDisclosureKey is still
            // null here, so the first page is requested without a cursor.
            val categoriesDeferred = async {
                disclosureApi.getCategories()
            }
            val disclosuresDeferred = async {
                loadDisclosures(lastDisclosureKey)
            }
            // An exception from either request is rethrown here, and the rest of this block is
            // skipped. After this call, both await calls return results that are already complete.
            awaitAll(categoriesDeferred, disclosuresDeferred)
            val categories = categoriesDeferred.await()
            val disclosures = disclosuresDeferred.await()

            // A null result means the disclosure request gave nothing back. In that case the list
            // is cleared and no screen event is logged.
            if (disclosures != null) {
                // If the category list is missing or has no entry whose categoryType equals the
                // saved category, the name falls back to an empty string.
                val categoryName =
                    categories?.categoryList?.firstOrNull { it.categoryType == disclosureCategory }?.name
                        ?: ""

                analytics.logScreen(
                    "화면진입_${categoryName} 공시", "${categoryName} 공시"
                )

                _uiState.update {
                    it.copy(categoryName = categoryName, isLoading = false, items = disclosures)
                }
            } else {
                _uiState.update {
                    it.copy(
                        isLoading = false, items = emptyList()
                    )
                }
            }
        }
    }

    fun loadMore(cursor: String) {
        viewModelScope.launch {
            // On a null page only the loading flag is cleared, and the items already shown are
            // kept.
            val disclosures = loadDisclosures(cursor) ?: run {
                _uiState.update { it.copy(isLoading = false) }
                return@launch
            }
            // The new page goes after the existing items with no check by id, so loading the same
            // cursor twice would repeat entries.
            _uiState.update { it.copy(isLoading = false, items = it.items + disclosures) }
        }
    }

    fun onStockClick(shortCode: String) {
        viewModelScope.launch {
            val categoryName = _uiState.value.categoryName
            // Navigation is emitted before the click is logged, and both use the category name
            // held in the current state.
            navigationEvents.emit(DetailNavigation.StartActivityDetail(categoryName, shortCode))
            analytics.logClick(
                "종목_클릭", "${categoryName} 공시", market = "국내주식", stockCode = shortCode
            )
        }
    }

    fun onDisclosureClick(
        id: Long,
        type: Int,
        categoryKey: String,
        disclosureType: String,
        section: String?,
        relatedCodes: List<String>?,
        hasDetail: Boolean,
    ) {
        viewModelScope.launch {
            // The two trailing arguments are passed as empty strings.
            disclosureRepository.markRead(id, type, "", "")
            disclosureHistory.add(id)

            // Mark the clicked item as seen in the current list
            val items = _uiState.value.items.toMutableList()
            // The item is located by id, and only the first match is replaced.
            val index = items.indexOfFirst { it.id == id }
            // The clicked row is flagged isSeen true and isRead false in a copied list, which then
            // replaces the state's list.
            items[index] = items[index].copy(isSeen = true, isRead = false)
            _uiState.update { it.copy(items = items) }

            // The list update happens before this emit, so the state already shows the row as seen
            // when navigation is handled.
            navigationEvents.emit(
                DetailNavigation.StartActivityDisclosureDetail(
                    categoryKey,
                    disclosureType,
                    _uiState.value.categoryName,
                    id,
                    section,
                    relatedCodes as ArrayList<String>,
                    hasDetail,
                    type
                )
            )

            val categoryName = _uiState.value.categoryName
            analytics.logScreen(
                "화면진입_${categoryName} 공시", "${categoryName} 공시"
            )
        }
    }

    /**
     * Sets isLoading but never clears it, so every caller must reset the flag on success. On the
     * null path, loadMore clears isLoading itself.
     */
    private suspend fun loadDisclosures(cursor: String?): List<DisclosureItem>? {
        _uiState.update { it.copy(isLoading = true) }
        // A null response returns before lastDisclosureKey is written, so the previous cursor
        // stays in place.
        val response = disclosureApi.getDisclosures(disclosureCategory, cursor) ?: return null

        // A missing list is treated as an empty page.
        val disclosureResponse = response.disclosureList ?: emptyList()

        // The cursor becomes the key of the last entry on the page. An empty page stores an empty
        // string rather than null.
        lastDisclosureKey = disclosureResponse.lastOrNull()?.key ?: ""

        // Read keys are fetched in one call for every id on the page. Each item is then matched by
        // the pair of its id and type.
        val seenList = disclosureRepository.getReadKeys(disclosureResponse.map { it.id })
        return disclosureResponse.map {
            val disclosureDate =
                DateFormatter.format(it.publishedDatetimeTimestamp, false)
            // Related asset records are loaded with one sequential call per item.
            val relatedItems = relatedCodeLoader.getMastersByCodes(it.codes)

            // section is not filled from the response and keeps its default empty string.
            DisclosureItem(
                publisher = it.publisher,
                publishedDate = disclosureDate,
                id = it.id,
                type = it.type,
                title = it.disclosureTitle,
                subtitle = it.subTitle,
                hasDetail = it.hasDetail,
                isSeen = seenList.contains(SeenKey(it.id, it.type)),
                codes = it.codes as ArrayList<String>,
                relatedItems = relatedItems,
                isRead = readStatusStore.isEligible(it.publishedDatetimeTimestamp, it.id, it.type),
                categoryKey = it.categoryKey,
                disclosureType = it.disclosureType
            )
        }
    }

    data class DisclosureItem(
        val publisher: String = "",
        val publishedDate: String = "",
        val id: Long? = null,
        val type: Int = 0,
        val section: String = "",
        val title: String = "",
        val subtitle: String = "",
        val hasDetail: Boolean = false,
        val isSeen: Boolean = false,
        val codes: ArrayList<String>,
        val relatedItems: List<RelatedItem>,
        val isRead: Boolean = false,
        val categoryKey: String = "",
        val disclosureType: String = "",
    )

    /**
     * Navigation targets emitted on the navigation flow, each carrying the arguments the next
     * screen is started with.
     */
    interface DetailNavigation {
        data class StartActivityDetail(
            val categoryName: String,
            val shortCode: String,
        ) : DetailNavigation

        data class StartActivityDisclosureDetail(
            val categoryKey: String,
            val disclosureType: String,
            val categoryName: String,
            val id: Long,
            val section: String?,
            val relatedCodeList: ArrayList<String>,
            val hasDetail: Boolean,
            val type: Int,
        ) : DetailNavigation
    }

    /**
     * isLoading is set by both the init block and the loader, and it is cleared only by their
     * callers.
     */
    data class UiState(
        val categoryName: String = "",
        val isLoading: Boolean = false,
        val items: List<DisclosureItem> = emptyList(),
    )
}
