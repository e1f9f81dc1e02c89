/*
 * Concrete data binding for the stock diagnosis screen that locates its views and binds no
 * expressions. A static id table gives each view a slot, mapBindings fills a 31-entry array from
 * the root, and the constructor casts those entries into the superclass fields. Rebinding reduces
 * to a dirty flag that invalidateAll sets and executeBindings clears.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class StockDiagnosisBindingImpl extends StockDiagnosisBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
    * root layout, which is why the array holds 31 entries for 30 ids.
    */
   private static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set so the binding counts as pending until the constructor's
    * invalidateAll replaces it with 1.
    */
   private long dirtyFlags = -1L;
   private final LinearLayout rootLayout;

   static {
      viewsWithIds.put(R.id.text_sector_rank, 1);
      viewsWithIds.put(R.id.image_sector_rank_indicator, 2);
      viewsWithIds.put(R.id.text_score_1, 3);
      viewsWithIds.put(R.id.text_score_2, 4);
      viewsWithIds.put(R.id.text_score_3, 5);
      viewsWithIds.put(R.id.text_score_4, 6);
      viewsWithIds.put(R.id.text_score_5, 7);
      viewsWithIds.put(R.id.linear_diagnosis_comments, 8);
      viewsWithIds.put(R.id.text_factor_title, 9);
      viewsWithIds.put(R.id.text_base_date, 10);
      viewsWithIds.put(R.id.text_legend_stock_name, 11);
      viewsWithIds.put(R.id.chart1, 12);
      viewsWithIds.put(R.id.text_factor_name1, 13);
      viewsWithIds.put(R.id.frame_factor_rank1, 14);
      viewsWithIds.put(R.id.text_factor_rank1, 15);
      viewsWithIds.put(R.id.chart2, 16);
      viewsWithIds.put(R.id.text_factor_name2, 17);
      viewsWithIds.put(R.id.frame_factor_rank2, 18);
      viewsWithIds.put(R.id.text_factor_rank2, 19);
      viewsWithIds.put(R.id.chart3, 20);
      viewsWithIds.put(R.id.text_factor_name3, 21);
      viewsWithIds.put(R.id.frame_factor_rank3, 22);
      viewsWithIds.put(R.id.text_factor_rank3, 23);
      viewsWithIds.put(R.id.linear_factor_comment, 24);
      viewsWithIds.put(R.id.earning_container, 25);
      viewsWithIds.put(R.id.text_earning_year, 26);
      viewsWithIds.put(R.id.text_earning_quarter, 27);
      viewsWithIds.put(R.id.text_earning_unit, 28);
      viewsWithIds.put(R.id.chart_earning, 29);
      viewsWithIds.put(R.id.linear_earning_label, 30);
   }

   public StockDiagnosisBindingImpl(DataBindingComponent component, View root) {
      this(component, root, mapBindings(component, root, 31, includes, viewsWithIds));
   }

   private StockDiagnosisBindingImpl(DataBindingComponent component, View root, Object[] views) {
      // Each cast reads the slot fixed in the static table. For example, R.id.chart1 was put at
      // 12, so views[12] becomes the first chart. Changing a slot number means changing it in both
      // places.
      super(component, root, (StickersController)views[12], (StickersController)views[16], (StickersController)views[20], (EarningChart)views[29], (EarningContainerView)views[25], (FrameLayout)views[14], (FrameLayout)views[18], (FrameLayout)views[22], (AppCompatImageView)views[2], (LinearLayout)views[8], (LinearLayout)views[30], (LinearLayout)views[24], (TextView)views[10], (TextView)views[27], (AppCompatTextView)views[28], (TextView)views[26], (TextView)views[13], (TextView)views[17], (TextView)views[21], (AppCompatTextView)views[15], (AppCompatTextView)views[19], (AppCompatTextView)views[23], (AppCompatTextView)views[9], (AppCompatTextView)views[11], (ScoreTextView)views[3], (ScoreTextView)views[4], (ScoreTextView)views[5], (ScoreTextView)views[6], (ScoreTextView)views[7], (TextView)views[1]);
      this.rootLayout = (LinearLayout)views[0];
      // Clears the root layout's tag, and setRootTag then links this binding to the root view.
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // No expressions are bound, so executing only marks the binding clean.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so a change never requests a rebind.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every variable id is reported as handled, though nothing is stored.
      return true;
   }
}
