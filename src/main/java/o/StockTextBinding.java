/*
 * Data binding for a stock row layout rooted at a LinearLayout, with four AppCompatTextViews and
 * no bindable variables. mapBindings fills a 5-slot array with the root at slot 0 and the views at
 * the slots registered below. The private constructor passes them to StockTextBindingBase and
 * schedules the first bind. The dirty flag only tracks a pending rebind: invalidateAll sets it and
 * executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class StockTextBinding extends StockTextBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public StockTextBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private StockTextBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Base order differs from slot order: text_name (1), text_signal (4), text_state (2),
        // text_value (3). All four share one type, so a swapped index binds the wrong view without
        // an error.
        super(bindingComponent, view, (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id while storing nothing.
        return true;
    }

    static {
        sViewsWithIds.put(R.id.text_name, 1);
        sViewsWithIds.put(R.id.text_state, 2);
        sViewsWithIds.put(R.id.text_value, 3);
        sViewsWithIds.put(R.id.text_signal, 4);
    }
}
