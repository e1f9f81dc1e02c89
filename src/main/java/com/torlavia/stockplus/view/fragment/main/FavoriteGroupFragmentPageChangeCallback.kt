/*
 * Reacts to the group pager. Selecting a page records that group as chosen in the view model, the
 * saved state and a store, refreshes the fragment and clears the dragging flag. The first time a
 * News group is shown, the fragment prompts for notification permission if it is missing. Starting
 * a drag sets the flag back to true.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.permission.AppPermission

class FavoriteGroupFragmentPageChangeCallback(
    private val fragment: FavoriteGroupFragment,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // If position is past the list, group is null. The stored selection then keeps its old id,
        // but currentGroup still becomes null.
        val group = fragment.favoriteGroups.getOrNull(position)
        if (group != null) {
            with(fragment.viewModel) {
                selectedGroupId = group.id
                stateHandle["favorite_group"] = group.id
                selectedGroupStore.save(group.id)
            }
        }
        fragment.currentGroup = group
        fragment.refreshGroup()
        fragment.setPagerDragging(false)

        // 관심종목 > 상위 탭 : 현재 그룹이 News 인 경우, 이미 안내했으면 무시.
        when (fragment.currentGroup?.type) {
            PageGroupInterface.Type.News -> {
                if (fragment.globalPref.isNewsNoticeShown()) {
                    return
                }
                fragment.globalPref.markNewsNoticeShown()
                if (!fragment.hasPermission.check(AppPermission.Runtime.Notification)) {
                    fragment.showNotificationPermissionPrompt()
                }
            }
            else -> Unit
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> fragment.setPagerDragging(true)
        }
    }
}
