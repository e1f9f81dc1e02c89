/*
 * Click listener that passes every click to PointActivity's static handleClick with the stored
 * activity, whichever view fired.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.point.PointActivity;

public final class PointActivityClickListener implements android.view.View.OnClickListener {
    public final PointActivity activity;
    
    public PointActivityClickListener(PointActivity paramActivity) {
        activity = paramActivity;
    }
    
    @Override
    public final void onClick(View paramView) {
        PointActivity.handleClick(activity);
    }
}
