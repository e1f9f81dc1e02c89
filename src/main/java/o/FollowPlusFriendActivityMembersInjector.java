/*
 * Writes the given StockPlusApi straight into the activity's stockApiService field; nothing is
 * checked, so a null is stored as given.
 */
package o;

import com.torlavia.stockplus.view.activity.setting.FollowPlusFriendActivity;

public final class FollowPlusFriendActivityMembersInjector implements MembersInjector<FollowPlusFriendActivity> {
  public static void injectStockApiService(FollowPlusFriendActivity instance,
      StockPlusApi stockApiService) {
    instance.stockApiService = stockApiService;
  }
}
