/*
 * Callback that receives a DetailDividendFragment through onDividendFragmentUpdated.
 */
package o;

import com.torlavia.stockplus.ui.detail.info.dividend.DetailDividendFragment;

public interface DividendFragmentListener {
    void onDividendFragmentUpdated(DetailDividendFragment fragment);
}
