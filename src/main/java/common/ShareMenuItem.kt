package common

import androidx.compose.runtime.Composable
import com.torlavia.stockplus.ui.news.ShareMenuType
import o.ShareMenu

/** One share target of the share sheet ([menu]'s icon and title); a tap hands [menu] to [onClick]. */
@Composable
fun ShareMenuItem(menu: ShareMenuType, onClick: (ShareMenuType) -> Unit = {}) {
    ShareMenu(shareMenuType = menu, onClick = onClick)
}
