/*
 * Click listener that forwards its target and the clicked view, packed in an Object array, to
 * ClickHandlerHost.dispatch along with two fixed integers and the current time.
 */
package o;

import android.view.View;

public final class TimedClickListener implements View.OnClickListener {
    public final ClickHandlerHost target;

    public TimedClickListener(ClickHandlerHost target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The int cast keeps only the low 32 bits of the millisecond clock, so the value can be
        // negative.
        ClickHandlerHost.dispatch(new Object[]{this.target, view}, -524151178, 524151187, (int) System.currentTimeMillis());
    }
}
