/*
 * Concrete data binding for a card layout holding one image view. It maps the root card and the
 * image, passes the image to the base binding, and keeps a dirty flag that invalidateAll sets and
 * executeBindings clears without writing any values.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageBannerBinding extends BaseImageBannerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The image id maps to binding index 1. Index 0 is the root card, so mapBindings needs two
     * slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final CardView mboundView0;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_banner, 1);
    }

    public ImageBannerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ImageBannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1]);
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        cardView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, since the layout binds no variables.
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
            // There is nothing to bind, so only the pending flag is reset.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes no fields, so no change ever triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
