/*
 * Single-method callback that is handed an OnBoardingFragment instance through onFragment.
 */
package o;

import com.torlavia.stockplus.ui.intro.OnBoardingFragment;

public interface OnBoardingCallback {
    void onFragment(OnBoardingFragment onBoardingFragment);
}
