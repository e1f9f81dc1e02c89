/*
 * Names two reload targets, each carrying a title string fixed at declaration.
 */
package com.torlavia.stockplus.ui.cs

enum class ReloadType(val title: String) {
    FAVORITE_ASSETS(""),
    ASSETS(""),
}
