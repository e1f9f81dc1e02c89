/*
 * Relays each activity result to the stored host by calling the host's static handler with that
 * host.
 */
package o;

import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultForwarder implements ActivityResultCallback {
    public final ActivityResultHost host;

    public ActivityResultForwarder(ActivityResultHost host) {
        this.host = host;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // The result argument is ignored; only the stored host is passed on.
        ActivityResultHost.onActivityResultReceived(this.host);
    }
}
