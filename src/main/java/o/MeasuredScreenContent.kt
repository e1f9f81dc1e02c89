/*
 * Shows a screen's body in a box centered at the bottom of a full-width column, and passes the
 * box's measured size to a listener built from the same screen object.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

internal class MeasuredScreenContent(
    private val screen: MeasuredScreen,
) {

    // A weighted spacer pushes the measured box to the bottom of the full-width column.
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.weight(1f))
            // onSizeChanged calls the listener after layout: first when the box is measured, then
            // each time its size changes.
            ContentBox.show(
                Modifier.onSizeChanged(MeasuredScreenSizeListener(screen)),
            ) {
                MeasuredScreenBody(screen)
            }
        }
    }
}
