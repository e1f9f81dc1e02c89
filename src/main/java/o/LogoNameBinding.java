/*
 * Binds a logo-and-name row. mapBindings places the ConstraintLayout root, image_logo and
 * text_name into slots 0, 1 and 2 of a three-slot array, and the base constructor exposes them as
 * fields. A new instance starts with mDirtyFlags at -1; invalidateAll then sets it to 1 and
 * requests a rebind. executeBindings only clears it, so no view content is set here.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LogoNameBinding extends LogoNameBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.image_logo, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_name, 2);
    }

    public LogoNameBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private LogoNameBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base argument order is image, root, text, so the slots are passed as 1, 0, 2.
        super(dataBindingComponent, view, (ImageView) objArr[1], (ConstraintLayout) objArr[0], (android.widget.TextView) objArr[2]);
        // rootLayout is the base field filled from slot 0.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
