/*
 * Click listener that ignores the clicked view and passes its stored
 * IntegratedSearchLearningFragment to that class's static handleClick.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningFragment;

public final class LearningFragmentClickListener implements View.OnClickListener{
    public final IntegratedSearchLearningFragment fragment;

    public LearningFragmentClickListener(IntegratedSearchLearningFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public final void onClick(View view) {
        IntegratedSearchLearningFragment.handleClick(fragment);
    }
}
