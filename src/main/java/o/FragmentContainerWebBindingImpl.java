package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torlavia.stockplus.R;

/**
 * Data binding for a layout with a web fragment container and a spacer; it has no variables.
 */
public final class FragmentContainerWebBindingImpl extends FragmentBaseBinding {
    private static final SparseIntArray sViewsWithIds;
    /**
     * No included layouts in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        FragmentContainerWebBindingImpl.sViewsWithIds.put(R.id.fragment_container_web, 1);
        FragmentContainerWebBindingImpl.sViewsWithIds.put(R.id.space, 2);
    }

    public FragmentContainerWebBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        // 3 slots: the root, the container and the space.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, FragmentContainerWebBindingImpl.includedLayouts, FragmentContainerWebBindingImpl.sViewsWithIds));
    }

    private FragmentContainerWebBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Slot 0 is handed to the base class as rootLayout, which is then tagged below.
        super(dataBindingComponent, view, (LinearLayout) array[0], (FragmentContainerView) array[1], (View) array[2]);
        // All bits are set until invalidateAll narrows them to one.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty flag used.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Every variable id is reported as accepted without being stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Executing only clears the flag; there are no expressions to evaluate.
            this.mDirtyFlags = 0L;
        }
    }
}
