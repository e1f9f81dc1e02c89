/*
 * Concrete binding for the theme item layout: it finds five views by id plus the root, passes them
 * to ThemeItemBaseBinding, tags the root and requests a first rebind. No variables or observable
 * fields exist, so executeBindings only clears the dirty flag, and hasPendingBindings reports
 * whether that has happened since the last invalidateAll.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ThemeItemBinding extends ThemeItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(com.torlavia.stockplus.R.id.card_image_theme_icon, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_theme_icon, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_theme_title, 3);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_theme_stock_info_count, 4);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_theme_rate, 5);
    }

    public ThemeItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Size 6 is the root at slot 0 plus the ids in slots 1 to 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    private ThemeItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The text views go to the base in reverse slot order: slot 5 (rate), then 4 (stock
        // count), then 3 (title), matching the base constructor's rate, count, title order.
        super(dataBindingComponent, view, (CardView) objArr[1], (ImageView) objArr[2], (android.widget.TextView) objArr[5], (android.widget.TextView) objArr[4], (android.widget.TextView) objArr[3]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id and stores nothing.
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
