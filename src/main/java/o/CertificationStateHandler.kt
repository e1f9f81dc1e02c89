/*
 * Handles a certificate selection. When invoked, it records the certification data and the chosen
 * selection in two Compose states, derives a CertificationInfo from the selection and asks the
 * CertificationPrompter to prompt. The prompt gets a callback that shows the host dialog and a
 * CertificationLauncherAction that shares the same launcher and certification state.
 */
package o

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState

import com.torlavia.trading.manager.certification.CertificationData

/**
 * 인증서 상태를 저장하고 안내를 띄운다
 */
internal class CertificationStateHandler(
    private val data: CertificationData,
    private val pageSnapper: CertificationPrompter,
    private val certificationState: MutableState<CertificationData?>,
    private val dialogState: MutableState<CertificationSelection?>,
    private val host: CommonDialog,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : (CertificationSelection) -> Unit {
    override fun invoke(reusable: CertificationSelection) {
        handleState(reusable)
    }

    fun handleState(reusable: CertificationSelection) {
        // Both states are written before they are read back; certificationState receives the
        // non-null data, which is why the !! read below holds.
        certificationState.value = data
        dialogState.value = reusable
        val current = certificationState.value!!
        val selection = dialogState.value
        val args = arrayOf<Any?>(selection)
        // 난독화된 호출로 선택 값에서 정보를 꺼낸다
        val info = CertificationSelection.dispatch(
            args,
            210286572,
            -210286570,
            System.identityHashCode(selection!!)
        ) as CertificationInfo
        pageSnapper.prompt(
            current,
            info,
            { host.show(context) },
            CertificationLauncherAction(context, launcher, certificationState)
        )
    }
}
