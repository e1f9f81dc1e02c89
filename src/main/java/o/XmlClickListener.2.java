package o;

import android.view.View;

/**
 * Forwards a click to XmlPanel for the captured panel. The clicked view is ignored.
 */
public final class XmlClickListener implements View.OnClickListener {
    public final XmlPanel xml;

    public XmlClickListener(XmlPanel xmlPanel) {
        this.xml = xmlPanel;
    }

    @Override
    public final void onClick(View view) {
        XmlPanel.onPanelClicked(this.xml);
    }
}
