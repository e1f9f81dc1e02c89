package common

import app.AppPreferences

/**
 * The guide sheet shown before an order is handed to Upbit: hidden once the user ticks "don't
 * show again" (the flag lives in the app preferences).
 */
class UpbitOrderGuide(private val preferences: AppPreferences) {

    fun isHidden(): Boolean = preferences.isUpbitOrderSheetShown()

    fun hide() {
        preferences.setUpbitSheetShown()
    }
}
