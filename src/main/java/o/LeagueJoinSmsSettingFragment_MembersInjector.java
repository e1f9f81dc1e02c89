/*
 * Supplies a LeagueJoinSmsSettingFragment's dependencies by writing them straight into its
 * userAgreementManager and privateDataStore fields. Each static method sets exactly one field and
 * returns nothing, so a field keeps whatever it held until its method runs.
 */
package o;

import com.torlavia.stockplus.ui.community.league.join.LeagueJoinSmsSettingFragment;
import common.PrivateDataStore;

public final class LeagueJoinSmsSettingFragment_MembersInjector implements Injector<LeagueJoinSmsSettingFragment> {
    public static void injectUserAgreementManager(LeagueJoinSmsSettingFragment fragment, UserAgreementManager userAgreementManager) {
        fragment.userAgreementManager = userAgreementManager;
    }

    public static void injectPrivateDataStore(LeagueJoinSmsSettingFragment fragment, PrivateDataStore privateDataStore) {
        fragment.privateDataStore = privateDataStore;
    }
}
