/*
 * Forwards each click on the view it is attached to into AnalyticsSdk.report, passing the SDK
 * instance captured at construction.
 */
package o;

import android.view.View;

public final class AnalyticsSdkClickListener implements View.OnClickListener {
    public final AnalyticsSdk sdk;

    public AnalyticsSdkClickListener(AnalyticsSdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsSdk.report(this.sdk);
    }
}
