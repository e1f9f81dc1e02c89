/*
 * Exposes the view model's current-time use case as a suspending call.
 */
package com.torlavia.stockplus.ui.community.league

suspend fun LeagueViewModel.loadCurrentTime() = getCurrentTimeUseCase()
