/*
 * Click listener that ignores which view was clicked and forwards each click to
 * ActionPanel.onPanelClick with its stored panel.
 */
package common;

import android.view.View;

public final class ActionPanelClickListener implements View.OnClickListener {
    public final ActionPanel panel;

    public ActionPanelClickListener(ActionPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        ActionPanel.onPanelClick(this.panel);
    }
}
