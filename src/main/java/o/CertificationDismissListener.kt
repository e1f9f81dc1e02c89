/*
 * Closes the certification screen when a result callback arrives: it records the order and outcome
 * at the callback step, finishes the activity, then releases its manager.
 */
package o

/**
 * 결과 콜백을 처리하기 위한 리스너 구현체
 */
class CertificationDismissListener(val activity: CertificationActivity): ResultListener {
    override fun onResult(
        orderId: String,
        receipt: String?,
        passData: ByteArray?,
        exitCode: Int,
        errMsg: String?
    ) {
        ServiceLocator.initialize()
        ResultRecorder.recordResult(orderId, receipt, passData, exitCode, null, ResultStep.CALLBACK, null)
        activity.finish()
        CertificationActivity.getManager(activity).release()
    }
}
