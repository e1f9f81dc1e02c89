/*
 * Each toolbar state is copied onto the toolbar buttons: favorite selection, notification
 * visibility and notification selection.
 */
package com.torlavia.stockplus.view.activity.detail

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class ToolbarStateCollector(
    private val activity: DetailActivity,
) : FlowCollector<DetailViewModel.ToolbarState> {
    override suspend fun emit(value: DetailViewModel.ToolbarState) {
        activity.binding
            .favoriteButton
            .isSelected = value.isFavorite

        activity.binding
            .notificationButton
            .run {
                // GONE rather than INVISIBLE frees the button's space; its selected state is still
                // updated while it is hidden.
                visibility = if (value.isNotificationVisible) View.VISIBLE else View.GONE

                isSelected = value.isNotificationEnabled
            }
    }
}
