package app;

import android.content.DialogInterface;

/**
 * Dialog click listener that, for any button, asks AppLauncher to launch a fixed package with the
 * argument 2.
 */
public final class VirtualTradeAppLauncher implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and button index are ignored, so every button triggers the launch.
        common.AppLauncher.INSTANCE.launch("com.torlavia.virtualtrade", 2);
    }
}
