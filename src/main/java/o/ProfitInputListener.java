/*
 * Callback interface whose single method receives a ProfitInputActivity when profit input occurs.
 */
package o;

import com.torlavia.stockplus.ui.detail.profit.input.ProfitInputActivity;

public interface ProfitInputListener {
    void onProfitInput(ProfitInputActivity face);
}
