/*
 * Concrete binding for the sector-ranking header. It wires five views found by id into the base
 * class and keeps the root LinearLayout itself. There are no variables or observed fields, so
 * binding only tracks a dirty flag: the constructor marks it dirty, executeBindings clears it, and
 * nothing is written to the views.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ViewholderFundamentalSectorRankingHeaderBinding extends SectorRankingHeaderBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings; slot 0 holds the untagged root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    public ViewholderFundamentalSectorRankingHeaderBinding(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root plus the five ids registered in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ViewholderFundamentalSectorRankingHeaderBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in numeric order.
        super(dataBindingComponent, root, (AppCompatTextView) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled although none is stored, so setting any variable id
        // succeeds.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.linear_sector, 1);
        sViewsWithIds.put(R.id.text_sector_name, 2);
        sViewsWithIds.put(R.id.linear_factor_type, 3);
        sViewsWithIds.put(R.id.text_factor_type_name, 4);
        sViewsWithIds.put(R.id.image_information, 5);
    }
}
