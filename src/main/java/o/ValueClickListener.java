/*
 * Click listener built around either a ValueItem or a ClickTarget, with the constructor leaving
 * the other one null. onClick calls ValueItem.onValueClick when a value is present and otherwise
 * ClickTarget.handleClick with the target; the clicked view is not used.
 */
package o;

import android.view.View;

public final class ValueClickListener implements View.OnClickListener {
    public final ClickTarget target;
    public final ValueItem value;

    public ValueClickListener(ClickTarget target) {
        this.target = target;
        this.value = null;
    }

    public ValueClickListener(ValueItem value) {
        this.value = value;
        this.target = null;
    }

    @Override
    public final void onClick(View view) {
        if (this.value != null) {
            ValueItem.onValueClick(this.value);
            return;
        }
        ClickTarget.handleClick(target);
    }
}
