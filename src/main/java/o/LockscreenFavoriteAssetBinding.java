/*
 * Binds a LockscreenAssetSummary to the views of a lockscreen favorite-asset layout. The
 * constructor maps the inflated layout into sixteen view slots, passes most of them to the
 * superclass and schedules a first full bind. setSummary or setVariable stores the summary, marks
 * it dirty and requests a rebind. executeBindings then copies the summary's texts, spanned text
 * and visibility into the views. A bit mask, guarded by the object's lock, records what changed
 * between a request and the pass that serves it.
 */
package o;

import app.BindingAdapters;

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

import com.torlavia.stockplus.R;

public final class LockscreenFavoriteAssetBinding extends InvestmentInformationData {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array, 9 to
     * 15; mapBindings finds the other slots in the layout itself.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout containerLayout;
    /**
     * Bit 1 means the summary changed and bit 2 means a full invalidate; executeBindings acts when
     * either bit is set, then resets the mask to zero.
     */
    private long mDirtyFlags;
    private final View separatorView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_account_logo, 9);
        sparseIntArray.put(R.id.text_account_info, 10);
        sparseIntArray.put(R.id.fragment_lockscreen_favorite_asset_label_1, 11);
        sparseIntArray.put(R.id.fragment_lockscreen_favorite_asset_label_2, 12);
        sparseIntArray.put(R.id.fragment_lockscreen_favorite_asset_label_3, 13);
        sparseIntArray.put(R.id.fragment_lockscreen_favorite_asset_label_4, 14);
        sparseIntArray.put(R.id.recycler_view, 15);
    }

    public LockscreenFavoriteAssetBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots cover indices 0 to 15, so the highest index mapped above fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LockscreenFavoriteAssetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (LinearLayout) bindings[2], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (RecyclerView) bindings[15], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[4]);
        // Starting at -1 marks every bit dirty until invalidateAll below sets the mask to 2.
        this.mDirtyFlags = -1;
        // The tags only marked views for mapBindings, so clearing them leaves each view's tag
        // free.
        this.shortSizeView.setTag((Object) null);
        this.spannedTextView.setTag((Object) null);
        this.nameView.setTag((Object) null);
        this.infoLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.containerLayout = linearLayout;
        linearLayout.setTag((Object) null);
        View view = (View) bindings[1];
        this.separatorView = view;
        view.setTag((Object) null);
        this.textView.setTag((Object) null);
        this.changeRatePercentView.setTag((Object) null);
        this.subTextView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending summary bit, but bit 2 alone still passes
            // the mask-3 check in executeBindings, so every view is rebound anyway.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 70 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (70 != variableId) {
            return false;
        }
        // A value that is not a LockscreenAssetSummary throws ClassCastException here.
        setSummary((LockscreenAssetSummary) variable);
        return true;
    }

    @Override
    public final void setSummary(LockscreenAssetSummary summary) {
        this.summary = summary;
        synchronized (this) {
            // OR keeps a pending invalidate bit, so flags of 2 become 3; either value makes the
            // next pass rebind every view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        String text;
        String name;
        String shortsize;
        String changeRatePercent;
        long dirtyFlags;
        String str;
        Spanned spanned;
        int visible;
        // The mask is read and reset under the lock, so a setSummary that runs during this pass
        // sets a new bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LockscreenAssetSummary summary = this.summary;
        // A null summary binds null to every text view and visibility 0, which is View.VISIBLE, so
        // the info layout and separator stay shown.
        if ((dirtyFlags & 3) == 0 || summary == null) {
            text = null;
            name = null;
            shortsize = null;
            str = null;
            visible = 0;
            spanned = null;
            changeRatePercent = null;
        } else {
            text = summary.text;
            name = summary.name;
            shortsize = summary.shortSize;
            spanned = summary.spannedText;
            changeRatePercent = summary.changeRatePercent;
            visible = summary.visibility;
            str = summary.subText;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.shortSizeView, shortsize);
            BindingAdapters.bindText(this.spannedTextView, spanned);
            TextViewBindingAdapter.setText(this.nameView, name);
            // The info layout and the separator share one visibility value from the summary.
            this.infoLayout.setVisibility(visible);
            this.separatorView.setVisibility(visible);
            TextViewBindingAdapter.setText(this.textView, text);
            TextViewBindingAdapter.setText(this.changeRatePercentView, changeRatePercent);
            TextViewBindingAdapter.setText(this.subTextView, str);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
