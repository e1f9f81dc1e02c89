/*
 * Data binding for a tooltip layout that has a root linear layout, an arrow image, a content
 * container, a text and a close image. It binds no variables: its dirty flag only records that a
 * rebind was requested, and executing the bindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class StorageModule_ProvideRequestStorageFactory extends TooltipBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.image_tooltip_arrow, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.content_view, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_tooltip, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_tooltip_close, 4);
    }

    public StorageModule_ProvideRequestStorageFactory(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private StorageModule_ProvideRequestStorageFactory(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot order here must match the static map: 2 is the container, 1 the arrow, 4 the
        // close icon and 3 the text.
        super(dataBindingComponent, view, (ConstraintLayout) objArr[2], (ImageView) objArr[1], (AppCompatImageView) objArr[4], (AppCompatTextView) objArr[3]);
        // -1 sets every flag bit until invalidateAll, called below, resets it to 1.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole job and makes hasPendingBindings
            // report false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field is observed, so a field change never causes a rebind.
        return false;
    }
}
