/*
 * Data binding for the e-mail settings layout, with no bound variables. It locates the layout's
 * views once and hands them to the superclass, and its dirty flag exists only to satisfy the
 * binding lifecycle. The constructor marks everything dirty and requests a rebind. executeBindings
 * just clears the flag because there are no expressions to evaluate.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmailSettingBinding extends FlexBuffersSized {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is the root and
        // these ids take slots 1 to 7, which is why the array size is 8.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_email_title, 1);
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_email_desc, 2);
        sparseIntArray.put(com.torlavia.stockplus.R.id.edit_email, 3);
        sparseIntArray.put(com.torlavia.stockplus.R.id.view_email_underline, 4);
        sparseIntArray.put(com.torlavia.stockplus.R.id.image_delete_all, 5);
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_email_enable_notify, 6);
        sparseIntArray.put(com.torlavia.stockplus.R.id.text_next, 7);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every variable id without storing anything, because this binding holds
        // no variable fields.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public EmailSettingBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private EmailSettingBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot numbers here must match the static id table; for example, the EditText comes
        // from slot 3, which is edit_email.
        super(dataBindingComponent, view, (EditText) objArr[3], (AppCompatImageView) objArr[5], (android.widget.TextView) objArr[2], (android.widget.TextView) objArr[6], (android.widget.TextView) objArr[1], (android.widget.TextView) objArr[7], (View) objArr[4]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
