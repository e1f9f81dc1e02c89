/*
 * Shows the simulated-investment service intro screen: it binds a layout, forwards button taps to
 * a view model shared with the host activity, scrolls to the top on a reset event, and loads an
 * image whose source string is rebuilt at runtime. decryptString prepares a character buffer,
 * rewrites every character after the first four through a reflectively resolved transform, and
 * moves a shared DecryptionState forward through a second reflective call. Both methods are named
 * by decodeMethodName, looked up on first use and kept in MethodCache under fixed keys.
 */
package o

import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.fragment.app.createViewModelLazy
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationViewModel
import java.lang.reflect.Method
import o.ServiceIntroBindingBase as FragmentSimulatedInvestmentServiceIntroBinding
import common.observe

/**
 * 모의투자 서비스 소개
 */
class SimulatedInvestmentServiceIntroFragment :
    BaseBindingFragment<FragmentSimulatedInvestmentServiceIntroBinding>() {


    override val layoutId: Int
        get() = R.layout.fragment_simulated_investment_service_intro

    // 뷰모델 초기화 코드
    private val viewModelLazy =
        createViewModelLazy(viewModelClass = SimulatedInvestmentInformationViewModel::class,
            storeProducer = { requireActivity().viewModelStore },
            factoryProducer = { requireActivity().defaultViewModelProviderFactory },
            extrasProducer = { requireActivity().defaultViewModelCreationExtras })
    /**
     * Store, factory and extras all come from the activity, so this fragment gets the
     * activity-scoped SimulatedInvestmentInformationViewModel instance rather than one of its own.
     */
    private val viewModel by viewModelLazy

    override fun initViews() {
        // A tap only publishes a value to introClickEvent; the fragment itself does nothing
        // further.
        binding.actionButton.setOnClickListener {
            viewModel.introClickEvent.value = 1        // 클릭 이벤트 전달
        }

        binding.actionButton.setText(R.string.si_service_intro_login_usage)

        // The cast requires Glide to hand back an AppRequestManager, otherwise it throws
        // ClassCastException.
        val requestManager = Glide.with(requireActivity()) as AppRequestManager
        // decryptString writes its result into this one-slot array, which is read back as a String
        // and interned before loading.
        val decoded = arrayOfNulls<Any>(1)
        decryptString(TextUtils.getCapsMode("", 0, 0), charArrayOf(), decoded)
        requestManager.load((decoded[0] as String).intern())
            .into(binding.introImage)
    }

    override fun observeViewModel() {
        // Every scrollResetEvent emission jumps the scroll view back to its top-left corner.
        observe(viewModel.scrollResetEvent) {
            binding.scrollView.scrollTo(
                0, 0
            )
        }
    }

    companion object {
        /**
         * Used twice: XORed with a second constant for buffer preparation, and passed unchanged to
         * every per-character transform call.
         */
        private const val STRING_KEY = -3670614347558782946L

        private val NAME_TABLE = byteArrayOf()

        // 난독화된 문자열 복호화 (리플렉션으로 불러온 변환 메서드 사용)
        private fun decryptString(seed: Int, encrypted: CharArray, out: Array<Any?>) {
            // state carries index and position between this loop and the reflective advance call,
            // which receives state as both of its arguments.
            val state = DecryptionState()
            val chars = DecryptionState.prepare(STRING_KEY xor -0x5004acd1ddb654a2L, encrypted, seed)
            // The first four characters are never rewritten; they form a repeating mask and are
            // dropped from the output.
            state.index = 4
            while (state.index < chars.size) {
                // position is the output offset: index 4 gives 0, index 7 gives 3.
                state.position = state.index - 4
                val target = state.index
                // Each character is XORed with one of the four mask characters in turn, so index 5
                // pairs with chars[1] and index 8 with chars[0].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = STRING_KEY
                val decodedChar: Char = try {
                    val args = arrayOf<Any?>(mixed, position, key)
                    // On a cache miss the class is loaded, the method resolved by name with three
                    // long parameters, and stored so later characters skip the lookup.
                    var transform = MethodCache.cache.get(886304751)
                    if (transform == null) {
                        val transformClass = MethodCache.loadClass(
                            AndroidCharacter.getMirror('0').code + 1395,
                            4 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            (TextUtils.getOffsetBefore("", 0) + 46078).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        transform = transformClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        MethodCache.cache.put(886304751, transform)
                    }
                    (transform as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method; rethrowing the cause
                    // surfaces the original error, or the lookup failure itself when there is no
                    // cause.
                    throw e.cause ?: e
                }
                // Writing in place cannot disturb the mask, because index % 4 only reads positions
                // 0 to 3 and the loop starts at 4.
                chars[target] = decodedChar
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Resolved and cached like the transform but with two Object parameters; the
                    // loop depends on this call to advance state.index, since nothing else in the
                    // loop changes it.
                    var advance = MethodCache.cache.get(-789587392)
                    if (advance == null) {
                        val advanceClass = MethodCache.loadClass(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1080,
                            10 - (Process.myPid() shr 22),
                            TextUtils.indexOf("", "").toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        advance = advanceClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        MethodCache.cache.put(-789587392, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skipping the four mask characters turns a buffer of n characters into a string of n
            // - 4.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // 리플렉션 대상 메서드 이름 디코딩
        private fun decodeMethodName(count: Byte, offset: Int, base: Int, out: Array<Any?>) {
            // The result holds count * 3 + 1 bytes, e.g. count 1 gives 4; each byte after the
            // first subtracts the next table entry from the running value, reading from position
            // offset * 2 + 4.
            var value = 66 - base
            val table: ByteArray? = NAME_TABLE
            val length = count * 3 + 1
            var index = offset * 2 + 4
            val bytes = ByteArray(length)
            var written: Int
            if (table == null) {
                written = 0
                value = index++ + -value
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                if (++written == length) {
                    // The two-argument String constructor makes each char from the byte's low 8
                    // bits with a high byte of 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // value stays an Int and toByte keeps only its low 8 bits, so subtraction beyond
                // the byte range just wraps.
                val step = table!![index]
                index++
                value += -step
            }
        }
    }
}
