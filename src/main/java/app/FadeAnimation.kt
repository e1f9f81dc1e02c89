/*
 * Drives a crossfade from a single opacity value that starts at 0 and is raised to 1 by fadeIn.
 * The two draw lambdas read that value each time they draw. One scales the painter's alpha by the
 * value and the other by its complement, so drawing both layers splits the weight between them.
 */
package app

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class FadeAnimation(private val animationSpec: AnimationSpec<Float>) : ImageTransition {
    private val opacity = Animatable(0f)

    /**
     * For example, at opacity 0.25 and alpha 0.8, this draws at 0.2 and the inverse lambda draws
     * at 0.6.
     */
    override val opacityDraw: (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit = ContentLambda()
    override val inverseOpacityDraw: (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit = HashContent()

    /**
     * The callback runs once, in finally, whether the animation completes or not.
     */
    override suspend fun fadeIn(onAnimationFinished: () -> Unit) {
        try {
            opacity.animateTo(1f, animationSpec)
        } finally {
            // Ends fully opaque and notifies, also when the animation is cancelled or fails
            opacity.snapTo(1f)
            onAnimationFinished()
        }
    }

    /**
     * Only halts a running animation and leaves opacity wherever it stopped, without lowering it
     * toward 0.
     */
    override suspend fun fadeOut() {
        opacity.stop()
    }

    private inner class ContentLambda : (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit {
        override fun invoke(p1: DrawScope, p2: Painter, p3: Size, p4: Float, p5: ColorFilter?) {
            with(p2) { p1.draw(p3, p4 * opacity.value, p5) }
        }
    }

    private inner class HashContent : (DrawScope, Painter, Size, Float, ColorFilter?) -> Unit {
        override fun invoke(p1: DrawScope, p2: Painter, p3: Size, p4: Float, p5: ColorFilter?) {
            with(p2) { p1.draw(p3, p4 * (1f - opacity.value), p5) }
        }
    }

    private companion object
}
