/*
 * Click listener built from either a ClickHost or an XmlPanel; a panel click goes to
 * XmlPanel.onPanelClicked, otherwise the ClickHost goes to ClickHost.dispatch.
 */
package o;

import android.view.View;

public final class XmlClickListener implements View.OnClickListener {
    public final ClickHost target;
    public final XmlPanel xml;

    public XmlClickListener(ClickHost target) {
        this.target = target;
        this.xml = null;
    }

    public XmlClickListener(XmlPanel xmlPanel) {
        this.xml = xmlPanel;
        this.target = null;
    }

    @Override
    public final void onClick(View view) {
        // Each constructor leaves the other field null, so this test picks the target that was
        // given.
        if (this.xml != null) {
            XmlPanel.onPanelClicked(this.xml);
            return;
        }
        ClickHost.dispatch(new Object[]{this.target}, 1275483012, -1275483009, (int) System.currentTimeMillis());
    }
}
