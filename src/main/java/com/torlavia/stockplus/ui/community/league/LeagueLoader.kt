package com.torlavia.stockplus.ui.community.league

import com.torlavia.stockplus.core.model.league.LeagueTypeResponse
import com.torlavia.stockplus.ui.community.league.type.FilterType

import common.ApiExecutor
import o.ApiResult

// 요청이 실패하면 null 반환
internal suspend fun LeagueViewModel.loadLeague(
    industryId: String,
    leagueType: Long?,
    filterType: FilterType
): LeagueTypeResponse? = when (
    val resp = ApiExecutor.execute { service.getLeague(industryId, leagueType, filterType.filter) }
) {
    is ApiResult.Success -> resp.response.data
    is ApiResult.Failure, is ApiResult.Error -> null
}
