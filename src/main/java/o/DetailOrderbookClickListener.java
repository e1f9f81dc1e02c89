/*
 * Click listener that holds a DetailOrderbookFragment and, on each click, passes it to the static
 * DetailOrderbookFragment.ProtoBufTypeBuilder method, ignoring the clicked view.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.fragment.detail.DetailOrderbookFragment;

/** 
 * Constructs with DetailOrderbookFragment
 * 
 */
public final class DetailOrderbookClickListener implements android.view.View.OnClickListener {
	public final DetailOrderbookFragment fragment;

	public DetailOrderbookClickListener(DetailOrderbookFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		DetailOrderbookFragment.ProtoBufTypeBuilder(fragment);
	}
}
