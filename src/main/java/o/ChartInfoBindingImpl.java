/*
 * Concrete binding for the chart info layout. A static table maps each view id to a slot in a
 * 15-element array, and the base class's mapBindings fills that array from the inflated tree. The
 * private constructor then casts each slot to the type the parent expects. No variables or
 * observables are bound, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import com.torlavia.stockplus.R;

public final class ChartInfoBindingImpl extends ChartInfoBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root RelativeLayout, so ids start at 1. The 15 passed to mapBindings
     * is the highest slot, 14, plus one.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_info_divider, 1);
        sViewsWithIds.put(R.id.chart_info_text_two, 2);
        sViewsWithIds.put(R.id.chart_info_layout_one, 3);
        sViewsWithIds.put(R.id.chart_info_text_five, 4);
        sViewsWithIds.put(R.id.chart_info_image_one, 5);
        sViewsWithIds.put(R.id.chart_info_text_four, 6);
        sViewsWithIds.put(R.id.chart_info_text_seven, 7);
        sViewsWithIds.put(R.id.chart_info_layout_two, 8);
        sViewsWithIds.put(R.id.chart_info_layout_three, 9);
        sViewsWithIds.put(R.id.chart_info_text_six, 10);
        sViewsWithIds.put(R.id.chart_info_image_two, 11);
        sViewsWithIds.put(R.id.chart_info_image_three, 12);
        sViewsWithIds.put(R.id.chart_info_text_three, 13);
        sViewsWithIds.put(R.id.chart_info_text_one, 14);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ChartInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers must match the table above. For example, slot 14 holds chart_info_text_one and
     * becomes the first view argument, textOne.
     */
    private ChartInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so the root view
        // can later be traced back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit makes hasPendingBindings true until the requested
                // rebind runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
