/*
 * Long-click listener that calls LongClickHost.dispatch and returns the result as a Boolean. It
 * passes its target in a one-element array, along with two fixed integers and the current time cut
 * to an int.
 */
package common;

import android.view.View;

import o.LongClickHost;

public final class ViewLongClickListener implements View.OnLongClickListener {
    public final LongClickHost target;

    public ViewLongClickListener(LongClickHost target) {
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        return (Boolean) LongClickHost.dispatch(new Object[]{this.target}, -320335889, 320335890, (int) System.currentTimeMillis());
    }
}
