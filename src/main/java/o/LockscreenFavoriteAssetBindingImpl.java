package o;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem;

public final class LockscreenFavoriteAssetBindingImpl extends FavoriteAssetGroupItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, mapped to slots 9–14; slots 0–8 come from the
     * layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout groupContainer;
    private final View dividerView;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.image_account_logo, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.fragment_lockscreen_favorite_asset_label_1, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.fragment_lockscreen_favorite_asset_label_2, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.fragment_lockscreen_favorite_asset_label_3, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.fragment_lockscreen_favorite_asset_label_4, 13);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.recycler_view, 14);
    }

    public LockscreenFavoriteAssetBindingImpl(DataBindingComponent component, View root) {
        // 15 slots, indices 0–14, matching the highest index used in sViewsWithIds.
        this(component, root, mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    private LockscreenFavoriteAssetBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Slot indices must follow the superclass constructor's parameter order; a wrong index
        // binds the wrong view or fails the cast.
        super(component, root, (AppCompatTextView) objects[3], (LinearLayout) objects[2], (android.widget.TextView) objects[8], (android.widget.TextView) objects[10], (android.widget.TextView) objects[11], (android.widget.TextView) objects[12], (android.widget.TextView) objects[13], (android.widget.TextView) objects[7], (android.widget.TextView) objects[5], (android.widget.TextView) objects[6], (AppCompatImageView) objects[9], (RecyclerView) objects[14], (AppCompatTextView) objects[4]);
        // -1 marks everything dirty until invalidateAll narrows it to the full-rebind bit.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.detailLayout.setTag(null);
        this.firstValueText.setTag(null);
        this.secondValueText.setTag(null);
        this.thirdValueText.setTag(null);
        this.fourthValueText.setTag(null);
        this.groupContainer = (LinearLayout) objects[0];
        this.groupContainer.setTag(null);
        this.dividerView = (View) objects[1];
        this.dividerView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 means full rebind and bit value 1 means item changed; executeBindings
            // tests mask 3, so either one rebinds every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 14, the item, is accepted; any other id returns false so the caller
        // knows it was not handled.
        if (14 == variableId) {
            setItem((FavoriteAssetGroupListItem.Summary) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(FavoriteAssetGroupListItem.Summary summary) {
        this.item = summary;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and reset the
            // flags, so the update is not lost.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        int visibility;
        String secondValue;
        String subtitle;
        String firstValue;
        String fourthValue;
        String thirdValue;
        Spanned title;
        synchronized (this) {
            // Flags are read and cleared atomically; a change after this point sets new bits and
            // schedules another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FavoriteAssetGroupListItem.Summary summary = this.item;
        // With dirty flags but a null summary, every text is bound to null and visibility to 0
        // (View.VISIBLE), which clears old values.
        if ((flags & 3) == 0 || summary == null) {
            visibility = 0;
            secondValue = null;
            subtitle = null;
            firstValue = null;
            fourthValue = null;
            thirdValue = null;
            title = null;
        } else {
            String itemFirstValue = summary.firstValue;
            String itemSubtitle = summary.subtitle;
            String itemThirdValue = summary.thirdValue;
            visibility = summary.detailVisibility;
            String itemFourthValue = summary.fourthValue;
            secondValue = summary.secondValue;
            title = summary.title;
            fourthValue = itemFourthValue;
            thirdValue = itemThirdValue;
            subtitle = itemSubtitle;
            firstValue = itemFirstValue;
        }
        if ((flags & 3) != 0) {
            SpannedTextBinder.bindText(this.titleText, title);
            // detailLayout and dividerView always share the summary's detailVisibility.
            this.detailLayout.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.firstValueText, firstValue);
            TextViewBindingAdapter.setText(this.secondValueText, secondValue);
            TextViewBindingAdapter.setText(this.thirdValueText, thirdValue);
            TextViewBindingAdapter.setText(this.fourthValueText, fourthValue);
            this.dividerView.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
