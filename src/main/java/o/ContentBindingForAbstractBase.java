/*
 * Binds a layout made of a root LinearLayout, a container and three text views, and hands the
 * looked-up views to the base binding. It declares no variables: setVariable accepts any id,
 * onFieldChange reports no change, and executeBindings only clears the dirty flag. The
 * pending-binding state is therefore set at construction and cleared after the first binding pass.
 */
package o;

import com.torlavia.stockplus.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContentBindingForAbstractBase extends AbstractContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the five-slot array that mapBindings fills; slot 0 is not
     * listed here and holds the outer LinearLayout used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout layout;

    static {
        sViewsWithIds.put(R.id.content_container, 1);
        sViewsWithIds.put(R.id.first_text, 2);
        sViewsWithIds.put(R.id.second_text, 3);
        sViewsWithIds.put(R.id.third_text, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public ContentBindingForAbstractBase(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ContentBindingForAbstractBase(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {

        // The mapped views are passed in the order of the base constructor's parameters, so
        // third_text's slot 4 comes before second_text's slot 3.
        super(dataBindingComponent, view, (LinearLayout) objArr[1], (android.widget.TextView) objArr[2], (android.widget.TextView) objArr[4], (android.widget.TextView) objArr[3]);
        this.mDirtyFlags = -1;
        this.layout = (LinearLayout) objArr[0];
        this.layout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
