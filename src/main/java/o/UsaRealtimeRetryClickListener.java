/*
 * Click listener that forwards each click to the static UsaRealtimeWebViewFragment.handleClick
 * with the stored fragment; the clicked view is not passed on.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeWebViewFragment;

public final class UsaRealtimeRetryClickListener implements View.OnClickListener {
    public final UsaRealtimeWebViewFragment fragment;

    public UsaRealtimeRetryClickListener(UsaRealtimeWebViewFragment usaRealtimeWebViewFragment) {
        this.fragment = usaRealtimeWebViewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UsaRealtimeWebViewFragment.handleClick(this.fragment);
    }
}
