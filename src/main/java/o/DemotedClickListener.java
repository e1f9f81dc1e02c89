/*
 * Forwards each click to the static ClickTarget.onClicked with the target fixed at construction;
 * the clicked View itself is ignored.
 */
package o;

import android.view.View;

public final class DemotedClickListener implements View.OnClickListener {
    public final ClickTarget demoted;

    public DemotedClickListener(ClickTarget target) {
        demoted = target;
    }

	@Override
	public final void onClick(View view) {
        ClickTarget demoted;
        demoted = this.demoted;
        ClickTarget.onClicked(demoted);
    }
}
