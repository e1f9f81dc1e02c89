/*
 * Data binding for a layout with no variables, whose views are looked up once and handed to the
 * base class as fields. The constructor fills 32 view slots through mapBindings using the static
 * id-to-slot table, passes them to the base constructor, then marks the binding dirty and requests
 * a rebind. A rebind only clears the dirty flag without touching any view, and hasPendingBindings
 * reports whether that flag is still set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;

public final class FactorAnalysisBinding extends BaseFactorAnalysisBinding {
    /**
     * No included layouts, so mapBindings gets null here and resolves plain views only.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps a view id to its slot in the array mapBindings fills; populated once in the static
     * block below.
     */
    private static final SparseIntArray SPARSE_INTS = new SparseIntArray();
    /**
     * Pending rebind bits, read and written only under this object's monitor; nonzero means a
     * rebind is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public FactorAnalysisBinding(DataBindingComponent dataBindingComponent, View view) {
        // 32 slots: index 0 is the root layout and 1 through 31 come from SPARSE_INTS, so this
        // count must grow with that table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 32, INCLUDES, SPARSE_INTS));
    }

    private FactorAnalysisBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view type at that slot's id, and the argument order must match
        // the base constructor; a mismatch throws ClassCastException when the binding is created.
        super(dataBindingComponent, view, (FactorChart) objArr[12], (FactorChart) objArr[17], (FactorChart) objArr[22], (EarningChart) objArr[29], (FrameLayout) objArr[14], (FrameLayout) objArr[19], (FrameLayout) objArr[24], (AppCompatImageView) objArr[2], (LinearLayout) objArr[8], (LinearLayout) objArr[31], (LinearLayout) objArr[16], (LinearLayout) objArr[21], (LinearLayout) objArr[26], (ProgressBar) objArr[30], (StockPlusTopTabLayout) objArr[27], (android.widget.TextView) objArr[10], (android.widget.TextView) objArr[13], (android.widget.TextView) objArr[18], (android.widget.TextView) objArr[23], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[20], (AppCompatTextView) objArr[25], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[28], (ScoreView) objArr[3], (ScoreView) objArr[4], (ScoreView) objArr[5], (ScoreView) objArr[6], (ScoreView) objArr[7], (android.widget.TextView) objArr[1]);
        // Starts with every bit set; invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        // Clears the root layout's tag before setRootTag links the view to this binding.
        linearLayout.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, since there are no variables or observed fields.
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
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, after which hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Slot numbers must match the casts in the private constructor; for example slot 12,
        // chart1, is cast to FactorChart.
        SPARSE_INTS.put(R.id.text_sector_rank, 1);
        SPARSE_INTS.put(R.id.image_sector_rank_indicator, 2);
        SPARSE_INTS.put(R.id.text_score_1, 3);
        SPARSE_INTS.put(R.id.text_score_2, 4);
        SPARSE_INTS.put(R.id.text_score_3, 5);
        SPARSE_INTS.put(R.id.text_score_4, 6);
        SPARSE_INTS.put(R.id.text_score_5, 7);
        SPARSE_INTS.put(R.id.linear_diagnosis_comments, 8);
        SPARSE_INTS.put(R.id.text_factor_title, 9);
        SPARSE_INTS.put(R.id.text_base_date, 10);
        SPARSE_INTS.put(R.id.text_legend_stock_name, 11);
        SPARSE_INTS.put(R.id.chart1, 12);
        SPARSE_INTS.put(R.id.text_factor_name1, 13);
        SPARSE_INTS.put(R.id.frame_factor_rank1, 14);
        SPARSE_INTS.put(R.id.text_factor_rank1, 15);
        SPARSE_INTS.put(R.id.linear_factor_comment1, 16);
        SPARSE_INTS.put(R.id.chart2, 17);
        SPARSE_INTS.put(R.id.text_factor_name2, 18);
        SPARSE_INTS.put(R.id.frame_factor_rank2, 19);
        SPARSE_INTS.put(R.id.text_factor_rank2, 20);
        SPARSE_INTS.put(R.id.linear_factor_comment2, 21);
        SPARSE_INTS.put(R.id.chart3, 22);
        SPARSE_INTS.put(R.id.text_factor_name3, 23);
        SPARSE_INTS.put(R.id.frame_factor_rank3, 24);
        SPARSE_INTS.put(R.id.text_factor_rank3, 25);
        SPARSE_INTS.put(R.id.linear_factor_comment3, 26);
        SPARSE_INTS.put(R.id.tab_layout, 27);
        SPARSE_INTS.put(R.id.text_profit_sub_legend_stock_name, 28);
        SPARSE_INTS.put(R.id.chart_earning, 29);
        SPARSE_INTS.put(R.id.progress_chart, 30);
        SPARSE_INTS.put(R.id.linear_earning_label, 31);
    }
}
