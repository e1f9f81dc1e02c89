/*
 * Forwards each view click to ClickSource.handleClick with the source captured at construction;
 * the clicked view is ignored.
 */
package o;

import android.view.View;

public final class ClickSourceListener implements View.OnClickListener {
    public final ClickSource source;

    public ClickSourceListener(ClickSource clickSource) {
        this.source = clickSource;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickSource.handleClick(this.source);
    }
}
