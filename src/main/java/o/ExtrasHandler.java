package o;

import android.os.Bundle;

/**
 * The host that the listeners of this package hold and forward their events to; each static entry
 * hands the event to the host's own method of the same name.
 */
public interface ExtrasHandler {
    void handleInstall(String text0, String text1, Bundle bundle);

    static void handleInstall(String text0, String text1, ExtrasHandler host, Bundle bundle) {
        host.handleInstall(text0, text1, bundle);
    }
}
