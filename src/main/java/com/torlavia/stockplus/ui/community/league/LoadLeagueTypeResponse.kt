/*
 * Fetches league user response state for a league's type and current filterType.
 */
package com.torlavia.stockplus.ui.community.league

import com.torlavia.stockplus.core.model.league.League

suspend fun LeagueViewModel.loadLeagueTypeResponse(league: League) =
    getLeagueUserResponseState(league.leagueType, filterType)
