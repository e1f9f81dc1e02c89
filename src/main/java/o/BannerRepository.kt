package o

import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.core.model.banner.FloatingBannerData

interface BannerRepository {
	/**
	 * Returns null when no banner groups are cached and none can be fetched.
	 */
	suspend fun getBannerGroups(assetType: String): List<BannerGroupItem>?
	/**
	 * Null means no floating banner.
	 */
	suspend fun getFloatingBanner(): FloatingBannerData?
	suspend fun saveFloatingBanner(data: FloatingBannerData)

	/** The banner groups of one screen, under the names the screens call. */
	suspend fun getBanners(assetType: String): List<BannerGroupItem>? = getBannerGroups(assetType)

	suspend fun fetchBannerGroups(assetType: String): List<BannerGroupItem>? = getBannerGroups(assetType)

	suspend fun fetchChannels(assetType: String): List<BannerGroupItem>? = getBannerGroups(assetType)
}
