/*
 * A click listener that ignores the clicked view and forwards every click to a static handler on
 * the stored target.
 */
package o;

import android.view.View;

public final class AppBarDefaults implements View.OnClickListener {
    public final createFromXml target;

    public AppBarDefaults(createFromXml target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        createFromXml.isValidPerfMetric(this.target);
    }
}
