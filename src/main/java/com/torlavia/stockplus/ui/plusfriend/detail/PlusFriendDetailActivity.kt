/*
 * Shows one friend's profile header and post list and routes every tap from that screen to the
 * view model, to another screen or to an analytics event. initData first reads the launch intent
 * and stores friendId, selectedTab and spp in the view model. It then starts loadFriendDetail and
 * submits each emitted uiState list to the adapter. The adapter reports header and post taps back
 * through the Listener methods. spp is shared state that onHomeClick uses once and then clears.
 * The companion builds intents whose data URI carries serviceId and selectedTab, the same query
 * keys the deep-link branch of initData reads.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.domain.model.PostData
import com.torlavia.stockplus.util.setupTitleView
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.net.URLEncoder
import kotlinx.coroutines.launch
import databinding.ActivityPlusFriendDetailBinding
import o.AmplitudeTracker
import common.BaseBindingActivity
import common.ErrorLogger as CrashLogger
import common.Injected as InjectDependency
import shared.PlusFriendDetailAdapter
import shared.PlusFriendHeader
import o.PlusFriendMessageActivity
import common.PostDetailNavigator
import common.ListDividerDecoration as PostDividerDecoration
import common.dpToPx
import common.PrivateDataStore
import o.ReflectionCache
import app.StringDecoderState
import common.UserRepository
import common.SchemeToIntent as LinkIntentResolver

/**
 * 플러스친구 상세 화면 Activity
 * 
 * 아키텍처: MVVM (ViewModel 사용)
 * - ViewModel: 비즈니스 로직 위임
 * - PlusFriendDetailAdapter: 게시글 목록 표시 및 클릭 이벤트 전달
 */
class PlusFriendDetailActivity : o.HiltBaseBindingActivity<ActivityPlusFriendDetailBinding>(),
    PlusFriendDetailAdapter.Listener {

    // ==================== Dependency Injection ====================
    @InjectDependency
    lateinit var privateDataStore: PrivateDataStore

    @InjectDependency
    lateinit var amplitudeTracker: AmplitudeTracker

    @InjectDependency
    lateinit var userRepository: UserRepository

    internal val viewModel: PlusFriendDetailViewModel by viewModels()

    override val layoutId: Int = R.layout.activity_plus_friend_detail

    /**
     * 게시글 목록 RecyclerView 어댑터
     */
    private val pageChangeListenerLazy: Lazy<PlusFriendDetailAdapter> =
        lazy {
            PlusFriendDetailAdapter(this) { viewModel.loadFriendDetail() }
        }

    private val pageChangeListener: PlusFriendDetailAdapter
        get() = pageChangeListenerLazy.value

    override fun onBindingReady(binding: ActivityPlusFriendDetailBinding, savedInstanceState: Bundle?) {
        setupBinding(binding)
    }

    private fun setupBinding(binding: ActivityPlusFriendDetailBinding) {
        binding.run {
            tvTitle.text = ""
            setupTitleView(this@PlusFriendDetailActivity, tvTitle)

            recyclerView.run {
                adapter = pageChangeListener
                // Each row gets a 1dp bottom offset, drawn in R.color.line_light, as its divider.
                addItemDecoration(
                    PostDividerDecoration(
                        { rect, _, _ -> rect.bottom = dpToPx(1.0f) },
                        { style, _ ->
                            style.lineColor = ContextCompat.getColor(
                                this@PlusFriendDetailActivity,
                                R.color.line_light
                            )
                        }
                    )
                )
                // Without an item animator, rows changed by submitList are redrawn in place with
                // no change animation.
                itemAnimator = null
            }

            swipeRefreshLayout.setOnRefreshListener {
                viewModel.loadFriendDetail()
            }
            // Logged every time the binding is set up, not only on the first entry.
            amplitudeTracker.logScreenView("화면진입_투자친구", "", "")
        }
    }

    /**
     * The header state is ignored here; the choice comes from viewModel.plusFriend.isFollowed, and
     * nothing happens while plusFriend is still null.
     */
    override fun onFollowClick(state: PlusFriendHeader.State) {
        viewModel.plusFriend?.also { friendItem ->
            if (friendItem.isFollowed) {
                viewModel.unfollow()
            } else {
                viewModel.follow()
            }
        }
    }

    override fun onNotificationClick(state: PlusFriendHeader.State) {
        // Inverts the header's current flag, so a header showing notifications on (true) sends
        // setNotification(false).
        val enabled = !state.isNotificationOn
        viewModel.setNotification(enabled)
        amplitudeTracker.logEvent(
            "", "",
            AmplitudeTracker.EventProperties(
                pageDetail = "게시글_리스트영역",
                eventLabel1 = if (enabled) "" else "",
                eventDetail1 = viewModel.friendId
            )
        )
    }

    override fun onMessageClick() {
        viewModel.friendId?.let {
            startActivity(PlusFriendMessageActivity.createIntent(this, it))
        }
    }

    override fun onCallCenterClick() {
        viewModel.plusFriend?.let { item ->
            if(item.callCenterNumber.isNullOrEmpty().not() && item.callCenterNumber != "null") {
                val dialog = CommonPopupDialogFragment.newInstance(
                    title = getString(R.string.alert),
                    message = "${item.name} 고객센터로 전화 연결하시겠습니까?",
                    leftButton = getString(R.string.cancel),
                    rightButton = getString(R.string.confirm),
                )
                dialog.setOnRightButtonClick {
                    // ACTION_DIAL opens the dialer with the number filled in and leaves the user
                    // to place the call.
                    dialog.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.callCenterNumber)))
                }
                dialog.show(supportFragmentManager, "callcenter")
            }else{
                CommonPopupDialogFragment.newInstance(
                    title = getString(R.string.alert),
                    message = "해당 친구는 고객센터 연결을 지원하지 않습니다.",
                    leftButton = getString(R.string.confirm),
                ).show(supportFragmentManager, "callcenter")
            }
        }
    }

    override fun onHomeClick() {
        viewModel.plusFriend?.also { friendItem ->
            val baseUrl = friendItem.homeUrl
            // An empty homeUrl makes the tap do nothing.
            if (baseUrl.isEmpty()) return
            val url = StringBuilder()
            // A token equal to "null" in any letter case is handled like a missing token, so the
            // shorter URL without token, uid or nick is built.
            if (friendItem.userAccessToken != null &&
                !friendItem.userAccessToken.equals("null", ignoreCase = true)
            ) {
                if (baseUrl.contains("?")) {
                    url.append("&service_id=").append(friendItem.serviceId)
                        .append("&user_access_token=").append(friendItem.userAccessToken)
                        .append("&stock_plus_uid=").append(privateDataStore.stockPlusUid())
                } else {
                    url.append("?service_id=").append(friendItem.serviceId)
                        .append("&user_access_token=").append(friendItem.userAccessToken)
                        .append("&stock_plus_uid=").append(privateDataStore.stockPlusUid())
                }
                val spp = viewModel.spp
                // spp is appended as is and then set to null, so only the first home tap after
                // entry carries it.
                if (spp?.isNotEmpty() == true) {
                    url.append("").append(viewModel.spp)
                    viewModel.spp = null
                }

                try {
                    // The nickname is UTF-8 URL-encoded; if encoding fails, the error is logged,
                    // the stock_plus_nick parameter is left out and the URL still opens.
                    val nick = URLEncoder.encode(privateDataStore.kakaoNickName, "UTF-8")
                    url.append("&").append("stock_plus_nick").append("=").append(nick)
                } catch (e: UnsupportedEncodingException) {
                    CrashLogger.logException(e)
                }

                handleHomeUrl("${friendItem.homeUrl}$url")
                return
            }

            if (baseUrl.contains("?")) {
                url.append("&service_id=").append(friendItem.serviceId)
            } else {
                url.append("?service_id=").append(friendItem.serviceId)
            }

            val spp = viewModel.spp
            if (spp?.isNotEmpty() == true) {
                url.append("").append(viewModel.spp)
                viewModel.spp = null
            }
            handleHomeUrl("$baseUrl$url")
        }
    }

    private fun handleHomeUrl(url: String) {
        val context: Context = this
        val uri = Uri.parse(url)
        // Runs on the application scope, so resolving and starting the link keeps going even if
        // this activity finishes first.
        KSApp.getInstance().applicationScope().launch {
            openUri(context, uri)
        }
    }

    override fun initData() {
        // 게시글 목록 수집
        lifecycleScope.launch {
            // Collects only while the activity is at least CREATED; the collection is cancelled
            // when it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.collect { state ->
                    pageChangeListener.submitList(state.list)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.viewEvent.collect { }
            }
        }

        // 인텐트 처리: DeepLink 또는 일반 인텐트
        intent.data?.let { data ->
            // DeepLink로 진입한 경우 서비스 ID 추출
            viewModel.friendId = data.getQueryParameter("serviceId")
            // A deep link without a serviceId query parameter shows a toast and closes the screen
            // before anything is loaded.
            if (viewModel.friendId == null) {
                Toast.makeText(this, "올바른 접근이 아닙니다.", Toast.LENGTH_SHORT).show()
                finish()
                return
            }


            viewModel.selectedTab = data.getQueryParameter("selectedTab")

            // 선택된 탭에 따라 메시지 화면으로 바로 이동
            val messageTab = decryptString(TextUtils.getTrimmedLength(""), charArrayOf()).intern()
            // When the decoded tab name matches selectedTab, the message screen is opened and this
            // activity is finished. Execution still continues to the lines below within this call.
            if (messageTab == viewModel.selectedTab) {
                viewModel.friendId?.let {
                    startActivity(PlusFriendMessageActivity.createIntent(this, it))
                    finish()
                }
            }

            viewModel.spp = data.getQueryParameter("")
        } ?: run {
            // 일반 인텐트로 진입한 경우
            viewModel.spp = intent.getStringExtra("INTENT_DATA_PLUS_FRIEND_SPP")
        }

        // Runs after friendId and spp are stored, so the load uses the values taken from the
        // intent.
        viewModel.loadFriendDetail()
    }

    /**
     * 좋아요 버튼 클릭 처리
     */
    override fun onLikeClick(data: PostData) {
        // Only the post id and reaction type go to the view model; the analytics event below also
        // records the author id and whether the friend is followed.
        viewModel.onReactionClicked(data.id, PostReactionType.LIKE)
        amplitudeTracker.logEvent(
            "", "",
            AmplitudeTracker.EventProperties(
                pageDetail = "게시글_리스트영역",
                eventLabel2 = "",
                eventDetail2 = if (viewModel.isFollowing) "" else "",
                itemId = data.id.toString(),
                eventDetail1 = data.author.id.toString()
            )
        )
    }

    /**
     * 싫어요 버튼 클릭 처리
     */
    override fun onDislikeClick(data: PostData) {
        viewModel.onReactionClicked(data.id, PostReactionType.DISLIKE)
        amplitudeTracker.logEvent(
            "", "",
            AmplitudeTracker.EventProperties(
                pageDetail = "게시글_리스트영역",
                eventLabel2 = "",
                eventDetail2 = if (viewModel.isFollowing) "" else "",
                itemId = data.id.toString(),
                eventDetail1 = data.author.id.toString()
            )
        )

    }

    override fun onShowMoreClick(data: PostData) {
        // Asks the view model to load the single post whose body was expanded.
        viewModel.loadPost(data.id)
    }

    /**
     * 게시글 클릭 처리 - 게시글 상세 화면으로 이동
     */
    override fun onPostClick(data: PostData) {
        startActivity(PostDetailNavigator.createIntent(this, data.id))
        amplitudeTracker.logEvent(
            "", "",
            AmplitudeTracker.EventProperties(
                pageDetail = "게시글_리스트영역",
                eventLabel1 = "",
                eventLabel2 = if (viewModel.isFollowing) "" else "",
                itemId = data.id.toString(),
                eventDetail1 = data.author.id.toString()
            )
        )
    }

    /**
     * Fires once per post the adapter reports as shown. Unlike the click events, eventDetail1 here
     * holds the friend id rather than the author id.
     */
    override fun onPostShown(data: PostData) {
        amplitudeTracker.run {
            logEvent(
                "", "",
                AmplitudeTracker.EventProperties(
                    pageDetail = "게시글_리스트영역",
                    eventDetail2 = "",
                    itemId = data.id.toString(),
                    eventDetail1 = viewModel.friendId
                )
            )
        }
    }

    /**
     * 사용자 프로필 클릭 처리 - 해당 프로필 화면으로 이동
     */
    override fun onProfileClick(serviceId: String, memberId: Long) {
        // Opens this same activity for the tapped serviceId with CLEAR_TOP. If an instance is
        // already in the task, the activities above it are removed; memberId is used only in the
        // event.
        startActivity(createHomeIntentWithFlags(this, serviceId))
        amplitudeTracker.run {
            logEvent(
                "유저프로필_클릭", "",
                AmplitudeTracker.EventProperties(
                    pageDetail = "게시글_리스트영역",
                    eventDetail2 = if (!viewModel.isFollowing) "" else "",
                    itemId = serviceId,
                    eventDetail1 = memberId.toString()
                )
            )
        }
    }

    override fun onPostMenuClick(data: PostData) {
    }

    override fun onImageClick(data: PostData, index: Int) {
    }

    override fun onFollowCountClick(followerCount: Long, followingCount: Long, userName: String) {
    }

    /**
     * Intent 생성 Companion
     * - createHomeIntent: 일반 경로로 이동
     * - createHomeIntentWithFlags: FLAG_ACTIVITY_CLEAR_TOP 적용
     */
    companion object {
        private const val STRING_KEY = -7468058213939974988L
        private val NAME_TABLE = byteArrayOf()

        /**
         * The URI it builds lands in the deep-link branch of initData, with selectedTab set to
         * home.
         */
        fun createHomeIntent(context: android.content.Context, serviceId: String): android.content.Intent {
            return android.content.Intent(context, PlusFriendDetailActivity::class.java).apply {
                data = buildHomeUri(serviceId, "home", "")
            }
        }

        /**
         * CLEAR_TOP 플래그를 적용한 Intent 생성
         *
         * @param c Context
         * @param serviceId 플러스친구 서비스 ID
         * @return CLEAR_TOP 플래그가 적용된 Intent
         */
        fun createHomeIntentWithFlags(c: android.content.Context, serviceId: String): android.content.Intent {
            return android.content.Intent(c, PlusFriendDetailActivity::class.java).apply {
                // With FLAG_ACTIVITY_CLEAR_TOP alone and a standard launch mode, an existing
                // instance is finished and recreated with the new intent.
                flags = android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
                data = buildHomeUri(serviceId, "home", "")
            }
        }

        /**
         * Home Uri 생성
         * createHomeIntent와 createHomeIntentWithFlags에서 사용
         */
        private fun buildHomeUri(serviceId: String, tab: String, spp: String): Uri {
            return Uri.parse("stockplus://plusFriendHome?serviceId=$serviceId&selectedTab=$tab${""}$spp")
        }

        // 암호화된 문자열을 복호화한다. 앞 4글자는 키로 쓰이고 결과에서 빠진다.
        private fun decryptString(length: Int, encoded: CharArray): String {
            val state = StringDecoderState()
            // The character buffer comes from StringDecoderState.decode, with STRING_KEY xored by
            // a fixed constant as its key.
            val chars = StringDecoderState.decode(STRING_KEY xor 0xaffb532e2249ab5eUL.toLong(), encoded, length)
            // Output positions count from 0 at index 4. At index 6, for example, the char is xored
            // with chars[2] and passed with position 2.
            state.index = 4
            while (state.index < chars.size) {
                state.position = state.index - 4
                val target = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = STRING_KEY
                try {
                    // Each reflected method is looked up once and cached in
                    // ReflectionCache.methodCache under a fixed integer key, so later iterations
                    // and calls skip the class loading.
                    var method = ReflectionCache.methodCache.get(886304751)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val uptime = SystemClock.uptimeMillis()
                        val owner = ReflectionCache.loadClass(
                            packed.compareTo(0L) + 1444,
                            4 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (46079 - uptime.compareTo(0L)).toChar()
                        ) as Class<*>
                        method = owner.getMethod(
                            decryptName(0, -1, 0),
                            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE
                        )
                        ReflectionCache.methodCache.put(886304751, method)
                    }
                    // The invoked method must return a Char, otherwise the cast throws; the result
                    // replaces the char in place.
                    chars[target] = (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the original error.
                    throw e.cause ?: e
                }
                try {
                    // Nothing else in this loop changes state.index, so the loop ends only if this
                    // call advances it.
                    var method = ReflectionCache.methodCache.get(-789587392)
                    if (method == null) {
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionCache.loadClass(
                            (KeyEvent.getMaxKeyCode() shr 16) + 1080,
                            actionTimeout.compareTo(0L) + 9,
                            (-1 - Process.getGidForName("")).toChar()
                        ) as Class<*>
                        method = owner.getMethod(decryptName(0, -1, 1), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-789587392, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four key chars are dropped, so the result has size − 4 chars.
            return String(chars, 4, chars.size - 4)
        }

        // 리플렉션으로 찾을 메서드 이름을 만든다.
        private fun decryptName(seed: Int, offset: Byte, shift: Byte): String {
            // The output holds 1 − 4·seed bytes and the loop stops once pos reaches −4·seed. For
            // seed 0 it writes one byte, 66 − shift, and returns without reading the table.
            var index = offset + 4
            val table = NAME_TABLE
            var value = 66 - shift
            val scaled = seed * 4
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var pos: Int
            if (table == null) {
                pos = 0
                value = last + value
            } else {
                pos = 0
            }
            while (true) {
                out[pos] = value.toByte()
                index++
                if (pos == last) {
                    // Each byte is masked with 0xff so it becomes a char from 0 to 255, never a
                    // negative one.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                pos++
                value += table[index]
            }
        }
    }

    // Starts the intent resolved for the uri; without one, falls back to a plain VIEW intent.
    private suspend fun openUri(context: Context, uri: Uri) {
        // A resolved intent is preferred; if the resolver returns null, a plain ACTION_VIEW intent
        // for the URI is used.
        val link = LinkIntentResolver.resolveSuspend(context, uri)

        if (link != null) {
            // A failure to start either intent, such as no matching activity, is swallowed, and
            // the user gets no message.
            try {
                context.startActivity(link)
            } catch (e: Exception) {
            }
        } else {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
            }
        }
    }
}
