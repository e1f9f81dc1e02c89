/*
 * Shows a cancellable confirmation dialog that summarises one operation from ConfirmationData and
 * reports the user's choice to a listener. At construction the dialog inflates its binding and
 * fixes the number of decimal places from the selected account. onCreate fills the header, then
 * fills price, quantity, total and instrument rows according to the product type. Fixed label text
 * is produced at runtime by the companion's decryptText and decryptBytes. Those helpers reach
 * their cipher steps through methods found by reflection, cached under integer ids, with some
 * method names rebuilt by decodeName.
 */
package app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import java.math.BigDecimal
import java.math.RoundingMode
import o.ByteCipherState
import o.CharCipherState
import o.BaseDialog
import com.torlavia.stockplus.core.model.league.ConfirmationData
import com.torlavia.stockplus.core.model.realtime.Session
import realtime.AppRes

/**
 * Диалог подтверждения операции: сводка по операции с кнопками подтверждения и отмены.
 *
 * @param context контекст
 * @param data данные операции
 * @param listener обработчик нажатий «подтвердить» / «отмена»
 */
class ConfirmationDialog(
    context: Context,
    val data: ConfirmationData,
    private val listener: ConfirmationContract.Listener,
) : BaseDialog(context, Styles.dialogTheme) {

    // Биндинг разметки диалога
    private val binding: DialogConfirmationBinding =
        DialogConfirmationBinding.inflate(LayoutInflater.from(context))

    /**
     * Scale for every amount formatted in this dialog and for the quantity division. It is read
     * once when the dialog is built, so a later change of the selected account does not reach an
     * open dialog.
     */
    private val decimalPlaces: Int

    /**
     * Runs before onCreate, so decimalPlaces is set before any row is formatted.
     */
    init {
        // Число знаков после запятой для сумм; 4, если у выбранного счёта нет валюты.
        decimalPlaces = Session.accounts()
            .selected()?.currencyInfo?.decimalPlaces() ?: 4
    }

    /**
     * Fills the inflated binding and then wires the buttons. For the account type it can dismiss
     * and return early, before the buttons get listeners, when the account id or the instrument
     * code is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press may close the dialog but a touch outside it does not. Because the listener
        // field is private, only the two button handlers below call it.
        setCancelable(true)
        setCanceledOnTouchOutside(false)

        // binding.root was already inflated in the field initializer, so it exists here.
        setContentView(binding.root)

        val builder = binding
        // Safe calls leave currency and provider null when no account is selected or no provider
        // is set. The caption and total label later read this currency back through getCurrency.
        builder.setCurrency(Session.accounts().selected()?.currencyCode())
        builder.setProviderName(Session.settings().provider()?.name)
        builder.setTitle(data.title)
        val issuerName = data.issuer?.name
        // Each decrypt helper returns its String through slot 0 of a one-element array. The cast
        // reads that slot back, and intern returns the canonical instance of the text.
        val subtitlePrefix = arrayOfNulls<Any>(1)
        decryptText(
            charArrayOf(),
            1032859079 - View.MeasureSpec.getMode(0),
            charArrayOf(),
            (21527 - TextUtils.indexOf("", '0')).toChar(),
            charArrayOf('\uc917'),
            subtitlePrefix,
        )
        // The subtitle is the decoded prefix followed directly by the issuer name; no separator is
        // added here.
        builder.setSubtitle((subtitlePrefix[0] as String).intern() + issuerName)

        // This when is an argument expression over ProductType, so it must cover every value.
        // Adding a product type makes it fail to compile until an icon is chosen.
        builder.setIconRes(when (data.type) {
            ProductType.SHARE, ProductType.BOND -> AppRes.Icons.securities
            ProductType.FUND, ProductType.CURRENCY -> AppRes.Icons.funds
            ProductType.METAL -> AppRes.Icons.metals
            ProductType.SUBSCRIPTION, ProductType.ACCOUNT -> AppRes.Icons.accounts
        })

        // Share, bond, fund, currency and metal add nothing beyond the header set above.
        // Subscription and account fill the body of the dialog.
        when (data.type) {
            ProductType.SHARE -> InstrumentRepository.Kind.SHARE
            ProductType.BOND -> InstrumentRepository.Kind.BOND
            ProductType.FUND -> InstrumentRepository.Kind.FUND
            ProductType.CURRENCY -> InstrumentRepository.Kind.CURRENCY
            ProductType.METAL -> InstrumentRepository.Kind.METAL
            ProductType.SUBSCRIPTION -> {
                val caption = arrayOfNulls<Any>(1)
                val maxVolume = AudioTrack.getMaxVolume()
                decryptText(
                    charArrayOf(),
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1,
                    charArrayOf(),
                    (52872 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                    charArrayOf(),
                    caption,
                )
                // Subscription hides the details section and never sets a quantity or a total
                // value, only caption, price and labels.
                builder.setCaption((caption[0] as String).intern())
                builder.setDetailsVisible(false)
                val priceLabel = arrayOfNulls<Any>(1)
                decryptText(
                    charArrayOf(),
                    ExpandableListView.getPackedPositionType(0L),
                    charArrayOf(),
                    ((ViewConfiguration.getEdgeSlop() shr 16) + 63395).toChar(),
                    charArrayOf(),
                    priceLabel,
                )
                builder.setPriceLabel((priceLabel[0] as String).intern())

                // The price row is set only when a price exists. Its text is the amount formatted
                // at decimalPlaces digits, followed by a decoded suffix.
                data.price?.let {
                    builder.setPrice(
                        buildString {
                            append(
                                Formats.formatAmount(it, decimalPlaces),
                            )
                            val suffix = arrayOfNulls<Any>(1)
                            decryptBytes(byteArrayOf(), null, 126 - TextUtils.indexOf("", '0', 0, 0), null, suffix)
                            append((suffix[0] as String).intern())
                        },
                    )
                }

                val totalLabel = arrayOfNulls<Any>(1)
                decryptText(
                    charArrayOf(),
                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                    charArrayOf(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                    charArrayOf(),
                    totalLabel,
                )
                builder.setTotalLabel((totalLabel[0] as String).intern())
            }
            ProductType.ACCOUNT -> {
                // Without an account id the dialog closes, and return stops onCreate before any
                // button listener is attached.
                if (data.account?.accountId == null) {
                    dismiss()
                    return
                }

                val accountId = data.account?.accountId
                val reference = arrayOfNulls<Any>(1)
                decryptText(
                    charArrayOf(),
                    TextUtils.getTrimmedLength("") - 512847492,
                    charArrayOf(),
                    (49880 - Drawable.resolveOpacity(0, 0)).toChar(),
                    charArrayOf('\u8769'),
                    reference,
                )
                // The account id is compared with a decoded reference string. An exact match
                // selects the BOND kind and anything else selects CURRENCY. That kind picks the
                // label below and is also passed to the repository lookup later.
                val mappedType = if (accountId == (reference[0] as String).intern()) {
                    InstrumentRepository.Kind.BOND
                } else {
                    InstrumentRepository.Kind.CURRENCY
                }

                when (mappedType) {
                    InstrumentRepository.Kind.BOND -> {
                        val kindLabel = arrayOfNulls<Any>(1)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        decryptBytes(
                            byteArrayOf(-126, -127),
                            null,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 127,
                            null,
                            kindLabel,
                        )
                        builder.setKindLabel((kindLabel[0] as String).intern())
                    }

                    InstrumentRepository.Kind.CURRENCY -> {
                        val kindLabel = arrayOfNulls<Any>(1)
                        decryptText(
                            charArrayOf(),
                            -1 - MotionEvent.axisFromString(""),
                            charArrayOf(),
                            (42708 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                            charArrayOf('\ucf73', '\u26ec'),
                            kindLabel,
                        )
                        builder.setKindLabel((kindLabel[0] as String).intern())
                    }

                    else -> {}
                }

                // getCurrency returns what setCurrency stored earlier, so the caption starts with
                // the selected account's currency code, or with the text produced for null when
                // none was set.
                val holder = builder.getCurrency()
                builder.setCaption(
                    buildString {
                        append(holder)
                        val captionSuffix = arrayOfNulls<Any>(1)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        decryptText(
                            charArrayOf(),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 795436391,
                            charArrayOf(),
                            (Color.green(0) + 5333).toChar(),
                            charArrayOf(),
                            captionSuffix,
                        )
                        append((captionSuffix[0] as String).intern())
                    },
                )
                // Details are shown for accounts, unlike subscriptions, because quantity and total
                // rows are filled below.
                builder.setDetailsVisible(true)
                val priceLabel = arrayOfNulls<Any>(1)
                decryptText(
                    charArrayOf(),
                    ViewConfiguration.getWindowTouchSlop() shr 8,
                    charArrayOf(),
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 1677).toChar(),
                    charArrayOf('\ub21a', '\u48ce'),
                    priceLabel,
                )
                builder.setPriceLabel((priceLabel[0] as String).intern())

                // Chooses the instrument code to look up according to the data's type.
                val typeTag: String? = when (data.type) {
                    ProductType.SUBSCRIPTION -> {
                        data.subscription?.instrumentCode
                    }

                    ProductType.ACCOUNT -> {
                        data.account?.instrumentCode
                    }

                    else -> {
                        data.instrumentCode
                    }
                }

                // The name comes from the InstrumentRepository obtained through
                // ServiceLocator.resolve. An unknown code shows an empty name. A null code closes
                // the dialog and returns before the price rows and buttons are set up.
                typeTag?.let {
                    val amount = (ServiceLocator.resolve(emptyArray<Any>(), -1324758544, 1324758545, System.currentTimeMillis().toInt()) as InstrumentRepository).find(
                        mappedType,
                        it,
                    )?.name ?: ""
                    builder.setInstrumentName(amount)
                } ?: run {
                    dismiss()
                    return
                }

                // Price, total and quantity are all derived from the price, so the whole block is
                // skipped when the price is null, and those rows are left as inflated.
                data.price?.let { displayCurrency ->
                    builder.setPrice(
                        buildString {
                            append(
                                Formats.formatAmount(displayCurrency, decimalPlaces),
                            )
                            val suffix = arrayOfNulls<Any>(1)
                            decryptBytes(byteArrayOf(), null, 127 - (ViewConfiguration.getWindowTouchSlop() shr 8), null, suffix)
                            append((suffix[0] as String).intern())
                        },
                    )

                    // The total is price times quantity before formatting. For example, price
                    // 12.50 and quantity 4 give 50.00.
                    data.quantity?.let { rate ->
                        val total = displayCurrency.multiply(BigDecimal(rate))
                        builder.setTotal(
                            buildString {
                                append(Formats.formatTotal(total, displayCurrency, decimalPlaces))
                                val suffix = arrayOfNulls<Any>(1)
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                decryptBytes(
                                    byteArrayOf(),
                                    null,
                                    128 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                    null,
                                    suffix,
                                )
                                append((suffix[0] as String).intern())
                            },
                        )
                    }

                    // Quantity is the parsed amount divided by the price, truncated toward zero at
                    // decimalPlaces digits. For example, amount 1000 and price 300 with 2 places
                    // give 3.33. A parsed amount of zero or less leaves quantityText null, so
                    // setQuantity receives null. A zero price makes divide throw
                    // ArithmeticException.
                    val rightAmount = Formats.parseAmount(data.amount)
                    var quantityText: String? = null
                    if (rightAmount > BigDecimal.ZERO) {
                        quantityText = buildString {
                            append(Formats.formatQuantity(rightAmount.divide(displayCurrency, decimalPlaces, RoundingMode.DOWN)))
                            val suffix = arrayOfNulls<Any>(1)
                            decryptBytes(byteArrayOf(), null, 127 - TextUtils.indexOf("", "", 0), null, suffix)
                            append((suffix[0] as String).intern())
                        }
                    }
                    builder.setQuantity(quantityText)
                }

                // The total label is the currency code followed by a decoded suffix, built the
                // same way as the caption.
                val currency = builder.getCurrency()
                builder.setTotalLabel(
                    buildString {
                        append(currency)
                        val totalSuffix = arrayOfNulls<Any>(1)
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        decryptText(
                            charArrayOf(),
                            1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1),
                            charArrayOf(),
                            (19752 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            charArrayOf(),
                            totalSuffix,
                        )
                        append((totalSuffix[0] as String).intern())
                    },
                )
            }
        }

        // The button disables itself before the callback, so a second tap cannot report the choice
        // again. dismiss comes after the listener call, so the listener runs while the dialog is
        // still showing.
        builder.confirmButton.setDebouncedClickListener {
            it.isEnabled = false
            listener.onConfirm(data)
            dismiss()
        }
        // Cancel follows the same order: disable, notify with the same data, then dismiss.
        builder.cancelButton.setDebouncedClickListener {
            it.isEnabled = false
            listener.onCancel(data)
            dismiss()
        }
    }

    /**
     * Keys and tables shared by the decrypt helpers. They are private, and none of the var fields
     * is reassigned in this class, so every call starts from the same values.
     */
    companion object {
        /**
         * Delta table for decodeName. Each byte of a name after the first is the previous byte
         * plus the next entry of this table.
         */
        private val nameTable = byteArrayOf()

        private val nameSeed: Int = 79

        /**
         * charKey, intKey and longKey are each xored with the same 64-bit constant when an output
         * char is produced, so only those combined values reach the result.
         */
        private var charKey: Char = '\u19f5'

        private var intKey: Int = 1028135413

        private var longKey: Long = 5125343918880933448L

        private var useCharCodes: Boolean = true

        /**
         * decryptBytes checks useByteCodes first. While it is true, the byte input is used and the
         * key and footer arguments are not read.
         */
        private var useByteCodes: Boolean = true
        /**
         * When non-null, alphabet is passed char by char through a reflective mapping on every
         * decryptBytes call to build the lookup table. The mapped copy is local, so the field
         * itself does not change.
         */
        private var alphabet: CharArray? = CharArray(0)

        /**
         * Input to the reflective call whose result, shift, is subtracted from every table char
         * that decryptBytes looks up.
         */
        private var alphabetShift: Int = -635250562

        // Расшифровка строковых констант; шаги шифра вызываются через рефлексию.
        private fun decryptText(value: CharArray, seed: Int, secondaryKey: CharArray, keyDelta: Char, encoded: CharArray, result: Array<Any?>) {
            // state is handed to every reflective step. Its index drives the loop, and its value
            // becomes the new primary key char after each step.
            val state = CharCipherState()
            // Both key arrays are cloned, so the caller's arrays stay untouched while the copies
            // are changed in place below.
            val primaryKey = value.clone()
            val tertiaryKey = secondaryKey.clone()
            // keyDelta is xored into the first primary key char and seed is added to the third
            // tertiary key char. The same encoded text therefore yields different output for
            // different seeds or deltas.
            primaryKey[0] = primaryKey[0].code.xor(keyDelta.code).toChar()
            tertiaryKey[2] = (tertiaryKey[2].code + seed).toChar()
            val decoded = CharArray(encoded.size)
            state.index = 0
            // Each pass produces one output char. The loop ends when state.index, incremented at
            // the bottom, reaches the encoded length.
            while (state.index < encoded.size) {
                val first: Int
                val second: Int
                try {
                    // A reflective method is looked up once and cached by integer id. On a cache
                    // miss the class comes from ReflectionCache.loadClass and the method name
                    // comes from decodeName.
                    var method = ReflectionCache.methods.get(-1783196429)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            308 - KeyEvent.getDeadChar(0, 0),
                            11 - View.resolveSize(0, 0),
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1783196429, method)
                    }
                    // first and second are indices computed from state. first selects a tertiary
                    // key char. second selects the slot of both keys that is read and then
                    // overwritten below.
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(-17302075)
                    if (secondMethod == null) {
                        val classId = 354 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        val classSize = TextUtils.indexOf("", '0') + 34
                        val uptime = SystemClock.uptimeMillis()
                        val type = ReflectionCache.loadClass(
                            classId,
                            classSize,
                            (36161 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                        ) as Class<*>
                        val b = (nameSeed and 3).toByte()
                        val b1 = (b - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1, name)
                        secondMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-17302075, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause lets the caller see the cipher step's own exception, or the reflection
                    // error itself when there is no cause.
                    throw e.cause ?: e
                }
                // This step uses the primary key char at index mod 4, so it cycles through the
                // first four key chars.
                val mixed = primaryKey[state.index % 4].code * 32718
                val keyChar = tertiaryKey[first]
                try {
                    var method = ReflectionCache.methods.get(-770167111)
                    if (method == null) {
                        val classId = 1052 - TextUtils.lastIndexOf("", '0')
                        val classSize = TextUtils.lastIndexOf("", '0', 0) + 28
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            classId,
                            classSize,
                            (63875 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                        ) as Class<*>
                        val b = (nameSeed and 2).toByte()
                        val b1 = (b - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This step uses the primary key slot chosen by second instead of index mod 4.
                val mixedSecond = primaryKey[second].code * 32718
                val keyCharSecond = tertiaryKey[first]
                val charValue: Char
                try {
                    var method = ReflectionCache.methods.get(-1542043908)
                    if (method == null) {
                        val realtime = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 603,
                            51 - Color.red(0),
                            (TextUtils.getCapsMode("", 0, 0) + 39573).toChar(),
                        ) as Class<*>
                        val b = (nameSeed and 0x39).toByte()
                        val b1: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toInt(), b1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1542043908, method)
                    }
                    charValue = (method as Method).invoke(null, mixedSecond, keyCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both keys are overwritten at slot second, so later chars are computed from keys
                // that earlier iterations changed.
                tertiaryKey[second] = charValue
                primaryKey[second] = state.value
                val index = state.index
                val encodedChar = encoded[state.index]
                // The output char is the new primary key char xored with the encoded char and with
                // the three key values. toInt().toChar() keeps only the low 16 bits of the Long
                // result.
                decoded[index] = ((primaryKey[second].code xor encodedChar.code).toLong()
                    xor (longKey xor 0x5216e5ad3d4819f5L)
                    xor (intKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                    xor (charKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // decoded holds one char per encoded char, so the output is exactly as long as the
            // input.
            result[0] = String(decoded)
        }

        private fun decryptBytes(
            value: ByteArray,
            key: CharArray?,
            seed0: Int,
            footer: IntArray?,
            result: Array<Any?>,
        ) {
            // Builds the text by reading the input in reverse, looking each entry up in the table
            // and subtracting shift. For byte input 5 then 9, seed0 10 and shift 3, chars[0] is
            // table[19] minus 3 and chars[1] is table[15] minus 3.
            val state = ByteCipherState()
            var table = alphabet
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.methods.get(96501822)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                98 - ExpandableListView.getPackedPositionChild(0L),
                                (KeyEvent.getMaxKeyCode() shr 16) + 54,
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(96501822, method)
                        }
                        // Each table char is passed as an int to a reflective static method, and
                        // its Char result replaces it at the same index.
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            val shiftSeed = alphabetShift
            val shift: Int
            try {
                var method = ReflectionCache.methods.get(1295991082)
                if (method == null) {
                    val classId = View.resolveSize(0, 0) + 308
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val realtime = SystemClock.elapsedRealtime()
                    val type = ReflectionCache.loadClass(
                        classId,
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 10,
                        (1 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1)).toChar(),
                    ) as Class<*>
                    val b: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(24, b.toInt(), b, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1295991082, method)
                }
                // shift is computed once per call from alphabetShift and is applied to every
                // output char.
                shift = (method as Method).invoke(null, shiftSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteCodes) {
                // Byte input: the table index is the byte plus seed0, so seed0 has to lift every
                // byte, negative ones included, into the table's bounds.
                state.length = value.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    chars[state.index] = (table!![value[state.length - 1 - state.index] + seed0].code - shift).toChar()
                    // This loop never increments state.index itself, so it ends only if this
                    // reflective call, given state twice, advances it.
                    try {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1504,
                                19 - Drawable.resolveOpacity(0, 0),
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(chars)
                return
            }
            if (useCharCodes) {
                state.length = key!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Char input: the table index is the char code minus seed0, and the loop is
                    // stepped by the same reflective call.
                    chars[state.index] = (table!![key[state.length - 1 - state.index].code - seed0].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods.get(1076070869)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                1503 - TextUtils.lastIndexOf("", '0', 0, 0),
                                19 - View.combineMeasuredStates(0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1076070869, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result[0] = String(chars)
                return
            }
            // Footer input: the table index is the int value minus seed0, and the loop uses an
            // explicit increment instead of a reflective step.
            state.length = footer!!.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                chars[state.index] = (table!![footer[state.length - 1 - state.index] - seed0].code - shift).toChar()
                state.index++
            }
            result[0] = String(chars)
        }

        // Восстанавливает имя метода для рефлексивного вызова.
        private fun decodeName(seed: Int, guard: Int, mask: Byte, result: Array<Any?>) {
            // Builds a name of 1 - 3*guard bytes. The first byte is seed + 97, and each later byte
            // adds the nameTable entry starting at mask*4 + 4. With seed 5, guard -1 and mask -1,
            // four bytes are produced: the first is 102, and nameTable[0], [1] and [2] are added
            // in turn.
            val data = nameTable
            // guard has to be zero or negative for the array size to be positive. Guard 0 gives a
            // one-byte name with no table reads.
            val step = guard * 3
            var seedValue = seed + 97
            var maskValue = mask * 4 + 4
            val bytes = ByteArray(1 - step)
            val done = 0 - step
            var i = 0
            if (data == null) {
                val start = maskValue
                maskValue++
                seedValue = start + done
            }
            while (true) {
                bytes[i] = seedValue.toByte()
                if (i == done) {
                    // Bytes are masked with 0xff, so values above 127 become chars 128 to 255
                    // rather than negative codes.
                    result[0] = String(CharArray(bytes.size) { index -> (bytes[index].toInt() and 0xff).toChar() })
                    return
                }
                i++
                val delta = data[maskValue]
                maskValue++
                seedValue += delta
            }
        }
    }
}
