package com.torlavia.stockplus.ui.asset.chooser

/**
 * The asset chooser's tabs, each searching one kind of asset (the search target is picked in
 * fetchStocks); title is the tab's label.
 */
enum class AssetChooserTab(val title: String) {
    ALL("전체"),
    KOR_STOCK("국내주식"),
    OVERSEAS("해외주식"),
    FUTURE("선물"),
    UNLISTED("비상장"),
    CRIX("가상자산"),
    ;

    /** The tab's label, under the name the tab strip's name provider uses. */
    val tabName: String get() = title
}
