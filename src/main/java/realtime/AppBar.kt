package realtime

import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.torlavia.stockplus.R
import o.TopBar

/**
 * The top bar of the realtime screens: the title with a back button, or, with [useCloseIcon], a
 * close button at the end instead. Either button calls [onLeftClick]; a long press on the back
 * button calls [onBackCallback].
 */
@Composable
fun AppBar(
    title: String,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    useCloseIcon: Boolean = false,
    onLeftClick: () -> Unit,
    onBackCallback: (() -> Unit)? = null,
) {
    if (useCloseIcon) {
        TopBar(
            title = title,
            elevation = elevation,
            actions = {
                IconButton(onClick = onLeftClick) {
                    Icon(painter = painterResource(R.drawable.ic28_xl_close), contentDescription = null)
                }
            },
        )
    } else {
        TopBar(
            title = title,
            elevation = elevation,
            onBackClick = onLeftClick,
            onActionClick = onBackCallback,
        )
    }
}
