package o;

import android.view.View;

/**
 * Forwards every click to ClickHost.dispatch with the target; the clicked view is not passed on.
 */
public final class XmlClickListener implements View.OnClickListener {
    public final ClickHost target;

    public XmlClickListener(ClickHost target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ClickHost.dispatch(new Object[]{this.target}, 1275483012, -1275483009, (int) System.currentTimeMillis());
    }
}
