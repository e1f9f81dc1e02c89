/*
 * Binds a layout of a root linear layout that holds two favorite image views. It has no variables
 * and sets no data, so the rebind cycle only clears the dirty flags. The base class exposes the
 * two images in slot order.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class FavoriteImageBinding extends BaseFavoriteImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 of the 3-entry view array is the first image and slot 2 the second; slot 0 is the
        // root linear layout.
        sparseIntArray.put(R.id.favorite_imageView_1, 1);
        sViewsWithIds.put(R.id.favorite_imageView_2, 2);
    }

    public FavoriteImageBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FavoriteImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 becomes favoriteImageOne and slot 2 favoriteImageTwo, so swapping the map entries
        // swaps the exposed images.
        super(dataBindingComponent, view, (ImageView) objArr[1], (ImageView) objArr[2]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(view);
        // Replaces the -1 with 1, leaving one pending rebind that executeBindings clears.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts and ignores every variable id.
        return true;
    }
}
