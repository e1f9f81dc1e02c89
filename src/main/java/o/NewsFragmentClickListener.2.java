package o;

import android.view.View;

import com.torlavia.stockplus.feature.news.StrictNewsFragment;

public final class NewsFragmentClickListener implements View.OnClickListener {
    public final StrictNewsFragment fragment;

    public NewsFragmentClickListener(StrictNewsFragment strictNewsFragment) {
        this.fragment = strictNewsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Holds the fragment for as long as the view keeps this listener, and hands every click to
        // its static handler.
        StrictNewsFragment.handleClick(this.fragment);
    }
}
