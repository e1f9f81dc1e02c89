/*
 * Forwards each click on its view to ClickableSection.onViewClicked, passing the section stored at
 * construction.
 */
package o;

import android.view.View;

public final class ClickableSectionClickListener implements View.OnClickListener {
    public final ClickableSection target;

    public ClickableSectionClickListener(ClickableSection clickableSection) {
        this.target = clickableSection;
    }

    @Override
    public final void onClick(View view) {
        ClickableSection.onViewClicked(this.target);
    }
}
