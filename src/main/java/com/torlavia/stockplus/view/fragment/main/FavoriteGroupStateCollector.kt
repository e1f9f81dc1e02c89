/*
 * Reacts only to GroupSelected states and ignores null and all others. It moves the pager to the
 * group's page, and while a preview mode is set it applies any preview code to that group and then
 * ends the preview.
 */
package com.torlavia.stockplus.view.fragment.main

import androidx.core.view.ViewCompat

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteGroupStateCollector(
    private val fragment: FavoriteGroupFragment
) : FlowCollector<FavoriteGroupViewModel.UiState?> {
    
    override suspend fun emit(value: FavoriteGroupViewModel.UiState?) {
        if (value is FavoriteGroupViewModel.UiState.GroupSelected) {
            // With no groups loaded, the pager is not moved.
            if (fragment.favoriteGroups.isNotEmpty()) {
                val index = fragment.indexOfGroup(value.groupId)
                // Smooth scrolling only when requested and the pager is attached
                fragment.binding.viewPager.setCurrentItem(index, value.smoothScroll && ViewCompat.isAttachedToWindow(fragment.binding.viewPager))
            }
            if (fragment.previewMode != null) {
                val previewCode = fragment.previewCode
                if (previewCode != null) {
                    fragment.applyPreviewCode(previewCode, value.groupId)
                }
                // Runs even when previewCode is null.
                fragment.finishPreview()
            }
        }
    }
    
}
