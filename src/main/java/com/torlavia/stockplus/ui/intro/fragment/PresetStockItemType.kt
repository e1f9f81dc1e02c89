/*
 * Row kinds of a preset stock list: asset items, group headers and a footer, each tagged with a
 * Type.
 */
package com.torlavia.stockplus.ui.intro.fragment

import o.AssetItem

sealed class PresetStockItemType(val type: Type) {

    data class PresetStockItem(
        val tabKey: String,
        val assetItemItem: AssetItem,
        val groupIndex: Int
    ) : PresetStockItemType(Type.ITEM) {
        /**
         * selected is declared outside the constructor, so equals, hashCode and copy ignore it.
         */
        var selected: Boolean = false
    }

    data class Header(
        val title: String,
        val groupIndex: Int
    ) : PresetStockItemType(Type.HEADER)

    class Footer : PresetStockItemType(Type.FOOTER)

    enum class Type() {
        HEADER, ITEM, FOOTER
    }
}
