package o;

import android.widget.CompoundButton;

/**
 * Checked-change listener of a data binding: hands each change to the binding with the callback
 * id of the button it was set on.
 */
public final class OnCheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    final Listener listener;
    final int sourceId;

    public OnCheckedChangeCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    /** A data binding that handles the checked changes of its buttons by callback id. */
    public interface Listener {
        void onCheckedChange(int sourceId, boolean isChecked);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.listener.onCheckedChange(this.sourceId, isChecked);
    }
}
