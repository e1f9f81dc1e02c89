/*
 * Hosts the login flow in one activity that swaps fragments in R.id.frame_content: a permission
 * notice, then onboarding, then the login form, each chosen from the launch intent and stored
 * preferences. Fragment and dialog callbacks hand control back to showInitialFragment to advance
 * the flow, or to launchNavigation once login or terms agreement completes. Navigation asks the
 * injected SplashNavigator for the scene that follows Login, builds its intent, starts it and
 * finishes this activity, or shows a toast if any step throws. The companion builds the launch
 * intent. The terms type is stored under an extra key produced at run time by decodeString, which
 * transforms pairs of chars over 16 rounds through methods found by reflection and cached in
 * ReflectionCache.
 */
package com.torlavia.stockplus.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.user.UserData
import com.torlavia.stockplus.ui.intro.OnBoardingFragment
import com.torlavia.stockplus.ui.intro.UserPresetActivity
import com.torlavia.stockplus.ui.splash.SplashNavigator
import com.torlavia.stockplus.ui.terms.dialog.TermsAgreementType
import java.io.Serializable
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import databinding.ActivityLoginBinding
import shared.ActivityResumedEvent
import shared.AppEvents
import common.BaseBindingActivity
import o.CipherCursor
import app.AppPreferences
import common.Injected
import common.KakaoUserManager
import o.PermissionInfoFragment
import o.ReflectionCache
import common.SceneIntentFactory as SceneIntents
import app.SignUpTermsAgreementBottomsheet as TermsDialog
import o.ToastHelper as ToastUtil
import common.observe

/**
 * Implements the listener interfaces of the permission notice, the onboarding fragment and the
 * terms bottom sheet, so each of them can hand control back here.
 */
class LoginActivity : o.HiltBaseBindingActivity<ActivityLoginBinding>(), PermissionInfoFragment.Listener,
    OnBoardingFragment.OnBoardingListener, TermsDialog.OnTermsAgreementListener {

    companion object {

        /**
         * Delta table read by decodeMethodName after its first byte. The calls in this file pass
         * zero seeds, which give a length of 1, so the table is never indexed by them.
         */
        private val methodNameBytes = byteArrayOf()
        private val methodNameSeed = 89

        /**
         * Key pairs for the two half-rounds of decodeString. The SHIFT key is XORed with a fixed
         * 64-bit mask, cut to a char and added into the mixed term. The MIX key is passed as the
         * last argument of the reflective call.
         */
        private const val SECOND_MIX_KEY = '\u71da'
        private const val SECOND_SHIFT_KEY = '\u13d1'
        private const val FIRST_SHIFT_KEY = '\u8f60'
        private const val FIRST_MIX_KEY = '\u6eae'

        // Bookkeeping counters advanced on every call.
        private var cipherCounter = 0
        private var cipherState = 1
        private var intentCounter = 0
        private var intentState = 1

        /**
         * Bit 2 of [defaultsMask] resets [checkPermissionInfo] to false,
         * bit 4 resets [termsAgreementType] to null.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            checkPermissionInfo: Boolean,
            termsAgreementType: TermsAgreementType?,
            defaultsMask: Int
        ): Intent {
            // Local copies let the mask overwrite the parameters. For example, mask 6 sets bits 2
            // and 4 and gives an intent with checkPermissionInfo false and no terms extra, while
            // mask 0 passes both values through.
            var withPermissionInfo = checkPermissionInfo
            var type = termsAgreementType
            // With the initial intentState of 1 this gives (1 + 99) % 128 = 100. The modulo keeps
            // each counter in 0..127.
            var counter = (intentState + 99) % 128
            intentCounter = counter
            if (defaultsMask and 2 != 0) {
                withPermissionInfo = false
            }
            if (defaultsMask and 4 != 0) {
                counter += 5
                intentState = counter % 128
                type = null
                if (counter % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
            // The mask is applied before delegating, so createIntent only sees the final values.
            val intent = createIntent(context, withPermissionInfo, type)
            intentCounter = (intentState + 125) % 128
            return intent
        }

        /**
         * The login screen: isMain when the app's start opens it (it then shows the permission
         * info first), terms when an agreement must be asked for first.
         */
        @JvmStatic
        fun newIntent(context: Context, isMain: Boolean = false, terms: TermsAgreementType? = null): Intent =
            newIntent(context, isMain, terms, 0)

        /**
         * The checkPermissionInfo extra is always written, so showInitialFragment reads an
         * explicit value. The terms extra is added only when a type is given, and its key comes
         * from decodeString rather than a literal, so any reader must use that same decoded key.
         */
        @JvmStatic
        private fun createIntent(
            context: Context,
            checkPermissionInfo: Boolean,
            termsAgreementType: TermsAgreementType?
        ): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("checkPermissionInfo", checkPermissionInfo)
            if (termsAgreementType != null) {
                intentCounter = (intentState + 63) % 128
                val keyLength = 4 - ExpandableListView.getPackedPositionType(0L)
                val key = decodeString(keyLength, charArrayOf())
                // intern() returns the canonical instance of the decoded key. The cast requires
                // TermsAgreementType to be Serializable, otherwise it throws ClassCastException.
                intent.putExtra(key.intern(), termsAgreementType as Serializable)
                intentState = (intentCounter + 47) % 128
            }
            val check = intentCounter + 25
            intentState = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return intent
        }

        // Decodes an encoded string two chars at a time; each round calls a method looked up reflectively.
        private fun decodeString(length: Int, encoded: CharArray): String {
            // The cursor holds the position that is shared with the reflective advance call below.
            // decoded has the same size as the input, but only the first length chars are
            // returned.
            val cursor = CipherCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass transforms one pair over 16 rounds. Each round updates the right char from
            // the left, then the left from the new right, so both halves depend on every earlier
            // step. sum starts at 58224 and drops by 40503 per round, so the second round uses
            // 17721.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    cipherState = (cipherCounter + 123) % 128
                    val right = block[1]
                    val left = block[0]
                    // The mixed term is (left + sum) XOR ((left shl 4) + key char), computed in
                    // Int. It is passed on as an Int, and the reflective method returns the new
                    // Char.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) +
                            (FIRST_SHIFT_KEY.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        val args = arrayOf<Any?>(right.code, leftMix, leftShift, FIRST_MIX_KEY.code)
                        // The two half-rounds share this cache key, so whichever lookup runs first
                        // fills the entry and every later round skips reflection.
                        var method = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val owner = ReflectionCache.loadClass(
                                288 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                TextUtils.indexOf("", "", 0) + 21,
                                (TextUtils.indexOf("", "") + 17865).toChar()
                            ) as Class<*>
                            // The method takes four primitive int parameters, and its name comes
                            // from decodeMethodName with zero seeds.
                            method = owner.getMethod(
                                decodeMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause lets callers see the
                        // original exception.
                        throw e.cause ?: e
                    }
                    // The right half is stored before the left is computed, so the second
                    // half-round works from the updated right char.
                    block[1] = newRight
                    val unchangedLeft = block[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (SECOND_SHIFT_KEY.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        val args = arrayOf<Any?>(unchangedLeft.code, rightMix, rightShift, SECOND_MIX_KEY.code)
                        var method = ReflectionCache.methods[1414262073]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (KeyEvent.getMaxKeyCode() shr 16) + 287,
                                KeyEvent.getDeadChar(0, 0) + 21,
                                (17865 - View.resolveSize(0, 0)).toChar()
                            ) as Class<*>
                            method = owner.getMethod(
                                decodeMethodName(0, 0, 0),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // After all 16 rounds, the pair is written at the cursor position before the
                // cursor is moved.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // The cursor is passed twice to a method that takes two Objects. cursor.index
                    // changes nowhere else in this loop, so the loop relies on this call to move
                    // it on to the next pair.
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods[-1543416063]
                    if (method == null) {
                        val emptyIndex = TextUtils.indexOf("", "", 0, 0)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            emptyIndex,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 26,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1543416063] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Truncates to the requested length, since the decoded array may hold more chars than
            // that.
            val result = String(decoded, 0, length)
            cipherCounter = (cipherState + 53) % 128
            return result
        }

        /**
         * Builds a byte string whose length is lengthSeed * 3 + 1. Its first byte is valueSeed * 3
         * + 98, and each later byte adds the next table delta. With all seeds at 0, as in the
         * calls here, the length is 1, so the loop stores 98 and returns at once.
         */
        private fun decodeMethodName(lengthSeed: Short, offsetSeed: Byte, valueSeed: Short): String {
            var value = valueSeed * 3 + 98
            val length = lengthSeed * 3 + 1
            val table = methodNameBytes
            var position = offsetSeed * 3 + 4
            val bytes = ByteArray(length)
            var written: Int
            if (table == null) {
                val previous = position
                position++
                value += previous
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to the char with the same code, so the string has
                    // exactly length chars.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val delta = table[position]
                position++
                value += delta
                written = next
            }
        }

        /**
         * Runs in lifecycleScope, so the navigation coroutine is cancelled if the activity is
         * destroyed.
         */
        private fun LoginActivity.launchNavigation() {
            lifecycleScope.launch {
                navigateToScene()
            }
        }
    }

    /**
     * viewModels() scopes the model to this activity, so it outlives configuration changes.
     */
    private val authorizeViewModel: AuthorizeViweModel by viewModels()

    /**
     * The injected fields are lateinit, so reading one before injection throws.
     * showInitialFragment reads globalPref as early as onBindingReady.
     */
    @Injected
    lateinit var splashNavigator: SplashNavigator

    @Injected
    lateinit var kakaoUserManager: KakaoUserManager

    @Injected
    lateinit var globalPref: AppPreferences

    override val layoutId: Int
        get() = R.layout.activity_login

    override fun onBindingReady(
        binding: ActivityLoginBinding,
        bundle: Bundle?
    ) {
        showInitialFragment()
    }

    override fun initObservers() {
        observe(authorizeViewModel.termsAgreementType()) {
            // A null emission is ignored. Any type opens the terms sheet under the tag "terms",
            // and TERMS_AGREEMENT first swaps the content to the login form behind the sheet.
            it?.let { type ->
                if (type == TermsAgreementType.TERMS_AGREEMENT) {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.frame_content,
                            LoginFragment.newInstance()
                        ).commit()
                }

                TermsDialog.newInstance(type)
                    .show(supportFragmentManager, "terms")
            }
        }

        observe(authorizeViewModel.loginCompleted()) {
            // The emitted value is unused, and each emission starts navigation.
            launchNavigation()
        }
    }

    private fun showInitialFragment() {
        // Precedence: the permission notice only when the intent asked for it and it has not been
        // shown, then onboarding until it is marked shown, then the login form. Because of the ==
        // false checks, any result other than false counts as shown.
        val f = if (intent?.getBooleanExtra(
                "checkPermissionInfo",
                false
            ) == true && globalPref.isPermissionInfoShown() == false
        ) {
            PermissionInfoFragment.newInstance()
        } else if (globalPref.isLoginOnboardingShown() == false) {
            OnBoardingFragment.newInstance()
        } else {
            LoginFragment.newInstance()
        }
        // replace, rather than add, leaves exactly one fragment in the container after each call.
        supportFragmentManager.beginTransaction().replace(R.id.frame_content, f).commit()
    }

    override fun onResume() {
        super.onResume()
        // Posts on every resume, including returns from other activities.
        AppEvents.post(ActivityResumedEvent(this))
    }

    override fun onRefresh() {
        // Marking the notice shown first makes the re-evaluation below move on to onboarding or
        // login. Reversing the order would show the notice again.
        globalPref.markPermissionInfoShown()
        showInitialFragment()
    }

    override fun onNextClicked() {
        // Re-runs the same precedence. The flow leaves onboarding only once isLoginOnboardingShown
        // stops returning false.
        showInitialFragment()
    }

    override fun onCancelClicked() {
        kakaoUserManager.apply {
            // Logs out only when a session exists, and the login screen stays open.
            if (isLoggedIn()) {
                logout(this@LoginActivity, false)
            }
        }
    }

    override fun onUserDataLoaded(userData: UserData) {
        startActivity(
            UserPresetActivity.createIntent(this)
        )
        // Finishing after starting the preset screen keeps Back from returning to login.
        finish()
    }

    override fun onAgreeClicked() {
        // Agreeing to the terms leads to the same navigation as a completed login.
        launchNavigation()
    }

    /**
     * 이 함수에서 로그인 직후 다음 화면을 결정한다.
     * 새로운 화면추가가 필요한 경우 SplashNavigator 참고
     */
    private suspend fun navigateToScene() {
        try {
            // nextScene suspends while the screen after Login is chosen. Any Exception from it, or
            // from building the intent, skips navigation and leaves this activity open.
            val scene = splashNavigator.nextScene(SplashNavigator.Scene.Login)
            val nextIntent = SceneIntents.buildSceneIntent(
                scene,
                this@LoginActivity,
                intent
            )
            withContext(Dispatchers.Main) {
                // startActivity and finish run on the main thread, and finishing removes the login
                // screen from the back stack.
                startActivity(nextIntent)
                finish()
            }
        } catch (ex: Exception) {
            withContext(Dispatchers.Main) {
                // The message tells the user that the connection to the server is poor.
                ToastUtil.show("현재 서버와의 연결이 원활하지 않습니다.", Toast.LENGTH_SHORT)
            }
        }
    }
}
