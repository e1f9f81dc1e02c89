/*
 * Data binding class for a toolbar layout: the root Toolbar sits in slot 0, and the toolbar_title
 * and text_ai_search views sit in slots 1 and 2, all handed to the abstract parent. No variables
 * are bound, so setVariable reports true for any id. executeBindings just clears mDirtyFlags,
 * undoing the pending state that invalidateAll raises in the constructor.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SearchToolbarBinding extends AbstractSearchToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.toolbar_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.text_ai_search, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SearchToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots cover the root Toolbar and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (Toolbar) bindings[0]
            );
        // toolbar is the parent's field, set by the super call above, so the root's tag is cleared
        // through it instead of through a local field.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
