/*
 * Shows a web page with a Compose form beneath it and keeps the form's name, detail and tab-title
 * fields in a view model shared with the host activity. Before attaching, it looks up a pending
 * task through a cached reflective accessor and runs it if it is pending. Submission starts from
 * the button or a SUBMIT tab action; it validates the fields and then hands off to the tab
 * controller. When the observed tab state becomes READY, the form values are pushed to the
 * controller and a callback is registered that refreshes the titles and button. The companion
 * builds strings at runtime, such as the service name used to hide the keyboard.
 */
package o

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.activityViewModels

import app.CipherRuntime
import java.lang.reflect.Method
import com.torlavia.stockplus.R

class TabbedWebFragment : BaseTabFragment() {
    /**
     * Scoped to the activity, so the form inputs and title states are shared with other fragments
     * of the same activity and outlive this fragment's view.
     */
    private val viewModel: TabViewModel by activityViewModels()

    /**
     * Assigned only in onCreateView; onDestroy and updateSubmitButton read it, so reaching them
     * before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var webBinding: FeedHeaderBinding

    override fun onAttach(context: Context) {
        // The pending task is fetched through a reflectively resolved accessor.
        val provider = AttachHooks.provider()
        val task = try {
            // The Method is resolved once and then served from a cache under this fixed key, so
            // later attaches skip the class load and lookup.
            var method = AttachRuntime.methodCache.get(-103446475)
            if (method == null) {
                method = (AttachRuntime.loadClass(
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 61978).toChar(),
                    38 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    TextUtils.getOffsetBefore("", 0) + 570
                ) as Class<*>).getMethod("findIgnoreUnknownProperties")
                AttachRuntime.methodCache.put(-103446475, method)
            }
            (method as Method).invoke(provider) as PendingTask?
        } catch (e: Throwable) {
            // Method.invoke wraps failures in InvocationTargetException; rethrowing the cause, or
            // the wrapper itself if there is no cause, surfaces the accessor's own exception.
            throw e.cause ?: e
        }
        // A null task or one that is not pending skips the whole second lookup.
        if (task != null && task.isPending()) {
            val currentProvider = AttachHooks.provider()
            // The accessor is queried again rather than reusing task, so execute runs on whatever
            // it returns now; a null result is skipped by the safe call.
            val currentTask = try {
                var method = AttachRuntime.methodCache.get(-103446475)
                if (method == null) {
                    method = (AttachRuntime.loadClass(
                        (61978 - TextUtils.indexOf("", "")).toChar(),
                        (Process.myPid() shr 22) + 38,
                        570 - KeyEvent.normalizeMetaState(0)
                    ) as Class<*>).getMethod("findIgnoreUnknownProperties")
                    AttachRuntime.methodCache.put(-103446475, method)
                }
                (method as Method).invoke(currentProvider) as PendingTask?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            currentTask?.execute()
        }
        // The base attach runs only after any pending task has executed, and it does not run at
        // all if the lookup throws.
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        webBinding = FeedHeaderBinding.inflate(inflater)
        webBinding.submitButton.setOnClickListener { submit() }

        val urls = getPageConfig()?.urls
        // The host activity's type chooses the URL: TabHostActivity loads hostUrl and installs
        // HostWebViewClient, while any other activity loads defaultUrl with the default client. A
        // missing config or URL leaves the page empty.
        if (requireActivity() is TabHostActivity) {
            val url = urls?.hostUrl
            if (url != null) {
                webBinding.webView.loadUrl(url)
                webBinding.webView.setWebViewClient(HostWebViewClient(this))
            }
        } else {
            val url = urls?.defaultUrl
            if (url != null) {
                webBinding.webView.loadUrl(url)
            }
        }

        // Touching the page hides the soft keyboard.
        webBinding.webView.setOnTouchListener { _, _ ->
            val hostActivity = requireActivity()
            // A one-slot array serves as the out-parameter that decodeChars fills.
            val serviceName = arrayOfNulls<Any>(1)
            decodeChars(
                charArrayOf(),
                12 - Color.blue(0),
                192 - AndroidCharacter.getMirror('0').code,
                1 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                true,
                serviceName
            )
            // The built string is interned and used as the system service name, and the result is
            // cast to InputMethodManager.
            val inputMethodManager = hostActivity.getSystemService((serviceName[0] as String).intern()) as InputMethodManager
            // The compose view's window token is used because the soft keyboard is attached to the
            // window shared by both views.
            inputMethodManager.hideSoftInputFromWindow(webBinding.composeView.windowToken, 0)
            // Returning true consumes the event, so the WebView's own touch handling does not run.
            true
        }

        observeTabState()

        // The focus manager and keyboard controller are read from composition locals here because
        // they are available only inside composition; they are then captured for the tab picker
        // callback.
        webBinding.composeView.setContent {
            val focusManager = LocalFocusManager.current
            val keyboardController = LocalSoftwareKeyboardController.current
            TabFormContent(
                viewModel = viewModel,
                onInputChanged = { updateSubmitButton() },
                onSelectTab = { showTabPicker(focusManager, keyboardController) }
            )
        }
        return webBinding.root
    }

    override fun onTabsUpdated() {
        // The primary tab title goes into titleState and the secondary into urlState, and a
        // missing tab becomes an empty string. An empty urlState keeps the submit button disabled.
        viewModel.titleState.value = getTabController().getPrimaryTab()?.getTitle() ?: ""
        viewModel.urlState.value = getTabController().getSecondaryTab()?.getTitle() ?: ""
        updateSubmitButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyWebView(webBinding.webView)
    }

    private fun submit() {
        val index = getTabController()
        val guid = if (index != null) {
            // The controller is passed as the only argument and the result is read as a string id.
            // A null controller yields null, which later shows the no-tab message.
            TabController.dispatch(arrayOf<Any?>(index), 1565201179, -1565201171, System.identityHashCode(index)) as String?
        } else {
            null
        }

        val detail = viewModel.detailInput.value

        // The checks run in order and only the first failing one shows its message. For example,
        // if both name and detail are empty, only the empty-name toast appears.
        when {
            TextUtils.isEmpty(viewModel.nameInput.value) -> Toast.makeText(activity, getString(R.string.error_empty_name), Toast.LENGTH_LONG).show()
            TextUtils.isEmpty(guid) -> Toast.makeText(activity, getString(R.string.error_no_tab_selected), Toast.LENGTH_LONG).show()
            TextUtils.isEmpty(detail) -> Toast.makeText(activity, getString(R.string.error_empty_detail), Toast.LENGTH_LONG).show()
            else -> getTabController().submit(getPageConfig()?.pageId, TabController.SubmitMode.DEFAULT)
        }
    }

    override fun onTabAction(p0: TabAction) {
        super.onTabAction(p0)
        when (p0) {
            // Posting defers submit to the UI handler's queue, and a null handler drops the action
            // silently.
            TabAction.SUBMIT -> getUiHandler()?.post {
                submit()
            }
            else -> {}
        }
    }

    private fun observeTabState() {
        getTabController().getTabState()
            .observe(viewLifecycleOwner) { event: TabStateEvent ->
                if (TabController.State.READY === event.getState()) {
                    getTabController().submitForm(viewModel.nameInput.value, viewModel.detailInput.value)
                    getTabController().setSubmitCallback(SubmitCallback {
                        onTabsUpdated()
                    })
                }
            }
    }

    private fun showTabPicker(focusManager: FocusManager, keyboardController: SoftwareKeyboardController?) {
        // The sheet is stored through the setter and then read back through the getter before it
        // is shown, so a null from the getter means nothing is displayed.
        setPickerSheet(
            TabPickerSheet.newInstance(
                PickerMode.SINGLE,
                selectedPosition = TabSession.current().getSelectedPosition(),
                onTabSelected = { tab: TabItem ->
                    getTabController().selectTab(tab, SelectionStep.PICKER, TabSelectCallback {
                        // Focus is cleared and the keyboard hidden before the titles are
                        // refreshed, once the controller reports that the selection is done.
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        onTabsUpdated()
                    })
                }
            )
        )
        val sheet = getPickerSheet()
        if (sheet != null) {
            val context = requireContext()
            sheet.show(context)
        }
    }

    // The submit button is enabled only when all three fields are filled.
    private fun updateSubmitButton() {
        var enabled = false
        val binding = webBinding
        // The three checked values are nameInput, urlState (the secondary tab's title) and
        // detailInput. titleState plays no part in enabling the button.
        if (viewModel.nameInput.value.isNotEmpty()) {
            if (viewModel.urlState.value.isNotEmpty()) {
                if (viewModel.detailInput.value.isNotEmpty()) {
                    enabled = true
                }
            }
        }
        binding.setSubmitEnabled(enabled)
    }

    companion object {
        /**
         * Passed as the second argument to the per-character method that decodeChars resolves.
         */
        private const val CHAR_KEY = 1398395469
        private val CIPHER_BYTES = byteArrayOf()

        // Decodes an obfuscated string into out[0] using reflectively resolved helpers.
        private fun decodeChars(source: CharArray, length: Int, shift: Int, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // The loop never increments state.index itself, so it ends only because the reflective
            // helper that receives state advances it. The same holds for the reverse loop below.
            val state = CipherState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                // Each character is first offset by shift and then passed with CHAR_KEY through
                // the resolved two-int method. For example, a shift of 3 turns code 97 into 100
                // before the second step.
                result[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val shifted = result[position]
                val decoded = try {
                    var method = CipherRuntime.methodCache.get(-126473159)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val type = CipherRuntime.loadClass(
                            656 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                            59 - View.MeasureSpec.getMode(0),
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 11422).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        // The method name is itself produced by decodeBytes, and the method must
                        // take two primitive ints.
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(-126473159, method)
                    }
                    (method as Method).invoke(null, shifted.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                result[position] = decoded
                try {
                    var method = CipherRuntime.methodCache.get(-582734498)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val classId = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1466
                        val nameLength = 38 - View.MeasureSpec.getMode(0)
                        val otherFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (CipherRuntime.loadClass(
                            classId,
                            nameLength,
                            (if (otherFraction > 0.0f) 1 else if (otherFraction == 0.0f) 0 else -1).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(-582734498, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates the result left by rotation positions. For example, with length 5 and
            // rotation 2, "abcde" becomes "cdeab". A rotation greater than length makes arraycopy
            // throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reverses the result, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var method = CipherRuntime.methodCache.get(-582734498)
                        if (method == null) {
                            val classId = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1466
                            val nameLength = TextUtils.lastIndexOf("", '0') + 39
                            val minVolume = AudioTrack.getMinVolume()
                            method = (CipherRuntime.loadClass(
                                classId,
                                nameLength,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            CipherRuntime.methodCache.put(-582734498, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Decodes a method name from the cipher bytes into out[0].
        private fun decodeBytes(lengthSeed: Int, offsetSeed: Int, valueSeed: Int, out: Array<Any?>) {
            val source: ByteArray? = CIPHER_BYTES
            var value = 107 - valueSeed * 3
            // The output holds 1 - 4*lengthSeed bytes, so any positive lengthSeed makes a negative
            // array size and throws. For example, lengthSeed -1 gives 5 bytes and consumes 4
            // source bytes.
            val span = lengthSeed * 4
            var offset = offsetSeed * 2 + 4
            val result = ByteArray(1 - span)
            val last = 0 - span
            var index: Int
            if (source == null) {
                var next = offset
                next++
                index = 0
                value = -offset + last
                offset = next
            } else {
                index = 0
            }
            while (true) {
                // Each step stores the running value and then subtracts the next source byte from
                // it, reading source forward from offset.
                result[index] = value.toByte()
                if (index == last) {
                    // This constructor uses 0 as every char's high byte, so each stored byte maps
                    // to a char from 0 to 255 by its low 8 bits.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                val b = source!![offset]
                offset++
                value = -b + value
            }
        }
    }
}
