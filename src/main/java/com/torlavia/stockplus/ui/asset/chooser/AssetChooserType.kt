/*
 * Chooser modes with a title; only REGARD_ASSET allows picking several.
 */
package com.torlavia.stockplus.ui.asset.chooser

enum class AssetChooserType(val title: String, val multiSelect: Boolean = false) {
    ATTACH_CHART("차트 종목 선택"),
    REGARD_ASSET("관심종목 추가", true)
}
