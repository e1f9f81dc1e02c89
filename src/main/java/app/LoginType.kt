package app

/**
 * How the user signs in on the app's login screen. Each type is a page of the screen's navigation
 * graph, routed by [loginTypeName]; [NONE] asks for nothing. [typeCode] is the number the next
 * screen is handed.
 */
enum class LoginType(val loginTypeName: String, private val code: Int) {
    NONE("none", 0),
    PASSWORD("password", 1),
    PIN("pin", 2),
    PATTERN("pattern", 3),
    BIOMETRIC("biometric", 4),
    CERTIFICATE("certificate", 5);

    fun typeCode(): Int = code

    companion object {
        /** The page the screen opens on when no type was chosen. */
        @JvmStatic
        fun defaultLoginTypeName(): String = PASSWORD.loginTypeName
    }
}
