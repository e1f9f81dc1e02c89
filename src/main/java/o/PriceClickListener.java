/*
 * Click listener that stores a PriceView and passes it to the static PriceView.onPriceClicked on
 * each click, ignoring the clicked View.
 */
package o;

import android.view.View;

public final class PriceClickListener implements View.OnClickListener {
    public final PriceView price;
    public PriceClickListener(PriceView price) {
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        PriceView.onPriceClicked(this.price);
    }
}
