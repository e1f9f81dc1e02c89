/*
 * Binds the investment-level layout's views by position only. A static table maps each view id to
 * a slot, mapBindings fills a 26-slot array from the inflated hierarchy, and the constructor hands
 * the typed views to the base class. No variables are bound, so the dirty-flag methods only record
 * that a rebind was requested and clear that record when bindings execute.
 */
package o;

import fcl.garnetec.ChartView;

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

public final class InvestmentLevelBinding extends InvestmentLevelBindingBase {
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   /**
    * Maps each layout view id to its index in the bindings array. Index 0 is left for the root
    * LinearLayout, so the 25 ids fill slots 1 to 25.
    */
   private static final SparseIntArray viewIdIndex;
   private long dirtyFlags;
   private final LinearLayout rootLayout;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdIndex = ids;
      ids.put(R.id.text_sector_rank, 1);
      viewIdIndex.put(R.id.image_sector_rank_indicator, 2);
      viewIdIndex.put(R.id.text_score_1, 3);
      viewIdIndex.put(R.id.text_score_2, 4);
      viewIdIndex.put(R.id.text_score_3, 5);
      viewIdIndex.put(R.id.text_score_4, 6);
      viewIdIndex.put(R.id.text_score_5, 7);
      viewIdIndex.put(R.id.linear_diagnosis_comments, 8);
      viewIdIndex.put(R.id.text_factor_title, 9);
      viewIdIndex.put(R.id.text_base_date, 10);
      viewIdIndex.put(R.id.text_legend_stock_name, 11);
      viewIdIndex.put(R.id.chart1, 12);
      viewIdIndex.put(R.id.text_factor_name1, 13);
      viewIdIndex.put(R.id.frame_factor_rank1, 14);
      viewIdIndex.put(R.id.text_factor_rank1, 15);
      viewIdIndex.put(R.id.chart2, 16);
      viewIdIndex.put(R.id.text_factor_name2, 17);
      viewIdIndex.put(R.id.frame_factor_rank2, 18);
      viewIdIndex.put(R.id.text_factor_rank2, 19);
      viewIdIndex.put(R.id.linear_factor_comment, 20);
      viewIdIndex.put(R.id.tab_layout, 21);
      viewIdIndex.put(R.id.text_profit_sub_legend_stock_name, 22);
      viewIdIndex.put(R.id.chart_earning, 23);
      viewIdIndex.put(R.id.progress_chart, 24);
      viewIdIndex.put(R.id.linear_earning_label, 25);
   }

   public InvestmentLevelBinding(DataBindingComponent component, View view) {
      // 26 is the array size: the root at 0 plus the 25 mapped views. Any view id added to the
      // table needs a slot below this count.
      this(component, view, mapBindings(component, view, 26, includedLayouts, viewIdIndex));
   }

   private InvestmentLevelBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Each cast takes the slot the static table gave that view; for example chart1 sits at 12
      // and text_sector_rank at 1. The argument order must follow the base constructor's
      // parameters, not the slot order.
      super(
         component,
         view,
         (ChartView) bindings[12],
         (ChartView) bindings[16],
         (ChartView) bindings[23],
         (FrameLayout) bindings[14],
         (FrameLayout) bindings[18],
         (AppCompatImageView) bindings[2],
         (LinearLayout) bindings[8],
         (LinearLayout) bindings[25],
         (LinearLayout) bindings[20],
         (ProgressBar) bindings[24],
         (StockPlusTopTabLayout) bindings[21],
         (android.widget.TextView) bindings[10],
         (android.widget.TextView) bindings[13],
         (android.widget.TextView) bindings[17],
         (AppCompatTextView) bindings[15],
         (AppCompatTextView) bindings[19],
         (AppCompatTextView) bindings[9],
         (AppCompatTextView) bindings[11],
         (AppCompatTextView) bindings[22],
         (ScoreView) bindings[3],
         (ScoreView) bindings[4],
         (ScoreView) bindings[5],
         (ScoreView) bindings[6],
         (ScoreView) bindings[7],
         (android.widget.TextView) bindings[1]
      );
      // Setting every bit marks everything dirty until invalidateAll narrows it to the single flag
      // bit.
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout) bindings[0];
      // The root's own tag is cleared, then setRootTag stores this binding on the view so
      // ViewDataBinding can find it from the view later.
      this.rootLayout.setTag((Object) null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   public final void invalidateAll() {
      synchronized (this) {
         // Bit 1 is the only flag this binding uses, and requestRebind then schedules
         // executeBindings.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public final boolean hasPendingBindings() {
      synchronized (this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   public final void executeBindings() {
      synchronized (this) {
         // There is nothing to copy into views, so executing only clears the dirty state that
         // hasPendingBindings reports.
         this.dirtyFlags = 0L;
      }
   }

   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public final boolean setVariable(int variableId, Object value) {
      // Reports every variable as handled while storing nothing.
      return true;
   }
}
