/*
 * Binds a UsersProfileResponse to a row layout. setProfile records the profile and marks it dirty.
 * executeBindings later copies its texts, visibility, state, rate and content descriptions into
 * the views. A long flag set, guarded by synchronized blocks, tracks the changes: value 1 for a
 * new profile, value 2 for a full invalidation. mapBindings places the views in a 14-slot array.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class UserProfileBindingImpl extends MarketTrendItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView8;
    private final ItemStateView mboundView9;

    static {
        // Only these four views are looked up by id; their slot numbers must match the indices
        // cast in the private constructor.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_dummy_left, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_divider_left, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_divider_right, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.mark, 13);
    }

    public UserProfileBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private UserProfileBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (AppCompatTextView) objArr[4], (android.widget.TextView) objArr[5], (android.widget.TextView) objArr[6], (AppCompatImageView) objArr[13], (AppCompatTextView) objArr[3], (View) objArr[11], (View) objArr[12], (View) objArr[1], (View) objArr[10], (View) objArr[2], (View) objArr[7]);
        // Set to all ones first; invalidateAll then replaces it with 2, so the first
        // executeBindings pass runs.
        this.mDirtyFlags = -1;
        this.nameText.setTag(null);
        this.subText.setTag(null);
        this.subTextDivider.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) objArr[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ItemStateView) objArr[9];
        this.mboundView9.setTag(null);
        this.valueText.setTag(null);
        this.leftCell.setTag(null);
        this.rightCell.setTag(null);
        this.rateView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 83 is handled; obj is cast unchecked, so a value of the wrong type
        // throws ClassCastException.
        if (83 != i) {
            return false;
        }
        setProfile((UsersProfileResponse) obj);
        return true;
    }

    @Override // o.MarketTrendItemBinding
    public final void setProfile(UsersProfileResponse usersProfileResponse) {
        this.profile = usersProfileResponse;
        synchronized (this) {
            // OR-ing in value 1 keeps a pending invalidation bit, so setProfile after
            // invalidateAll leaves the flags at 3.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int visibility;
        float rate;
        String name;
        String subText;
        String label;
        String value;
        String leftDescription;
        String rightDescription;
        ItemStateView.State state;
        synchronized (this) {
            // The flags are read and cleared inside one lock, so a setProfile arriving during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UsersProfileResponse usersProfileResponse = this.profile;
        // Masking with 3 means either a new profile (1) or an invalidation (2) updates the views;
        // e.g. flags 2 after construction give j2 = 2.
        long j2 = dirtyFlags & 3;
        // With no profile, every text and description becomes null, rate becomes 0, and visibility
        // becomes 0, View.VISIBLE, which shows the sub text and its divider.
        if (j2 == 0 || usersProfileResponse == null) {
            state = null;
            visibility = 0;
            rate = 0.0F;
            name = null;
            subText = null;
            label = null;
            value = null;
            leftDescription = null;
            rightDescription = null;
        } else {
            visibility = usersProfileResponse.subTextVisibility;
            rightDescription = usersProfileResponse.rightDescription;
            name = usersProfileResponse.name;
            leftDescription = usersProfileResponse.leftDescription;
            label = usersProfileResponse.label;
            rate = usersProfileResponse.rate;
            subText = usersProfileResponse.subText;
            state = usersProfileResponse.state;
            value = usersProfileResponse.value;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.subText, subText);
            this.subText.setVisibility(visibility);
            this.subTextDivider.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.mboundView8, label);
            ItemBindingAdapters.bindState(this.mboundView9, state);
            TextViewBindingAdapter.setText(this.valueText, value);
            ItemBindingAdapters.bindRate(this.rateView, rate);
            // Content descriptions are set only when getBuildSdkInt() is at least 4; otherwise the
            // cells keep their previous descriptions.
            if (getBuildSdkInt() >= 4) {
                this.leftCell.setContentDescription(leftDescription);
                this.rightCell.setContentDescription(rightDescription);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }
}
