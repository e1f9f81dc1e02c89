package com.torlavia.stockplus.core.model.plusfriends

import com.torlavia.stockplus.core.model.response.BaseResponse
import o.JsonKey

/**
 * 플러스 친구 구독 해제 API 응답 정보
 */
data class PlusFriendsUnfollowResponse(
    @JvmField @JsonKey(value = "data")      var data: List<String> = emptyList()) : BaseResponse()
