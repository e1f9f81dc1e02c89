/*
 * Forwards each click to the static ZendeskRequestListActivity.handleRequestListClick with the
 * activity captured at construction; the clicked view is not used.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.cs.ZendeskRequestListActivity;

public final class ZendeskRequestListOpenListener implements View.OnClickListener {
	/**
	 * The listener holds this activity reference for as long as the listener itself is kept.
	 */
	public final ZendeskRequestListActivity activity;

	public ZendeskRequestListOpenListener(final ZendeskRequestListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View view) {
		ZendeskRequestListActivity.handleRequestListClick(activity);
	}
}
