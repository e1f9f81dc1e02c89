/*
 * Sets an FCMIDService's fcmManager field by direct assignment; a null manager is stored as is.
 */
package o;

import com.torlavia.stockplus.manager.FCMManager;
import com.torlavia.stockplus.service.FCMIDService;

public final class FCMIDServiceMembersInjector implements MembersInjector<FCMIDService> {
    public static void injectFcmManager(FCMIDService fcmidService, FCMManager fcmManager){
        fcmidService.fcmManager = fcmManager;
    }
}
