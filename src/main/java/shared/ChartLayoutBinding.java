/*
 * Data-binding class that copies the title, subtitle, label and value strings of a ChartInfo into
 * four text views. setChartInfo stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later reads and clears the flags under the lock, then writes the texts.
 * invalidateAll sets bit 0x2 to force a full rebind, and hasPendingBindings reports whether any
 * bit is set.
 */
package shared;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.ui.chart.ChartLayout;

public final class ChartLayoutBinding extends ChartBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the mapBindings array. Slot 0 is the root, and slots 1 to 4 are
     * the text views found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        ChartLayoutBinding.sViewsWithIds.put(R.id.bg_4, 5);
        ChartLayoutBinding.sViewsWithIds.put(R.id.label_4, 6);
        ChartLayoutBinding.sViewsWithIds.put(R.id.label_5, 7);
        ChartLayoutBinding.sViewsWithIds.put(R.id.label_6, 8);
        ChartLayoutBinding.sViewsWithIds.put(R.id.divider, 9);
        ChartLayoutBinding.sViewsWithIds.put(R.id.chart, 10);
    }
    
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    
    public ChartLayoutBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 11 is the slot count: the root at 0, four text views at 1 to 4 and six id-mapped views
        // at 5 to 10.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, ChartLayoutBinding.sIncludes, ChartLayoutBinding.sViewsWithIds));
    }
    
    private ChartLayoutBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (View)array[5], (ChartLayout)array[10], (View)array[9], (TextView)array[6], (TextView)array[7], (TextView)array[8], (TextView)array[1], (TextView)array[2], (TextView)array[3], (TextView)array[4]);
        // The -1 is replaced at once by invalidateAll at the end of the constructor, which sets
        // the full-rebind bit.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are bound, so a field change never marks this binding dirty.
        return false;
    }
    
    @Override
    public final void setChartInfo(final ChartInfo mChartInfo) {
        this.mChartInfo = mChartInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(87);
        super.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts only variable id 87, the same id that setChartInfo notifies; any other id
        // returns false.
        if (87 == n) {
            this.setChartInfo((ChartInfo)o);
            return true;
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a change that arrives while
            // the texts are written sets a fresh bit and leads to another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ChartInfo mChartInfo = this.mChartInfo;
        // Bit 0x1 (chartInfo set) and bit 0x2 (invalidateAll) both trigger the writes. For
        // example, after setChartInfo the flags are 1, and 1 & 3 = 1, so the texts are updated.
        final long n = mDirtyFlags & 0x3L;
        String value = null;
        String subtitle = null;
        String label = null;
        String title = null;
        // With a null ChartInfo all four strings stay null and are still written, so the views
        // lose their old text.
        if (n != 0L && mChartInfo != null) {
            value = mChartInfo.value;
            subtitle = mChartInfo.subtitle;
            label = mChartInfo.label;
            title = mChartInfo.title;
        }
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.labelView, label);
            TextViewBindingAdapter.setText(this.valueView, value);
        }
    }
}
