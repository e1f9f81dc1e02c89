/*
 * Callback interface that receives an AdSquare when an ad is clicked.
 */
package o;

import common.AdSquare;

public interface AdClickListener {
    void onAdClick(AdSquare adClickEvent);
}
