package o;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Views of the layout that SyncHoldingContainerBinding binds, one field per view the binding maps.
 */
public abstract class SyncHoldingContainerBindingBase extends ViewDataBinding {
    public final FragmentContainerView syncHoldingContainer;

    protected SyncHoldingContainerBindingBase(Object bindingComponent, View root, FragmentContainerView syncHoldingContainer) {
        super(bindingComponent, root, 0);
        this.syncHoldingContainer = syncHoldingContainer;
    }
}
