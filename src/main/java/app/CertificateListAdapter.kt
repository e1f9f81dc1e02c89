/*
 * Shows a list of certificate rows followed by a footer in a RecyclerView, using data-binding
 * layouts. getLayoutId picks a layout from the item's subtype, createHolder wraps the resulting
 * binding in the matching holder, and each holder's bind fills its views. Certificate rows colour
 * their name, issuer and expiry lines by remaining days, and when selectable is set they can show
 * a check mark for selectedPosition. Clicks go to the onItemClick and onFooterClick callbacks set
 * by the owner. Separator, suffix and day-count format strings come from the companion's decode,
 * which reads encoded input backwards through a character table and a shift obtained by
 * reflection.
 */
package app

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.trading.manager.certification.CertificationData
import java.lang.reflect.Method
import realtime.BindingListAdapter

class CertificateListAdapter : BindingListAdapter<CertificateItem>() {
    /**
     * Called when the footer button is clicked; while it is null, footer clicks do nothing.
     */
    internal var onFooterClick: Function0<Unit>? = null
    /**
     * Receives the bound CertificationData when a certificate row is clicked; while it is null, no
     * callback runs.
     */
    internal var onItemClick: Function1<CertificationData, Unit>? = null
    /**
     * When true, rows whose remaining days are zero or more show the check view; all other rows
     * hide it.
     */
    internal var selectable: Boolean = false
    /**
     * Index in items of the row whose check is drawn selected; the default of -1 equals no index
     * that indexOf returns for an item in the list.
     */
    internal var selectedPosition: Int = -1

    /**
     * Every bind sets the listener and each view's visibility, colour and text again, because a
     * recycled view keeps the state of the row it showed before.
     */
    inner class CertificateViewHolder(private val binding: ItemCertificateBinding) : BindingViewHolder<CertificateItem>(binding) {
        public override fun bind(item: CertificateItem) {
            val step = bindStep + 65
            bindTurn = step % 128
            bindCertificate(item)
            val next = bindStep + 29
            bindTurn = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Has two branches: a filled row when the item carries a certificate, and an empty row
         * with a label when it does not.
         */
        private fun bindCertificate(item: CertificateItem) {
            var daysText = ""
            // The cast throws ClassCastException for any CertificateItem that is not also
            // CertificationData.
            val bindItem = item as CertificationData
            val binding = this.binding
            // The listener is replaced on each bind, so a click reports the item from the latest
            // bind and not a stale one from a recycled view.
            binding.getRoot().setOnClickListener {
                val step = bindTurn + 11
                bindStep = step % 128
                notifyItemClick(bindItem)
                val next = bindTurn + 97
                bindStep = next % 128
            }
            // Used only to resolve colour resources below.
            val context: Context = binding.getRoot().getContext()

            if (bindItem.certificate != null) {
                val step = bindStep + 95
                bindTurn = step % 128
                // The icon's selected state marks an expired certificate.
                binding.icon.setSelected(bindItem.certificate!!.isExpired)

                // The empty-row branch reverses both visibilities, so each bind leaves exactly one
                // of these views visible.
                binding.expiry.setVisibility(View.VISIBLE)
                binding.emptyLabel.setVisibility(View.GONE)

                // Defaults: the name colour, plus certificate_text for the issuer and expiry
                // lines; the day checks below can replace them.
                var color = ContextCompat.getColor(context, R.color.certificate_name)
                var color2 = ContextCompat.getColor(context, R.color.certificate_text)
                var color3 = ContextCompat.getColor(context, R.color.certificate_text)
                // Despite its name, this holds the remaining day count. For example, -2 gives all
                // three lines the expired colour; 10 gives only the expiry line the expiring
                // colour and fills daysText with 10; 45 keeps the default colours and leaves
                // daysText empty.
                val graphColor: Int = bindItem.remainingDays()

                if (graphColor < 0) {
                    val turn = bindTurn + 3
                    bindStep = turn % 128
                    color = ContextCompat.getColor(context, R.color.certificate_expired)
                    color2 = ContextCompat.getColor(context, R.color.certificate_expired)
                    color3 = ContextCompat.getColor(context, R.color.certificate_expired)
                } else if (graphColor < 31) {
                    val turn = bindTurn + 59
                    bindStep = turn % 128
                    color3 = ContextCompat.getColor(context, R.color.certificate_expiring)
                    if (bindItem.remainingDays() >= 0) {
                        val formatOut = arrayOfNulls<Any>(1)
                        decode(null, byteArrayOf(), Color.green(0) + 127, null, formatOut)
                        // The decoded format string is interned and then filled with the day
                        // count.
                        daysText = String.format((formatOut[0] as String).intern(), graphColor)
                    }
                }

                binding.name.setText(bindItem.name)
                binding.name.setTextColor(color)
                val issuer = bindItem.issuer
                val description = bindItem.description
                // The issuer line is the issuer, a decoded separator and the description, joined
                // in that order.
                val separatorOut = arrayOfNulls<Any>(1)
                decode(null, byteArrayOf(), 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16), null, separatorOut)
                binding.issuer.setText((issuer + (separatorOut[0] as String).intern() + description))
                binding.issuer.setTextColor(color2)

                val expiryDate = bindItem.expiryDate()
                var graphText: String? = null
                if (graphColor >= 0) {
                    val turn = bindStep + 89
                    bindTurn = turn % 128
                    if (if (turn % 2 == 0) graphColor < 0 else graphColor < 31) {
                        graphText = daysText
                    }
                }
                // When no day text was chosen, the expiry line ends in a fixed decoded suffix
                // instead.
                if (graphText == null) {
                    val suffixOut = arrayOfNulls<Any>(1)
                    decode(null, byteArrayOf(-117, -118), 128 - java.lang.Long.signum(android.os.Process.getElapsedCpuTime()), null, suffixOut)
                    graphText = (suffixOut[0] as String).intern()
                }
                // The expiry line is the expiry date, a decoded separator and graphText, so it
                // shows the days left only for certificates close to expiry.
                val expiryOut = arrayOfNulls<Any>(1)
                decode(null, byteArrayOf(-123), 127 - (ViewConfiguration.getWindowTouchSlop() shr 8), null, expiryOut)
                binding.expiry.setText((expiryDate + (expiryOut[0] as String).intern() + graphText))
                binding.expiry.setTextColor(color3)

                // The check is shown only on selectable rows that have not expired; every other
                // certificate row hides it.
                if (selectable && graphColor >= 0) {
                    val turn = bindStep + 41
                    bindTurn = turn % 128
                    val dragHandler = binding.check
                    dragHandler.setVisibility(View.VISIBLE)
                    val selected: Boolean
                    // indexOf compares with equals and scans from the front, so among equal items
                    // only the first one's index can match selectedPosition.
                    if (selectedPosition == items.indexOf(item)) {
                        val first = bindTurn + 13
                        bindStep = first % 128
                        val second = bindStep + 49
                        bindTurn = second % 128
                        selected = true
                    } else {
                        selected = false
                    }
                    dragHandler.setSelected(selected)
                } else {
                    binding.check.setVisibility(View.GONE)
                }
            } else {
                // Without a certificate the row shows an icon in its selected state, the name in
                // the plain text colour and the description alone, and it shows the empty label
                // instead of the expiry and check views.
                binding.icon.setSelected(true)
                binding.name.setTextColor(ContextCompat.getColor(context, R.color.certificate_text))
                binding.name.setText(bindItem.name)
                binding.issuer.setText(bindItem.description)

                binding.expiry.setVisibility(View.GONE)
                binding.emptyLabel.setVisibility(View.VISIBLE)
                binding.check.setVisibility(View.GONE)
            }
        }

        /**
         * Forwards the clicked item to onItemClick when a callback is set; the callback is read at
         * click time, so a callback set after bind still receives clicks.
         */
        private fun notifyItemClick(bindItem: CertificationData) {
            val callback = onItemClick
            if (callback != null) {
                val step = bindStep + 105
                bindTurn = step % 128
                callback.invoke(bindItem)
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
            }
            val next = bindTurn + 65
            bindStep = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Footer rows ignore the item and only attach the button's click listener.
     */
    inner class FooterViewHolder(private val binding: ItemCertificateFooterBinding) : BindingViewHolder<CertificateItem>(binding) {
        public override fun bind(item: CertificateItem) {
            this.binding.button.setOnClickListener {
                // onFooterClick is read when the click happens, so a callback assigned later still
                // takes effect.
                onFooterClick?.invoke()
            }
        }
    }

    /**
     * The holder is chosen by binding class; any binding that is not ItemCertificateBinding is
     * cast to the footer binding, and that cast throws ClassCastException if the binding is of
     * another type.
     */
    override fun createHolder(viewDataBinding: ViewDataBinding): RecyclerView.ViewHolder {
        return if (viewDataBinding is ItemCertificateBinding) {
            CertificateViewHolder(viewDataBinding)
        } else {
            FooterViewHolder(viewDataBinding as ItemCertificateFooterBinding)
        }
    }

    /**
     * Only the Certificate subtype gets the row layout; every other CertificateItem gets the
     * footer layout.
     */
    override fun getLayoutId(`object`: CertificateItem): Int {
        return if (`object` is CertificateItem.Certificate) R.layout.item_certificate else R.layout.item_certificate_footer
    }

    /**
     * Companion state is shared by every adapter instance and every holder, so all of them read
     * and write these fields.
     */
    private companion object {
        private val nameBytes = byteArrayOf()
        private const val NAME_SEED = 143
        private var decodeStep = 0
        private var decodeTurn = 1
        private var bindStep = 0
        private var bindTurn = 1
        private var useCharInput = true
        private var useByteInput = true
        /**
         * When this table is non-null, decode maps each of its characters through a reflected
         * method before using it for lookups.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Passed to a reflected method whose integer result is subtracted from every decoded
         * character.
         */
        private var decodeKey = -635250665

        // Decodes an encoded string from one of the index arrays into out[0].
        private fun decode(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?, out: Array<Any?>) {
            // state carries index and length; the byte and char loops never advance state.index
            // themselves and rely on the reflected call that receives state to do so, while the
            // int loop increments it directly.
            val state = DecoderState()
            var table = alphabet
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val value = try {
                        val args = arrayOf<Any?>(table[index].code)
                        // Each reflected Method is read from ClassLoaderHelper.cache under a fixed
                        // key and stored there after loading, so later calls reuse it.
                        var method = ClassLoaderHelper.cache.get(96501822)
                        if (method == null) {
                            method = (ClassLoaderHelper.loadClass(
                                TextUtils.lastIndexOf("", '0', 0) + 100,
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 54,
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ClassLoaderHelper.cache.put(96501822, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the invocation wrapper so the caller sees the exception raised
                        // inside the invoked method.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                }
                table = mapped
            }
            val key = decodeKey
            val shift = try {
                val args = arrayOf<Any?>(key)
                var method = ClassLoaderHelper.cache.get(1295991082)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val owner = ClassLoaderHelper.loadClass(
                        java.lang.Long.signum(elapsedRealtimeNanos) + 307,
                        11 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        TextUtils.getCapsMode("", 0, 0).toChar()
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ClassLoaderHelper.cache.put(1295991082, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The input is chosen by flag: bytes when useByteInput is set, chars when useCharInput
            // is set, and ints otherwise. The chosen array must be non-null or the !! throws; with
            // both flags true, bytes is used.
            if (useByteInput) {
                val step = decodeStep + 87
                decodeTurn = step % 128
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Output position i reads input position length-1-i. For length 3, output 0
                    // comes from input 2 and output 2 from input 0. The input value plus offset
                    // indexes the table, and shift is subtracted from that character's code.
                    decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ClassLoaderHelper.cache.get(1076070869)
                        if (method == null) {
                            val first = View.getDefaultSize(0, 0) + 1504
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ClassLoaderHelper.loadClass(
                                first,
                                20 - java.lang.Long.signum(elapsedCpuTime),
                                Color.alpha(0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassLoaderHelper.cache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The char input path works like the byte path but subtracts offset from the character
            // code before the table lookup.
            if (useCharInput) {
                val step = decodeStep + 43
                decodeTurn = step % 128
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                val next = decodeTurn + 9
                decodeStep = next % 128
                while (state.index < state.length) {
                    decoded[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ClassLoaderHelper.cache.get(1076070869)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val first = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1504
                            val second = 19 - Color.blue(0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            method = (ClassLoaderHelper.loadClass(
                                first,
                                second,
                                (1 - java.lang.Long.signum(uptimeMillis)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ClassLoaderHelper.cache.put(1076070869, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // The int path also subtracts offset, and it advances state.index itself.
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                decoded[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(decoded)
        }

        // Builds a reflected method name into out[0].
        private fun decodeName(seed: Short, position: Short, count: Byte, out: Array<Any?>) {
            // The first output byte comes from seed, and each later byte adds the next nameBytes
            // entry, starting at index position+5.
            var value = 121 - seed * 2
            var index = position + 4
            val source = nameBytes
            val doubled = count * 2
            // The result holds 1 - 2*count bytes, and the loop stops once pos reaches last, which
            // is -2*count.
            val result = ByteArray(1 - doubled)
            val last = 0 - doubled
            var pos: Int
            // Both branches start pos at 0; a null source only moves the starting value by last.
            if (source == null) {
                pos = 0
                value += last
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    // This String constructor turns each byte into one character whose high byte
                    // is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                pos++
                index++
                value += source[index]
            }
        }
    }
}
