/*
 * Shows an onboarding pager with a page indicator and a next button, and logs an analytics event
 * once the view is bound. The host context is kept as OnBoardingListener in onAttach; handleNext
 * logs a second event, marks onboarding complete in the injected preferences, then notifies that
 * host.
 */
package com.torlavia.stockplus.ui.intro

import android.content.Context
import com.torlavia.stockplus.R
import o.Analytics
import o.BaseBindingFragment
import common.FragmentOnboardingBinding
import app.AppPreferences as GlobalPreferences
import common.Injected
import realtime.OnBoardingClickListener as NextClickListener
import realtime.OnboardingStepAdapter as OnBoardingAdapter
import o.PageIndicatorBinder

class OnBoardingFragment :
    BaseBindingFragment<FragmentOnboardingBinding>() {

    companion object {

        const val PAGE_COUNT = 8

        @JvmStatic
        fun newInstance(): OnBoardingFragment = OnBoardingFragment()

        @JvmStatic
        fun OnBoardingFragment.handleNext() {
            Analytics.trackEvent(
                "\uc628\ubcf4\ub529",
                "\ud68c\uc6d0\uac00\uc785_\ub2e4\uc74c_\ubc84\ud2bc\ud074\ub9ad"
            )

            // Saving comes before notifying, so completion is recorded even when there is no host
            // listener.
            globalPref.completeOnboarding()
            listener?.onNextClicked()
        }
    }

    /**
     * Stays null when the host does not implement OnBoardingListener, so handleNext then only logs
     * and saves.
     */
    private var listener: OnBoardingListener? = null

    @Injected
    lateinit var globalPref: GlobalPreferences

    override val layoutResId: Int
        get() = R.layout.fragment_onboarding

    override fun onAttach(context: Context) {
        super.onAttach(context)

        listener = context as? OnBoardingListener
    }

    override fun onViewBound() {
        with(requireBinding()) {
            pager.adapter = OnBoardingAdapter()
            PageIndicatorBinder(indicator, pager).attach()

            // The qualified this is needed because inside with, this refers to the binding.
            nextButton.setOnClickListener(NextClickListener(this@OnBoardingFragment))

            Analytics.trackEvent(
                "\uc628\ubcf4\ub529",
                "\ud68c\uc6d0\uac00\uc785_\ud654\uba74\uc9c4\uc785"
            )
        }
    }

    override fun onViewDestroyed() {
        // Do nothing
    }

    interface OnBoardingListener {
        fun onNextClicked()
    }
}
