package realtime;

import android.view.View;

import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import binding.ToolbarFenvoZaBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Base binding of the chart settings screen: its toolbar, tabs, pager and the reset and save buttons. The included toolbar is its one observed field.
 */
public abstract class ChartSettingsBindingBase extends ViewDataBinding {
    public final TextView init;

    public final ViewPager2 pager;

    public final TextView save;

    public final TabLayout tabs;

    public final ToolbarFenvoZaBinding toolbar;

    protected ChartSettingsBindingBase(Object bindingComponent, View root, TextView init, ViewPager2 pager, TextView save, TabLayout tabs, ToolbarFenvoZaBinding toolbar) {
        super(bindingComponent, root, 1);
        this.init = init;
        this.pager = pager;
        this.save = save;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }
}
