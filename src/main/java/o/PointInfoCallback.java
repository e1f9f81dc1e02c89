/*
 * Single-method callback that is handed a PointInfoActivity.
 */
package o;

import com.torlavia.stockplus.ui.point.PointInfoActivity;

public interface PointInfoCallback {
   void onPointInfo(PointInfoActivity activity);
}
