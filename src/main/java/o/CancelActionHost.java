package o;

import android.os.Bundle;

/**
 * The host that the listeners of this package hold and forward their events to; each static entry
 * hands the event to the host's own method of the same name.
 */
public interface CancelActionHost {
    void handleCancel(Bundle bundle);

    static void handleCancel(CancelActionHost host, Bundle bundle) {
        host.handleCancel(bundle);
    }
}
