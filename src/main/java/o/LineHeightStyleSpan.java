/*
 * Click listener that, on each click, passes its decoder to StringDecoder.dispatch along with
 * fixed codes and the current time cut to an int.
 */
package o;

import android.view.View;

public final class LineHeightStyleSpan implements View.OnClickListener {
    public final StringDecoder decoder;

    public LineHeightStyleSpan(StringDecoder decoder) {
        this.decoder = decoder;
    }

    @Override
    public final void onClick(View view) {
        StringDecoder.dispatch(new Object[]{this.decoder}, -607256904, 607256913, (int) System.currentTimeMillis());
    }
}
