/*
 * Forwards radio selection changes to RadioOptionOwner.selectOption along with the stored owner.
 */
package o;

import android.widget.RadioGroup;

public final class OptionCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioOptionOwner owner;

    public OptionCheckedListener(RadioOptionOwner fragmentLifecycleState) {
        this.owner = fragmentLifecycleState;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int radioGroupId) {
        // Android passes the newly checked button's id here, or -1 after the group's check is
        // cleared.
        RadioOptionOwner.selectOption(owner, radioGroupId);
    }
}
