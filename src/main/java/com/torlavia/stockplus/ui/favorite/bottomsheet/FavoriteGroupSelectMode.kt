/*
 * Four favorite-group selection modes, plain constants with no attached data.
 */
package com.torlavia.stockplus.ui.favorite.bottomsheet

enum class FavoriteGroupSelectMode {
    Pick,
    Modify,
    Add,
    AddTopic
}
