package o

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The fixed items of the history list, built once. */
object HistoryListSingletons {
    private val footer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
    }

    /** The last item of the list: the space under the last row. */
    fun footerContent(): @Composable LazyItemScope.() -> Unit = footer
}
