/*
 * Holds one widget's configuration keyed by an integer id, built empty, from a favorite group, or
 * from JSON. toJSONObject writes the fields that the JSON constructor reads back, so the two must
 * use the same keys.
 */
package com.torlavia.stockplus.model.data.appwidget

import com.torlavia.stockplus.core.model.UiMode
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import common.FavoriteAsset
import org.json.JSONObject

class StockPlusAppWidgetSetting {
    var id: Int
    var favoriteGroupId: Long
    var name: String
    var uiMode: UiMode = UiMode.DARK
    var favoriteAssetList = arrayListOf<FavoriteAsset>()
    var useLargeFontSize = false
    var backgroundAlpha = 0

    constructor(id: Int) {
        this.id = id
        // With no group, the setting keeps -1L as its group id and an empty name until the caller
        // assigns them.
        this.favoriteGroupId = -1L
        this.name = ""
    }

    constructor(id: Int, favoriteGroup: FavoriteGroup) {
        this.id = id
        this.favoriteGroupId = favoriteGroup.id
        this.name = favoriteGroup.name
        // Copies the group's entries into this setting's own list, so adding or removing items
        // later does not change the group's list.
        favoriteAssetList.addAll(favoriteGroup.favoriteAssetList)
    }

    constructor(id: Int, group: JSONObject) {
        this.id = id
        // A missing favorite_stock_group_id, name, use_large_font_size or background_alpha makes
        // these getters throw JSONException; only ui_mode is guarded.
        favoriteGroupId = group.getLong("favorite_stock_group_id")
        name = group.getString("name")
        // A missing key or an unknown enum name both fall back to DARK.
        uiMode = runCatching { UiMode.valueOf(group.getString("ui_mode")) }.getOrNull() ?: UiMode.DARK
        useLargeFontSize = group.getBoolean("use_large_font_size")
        backgroundAlpha = group.getInt("background_alpha")
    }

    /**
     * Returns a String and leaves out id and favoriteAssetList, so reading it back needs the id
     * passed in and gives an empty asset list.
     */
    fun toJSONObject(): String = JSONObject().apply {
        put("favorite_stock_group_id", favoriteGroupId)
        put("name", name)
        put("ui_mode", uiMode.name)
        put("use_large_font_size", useLargeFontSize)
        put("background_alpha", backgroundAlpha)
    }.toString()
}
