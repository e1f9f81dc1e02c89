/*
 * Binds a favorite-group row in a bottom sheet. It copies text, visibility, padding and selection
 * from a FavoriteGroupItem into its views and routes taps on the row to the view model. Setters
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views those bits cover. The view model is read only when
 * the row is tapped, so changing it alone updates no view.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class ItemBottomSheetFavoriteGroupBinding extends BottomSheetFavoriteGroupBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final View.OnClickListener mCallback;

    /**
     * Bit 1 marks the view model as changed, bit 2 the item, and bit 4 a full invalidation. Reads
     * and writes are synchronized so that a setter cannot lose a bit while executeBindings takes
     * and clears them.
     */
    private long mDirtyFlags;

    private final ConstraintLayout rootContainer;

    public ItemBottomSheetFavoriteGroupBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and fills an eight-slot array, one slot per mapped view,
        // which the private constructor hands out by index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ItemBottomSheetFavoriteGroupBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (android.widget.TextView) objArr[6], (android.widget.TextView) objArr[5], (android.widget.TextView) objArr[3], (AppCompatImageView) objArr[7], (android.widget.TextView) objArr[2], (ConstraintLayout) objArr[1], (AppCompatImageView) objArr[4]);
        // All bits start set. invalidateAll below narrows them to bit 4, so the first
        // executeBindings binds everything and attaches the click listener.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.changeIcon.setTag(null);
        this.rootContainer = (ConstraintLayout) objArr[0];
        this.rootContainer.setTag(null);
        this.changeText.setTag(null);
        this.iconView.setTag(null);
        this.visibilityView.setTag(null);
        setRootTag(view);
        // The position argument 1 comes back as the first parameter of onItemClick, which ignores
        // it.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 37 goes to setViewModel and id 83 sets the item inline. Any other id returns false,
        // telling the caller this binding has no such variable.
        if (37 == i) {
            setViewModel((FavoriteGroupViewModel) obj);
        } else if (83 != i) {
            return false;
        } else {
            this.mItem = (FavoriteGroupItem) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final void setViewModel(FavoriteGroupViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        int i;
        boolean z;
        int i2;
        int i3;
        int i4;
        int i5;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FavoriteGroupViewModel viewModel = this.mViewModel;
        FavoriteGroupItem item = this.mItem;
        // Mask 6 means the item changed or there was a full invalidation. Example: after
        // setVariable(83, item) the flags are 2, so j2 is 2 and every item view rebinds, while j &
        // 4 is 0 and the listener is not set again.
        long j2 = j & 6;
        // A null item with its bit set still rebinds, clearing texts to null, visibilities to 0
        // (View.VISIBLE) and padding to 0.
        if (j2 == 0 || item == null) {
            str2 = null;
            str = null;
            str4 = null;
            i = 0;
            str3 = null;
            i3 = 0;
            i4 = 0;
            z = false;
            i2 = 0;
            i5 = 0;
        } else {
            i5 = item.iconVisibility;
            str4 = item.title;
            z = item.selected;
            i4 = item.changeIconVisibility;
            i3 = item.priceVisibility;
            str = item.subtitle;
            str3 = item.price;
            i2 = item.subtitleVisibility;
            str2 = item.change;
            i = item.padding;
        }
        if (j2 != 0) {
            // One item padding value serves three views: right padding on the title and the change
            // icon, and left padding on the icon view.
            float padding = i;
            ViewBindingAdapter.setPaddingRight(this.titleText, padding);
            TextViewBindingAdapter.setText(this.titleText, str4);
            TextViewBindingAdapter.setText(this.subtitleText, str);
            this.subtitleText.setVisibility(i2);
            TextViewBindingAdapter.setText(this.priceText, str3);
            this.priceText.setVisibility(i3);
            ViewBindingAdapter.setPaddingRight(this.changeIcon, padding);
            CommonBindingAdapters.bindSelected(this.changeIcon, z);
            this.changeIcon.setVisibility(i4);
            TextViewBindingAdapter.setText(this.changeText, str2);
            ViewBindingAdapter.setPaddingLeft(this.iconView, padding);
            this.visibilityView.setVisibility(i5);
        }
        // Only a full invalidation sets the listener, so it is attached once rather than on every
        // item change.
        if ((j & 4) != 0) {
            this.rootContainer.setOnClickListener(this.mCallback);
        }
    }

    @Override // o.PositionClickListener.Callback
    public final void onItemClick(int i, View view) {
        FavoriteGroupViewModel viewModel = this.mViewModel;
        FavoriteGroupItem item = this.mItem;
        // The fields are read at click time, so the latest item is passed, even when it is null.
        // With no view model the tap does nothing.
        if (viewModel != null) {
            viewModel.onGroupClick(item);
        }
    }
}
