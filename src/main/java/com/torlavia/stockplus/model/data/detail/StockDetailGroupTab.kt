/*
 * Maps each detail tab type to a title string and holds one tab group: its type, a mutable name, a
 * dot flag and its child tabs, all exposed through TabInterface.
 */
package com.torlavia.stockplus.model.data.detail

/**
 * A null receiver, or any type not matched below, falls through to else and yields an empty title.
 */
fun DetailTabType?.tabTitle(): String {
    return when (this) {
        DetailTabType.QUOTE -> {
            "시세탭"
        }
        DetailTabType.NEWS -> {
            "뉴스탭"
        }
        DetailTabType.PROFIT -> {
            "수익/노트탭"
        }
        DetailTabType.COMMUNITY -> {
            "토론탭"
        }
        DetailTabType.INFORMATION -> {
            "종목정보탭"
        }
        else -> {
            ""
        }
    }
}

data class StockDetailGroupTab(
    val type: DetailTabType,
    var _name: String,
    var _isDot: Boolean = false,
    var childTabList: MutableList<StockDetailChildTab<*>> = arrayListOf()
) : TabInterface {
    override fun getName(): String = _name

    override fun isDot(): Boolean = _isDot

    /**
     * Writes the field that isDot() reads, and because it is a constructor property of a data
     * class, it also changes equals and hashCode.
     */
    fun setDot(value: Boolean) {
        _isDot = value
    }
}
