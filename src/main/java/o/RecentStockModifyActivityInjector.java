/*
 * Contract for supplying a RecentStockModifyActivity's dependencies through inject.
 */
package o;

import com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity;

public interface RecentStockModifyActivityInjector {
  void inject(RecentStockModifyActivity instance);
}
