/*
 * Holds a composable lambda with a ColumnScope receiver that draws a full-width box, 100 dp tall,
 * holding a fixed text label.
 */
package o

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because of the ColumnScope receiver, it can only be invoked from inside a column layout.
 */
public val BottomSheetContentLambda: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(100.dp)) {
        Text(text = "바텀시트 컨텐츠")
    }
}
