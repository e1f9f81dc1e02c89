/*
 * Binds a short-selling panel's views to a ShortSellingUiModel using a dirty-flag bitmask.
 * setUiModel sets the model bit, invalidateAll sets the full-rebind bit, and executeBindings
 * clears the mask under the object lock and pushes only what the set bits require. Model-driven
 * visibilities and texts are refreshed on either bit, while the three fixed trend-type labels are
 * written only on a full rebind. The constructor resolves the twelve view slots, clears their tags
 * and schedules a first full bind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.model.data.lead_investor.ShortSellingTrendType;
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailViewModel;

public final class LeadInvestorDetailShortSellingBinding extends BaseLeadInvestorDetailShortSellingBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   /**
    * Maps view ids to binding slots for views that have no expressions, so slots 9 to 11 are
    * filled by id rather than by tag.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final RelativeLayout mboundView0;

   static {
      sViewsWithIds.put(com.torlavia.stockplus.R.id.layout_lead_investor_detail_short_selling_label_1, 9);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.help, 10);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.divider, 11);
   }

   public LeadInvestorDetailShortSellingBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
   }

   private LeadInvestorDetailShortSellingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[3], (LinearLayout)bindings[1], (View)bindings[11], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[7], (AppCompatImageView)bindings[10], (TextView)bindings[8], (LinearLayout)bindings[4], (TextView)bindings[9], (TextView)bindings[2]);
      // Starts with every bit set, though invalidateAll below immediately narrows the mask to the
      // full-rebind bit.
      this.mDirtyFlags = -1L;
      this.contentView.setTag((Object)null);
      this.emptyView.setTag((Object)null);
      this.cautiousLabel.setTag((Object)null);
      this.safeLabel.setTag((Object)null);
      this.weakLabel.setTag((Object)null);
      this.descriptionTextView.setTag((Object)null);
      this.contentDetailView.setTag((Object)null);
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.trendTextView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // bit 0: ui model changed, bit 1: full rebind
      synchronized(this) {
         // Assigns rather than ORs, so a pending model bit is dropped; the full-rebind bit already
         // covers the model views.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Only variable id 84 is accepted; any other id returns false and leaves the binding
      // unchanged.
      if (84 == variableId) {
         this.setUiModel((LeadInvestorDetailViewModel.ShortSellingUiModel)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setUiModel(LeadInvestorDetailViewModel.ShortSellingUiModel uiModel) {
      this.uiModel = uiModel;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(84);
      // Notifies observers first, then schedules executeBindings instead of binding inline.
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Because the mask is snapshotted and cleared under the lock, a setUiModel that arrives
         // mid-bind sets a fresh bit and triggers another pass.
         this.mDirtyFlags = 0L;
      }

      LeadInvestorDetailViewModel.ShortSellingUiModel uiModel = this.uiModel;
      long fullRebind = 2L & dirtyFlags;
      String descriptionText = null;
      String safeText;
      String weakText;
      String cautiousText;
      if (fullRebind != 0L) {
         safeText = ShortSellingTrendType.SAFE.getDisplayName();
         weakText = ShortSellingTrendType.WEAK.getDisplayName();
         cautiousText = ShortSellingTrendType.CAUTIOUS.getDisplayName();
      } else {
         safeText = null;
         weakText = null;
         cautiousText = null;
      }

      // Mask 3 catches either bit. For example, flags of 1 after setUiModel give modelChanged 1
      // and fullRebind 0, so the labels are skipped.
      long modelChanged = dirtyFlags & 3L;
      int contentVisibility;
      int emptyVisibility;
      String trendText;
      if (modelChanged != 0L && uiModel != null) {
         contentVisibility = uiModel.contentVisibility;
         emptyVisibility = uiModel.emptyVisibility;
         trendText = uiModel.trendText;
         descriptionText = uiModel.descriptionText;
      } else {
         // With a null model, the values fall back to 0, which is View.VISIBLE, and to null text,
         // so both the content and empty views are shown.
         contentVisibility = 0;
         emptyVisibility = 0;
         trendText = null;
      }

      if (modelChanged != 0L) {
         this.contentView.setVisibility(contentVisibility);
         this.emptyView.setVisibility(emptyVisibility);
         TextViewBindingAdapter.setText(this.descriptionTextView, descriptionText);
         this.descriptionTextView.setVisibility(contentVisibility);
         this.contentDetailView.setVisibility(contentVisibility);
         TextViewBindingAdapter.setText(this.trendTextView, trendText);
         this.trendTextView.setVisibility(contentVisibility);
      }

      if (fullRebind != 0L) {
         TextViewBindingAdapter.setText(this.cautiousLabel, cautiousText);
         TextViewBindingAdapter.setText(this.safeLabel, safeText);
         TextViewBindingAdapter.setText(this.weakLabel, weakText);
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are watched, so field changes never mark this binding dirty.
      return false;
   }
}
