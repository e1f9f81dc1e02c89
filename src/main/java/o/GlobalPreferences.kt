package o

import app.AppPreferences

/**
 * The app-wide preferences as the component injects them; fields typed [GlobalPref] (or its other
 * name [GlobalPreference]) take this instance.
 */
class GlobalPreferences(appPreferences: AppPreferences) : GlobalPref(appPreferences)
