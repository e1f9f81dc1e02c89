package common

/**
 * Marks the app's stand-alone system screens (the crash screen, the message dialog and the
 * scheme entry activities) as its own activities, as [ScreenContract] marks the base activities.
 */
interface ActivityMarker
