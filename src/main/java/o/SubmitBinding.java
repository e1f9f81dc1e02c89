/*
 * Binds a submit layout by mapping its description text and submit container under a FrameLayout
 * root, then passing them to SubmitBaseBinding. No variables are bound, so the dirty flag only
 * records a pending rebind that executeBindings clears.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SubmitBinding extends SubmitBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The submit container takes slot 1 and the description slot 2 of three; slot 0 is cast to the
     * FrameLayout root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1;
    private final FrameLayout root;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.submit, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.desc, 2);
    }

    public SubmitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubmitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes desc before submit, so slot 2 is passed first.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
