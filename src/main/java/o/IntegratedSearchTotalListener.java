/*
 * Declares one callback that receives an IntegratedSearchTotalFragment instance.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.total.IntegratedSearchTotalFragment;

public interface IntegratedSearchTotalListener {
    void onIntegratedSearchTotal(IntegratedSearchTotalFragment fragment);
}
