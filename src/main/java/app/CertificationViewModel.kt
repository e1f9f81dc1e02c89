package app

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavia.trading.manager.certification.CertificationData
import common.BaseViewModel
import android.content.Context
import android.content.Intent
import com.selvetra.ks.KSCertificateManager
import app.AppSettings as SettingsStore

class CertificationViewModel : BaseViewModel() {

    var extraKey: String? = null
    var extraValue: String? = null

    internal val certificationManager by lazy { ServiceLocator.certificationManager() }
    private val userSessionStore by lazy { ServiceLocator.userSessionStore() }

    private val settingsStore by lazy { ServiceLocator.settingsStore() }

    internal val certificationApi by lazy { Modules.networkModule().certificationApi }

    // 본인인증 테스트모드
    val isTestMode = mutableStateOf<Boolean>(settingsStore.getBoolean(SettingsStore.testModeKey()))

    val isStarted = mutableStateOf(false)
    val isFinished = mutableStateOf(false)
    val isMock = mutableStateOf(false)
    val isSucceeded = mutableStateOf(false)
    val isProcessing: MutableState<Boolean> = mutableStateOf(false)
    internal val mutableCertificationStatus = MutableLiveData<CertificationStatus>()
    val certificationStatus: LiveData<CertificationStatus> = mutableCertificationStatus
    private val noCertifications = mutableStateOf(true)
    val selectedCertification = mutableStateOf<CertificationData?>(null)

    /**
     * 선택된 인증서 정보를 갱신하고, 인증서가 있으면 onCallback 을 호출
     */
    fun refreshCertification(checkState: Boolean, onCallback: (() -> Unit)? = null) {
        val certificationId = certificationManager.resolveCertificationId(
            userSessionStore.currentAccount()!!.userKey(),
            isTestMode.value
        )
        // 테스트 모드
        if (isTestMode.value) {
            noCertifications.value = false
            if (checkState)
                loadingState().value = true

            Modules.certificationModule()
            CertificationPicker.pick(certificationId) { data: CertificationData? ->
                loadingState().value = false
                if (!isTestMode.value) return@pick
                certificationManager.setSelectedId(data?.id)

                val manager = certificationManager
                CertificationSource.invokeHidden(
                    arrayOf<Any?>(manager, data),
                    532304090, -532304084,
                    System.identityHashCode(manager)
                )

                selectedCertification.value = data
                if (selectedCertification.value != null) {
                    onCallback?.invoke()
                }
            }
            return
        }

        val certifications = Modules.certificationModule().certifications()
        noCertifications.value = certifications.isEmpty()

        // 인증 번호 검색
        val certificationData = certifications.firstOrNull { certificationId == it.id }

        certificationManager.setSelectedId(certificationData?.id)

        val manager = certificationManager
        CertificationSource.invokeHidden(
            arrayOf<Any?>(manager, certificationData),
            532304090, -532304084,
            System.identityHashCode(manager)
        )

        selectedCertification.value = certificationData
        if (selectedCertification.value != null && onCallback != null) {
            onCallback()
        }
    }

    private val certificationList = mutableStateOf<List<CertificationData>?>(null)

    /** The certificates the screens list; null until [loadCertifications] has run. */
    fun certifications(): List<CertificationData>? = certificationList.value

    /** Loads the stored certificates (the certification module's list) for the screens. */
    fun loadCertifications() {
        val certifications = Modules.certificationModule().certifications()
        certificationList.value = certifications
        noCertifications.value = certifications.isEmpty()
    }

    private val loading = mutableStateOf(false)

    /** Whether a certificate is being looked up or checked (the screens show their progress). */
    fun loadingState(): MutableState<Boolean> = loading

    /** What the certificate selection screen shows besides the list. */
    data class UiState(val option: Option?) {
        /** The confirm button's mark: set once the chosen certificate has been certified. */
        data class Option(val isChecked: Boolean)
    }

    private val uiStateValue = mutableStateOf<UiState?>(null)

    fun uiState(): UiState? = uiStateValue.value

    /**
     * Checks [input], the password of [certification], with the certificate library: a stored
     * certificate whose password matches is submitted and [onSuccess] runs; a wrong password, or
     * a cloud certificate (whose check runs on the cloud client, not held here), marks the
     * certification failed. [onRequest] is for a certification that continues in another screen.
     */
    @Suppress("UNUSED_PARAMETER")
    fun prepareCertification(
        context: Context,
        certification: CertificationData,
        input: String,
        onSuccess: () -> Unit,
        onRequest: (ReusableValue, Intent) -> Unit,
    ) {
        val stored = certification.certificate.cert
        @Suppress("DEPRECATION")
        if (stored == null || !KSCertificateManager.checkPwd(stored, input)) {
            mutableCertificationStatus.value = CertificationStatus.FAILED
            return
        }
        submitCertification(certification, ReusableValue.DIRECT.toRequestCode(), onSuccess)
    }

    /**
     * Takes [certification] as the certified one: it is remembered as the user's choice, becomes
     * the manager's certificate in use, the confirm button is marked and [onSuccess] runs.
     */
    @Suppress("UNUSED_PARAMETER")
    fun submitCertification(certification: CertificationData, requestCode: Int, onSuccess: () -> Unit) {
        certificationManager.setSelectedId(certification.id)
        certificationManager.selectedCertification = certification
        selectedCertification.value = certification
        mutableCertificationStatus.value = CertificationStatus.COMPLETED
        uiStateValue.value = UiState(UiState.Option(isChecked = true))
        onSuccess()
    }
}
