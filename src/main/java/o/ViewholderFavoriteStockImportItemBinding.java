/*
 * Binds one row of the favorite stock import list: the item supplies the title, count and checked
 * state, and the view model receives row clicks. setVariable stores either variable and marks a
 * dirty bit. executeBindings reads and clears the bits under the lock and pushes only what
 * changed. The click listener created in the constructor forwards taps to onItemClick, which reads
 * the current view model and item at click time.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torlavia.stockplus.model.data.friend.FavoriteStockImportItem;
import com.torlavia.stockplus.ui.favorite.importfavorite.FavoriteStockImportViewModel;

public final class ViewholderFavoriteStockImportItemBinding extends FavoriteStockImportItemBinding implements CallbackClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit 1 marks the view model as changed, bit 2 the item, and bit 4 a full refresh;
     * invalidateAll sets only bit 4.
     */
    private long mDirtyFlags;
    private final View.OnClickListener mCallback1;
    private final LinearLayout rootLayout;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ViewholderFavoriteStockImportItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewholderFavoriteStockImportItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatImageView) objArr[1], (TextView) objArr[3], (TextView) objArr[2]);
        this.mDirtyFlags = -1L;
        this.imageCheck.setTag(null);
        this.textCount.setTag(null);
        this.textTitle.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Created once with id 1; executeBindings attaches it to the root only on a full refresh.
        this.mCallback1 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        boolean z;
        String count;
        String title;
        synchronized (this) {
            // Copying and then zeroing the flags inside the lock means a variable set during this
            // pass marks a fresh pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FavoriteStockImportViewModel favoriteStockImportViewModel = this.viewModel;
        FavoriteStockImportItem favoriteStockImportItem = this.item;
        // Mask 6 covers the item bit and the full-refresh bit. A change to the view model alone (j
        // = 1) skips this, since no view shows view-model data. A null item clears both texts and
        // unselects the check image.
        if ((j & 6) == 0 || favoriteStockImportItem == null) {
            count = null;
            title = null;
            z = false;
        } else {
            count = favoriteStockImportItem.getCount();
            z = favoriteStockImportItem.isChecked();
            title = favoriteStockImportItem.getTitle();
        }
        if ((j & 6) != 0) {
            ViewBindingAdapters.bindSelected(this.imageCheck, z);
            TextViewBindingAdapter.setText(this.textCount, count);
            TextViewBindingAdapter.setText(this.textTitle, title);
        }
        // Example: setting only the item gives j = 2, so 2 & 6 updates the texts while 2 & 4
        // leaves the listener as it is.
        if ((j & 4) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        FavoriteStockImportViewModel favoriteStockImportViewModel = this.viewModel;
        FavoriteStockImportItem favoriteStockImportItem = this.item;
        if (favoriteStockImportViewModel != null) {
            favoriteStockImportViewModel.onItemClicked(favoriteStockImportItem);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (37 == i) {
            this.viewModel = (FavoriteStockImportViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        } else if (83 != i) {
            return false;
        } else {
            this.item = (FavoriteStockImportItem) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
        }
        return true;
    }
}
