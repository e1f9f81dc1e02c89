/*
 * Routes each touch event on the attached view to a static handler of the held fragment.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment;

// Lets the fragment handle touches on the search result view.
public final class SearchResultTouchListener implements View.OnTouchListener {
    public final IntegratedSearchResultFragment fragment;

    public SearchResultTouchListener(IntegratedSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // View and event are ignored; the handler's boolean tells Android whether the event was
        // consumed.
        return IntegratedSearchResultFragment.handleTouch(this.fragment);
    }
}
