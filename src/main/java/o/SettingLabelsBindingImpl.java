/*
 * Binds three label views to the boolean active variable, so that each rebind picks an active or
 * inactive string resource for every label's text and content description. setActive sets a dirty
 * bit and requests a rebind, and invalidateAll marks everything dirty. executeBindings reads and
 * clears those bits under the instance lock before it applies any strings. The item variable is
 * stored but never read during binding.
 */
package o;

import com.torlavia.stockplus.R;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SettingLabelsBindingImpl extends SettingLabelsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the ids of views to their slots 4 through 8 of the bindings array; slots 0 to 3 hold
     * the root layout and the three labels.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    // Bit 2: the active variable changed; bit 4: everything must be rebound.
    private long dirtyFlags = -1L;

    private final LinearLayout mboundView0;

    static {
        viewIndexes.put(R.id.option_header, 4);
        viewIndexes.put(R.id.option_selector, 5);
        viewIndexes.put(R.id.option_preview, 6);
        viewIndexes.put(R.id.option_divider, 7);
        viewIndexes.put(R.id.option_footer, 8);
    }

    public SettingLabelsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indexes 0 to 8, cover the highest index used here and in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexes));
    }

    private SettingLabelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not label order: primary comes from slot 1, tertiary from slot 2 and
        // secondary from slot 3.
        super(bindingComponent, root, (LabelTextView) bindings[1], (LabelTextView) bindings[3],
                (LabelTextView) bindings[2], (OptionSelector) bindings[5], (OptionHeader) bindings[4],
                (OptionDivider) bindings[7], (OptionFooter) bindings[8], (OptionPreview) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // These tags are cleared once mapBindings has located the views, so the views no longer
        // carry binding tags.
        this.mboundView0.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.tertiaryLabel.setTag(null);
        this.setRootTag(root);
        // Overwrites the initial all-ones dirtyFlags with 4, so the first executeBindings applies
        // every label.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (ModuleBR.item == variableId) {
            // Storing item sets no dirty bit and requests no rebind, since executeBindings does
            // not read it.
            this.item = (SettingListModel.Item) variable;
        } else {
            if (ModuleBR.active != variableId) {
                // Unknown variable ids return false, telling the caller that this binding has no
                // such variable.
                return false;
            }
            this.setActive((Boolean) variable);
        }
        return true;
    }

    @Override
    public final void setItem(SettingListModel.Item item) {
        this.item = item;
    }

    @Override
    public final void setActive(Boolean active) {
        // A null active is accepted; safeUnbox later treats it as false, so the inactive strings
        // are shown.
        this.active = active;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(ModuleBR.active);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setActive that arrives
            // during binding leaves its bit for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean active = this.active;
        // Mask 6 covers bit 2 and bit 4: after only setActive, flags is 2 and 2 & 6 = 2; after
        // invalidateAll, 4 & 6 = 4; both cases rebind the labels.
        long activeChanged = flags & 6L;
        String primaryText;
        String primaryDescription;
        String tertiaryText;
        String secondaryText;
        String tertiaryDescription;
        String secondaryDescription;
        if (activeChanged != 0L) {
            boolean isActive = ViewDataBinding.safeUnbox(active);
            if (activeChanged != 0L) {
                flags |= isActive ? 21840L : 10920L;
            }
            primaryText = this.primaryLabel.getResources()
                    .getString(isActive ? R.string.primary_label_active
                    : R.string.primary_label_inactive);
            tertiaryText = this.tertiaryLabel.getResources()
                    .getString(isActive ? R.string.tertiary_label_active
                    : R.string.tertiary_label_inactive);
            secondaryText = this.secondaryLabel.getResources()
                    .getString(isActive ? R.string.secondary_label_active
                    : R.string.secondary_label_inactive);
            tertiaryDescription = this.tertiaryLabel.getResources()
                    .getString(isActive ? R.string.tertiary_label_description_active
                    : R.string.tertiary_label_description_inactive);
            secondaryDescription = this.secondaryLabel.getResources()
                    .getString(isActive ? R.string.secondary_label_description_active
                    : R.string.secondary_label_description_inactive);
            Resources resources;
            int descriptionId;
            if (isActive) {
                resources = this.primaryLabel.getResources();
                descriptionId = R.string.primary_label_description_active;
            } else {
                resources = this.primaryLabel.getResources();
                descriptionId = R.string.primary_label_description_inactive;
            }
            primaryDescription = resources.getString(descriptionId);
        } else {
            // These nulls are never applied, because the same mask check below skips every setter
            // when neither bit is set.
            primaryText = null;
            primaryDescription = null;
            tertiaryText = null;
            secondaryText = null;
            tertiaryDescription = null;
            secondaryDescription = null;
        }
        if ((flags & 6L) != 0L) {
            // Content descriptions are set only when the build SDK value is at least 4, while the
            // texts are set on every rebind.
            if (this.getBuildSdkInt() >= 4) {
                this.primaryLabel.setContentDescription(primaryDescription);
                this.secondaryLabel.setContentDescription(secondaryDescription);
                this.tertiaryLabel.setContentDescription(tertiaryDescription);
            }
            TextViewBindingAdapter.setText(this.primaryLabel, primaryText);
            TextViewBindingAdapter.setText(this.secondaryLabel, secondaryText);
            TextViewBindingAdapter.setText(this.tertiaryLabel, tertiaryText);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
