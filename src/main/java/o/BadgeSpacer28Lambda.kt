/*
 * A lazy-list item that draws nothing but 28 dp of vertical blank space.
 */
package o

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object BadgeSpacer28Lambda : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The scope is ignored; only the fixed height matters.
        Spacer(Modifier.height(28.dp))
    }
}
