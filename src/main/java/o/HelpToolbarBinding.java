/*
 * Data binding for a toolbar layout made of a Toolbar root, a title text view and a help image
 * view, with nothing to bind: setVariable accepts any id and value, and onFieldChange reports no
 * change. The dirty flag only records whether a rebind is pending, and executeBindings just clears
 * it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HelpToolbarBinding extends ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 of mapBindings is the root Toolbar, so 3 slots are requested: the title id fills
        // slot 1 and the help id fills slot 2, matching the casts in the private constructor.
        sparseIntArray.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.help, 2);
    }

    public HelpToolbarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private HelpToolbarBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[1], (Toolbar) objArr[0]);
        // -1 sets every bit until invalidateAll narrows it to 1, so hasPendingBindings is true
        // from construction until executeBindings runs.
        this.mDirtyFlags = -1;
        this.toolbar.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
