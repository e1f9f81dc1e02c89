/*
 * Drives the login screen: either login control starts a Kakao sign-in, and the resulting access
 * token goes to LoginViewModel. That view model's events then request authorization through the
 * activity-scoped AuthorizeViweModel, open terms agreement, or report an error. Errors from the
 * view model and from sign-up meet in handleLoginError, which can open RegisterActivity for a
 * result. An OK result sends the kept payload to KakaoUserManager.signUpWithToken and then
 * authorizes; a cancel logs out of the Kakao SDK.
 */
package com.torlavia.stockplus.ui.login

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.appsflyer.AppsFlyerLib
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.model.exception.AuthFailException
import com.torlavia.stockplus.model.response.AuthException
import com.torlavia.stockplus.ui.splash.SplashNavigator
import com.torlavia.stockplus.ui.terms.dialog.TermsAgreementType
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.user.UserApiClient
import java.util.HashMap
import javax.inject.Inject
import o.Logger as AppLogger
import o.Analytics
import common.BaseBindingFragment
import o.LoginBinding as FragmentLoginBinding
import app.AppPreferences
import o.KakaoUserManager
import common.RegisterActivity
import common.ToastUtil
import o.UserAgreementManager
import common.observe
import retrofit2.HttpException

class LoginFragment : o.HiltBaseBindingFragment<FragmentLoginBinding>() {
    companion object {
        fun newInstance() = LoginFragment()
    }

    @Inject
    lateinit var globalPref: AppPreferences

    @Inject
    lateinit var kakaoUserManager: KakaoUserManager

    @Inject
    lateinit var connectivity: Connectivity

    @Inject
    lateinit var splashNavigator: SplashNavigator

    @Inject
    lateinit var userAgreementManager: UserAgreementManager

    override val layoutId = R.layout.fragment_login

    /**
     * activityViewModels shares this instance with the host activity, so authorize and
     * openTermsAgreement act beyond this fragment; loginViewModel below is scoped to this fragment
     * only.
     */
    private val authorizeViewModel: AuthorizeViweModel by activityViewModels()
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Set only when an AuthException with code 1000 arrives, and read in the RESULT_OK branch; if
     * it is still null there, no sign-up request is sent.
     */
    private var authPayload: String? = null
    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val kakaoSignUpLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            when (activityResult.resultCode) {
                Activity.RESULT_OK -> {
                    authPayload?.let {
                        kakaoUserManager.signUpWithToken(it, success = {
                            if (isAdded) {
                                requestAuthorize()
                            }
                        }, error = {
                            if (isAdded) {
                                handleLoginError(it)
                            }
                        })
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // A failed logout is only logged, with no feedback to the user.
                    UserApiClient.instance.logout { error ->
                        if (error != null) {
                            AppLogger.error(error)
                        }
                    }
                }
            }
        }

    override fun initViews() {
        binding.linearLoginWithKakaoTalk.setOnClickListener {
            loginWithKakao()
        }
        val underLinedString = SpannableString(getString(R.string.login_direct_txt))
        // Spans the whole text, from index 0 to its length, with no span flags.
        underLinedString.setSpan(UnderlineSpan(), 0, underLinedString.length, 0)
        binding.textLoginWithAccount.text = underLinedString
        binding.textLoginWithAccount.setOnClickListener {
            loginWithDirectInput()
        }
    }

    override fun observeViewModel() {
        loginViewModel.apply {
            observe(authorizeEvent) {
                requestAuthorize()
            }
            observe(termsAgreementEvent) {
                authorizeViewModel.openTermsAgreement(TermsAgreementType.TERMS_AGREEMENT)
            }
            observe(errorEvent) {
                handleLoginError(it)
            }
        }
    }

    private fun loginWithKakao() {
        // Uses the KakaoTalk app when available, otherwise Kakao account login; both paths report
        // to handleKakaoLogin, and the analytics events below fire on every tap whichever path
        // runs.
        if (UserApiClient.instance.isKakaoTalkLoginAvailable(requireContext())) {
            if (UserApiClient.instance.isKakaoTalkLoginAvailable(requireContext())) {
                UserApiClient.instance.loginWithKakaoTalk(requireContext()) { oAuthToken, throwable ->
                    handleKakaoLogin(oAuthToken, throwable)
                }
            } else {
                startKakaoAccountLogin()
            }
        } else {
            startKakaoAccountLogin()
        }
        Analytics.logEvent("로그인", "카카오계정으로로그인_버튼선택")
        AppsFlyerLib.getInstance().logEvent(requireContext(), "login try", HashMap())
    }

    private fun startKakaoAccountLogin() {
        UserApiClient.instance.loginWithKakaoAccount(requireContext()) { oAuthToken, throwable ->
            handleKakaoLogin(oAuthToken, throwable)
        }
    }

    private fun loginWithDirectInput() {
        // Same account login as the fallback path, differing only in the analytics label.
        startKakaoAccountLogin()
        Analytics.logEvent("로그인", "직접입력해서로그인_버튼선택")
        AppsFlyerLib.getInstance().logEvent(requireContext(), "login try", HashMap())
    }

    private fun requestAuthorize() {
        authorizeViewModel.authorize()
    }

    private fun handleLoginError(throwable: Throwable) {
        // Offline, every error becomes the network toast, so the codes below are only inspected
        // when connected.
        if (connectivity.isConnected.not()) {
            ToastUtil.showToast(R.string.network_error_toast_msg)
            return
        }
        when (throwable) {
            is AuthException -> {
                when (throwable.code) {
                    // Opens RegisterActivity for a result that kakaoSignUpLauncher handles.
                    1000 -> {
                        // Keep the payload for the sign-up request made after the sign-up screen returns
                        authPayload = throwable.payload
                        kakaoSignUpLauncher.launch(
                            RegisterActivity.createIntent(
                                requireContext()
                            )
                        )
                    }
                    else -> {
                        // A null message shows nothing.
                        throwable.message?.let { ToastUtil.showToast(it) }
                    }
                }
            }
            is HttpException -> {
                // Only 404 opens terms agreement as SIGN_UP; other HTTP codes and other throwable
                // types end here with no feedback.
                when (throwable.code()) {
                    404 -> {
                        authorizeViewModel.openTermsAgreement(TermsAgreementType.SIGN_UP)
                    }
                }
            }
        }
    }

    private fun handleKakaoLogin(oAuthToken: OAuthToken?, throwable: Throwable?) {
        // A token returns right after handing off to the view model. An AuthError retries with
        // account login and then, like any other failure, including a null throwable, is still
        // logged and sent to Crashlytics wrapped in AuthFailException tagged KAKAO_SIGN_IN.
        if (oAuthToken != null) {
            loginViewModel.loginWithAccessToken(oAuthToken.accessToken)
            return
        } else if (throwable is AuthError) {
            startKakaoAccountLogin()
        }
        AppLogger.error("onSessionOpenFailed : $throwable")
        val exception = AuthFailException("KAKAO_SIGN_IN", throwable)
        Firebase.crashlytics.recordException(exception)
    }
}
