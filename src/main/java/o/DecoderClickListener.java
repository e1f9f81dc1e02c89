/*
 * Click listener that hands the stored StringDecoder to its static click handler on every click.
 */
package o;

import android.view.View;

public final class DecoderClickListener implements View.OnClickListener {
    public final StringDecoder decoder;

    public DecoderClickListener(StringDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final void onClick(View it) {
        StringDecoder.handleClick(this.decoder);
    }
}
