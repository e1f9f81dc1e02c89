// Stand-in for the DroidX anti-malware SDK's service (the SDK's scan engine is not in the tree): a
// plain stand-in that binds and keeps the app's listener and messages, but scans nothing, so it
// reports no result.
package droidx;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class DroidXService extends Service {
    private final IBinder binder = new DroidXBinder(this);
    private DroidXCallbackListener callbackListener;
    private Bundle lastMessage;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void setDXCallbackListener(DroidXCallbackListener listener) {
        this.callbackListener = listener;
    }

    public DroidXCallbackListener getDXCallbackListener() {
        return callbackListener;
    }

    /** Without the engine there is nothing to start. */
    public void initializeDroidXService() {
    }

    /** The engine would act on the request (scan, update, rooting check); the stand-in keeps it. */
    public void sendMessage(Bundle bundle) {
        this.lastMessage = bundle;
    }

    public Bundle getLastMessage() {
        return lastMessage;
    }
}
