/*
 * Interface to a service that is initialized, sent Bundle messages and given a callback listener.
 */
package o;

import android.os.Bundle;

import core.DXCallbackListener;

public interface DroidXBridge {
    void initializeDroidXService();

    void sendMessage(Bundle bundle);

    void setDXCallbackListener(DXCallbackListener dXCallbackListener);
}
