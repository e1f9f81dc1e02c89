package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torlavia.stockplus.R;

public final class FragmentContainersBindingImpl extends FragmentContainersBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 of the bound views array is the root; the two containers take slots 1 and 2.
        FragmentContainersBindingImpl.sViewsWithIds.put(R.id.firstFragmentContainer, 1);
        FragmentContainersBindingImpl.sViewsWithIds.put(R.id.secondFragmentContainer, 2);
    }

    public FragmentContainersBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 3 is the array length: the root plus the two containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, FragmentContainersBindingImpl.sIncludes, FragmentContainersBindingImpl.sViewsWithIds));
    }

    private FragmentContainersBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {

        super(bindingComponent, root, (FragmentContainerView) array[1], (FragmentContainerView) array[2]);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executing only clears the dirty flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports every variable as handled without storing it.
        return true;
    }
}
