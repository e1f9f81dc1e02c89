package o;

import android.view.View;

import com.torlavia.stockplus.designsystem.component.tab.TabComponentAndroidView;
import com.google.android.material.tabs.TabLayout;

/**
 * On click, selects the held tab through TabComponentAndroidView.selectTab. The position is fixed
 * when the listener is created and is not looked up again on click.
 */
public final class TabSelectListener implements View.OnClickListener {

    public final TabComponentAndroidView target;

    public final TabLayout.Tab tab;

    public final int position;

    public TabSelectListener(TabComponentAndroidView tabComponentAndroidView, TabLayout.Tab tab, int position) {
        this.target = tabComponentAndroidView;
        this.tab = tab;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TabComponentAndroidView.selectTab(this.target, this.tab, this.position);
    }
}
