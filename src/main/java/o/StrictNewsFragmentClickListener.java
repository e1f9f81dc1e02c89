/*
 * Turns a click on any view into a call to the static StrictNewsFragment.onViewClicked for the
 * held fragment; the clicked view is ignored.
 */
package o;

import com.torlavia.stockplus.feature.news.StrictNewsFragment;

// Forwards view clicks to the fragment's click handler.
public final class StrictNewsFragmentClickListener implements android.view.View.OnClickListener {
    public final com.torlavia.stockplus.feature.news.StrictNewsFragment fragment;

    public StrictNewsFragmentClickListener(com.torlavia.stockplus.feature.news.StrictNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View v) {
        StrictNewsFragment.onViewClicked(fragment);
    }
}
