package o;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Click listener that forwards to TabController.selectTab with the tab and position captured when
 * it was created.
 */
public final class TabSelectListener implements View.OnClickListener {

    public final TabController controller;
    public final TabLayout.Tab tab;
    public final int position;

    public TabSelectListener(
            TabController controller,
            TabLayout.Tab tab,
            int position
    ) {
        this.controller = controller;
        this.tab = tab;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored; only the captured values matter.
        TabController.selectTab(controller, tab, position);
    }
}
