/*
 * Binds a relative-layout screen with a toolbar, a horizontally scrolling selected-stock list,
 * tabs, a view pager and an included search-input layout. Static tables map the layout's views
 * into a 17-slot array. mapBindings fills that array, and the private constructor casts each slot
 * to its view type. Two dirty bits track state. Bit 0x1 is set when the included binding reports a
 * change, and bit 0x2 is set by invalidateAll. executeBindings clears both bits and runs the
 * included binding's pending work.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torlavia.stockplus.R;
import binding.LayoutSearchInputBinding;

public final class FragmentSelectedStockBinding extends SelectedStockBinding {
    private static final SparseIntArray sViewsWithIds;
    /**
     * 17 is the slot count: slot 0 for the root, slot 1 for the include, and slots 2 to 16 for the
     * views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(17);

    static {
        // Root slot 0 includes layout_search_input, whose binding lands in slot 1.
        sIncludes.setIncludes(
            0, new String[] {"layout_search_input"}, new int[] {1},
            new int[] {R.layout.layout_search_input});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.text_toolbar_title, 3);
        sViewsWithIds.put(R.id.text_security, 4);
        sViewsWithIds.put(R.id.text_submit, 5);
        sViewsWithIds.put(R.id.text_ai_search, 6);
        sViewsWithIds.put(R.id.container_selected_stock_list, 7);
        sViewsWithIds.put(R.id.scroll_selected_stock, 8);
        sViewsWithIds.put(R.id.linear_selected_stock_list, 9);
        sViewsWithIds.put(R.id.text_selected_count, 10);
        sViewsWithIds.put(R.id.text_add_position, 11);
        sViewsWithIds.put(R.id.tab_container, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.text_integrated_search_keyword, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
    }

    private final RelativeLayout mboundView0;
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentSelectedStockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSelectedStockBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, (android.widget.RelativeLayout) bindings[7],
            (android.view.View) bindings[13], (LayoutSearchInputBinding) bindings[1], (android.widget.LinearLayout) bindings[9],
            (android.widget.HorizontalScrollView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (com.google.android.material.tabs.TabLayout) bindings[14],
            (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (android.widget.TextView) bindings[15],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[5],
            (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[2], (androidx.viewpager2.widget.ViewPager2) bindings[16]);
        // Links the included binding to this parent; this must follow super(), which is where
        // layoutSearchInput is assigned.
        setContainedBinding(this.layoutSearchInput);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the view carried for mapBindings.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so the binding can later be found from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 is dropped here; the included
                // binding is invalidated on the next line anyway.
                mDirtyFlags = 0x2L;
        }
        layoutSearchInput.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the include still counts as pending for this parent.
        if(layoutSearchInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        layoutSearchInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one handled; any other id yields false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onLayoutSearchInputChanged(fieldId);
        }
        return false;
    }
    private boolean onLayoutSearchInputChanged(int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs, so a change that arrives
            // during the run sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSearchInput);
    }
}
