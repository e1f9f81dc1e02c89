/*
 * Click listener that selects a tab at a given position through one of three receivers: a
 * TabController, a TabComponentAndroidView or a NewsSortType.TabHandler, chosen by the constructor
 * that built it.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.designsystem.component.tab.TabComponentAndroidView;
import com.google.android.material.tabs.TabLayout;

public final class TabSelectListener implements View.OnClickListener {

    public final TabController controller;
    public final TabComponentAndroidView target;
    public final NewsSortType.TabHandler handler;
    public final TabLayout.Tab tab;
    public final int position;

    /**
     * Each constructor sets one receiver and leaves the other two null, and onClick relies on that
     * to pick its path.
     */
    public TabSelectListener(
            TabController controller,
            TabLayout.Tab tab,
            int position
    ) {
        this.controller = controller;
        this.target = null;
        this.handler = null;
        this.tab = tab;
        this.position = position;
    }

    public TabSelectListener(TabComponentAndroidView tabComponentAndroidView, TabLayout.Tab tab, int position) {
        this.controller = null;
        this.target = tabComponentAndroidView;
        this.handler = null;
        this.tab = tab;
        this.position = position;
    }

    public TabSelectListener(TabLayout.Tab tab,
      NewsSortType.TabHandler handler, int position) {
        this.controller = null;
        this.target = null;
        this.handler = handler;
        this.tab = tab;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // Checked in order: target, then handler. When both are null the controller path runs,
        // even if the controller is null as well.
        if (target != null) {
            TabComponentAndroidView.selectTab(this.target, this.tab, this.position);
            return;
        }
        if (handler != null) {
            NewsSortType.TabHandler.onTabClick(tab, handler, position);
            return;
        }
        TabController.selectTab(controller, tab, position);
    }
}
