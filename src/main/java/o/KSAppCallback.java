/*
 * Forwards each received string, together with the app, to KSApp.dispatch with fixed integer
 * arguments and the truncated current time.
 */
package o;

import com.torlavia.stockplus.KSApp;

public final class KSAppCallback implements StringCallbacks.Callback {
    public final KSApp app;

    public KSAppCallback(KSApp app) {
        this.app = app;
    }

    @Override
    public final void onValue(String str) {
        KSApp.dispatch(new Object[]{this.app, str}, -167283421, 167283427, (int) System.currentTimeMillis());
    }
}
