/*
 * Concrete binding for one company row: slots 1 to 4 come from the image and text ids below, slot
 * 0 holds the root, and the constructor passes the views to CompanyItemBinding. It binds no
 * variables, so dirtyFlags only tracks requested rebinds.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewholderDetailCompanyInvestmentStatusItemBinding extends CompanyItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    private static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    static {
        // Registration order sets the slots: image_logo is 1, text_name is 2, text_market is 3 and
        // text_percent is 4.
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.image_logo, 1);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.text_name, 2);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.text_market, 3);
        VIEW_ID_INDEXES.put(com.torlavia.stockplus.R.id.text_percent, 4);
    }

    public ViewholderDetailCompanyInvestmentStatusItemBinding(DataBindingComponent component, View root) {
        // Five slots: the root plus four ids.
        this(component, root, mapBindings(component, root, 5, INCLUDED_LAYOUTS, VIEW_ID_INDEXES));
    }

    private ViewholderDetailCompanyInvestmentStatusItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // CompanyItemBinding takes market before name, so bindings[3] (text_market) is passed
        // ahead of bindings[2] (text_name).
        super(component, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while a rebind has been requested and executeBindings has not yet cleared the
            // flag to zero.
            if (dirtyFlags != 0) {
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
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
