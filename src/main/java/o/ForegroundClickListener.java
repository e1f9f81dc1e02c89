/*
 * Click listener that ignores which view was tapped and forwards every click to
 * ForegroundHost.onForegroundClick with the stored host.
 */
package o;

import android.view.View;

public final class ForegroundClickListener implements android.view.View.OnClickListener {
    public final ForegroundHost foreground;

    public ForegroundClickListener(ForegroundHost foreground) { this.foreground = foreground; }

    @Override
    public void onClick(View view) {
        ForegroundHost.onForegroundClick(foreground);
    }
}
