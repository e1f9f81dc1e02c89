/*
 * Binds the profile edit screen's views without any data expressions. The static id table gives
 * each view id a slot, mapBindings fills a 19-slot array from the view tree, and the constructor
 * passes the slots to the superclass by index. Dirty flags only record whether a rebind is
 * pending, and executeBindings just clears them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlavia.stockplus.R;

public final class ProfileEditBindingImpl extends ProfileEditBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root layout, so the ids start at slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings; any
     * nonzero value, 1 or -1, counts as pending.
     */
    private long mDirtyFlags = -1;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_submit, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.camera_icon, 6);
        sViewsWithIds.put(R.id.text_nickname, 7);
        sViewsWithIds.put(R.id.edit_nickname, 8);
        sViewsWithIds.put(R.id.text_nickname_check, 9);
        sViewsWithIds.put(R.id.text_nickname_result, 10);
        sViewsWithIds.put(R.id.linear_email, 11);
        sViewsWithIds.put(R.id.text_email, 12);
        sViewsWithIds.put(R.id.text_biography, 13);
        sViewsWithIds.put(R.id.edit_biography, 14);
        sViewsWithIds.put(R.id.text_biography_hint, 15);
        sViewsWithIds.put(R.id.text_biography_count, 16);
        sViewsWithIds.put(R.id.compose_setting, 17);
        sViewsWithIds.put(R.id.loading_indicator_relative_layout, 18);
    }

    public ProfileEditBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 19 is the root in slot 0 plus the 18 ids in slots 1 to 18.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private ProfileEditBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each index must match the slot the static table gives that view's id; for example, slot
        // 6 is camera_icon and is passed first, as the AppCompatImageView.
        super(dataBindingComponent, view, (AppCompatImageView) bindings[6], (ComposeView) bindings[17], (AppCompatEditText) bindings[14], (AppCompatEditText) bindings[8], (LinearLayout) bindings[11], (LoadingIndicatorLayout) bindings[18], (DrawableImageView) bindings[5], (ScrollView) bindings[4], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[3], (android.widget.TextView) bindings[2], (Toolbar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the inflated view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Starting dirty makes a first rebind get requested even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
