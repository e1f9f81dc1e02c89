package o;

import android.view.View;

/**
 * Forwards every click to AccessHandler.handleAccess with the stored handler and ignores the view.
 */
public final class AccessClickListener implements View.OnClickListener {
	public final AccessHandler handler;

	public AccessClickListener(AccessHandler accessHandler) {
		this.handler = accessHandler;
	}
	/**
	 * Called when a view has been clicked.
	 *
	 * @param view The view that was clicked.
	 */
	@Override
	public final void onClick(View view) {
		AccessHandler.handleAccess(handler);
	}
}
