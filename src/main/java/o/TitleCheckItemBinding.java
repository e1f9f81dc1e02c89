/*
 * Binds a title-and-check row under a ConstraintLayout root. The title text view and check image
 * are found by id at slots 1 and 2 and handed to the parent image first. With no variables or
 * observed fields, one dirty bit records a pending rebind and executeBindings only clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleCheckItemBinding extends TitleCheckItemBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsIdMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsIdMap = sparseIntArray;
        // tv_title goes to slot 1 and image_check to slot 2; the root takes slot 0, giving the
        // array size 3 used below.
        sparseIntArray.put(com.torlavia.stockplus.R.id.tv_title, 1);
        viewsIdMap.put(com.torlavia.stockplus.R.id.image_check, 2);
    }

    public TitleCheckItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, viewsIdMap));
    }

    private TitleCheckItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 is cast to the image and passed first, slot 1 to the text view and passed second.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so changes are never reported.
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
