package realtime;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;
import binding.ToolbarTitleTextOnlyBinding;
import o.TabComponentStyle1AndroidView;

/**
 * Views and variables of the layout that SyncHoldingBinding binds; SyncHoldingBinding fills the fields.
 */
public abstract class AbstractSyncHoldingBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final FragmentContainerView syncHoldingContainer;
    public final TabComponentStyle1AndroidView tabLayout;
    public final ToolbarTitleTextOnlyBinding toolbar;

    protected AbstractSyncHoldingBinding(Object bindingComponent, View root, ViewPager2 pager, FragmentContainerView syncHoldingContainer, TabComponentStyle1AndroidView tabLayout, ToolbarTitleTextOnlyBinding toolbar) {
        super(bindingComponent, root, 1);
        this.pager = pager;
        this.syncHoldingContainer = syncHoldingContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
