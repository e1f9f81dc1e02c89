package o

import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.core.model.banner.FloatingBannerData

interface BannerRepository {
    suspend fun getBannerGroupItems(type: String): List<BannerGroupItem>
    /**
     * Null means no floating banner. Null is also accepted when setting.
     */
    suspend fun getFloatingBanner(): FloatingBannerData?
    suspend fun setFloatingBanner(data: FloatingBannerData?)
}
