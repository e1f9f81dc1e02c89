/*
 * Click listener that calls WriteTextView's static click handler with the stored view, ignoring
 * the clicked view.
 */
package common;

import android.view.View;

public final class WriteTextClickListener implements View.OnClickListener {
    public final WriteTextView target;

    public WriteTextClickListener(WriteTextView target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        WriteTextView.onWriteTextClick(this.target);
    }
}
