/*
 * Binds a title/value row: mapBindings fills three slots, with the root LinearLayout at 0 and the
 * two TextViews at 1 and 2, which are located through VIEW_IDS and passed to the parent. There are
 * no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TitleValueItemBinding extends MoreDataItemBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray VIEW_IDS;
    private long pendingFlags;
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_title, 1);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_value, 2);
    }

    public TitleValueItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, VIEW_IDS));
    }

    private TitleValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        // Starts with every bit set; invalidateAll right after narrows it to 1 until the first
        // executeBindings clears it to 0.
        this.pendingFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
