/*
 * Click listener that holds a StrictNewsFragment and, on any click, passes it to the static
 * StrictNewsFragment.onNewsClicked without regard to which view was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.feature.news.StrictNewsFragment;

public final class NewsFragmentClickListener implements View.OnClickListener {

    public final StrictNewsFragment fragment;

    public NewsFragmentClickListener(StrictNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        StrictNewsFragment.onNewsClicked(fragment);
    }
}
