/*
 * Function-typed callback that forwards each tapped menu entry to the fragment's onMenuClick.
 */
package com.torlavia.stockplus.ui.main.more

internal class MoreMenuClick(private val fragment: MoreFragment) : (MoreMenu) -> Unit {

    override fun invoke(menu: MoreMenu) = fragment.onMenuClick(menu)
}
