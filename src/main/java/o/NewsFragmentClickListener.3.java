package o;

import android.view.View;

import com.torlavia.stockplus.feature.news.StrictNewsFragment;

/**
 * Forwards clicks to the fragment's static handler and keeps only the fragment.
 */
public final class NewsFragmentClickListener implements View.OnClickListener {
    public final StrictNewsFragment fragment;

    public NewsFragmentClickListener(StrictNewsFragment strictNewsFragment) {
        this.fragment = strictNewsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StrictNewsFragment.handleClick(this.fragment);
    }
}
