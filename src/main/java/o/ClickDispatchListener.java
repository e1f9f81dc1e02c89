/*
 * Click listener that hands each click to ClickHost.Dispatcher.dispatchClick with the owner and id
 * fixed at construction.
 */
package o;

import android.view.View;

public final class ClickDispatchListener implements View.OnClickListener {

	public ClickDispatchListener(ClickHost owner, long answerId) {
		this.owner = owner;
		this.id = answerId;
	}

	@Override
	public final void onClick(View v) {
		ClickHost.Dispatcher.dispatchClick(owner, id);
	}

	public final ClickHost owner;
	public final long id;
}
