/*
 * A settings screen that shows one alarm-settings page per alarm kind in a ViewPager2 with a tab
 * bar. On creation it reads the launch intent, either a deep link URI or the extras set by the
 * companion's intent builders, to choose the first kind, whether tabs appear and an asset code. It
 * then sets the title and builds the pager from that state. Page changes are reported to the
 * tracker, reselecting a tab writes the view model, and an EventBus subscription lives from setup
 * until onDestroy.
 */
package com.torlavia.stockplus.ui.notification

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.ui.notification.community.CommunityNotificationSettingFragment
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.fragment.alarm.AlarmNormalFragment
import databinding.ActivityNotificationSettingBinding
import o.AlarmSettings as AlarmModeManager
import o.AmplitudeTracker
import common.BaseBindingActivity as BaseActivity
import o.CipherState
import org.greenrobot.eventbus.Subscribe
import o.TabBarView
import o.ReflectionCache
import common.Injected
import java.lang.reflect.Method
import org.greenrobot.eventbus.EventBus

class NotificationSettingActivity : o.HiltBaseBindingActivity<ActivityNotificationSettingBinding>() {

    /**
     * Written only when a tab is reselected, through its _alarmKind value.
     */
    private val viewModel by viewModels<NotificationSettingViewModel>()
    /**
     * Pager positions index into this list, and the same order gives the tab labels.
     */
    private val alarmKinds = AlarmKind.tabKinds()
    /**
     * False hides the tab bar, locks swiping and lets Follow or Market set their own title.
     */
    private var showTabs = true
    private var selectedKind = AlarmKind.Alarm
    private var lastEventValue = 0
    /**
     * Set only on the extras path, so a deep link always leaves it null.
     */
    private var assetCode: String? = null

    override val layoutResId: Int = R.layout.activity_notification_setting

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    @Injected
    lateinit var alarmModeManager: AlarmModeManager
    /**
     * parseIntent must run first because setupToolbar and setupViewPager read the selectedKind,
     * showTabs and assetCode it sets.
     */
    override fun onBindingReady(binding: ActivityNotificationSettingBinding, savedInstanceState: Bundle?) {
        parseIntent(intent)
        setupToolbar()
        setupViewPager()
        EventBus.getDefault().register(this)
    }

    override fun refreshAlarmMode() {
        alarmModeManager.load()
    }

    /**
     * Activity 가 사라질 때는 삭제를 해 주어야함
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * @param intent 딥링크와 일반 실행에 전달하는 정보가 다름
     */
    private fun parseIntent(intent: Intent) {
        // A URI takes over completely: extras are not read, so assetCode stays null and showTabs
        // keeps its default unless the kind branch below sets it.
        intent.data?.let { uri ->
            uri.getQueryParameter("tabIndex")?.toIntOrNull()?.let {
                // Only a parseable tabIndex gets here, and 0 to 3 map in order. For example, 2
                // gives Market, while 7 or -1 fall back to Alarm. A missing or non-numeric value
                // runs the fallback below instead.
                selectedKind = when (it) {
                    0 -> AlarmKind.Alarm
                    1 -> AlarmKind.Follow
                    2 -> AlarmKind.Market
                    3 -> AlarmKind.General
                    else -> AlarmKind.Alarm
                }
            } ?: kotlin.run {
                // The application's targetSdkVersion minus 28 is passed to decodeString as the
                // count of characters it keeps.
                val length = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 28
                // A matching kind parameter opens Market alone with tabs hidden. Any other value,
                // or none, opens Alarm with tabs.
                selectedKind = if (decodeString(length, intArrayOf()) == uri.getQueryParameter("kind")) {
                    showTabs = false
                    AlarmKind.Market
                } else {
                    showTabs = true
                    AlarmKind.Alarm
                }
            }
        } ?: kotlin.run {
            // Any failure while reading the extra, and a missing or non-AlarmKind value, all end
            // as Alarm.
            selectedKind = try {
                val kindIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(EXTRA_KIND, AlarmKind::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra(EXTRA_KIND) as? AlarmKind
                }
                kindIntent ?: AlarmKind.Alarm
            } catch (e: Exception) {
                AlarmKind.Alarm
            }

            // Tabs show unless the caller passed false.
            showTabs = intent.getBooleanExtra(EXTRA_SHOW_TABS, true)
            assetCode = intent.getStringExtra(EXTRA_ASSET_CODE)
        }
    }

    private fun setupToolbar() {
        // A Follow screen without tabs is titled subscribe_user, and a Market screen without tabs
        // uses its tab name. Every other case keeps this default.
        var title = getString(R.string.more_menu_alarm)
        if (AlarmKind.Alarm != selectedKind || assetCode == null) {
            if (AlarmKind.Follow == selectedKind) {
                if (!showTabs) {
                    title = getString(R.string.subscribe_user)
                }
            } else if (AlarmKind.Market == selectedKind) {
                if (!showTabs) {
                    title = selectedKind.tabName
                }
            }
        }
        binding.iconView.visibility = View.GONE
        binding.titleView.text = title
        setupTitleView(this, binding.titleView)
    }

    private fun setupViewPager() {
        if (!showTabs) {
            binding.tabView.visibility = View.GONE
            binding.viewPager.isUserInputEnabled = false
        }
        // Each page gets a copy of all launch extras as its arguments, or an empty Bundle, so
        // extras such as asset_code and target_price reach the fragment.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = alarmKinds.size
            override fun createFragment(position: Int): Fragment {
                val type = alarmKinds[position]
                // Alarm, and any kind not listed, falls to StockNotificationSettingFragment.
                return when (type) {
                    AlarmKind.Follow -> CommunityNotificationSettingFragment()
                    AlarmKind.Market -> MarketNotificationSettingFragment()
                    AlarmKind.General -> AlarmNormalFragment()
                    else -> StockNotificationSettingFragment()
                }.apply {
                    arguments = intent.extras ?: Bundle()
                }
            }
        }

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            // Sent with the first page selection only. For example, launched with referrer
            // "detail", the first event carries from="detail" and later swipes carry an empty
            // string.
            private var referrer: String? = intent.getStringExtra(EXTRA_REFERRER)

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps selectedKind in step with the visible page.
                selectedKind = alarmKinds[position]
                amplitudeTracker.trackEvent(
                    "",
                    "${selectedKind.tabName}",
                    AmplitudeTracker.EventParams(from = referrer ?: "")
                )
                referrer = null
            }

        })

        val tabView = binding.tabView as TabBarView
        // A tap on the tab that is already selected does not change the page, so it is reported
        // here instead.
        tabView.setOnReselectTab { position ->
            viewModel._alarmKind.value = alarmKinds[position]
        }

        // The tabs are labelled with each kind's tabName, and attach links tab clicks and pager
        // position.
        tabView.createMediator(binding.viewPager) { position ->
            alarmKinds[position].tabName
        }.attach()

        // The first page is taken from the enum ordinal of selectedKind and set without animation.
        // The call is skipped when the pager is already there.
        val index = selectedKind.ordinal
        if (binding.viewPager.currentItem != index) {
            binding.viewPager.setCurrentItem(index, false)
        }
    }

    /**
     * Runs for each AlarmPriceUpdateEvent posted between registration and onDestroy.
     */
    @Subscribe
    fun onEvent(event: AlarmPriceUpdateEvent) {
        lastEventValue = event.value
    }

    companion object {
        /**
         * These keys are shared by the builders below and parseIntent. All extras, including
         * target_price and "future", also travel to the pages as arguments.
         */
        private const val EXTRA_KIND = "kind"
        private const val EXTRA_SHOW_TABS = "show_tabs"
        private const val EXTRA_REFERRER = "referrer"
        private const val EXTRA_ASSET_CODE = "asset_code"
        private const val EXTRA_TARGET_PRICE = "target_price"

        /**
         * Only its low three bits are used: 97 and 7 is 1.
         */
        private const val NAME_SEED = 97
        /**
         * Each entry is run through a reflective call before decodeString uses it. Indices 0 to 17
         * are read, so a non-empty run needs at least 18 entries.
         */
        private val keyTable: IntArray = intArrayOf()
        /**
         * Read by decodeName starting at offset*3+4.
         */
        private val nameTable: ByteArray = byteArrayOf()

        /**
         * Tabs are shown and the referrer is empty.
         */
        fun createIntent(
            context: Context?,
            kind: AlarmKind?
        ): Intent = createIntentWithReferrer(context, kind, true, "")

        @JvmStatic
        fun createIntentWithReferrer(
            context: Context?,
            kind: AlarmKind?,
            showTabs: Boolean,
            referrer: String
        ): Intent {
            // A null kind is stored as a null extra, which parseIntent turns into Alarm.
            return Intent(context, NotificationSettingActivity::class.java).also {
                it.putExtra(EXTRA_KIND, kind)
                it.putExtra(EXTRA_SHOW_TABS, showTabs)
                it.putExtra(EXTRA_REFERRER, referrer)
            }
        }

        /**
         * The kind is always Alarm and show_tabs is not set, so tabs show. Because an asset code
         * is set, the title stays the default one.
         */
        fun createPriceAlarmIntent(
            context: Context?,
            targetPrice: Double? = null,
            assetCode: String,
            isFuture: Boolean,
            referrer: String = ""
        ): Intent {
            return Intent(context, NotificationSettingActivity::class.java).apply {
                putExtra(EXTRA_KIND, AlarmKind.Alarm)
                putExtra(EXTRA_TARGET_PRICE, targetPrice)
                putExtra(EXTRA_ASSET_CODE, assetCode)
                putExtra("future", isFuture)
                putExtra(EXTRA_REFERRER, referrer)
            }
        }

        /**
         * The price alarm screen for [stockCode] as the detail screen opens it: the alarm kind picks
         * its tab, and [flowName] is the referrer. A new alarm has no [alarmId]; the screen finds
         * the market of [stockCode] itself, so [isOverseas] and [selectedTab] add nothing to it.
         */
        fun createPriceAlarmIntent(
            context: Context?,
            alarmId: Long?,
            stockCode: String,
            isOverseas: Boolean,
            flowName: String,
            selectedTab: Int
        ): Intent = createPriceAlarmIntent(context, assetCode = stockCode, isFuture = false, referrer = flowName)

        /**
         * 암호화된 문자열 블록을 키 테이블로 복호화
         */
        private fun decodeString(length: Int, data: IntArray): String {
            // Reads data two ints at a time and writes four characters per pair at chars[index*2].
            // With 4 ints, for example, chars holds 8.
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            // 저장된 키 값은 사용 전에 변환됨
            val work = IntArray(keyTable.size) { index ->
                invokeCached(
                    -762911441, 1049, 4, Char(64569), 0,
                    arrayOf(Int::class.javaPrimitiveType!!),
                    arrayOf(keyTable[index])
                ) as Int
            }
            state.index = 0
            // index moves forward only through the reflective call at the end of the loop, and
            // every block reads data[index + 1].
            while (state.index < data.size) {
                // Splitting each int into its high and low 16 bits and joining them again gives
                // left = data[index] and right = data[index + 1] exactly. For example, 0x00010002
                // becomes chars 1 and 2 and then 0x10002 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.permuteKey(work)
                // In each round the left half is XORed with one key word and passed through
                // roundFunction plus the reflective mix. The result becomes the new right half and
                // the old right half becomes the left.
                for (round in 0 until 16) {
                    state.left = state.left xor work[round]
                    val mixed = invokeCached(
                        -522361418, 287, 21, Char(17865), 2,
                        arrayOf(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                        arrayOf(state, CipherState.roundFunction(state.left), state, state)
                    ) as Int
                    state.left = state.right
                    state.right = mixed
                }
                // After the 16 rounds the halves are swapped, and work[16] and work[17] are
                // applied to right and left.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor work[16]
                state.left = state.left xor work[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // The key words are permuted again after the block as well as before it.
                CipherState.permuteKey(work)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // 다음 블록으로 index 를 이동
                invokeCached(
                    -917877453, 1297, 4, Char(0), (NAME_SEED and 7).toByte(),
                    arrayOf(Any::class.java, Any::class.java),
                    arrayOf(state, state)
                )
            }
            // Only the first length characters are returned.
            return String(chars, 0, length)
        }

        /**
         * 캐시된 메서드를 찾아 호출하고, 실패 시 원인 예외를 던짐
         */
        private fun invokeCached(
            cacheKey: Int,
            classId: Int,
            classSize: Int,
            classTag: Char,
            nameSeed: Byte,
            parameterTypes: Array<Class<*>>,
            args: Array<Any?>
        ): Any? {
            // The Method is resolved once per cacheKey, by class id and decoded name, then reused.
            // It is always invoked as a static method with a null receiver.
            try {
                var method = ReflectionCache.methodCache[cacheKey]
                if (method == null) {
                    val owner = ReflectionCache.loadClass(classId, classSize, classTag) as Class<*>
                    method = owner.getMethod(decodeName(nameSeed, 0, 0), *parameterTypes)
                    ReflectionCache.methodCache[cacheKey] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps what the called method throws, so the cause is rethrown so
                // callers see the method's own exception.
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Byte, offset: Int, count: Int): String {
            // Each output byte is the running value, which starts at seed+102 and then grows by
            // consecutive nameTable bytes. The bytes are read as unsigned characters. With count 0
            // the result is one character and nameTable is never read. With count 1 the result is
            // three characters built from nameTable[4] and [5].
            var value = seed + 102
            var position = offset * 3 + 4
            val size = count * 2 + 1
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                value += nameTable[position]
                position++
                index = next
            }
        }
    }

    /**
     * Its value is copied into lastEventValue by onEvent.
     */
    class AlarmPriceUpdateEvent {
        var value: Int = 0
    }
}
