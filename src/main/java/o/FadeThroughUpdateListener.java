/*
 * RadioGroup listener that forwards each checked change to the static
 * enqueueTrailers.handleCheckedChange with the stored host.
 */
package o;

import android.widget.RadioGroup;

public final class FadeThroughUpdateListener implements RadioGroup.OnCheckedChangeListener {
    public final enqueueTrailers host;

    public FadeThroughUpdateListener(enqueueTrailers host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        enqueueTrailers.handleCheckedChange(this.host, checkedId);
    }
}
