/*
 * Binds a search bar layout rooted in a LinearLayout with an input field and two image views, and
 * binds no variables. Views are collected into a four-slot array and passed to SearchBindingBase.
 * dirtyFlags starts at -1, invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * resets it to 0.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SearchInputBarBinding extends SearchBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1, 2 and 3 hold the input field, the delete image and the mic image; slot 0 is the
     * root layout.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewsWithIds.put(com.torlavia.stockplus.R.id.edit_search_input, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_delete, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_mic, 3);
    }

    public SearchInputBarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includes, viewsWithIds));
    }

    private SearchInputBarBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The root from slot 0 goes last, after the three id-mapped views.
        super(dataBindingComponent, view, (EditText) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.searchLayout.setTag((Object) null);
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports success for any variable id and stores nothing.
        return true;
    }
}
