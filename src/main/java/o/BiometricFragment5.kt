package o

/**
 * Tells whether the app was installed from an accepted store: Verified, or an Error with the
 * message to show (BiometricFragment2 reads the installer package).
 */
interface BiometricFragment5 {
    fun checkInstaller(): BiometricFragment4
}
