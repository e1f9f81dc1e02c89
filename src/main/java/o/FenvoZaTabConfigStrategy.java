package o;

import com.torlavia.stockplus.ui.fenvoza.FenvoZaActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class FenvoZaTabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Passes the tab and its position, boxed in an array, to the hidden call table (CallDispatcher) along
        // with fixed integers.
        app.CallDispatcher.dispatch(new Object[]{tab, Integer.valueOf(i)}, -327692387, 327692389, i);
    }
}
