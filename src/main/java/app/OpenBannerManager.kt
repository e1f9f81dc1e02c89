package app

import com.torlavia.stockplus.core.model.banner.FloatingBannerData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import o.BannerRepository
import javax.inject.Inject

/**
 * Loads the banner the main screen opens over its content when it starts.
 */
class OpenBannerManager @Inject constructor(
    private val bannerRepository: BannerRepository,
    private val scope: CoroutineScope
) {
    private val _banner = MutableStateFlow<FloatingBannerData?>(null)

    /** The loaded banner; null until loaded, or when there is none or loading failed. */
    val banner: StateFlow<FloatingBannerData?> = _banner.asStateFlow()

    fun load() {
        scope.launch {
            _banner.value = runCatching { bannerRepository.getFloatingBanner() }.getOrNull()
        }
    }
}
