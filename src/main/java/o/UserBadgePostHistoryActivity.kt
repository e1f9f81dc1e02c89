/*
 * Shows a paged list of posts for a badge history and opens a post or its author when the view
 * callbacks fire. setUpBinding wires the title, recycler view, error view and empty view to the
 * paging adapter, then calls observePosts, which collects the view model's paging flow and hands
 * each snapshot to the adapter. In the companion, the two-argument buildIntent delegates to the
 * four-argument one with a null user id and nickname. The four-argument buildIntent stores the
 * badge type under a key that decrypt builds at run time. decrypt rebuilds strings from char
 * arrays through helper methods found by reflection and cached in DynamicMethodRegistry, using
 * decodeName for the helper names.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType
import com.torlavia.stockplus.domain.model.PostData
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import com.torlavia.stockplus.ui.user.badge.history.UserBadgePostHistoryViewModel
import com.torlavia.stockplus.util.setupTitleView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import kotlin.math.sign
import databinding.ActivityAwardDetailBinding
import o.Hilt_UserBadgePostHistoryActivity as BaseBindingActivity
import app.BadgePostHistoryItem

/**
 * The activity itself is the PostHistoryView passed to the adapter. Only openPostDetail and
 * openAuthorDashboard act; the other four callbacks do nothing.
 */
class UserBadgePostHistoryActivity :
    BaseBindingActivity<ActivityAwardDetailBinding>(),
    PostHistoryView {

    /**
     * The adapter is lazy, so it is created on first use inside setUpBinding, once the activity
     * instance exists to pass in.
     */
    private val adapter by lazy { BadgePostHistoryAdapter(this) }
    /**
     * viewModels() scopes the view model to this activity, so it outlives configuration changes,
     * and the paging flow with it.
     */
    private val viewModel: UserBadgePostHistoryViewModel by viewModels()

    override fun layoutResId(): Int = R.layout.activity_award_detail

    override fun setUpBinding(binding: ActivityAwardDetailBinding, savedInstanceState: Bundle?): Unit = with(binding) {
        setupTitleView(titleView)

        recyclerView.apply {
            layoutManager = LinearLayoutManager(this@UserBadgePostHistoryActivity)
            // With no item animator, items replaced after a refresh are redrawn in place instead
            // of animating.
            itemAnimator = null
            adapter = this@UserBadgePostHistoryActivity.adapter
        }
        // Retry hides the error view first, then refresh reloads from the first page; the
        // loadStateFlow collector below shows the view again if that refresh also fails.
        errorView.setOnNetworkErrorLayoutListener {
            errorView.isVisible = false
            adapter.refresh()
        }

        // The empty view is only touched once append reports the end of pagination, so it keeps
        // its previous visibility while pages may still arrive. For example, an end with 0 items
        // shows it and an end with 5 items hides it.
        adapter.addLoadStateListener { state ->
            if (state.append.endOfPaginationReached) {
                if (adapter.itemCount == 0) {
                    emptyView.isVisible = true
                } else {
                    emptyView.isVisible = false
                }
            }
        }
        // Only refresh errors show the error view; append errors leave it hidden. This collector
        // runs for the whole lifecycleScope and is not restarted by repeatOnLifecycle.
        lifecycleScope.launch {
            adapter.loadStateFlow.collectLatest { state ->
                errorView.isVisible = state.refresh is LoadState.Error
            }
        }
        // This is called after the listeners are attached, so the first load state already reaches
        // them.
        observePosts()
    }

    override fun observePosts() {
        // The flow is taken once, outside repeatOnLifecycle, so any restart collects the same flow
        // object.
        val posts = viewModel.flow()
        lifecycleScope.launch {
            // With CREATED, collection keeps running while the activity is stopped and only ends
            // when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // submitData suspends while a snapshot is active, so each snapshot is submitted in
                // its own coroutine to keep this collector free. Those coroutines belong to
                // lifecycleScope, not to the repeatOnLifecycle block.
                posts.debounce(0L).collect { data ->
                    lifecycleScope.launch { adapter.submitData(data) }
                }
            }
        }
    }

    override fun openPostDetail(postData: PostData) {
        // The post screen is opened with scrollToComment set, for the post's id.
        PostIntentFactory.buildPostIntent(
            context = this@UserBadgePostHistoryActivity,
            id = postData.postId,
            scrollToComment = true
        ).apply {
            startActivity(this)
        }
    }

    override fun openAuthorDashboard(postData: PostData) {
        // The dashboard opens for the post author's userId, not for the user whose history is
        // shown.
        UserDashboardActivity.newIntent(this, postData.author.userId).let(::startActivity)
    }

    /**
     * These four PostHistoryView callbacks are no-ops on this screen.
     */
    override fun onPostActionClick(postData: PostData, position: Int) = Unit
    override fun onPostDismiss(postData: PostData) = Unit
    override fun onKeywordClick(keyword: String, minutes: Long) = Unit
    override fun onSearchResult(min: Long, max: Long, keyword: String) = Unit

    companion object {
        /**
         * These two extra keys are constants; the badge type's key is instead produced by decrypt
         * inside buildIntent.
         */
        private const val KEY_USER_ID_EXTRA = "sp_uid"
        private const val KEY_USER_NICKNAME_EXTRA = "user_nickname"

        const val DEFAULT_COUNT = 8

        private val nameBytes = byteArrayOf()
        private const val NAME_BASE = 181
        /**
         * These counters live in the companion, so every call to decrypt or buildIntent on any
         * instance shares them. Each one is kept modulo 128.
         */
        private var cipherCounter = 0
        private var cipherPhase = 1
        private var intentCounter = 0
        private var intentPhase = 1
        /**
         * decrypt XORs these three seeds with the same 64-bit constant and folds the results into
         * every output char.
         */
        private var seedChar = '\u19f5'
        private var seedInt = 1028135413
        private var seedLong = 280355976800970907L

        /** The deep link's name for buildIntent(context, type). */
        @JvmStatic
        fun createIntent(context: Context, type: ProfitKingKeyType): Intent = buildIntent(context, type)

        @JvmStatic
        fun buildIntent(context: Context, type: ProfitKingKeyType): Intent {
            // intentPhase becomes (intentCounter + 87) % 128; intentCounter itself is not changed
            // here.
            val next = intentCounter + 87
            intentPhase = next % 128
            val intent = buildIntent(
                context = context,
                type = type,
                userId = null,
                userNickname = null
            )
            if (next % 2 == 0) {
                val unused = 21 / 0
            }
            return intent
        }

        @JvmStatic
        fun buildIntent(
            context: Context,
            type: ProfitKingKeyType,
            userNickname: String?,
            userId: String?
        ): Intent {
            // userId and nickname may be null; putExtra then stores a null String under their
            // keys.
            val intent = Intent(context, UserBadgePostHistoryActivity::class.java).apply {
                val key = arrayOfNulls<Any>(1)
                decrypt(
                    charArrayOf(),
                    SystemClock.elapsedRealtime().sign - 1,
                    charArrayOf(),
                    (63816 - Color.alpha(0)).toChar(),
                    charArrayOf(),
                    key
                )
                // decrypt always leaves a String in key[0], so the cast holds; intern() returns
                // the canonical instance of that key.
                putExtra((key[0] as String).intern(), type)
                putExtra(KEY_USER_ID_EXTRA, userId)
                putExtra(KEY_USER_NICKNAME_EXTRA, userNickname)
            }
            val next = intentCounter + 53
            intentPhase = next % 128
            if (next % 2 == 0) {
                val unused = 33 / 0
            }
            return intent
        }

        // Decodes an obfuscated string into out[0], using helper methods looked up by reflection.
        private fun decrypt(key: CharArray, shift: Int, table: CharArray, seed: Char, data: CharArray, out: Array<Any?>) {
            // state carries the loop position and nextKeyChar, which the reflected helpers read
            // and advance.
            val state = CipherState()
            // Key and table are copied, so the caller's arrays stay unchanged when key[0] and
            // table[2] are adjusted and later overwritten.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.position = 0
            cipherPhase = (cipherCounter + 29) % 128
            // Each pass writes one output char, so the result has exactly data.size chars.
            while (state.position < data.size) {
                cipherCounter = (cipherPhase + 29) % 128

                // Each helper is looked up once: its class comes from loadClass, its name from
                // decodeName, and the Method is cached under a fixed int. Later passes and later
                // calls reuse the cached Method.
                val first = try {
                    var method = DynamicMethodRegistry.methodCache.get(-1783196429)
                    if (method == null) {
                        val owner = DynamicMethodRegistry.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 309,
                            AndroidCharacter.getMirror('0').code - 37,
                            (Color.rgb(0, 0, 0) + 16777216).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        DynamicMethodRegistry.methodCache.put(-1783196429, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so cause
                    // is rethrown to surface the helper's own error.
                    throw e.cause ?: e
                }

                val second = try {
                    var method = DynamicMethodRegistry.methodCache.get(-17302075)
                    if (method == null) {
                        val owner = DynamicMethodRegistry.loadClass(
                            354 - Color.alpha(0),
                            Color.rgb(0, 0, 0) + 16777249,
                            (36160 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 3, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        DynamicMethodRegistry.methodCache.put(-17302075, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // position % 4 cycles the key index through the first four key chars.
                val mixed = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = DynamicMethodRegistry.methodCache.get(-770167111)
                    if (method == null) {
                        val owner = DynamicMethodRegistry.loadClass(
                            TextUtils.indexOf("", '0', 0) + 1054,
                            27 - ExpandableListView.getPackedPositionType(0L),
                            (63876 - Color.blue(0)).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 2, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicMethodRegistry.methodCache.put(-770167111, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val mixedNext = keyCopy[second].code * 32718
                val tableCharNext = tableCopy[first]
                val replacement = try {
                    var method = DynamicMethodRegistry.methodCache.get(-1542043908)
                    if (method == null) {
                        val owner = DynamicMethodRegistry.loadClass(
                            604 - TextUtils.getCapsMode("", 0, 0),
                            TextUtils.getOffsetAfter("", 0) + 51,
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 39573).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 9, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicMethodRegistry.methodCache.put(-1542043908, method)
                    }
                    (method as Method).invoke(null, mixedNext, tableCharNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The table and key copies are updated before the output char is built, so this
                // pass and the next one read the new values.
                tableCopy[second] = replacement
                keyCopy[second] = state.nextKeyChar
                // Each output char is the low 16 bits of the XOR of the current key char, the
                // input char and the three seed-derived terms.
                result[state.position] = (keyCopy[second].code.toLong() xor
                    data[state.position].code.toLong() xor
                    (seedLong xor 0x5216e5ad3d4819f5L) xor
                    (seedInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong() xor
                    (seedChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()
                    ).toInt().toChar()
                state.position++
            }
            // out[0] is always set, even to an empty String when data is empty.
            out[0] = String(result)
        }

        // Builds the name of a reflected helper method into out[0].
        private fun decodeName(length: Byte, offset: Int, start: Byte, out: Array<Any?>) {
            // The output has length * 4 + 1 bytes. The first byte is start + 97, and each later
            // byte adds the next byte of source, starting at index 4 - offset * 3.
            var index = 4 - offset * 3
            var value = start + 97
            val source = nameBytes
            val last = length * 4
            val bytes = ByteArray(last + 1)
            var position = 0
            if (source == null) {
                value = index + value
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to one char, so the String has exactly last + 1
                    // chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += source[index]
                index++
            }
        }
    }
}
