/*
 * Forwards each checked change from a RadioGroup to the static
 * CheckedChangeHost.handleCheckedChange, passing the owner given at construction and the new
 * checked id.
 */
package o;

import android.widget.RadioGroup;

public final class CheckedChangeHostListener implements RadioGroup.OnCheckedChangeListener {
	public final CheckedChangeHost owner;

	public CheckedChangeHostListener(final CheckedChangeHost owner) {
		this.owner = owner;
	}

	@Override
	public final void onCheckedChanged(final RadioGroup radioGroup, final int checkedId) {
		CheckedChangeHost.handleCheckedChange(owner, checkedId);
	}
}
