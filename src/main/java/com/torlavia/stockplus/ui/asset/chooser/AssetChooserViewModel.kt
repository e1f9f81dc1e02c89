package com.torlavia.stockplus.ui.asset.chooser

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.network.entities.search.RecommendSearchResponse
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockTarget
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.RecommendSearchApi

/**
 * The asset chooser's state: its tabs and the selected page, the intro (last query's top rows and
 * the recently picked assets), the search result pages, the multi-selection of REGARD_ASSET
 * (added to the favourite group "group_id" on confirm) and the file/asset pickers it asks the
 * activity to open.
 */
class AssetChooserViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val searchApi: RecommendSearchApi,
    private val favoriteRepository: FavoriteAssetRepositoryManager,
) : ViewModel() {

    data class UiState(
        val tabs: List<AssetChooserTab> = AssetChooserTab.entries,
        val selectedTabIndex: Int = 0,
        val micPermitted: Boolean = false,
    )

    data class IntroState(
        val query: String? = null,
        val searchResults: List<AssetChooserItem> = emptyList(),
        val recentItems: List<AssetChooserItem> = emptyList(),
        val recentLimit: Int = RECENT_LIMIT,
    ) {
        /** The tab page's names: the recently picked assets and the last query's top rows. */
        val favorites: List<AssetChooserItem> get() = recentItems
        val items: List<AssetChooserItem> get() = searchResults
    }

    data class ResultState(
        val items: List<AssetChooserItem> = emptyList(),
        val isLoading: Boolean = false,
        val isUnavailable: Boolean = false,
    )

    /** The picked assets; null when the chooser picks one asset only. */
    data class SelectionState(val items: List<AssetChooserItem>?) {
        val selectedItems: List<AssetChooserItem>? get() = items
    }

    sealed class SideEffect {
        data class PickFiles(val mimeType: String) : SideEffect()
        data class PickAsset(val path: String) : SideEffect()
    }

    // The type extra is found by its value, whatever key the intent gave it.
    private val type: AssetChooserType = savedStateHandle.keys()
        .firstNotNullOfOrNull { savedStateHandle.get<Any>(it) as? AssetChooserType }
        ?: AssetChooserType.ATTACH_CHART

    private val ui = MutableStateFlow(UiState())
    private val intro = MutableStateFlow(IntroState())
    private val result = MutableStateFlow(ResultState())
    private val effects = MutableSharedFlow<SideEffect>(extraBufferCapacity = 1)
    private val selection = mutableStateOf(SelectionState(if (type.multiSelect) emptyList() else null))

    private var query: String = ""
    private var searchJob: Job? = null
    private var endReached = false

    fun chooserType(): AssetChooserType = type

    fun uiState(): StateFlow<UiState> = ui.asStateFlow()

    fun introState(): StateFlow<IntroState> = intro.asStateFlow()

    fun resultState(): StateFlow<ResultState> = result.asStateFlow()

    fun sideEffect(): Flow<SideEffect> = effects.asSharedFlow()

    /** Read in composition, so the bottom bar follows the selection. */
    fun selectionState(): SelectionState = selection.value

    fun onPageSelected(position: Int) {
        ui.update { it.copy(selectedTabIndex = position) }
        search(query)
    }

    fun onMicPermissionResult(granted: Boolean) {
        ui.update { it.copy(micPermitted = granted) }
    }

    fun onImportClick() {
        effects.tryEmit(SideEffect.PickFiles(IMPORT_MIME_TYPE))
    }

    fun onFileSelected(path: String) {
        effects.tryEmit(SideEffect.PickAsset(path))
    }

    /** A file the picker handed back, by its content uri. */
    fun onFileSelected(uri: android.net.Uri) = onFileSelected(uri.toString())

    private val queryState = MutableStateFlow("")

    /** The query typed in the search field, as the tab pages read it. */
    val searchQuery: StateFlow<String> = queryState.asStateFlow()

    /** The chooser's type, as the tab pages read it. */
    val selectedType: AssetChooserType get() = type

    /** The picked assets, as the favourites page reads them. */
    fun currentState(): SelectionState = selectionState()

    /** The picked assets, as the tab pages read them. */
    val listState: SelectionState get() = selectionState()

    /** The intro's more row: the recent list shows in full. */
    fun retry() {
        intro.update { it.copy(recentLimit = it.recentItems.size) }
    }

    /** The result pages of [tab]: the search runs on the selected tab. */
    @Suppress("UNUSED_PARAMETER")
    fun resultsFor(tab: AssetChooserTab): StateFlow<ResultState> = resultState()

    /** The result list of [tab] neared its end: its next page is loaded. */
    @Suppress("UNUSED_PARAMETER")
    fun search(tab: AssetChooserTab) = onNearEnd()

    fun selectItem(item: AssetChooserItem) = onItemClick(item)

    /** Starts a new search of the selected tab; the list restarts from its first page. */
    fun search(newQuery: String) {
        query = newQuery.trim()
        queryState.value = query
        endReached = false
        searchJob?.cancel()
        if (query.isEmpty()) {
            result.value = ResultState()
            intro.update { it.copy(query = null, searchResults = emptyList()) }
            return
        }
        searchJob = viewModelScope.launch { loadPage(offset = 0) }
    }

    /** Asks for the next page when the list nears its end; a running load or the last page stops it. */
    fun onNearEnd() {
        if (query.isEmpty() || endReached || result.value.isLoading) return
        val offset = result.value.items.size
        searchJob = viewModelScope.launch { loadPage(offset) }
    }

    /**
     * A multi-select chooser toggles the item; a single pick (ATTACH_CHART) goes on to the chart
     * capture of the asset, whose image and asset key the activity hands back. Either is
     * remembered as recent.
     */
    fun onItemClick(item: AssetChooserItem) {
        val picked = selection.value.items
        if (picked != null) {
            selection.value = SelectionState(
                if (picked.any { it.id == item.id }) picked.filterNot { it.id == item.id } else picked + item,
            )
        } else {
            effects.tryEmit(SideEffect.PickAsset(item.code))
        }
        intro.update { state ->
            state.copy(recentItems = listOf(item) + state.recentItems.filterNot { it.id == item.id })
        }
    }

    /** Adds the picked assets to the favourite group and then runs [onComplete]. */
    fun confirmSelection(onComplete: () -> Unit) {
        val items = selection.value.items.orEmpty()
        val groupId = savedStateHandle.get<Long>("group_id")
        if (items.isEmpty() || groupId == null) {
            onComplete()
            return
        }
        favoriteRepository.updateGroupAssets(groupId, items.map { it.code }, false, true) { _, _ ->
            // The repository reports from its own dispatcher; the screen finishes on the main one.
            viewModelScope.launch { onComplete() }
        }
    }

    private suspend fun loadPage(offset: Int) {
        val tab = ui.value.tabs.getOrNull(ui.value.selectedTabIndex) ?: AssetChooserTab.ALL
        result.update { it.copy(isLoading = true, isUnavailable = false) }
        val page = try {
            searchApi.getRecommendSearchMaster(query, target(tab), false, PAGE_SIZE, offset).toItems(tab)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            result.update { it.copy(isLoading = false, isUnavailable = true) }
            return
        }
        endReached = page.size < PAGE_SIZE
        result.update {
            it.copy(items = if (offset == 0) page else it.items + page, isLoading = false)
        }
        if (offset == 0) {
            intro.update { it.copy(query = query, searchResults = page.take(INTRO_RESULT_COUNT)) }
        }
    }

    private fun target(tab: AssetChooserTab): String = when (tab) {
        AssetChooserTab.ALL -> SearchResultStockTarget.All
        AssetChooserTab.KOR_STOCK -> SearchResultStockTarget.KOR_STOCK
        AssetChooserTab.OVERSEAS -> SearchResultStockTarget.FOREIGN_STOCK
        AssetChooserTab.FUTURE -> SearchResultStockTarget.FUTURE
        AssetChooserTab.UNLISTED -> SearchResultStockTarget.UTC_STOCK
        AssetChooserTab.CRIX -> SearchResultStockTarget.CRIX
    }.name

    private fun RecommendSearchResponse.toItems(tab: AssetChooserTab): List<AssetChooserItem> {
        val stocks = (koreanStockList + foreignStockList).map {
            AssetChooserItem(it.code, it.koreanName, it.securityType, null)
        }
        val unlisted = utcMasterList.map { AssetChooserItem(it.code, it.name, AssetChooserTab.UNLISTED.name, null) }
        val futures = futureList.orEmpty().map { AssetChooserItem(it.code, it.koreanName, AssetChooserTab.FUTURE.name, null) }
        val crix = crixList.map { AssetChooserItem(it.code, it.koreanName, AssetChooserTab.CRIX.name, null) }
        // The ALL tab leaves out unlisted stocks.
        return if (tab == AssetChooserTab.ALL) stocks + futures + crix else stocks + unlisted + futures + crix
    }

    private companion object {
        const val RECENT_LIMIT = 5
        const val INTRO_RESULT_COUNT = 3
        const val PAGE_SIZE = 20
        const val IMPORT_MIME_TYPE = "*/*"
    }
}
