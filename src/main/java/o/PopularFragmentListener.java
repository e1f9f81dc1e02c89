/*
 * Callback that receives a BottomSheetPopularFragment through its single accept method.
 */
package o;

import com.torlavia.stockplus.feature.favorite.BottomSheetPopularFragment;

public interface PopularFragmentListener {
    void accept(BottomSheetPopularFragment fragment);
}
