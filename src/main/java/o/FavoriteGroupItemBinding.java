/*
 * Binds one asset row of a favourite group list to its views: the constructor maps nineteen views,
 * setItem and setListener store values and mark dirty bits, and executeBindings later copies the
 * item's fields onto the views. Data flows from item to summary to info and price, each level
 * falling back to null or zero when missing. Action button clicks pass through a
 * BindingClickListener to onItemClick, which forwards the current item to the listener. dirtyFlags
 * is shared between setters and executeBindings and is only touched under the object's lock.
 */
package o;

import common.ChangeColors;

import app.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public final class FavoriteGroupItemBinding extends HoldingGroupCrixBlockBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view at index 18 is located by id; every other slot in the bound array is filled
     * from the binding tags in the layout, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once with id 1 and reused on every full rebind; its clicks arrive in onItemClick,
     * which ignores that id.
     */
    private final View.OnClickListener clickListener;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.flag, 18);
    }

    public FavoriteGroupItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Nineteen slots because the highest index used is 18; index 0 holds the root
        // ConstraintLayout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private FavoriteGroupItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order is fixed by the layout, so each cast must match the view type at its index or
        // construction fails with a ClassCastException.
        super(dataBindingComponent, view, (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[13], (MiniChartView) objArr[4], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[6], (View) objArr[9], (ImageView) objArr[18], (ImageView) objArr[1], (AppCompatTextView) objArr[3], (android.widget.TextView) objArr[17], (ConstraintLayout) objArr[10], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[11], (android.widget.TextView) objArr[2], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[7]);
        // All ones makes hasPendingBindings report true before invalidateAll narrows the flags to
        // the full-rebind bit.
        this.dirtyFlags = -1;
        this.marketLabelText.setTag(null);
        this.tagLabelText.setTag(null);
        this.chartView.setTag(null);
        this.priceText.setTag(null);
        this.priceDetailText.setTag(null);
        this.divider.setTag(null);
        this.badgeImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.bottomDivider.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.subtitleText.setTag(null);
        this.subInfoText.setTag(null);
        this.subInfoDivider.setTag(null);
        this.changeAmountText.setTag(null);
        this.changeRateText.setTag(null);
        setRootTag(view);
        // Must exist before invalidateAll, because the first executeBindings attaches this
        // listener to the action button.
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    // Dirty bits: 1 = item, 2 = listener, 4 = full rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: bit 4 alone selects both the item block and the
            // listener attachment, since 4 & 5 is non-zero.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int n, Object o) {
        boolean bl = true;
        if (56 == n) {
            this.setItem((FavoriteAssetGroupListItem.Asset) o);
        } else if (10 == n) {
            this.setListener((FavoriteGroupItemActions.Listener) o);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void setItem(FavoriteAssetGroupListItem.Asset item) {
        // The field is written before the dirty bit, so the next executeBindings, which reads
        // this.item after taking the flags, sees the new value.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final void setListener(FavoriteGroupItemActions.Listener listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step, so a setter running during the
            // binding pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FavoriteAssetGroupListItem.Asset item = this.item;
        FavoriteGroupItemActions.Listener listener = this.listener;
        float chartValue = 0.0f;
        int badgeResId;
        String price;
        String priceDetail;
        int badgeVisibility;
        int actionVisibility;
        int labelVisibility;
        String title;
        int dividerVisibility;
        String name;
        String marketLabel;
        String tagLabel;
        MiniChart.Data chartData;
        int chartVisibility;
        int changeColor;
        String code;
        String subtitle;
        String subInfo;
        String changeAmount;
        String changeRate;
        String contentDescription;
        int subInfoVisibility;
        // Mask 5 is item (1) or full rebind (4); for example flags 2, set by setListener alone,
        // give 2 & 5 = 0, so no view is updated, because the listener is only read when a click
        // arrives.
        if ((5 & dirtyFlags) != 0) {
            AssetSummary summary;
            if (item != null) {
                actionVisibility = item.actionVisibility;
                dividerVisibility = item.dividerVisibility;
                subInfoVisibility = item.subInfoVisibility;
                chartValue = item.chartValue;
                summary = item.summary;
                contentDescription = item.contentDescription;
                chartVisibility = item.chartVisibility;
                labelVisibility = item.labelVisibility;
                title = item.title;
                subtitle = item.subtitle;
            } else {
                // A null item yields null texts and zero visibilities; zero is View.VISIBLE, so
                // the row stays shown but empty.
                chartValue = 0.0f;
                subtitle = null;
                actionVisibility = 0;
                labelVisibility = 0;
                title = null;
                dividerVisibility = 0;
                subInfoVisibility = 0;
                summary = null;
                contentDescription = null;
                chartVisibility = 0;
            }
            AssetInfo info;
            PriceInfo priceInfo;
            // Each nested level may be null on its own; a missing summary nulls both info and
            // price, while a missing price leaves info's texts intact.
            if (summary != null) {
                info = summary.info;
                priceInfo = summary.price;
            } else {
                info = null;
                priceInfo = null;
            }
            if (info != null) {
                name = info.name;
                tagLabel = info.tagLabel;
                marketLabel = info.marketLabel;
                subInfo = info.subInfo;
                code = info.code;
            } else {
                marketLabel = null;
                subInfo = null;
                code = null;
                tagLabel = null;
                name = null;
            }
            Change change;
            if (priceInfo != null) {
                changeRate = priceInfo.changeRate;
                priceDetail = priceInfo.priceDetail;
                price = priceInfo.price;
                changeAmount = priceInfo.changeAmount;
                badgeVisibility = priceInfo.badgeVisibility;
                badgeResId = priceInfo.badgeResId;
                chartData = priceInfo.chartData;
                change = priceInfo.change;
            } else {
                chartData = null;
                priceDetail = null;
                badgeResId = 0;
                change = null;
                price = null;
                changeAmount = null;
                badgeVisibility = 0;
                changeRate = null;
            }
            changeColor = ChangeColors.INSTANCE.colorOf(change);
        } else {
            // These defaults are never written to views, because the block below runs under the
            // same mask 5 that skipped this one.
            badgeResId = 0;
            price = null;
            priceDetail = null;
            badgeVisibility = 0;
            actionVisibility = 0;
            labelVisibility = 0;
            title = null;
            dividerVisibility = 0;
            name = null;
            marketLabel = null;
            tagLabel = null;
            chartData = null;
            chartVisibility = 0;
            changeColor = 0;
            subInfoVisibility = 0;
            code = null;
            subtitle = null;
            subInfo = null;
            changeAmount = null;
            changeRate = null;
            contentDescription = null;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.marketLabelText, marketLabel);
            // labelVisibility drives both the market and tag labels, so they always show or hide
            // together.
            this.marketLabelText.setVisibility(labelVisibility);
            TextViewBindingAdapter.setText(this.tagLabelText, tagLabel);
            this.tagLabelText.setVisibility(labelVisibility);
            this.chartView.setVisibility(chartVisibility);
            BindingAdapters.bindChartValue(this.chartView, chartValue);
            BindingAdapters.bindChartData(this.chartView, chartData);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.priceDetailText, priceDetail);
            // dividerVisibility is reused for the bottom divider below, and subInfoVisibility for
            // both the sub info text and its divider.
            this.divider.setVisibility(dividerVisibility);
            BindingAdapters.bindSrcResource(this.badgeImage, badgeResId);
            this.badgeImage.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.actionButton.setVisibility(actionVisibility);
            this.bottomDivider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.codeText, code);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.subInfoText, subInfo);
            this.subInfoText.setVisibility(subInfoVisibility);
            this.subInfoDivider.setVisibility(subInfoVisibility);
            TextViewBindingAdapter.setText(this.changeAmountText, changeAmount);
            this.changeAmountText.setTextColor(changeColor);
            TextViewBindingAdapter.setText(this.changeRateText, changeRate);
            // Content description on a View exists from API level 4, so the check guards older
            // platform versions.
            if (getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(contentDescription);
            }
        }
        // Only bit 4 attaches the click listener, so later item-only updates do not reattach it.
        if ((dirtyFlags & 4) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override // o.BindingClickListener.Listener
    public final void onItemClick(int n, View view) {
        // Reads the item and listener at click time rather than bind time, so a listener set later
        // still gets clicks; with no listener the click does nothing, and a null item is passed
        // through as it is.
        FavoriteAssetGroupListItem.Asset item = this.item;
        FavoriteGroupItemActions.Listener listener = this.listener;
        if (listener != null) {
            listener.onActionClick(item);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }
}
