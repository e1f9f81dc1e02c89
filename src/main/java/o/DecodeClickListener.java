/*
 * Forwards every click to Decoder.handleClick with the decoder and lookup captured at
 * construction, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class DecodeClickListener implements View.OnClickListener {
    public final Decoder decoder;
    public final Lookup lookup;

    public DecodeClickListener(Decoder decoder, Lookup lookup) {
        this.decoder = decoder;
        this.lookup = lookup;
    }

    @Override
    public final void onClick(View view) {
        Decoder.handleClick(this.decoder, this.lookup);
    }
}
