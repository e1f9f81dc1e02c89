/*
 * Binds the stock diagnosis layout, whose root is a LinearLayout. The static table maps 28 view
 * ids to slots 1 to 28 of the array that mapBindings fills, with slot 0 holding the root. The
 * private constructor casts each slot to the type the superclass expects. The layout has no bound
 * expressions, so the dirty flag only records whether a rebind is pending, and executeBindings
 * simply clears it.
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
import com.torlavia.stockplus.view.widget.chart.KSLineChart;

public final class FragmentStockDiagnosisBinding extends StockDiagnosisBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps a view id to its index in the bindings array; for example, R.id.chart1 maps to 12, so
     * the first factor chart is read from bindings[12].
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootView;

    private long mDirtyFlags;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_sector_rank, 1);
        sViewsWithIds.put(R.id.image_sector_rank_indicator, 2);
        sViewsWithIds.put(R.id.text_score_1, 3);
        sViewsWithIds.put(R.id.text_score_2, 4);
        sViewsWithIds.put(R.id.text_score_3, 5);
        sViewsWithIds.put(R.id.text_score_4, 6);
        sViewsWithIds.put(R.id.text_score_5, 7);
        sViewsWithIds.put(R.id.linear_diagnosis_comments, 8);
        sViewsWithIds.put(R.id.text_factor_title, 9);
        sViewsWithIds.put(R.id.text_score_legend_sector_name, 10);
        sViewsWithIds.put(R.id.text_score_legend_stock_name, 11);
        sViewsWithIds.put(R.id.chart1, 12);
        sViewsWithIds.put(R.id.text_factor_name1, 13);
        sViewsWithIds.put(R.id.frame_factor_rank1, 14);
        sViewsWithIds.put(R.id.text_factor_rank1, 15);
        sViewsWithIds.put(R.id.chart2, 16);
        sViewsWithIds.put(R.id.text_factor_name2, 17);
        sViewsWithIds.put(R.id.frame_factor_rank2, 18);
        sViewsWithIds.put(R.id.text_factor_rank2, 19);
        sViewsWithIds.put(R.id.chart3, 20);
        sViewsWithIds.put(R.id.text_factor_name3, 21);
        sViewsWithIds.put(R.id.frame_factor_rank3, 22);
        sViewsWithIds.put(R.id.text_factor_rank3, 23);
        sViewsWithIds.put(R.id.linear_factor_comment, 24);
        sViewsWithIds.put(R.id.text_factor_legend_sector_name, 25);
        sViewsWithIds.put(R.id.text_factor_legend_stock_name, 26);
        sViewsWithIds.put(R.id.line_chart, 27);
        sViewsWithIds.put(R.id.progress_chart, 28);
    }

    /**
     * 29 is the array size: slot 0 for the root plus the 28 mapped ids, whose indexes run from 1
     * to 28, so the largest index, progress_chart at 28, still fits.
     */
    public FragmentStockDiagnosisBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts,
                sViewsWithIds));
    }

    private FragmentStockDiagnosisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor parameter by parameter; each
        // index comes from sViewsWithIds, so moving an entry there without updating it here casts
        // the wrong view.
        super(bindingComponent, root, (FactorChartView) (bindings[12]),
                (FactorChartView) (bindings[16]), (FactorChartView) (bindings[20]),
                (android.widget.FrameLayout) (bindings[14]),
                (android.widget.FrameLayout) (bindings[18]),
                (android.widget.FrameLayout) (bindings[22]),
                (androidx.appcompat.widget.AppCompatImageView) (bindings[2]),
                (com.torlavia.stockplus.view.widget.chart.KSLineChart) (bindings[27]),
                (android.widget.LinearLayout) (bindings[8]),
                (android.widget.LinearLayout) (bindings[24]),
                (android.widget.ProgressBar) (bindings[28]),
                (androidx.appcompat.widget.AppCompatTextView) (bindings[25]),
                (androidx.appcompat.widget.AppCompatTextView) (bindings[26]),
                (android.widget.TextView) (bindings[13]), (android.widget.TextView) (bindings[17]),
                (android.widget.TextView) (bindings[21]),
                (androidx.appcompat.widget.AppCompatTextView) (bindings[15]),
                (androidx.appcompat.widget.AppCompatTextView) (bindings[19]),
                (androidx.appcompat.widget.AppCompatTextView) (bindings[23]),
                (androidx.appcompat.widget.AppCompatTextView) (bindings[9]),
                (ScoreTextView) (bindings[3]), (ScoreTextView) (bindings[4]),
                (ScoreTextView) (bindings[5]), (ScoreTextView) (bindings[6]),
                (ScoreTextView) (bindings[7]),
                (androidx.appcompat.widget.AppCompatTextView) (bindings[10]),
                (androidx.appcompat.widget.AppCompatTextView) (bindings[11]),
                (android.widget.TextView) (bindings[1]));
        // All bits are set until construction completes; invalidateAll below then narrows the
        // flags to the single bit 0x1.
        mDirtyFlags = -1;
        rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which is only needed while mapBindings locates the views.
        rootView.setTag(null);
        // Marks the root view so the binding can later be found from it.
        setRootTag(root);
        // Schedules the first binding pass, which with no expressions only clears the flag.
        invalidateAll();
    }

    /**
     * Invalidates any flags that are currently set. This allows all bindings to be
     * re-evaluated the next time the callbacks are processed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only one bit is needed because the layout has no variables or observable fields to
            // track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return True while dirty flags are set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the dirty flags; this layout has no bound expressions.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, yet nothing is stored because the layout declares no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
