package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding without variables: it only exposes views, so there is never anything to bind.
 */
public final class SearchInputBindingImpl extends SearchInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable as handled, although none is stored.
        return true;
    }

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_container, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_first, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.edit_text, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_view, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_second, 5);
    }

    public SearchInputBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 6 slots: the root plus the five mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private SearchInputBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageView) objArr[2], (ImageView) objArr[5], (EditText) objArr[3], (LinearLayout) objArr[1], (TextView) objArr[4]);
        // All bits set until invalidateAll below replaces them with the single bit.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One dirty bit: 1 means a bind is pending, 0 means bound.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so executing only clears the pending bit.
            this.dirtyFlags = 0;
        }
    }
}
