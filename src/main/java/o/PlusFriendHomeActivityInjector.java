/*
 * Contract for a component that injects dependencies into a plus-friend home activity.
 */
package o;

import com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity;

public interface PlusFriendHomeActivityInjector {

  void inject(PlusFriendHomeActivity arg1);
}
