/*
 * Draw modifier that never calls drawContent, so nothing gets drawn.
 */
package o

import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * empty draw modifier
 */
object EmptyDrawModifier: DrawModifier {
    override fun ContentDrawScope.draw() {}
}
