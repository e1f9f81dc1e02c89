package o;

import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final RadioCheckHandler handler;

    public RadioCheckListener(RadioCheckHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Only the checked id is forwarded. It is -1 when the group's check is cleared.
        RadioCheckHandler.onRadioChecked(this.handler, i);
    }
}
