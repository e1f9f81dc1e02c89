/*
 * Forwards a view click to ClickableHost.Entry.handleEntryClick, passing the entry captured when
 * the listener was built.
 */
package o;

import android.view.View;

public final class AnnotationsClickListener implements View.OnClickListener {
	public final ClickableHost.Entry target;

	public AnnotationsClickListener(ClickableHost.Entry target) {
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		ClickableHost.Entry.handleEntryClick(this.target);
	}
}
