/*
 * Forwards every click to XmlController.handleClick with the controller given at construction, not
 * the clicked view.
 */
package app;

import android.view.View;

public final class XmlClickListener implements View.OnClickListener {
    public final XmlController xml;

    public XmlClickListener(XmlController xml) {
        this.xml = xml;
    }

    @Override
    public final void onClick(View view) {
        XmlController.handleClick(this.xml);
    }
}
