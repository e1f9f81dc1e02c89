/*
 * Adapts a ClickHost to View.OnClickListener: every click on the view passes the stored host to
 * ClickHost.handleClick.
 */
package o;

import android.view.View;

public final class XmlHostClickListener implements View.OnClickListener {
    public final ClickHost target;

    public XmlHostClickListener(ClickHost xml) {
        this.target = xml;
    }

    @Override
    public void onClick(View view) {
        ClickHost.handleClick(target);
    }
}
