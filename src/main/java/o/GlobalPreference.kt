package o

/** Another name the screens use for the app-wide preferences. */
typealias GlobalPreference = GlobalPref
