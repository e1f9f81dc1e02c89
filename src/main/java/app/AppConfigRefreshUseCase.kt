package app

import repository.RemoteConfigRepository
import javax.inject.Inject

/**
 * Reloads the app's remote configuration when the main screen starts, so values changed since
 * launch are read again.
 */
class AppConfigRefreshUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    fun execute() = remoteConfigRepository.refresh()
}
