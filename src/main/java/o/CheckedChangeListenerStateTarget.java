package o;

import android.widget.CompoundButton;

public final class CheckedChangeListenerStateTarget implements CompoundButton.OnCheckedChangeListener {
    public final CheckedStateTarget target;

    public CheckedChangeListenerStateTarget(CheckedStateTarget checkedStateTarget) {
        target = checkedStateTarget;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        CheckedStateTarget.handleCheckedChange(target, flag);
    }
}
