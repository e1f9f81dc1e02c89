/*
 * Binds one favourite-group asset row by copying text, visibility, scale, style and icon values
 * from a FavoriteAssetGroupListItem.Asset onto the row's views, including values from the asset's
 * nested quote texts and change data. Clicks on the action view are routed to a
 * FavoriteGroupEvents.Listener. Each setter records which input changed as a bit in dirtyFlags and
 * requests a rebind. executeBindings later consumes those bits to decide which views to refresh.
 * The groupItem and listener fields are shared by the setters, executeBindings and the click
 * handler.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;
import o.AutoSizeTextView;
import o.ViewBindingAdapters;

public final class FavoriteGroupItemBinding extends AbstractFavoriteGroupItemBinding implements ItemClickCallback.Listener {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps four view ids to slots 17 to 20 in the array of 21 views that mapBindings returns; the
     * views the constructor later untags sit in the lower slots.
     */
    private static final SparseIntArray VIEW_IDS;
    /**
     * Click listener for actionView, built once in the constructor and attached only when
     * executeBindings sees the full-refresh bit.
     */
    private final View.OnClickListener callback;
    /**
     * Dirty bits: 1 means groupItem changed, 2 means listener changed, 4 means everything must be
     * rebound; read and written only under synchronized(this).
     */
    private long dirtyFlags;
    private final ConstraintLayout headLayout;
    private final ConstraintLayout itemLayout;

    static {
        INCLUDES = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.flag, 17);
        sparseIntArray.put(com.torlavia.stockplus.R.id.view_order_divider, 18);
        sparseIntArray.put(com.torlavia.stockplus.R.id.divider_1, 19);
        sparseIntArray.put(com.torlavia.stockplus.R.id.divider_2, 20);
    }

    public FavoriteGroupItemBinding(DataBindingComponent bindingComponent, View view) {
        // Lets the library locate the 21 views of the inflated layout and hands the resulting
        // array to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, INCLUDES, VIEW_IDS));
    }

    private FavoriteGroupItemBinding(DataBindingComponent bindingComponent, View view, Object[] list) {
        // Each slot index must match the view the base class expects in that position; a wrong
        // index either fails the cast or binds the wrong view.
        super(bindingComponent, view, (AppCompatTextView) list[9], (AppCompatTextView) list[8], (AssetHeaderView) list[1], (AppCompatTextView) list[14], (AppCompatTextView) list[15], (View) list[19], (View) list[20], (ImageView) list[17], (ImageView) list[2], (AutoSizeTextView) list[4], (AppCompatTextView) list[16], (AppCompatTextView) list[7], (AppCompatTextView) list[6], (android.widget.TextView) list[3], (AppCompatTextView) list[11], (AppCompatTextView) list[10], (AppCompatTextView) list[12], (AppCompatTextView) list[13], (View) list[18]);
        // Starts with every bit set, then invalidateAll narrows it to 4, so the first
        // executeBindings binds all item views and attaches the click callback.
        this.dirtyFlags = -1L;
        // Tags on the bound views are cleared here because mapBindings has already used them to
        // find the views.
        this.infoLabelText.setTag(null);
        this.infoValueText.setTag(null);
        this.badgeView.setTag(null);
        this.changeValueText.setTag(null);
        this.changeRateText.setTag(null);
        this.changeIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) list[0];
        this.headLayout = constraintLayout;
        constraintLayout.setTag(null);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) list[5];
        this.itemLayout = constraintLayout2;
        constraintLayout2.setTag(null);
        this.nameText.setTag(null);
        this.actionView.setTag(null);
        this.priceText.setTag(null);
        this.subPriceText.setTag(null);
        this.codeText.setTag(null);
        this.extraLabelView.setTag(null);
        this.extraValueView.setTag(null);
        this.changeDetailText.setTag(null);
        this.changeAmountText.setTag(null);
        setRootTag(view);
        // The callback gets this binding as its listener and id 1; its click path ends in
        // onItemClick below.
        this.callback = new ItemClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which executeBindings treats as covering the item views (5 & 4 is
            // nonzero) and the click listener (4 & 4).
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the bits.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 56 selects groupItem and id 10 the listener; any other id returns false so the caller
        // knows this binding has no such variable, and a value of the wrong type fails the cast.
        if (56 == variableId) {
            setGroupItem((FavoriteAssetGroupListItem.Asset) value);
        } else {
            if (10 != variableId) {
                return false;
            }
            setListener((FavoriteGroupEvents.Listener) value);
        }
        return true;
    }

    @Override
    public final void setGroupItem(FavoriteAssetGroupListItem.Asset groupItem) {
        this.groupItem = groupItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers of property 56, then requests a rebind that will find bit 1 set.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void setListener(FavoriteGroupEvents.Listener listener) {
        this.listener = listener;
        synchronized (this) {
            // A listener change alone sets bit 2, which executeBindings does not act on, because
            // onItemClick reads the field at click time and no view shows the listener.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are copied and cleared in one locked step, so a setter running during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FavoriteAssetGroupListItem.Asset groupItem = this.groupItem;
        FavoriteGroupEvents.Listener listener = this.listener;
        // Bit 1 or bit 4 means the item views must be rebound. Example: after setGroupItem alone
        // the flags are 1 and 5 & 1 = 1, so views are bound; after setListener alone they are 2
        // and 5 & 2 = 0, so nothing is bound.
        long itemDirty = 5L & dirtyFlags;
        float badgeScale = 0.0F;
        int iconRes;
        String changeRate;
        String name;
        int iconVisibility;
        String infoValue;
        int infoVisibility;
        String infoLabel;
        int badgeVisibility;
        int actionVisibility;
        int itemLayoutVisibility;
        String price;
        BadgeStyles.Style badgeStyle;
        String changeValue;
        String subPrice;
        String code;
        String changeDetail;
        String changeAmount;
        String contentDescription;
        int extraVisibility;
        if (itemDirty != 0L) {
            AssetQuote quote;
            // A null item yields null texts and visibility 0 (View.VISIBLE), so the row stays
            // shown with its texts cleared rather than being hidden.
            if (groupItem != null) {
                contentDescription = groupItem.contentDescription;
                badgeVisibility = groupItem.badgeVisibility;
                actionVisibility = groupItem.actionVisibility;
                itemLayoutVisibility = groupItem.itemLayoutVisibility;
                extraVisibility = groupItem.extraVisibility;
                badgeScale = groupItem.badgeScale;
                infoVisibility = groupItem.infoVisibility;
                name = groupItem.name;
                quote = groupItem.quote;
                code = groupItem.code;
            } else {
                badgeScale = 0.0F;
                code = null;
                contentDescription = null;
                name = null;
                quote = null;
                badgeVisibility = 0;
                actionVisibility = 0;
                itemLayoutVisibility = 0;
                extraVisibility = 0;
                infoVisibility = 0;
            }
            QuoteTexts texts;
            QuoteChange change;
            // Each nested level is null-checked on its own (quote, then its texts and its change),
            // so a missing level only nulls the values taken from below it.
            if (quote != null) {
                texts = quote.texts;
                change = quote.change;
            } else {
                texts = null;
                change = null;
            }
            if (texts != null) {
                infoLabel = texts.infoLabel;
                price = texts.price;
                infoValue = texts.infoValue;
                subPrice = texts.subPrice;
            } else {
                infoValue = null;
                subPrice = null;
                infoLabel = null;
                price = null;
            }
            if (change != null) {
                iconVisibility = change.iconVisibility;
                changeAmount = change.changeAmount;
                changeRate = change.changeRate;
                changeValue = change.changeValue;
                iconRes = change.iconRes;
                changeDetail = change.changeDetail;
                badgeStyle = change.badgeStyle;
            } else {
                changeDetail = null;
                badgeStyle = null;
                iconVisibility = 0;
                changeAmount = null;
                changeRate = null;
                changeValue = null;
                iconRes = 0;
            }
        } else {
            // Defaults for when neither item bit is set; they are never applied because the
            // view-setting block below is skipped in that case too.
            iconRes = 0;
            changeRate = null;
            name = null;
            iconVisibility = 0;
            infoValue = null;
            infoVisibility = 0;
            infoLabel = null;
            badgeVisibility = 0;
            actionVisibility = 0;
            itemLayoutVisibility = 0;
            price = null;
            badgeStyle = null;
            changeValue = null;
            extraVisibility = 0;
            subPrice = null;
            code = null;
            changeDetail = null;
            changeAmount = null;
            contentDescription = null;
        }
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.infoLabelText, infoLabel);
            this.infoLabelText.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.infoValueText, infoValue);
            this.infoValueText.setVisibility(infoVisibility);
            this.badgeView.setVisibility(badgeVisibility);
            // Scale, style and icon go through the project's binding adapters; when the quote has
            // no change data, a null style and icon resource 0 are passed on.
            ViewBindingAdapters.bindScale(this.badgeView, badgeScale);
            ViewBindingAdapters.bindStyle(this.badgeView, badgeStyle);
            TextViewBindingAdapter.setText(this.changeValueText, changeValue);
            TextViewBindingAdapter.setText(this.changeRateText, changeRate);
            ViewBindingAdapters.bindSrcResource(this.changeIcon, iconRes);
            this.changeIcon.setVisibility(iconVisibility);
            this.itemLayout.setVisibility(itemLayoutVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            this.actionView.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.subPriceText, subPrice);
            TextViewBindingAdapter.setText(this.codeText, code);
            this.extraLabelView.setVisibility(extraVisibility);
            this.extraValueView.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.changeDetailText, changeDetail);
            TextViewBindingAdapter.setText(this.changeAmountText, changeAmount);
            // The content description is applied only from API level 4, where
            // View.setContentDescription exists.
            if (getBuildSdkInt() >= 4) {
                this.headLayout.setContentDescription(contentDescription);
            }
        }
        // Attaching the listener only on a full refresh is enough, since the constructor's
        // invalidateAll guarantees one and the callback field never changes.
        if ((dirtyFlags & 4) != 0) {
            this.actionView.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads both fields at click time, so it sees the latest item and listener without a
        // rebind; position and view are ignored, a null listener drops the click, and a null item
        // is passed on as is.
        FavoriteAssetGroupListItem.Asset groupItem = this.groupItem;
        FavoriteGroupEvents.Listener listener = this.listener;
        if (listener != null) {
            listener.onAssetClick(groupItem);
        }
    }
}
