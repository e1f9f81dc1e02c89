/*
 * Static helper that assigns the given SettingPreferences to a MarketStateReceiver's defaultPref
 * field; a null store is assigned as is.
 */
package o;

import com.torlavia.stockplus.receiver.MarketStateReceiver;

public final class MarketStateReceiverMembersInjector implements MembersInjector<MarketStateReceiver> {
    public static void injectDefaultPref(MarketStateReceiver marketStateReceiver, SettingPreferences preferenceStore) {
        marketStateReceiver.defaultPref = preferenceStore;
    }
}
