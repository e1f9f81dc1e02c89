/*
 * Data binding for a shipping-address row that copies text, an icon and its visibility from an
 * AddressItem.Presenter into the views. Setting the presenter or calling invalidateAll marks dirty
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the instance lock. If either bit was set, it pushes the presenter's values into the views,
 * or nulls when there is no presenter.
 */
package app;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ShippingAddressBindingImpl extends ShippingAddressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by ID rather than by binding tag, mapped to their slots in the bindings array:
     * the end icon at 5 and the divider at 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the presenter changed and bit 2 means everything must be rebound. The value -1
     * starts with every bit set, so the first pass binds. Every read and write takes the instance
     * lock.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.end_icon, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public ShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the number of binding slots; the private constructor casts slots 0 to 6 to the root
        // layout, the text and image views, and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5], (android.widget.TextView) bindings[1], (ConstraintLayout) bindings[0], (android.widget.TextView) bindings[3], (View) bindings[6], (ImageView) bindings[2], (android.widget.TextView) bindings[4]);
        // The views found through binding tags have those tags cleared; setRootTag then links the
        // root view to this binding.
        this.typeView.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.numberView.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.nameView.setTag((Object) null);
        setRootTag(root);
        // Sets bit 2 and requests a rebind, so the views get a first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops bit 1, but bit 2 alone already passes the & 3
            // test in executeBindings.
            this.mDirtyFlags = 2;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Only the presenter variable is handled; any other id returns false so the caller knows
        // this binding ignored it.
        if (BR.presenter != variableId) {
            return false;
        }
        setPresenter((AddressItem.Presenter) variable);
        return true;
    }

    @Override
    public final void setPresenter(AddressItem.Presenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Example: with flags at 0, setting a presenter makes them 1; the next executeBindings
            // sees 1 & 3 != 0 and rebinds.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String nameText;
        String typeText;
        String numberText;
        int cardIconVisibility;
        Drawable cardIcon;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed under the lock, so bits that a setter sets during
            // binding stay for the next pass.
            this.mDirtyFlags = 0;
        }
        AddressItem.Presenter presenter = this.presenter;
        // With a null presenter the views are still updated: null text, no icon, and visibility 0,
        // which is View.VISIBLE.
        if ((dirtyFlags & 3) == 0 || presenter == null) {
            nameText = null;
            cardIconVisibility = 0;
            typeText = null;
            numberText = null;
            cardIcon = null;
        } else {
            nameText = presenter.getName();
            typeText = presenter.getType();
            numberText = presenter.getNumber();
            cardIconVisibility = presenter.getIconVisibility();
            cardIcon = presenter.getIcon();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.typeView, typeText);
            TextViewBindingAdapter.setText(this.numberView, numberText);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, cardIcon);
            this.iconView.setVisibility(cardIconVisibility);
            TextViewBindingAdapter.setText(this.nameView, nameText);
        }
    }
}
