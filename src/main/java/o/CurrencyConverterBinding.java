/*
 * Binds the currency converter layout: a static table maps 17 view slots, the constructor pulls
 * the views out of the root and hands them to the base class, and a single included toolbar
 * binding is kept in step. A dirty-flag word guarded by the object's lock records pending work.
 * Invalidation, pending checks, lifecycle owner changes and binding execution are all forwarded to
 * the toolbar binding. No variables are bound, so executing bindings only clears the flags and
 * runs the toolbar's bindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

public final class CurrencyConverterBinding extends CurrencyConverterBindingBase {
    /**
     * Sized to 17, matching the slot count passed to mapBindings; every index used below must stay
     * under 17.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray VIEW_IDS;
    private final AppBarLayout appBar;
    /**
     * Starts as -1, all bits set, so the binding counts as dirty until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout root;

    static {
        // The toolbar layout is included under the view in slot 1, and its child binding lands in
        // slot 2 of the mapped array.
        INCLUDES.setIncludes(1, new String[]{"toolbar_title_with_bottom_line"}, new int[]{2}, new int[]{com.torlavia.stockplus.R.layout.toolbar_title_with_bottom_line});
        // Maps view ids to slots 3 through 16; slot 0 is the root and slots 1 and 2 come from the
        // include above.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_country_name_from, 3);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.image_country_flag_from, 4);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_country_code_from, 5);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.image_drop_down_from, 6);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.container_input_from, 7);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.edit_from, 8);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_currency_name_from, 9);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_country_name_to, 10);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.image_country_flag_to, 11);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_country_code_to, 12);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.image_drop_down_to, 13);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.container_input_to, 14);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.edit_to, 15);
        VIEW_IDS.put(com.torlavia.stockplus.R.id.text_currency_name_to, 16);
    }

    public CurrencyConverterBinding(DataBindingComponent bindingComponent, View rootView) {
        // mapBindings walks the inflated tree once and returns an array of 17 entries indexed by
        // the slot numbers set up in the static block.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 17, INCLUDES, VIEW_IDS));
    }

    private CurrencyConverterBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The argument order must match the base class constructor; for example slot 7 is the
        // source input container and slot 14 the target one.
        super(bindingComponent, rootView, (LinearLayout) bindings[7], (LinearLayout) bindings[14], (AppCompatEditText) bindings[8], (AppCompatEditText) bindings[15], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[16], (ToolbarTitleBinding) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        // Registers the toolbar binding as a child so its changes reach onFieldChange under local
        // field id 0.
        setContainedBinding(this.toolbarTitle);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full rebind; bit value 1 is reserved for toolbar changes set in
            // onToolbarFieldChanged.
            this.mDirtyFlags = 2;
        }
        // The child binding has its own flags, so it must be invalidated separately or its views
        // would stay stale.
        this.toolbarTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any local bit is set; otherwise the result depends only on whether the
            // toolbar still has pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes the same lifecycle as this binding.
        this.toolbarTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onToolbarFieldChanged((ToolbarTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarFieldChanged(ToolbarTitleBinding object, int fieldId) {
        // Only field id 0 of the toolbar binding marks this binding dirty; other field ids are
        // ignored and return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // All flags are cleared before work begins; with no variables to apply, the only work
            // is running the toolbar's bindings.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarTitle);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since the layout declares no
        // variables to bind.
        return true;
    }
}
