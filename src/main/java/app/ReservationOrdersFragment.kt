/*
 * Shows a list of reservation orders. Setup turns on reservation mode in the binding and fills in
 * the title with a string that decrypt builds one character at a time. observeViewModel moves the
 * view model's reservationOrders stream onto the main thread and passes it through a global
 * assembly hook if one is set. It ties the subscription to this fragment's dispose scope and hands
 * each emitted list to the order list view through the companion's invokeShowOrders.
 * initDefaultQueryParams and updateLatestPassages seed the period option, the refresh and the
 * adapter's current value.
 */
package app

import o.StreamHooks

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import java.lang.reflect.Method
import o.CipherState
import o.MethodCache
import o.BaseBindingFragment

class ReservationOrdersFragment : BaseBindingFragment() {

    override fun initViews() {
        super.initViews()
        // setupViews runs after super.initViews, and every later line reads views through the
        // binding.
        setupViews()
        (binding as FragmentReservationOrdersBinding).setIsReservation(true)
        (binding as FragmentReservationOrdersBinding).reservationView.setReservation(true)
        val titleText = (binding as FragmentReservationOrdersBinding).titleText
        // decrypt returns nothing and writes its string into slot 0 of this one-element array,
        // which is then cast to String.
        val result = arrayOfNulls<Any>(1)
        // The key is a char derived from 17134, and the offset is the key repeat delay shifted
        // right by 16 bits. Inside decrypt the offset is added to seed slot 2.
        decrypt(
            (17134 - TextUtils.getTrimmedLength("")).toChar(),
            ViewConfiguration.getKeyRepeatDelay() shr 16,
            charArrayOf('\u72e1', '\u5d1c'),
            charArrayOf(),
            charArrayOf(),
            result
        )
        // intern makes equal title strings share one instance.
        titleText.text = (result[0] as String).intern()
        (binding as FragmentReservationOrdersBinding).titleText
            .setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.title_text_color))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val source = (viewModel() as ReservationViewModel).reservationOrders
        val scheduler = MainThreadSchedulers.mainThread()
        val bufferSize = EventStream.defaultBufferSize()
        // Both arguments are checked before the stream is built.
        Checks.requireNonNull(scheduler, "scheduler is null")
        Checks.requirePositive(bufferSize, "bufferSize")
        // The source is wrapped so that its items are delivered on the main-thread scheduler with
        // the default buffer size. The false flag is passed unchanged.
        var stream: EventStream<*> = ObserveOnStream(source, scheduler, false, bufferSize)
        val hook = StreamHooks.onStreamAssembly
        // When no assembly hook is registered, the wrapped stream is used as it is. Otherwise the
        // hook's result replaces it.
        if (hook != null) {
            stream = StreamHooks.applyHook(hook, stream) as EventStream<*>
        }
        val provider = LifecycleDisposeScope.from(this) as DisposeScopeProvider
        // The completion of the lifecycle provider is built inside a deferred lambda rather than
        // at this point.
        val scope = Completion.defer { DisposeScopes.completionOf(provider) }
        // A null scope fails at once with a fixed message instead of failing later inside the
        // converter.
        if (scope == null) {
            throw NullPointerException("scope == null")
        }
        // Applying the converter to the stream gives a subscriber bound to the scope, so
        // deliveries follow the fragment's lifecycle.
        val subscriber = Checks.requireNonNull(DisposingConverter(scope), "converter is null")
            .apply(stream) as ScopedSubscriber<ReservationOrderList>
        val onOrders = { orders: ReservationOrderList -> showReservationOrders(orders) }
        // Each emitted list reaches showReservationOrders on the thread chosen by the scheduler
        // above.
        subscriber.subscribe { onOrders(it) }
    }

    override fun initDefaultQueryParams() {
        val settings = AppSettings.getInstance()
        // Stored values 0, 1 and 2 select the three period options. Any other value leaves the
        // group's checked state unchanged.
        when (settings.getInt(AppSettings.periodKey())) {
            0 -> (binding as FragmentReservationOrdersBinding).periodGroup.check(R.id.option_first)
            1 -> (binding as FragmentReservationOrdersBinding).periodGroup.check(R.id.option_second)
            2 -> (binding as FragmentReservationOrdersBinding).periodGroup.check(R.id.option_third)
        }
        // The period option is checked before the superclass sets its defaults.
        super.initDefaultQueryParams()
        val model = viewModel()
        // The view model is passed packed in an array, together with two codes that are negations
        // of each other and its identity hash. A null holder or a null refreshCallback skips the
        // refresh.
        val holder = ViewModelLinks.dispatch(
            arrayOf<Any?>(model), -1519127078, 1519127078,
            System.identityHashCode(model)
        ) as ViewModelState.Holder?
        holder?.refreshCallback?.onRefresh(model, false)
    }

    override fun updateLatestPassages(latestPassages: LatestPassages) {
        super.updateLatestPassages(latestPassages)
        val orderListView = (binding as FragmentReservationOrdersBinding).orderListView
        val adapter = orderListView.adapter
        // The value falls back in order: the passages value, then the list view model's latest
        // quote, then 0.0. For example, if both are null the adapter gets 0.0.
        adapter.currentValue = latestPassages.value?.toDouble()
            ?: orderListView.viewModel?.latestQuote?.value()?.toDouble()
            ?: 0.0
        // The adapter is told to redraw after currentValue changes.
        orderListView.adapter.notifyDataSetChanged()
    }

    fun showReservationOrders(orders: ReservationOrderList) {
        // The fragment and the list are packed as args[0] and args[1], and the companion unpacks
        // them in that order.
        invokeShowOrders(arrayOf(this, orders), 1360280255, -1360280255, System.identityHashCode(this))
    }

    companion object {
        /**
         * decodeName reads these bytes as successive amounts to subtract.
         */
        private val nameBytes = byteArrayOf()
        private val cipherChar = '\u01d2'
        /**
         * The three cipher fields are each XORed with the same 64-bit constant inside decrypt's
         * final step.
         */
        private val cipherInt = 1028135413
        private val cipherLong = 5915167692817963509L

        // Takes the fragment and the order list packed as args[0] and args[1].
        @JvmStatic
        fun invokeShowOrders(args: Array<Any?>, code: Int, negatedCode: Int, identity: Int): Any? {
            return applyReservationOrders(args)
        }

        /**
         * A wrong type in either slot throws ClassCastException. The return value is always null.
         */
        private fun applyReservationOrders(args: Array<Any?>): Any? {
            val fragment = args[0] as ReservationOrdersFragment
            val orders = args[1] as ReservationOrderList
            (fragment.binding as FragmentReservationOrdersBinding).orderListView.setReservationOrderList(orders)
            return null
        }

        // Decodes an obfuscated string into out[0], resolving the mixing steps reflectively.
        private fun decrypt(key: Char, offset: Int, data: CharArray, seed: CharArray, mask: CharArray, out: Array<Any?>) {
            // state.index is the loop counter shared with the reflective helpers, and state.output
            // is read back after the third call.
            val state = CipherState()
            val maskLength = mask.size
            // Mask and seed are copied because the loop writes into both arrays. The caller's
            // arrays are never changed.
            val maskCopy = CharArray(maskLength)
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            System.arraycopy(mask, 0, maskCopy, 0, maskLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            maskCopy[0] = (maskCopy[0].code xor key.code).toChar()
            seedCopy[2] = seedCopy[2] + offset.toChar().code
            val dataLength = data.size
            val decoded = CharArray(dataLength)
            state.index = 0
            // Each pass produces exactly one output character, at position state.index.
            while (state.index < dataLength) {
                var seedIndex = 0
                var maskIndex = 0
                try {
                    // Each reflective method is looked up once and stored in MethodCache.methods
                    // under a fixed key. Later characters and later calls reuse the cached Method.
                    var method: Any? = MethodCache.methods[-1783196429]
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val target = MethodCache.resolveClass(
                            309 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 10,
                            (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        // The method name comes from decodeName with a different seed for each of
                        // the four helpers: 9, 6, 7 and 0.
                        decodeName(zero, zero, (zero.toInt() or 9).toByte().toInt(), names)
                        method = target.getMethod(names[0] as String, Any::class.java)
                        MethodCache.methods[-1783196429] = method
                    }
                    // The first helper reads state and returns the seed index used below.
                    seedIndex = (method as Method).invoke(null, *arrayOf<Any?>(state)) as Int
                    var maskMethod: Any? = MethodCache.methods[-17302075]
                    if (maskMethod == null) {
                        val classId = 354 - View.MeasureSpec.getMode(0)
                        val classGroup = KeyEvent.getModifierMetaStateMask().toByte() + 34
                        val length = PointF.length(0.0f, 0.0f)
                        val target = MethodCache.resolveClass(
                            classId, classGroup,
                            (36160 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, (zero.toInt() or 6).toByte().toInt(), names)
                        maskMethod = target.getMethod(names[0] as String, Any::class.java)
                        MethodCache.methods[-17302075] = maskMethod
                    }
                    maskIndex = (maskMethod as Method).invoke(null, *arrayOf<Any?>(state)) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps thrown exceptions in InvocationTargetException.
                    // Rethrowing the cause, when present, surfaces the original exception.
                    throw e.cause ?: e
                }
                // The mask slot cycles with the character position. For example, index 5 reads
                // maskCopy[1], since 5 % 4 is 1.
                val scaled = maskCopy[state.index % 4].code * 32718
                val seedChar = seedCopy[seedIndex]
                try {
                    val callArgs = arrayOfNulls<Any>(3)
                    callArgs[2] = seedChar.code
                    callArgs[1] = scaled
                    callArgs[0] = state
                    var method: Any? = MethodCache.methods[-770167111]
                    if (method == null) {
                        val classId = TextUtils.getTrimmedLength("") + 1053
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val target = MethodCache.resolveClass(
                            classId,
                            27 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            (63875 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, (zero.toInt() or 7).toByte().toInt(), names)
                        method = target.getMethod(
                            names[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        MethodCache.methods[-770167111] = method
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledMask = maskCopy[maskIndex].code * 32718
                val nextSeedChar = seedCopy[seedIndex]
                var mixedChar = '\u0000'
                try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = nextSeedChar.code
                    callArgs[0] = scaledMask
                    var method: Any? = MethodCache.methods[-1542043908]
                    if (method == null) {
                        val target = MethodCache.resolveClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 605,
                            TextUtils.getTrimmedLength("") + 51,
                            (39573 - TextUtils.getOffsetBefore("", 0)).toChar()
                        ) as Class<*>
                        val zero: Byte = 0
                        val names = arrayOfNulls<Any>(1)
                        decodeName(zero, zero, zero.toInt(), names)
                        method = target.getMethod(
                            names[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        MethodCache.methods[-1542043908] = method
                    }
                    // The fourth helper turns the scaled mask value and a seed char into one char.
                    mixedChar = (method as Method).invoke(null, *callArgs) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed and mask slots at maskIndex are rewritten before the next character.
                // Later passes therefore depend on earlier ones, and the characters must be
                // produced in order.
                seedCopy[maskIndex] = mixedChar
                maskCopy[maskIndex] = state.output
                val position = state.index
                val dataChar = data[state.index]
                // The output is the updated mask char XOR the data char, XOR three terms derived
                // from the cipher fields. The result is cut down to a 16-bit char.
                decoded[position] = ((maskCopy[maskIndex].code xor dataChar.code).toLong()
                        xor (cipherLong xor 0x5216e5ad3d4819f5L)
                        xor (cipherInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The decoded chars become a new String in out[0].
            out[0] = String(decoded)
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun decodeName(base: Byte, step: Byte, seed: Int, out: Array<Any?>) {
            // Every caller passes zero for base and step. Then position starts at 4, the buffer
            // holds one byte, last is 0 and value is 106 minus seed.
            var position = 4 - step * 4
            val source = nameBytes
            val doubled = base * 2
            var value = 106 - seed
            val buffer = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index: Int
            // nameBytes is a non-null field, so the else branch is the one that runs.
            if (source == null) {
                index = 0
                value = position++ + -value
            } else {
                index = 0
            }
            while (true) {
                buffer[index] = value.toByte()
                // With last at 0, the first stored byte ends the loop at once, giving a
                // one-character name.
                if (index == last) {
                    // The hibyte constructor makes each byte a char whose high byte is 0.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                // For longer names, each further byte is the previous value minus the next source
                // byte.
                index++
                val delta = source[position]
                position++
                value += -delta
            }
        }
    }
}
