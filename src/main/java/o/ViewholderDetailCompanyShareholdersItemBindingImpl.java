package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewholderDetailCompanyShareholdersItemBindingImpl extends ViewholderDetailCompanyShareholdersItemBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout root;

    static {
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.text_name, 1);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.text_percent, 2);
        VIEWS_WITH_IDS.put(com.torlavia.stockplus.R.id.text_change, 3);
    }

    public ViewholderDetailCompanyShareholdersItemBindingImpl(DataBindingComponent component, View root2) {
        // 4 slots: the root plus the three ids above.
        this(component, root2, mapBindings(component, root2, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewholderDetailCompanyShareholdersItemBindingImpl(DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // Argument order follows the superclass: text_change, then text_name, then text_percent.
        super(bindingComponent, root2, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root2);
        // Marks the binding dirty and requests a rebind during construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so this only resets the dirty flag.
            this.mDirtyFlags = 0;
        }
    }
}
