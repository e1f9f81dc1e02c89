package app

import com.torlavia.trading.manager.certification.CertificationData
import common.UserSession

/* What the certificate screens reach through ServiceLocator, and the small parts they call. */

/** The certificate manager the screens share. */
fun ServiceLocator.certificationManager(): CertificationManager = CertificationManager.current()

/** The signed-in user's session, as the certificate screens read it. */
fun ServiceLocator.userSessionStore(): UserSessionStore = UserSessionStore

/** The app's settings (the developer switches, the certification test mode among them). */
fun ServiceLocator.settingsStore(): AppSettings = AppSettings.getInstance()

/** The signed-in user as the certificate screens key their choices. */
object UserSessionStore {
    /** The signed-in account; null while no one is signed in. */
    fun currentAccount(): SessionAccount? =
        UserSession.current()?.getSpUid()?.takeIf { it.isNotEmpty() }?.let { SessionAccount(it) }
}

/** A signed-in account: its key is the user's service id. */
class SessionAccount(private val key: String) {
    fun userKey(): String? = key
}

/** Where a certification stands: under way, done, or failed. */
enum class CertificationStatus { IN_PROGRESS, COMPLETED, FAILED }

/** Finds a stored certificate by its id (the test mode's choice). */
object CertificationPicker {
    /** Hands [onPicked] the stored certificate with [certificationId], or null when there is none. */
    fun pick(certificationId: String?, onPicked: (CertificationData?) -> Unit) {
        val data = certificationId?.let { id ->
            Modules.certificationModule().certifications().firstOrNull { it.id == id }
        }
        onPicked(data)
    }
}

/** The certificate screens' packed calls, by the key pair the callers pass. */
object CertificationSource {
    private const val SELECT_FIRST = 532304090
    private const val SELECT_SECOND = -532304084

    /**
     * (manager, certificate) under [SELECT_FIRST]/[SELECT_SECOND]: the certificate becomes the
     * manager's certificate in use.
     */
    @JvmStatic
    fun invokeHidden(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
        if (first == SELECT_FIRST && second == SELECT_SECOND) {
            (args[0] as CertificationManager).selectedCertification = args[1] as CertificationData?
            return null
        }
        throw IllegalArgumentException("CertificationSource.invokeHidden: no call under $first/$second")
    }
}
