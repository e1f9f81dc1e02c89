/*
 * Callback that writes each dialog result into classifierState; CertificationDialogLambda hands it
 * to the dialog as onResult.
 */
package o

/**
 * [CertificationActivity]의 [DialogResult] 을 설정할 Lambda Callback
 */
private class ClassifierUpdateLambda(private val path: CertificationActivity) : (DialogResult) -> Unit {
    override fun invoke(value: DialogResult) {
        updateClassifier(value)
    }

    fun updateClassifier(value: DialogResult) {
        CertificationActivity.viewModel(path).classifierState.value = value
    }
}
