/*
 * Static setters that each write one dependency straight into the matching field of a
 * LeagueHelpSmsSettingActivity: user data, user agreement, private data store and MMS repository.
 * Each setter only overwrites its field, so it must run before the activity reads that field.
 */
package common;

import o.MembersInjector;
import com.torlavia.stockplus.manager.UserDataManager;
import com.torlavia.stockplus.ui.community.league.LeagueHelpSmsSettingActivity;
import o.UserAgreementManager;

public final class LeagueHelpSmsSettingActivity_MembersInjector implements MembersInjector<LeagueHelpSmsSettingActivity> {
  public static void injectUserDataManager(LeagueHelpSmsSettingActivity instance,
      UserDataManager userDataManager) {
    instance.userDataManager = userDataManager;
  }

  public static void injectUserAgreementManager(LeagueHelpSmsSettingActivity instance,
      UserAgreementManager userAgreementManager) {
    instance.userAgreementManager = userAgreementManager;
  }

  public static void injectPrivateDataStore(LeagueHelpSmsSettingActivity instance,
      PrivateDataStore privateDataStore) {
    instance.privateDataStore = privateDataStore;
  }

  public static void injectMmsRepository(LeagueHelpSmsSettingActivity instance,
      MmsRepository mmsRepository) {
    instance.mmsRepository = mmsRepository;
  }
}
