/*
 * Shows the modifier in layout inspection as fadingEdgeEnd, rebuilding the Color from its packed
 * ULong and the Dp from its float.
 */
package o

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

internal class FadingEdgeInspector(
    private val color: ULong,
    private val width: Float
) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        info.name = "fadingEdgeEnd"
        info.properties["color"] = Color(color)
        info.properties["width"] = Dp(width)
    }
}
