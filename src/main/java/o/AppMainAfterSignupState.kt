package o

/**
 * What the main screen does after sign-up for the in-app messages; SettingPreferences stores it
 * as JSON and hands back a fresh one when nothing (or nothing readable) is stored.
 */
class AppMainAfterSignupState
