/*
 * Maps the views of an extra-info layout into a ContentBinding and tracks only whether a rebind is
 * pending. No variables are bound, so executeBindings has nothing to apply beyond clearing the
 * dirty state. The constructor maps every view first, then tags the root and calls invalidateAll,
 * so each new instance starts with a rebind pending.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class ExtraInfoBinding extends ContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    static {
        sViewsWithIds.put(com.appsflyer.R.id.title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_view, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_highlight_title, 3);
        sViewsWithIds.put(com.appsflyer.R.id.content, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.floating_button, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_extra_infos, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.left_button, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.view_button_split, 8);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.right_button, 9);
    }
    public ExtraInfoBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings fills a 10-slot array: slot 0 is the root and slots 1 to 9 come from the id
        // map built in the static block.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }
    private ExtraInfoBinding(androidx.databinding.DataBindingComponent component,View root, Object[] bindings) {
        // Each cast picks the array slot that the static id map assigned to that view, for example
        // content at 4 and title at 1.
        super(component, root, ((android.widget.TextView) bindings[4])
                , ((android.widget.TextView) bindings[5])
                , ((android.widget.LinearLayout) bindings[6])
                , ((android.widget.TextView) bindings[7])
                , ((android.widget.TextView) bindings[9])
                , ((android.widget.ScrollView) bindings[2])
                , ((android.widget.TextView) bindings[3])
                , ((android.widget.TextView) bindings[1])
                , ((android.view.View) bindings[8]));
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        // Clears the root's tag once the view has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier flags, including the initial -1, with the single invalidate
            // bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll means an invalidation that arrives
            // later still leaves a pending rebind.
            mDirtyFlags = 0;
        }
    }
}
