package o;

import android.widget.RadioGroup;

/**
 * Passes the checked button id to the owner through a static helper.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final CheckedCallback owner;

    public RadioCheckListener(CheckedCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        CheckedCallback.onRadioChecked(this.owner, i);
    }
}
