/*
 * Forwards every click to TextClickTarget.onClicked with the target given at construction; the
 * clicked view is not used.
 */
package o;

import android.view.View;

public final class TextClickTargetListener implements View.OnClickListener {
    public final TextClickTarget updated;

    public TextClickTargetListener(TextClickTarget target) {
        this.updated = target;
    }

    @Override
    public final void onClick(View view) {
        TextClickTarget.onClicked(this.updated);
    }
}
