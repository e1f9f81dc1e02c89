/*
 * Forwards every click to UsageRuleScreen.handleClick for the stored screen, ignoring which view
 * was clicked.
 */
package o;

import android.view.View;

public final class UsageRuleClickListener implements View.OnClickListener {
    public final UsageRuleScreen screen;

    public UsageRuleClickListener(UsageRuleScreen usageRule) {
        this.screen = usageRule;
    }

    @Override
    public final void onClick(View view) {
        UsageRuleScreen.handleClick(this.screen);
    }
}
