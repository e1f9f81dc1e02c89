/*
 * Routes every click on its view to IntegratedSearchAiKeywordFragment.onViewClicked with the
 * fragment captured in the constructor. The listener keeps a strong reference to that fragment for
 * as long as the view holds the listener.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.ai.IntegratedSearchAiKeywordFragment;

public final class FragmentAiKeywordClickListener implements View.OnClickListener {
    public final IntegratedSearchAiKeywordFragment fragment;

    public FragmentAiKeywordClickListener(IntegratedSearchAiKeywordFragment integratedSearchAiKeywordFragment) {
        this.fragment = integratedSearchAiKeywordFragment;
    }

    @Override
    public final void onClick(View view) {
        IntegratedSearchAiKeywordFragment.onViewClicked(this.fragment);
    }
}
