/*
 * Binds one UsersProfileResponse variable to a profile row: a ConstraintLayout with name, alias,
 * title and label texts, a user badge, and views whose weight and content descriptions come from
 * the profile. setProfile, or setVariable with id 83, stores the profile, marks it dirty and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the lock and
 * copies every profile field to its view in one pass. Bit value 1 means the profile changed, and 2
 * means invalidateAll was called.
 */
package o;

import app.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ScrollDividerBinding extends ScrollDividerBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, every bit set, so bindings are pending until the first executeBindings; the
     * constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout root;
    private final TextView titleText;
    private final UserBadgeView bindingView;

    static {
        // Registers four id-only views in slots 10 to 13 of the 14-slot array mapBindings fills,
        // with the root in slot 0.
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_divider_left, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_divider_right, 11);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.scroll_dummy_right, 12);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.mark, 13);
    }

    public ScrollDividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ScrollDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views it exposes as fields, while the root, title text and
        // badge view (slots 0, 4 and 5) stay private here.
        super(bindingComponent, root, (AppCompatTextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (AppCompatImageView) bindings[13], (TextView) bindings[6], (View) bindings[10], (View) bindings[11], (View) bindings[2], (View) bindings[1], (View) bindings[12], (View) bindings[3]);
        nameText.setTag((Object) null);
        aliasText.setTag((Object) null);
        aliasMark.setTag((Object) null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag((Object) null);
        titleText = (TextView) bindings[4];
        titleText.setTag((Object) null);
        bindingView = (UserBadgeView) bindings[5];
        bindingView.setTag((Object) null);
        labelText.setTag((Object) null);
        pointView.setTag((Object) null);
        reactionView.setTag((Object) null);
        makeupView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is matched by the mask 3 in executeBindings, so every view is refreshed even
            // when the profile has not changed.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = true;
            if (mDirtyFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean handled;
        // Only id 83, the profile, is accepted, and a value of another type makes the cast throw
        // ClassCastException; other ids return false.
        if (83 == variableId) {
            setProfile((UsersProfileResponse) object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setProfile(UsersProfileResponse profile) {
        // The field is written before the lock is taken; only the dirty bit is set inside it.
        mProfile = profile;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers of id 83, the same id setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        int visibility = 0;
        String reactionColor = null;
        float makeupType = 0.0f;
        String name = null;
        String point = null;
        String username = null;
        String alias = null;
        String label = null;
        UserBadgeView.Model user = null;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a setProfile arriving during the
            // update sets a fresh bit and schedules another pass. For example, flags of 1 after
            // setProfile give 1 & 3 = 1, which is nonzero, so all views update and the flags
            // become 0.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With a null profile, every text becomes null, visibility stays 0 (View.VISIBLE) and the
        // layout weight is 0.
        UsersProfileResponse profile = mProfile;
        if ((mDirtyFlags & 3) != 0) {
            if (profile != null) {
                visibility = profile.visibility;
                reactionColor = profile.reactionColor;
                name = profile.name;
                point = profile.point;
                username = profile.username;
                makeupType = profile.makeupType;
                alias = profile.alias;
                user = profile.user;
                label = profile.label;
            }
        }
        if ((mDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(aliasText, alias);
            // The same visibility value shows or hides the alias text and its marker together.
            aliasText.setVisibility(visibility);
            aliasMark.setVisibility(visibility);
            TextViewBindingAdapter.setText(titleText, username);
            ProfileBindingAdapters.bindUser(bindingView, user);
            TextViewBindingAdapter.setText(labelText, label);
            BindingAdapters.bindLayoutWeight(makeupView, makeupType);
            // On builds below 4, point and reactionColor are read but never applied to a view.
            if (getBuildSdkInt() >= 4) {
                pointView.setContentDescription(point);
                reactionView.setContentDescription(reactionColor);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever marks this binding dirty.
        return false;
    }
}
