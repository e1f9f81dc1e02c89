/*
 * Click listener that passes every tap to the static OffsetsPanel.handleResetClick with the panel
 * stored at construction; the clicked view is unused.
 */
package app;

import android.view.View;

public final class ResetOffsetsClickListener implements View.OnClickListener {
    public final OffsetsPanel target;

    public ResetOffsetsClickListener(OffsetsPanel target) {
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        OffsetsPanel.handleResetClick(target);
    }
}
