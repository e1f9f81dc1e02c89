// Stand-in for the DroidX anti-malware SDK's callback (the SDK's engine is not in the tree): the
// results its service reports to the app.
package droidx;

import java.util.Map;

public interface DroidXCallbackListener {
    void callbackInit(int code);

    void callbackUpdate(int code);

    void callbackRoot(int code);

    void callbackMalwareResult(int code, Map<?, ?> result);

    void callbackUpdateMessage(String message);

    void callbackInitMessage(String message);
}
