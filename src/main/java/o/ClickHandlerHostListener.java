/*
 * Forwards each click to the static ClickHandlerHost.handleClick with the target given at
 * construction; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class ClickHandlerHostListener implements View.OnClickListener {
	public final ClickHandlerHost target;

	public ClickHandlerHostListener(final ClickHandlerHost target) {
		this.target = target;
	}

	@Override
	public final void onClick(final View view) {
		ClickHandlerHost.handleClick(target);
	}
}
