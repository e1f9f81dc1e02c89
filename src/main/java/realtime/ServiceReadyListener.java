/*
 * Callback contract through which an implementer receives an FCMIDService instance.
 */
package realtime;

import com.torlavia.stockplus.service.FCMIDService;

public interface ServiceReadyListener {
    void onServiceReady(FCMIDService service);
}
