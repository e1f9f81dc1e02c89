/*
 * Binds a trading spec list row whose root is a LinearLayout. Title, count, earning and empty text
 * views are located by id and handed to TradingSpecListItemBindingBase. No variables are bound, so
 * the class only records through one dirty bit whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class TradingSpecListItemBinding extends TradingSpecListItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.list_group_item_trading_spec_title, 1);
        viewIds.put(R.id.list_group_item_trading_spec_count, 2);
        viewIds.put(R.id.list_group_item_trading_spec_earning, 3);
        viewIds.put(R.id.list_group_item_trading_spec_empty, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public TradingSpecListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private TradingSpecListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title goes last: slots 2, 3 and 4 (count, earning, empty) are passed first, and slot
        // 1 (title) fourth.
        super(bindingComponent, root, (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller that no change was handled and no rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
