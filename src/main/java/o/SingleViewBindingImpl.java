package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleViewBindingImpl extends SingleViewBinding {

    /**
     * Layout inclusions for this layout (always null in this case).
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Mapping of view IDs to binding indices (always null in this case).
     */
    private static final SparseIntArray sparseIndices = null;

    /**
     * Current change tracking flags.
     */
    private long pendingFlags = -1;

    /**
     * Constructs the binding by delegating to internal logic.
     *
     * @param bindingComponent The data binding component context.
     * @param view             The root view to be bound.
     */
    public SingleViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includedLayouts, sparseIndices));
    }

    /**
     * Internal constructor with prebound data.
     *
     * @param component Binding component reference.
     * @param root      Root view.
     * @param bindings  Views collected from the layout.
     */
    private SingleViewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (ContentLayout) bindings[0]);

        this.content.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces all bindings to refresh.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    /**
     * Checks for any pending bindings based on current flag.
     *
     * @return true if there are pending rebinds.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    /**
     * Clears the pending flags; there is nothing else to bind.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {

            pendingFlags = 0;
        }
    }

    /**
     * Handles field change logic (no observed fields).
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Handles variable assignment (no variables).
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
