package o;

import android.view.View;

/**
 * Passes both captured objects, in constructor order, to the static handler on each click.
 */
public final class ClickHandlerHandleClick implements View.OnClickListener {
    public final TxServiceRenewDiffCardErrorHandler body;
    public final TxServiceRenewDiffCard errorHandler;

    public ClickHandlerHandleClick(TxServiceRenewDiffCardErrorHandler txServiceRenewDiffCardErrorHandler,
                        TxServiceRenewDiffCard txServiceRenewDiffCard) {
        body = txServiceRenewDiffCardErrorHandler;
        errorHandler = txServiceRenewDiffCard;
    }

    @Override
    public final void onClick(View view) {
        TxServiceRenewDiffCardErrorHandler.handleClick(body, errorHandler);
    }
}
