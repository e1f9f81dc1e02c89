/*
 * Binds a header model to a header layout: the views are looked up once into an 18-slot array, and
 * later model changes are pushed into them in a single binding pass. A long bitmask, guarded by
 * synchronizing on this object, tracks what is stale: bit 1 means a new model was set and bit 2
 * means everything was invalidated. setModel and invalidateAll set a bit and request a rebind.
 * executeBindings then takes and clears the mask, reads the model, derives colours, visibility and
 * icon drawables, and writes them to the views. Higher bits are set during that pass to record
 * which branch each derived value took.
 */
package app;

import o.HeaderBinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class HeaderBindingImpl extends HeaderBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expressions to their slots in the bindings
     * array, where mapBindings places them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final AppCompatImageView secondaryIcon;
    private final TextView detailText;
    private final TextView headerText;
    private final TextView extraText;
    private final RelativeLayout rootLayout;
    private final TextView subtitleText;
    private final TextView valueText;
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.view_uams_header_back_button, 15);
        sViewsWithIds.put(R.id.linear_layout_uams_header_action, 16);
        sViewsWithIds.put(R.id.imageview_uams_header_payment, 17);
    }

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 18 slots, indices 0 to 17; the cast positions below must match the slot
        // numbers that mapBindings assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (View) bindings[1], (TextView) bindings[6], (AppCompatImageView) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[16], (RelativeLayout) bindings[17]);
        // Every bit is set first; invalidateAll at the end of the constructor then replaces this
        // with 2, so the first pass binds everything.
        this.dirtyFlags = -1;
        // mapBindings found these views through their binding tags; clearing the tags leaves each
        // view's tag free for other uses.
        this.primaryTitleText.setTag(null);
        this.infoText.setTag(null);
        this.labelText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryIcon = (AppCompatImageView) bindings[10];
        this.secondaryIcon.setTag(null);
        this.subtitleText = (TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.detailText = (TextView) bindings[12];
        this.detailText.setTag(null);
        this.headerText = (TextView) bindings[7];
        this.headerText.setTag(null);
        this.valueText = (TextView) bindings[8];
        this.valueText.setTag(null);
        this.extraText = (TextView) bindings[9];
        this.extraText.setTag(null);
        this.messageText.setTag(null);
        this.headerView.setTag(null);
        this.primaryValueText.setTag(null);
        this.primaryIcon.setTag(null);
        this.primaryDetailText.setTag(null);
        // Links the root view to this binding so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing it in is enough, because the 2 bit alone falls within
            // the mask 3 that gates every update in executeBindings.
            this.dirtyFlags = 2;
        }
        // Schedules executeBindings; the bit set above tells that pass what to refresh.
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the branch bits, means a binding pass has not yet
            // consumed the changes.
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted; for any other id it returns false so the caller
        // knows this layout does not take that variable.
        if (BR.model != variableId) {
            variableSet = false;
        } else {
            setModel((HeaderModel) variable);
        }
        return variableSet;
    }

    @Override
    public final void setModel(HeaderModel model) {
        // The field is written before the flag, so the pass that reads bit 1 sees the new model.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Lets observers of this binding's own model property react to the change.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The mask is read and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderModel model = this.model;
        // Mask 3 covers both a new model (1) and full invalidation (2); when neither is set, no
        // view is touched.
        long modelChanged = dirtyFlags2 & 3;
        int secondaryColor;
        int primaryColor;
        String primaryTitle;
        int visible;
        int secondaryIconRes;
        String extra;
        boolean noSecondaryIcon;
        String message;
        String subtitle;
        String label;
        int primaryIconRes;
        String info;
        String value;
        String description;
        String primaryDetail;
        boolean noPrimaryIcon;
        String primaryValue;
        if (modelChanged != 0) {
            int secondaryColorRes;
            Integer primaryColorRes;
            Integer primaryIconResBoxed;
            boolean secondaryVisible;
            Integer secondaryIconResBoxed;
            // A null model leaves every text null, the icon resources 0 and the secondary group
            // hidden.
            if (model != null) {
                primaryValue = model.getPrimaryValue();
                extra = model.getExtraText();
                primaryDetail = model.getPrimaryDetail();
                // Three of the values, the content description, the primary colour resource and
                // the primary icon resource, are obtained through HeaderModel.dispatch rather than
                // a getter; each call passes the model and its identity hash code.
                description = (String) HeaderModel.dispatch(new Object[]{model}, -468011328, 468011333, System.identityHashCode(model));
                label = model.getLabel();
                primaryTitle = model.getPrimaryTitle();
                info = model.getInfo();
                subtitle = model.getSubtitle();
                primaryColorRes = (Integer) HeaderModel.dispatch(new Object[]{model}, 2069853351, -2069853351, System.identityHashCode(model));
                value = model.getValue();
                secondaryVisible = model.isSecondaryVisible();
                message = model.getMessage();
                secondaryIconResBoxed = model.getSecondaryIconRes();
                primaryIconResBoxed = (Integer) HeaderModel.dispatch(new Object[]{model}, 1589615212, -1589615211, System.identityHashCode(model));
                secondaryColorRes = model.getSecondaryColorRes();
            } else {
                secondaryColorRes = 0;
                primaryColorRes = null;
                primaryIconResBoxed = null;
                secondaryVisible = false;
                message = null;
                description = null;
                label = null;
                primaryTitle = null;
                info = null;
                primaryValue = null;
                extra = null;
                primaryDetail = null;
                subtitle = null;
                secondaryIconResBoxed = null;
                value = null;
            }
            if (modelChanged != 0) {
                // Records the visibility branch: 32 when the secondary group is shown, 16 when it
                // is hidden.
                dirtyFlags2 |= secondaryVisible ? 32 : 16;
            }
            // safeUnbox turns a null Integer into 0, so a missing resource id becomes 0 rather
            // than throwing on unboxing.
            int primaryColorResId = ViewDataBinding.safeUnbox(primaryColorRes);
            // 0 is View.VISIBLE and 8 is View.GONE; for example, isSecondaryVisible false gives 8,
            // and the six secondary views below are removed from the layout.
            visible = secondaryVisible ? 0 : 8;
            secondaryIconRes = ViewDataBinding.safeUnbox(secondaryIconResBoxed);
            primaryIconRes = ViewDataBinding.safeUnbox(primaryIconResBoxed);
            // Turns colour resource ids into ARGB values using the root view's context.
            secondaryColor = ContextCompat.getColor(getRoot().getContext(), secondaryColorRes);
            primaryColor = ContextCompat.getColor(getRoot().getContext(), primaryColorResId);
            // A resource id of 0 is treated as "no icon".
            noSecondaryIcon = secondaryIconRes == 0;
            noPrimaryIcon = primaryIconRes == 0;
            if ((dirtyFlags2 & 3) != 0) {
                // Sets 128 when there is no secondary icon and 64 when there is one; only 64 lets
                // the drawable be loaded below.
                if (noSecondaryIcon) {
                    dirtyFlags2 |= 128;
                } else {
                    dirtyFlags2 |= 64;
                }
            }
            if ((dirtyFlags2 & 3) != 0) {
                // Same scheme for the primary icon: 8 when there is none, 4 when there is one.
                if (noPrimaryIcon) {
                    dirtyFlags2 |= 8;
                } else {
                    dirtyFlags2 |= 4;
                }
            }
        } else {
            secondaryColor = 0;
            primaryColor = 0;
            primaryTitle = null;
            visible = 0;
            secondaryIconRes = 0;
            extra = null;
            noSecondaryIcon = false;
            message = null;
            subtitle = null;
            label = null;
            primaryIconRes = 0;
            info = null;
            value = null;
            description = null;
            primaryDetail = null;
            noPrimaryIcon = false;
            primaryValue = null;
        }
        Drawable primaryIconDrawable;
        // A drawable is loaded only when bit 4 was set, so resource id 0 is never looked up; for
        // example, primaryIconRes 0 sets bit 8 instead and the drawable stays null.
        if ((dirtyFlags2 & 4) != 0) {
            primaryIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), primaryIconRes);
        } else {
            primaryIconDrawable = null;
        }
        Drawable secondaryIconDrawable = (dirtyFlags2 & 64) != 0 ? ContextCompat.getDrawable(getRoot().getContext(), secondaryIconRes) : null;
        long bindingChanged = dirtyFlags2 & 3;
        // Forces the drawables to null when the icon is absent, so binding null clears any image
        // left over from an earlier model.
        if (bindingChanged != 0) {
            if (noPrimaryIcon) {
                primaryIconDrawable = null;
            }
            if (noSecondaryIcon) {
                secondaryIconDrawable = null;
            }
        } else {
            secondaryIconDrawable = null;
            primaryIconDrawable = null;
        }
        // All view writes share this guard; a pass with neither bit 1 nor bit 2 set leaves the
        // views as they are.
        if (bindingChanged != 0) {
            TextViewBindingAdapter.setText(this.primaryTitleText, primaryTitle);
            this.primaryTitleText.setTextColor(primaryColor);
            TextViewBindingAdapter.setText(this.infoText, info);
            TextViewBindingAdapter.setText(this.labelText, label);
            ImageViewBindingAdapter.setImageDrawable(this.secondaryIcon, secondaryIconDrawable);
            // The one visible value drives six views: the secondary icon and the subtitle, detail,
            // header, value and extra texts.
            this.secondaryIcon.setVisibility(visible);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setTextColor(secondaryColor);
            this.subtitleText.setVisibility(visible);
            this.detailText.setVisibility(visible);
            this.headerText.setVisibility(visible);
            TextViewBindingAdapter.setText(this.valueText, value);
            this.valueText.setVisibility(visible);
            TextViewBindingAdapter.setText(this.extraText, extra);
            this.extraText.setTextColor(secondaryColor);
            this.extraText.setVisibility(visible);
            TextViewBindingAdapter.setText(this.messageText, message);
            TextViewBindingAdapter.setText(this.primaryValueText, primaryValue);
            this.primaryValueText.setTextColor(primaryColor);
            ImageViewBindingAdapter.setImageDrawable(this.primaryIcon, primaryIconDrawable);
            TextViewBindingAdapter.setText(this.primaryDetailText, primaryDetail);
            this.primaryDetailText.setTextColor(primaryColor);
            // Image tinting needs API 21; the icons are tinted with the same colours as their
            // texts.
            if (getBuildSdkInt() >= 21) {
                this.secondaryIcon.setImageTintList(Converters.convertColorToColorStateList(secondaryColor));
                this.primaryIcon.setImageTintList(Converters.convertColorToColorStateList(primaryColor));
            }
            // The content description goes on the header view, not on a text, so screen readers
            // announce it for the whole header.
            if (getBuildSdkInt() >= 4) {
                this.headerView.setContentDescription(description);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields of its own, so no field change
        // triggers a rebind.
        return false;
    }
}
