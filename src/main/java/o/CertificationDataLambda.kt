/*
 * Callback that writes each CertificationData it receives into the certificationState of the
 * activity's view model, so observers of that state get the new value.
 */
package o

import com.torlavia.trading.manager.certification.CertificationData

/**
 * [CertificationActivity]의 [CertificationData]를 설정할 Lambda Callback
 */
private class CertificationDataLambda(private val path: CertificationActivity) : (CertificationData) -> Unit {
    override fun invoke(data: CertificationData) {
        applyData(data)
    }

    fun applyData(data: CertificationData) {
        CertificationActivity.viewModel(path).certificationState.value = data
    }
}
