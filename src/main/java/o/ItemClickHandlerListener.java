package o;

import android.view.View;

/**
 * Forwards every click to ItemClickHandler.dispatchClick with the stored handler and ignores the
 * view.
 */
public final class ItemClickHandlerListener implements View.OnClickListener {
	public final ItemClickHandler handler;

	public ItemClickHandlerListener(ItemClickHandler handler) {
		this.handler = handler;
	}
	/**
	 * Called when a view has been clicked.
	 *
	 * @param view The view that was clicked.
	 */
	@Override
	public final void onClick(View view) {
		ItemClickHandler.dispatchClick(handler);
	}
}
