/*
 * Checked-change listener that forwards the newly checked id, not the RadioGroup, to
 * RadioGroupHost.onRadioChecked with the stored host.
 */
package o;

import android.widget.RadioGroup;

public final class RadioGroupCheckListener
implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroupHost owner;

    public RadioGroupCheckListener(RadioGroupHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioGroupHost.onRadioChecked(this.owner, checkedId);
    }
}
