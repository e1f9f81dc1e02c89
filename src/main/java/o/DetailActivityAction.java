/*
 * Callback contract that runs one action against a given DetailActivity.
 */
package o;

import com.torlavia.stockplus.view.activity.detail.DetailActivity;

public interface DetailActivityAction {
    void run(DetailActivity detailActivity);
}
