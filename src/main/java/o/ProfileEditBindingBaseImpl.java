/*
 * Data binding for a profile edit layout with a ConstraintLayout root. mapBindings gathers the
 * root and ten id-tagged views into an 11-slot array, and the private constructor casts each slot
 * to the type ProfileEditBindingBase expects. No variables are bound, so the dirty flag only marks
 * a pending rebind: invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ProfileEditBindingBaseImpl extends ProfileEditBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers per view id: slot 0 is the root and the ten ids take slots 1 to 10, which fixes
     * the array size of 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    public ProfileEditBindingBaseImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ProfileEditBindingBaseImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Order is the base constructor's. For example, objArr[5] (edit_nickname) comes first as
        // the EditText, objArr[3] (image_user_profile) must be a DrawableImageView, and objArr[6]
        // is kept as a plain View. A type mismatch in the layout throws ClassCastException here.
        super(bindingComponent, view, (EditText) objArr[5], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[8], (DrawableImageView) objArr[3], (TextView) objArr[10], (TextView) objArr[9], (TextView) objArr[2], (TextView) objArr[1], (View) objArr[6]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so this returns false for every change.
        return false;
    }

    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(R.id.text_profile_title, 1);
        sViewsWithIds.put(R.id.text_profile_desc, 2);
        sViewsWithIds.put(R.id.image_user_profile, 3);
        sViewsWithIds.put(R.id.image_camera, 4);
        sViewsWithIds.put(R.id.edit_nickname, 5);
        sViewsWithIds.put(R.id.view_nickname_underline, 6);
        sViewsWithIds.put(R.id.image_delete_all, 7);
        sViewsWithIds.put(R.id.image_random, 8);
        sViewsWithIds.put(R.id.text_nickname_enable_notify, 9);
        sViewsWithIds.put(R.id.text_next, 10);
    }
}
