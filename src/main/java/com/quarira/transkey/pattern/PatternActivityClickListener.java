/*
 * Sends every click on the view it is attached to into the activity's handleButtonClick, whichever
 * view was clicked.
 */
package com.quarira.transkey.pattern;

import android.view.View;

class PatternActivityClickListener implements View.OnClickListener {
    final TransKeyPatternActivity activity;

    @Override
    public void onClick(View view) {
        activity.handleButtonClick();
    }

    PatternActivityClickListener(TransKeyPatternActivity activity) {
        this.activity = activity;
    }
}
