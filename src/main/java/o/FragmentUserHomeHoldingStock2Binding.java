package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_user_home_holding_stock2: the user home's holdings tab, its list and the empty state with its button. The layout binds no variables.
 */
public class FragmentUserHomeHoldingStock2Binding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.empty_layout, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.empty_text, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.empty_button, 4);
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView emptyButton;

    private long mDirtyFlags = -1L;

    public FragmentUserHomeHoldingStock2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentUserHomeHoldingStock2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.emptyLayout = (android.widget.LinearLayout) bindings[2];
        this.emptyText = (android.widget.TextView) bindings[3];
        this.emptyButton = (android.widget.TextView) bindings[4];
        // The root's tag is cleared so it is not taken for a binding tag.
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
