package o

import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.core.model.banner.FloatingBannerData
import java.util.concurrent.ConcurrentHashMap

/**
 * The banners BannerRepositoryImpl fetched this run: the banner groups per asset type and the
 * floating banner, so each is fetched once per process.
 */
class BannerDao {

    private val bannerGroups = ConcurrentHashMap<String, List<BannerGroupItem>>()

    @Volatile
    private var floatingBanner: FloatingBannerData? = null

    fun getBannerGroups(assetType: String): List<BannerGroupItem>? = bannerGroups[assetType]

    fun saveBannerGroups(assetType: String, banners: List<BannerGroupItem>) {
        bannerGroups[assetType] = banners.toList()
    }

    fun getFloatingBanner(): FloatingBannerData? = floatingBanner

    fun saveFloatingBanner(data: FloatingBannerData) {
        floatingBanner = data
    }
}
