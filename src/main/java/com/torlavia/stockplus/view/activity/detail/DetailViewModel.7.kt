package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout
import com.torlavia.stockplus.util.MarketAlarm
import com.torlavia.stockplus.util.MarketAlarmCrix
import com.torlavia.stockplus.core.model.asset.Asset
import common.AssetRepository
import o.BaseViewModel
import common.CrixMarketData
import common.CrixMarketExtra
import common.DetailEvent
import common.DetailResource
import common.DetailSession
import common.StockAsset
import common.SymbolLookup
import common.TitleFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailViewModel : BaseViewModel() {

    private val repository: AssetRepository
    private val titleFormatter: TitleFormatter
    private val resource: DetailResource
    private val structureHolder: DetailSession
    @JvmField
    val currentAsset: LiveData<Asset>
    @JvmField
    val selectedAsset: MutableLiveData<Asset>
    @JvmField
    val availableAssets: MutableLiveData<ArrayList<Asset>>
    private val uiState: MutableStateFlow<DetailState>
    private var pendingJob: Job? = null
    private var headJob: Job? = null
    private val assetList: MutableList<MarketAlarmCrix>

    @JvmField
    val selectedGroup: LiveData<FavoriteGroup>
    private val viewState: MutableStateFlow<TitleState>
    private val pendingState: MutableStateFlow<PendingState?>
    @JvmField
    val events: Flow<DetailEvent>
    private val dropdownState: MutableStateFlow<DropdownState>

    private suspend fun refreshAssets(selectedGroupId: Long) {
        // Group ids of zero or below load no assets and leave the current list unchanged.
        if (selectedGroupId > 0) {
            val assets = loadGroupAssets(selectedGroupId)
            setAssets(assets)
        }
    }

    fun refreshDropdown() {
        if (hasSelectedAsset()) {
            val currentGroup = selectedGroup.value
            if (currentGroup != null) {
                dropdownState.update { current ->
                    val dropdownItems = FavoriteAssetManager.groupTypes.toList()
                        .let { FavoriteAssetManager.getGroups(it) }
                    // The index is -1 when the current group is no longer among the listed groups.
                    val index = dropdownItems.indexOfFirst { it.id == currentGroup.id }
                    current.copy(dropdownItems = dropdownItems.map { DetailDropdownAssetLayout.Item(it.id, it.title) },
                        selectedIndex = index)
                }
            }
        }

        // The asset part of the dropdown is refreshed even when there is no selected asset or
        // group; an unset list yields an empty list with index -1.
        dropdownState.update { current ->
            val assets = availableAssets.value ?: ArrayList()
            val selectedIdentifier = selectedAsset.value?.code()
            val index = availableAssets.value?.indexOfFirst {
                it.code() == selectedIdentifier
            } ?: -1
            current.copy(assets = assets, selectedAssetIndex = index)
        }
    }

    fun updateUiState(data: RecentStockData) {
        val target = selectedAsset.value ?: return
        val newGoldInfo =
            MarketAlarm.createAlarms(target, data)
        // The state is rebuilt only when the alarm list differs, so equal data produces no new
        // emission.
        if (uiState.value.alarms != newGoldInfo) {
            uiState.update {
                DetailState.create(newGoldInfo, target is CrixMaster)
            }
        }
    }

    fun applyCategories(first: CrixMarketData, second: CrixMarketExtra?) {
        val target = currentAsset.value as? CrixMaster ?: return
        val newGoldInfo = MarketAlarm.createCrixAlarms(target, first, second)
        // assetList always mirrors the latest alarm list, including when it is empty, even though
        // uiState may still hold the previous alarms until the delayed clear runs.
        assetList.clear()
        assetList.addAll(newGoldInfo)
        val categoryList =
            newGoldInfo.map { it.alarm }.toSet().toList()

        // An empty result only schedules a delayed clear when alarms are currently shown; if none
        // are shown, the else branch writes the empty state at once.
        if (categoryList.isEmpty() && uiState.value.alarms.isNotEmpty()) {
            if (pendingJob != null && pendingJob?.isActive == true) return
            // Clears the alarm state after a short delay unless new alarms arrive first.
            pendingJob = viewModelScope.launch {
                // The pending clear is not restarted while one is running, so repeated empty
                // updates within the window do not push the deadline back.
                delay(3000)
                assetList.clear()
                uiState.update { DetailState.create(listOf(), target is CrixMaster) }
            }
        } else {
            // Any non-empty result cancels a scheduled clear, so alarms that arrive within the
            // delay keep the state from being wiped.
            pendingJob?.let {
                if (it.isActive) it.cancel()
            }
            uiState.update { DetailState.create(categoryList, target is CrixMaster) }
        }
    }

    suspend fun openAsset(
        symbol: String?,
        groupId: Long,
    ) {
        val asset = withContext(repository.context) {
            repository.findAsset(symbol)
        }
        // An unknown symbol leaves the group, selection and asset list untouched.
        asset?.let {
            selectGroup(FavoriteAssetManager.findGroup(groupId))
            selectAsset(it)
            refreshAssets(groupId)
        }
    }

    fun formattedTitle(): String? = selectedAsset.value?.let {
        titleFormatter.format(it, viewState.value.displayMode)
    }

    companion object {
        fun checkExchangeKorea(
            model: DetailViewModel,
            asset: Asset,
        ) {
            // Selection is enabled only for Korean-exchange stocks while the formatter label is
            // empty.
            model.setHasSelection(
                asset is StockAsset
                    && ExchangeCountry.KOREA == asset.exchangeCountry()
                    && model.titleFormatter.label().isEmpty(),
            )
        }

        fun startUpdateHead(
            model: DetailViewModel,
            asset: Asset,
        ) {
            // The previous head result is dropped before the old job is cancelled, so stale data
            // is not shown while the new update runs.
            model.pendingState.update { null }
            model.headJob?.cancel()
            // Only one head update runs at a time; a later call replaces the earlier job.
            model.headJob = model.viewModelScope.launch {
                updateHead(target = asset, model = model)
            }
        }

        fun releaseResources(model: DetailViewModel) {
            model.resource.release()
            model.structureHolder.close()
        }

        fun resetAssetState(
            model: DetailViewModel,
            definition: Asset,
        ) {
            model.assetList.clear()
            // Cancelling the pending clear here keeps it from wiping state for the newly selected
            // asset.
            model.pendingJob?.cancel()
            model.pendingJob = null
            model.uiState.update {
                DetailState.create(
                    listOf(),
                    definition is CrixMaster,
                )
            }
        }

        fun setRepresentative(
            model: DetailViewModel,
            asset: Asset,
        ) {
            model.viewModelScope.launch {
                representativeUpdate(target = asset, model = model)
            }
        }

        fun onCrixSelected(model: DetailViewModel, asset: Asset) {
            if (asset is CrixMaster) {
                model.viewModelScope.launch {
                    crixStateUpdate(model)
                }
            }
        }

        /**
         * True when the lookup returns at least one match for the asset code.
         */
        fun hasSymbol(asset: Asset): Boolean = SymbolLookup
            .find(asset.code()).isNotEmpty()
    }
}
