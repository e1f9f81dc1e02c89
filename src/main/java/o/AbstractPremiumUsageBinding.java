package o;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that PremiumUsageBindingImpl binds, one field per view the binding maps.
 */
public abstract class AbstractPremiumUsageBinding extends ViewDataBinding {
    public final android.widget.LinearLayout layout;
    public final androidx.fragment.app.FragmentContainerView fragmentContainerView;
    public final android.widget.TextView title;
    public final androidx.appcompat.widget.Toolbar toolbarPremiumUsage;

    protected AbstractPremiumUsageBinding(Object bindingComponent, View root, android.widget.LinearLayout layout, androidx.fragment.app.FragmentContainerView fragmentContainerView, android.widget.TextView title, androidx.appcompat.widget.Toolbar toolbarPremiumUsage) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.fragmentContainerView = fragmentContainerView;
        this.title = title;
        this.toolbarPremiumUsage = toolbarPremiumUsage;
    }
}
