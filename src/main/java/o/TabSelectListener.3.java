package o;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Forwards a click to the tab handler together with the tab and position captured when this
 * listener was built.
 */
public final class TabSelectListener implements View.OnClickListener {
  public final TabLayout.Tab tab;

  public final NewsSortType.TabHandler handler;

  public final int position;

  public TabSelectListener(TabLayout.Tab tab,
      NewsSortType.TabHandler handler, int position) {
    this.tab = tab;
    this.handler = handler;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    NewsSortType.TabHandler.onTabClick(tab, handler, position);
  }
}
