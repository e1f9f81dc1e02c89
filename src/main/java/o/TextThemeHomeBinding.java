/*
 * Data binding for a layout with a LinearLayout root and one TextView, which is passed to the
 * superclass. It declares no variables, so dirtyFlags only records whether a rebind is pending:
 * invalidateAll sets it to 1, and executeBindings clears it to 0.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextThemeHomeBinding extends SingleViewBindingBase {
    
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    private static final SparseIntArray VIEW_IDS;
    
    private final LinearLayout rootLayout;
    
    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The text view lands in slot 1 of the two-slot bindings array; slot 0 holds the root.
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_theme_home, 1);
    }
    
    public TextThemeHomeBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: root plus the one mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    
    private TextThemeHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root tag is set before invalidating so that the requested rebind finds this binding.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means pending, so 1 from invalidateAll reports true until
            // executeBindings runs.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply; clearing the flags is the whole rebind.
            this.dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean onFieldChange(int fieldId, Object object, int status) {
        switch (fieldId) {
            default :
                return false;
        }
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and its value ignored.
        return true;
    }
    
}
