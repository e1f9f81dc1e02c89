/*
 * Single-method callback that receives a NewsGroupCoordinator instance.
 */
package o;

import com.torlavia.stockplus.feature.news.coordinators.NewsGroupCoordinator;

public interface NewsGroupCoordinatorCallback {
    void onCoordinatorChanged(NewsGroupCoordinator newsGroupCoordinator);
}
