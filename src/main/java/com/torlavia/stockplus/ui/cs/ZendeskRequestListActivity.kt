/*
 * Shows the user's support requests as a list, lets them open one or start a new one, and switches
 * a contact alarm on and off. initView wires the views and registers the activity with EventBus.
 * loadData then fetches the alarm state and the list, and onResume or a push event while resumed
 * fetch the list again. Each fetch reads Zendesk requests on the IO dispatcher, then on the main
 * thread rebuilds the adapter items, sets the empty views and hides the notice. The companion
 * holds the intent factory, static entry points for those list steps, and helpers that build
 * strings through reflectively found methods cached in ReflectionCache.
 */
package com.torlavia.stockplus.ui.cs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.torlavia.stockplus.R
import com.torlavia.stockplus.service.PushMessageEvent
import com.torlavia.stockplus.ui.plusfriend.detail.FollowStateChangedEvent
import com.torlavia.stockplus.util.ZendeskAlarmChangedEvent
import com.torlavia.stockplus.util.agreement.UserAgreementService
import com.torlavia.stockplus.util.setupTitleView

import java.lang.reflect.Method

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import databinding.ActivityZendeskRequestListBinding
import common.AnalyticsLogger
import o.ContextProvider as AppContextHolder
import common.BaseBindingActivity
import o.CipherCursor
import common.CipherState as CipherProgress
import o.DateFormatter
import o.ListDividerDecoration as DividerDecoration
import common.Injected as Inject
import common.PreviousRequestsItem
import o.ReflectionCache
import common.RequestClickListener
import common.RequestItem
import common.RequestListAdapter
import o.StockPlusApi as StockApiService
import org.greenrobot.eventbus.Subscribe
import common.ToastUtil as ToastHelper
import o.UserAgreementManager
import app.ZendeskManager as ZendeskUtils

import org.greenrobot.eventbus.EventBus

import zendesk.support.Request
import zendesk.support.RequestUpdates

/**
 * Passed to RequestListAdapter as its RequestClickListener, so row clicks arrive in onRequestClick
 * and footer clicks in onPreviousRequestsClick.
 */
class ZendeskRequestListActivity : o.HiltBaseBindingActivity<ActivityZendeskRequestListBinding>(), RequestClickListener {
    @Inject
    lateinit var stockApiService: StockApiService

    @Inject
    lateinit var zendeskUtils: ZendeskUtils

    @Inject
    lateinit var userAgreementManager: UserAgreementManager
    /**
     * Lazy, so the adapter is built only once the activity exists and can be passed to it as the
     * click listener.
     */
    private val requestAdapter by lazy { RequestListAdapter(this) }
    private val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }
    /**
     * Holds only the alarm toggle coroutine. loadRequests launches without storing its job, so
     * list fetches are never cancelled here.
     */
    private var requestJob: Job? = null

    override val layoutId: Int
        get() = R.layout.activity_zendesk_request_list

    override fun initView(binding: ActivityZendeskRequestListBinding, savedInstanceState: Bundle?) {
        setupTitleView(this, binding.titleView)
        // Paired with the unregister in onDestroy. Both @Subscribe handlers below receive events
        // only between these two calls.
        EventBus.getDefault().register(this)
        binding.alarmButton.setOnClickListener { toggleAlarm() }
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(DividerDecoration(context = this))
        // With no item animator, each resubmitted list appears without change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = requestAdapter
        binding.contactButton.setOnClickListener { onContactClick() }
    }

    /**
     * Both the alarm state and the list are fetched in separate coroutines, so either may finish
     * first.
     */
    override fun loadData() {
        loadAlarmState()
        loadRequests()
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a fresh, uncancelled fetch. If fetches overlap, each rewrites the
        // list and the last to finish wins.
        loadRequests()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a handler once teardown has
        // begun.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // Reloads the list only while the screen is in front.
    @Subscribe
    fun onEvent(event: PushMessageEvent) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            loadRequests()
        }
    }

    @Subscribe
    fun onEvent(event: ZendeskAlarmChangedEvent) {
        // Keeps the button in step with alarm changes made elsewhere. Unlike the push handler, it
        // does not check the lifecycle state.
        binding.alarmButton.isSelected = event.enabled
    }

    private fun onContactClick() {
        // The request screen opens only from the callback, after the agreement check lets it run.
        // A null id asks for a new request rather than an existing one.
        userAgreementManager.checkAgreement(supportFragmentManager, UserAgreementService.Contact, "") {
            startActivity(ZendeskRequestActivity.createIntent(this, null))
        }
        // Logged on every click, whether or not the agreement check later opens the screen.
        AnalyticsLogger.log("", "문의하기_클릭")
    }

    private fun loadAlarmState() {
        // lifecycleScope cancels this read if the activity is destroyed first, so the button is
        // never touched afterwards.
        lifecycleScope.launch {
            val enabled = zendeskUtils.isContactAlarmEnabled()
            binding.alarmButton.isSelected = enabled
        }
    }

    private fun toggleAlarm() {
        // Cancelling the previous toggle means only the latest tap's result can update the button
        // and show a toast.
        requestJob?.cancel()
        requestJob = lifecycleScope.launch {
            // The requested state is the inverse of the button's selected flag, so the button
            // serves as the current state. For example, a selected button asks for false.
            val enabled = zendeskUtils.setContactAlarmEnabled(!binding.alarmButton.isSelected)
            // A null result leaves the button as it was and shows no toast.
            if (enabled != null) {
                binding.alarmButton.isSelected = enabled
                if (enabled) {
                    // Other subscribers learn of the change through a follow-state event, sent
                    // only after the new state has been confirmed.
                    EventBus.getDefault().post(
                        FollowStateChangedEvent.followed(listOf(decodeCharLiteral(null, byteArrayOf(), 127, null).intern()))
                    )
                    ToastHelper.show(R.string.turn_on_contact_alarm)
                } else {
                    EventBus.getDefault().post(
                        FollowStateChangedEvent.notFollowed(listOf(decodeCharLiteral(null, byteArrayOf(), 127, null).intern()))
                    )
                    ToastHelper.show(R.string.turn_off_contact_alarm)
                }
            }
        }
    }

    private fun loadRequests() {
        // A null request list ends the fetch quietly, leaving the current list and empty views
        // untouched. The updates are read only once the list is known.
        lifecycleScope.launch(Dispatchers.IO) {
            val requests = zendeskUtils.getRequests() ?: return@launch
            val updates = zendeskUtils.getRequestUpdates()
            // View work goes back to the main thread. updateEmptyView comes after showRequests
            // because it decides from the adapter's itemCount.
            withContext(Dispatchers.Main) {
                showRequests(requests, updates)
                updateEmptyView()
                hideNotice()
            }
        }
    }

    private fun showRequests(requests: List<Request>, updates: RequestUpdates?) {
        submitRequests(requests)
    }

    /**
     * Items are a mixed list: converted requests, then one footer. For example, three requests
     * with one lacking a last comment give two rows plus the footer. If no request converts,
     * nothing is added, not even the footer, so the empty views show.
     */
    private fun submitRequests(requests: List<Request>) {
        val items = ArrayList<Any>()
        items.addAll(requests.mapNotNull { toRequestItem(it) })
        if (items.isNotEmpty()) {
            // Without an application context the footer text is empty, but the footer is still
            // added.
            val text = AppContextHolder.getContext()?.getString(R.string.show_prev_contact) ?: ""
            val spanned = HtmlCompat.fromHtml(text.replace(Regex(""), ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
            items.add(PreviousRequestsItem(spanned))
        }
        requestAdapter.submitItems(items)
    }

    /**
     * Returns null, so the request is dropped from the list, when its id, last comment or update
     * time is missing.
     */
    private fun toRequestItem(request: Request): RequestItem? {
        val id = request.id ?: return null
        val lastComment = request.lastComment ?: return null
        val updatedAt = request.updatedAt ?: return null
        // The last comment's HTML is flattened to plain text. A null body becomes empty text.
        val body = HtmlCompat.fromHtml(
            (lastComment.body ?: "").replace(Regex(""), ""),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ).toString()
        var prefix = ""
        if (request.requesterId != lastComment.authorId) {
            prefix = ""
        }
        // Trimming removes the leading and trailing whitespace that HTML flattening can leave.
        val content = prefix + body.trim()
        // The pattern gives a four-digit year, month and day joined by dots, then the time on a
        // 24-hour clock.
        val date = DateFormatter.format(updatedAt, "yyyy.MM.dd HH:mm")
        val color = ContextCompat.getColor(this, R.color.g40)
        // A request with no comment count is shown with 0.
        val commentCount = request.commentCount ?: 0
        return RequestItem(id, content, date, color, commentCount)
    }

    private fun updateEmptyView() {
        // Because the footer is added only together with real rows, a nonzero count means at least
        // one request is shown.
        val hasItems = requestAdapter.itemCount > 0
        // The list and the two empty-state views are always set to opposite visibility.
        binding.recyclerView.visibility = if (hasItems) View.VISIBLE else View.GONE
        binding.emptyTextView.visibility = if (hasItems) View.GONE else View.VISIBLE
        binding.emptyDescriptionView.visibility = if (hasItems) View.GONE else View.VISIBLE
    }

    private fun hideNotice() {
        binding.noticeView.visibility = View.GONE
        binding.noticeTextView.visibility = View.GONE
    }

    override fun onRequestClick(item: RequestItem) {
        // Opens the same screen as onContactClick, but with the row's id instead of null, so an
        // existing request is shown.
        startActivity(ZendeskRequestActivity.createIntent(this, item.id))
        AnalyticsLogger.log("", "문의내역_클릭", item.id)
    }

    override fun onPreviousRequestsClick() {
        // The target SDK level feeds two of the decoder's arguments, so the link text depends on
        // it. For example, a target of 34 gives a shift of 0.
        val targetSdkVersion = applicationInfo.targetSdkVersion
        val link = decodeLiteral(
            -11,
            (-12).toByte(),
            995246790,
            (targetSdkVersion - 34).toShort(),
            1249485498 + targetSdkVersion
        )
        // The link is opened through an ACTION_VIEW intent. Which app handles it is left to the
        // system.
        startActivity(Intent("android.intent.action.VIEW", Uri.parse(link.intern())))
        onPreviousRequestsLogged()
    }

    private fun onPreviousRequestsLogged() {
        AnalyticsLogger.log("", "21년12월이전문의보기_클릭")
    }

    companion object {
        /** Reloads the request list, as [o.ZendeskRequestListClickListener] hands the click on. */
        @JvmStatic
        fun reloadRequests(activity: ZendeskRequestListActivity) = activity.loadRequests()

        /**
         * The mask is XORed with the table entries and with the key constants below before any of
         * them are used in arithmetic.
         */
        private const val CIPHER_MASK = 0x103f3a52078152f1L
        private const val CIPHER_SEED = -1020465316
        private const val CIPHER_KEY = 125915899
        private const val CIPHER_INDEX_KEY = -1308160043
        /**
         * decodeLiteral reads this byte table while it is non-null, and falls back to cipherShorts
         * when it is null.
         */
        private var cipherBytes: ByteArray? = byteArrayOf()
        private var cipherShorts: ShortArray? = null
        private val methodNameTable = byteArrayOf()

        private const val CHAR_KEY = -635250582
        private var charAlphabet: CharArray? = charArrayOf()
        /**
         * decodeCharLiteral checks the byte flag first, then the char flag, and only then falls
         * back to the int source.
         */
        private val useCharSource = true
        private val useByteSource = true
        private val charMethodNameTable = byteArrayOf()

        /**
         * The only extra the screen needs is none. The intent just names this activity.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, ZendeskRequestListActivity::class.java)
        }

        /**
         * The keyed steps of showing a loaded request list, in loadRequests' order: the list
         * (args: activity, requests, updates), then the empty view (args: activity).
         */
        @Suppress("UNCHECKED_CAST")
        internal fun dispatch(args: Array<Any>, keyA: Int, keyB: Int, salt: Int): Any? {
            val activity = args[0] as ZendeskRequestListActivity
            // The step is chosen by the sum of the two keys; salt is not read. For example, keys 1
            // and 2 sum to 3 and show the list, keys 0 and 0 update the empty view, and any other
            // sum throws.
            return when (keyA + keyB) {
                3 -> activity.showRequests(args[1] as List<Request>, args[2] as RequestUpdates)
                0 -> activity.updateEmptyView()
                else -> throw IllegalArgumentException("ZendeskRequestListActivity.dispatch: no step for $keyA/$keyB")
            }
        }

        /** The last step of showing a loaded request list: the notice is hidden. */
        internal fun refreshRequestList(activity: ZendeskRequestListActivity) = activity.hideNotice()

        // Looks up a method once, caches it and invokes it statically, unwrapping reflection errors.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // The cache is keyed by the caller's integer, so lookup runs only on the first
                // call for each key.
                var method = ReflectionCache.methods[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods[key] = method
                }
                // A null receiver means each cached method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // The reflective wrapper is replaced by its cause, so callers see the invoked
                // method's own exception. A throwable with no cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Each byte is taken as unsigned before becoming a char, so negative bytes map to chars
         * 128 to 255. For example, -1 becomes char 255.
         */
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * Builds count*3+1 bytes. The first is 73 minus five times seed, and each later one adds
         * the next table byte, starting at index offset*3+4. With count 0 the loop returns after
         * one byte and never reads the table.
         */
        private fun methodName(count: Int, seed: Byte, offset: Short): String {
            var index = offset * 3 + 4
            var value = 73 - seed * 5
            val length = count * 3
            val bytes = ByteArray(length + 1)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == length) {
                    return asciiString(bytes)
                }
                position++
                value += methodNameTable[index]
                index++
            }
        }

        // Decodes an encoded string literal.
        private fun decodeLiteral(start: Int, mask: Byte, seedOffset: Int, shift: Short, index: Int): String {
            // Returns an empty string when the computed length is not positive. Otherwise each
            // character after the first is a running sum of the previous one and a table-derived
            // delta.
            val cursor = CipherCursor()
            val builder = StringBuilder()
            var length = invokeCached(-1723615470, {
                (ReflectionCache.loadClass(1301, 4, 1050.toChar()) as Class<*>)
                    .getMethod(methodName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, start, CIPHER_KEY) as Int
            // A length of -1 from the reflected call means the real length must be read from a
            // table entry.
            val usesTable = length == -1
            if (usesTable) {
                var table = cipherBytes
                if (table != null) {
                    val mapped = ByteArray(table.size)
                    for (position in table.indices) {
                        mapped[position] = invokeCached(-1891580838, {
                            (ReflectionCache.loadClass(224, 63, 686.toChar()) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                        }, table[position].toInt()) as Byte
                    }
                    table = mapped
                }
                length = if (table != null) {
                    val tableIndex = invokeCached(-1723615470, {
                        (ReflectionCache.loadClass(1301, 4, 1050.toChar()) as Class<*>)
                            .getMethod(methodName(0, 1, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, index, CIPHER_INDEX_KEY) as Int
                    ((cipherBytes!![tableIndex].toLong() xor CIPHER_MASK).toInt().toByte()
                        + (CIPHER_KEY.toLong() xor CIPHER_MASK).toInt()).toByte().toInt()
                } else {
                    ((cipherShorts!![index + (CIPHER_INDEX_KEY.toLong() xor CIPHER_MASK).toInt()].toLong() xor CIPHER_MASK)
                        .toInt().toShort() + (CIPHER_KEY.toLong() xor CIPHER_MASK).toInt()).toShort().toInt()
                }
            }
            // cursor.index starts at the end of the range and counts down, so the table is read
            // backwards. It sits one place further along when the length came from the table.
            if (length > 0) {
                cursor.index = index + length - 2 + (CIPHER_INDEX_KEY.toLong() xor CIPHER_MASK).toInt() +
                    (if (usesTable) 1 else 0)
                // The reflected call takes the cursor and builder and returns a builder. Its
                // cursor.current becomes the first character.
                val seeded = invokeCached(-1781857480, {
                    (ReflectionCache.loadClass(1427, 4, 0.toChar()) as Class<*>).getMethod(
                        methodName(0, 0, 0),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                }, cursor, seedOffset, CIPHER_SEED, builder) as StringBuilder
                seeded.append(cursor.current)
                cursor.previous = cursor.current
                var table = cipherBytes
                if (table != null) {
                    val mapped = ByteArray(table.size)
                    for (position in table.indices) {
                        mapped[position] = (table[position].toLong() xor CIPHER_MASK).toInt().toByte()
                    }
                    table = mapped
                }
                val hasTable = table != null
                cursor.position = 1
                // Each step gives previous + ((entry + shift) XOR mask), with the sum cut to a
                // byte or a short, depending on which table is in use.
                while (cursor.position < length) {
                    if (hasTable) {
                        val value = (cipherBytes!![cursor.index--].toLong() xor CIPHER_MASK).toInt().toByte()
                        cursor.current = cursor.previous + ((value + shift).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (cipherShorts!![cursor.index--].toLong() xor CIPHER_MASK).toInt().toShort()
                        cursor.current = cursor.previous + ((value + shift).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.position++
                }
            }
            return builder.toString()
        }

        /**
         * Builds 1 - step*4 bytes, starting at 121 minus four times count and adding one table
         * byte per later position. A step of 0 gives one byte without reading the table.
         */
        private fun charMethodName(count: Int, step: Int, start: Byte): String {
            var value = 121 - count * 4
            val length = 1 - step * 4
            var index = start + 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                index++
                if (next == length) {
                    return asciiString(bytes)
                }
                value += charMethodNameTable[index]
                position = next
            }
        }

        // Decodes an encoded string literal from one of three index sources.
        private fun decodeCharLiteral(chars: CharArray?, bytes: ByteArray?, offset: Int, ints: IntArray?): String {
            // Each source is read from its last element to its first, and each element picks an
            // alphabet entry, offset as given, that is then reduced by the key. For example, with
            // three bytes, output char 0 comes from bytes[2].
            val progress = CipherProgress()
            var alphabet = charAlphabet
            if (alphabet != null) {
                val mapped = CharArray(alphabet.size)
                for (position in alphabet.indices) {
                    // Each alphabet char is passed through a reflected static method before use,
                    // giving a new array. The original charAlphabet field is not changed.
                    mapped[position] = invokeCached(96501822, {
                        (ReflectionCache.loadClass(99, 54, 0.toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                    }, alphabet[position].code) as Char
                }
                alphabet = mapped
            }
            // One key, obtained by a reflected call, is subtracted from every decoded character.
            val key = invokeCached(1295991082, {
                (ReflectionCache.loadClass(308, 11, 0.toChar()) as Class<*>)
                    .getMethod(charMethodName(0, 0, (-1).toByte()), Int::class.javaPrimitiveType)
            }, CHAR_KEY) as Int
            // For bytes the offset is added to the element, while the char and int sources
            // subtract it.
            if (useByteSource) {
                progress.length = bytes!!.size
                val decoded = CharArray(progress.length)
                progress.position = 0
                while (progress.position < progress.length) {
                    decoded[progress.position] =
                        (alphabet!![bytes[progress.length - 1 - progress.position] + offset].code - key).toChar()
                    invokeCached(1076070869, {
                        (ReflectionCache.loadClass(1504, 19, 0.toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, progress, progress)
                }
                return String(decoded)
            }
            if (useCharSource) {
                progress.length = chars!!.size
                val decoded = CharArray(progress.length)
                progress.position = 0
                while (progress.position < progress.length) {
                    decoded[progress.position] =
                        (alphabet!![chars[progress.length - 1 - progress.position].code - offset].code - key).toChar()
                    invokeCached(1076070869, {
                        (ReflectionCache.loadClass(1504, 19, 0.toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, progress, progress)
                }
                return String(decoded)
            }
            progress.length = ints!!.size
            val decoded = CharArray(progress.length)
            progress.position = 0
            while (progress.position < progress.length) {
                decoded[progress.position] =
                    (alphabet!![ints[progress.length - 1 - progress.position] - offset].code - key).toChar()
                // Only the int source advances its own position. The other two loops leave that
                // step to their reflected call on progress.
                progress.position++
            }
            return String(decoded)
        }
    }
}
