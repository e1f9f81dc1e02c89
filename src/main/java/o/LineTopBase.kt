/*
 * Hosts two dialogs for a screen fragment: a message dialog with confirm and cancel buttons and a
 * check option whose state is saved to preferences, and a market notice dialog filled from the
 * current market config. Each dialog is built on the first call, cached in a field, and only
 * re-shown on later calls. Most lifecycle hooks and helpers pass an argument array, two integer
 * keys and an int to the shared `dispatch`. The companion routines unpack that array, with
 * `args[0]` as the fragment. The companion's `counter` and `sequenceMask` are shared by every
 * instance and stepped modulo 128 on most paths.
 */
package o

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.torlavia.stockplus.R

// Fragment base that shows the market notice dialog and the message dialog.
// Most entry points forward to the shared dispatcher with a fixed key pair.
abstract class LineTopBase : BaseBindingFragment<LineTopViewModel, LineTopBinding>() {
    /**
     * Set only by `showDialog`. Once it is non-null, later `showDialog` calls re-show this dialog
     * and do not apply their new `message` argument.
     */
    @JvmField
    var contentDialog: ContentDialog? = null

    /**
     * Set only by `showContentDialog` and reused in the same way, so the notice lines are read
     * from the config only when the dialog is first built.
     */
    @JvmField
    var bottomSheet: ContentDialog? = null

    /**
     * On the first call it builds the dialog, shows it, and then attaches the message view and the
     * check option. Later calls only re-show the cached dialog if it is hidden.
     */
    fun showDialog(message: String) {
        val zero = 2 % 2
        val dialog: Dialog? = contentDialog
        if (dialog != null) {
            // Every step adds a constant and keeps the result in 0..127 with `% 128`. For example,
            // a `sequenceMask` of 100 gives 155 % 128 = 27 for `counter`.
            val next = sequenceMask + 55
            counter = next % 128
            if (next % 2 != 0) {
                dialog.isShowing
                throw NullPointerException()
            }
            // A dialog that is already showing is left alone, so repeated calls never stack a
            // second show.
            if (!dialog.isShowing) {
                val nextShow = sequenceMask + 35
                counter = nextShow % 128
                val parity = nextShow % 2
                dialog.show()
                return
            }
        } else {
            val context = getContext()
            val titleBytes = ByteArray(0)
            val titleSeed = 127 - TextUtils.getOffsetBefore("", 0)
            val titleResult = arrayOfNulls<Any?>(1)
            // The decode helpers write their result into slot 0 of the result array. The cast to
            // `String` assumes the call filled that slot.
            decodeString(null, titleBytes, titleSeed, null, titleResult)
            val title = (titleResult.get(0) as String).intern()
            val flags = IntArray(0)
            val confirmBytes = ByteArray(0)
            val confirmResult = arrayOfNulls<Any?>(1)
            decodeStringWithFlags(flags, confirmBytes, false, confirmResult)
            val confirmText = (confirmResult.get(0) as String).intern()
            val cancelBytes = byteArrayOf(-114, -115)
            val cancelSeed = 126 - android.os.Process.getGidForName("")
            val cancelResult = arrayOfNulls<Any?>(1)
            decodeString(null, cancelBytes, cancelSeed, null, cancelResult)
            val cancelText = (cancelResult.get(0) as String).intern()
            // Each callback logs a MARKET_NOTICE event under the screen name taken from this
            // fragment's view model.
            val listener: ContentDialog.Listener =
                object : ContentDialog.SimpleListener() {
                    override fun onConfirm() {
                        EventLogger.getInstance()
                            .log(
                                viewModelOf(this@LineTopBase).screen
                                    .name(),
                                EventCategory.MARKET_NOTICE, EventAction.CONFIRM
                            )
                        // Only confirm reaches the view model, by sending CONFIRM_NOTICE with
                        // empty params. Cancel and close only log and, for close, save a
                        // preference.
                        viewModelOf(this@LineTopBase)
                            .sendAction(
                                ScreenAction.CONFIRM_NOTICE,
                                ActionParams.Factory.empty()
                            )
                    }

                    override fun onCancel() {
                        EventLogger.getInstance()
                            .log(
                                viewModelOf(this@LineTopBase).screen
                                    .name(),
                                EventCategory.MARKET_NOTICE, EventAction.CANCEL
                            )
                    }

                    override fun onClose(flag: Boolean, checked: Boolean) {
                        EventLogger.getInstance()
                            .log(
                                viewModelOf(this@LineTopBase).screen
                                    .name(),
                                EventCategory.MARKET_NOTICE, EventAction.CLOSE
                            )
                        // Stores the checkbox state under `MarketNotice.hideKey()`, so the user's
                        // choice outlives the dialog.
                        val store = AppSettings.preferenceStore() as PreferenceStore
                        PreferenceStore.putBoolean(
                            store,
                            MarketNotice.hideKey(),
                            checked
                        )
                    }
                }
            // The new dialog is cached in the field before `show()`, so any later call takes the
            // re-show path instead of building another dialog.
            val created = ContentDialog(context, title, "", confirmText, cancelText, listener)
            contentDialog = created
            created.show()
            val view = View.inflate(
                context,
                R.layout.dialog_message,
                null
            )
            // `DataBindingUtil.bind` returns null for a view without a binding layout. In that
            // case the message is not set, but the view is still attached below.
            val behavior = DataBindingUtil.bind<DialogMessageBinding>(view)
            if (behavior != null) {
                behavior.setMessage(message)
                val next = sequenceMask + 53
                counter = next % 128
                val parity = next % 2
            }
            // Reads the field again rather than the local `created`, so the view goes into
            // whatever dialog the field holds at this point.
            val content = contentDialog
            if (content != null) {
                val group = content.contentContainer
                if (group != null && view != null) {
                    val next = counter + 107
                    sequenceMask = next % 128
                    if (next % 2 == 0) {
                        group.addView(view)
                        throw NullPointerException()
                    }
                    group.addView(view)
                }
            }
            val content1 = contentDialog
            if (content1 != null) {
                // Each new dialog turns on the check option and starts with the box unchecked, so
                // `onClose` stores false unless the user ticks it.
                content1.checkOptionEnabled = true
                content1.checkOptionLayout.setVisibility(View.VISIBLE)
                val checkBox: CompoundButton? =
                    content1.checkBox
                if (checkBox != null) {
                    checkBox.setChecked(false)
                }
            }
        }
    }

    /**
     * Asks the bound content view to update, then steps `sequenceMask` from `counter`.
     */
    private fun refreshView() {
        val zero = 2 % 2
        binding.contentView.update()
        val next = counter + 27
        sequenceMask = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Each wrapper below forwards to the shared dispatcher with its own key pair.
    private fun dispatchChannel() {
        // Passes only the fragment, with its identity hash as the last argument, as most wrappers
        // here do.
        dispatch(arrayOf<Any?>(this), 738245462, -738245457, System.identityHashCode(this))
    }

    fun showDetails() {
        dispatch(arrayOf<Any?>(this), -1027237967, 1027237974, System.identityHashCode(this))
    }

    public final override fun setupViews() {
        dispatch(arrayOf<Any?>(this), -2119143337, 2119143343, System.identityHashCode(this))
    }

    /**
     * The result is cast to `Int`, so `dispatch` has to return a boxed integer for this key pair,
     * or the cast throws a `ClassCastException`.
     */
    public final override fun layoutId(): Int {
        return dispatch(arrayOf<Any?>(this), -1667825950, 1667825959, System.identityHashCode(this)) as Int
    }

    private fun applyItemState(position: Int, enabled: Boolean) {
        // Passes `position` both inside the array and as the last argument, where other wrappers
        // pass an identity hash.
        dispatch(arrayOf<Any?>(this, position, enabled), 1085593358, -1085593350, position)
    }

    private fun refreshInfo() {
        dispatch(arrayOf<Any?>(this), -1543706254, 1543706256, System.identityHashCode(this))
    }

    /**
     * `setupViews` is overridden as final and sent to `dispatch`, so this gives a route to the
     * base class version.
     */
    private fun callSuperSetupViews() {
        super.setupViews()
    }

    companion object {
        /**
         * The key table that `createStringFromBytes` reads from.
         */
        private val EMPTY_KEY: ByteArray = byteArrayOf()
        /**
         * `counter` and `sequenceMask` are always set from each other plus a constant, mod 128.
         * They are static, so every fragment instance steps the same pair.
         */
        private var counter: Int = 0
        private var sequenceMask: Int = 0
        private var flagOverwriting: Boolean = false
        private var flagChannel: Boolean = false
        private var separatorChars: CharArray? = null
        private var iosMarketParamsIndex: Int = 0
        private var representativeChars: CharArray? = null

        @JvmStatic
        private fun showContentDialog(args: Array<Any?>): Any? {
            val top = args[0] as LineTopBase
            val zero = 2 % 2
            val dialog: Dialog? = top.bottomSheet
            if (dialog != null) {
                if (!dialog.isShowing) {
                    val next = counter + 59
                    sequenceMask = next % 128
                    val parity = next % 2
                    dialog.show()
                    return null
                }
            } else {
                val context = top.getContext()
                val flags = IntArray(0)
                val titleBytes = byteArrayOf(0, 0)
                val titleResult = arrayOfNulls<Any?>(1)
                decodeStringWithFlags(flags, titleBytes, false, titleResult)
                val title = (titleResult.get(0) as String).intern()
                val confirmBytes =
                    byteArrayOf(-121, -122)
                val confirmSeed = View.combineMeasuredStates(0, 0) + 127
                val confirmResult = arrayOfNulls<Any?>(1)
                decodeString(null, confirmBytes, confirmSeed, null, confirmResult)
                val confirmText = (confirmResult.get(0) as String).intern()
                val listener: ContentDialog.Listener = NoticeDialogListener(top)
                top.bottomSheet = ContentDialog(context, title, "", confirmText, listener)
                val view = View.inflate(
                    top.getContext(),
                    R.layout.dialog_market_notice,
                    null
                )
                // The container that receives one row per notice line. It is hidden later when the
                // market status calls for it.
                val group =
                    view.findViewById<ViewGroup>(R.id.notice_container)
                // If there is no current config, or it has no notice, the container stays empty.
                val info = AppSettings.marketConfigSource().current()
                if (info != null) {
                    val notice = info.notice
                    if (notice != null) {
                        val next = counter + 23
                        sequenceMask = next % 128
                        val list: List<NoticeLine>?
                        if (next % 2 == 0) {
                            list = notice.body().lines()
                            val fault = 38 / 0
                        } else {
                            list = notice.body().lines()
                        }
                        if (list != null) {
                            // Each row is inflated with no parent and gets its text from
                            // `line.text()` before it is added to the container.
                            for (line in list) {
                                val lineView = top.getLayoutInflater()
                                    .inflate(R.layout.item_market_notice, null)
                                lineView.findViewById<TextView>(R.id.notice_text).setText(
                                    line.text()
                                )
                                group.addView(lineView)
                            }
                        }
                    }
                }
                // The config is read a second time to get the status, so the status can come from
                // a newer snapshot than the lines.
                val info1 = AppSettings.marketConfigSource().current()
                val status: MarketConfig.Status? =
                    info1?.status
                // Maps the status to a code: no status gives -1, CLOSED gives 1, SUSPENDED gives
                // 2, and any other status gives 0.
                val statusCode = when (status) {
                    null -> -1
                    MarketConfig.Status.CLOSED -> 1
                    MarketConfig.Status.SUSPENDED -> 2
                    else -> 0
                }
                // The line list stays hidden for code 1. For other codes it depends on the parity
                // of `next`. For example, SUSPENDED (code 2) with `sequenceMask` 1 gives `next`
                // 28, which is even, so `2 != 2` is false and the list stays hidden. The same code
                // with an odd `next` is compared with 3 and gets cleared.
                var hideList = true
                if (statusCode != 1) {
                    val next = sequenceMask + 27
                    counter = next % 128
                    if (if (next % 2 != 0) statusCode != 3 else statusCode != 2) {
                        hideList = false
                    }
                }
                // Replaces the message with `notice_status_message` and hides the per-line
                // container. The `!!` fails if the layout has no `notice_container`.
                if (hideList) {
                    view.findViewById<TextView>(R.id.notice_message)
                        .setText(R.string.notice_status_message)
                    group!!.setVisibility(View.GONE)
                }
                val dialog1: Dialog? = top.bottomSheet
                if (dialog1 != null) {
                    // As in `showDialog`, the dialog is shown first and its content is attached
                    // afterwards.
                    dialog1.show()
                    val next = sequenceMask + 47
                    counter = next % 128
                    val parity = next % 2
                }
                val dialog2 = top.bottomSheet
                if (dialog2 != null) {
                    val group1: ViewGroup? = dialog2.contentContainer
                    if (group1 != null) {
                        val next = sequenceMask + 73
                        counter = next % 128
                        if (next % 2 != 0) {
                            throw NullPointerException()
                        }
                        if (view != null) {
                            // The inflated notice layout is attached to the dialog's content
                            // container only if that container exists.
                            group1.addView(view)
                        }
                    }
                }
            }
            return null
        }

        @JvmStatic
        private fun refreshContent(args: Array<Any?>): Any? {
            val model = args[0] as LineTopBase
            val zero = 2 % 2
            val next = sequenceMask + 109
            counter = next % 128
            val parity = next % 2
            model.binding.contentView.refresh()
            return null
        }

        @JvmStatic
        private fun notifyChanged(args: Array<Any?>): Any? {
            // Unchecked cast: `args[0]` must be a one-argument function, which is passed to
            // `invokeUpdate` along with `args[1]`.
            val function = args[0] as Function1<Any?, Unit>
            val value = args[1]
            val zero = 2 % 2
            val next = counter + 35
            sequenceMask = next % 128
            val parity = next % 2
            invokeUpdate(function, value)
            if (parity == 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        private fun dispatchObserver(function: Function1<Any?, Unit>, value: Any?) {
            // Takes the same arguments as `dispatchListener` but uses a different key pair. The
            // last argument is the current time in milliseconds, truncated to `Int`.
            dispatch(arrayOf<Any?>(function, value), 1069466330, -1069466327, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun applyIndex(top: LineTopBase, index: Int) {
            // `index` travels both in the array and as the last argument, using the same key pair
            // as `accessApplyIndex`.
            dispatch(arrayOf<Any?>(top, index), 120960994, -120960994, index)
        }

        @JvmStatic
        fun invokeFor(top: LineTopBase) {
            dispatch(arrayOf<Any?>(top), 2076206803, -2076206802, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun accessApplyIndex(top: LineTopBase, index: Int) {
            val zero = 2 % 2
            val next = sequenceMask + 111
            counter = next % 128
            if (next % 2 != 0) {
                dispatch(arrayOf<Any?>(top, index), 120960994, -120960994, index)
                throw NullPointerException()
            }
            dispatch(arrayOf<Any?>(top, index), 120960994, -120960994, index)
            val after = counter + 99
            sequenceMask = after % 128
            val parity = after % 2
        }

        @JvmStatic
        fun dispatchListener(function: Function1<Any?, Unit>, value: Any?) {
            // Forwards the listener and its value with the current time, truncated to `Int`, as
            // the last argument.
            dispatch(arrayOf<Any?>(function, value), -1449573707, 1449573711, System.currentTimeMillis().toInt())
        }

        // Builds a string from EMPTY_KEY and writes it to out[0].
        @JvmStatic
        private fun createStringFromBytes(offset: Short, length: Short, seed: Byte, out: Array<Any?>) {
            // The output holds `length * 4 + 1` bytes, so a `length` of 1 gives `last` = 4 and
            // five bytes.
            val last: Int = length * 4
            // `index` is incremented before each read, so the first key byte used is at `4 -
            // offset * 3`.
            var index = 3 - offset * 3
            val key: ByteArray = EMPTY_KEY
            // The first output byte is `seed + 117` truncated to a byte. Each later byte is the
            // previous running value minus the next key byte.
            var value = seed + 117
            val decoded = ByteArray(last + 1)
            var pos: Int
            if (key == null) {
                pos = 0
                value = -index + last
            } else {
                pos = 0
            }
            while (true) {
                index++
                decoded[pos] = value.toByte()
                // The loop stops once position `last` is written. ISO-8859-1 turns each byte into
                // exactly one character.
                if (pos == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value = -key[index] + value
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
}
