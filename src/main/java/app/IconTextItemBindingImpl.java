/*
 * Concrete data binding for an icon-and-text item layout. A static table maps three child view ids
 * to slots in a bound-view array. The public constructor fills that array through mapBindings and
 * hands the views to the superclass. The binding has no variables and no observed fields, so
 * executeBindings only clears the dirty flag.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconTextItemBindingImpl extends IconTextItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot 0 is kept for the root LinearLayout. Slots 1 to 3 hold the icon, the included layout
     * and the text view, and the private constructor casts them from those slots.
     */
    private static final SparseIntArray viewIdsToIndex = new SparseIntArray();
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        viewIdsToIndex.put(com.torlavia.stockplus.R.id.icon_image, 1);
        viewIdsToIndex.put(com.torlavia.stockplus.R.id.included_layout, 2);
        viewIdsToIndex.put(com.torlavia.stockplus.R.id.text_view, 3);
    }

    public IconTextItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array size is 4: the root plus the three mapped children.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, INCLUDES, viewIdsToIndex));
    }

    private IconTextItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (IconTextIncludeBinding) objArr[2], (TextView) objArr[3], (ImageView) objArr[1]);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting a single dirty bit marks a rebind as pending, and hasPendingBindings reports
            // it until executeBindings sets the flags back to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id and value without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
