/*
 * Click listener that hands every tap to the static ContentPanel.handleContentClick with the panel
 * given at construction, ignoring the clicked view.
 */
package app;

import android.view.View;

public final class ContentTransformClickListener implements View.OnClickListener {
    public final ContentPanel transform;

    public ContentTransformClickListener(ContentPanel transform) {
        this.transform = transform;
    }

    @Override
    public final void onClick(View it) {
        ContentPanel.handleContentClick(transform);
    }
}
