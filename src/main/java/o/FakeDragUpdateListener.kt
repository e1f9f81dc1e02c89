package o

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * ref holds the previous animated value and must start at the animator's first value.
 */
class FakeDragUpdateListener(public val ref: Ref.IntRef, public val pager: ViewPager2) : ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
    with(updatedAnimation) {
      // Drag the pager by the change since the last animated value.
      val currentValue = getAnimatedValue() as Int
      // Negated so a rising value drags content backwards; e.g. going from 100 to 130 calls
      // fakeDragBy(-30f).
      pager.fakeDragBy(-(currentValue - ref.element).toFloat())
      ref.element = currentValue
    }
  }
}
