/*
 * Binds the profile league layout. A static table assigns thirteen view ids to slots 1 through 13,
 * and mapBindings fills a fourteen-slot array from the inflated root. The constructor passes those
 * views to ItemChartBinding and keeps the LinearLayout root here. With no variables, the dirty
 * flag only tracks whether a rebind is pending, and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProfileLeagueBinding extends ItemChartBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    /**
     * Taken from slot 0 of the mapped array and not passed to the superclass.
     */
    private final LinearLayout rootLeague;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.torlavia.stockplus.R.id.image_profile, 1);
        viewsWithIds.put(com.torlavia.stockplus.R.id.image_badge, 2);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_nickname, 3);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_following, 4);
        viewsWithIds.put(com.torlavia.stockplus.R.id.linear_left_league, 5);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_left_league_name, 6);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_left_league_rank, 7);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_left_league_return, 8);
        viewsWithIds.put(com.torlavia.stockplus.R.id.view_divier, 9);
        viewsWithIds.put(com.torlavia.stockplus.R.id.linear_right_league, 10);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_right_league_name, 11);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_right_league_rank, 12);
        viewsWithIds.put(com.torlavia.stockplus.R.id.text_right_league_return, 13);
    }

    public ProfileLeagueBinding(DataBindingComponent bindingComponent, View root) {
        // 14 must stay equal to the highest slot number plus one, or mapBindings has no room to
        // store the view in slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private ProfileLeagueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not the slots: the badge from slot 2
        // precedes the profile image from slot 1, and the divider from slot 9 comes last.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (DrawableImageView) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[13], (View) bindings[9]);
        // -1 marks everything dirty until invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLeague = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // One flag value covers the whole layout, because there are no variables to track
            // separately.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as handled and the value is dropped.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written because nothing is bound.
            this.mDirtyFlags = 0;
        }
    }
}
