package app

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.torlavia.trading.manager.certification.CertificationData

/**
 * Confirms the signed-in user's chosen certificate with its password before the certification
 * screen goes on: a matching password makes it the certificate in use and ends the screen with
 * RESULT_OK; a wrong one is reported on the screen; going back cancels.
 */
class AuthActivity : AppCompatActivity() {

    private val viewModel: CertificationViewModel by viewModels<CertificationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val certification = chosenCertification()
        if (certification == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        val name = TextView(this).apply { text = certification.identifier ?: certification.id.orEmpty() }
        val password = EditText(this).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val status = TextView(this)
        val confirm = Button(this).apply {
            text = getString(android.R.string.ok)
            setOnClickListener {
                viewModel.prepareCertification(
                    this@AuthActivity, certification, password.text.toString(),
                    onSuccess = {
                        setResult(Activity.RESULT_OK)
                        finish()
                    },
                    onRequest = { _, intent -> startActivity(intent) },
                )
            }
        }
        viewModel.certificationStatus.observe(this) { state ->
            status.text = if (state == CertificationStatus.FAILED) "인증서 비밀번호를 확인해 주세요." else ""
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(name)
            addView(password)
            addView(status)
            addView(confirm)
        })
    }

    /** The stored certificate the signed-in user chose; null when none is. */
    private fun chosenCertification(): CertificationData? {
        val userKey = ServiceLocator.userSessionStore().currentAccount()?.userKey()
        val chosenId = ServiceLocator.certificationManager().resolveCertificationId(userKey, false) ?: return null
        return Modules.certificationModule().certifications().firstOrNull { it.id == chosenId }
    }
}
