package app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide settings object the main view model holds and hands on to its screens.
 */
@Singleton
class AppSettings @Inject constructor()
