/*
 * Forwards each touch to IntegratedSearchActivity's static handler with the stored field state,
 * the activity and the touched view, but not the MotionEvent; the handler's result decides whether
 * the event is consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;

public final class OnSearchFieldTouchListener implements View.OnTouchListener {

    public final SearchFieldState searchField;
    public final IntegratedSearchActivity activity;

    public OnSearchFieldTouchListener(SearchFieldState searchField, IntegratedSearchActivity activity) {
        this.searchField = searchField;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return IntegratedSearchActivity.onSearchFieldTouch(searchField, activity, v);
    }
}
