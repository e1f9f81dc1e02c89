/*
 * Forwards each click to UsageRuleItem.handleClick with the rule given at construction, ignoring
 * the clicked view.
 */
package o;

import android.view.View;

public final class RuleClickListener implements View.OnClickListener {
    public final UsageRuleItem rule;

    public RuleClickListener(UsageRuleItem usageRule) {
        this.rule = usageRule;
    }

    @Override
    public final void onClick(View view) {
        UsageRuleItem.handleClick(rule);
    }
}
