/*
 * Static member injection for FCMService: each of the ten inject methods writes one dependency
 * straight into the matching field of the given service instance. The methods share no state and
 * need no order among themselves, but the service instance must already exist. Calling a method
 * twice simply overwrites the earlier value, and implementing Injector<FCMService> ties the class
 * to that one service type.
 */
package o;

import com.torlavia.stockplus.model.logic.RealtimeSecuritiesAlarmManager;
import com.torlavia.stockplus.service.FCMService;
import common.AssetFinder;
import common.PrivateDataStore;

public final class FCMServiceInjector implements Injector<FCMService> {

    /**
     * The argument is stored as given; a null dependency is not checked here and only fails when
     * the service later uses it.
     */
    public static void injectKakaoUserManager(FCMService instance, KakaoUserManager kakaoUserManager) {
        instance.kakaoUserManager = kakaoUserManager;
    }

    /**
     * Parameter and field both keep the spelling forground, so a rename must change the service
     * field too.
     */
    public static void injectForground(FCMService instance, common.ForegroundTracker forground) {
        instance.forground = forground;
    }

    public static void injectAssetFinder(FCMService instance, AssetFinder assetFinder) {
        instance.assetFinder = assetFinder;
    }

    public static void injectAmplitudeTracker(FCMService instance, AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }

    /**
     * An AlarmSettings value goes into the field named alarmModeManager; the field name, not the
     * type name, is what this method matches.
     */
    public static void injectAlarmModeManager(FCMService instance, AlarmSettings alarmModeManager) {
        instance.alarmModeManager = alarmModeManager;
    }

    public static void injectRealtimeSecuritiesAlarmManager(FCMService instance,
            RealtimeSecuritiesAlarmManager realtimeSecuritiesAlarmManager) {
        instance.realtimeSecuritiesAlarmManager = realtimeSecuritiesAlarmManager;
    }

    public static void injectGlobalPreferences(FCMService instance, app.AppPreferences globalPreferences) {
        instance.globalPreferences = globalPreferences;
    }

    public static void injectPriceNotificationRepository(FCMService instance,
            common.PriceNotificationRepository priceNotificationRepository) {
        instance.priceNotificationRepository = priceNotificationRepository;
    }

    public static void injectPriceNotificationWindowManager(FCMService instance,
            common.PriceNotificationWindowManager priceNotificationWindowManager) {
        instance.priceNotificationWindowManager = priceNotificationWindowManager;
    }

    public static void injectPrivateDataStore(FCMService instance,
            PrivateDataStore privateDataStore) {
        instance.privateDataStore = privateDataStore;
    }
}
