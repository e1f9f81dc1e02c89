/*
 * Data binding for a layout with no variables of its own that includes a nested disclaimer
 * binding. The constructor maps 18 slots, registers the disclaimer as a contained binding, then
 * invalidates both. Dirty bit 2 marks this binding's own invalidation and bit 1 is set when the
 * disclaimer reports a change; any set bit, or pending work in the disclaimer, counts as a pending
 * binding. Executing bindings clears the flags and then runs the disclaimer's bindings, and a
 * lifecycle owner set here is passed down to it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;

public final class ThemeDetailBinding extends BaseThemeDetailBinding {
    /**
     * Sized 18 to match the slot count; only slot 0's include entry is set, in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray SPARSE_INTS;
    private long mDirtyFlags;

    public ThemeDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // Slot 0 is the root container, slot 1 the included disclaimer, and slots 2 through 17 the
        // ids in SPARSE_INTS.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, INCLUDES, SPARSE_INTS));
    }

    private ThemeDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LayoutDisclaimerBinding) objArr[1], (AppCompatImageView) objArr[9], (ImageView) objArr[7], (LinearLayout) objArr[12], (LinearLayout) objArr[4], (LinearLayout) objArr[3], (LinearLayoutCompat) objArr[0], (LinearLayoutCompat) objArr[10], (AppCompatTextView) objArr[8], (android.widget.TextView) objArr[13], (android.widget.TextView) objArr[15], (android.widget.TextView) objArr[16], (android.widget.TextView) objArr[14], (android.widget.TextView) objArr[11], (android.widget.TextView) objArr[5], (ThemeStockLineChart) objArr[6], (View) objArr[17], (View) objArr[2]);
        this.mDirtyFlags = -1;
        // Registers the included disclaimer binding as a child of this one so the data binding
        // library treats it as part of this binding.
        setContainedBinding(this.layoutDisclaimer);
        // layoutRoot is slot 0, the root view; its tag is cleared before setRootTag ties the view
        // to this binding.
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is this binding's own invalidation; bit 1 is left for changes reported through
            // onChangeDisclaimer.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too, so it rebinds along with this binding.
        this.layoutDisclaimer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so pending work in the disclaimer counts even when this
        // binding's own flags are clear.
        if (this.layoutDisclaimer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle.
        this.layoutDisclaimer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the included disclaimer; its change id 0 sets dirty bit 1, and any
        // other field or id is ignored.
        if (i == 0) {
            LayoutDisclaimerBinding disclaimer = (LayoutDisclaimerBinding) obj;
            return onChangeDisclaimer(i2);
        }
        return false;
    }

    private boolean onChangeDisclaimer(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // True tells the caller the change marked this binding dirty.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the disclaimer's pending bindings run through
        // executeBindingsOn.
        executeBindingsOn(this.layoutDisclaimer);
    }

    static {
        // The disclaimer include sits under slot 0, the root, and is stored in slot 1, the slot
        // the constructor casts to LayoutDisclaimerBinding.
        INCLUDES.setIncludes(0, new String[]{"layout_disclaimer"}, new int[]{1}, new int[]{R.layout.layout_disclaimer});
        SPARSE_INTS = new SparseIntArray();
        SPARSE_INTS.put(R.id.view_top_detail_margin, 2);
        SPARSE_INTS.put(R.id.layout_stock_info_container, 3);
        SPARSE_INTS.put(R.id.layout_stock_info, 4);
        SPARSE_INTS.put(R.id.text_theme_title, 5);
        SPARSE_INTS.put(R.id.theme_stock_line_chart, 6);
        SPARSE_INTS.put(R.id.image_gap, 7);
        SPARSE_INTS.put(R.id.text_change_rate, 8);
        SPARSE_INTS.put(R.id.image_favorite, 9);
        SPARSE_INTS.put(R.id.layout_theme_stock_detail_info, 10);
        SPARSE_INTS.put(R.id.text_theme_info, 11);
        SPARSE_INTS.put(R.id.layout_stock_company_info, 12);
        SPARSE_INTS.put(R.id.text_market_capitalization, 13);
        SPARSE_INTS.put(R.id.text_sales_growth, 14);
        SPARSE_INTS.put(R.id.text_operatin_profit, 15);
        SPARSE_INTS.put(R.id.text_per, 16);
        SPARSE_INTS.put(R.id.view_divider, 17);
    }
}
