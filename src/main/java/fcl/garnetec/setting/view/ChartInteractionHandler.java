/*
 * Abstract hooks for confirming, reporting enabled state, and receiving view events with an action
 * and position.
 */
package fcl.garnetec.setting.view;

import android.view.View;

public abstract class ChartInteractionHandler {
    public abstract void onConfirm();
    public abstract boolean isEnabled();
    public abstract void onViewEvent(View ChartView, int action, int position);
}
