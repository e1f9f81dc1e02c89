/*
 * On click, plays the button sound and finishes the activity's keypad through its controller,
 * skipping both when the controller is null.
 */
package com.quarira.transkey;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final TransKeyActivity activity;

	FinishClickListener(TransKeyActivity transKeyActivity) {
		activity = transKeyActivity;
	}

	@Override
	public void onClick(View view) {
		if (activity.keypadController != null) {
			activity.keypadController.playBtnEffectOnlyResSound();

			activity.keypadController.finishTransKey(true);
		}

	}

}
