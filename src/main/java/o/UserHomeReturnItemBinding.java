/*
 * Concrete data binding for a list row rooted at a LinearLayout, with five id-mapped children:
 * three text views, an arrow image and a bottom view. It maps the six views, hands the five
 * children to the base binding, and keeps a dirty flag that invalidateAll sets and executeBindings
 * clears without writing any values.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UserHomeReturnItemBinding extends BaseUserHomeReturnItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks everything dirty until the constructor's invalidateAll narrows the flag to 1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // These ids take binding indexes 1 to 5 in this order. Index 0 is the root, which is why
        // mapBindings is given six slots.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.list_item_user_home_return_kor_name, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.list_item_user_home_return_current_price, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.list_item_user_home_return_return, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.list_item_user_home_return_arrow, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.list_item_holding_stock_bottom_line, 5);
    }

    public UserHomeReturnItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private UserHomeReturnItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base constructor takes the views in its own order, not index order: bottom view 5,
        // arrow 4, price 2, name 1, return 3.
        super(dataBindingComponent, view, (View) bindings[5], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // The root's tag is cleared before setRootTag records this binding on the root view.
        linearLayout.setTag((Object) null);
        setRootTag(view);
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
            // Stays true from construction until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to write, so binding only resets the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes no fields, so changes never trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Reports any variable id as set even though none is stored.
        return true;
    }
}
