/*
 * Models a JSON search response for learning content: an optional lastKey string plus a list of
 * SearchLearn entries. Each entry's property is annotated with a JsonField name equal to its own
 * name, and its nullable LearnType pairs a display label with a drawable icon.
 */
package com.torlavia.stockplus.network.entities.search

import com.torlavia.stockplus.R
import o.JsonField

data class SearchLearnsResponse(
    @field:JsonField(name = "lastKey") val lastKey: String?,
    @field:JsonField(name = "learns") val learns: List<SearchLearn>
) {
    /**
     * One learning item. url, scheme and thumbnailUrl are nullable, so a consumer must handle
     * items that have none of them, and createdAt is held both as text and as a Long timestamp.
     */
    data class SearchLearn(
        @field:JsonField(name = "id") val id: Long,
        @field:JsonField(name = "learnType") val learnType: LearnType?,
        @field:JsonField(name = "learnTypeName") val learnTypeName: String,
        @field:JsonField(name = "name") val name: String,
        @field:JsonField(name = "shortCodes") val shortCodes: List<String>,
        @field:JsonField(name = "title") val title: String,
        @field:JsonField(name = "body") val body: String,
        @field:JsonField(name = "url") val url: String?,
        @field:JsonField(name = "scheme") val scheme: String?,
        @field:JsonField(name = "thumbnailUrl") val thumbnailUrl: String?,
        @field:JsonField(name = "createdAt") val createdAt: String,
        @field:JsonField(name = "createdAtTimeStamp") val createdAtTimeStamp: Long
    )

    enum class LearnType(val displayName: String, val iconResId: Int) {
        /**
         * UNKNOWN has an empty display name, so anything that shows displayName gets a blank label
         * for it.
         */
        UNKNOWN("", R.drawable.img_learn),
        TERM_WEEK("금주의 용어", R.drawable.img_term),
        HOT_REPORT("핫리포트", R.drawable.img_hot),
        UTC_TREND("비상장 트렌드뷰", R.drawable.img_trend),
        COMMUNITY_VOTE("개미의 선택", R.drawable.img_choice),
        MARKET_TREND("마켓 트렌드", R.drawable.img_market),
        COMMUNITY_HOT("개미의 핫글", R.drawable.img_hotarticle),
        PLUS_TIP("플러스TIP", R.drawable.img_plustip),
        LIVE("증권플러스 Live", R.drawable.img_stocklive),
        WEEKLY("주간 개미", R.drawable.img_community),
        WEEKLY_PREVIEW("위클리프리뷰", R.drawable.img_weekly)
    }
}
