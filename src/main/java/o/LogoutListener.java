/*
 * Receives the logout activity through a single onLogout callback.
 */
package o;

import com.torlavia.stockplus.view.activity.setting.LogoutActivity;

public interface LogoutListener {
  void onLogout(LogoutActivity activity);
}
