/*
 * Binds a FavoriteGroupNavigationTopItem and a FavoriteGroupNavigationListener to a three-view
 * layout made of a root LinearLayout, an ImageView and a TextView. setVariable stores either
 * variable, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under a lock and pushes the item's icon, title and title style into the views. Clicks on
 * the root go through one OnClickCallback to onItemClick, which reads the current listener and
 * item at click time.
 */
package o;

import app.BindingAdapters;
import common.FavoriteGroupNavigationListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationTopItem;

public final class FavoriteGroupNavigationTopBindingImpl extends FavoriteGroupNavigationTopBinding implements OnClickCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView01;
    private final ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final View.OnClickListener clickListener;
    /**
     * Bit set of pending changes. It is read and written only inside synchronized (this) blocks,
     * and executeBindings clears it to 0.
     */
    private long dirtyFlags;

    public FavoriteGroupNavigationTopBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, (ViewDataBinding.IncludedLayouts) sIncludes, (SparseIntArray) sViewsWithIds));
    }

    private FavoriteGroupNavigationTopBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root);
        // The -1 is overwritten at once by invalidateAll, which leaves only the initial-binding
        // bit 4 set.
        dirtyFlags = -1;
        mboundView01 = (LinearLayout) bindings[0];
        mboundView01.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (android.widget.TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onItemClick, which does not check it.
        clickListener = new OnClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 1 or 2 bits are dropped. Bit 4 alone
            // still rebinds everything, because executeBindings includes it in the item mask.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only ids 37 and 83 are accepted; any other id returns false and stores nothing.
        if (37 == variableId) {
            this.listener = (FavoriteGroupNavigationListener) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (83 != variableId) {
            return false;
        } else {
            this.item = (FavoriteGroupNavigationTopItem) variable;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavoriteGroupNavigationListener listener = this.listener;
        FavoriteGroupNavigationTopItem item = this.item;
        // Flag 1: listener, flag 2: item, flag 4: initial binding
        long itemFlags = 6 & flags;
        Drawable drawable;
        int textStyle;
        String title;
        if (itemFlags != 0 && item != null) {
            textStyle = item.getTitleStyle();
            drawable = item.getIconDrawable();
            title = item.getTitle();
        } else {
            drawable = null;
            textStyle = 0;
            title = null;
        }
        // The click listener is attached only on the full binding after invalidateAll, not on each
        // item change.
        if ((4 & flags) != 0) {
            this.mboundView01.setOnClickListener(this.clickListener);
        }
        if (itemFlags != 0) {
            BindingAdapters.bindSrcDrawable(this.mboundView1, drawable);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            BindingAdapters.bindTextStyle(this.mboundView2, textStyle);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        FavoriteGroupNavigationListener listener = this.listener;
        FavoriteGroupNavigationTopItem item = this.item;
        // A null item is still forwarded when a listener is set.
        if (listener != null) {
            listener.onTopItemClick(item);
        }
    }
}
