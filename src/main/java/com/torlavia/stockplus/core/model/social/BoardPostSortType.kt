/*
 * Post sort orders whose Gson names and value strings match the constant names.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

/**
 * 게시물 정렬 타입
 */
enum class BoardPostSortType(val value: String) {
    @SerializedName("RECENT")
    RECENT("RECENT"),

    @SerializedName("RANK_DESC")
    RANK_DESC("RANK_DESC"),
}
