/*
 * Routes dispatcher actions: view actions go to handleViewAction with their intent and prior
 * state, and all other actions are ignored.
 */
package com.torlavia.stockplus.ui.user.viewmodel

import realtime.ActionDispatcher

internal suspend fun UserDashboardViewModel.handleDashboardAction(
    action: ActionDispatcher.Action,
) {
    when (action) {
        is ActionDispatcher.Action.ViewAction -> handleViewAction(
            intent = action.intent,
            previousState = action.previousState,
        )
        else -> Unit
    }
}
