/*
 * Runs the launch screen: either forwards straight to the next scene or does startup work, then
 * waits for data before leaving. onBindingReady either takes the skip path or does startup work
 * (analytics, intent handling, favorites sync, asset master update, preferences refresh). When the
 * base class calls onLaunchReady, the activity preloads data, registers the gate, and fetches the
 * service state. That state may show a dialog, and it decides whether startTimeoutJob runs.
 * startTimeoutJob polls isDataReady, and every way out of it ends in navigateIfNotDestroyed.
 */
package com.torlavia.stockplus.ui.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavia.assetmaster.AssetMasterManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository
import com.torlavia.stockplus.manager.FavoriteAssetManager
import databinding.ActivitySplashBinding
import common.AnalyticsLogger
import common.AppUpdateAction
import common.ErrorLogger
import app.AppPreferences
import common.Injected
import core.PendingSchemeHolder as IntentHandler
import o.Hilt_SplashActivity
import o.KakaoUserManager
import common.LaunchReadyListener
import common.isRegistered
import common.register
import common.SceneIntentFactory
import common.ServiceMaintenanceRepository
import common.ServiceState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>(), LaunchReadyListener {

    companion object {
        /**
         * Held in the companion, so it lasts across activity instances in the same process: the
         * first bound instance logs "진입" and every later one logs "복구".
         */
        private var isFirstLaunch = true

        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                putExtra("skip_splash", false)
            }
        }

        /**
         * The skipSplash argument is not read; the extra is always set to true.
         */
        fun createSkipSplashIntent(context: Context, skipSplash: Boolean): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                putExtra("skip_splash", true)
            }
        }
    }

    private val splashViewModel: SplashViewModel by viewModels()
    private var serviceCheckJob: Job? = null

    private var timeoutJob: Job? = null

    @Injected
    lateinit var assetMasterManager: AssetMasterManager

    @Injected
    lateinit var favoriteAssetRepository: FavoriteAssetRepository

    @Injected
    lateinit var kakaoUserManager: KakaoUserManager

    @Injected
    lateinit var globalPref: AppPreferences

    @Injected
    lateinit var serviceMaintenanceRepository: ServiceMaintenanceRepository

    @Injected
    lateinit var splashNavigator: SplashNavigator

    override fun layoutResId(): Int = R.layout.activity_splash

    override fun onBindingReady(binding: ActivitySplashBinding, savedInstanceState: Bundle?) {
        // A missing extra counts as false, so an intent built elsewhere without it runs the full
        // splash.
        val skipSplash = intent.getBooleanExtra("skip_splash", false)
        // The skip path only resolves and starts the next scene, with no analytics, task-root
        // check or data work. If navigation throws, a toast appears and the activity stays open.
        if (skipSplash) {
            lifecycleScope.launch {
                try {
                    val scene = splashNavigator.nextScene(SplashNavigator.Scene.Splash)
                    val sceneIntent = SceneIntentFactory.buildSceneIntent(scene, this@SplashActivity, intent)
                    startActivity(sceneIntent)
                    finish()
                } catch (e: Exception) {
                    Toast.makeText(this@SplashActivity, "현재 서버와의 연결이 원활하지 않습니다.", Toast.LENGTH_SHORT).show()
                }
            }
            return
        }

        // When the splash is not the root of its task, it closes without logging or starting any
        // work.
        if (!isTaskRoot) {
            finish()
            return
        }

        AnalyticsLogger.logEvent(
            "스플래시",
            "화면진입",
            null,
            if (isFirstLaunch) "진입" else "복구"
        )
        // Cleared only after the event is logged, so only the first instance in the process
        // reports "진입".
        isFirstLaunch = false

        // The launch intent is passed here and later intents in onNewIntent, so both go to the
        // same handler.
        IntentHandler.handle(intent)

        // Favorites sync only for logged-in users; isDataReady likewise waits on favorites
        // readiness only in that case.
        if (kakaoUserManager.isLoggedIn()) {
            favoriteAssetRepository.syncFavorites(false)
        }

        assetMasterManager.update(false, "splash")

        globalPref.refresh()
    }

    override fun onStart() {
        super.onStart()

        AnalyticsLogger.onActivityStart()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        IntentHandler.handle(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 서비스 점검 Job 정리
        if (serviceCheckJob?.isActive == true) {
            serviceCheckJob?.cancel()
        }
    }

    override fun onLaunchReady() {
        // 1. Preload data
        splashViewModel.preloadFirst()
        // Both preload calls run before the service check starts.
        splashViewModel.preloadSecond()

        // 2. Register if logged in and not yet registered
        val context = kakaoUserManager.isLoggedIn()
        // Registers only when logged in and not already registered, so calling this again does not
        // register twice.
        if (context && !splashViewModel.layoutGate.isRegistered()) {
            splashViewModel.layoutGate.register()
        }

        // 3. Service maintenance check
        serviceCheckJob?.cancel() // 재진입 시 기존 Job 취소
        serviceCheckJob = lifecycleScope.launch {
            // Only Normal and the dialog buttons that lead into the app call startTimeoutJob.
            // Maintenance and ForceUpdate start nothing here, so the activity stays on the splash.
            val serviceState = serviceMaintenanceRepository.fetchServiceState()

            when (serviceState) {
                is ServiceState.Normal -> {
                    startTimeoutJob(this@SplashActivity)
                }

                is ServiceState.Maintenance -> {
                    // Do nothing.
                }

                is ServiceState.UpdateAvailable -> {
                    val dialog = CommonPopupDialogFragment.newInstance(
                        serviceState.title,
                        serviceState.message,
                        "닫기",
                        "확인"
                    )
                    // Dismissing with the left button or cancelling both continue into the app.
                    // The right button only opens the update and starts no navigation.
                    dialog.setOnLeftButtonClick {
                        // 무시하고 앱 진입
                        startTimeoutJob(this@SplashActivity)
                    }
                    dialog.setOnRightButtonClick {
                        AppUpdateAction.open()
                    }
                    // 취소 시 앱 진입
                    dialog.setOnCancelCallback {
                        startTimeoutJob(this@SplashActivity)
                    }

                    dialog.show(this@SplashActivity.supportFragmentManager, "app_update_normal")
                }

                is ServiceState.ForceUpdate -> {
                    // Do nothing.
                }

                is ServiceState.Notice -> {
                    // Single-button notice; both its button and cancel lead into the app.
                    val dialog = CommonPopupDialogFragment.newInstance(
                        serviceState.title,
                        serviceState.message,
                        "닫기"
                    )
                    // 닫기 또는 취소 시 앱 진입
                    dialog.setOnLeftButtonClick {
                        startTimeoutJob(this@SplashActivity)
                    }
                    dialog.setOnCancelCallback {
                        startTimeoutJob(this@SplashActivity)
                    }

                    dialog.show(this@SplashActivity.supportFragmentManager, "app_notice")
                }
            }
        }
    }

    /**
     * Polls readiness every 20 ms for at most 20000 ms, which is about 1000 checks. When the limit
     * passes, withTimeout throws; the catch logs it and navigates without running the stock check.
     */
    private fun startTimeoutJob(activity: SplashActivity) {
        // 데이터 준비를 기다린 뒤 다음 화면으로 이동하는 Job
        activity.timeoutJob = activity.lifecycleScope.launch {
            try {
                kotlinx.coroutines.withTimeout(20000) {
                    // [데이터 초기화 조건 대기]
                    while (!isDataReady(activity)) {
                        kotlinx.coroutines.delay(20)
                    }
                }
            } catch (e: Exception) {
                // Timeout or failure: log and continue navigation.
                ErrorLogger.log(e)
                navigateIfNotDestroyed(activity)
                return@launch
            }

            try {
                // Runs only after readiness was reached in time. Navigation follows whether this
                // returns or throws.
                activity.assetMasterManager.checkValidKoreaStockAndForceUpdateFavorite()
                navigateIfNotDestroyed(activity)
            } catch (e: Exception) {
                ErrorLogger.log(e)
                navigateIfNotDestroyed(activity)
            }
        }
    }

    /**
     * Skips navigation on a destroyed activity. Otherwise it resolves the scene after Splash in a
     * new coroutine and passes the activity's own intent to the factory. On failure it shows a
     * toast and does not finish.
     */
    private fun navigateIfNotDestroyed(activity: SplashActivity) {
        if (!activity.isDestroyed) {
            activity.lifecycleScope.launch {
                try {
                    val scene = activity.splashNavigator.nextScene(SplashNavigator.Scene.Splash)
                    val sceneIntent = SceneIntentFactory.buildSceneIntent(scene, activity, activity.intent)
                    activity.startActivity(sceneIntent)
                    activity.finish()
                } catch (e: Exception) {
                    Toast.makeText(activity, "현재 서버와의 연결이 원활하지 않습니다.", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Logged in: ready once the asset master is not initializing and favorites have left
     * NOT_INITIALIZED. Logged out: only the asset master is checked.
     */
    private fun isDataReady(activity: SplashActivity): Boolean {
        return if (activity.kakaoUserManager.isLoggedIn()) {
            !activity.assetMasterManager.isInitializing() && FavoriteAssetManager.readiness() != FavoriteAssetManager.FavoriteAssetManagerState.NOT_INITIALIZED
        } else {
            !activity.assetMasterManager.isInitializing()
        }
    }
}
