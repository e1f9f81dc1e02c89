/*
 * Forwards each click to the static ClickActionHost.runClickAction with the target given at
 * construction; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class ClickActionHostListener implements View.OnClickListener {
	public final ClickActionHost target;

	public ClickActionHostListener(final ClickActionHost target) {
		this.target = target;
	}

	@Override
	public final void onClick(final View view) {
		ClickActionHost.runClickAction(target);
	}
}
