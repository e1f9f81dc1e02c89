/*
 * Click handler that passes the captured entry's menu to the menu-click callback.
 */
package o

import com.torlavia.stockplus.ui.main.more.MoreMenu

internal class MenuClickLambda(
    private val onMenuClick: (MoreMenu) -> Unit,
    private val entry: MoreMenuEntry
) : () -> Unit {
    override fun invoke() {
        onMenuClick.invoke(entry.menu)
    }
}
