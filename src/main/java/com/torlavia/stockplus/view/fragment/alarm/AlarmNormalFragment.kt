/*
 * Shows the general alarm settings screen as a Compose tree inside one view, and sends each row's
 * toggle and detail taps to view-model updates, analytics events, a dialog, other activities or
 * external links. The view model gets the current general alarm state on every resume, and
 * follow-state changes arrive through EventBus. EventBus is registered when the binding is set up
 * and unregistered in onDestroyView, so those two calls must stay paired. Link URLs are built at
 * tap time by decoding embedded character data with a pairwise table substitution and an XOR mask.
 * The table and its row width are remapped through cached, reflectively resolved methods.
 */
package com.torlavia.stockplus.view.fragment.alarm

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.cs.ZendeskRequestListActivity
import com.torlavia.stockplus.ui.plusfriend.detail.FollowStateChangedEvent
import com.torlavia.stockplus.ui.stockanalyze.AnalyzeState
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity
import o.NotificationModeActivity as AlarmListActivity
import app.Root as AlarmNormalContent
import o.AlarmWakeProvider as AlarmStateCheck
import o.AnalyticsTracker
import common.AppTheme
import common.BaseBindingFragment
import o.CipherState
import o.ClassResolver
import common.FragmentComposeViewBinding
import common.ShowOnFinish
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.reflect.Method
import javax.inject.Inject
import kotlin.math.sign

/**
 * Hilt injects the fields below before the fragment uses them, so the injected trackers and state
 * check are ready by the time the binding is initialised.
 */
@AndroidEntryPoint
class AlarmNormalFragment : o.HiltBaseBindingFragment<FragmentComposeViewBinding>() {
    /**
     * Scoped to this fragment, so the same view model outlives view recreation while the fragment
     * stays alive.
     */
    private val viewModel by viewModels<AlarmNormalViewModel>()

    @Inject
    lateinit var amplitudeTracker: AnalyticsTracker

    @Inject
    lateinit var getAlarmStateCheck: AlarmStateCheck

    override val layoutId: Int = R.layout.fragment_compose_view

    /**
     * Sets the compose content and then registers for events, so onEvent can only reach a fragment
     * whose content is already in place.
     */
    override fun initViewDataBinding() {
        binding.composeView.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_ground))
            // Disposes the composition with the view's lifecycle rather than the fragment's, so a
            // fragment kept on the back stack does not hold a stale composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    AlarmNormalContent(
                        model = viewModel,
                        onRootClick = {
                            startActivity(AlarmListActivity.createIntent(requireContext(), "general"))
                        },
                        onItemSelect = { handleDetailClick(it) },
                        onItemToggle = { handleItemClick(it) },
                    )
                }
            }
        }

        // Registration happens every time the binding is initialised, which stays balanced only
        // because onDestroyView unregisters each time.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        // Unregisters before super so no event is delivered while the view is being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    @Suppress("unused")
    fun onEvent(event: FollowStateChangedEvent) {
        viewModel.updateFollowState(
            event.isFollow,
            event.sidList?.firstOrNull().orEmpty(),
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up changes made elsewhere, for example in system
        // settings, while the screen was hidden.
        viewModel.updateAlarmState(getAlarmStateCheck.getAlarmState(AlarmKind.General))
    }

    /**
     * Nothing extra is released here; EventBus cleanup lives in onDestroyView.
     */
    override fun onBindingDestroyed() = Unit

    /**
     * The row's isEnabled is logged before the toggle, so the event records the state at the
     * moment of the tap. Types not listed do nothing.
     */
    private fun handleItemClick(item: AlarmNormalViewModel.AlarmItem) {
        when (item.type) {
            AlarmNormalType.NORMAL -> {
                trackAlarmClick(
                    enabled = item.isEnabled,
                    label = "",
                )
                viewModel.toggleAlarm(item.type)
            }

            AlarmNormalType.BRIEFING -> {
                trackAlarmClick(
                    enabled = item.isEnabled,
                    label = "핵심이슈체크알림",
                )
                viewModel.toggleAlarm(item.type)
            }

            AlarmNormalType.ANALYZE -> {
                // A daily analysis alarm needs a registered stock, so without one the dialog is
                // shown and the alarm is not toggled.
                if (!viewModel.hasRegisteredStock()) {
                    showAddStockDialog()
                } else {
                    if (item.isEnabled) {
                        ShowOnFinish.trackEvent("", "투자진단_알림클릭", "")
                    } else {
                        ShowOnFinish.trackEvent("", "투자진단_알림클릭", "")
                    }
                    trackAlarmClick(
                        enabled = item.isEnabled,
                        label = "오늘의투자진단알림",
                    )
                    viewModel.toggleAlarm(item.type)
                }
            }

            AlarmNormalType.PICK -> {
                trackAlarmClick(
                    enabled = item.isEnabled,
                    label = "",
                )
                viewModel.toggleAlarm(item.type)
            }

            AlarmNormalType.CONTACT -> {
                trackAlarmClick(
                    enabled = item.isEnabled,
                    label = "",
                )
                viewModel.toggleAlarm(item.type)
            }

            else -> Unit
        }
    }

    /**
     * NORMAL, BRIEFING and PICK open an external link built from a decoded format and argument.
     * ANALYZE and CONTACT open in-app screens instead.
     */
    private fun handleDetailClick(item: AlarmNormalViewModel.AlarmItem) {
        when (item.type) {
            AlarmNormalType.NORMAL -> {
                trackPopupImpression("")
                // The shift and length arguments are computed from platform calls at run time.
                // intern returns one shared instance for each decoded value.
                val argument = decodeString(
                    (89 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
                    charArrayOf(),
                    13 - compareToZero(ViewConfiguration.getScrollFriction().toDouble()),
                ).intern()
                val format = decodeString(
                    (40 - Process.getGidForName("")).toByte(),
                    charArrayOf(),
                    39 - ExpandableListView.getPackedPositionType(0L),
                ).intern()
                // The decoded argument is substituted into the decoded format, and the result is
                // opened as a URI.
                openUrl(String.format(format, argument))
            }

            AlarmNormalType.BRIEFING -> {
                trackPopupImpression("핵심이슈체크알림")
                val argument = decodeString(
                    (View.MeasureSpec.getMode(0) + 87).toByte(),
                    charArrayOf(),
                    11 - KeyEvent.getModifierMetaStateMask().toByte(),
                ).intern()
                val format = decodeString(
                    (41 - ExpandableListView.getPackedPositionForGroup(0).sign).toByte(),
                    charArrayOf(),
                    TextUtils.indexOf("", '0') + 40,
                ).intern()
                openUrl(String.format(format, argument))
            }

            AlarmNormalType.ANALYZE -> {
                trackPopupImpression("오늘의투자진단알림")
                // Users with a registered stock get the full analysis, and others get the preview
                // state.
                val state = if (viewModel.hasRegisteredStock()) {
                    AnalyzeState.ANALYZE
                } else {
                    AnalyzeState.PREVIEW
                }
                startActivity(StockAnalyzeWebviewActivity.newIntent(requireContext(), state))
            }

            AlarmNormalType.PICK -> {
                trackPopupImpression("")
                val argument = decodeString(
                    (68 - View.combineMeasuredStates(0, 0)).toByte(),
                    charArrayOf(),
                    12 - KeyEvent.keyCodeFromString(""),
                ).intern()
                val format = decodeString(
                    ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 41).toByte(),
                    charArrayOf(),
                    SystemClock.elapsedRealtime().sign + 38,
                ).intern()
                openUrl(String.format(format, argument))
            }

            AlarmNormalType.CONTACT -> {
                trackPopupImpression("")
                startActivity(ZendeskRequestListActivity.newIntent(requireContext()))
            }

            else -> Unit
        }
    }

    /**
     * The action is chosen from the pre-toggle enabled flag, and the label tells the alarm rows
     * apart.
     */
    private fun trackAlarmClick(enabled: Boolean, label: String) {
        amplitudeTracker.logEvent(
            name = "",
            screenName = "",
            extras = AnalyticsTracker.Extras(
                category = "",
                action = if (enabled) "" else "",
                label = label,
            ),
        )
    }

    /**
     * Logs the detail-tap event, with the action naming which row was opened.
     */
    private fun trackPopupImpression(action: String) {
        amplitudeTracker.logEvent(
            name = "더보기/상세보기_클릭",
            screenName = "",
            extras = AnalyticsTracker.Extras(
                category = "",
                action = action,
            ),
        )
    }

    /**
     * The negative button only logs. The positive button logs and opens the analysis preview. The
     * neutral button dismisses, logs and starts holding sync.
     */
    private fun showAddStockDialog() {
        CommonPopupDialogFragment.newInstance(
            title = getString(R.string.stock_analyze_title),
            contentText = getString(R.string.stock_analyze_regist_dialog_contents),
            negativeButtonText = getString(R.string.close),
            positiveButtonText = "",
            neutralButtonText = getString(R.string.stock_analyze_item_add_title),
            isHideTitle = true,
        ).apply {
            setOnNegativeClick { ShowOnFinish.trackEvent("", "", "") }
            setOnPositiveClick {
                ShowOnFinish.trackEvent("", "", "")
                startActivity(StockAnalyzeWebviewActivity.newIntent(requireContext(), AnalyzeState.PREVIEW))
            }
            setOnNeutralClick {
                // Dismisses first so the dialog is gone before the sync screen comes to the front.
                dismiss()
                ShowOnFinish.trackEvent("", "", "보유종목추가하기")
                startHoldingAssetSync()
            }
        }.show(childFragmentManager, "stockAnalyzeRegistStock")
    }

    /**
     * The router value tags where the sync flow was started from.
     */
    private fun startHoldingAssetSync() {
        HoldingAssetSyncActivity.newIntent(
            context = requireActivity(),
            router = "알림설정_투자진단",
        ).let { startActivity(it) }
    }

    /**
     * Leaves the choice of app to the system through ACTION_VIEW.
     */
    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        // Substitution table and key character used to decode the embedded strings
        private val cipherTable = charArrayOf()
        /**
         * Passed through mapChar in decodeString, and the code of the result becomes the
         * substitution table's row width.
         */
        private val cipherKey = '\u50a3'

        // Step values used to build the names of the reflectively resolved methods
        private val nameSteps = byteArrayOf()

        /**
         * Returns the sign of a double. NaN fails both comparisons and yields -1.
         */
        private fun compareToZero(value: Double): Int =
            if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Runs the lookup only on a cache miss, keyed by an int in ClassResolver.methodCache. Call
         * sites sharing a key reuse whichever method was found first, and later lookups with that
         * key are never run.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ClassResolver.methodCache[key]
            if (method == null) {
                method = lookup()
                ClassResolver.methodCache[key] = method
            }
            return method as Method
        }

        // Reflection failures are rethrown as their underlying cause when there is one
        private fun mapChar(value: Char, lookup: () -> Method): Char =
            try {
                // Every mapChar call uses the same key, so the table and width lookups resolve to
                // a single cached method.
                cachedMethod(-1802992752, lookup).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                // Reflective invocation wraps the callee's exception, so the cause is rethrown to
                // surface the real error.
                throw e.cause ?: e
            }

        /**
         * Like mapChar but with a caller-supplied cache key and arguments, and the result is cast
         * to Int.
         */
        private fun invokeForInt(key: Int, lookup: () -> Method, vararg args: Any): Int =
            try {
                cachedMethod(key, lookup).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes a string by pairwise table substitution followed by an XOR mask
        private fun decodeString(shift: Byte, data: CharArray, length: Int): String {
            // Holds the loop index, the current pair of characters and the row and column fields
            // read in the branches below. Those fields are read after the reflective call that
            // receives state.
            val state = CipherState()
            val intType = Int::class.javaPrimitiveType
            val objectType = Any::class.java

            // Every table entry is remapped through the cached method before any lookup uses it.
            val table = CharArray(cipherTable.size) { index ->
                mapChar(cipherTable[index]) {
                    (ClassResolver.resolve(
                        TextUtils.indexOf("", '0', 0, 0) + 28,
                        Drawable.resolveOpacity(0, 0) + 38,
                        compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar(),
                    ) as Class<*>).getMethod("", intType)
                }
            }
            // Row width of the substitution table
            val width = mapChar(cipherKey) {
                (ClassResolver.resolve(
                    ExpandableListView.getPackedPositionForChild(0, 0).sign + 28,
                    Color.blue(0) + 38,
                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                ) as Class<*>).getMethod("", intType)
            }.code

            // An odd length leaves the last character unpaired; for length 5, pairedLength is 4
            // and decoded[4] is data[4] minus shift.
            val decoded = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                decoded[pairedLength] = (data[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // With fewer than two paired characters, no pair loop runs and only the shift and XOR
            // steps apply.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of identical characters is not looked up in the table, and each
                    // character only has shift subtracted.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val column = invokeForInt(
                            1832306056,
                            {
                                val resolved = ClassResolver.resolve(
                                    SystemClock.uptimeMillis().sign + 1296,
                                    Gravity.getAbsoluteGravity(0, 0) + 4,
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                ) as Class<*>
                                resolved.getMethod(
                                    decodeName(1, 0, 0),
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType,
                                )
                            },
                            state, state, width, state, state, width, state, state, width,
                            state, state, width, state,
                        )
                        // Same column: the first index comes from a second reflective call, while
                        // the second index is computed directly from row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = invokeForInt(
                                -1385506336,
                                {
                                    val resolved = ClassResolver.resolve(
                                        1443 - compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                                        ExpandableListView.getPackedPositionForGroup(0).sign + 4,
                                        (Color.red(0) + 46078).toChar(),
                                    ) as Class<*>
                                    resolved.getMethod(
                                        decodeName(0, 0, 0),
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType,
                                    )
                                },
                                state, state, width, width, state, state, width, width, state, width, state,
                            )
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            decoded[state.index] = table[firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances by a full pair, which is why pairedLength must be even.
                    state.index += 2
                }
            }
            // The XOR mask applies to every position, including the unpaired last character and
            // the identical pairs.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            return String(decoded)
        }

        // Builds a method name from a start value and the step table
        private fun decodeName(lengthSeed: Byte, offsetSeed: Byte, count: Int): String {
            val last = count * 2
            var position = 4 - offsetSeed * 2
            var value = 114 - lengthSeed * 6
            val bytes = ByteArray(last + 1)
            var index = -1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte is masked to 0 to 255 before becoming a char, so values above 127
                    // do not turn negative.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value -= nameSteps[position]
                position++
            }
        }
    }
}
