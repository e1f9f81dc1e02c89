package model

import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import o.JsonKey

data class ThemeListResponse(
    @field:JsonKey(value= "themes")
    @JvmField
    var themes: List<ThemeEntity>,

    @field:JsonKey(value= "next_cursor")
    @JvmField
    var nextCursor: String?,

    @field:JsonKey(value= "calculated_at")
    @JvmField
    var calculatedAt: Long,

    ) {
    override fun toString(): String =
        "getErrorCodeokhttp(isCompatVectorFromResourcesEnabled=$themes, BuiltInFictitiousFunctionClassFactory=$nextCursor, findIgnoreUnknownProperties=$calculatedAt)"

    /** The time the list was calculated (epoch milliseconds), as the theme sheet reads it. */
    val updateTime: Long get() = calculatedAt
}
