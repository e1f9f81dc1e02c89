/*
 * Dialog button handler that asks AppLauncher to open a fixed app package, whichever button is
 * pressed.
 */
package realtime;

import android.content.DialogInterface;

import common.AppLauncher;

public final class OpenVirtualTradeListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppLauncher.open("com.torlavia.virtualtrade");
    }
}
