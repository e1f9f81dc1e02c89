package shared

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracker the certification sheet's view model is given; one per app. Its callers use no members
 * of it yet.
 */
@Singleton
class CertificationTracker @Inject constructor()
