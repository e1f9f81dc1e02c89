package common

import app.TRadarHelper
import javax.inject.Inject as InjectConstructor

/** Starts the one-time T-Radar setting check (whether its friend is followed) at app start. */
class TRaderHelper @InjectConstructor constructor(
    private val helper: TRadarHelper
) {
    fun initialize() {
        helper.onAddedFriend()
    }
}
