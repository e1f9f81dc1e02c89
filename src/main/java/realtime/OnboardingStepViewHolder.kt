package realtime

import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView

/**
 * Shows one onboarding step: the step's Lottie animation, then its title and description,
 * placed into the row's vertical layout.
 */
class OnboardingStepViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val lottieView = LottieAnimationView(view.context).apply {
        repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
        setFailureListener { Log.w(TAG, "onboarding animation could not be loaded", it) }
    }
    private val titleView = TextView(view.context).apply { gravity = Gravity.CENTER }
    private val descriptionView = TextView(view.context).apply { gravity = Gravity.CENTER }

    init {
        (view as ViewGroup).apply {
            addView(lottieView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(titleView)
            addView(descriptionView)
        }
    }

    fun bind(item: OnboardingStep) {
        titleView.text = item.title
        descriptionView.text = item.description
        lottieView.setAnimation(item.lottieName)
        lottieView.playAnimation()
    }

    private companion object {
        const val TAG = "OnboardingStep"
    }
}
