package o;

import android.widget.CompoundButton;

public final class CheckedChangeListenerDispatch implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object[] args = {compoundButton, Boolean.valueOf(isChecked)};
        // The time is cast to int, so only the low 32 bits of the millisecond clock are passed.
        ListenerDispatch.dispatch(args, 2056737551, -2056737549, (int) System.currentTimeMillis());
    }
}
