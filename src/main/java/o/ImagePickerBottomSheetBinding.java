/*
 * A data-binding class for a bottom-sheet layout with a title, a close image and three text
 * options, with no bound variables. The public constructor maps the root's children into a
 * six-slot array using the id table filled in the static block. The private constructor passes
 * slots 1 to 5 to the base class and keeps slot 0 as the root LinearLayout. The dirty flag is the
 * only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it,
 * each under the instance lock.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ImagePickerBottomSheetBinding extends ImagePickerBottomSheetBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private long mDirtyFlags;

    static {
        // Each id is mapped to the array slot its view will occupy; slot 0 is reserved for the
        // root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.image_close, 2);
        sViewsWithIds.put(R.id.text_gallery, 3);
        sViewsWithIds.put(R.id.text_camera, 4);
        sViewsWithIds.put(R.id.text_default, 5);
    }

    public ImagePickerBottomSheetBinding(DataBindingComponent dataBindingComponent, View view) {
        // A count of 6 covers the root plus the five ids in the table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ImagePickerBottomSheetBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The casts must match the table, for example slot 2 (image_close) as AppCompatImageView
        // and slot 1 (text_title) as TextView.
        super(dataBindingComponent, view, (AppCompatImageView) objArr[2], (TextView) objArr[4], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.container = linearLayout;
        // Clearing the root's tag lets setRootTag attach this binding to the view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // It reports every variable id as accepted, although nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so a field change never asks for a rebind.
        return false;
    }
}
