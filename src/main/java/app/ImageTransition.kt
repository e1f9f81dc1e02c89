package app

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * How a composed image changes from its placeholder to the loaded picture: one draw call for the
 * incoming image and one for the outgoing layer, plus the animation that drives them.
 */
interface ImageTransition {
    /** Draws the incoming image with the transition's current alpha. */
    val opacityDraw: (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit

    /** Draws the outgoing layer with the complement of that alpha. */
    val inverseOpacityDraw: (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit

    suspend fun fadeIn(onAnimationFinished: () -> Unit)

    suspend fun fadeOut()
}
