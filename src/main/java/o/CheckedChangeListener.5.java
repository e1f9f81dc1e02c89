package o;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedStateTarget target;

    public CheckedChangeListener(CheckedStateTarget checkedStateTarget) {
        target = checkedStateTarget;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        CheckedStateTarget.handleCheckedChange(target, flag);
    }
}
