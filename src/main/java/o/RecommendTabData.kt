/*
 * Gson-mapped recommendation payload: the visible tabs plus a private list of codes that only this
 * class can read.
 */
package o

import com.google.gson.annotations.SerializedName

data class RecommendTabData(
    @field:SerializedName("recommend_tabs")
    val recommendTabs: List<RecommendTab>,
    @field:SerializedName("codes_to_add_when_skipped")
    private val codesToAddWhenSkipped: List<String>
)
