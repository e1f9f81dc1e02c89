/*
 * Runs a certificate password dialog in which the password is typed on the TransKey secure keypad.
 * initViews logs the screen, watches the keypad's layout and sets up Compose content that
 * publishes the input views. observeData then links view-model events, so a keypad request builds
 * and shows the keypad. When input finishes, the password is stored and submitPassword runs unless
 * suppressAutoSubmit is set. Submission passes through validation, verifyCertification, an
 * optional save-password popup and an optional external authentication screen before
 * onPasswordVerified. State lives in CertificatePasswordViewModel and the activity-scoped
 * KeypadHostViewModel, and the companion's decode helpers produce labels, hints and an intent key
 * at run time through reflectively loaded, cached methods.
 */
package o

import common.AppTheme

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.quarira.transkey.TransKeyCtrlUtil
import java.lang.reflect.Method
import com.torlavia.stockplus.R
import common.DimensionUtils as DisplayUtils

/**
 * Dialog for entering a certificate password through the TransKey secure keypad.
 */
class CertificatePasswordFragment : BaseKeypadDialogFragment<CertificatePasswordBinding>() {
    /**
     * Set from the Compose state on each recomposition; showSecureKeypad reads it with !!, so the
     * keypad can only be built after PasswordContent has published a non-null value.
     */
    private var inputViews: SecureInputViews? = null
    /**
     * Null until the first showSecureKeypad call, which is why every other use goes through a safe
     * call.
     */
    private var transKeyCtrl: TransKeyCtrlUtil? = null
    /**
     * When true, finishing keypad input only stores the password in the view model and skips
     * submitPassword.
     */
    private var suppressAutoSubmit: Boolean = false
    /**
     * Scoped to the host activity, so the title and keypad mode handled here are shared with it
     * and with other fragments that use the same activity view model.
     */
    private val keypadViewModelLazy: Lazy<KeypadHostViewModel> = activityViewModels()
    /**
     * Scoped to this fragment, so password, flags and keypad visibility are dropped with it.
     */
    private val passwordViewModelLazy: Lazy<CertificatePasswordViewModel> = viewModels()
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is started; both the certificate-management screen and the
     * external authentication screen report back through onAuthResult.
     */
    private val authLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAuthResult(result)
        }

    override fun layoutId(): Int {
        return AppResources.Layout.certificatePassword
    }

    override fun initViews() {
        val store = certificateManager()
        // Passes the certificate manager and false to SavedPasswordStore.dispatch, with the paired
        // integer codes and the store's identity hash as the remaining arguments.
        SavedPasswordStore.dispatch(arrayOf<Any?>(store, false), 1137032480, -1137032476, System.identityHashCode(store))
        // Routes hardware keys through onDialogKey, so Back closes a visible secure keypad before
        // the dialog itself reacts.
        dialog?.setOnKeyListener { _, keyCode, event -> onDialogKey(keyCode, event) }
        // Read once here; the Compose content receives this snapshot, so later changes to
        // useExternalAuth do not reach PasswordContent through this value.
        val useExternal: Boolean = passwordViewModel().useExternalAuth.value
        val tracker = Analytics.tracker()
        // PointF.length(0f, 0f) is 0, so the sign expression in the salt below contributes 0.
        val length = PointF.length(0.0f, 0.0f)
        val label = decodeMixed(
            -875249780 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
            charArrayOf(),
            charArrayOf(),
            (50944 - KeyEvent.getDeadChar(0, 0)).toChar(),
            charArrayOf()
        )
        // Logs the open event of the password screen with the label decoded just above.
        tracker.logLabeledEvent(ScreenName.PASSWORD_INPUT, EventCategory.VIEW, EventAction.OPEN, label.intern())
        // Every layout change of the keypad container recomputes the room left above it; see
        // onKeypadLayoutChange.
        binding().keypadContainer.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            onKeypadLayoutChange(view)
        }
        // Tells the shared host view model that keypad mode is active.
        KeypadHostViewModel.setKeypadMode(keypadViewModel(), true)
        val composeView = binding().composeView
        // Ties disposal to the view lifecycle rather than the fragment's, so the composition does
        // not outlive the dialog's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        composeView.setContent {
            AppTheme {
                // The state object survives recomposition through remember, and reading its value
                // subscribes this scope, so it recomposes when PasswordContent fills the state in.
                val inputState = remember { mutableStateOf<SecureInputViews?>(null) }
                // Copies the current value into the field on each recomposition, which is how
                // non-Compose code such as showSecureKeypad reaches the input views.
                inputViews = inputState.value
                PasswordContent(inputState, useExternal)
            }
        }
    }

    /**
     * Builds a new keypad controller for the requested mode and shows it. External mode uses
     * keypad type 4, input type 6 and at most 6 characters; the other mode uses type 5, input type
     * 1 and up to 32 characters.
     */
    private fun showSecureKeypad(useExternal: Boolean) {
        val activity: Activity = requireActivity()
        val keypadType = if (!useExternal) 5 else 4
        // The hint text is decoded at run time, with a different encoded source for each mode.
        val hintSource = if (useExternal) {
            val size = View.resolveSizeAndState(0, 0, 0)
            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
            decodeMixed(
                size,
                charArrayOf(),
                charArrayOf(),
                (11777 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                charArrayOf()
            )
        } else {
            decodeShifted(
                true,
                TextUtils.indexOf("", "", 0) + 8,
                44121 - ImageFormat.getBitsPerPixel(0),
                2 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                charArrayOf()
            )
        }
        val hint = hintSource.intern()
        val inputType = if (useExternal) 6 else 1
        val maxLength = if (!useExternal) 32 else 6
        val keypadContainer = binding().keypadContainer
        // Throws if the Compose content has not yet published its input views.
        val views = inputViews!!
        // The edit text is obtained through SecureInputViews.dispatch and cast, while the scroll
        // view, layout and clear button come from plain accessors.
        val editText = SecureInputViews.dispatch(arrayOf<Any?>(views), 825619336, -825619336, System.identityHashCode(views)) as EditText
        val scrollView = inputViews!!.inputScrollView()
        val inputLayout = inputViews!!.inputLayout()
        val clearButton = inputViews!!.clearButton()
        val keypadRoot = binding().keypadRoot
        val listener = object : TransKeyResultListener {
            override fun onInputComplete(cipherData: String?, cipherKey: String?, secureBytes: ByteArray?, length: Int, plainText: String?) {
                // Only encrypted output is recorded; with null cipherData nothing is recorded, but
                // plainText is still stored below.
                if (cipherData != null) {
                    SecureInputLog.prepare()
                    SecureInputRecorder.record(cipherData, cipherKey, secureBytes, length, null, SecureInputKind.PASSWORD, null)
                }
                // Stored in the view model so validatePassword and the later submission steps can
                // read it.
                passwordViewModel().password = plainText
                if (suppressAutoSubmit) {
                    return
                }
                submitPassword()
            }

            override fun onInputCancel() {
                // Cancelling only hides the keypad flag; the stored password is left as it was.
                passwordViewModel().keypadVisible.value = false
            }
        }
        // Replaces any earlier controller; onInputTouch, onDialogKey, resetInput and onAuthResult
        // all act on whichever instance this assigns.
        transKeyCtrl = TransKeyCtrlUtil(activity, keypadType, "", hint, inputType, null, maxLength, keypadContainer, editText, scrollView, inputLayout, clearButton, keypadRoot, false, 0, listener)
        // Touches on the input area reopen the keypad after it has been hidden.
        inputViews?.inputScrollView()?.setOnTouchListener { _, event -> onInputTouch(event) }
        // The visibility flag is raised before the pad is shown, so observers see it at the same
        // time as the keypad appears.
        passwordViewModel().keypadVisible.value = true
        transKeyCtrl?.showTransKeyPad()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the view model in mode 1 with a callback that calls onNoEntries when the
        // certificate manager holds no entries.
        CertificatePasswordViewModel.reload(passwordViewModel(), {
            if (!certificateManager().hasEntries()) {
                onNoEntries()
            }
        }, 1)
        // Runs on every resume, so a password saved while the fragment was paused is picked up.
        restoreSavedPassword()
        // Only when both the save checkbox and the saved-password flag are on is the flag
        // re-evaluated; the Boolean returned by BaseKeypadDialogFragment.dispatch replaces it.
        if (passwordViewModel().savePasswordChecked.value && passwordViewModel().savedPasswordEnabled.value) {
            passwordViewModel().savedPasswordEnabled.value = BaseKeypadDialogFragment.dispatch(
                arrayOf<Any?>(this, passwordViewModel().savedPasswordEnabled.value),
                -704069951, 704069951, System.identityHashCode(this)
            ) as Boolean
        }
    }

    /**
     * Drops the entered password and reloads the view model in mode 3; unlike resetInput it does
     * not touch the keypad controller.
     */
    override fun onCleanup() {
        super.onCleanup()
        passwordViewModel().password = null
        CertificatePasswordViewModel.reload(passwordViewModel(), null, 3)
    }

    override fun titleText(): LiveData<String> {
        // The title comes from the activity-scoped view model, so the host controls it.
        return keypadViewModel().titleText()
    }

    /**
     * Clears the password in the view model and the keypad's own input, then reloads in mode 3.
     */
    override fun resetInput() {
        passwordViewModel().password = null
        transKeyCtrl?.clear()
        CertificatePasswordViewModel.reload(passwordViewModel(), null, 3)
    }

    /**
     * Throws if no certificate is selected; otherwise deletes that certificate's stored entry and
     * turns the saved-password flag off.
     */
    override fun clearSavedPassword() {
        val store = certificateManager()
        val selected = certificateSelection().selectedItem()
        store.delete(selected!!.id())
        passwordViewModel().savedPasswordEnabled.value = false
    }

    /**
     * All three subscriptions are bound to viewLifecycleOwner, so they stop when the dialog's view
     * is destroyed.
     */
    override fun observeData() {
        super.observeData()
        val viewModel = passwordViewModel()
        // Each keypad request carries the mode and builds a fresh controller.
        viewModel.keypadRequest().observe(viewLifecycleOwner) { useExternal -> showSecureKeypad(useExternal) }
        viewModel.reloadEvent.observe(viewLifecycleOwner) { restoreSavedPassword() }
        viewModel.manageCertificateEvent().observe(viewLifecycleOwner) { openCertificateManager() }
    }

    /**
     * Unchecking only clears the checkbox flag and leaves savedPasswordEnabled as it is. Checking
     * sets the flag and then turns saved passwords off if the manager refuses to save for this key
     * and mode. If a password is already stored it turns them on instead, and goes on with it at
     * once when a saved entry exists.
     */
    override fun onSavePasswordChecked(checked: Boolean) {
        if (!checked) {
            passwordViewModel().savePasswordChecked.value = false
            return
        }
        passwordViewModel().savePasswordChecked.value = true
        val key = certificateSelection().certificateKey()
        // The refusal check takes the current authentication mode, so the same key can be saveable
        // in one mode and not in the other.
        if (!certificateManager().canSave(key, passwordViewModel().useExternalAuth.value)) {
            passwordViewModel().savedPasswordEnabled.value = false
            return
        }
        if (certificateManager().hasSavedPassword(key)) {
            passwordViewModel().savedPasswordEnabled.value = true
            if (certificateManager().savedEntry() != null) {
                proceedWithSavedPassword()
            }
        }
    }

    /**
     * Logs the click and opens the certificate-management screen through authLauncher, so its
     * result also reaches onAuthResult.
     */
    private fun openCertificateManager() {
        Analytics.tracker().logEvent(ScreenName.PASSWORD_INPUT, EventCategory.CLICK, EventAction.MANAGE_CERTIFICATE)
        val launcher = authLauncher
        val intent = Intent(requireContext(), CertificateManageActivity::class.java)
        // The extra's key is decoded at run time; its value is always 0.
        val extraKey = decodeMixed(
            Color.red(0) - 1892754021,
            charArrayOf(),
            charArrayOf(),
            (48 - AndroidCharacter.getMirror('0').code).toChar(),
            charArrayOf()
        )
        intent.putExtra(extraKey.intern(), 0)
        launcher.launch(intent)
    }

    private fun keypadViewModel(): KeypadHostViewModel {
        // Resolves the lazy delegate on first use, which needs the fragment to be attached to its
        // activity.
        return keypadViewModelLazy.value
    }

    private fun passwordViewModel(): CertificatePasswordViewModel {
        // Resolves the fragment-scoped view model on first use.
        return passwordViewModelLazy.value
    }

    /**
     * Looks up by the selected item's id, or by an empty id when none is selected. A null or empty
     * result leaves both view-model fields untouched, so a password restored earlier is not
     * cleared.
     */
    private fun restoreSavedPassword() {
        val store = certificateManager()
        val saved = store.savedPassword(certificateSelection().selectedItem()?.id() ?: "")
        if (!saved.isNullOrEmpty()) {
            passwordViewModel().hasSavedPassword.value = true
            passwordViewModel().savedPassword = saved
        }
    }

    /**
     * Validation comes first; after that, a null certification ends the submission quietly.
     */
    private fun submitPassword() {
        if (!validatePassword()) {
            return
        }
        val certification = passwordViewModel().certification.value
        if (certification != null) {
            // Each step hands the next one to its callback: verification, then the save prompt,
            // then external authentication when that mode is on, then onPasswordVerified.
            verifyCertification(certification) {
                confirmSavePassword { runWithAuth { onPasswordVerified() } }
            }
        }
    }

    /**
     * Shows the save-password popup only when saved passwords are off, the biometric key is not
     * available and the save checkbox is on; in every other case onDone runs at once. Both buttons
     * run onDone, so declining still continues the submission, and only confirming turns the
     * saved-password flag on.
     */
    private fun confirmSavePassword(onDone: () -> Unit) {
        if (!passwordViewModel().savedPasswordEnabled.value) {
            if (!BaseAuthenticator.isAvailable(biometricAuthenticator(), biometricAuthenticator().keyAlias(), false)
                && passwordViewModel().savePasswordChecked.value
            ) {
                val onConfirm: () -> Unit = {
                    Analytics.tracker().logLabeledEvent(
                        ScreenName.SAVE_PASSWORD_POPUP,
                        EventCategory.POPUP,
                        EventAction.SAVE_CONFIRM,
                        if (BaseAuthenticator.isAvailable(biometricAuthenticator(), biometricAuthenticator().keyAlias(), false)) {
                            // The label is decoded only if the biometric key has become available
                            // by the time the button is pressed; otherwise an empty label is
                            // logged.
                            decodeConfirmLabel(
                                8 - View.resolveSize(0, 0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                Gravity.getAbsoluteGravity(0, 0).toChar()
                            ).intern()
                        } else {
                            ""
                        }
                    )
                    passwordViewModel().savedPasswordEnabled.value = true
                    onDone()
                }
                val onCancel: () -> Unit = {
                    Analytics.tracker().logLabeledEvent(
                        ScreenName.SAVE_PASSWORD_POPUP,
                        EventCategory.POPUP,
                        EventAction.SAVE_CANCEL,
                        if (BaseAuthenticator.isAvailable(biometricAuthenticator(), biometricAuthenticator().keyAlias(), false)) {
                            // Same rule as the confirm button: a decoded label only when the
                            // biometric key is available, otherwise empty.
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            decodeCancelLabel(
                                1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                                charArrayOf()
                            ).intern()
                        } else {
                            ""
                        }
                    )
                    onDone()
                }
                // The dialog is shown on the child fragment manager, so it is bound to this dialog
                // fragment's lifetime.
                SavePasswordDialog(true, onConfirm, onCancel)
                    .show(childFragmentManager, SavePasswordDialog::class.simpleName)
                // Returning here leaves onDone to the popup's callbacks, so it runs exactly once,
                // whichever button is pressed.
                return
            }
        }
        // Reached when no popup is needed, so the submission continues without waiting.
        onDone()
    }

    /**
     * Any non-empty password passes. Otherwise a short toast is shown, with a text chosen by mode,
     * and false is returned, which stops submitPassword.
     */
    private fun validatePassword(): Boolean {
        if (!passwordViewModel().password.isNullOrEmpty()) return true
        val context = requireContext()
        // The external mode and the keypad mode each have their own decoded warning text.
        val message = if (passwordViewModel().useExternalAuth.value) {
            decodeMixed(
                (Process.getThreadPriority(0) + 20) shr 6,
                charArrayOf(),
                charArrayOf(),
                Color.green(0).toChar(),
                charArrayOf()
            )
        } else {
            val length = 16 - ImageFormat.getBitsPerPixel(0)
            val distance = PointF.length(0.0f, 0.0f)
            decodeShifted(
                true,
                length,
                41539 + (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                View.MeasureSpec.getSize(0) + 13,
                charArrayOf()
            )
        }
        Toast.makeText(context, message.intern(), Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * In external mode the action is not run here; the external authentication activity is
     * launched, and its result arrives in onAuthResult instead.
     */
    private fun runWithAuth(action: () -> Unit) {
        if (passwordViewModel().useExternalAuth.value) {
            authLauncher.launch(Intent(requireContext(), ExternalAuthActivity::class.java))
            return
        }
        action()
    }

    /**
     * Any result other than RESULT_OK, including a cancelled screen, is ignored. Because both
     * launches share this callback, an OK from the certificate-management screen takes the same
     * path.
     */
    private fun onAuthResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val store = certificateManager()
        // Dispatches the store with null before the entered password and the keypad input are
        // cleared.
        SavedPasswordStore.dispatch(arrayOf<Any?>(store, null), -936819851, 936819851, System.identityHashCode(store))
        passwordViewModel().password = null
        transKeyCtrl?.clear()
    }

    /**
     * ACTION_DOWN reopens the keypad, and returning false leaves the touch to the scroll view's
     * own handling.
     */
    private fun onInputTouch(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            passwordViewModel().keypadVisible.value = true
            transKeyCtrl?.showTransKeyPad()
        }
        return false
    }

    /**
     * Consumes only the down event of Back while the keypad is visible and cancels the keypad. The
     * up event, other keys and Back with the keypad hidden fall through to the dialog's default
     * handling.
     */
    private fun onDialogKey(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            val ctrl = transKeyCtrl
            if (ctrl != null && ctrl.isShowKeypad()) {
                transKeyCtrl?.cancel()
                return true
            }
        }
        return false
    }

    /**
     * Zero height, when the keypad is hidden or not yet laid out, is ignored, as is a fragment
     * that is no longer attached. For example, a 2000 px compose view over an 800 px keypad gives
     * the dp value of 1200 px.
     */
    private fun onKeypadLayoutChange(view: View) {
        if (view.height > 0) {
            val hostContext = context
            if (hostContext != null) {
                val heightDp = DisplayUtils.pxToDp(hostContext, binding().composeView.height - view.height)
                val viewModel = keypadViewModel()
                // Passes the host view model, true and the remaining height in dp through
                // KeypadHostViewModel.dispatch.
                KeypadHostViewModel.dispatch(arrayOf<Any?>(viewModel, true, heightDp), -1730642560, 1730642562, System.identityHashCode(viewModel))
            }
        }
    }

    companion object {
        /**
         * Byte table walked by decodeMethodName after its starting value.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Masked in decodeMixed: 99 and 0xf is 3, giving seed 3, start -1 and count 0; 99 and 0xe
         * is 2, giving seed 2, start -1 and count 0.
         */
        private const val methodNameSeed = 99
        /**
         * This and the next two constants are XORed into every output character of decodeMixed
         * after each is unmasked with the same 64-bit value.
         */
        private const val charKey = '\ud2d3'
        private const val intKey = 1028135413
        private const val longKey = 5915167692817963509L
        /**
         * Passed with each character to the rotation helper in decodeShifted.
         */
        private const val rotateKey = 1398395417

        /**
         * Byte table walked by decodeConfirmMethodName; its size also seeds one method-name lookup
         * in decodeConfirmLabel.
         */
        private val confirmNameBytes: ByteArray? = byteArrayOf()
        private val confirmChars = charArrayOf()
        /**
         * Passed unchanged to the mixing helper for every character in decodeConfirmLabel.
         */
        private const val confirmKey = 6042568921120409448L

        private val cancelNameBytes: ByteArray? = byteArrayOf()
        /**
         * Used both unmasked, to prepare the working array, and raw, as the key passed to the
         * per-character helper in decodeCancelLabel.
         */
        private const val cancelKey = 4526031856889595728L

        // Builds a reflective method name from the byte table.
        private fun decodeMethodName(seed: Int, start: Short, count: Int): String {
            // The running value starts at seed + 97; a null table also adds the starting position
            // to it.
            var value = seed + 97
            val source = methodNameBytes
            // With count c the buffer holds 1 - 3c bytes and the loop stops after writing index
            // -3c, so a count of 0 yields a single byte.
            val step = count * 3
            var position = start + 4
            val out = ByteArray(1 - step)
            val last = 0 - step
            var index: Int
            if (source == null) {
                value += position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // Each step writes the running value's low byte, then adds the next table byte.
                // Position advances before the read, so the first table byte used is at start + 5.
                out[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has one
                    // character per byte written.
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value = source!![position] + value
            }
        }

        // Decodes an encrypted string through reflectively loaded helpers.
        private fun decodeMixed(salt: Int, table: CharArray, keys: CharArray, mask: Char, input: CharArray): String {
            val state = MixCipherState()
            // Works on copies, so the caller's arrays are never changed; keyCopy[0] is XORed with
            // mask and tableCopy[2] is raised by the low 16 bits of salt.
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(keys, 0, keyCopy, 0, keys.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + salt.toChar().code).toChar()
            val output = CharArray(input.size)
            state.index = 0
            // Produces one output character per input character; state.index is the shared cursor
            // that the reflective helpers receive with state.
            while (state.index < input.size) {
                val first: Int
                val second: Int
                try {
                    // Each helper Method is looked up once by class and decoded name, then kept in
                    // ReflectionCache.methods under a fixed integer key, so later calls skip the
                    // lookup.
                    var m = ReflectionCache.methods[-1783196429]
                    if (m == null) {
                        val type = ReflectionCache.loadClass(
                            308 - View.combineMeasuredStates(0, 0),
                            10 - Process.getGidForName(""),
                            TextUtils.getCapsMode("", 0, 0).toChar()
                        ) as Class<*>
                        m = type.getMethod(decodeMethodName(0, -1, 0), Any::class.java)
                        ReflectionCache.methods[-1783196429] = m
                    }
                    // The two helpers derive indices from state: first selects a table entry and
                    // second a key slot.
                    first = (m as Method).invoke(null, state) as Int
                    var m2 = ReflectionCache.methods[-17302075]
                    if (m2 == null) {
                        val classId = 354 - (ViewConfiguration.getEdgeSlop() shr 16)
                        val classGroup = (ViewConfiguration.getScrollBarSize() shr 8) + 33
                        val elapsed = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            classId,
                            classGroup,
                            ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 36159).toChar()
                        ) as Class<*>
                        val seed = (methodNameSeed and 0xf).toByte()
                        val start = (seed - 4).toByte()
                        m2 = type.getMethod(decodeMethodName(seed.toInt(), start.toShort(), (start + 1).toByte().toInt()), Any::class.java)
                        ReflectionCache.methods[-17302075] = m2
                    }
                    second = (m2 as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException;
                    // rethrowing the cause surfaces that error, and the wrapper itself is thrown
                    // when there is no cause.
                    throw e.cause ?: e
                }
                // The key character in slot index % 4, scaled by 32718, is one of the two values
                // passed with state to the next helper.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var m = ReflectionCache.methods[-770167111]
                    if (m == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1053,
                            TextUtils.indexOf("", "", 0, 0) + 27,
                            (View.combineMeasuredStates(0, 0) + 63876).toChar()
                        ) as Class<*>
                        val seed = (methodNameSeed and 0xe).toByte()
                        val start = (seed - 3).toByte()
                        m = type.getMethod(decodeMethodName(seed.toInt(), start.toShort(), (start + 1).toByte().toInt()), Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods[-770167111] = m
                    }
                    (m as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reads the same tableCopy[first] entry as the previous step, now paired with the
                // key slot chosen by second.
                val mixedSecond = keyCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                val replaced = try {
                    var m = ReflectionCache.methods[-1542043908]
                    if (m == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = ReflectionCache.loadClass(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 603,
                            51 - Color.blue(0),
                            (39573 - TextUtils.indexOf("", "", 0, 0)).toChar()
                        ) as Class<*>
                        m = type.getMethod(decodeMethodName(9, -1, 0), Int::class.java, Int::class.java)
                        ReflectionCache.methods[-1542043908] = m
                    }
                    (m as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = replaced
                // state.result becomes the new key character in slot second, and it is the value
                // XORed with the input character.
                keyCopy[second] = state.result
                val index = state.index
                val inputChar = input[state.index]
                // The output is keyCopy[second] XOR the input character, further XORed with the
                // three unmasked constants. The int key is cut to 32 bits, the char key to 16 bits
                // and the final value to a 16-bit char.
                output[index] = ((keyCopy[second].code xor inputChar.code).toLong()
                        xor (longKey xor 0x5216e5ad3d4819f5L)
                        xor (intKey.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(output)
        }

        // Decodes an encrypted string by offsetting, rotating and optionally reversing its characters.
        private fun decodeShifted(reverse: Boolean, length: Int, offset: Int, shift: Int, input: CharArray): String {
            val state = ShiftCipherState()
            // Produces exactly length characters, read from input by index.
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                // Each character is first shifted by offset, then replaced by the rotation
                // helper's result.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val value = chars[index]
                val mapped = try {
                    var m = ReflectionCache.methods[-126473159]
                    if (m == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 654,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 59,
                            (11422 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                        ) as Class<*>
                        m = type.getMethod(decodeMethodName(10, -1, 0), Int::class.java, Int::class.java)
                        ReflectionCache.methods[-126473159] = m
                    }
                    (m as Method).invoke(null, value.code, rotateKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = mapped
                try {
                    var m = ReflectionCache.methods[-582734498]
                    if (m == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        m = (ReflectionCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1466,
                            38 - Color.alpha(0),
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-582734498] = m
                    }
                    (m as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: for five characters abcde and shift 2, copy[0..1] lands at
            // the end and copy[2..4] at the front, giving cdeab.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reverses the characters into a new array, so cdeab becomes baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        // Uses the same cache key as the first loop, so the lookup happens only
                        // once across both loops and across calls.
                        var m = ReflectionCache.methods[-582734498]
                        if (m == null) {
                            val classId = View.resolveSize(0, 0) + 1466
                            val classGroup = 38 - View.resolveSize(0, 0)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            m = (ReflectionCache.loadClass(
                                classId,
                                classGroup,
                                (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-582734498] = m
                        }
                        (m as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Builds a method name as bytes: the buffer holds 1 - 3 × count bytes, and the running
         * value starts at seed + 112, less the starting position when the table is null. Each
         * later byte subtracts the next table entry, read from start + 5 onward.
         */
        private fun decodeConfirmMethodName(count: Int, start: Byte, seed: Byte): String {
            val step = count * 3
            var position = start + 4
            var value = seed + 112
            val source = confirmNameBytes
            val out = ByteArray(1 - step)
            val last = 0 - step
            var index: Int
            if (source == null) {
                index = 0
                value = -position + value
            } else {
                index = 0
            }
            while (true) {
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                val current = source!![position]
                index = next
                value = -current + value
            }
        }

        // Decodes the label logged when saving the password is confirmed.
        private fun decodeConfirmLabel(count: Int, offset: Int, mask: Char): String {
            val state = LongCipherState()
            // Holds one Long per output character, taken from confirmChars starting at offset.
            val values = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val index = state.index
                val source = confirmChars[offset + state.index]
                val decoded = try {
                    var m = ReflectionCache.methods[2033456071]
                    if (m == null) {
                        val classId = TextUtils.indexOf("", "", 0) + 453
                        val ratio = TypedValue.complexToFloat(0)
                        val type = ReflectionCache.loadClass(
                            classId,
                            33 - (if (ratio > 0.0f) 1 else if (ratio == 0.0f) 0 else -1),
                            TextUtils.getOffsetAfter("", 0).toChar()
                        ) as Class<*>
                        m = type.getMethod(decodeConfirmMethodName(0, -1, 0), Int::class.java)
                        ReflectionCache.methods[2033456071] = m
                    }
                    (m as Method).invoke(null, source.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = state.index.toLong()
                val key = confirmKey
                val mixed = try {
                    var m = ReflectionCache.methods[498817154]
                    if (m == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1342,
                            KeyEvent.normalizeMetaState(0) + 4,
                            Gravity.getAbsoluteGravity(0, 0).toChar()
                        ) as Class<*>
                        m = type.getMethod(
                            decodeConfirmMethodName(0, -1, confirmNameBytes!!.size.toByte()),
                            Long::class.java, Long::class.java, Long::class.java, Int::class.java
                        )
                        ReflectionCache.methods[498817154] = m
                    }
                    (m as Method).invoke(null, decoded, position, key, mask.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[index] = mixed
                try {
                    var m = ReflectionCache.methods[-2093452903]
                    if (m == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            1053 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            ((ViewConfiguration.getTouchSlop() shr 8) + 63876).toChar()
                        ) as Class<*>
                        m = type.getMethod(decodeConfirmMethodName(0, -1, 3), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-2093452903] = m
                    }
                    (m as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each Long as the output character.
            val chars = CharArray(count)
            state.index = 0
            while (state.index < count) {
                chars[state.index] = values[state.index].toInt().toChar()
                try {
                    // Both loops share this cache key, so whichever runs first performs the
                    // lookup.
                    var m = ReflectionCache.methods[-2093452903]
                    if (m == null) {
                        val type = ReflectionCache.loadClass(
                            1053 - Color.green(0),
                            27 - ExpandableListView.getPackedPositionGroup(0L),
                            (63876 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        ) as Class<*>
                        m = type.getMethod(decodeConfirmMethodName(0, -1, 3), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-2093452903] = m
                    }
                    (m as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Builds a method name as bytes, with a buffer of 1 - 2 × step bytes. With a table, the
         * first byte is seed + 65 and each later byte subtracts the next table entry; with step 0
         * it stops after that one byte. A null table starts the running value at the position and
         * subtracts the size first.
         */
        private fun decodeCancelMethodName(count: Int, step: Byte, seed: Short): String {
            val first = seed + 65
            var position = 4 - count * 4
            val source = cancelNameBytes
            val size = 1 - step * 2
            val out = ByteArray(size)
            run {
                var cursor: Int
                var delta: Int
                var written: Int
                if (source == null) {
                    cursor = position
                    delta = size
                    written = 0
                } else {
                    val start = 0
                    written = start + 1
                    out[start] = first.toByte()
                    if (written == size) {
                        return@run
                    }
                    delta = source[position].toInt()
                    cursor = position
                    position = first
                }
                while (true) {
                    cursor++
                    val at = written
                    position += -delta
                    written = at + 1
                    out[at] = position.toByte()
                    if (written == size) {
                        break
                    }
                    delta = source!![cursor].toInt()
                }
            }
            return String(out, Charsets.ISO_8859_1)
        }

        // Decodes the label logged when saving the password is declined.
        private fun decodeCancelLabel(offset: Int, input: CharArray): String {
            val state = KeyedCipherState()
            // prepare builds the working array from the unmasked cancelKey, the input and offset.
            // Its first four characters serve only as key material and are dropped from the
            // result.
            val chars = KeyedCipherState.prepare(cancelKey xor 0xaffb532e2249ab5euL.toLong(), input, offset)
            state.index = 4
            while (state.index < chars.size) {
                // offset is the zero-based position in the result and is passed to the decoding
                // helper.
                state.offset = state.index - 4
                val index = state.index
                // index % 4 always falls in slots 0 to 3, which the loop never overwrites, so the
                // key material stays fixed for the whole string.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = cancelKey
                val decoded = try {
                    var m = ReflectionCache.methods[886304751]
                    if (m == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1443,
                            4 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (46078 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>
                        m = type.getMethod(decodeCancelMethodName(0, 0, 1), Long::class.java, Long::class.java, Long::class.java)
                        ReflectionCache.methods[886304751] = m
                    }
                    (m as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var m = ReflectionCache.methods[-789587392]
                    if (m == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1080,
                            10 - Color.blue(0),
                            View.resolveSizeAndState(0, 0, 0).toChar()
                        ) as Class<*>
                        m = type.getMethod(decodeCancelMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods[-789587392] = m
                    }
                    (m as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key characters, so a prepared array of nine characters gives a
            // five-character label.
            return String(chars, 4, chars.size - 4)
        }
    }
}
