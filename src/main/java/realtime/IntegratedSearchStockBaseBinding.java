package realtime;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import o.TabComponentStyle1AndroidView;
import o.TabComponentStyle2AndroidView;

/**
 * Views and variables of the layout that IntegratedSearchStockBinding binds; IntegratedSearchStockBinding fills the fields.
 */
public abstract class IntegratedSearchStockBaseBinding extends ViewDataBinding {
    public final FrameLayout fragmentContainer;
    public final AppCompatImageView imageHelp;
    public final TabComponentStyle2AndroidView subTabLayout;
    public final TabComponentStyle1AndroidView tabLayout;
    public final AppCompatTextView textToolbar;

    protected IntegratedSearchStockBaseBinding(Object bindingComponent, View root, FrameLayout fragmentContainer, AppCompatImageView imageHelp, TabComponentStyle2AndroidView subTabLayout, TabComponentStyle1AndroidView tabLayout, AppCompatTextView textToolbar) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.imageHelp = imageHelp;
        this.subTabLayout = subTabLayout;
        this.tabLayout = tabLayout;
        this.textToolbar = textToolbar;
    }
}
