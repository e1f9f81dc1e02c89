/*
 * Forwards each click on the attached view to ClickHost.handleClick, passing the stored owner.
 */
package app;
import o.ClickHost;

import android.view.View;

public final class ClickHostListener implements View.OnClickListener {
	public final ClickHost owner;

	public ClickHostListener(ClickHost owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		ClickHost.handleClick(this.owner);
	}
}
