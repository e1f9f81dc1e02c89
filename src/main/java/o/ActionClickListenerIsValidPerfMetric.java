package o;

import android.view.View;

/**
 * Click listener that ignores the view and forwards to a static call with the stored target.
 */
public final class ActionClickListenerIsValidPerfMetric implements View.OnClickListener {

    public final onSupportActionModeStarted.isCompatVectorFromResourcesEnabled target;

    public ActionClickListenerIsValidPerfMetric(onSupportActionModeStarted.isCompatVectorFromResourcesEnabled target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        onSupportActionModeStarted.isCompatVectorFromResourcesEnabled.isValidPerfMetric(target);
    }
}
