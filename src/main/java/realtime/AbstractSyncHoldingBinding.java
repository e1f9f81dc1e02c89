package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;
import binding.ToolbarTitleTextOnlyBinding;

/**
 * Views and variables of the layout that SyncHoldingBinding binds; SyncHoldingBinding fills the fields.
 */
public abstract class AbstractSyncHoldingBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final FragmentContainerView syncHoldingContainer;
    public final TabComponentStyle1AndroidView tabLayout;
    public final ToolbarTitleTextOnlyBinding toolbar;

    protected AbstractSyncHoldingBinding(Object bindingComponent, View root, ViewPager2 pager, FragmentContainerView syncHoldingContainer, TabComponentStyle1AndroidView tabLayout, ToolbarTitleTextOnlyBinding toolbar) {
        super(bindingComponent, root, 0);
        this.pager = pager;
        this.syncHoldingContainer = syncHoldingContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
}
