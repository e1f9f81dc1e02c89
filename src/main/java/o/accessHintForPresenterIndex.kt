/*
 * Drives a two-step secure-keypad entry inside a dialog fragment, then validates the entries and
 * hands off through optional biometric and option prompts to OverwritingInputMerger(). Each keypad
 * is a TransKeyCtrlUtil whose completion listener stores the plain text in the fragment view model
 * and moves on. The first step leads to the second, or to a certificate-selection activity whose
 * result also opens the second. The second step leads to submit(). Flags on the view model record
 * which input is active, and isResettingInput stops completions that come from programmatic
 * closing. The companion builds strings at run time through reflected methods cached by integer
 * key.
 */
package o

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.quarira.transkey.TransKeyCtrlUtil
import java.lang.reflect.Method

/**
 * Methods called here without a receiver, such as updateCustomInfoIndex(),
 * UserApiClientshippingAddresses2() and isCompatVectorFromResourcesEnabled(), are not declared in
 * this class, so what they return comes from the base class or elsewhere.
 */
class accessHintForPresenterIndex : asObservablelambda0<FabTransformationSheetBehavior>() {

    // While set, keypad callbacks do not move on to the next step
    private var isResettingInput = false
    /**
     * Assigned only inside the Compose content set up in ProtoBufTypeBuilder(), so it stays null
     * until the first composition, and every use goes through a safe call.
     */
    private var keyboardController: SoftwareKeyboardController? = null
    /**
     * Captured from the composition together with keyboardController; clearing it drops focus from
     * Compose text fields so only the secure keypads take input.
     */
    private var focusManager: FocusManager? = null
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; it receives the
     * height computed by the layout listener and performs the connection check in submit().
     */
    private val sheetViewModel: setMaximumScale by activityViewModels()

    /**
     * Fragment-scoped state: the three "active input" flags, both plain-text entries, the
     * certificate choice and the prompt flags all live here.
     */
    private val viewModel: JoinCustomAudienceRequest by viewModels()
    /**
     * Holder for the second input's views; setUpSecondKeypad() dereferences it with !!, so it must
     * be set before that call, while showSecondKeypad() simply returns when it is null.
     */
    private var secondInput: setDeeplinkPath? = null
    /**
     * Holder for the first input's views, with the same rule as secondInput: setUpFirstKeypad()
     * needs it non-null, and showFirstKeypad() is a no-op without it.
     */
    private var firstInput: setDeeplinkPath? = null
    /**
     * Null until setUpSecondKeypad() runs; every caller uses safe calls, so touches and back
     * presses before setup do nothing.
     */
    private var secondKeypad: TransKeyCtrlUtil? = null
    /**
     * Null until setUpFirstKeypad() runs; rebuilt on each setup call, replacing any earlier
     * instance.
     */
    private var firstKeypad: TransKeyCtrlUtil? = null

    /**
     * Registered as a property initializer so registration happens before the fragment is started,
     * which the Activity Result API requires. It serves both certificate activities started by
     * launchCertificateSelection(). A non-OK result is ignored, leaving the keypads hidden.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // The argument holder is passed along with its identity hash to record the selected
            // certificate before the flow resumes.
            val certification = updateCustomInfoIndex()
            closeCodeExceptionMessage.findIgnoreUnknownProperties(
                arrayOf<Any?>(certification, null), -936819851, 936819851,
                System.identityHashCode(certification)
            )
            JoinCustomAudienceRequest.ProtoBufTypeBuilder(viewModel)
            // Resumes the flow where launchCertificateSelection() interrupted it: the first entry
            // is already stored, so the user goes on to the second keypad.
            showSecondKeypad()
        }

    override fun setIconSize(): Int =
        TradingR.layout.setCompatRippleBackgroundIfNeeded

    /**
     * Runs on every resume, so returning from the certificate activity or from the background
     * re-checks the state.
     */
    override fun onResume() {
        super.onResume()
        // The callback passed here calls isDecoratedIdentitySupported() only when
        // accessgetDefaultAlphaAndScaleSpringp() on the argument holder returns false.
        viewModel.isCompatVectorFromResourcesEnabled {
            if (!updateCustomInfoIndex().accessgetDefaultAlphaAndScaleSpringp()) isDecoratedIdentitySupported()
        }
        // Only when biometrics were enabled through findIgnoreUnknownProperties(true) and flag _4
        // is set is the flag re-derived through isValidPerfMetric(); otherwise it is left as is.
        if (viewModel.unshareCollision.value && viewModel.isCompatVectorFromResourcesEnabled_4.value) {
            viewModel.isCompatVectorFromResourcesEnabled_4.value =
                isValidPerfMetric(viewModel.isCompatVectorFromResourcesEnabled_4.value)
        }
    }

    /**
     * Three outcomes when enabled: the first check on the index fails, so flag _4 is cleared; the
     * second check fails, so the flag is set and getMaxElevation() runs; both pass, so the flag is
     * unchanged. When disabled, only unshareCollision is cleared.
     */
    override fun findIgnoreUnknownProperties(isBiometricEnable: Boolean) {
        if (!isBiometricEnable) {
            viewModel.unshareCollision.value = false
            return
        } else {
            viewModel.unshareCollision.value = true
        }

        // A fresh index object is built on each call; the same instance is passed to both checks
        // below.
        val index = UserApiClientshippingAddresses2().ProtoBufTypeBuilder()

        if (!updateCustomInfoIndex().BuiltInFictitiousFunctionClassFactory(
                index, viewModel.OverwritingInputMerger.value
            )
        ) {
            viewModel.isCompatVectorFromResourcesEnabled_4.value = false
            return
        }

        if (!updateCustomInfoIndex().updateCustomInfoIndex(index)) {
            viewModel.isCompatVectorFromResourcesEnabled_4.value = true
            getMaxElevation()
        }
    }

    /**
     * Setup hook: disables an option on the argument holder, installs the back-key, touch and
     * layout listeners, then attaches the Compose content. The listeners are added and not
     * replaced, so calling it twice would add duplicate layout listeners.
     */
    override fun ProtoBufTypeBuilder() {
        updateCustomInfoIndex().BuiltInFictitiousFunctionClassFactory(false)
        // Back closes an open keypad before the dialog reacts. The first keypad is checked first,
        // so it wins if both report visible. Returning true consumes the press, and false lets the
        // dialog handle it, normally by dismissing.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                if (firstKeypad?.isShowKeypad == true) {
                    firstKeypad?.cancel()
                    return@setOnKeyListener true
                }
                if (secondKeypad?.isShowKeypad == true) {
                    secondKeypad?.cancel()
                    return@setOnKeyListener true
                }
            }
            false
        }
        // Reports an event with three fixed constants and a label decoded at run time.
        getMapperVersion.getMaxElevation().ProtoBufTypeBuilder(
            TimeSourceMonotonic.SeparatorsKtinsertEventSeparatorsseparatorState1,
            disableZ.Z,
            calculateSnapOffset.BrazeGeofenceManagerCompaniong,
            decodeString(
                View.resolveSizeAndState(0, 0, 0) + 3,
                (Color.red(0) + 15379).toChar(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 80
            ).intern()
        )
        // A touch-down on this view closes whichever input is active. Only one branch runs,
        // checked in order: Compose focus, first keypad, second keypad.
        isCompatVectorFromResourcesEnabled().isValidPerfMetric.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // Set around finishTransKey() so the completion callback it triggers stores the
                // text but does not advance to the next step or submit.
                isResettingInput = true
                if (viewModel.setIconSize.value) {
                    focusManager?.clearFocus()
                    viewModel.setIconSize.value = false
                } else if (viewModel.updateCustomInfoIndex.value) {
                    firstKeypad?.finishTransKey()
                    viewModel.updateCustomInfoIndex.value = false
                } else if (viewModel.UserApiClientshippingAddresses2.value) {
                    secondKeypad?.finishTransKey()
                    viewModel.UserApiClientshippingAddresses2.value = false
                }
                // Reset right away, unlike hideKeypads(), which leaves the flag set until the next
                // show call.
                isResettingInput = false
            }

            false // Return false so the touch is still delivered
        }
        // Read once here; the Compose content below keeps this snapshot even if the view model
        // value changes later.
        val checkConnectRequired = viewModel.OverwritingInputMerger.value
        // Whenever this view is laid out with a non-zero height, the space left in the Compose
        // view is passed to the sheet. For example, a total of 1200 px and a view of 400 px gives
        // 800, which currentNodeIndex converts with the context before it is stored.
        isCompatVectorFromResourcesEnabled().findIgnoreUnknownProperties.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            if (v.height > 0) {
                // Skipped when the fragment is detached, because the conversion needs a Context.
                context?.let { context ->
                    val totalHeight =
                        isCompatVectorFromResourcesEnabled().BuiltInFictitiousFunctionClassFactory.height
                    val height = totalHeight - v.height
                    val maxHeight = currentNodeIndex.BuiltInFictitiousFunctionClassFactory(context, height)
                    val scale = sheetViewModel
                    setMaximumScale.isCompatVectorFromResourcesEnabled(
                        arrayOf<Any?>(scale, false, maxHeight), -1730642560, 1730642562,
                        System.identityHashCode(scale)
                    )
                }
            }
        }
        // Resets the sheet's option to false before any layout pass can push a new height.
        setMaximumScale.BuiltInFictitiousFunctionClassFactory(sheetViewModel, false)
        val view = isCompatVectorFromResourcesEnabled().BuiltInFictitiousFunctionClassFactory
        // Ties disposal to the view lifecycle, so the composition is rebuilt with each new
        // fragment view and not kept across view destruction.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        // Locals captured during composition are written into the fields so that non-Compose code,
        // hideSoftInput() in particular, can reach them.
        view.setContent {
            keyboardController = LocalSoftwareKeyboardController.current
            focusManager = LocalFocusManager.current
            BuiltInFictitiousFunctionClassFactory(viewModel.setIconSize, checkConnectRequired)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and are
     * not duplicated when it is recreated.
     */
    override fun UserApiClientshippingAddresses1() {
        super.UserApiClientshippingAddresses1()
        val viewModel = viewModel
        // Each emission reopens the first keypad, which also clears any stored first entry.
        viewModel.findIgnoreUnknownProperties().observe(viewLifecycleOwner) {
            showFirstKeypad()
        }
        viewModel.BuiltInFictitiousFunctionClassFactory.observe(viewLifecycleOwner) {
            hideKeypads()
        }
        // Each emission calls OverwritingInputMerger() directly, without validation or prompts.
        viewModel.ProtoBufTypeBuilder().observe(viewLifecycleOwner) {
            OverwritingInputMerger()
        }
    }

    /**
     * Copies a value from the certificate holder into the message holder and clears flag _4, so
     * the biometric prompt may show again.
     */
    override fun setIosMarketParams() {
        val message = updateCustomInfoIndex()
        // Throws if no certificate holder is available, so this hook relies on one having been
        // set.
        val certification = UserApiClientshippingAddresses2().findIgnoreUnknownProperties()!!
        message.isValidPerfMetric(certification.UserApiClientshippingAddresses1())
        viewModel.isCompatVectorFromResourcesEnabled_4.value = false
    }

    /**
     * Wipes both keypads and drops both plain-text entries from the view model, so nothing entered
     * survives this hook.
     */
    override fun setRepresentative() {
        firstKeypad?.clear()
        secondKeypad?.clear()
        viewModel.setIosMarketParams = null
        viewModel.ProtoBufTypeBuilder = null
    }

    /**
     * Runs the base behaviour first, then performs the same wipe as setRepresentative().
     */
    override fun unshareCollision() {
        super.unshareCollision()
        firstKeypad?.clear()
        secondKeypad?.clear()
        viewModel.setIosMarketParams = null
        viewModel.ProtoBufTypeBuilder = null
    }

    override fun isValidPerfMetric(): LiveData<String> = viewModel.isCompatVectorFromResourcesEnabled()

    /**
     * Builds the first keypad from firstInput's views. Unlike the second keypad, it always uses
     * type 5, input option 0 and a maximum length of 32. Any earlier firstKeypad is replaced.
     */
    private fun setUpFirstKeypad() {
        val activity = requireActivity()
        val certifyNoHintEdit = isCompatVectorFromResourcesEnabled().findIgnoreUnknownProperties
        val input = firstInput!!
        // The EditText is obtained from the holder through a static helper that takes the holder
        // and its identity hash.
        val editText = setDeeplinkPath.isCompatVectorFromResourcesEnabled(
            arrayOf<Any?>(input), 825619336, -825619336, System.identityHashCode(input)
        ) as EditText
        val scrollView = firstInput!!.ki_()
        val checkLayout = firstInput!!.kh_()
        val viewButton = firstInput!!.kg_()
        val keypadLayout = isCompatVectorFromResourcesEnabled().isCompatVectorFromResourcesEnabled
        // The completion callback receives the encrypted form, public key, HMAC, IV and plain
        // text; the second callback is the cancel path.
        val listener = object : invoke__gyyYBs {
            override fun isCompatVectorFromResourcesEnabled(
                encryptedText: String?,
                pubKey: String?,
                hmac: ByteArray,
                iv: Int,
                plainText: String
            ) {
                // Cleared first so the view model no longer marks the first input as active,
                // whatever happens next.
                viewModel.updateCustomInfoIndex.value = false
                // Logging happens only when an encrypted form was produced; the plain text is
                // stored in every case.
                if (encryptedText != null) {
                    startFrameMonitoring.OverwritingInputMerger()
                    recordLog.findIgnoreUnknownProperties(
                        encryptedText, pubKey, hmac, iv, null,
                        RequestPushPermissionStep.UserApiClientshippingAddresses1, null
                    )
                }
                // Stored before the reset check, so a keypad closed by hideKeypads() or a touch
                // still keeps what was typed.
                viewModel.setIosMarketParams = plainText
                if (isResettingInput) return
                // A certificate is required but none has been chosen yet
                if (UserApiClientshippingAddresses2().findIgnoreUnknownProperties()?.LifecycleKteventFlow1ExternalSyntheticLambda0 == true && viewModel.findIgnoreUnknownProperties_5.value == null) {
                    // Leaves the flow here; the second keypad opens from the activity result
                    // handler once a certificate is chosen.
                    launchCertificateSelection()
                    return
                }
                // Normal path: the first entry is complete and no certificate is needed or one is
                // already chosen, so input moves to the second field.
                showSecondKeypad()
            }

            // Cancelling only clears the active flag; the stored plain text is not touched.
            override fun ProtoBufTypeBuilder() {
                viewModel.updateCustomInfoIndex.value = false
            }
        }
        val hint = decodeString(
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 7,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
            14 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        ).intern()
        // The hint was decoded above; the empty string is passed as the third argument, and null
        // and false are fixed in both keypad builds.
        firstKeypad = TransKeyCtrlUtil(
            activity, 5, "", hint, 0, null, 32, certifyNoHintEdit, editText, scrollView, checkLayout,
            viewButton, keypadLayout, false, 0, listener
        )

        // Applies the shared hint colour to the first field's EditText when the holder is present.
        firstInput?.let {
            val textView = setDeeplinkPath.isCompatVectorFromResourcesEnabled(
                arrayOf<Any?>(it), 825619336, -825619336, System.identityHashCode(it)
            ) as EditText?
            textView?.setHintTextColor(
                ContextCompat.getColor(requireContext(), TradingR.color.scheduleImpl)
            )
        }

        // A touch-down on the field's scroll view reopens the first keypad. Returning false lets
        // the touch continue to the view itself.
        firstInput?.ki_()?.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                showFirstKeypad()
            }
            false
        }
    }

    /**
     * With useAlternateKeypad the keypad uses type 4, input option 6 and a maximum length of 6.
     * Otherwise it uses type 5, option 1 and a length of 32, the same type and length as the first
     * keypad. The hint also depends on the flag.
     */
    private fun setUpSecondKeypad(useAlternateKeypad: Boolean) {
        val activity = requireActivity()
        val keypadType = if (useAlternateKeypad) 4 else 5
        val hint = if (useAlternateKeypad) {
            decodeString(
                TextUtils.indexOf("", "", 0) + 14,
                (Color.green(0) + 52666).toChar(),
                Process.myTid() shr 22
            )
        } else {
            decipherString(
                charArrayOf(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                charArrayOf(),
                ViewConfiguration.getEdgeSlop() shr 16,
                charArrayOf()
            )
        }.intern()
        val inputOption = if (useAlternateKeypad) 6 else 1
        val maxLength = if (useAlternateKeypad) 6 else 32
        val certifyNoHintEdit = isCompatVectorFromResourcesEnabled().findIgnoreUnknownProperties
        val input = secondInput!!
        val editText = setDeeplinkPath.isCompatVectorFromResourcesEnabled(
            arrayOf<Any?>(input), 825619336, -825619336, System.identityHashCode(input)
        ) as EditText
        val scrollView = secondInput!!.ki_()
        val checkLayout = secondInput!!.kh_()
        val viewButton = secondInput!!.kg_()
        val keypadLayout = isCompatVectorFromResourcesEnabled().isCompatVectorFromResourcesEnabled
        // A named inner class is used here, where the first keypad uses an anonymous object; both
        // capture the fragment for viewModel and isResettingInput.
        val listener = SecondKeypadListener()
        secondKeypad = TransKeyCtrlUtil(
            activity, keypadType, "", hint, inputOption, null, maxLength, certifyNoHintEdit, editText,
            scrollView, checkLayout, viewButton, keypadLayout, false, 0, listener
        )

        secondInput?.let {
            val textView = setDeeplinkPath.isCompatVectorFromResourcesEnabled(
                arrayOf<Any?>(it), 825619336, -825619336, System.identityHashCode(it)
            ) as EditText?
            textView?.setHintTextColor(
                ContextCompat.getColor(requireContext(), TradingR.color.scheduleImpl)
            )
        }

        // A touch-down on the second field's scroll view reopens the second keypad; false keeps
        // normal touch handling.
        secondInput?.ki_()?.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                showSecondKeypad()
            }
            false
        }
    }

    /**
     * Completion handler for the second keypad: it marks the input inactive, stores the plain text
     * and submits unless a reset is in progress.
     */
    private inner class SecondKeypadListener : invoke__gyyYBs {
        override fun isCompatVectorFromResourcesEnabled(
            encryptedText: String?,
            pubKey: String?,
            hmac: ByteArray,
            iv: Int,
            plainText: String
        ) {
            viewModel.UserApiClientshippingAddresses2.value = false
            viewModel.ProtoBufTypeBuilder = plainText
            // A close forced by hideKeypads() or the outer touch listener stops here, so submit()
            // runs only when the user completes the keypad.
            if (isResettingInput) return
            submit()
        }

        override fun ProtoBufTypeBuilder() {
            // Cancel only marks the second input inactive.
            viewModel.UserApiClientshippingAddresses2.value = false
        }
    }

    /**
     * Shows the biometric dialog only when flag _4 is false, the setEmailCc check on the argument
     * holder is false, and biometrics were enabled through findIgnoreUnknownProperties().
     * Otherwise it falls through to showOptionPrompt().
     */
    private fun showBiometricPrompt(proceed: () -> Unit) {
        if (!viewModel.isCompatVectorFromResourcesEnabled_4.value &&
            !setEmailCc.isCompatVectorFromResourcesEnabled(
                accessgetDefaultAlphaAndScaleSpringp() as setEmailCc,
                accessgetDefaultAlphaAndScaleSpringp().ProtoBufTypeBuilder(), false
            ) && viewModel.unshareCollision.value
        ) {
            // Accepting reports the event, sets flag _4 and proceeds directly, skipping the option
            // prompt. Declining reports the event and continues through showOptionPrompt().
            getMessageFieldVisibility(
                true, {
                    getMapperVersion.getMaxElevation().ProtoBufTypeBuilder(
                        TimeSourceMonotonic.setIconSize,
                        disableZ.SnapshotDoubleStateKt,
                        calculateSnapOffset.isTmpDetached,
                        if (setEmailCc.isCompatVectorFromResourcesEnabled(
                                accessgetDefaultAlphaAndScaleSpringp() as setEmailCc,
                                accessgetDefaultAlphaAndScaleSpringp().ProtoBufTypeBuilder(), false
                            )
                        ) {
                            decipherConfirmString(
                                charArrayOf(),
                                ExpandableListView.getPackedPositionChild(0L) + 1,
                                charArrayOf(),
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                charArrayOf()
                            ).intern()
                        } else {
                            ""
                        }
                    )
                    // Once set, later calls skip both this dialog and the option dialog, because
                    // each requires the flag to be false.
                    viewModel.isCompatVectorFromResourcesEnabled_4.value = true
                    proceed()
                }, {
                    getMapperVersion.getMaxElevation().ProtoBufTypeBuilder(
                        TimeSourceMonotonic.setIconSize,
                        disableZ.SnapshotDoubleStateKt,
                        calculateSnapOffset.onTooManyRedirects,
                        if (!setEmailCc.isCompatVectorFromResourcesEnabled(
                                accessgetDefaultAlphaAndScaleSpringp() as setEmailCc,
                                accessgetDefaultAlphaAndScaleSpringp().ProtoBufTypeBuilder(), false
                            )
                        ) {
                            ""
                        } else {
                            decodeCancelString(
                                (88 - (Process.getThreadPriority(0) + 20 shr 6)).toByte(),
                                charArrayOf(),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 9
                            ).intern()
                        }
                    )
                    // On decline, proceed still runs, either after the option dialog or at once if
                    // its conditions are not met.
                    showOptionPrompt { proceed() }
                }).show(
                childFragmentManager, getMessageFieldVisibility::class.simpleName
            )
            return
        }
        showOptionPrompt { proceed() }
    }

    /**
     * Shows the option dialog only when the option was not yet accepted, flag _4 is false and the
     * setEmailCc check using setIconSize() is false. Either answer then calls proceed exactly
     * once.
     */
    private fun showOptionPrompt(proceed: () -> Unit) {
        if (!viewModel.isValidPerfMetric_4.value &&
            !viewModel.isCompatVectorFromResourcesEnabled_4.value &&
            !setEmailCc.isCompatVectorFromResourcesEnabled(
                accessgetDefaultAlphaAndScaleSpringp() as setEmailCc,
                accessgetDefaultAlphaAndScaleSpringp().setIconSize(), false
            )
        ) {
            FragmentNavigatorClearEntryStateViewModel({
                // Accepting stores true, so the dialog is skipped on later calls; declining stores
                // false, so it can appear again next time.
                viewModel.isValidPerfMetric_4.value = true
                proceed()
            }, {
                viewModel.isValidPerfMetric_4.value = false
                proceed()
            }).show(
                childFragmentManager, FragmentNavigatorClearEntryStateViewModel::class.simpleName
            )
            return
        }
        proceed()
    }


    /**
     * Checks run in order and stop at the first failure, which shows a short toast. The order is:
     * certificate required but none chosen, empty UserApiClientshippingAddresses1 value, empty
     * first entry, empty second entry. Empty strings fail the same way as null.
     */
    private fun validateInput(): Boolean {
        isCompatVectorFromResourcesEnabled()
        val index = UserApiClientshippingAddresses2().findIgnoreUnknownProperties()
        // The same rule launchCertificateSelection() handles in the first keypad's callback,
        // checked again because the flow can reach submit() by other paths.
        if (index?.LifecycleKteventFlow1ExternalSyntheticLambda0 == true && viewModel.findIgnoreUnknownProperties_5.value == null) {
            Toast.makeText(
                requireContext(),
                decodeString(
                    29 - KeyEvent.getDeadChar(0, 0),
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 8492).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 21
                ).intern(),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if (viewModel.UserApiClientshippingAddresses1.value.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                decipherString(
                    charArrayOf(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    charArrayOf(),
                    1246489032 - KeyEvent.normalizeMetaState(0),
                    charArrayOf()
                ).intern(),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        // showFirstKeypad() sets this entry to "", so reopening the first keypad invalidates any
        // earlier entry until it is completed again.
        if (viewModel.setIosMarketParams.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                decodeString(
                    (ViewConfiguration.getTouchSlop() shr 8) + 14,
                    (Process.getThreadPriority(0) + 20 shr 6).toChar(),
                    AndroidCharacter.getMirror('0').code + 18
                ).intern(),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if (viewModel.ProtoBufTypeBuilder.isNullOrEmpty()) {
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            Toast.makeText(
                requireContext(),
                decodeString(
                    15 - TextUtils.lastIndexOf("", '0', 0),
                    (35363 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    50 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                ).intern(),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }


    /**
     * Both calls are safe before the first composition, because the fields are still null and
     * nothing happens.
     */
    private fun hideSoftInput() {
        keyboardController?.hide()
        focusManager?.clearFocus()
    }


    /**
     * Marks the first input as the only active one and clears its stored entry. It closes the
     * second keypad if it is showing, so at most one keypad is visible. It does nothing when
     * firstInput is null.
     */
    private fun showFirstKeypad() {
        if (firstInput == null) return
        // Cleared so that completing this keypad advances the flow again after an earlier
        // hideKeypads().
        isResettingInput = false
        hideSoftInput()
        viewModel.setIconSize.value = false
        viewModel.updateCustomInfoIndex.value = true
        viewModel.UserApiClientshippingAddresses2.value = false
        viewModel.setIosMarketParams = ""

        if (secondKeypad?.isShowKeypad == true) {
            secondKeypad?.finishTransKey()
        }
        firstKeypad?.showTransKeyPad()
    }

    /**
     * Mirror of showFirstKeypad() for the second input: it clears the second entry and closes the
     * first keypad if it is showing.
     */
    private fun showSecondKeypad() {
        if (secondInput == null) return
        isResettingInput = false
        hideSoftInput()
        viewModel.setIconSize.value = false
        viewModel.updateCustomInfoIndex.value = false
        viewModel.UserApiClientshippingAddresses2.value = true
        viewModel.ProtoBufTypeBuilder = ""

        if (firstKeypad?.isShowKeypad == true) {
            firstKeypad?.finishTransKey()
        }
        secondKeypad?.showTransKeyPad()
    }

    /**
     * Sets isResettingInput before closing, so the completion callbacks triggered by
     * finishTransKey() keep the text without advancing. The flag stays set until a show method
     * clears it.
     */
    private fun hideKeypads() {
        isResettingInput = true
        hideSoftInput()
        viewModel.setIconSize.value = false
        viewModel.updateCustomInfoIndex.value = false
        viewModel.UserApiClientshippingAddresses2.value = false
        if (secondKeypad?.isShowKeypad == true) {
            secondKeypad?.finishTransKey()
        }
        if (firstKeypad?.isShowKeypad == true) {
            firstKeypad?.finishTransKey()
        }
    }


    /**
     * Validates, then chains the biometric and option prompts, and finally calls
     * OverwritingInputMerger(). When the OverwritingInputMerger flag is set, a connection check on
     * the sheet view model must succeed first.
     */
    private fun submit() {
        val proceed = {
            if (validateInput()) {
                showBiometricPrompt { OverwritingInputMerger() }
            }
        }

        if (viewModel.OverwritingInputMerger.value) {
            // Three outcomes: invalid shows a dialog whose action dismisses this fragment; valid
            // runs proceed; an error shows a dialog only when OverridingUtilsKt maps it to a
            // non-null message.
            sheetViewModel.unshareCollision().checkConnect({ isValid ->
                if (!isValid!!) {
                    accessgetFOLDcp.isCompatVectorFromResourcesEnabled.isCompatVectorFromResourcesEnabled(
                        null, null, null, null, { dismiss() },
                        decipherString(
                            charArrayOf(),
                            (8415 - (Process.myPid() shr 22)).toChar(),
                            charArrayOf(),
                            TextUtils.lastIndexOf("", '0') + 1,
                            charArrayOf()
                        ).intern(),
                        null, 79
                    ).BuiltInFictitiousFunctionClassFactory(childFragmentManager)
                } else {
                    proceed()
                }
            }, { e ->
                val message = OverridingUtilsKt.BuiltInFictitiousFunctionClassFactory(
                    OverridingUtilsKt.isValidPerfMetric, e!!
                )
                if (message != null) {
                    accessgetFOLDcp.isCompatVectorFromResourcesEnabled.isCompatVectorFromResourcesEnabled(
                        null, null, null, null, null, message, null, 95
                    ).BuiltInFictitiousFunctionClassFactory(childFragmentManager)
                }
            })
        } else {
            proceed()
        }
    }


    /**
     * Hides both keypads before leaving the screen, then starts one of two activities. The choice
     * depends on the OverwritingInputMerger flag, and the certificate-required flag is passed as 1
     * or 0. Both are started through activityLauncher, so both results reach the same handler.
     */
    private fun launchCertificateSelection() {
        hideKeypads()
        val index = UserApiClientshippingAddresses2().findIgnoreUnknownProperties()
        val certificateFlag = if (index?.LifecycleKteventFlow1ExternalSyntheticLambda0 == true) 1 else 0
        if (viewModel.OverwritingInputMerger.value) {
            val intent = Intent(requireContext(), AFb1tSDKExternalSyntheticLambda0::class.java)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            // The character mask is the sign of the packed position: -1, 0 or 1 converted to a
            // Char.
            val mask = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
            intent.putExtra(
                decipherString(
                    charArrayOf(), mask, charArrayOf(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 221268061, charArrayOf()
                ).intern(),
                certificateFlag
            )
            activityLauncher.launch(intent)
        } else {
            val intent = Intent(requireContext(), getUdmandroid_sdk_base_release::class.java)
            intent.putExtra(
                decipherString(
                    charArrayOf(), TextUtils.getCapsMode("", 0, 0).toChar(), charArrayOf(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 221268061, charArrayOf()
                ).intern(),
                certificateFlag
            )
            activityLauncher.launch(intent)
        }
    }

    /**
     * Holds the data and helpers that build strings at run time: decodeString, decipherString,
     * decipherConfirmString and decodeCancelString.
     */
    private companion object {
        /**
         * decodeString and decipherString use this group; methodNameBytes feeds methodName().
         */
        private val methodNameBytes = byteArrayOf()
        private const val methodNameSeed = 145
        private val encodedChars = charArrayOf()
        private const val stringKey = -7255366719256582858L
        private const val xorChar = '\u19f5'
        private const val xorInt = 1028135413
        private const val xorLong = -4658197890395255243L

        /**
         * Counterparts used by decipherConfirmString(); confirmMethodNameBytes feeds
         * confirmMethodName().
         */
        private val confirmMethodNameBytes = byteArrayOf()
        private const val confirmXorChar = '\u19f5'
        private const val confirmXorInt = -989267555
        private const val confirmXorLong = 5915167692817963509L

        /**
         * Used only by decodeCancelString(): cancelTable becomes its substitution table, and
         * cancelSeedChar gives the grid width.
         */
        private val cancelMethodNameBytes = byteArrayOf()
        private const val cancelMethodNameSeed = 171
        private val cancelTable = charArrayOf()
        private const val cancelSeedChar = '\u50a6'

        // Looks up a decoding step by reflection once and caches it under the given key
        private fun invokeCached(
            key: Int,
            classId: Int,
            classLength: Int,
            classSeed: Char,
            nameOf: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // The cache is a shared static map keyed by the integer key. On a miss, the owner
                // class is resolved from classId, classLength and classSeed, and the public method
                // is looked up by name and parameter types. Later calls with the same key reuse
                // that method whatever their name lambda would return.
                var method = TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.get(key)
                if (method == null) {
                    val owner = TreeBidiMapInverseViewMapEntryIterator.isValidPerfMetric(
                        classId, classLength, classSeed
                    ) as Class<*>
                    method = owner.getMethod(nameOf(), *parameterTypes)
                    TreeBidiMapInverseViewMapEntryIterator.indexOfKeyframe.put(key, method)
                }
                // A null receiver means the target must be a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps reflection wrappers such as InvocationTargetException, so callers see
                // the exception the target threw; exceptions without a cause are rethrown
                // unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a name of count*4+1 bytes. The first byte is 116 minus base, and each following
         * byte adds the next entry of methodNameBytes, read from index 4-start*3 on. For example,
         * count 0 gives one byte and reads no table entry, while count 1 gives five bytes and
         * reads four entries.
         */
        private fun methodName(base: Int, count: Int, start: Int): String {
            val bytes = methodNameBytes
            val length = count * 4 + 1
            var value = 116 - base
            var position = 4 - start * 3
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name length
                    // equals the byte count; toByte() keeps only the low 8 bits of the running
                    // sum.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = bytes[position]
                position++
                value += step
                index = next
            }
        }

        /**
         * Works in two passes over a shared counter on the state object. The first pass turns each
         * input char into a Long through two reflected calls, mixing in the position, stringKey
         * and key. The second pass keeps the low 16 bits of each Long as a char.
         */
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            val state = _decodeUtf8_3()
            val values = LongArray(length)
            // Evaluated only on a cache miss, so the name is built once per process at most.
            val advanceName = {
                val b = (methodNameSeed and 7).toByte()
                val b1 = (b - 1).toByte()
                methodName(b.toInt(), b1.toInt(), b1.toInt())
            }
            state.BuiltInFictitiousFunctionClassFactory = 0
            // The loop has no increment of its own; it ends only because the reflected call at the
            // bottom advances the counter on the state.
            while (state.BuiltInFictitiousFunctionClassFactory < length) {
                val index = state.BuiltInFictitiousFunctionClassFactory
                // Reads encodedChars starting at offset, so offset+length must not exceed the
                // table size.
                val encoded = encodedChars[offset + state.BuiltInFictitiousFunctionClassFactory]
                val unpacked = invokeCached(
                    2033456071, 453, 33, '\u0000',
                    {
                        val b = methodNameBytes.size.toByte()
                        val b1 = (b - 4).toByte()
                        methodName(b.toInt(), b1.toInt(), b1.toInt())
                    },
                    arrayOf<Class<*>>(Int::class.java),
                    encoded.code
                ) as Long
                val position = state.BuiltInFictitiousFunctionClassFactory.toLong()
                val mixed = invokeCached(
                    498817154, 1342, 4, '\u0000',
                    { methodName(0, 0, 0) },
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java),
                    unpacked, position, stringKey, key.code
                ) as Long
                // Stored by the index read before the advance call, so each slot gets the value
                // computed for its own position.
                values[index] = mixed
                invokeCached(
                    -2093452903, 1053, 27, 63876.toChar(), advanceName,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state
                )
            }
            val chars = CharArray(length)
            // Reset so the second pass walks the same positions from 0, again advanced by the same
            // reflected call.
            state.BuiltInFictitiousFunctionClassFactory = 0
            while (state.BuiltInFictitiousFunctionClassFactory < length) {
                chars[state.BuiltInFictitiousFunctionClassFactory] =
                    values[state.BuiltInFictitiousFunctionClassFactory].toInt().toChar()
                invokeCached(
                    -2093452903, 1053, 27, 63876.toChar(), advanceName,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state
                )
            }
            return String(chars)
        }

        /**
         * Copies both tables, so the caller's arrays are never changed. It needs at least four
         * seeds, since seeds are read at position % 4, and at least three keys, since keys[2] is
         * adjusted. shift.toChar() keeps the low 16 bits, so a shift of 65537 adds 1.
         */
        private fun decipherString(
            keyTable: CharArray,
            mask: Char,
            seedTable: CharArray,
            shift: Int,
            data: CharArray
        ): String {
            val state = setAltitudeRequired()
            val seeds = seedTable.copyOf()
            val keys = keyTable.copyOf()
            seeds[0] = (seeds[0].code xor mask.code).toChar()
            keys[2] = (keys[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.isCompatVectorFromResourcesEnabled = 0
            while (state.isCompatVectorFromResourcesEnabled < data.size) {
                // Two reflected reads on the state give the indices into keys and seeds used for
                // this position.
                val first = invokeCached(
                    -1783196429, 308, 11, '\u0000', { methodName(19, 0, 0) },
                    arrayOf<Class<*>>(Any::class.java), state
                ) as Int
                val second = invokeCached(
                    -17302075, 354, 33, 36160.toChar(), { methodName(methodNameSeed and 0x7c, 0, 0) },
                    arrayOf<Class<*>>(Any::class.java), state
                ) as Int
                // The seed cycles every four positions; at position 6 it is seeds[2]. Its code
                // times 32718 is passed with keys[first] to update the state.
                val scaled = seeds[state.isCompatVectorFromResourcesEnabled % 4].code * 32718
                val keyChar = keys[first]
                invokeCached(
                    -770167111, 1053, 27, 63876.toChar(), { methodName(methodNameSeed and 0x7f, 0, 0) },
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                    state, scaled, keyChar.code
                )
                val scaledSecond = seeds[second].code * 32718
                val nextChar = invokeCached(
                    -1542043908, 604, 51, 39573.toChar(), { methodName(10, 0, 0) },
                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    scaledSecond, keys[first].code
                ) as Char
                // Both tables change as decoding proceeds, so each output char depends on every
                // earlier step; positions cannot be decoded independently.
                keys[second] = nextChar
                seeds[second] = state.findIgnoreUnknownProperties
                val position = state.isCompatVectorFromResourcesEnabled
                val encoded = data[state.isCompatVectorFromResourcesEnabled]
                // Each of the three constants is combined with the same 64-bit mask. The Int and
                // Char terms are narrowed before widening, and the final toInt().toChar() keeps
                // only the low 16 bits of the result.
                result[position] = ((seeds[second].code xor encoded.code).toLong()
                        xor (xorLong xor 0x5216e5ad3d4819f5L)
                        xor (xorInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (xorChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // Advanced here directly, unlike decodeString(), which advances through a
                // reflected call.
                state.isCompatVectorFromResourcesEnabled++
            }
            return String(result)
        }

        /**
         * Builds a name of 1-lengthSeed*3 bytes. The first byte is base+97, and each following
         * byte adds the next entry of confirmMethodNameBytes, read from index 4-start*3 on. With
         * lengthSeed -1 it yields four bytes and reads three entries; with 0 it yields one byte
         * and reads none.
         */
        private fun confirmMethodName(lengthSeed: Int, base: Int, start: Int): String {
            var value = base + 97
            val bytes = confirmMethodNameBytes
            var position = 3 - start * 3
            val scaled = lengthSeed * 3
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value += bytes[position]
            }
        }

        /**
         * Same step-by-step algorithm as decipherString(), with the seed table first, the key
         * table third and the confirm constants in the final XOR. It uses the same cache keys, so
         * whichever of the two resolves a method first decides the method both use.
         */
        private fun decipherConfirmString(
            seedTable: CharArray,
            shift: Int,
            keyTable: CharArray,
            mask: Char,
            data: CharArray
        ): String {
            val state = setAltitudeRequired()
            val seeds = seedTable.copyOf()
            val keys = keyTable.copyOf()
            seeds[0] = (seeds[0].code xor mask.code).toChar()
            keys[2] = (keys[2].code + shift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.isCompatVectorFromResourcesEnabled = 0
            while (state.isCompatVectorFromResourcesEnabled < data.size) {
                val first = invokeCached(
                    -1783196429, 308, 11, '\u0000', { confirmMethodName(0, 0, 0) },
                    arrayOf<Class<*>>(Any::class.java), state
                ) as Int
                val second = invokeCached(
                    -17302075, 354, 33, 36160.toChar(), { confirmMethodName(0, 3, 0) },
                    arrayOf<Class<*>>(Any::class.java), state
                ) as Int
                val scaled = seeds[state.isCompatVectorFromResourcesEnabled % 4].code * 32718
                val keyChar = keys[first]
                invokeCached(
                    -770167111, 1053, 27, 63876.toChar(), { confirmMethodName(0, 2, 0) },
                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java),
                    state, scaled, keyChar.code
                )
                val scaledSecond = seeds[second].code * 32718
                val nextChar = invokeCached(
                    -1542043908, 604, 51, 39573.toChar(), { confirmMethodName(0, 9, 0) },
                    arrayOf<Class<*>>(Int::class.java, Int::class.java),
                    scaledSecond, keys[first].code
                ) as Char
                keys[second] = nextChar
                seeds[second] = state.findIgnoreUnknownProperties
                val position = state.isCompatVectorFromResourcesEnabled
                val encoded = data[state.isCompatVectorFromResourcesEnabled]
                result[position] = ((seeds[second].code xor encoded.code).toLong()
                        xor (confirmXorLong xor 0x5216e5ad3d4819f5L)
                        xor (confirmXorInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (confirmXorChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.isCompatVectorFromResourcesEnabled++
            }
            return String(result)
        }

        /**
         * Like methodName(), except that the first byte is 114-base*6 and each following byte
         * subtracts the next entry of cancelMethodNameBytes, read from index 4-start*4 on.
         */
        private fun cancelMethodName(base: Int, count: Int, start: Int): String {
            var value = 114 - base * 6
            val length = count * 4 + 1
            val bytes = cancelMethodNameBytes
            var position = 4 - start * 4
            val out = ByteArray(length)
            var index = 0
            while (true) {
                val next = index + 1
                out[index] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = -bytes[position] + value
                position++
                index = next
            }
        }

        /**
         * Builds a substitution table by passing each cancelTable char through a reflected
         * Int-to-Char method, and takes the grid width from the same method applied to
         * cancelSeedChar. It then decodes data two chars at a time and XORs every result char at
         * the end.
         */
        private fun decodeCancelString(offset: Byte, data: CharArray, length: Int): String {
            val state = LongSaturatedMathKt()
            val source = cancelTable
            val table = CharArray(source.size)
            for (index in source.indices) {
                table[index] = invokeCached(
                    -1802992752, 27, 38, '\u0000', { "" },
                    arrayOf<Class<*>>(Int::class.java), source[index].code
                ) as Char
            }
            val width = (invokeCached(
                -1802992752, 27, 38, '\u0000', { "" },
                arrayOf<Class<*>>(Int::class.java), cancelSeedChar.code
            ) as Char).code
            val result = CharArray(length)
            val pairs: Int
            // An odd length leaves one trailing char, which only has offset subtracted. For length
            // 9, positions 0–7 are decoded as four pairs and position 8 on its own.
            if (length % 2 != 0) {
                pairs = length - 1
                result[pairs] = (data[pairs].code - offset).toChar()
            } else {
                pairs = length
            }
            // With fewer than two paired chars, the pair loop is skipped and only the final XOR
            // applies.
            if (pairs > 1) {
                state.isCompatVectorFromResourcesEnabled = 0
                while (state.isCompatVectorFromResourcesEnabled < pairs) {
                    val position = state.isCompatVectorFromResourcesEnabled
                    state.isValidPerfMetric = data[position]
                    state.BuiltInFictitiousFunctionClassFactory = data[position + 1]
                    // Identical chars in a pair are not looked up; each has offset subtracted
                    // instead.
                    if (state.isValidPerfMetric == state.BuiltInFictitiousFunctionClassFactory) {
                        result[position] = (state.isValidPerfMetric.code - offset).toChar()
                        result[position + 1] = (state.BuiltInFictitiousFunctionClassFactory.code - offset).toChar()
                    } else {
                        // Takes the pair and width in a fixed argument order. Its result is
                        // compared with state.setIconSize, and the branches read state fields as
                        // grid coordinates, with the table index = row*width + column.
                        val row = invokeCached(
                            1832306056, 1297, 4, '\u0000',
                            {
                                val b1 = (cancelMethodNameSeed and 5).toByte()
                                val b2 = (b1 - 1).toByte()
                                cancelMethodName(b1.toInt(), b2.toInt(), b2.toInt())
                            },
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                                Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                Any::class.java
                            ),
                            state, state, width, state, state, width, state, state, width, state, state,
                            width, state
                        ) as Int
                        if (row == state.setIconSize) {
                            // The first index comes from a further reflected call; the second is
                            // built directly from the state's fields.
                            val column = invokeCached(
                                -1385506336, 1443, 4, 46078.toChar(), { cancelMethodName(0, 0, 0) },
                                arrayOf<Class<*>>(
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                    Any::class.java, Int::class.java, Any::class.java
                                ),
                                state, state, width, width, state, state, width, width, state, width, state
                            ) as Int
                            val second = state.findIgnoreUnknownProperties * width + state.setIconSize
                            result[position] = table[column]
                            result[position + 1] = table[second]
                        } else if (state.ProtoBufTypeBuilder == state.findIgnoreUnknownProperties) {
                            // Both column values step back one place with wraparound. With width
                            // 5, column 0 becomes 4 and column 3 becomes 2.
                            state.UserApiClientshippingAddresses2 =
                                (state.UserApiClientshippingAddresses2 + width - 1) % width
                            state.setIconSize = (state.setIconSize + width - 1) % width
                            val first = state.ProtoBufTypeBuilder * width + state.UserApiClientshippingAddresses2
                            val second = state.findIgnoreUnknownProperties * width + state.setIconSize
                            result[position] = table[first]
                            result[position + 1] = table[second]
                        } else {
                            // Neither special case applies, so the pair's columns are exchanged:
                            // each row is paired with the other char's column.
                            val first = state.ProtoBufTypeBuilder * width + state.setIconSize
                            val second = state.findIgnoreUnknownProperties * width + state.UserApiClientshippingAddresses2
                            result[position] = table[first]
                            result[position + 1] = table[second]
                        }
                    }
                    // Advances by a whole pair, so positions pairs and beyond are never read here.
                    state.isCompatVectorFromResourcesEnabled += 2
                }
            }
            // Applied to every position, the trailing odd char included, after pair decoding; a
            // char with code 0x359a becomes 0.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }
    }

}
