/*
 * Extension helpers for Android views that are independent of each other and share no state. They
 * cover throttled clicks, one listener for many views, lazy inflation of a data-binding view stub,
 * start and end compound drawables, and single-line text whose cut part is replaced after layout.
 * They also load a profile image with Glide, scroll a ViewPager2 by an animated fake drag, and run
 * a delayed action tied to the view's lifecycle.
 */
package realtime

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.ViewStubProxy
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager as ImageRequests
import com.torlavia.stockplus.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.DrawableImageView
import o.FakeDragUpdateListener as ViewPager2PageAnimationListener
import realtime.CropCircleWithBorderTransformation as ProfileImageTransformation

// Ignores clicks that arrive within 500 ms of the last handled one.
fun View.setThrottledClickListener(action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Each listener object keeps its own timestamp, so throttling is tracked per view.
        private var lastClickTime = 0L
        private val interval = 500L

        override fun onClick(v: View) {
            val currentClickTime = SystemClock.elapsedRealtime()
            // Example: last handled at 1000 ms, a click at 1300 ms gives 300 < 500 and is dropped,
            // while a click at 1600 ms runs.
            if ((currentClickTime - lastClickTime) < interval) return
            action(this@setThrottledClickListener)
            // The time is read after the action returns, so the 500 ms window starts when the
            // action finishes.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
fun Array<View>.setClickListeners(listener: View.OnClickListener) {
    forEach {
        it.setOnClickListener(listener)
    }
}

fun ViewStubProxy.setViewStubVisibility(isVisible: Boolean) {
    if (isVisible){
        // A ViewStub can be inflated only once, so inflation is skipped once the proxy reports it
        // has happened.
        if(!isInflated) {
            viewStub?.inflate()
        }
        root?.visibility=View.VISIBLE
    }else{
        // Hiding never inflates; before inflation root is null and nothing changes.
        root?.visibility=View.GONE
    }
}

/**
 * A value of 0 leaves that side empty, and the top and bottom drawables are always cleared.
 */
fun TextView.setStartEndDrawables(startDrawable:Int=0,endDrawable:Int=0) = setCompoundDrawablesWithIntrinsicBounds(startDrawable,0,endDrawable,0)

inline fun TextView.setEllipsizedText(
    text: String,
    crossinline transform: (Int) -> IntRange
) {
    if (lineCount != 1) {
        setSingleLine()
    }

    if (ellipsize == null) {
        // An existing ellipsize mode is kept; START is only the default.
        ellipsize = TextUtils.TruncateAt.START
    }

    this.text = text

    // Once laid out, replace the range chosen by transform with an ellipsis if the text was cut.
    OneShotPreDrawListener.add(this) {
        layout.getEllipsisCount(0).let { count ->
            if (count > 0) {
                transform.invoke(count).let {
                    // The range is applied to the original string, e.g. count 5 with transform
                    // returning 0..4 swaps the first five characters for one ellipsis.
                    this.text = text.replaceRange(it, "…")
                }
            }
        }
    }
}

fun DrawableImageView.loadProfileImage(url: String?) {
    (Glide.with(context) as ImageRequests)
        .load(url)
        .placeholder(R.drawable.img_ph_profile).error(R.drawable.img_ph_profile)
        .centerCrop().transform(ProfileImageTransformation(0, 0)).into(this)
}

// Scrolls the pager to the given page with a fake drag so the animation speed can be controlled.
fun ViewPager2.animatePagerOffset(position: Int) {
    val interpolator = AccelerateDecelerateInterpolator()
    val height = height
    val ref = Ref.IntRef()
    // Distance is page height times pages to move: height 800, current page 1, target 3 animates 0
    // to 1600 over 500 ms.
    ValueAnimator.ofInt(0, height * (position - currentItem)).apply {
        addUpdateListener(ViewPager2PageAnimationListener(ref, this@animatePagerOffset))
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // The fake drag must be active before the update listener moves the pager, and it
                // is ended when the animation finishes.
                beginFakeDrag()
            }

            override fun onAnimationEnd(animator: Animator) {
                endFakeDrag()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        this.interpolator = interpolator
        duration = 500L
    }.start()
}

// Runs the action after the delay in the view's lifecycle scope; returns null when the view has no lifecycle owner.
inline fun View.postOnLifecycle(delayMillis:Long,crossinline runnable: () -> Unit): Job? {
    return this@postOnLifecycle.findViewTreeLifecycleOwner()?.let {
        // lifecycle.coroutineScope is cancelled when the lifecycle is destroyed, so the action is
        // skipped if that happens during the delay.
        it.lifecycle.coroutineScope.launch(Dispatchers.Main) {
            delay(delayMillis)
            runnable.invoke()
        }
    }
}
