/*
 * Sets the preference store on a LockScreenService by direct field assignment, for the injector to
 * call.
 */
package o;

import com.torlavia.stockplus.service.LockScreenService;
import realtime.DefaultPreferences;

public final class LockScreenServiceMembersInjector implements Injector<LockScreenService> {
    public static void injectDefaultPref(LockScreenService lockScreenService, app.PreferenceStore defaultPref) {
        lockScreenService.defaultPref = defaultPref;
    }
}
