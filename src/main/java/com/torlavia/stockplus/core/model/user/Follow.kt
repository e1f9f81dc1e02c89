package com.torlavia.stockplus.core.model.user

import com.google.gson.annotations.SerializedName

/**
 * The key is mapped from the payload "key" field. The two push flags are independent of each
 * other.
 */
data class Follow(
        @SerializedName("key")
        val key: String,

        /**
         * 랭킹 푸시 활성화 상태
         **/
        @SerializedName("ranking_push_activated")
        val isRankingPushActivated: Boolean,

        /**
         * 게시글 푸시 활성화 상태
         **/
        @SerializedName("posts_push_activated")
        val isPostsPushActivated: Boolean,

        /**
         * 팔로우 대상 정보
         */
        @SerializedName("followee")
        val followee: Followee
)
