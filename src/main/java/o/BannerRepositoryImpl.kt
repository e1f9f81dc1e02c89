/*
 * Serves banner groups and a floating banner, checking the DAO cache first and falling back to the
 * API, whose non-null result is written back to the DAO. The floating banner also goes through a
 * visibility check that uses a stored banner id and a hidden-until epoch time kept in the local
 * data source. Every public method runs on the injected dispatcher.
 */
package o

import common.BannerApi

import java.time.LocalDateTime as DateTime
import java.time.LocalTime as TimeOfDay

import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.core.model.banner.FloatingBannerData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BannerRepositoryImpl(
    private val bannerApi: BannerApi,
    private val localDataSource: BannerLocalDataSource,
    private val dispatcher: CoroutineDispatcher,
    private val bannerDao: BannerDao,
) : BannerRepository {

    override suspend fun getBannerGroups(assetType: String): List<BannerGroupItem>? = withContext(dispatcher) {
        // Any non-null cached list returns without a network call, even an empty one, so an empty
        // cache never triggers a refresh.
        bannerDao.getBannerGroups(assetType)?.let {
            return@withContext it
        }
        
        // runCatching turns a thrown API error into null, the same as a missing data or list
        // field.
        val banners = runCatching { bannerApi.getBannerGroups(assetType) }
            .getOrNull()?.data?.list
        
        if (banners != null) {
            // Only a successful network list is cached, so after a failure the next call tries the
            // API again.
            bannerDao.saveBannerGroups(assetType, banners)
            return@withContext banners
        }
        
        return@withContext null
    }

    override suspend fun getFloatingBanner(): FloatingBannerData? =
        withContext(dispatcher) {
        // On a cache miss the fetched banner is saved before the visibility check, so later calls
        // read it from the DAO.
        val cachedBanner = bannerDao.getFloatingBanner()
            ?: fetchFloatingBanner()?.also { bannerDao.saveFloatingBanner(it) }
        
        if (cachedBanner == null) {
            return@withContext null
        }
        
        // A different banner than the stored one is shown right away
        if (localDataSource.getFloatingBannerId() != cachedBanner.id) {
            localDataSource.setFloatingBannerId(cachedBanner.id)
            // Clearing the hide time keeps a dismissal of the previous banner from carrying over
            // to the new one.
            localDataSource.setFloatingBannerHiddenUntil(0L)
            return@withContext cachedBanner
        }
        
        val now = DateTime
            .now()
            .atZone(TimeZoneOffset.DEFAULT)
            .toEpochTime()
        
        // The banner is hidden only while the stored time is strictly later than now, so a stored
        // time equal to now shows it.
        return@withContext if (localDataSource.getFloatingBannerHiddenUntil() > now) null else cachedBanner
    }

    override suspend fun saveFloatingBanner(data: FloatingBannerData) {
        withContext(dispatcher) {
            // The banner stays hidden for its frequency in days
            val timeOfExpiry = DateTime
                .of(
                    CalendarDate.today().plusDays(data.frequencyDays.toLong()),
                    TimeOfDay.MIDNIGHT,
                )
                .atZone(TimeZoneOffset.DEFAULT)
                .toEpochTime()
            
            // With frequencyDays 3 the banner is hidden until midnight three days from today. With
            // 0 it is today's midnight, which has already passed, so the banner shows again on the
            // next call.
            localDataSource.setFloatingBannerHiddenUntil(timeOfExpiry)
        }
    }

    /**
     * Either a thrown call or a null data field gives null. Otherwise the response fields are
     * copied into FloatingBannerData.
     */
    private suspend fun fetchFloatingBanner(): FloatingBannerData? {
        val response = runCatching { bannerApi.getFloatingBanner() }.getOrNull()
        return if (response != null) {
            val data = response.data
            if (data != null) {
                FloatingBannerData(
                    data.uuid,
                    data.imageUrl,
                    data.scheme,
                    data.frequencyDay,
                )
            } else {
                null
            }
        } else {
            null
        }
    }
}
