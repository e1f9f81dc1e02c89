package common

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the Upbit holding page's notice banner is shown; closing it hides it for the pages. */
@Singleton
class UpbitBannerManager @Inject constructor() {
    private val visible = MutableStateFlow(true)

    val bannerVisibleFlow: StateFlow<Boolean> = visible.asStateFlow()

    fun setBannerVisible(value: Boolean) {
        visible.value = value
    }
}
