/*
 * Click listener that passes every click to ClickableSection.onViewClicked with the section it was
 * built with, ignoring which view was clicked.
 */
package app;
import o.ClickableSection;

import android.view.View;

public final class ClickableSectionClickListener implements View.OnClickListener {

    public final ClickableSection section;

    public ClickableSectionClickListener(ClickableSection clickableSection) {
        this.section = clickableSection;
    }

    @Override
    public final void onClick(View view) {
        ClickableSection.onViewClicked(section);
    }
}
