/*
 * Generated binding implementation for a firm-list layout that maps the layout's views into slots
 * and hands them to FirmListBinding. It tracks rebinding with a dirty-flag word guarded by the
 * object's lock. With no variables or observed fields, a rebind only clears the flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DataSourceBaseResultCompanion extends FirmListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the root layout,
     * hence six slots for five ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.img_close, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_subtitle, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.rv_firm, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.btn_save, 5);
    }

    public DataSourceBaseResultCompanion(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DataSourceBaseResultCompanion(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are cast by index: tv_title is 1, img_close 2, tv_subtitle 3, rv_firm 4 and
        // btn_save 5. Changing the id table without changing this line assigns the wrong views.
        super(dataBindingComponent, view, (FrameLayout) objArr[5], (AppCompatImageView) objArr[2], (RecyclerView) objArr[4], (android.widget.TextView) objArr[3], (android.widget.TextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings resets them to 0.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any variable id without storing anything.
        return true;
    }
}
