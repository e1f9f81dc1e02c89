/*
 * Sends every click to the static ExceptionHandlerHost.onClicked with the host given at
 * construction, ignoring which view was clicked.
 */
package o;

import android.view.View;

public final class ExceptionHandlerClickListener implements View.OnClickListener {
    public final ExceptionHandlerHost handler;

    public ExceptionHandlerClickListener(ExceptionHandlerHost handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        ExceptionHandlerHost.onClicked(this.handler);
    }
}
