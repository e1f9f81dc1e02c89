/*
 * Click listener that holds one kind of target, chosen by the constructor used, and on click
 * forwards to that target's static handler. Each constructor leaves the fields it does not use
 * null. onClick picks its branch by checking those fields in a fixed order.
 */
package o;

import android.view.View;

public final class TargetClickListener implements View.OnClickListener
{
    public final ClickTarget target;
    public final ItemFactories.Factory factory;
    public final TargetGroup.Target groupTarget;
    public final TooltipView.Listener tooltipTarget;
    public final TargetAdapter.TargetHolder holderTarget;
    public final KeywordItemViewHolder holder;
    
    public TargetClickListener(final ClickTarget target) {
        this.target = target;
        this.factory = null;
        this.groupTarget = null;
        this.tooltipTarget = null;
        this.holderTarget = null;
        this.holder = null;
    }

    /**
     * This is the only constructor that sets two fields. target is passed together with factory to
     * the two-argument handler.
     */
    public TargetClickListener(ClickTarget type, ItemFactories.Factory factory) {
        this.target = type;
        this.factory = factory;
        this.groupTarget = null;
        this.tooltipTarget = null;
        this.holderTarget = null;
        this.holder = null;
    }

    public TargetClickListener(TargetGroup.Target target) {
        this.target = null;
        this.factory = null;
        this.groupTarget = target;
        this.tooltipTarget = null;
        this.holderTarget = null;
        this.holder = null;
    }

    public TargetClickListener(TooltipView.Listener target) {
        this.target = null;
        this.factory = null;
        this.groupTarget = null;
        this.tooltipTarget = target;
        this.holderTarget = null;
        this.holder = null;
    }

    public TargetClickListener(TargetAdapter.TargetHolder target) {
        this.target = null;
        this.factory = null;
        this.groupTarget = null;
        this.tooltipTarget = null;
        this.holderTarget = target;
        this.holder = null;
    }

    public TargetClickListener(KeywordItemViewHolder holder) {
        this.target = null;
        this.factory = null;
        this.groupTarget = null;
        this.tooltipTarget = null;
        this.holderTarget = null;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(final View view) {
        // factory is tested first because the two-argument constructor also sets target. The
        // ClickTarget-only case has no field of its own to test and falls through to the final
        // else.
        if (this.factory != null) {
            ClickTarget.handleClick(this.target, this.factory);
        } else if (this.groupTarget != null) {
            TargetClickHandler.Companion.onTargetClick(this.groupTarget);
        } else if (this.tooltipTarget != null) {
            TooltipActions.Click.onTargetClick(tooltipTarget);
        } else if (this.holderTarget != null) {
            TargetAdapter.TargetHolder.handleClick(holderTarget);
        } else if (this.holder != null) {
            KeywordItemViewHolder.handleClick(holder);
        } else {
            // Reached for the ClickTarget-only constructor. It is also reached when any
            // constructor received null, which leaves every field null and passes a null target.
            ClickTarget.handleClick(this.target);
        }
    }
}
