/*
 * Shows a Compose list of certificates and reports the user's choice through
 * CertificateSelectListener. newInstance writes three arguments into a Bundle under keys built by
 * decodeArgumentKey. Content and onCreateView read them back with keys from decodeLabel and
 * decodeText, so each reader must rebuild exactly the key string its writer used. onCreateView
 * copies the filter flag into the shared ThumbViewModel, and loadData then fills listState either
 * through CertificateLoader or from CacheCertificateList; Content reads listState during
 * composition. The private builders assemble strings from the companion tables by invoking helper
 * methods found by reflection and kept in ReflectionCache.methods under fixed int ids.
 */
package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.torlavia.trading.manager.certification.CertificationData
import com.dalronia.cloud.KSCertificateExt
import com.dalronia.cloud.KSCertificateManagerExt
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * 공동인증서 선택 화면.
 *
 * 인증서 목록을 표시하고, 사용자가 인증서를 선택하면
 * [CertificateSelectListener] 를 통해 결과 리스너로 전달한다.
 */
class CertificateSelectFragment : BaseFragment() {

    /**
     * The ViewModel is resolved only when value is first read, using the store, creation extras
     * and factory producers built from this fragment; every later read of the Lazy returns that
     * same instance.
     */
    private val bottomSheetFragmentViewModelLazy = createViewModelLazy(
        viewModelClass = ThumbViewModel::class,
        storeProducer = FragmentViewModelStoreProvider(this),
        extrasProducer = FragmentCreationExtrasProvider(this),
        factoryProducer = FragmentViewModelFactoryProvider(this),
    )

    /**
     * Content, onCreateView, loadData and viewModelOf all go through this getter, so the fragment
     * and its listener work on one listState and one keyState.
     */
    private val bottomSheetFragmentViewModel: ThumbViewModel
        get() {
            return bottomSheetFragmentViewModelLazy.value
        }

    /**
     * 공동인증서 화면 렌더링.
     */
    @Composable
    private fun Content() {
        // listState.value is read below during composition, so Content lists whatever loadData
        // last assigned; before any load it is the ViewModel's initial value.
        val viewModel = this.bottomSheetFragmentViewModel

        // 안내 메시지
        val alertMessage = arguments?.let { args ->
            val key = arrayOfNulls<Any>(1)
            // The key arrives through the one-slot out array rather than as a return value; it has
            // to equal one of the keys newInstance wrote, or getString finds nothing.
            decodeLabel(1 - View.resolveSize(0, 0), charArrayOf(), key)
            // getString yields null for an absent key, and orEmpty also covers null arguments, so
            // alertMessage is never null.
            args.getString((key[0] as String).intern())
        }.orEmpty()

        // Unlike alertMessage this stays nullable: missing arguments or an absent key pass null on
        // to PubcertSelectContents.
        val transferCheckMessage = arguments?.let { args ->
            val key = arrayOfNulls<Any>(1)
            decodeLabel((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, charArrayOf(), key)
            args.getString((key[0] as String).intern())
        }

        // Only horizontal padding is applied here; the list itself is laid out by
        // PubcertSelectContents.
        Column(
            modifier = Modifier.padding(horizontal = 13.dp)
        ) {
            // A new CertificateSelectListener bound to this fragment is created on each
            // composition; it holds nothing but that fragment reference.
            PubcertSelectContents(
                alertMessage = alertMessage,
                certificateList = viewModel.listState.value,
                transferCheckMessage = transferCheckMessage,
                onCertSelect = CertificateSelectListener(this@CertificateSelectFragment),
            )
        }
    }

    /**
     * Sets isAutoRegisterEnabled before returning the view, so loadData applies the requested
     * filtering only if it runs after this method.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.bottomSheetFragmentViewModel.apply {
            /*
            * 허용된 인증서 `isAutoRegisterEnabled` 만 조회
            */
            isAutoRegisterEnabled = this@CertificateSelectFragment.arguments?.let { args ->
                val key = arrayOfNulls<Any>(1)
                // decodeText builds the flag's key from a start offset, a char key and a length
                // computed here; the result must match the key newInstance used for the flag.
                decodeText(
                    26 - TextUtils.getOffsetBefore("", 0),
                    (58906 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                    12 - (ViewConfiguration.getEdgeSlop() shr 16),
                    key,
                )
                // getBoolean returns false for an absent key or a stored null (newInstance may
                // store a null Boolean), and the elvis covers absent arguments, so the flag
                // defaults to unfiltered.
                args.getBoolean((key[0] as String).intern())
            } ?: false
        }

        // The view only hosts Compose, and Content is composed inside it with the inflater's
        // context.
        return ComposeView(inflater.context).apply {
            setContent {
                Content()
            }
        }
    }

    /**
     * isLoaded chooses between a fresh load and the cached list; either path ends by assigning
     * listState, which Content renders.
     */
    override fun loadData() {
        if (this.bottomSheetFragmentViewModel.isLoaded) {
            CacheCertificateList.current()
            // The success callback converts the certificates and stores them. With the flag set it
            // keeps only those that policyOidCertFilter accepts for
            // CertificateLoader.policyOids(). The failure callback passes this fragment and the
            // throwable to the companion dispatch, which closes the activity.
            CertificateLoader.load(
                { certificateList: List<KSCertificateExt> ->
                    val list = if (this.bottomSheetFragmentViewModel.isAutoRegisterEnabled) {
                        // 전달 받은 인증서 목록에서 허용된 정책의 인증서만 필터링
                        KSCertificateManagerExt.policyOidCertFilter(
                            certificateList,
                            CertificateLoader.policyOids()
                        )
                            // KSCertificateExt 목록을 CertificationData 목록으로 변환
                            .map(::CertificationData)
                    } else {
                        // Without the flag every certificate is kept and only wrapped as
                        // CertificationData; for example three loaded certificates give three
                        // entries.
                        certificateList
                            .map(::CertificationData)
                    }

                    // Written from inside the callback; Content shows this list the next time it
                    // reads listState.
                    this.bottomSheetFragmentViewModel.listState.value = list
                },
                { throwable ->
                    dispatch(
                        arrayOf<Any?>(this, throwable),
                        -617848441,
                        617848441,
                        System.currentTimeMillis().toInt(),
                    )
                },
            )
            // Returns so that the cache branch below does not overwrite listState after a load has
            // been started.
            return
        }

        // 캐시된 인증서 목록을 사용한다.
        this.bottomSheetFragmentViewModel.listState.value =
            if (this.bottomSheetFragmentViewModel.isAutoRegisterEnabled) {
                // args[0] is filled through also before identityHashCode is computed, so
                // CertificateLoader.dispatch finds the current cache in the array; its result must
                // be an ArrayList<CertificationData> or the cast throws.
                val args = arrayOfNulls<Any>(1)
                CertificateLoader.dispatch(
                    args,
                    -1226148846,
                    1226148850,
                    System.identityHashCode(CacheCertificateList.current().also { args[0] = it }),
                ) as ArrayList<CertificationData>
            } else {
                // Unfiltered path: the cached certificates are used as they are.
                CacheCertificateList.current()
                    .certificates()
            }
    }

    /**
     * Holds the factory, the ViewModel accessor, the failure handler and the string builders; the
     * tables below feed the builders and are shared by every call.
     */
    companion object {
        const val bufferSize = 8

        /**
         * Source characters for decodeText, indexed from its start argument; start + length must
         * stay within this array.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed as the seed to the mix step for every character decodeText produces.
         */
        private const val charKey = 6316524666409425883L
        /**
         * Delta table for decodeMethodName; its size also supplies the start and count used when
         * the mix method name is built.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Only its low three bits are used, giving the start byte for the advance method name.
         */
        private const val nameSeed = 187

        /**
         * Delta table read by decodeLabelMethodName.
         */
        private val labelBytes = byteArrayOf()
        private const val labelSeed = 14
        /**
         * Used twice by decodeLabel: xored with a constant for KeyCursor.prepare and passed
         * unchanged as the transform seed.
         */
        private const val labelKey = -4042028692380642155L

        /**
         * Delta table read by decodeKeyMethodName.
         */
        private val keyBytes = byteArrayOf()
        private const val keySeed = 56
        /**
         * When non-null, each character is remapped before decodeArgumentKey slices it; null skips
         * the remapping.
         */
        private val keyChars: CharArray? = charArrayOf()

        /**
         * 인스턴스 생성 함수.
         *
         * @param [alertMessage] 안내 메시지
         * @param [transferCheckMessage] 이체 확인 메시지
         * @param [onlyFIDOCertEnabled] 허용된 정책의 인증서만 표시할지 여부
         */
        @kotlin.jvm.JvmStatic
        fun newInstance(
            alertMessage: String,
            transferCheckMessage: String?,
            onlyFIDOCertEnabled: Boolean?,
        ): CertificateSelectFragment {
            // Each key is built into its own one-slot array and interned. bundleOf stores the
            // nullable message and flag as given, so readers find the key present with a null
            // value rather than absent.
            return CertificateSelectFragment().apply {
                val first = arrayOfNulls<Any>(1)
                decodeArgumentKey(true, intArrayOf(), byteArrayOf(), first)
                val firstPair = (first[0] as String).intern() to alertMessage
                val second = arrayOfNulls<Any>(1)
                decodeArgumentKey(true, intArrayOf(), byteArrayOf(), second)
                val secondPair = (second[0] as String).intern() to transferCheckMessage
                val third = arrayOfNulls<Any>(1)
                decodeArgumentKey(true, intArrayOf(), byteArrayOf(), third)
                // The three keys must differ, otherwise a later pair replaces an earlier one in
                // the Bundle.
                arguments = bundleOf(
                    firstPair,
                    secondPair,
                    (third[0] as String).intern() to onlyFIDOCertEnabled,
                )
            }
        }

        /**
         * Gives CertificateSelectListener access to the private ViewModel; reading it creates the
         * ViewModel if no earlier access has done so.
         */
        @kotlin.jvm.JvmStatic
        fun viewModelOf(spec: CertificateSelectFragment): ThumbViewModel {
            return spec.bottomSheetFragmentViewModel
        }

        /**
         * 인증서 목록 조회에 실패한 경우 호출되며, 액티비티를 종료한다.
         */
        @kotlin.jvm.JvmStatic
        fun dispatch(args: Array<Any?>, selector: Int, offset: Int, timestamp: Int): Any? {
            // args[0] must be the fragment and args[1] an Exception; the second cast throws
            // ClassCastException for any other Throwable before the activity is finished.
            val fragment: Fragment = args[0] as CertificateSelectFragment
            args[1] as Exception
            val complexToFloat = TypedValue.complexToFloat(0)
            val text = arrayOfNulls<Any>(1)
            // Builds a string with decodeText and passes it alone to CacheCertificateList.dispatch
            // before the activity closes.
            decodeText(
                Gravity.getAbsoluteGravity(0, 0),
                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 45461).toChar(),
                25 - android.os.Process.getGidForName(""),
                text,
            )
            CacheCertificateList.dispatch(
                arrayOf<Any?>((text[0] as String).intern()),
                -558773503,
                558773507,
                System.currentTimeMillis().toInt(),
            )
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the failure arrives.
            fragment.requireActivity().finish()
            // The result is always null; only the side effects above matter.
            return null
        }

        /**
         * Produces length characters in two passes. The first turns each encodedChars entry into a
         * long through an expand method and a mix method, which also takes the position, charKey
         * and key. The second truncates each long to a char. Only the reflected advance method
         * moves the cursor, so both loops end only if it increments cursor.index.
         */
        private fun decodeText(start: Int, key: Char, length: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[start + cursor.index]
                try {
                    // Each helper Method is looked up by reflection only when
                    // ReflectionCache.methods has no entry for its id, and is then stored under
                    // that id for later calls.
                    var expand = ReflectionCache.methods.get(2033456071)
                    if (expand == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0) + 453,
                            KeyEvent.keyCodeFromString("") + 33,
                            KeyEvent.getDeadChar(0, 0).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        // The name comes from decodeMethodName, and getMethod needs a public
                        // method of that name with one int parameter on the loaded class.
                        expand = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2033456071, expand)
                    }
                    // The receiver is null, so the Method must be static; encoded.code is passed
                    // boxed as the int argument.
                    val expanded = (expand as Method).invoke(null, encoded.code) as Long
                    val offset = cursor.index.toLong()
                    val seed = charKey
                    var mix = ReflectionCache.methods.get(498817154)
                    if (mix == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1342,
                            4 - Drawable.resolveOpacity(0, 0),
                            (AndroidCharacter.getMirror('0').code - 48).toChar(),
                        ) as Class<*>
                        // For this lookup the start byte is the size of nameBytes, and the step
                        // and count are four less than that.
                        val first = nameBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second.toShort(), second, name)
                        mix = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(498817154, mix)
                    }
                    // position is captured before advance runs, so the long is stored in the slot
                    // being decoded even though cursor.index changes afterwards.
                    values[position] = (mix as Method).invoke(null, expanded, offset, seed, key.code) as Long
                    var advance = ReflectionCache.methods.get(-2093452903)
                    if (advance == null) {
                        val type = ReflectionCache.loadClass(
                            Color.alpha(0) + 1053,
                            TextUtils.getOffsetAfter("", 0) + 27,
                            (63876 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                        ) as Class<*>
                        // Keeps the low three bits of nameSeed as the start byte; the step and
                        // count are three less than that.
                        val first = (nameSeed and 7).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second.toShort(), second, name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, while lookup failures without a cause are rethrown as they are.
                    throw e.cause ?: e
                }
            }
            // Second pass: toInt keeps the low 32 bits and toChar the low 16, so each long
            // contributes only its lowest 16 bits.
            val chars = CharArray(length)
            // cursor.index is reset because the first loop left it at length.
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    // Uses the same cache id as the first loop, so this lookup normally finds the
                    // Method stored there.
                    var advance = ReflectionCache.methods.get(-2093452903)
                    if (advance == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1053,
                            27 - ExpandableListView.getPackedPositionType(0L),
                            (63877 - java.lang.Long.signum(zoomControlsTimeout)).toChar(),
                        ) as Class<*>
                        val first = (nameSeed and 7).toByte()
                        val second = (first - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first, second.toShort(), second, name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-2093452903, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string goes out through out[0], and callers cast it back to String.
            out[0] = String(chars)
        }

        /**
         * Builds count * 4 + 1 bytes: the first is start + 112, and each next one adds
         * bytes[index], reading upward from step * 3 + 4. For start 0, step 1 and count 1 it reads
         * nameBytes[7] through nameBytes[10] and returns five characters. value accumulates as an
         * Int and only its low byte is stored, so sums wrap modulo 256; ISO-8859-1 turns each byte
         * into exactly one char.
         */
        private fun decodeMethodName(start: Byte, step: Short, count: Byte, out: Array<Any?>) {
            val bytes = nameBytes
            var index = step * 3 + 4
            var value = start + 112
            val last = count * 4
            val result = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                val previous = index
                index++
                value = previous + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                // The end test follows the store, so the byte at position last is written before
                // returning and no delta is read after it.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[index]
                index++
                value += delta
                position = next
            }
        }

        /**
         * KeyCursor.prepare returns a char array whose first four entries act as a header. Every
         * later entry is xored with header entry position % 4, then replaced by a reflected
         * transform of that value, its zero-based output index and labelKey. For a prepared array
         * of 7 chars, positions 4, 5 and 6 are xored with header entries 0, 1 and 2, and the
         * returned string has 3 chars.
         */
        private fun decodeLabel(start: Int, chars: CharArray, out: Array<Any?>) {
            val cursor = KeyCursor()
            val decoded = KeyCursor.prepare(labelKey xor 0xaffb532e2249ab5eUL.toLong(), chars, start)
            cursor.position = 4
            while (cursor.position < decoded.size) {
                // index is recomputed from position on every pass, so it always equals the output
                // offset; the loop ends only if advance raises cursor.position.
                cursor.index = cursor.position - 4
                val position = cursor.position
                // position % 4 always falls inside the header, which is never overwritten, so
                // writes to earlier positions never change later xor inputs.
                val mixed = (decoded[cursor.position].code xor decoded[cursor.position % 4].code).toLong()
                val offset = cursor.index.toLong()
                val seed = labelKey
                try {
                    var transform = ReflectionCache.methods.get(886304751)
                    if (transform == null) {
                        val type = ReflectionCache.loadClass(
                            KeyEvent.keyCodeFromString("") + 1443,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 4,
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 46078).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLabelMethodName(0, 1, 0, name)
                        transform = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(886304751, transform)
                    }
                    // The transform result replaces the entry in place.
                    decoded[position] = (transform as Method).invoke(null, mixed, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                try {
                    var advance = ReflectionCache.methods.get(-789587392)
                    if (advance == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0) + 1080,
                            10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            (-1 - java.lang.Long.signum(packedPositionForChild)).toChar(),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeLabelMethodName(0, 0, 0, name)
                        advance = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-789587392, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header chars, so a prepared array of exactly four chars yields an
            // empty string.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds 1 - count * 2 bytes, starting at step + 65 and adding labelBytes entries from 4 -
         * start * 4 upward, since index is incremented before each delta is read. With count 0 the
         * loop stores one byte and returns before reading the table; count -1 gives three bytes
         * using two deltas.
         */
        private fun decodeLabelMethodName(start: Int, step: Short, count: Byte, out: Array<Any?>) {
            val length = 1 - count * 2
            var value = step + 65
            val bytes = labelBytes
            var index = 3 - start * 4
            val result = ByteArray(length)
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                index++
                result[position] = value.toByte()
                if (next == length) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[index]
                position = next
                value += delta
            }
        }

        /**
         * Reads offset, length, shift and rotation from params[0] through params[3]. It then
         * applies, in this order, the optional remapping of keyChars, the slice of length chars
         * from offset, optional chaining through flags, a left rotation, an optional reversal and
         * subtraction of shift from each code. The order matters, for example reversal acts on the
         * already rotated text.
         */
        private fun decodeArgumentKey(reverse: Boolean, params: IntArray, flags: ByteArray?, out: Array<Any?>) {
            val cursor = CharCursor()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source: CharArray? = keyChars
            if (source != null) {
                // Remapping writes into a new array, leaving keyChars unchanged across calls.
                val mapped = CharArray(source.size)
                for (i in source.indices) {
                    val current = source[i]
                    try {
                        var map = ReflectionCache.methods.get(239555709)
                        if (map == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1443,
                                java.lang.Long.signum(zoomControlsTimeout) + 3,
                                (Drawable.resolveOpacity(0, 0) + 46078).toChar(),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(0, 0, 1, name)
                            map = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(239555709, map)
                        }
                        mapped[i] = (map as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            var result = CharArray(length)
            // offset + length must lie within the source array, or arraycopy throws.
            System.arraycopy(source, offset, result, 0, length)
            if (flags != null) {
                val converted = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = result[cursor.index]
                    // Only a flag equal to 1 selects this method; every other value takes the else
                    // branch.
                    if (flags[cursor.index] == 1.toByte()) {
                        try {
                            var combine = ReflectionCache.methods.get(-1437533432)
                            if (combine == null) {
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val type = ReflectionCache.loadClass(
                                    999 - java.lang.Long.compare(currentThreadTimeMillis, -1L),
                                    51 - TextUtils.indexOf("", "", 0),
                                    (64611 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyMethodName(0, 0, 0, name)
                                combine = type.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                ReflectionCache.methods.put(-1437533432, combine)
                            }
                            converted[position] = (combine as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var combine = ReflectionCache.methods.get(1470903126)
                            if (combine == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                combine = (ReflectionCache.loadClass(
                                    1504 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                    java.lang.Long.signum(elapsedRealtimeNanos) + 18,
                                    Color.green(0).toChar(),
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(1470903126, combine)
                            }
                            converted[position] = (combine as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // previous comes from the converted output, not from the input slice.
                    previous = converted[cursor.index]
                    try {
                        var advance = ReflectionCache.methods.get(1614150256)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass(
                                KeyEvent.getDeadChar(0, 0) + 99,
                                54 - Color.alpha(0),
                                View.MeasureSpec.getMode(0).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1614150256, advance)
                        }
                        (advance as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = converted
            }
            // Rotates left by rotation: for length 5 and rotation 2, "abcde" becomes "cdeab", as
            // the first two chars go to positions 3 and 4 and the rest to 0 through 2. rotation
            // must not exceed length, or split turns negative and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reversal mirrors the rotated text, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            // Subtracting shift moves each code down, so 'd' with shift 1 becomes 'c'; codes below
            // shift wrap around within the 16-bit char range.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = (result[cursor.index].code - shift).toChar()
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        /**
         * Uses the same delta scheme as decodeMethodName, but over keyBytes: count * 4 + 1 bytes,
         * the first being 120 - seed * 3, with deltas read upward from start * 4 + 4. For start 0
         * and count 1 it reads keyBytes[4] through keyBytes[7].
         */
        private fun decodeKeyMethodName(start: Short, count: Short, seed: Int, out: Array<Any?>) {
            var value = 120 - seed * 3
            var index = start * 4 + 4
            val last = count * 4
            val bytes = keyBytes
            val result = ByteArray(last + 1)
            var position: Int
            if (bytes == null) {
                var next = index
                next++
                position = 0
                value = index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                // As in decodeMethodName, the end test follows the store, so count 0 yields a
                // single byte without reading keyBytes.
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[index]
                index++
                position = next
                value = delta + value
            }
        }
    }
}
