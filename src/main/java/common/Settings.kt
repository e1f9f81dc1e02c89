package common

/** The user's settings kept in the app's default preferences. */
typealias Settings = SettingsRepository
