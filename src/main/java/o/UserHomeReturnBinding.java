/*
 * Binds a LinearLayout section holding four text views found by id: the views with ids ending
 * _title, _count, _all_return and _need_follow. They are passed to the parent in slot order 3, 4,
 * 2, 1, so the constructor's casts decide which parent field gets which view. No variables or
 * observed fields exist, and one dirty bit marks a pending rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class UserHomeReturnBinding extends FollowStocksBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // Slots 1 to 4 follow these puts; slot 0 is the root, so the array below has 5 entries.
        viewsIdMap.put(com.torlavia.stockplus.R.id.fragment_user_home_return_stocks_title, 1);
        viewsIdMap.put(com.torlavia.stockplus.R.id.fragment_user_home_return_stocks_count, 2);
        viewsIdMap.put(com.torlavia.stockplus.R.id.fragment_user_home_return_all_return, 3);
        viewsIdMap.put(com.torlavia.stockplus.R.id.fragment_user_home_return_need_follow, 4);
    }

    public UserHomeReturnBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includes, viewsIdMap));
    }

    private UserHomeReturnBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Order matters: all_return (slot 3) and need_follow (slot 4) come first, then count (slot
        // 2) and title (slot 1).
        super(dataBindingComponent, view, (TextView) objArr[3], (TextView) objArr[4], (TextView) objArr[2], (TextView) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                // Any nonzero value, including the initial -1, means a rebind is pending.
                return false;
            }
            return true;
        }
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
