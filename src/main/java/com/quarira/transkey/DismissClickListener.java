/*
 * Click listener that closes the bound TransKeyDialog by calling finishTransKey(false) on every
 * click.
 */
package com.quarira.transkey;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final TransKeyDialog dialog;

    DismissClickListener(final TransKeyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.finishTransKey(false);
    }
}
