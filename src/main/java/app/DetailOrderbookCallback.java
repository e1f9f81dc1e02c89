/*
 * Declares one callback that receives a DetailOrderbookFragment instance.
 */
package app;

import com.torlavia.stockplus.view.fragment.detail.DetailOrderbookFragment;

public interface DetailOrderbookCallback {
  void onDetailOrderbookFragment(DetailOrderbookFragment fragment);
}
