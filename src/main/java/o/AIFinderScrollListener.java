/*
 * Relays scroll changes of a view to the AIFinderActivity it holds, through that activity's static
 * updateScroll method.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.detail.AIFinderActivity;

public final class AIFinderScrollListener implements View.OnScrollChangeListener {
    public final AIFinderActivity activity;

    public AIFinderScrollListener(AIFinderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the new offsets are passed on; the old scroll positions are dropped.
        AIFinderActivity.updateScroll(this.activity, scrollX, scrollY);
    }
}
