/*
 * Passes each click to UsageItem.handleClick with the usage item held since construction; the
 * clicked view is ignored.
 */
package app;

import android.view.View;

public final class UsageClickListener implements View.OnClickListener {
    public final UsageItem usage;

    public UsageClickListener(UsageItem usage) {
        this.usage = usage;
    }

    @Override
    public final void onClick(View view) {
        UsageItem.handleClick(this.usage);
    }
}
