package common

import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Setting changes that other screens follow. privacyEnabledEvents carries true each time the
 * holding-asset password is turned on; one event is buffered, so tryEmit does not drop it while a
 * collector is busy.
 */
@Singleton
class SettingEventBus @Inject constructor() {
    val privacyEnabledEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
}
