/*
 * Callback that clears the classifier state, builds a certification dialog whose result goes back
 * through ClassifierUpdateLambda, stores it as the activity's current dialog and shows it.
 */
package o

import android.content.Context
import androidx.fragment.app.FragmentManager

/**
 * [CertificationActivity]의 현재 다이얼로그를 [Context]의 FragmentManager로 보여줄 Lambda Callback
 */
private class CertificationDialogLambda(private val path: CertificationActivity, private val context: Context) : () -> Unit {
    override fun invoke() {
        showDialog()
    }

    fun showDialog() {
        // Cleared before the new dialog is made, so no earlier result stays in the state while
        // this dialog is open.
        CertificationActivity.viewModel(path).classifierState.value = null
        path.setCurrentDialog(
            CertificationDialog.newInstance(
                type = DialogType.CERTIFICATION,
                onResult = ClassifierUpdateLambda(path),
            ),
        )
        path.currentDialog()?.show(
            FragmentManagerAccessor.dispatch(
                arrayOf<Any?>(context),
                1477412290,
                -1477412290,
                System.currentTimeMillis().toInt(),
            ) as FragmentManager,
            null,
        )
    }
}
