/*
 * Binds a chart layout with no variables of its own: a root frame, a constraint container holding
 * four copies of one graph sub-layout, a tooltip sub-layout, and text, image and pager views. The
 * constructor maps the inflated view tree into a 28-slot array using the two static tables, passes
 * the slots to the base class and registers the five included bindings as children. A single flags
 * word tracks pending work. onFieldChange sets one bit per included binding, and invalidateAll,
 * executeBindings, hasPendingBindings and setLifecycleOwner each forward to all five children.
 */
package o;

import binding.LayoutTooltipWindowBinding;
import databinding.LayoutDetailFinanceChartListGraphBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

public final class FinanceChartBinding extends FinanceChartBindingBase {
    /**
     * Include table: slot 0 (the root frame) holds the tooltip layout in slot 6, and slot 1 holds
     * the four graph layouts in slots 2 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps plain view ids to their fixed slots 7 to 27 in the array that mapBindings fills.
     */
    private static final SparseIntArray viewIdToIndex;
    /**
     * Bits 1, 2, 4, 8 and 16 mark a change reported for local field ids 0 to 4, and bit 32 marks a
     * full invalidation. It is read and written only inside synchronized(this).
     */
    private long dirtyFlags;
    private final FrameLayout rootFrame;

    public FinanceChartBinding(DataBindingComponent dataBindingComponent, View view) {
        // 28 is the slot count: 0 is the root, 1 is the container, 2 to 6 are the included
        // layouts, and 7 to 27 are the views listed in viewIdToIndex.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 28, INCLUDES, viewIdToIndex));
    }

    private FinanceChartBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot index given for each argument must match the indexes assigned in the static
        // tables. A wrong index would cast the wrong view and fail with a ClassCastException.
        super(dataBindingComponent, view, (ConstraintLayout) objArr[1], (FrameLayout) objArr[26], (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[12], (LayoutDetailFinanceChartListGraphBinding) objArr[5], (LayoutDetailFinanceChartListGraphBinding) objArr[4], (LayoutDetailFinanceChartListGraphBinding) objArr[3], (LayoutDetailFinanceChartListGraphBinding) objArr[2], (LayoutTooltipWindowBinding) objArr[6], (LinearLayout) objArr[14], (PlusTipLayout) objArr[25], (ScrollableHostLayout) objArr[20], (SelectBoxLayout) objArr[8], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[24], (EstimatedLabelView) objArr[19], (AppCompatTextView) objArr[27], (AppCompatTextView) objArr[18], (AppCompatTextView) objArr[17], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[7], (View) objArr[11], (ViewPager2) objArr[21], (View) objArr[22], (View) objArr[23]);
        // -1 sets every bit, so the binding counts as dirty until invalidateAll below replaces the
        // value with 32.
        this.dirtyFlags = -1;
        // Clears the tag the layout used to locate this view while the bindings were mapped.
        chartLayout.setTag(null);
        // Registers each included binding as a child of this one before any invalidation is
        // forwarded to it.
        setContainedBinding(this.layoutGraph1);
        setContainedBinding(this.layoutGraph2);
        setContainedBinding(this.layoutGraph3);
        setContainedBinding(this.layoutGraph4);
        setContainedBinding(this.layoutTooltip);
        this.rootFrame = (FrameLayout) objArr[0];
        this.rootFrame.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Marks everything dirty, including all five children, and schedules the first bind.
        invalidateAll();
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(28);
        INCLUDES.setIncludes(0, new String[]{"layout_tooltip_window"}, new int[]{6}, new int[]{com.torlavia.stockplus.R.layout.layout_tooltip_window});
        INCLUDES.setIncludes(1, new String[]{"layout_detail_finance_chart_list_graph", "layout_detail_finance_chart_list_graph", "layout_detail_finance_chart_list_graph", "layout_detail_finance_chart_list_graph"}, new int[]{2, 3, 4, 5}, new int[]{com.torlavia.stockplus.R.layout.layout_detail_finance_chart_list_graph, com.torlavia.stockplus.R.layout.layout_detail_finance_chart_list_graph, com.torlavia.stockplus.R.layout.layout_detail_finance_chart_list_graph, com.torlavia.stockplus.R.layout.layout_detail_finance_chart_list_graph});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(com.torlavia.stockplus.R.id.text_title, 7);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.select_box_layout, 8);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.text_annual, 9);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.text_quarter, 10);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.view_baseline, 11);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.image_prev, 12);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.image_next, 13);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.linear_label, 14);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.text_label4, 15);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.text_label3, 16);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.text_label2, 17);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.text_label1, 18);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.text_estimated, 19);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.scrollable_host, 20);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.view_pager, 21);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.view_swipe_left, 22);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.view_swipe_right, 23);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.text_empty, 24);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.plus_tip_layout, 25);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.frame_go_detail, 26);
        viewIdToIndex.put(com.torlavia.stockplus.R.id.text_go_detail, 27);
    }

    /**
     * Only the children carry bindings, so after clearing its own flags this just runs each
     * child's pending work, from graph 4 first to the tooltip last.
     */
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.layoutGraph4);
        executeBindingsOn(this.layoutGraph3);
        executeBindingsOn(this.layoutGraph2);
        executeBindingsOn(this.layoutGraph1);
        executeBindingsOn(this.layoutTooltip);
    }

    /**
     * Assigns 32 rather than OR-ing it in, which drops any per-child bits because every child is
     * invalidated right after. Then it schedules a rebind.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.layoutGraph4.invalidateAll();
        this.layoutGraph3.invalidateAll();
        this.layoutGraph2.invalidateAll();
        this.layoutGraph1.invalidateAll();
        this.layoutTooltip.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as either this binding's flags are nonzero or a child has pending work,
     * checking graph 4 down to graph 1 and then the tooltip. It returns false only when all six
     * are clean.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutGraph4.hasPendingBindings()) {
            return true;
        } else {
            if (this.layoutGraph3.hasPendingBindings()) {
                return true;
            } else if (this.layoutGraph2.hasPendingBindings()) {
                return true;
            } else {
                if (this.layoutGraph1.hasPendingBindings()) {
                    return true;
                } else if (this.layoutTooltip.hasPendingBindings()) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    /**
     * Passes the same owner to all five children so their observers follow one lifecycle.
     */
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutGraph4.setLifecycleOwner(lifecycleOwner);
        this.layoutGraph3.setLifecycleOwner(lifecycleOwner);
        this.layoutGraph2.setLifecycleOwner(lifecycleOwner);
        this.layoutGraph1.setLifecycleOwner(lifecycleOwner);
        this.layoutTooltip.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field id i to its handler: id 2 is the tooltip binding and ids 0,
     * 1, 3 and 4 are graph bindings. i2 is the changed property id, and any other i returns false.
     */
    public final boolean onFieldChange(int i, Object obj, int i2) {
        LayoutDetailFinanceChartListGraphBinding graphBinding;
        LayoutTooltipWindowBinding tooltipBinding;
        switch (i) {
            case 0:
                graphBinding = (LayoutDetailFinanceChartListGraphBinding) obj;
                return onChangeBinding0(i2);
            case 1:
                graphBinding = (LayoutDetailFinanceChartListGraphBinding) obj;
                return onChangeBinding1(i2);
            case 2:
                tooltipBinding = (LayoutTooltipWindowBinding) obj;
                return onChangeBinding2(i2);
            case 3:
                graphBinding = (LayoutDetailFinanceChartListGraphBinding) obj;
                return onChangeBinding3(i2);
            case 4:
                graphBinding = (LayoutDetailFinanceChartListGraphBinding) obj;
                return onChangeBinding4(i2);
            default:
                return false;
        }
    }

    /**
     * Only property id 0 sets the bit and reports a change. For example, i2 = 0 turns flags 0 into
     * 1 and returns true, while any other i2 returns false and leaves the flags untouched.
     */
    private boolean onChangeBinding0(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeBinding0, for field 1 with bit 2.
     */
    private boolean onChangeBinding1(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeBinding0, for field 2 (the tooltip) with bit 4.
     */
    private boolean onChangeBinding2(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeBinding0, for field 3 with bit 8.
     */
    private boolean onChangeBinding3(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeBinding0, for field 4 with bit 16.
     */
    private boolean onChangeBinding4(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports every variable id as handled without storing the value.
     */
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
