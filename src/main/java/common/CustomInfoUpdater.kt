package common

import javax.inject.Inject

/** Injected into the settings screen's view model next to [LockGate]; its callers use no members. */
class CustomInfoUpdater @Inject constructor()
