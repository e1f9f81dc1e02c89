/*
 * Holds a shared lazy-list item that shows a progress indicator while content loads, sized and
 * placed by a fixed chain of modifiers.
 */
package app

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object CommunityNotificationSettingItems {
    /**
     * Padding goes on first, so the 160dp height sits 4dp below the item top. wrapContentSize then
     * lets the indicator keep its own size, centred in that full-width box.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        ProgressIndicator(
            modifier = Modifier
                .padding(top = 4.dp)
                .height(160.dp)
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center)
        )
    }
}
