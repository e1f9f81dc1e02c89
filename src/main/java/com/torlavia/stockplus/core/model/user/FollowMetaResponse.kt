package com.torlavia.stockplus.core.model.user

import com.google.gson.annotations.SerializedName

/**
 * Each limit is a maximum and userRankingPushActivatedCount is the current usage. Comparing count
 * with limit shows whether another ranking push can be enabled.
 */
data class FollowMetaResponse(@SerializedName("data") val data: Data) {
    /**
     * 팔로우 설정에 사용하는 수치 응답
     */
    data class Data(
            /**
             * 게시글 푸시를 활성화할 수 있는 최대 해시태그 수
             */
            @SerializedName("hashtag_posts_push_activated_limit")
            val hashtagPostsPushActivatedLimit: Int,

            /**
             * 게시글 푸시를 활성화할 수 있는 최대 유저수
             */
            @SerializedName("user_posts_push_activated_limit")
            val userPostsPushActivatedLimit: Int,

            /**
             * 랭킹 푸시를 설정한 유저수
             */
            @SerializedName("user_ranking_push_activated_count")
            val userRankingPushActivatedCount: Int,

            /**
             * 랭킹 푸시를 설정할 수 있는 최대 유저수
             */
            @SerializedName("user_ranking_push_activated_limit")
            val userRankingPushActivatedLimit: Int)
}
