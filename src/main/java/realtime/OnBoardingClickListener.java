/*
 * Click listener that forwards each click to OnBoardingFragment.handleNext for the fragment given
 * at construction.
 */
package realtime;

import android.view.View;

import com.torlavia.stockplus.ui.intro.OnBoardingFragment;

public final class OnBoardingClickListener implements View.OnClickListener {
    public final OnBoardingFragment fragment;

    public OnBoardingClickListener(OnBoardingFragment onBoardingFragment) {
        this.fragment = onBoardingFragment;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingFragment.handleNext(this.fragment);
    }
}
