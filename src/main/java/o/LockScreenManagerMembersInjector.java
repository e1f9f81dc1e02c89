/*
 * Two static setters write dependencies straight into a LockScreenManager's fields: a broadcaster
 * for app widget updates and the global preferences. Each one only assigns its argument, so
 * passing null leaves that field null.
 */
package o;

import com.torlavia.stockplus.receiver.LockScreenManager;

public final class LockScreenManagerMembersInjector implements MembersInjector<LockScreenManager> {
    public static void injectSendAppWidgetUpdateBroadcast(
        LockScreenManager lockScreenManager, common.AppWidgetUpdateBroadcaster sendAppWidgetUpdateBroadcast) {
        lockScreenManager.sendAppWidgetUpdateBroadcast = sendAppWidgetUpdateBroadcast;
    }

    public static void injectGlobalPref(
        LockScreenManager lockScreenManager, app.AppPreferences globalPref){
        lockScreenManager.globalPref = globalPref;
    }
}
