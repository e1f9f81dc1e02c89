package common

/** A fragment that may consume the back press before its activity handles it. */
interface BackPressHandler {
    /** True when the press was handled and the activity must not go back. */
    fun handleBackPressed(): Boolean
}
