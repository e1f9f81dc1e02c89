/*
 * Click listener that dismisses the DetailServiceInfoDialogFragment it was built with, through
 * that fragment class's static dismiss method.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.detail.info.bottomsheet.DetailServiceInfoDialogFragment;

public final class DetailServiceInfoClickListener implements View.OnClickListener {
	public final DetailServiceInfoDialogFragment serviceInfoDialogFragment;

	public DetailServiceInfoClickListener(DetailServiceInfoDialogFragment serviceInfoDialogFragment) {
		this.serviceInfoDialogFragment = serviceInfoDialogFragment;
	}

	@Override
	public final void onClick(View view) {
		// The clicked view is ignored, so any view that fires this dismisses the same fragment.
		DetailServiceInfoDialogFragment.dismiss(this.serviceInfoDialogFragment);
	}
}
