/*
 * Concrete data binding for the stock diagnosis screen, which has no variables or binding
 * expressions and only exposes its views. The constructor asks mapBindings for 36 slots using the
 * static ID table. It passes 35 of them to BaseStockDiagnosisBinding, cast to their view or
 * included-binding types, and keeps the root LinearLayout privately. A single dirty-flag field,
 * guarded by the instance lock, tracks whether a rebind is pending: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;
import com.torlavia.stockplus.view.widget.StockPlusTopTabLayout;
import com.torlavia.stockplus.view.widget.chart.KSLineChart;
import o.ScoreItemBinding;

public final class StockDiagnosisBinding extends BaseStockDiagnosisBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.text_sector_rank, 1);
        sViewsWithIds.put(R.id.image_sector_rank_indicator, 2);
        sViewsWithIds.put(R.id.text_score_1, 3);
        sViewsWithIds.put(R.id.text_score_2, 4);
        sViewsWithIds.put(R.id.text_score_3, 5);
        sViewsWithIds.put(R.id.text_score_4, 6);
        sViewsWithIds.put(R.id.text_score_5, 7);
        sViewsWithIds.put(R.id.linear_diagnosis_comments, 8);
        sViewsWithIds.put(R.id.text_factor_title, 9);
        sViewsWithIds.put(R.id.text_legend_stock_name, 10);
        sViewsWithIds.put(R.id.chart1, 11);
        sViewsWithIds.put(R.id.text_factor_name1, 12);
        sViewsWithIds.put(R.id.frame_factor_rank1, 13);
        sViewsWithIds.put(R.id.text_factor_rank1, 14);
        sViewsWithIds.put(R.id.linear_factor_comment1, 15);
        sViewsWithIds.put(R.id.chart2, 16);
        sViewsWithIds.put(R.id.text_factor_name2, 17);
        sViewsWithIds.put(R.id.frame_factor_rank2, 18);
        sViewsWithIds.put(R.id.text_factor_rank2, 19);
        sViewsWithIds.put(R.id.linear_factor_comment2, 20);
        sViewsWithIds.put(R.id.chart3, 21);
        sViewsWithIds.put(R.id.text_factor_name3, 22);
        sViewsWithIds.put(R.id.frame_factor_rank3, 23);
        sViewsWithIds.put(R.id.text_factor_rank3, 24);
        sViewsWithIds.put(R.id.linear_factor_comment3, 25);
        sViewsWithIds.put(R.id.linear_factor_comment, 26);
        sViewsWithIds.put(R.id.tab_layout, 27);
        sViewsWithIds.put(R.id.text_legend_factor_type, 28);
        sViewsWithIds.put(R.id.line_chart, 29);
        sViewsWithIds.put(R.id.progress_chart, 30);
        sViewsWithIds.put(R.id.text_factor_value, 31);
        sViewsWithIds.put(R.id.image_factor_value_indicator, 32);
        sViewsWithIds.put(R.id.view_factor_value_progress, 33);
        sViewsWithIds.put(R.id.text_factor_value_min, 34);
        sViewsWithIds.put(R.id.text_factor_value_max, 35);
    }

    public StockDiagnosisBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 36, sIncludes, sViewsWithIds));
    }

    private StockDiagnosisBinding(DataBindingComponent component, View view, Object[] os) {
        // The argument order follows the superclass signature, not slot order: for example chart1,
        // chart2 and chart3 come from slots 11, 16 and 21 as FactorChartBinding, and the five
        // score views come from slots 3 to 7 as ScoreItemBinding.
        super(component, view, (FactorChartBinding) os[11], (FactorChartBinding) os[16], (FactorChartBinding) os[21], (FrameLayout) os[13], (FrameLayout) os[18], (FrameLayout) os[23], (AppCompatImageView) os[32], (ImageView) os[2], (KSLineChart) os[29], (LinearLayout) os[8], (LinearLayout) os[26], (LinearLayout) os[15], (LinearLayout) os[20], (LinearLayout) os[25], (ProgressBar) os[30], (StockPlusTopTabLayout) os[27], (TextView) os[12], (TextView) os[17], (TextView) os[22], (AppCompatTextView) os[14], (AppCompatTextView) os[19], (AppCompatTextView) os[24], (AppCompatTextView) os[9], (TextView) os[31], (TextView) os[35], (TextView) os[34], (AppCompatTextView) os[28], (AppCompatTextView) os[10], (ScoreItemBinding) os[3], (ScoreItemBinding) os[4], (ScoreItemBinding) os[5], (ScoreItemBinding) os[6], (ScoreItemBinding) os[7], (TextView) os[1], (View) os[33]);
        // Slot 0 is the root view, the only mapped entry not handed to the superclass.
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Starting dirty leaves a rebind pending, so hasPendingBindings stays true until the first
        // executeBindings run.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 held before
            // invalidateAll runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 instead of combining bits is enough because this binding keeps no
            // per-variable flags.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable ID without storing it, since executeBindings has nothing to
        // apply.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag; no view is updated because there are no binding
            // expressions.
            this.mDirtyFlags = 0;
        }
    }
}
