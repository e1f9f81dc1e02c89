/*
 * Hosts a tabbed settings screen for one chart, driven by a setting key that the launching code
 * serializes into the intent. createIntent packs the chart's setting key as JSON, its bundle flag,
 * a landscape flag and a page detail string, and initData reads them back through parseIntent. If
 * the key is present, initData seeds the view model once with a manager, its loaded data and a
 * snapshot of the manager's option flags. The back handler compares that snapshot against the
 * manager's current values, while the apply, reset, menu and export actions go through the view
 * model or the manager. The extra names are rebuilt at run time by decodeKey and decodeExtraName,
 * which produce each character through methods looked up by reflection and kept in a shared cache.
 */
package com.torlavia.stockplus.ui.fenvoza

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.chart.ChartAvailable
import com.torlavia.stockplus.ui.chart.ChartLayout
import com.torlavia.stockplus.util.setupTitleView
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import databinding.ActivityFenvoZaBinding
import o.AmplitudeTracker
import common.AnalyticsLogger
import common.BaseBindingActivity
import common.FenvoZaManager
import o.FenvoZaMenuPopup
import common.FenvoZaState
import common.CipherState as CipherCounter
import app.AppPreferences
import o.GsonProvider
import o.ReflectionCache
import o.StringCipherState
import common.observeLiveData
import common.toPageDetail
import fcl.garnetec.setting.SubChartBundle
import fcl.garnetec.setting.UserSettingManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * The binding is typed as ViewDataBinding, and both onBindingReady and the selectedPage observer
 * cast it to ActivityFenvoZaBinding, so the inflated layout must produce that binding class or
 * those casts throw.
 */
class FenvoZaActivity @Inject constructor() : o.Hilt_FenvoZaActivity<ViewDataBinding>() {

    override val layoutResId: Int = R.layout.activity_chart_setting
    /**
     * The delegate keeps one view model across configuration changes, which is why initData checks
     * for an existing manager before building a new one.
     */
    val fenvoZaViewModel by viewModels<FenvoZaViewModel>()

    /** The screen's view model, under the name the menu and dialog handlers use. */
    internal val viewModel: FenvoZaViewModel get() = fenvoZaViewModel

    /**
     * Set by parseIntent. Null means the launch intent had no setting key extra, and initData then
     * finishes the activity.
     */
    private var userSettingKeyJson: String? = null
    /**
     * Handed to FenvoZaManager. It is true only when createIntent saw the chart in landscape
     * orientation.
     */
    private var isLandscape: Boolean = false
    /**
     * The chart's bundle flag, or 0 when the extra is absent. It is combined with the loaded data
     * into the SubChartBundle.
     */
    private var bundleFlag: Int = 0
    /**
     * Sent with the open event. It stays empty when the intent carries no page detail.
     */
    private var pageDetail: String = ""

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    @Inject
    lateinit var globalPref: AppPreferences

    override fun onBindingReady(
        binding: ViewDataBinding,
        savedInstanceState: Bundle?
    ) {
        // The cast fails if the layout's binding is of another class.
        setupView(binding as ActivityFenvoZaBinding)
    }

    override fun initData() {
        // Must run first, because every value read below is filled in by parseIntent.
        parseIntent(intent)
        val keyJson = userSettingKeyJson
        if (keyJson != null) {
            // The double-bang on the next line throws if Gson returns null for this JSON.
            val key = GsonProvider.provideGson().fromJson(keyJson, UserSettingManager.UserSettingKey::class.java)
            val model = fenvoZaViewModel
            val settingKey = key!!

            // The setting manager is created only once per view model
            if (model.settingState.value?.manager == null) {
                val manager = FenvoZaManager(this, settingKey, isLandscape)
                // The manager must return non-null data here, or the double-bang throws before any
                // state is set.
                val data = manager.loadSetting()!!
                // The last three values are a snapshot taken at open time; onBackPressed compares
                // the manager against them to detect unsaved changes.
                model.settingState.value = FenvoZaState(
                    manager,
                    data,
                    SubChartBundle(bundleFlag, data),
                    manager.isMultiTypeSetting(),
                    manager.isMultiOrientationSetting(),
                    manager.currentOptions()
                )
            }

            // Each value posted to selectedPage moves the pager to that page, so the view model
            // can switch tabs.
            observeLiveData(model.selectedPage) { position ->
                (binding as ActivityFenvoZaBinding).viewPager.currentItem = position
            }

            lifecycleScope.launch {
                // Collection starts when the activity reaches CREATED and is cancelled when it
                // falls below that state, so menu events are handled for the activity's whole
                // life.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Each event's first value is the menu item and its second is the saved flag;
                    // no path is passed, so the early return in showExportDialog never applies
                    // here.
                    model.menuEvent.collect { event ->
                        showExportDialog(event.first, event.second, null)
                    }
                }
            }

            // A pending export left in preferences is resumed by raising an EXPORT menu event
            // marked as saved.
            if (globalPref.hasPendingFenvoZaExport()) {
                model.sendMenuEvent(FenvoZaMenuItem.EXPORT, true)
            }

            amplitudeTracker.logEvent("", "", pageDetail)
        } else {
            // Without a setting key the screen has nothing to edit, so it closes at once.
            finish()
        }
    }

    /**
     * The back press is intercepted only when state exists and at least one of four values differs
     * from the snapshot; otherwise default back handling runs.
     */
    override fun onBackPressed() {
        val userSettingManager = fenvoZaViewModel.settingState.value
        if (userSettingManager != null) {
            // These comparisons use equals, so they compare by value only as far as the compared
            // types define equality.
            if (userSettingManager.manager.isMultiTypeSetting() != userSettingManager.multiTypeSetting ||
                userSettingManager.manager.isMultiOrientationSetting() != userSettingManager.multiOrientationSetting ||
                userSettingManager.manager.currentOptions() != userSettingManager.indicatorSetting ||
                userSettingManager.manager.loadSetting() != userSettingManager.fenvoZa
            ) {

                // Only applySetting is guarded by the if. The following finish runs either way, so
                // choosing not to save discards the changes and closes the screen.
                FenvoZaSaveConfirmDialogFragment.newInstance { isFinish ->
                    if (isFinish)
                        applySetting()
                    finish()
                }.show(supportFragmentManager, "chart_setting_save_confirm")
                // Returning here skips the default back handling while the dialog decides.
                return
            }
        }
        super.onBackPressed()
    }

    private fun applySetting() {
        // The view model writes the settings; the screen then closes, and the event is still sent
        // because finish only schedules the close.
        fenvoZaViewModel.applySettings()

        finish()

        AnalyticsLogger.sendEvent("", "")
    }

    private fun setupView(page: ActivityFenvoZaBinding) {
        page.apply {
            // Binds the toolbar's title view through the View extension defined below.
            setupTitleView(this@FenvoZaActivity, toolbar.title)

            // The more button opens the menu popup anchored to itself.
            toolbar.moreButton.setOnClickListener {
                showMenuPopup(it)
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // A selected tab's text is re-parsed with HtmlCompat, so any HTML in the title
                    // is rendered while the tab is selected.
                    tab.text?.also { text ->
                        tab.text = HtmlCompat.fromHtml("$text", 0)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Converting back to a plain string drops the spans that the selected state
                    // added.
                    tab.text?.also { text ->
                        tab.text = "$text"
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Reselecting a tab doesn't change the page, so the position is published to
                    // reselectedTab for the pages to react to.
                    fenvoZaViewModel.reselectedTab.value = tab.position
                }
            })

            viewPager.apply {
                // The adapter's fragments are tied to the activity's fragment manager and
                // lifecycle.
                adapter = FenvoZaPagerAdapter(supportFragmentManager, lifecycle)
                // Titles are picked by position, so tabTitles must have an entry for every page
                // the adapter creates, or the lookup goes out of bounds.
                TabLayoutMediator(tabLayout, this) { tab, position ->
                    tab.text = tabTitles[position]
                }.attach()
            }

            applyButton.setOnClickListener {
                // Applies immediately and closes, with no confirmation.
                applySetting()
            }

            resetButton.setOnClickListener {
                showResetDialog()
            }
        }
    }

    private fun showMenuPopup(view: View) {
        // Any action chosen from the popup opens the export dialog as not yet saved and with no
        // path.
        FenvoZaMenuPopup(this) { action ->
            showExportDialog(action, false, null)
        }.showAsDropDown(view)

        amplitudeTracker.logEvent("더보기/상세보기_클릭", "", "")
    }

    /**
     * Confirming clears and then resets the manager's settings, broadcasts the freshly loaded
     * setting on EventBus so charts can update, and closes the screen. If no state exists,
     * confirming only closes it.
     */
    private fun showResetDialog() {
        TwoButtonDialogFragment.newInstance(
            "",
            "모든 설정이 초기화됩니다. 계속하시겠습니까?", null, null
        ).apply {
            // The left button does nothing beyond returning false.
            leftButtonCallback = { false }
            rightButtonCallback = {
                fenvoZaViewModel.settingState.value?.let { state ->
                    state.manager.clearSetting()
                    // The reset runs after clearSetting, so the setting read for the event
                    // reflects both steps.
                    state.manager.resetSetting()
                    EventBus.getDefault()
                        .post(ChartAvailable.FenvoZaUpdatedEvent(state.manager.loadSetting()))
                }
                finish()
                AnalyticsLogger.sendEvent("", "차트설정_초기화_확인")
                false
            }
        }.show(supportFragmentManager, null)

        // Logged when the dialog is shown, before the user chooses either button.
        AnalyticsLogger.sendEvent("", "차트설정_초기화")
    }

    internal fun showExportDialog(
        type: FenvoZaMenuItem,
        isSaved: Boolean,
        path: String?
    ) {
        // A call that is both saved and given a path opens nothing.
        if (isSaved && path != null) return

        // The when has no else branch, so adding a menu item forces a new mapping here.
        val dialogType = when (type) {
            FenvoZaMenuItem.EXPORT -> FenvoZaExportDialogFragment.Type.EXPORT
            FenvoZaMenuItem.IMPORT -> FenvoZaExportDialogFragment.Type.IMPORT
        }

        // The callback's value is handed to runExport, so it is the dialog type that was chosen. A
        // null value means nothing was chosen, and nothing runs.
        FenvoZaExportDialogFragment.create(
            dialogType,
            path
        ) { successPath ->
            if (successPath != null) {
                runExport(successPath)
            }
        }.show(supportFragmentManager, "chart_setting_export")
    }

    /** Runs what the export sheet's user chose: saving the settings to the server or loading them. */
    private fun runExport(selected: FenvoZaExportDialogFragment.Type) {
        when (selected) {
            // The activity is passed as the context for the view model's export and import work.
            FenvoZaExportDialogFragment.Type.EXPORT -> fenvoZaViewModel.exportConfig(this)
            FenvoZaExportDialogFragment.Type.IMPORT -> fenvoZaViewModel.importConfig(this)
        }
    }

    private fun parseIntent(intent: Intent) {
        // Each extra name is produced by decodeKey from a seed built at run time, here from the
        // application's target SDK.
        val settingKeySeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.applicationInfo.targetSdkVersion - 34
        userSettingKeyJson = intent.getStringExtra(decodeKey(settingKeySeed, charArrayOf()).intern())

        // This seed comes from a string resource, which must be at least 38 characters long or
        // substring throws.
        val orientationSeed = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.theme_search_result_count).substring(21, 38).codePointAt(0) - 62
        isLandscape = intent.getBooleanExtra(decodeKey(orientationSeed, charArrayOf()).intern(), false)

        // This seed comes from a TextUtils search on an empty string.
        val bundleFlagSeed = -1 - TextUtils.lastIndexOf("", '0', 0)
        bundleFlag = intent.getIntExtra(decodeKey(bundleFlagSeed, charArrayOf()).intern(), 0)

        // A plain literal, matching KEY_PAGE_DETAIL that createIntent writes; a missing or null
        // extra becomes empty.
        pageDetail = intent.getStringExtra("KEY_PAGE_DETAIL") ?: ""
    }

    companion object {

        const val REQUEST_CODE = 8

        /**
         * The order of the entries fixes the order of the tabs and the pages.
         */
        private val tabTitles = arrayOf("", "")

        /** The tabs in page order; the pager adapter creates one fragment per entry. */
        val pages: List<String> get() = tabTitles.asList()

        /**
         * Byte steps read by buildName when it builds method names for decodeKey.
         */
        private val nameData = byteArrayOf()
        private const val NAME_SEED = 45
        private const val CIPHER_KEY = 8019105138385180238L

        /**
         * The matching tables and key used by decodeExtraName and buildExtraName.
         */
        private val extraNameData = byteArrayOf()
        private const val EXTRA_NAME_SEED = 226
        private val encodedExtraNames = charArrayOf()
        private const val EXTRA_NAME_KEY = -3543417162664098105L

        @JvmStatic
        fun createIntent(
            context: Context,
            chartLayout: ChartLayout
        ): Intent {
            // Writes the four extras that parseIntent and initData read back.
            return Intent(context, FenvoZaActivity::class.java).apply {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val settingKeyName = decodeExtraName(
                    15 - Color.red(0),
                    ViewConfiguration.getMaximumFlingVelocity() shr 16,
                    (12497 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                ).intern()
                // The cast throws if the current chart's manager is not a UserSettingManager.
                val settingManager: UserSettingManager =
                    chartLayout.currentChart().settingManager as UserSettingManager
                // Serialized with the same Gson provider that initData uses to parse it, so the
                // key round-trips through JSON.
                putExtra(settingKeyName, GsonProvider.provideGson().toJson(settingManager.originalSettingKey))

                val complex = TypedValue.complexToFloat(0)
                putExtra(
                    decodeExtraName(
                        ExpandableListView.getPackedPositionGroup(0L) + 15,
                        15 - (ViewConfiguration.getTouchSlop() shr 8),
                        (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar()
                    ).intern(),
                    chartLayout.currentChart().bundleFlag
                )

                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                putExtra(
                    decodeExtraName(
                        TextUtils.indexOf("", "", 0) + 14,
                        30 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                        ((Process.myTid() shr 22) + 685).toChar()
                    ).intern(),
                    chartLayout.orientation == ChartAvailable.Orientation.Landscape
                )

                // The page detail may be null here, in which case parseIntent falls back to an
                // empty string.
                putExtra(
                    KEY_PAGE_DETAIL,
                    chartLayout.pageInfo?.toPageDetail()
                )
            }
        }

        private const val KEY_PAGE_DETAIL = "KEY_PAGE_DETAIL"

        // Unscrambles an intent extra name read by parseIntent
        private fun decodeKey(length: Int, data: CharArray): String {
            // The first four prepared characters act as a rotating mask; every character from
            // index 4 on is XORed with one of them, then turned into its output character by a
            // reflected method.
            val state = StringCipherState()
            val chars = StringCipherState.prepare(CIPHER_KEY xor -0x5004acd1ddb654a2L, data, length)
            state.index = 4
            // The loop never changes state.index itself; it advances only through the second
            // reflected call below.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = CIPHER_KEY

                chars[position] = try {
                    // Each method is looked up once under a fixed id and then reused from the
                    // shared cache.
                    var method = ReflectionCache.methods[886304751]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val loaded = ReflectionCache.loadClass(
                            (ViewConfiguration.getTapTimeout() shr 16) + 1443,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                            (46078 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                        ) as Class<*>
                        method = loaded.getMethod(
                            buildName(0, 0, 0),
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.methods[886304751] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                    // invoked method's own exception; if there is no cause, the original is
                    // rethrown.
                    throw e.cause ?: e
                }

                try {
                    var method = ReflectionCache.methods[-789587392]
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(
                            1080 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 11,
                            (Process.myPid() shr 22).toChar()
                        ) as Class<*>
                        val first = (NAME_SEED and 3).toByte()
                        val second = (first - 1).toByte()
                        method = loaded.getMethod(
                            buildName(first.toShort(), second, second.toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methods[-789587392] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask characters are dropped from the result.
            return String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a name of count*3+1 characters. The first character's code is 66 minus base, and
         * each later one adds the next nameData byte, starting at offset start*2+4.
         */
        private fun buildName(base: Short, start: Byte, count: Int): String {
            // A count of 0 yields a one-character name and reads no table byte.
            var value = 66 - base
            var position = start * 2 + 4
            val data = nameData
            val last = count * 3
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each byte to a character from 0 to 255, so negative
                    // bytes are not sign-extended.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += data[position]
                position++
            }
        }

        // Unscrambles an intent extra name written by createIntent
        private fun decodeExtraName(length: Int, offset: Int, key: Char): String {
            val counter = CipherCounter()
            val values = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                val encoded = encodedExtraNames[offset + counter.index]

                val charValue = try {
                    var method = ReflectionCache.methods[2033456071]
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val loaded = ReflectionCache.loadClass(
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 453,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 33,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        ) as Class<*>
                        // The table size is cast to a byte before being passed as base, so it
                        // wraps for tables longer than 127 bytes.
                        val size = extraNameData.size.toByte()
                        method = loaded.getMethod(
                            buildExtraName(0, size, (size - 4).toByte().toShort()),
                            Integer.TYPE
                        )
                        ReflectionCache.methods[2033456071] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Combines the converted value with the loop index, EXTRA_NAME_KEY and the key
                // character.
                val mixed = try {
                    var method = ReflectionCache.methods[498817154]
                    if (method == null) {
                        val loaded = ReflectionCache.loadClass(
                            1390 - AndroidCharacter.getMirror('0').code,
                            Gravity.getAbsoluteGravity(0, 0) + 4,
                            (Process.myTid() shr 22).toChar()
                        ) as Class<*>
                        method = loaded.getMethod(
                            buildExtraName(0, 0, 0),
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            Integer.TYPE
                        )
                        ReflectionCache.methods[498817154] = method
                    }
                    (method as Method).invoke(
                        null,
                        charValue,
                        counter.index.toLong(),
                        EXTRA_NAME_KEY,
                        key.code
                    ) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = mixed

                // As in decodeKey, only this call moves counter.index forward.
                try {
                    var method = ReflectionCache.methods[-2093452903]
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val loaded = ReflectionCache.loadClass(
                            1053 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 27,
                            (TextUtils.getCapsMode("", 0, 0) + 63876).toChar()
                        ) as Class<*>
                        method = loaded.getMethod(buildExtraName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-2093452903] = method
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass resets the index and narrows each long to a character, keeping its
            // low 16 bits.
            val chars = CharArray(length)
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = values[counter.index].toInt().toChar()
                try {
                    // Shares the cache id with the stepping method in the first loop, so it is
                    // normally already loaded here.
                    var method = ReflectionCache.methods[-2093452903]
                    if (method == null) {
                        val distance = PointF.length(0.0f, 0.0f)
                        val loaded = ReflectionCache.loadClass(
                            (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1) + 1053,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 27,
                            (MotionEvent.axisFromString("") + 63877).toChar()
                        ) as Class<*>
                        method = loaded.getMethod(buildExtraName(0, 1, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-2093452903] = method
                    }
                    (method as Method).invoke(null, counter, counter)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Mirrors buildName over extraNameData, starting at 116 minus base and at table offset 4
         * minus start*3.
         */
        private fun buildExtraName(count: Int, base: Byte, start: Short): String {
            val last = count * 3
            var position = 4 - start * 3
            var value = 116 - base
            val data = extraNameData
            val bytes = ByteArray(last + 1)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                index++
                value += data[position]
                position++
            }
        }
    }
}

/** The settings screen's toolbar row: its title and its more (menu) button. */
private val View.title: TextView get() = findViewById(R.id.title)
/**
 * Each access searches the view hierarchy again; if the id is missing, the null result breaks the
 * non-null type and throws.
 */
private val View.moreButton: View get() = findViewById(R.id.more_button)
