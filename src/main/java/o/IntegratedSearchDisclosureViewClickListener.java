package o;

import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.disclosure.IntegratedSearchDisclosureFragment;

/**
 * Forwards clicks to the fragment's static handler, so the listener holds only the fragment
 * reference and no other state.
 */
public final class IntegratedSearchDisclosureViewClickListener implements View.OnClickListener {
    public final IntegratedSearchDisclosureFragment fragment;

    public IntegratedSearchDisclosureViewClickListener(IntegratedSearchDisclosureFragment integratedSearchSearchFragment) {
        this.fragment = integratedSearchSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        IntegratedSearchDisclosureFragment.onDisclosureClick(fragment);
    }
}
