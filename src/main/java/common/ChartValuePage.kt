/*
 * Holds one page of chart values under the JSON keys list, lastKey and tickCount; tickCount is 0
 * when not passed, and toString prints all three values.
 */
package common

import fcl.garnetec.ValueInfo
import o.JsonKey

data class ChartValuePage(
    @field:JsonKey("list")
    val list: List<ValueInfo>?,
    @field:JsonKey("lastKey")
    val lastKey: String?,
    @field:JsonKey("tickCount")
    val tickCount: Int = 0,
) {
    override fun toString(): String {
        return "onStartInput(ProtoBufTypeBuilder=" + list +
                ", BuiltInFictitiousFunctionClassFactory=" + lastKey +
                ", findIgnoreUnknownProperties=" + tickCount +
                ")"
    }
}
