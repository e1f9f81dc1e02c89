package com.torlavia.stockplus.ui.community.league

/**
 * Thin wrapper that returns fetchUser's result unchanged.
 */
suspend fun LeagueViewModel.loadUser() = fetchUser()
