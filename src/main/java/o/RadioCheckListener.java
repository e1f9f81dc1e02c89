/*
 * Radio-group listener that forwards the checked id to one of two targets, chosen by which
 * constructor built it.
 */
package o;

import android.widget.RadioGroup;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final CheckedCallback owner;
    public final RadioCheckHandler handler;
    /**
     * 0 means owner was given and 1 means handler was given; the unused target is null.
     */
    private final int kind;

    public RadioCheckListener(CheckedCallback owner) {
        this.owner = owner;
        this.handler = null;
        this.kind = 0;
    }

    public RadioCheckListener(RadioCheckHandler handler) {
        this.handler = handler;
        this.owner = null;
        this.kind = 1;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (this.kind) {
            case 0: {
                CheckedCallback.onRadioChecked(this.owner, i);
                break;
            }
            // Only kind 1 reaches here, which is the handler path.
            default: {
                RadioCheckHandler.onRadioChecked(this.handler, i);
                break;
            }
        }
    }
}
