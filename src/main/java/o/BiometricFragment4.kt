/*
 * Installer-check outcome; value is "verified" or the error message.
 */
package o

sealed class BiometricFragment4(val value: String) {
    object Verified : BiometricFragment4("verified")
    data class Error(private val errorMessage: String) : BiometricFragment4(errorMessage)
}
