package app

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's custom settings object the main view model holds and hands on to its screens.
 */
@Singleton
class CustomSetting @Inject constructor()
