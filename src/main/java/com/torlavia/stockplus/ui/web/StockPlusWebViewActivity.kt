/*
 * Opens a web URL inside the app by hosting StockPlusWebViewFragment. The companion's intent
 * builders store the URL and WebOptions under two extra keys, and onCreate reads them back under
 * the same keys. onCreate also sets window insets, logs shared text or stream data, and then adds
 * the fragment. One more fragment argument is read from the extras under a key that decryptString
 * produces at runtime. That routine depends on the companion key fields, which the companion init
 * block sets. It also looks up methods reflectively, using names built by decodeName and cached in
 * ReflectionCache.
 */
package com.torlavia.stockplus.ui.web

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ExpandableListView
import androidx.fragment.app.commit
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment
import com.torlavia.stockplus.feature.web.WebOptions
import o.DecryptionState
import o.ReflectionCache
import app.BaseActivity as StockPlusActivity
import app.Logger as StockPlusLogger
import java.lang.reflect.Method

/**
 * 인-앱 브라우저 액티비티.
 *
 * 앱 내부에서 웹 URL을 표시합니다. [StockPlusWebViewFragment]를 호스팅합니다.
 *
 * @see StockPlusWebViewFragment 기본 웹뷰 Fragment
 */
open class StockPlusWebViewActivity : StockPlusActivity() {

    companion object {
        /**
         * Byte table that decodeName reads from; the same table also feeds the name index passed
         * in one of the decryptString lookups.
         */
        private val nameBytes = byteArrayOf()
        private var charKey = '\u0000'
        private var intKey = 0
        private var longKey = 0L

        /**
         * Runs when the companion object is first used, so charKey, intKey and longKey hold their
         * set values before any decryptString call mixes them into its output.
         */
        init {
            initKeys()
        }

        /**
         * [StockPlusWebViewActivity]를 기본 [WebOptions]로 시작하는 Intent를 생성합니다.
         *
         * @param context 호출 Context
         * @param url 인-앱 브라우저에서 열 URL
         * @return 액티비티를 시작하는 Intent
         */
        fun createIntent(context: Context, url: String): Intent {
            // Delegates to buildIntent with a default-constructed WebOptions, so both factory
            // paths write the same two extras.
            return buildIntent(
                context = context,
                url = url,
                options = WebOptions(),
            )
        }

        /**
         * 지정된 [WebOptions]로 [StockPlusWebViewActivity]를 시작하는 Intent를 생성합니다.
         *
         * @param context 호출 Context
         * @param url 인-앱 브라우저에서 열 URL
         * @param options 웹뷰 옵션
         * @return 액티비티를 시작하는 Intent
         */
        fun buildIntent(
            context: Context,
            url: String,
            options: WebOptions,
        ): Intent {
            // The target class is fixed to StockPlusWebViewActivity, so a subclass calling this
            // method still launches the base activity. The extra key strings must stay identical
            // to the ones onCreate reads, or the URL falls back to empty and the options fall back
            // to defaults.
            return Intent(context, StockPlusWebViewActivity::class.java).apply {
                putExtra("stock_plus_web_url", url)
                putExtra("stock_plus_web_options", options)
            }
        }

        // 문자열 복호화에 쓰는 키 값 초기화
        @JvmStatic
        internal fun initKeys() {
            // Each key is later XORed with the same 64-bit constant inside decryptString, so
            // changing any one value changes every decrypted character.
            charKey = '\ue5c3'
            intKey = 1028135413
            longKey = 5915167692817963509L
        }

        // 암호화된 문자열을 복호화하여 out[0]에 담는다
        private fun decryptString(
            key: CharArray,
            offset: Int,
            table: CharArray,
            seed: Char,
            data: CharArray,
            out: Array<Any?>,
        ) {
            // The shared state object carries the loop index and the current key character between
            // the reflective helper calls below.
            val state = DecryptionState()
            // Works on copies so the caller's key and table arrays are left unchanged while the
            // loop rewrites them.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = tableCopy[2] + offset
            val result = CharArray(data.size)
            state.index = 0
            // Produces exactly one output character per input character of data, so the result has
            // the same length as data.
            while (state.index < data.size) {
                var first = 0
                var second = 0
                try {
                    // Each reflective method is looked up once, stored in ReflectionCache.methods
                    // under a fixed int id, and reused on later iterations and later calls.
                    var method = ReflectionCache.methods[-1783196429]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            Color.blue(0) + 308,
                            Process.getGidForName("") + 12,
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-1783196429] = method
                    }
                    // first picks the table slot, and second picks the key and table slot that
                    // this iteration overwrites.
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods[-17302075]
                    if (secondMethod == null) {
                        val cls = ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777570,
                            32 - TextUtils.lastIndexOf("", '0', 0),
                            (Color.rgb(0, 0, 0) + 16813376).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 3, name)
                        secondMethod = cls.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-17302075] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in an
                    // InvocationTargetException, so the underlying cause is rethrown instead when
                    // one exists.
                    throw e.cause ?: e
                }
                // The key character is chosen by the index modulo 4, so the key characters are
                // cycled over every four positions.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods[-770167111]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            1052 - TextUtils.indexOf("", '0', 0),
                            27 - (ViewConfiguration.getTouchSlop() shr 8),
                            (63876 - (Process.myPid() shr 22)).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 2, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods[-770167111] = method
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                var decoded = '\u0000'
                try {
                    var method = ReflectionCache.methods[-1542043908]
                    if (method == null) {
                        val timeout = 604 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionCache.loadClass(
                            timeout,
                            50 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                            (39573 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, (-nameBytes[2]).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods[-1542043908] = method
                    }
                    decoded = (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key slot chosen by second are updated before the output character
                // is computed, so each character affects how the following characters are decoded.
                tableCopy[second] = decoded
                keyCopy[second] = state.current
                val index = state.index
                val dataChar = data[state.index]
                // Each output character is the updated key character XORed with the data
                // character, then XORed with a mask built from longKey, intKey and charKey. Each
                // of those keys is first XORed with the same constant and narrowed to Long, Int or
                // Char width before it is combined.
                result[index] = ((keyCopy[second].code xor dataChar.code).toLong() xor
                    (longKey xor 0x5216e5ad3d4819f5L) xor
                    (intKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                    (charKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // Hands back the result through the single-slot array rather than a return value,
            // matching how decodeName returns its output.
            out[0] = String(result)
        }

        // 리플렉션에 쓸 메서드 이름을 바이트 표에서 복원한다
        private fun decodeName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            // Reading from the table starts at i*4+4. The output is b*4+1 bytes long, and the
            // first byte is s+97.
            var position = i * 4 + 4
            val last = b * 4
            var value = s + 97
            val bytes = nameBytes
            val buffer = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                value = position++ + -value
                index = 0
            } else {
                index = 0
            }
            // Each following byte is the previous value minus the next table byte. When b is 0,
            // the loop stores the first byte and returns without reading the table at all.
            while (true) {
                buffer[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte is masked with 0xff, so the characters fall in the range 0..255
                    // rather than being sign-extended.
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                val current = bytes[position]
                position++
                value += -current
                index = next
            }
        }
    }

    /**
     * 액티비티를 초기화하고 [StockPlusWebViewFragment]를 설정합니다.
     *
     * URL 엑스트라에서 URL을 가져와 Fragment에 전달합니다.
     *
     * @param savedInstanceState 이전 상태 (화면 회전 등), 최초 생성 시 null
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_plus_web)

        // Intent에서 URL 추출
        val url = intent.getStringExtra("stock_plus_web_url") ?: ""

        // WebOptions 추출
        val options = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, the type-checked overload is used. Older versions use the
            // untyped call with a safe cast. Either path falls back to a default WebOptions when
            // the extra is absent or has the wrong type.
            intent.getParcelableExtra("stock_plus_web_options", WebOptions::class.java) ?: WebOptions()
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("stock_plus_web_options") as? WebOptions ?: WebOptions()
        }

        // Android 11 이상: 시스템 바 인셋만큼 decorView에 패딩 적용
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            // The top padding ignores visibility, so it stays in place while the status bar is
            // hidden. The bottom padding uses the currently visible navigation bar inset, so it
            // drops to 0 when that bar is hidden. The insets are returned unconsumed so child
            // views still receive them.
            window.decorView.setOnApplyWindowInsetsListener { _, insets ->
                val statusBarHeight = insets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.statusBars(),
                ).top
                val navigationBarHeight = insets.getInsets(
                    WindowInsets.Type.navigationBars(),
                ).bottom
                window.decorView.setPadding(0, statusBarHeight, 0, navigationBarHeight)
                insets
            }
        } else {
            // Below API 30, the window is resized for the soft keyboard instead of padding the
            // decor view.
            @Suppress("DEPRECATION")
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
            )
        }

        // 공유 인텐트 데이터 로깅
        StockPlusLogger.logDebug("StockPlusWebViewActivity::onCreate() : ${intent.extras?.getString(Intent.EXTRA_TEXT)}")
        // Both lines log null when the intent carries no shared text or stream.
        StockPlusLogger.logDebug("StockPlusWebViewActivity::onCreate() : ${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) else intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri}")

        // Reordering is allowed so the fragment manager can optimise the transaction. The fragment
        // is added on every onCreate call, including recreation with a saved state.
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            // The value is null when the intent has no extras at all.
            val extraValue = intent.extras?.let { extras ->
                val offset = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.dx_real_time_content_file_text).substring(9, 10).length - 1
                // offset is the length of one character taken from a string resource, minus 1.
                // That gives 0 when the string has at least 10 characters; a shorter string makes
                // substring throw. seed clears the low bit of an integer resource and adds 27107,
                // so a resource value of 3 gives 2 + 27107 = 27109.
                val seed = (((Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getInteger(R.integer.belvedere_image_stream_column_count) and 1.inv()) + 27107).toChar()
                val out = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), offset, charArrayOf(), seed, charArrayOf(), out)
                // The decrypted text is used only as the extras key; getString returns null when
                // no string is stored under it.
                extras.getString((out[0] as String).intern())
            }
            // The shared image paths array is passed as null when that extra is missing.
            add(
                R.id.fragment_container,
                StockPlusWebViewFragment.newInstance(
                    url,
                    options,
                    extraValue,
                    intent.extras?.getStringArray("share_image_paths"),
                ),
            )
        }
    }

}
