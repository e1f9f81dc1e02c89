/*
 * Declares one callback that receives an SmsFirmItem instance.
 */
package o;

import com.torlavia.stockplus.core.model.league.SmsFirmItem;

public interface SmsFirmListener {
    void onSmsFirmItem(SmsFirmItem item);
}
