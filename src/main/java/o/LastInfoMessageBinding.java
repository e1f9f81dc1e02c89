/*
 * Data binding for a layout whose root is a LinearLayout holding one text view, which is found by
 * id into slot 1 and handed to the superclass. It binds no variables: the dirty flags only track
 * whether a rebind is pending, and executeBindings just clears them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LastInfoMessageBinding extends ViewBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    private final LinearLayout lastInfoContainer;

    public LastInfoMessageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array: slot 0 holds the LinearLayout and slot 1 the view
        // registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LastInfoMessageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (android.widget.TextView) bindings[1]);

        this.mDirtyFlags = -1L;

        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.lastInfoContainer = linearLayout;
        // The container's tag is cleared and the root is tagged with this binding, so the view can
        // be mapped back to it.
        linearLayout.setTag(null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Accepts every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;

        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        sparseIntArray.put(com.torlavia.stockplus.R.id.text_last_info_message, 1);
    }
}
