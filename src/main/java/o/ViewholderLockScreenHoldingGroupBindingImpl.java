/*
 * Data-binding implementation for a list row that shows one asset item and forwards a click on the
 * row to a click handler. Setters store the item or handler, set a dirty bit and ask for a rebind.
 * executeBindings snapshots and clears those bits under a lock, then copies item, asset, quote and
 * summary values into the views. Bit 1 marks the item, bit 2 the handler and bit 4 a full
 * invalidation. Views are updated only when bit 1 or 4 is set. The handler is read at click time,
 * not bound.
 */
package o;

import app.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public final class ViewholderLockScreenHoldingGroupBindingImpl extends ViewholderLockScreenHoldingGroupBinding implements BindingClickListener.Listener {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Views with ids but no bound expression, placed at slots 11 and 12 of the 13-slot bindings
    * array.
    */
   private static final SparseIntArray sViewsWithIds;
   private final ConstraintLayout rootLayout;
   private final ConstraintLayout secondaryLayout;
   private final View.OnClickListener clickListener;
   private long dirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(com.torlavia.stockplus.R.id.flag, 11);
      sViewsWithIds.put(com.torlavia.stockplus.R.id.pair, 12);
   }

   public ViewholderLockScreenHoldingGroupBindingImpl(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 13, INCLUDES, sViewsWithIds));
   }

   private ViewholderLockScreenHoldingGroupBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 0 is the root and slot 4 the secondary layout. The other slots fill the superclass
      // view fields in the order its constructor takes them.
      super(component, view, (AssetIconView)bindings[1], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[10], (ImageView)bindings[11], (ImageView)bindings[2], (AutoSizeTextView)bindings[3], (android.widget.TextView)bindings[12], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[8]);
      this.dirtyFlags = -1L;
      this.accountMenuIcon.setTag((Object)null);
      this.accountMenuProfileName.setTag((Object)null);
      this.accountMenuUserId.setTag((Object)null);
      this.actionButtonLoginText.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.secondaryLayout = (ConstraintLayout)bindings[4];
      this.secondaryLayout.setTag((Object)null);
      this.actionButtonText.setTag((Object)null);
      this.bignessLevel2BidLableText.setTag((Object)null);
      this.bignessLevel2BidText.setTag((Object)null);
      this.changeRate.setTag((Object)null);
      this.changeText.setTag((Object)null);
      this.setRootTag(view);
      this.clickListener = new BindingClickListener(this, 1);
      // This replaces the -1 set above with only the full-invalidation bit, so the first pass sets
      // the click listener and fills the item views.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      // dirtyFlags is only touched under this lock, so a setter running while executeBindings
      // reads and clears it cannot lose its bit.
      synchronized(this) {
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // 56 and 10 are the ids these setters pass to notifyPropertyChanged. Any other id returns
      // false to report it is not handled.
      if (56 == variableId) {
         this.setItem((FavoriteAssetGroupListItem.AssetItem)variable);
      } else {
         if (10 != variableId) {
            return false;
         }

         this.setClickHandler((AssetGroupScreen.ClickHandler)variable);
      }

      return true;
   }

   @Override
   public final void setItem(FavoriteAssetGroupListItem.AssetItem item) {
      this.item = item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(56);
      super.requestRebind();
   }

   @Override
   public final void setClickHandler(AssetGroupScreen.ClickHandler handler) {
      this.clickHandler = handler;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(10);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // Read and clear happen together, so a setter that runs after this point marks bits for
         // the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      FavoriteAssetGroupListItem.AssetItem item = this.item;
      AssetGroupScreen.ClickHandler handler = this.clickHandler;
      // Masking with 5 keeps the item bit and the full-invalidation bit. A handler-only change
      // (flags 2) gives 0, so no view is touched.
      long itemFlags = 5L & flags;
      float iconAlpha = 0.0F;
      int iconVisibility = 0;
      IconLoader.Request icon = null;
      int badgeVisibility;
      int badgeResId;
      int detailVisibility;
      String summaryChange;
      String summaryName;
      String summaryRate;
      String itemTitle;
      String quoteValue;
      String quoteLabel;
      String summarySubtitle;
      if (itemFlags != 0L) {
         AssetDisplay asset;
         if (item != null) {
            iconVisibility = item.iconVisibility;
            detailVisibility = item.detailVisibility;
            iconAlpha = item.iconAlpha;
            itemTitle = item.title;
            asset = item.asset;
         } else {
            // With no item, visibilities fall back to 0 (View.VISIBLE), alpha to 0 and texts to
            // null. Every nullable step of the item chain defaults the same way.
            iconAlpha = 0.0F;
            iconVisibility = 0;
            detailVisibility = 0;
            asset = null;
            itemTitle = null;
         }

         AssetSummary summary;
         LabeledValue quote;
         if (asset != null) {
            quote = asset.quote;
            summary = asset.summary;
         } else {
            summary = null;
            quote = null;
         }

         if (quote != null) {
            quoteLabel = quote.label;
            quoteValue = quote.value;
         } else {
            quoteValue = null;
            quoteLabel = null;
         }

         if (summary != null) {
            badgeVisibility = summary.badgeVisibility;
            summaryChange = summary.changeAmount;
            summarySubtitle = summary.subtitle;
            summaryName = summary.assetName;
            badgeResId = summary.badgeResId;
            summaryRate = summary.changePercent;
            icon = summary.icon;
         } else {
            // The icon keeps its initial null here, so a missing summary clears the icon.
            badgeVisibility = 0;
            badgeResId = 0;
            summaryChange = null;
            summaryName = null;
            summarySubtitle = null;
            summaryRate = null;
         }
      } else {
         badgeVisibility = 0;
         badgeResId = 0;
         detailVisibility = 0;
         summaryChange = null;
         summaryName = null;
         summaryRate = null;
         itemTitle = null;
         quoteValue = null;
         quoteLabel = null;
         summarySubtitle = null;
      }

      if (itemFlags != 0L) {
         this.accountMenuIcon.setVisibility(iconVisibility);
         BindingAdapters.setIcon(this.accountMenuIcon, icon);
         BindingAdapters.setIconAlpha(this.accountMenuIcon, iconAlpha);
         TextViewBindingAdapter.setText(this.accountMenuProfileName, summaryName);
         TextViewBindingAdapter.setText(this.accountMenuUserId, summarySubtitle);
         BindingAdapters.setImageRes(this.actionButtonLoginText, badgeResId);
         this.actionButtonLoginText.setVisibility(badgeVisibility);
         this.secondaryLayout.setVisibility(detailVisibility);
         TextViewBindingAdapter.setText(this.actionButtonText, itemTitle);
         TextViewBindingAdapter.setText(this.bignessLevel2BidLableText, quoteLabel);
         TextViewBindingAdapter.setText(this.bignessLevel2BidText, quoteValue);
         TextViewBindingAdapter.setText(this.changeRate, summaryRate);
         TextViewBindingAdapter.setText(this.changeText, summaryChange);
      }

      // clickListener is final, so it is attached only on a full invalidation, not on item or
      // handler changes.
      if ((flags & 4L) != 0L) {
         this.rootLayout.setOnClickListener(this.clickListener);
      }
   }

   @Override
   public final void onItemClick(int sourceId, View view) {
      FavoriteAssetGroupListItem.AssetItem item = this.item;
      AssetGroupScreen.ClickHandler handler = this.clickHandler;
      // With no handler the click is dropped. The item is passed even when it is null.
      if (handler != null) {
         handler.onAssetClick(item);
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so no field change ever triggers a rebind.
      return false;
   }
}
