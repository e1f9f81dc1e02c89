/*
 * Concrete binding for a detail row with date, value and rate text views that binds no variables,
 * so its rebind cycle only sets a single dirty flag in invalidateAll and clears it in
 * executeBindings.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.torlavia.stockplus.R;

import o.DetailRowBinding;

public final class DetailRowBindingImpl extends DetailRowBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root layout, which is why
     * mapBindings is given a size of 4.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text_date, 1);
        viewsWithIds.put(R.id.text_value, 2);
        viewsWithIds.put(R.id.text_rate, 3);
    }

    private long dirtyFlags = -1;

    private final LinearLayout rootLayout;

    public DetailRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private DetailRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in the order 1, 3, 2, so the text_rate view is passed before
        // the text_value view.
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flag is the whole bind, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything, so every setVariable call
        // reports success.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }
}
