/*
 * Click listener that ignores the clicked view and forwards every click to ClickTarget.handleClick
 * with the target it was given at construction.
 */
package o;

import android.view.View;

public final class SplitRuleClickListener implements View.OnClickListener {
    public final ClickTarget summitSplitRule;
    public SplitRuleClickListener(ClickTarget summitSplitRule) {
        this.summitSplitRule = summitSplitRule;
    }

    @Override
    public final void onClick(View it) {
        ClickTarget.handleClick(summitSplitRule);
    }
}
