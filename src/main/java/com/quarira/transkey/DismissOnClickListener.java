/*
 * Dialog button listener that only dismisses the dialog it is attached to; the stored TransKeyView
 * is kept but never read here.
 */
package com.quarira.transkey;

import android.content.DialogInterface;

class DismissOnClickListener implements DialogInterface.OnClickListener {
	final TransKeyView transKeyView;

	DismissOnClickListener(TransKeyView paramTransKeyView) {
		this.transKeyView = paramTransKeyView;
	}

	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
	}
}
