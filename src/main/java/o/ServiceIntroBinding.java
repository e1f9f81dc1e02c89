/*
 * Binding for a service intro layout that declares no variables: it maps four views of the
 * inflated hierarchy into typed fields and tracks one dirty flag. Construction marks it dirty and
 * requests a rebind, and executeBindings then only clears the flag, as there are no expressions to
 * evaluate.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ServiceIntroBinding extends ServiceIntroBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private final LinearLayout rootLayout;
    // Maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.si_service_intro_login_usage_textView, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.si_service_intro_time_imageView, 3);
    }

    public ServiceIntroBinding(DataBindingComponent bindingComponent, View view) {
        // 4 is the size of the bindings array: slots 0 and 1 hold the scroll view and linear
        // layout, and 2 and 3 come from sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private ServiceIntroBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view
                , (ScrollView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, since the layout has no variables
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
