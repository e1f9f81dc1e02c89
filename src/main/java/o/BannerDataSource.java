/*
 * Declares coroutine-style storage for one floating banner and for banner item lists keyed by
 * group id, each method delivering its result through the Continuation.
 */
package o;

import com.torlavia.stockplus.core.model.banner.BannerGroupItem;
import com.torlavia.stockplus.core.model.banner.FloatingBannerData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BannerDataSource extends BaseDataSource {
  Object saveFloatingBanner(FloatingBannerData floatingBannerData,
      Continuation<? super Unit> continuation);

  /**
   * Items saved under a groupId are read back by getBannerGroup with the same id.
   */
  Object saveBannerGroup(String groupId, List<BannerGroupItem> bannerGroups,
      Continuation<? super Unit> continuation);

  Object getBannerGroup(String groupId,
      Continuation<? super List<BannerGroupItem>> continuation);

  Object getFloatingBanner(Continuation<? super FloatingBannerData> continuation);
}
