/*
 * Configures each tab for a TabLayoutMediator. It passes the target, the tab and its position to
 * TabOwner.dispatch along with two fixed integer arguments.
 */
package o;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
  public final TabOwner target;

  public TabConfigurator(TabOwner target) {
    this.target = target;
  }

  @Override
  public final void onConfigureTab(TabLayout.Tab tab, int position) {
    TabOwner.dispatch(new Object[]{this.target, tab, Integer.valueOf(position)}, -466228513, 466228514, position);
  }
}
