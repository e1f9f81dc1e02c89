/*
 * Holds a lazy-list item lambda that shows CircularLoading across the full width, centered
 * horizontally with 10 dp vertical padding, passing true as its second argument.
 */
package o

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ClusteringNewsComposables {
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        CircularLoading(
            Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .padding(vertical = 10.dp),
            true
        )
    }
}
