/*
 * Suspending extension returning whatever the view model's getLeagueParameter produces.
 */
package com.torlavia.stockplus.ui.community.league

suspend fun LeagueViewModel.loadLeagueParameter() =
    getLeagueParameter.invoke()
