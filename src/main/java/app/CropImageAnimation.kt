/*
 * Animates a crop window and its image from start values to target values by straight-line
 * interpolation of a rectangle, eight bound coordinates and the nine image matrix values. The
 * class never writes the start fields itself, so they must hold the start state before the
 * animation runs, and captureTargets must run before it starts. Each frame, applyTransformation
 * pushes blended values into the crop view and the image view's matrix. The instance is its own
 * listener, so it can clear the image view's animation when it ends.
 */
package app

import android.graphics.Matrix
import android.graphics.RectF
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView

/**
 * An "Animation" that moves the crop window edges and the image matrix
 * from their start values to the target values.
 */
class CropImageAnimation(imageView: ImageView, cropView: CropWindowView) :
    Animation(), Animation.AnimationListener {

    private val imageView: ImageView
    @JvmField
    internal val cropView: CropWindowView
    @JvmField
    internal val startBounds: FloatArray = FloatArray(8)
    private val endBounds: FloatArray
    @JvmField
    internal val startRect: RectF = RectF()
    private val endRect: RectF
    @JvmField
    internal val startImageMatrix: FloatArray = FloatArray(9)
    private val endMatrix: FloatArray

    init {
        // Each run lasts 300 ms, and fillAfter keeps the last frame's transformation applied after
        // the animation finishes.
        duration = 300
        fillAfter = true
        endBounds = FloatArray(8)
        endRect = RectF()
        endMatrix = FloatArray(9)
        this.imageView = imageView
        this.cropView = cropView
        // The animation listens to itself so that onAnimationEnd, below, can detach it from the
        // image view.
        setAnimationListener(this)
        interpolator = AccelerateDecelerateInterpolator()
    }

    /**
     * Before reading the rectangle, this copies the handler's current edges into its rect, so
     * endRect holds the live edges and not an old rect. targetCoords needs at least 8 entries or
     * arraycopy throws.
     */
    fun captureTargets(targetCoords: FloatArray, targetMatrix: Matrix) {
        System.arraycopy(targetCoords, 0, endBounds, 0, 8)
        cropView.windowHandler.rect.set(cropView.windowHandler.edges)
        endRect.set(cropView.windowHandler.rect)
        targetMatrix.getValues(endMatrix)
    }

    /**
     * Update the crop window edges and the image matrix based on the animation value.
     */
    protected override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // interpolatedTime comes from the accelerate-decelerate interpolator, so motion is slow at
        // both ends. For example, a start left of 10, an end left of 50 and a time of 0.5 give 30.
        val rect = RectF()
        rect.left = startRect.left + (endRect.left - startRect.left) * interpolatedTime
        rect.top = startRect.top + (endRect.top - startRect.top) * interpolatedTime
        rect.right = startRect.right + (endRect.right - startRect.right) * interpolatedTime
        rect.bottom = startRect.bottom + (endRect.bottom - startRect.bottom) * interpolatedTime
        val tempBounds = FloatArray(8)
        for (i in tempBounds.indices) {
            tempBounds[i] = startBounds[i] + (endBounds[i] - startBounds[i]) * interpolatedTime
        }
        // A new rect and new arrays are allocated on every frame, so the values handed to the crop
        // view are never changed by a later frame.
        cropView.setCropWindowRect(rect)
        cropView.setBounds(tempBounds, imageView.width, imageView.height)
        cropView.invalidate()

        val tempMatrix = FloatArray(9)
        for (i in tempMatrix.indices) {
            tempMatrix[i] =
                startImageMatrix[i] + (endMatrix[i] - startImageMatrix[i]) * interpolatedTime
        }
        // The blended values are written into the matrix returned by getImageMatrix, and
        // invalidate then redraws the image.
        imageView.getImageMatrix().setValues(tempMatrix)
        imageView.invalidate()
    }

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        // Runs once the last frame has been applied.
        imageView.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
