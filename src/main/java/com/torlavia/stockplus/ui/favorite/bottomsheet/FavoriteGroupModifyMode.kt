/*
 * Favorite-group modify modes, each carrying a Korean display name.
 */
package com.torlavia.stockplus.ui.favorite.bottomsheet

enum class FavoriteGroupModifyMode(val displayName: String) {
    Move("이동"),
    Copy("복사"),
    Add("추가"),
    ;
}
