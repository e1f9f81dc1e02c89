/*
 * Concrete data binding for a layout with a toolbar, a title, a help icon, a divider and a
 * fragment container under a root LinearLayout. The public constructor resolves the views through
 * mapBindings and hands them to the base binding. The layout binds no expressions or observables,
 * so the dirty flag only tracks whether the rebind requested at construction has run.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class ToolbarFragmentContainerBinding extends ToolbarFragmentContainerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is kept for the root
     * view.
     */
    private static final SparseIntArray viewsIdMap = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        viewsIdMap.put(com.torlavia.stockplus.R.id.toolbar, 1);
        viewsIdMap.put(com.appsflyer.R.id.title, 2);
        viewsIdMap.put(com.torlavia.stockplus.R.id.help, 3);
        viewsIdMap.put(com.torlavia.stockplus.R.id.view_divider, 4);
        viewsIdMap.put(com.torlavia.stockplus.R.id.fragment_container, 5);
    }

    public ToolbarFragmentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at index 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                includes, viewsIdMap));
    }

    private ToolbarFragmentContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.fragment.app.FragmentContainerView) bindings[5], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1], (View) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing bindings only marks the state clean, so
            // hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
