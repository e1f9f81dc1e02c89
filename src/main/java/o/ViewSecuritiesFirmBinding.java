/*
 * Concrete binding for a layout rooted in a ConstraintLayout, with no bound variables.
 * Construction maps the inflated views into the superclass fields, and the dirty-flag methods only
 * track whether a rebind is pending.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewSecuritiesFirmBinding extends SecuritiesFirmBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids take slots 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

	static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_title, 1);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.img_close, 2);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.korea_trade_securities_container, 3);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.korea_trade_securities, 4);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_korea_security_firm, 5);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.simulated_investment_container, 6);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.simulated_investment, 7);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.tv_change_security_firm, 8);
    }

    public ViewSecuritiesFirmBinding(DataBindingComponent dataBindingComponent, View view) {
        // 9 is the slot count: the root plus the eight ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }
    private ViewSecuritiesFirmBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are reordered to the superclass parameter order; for example, the slot 2 view goes
        // first and the slot 1 view goes last.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[2], (AppCompatImageView) objArr[4], (LinearLayout) objArr[3], (AppCompatImageView) objArr[7], (LinearLayout) objArr[6], (TextView) objArr[8], (TextView) objArr[5], (TextView) objArr[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag before setRootTag stores this binding's own tag on the view.
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

	@Override
	public final void invalidateAll() {
        synchronized (this) {
            // The starting value -1 has every bit set; this narrows it to one dirty bit before the
            // rebind request.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

	@Override
	public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports any variable id as accepted, though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag, which makes hasPendingBindings
            // return false.
            this.mDirtyFlags = 0L;
        }
    }
}
