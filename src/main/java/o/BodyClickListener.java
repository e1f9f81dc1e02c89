/*
 * Forwards every click on the attached view to BodyHost.handleClick, passing the host given at
 * construction.
 */
package o;

import android.view.View;

public final class BodyClickListener implements View.OnClickListener {

    public final BodyHost body;

    public BodyClickListener(
            BodyHost body
    ) {
        this.body = body;
    }

    @Override
    public final void onClick(View view) {
        BodyHost.handleClick(body);
    }
}
