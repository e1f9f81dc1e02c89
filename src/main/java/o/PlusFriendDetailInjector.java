/*
 * Static setters that put a UserRepository, an AmplitudeTracker and a PrivateDataStore into the
 * matching fields of a PlusFriendDetailActivity; each writes exactly one field and does nothing
 * else.
 */
package o;

import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity;
import common.PrivateDataStore;
import common.UserRepository;

public final class PlusFriendDetailInjector implements Injector<PlusFriendDetailActivity> {

    public static void injectUserRepository(PlusFriendDetailActivity target, UserRepository value) {
        target.userRepository = value;
    }

    public static void injectAmplitudeTracker(PlusFriendDetailActivity target, AmplitudeTracker value) {
        target.amplitudeTracker = value;
    }

    public static void injectPrivateDataStore(PlusFriendDetailActivity target, PrivateDataStore value) {
        target.privateDataStore = value;
    }
}
