/*
 * Data binding for the fundamental score trend layout, filling name, body, subtitle, value and
 * label texts from a FundamentalScoreTrendDialogFragment.UiState and switching visibility between
 * the detail views and a placeholder text. Construction maps 15 views and invalidates everything,
 * setUiState marks a dirty bit and requests a rebind, and executeBindings later snapshots and
 * clears the dirty bits under the object lock before writing to the views. Bit 1 marks a new state
 * and bit 2 marks a full invalidate, and either one triggers the same full text and visibility
 * refresh.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.view.dialog.fundamental.FundamentalScoreTrendDialogFragment;
import com.torlavia.stockplus.view.widget.chart.KSLineChart;

public final class FragmentFundamentalScoreTrendBinding extends ScreenBindingBase {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Maps view ids to binding array slots 7 through 14; the constructor also reads slots 0 to 6.
    */
   private static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Bit set of pending changes: 1 for a new UiState and 2 for invalidateAll. Zero means the views
    * are up to date.
    */
   private long mDirtyFlags;
   private final android.widget.TextView mboundView6;
   private final LinearLayout mboundView0;

   static {
      SparseIntArray views = new SparseIntArray();
      VIEWS_WITH_IDS = views;
      views.put(com.torlavia.stockplus.R.id.fundamental_score_trend_title_textView, 7);
      views.put(com.torlavia.stockplus.R.id.fundamental_score_trend_divider_1, 8);
      views.put(com.torlavia.stockplus.R.id.fundamental_score_trend_divider_vertical_1, 9);
      views.put(com.torlavia.stockplus.R.id.fundamental_score_trend_divider_2, 10);
      views.put(com.torlavia.stockplus.R.id.fundamental_score_trend_divider_vertical_2, 11);
      views.put(com.torlavia.stockplus.R.id.fundamental_score_trend_divider_3, 12);
      views.put(com.torlavia.stockplus.R.id.fundamental_score_trend_line_chart, 13);
      views.put(com.torlavia.stockplus.R.id.fundamental_score_trend_done_textView, 14);
   }

   public FragmentFundamentalScoreTrendBinding(DataBindingComponent component, View root) {
      // 15 is the size of the bindings array, one slot for each index 0 through 14 read by the
      // private constructor.
      this(component, root, mapBindings(component, root, 15, INCLUDES, VIEWS_WITH_IDS));
   }

   private FragmentFundamentalScoreTrendBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (View) bindings[8], (View) bindings[10], (View) bindings[12], (View) bindings[9], (View) bindings[11], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[1], (KSLineChart) bindings[13], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[7]);
      // Starts with every bit set; the invalidateAll call at the end of the constructor replaces
      // it with bit 2.
      mDirtyFlags = -1L;
      // Clearing the tags removes the binding markers that mapBindings relies on, so these views
      // are no longer looked up that way.
      nameView.setTag(null);
      bodyView.setTag(null);
      subtitleView.setTag(null);
      valueView.setTag(null);
      labelView.setTag(null);
      LinearLayout layout = (LinearLayout) bindings[0];
      this.mboundView0 = layout;
      layout.setTag(null);
      android.widget.TextView textView = (android.widget.TextView) bindings[6];
      this.mboundView6 = textView;
      textView.setTag(null);
      // Tags the root view with this binding so the binding can be found again from the view.
      setRootTag(root);
      invalidateAll();
   }

   /**
    * Marks a full refresh with bit 2 and schedules executeBindings. The lock keeps this write from
    * interleaving with the snapshot and clear in executeBindings.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 2L;
      }

      requestRebind();
   }

   /**
    * Reports true while any dirty bit is still set, reading it under the same lock the writers
    * use.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear happen in one locked step, so a setUiState arriving during binding sets
      // a fresh bit and causes another pass instead of being lost.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      FundamentalScoreTrendDialogFragment.UiState state = uiState;
      // Mask 3 keeps bits 1 and 2, meaning a new state or a full invalidate.
      long stateDirty = dirtyFlags & 3L;
      int detailVisibility = 0;
      CharSequence name = null;
      int placeholderVisibility;
      CharSequence label;
      CharSequence subtitle;
      CharSequence value;
      CharSequence body;
      if (stateDirty != 0L) {
         boolean showDetails;
         // A null state binds null texts and treats the details as hidden, so the placeholder
         // shows.
         if (state != null) {
            showDetails = state.showDetails;
            subtitle = state.subtitle;
            value = state.value;
            name = state.name;
            body = state.body;
            label = state.label;
         } else {
            label = null;
            subtitle = null;
            value = null;
            name = null;
            body = null;
            showDetails = false;
         }
         if (stateDirty != 0L) {
            dirtyFlags |= showDetails ? 40L : 20L;
         }
         // 4 == View.INVISIBLE
         placeholderVisibility = showDetails ? 4 : 0;
         // Example: showDetails true gives placeholder 4 and details 0 (visible); showDetails
         // false gives placeholder 0 and details 4.
         if (!showDetails) {
            detailVisibility = 4;
         }
      } else {
         // With neither relevant bit set, the block below is skipped, so these defaults never
         // reach the views.
         placeholderVisibility = 0;
         label = null;
         subtitle = null;
         value = null;
         body = null;
      }
      // Subtitle and label share detailVisibility, while mboundView6 takes the opposite
      // placeholder value, so only one group is visible at a time.
      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(nameView, name);
         TextViewBindingAdapter.setText(bodyView, body);
         TextViewBindingAdapter.setText(subtitleView, subtitle);
         subtitleView.setVisibility(detailVisibility);
         TextViewBindingAdapter.setText(valueView, value);
         TextViewBindingAdapter.setText(labelView, label);
         labelView.setVisibility(detailVisibility);
         mboundView6.setVisibility(placeholderVisibility);
      }
   }

   /**
    * No observable fields are registered, so a field change never triggers a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Variable id 81 is routed to setUiState; any other id returns false to show it was not
    * handled.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (81 == variableId) {
         this.setUiState((FundamentalScoreTrendDialogFragment.UiState) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Stores the state in the inherited uiState field, sets dirty bit 1, notifies listeners of
    * property 81 and schedules a rebind. The views change only when executeBindings runs.
    */
   @Override
   public final void setUiState(FundamentalScoreTrendDialogFragment.UiState state) {
      uiState = state;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }

      notifyPropertyChanged(81);
      super.requestRebind();
   }
}
