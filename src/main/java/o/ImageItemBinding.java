/*
 * Data-binding class for an image item layout that looks up the item's child views and hands them
 * to its superclass. It holds no bound variables, so a rebind only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ImageItemBinding extends PostAttachedViewModel {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mRoot;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.placeholder, 2);
        sViewsWithIds.put(R.id.image_delete, 3);
        sViewsWithIds.put(R.id.text_url, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    public ImageItemBinding(DataBindingComponent component, View view) {
        // mapBindings fills an array of length 5 with the root view and the four ids registered in
        // the static block.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The casts depend on the slot numbers from the static block: 3 is the delete icon, 1 the
        // image view, 2 the placeholder and 4 the URL text.
        super(component, view, (AppCompatImageView) bindings[3], (ImageItemView) bindings[1],
                (ImagePlaceholderView) bindings[2], (AppCompatTextView) bindings[4]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value makes hasPendingBindings return true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so the rebind only resets the flag to 0 and leaves the views
            // unchanged.
            this.mDirtyFlags = 0;
        }
    }
}
