/*
 * Data binding for a layout that shows a title, an active indicator and several buttons; their
 * visibility comes from a ChartCommonButtonTag, and their clicks go to an ItemActions. setVariable
 * stores either variable, sets a dirty bit and requests a rebind. executeBindings later snapshots
 * and clears those bits under the lock and updates only the views the bits cover. The four click
 * listeners are PositionClickListener instances carrying ids 1 to 4; those ids come back through
 * onItemClick and are dispatched to ItemActions methods. Views change only inside executeBindings,
 * so a variable update shows up on the next binding pass.
 */
package o;

import app.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SpacedSubtitleBinding extends BindingBase implements PositionClickListener.Callback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Gives views that have ids but no binding expressions their slots in the 12-entry array that
     * mapBindings fills, namely 9, 10 and 11.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means actions changed, bit 2 means buttonTag changed, and bit 4 means a full rebind
     * including listener setup; zero means nothing is pending.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener actionButtonClick;
    private final View.OnClickListener iconButtonClick;
    private final View.OnClickListener secondaryButtonClick;
    private final View.OnClickListener primaryButtonClick;

    static {
        sViewsWithIds.put(com.torlavia.stockplus.R.id.top_space, 9);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.bottom_space, 10);
        sViewsWithIds.put(com.torlavia.stockplus.R.id.subtitle, 11);
    }

    public SpacedSubtitleBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, INCLUDES, sViewsWithIds));
    }

    private SpacedSubtitleBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots 0 to 8 hold the tagged views, with slot 0 the root; slots 9 to 11 come from
        // sViewsWithIds.
        super(dataBindingComponent, view, (ImageView) objArr[5], (View) objArr[10], (AppCompatImageView) objArr[3], (ConstraintLayout) objArr[2], (View) objArr[1], (View) objArr[8], (AppCompatImageView) objArr[7], (ImageView) objArr[6], (TextView) objArr[11], (TextView) objArr[4], (View) objArr[9]);
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find these views.
        this.primaryButton.setTag(null);
        this.activeIndicator.setTag(null);
        this.iconButton.setTag(null);
        this.badgeView.setTag(null);
        this.extraView.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Each listener's int is the id that onItemClick switches on: 1 is iconButton, 2
        // primaryButton, 3 actionButton and 4 secondaryButton.
        this.actionButtonClick = new PositionClickListener(this, 3);
        this.iconButtonClick = new PositionClickListener(this, 1);
        this.secondaryButtonClick = new PositionClickListener(this, 4);
        this.primaryButtonClick = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing rather than OR-ing loses nothing, because bit 4 triggers both the listener
            // block and the value block in executeBindings.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Only id 37 (actions) and id 83 (buttonTag) are accepted; any other id returns false and
     * changes nothing. A value of the wrong type makes the cast throw.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (37 == variableId) {
            this.actions = (ItemActions) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
            return true;
        } else if (83 != variableId) {
            return false;
        } else {
            this.buttonTag = (ChartCommonButtonTag) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(83);
            super.requestRebind();
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        String title;
        int extraVisibility;
        int primaryVisibility;
        int secondaryVisibility;
        int actionVisibility;
        boolean active;
        int badgeVisibility;
        long dirty;
        synchronized (this) {
            // Reading and clearing under the same lock means a bit set concurrently by setVariable
            // is not lost; it lands after the clear and is picked up by a later pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemActions itemActions = this.actions;
        ChartCommonButtonTag buttonTag = this.buttonTag;
        // Values come from buttonTag only when bit 2 or bit 4 is set. With a null buttonTag they
        // keep the defaults: every visibility 0 (View.VISIBLE), title null and active false.
        // Example: dirty = 1, where only actions changed, gives 1 & 6 = 0, so neither this branch
        // nor the view updates run.
        if ((dirty & 6) == 0 || buttonTag == null) {
            title = null;
            extraVisibility = 0;
            primaryVisibility = 0;
            secondaryVisibility = 0;
            actionVisibility = 0;
            active = false;
            badgeVisibility = 0;
        } else {
            active = buttonTag.selected;
            primaryVisibility = buttonTag.addVisibility;
            secondaryVisibility = buttonTag.removeVisibility;
            actionVisibility = buttonTag.copyVisibility;
            badgeVisibility = buttonTag.dividerVisibility;
            title = buttonTag.title;
            extraVisibility = buttonTag.bottomVisibility;
        }
        // Listeners are attached only on a full rebind. They read actions when a click happens, so
        // a change to actions needs no view update.
        if ((4 & dirty) != 0) {
            this.primaryButton.setOnClickListener(this.primaryButtonClick);
            this.iconButton.setOnClickListener(this.iconButtonClick);
            this.secondaryButton.setOnClickListener(this.secondaryButtonClick);
            this.actionButton.setOnClickListener(this.actionButtonClick);
        }
        // Uses the same mask as the value computation, so views are written only in a pass that
        // derived fresh values for them.
        if ((dirty & 6) != 0) {
            this.primaryButton.setVisibility(primaryVisibility);
            BindingAdapters.setActive(this.activeIndicator, active);
            this.badgeView.setVisibility(badgeVisibility);
            this.extraView.setVisibility(extraVisibility);
            this.secondaryButton.setVisibility(secondaryVisibility);
            this.actionButton.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    /**
     * Id 1 calls onIconClick, ids 2 and 3 both call onButtonClick, and id 4 calls
     * onSecondaryClick; any other id is ignored. Each branch reads the current fields, does
     * nothing when actions is null, and passes buttonTag even when it is null.
     */
    @Override
    public final void onItemClick(int callbackId, View view) {
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    if (callbackId == 4) {
                        ItemActions itemActions = this.actions;
                        ChartCommonButtonTag buttonTag = this.buttonTag;
                        if (itemActions != null) {
                            itemActions.onSecondaryClick(buttonTag);
                        }
                    }
                } else {
                    ItemActions itemActions = this.actions;
                    ChartCommonButtonTag buttonTag = this.buttonTag;
                    if (itemActions != null) {
                        itemActions.onButtonClick(buttonTag);
                    }
                }
            } else {
                ItemActions itemActions = this.actions;
                ChartCommonButtonTag buttonTag = this.buttonTag;
                if (itemActions != null) {
                    itemActions.onButtonClick(buttonTag);
                }
            }
        } else {
            ItemActions itemActions = this.actions;
            ChartCommonButtonTag buttonTag = this.buttonTag;
            if (itemActions != null) {
                itemActions.onIconClick(buttonTag);
            }
        }
    }

    /**
     * No observable fields are registered, so a field change never requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
