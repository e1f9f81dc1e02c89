/*
 * Serves as the base for screens. It records the screen class name as a Crashlytics custom key,
 * runs the shared ActivitySetup steps and logs a push-delivered analytics event taken from the
 * launch intent. On start it tracks the screen and applies the keep-screen-on setting. On resume
 * it registers itself as KSApp's current activity, and on pause it clears that only if it is still
 * the registered one. The toolbar helpers install a toolbar as the support action bar with its
 * built-in title and up arrow hidden.
 */
package app

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import common.ScreenTracker

abstract class BaseActivity : AppCompatActivity() {

	internal var toolbar: Toolbar? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Set the last activity key for standard Crashlytics
		try {
			// Any exception here is swallowed, so a Crashlytics failure can't stop the screen from
			// being created.
			com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
				.setCustomKey("last_activity", localClassName)
		} catch (e: Exception) {
			// Ignore
		}

		ActivitySetup.prepare(this)
		ActivitySetup.configure(this)

		val intent = intent

		// This reads the intent that started this activity, so a notification that opened the
		// screen gets its event logged here.
		handleFcmIntent(intent)
	}

	override fun onStart() {
		super.onStart()

		ScreenTracker.trackScreen(this)

		// The setting is read again on every start, so a change takes effect when the user
		// returns. The flag must be cleared explicitly because the window keeps it once added.
		if (SettingsProvider.settings.value.isKeepScreenOn()) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	}

	override fun onResume() {
		super.onResume()

		// Set the last activity key for standard Crashlytics
		try {
			com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance()
				.setCustomKey("last_activity", localClassName)
		} catch (e: Exception) {
			// Ignore
		}

		// This is registered on every resume, so the most recently resumed BaseActivity is the one
		// KSApp reports.
		KSApp.setCurrentActivity(this)

	}

	override fun onPause() {
		// The identity check keeps this from wiping out a different activity that has already
		// registered itself as current.
		if (KSApp.getCurrentActivity() === this) {
			KSApp.setCurrentActivity(null)
		}
		super.onPause()
	}

	@Suppress("unused", "SameParameterValue")
	@Deprecated("")
	protected open fun setToolbarTitle(title: String?) {
		// The toolbar is looked up by a fixed id. If the layout lacks it, a null toolbar is
		// installed and the safe calls below skip the title setup.
		toolbar = findViewById(R.id.toolbar_title_only)
		setSupportActionBar(toolbar)

		val toolbarTitleTextView = toolbar?.findViewById<TextView>(R.id.toolbar_title_only_title_textview)

		// Tapping the title text acts as the back button.
		toolbarTitleTextView?.setOnClickListener { onBackPressed() }

		toolbarTitleTextView?.text = title
		supportActionBar?.also {
			it.setDisplayShowTitleEnabled(false)
			it.setDisplayHomeAsUpEnabled(false)
		}
	}

	/** Shows [title] in the screen's title-only toolbar (see setToolbarTitle). */
	@Suppress("DEPRECATION")
	protected fun setPageTitle(title: String?) = setToolbarTitle(title)

	/**
	 * This stores the toolbar for later use and hides the action bar's own title and up arrow, the
	 * same way setToolbarTitle does.
	 */
	protected fun setToolbar(toolbar: Toolbar?) {
		this.toolbar = toolbar
		setSupportActionBar(this.toolbar)
		supportActionBar?.also {
			it.setDisplayShowTitleEnabled(false)
			it.setDisplayHomeAsUpEnabled(false)
		}
	}

	companion object {
		/**
		 * FCM 푸시 알림에서 전달된 로그 이벤트를 처리합니다
		 * @param intent 로그 정보가 포함된 인텐트
		 */
		@JvmStatic
		fun handleFcmIntent(intent: Intent) {
			// Any exception is swallowed. If logging throws, the extras are left on the intent.
			try {
				// A missing extra becomes an empty string, so one emptiness check covers both
				// cases. Empty values are turned back into null when the params are built.
				val eventName = intent.getStringExtra("fcm_log_event_name") ?: ""
				val eventPage = intent.getStringExtra("fcm_log_event_page") ?: ""
				val page = intent.getStringExtra("fcm_log_page_detail") ?: ""
				val label1 = intent.getStringExtra("fcm_log_event_label1") ?: ""
				val label2 = intent.getStringExtra("fcm_log_event_label2") ?: ""
				val detail1 = intent.getStringExtra("fcm_log_event_detail1") ?: ""
				val detail2 = intent.getStringExtra("fcm_log_event_detail2") ?: ""
				val detail3 = intent.getStringExtra("fcm_log_event_detail3") ?: ""
				val detail4 = intent.getStringExtra("fcm_log_event_detail4") ?: ""

				// When no event name is present, nothing is logged and no extras are removed.
				if (eventName.isNotEmpty()) {
					val tracker = KSApp.instance().analytics().tracker()
					val eventParams =
						EventTracker.EventParams(
							page = page.ifEmpty { null },
							label1 = label1.ifEmpty { null },
							label2 = label2.ifEmpty { null },
							detail1 = detail1.ifEmpty { null },
							detail2 = detail2.ifEmpty { null },
							detail3 = detail3.ifEmpty { null },
							detail4 = detail4.ifEmpty { null },
						)

					tracker.logEvent(eventName, eventPage, eventParams)
					// 로그 발생 후 인텐트에서 로그 데이터 제거
					intent.removeExtra("fcm_log_event_name")
					intent.removeExtra("fcm_log_event_page")
					intent.removeExtra("fcm_log_event_label1")
					intent.removeExtra("fcm_log_event_label2")
					intent.removeExtra("fcm_log_event_detail1")
					intent.removeExtra("fcm_log_event_detail2")
					intent.removeExtra("fcm_log_event_detail3")
					intent.removeExtra("fcm_log_event_detail4")
				}
			} catch (e: Exception) {

			}
		}
	}
}
