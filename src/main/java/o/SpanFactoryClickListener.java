/*
 * Click listener that forwards every click to ClickHost.handleClick with its stored host, ignoring
 * the clicked view.
 */
package o;

import android.view.View;

public final class SpanFactoryClickListener implements View.OnClickListener {

    public final ClickHost spanFactory;

    @Override
    public final void onClick(View view) {
        ClickHost.handleClick(spanFactory);
    }

    public SpanFactoryClickListener(ClickHost clickHost) {
        this.spanFactory = clickHost;
    }

}
