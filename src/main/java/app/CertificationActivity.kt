/*
 * Runs a certification screen. onCreate reads an int extra and, for a matching value, a
 * string-list extra from the launching Intent, hooks PagesViewModel LiveData to finishing, a
 * loading dialog and an error dialog, then sets a Compose tree of a top bar and a
 * CertificationList whose texts come from ContentText.decodeText. Each onResume asks
 * AccessCheckViewModel: when certification is needed, the page view model is set up with the list;
 * otherwise AuthActivity is launched, and a non-OK result finishes the screen. Companion helpers
 * share stateCounter and stepCounter, which most methods advance modulo 128, and reach the result
 * handler and the launcher through dispatch.
 */
package app

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.torlavia.trading.manager.certification.CertificationData
import java.lang.reflect.Method
import o.DecodeCursor
import o.DecodeState
import o.TopBar
import o.MessageDialog
import realtime.LoadingDialog

class CertificationActivity : BaseActivity() {

    /**
     * Holds the int extra read in onCreate, 0 when the Intent lacks it. It decides whether the
     * list extra is read. With stepCounter at its initial 1, next is 38, which is even, so the
     * list is read only when this value equals 2. An odd next compares against 4 instead.
     */
    private var brokenCounter: Int = 0

    /**
     * Stays null unless onCreate read the list extra and the Intent carried it. onResume hands it
     * to pageSetup through getRepositoryList, null included.
     */
    private var repositoryList: List<String>? = null

    /**
     * Lazy delegates create the view model on the first value access, which must come after the
     * activity is attached to its application. accessCheckLazy is first read in onResume and
     * pagesLazy from observeViewModel in onCreate.
     */
    private val accessCheckLazy: Lazy<AccessCheckViewModel> = viewModels<AccessCheckViewModel>()

    private val pagesLazy: Lazy<PagesViewModel> = viewModels<PagesViewModel>()

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, as the result API requires. The callback passes 931803402 and
     * -931803402 to dispatch; their sum of 0 selects onResultReceived.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val zero = 2 % 2
        // The modulo keeps each shared counter within 0..127.
        val next = stateCounter + 37
        stepCounter = next % 128
        val parity = next % 2
        dispatch(arrayOf<Any?>(this, result), 931803402, -931803402, System.currentTimeMillis().toInt())
        val after = stepCounter + 123
        stateCounter = after % 128
        val afterParity = after % 2
    }

    /**
     * The first call creates the AccessCheckViewModel; later calls return the same instance from
     * the delegate.
     */
    private fun accessCheckViewModel(): AccessCheckViewModel {
        val zero = 2 % 2
        val next = stepCounter + 67
        stateCounter = next % 128
        val parity = next % 2
        val value = accessCheckLazy.value
        val after = stepCounter + 105
        stateCounter = after % 128
        if (after % 2 != 0) {
            val crash = 22 / 0
        }
        return value
    }

    /**
     * Returns the PagesViewModel from its lazy delegate; getPages is the companion route to this
     * method.
     */
    private fun pages(): PagesViewModel {
        val zero = 2 % 2
        val next = stepCounter + 55
        stateCounter = next % 128
        val parity = next % 2
        val value = pagesLazy.value
        val after = stepCounter + 27
        stateCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val zero = 2 % 2
        val next = stepCounter + 37
        stateCounter = next % 128
        // Both branches call super.onCreate first and read the same extra. They differ only in
        // which value of brokenCounter enables reading the list.
        val readList: Boolean
        if (next % 2 != 0) {
            super.onCreate(savedInstanceState)
            val certificationFlow = intent
            val key = arrayOfNulls<Any>(1)
            // decryptString writes the extra's key into key[0]. That key is interned and passed to
            // getIntExtra, which yields 0 when the Intent has no such extra.
            decryptString(false, intArrayOf(), byteArrayOf(), key)
            brokenCounter = certificationFlow.getIntExtra((key[0] as String).intern(), 0)
            readList = brokenCounter == 4
        } else {
            super.onCreate(savedInstanceState)
            val certificationFlow = intent
            val key = arrayOfNulls<Any>(1)
            decryptString(false, intArrayOf(), byteArrayOf(), key)
            brokenCounter = certificationFlow.getIntExtra((key[0] as String).intern(), 0)
            readList = brokenCounter == 2
        }

        // When the flag did not match, the list extra is skipped and repositoryList stays null.
        if (readList) {
            val listNext = stepCounter + 15
            stateCounter = listNext % 128
            val certificationFlow: Intent
            val listKey: Any?
            if (listNext % 2 != 0) {
                certificationFlow = intent
                val key = arrayOfNulls<Any>(1)
                // Passing true makes decryptString reverse the characters after its rotation step.
                decryptString(true, intArrayOf(), byteArrayOf(), key)
                listKey = key[0]
            } else {
                certificationFlow = intent
                val key = arrayOfNulls<Any>(1)
                decryptString(true, intArrayOf(), byteArrayOf(), key)
                listKey = key[0]
            }
            // getStringArrayListExtra returns null when the extra is absent, so repositoryList can
            // still be null here.
            repositoryList = certificationFlow.getStringArrayListExtra((listKey as String).intern())
        }

        // Starts loading and registers the observers before the Compose view is set. The observers
        // receive values only once the lifecycle reaches STARTED.
        observeViewModel()

        val view = ComposeView(this)
        view.setContent {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(R.color.background))
            ) {
                val elevation = 0.dp
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val title = arrayOfNulls<Any>(1)
                // decodeText writes the screen title into title[0]. Its arguments come from
                // platform calls made on each composition.
                ContentText.decodeText(
                    Color.argb(0, 0, 0, 0) - 30493,
                    (Process.getGidForName("") + 35).toByte(),
                    Color.alpha(0) - 1639223874,
                    ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toShort(),
                    TextUtils.indexOf("", '0') - 1285832860,
                    title
                )
                // The back action only finishes this activity.
                TopBar((title[0] as String).intern(), elevation = elevation, onBackClick = { finish() })

                Column(modifier = Modifier.padding(horizontal = 13.dp)) {
                    // emptyText comes from the messages manager under the key from settings. The
                    // certification list comes from the shared PagesViewModel through getPages.
                    val messages = AppManagers.messages()
                    var emptyText: String? = messages.message(AppManagers.settings().messageKey(), true)
                    val certifications: List<CertificationData> = getPages(this@CertificationActivity).certifications()

                    // useFallback stays true for a null or zero-length message, so an empty string
                    // is never used as the empty text. In that case decodeText supplies the text.
                    var useFallback = true
                    if (emptyText != null) {
                        val checkNext = ContentText.contentState + 73
                        ContentText.contentStep = checkNext % 128
                        if (checkNext % 2 == 0) {
                            emptyText.length
                            throw NullPointerException()
                        }
                        if (emptyText.length != 0) {
                            useFallback = false
                        }
                    }
                    if (useFallback) {
                        val fallback = arrayOfNulls<Any>(1)
                        ContentText.decodeText(
                            -30493 - KeyEvent.normalizeMetaState(0),
                            (3 - Color.green(0)).toByte(),
                            -1639268050 - Color.alpha(0),
                            ((Process.getThreadPriority(0) + 20) shr 6).toShort(),
                            Color.green(0) - 1285832853,
                            fallback
                        )
                        emptyText = (fallback[0] as String).intern()
                    }

                    val headerRealtime = SystemClock.elapsedRealtime()
                    val header = arrayOfNulls<Any>(1)
                    // The list header is produced the same way as the title, into header[0].
                    ContentText.decodeText(
                        -30494 - TextUtils.indexOf("", '0', 0, 0),
                        (TextUtils.indexOf("", '0', 0) - 124).toByte(),
                        (if (headerRealtime < 0L) -1 else if (headerRealtime == 0L) 0 else 1) - 1639220956,
                        (ViewConfiguration.getScrollBarSize() shr 8).toShort(),
                        ExpandableListView.getPackedPositionGroup(0L) - 1285832848,
                        header
                    )
                    // The item lambda ignores the clicked CertificationData and the content slot
                    // is empty, so selecting an item runs no action here.
                    CertificationList(
                        (header[0] as String).intern(),
                        certifications,
                        { _: CertificationData -> },
                        emptyText = emptyText,
                        content = {}
                    )
                }
            }
        }
        // The ComposeView becomes the whole content view of the activity.
        setContentView(view)
    }

    override fun onResume() {
        val zero = 2 % 2
        super.onResume()

        // The access check runs on every resume, including the resume after AuthActivity returns
        // with RESULT_OK, so a finished auth flow is checked again here.
        accessCheckViewModel().launchAction { isCertificationNeeded: Boolean ->
            if (isCertificationNeeded) {
                // When certification is needed, pageSetup receives the list read from the Intent,
                // which may be null.
                val pages = getPages(this)

                val certificationRepositoryList = getRepositoryList(this)

                pages.pageSetup(certificationRepositoryList)
            } else {
                // dispatch with 1341953613 and -1341953612 sums to 1, so it returns resultLauncher
                // through getLauncher.
                val certificationFlowLauncher = dispatch(arrayOf<Any?>(this), 1341953613, -1341953612, System.currentTimeMillis().toInt()) as ActivityResultLauncher<Intent>

                val certificationFlowIntent = Intent(this, AuthActivity::class.java)

                // The outcome comes back through the resultLauncher callback. That callback
                // finishes this activity on any result code other than RESULT_OK.
                certificationFlowLauncher.launch(certificationFlowIntent)
            }
        }

        val next = stepCounter + 101
        stateCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun observeViewModel() {
        val zero = 2 % 2
        // load is called before observing. A value that load posts early is still delivered,
        // because LiveData hands its latest value to each new observer once the activity is
        // started. The activity is the owner, so the observers are removed when it is destroyed.
        val viewModel = pages()
        viewModel.load()
        val finishEvent = viewModel.finishEvent()
        val owner: LifecycleOwner = this
        // Every value delivered on finishEvent finishes the activity; the value itself is ignored.
        finishEvent.observe(owner) { finish() }
        viewModel.loading().observe(owner) { isLoading ->
            if (isLoading!!) {
                LoadingDialog.show(supportFragmentManager)
            } else {
                LoadingDialog.dismiss(supportFragmentManager)
            }
        }
        viewModel.errorMessage().observe(owner) { message ->
            if (message != null && message.length != 0) {
                MessageDialog.newInstance(onConfirm = {}, message = message).show(supportFragmentManager)
            }
        }
        val next = stepCounter + 69
        stateCounter = next % 128
        val parity = next % 2
    }

    /**
     * Holds the tables and key ints that decodeText uses to turn its int arguments into a display
     * string. encodedBytes, when non-null, takes precedence over encodedShorts for both the length
     * lookup and the character walk. cursor and cursorSeed carry only counter state.
     */
    private object ContentText {
        private var encodedBytes: ByteArray? = null

        private val nameBytes: ByteArray = byteArrayOf()

        private val nameSeed: Int = 130

        private var cursor: Int = 0

        private var cursorSeed: Int = 1

        /**
         * These public counters are read and written from the Compose content of the activity, in
         * the same modulo-128 pattern.
         */
        var contentState: Int = 0

        var contentStep: Int = 1

        /**
         * lengthKey and offsetKey are passed raw to the reflective length and position calls. They
         * are also XORed with the 64-bit constant and truncated to Int when indexing. appendKey is
         * only passed raw.
         */
        private var appendKey: Int = 1714712006

        private var lengthKey: Int = 125904365

        private var offsetKey: Int = 1260720981

        private var encodedShorts: ShortArray = shortArrayOf()

        /**
         * Builds one string into out[0]. The length comes from a reflective call on (seed,
         * lengthKey); a result of -1 means the length is read from a table instead. For a positive
         * length, a reflective call supplies the first character. Each further character is then
         * read while state.index walks downward, and is added to the previous character.
         */
        fun decodeText(seed: Int, mask: Byte, key: Int, shift: Short, offset: Int, out: Array<Any?>) {
            val zero = 2 % 2
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSeed = lengthKey
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSeed
                args[0] = seed
                // Each method is looked up once and stored in ReflectionCache.methodCache under a
                // fixed int, so later calls skip the class load and getMethod. Method.invoke wraps
                // a thrown exception in InvocationTargetException, so the catch rethrows the cause
                // to surface the original.
                var method = ReflectionCache.methodCache[-1723615470]
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type = ReflectionCache.loadClass(
                        1302 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 4,
                        (1050 - (Process.myPid() shr 22)).toChar()
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    // With length 0, decodeName returns a one-character method name without
                    // reading nameBytes.
                    decodeName(first.toShort(), second.toInt(), second, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1723615470] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // negative records that the table supplied the length. Later it raises the start index
            // by 1.
            val negative = if (length == -1) 1 else 0
            if (negative != 0) {
                // When encodedBytes is present, each byte is passed through a reflective
                // single-int method into a new array. Below, bytes only shows that a byte table
                // exists, because the length lookup indexes encodedBytes itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val decodedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache[-1891580838]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    224 - TextUtils.getOffsetAfter("", 0),
                                    (ViewConfiguration.getLongPressTimeout() shr 16) + 63,
                                    (685 - ImageFormat.getBitsPerPixel(0)).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-1891580838] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = decodedByte
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = encodedBytes
                    val tableSeed = offsetKey
                    // position comes from a reflective call on (offset, offsetKey), using the same
                    // cached method as the length lookup.
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableSeed
                        args[0] = offset
                        var method = ReflectionCache.methodCache[-1723615470]
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = ReflectionCache.loadClass(
                                1301 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                Gravity.getAbsoluteGravity(0, 0) + 4,
                                (1050 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toInt(), second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1723615470] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The byte at position and lengthKey are each XORed with the constant and
                    // truncated, then summed and narrowed to a signed byte. The length is
                    // therefore within -128..127, and a result of zero or less skips the character
                    // walk.
                    length = ((table!![position].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toByte().toInt()
                    val next = cursor + 31
                    cursorSeed = next % 128
                    val parity = next % 2
                } else {
                    // Without a byte table, the length comes from encodedShorts at offset plus the
                    // decoded offsetKey, narrowed to a signed short.
                    length = ((encodedShorts[offset + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()].toLong()
                            xor 0x103f3a52078152f1L).toInt().toShort()
                            + (lengthKey.toLong() xor 0x103f3a52078152f1L).toInt()).toShort().toInt()
                }
            }

            if (length > 0) {
                // The walk starts at offset + length - 2 plus the decoded offsetKey, one higher
                // when the table supplied the length. For example, offset 10, length 4 and a
                // decoded key of 0 give start 12, or 13 when negative is set.
                val start = offset + length - 2 + (offsetKey.toLong() xor 0x103f3a52078152f1L).toInt()
                val adjust: Int
                if (negative != 0) {
                    val next = cursorSeed + 99
                    cursor = next % 128
                    val parity = next % 2
                    adjust = 1
                } else {
                    adjust = 0
                }
                state.index = start + adjust
                val appendSeed = appendKey
                // The reflective call receives state, key, appendKey and the builder, and returns
                // the builder. state.current is appended to that builder as the first character.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = appendSeed
                    args[1] = key
                    args[0] = state
                    var method = ReflectionCache.methodCache[-1781857480]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            1427 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            TextUtils.getOffsetBefore("", 0) + 4,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second + 1).toByte(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-1781857480] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current

                // bytes is rebuilt by XOR with the constant, but the walk below reads encodedBytes
                // directly and only checks that bytes is non-null.
                var bytes = encodedBytes
                if (bytes != null) {
                    val next = cursorSeed + 25
                    cursor = next % 128
                    val size: Int
                    val decoded: ByteArray
                    var index: Int
                    if (next % 2 != 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                        index = 1
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                        index = 0
                    }
                    while (index < size) {
                        val step = cursor + 9
                        cursorSeed = step % 128
                        if (step % 2 == 0) {
                            decoded[index] = (bytes[index] - 1170718552127263473L).toInt().toByte()
                            index = 0
                            continue
                        }
                        decoded[index] = (bytes[index].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }

                // fromBytes selects the table for the walk: encodedBytes when present, otherwise
                // encodedShorts.
                val fromBytes: Int
                if (bytes != null) {
                    val next = cursor + 27
                    cursorSeed = next % 128
                    val parity = next % 2
                    fromBytes = 1
                } else {
                    fromBytes = 0
                }

                // count starts at 1 because the first character is already appended, so length 3
                // runs two more passes and gives three characters. Each character is the previous
                // code plus (value + shift, narrowed, XOR mask). For example, previous 'A' (65),
                // value + shift 5 and mask 0 give 70, 'F'.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes != 0) {
                        // state.index-- reads the current slot and then moves one position lower.
                        // Walking below index 0 throws ArrayIndexOutOfBoundsException.
                        val value = (encodedBytes!![state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts[state.index--].toLong() xor 0x103f3a52078152f1L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is set on every normal return, to an empty string when the length was not
            // positive.
            out[0] = builder.toString()
        }

        /**
         * Builds a string of length * 2 + 1 characters. The first code is seed * 5 + 68, and each
         * next code adds nameBytes[index] to the previous one, with the first read at 4 - start *
         * 2. The String(byte[], int) constructor with high byte 0 maps each byte to a char in
         * 0..255. With length 0, as in every call here, the loop stops after one byte and reads
         * nothing from the table.
         */
        private fun decodeName(start: Short, length: Int, seed: Byte, out: Array<Any?>) {
            val table = nameBytes
            var index = 3 - start * 2
            var value = seed * 5 + 68
            val size = length * 2 + 1
            val decoded = ByteArray(size)
            var position: Int
            if (table == null) {
                position = 0
                value = index + size
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                decoded[position] = value.toByte()
                if (next == size) {
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                index++
                val b = table[index]
                position = next
                value = b + value
            }
        }
    }

    /**
     * Static state shared by all instances. encodedBytes and encodedChars feed decodeBytes and
     * decryptString, and stateCounter and stepCounter are advanced by the activity's methods.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * Only its lowest bit is used, as the start passed to decodeBytes.
         */
        private val decodeSeed: Int = 119

        private var sCursor: Int = 0

        private var sCursorSeed: Int = 1

        private var stateCounter: Int = 0

        private var stepCounter: Int = 1

        private var encodedChars: CharArray = charArrayOf()

        // Routes to the activity-result handler or to the launcher getter, selected by the three int arguments.
        @JvmStatic
        fun dispatch(it: Array<Any?>, argValues: Int, paramCount: Int, invocationId: Int): Any? {
            // The bitwise terms reduce to argValues + paramCount for every bit of invocationId, so
            // the timestamp never changes the choice. A sum of exactly 1, as from 1341953613 and
            // -1341953612, returns resultLauncher. Any other sum, such as 0 from 931803402 and
            // -931803402, runs onResultReceived. The it array must hold the objects that the
            // chosen target casts.
            val inverted = invocationId.inv()
            return if (argValues * -949 + paramCount * -949
                + ((paramCount.inv() or inverted).inv() or (argValues.inv() or invocationId).inv()) * 1900
                + ((inverted or argValues).inv() or (paramCount or invocationId).inv()) * -950
                + ((argValues or invocationId).inv() or (paramCount or inverted).inv()) * 950 != 1
            ) {
                onResultReceived(it)
            } else {
                getLauncher(it)
            }
        }

        @JvmStatic
        private fun getLauncher(it: Array<Any?>): Any? {
            // it[0] must be a CertificationActivity. The launcher returned is the field registered
            // at construction.
            val this_ = it[0] as CertificationActivity
            val zero = 2 % 2
            val next = stepCounter + 83
            var state = next % 128
            stateCounter = state
            val parity = next % 2
            val launcher = this_.resultLauncher
            if (parity != 0) {
                throw NullPointerException()
            }
            state += 51
            stepCounter = state % 128
            val stateParity = state % 2
            return launcher
        }

        @JvmStatic
        fun getPages(activity: CertificationActivity): PagesViewModel {
            val zero = 2 % 2
            val next = stateCounter + 21
            stepCounter = next % 128
            val parity = next % 2
            val pages = activity.pages()
            val after = stateCounter + 113
            stepCounter = after % 128
            val afterParity = after % 2
            return pages
        }

        @JvmStatic
        fun getRepositoryList(activity: CertificationActivity): List<String>? {
            val zero = 2 % 2
            val base = stepCounter
            val next = base + 75
            stateCounter = next % 128
            val parity = next % 2
            val list = activity.repositoryList
            val after = base + 47
            stateCounter = after % 128
            if (after % 2 != 0) {
                val crash = 42 / 0
            }
            return list
        }

        @JvmStatic
        fun getBrokenCounter(activity: CertificationActivity): Int {
            val zero = 2 % 2
            val next = stepCounter + 51
            val state = next % 128
            stateCounter = state
            val parity = next % 2
            val value = activity.brokenCounter
            val after = state + 57
            stepCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        @JvmStatic
        private fun onResultReceived(it: Array<Any?>): Any? {
            val this_ = it[0] as Activity
            val result = it[1] as ActivityResult
            val zero = 2 % 2
            val next = stepCounter + 49
            stateCounter = next % 128
            if (next % 2 != 0) {
                result.resultCode
                throw NullPointerException()
            }
            if (result.resultCode != Activity.RESULT_OK) {
                val finishNext = stateCounter + 115
                stepCounter = finishNext % 128
                val finishParity = finishNext % 2
                this_.finish()
            }
            val after = stateCounter + 89
            stepCounter = after % 128
            if (after % 2 == 0) {
                val crash = 37 / 0
            }
            return null
        }

        @JvmStatic
        private fun handleActivityResult(activity: CertificationActivity, result: ActivityResult) {
            dispatch(arrayOf<Any?>(activity, result), 931803402, -931803402, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun getResultLauncher(activity: CertificationActivity): ActivityResultLauncher<Intent> {
            return dispatch(arrayOf<Any?>(activity), 1341953613, -1341953612, System.currentTimeMillis().toInt()) as ActivityResultLauncher<Intent>
        }

        // Builds a string from the encoded char table; the int array holds start, length, shift and rotation.
        @JvmStatic
        private fun decryptString(argValues: Boolean, paramCount: IntArray, percent: ByteArray?, argValuesSeed: Array<Any?>) {
            val zero = 2 % 2
            val cursor = DecodeCursor()
            val start = paramCount[0]
            val length = paramCount[1]
            val shift = paramCount[2]
            val rotation = paramCount[3]
            var table: CharArray = encodedChars
            if (table != null) {
                val next = sCursor + 61
                sCursorSeed = next % 128
                val size: Int
                val decoded: CharArray
                if (next % 2 == 0) {
                    size = table.size
                    decoded = CharArray(size)
                } else {
                    size = table.size
                    decoded = CharArray(size)
                }
                for (position in 0 until size) {
                    val value = table[position]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(value.code)
                        var method = ReflectionCache.methodCache[239555709]
                        if (method == null) {
                            val first = Color.alpha(0) + 1443
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = ReflectionCache.loadClass(
                                first,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 3,
                                (46078 - View.MeasureSpec.getSize(0)).toChar()
                            ) as Class<*>
                            val nameStart: Byte = 0
                            val nameLength: Byte = nameStart
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(nameStart.toInt(), nameLength, nameLength.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[239555709] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = decodedChar
                }
                table = decoded
            }

            var result = CharArray(length)
            System.arraycopy(table, start, result, 0, length)
            if (percent != null) {
                val decoded = CharArray(length)
                cursor.position = 0
                var previous = '\u0000'
                // The loop moves forward only through the reflective call on cursor at the end of
                // each pass. percent needs at least length entries.
                while (cursor.position < length) {
                    val next = sCursor + 19
                    sCursorSeed = next % 128
                    if (if (next % 2 == 0) percent[cursor.position].toInt() == 1 else percent[cursor.position].toInt() == 1) {
                        val position = cursor.position
                        val value = result[cursor.position]
                        val decodedChar = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = value.code
                            var method = ReflectionCache.methodCache[-1437533432]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    Color.blue(0) + 998,
                                    51 - TextUtils.getOffsetAfter("", 0),
                                    (TextUtils.indexOf("", "", 0) + 64611).toChar()
                                ) as Class<*>
                                val nameStart = (decodeSeed and 1).toByte()
                                val nameLength = (nameStart - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(nameStart.toInt(), nameLength, nameLength.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-1437533432] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                    } else {
                        val position = cursor.position
                        val value = result[cursor.position]
                        val decodedChar = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = value.code
                            var method = ReflectionCache.methodCache[1470903126]
                            if (method == null) {
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                method = (ReflectionCache.loadClass(
                                    (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 1503,
                                    19 - (ViewConfiguration.getScrollBarSize() shr 8),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[1470903126] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[position] = decodedChar
                        val step = sCursor + 47
                        sCursorSeed = step % 128
                        val stepParity = step % 2
                    }
                    // previous carries the output char, not the input char, into the next
                    // position's call, so each output depends on the one before it.
                    previous = decoded[cursor.position]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methodCache[1614150256]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                View.combineMeasuredStates(0, 0) + 99,
                                (Process.myTid() shr 22) + 54,
                                (KeyEvent.getMaxKeyCode() shr 16).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1614150256] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = decoded
            }

            var written: Int
            // Rotates left by rotation: split = length - rotation, and the first rotation chars
            // move to the end. 'abcde' with rotation 2 gives split 3 and 'cdeab'. A rotation above
            // length makes split negative, and arraycopy throws.
            if (rotation > 0) {
                val copy = CharArray(length)
                written = 0
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            } else {
                written = 0
            }

            // Reverses the rotated chars, so 'cdeab' becomes 'baedc'.
            if (argValues) {
                val reversed = CharArray(length)
                while (true) {
                    cursor.position = written
                    if (cursor.position >= length) {
                        break
                    }
                    val next = sCursorSeed + 107
                    sCursor = next % 128
                    val parity = next % 2
                    reversed[cursor.position] = result[length - cursor.position - 1]
                    written = cursor.position + 1
                }
                result = reversed
            }

            // Subtracts paramCount[2] from every char code; for example, shift 1 turns 'b' into
            // 'a'. A shift of zero or less leaves the chars unchanged.
            if (shift > 0) {
                var index = 0
                while (true) {
                    cursor.position = index
                    if (cursor.position >= length) {
                        break
                    }
                    result[cursor.position] = (result[cursor.position].code - paramCount[2]).toChar()
                    index = cursor.position + 1
                }
            }
            // The string goes into the first slot of the caller's array, as with the other
            // builders here.
            argValuesSeed[0] = String(result)
        }

        @JvmStatic
        private fun decodeBytes(index: Int, instanceTransformMaskInput: Byte, buffer: Short, dst: Array<Any?>) {
            var value: Int = index * 3 + 117
            val bytes = encodedBytes
            var position: Int = instanceTransformMaskInput * 3 + 4
            val scaled: Int = buffer * 4
            val bb = ByteArray(1 - scaled)
            val count: Int = 0 - scaled
            var written: Int
            if (bytes == null) {
                written = 0
                position++
                value += count
            } else {
                written = 0
            }
            while (true) {
                bb[written] = value.toByte()
                if (written == count) {
                    dst[0] = java.lang.String(bb, 0).toString()
                    return
                }
                written++
                val b = bytes[position]
                position++
                value += b
            }
        }
    }
}
