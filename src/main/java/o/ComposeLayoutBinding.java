/*
 * Data binding for a layout whose root is a LinearLayout holding a ComposeView, a FrameLayout and
 * a RelativeLayout; the constructor finds these views once and hands them to
 * ComposeLayoutBindingBase. The layout binds no variables, so the dirty flag is only set by
 * invalidateAll and cleared by executeBindings.
 */
package o;

import com.torlavia.stockplus.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ComposeLayoutBinding extends ComposeLayoutBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Maps each view ID to its slot in the array that mapBindings returns; slot 0 is kept for
        // the root, so the three views take slots 1 to 3.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.compose_view, 1);
        VIEW_IDS.put(R.id.container_keyboard, 2);
        VIEW_IDS.put(R.id.layout_number, 3);
    }

    public ComposeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes that array: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ComposeLayoutBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        super(dataBindingComponent, root, (ComposeView) objArr[1], (FrameLayout) objArr[2], (RelativeLayout) objArr[3]);
        // Starts with every bit set so the binding counts as pending until invalidateAll sets it
        // to 1 a few lines later.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
