/*
 * Builds the ordered list of pages for a favorites group pager and tracks which group is selected,
 * exposing both to the screen as flows. Groups are rebuilt from the repository when it reports
 * Ready. Otherwise a sync is requested, and the next FavoriteGroupUpdatedSuccessEvent rebuilds the
 * groups because the list is still empty. The selected id lives in three places kept in step: the
 * field, the SavedStateHandle key "favorite_group" and the preference. Each selection change emits
 * a Focus event so the pager moves to that group. Notice banners load separately into Compose
 * state, and the instance is registered with EventBus from construction until onCleared.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.notice.NoticeBanner
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.AddNewFavoriteGroup
import com.torlavia.stockplus.model.data.favorite.EmptyHoldingGroup
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.favorite.FavoriteNewsGroup
import com.torlavia.stockplus.model.data.favorite.FavoriteRecentSearchGroup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.AssetInfoProvider
import o.SettingPreferences as FavoriteGroupPreference
import app.NoticeBannerDataSource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class FavoriteGroupViewModel @Inject constructor(
    private val favoriteAssetRepository: FavoriteAssetRepository,
    private val assetInfoProvider: AssetInfoProvider,
    private val realtimeDataSource: NoticeBannerDataSource,
    private val favoriteGroupPreference: FavoriteGroupPreference,
    private val savedStateHandle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * updatedAt stamps every rebuild with the current time, so two rebuilds with equal group lists
     * still differ and the StateFlow, which skips equal values, emits both.
     */
    data class FavoriteGroupState(
        val groups: List<FavoriteGroup> = emptyList(),
        val updatedAt: Long = System.currentTimeMillis(),
    )

    data class BannerState(
        val banners: List<NoticeBanner> = emptyList(),
        val hasBanners: Boolean = false
    )

    sealed interface FocusEvent {
        /**
         * Asks the pager to move to the group with this id; smoothScroll chooses an animated move
         * over a jump.
         */
        data class Focus(
            val id: Long,
            val smoothScroll: Boolean,
        ) : FocusEvent
    }

    /** What the group screen is asked to do: open or close the group sheet, open an asset's profit tab. */
    sealed interface UiEvent

    object ShowBottomSheetEvent : UiEvent

    object DismissBottomSheetEvent : UiEvent

    data class OnPanelEvent(val code: String, val groupId: Long) : UiEvent

    private val _groupState = MutableStateFlow(FavoriteGroupState())
    val groupState = _groupState.asStateFlow()

    /** The groups of the current state, in pager order. */
    val favoriteGroups: Flow<List<FavoriteGroup>> = groupState.map { it.groups }

    private val _onEvent = MutableSharedFlow<UiEvent>()
    val onEvent = _onEvent.asSharedFlow()

    /**
     * With no replay or buffer, a focus event emitted while nothing collects is dropped, and with
     * collectors the emitting coroutine waits until each has received it.
     */
    private val _focusEvents = MutableSharedFlow<FocusEvent>()
    val focusEvents = _focusEvents.asSharedFlow()

    val bannerState = mutableStateOf(BannerState())

    /**
     * Saved state is read first, so a recreated screen returns to its own last group before
     * falling back to the preference.
     */
    private var favoriteGroupId = savedStateHandle.get<Long>("favorite_group") ?: favoriteGroupPreference.getFavoriteStockLastViewPageGroupId()

    /** The group the screen shows (saved state, then the last viewed group). */
    val selectedGroupId: Long
        get() = favoriteGroupId

    /**
     * Defaults to true. Only updateGroups and selectGroup read it; the two EventBus move and
     * select handlers always pass false.
     */
    private var smoothScroll: Boolean = savedStateHandle["smooth_scroll"] ?: true

    init {
        // Paired with the unregister in onCleared; without it EventBus would keep delivering
        // events to a cleared ViewModel.
        EventBus.getDefault().register(this)

        // Check current state and update accordingly
        if (favoriteAssetRepository.state() == FavoriteAssetRepository.State.Ready) {
            // The first build focuses the selected group, so the pager opens on it.
            updateGroups(true)
        } else {
            // Request favorites
            favoriteAssetRepository.syncFavorites(false)
        }
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * Page order is news, recent search, holdings or a placeholder, normal groups, then the add
     * entry. For example, with no holding groups, import disabled and two Normal groups, the list
     * has five pages: news, recent, normal1, normal2, add.
     */
    private fun updateGroups(emitToFocus: Boolean) {
        val groups = mutableListOf<FavoriteGroup>()

        // 고정 그룹 : 공지사항, 최근 본 종목
        groups.add(FavoriteNewsGroup())
        groups.add(FavoriteRecentSearchGroup.INSTANCE)

        val group = favoriteAssetRepository.groupsByType()

        // Securities holdings come before Upbit holdings; a type missing from the map adds
        // nothing.
        val holdingGroups = mutableListOf<FavoriteGroup>().apply {
            group[PageGroupInterface.Type.SecuritiesHolding]?.let { addAll(it) }
            group[PageGroupInterface.Type.UpbitHolding]?.let { addAll(it) }
        }
        if (holdingGroups.isNotEmpty()) {
            groups.addAll(holdingGroups)
        } else {
            // 보유그룹이 없는 경우 동장
            if (favoriteGroupPreference.isImportHoldingGroupEnable()) {
                groups.add(EmptyHoldingGroup())
            }
        }

        // 그외 그룹
        group[PageGroupInterface.Type.Normal]?.let { groups.addAll(it) }

        // 그룹 추가 그룹
        groups.add(AddNewFavoriteGroup())

        // The previous state is ignored; the whole list is replaced.
        _groupState.update {
            FavoriteGroupState(
                groups = groups,
                updatedAt = System.currentTimeMillis()
            )
        }

        if (emitToFocus) {
            viewModelScope.launch {
                _focusEvents.emit(FocusEvent.Focus(favoriteGroupId, smoothScroll))
            }
        }
    }

    /** Rebuilds the groups when the repository is ready, otherwise asks it to sync them. */
    fun refresh() {
        if (favoriteAssetRepository.state() == FavoriteAssetRepository.State.Ready) {
            // Passes false so a refresh keeps the pager on its current page instead of refocusing.
            updateGroups(false)
        } else {
            favoriteAssetRepository.syncFavorites(false)
        }
    }

    /** Makes groupId the selected group (saved state and preference) and focuses it. */
    fun selectGroup(groupId: Long) {
        // The field, saved state and preference are written together so a later rebuild, a
        // recreation or a new launch all focus the same group.
        favoriteGroupId = groupId
        savedStateHandle["favorite_group"] = groupId
        favoriteGroupPreference.setFavoriteStockLastViewPageGroupId(groupId)
        viewModelScope.launch {
            _focusEvents.emit(FocusEvent.Focus(groupId, smoothScroll))
        }
    }

    fun refreshNoticeBanners() {
        viewModelScope.launch {
            // A failed fetch becomes null here and ends as an empty list, which hides the banners
            // rather than keeping old ones.
            val banners = runCatching {
                realtimeDataSource.fetchNoticeBanners()
            }
                .getOrNull()
                ?.data
                ?.bannerList
                ?: emptyList()

            if (banners.isNotEmpty()) {
                bannerState.value = BannerState(
                    banners = banners,
                    hasBanners = true
                )
            } else {
                bannerState.value = BannerState(
                    banners = emptyList(),
                    hasBanners = false
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        // A null groupId keeps the current selection.
        event.groupId?.let {
            favoriteGroupId = it
            savedStateHandle["favorite_group"] = it
            favoriteGroupPreference.setFavoriteStockLastViewPageGroupId(it)
        }
        // Groups are rebuilt only when asked or not yet built. A new groupId without a rebuild is
        // stored but emits no Focus event.
        if (event.refreshAll || groupState.value.groups.isEmpty()) {
            updateGroups(event.emitFocus)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteGroupPageMoveEvent) {
        val groupId = event.groupId
        // The writes happen inside viewModelScope, whose dispatcher is the main thread, so they
        // stay on main.
        viewModelScope.launch {
            favoriteGroupId = groupId
            savedStateHandle["favorite_group"] = groupId
            favoriteGroupPreference.setFavoriteStockLastViewPageGroupId(groupId)

            _focusEvents.emit(FocusEvent.Focus(groupId, false))
        }
    }

    /**
     * Default thread mode runs this on the posting thread, but the state writes inside launch
     * still run on viewModelScope's main dispatcher.
     */
    @Subscribe
    fun onEvent(event: FavoriteAssetRepositoryManager.FavoriteGroupSelectEvent) {
        val groupId = event.groupId
        viewModelScope.launch {
            favoriteGroupId = groupId
            savedStateHandle["favorite_group"] = groupId
            favoriteGroupPreference.setFavoriteStockLastViewPageGroupId(groupId)
            _focusEvents.emit(FocusEvent.Focus(groupId, false))
        }
    }
}
