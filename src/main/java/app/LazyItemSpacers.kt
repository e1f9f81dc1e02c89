/*
 * Holds two identical lazy-list item bodies, each drawing a Spacer 10 dp high as a fixed vertical
 * gap between list items.
 */
package app

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

public object LazyItemSpacers {
  public val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(10.dp))
  }

  public val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(10.dp))
  }
}
