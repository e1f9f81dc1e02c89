/*
 * Sends a user through an onboarding preset screen or straight to the main screen, based on
 * session state and fetched user data. When the binding is ready, a logged-out session is sent to
 * login; otherwise a coroutine fetches user data, and its scope and nick pick a fragment or skip
 * ahead. Both fragments get goMain as their completion callback. goMain saves a default favorites
 * group before the main screen opens.
 */
package com.torlavia.stockplus.ui.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.ui.login.LoginActivity
import com.torlavia.stockplus.ui.main.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import databinding.ActivityUserPresetBinding
import o.BaseDataBindingActivity
import realtime.DefaultPreferences
import javax.inject.Inject
import o.PresetView
import shared.SessionManager
import o.ToastHelper as Toaster
import app.PresetEmailFragment
import o.PresetUserInfoFragment

class UserPresetActivity : BaseDataBindingActivity<ActivityUserPresetBinding>(), PresetView {
    @Inject
    lateinit var defaultPref: DefaultPreferences

    @Inject
    lateinit var userDataManager: UserDataManager

    override val layoutResId: Int = R.layout.activity_user_preset

    override fun onBindingReady(
        binding: ActivityUserPresetBinding,
        savedInstanceState: Bundle?
    ) {
        if (SessionManager.isLoggedIn) {
            goNextScene()
        } else {
            startActivity(LoginActivity.newIntent(this))
            finish()
        }
    }

    override fun showScene(scene: UserPresetScene) {
        // Committing a transaction after state is saved throws IllegalStateException, so the
        // screen closes instead of committing.
        if (isFinishing || supportFragmentManager.isDestroyed || supportFragmentManager.isStateSaved) {
            finish()
            return
        }
        when (scene) {
            UserPresetScene.INFO -> {
                supportFragmentManager.beginTransaction().replace(
                    R.id.frame_content,
                    PresetUserInfoFragment.newInstance(::goMain)
                )
                    .commit()
            }

            UserPresetScene.EMAIL -> {
                supportFragmentManager.beginTransaction().replace(
                    R.id.frame_content,
                    PresetEmailFragment.newInstance(::goMain)
                )
                    .commit()
            }
        }
    }

    private fun goNextScene() = lifecycleScope.launch {
        val userData = try {
            userDataManager.fetchUserData()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        when {
            // Any fetch failure ends here as null, so the session is cleared and the user must
            // sign in again.
            userData == null -> {
                SessionManager.clear()
                Toaster.show("사용자 정보를 찾을 수 없습니다.")
                finish()
            }

            // The order of these branches matters: a "newbie" with a null or empty nick gets INFO
            // before the general "newbie" case reaches EMAIL.
            userData.scope == "newbie" && userData.nick.isNullOrEmpty() -> {
                showScene(UserPresetScene.INFO)
            }

            userData.scope == "newbie" -> {
                showScene(UserPresetScene.EMAIL)
            }

            userData.scope == "pro" -> goMain()
            else -> showScene(UserPresetScene.INFO)
        }
    }

    fun goMain() {
        val groupName = getString(R.string.intro_preset_default_group)
        // The main screen starts only when saveGroup invokes this callback, so navigation waits on
        // the save.
        FavoriteAssetManager.saveGroup(groupName, emptyList(), false, true) {
            val intent = MainActivity.createIntent(this)
            startActivity(intent)
            finish()
        }
    }

    override fun setupObservers() {}

    override fun onPresetSkipped() {
        // nothing
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UserPresetActivity::class.java)
        }
    }
}
