/*
 * Lays items out as rows of fixed-height cells sized to the screen width, passing each item to the
 * given content. The column count is checked against the screen, the leftover width is split
 * evenly into cell widths, and items are grouped into rows of that many.
 */
package o

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun <T> NestedScrollGrid(
  items: List<T>,
  columns: Int = 4,
  padding: Dp = 13.dp,
  itemWidth: Dp = 77.5.dp,
  itemHeight: Dp = 92.dp,
  spacing: Dp = 8.dp,
  content: @Composable (T) -> Unit
) {
  val config = LocalConfiguration.current
  val screenWidth = config.screenWidthDp.dp
  // Drop one column when the requested columns do not fit on screen
  val needed = padding * 2 + itemWidth * columns
  // The check counts only padding and item widths, not spacing, and drops at most one column: at
  // 320dp, 26 + 310 = 336 exceeds it, giving 3.
  val fitColumns = if (needed > screenWidth) columns - 1 else columns
  // On a 360dp screen with defaults: (360 - 26 - 24) / 4 = 77.5dp per cell.
  val cellWidth = (screenWidth - padding * 2 - spacing * (fitColumns - 1)) / fitColumns
  // The last row holds the remainder when items don't divide evenly, and an empty list yields no
  // rows.
  val rows = items.chunked(fitColumns)
  Column(Modifier.fillMaxWidth().padding(horizontal = padding), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
    rows.forEach { row ->
      Row(modifier = Modifier.wrapContentWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        row.forEach { item ->
          Box(modifier = Modifier.width(cellWidth)
            .height(itemHeight)) {
            content(item)
          }
        }
      }
    }
  }
}
