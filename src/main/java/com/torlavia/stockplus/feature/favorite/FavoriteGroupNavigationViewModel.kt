/*
 * Backs the favorite-group navigation list. It loads groups of three kinds from
 * FavoriteAssetManager into per-kind lists, then flattens them, together with two top items and
 * one header per kind, into listItems. It also tracks which group is highlighted. reloadGroups
 * fills the lists and then calls rebuildItems, which stamps each group row with its list position;
 * selectGroup relies on those positions to report changed rows through changedIndex. Click
 * callbacks post selection events on EventBus and emit one-shot events for the screen, while
 * syncDirtyGroups writes each dirty kind's current id order back to the repository.
 */
package com.torlavia.stockplus.feature.favorite

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.database.favorite.syncGroups
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.ContextProvider as AppContextHolder
import realtime.EventLogger
import common.FavoriteGroupNavigationGroupItem
import common.FavoriteGroupNavigationHeaderItem
import common.FavoriteGroupNavigationItem
import common.FavoriteGroupNavigationListener
import common.Injected as InjectConstructor
import realtime.SingleLiveEvent
import org.greenrobot.eventbus.EventBus

/**
ViewModel for the favorite group navigation list.
 **/
class FavoriteGroupNavigationViewModel @InjectConstructor constructor() : ViewModel(), FavoriteGroupNavigationListener {

	/**
	 * Flat list for the adapter: the top items, then for each kind a header followed by its groups
	 * when that header is expanded.
	 */
	internal val listItems = MutableLiveData<List<FavoriteGroupNavigationItem>>()
	/**
	 * Carries the list position of a row whose highlight changed; one value is set per changed
	 * row, so observers can redraw just that row.
	 */
	internal val changedIndex = MutableLiveData<Int>()
	internal val groupChanges = MutableLiveData<Triple<PageGroupInterface.Type, Int, Int>>()
	internal val emptyEvent = SingleLiveEvent<Unit>()
	internal val refreshEvent = SingleLiveEvent<Unit>()
	internal val navigationEvent = SingleLiveEvent<Unit>()

	/**
	 * The running reload is kept so that a second reloadGroups call while it is active is ignored.
	 */
	private var refreshJob: Job? = null
	/**
	 * Marks that a kind's group order must be written back; each flag is cleared only from the
	 * repository callback in syncDirtyGroups.
	 */
	internal var normalDirty = false
	internal var securitiesDirty = false
	internal var upbitDirty = false
	/**
	 * Id compared against top item and group ids when items are built, to choose which row starts
	 * highlighted with text style 1.
	 */
	var selectedGroupId: Long? = null

	private val topItems = arrayListOf<FavoriteGroupNavigationTopItem>()
	/**
	 * Header items are created once and reused across reloads, so their isShowing expansion state
	 * survives reloadGroups.
	 */
	private val securitiesHeader = FavoriteGroupNavigationHeaderItem(0, "보유그룹_증권 계좌")
	internal val securitiesGroups = arrayListOf<FavoriteGroupNavigationGroupItem>()
	private val upbitHeader = FavoriteGroupNavigationHeaderItem(0, "보유그룹_디지털 자산")
	internal val upbitGroups = arrayListOf<FavoriteGroupNavigationGroupItem>()
	private val normalHeader = FavoriteGroupNavigationHeaderItem(2, "관심그룹")
	internal val normalGroups = arrayListOf<FavoriteGroupNavigationGroupItem>()


	fun reloadGroups() {
		// Only one reload runs at a time; calls made during the 100 ms wait or the rebuild are
		// dropped, not queued.
		if (refreshJob?.isActive == true) {
			return
		}

		refreshJob = viewModelScope.launch {
			delay(100)

			topItems.clear()
			topItems.add(toTopItem(FavoriteGroupNavigationTopItem.Type.News))
			topItems.add(toTopItem(FavoriteGroupNavigationTopItem.Type.Recent))

			securitiesGroups.clear()
			upbitGroups.clear()

			securitiesGroups.addAll(FavoriteAssetManager.getGroups(PageGroupInterface.Type.SecuritiesHolding).map { group ->
				return@map toGroupItem(group)
			})
			// The header title becomes the group count in brackets, so three securities groups
			// give "(3)".
			securitiesHeader.title = "(${securitiesGroups.size})"
			upbitGroups.addAll(FavoriteAssetManager.getGroups(PageGroupInterface.Type.UpbitHolding).map { group ->
				return@map toGroupItem(group)
			})
			upbitHeader.title = "(${upbitGroups.size})"
			normalGroups.clear()
			normalGroups.addAll(FavoriteAssetManager.getGroups(PageGroupInterface.Type.Normal).map { group ->
				return@map toGroupItem(group)
			})
			normalHeader.title = "(${normalGroups.size})"

			rebuildItems()

		}
	}

	/**
	 * The id is recorded in every case, but rows change only when isSelected is true. All three
	 * lists are scanned, so a row activated under any kind is turned off while the matching row in
	 * whichever kind holds it is turned on.
	 */
	fun selectGroup(groupId: Long, isSelected: Boolean) {
		selectedGroupId = groupId
		if (isSelected) {
			securitiesGroups.forEach { group ->
				if (group.isActivated && group.id != groupId) {
					group.isActivated = false
					group.textStyle = 0
					// The index comes from rebuildItems, so it names the right row only if the
					// list has been rebuilt since positions last changed.
					changedIndex.value = group.index
				}

				if (group.isActivated.not() && group.id == groupId) {
					group.isActivated = true
					group.textStyle = 1
					changedIndex.value = group.index
				}
			}
			upbitGroups.forEach { group ->
				if (group.isActivated && group.id != groupId) {
					group.isActivated = false
					group.textStyle = 0
					changedIndex.value = group.index
				}

				if (group.isActivated.not() && group.id == groupId) {
					group.isActivated = true
					group.textStyle = 1
					changedIndex.value = group.index
				}
			}
			normalGroups.forEach { group ->
				if (group.isActivated && group.id != groupId) {
					group.isActivated = false
					group.textStyle = 0
					changedIndex.value = group.index
				}

				if (group.isActivated.not() && group.id == groupId) {
					group.isActivated = true
					group.textStyle = 1
					changedIndex.value = group.index
				}
			}
		}
	}

	private fun rebuildItems() {
		listItems.value = mutableListOf<FavoriteGroupNavigationItem>().apply {
			addAll(topItems)


			// Holding kinds with no groups get no header at all, unlike the normal header below,
			// which is always added.
			if (securitiesGroups.size > 0) {
				add(securitiesHeader)
				if (securitiesHeader.isShowing) {
					addAll(securitiesGroups)
				}
			}
			if (upbitGroups.size > 0) {
				add(upbitHeader)
				if (upbitHeader.isShowing) {
					addAll(upbitGroups)
				}
			}
			add(normalHeader)
			if (normalHeader.isShowing) {
				addAll(normalGroups)
			}
			// Each group row keeps its position, so a selection change redraws that row.
			forEachIndexed { position, item -> (item as? FavoriteGroupNavigationGroupItem)?.index = position }
		}
	}

	/**
	 * Each dirty kind sends its ids in current list order. The flag stays set until the repository
	 * calls back, so a later call may send the same order again.
	 */
	internal fun syncDirtyGroups() {
		if (securitiesDirty) {

			val favoriteGroups = securitiesGroups.map { groupItem -> groupItem.id }
			FavoriteAssetManager.repository().syncGroups(PageGroupInterface.Type.SecuritiesHolding, favoriteGroups) {
				securitiesDirty = false
			}
		}

		if (upbitDirty) {

			val favoriteGroups = upbitGroups.map { groupItem -> groupItem.id }
			FavoriteAssetManager.repository().syncGroups(PageGroupInterface.Type.UpbitHolding, favoriteGroups) {
				upbitDirty = false
			}
		}

		if (normalDirty) {

			val favoriteGroups = normalGroups.map { groupItem -> groupItem.id }
			FavoriteAssetManager.repository().syncGroups(PageGroupInterface.Type.Normal, favoriteGroups) {
				normalDirty = false
			}
		}
	}

	override fun onCloseClick() {
		// Emits the one-shot navigation event with a null payload; the screen reacts to the event
		// itself.
		navigationEvent.value = null
	}

	override fun onTopItemClick(item: FavoriteGroupNavigationTopItem) {
		// Top items post a fixed negative id in place of a group id, log the click, and then close
		// like a group click.
		when (item.type) {
			FavoriteGroupNavigationTopItem.Type.News -> {
				EventBus.getDefault().post(FavoriteAssetRepositoryManager.FavoriteGroupSelectEvent(-10L))
				EventLogger.logEvent("관심종목_네비게이션", "뉴스/정보 클릭")
			}
			FavoriteGroupNavigationTopItem.Type.Recent -> {
				EventBus.getDefault().post(FavoriteAssetRepositoryManager.FavoriteGroupSelectEvent(-2L))
				EventLogger.logEvent("관심종목_네비게이션", "최근조회 클릭")
			}
			else -> {}
		}
		navigationEvent.value = null
	}

	override fun onHeaderClick(item: FavoriteGroupNavigationHeaderItem) {
		// Toggles expansion and rebuilds, so this header's groups are added to or dropped from
		// listItems.
		item.isShowing = item.isShowing.not()
		rebuildItems()
	}

	override fun onGroupClick(item: FavoriteGroupNavigationGroupItem) {
		EventBus.getDefault().post(FavoriteAssetRepositoryManager.FavoriteGroupSelectEvent(item.id))
		navigationEvent.value = null
	}

	override fun onRefreshClick() {
		refreshEvent.value = null
	}

	private fun toTopItem(type: FavoriteGroupNavigationTopItem.Type): FavoriteGroupNavigationTopItem {
		// The !! throws NullPointerException if no context is available or the drawable cannot be
		// loaded.
		val icon: Drawable = AppContextHolder.getContext()?.let { ContextCompat.getDrawable(it, type.iconResId) }!!
		return FavoriteGroupNavigationTopItem(type, icon, type.title, if (selectedGroupId == type.id) 1 else 0)
	}

	private fun toGroupItem(group: FavoriteGroup): FavoriteGroupNavigationGroupItem {
		// Only the selected id gets activated and text style 1. The realtime badge is visible only
		// for securities holding groups with realtime sync on. A Normal group with 12 assets shows
		// "(12/50)", while a holding group with 7 shows "(7)".
		return FavoriteGroupNavigationGroupItem(group.type, group.id, selectedGroupId == group.id, group.name, if (selectedGroupId == group.id) 1 else 0, if (group.type == PageGroupInterface.Type.SecuritiesHolding && group.isRealtimeSyncEnabled) View.VISIBLE else View.GONE, "(${group.displayName})", if (group.type == PageGroupInterface.Type.Normal) "(${group.favoriteAssetList.size}/50)" else "(${group.favoriteAssetList.size})")
	}
}
