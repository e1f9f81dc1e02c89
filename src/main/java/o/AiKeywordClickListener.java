/*
 * Forwards each click on the view it is attached to into the fragment's static onViewClicked
 * handler, using the fragment captured at construction.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.ai.IntegratedSearchAiKeywordFragment;

public final class AiKeywordClickListener implements View.OnClickListener {
    public final IntegratedSearchAiKeywordFragment fragment;

    public AiKeywordClickListener(IntegratedSearchAiKeywordFragment integratedSearchAiKeywordFragment) {
        this.fragment = integratedSearchAiKeywordFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored fragment is passed on.
        IntegratedSearchAiKeywordFragment.onViewClicked(this.fragment);
    }
}
