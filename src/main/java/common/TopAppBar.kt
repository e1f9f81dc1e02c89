package common

import androidx.compose.material.AppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import o.TopBar

/**
 * The top bar under the argument names the memo list uses: the back button (shown when
 * [isBackButtonVisible]) calls [onBackButtonClick], a long press [onBackButtonLongClick].
 */
@Composable
fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    isBackButtonVisible: Boolean = true,
    onBackButtonClick: () -> Unit = {},
    onBackButtonLongClick: (() -> Unit)? = null,
) = TopBar(
    title = title,
    modifier = modifier,
    elevation = elevation,
    onBackClick = if (isBackButtonVisible) onBackButtonClick else null,
    onActionClick = if (isBackButtonVisible) onBackButtonLongClick else null,
)
