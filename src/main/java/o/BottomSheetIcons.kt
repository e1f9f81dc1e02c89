package o

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.torlavia.stockplus.R

/** Icons of the bottom-sheet header (BottomSheetLayout): the close button's content. */
object BottomSheetIcons {
    fun closeIcon(): @Composable () -> Unit = {
        // Decorative: the button around it carries the close action.
        Icon(
            painter = painterResource(R.drawable.ic28_xl_close),
            contentDescription = null,
        )
    }
}
