/*
 * Holds a composable lambda with a ColumnScope receiver that draws a full-width box, 50 dp tall,
 * holding a fixed footer text label.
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
 * Half the height of the content lambda's box.
 */
public val BottomSheetFooterLambda: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(50.dp)) {
        Text(text = "바텀시트 footer")
    }
}
