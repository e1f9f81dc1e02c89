/*
 * Binds a detail layout that has no variables. It only locates four views by id for
 * ActivityBindingBase and keeps a single dirty bit, so each rebind just clears that bit.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DetailPanelBinding extends ActivityBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public DetailPanelBinding(DataBindingComponent component, View root) {
        // Five slots are mapped: 0 is the root and 1 to 4 are the ids registered in the static
        // block.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private DetailPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The slot order here must match the static block: 4 is the divider, 3 the title, 2 the
        // footer and 1 the subtitle.
        super(component, root, (View) bindings[4], (TextView) bindings[3], (View) bindings[2], (TextView) bindings[1]);
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flag is the only work, which keeps
        // hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything, since the layout declares no variables.
        return true;
    }

    static {
        sViewsWithIds.put(R.id.detail_subtitle, 1);
        sViewsWithIds.put(R.id.detail_footer, 2);
        sViewsWithIds.put(R.id.detail_title, 3);
        sViewsWithIds.put(R.id.detail_divider, 4);
    }
}
