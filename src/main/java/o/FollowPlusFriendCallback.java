/*
 * Single-method callback that receives a FollowPlusFriendActivity instance to act on.
 */
package o;

import com.torlavia.stockplus.view.activity.setting.FollowPlusFriendActivity;

public interface FollowPlusFriendCallback {
  void handle(FollowPlusFriendActivity t);
}
