/*
 * Binds a DeadlineEventItem to the text views of a deadline event layout using Android data
 * binding. The constructor maps the inflated views into a 19-slot array, hands them to the base
 * class and schedules a first rebind. setItem records a dirty bit and requests a rebind, and
 * executeBindings later reads the item's text values and writes six views. dirtyFlags, guarded by
 * synchronizing on this, is the state shared between the setters and executeBindings.
 */
package o;

import app.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.torlavia.stockplus.R;

public final class DeadlineEventBinding extends DeadlineEventBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids that have no binding tag to their slot in the bindings array, so slots 7 to 18
     * are found by id while the lower slots come from the layout's tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_guaranty_due_date, 7);
        sparseIntArray.put(R.id.tv_status, 8);
        sparseIntArray.put(R.id.flag1, 9);
        sparseIntArray.put(R.id.tv_currency_name, 10);
        sparseIntArray.put(R.id.tv_trading_hour, 11);
        sparseIntArray.put(R.id.country_flag, 12);
        sparseIntArray.put(R.id.tv_country_name, 13);
        sparseIntArray.put(R.id.tv_holiday, 14);
        sparseIntArray.put(R.id.tv_holiday_list, 15);
        sparseIntArray.put(R.id.tv_imp1, 16);
        sparseIntArray.put(R.id.tv_guaranty_cad, 17);
        sparseIntArray.put(R.id.tv_guaranty_usd, 18);
    }

    private final FrameLayout frameLayout;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. Starting at -1 sets every bit
     * until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long dirtyFlags = -1;

    public DeadlineEventBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the array size, one slot for each indexed view from 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }

    private DeadlineEventBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2 goes
        // first, and slot 0, the root FrameLayout, is kept in this class instead.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[15], (View) bindings[8], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[1], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[6]);
        // Clearing the tags after mapping removes the binding markers from the views that get
        // bound values below.
        this.tvTime.setTag(null);
        this.tvInfo.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tvCountry.setTag(null);
        this.tvDesc.setTag(null);
        this.tvImpact.setTag(null);
        this.tvImp.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings fills every view even if no item
        // is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because a full invalidation supersedes any pending
            // item bit; both bits lie inside the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is handled. Any other id returns false, so the caller knows it
        // was not applied.
        if (BR.item == variableId) {
            setItem((DeadlineEventItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(DeadlineEventItem item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps a pending invalidation bit set.
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding before scheduling the rebind that will read the new
        // item.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setItem arriving mid-binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read once into a local, so all six views use the same item even if setItem
        // runs meanwhile.
        DeadlineEventItem item = this.item;

        String countryJava = null;
        String descJava = null;
        String impactJava = null;
        String impactValueJava = null;
        String infoJava = null;
        String timeJava = null;

        // Runs for either bit. With item null, every value stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                countryJava = item.getCountry();
                descJava = item.getDescription();
                infoJava = item.getInfo();
                // The text for tvImp comes from DeadlineEventItem.dispatch with the item as its
                // sole argument, while tvImpact gets getImpact directly.
                impactJava = (String) DeadlineEventItem.dispatch(new Object[]{item}, -1275576304, 1275576304, System.identityHashCode(item));
                timeJava = item.getTime();
                impactValueJava = item.getImpact();
            }
            // Formatting sits outside the null check, so each format resource is applied even when
            // item is null, with a null argument.
            infoJava = String.format(tvInfo.getResources().getString(R.string.deadline_info_format), infoJava);
            impactJava = String.format(tvImp.getResources().getString(R.string.deadline_impact_format), impactJava);
        }
        // Uses the same mask as above, so the views are left untouched when no bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(tvCountry, countryJava);
            TextViewBindingAdapter.setText(tvDesc, descJava);
            TextViewBindingAdapter.setText(tvInfo, infoJava);
            TextViewBindingAdapter.setText(tvImpact, impactValueJava);
            TextViewBindingAdapter.setText(tvImp, impactJava);
            TextViewBindingAdapter.setText(tvTime, timeJava);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so field notifications never mark this binding dirty.
        return false;
    }
}
