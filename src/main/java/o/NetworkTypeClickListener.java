/*
 * Click listener that holds one NetworkTypeTarget and forwards each click to
 * NetworkTypeTarget.handleClick with it; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class NetworkTypeClickListener implements View.OnClickListener {
    public final NetworkTypeTarget networkType;

    public NetworkTypeClickListener(NetworkTypeTarget networkType) {
        this.networkType = networkType;
    }

    @Override
    public final void onClick(View v) {
        NetworkTypeTarget.handleClick(networkType);
    }
}
