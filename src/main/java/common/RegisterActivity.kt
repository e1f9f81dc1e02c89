package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torlavia.stockplus.R

/**
 * Stand-in for the service's sign-up screen (part of the sign-in service, which is not rebuilt
 * here). It asks a new user to join: joining hands back RESULT_OK, after which the login screen
 * signs the account up; cancelling or going back hands back RESULT_CANCELED.
 */
class RegisterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (resources.displayMetrics.density * 24).toInt()
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
        }
        content.addView(TextView(this).apply {
            setText(R.string.user_level_requirement_sign_up)
            gravity = Gravity.CENTER
        })
        content.addView(Button(this).apply {
            setText(R.string.do_join)
            setOnClickListener { finishWith(Activity.RESULT_OK) }
        })
        content.addView(Button(this).apply {
            setText(R.string.cancel)
            setOnClickListener { finishWith(Activity.RESULT_CANCELED) }
        })
        setContentView(content)
        setResult(Activity.RESULT_CANCELED)
    }

    private fun finishWith(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, RegisterActivity::class.java)
    }
}
