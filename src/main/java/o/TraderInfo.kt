package o

data class TraderInfo(
    @field:JsonKey("traderNo") var traderNo : Int,
    @field:JsonKey("traderName") var traderName : String,
    @field:JsonKey("isForeign") var isForeign : Boolean
) {
    /** The trader screen's title: the trader's name. */
    val title: String get() = traderName
}
