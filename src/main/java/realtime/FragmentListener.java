/*
 * Callback contract through which an implementer receives a DetailFutureTickTradeForeignFragment
 * instance.
 */
package realtime;

import com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeForeignFragment;

public interface FragmentListener {
    void onFragmentReady(DetailFutureTickTradeForeignFragment fragment);
}
