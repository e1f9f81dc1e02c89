/*
 * Sends every click, from any view, to the static onLearningClick method of the
 * IntegratedSearchLearningFragment given at construction. The clicked view is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningFragment;

public final class LearningFragmentClickListener implements View.OnClickListener {
    public final IntegratedSearchLearningFragment fragment;

    public LearningFragmentClickListener(IntegratedSearchLearningFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        IntegratedSearchLearningFragment.onLearningClick(this.fragment);
    }
}
