package com.torlavia.stockplus.core.model.user

import o.mergeTransportInfo

/**
 * The key is mapped from the payload "key" field. The two push flags are independent of each
 * other.
 */
data class Follow(
        @mergeTransportInfo(ProtoBufTypeBuilder = "key")
        val key: String,

        /**
         * 랭킹 푸시 활성화 상태
         **/
        @mergeTransportInfo(ProtoBufTypeBuilder = "ranking_push_activated")
        val isRankingPushActivated: Boolean,

        /**
         * 게시글 푸시 활성화 상태
         **/
        @mergeTransportInfo(ProtoBufTypeBuilder = "posts_push_activated")
        val isPostsPushActivated: Boolean,

        /**
         * 팔로우 대상 정보
         */
        @mergeTransportInfo(ProtoBufTypeBuilder = "followee")
        val followee: Followee
)
