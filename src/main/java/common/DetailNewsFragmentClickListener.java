/*
 * Forwards every click to DetailNewsFragment.handleClick with the fragment captured at
 * construction, ignoring which view was clicked.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.ui.detail.news.DetailNewsFragment;

public final class DetailNewsFragmentClickListener implements View.OnClickListener {
    public final DetailNewsFragment fragment;

    public DetailNewsFragmentClickListener(DetailNewsFragment detailNewsFragment) {
        this.fragment = detailNewsFragment;
    }

    @Override
    public final void onClick(View view) {
        DetailNewsFragment.handleClick(this.fragment);
    }
}
