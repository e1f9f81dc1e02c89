/*
 * Data binding for a sort option row with a title text and an arrow image. It binds no variables
 * and observes no fields, so its dirty flag only records that an initial rebind is due.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SortOptionBinding extends SortOptionBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        // The title and the arrow get slots 1 and 2, and slot 0 is the root, which gives the three
        // slots mapped below.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_sort_option_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_sort_option_arrow, 2);
    }

    public SortOptionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private SortOptionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed by position: 2 is the arrow, 0 is the root container and 1 is the
        // title.
        super(dataBindingComponent, view, (ImageView) objArr[2], (LinearLayout) objArr[0], (android.widget.TextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.sortOptionContainer.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because invalidation is the only way this binding becomes dirty.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag without writing to any view, so a rebind changes nothing on screen.
            this.mDirtyFlags = 0L;
        }
    }
}
