/*
 * Binds the dropdown asset item layout. A static table maps the asset name text and check image
 * ids to slots 1 and 2 of the array that mapBindings fills, with the LinearLayout root in slot 0.
 * The private constructor casts both slots and passes them to the parent binding. The layout has
 * no variables, so the dirty flag only records whether the initial pass, requested by
 * invalidateAll in the constructor, has run.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ViewholderDetailDropdownAssetItemBinding extends DropdownAssetItemBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        ViewholderDetailDropdownAssetItemBinding.sViewsWithIds.put(R.id.text_asset_name, 1);
        ViewholderDetailDropdownAssetItemBinding.sViewsWithIds.put(R.id.image_check, 2);
    }

    public ViewholderDetailDropdownAssetItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Size 3 is the root slot plus the two mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, ViewholderDetailDropdownAssetItemBinding.includedLayouts, ViewholderDetailDropdownAssetItemBinding.sViewsWithIds));
    }

    private ViewholderDetailDropdownAssetItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The image comes first: R.id.image_check maps to 2, so bindings[2] is the first view
        // argument, and bindings[1], the asset name, is the second.
        super(dataBindingComponent, view, (ImageView)bindings[2], (TextView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
