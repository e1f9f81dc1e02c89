package realtime

import android.content.Context

/**
 * The screen rotation settings holder the shared singletons keep for the app context; no screen
 * reads a setting of it yet.
 */
class RotationManager(val context: Context)

/** The popup holder the shared singletons keep for the app context; no screen reads it yet. */
class PopupManager(val context: Context)

/** The offline settings holder the shared singletons keep for the app context; no screen reads it yet. */
class OfflineSettingsManager(val context: Context)
