/*
 * Provides a data-bound bottom sheet base class. Subclasses supply a layout and view setup, while
 * the base wires a session view model, an account store and a stream of session events to fixed
 * reactions. onCreateView binds the layout, runs the subclass hooks and optionally shows toast
 * messages. It also merges two lifecycle-gated event flows, and every item goes through
 * dispatchStatic into dispatchEvent. Events start, cancel, confirm, finish or close the session on
 * the view model, and confirming may first show a ConfirmDialog. Lifecycle overrides toggle the
 * window's FLAG_SECURE, check permissions and a certificate library on resume, and announce
 * dismissal, while companion helpers turn char arrays into strings through reflectively loaded
 * cipher steps.
 */
package secure

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ExpandableListView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle

import com.torlavia.simpletrade.base.BaseBottomSheetDialogFragment
import com.selvetra.ks.KSCertificateManager

import com.torlavia.stockplus.R
import java.lang.reflect.Method

import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import o.CipherClassLoader
import o.CipherCursor
import o.KeyedCipherState

/**
 * T is the binding type produced from layoutRes(). Subclasses must implement initViews and
 * layoutRes, and may override initObservers, toastMessages, cancelSession and onSessionCompleted.
 */
abstract class SecureBottomSheetDialogFragment<T : ViewDataBinding> : BaseBottomSheetDialogFragment() {
    /**
     * Holds the binding created in onCreateView and stays null until then. boundBinding is its
     * only reader here, so using boundBinding earlier throws.
     */
    private var binding: T? = null

    /**
     * Both holders are resolved from Injector on first access and then reused for the fragment's
     * life, so every sessionViewModel() call in this class reaches the same lazily created
     * instance.
     */
    private val resultHolder by lazy { Injector.sessionViewModel() }
    private val fastHolder by lazy { Injector.accountStore() }

    /**
     * Non-null view of binding: it returns the binding once onCreateView has bound the layout.
     * Otherwise it throws IllegalArgumentException whose message decodeChars writes into
     * decoded[0].
     */
    val boundBinding: T
        get() {
            val i = 2 % 2
            var counter = indexStateA
            val i1 = counter + 3
            indexStateB = i1 % 128
            val i2 = i1 % 2
            val current = binding
            if (current != null) {
                counter += 55
                indexStateB = counter % 128
                if (counter % 2 == 0) {
                    val i3 = 49 / 0
                }
                return current
            }
            val length = Color.green(0) + 24
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(length, charArrayOf(), decoded)
            throw IllegalArgumentException((decoded[0] as String).intern().toString())
        }

    /**
     * Returns the lazily injected session view model. onResume, cancelSession,
     * checkCertificateLibrary and dispatchEvent all reach the view model through this accessor.
     */
    fun sessionViewModel(): SessionViewModel {
        val i = 2 % 2
        val i1 = indexStateB + 77
        indexStateA = i1 % 128
        val i2 = i1 % 2
        val value = resultHolder
        if (i2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Returns the lazily injected account store held by fastHolder.
     */
    fun accountStore(): AccountStore {
        val i = 2 % 2
        val i1 = indexStateB + 43
        indexStateA = i1 % 128
        if (i1 % 2 != 0) {
            val value = fastHolder
            throw NullPointerException()
        }
        val value = fastHolder
        val i2 = indexStateB + 13
        indexStateA = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Called from onCreateView after the binding exists and has its lifecycle owner, so
     * implementations may read boundBinding freely.
     */
    abstract fun initViews()

    /**
     * Layout resource inflated in onCreateView. It must be a data-binding layout, since
     * DataBindingUtil.bind is applied to the inflated root.
     */
    abstract fun layoutRes(): Int

    /**
     * Becomes true only through markShown. While it stays false, every onResume dispatches the
     * session view model again.
     */
    private var flagShown = false

    /**
     * Subclasses call this to stop onResume from dispatching the session view model on later
     * resumes.
     */
    protected fun markShown() {
        val i = 2 % 2
        val i1 = indexStateA + 123
        indexStateB = i1 % 128
        val i2 = indexStateB
        val i3 = i1 % 2
        flagShown = true
        val i4 = i2 + 85
        indexStateA = i4 % 128
        val i5 = i4 % 2
    }

    /**
     * Order matters here. The binding must exist before boundBinding is read, and its lifecycle
     * owner is set before initViews so LiveData-bound expressions follow the view lifecycle.
     * initObservers then runs after initViews.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val i = 2 % 2
        val i1 = indexStateA + 33
        indexStateB = i1 % 128
        val i2 = i1 % 2
        // Inflating with attachToRoot false leaves attaching to the dialog. bind returns the
        // binding for that root, which becomes the only source for boundBinding.
        this.binding = DataBindingUtil.bind(inflater.inflate(layoutRes(), container, false))
        boundBinding.lifecycleOwner = viewLifecycleOwner
        initViews()
        initObservers()
        // A null result, which is the default, skips the toast observer entirely.
        val messages = toastMessages()
        if (messages != null) {
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so toasts stop with the view.
            messages.observe(viewLifecycleOwner) {
                // Runs the guard check before showing the message
                try {
                    // The guard Method is looked up once and cached in
                    // GuardClassLoader.methodCache under a fixed key. Later messages reuse it and
                    // invoke it statically with no arguments.
                    var method = GuardClassLoader.methodCache[910132071]
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (GuardClassLoader.loadClass(
                            (50161 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 28,
                            228 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                        GuardClassLoader.methodCache[910132071] = method
                    }
                    (method as Method).invoke(null)
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the guard's own exception, and the toast below is then
                    // skipped.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Reached only when the guard call returned normally.
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
            val i3 = indexStateA + 31
            indexStateB = i3 % 128
            val i4 = i3 % 2
        }

        // Both flows read the same SessionEventBus stream. Created-state events are collected
        // while the fragment is at least CREATED, resumed-state events only while it is RESUMED,
        // and collection restarts each time the state is reached again.
        val lifecycle = this.lifecycle
        val events = SessionEventBus.events()
        val controlFlow = SessionEventSender.CreatedEvents(events)
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
        val resumedFlow = SessionEventSender.ResumedEvents(events)
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
        // The coroutine is bound to the fragment lifecycle rather than the view lifecycle, so it
        // ends only when the fragment is destroyed. Each call to onCreateView launches its own
        // collector.
        lifecycle.coroutineScope.launch {
            // flattenMerge collects both flows concurrently, so events from the two sources
            // interleave in arrival order.
            val combined = flowOf(controlFlow, resumedFlow).flattenMerge()
            combined.collect {
                // Every event takes the same path as handleEvent. The two numeric arguments and
                // the identity hash are accepted but not read by dispatchStatic.
                dispatchStatic(
                    arrayOf<Any?>(this@SecureBottomSheetDialogFragment, it),
                    -1997064348,
                    1997064348,
                    System.identityHashCode(this@SecureBottomSheetDialogFragment)
                )
            }
        }
        // The bound root is returned so the dialog hosts the same view tree the binding controls.
        val root = boundBinding.root
        val i5 = indexStateB + 37
        indexStateA = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
        return root
    }

    /**
     * Hook for subclasses to attach observers, run after initViews with the binding ready. The
     * base body only updates the shared index counters.
     */
    open fun initObservers() {
        val i = 2 % 2
        val i1 = indexStateB + 99
        indexStateA = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * Subclasses return a LiveData of texts to toast. The base returns null, so no toast observer
     * is registered.
     */
    protected open fun toastMessages(): LiveData<String>? {
        val i = 2 % 2
        var counter = indexStateB
        val i1 = counter + 79
        indexStateA = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        counter += 71
        indexStateA = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * Applies the SecureBottomSheetDialog style to the dialog this fragment creates.
     */
    override fun getTheme(): Int {
        val i = 2 % 2
        val i1 = indexStateA + 53
        indexStateB = i1 % 128
        val i2 = i1 % 2
        val theme = R.style.SecureBottomSheetDialog
        if (i2 == 0) {
            val i4 = 89 / 0
        }
        return theme
    }

    /**
     * Called on every resume. Without the required permissions it reports to the view model and
     * dismisses. Otherwise it initializes the certificate library and, for any result other than
     * -3700, logs an event and dismisses.
     */
    private fun checkCertificateLibrary() {
        val i = 2 % 2
        val i1 = indexStateA + 85
        indexStateB = i1 % 128
        if (i1 % 2 != 0) {
            val context = requireContext()
            // A permission failure returns early, so the certificate library is not initialized in
            // that case.
            if (!PermissionHelper.hasPermissions(context, PermissionHelper.requiredPermissions())) {
                val i2 = indexStateA + 15
                indexStateB = i2 % 128
                val i3 = i2 % 2
                // handleMissingPermission runs before the DISMISSED event is sent.
                sessionViewModel().handleMissingPermission()
                notifyDismissed()
                return
            }
            // libInitialize is called again on each resume that passes the permission test.
            if (KSCertificateManager.libInitialize(requireContext()) != -3700) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val key = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 41117
                val args = arrayOfNulls<Any>(1)
                val decoded = arrayOfNulls<Any>(1)
                // decodeText writes the event text into decoded[0], which becomes the single
                // argument passed to EventLogger.dispatch.
                decodeText(key, charArrayOf(), decoded)
                args[0] = (decoded[0] as String).intern()
                EventLogger.dispatch(args, -558773503, 558773507, System.currentTimeMillis().toInt())
                notifyDismissed()
            }
            return
        }
        val context = requireContext()
        PermissionHelper.hasPermissions(context, PermissionHelper.requiredPermissions())
        throw NullPointerException()
    }

    /**
     * A dialog cancel, such as a back press or an outside touch, becomes a DISMISSED session event
     * after the base handling.
     */
    override fun onCancel(dialog: DialogInterface) {
        val i = 2 % 2
        val i1 = indexStateB + 55
        indexStateA = i1 % 128
        val i2 = i1 % 2
        super.onCancel(dialog)
        notifyDismissed()
        val i3 = indexStateA + 5
        indexStateB = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 99 / 0
        }
    }

    /**
     * Runs in this order on each resume: the window flag change before super.onResume, then the
     * certificate check, then the view-model dispatch unless markShown was called. The dispatch
     * still happens when the check has just sent DISMISSED, because checkCertificateLibrary
     * returns normally.
     */
    override fun onResume() {
        val i = 2 % 2
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onResume()
        checkCertificateLibrary()
        if (!flagShown) {
            val i1 = indexStateA + 95
            indexStateB = i1 % 128
            if (i1 % 2 == 0) {
                val args = arrayOfNulls<Any>(1)
                // The view model is the only element of args, and its identity hash is the last
                // argument of SessionViewModel.dispatch.
                args[0] = sessionViewModel()
                SessionViewModel.dispatch(args, -1907454796, 1907454810, System.identityHashCode(args[0]))
                throw NullPointerException()
            }
            val args = arrayOfNulls<Any>(1)
            args[0] = sessionViewModel()
            SessionViewModel.dispatch(args, -1907454796, 1907454810, System.identityHashCode(args[0]))
            val i2 = indexStateB + 63
            indexStateA = i2 % 128
            val i3 = i2 % 2
        }
        val i4 = indexStateB + 97
        indexStateA = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * FLAG_SECURE is added to the activity window while the sheet is paused, before super.onPause.
     */
    override fun onPause() {
        val i = 2 % 2
        val i1 = indexStateA + 23
        indexStateB = i1 % 128
        val i2 = i1 % 2
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onPause()
        val i3 = indexStateB + 81
        indexStateA = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 72 / 0
        }
    }

    /**
     * Clears FLAG_SECURE from the activity window when the view goes away, so the flag added in
     * onPause does not remain on the host activity after the sheet closes.
     */
    override fun onDestroyView() {
        val i = 2 % 2
        val i1 = indexStateA + 15
        indexStateB = i1 % 128
        val i2 = i1 % 2
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView()
        val i3 = indexStateA + 125
        indexStateB = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * Cancels the session on the view model, then hands the view model to
     * SessionViewModel.dispatch. It is reached from CANCEL_REQUESTED events and from the confirm
     * dialog's negative button, so overrides affect both.
     */
    open fun cancelSession() {
        val i = 2 % 2
        val i1 = indexStateB + 109
        indexStateA = i1 % 128
        if (i1 % 2 != 0) {
            sessionViewModel().cancel()
            val args = arrayOfNulls<Any>(1)
            args[0] = sessionViewModel()
            SessionViewModel.dispatch(args, -1312455656, 1312455660, System.identityHashCode(args[0]))
            val i2 = 5 / 0
        } else {
            sessionViewModel().cancel()
            val args = arrayOfNulls<Any>(1)
            args[0] = sessionViewModel()
            SessionViewModel.dispatch(args, -1312455656, 1312455660, System.identityHashCode(args[0]))
        }
    }

    /**
     * Hook called after sessionViewModel().finish() for COMPLETED events only. CLOSED finishes
     * without calling it.
     */
    protected open fun onSessionCompleted() {
        val i = 2 % 2
        val i1 = indexStateB + 41
        indexStateA = i1 % 128
        val i2 = i1 % 2
    }

    /**
     * Lets subclasses push a single event through the same handling as the event bus collector, on
     * the caller's thread.
     */
    protected fun handleEvent(event: SessionEvent) {
        dispatchStatic(arrayOf<Any?>(this, event), -1997064348, 1997064348, System.identityHashCode(this))
    }

    /**
     * Shared by all instances. The index and cipher counters are updated mod 128 by most methods,
     * and the key constants feed decodeChars and decodeText.
     */
    companion object {
        /**
         * Byte table that decodeMethodName walks after writing its first output byte.
         */
        private val obfuscatedMethodTable = byteArrayOf()
        private val nameSeed = 115
        private var cipherStateA = 0
        private var cipherStateB = 1
        private var indexStateA: Int = 0
        private var indexStateB: Int = 1
        /**
         * XORed with a second constant in decodeText to mask each reflective result.
         */
        private val longKey = 8096147674156348682L
        /**
         * roundKeyA and roundKeyC enter the mixing expressions in decodeChars after an XOR with a
         * fixed mask. roundKeyB and roundKeyD are passed directly to the reflective round step.
         */
        private val roundKeyD = '\u03e9'
        private val roundKeyC = '\u37d4'
        private val roundKeyA = '\u9470'
        private val roundKeyB = '\ue693'

        /**
         * Forwards to dispatchEvent, and key, salt and hash are not used here. args must hold the
         * fragment first and the SessionEvent second.
         */
        @JvmStatic
        fun dispatchStatic(args: Array<Any?>, key: Int, salt: Int, hash: Int): Any? {
            return dispatchEvent(args)
        }

        /**
         * Sends DISMISSED through SessionEventSender. It needs no fragment reference, so lifecycle
         * callbacks and checks call it directly.
         */
        @JvmStatic
        fun notifyDismissed() {
            val i = 2 % 2
            val i1 = indexStateA + 47
            indexStateB = i1 % 128
            val i2 = i1 % 2
            SessionEventSender.send(SessionEvent.DISMISSED)
            val i3 = indexStateB + 119
            indexStateA = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Routes one SessionEvent for one fragment. args[0] must be a
         * SecureBottomSheetDialogFragment and args[1] a SessionEvent, or the casts throw
         * ClassCastException. Every branch returns null, and unlisted events such as DISMISSED do
         * nothing.
         */
        private fun dispatchEvent(args: Array<Any?>): Any? {
            val thisObj = args[0] as SecureBottomSheetDialogFragment<*>
            val event = args[1] as SessionEvent
            val i = 2 % 2
            val i1 = indexStateB + 125
            indexStateA = i1 % 128
            val i2 = i1 % 2
            when (event) {
                // Start and progress events need no action; only flagShown is read.
                SessionEvent.STARTED, SessionEvent.PROGRESS -> {
                    val shown = thisObj.flagShown
                    return null
                }
                SessionEvent.CANCEL_REQUESTED -> {
                    thisObj.cancelSession()
                    return null
                }
                SessionEvent.CONFIRM_REQUESTED -> {
                    // Confirm requests arriving while the fragment is not resumed are dropped, not
                    // queued. This covers events from handleEvent and from the created-state flow.
                    if (!thisObj.isResumed) {
                        return null
                    }
                    // Runs the guard check before confirming
                    try {
                        // Uses the same cached guard Method as onCreateView, shared under one
                        // cache key, so whichever path runs first performs the lookup.
                        var method = GuardClassLoader.methodCache[910132071]
                        if (method == null) {
                            val classKey = ((Process.myPid() shr 22) + 50161).toChar()
                            val nameLength = KeyEvent.normalizeMetaState(0) + 27
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            method = (GuardClassLoader.loadClass(
                                classKey,
                                nameLength,
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 227
                            ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory")
                            GuardClassLoader.methodCache[910132071] = method
                        }
                        (method as Method).invoke(null)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val context = thisObj.requireContext()
                    // When the environment is not ready, the user must confirm in a dialog;
                    // otherwise the session proceeds at once.
                    if (!EnvironmentChecker.isReady(context)) {
                        val context1 = thisObj.requireContext()
                        // The !! throws NullPointerException when no account is current, before
                        // any dialog is shown.
                        val account = Injector.accountStore().currentAccount()!!
                        val name = account.name()
                        val prefixLength = (ViewConfiguration.getEdgeSlop() shr 16) + 5
                        val prefixOut = arrayOfNulls<Any>(1)
                        decodeChars(prefixLength, charArrayOf(), prefixOut)
                        val prefix = (prefixOut[0] as String).intern()
                        // The title is the decoded prefix followed directly by the account name,
                        // with no separator added here.
                        val title = StringBuilder(prefix).append(name).toString()
                        val message = thisObj.getString(R.string.dialog_message)
                        // Positive proceeds with the session and negative runs cancelSession, so
                        // the dialog ends the same way a direct proceed or a CANCEL_REQUESTED
                        // event would.
                        val onPositive: () -> Unit = { thisObj.sessionViewModel().proceed() }
                        val onNegative: () -> Unit = { thisObj.cancelSession() }
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val positiveLength =
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 4
                        val positiveOut = arrayOfNulls<Any>(1)
                        decodeChars(positiveLength, charArrayOf(), positiveOut)
                        val positiveText = (positiveOut[0] as String).intern()
                        val negativeKey = (ViewConfiguration.getLongPressTimeout() shr 16) + 7417
                        val negativeOut = arrayOfNulls<Any>(1)
                        // The button texts come from decodeChars and decodeText, and each writes
                        // its string into slot 0 of the array it is given.
                        decodeText(negativeKey, charArrayOf('\u6ff2', '\u7f6f'), negativeOut)
                        val negativeText = (negativeOut[0] as String).intern()
                        ConfirmDialog(
                            context1,
                            title = title,
                            message = message,
                            positiveText = positiveText,
                            negativeText = negativeText,
                            onPositive = onPositive,
                            onNegative = onNegative
                        ).show()
                        return null
                    }
                    // Proceeds directly when the environment check passes.
                    thisObj.sessionViewModel().proceed()
                    val i3 = indexStateB + 25
                    indexStateA = i3 % 128
                    if (i3 % 2 != 0) {
                        val i4 = 4 / 0
                    }
                    return null
                }
                SessionEvent.COMPLETED -> {
                    // COMPLETED and CLOSED both finish the session, but only COMPLETED then calls
                    // the onSessionCompleted hook.
                    thisObj.sessionViewModel().finish()
                    thisObj.onSessionCompleted()
                    return null
                }
                SessionEvent.CLOSED -> {
                    thisObj.sessionViewModel().finish()
                    return null
                }
                else -> return null
            }
        }

        // Deciphers the input two chars at a time in 16 rounds; the round step and the cursor advance are looked up by reflection
        private fun decodeChars(charIv: Int, charVal: CharArray, strVal: Array<Any?>) {
            val i = 2 % 2
            // The cursor index is advanced only by the reflective call after each pair. Since each
            // step reads index and index+1, the input length must be even.
            val refStrIdx = CipherCursor()
            // The output has the input length, but only the first charIv chars are kept at the
            // end, so charIv must not exceed the input length.
            val strDecoded = CharArray(charVal.size)
            refStrIdx.index = 0
            val pair = CharArray(2)
            while (refStrIdx.index < charVal.size) {
                pair[0] = charVal[refStrIdx.index]
                pair[1] = charVal[refStrIdx.index + 1]
                // sum starts at 58224 and falls by 40503 after each of the 16 rounds, for example
                // to 17721 after round one, so every round mixes with a different value.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val i4 = cipherStateA + 47
                    cipherStateB = i4 % 128
                    val i5 = i4 % 2
                    // Each round updates pair[1] from pair[0] first, then pair[0] from the new
                    // pair[1], so the second half of the round sees the updated value.
                    val low = pair[1]
                    val high = pair[0]
                    val mixed = (high.code + sum) xor
                        ((high.code shl 4) + (roundKeyA.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted = high.code ushr 5
                    val keyB = roundKeyB
                    val charValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyB.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = low.code
                        // The round step is a static method taking four ints and returning a Char.
                        // It is found once, by a name built with decodeMethodName, and cached
                        // under a fixed key that both half-rounds share.
                        var method = CipherClassLoader.methodCache[1414262073]
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cls = CipherClassLoader.loadClass(
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 287,
                                TextUtils.getCapsMode("", 0, 0) + 21,
                                (TextUtils.lastIndexOf("", '0') + 17866).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, (b.toInt() or 0xb).toByte().toShort(), b.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherClassLoader.methodCache[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection failures are unwrapped to their cause, as in the other
                        // reflective calls.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[1] = charValue
                    val first = pair[0]
                    val mixed2 = (charValue.code + sum) xor
                        ((charValue.code shl 4) + (roundKeyC.code.toLong() xor 0xea3e5308874d9d2eUL.toLong()).toInt().toChar().code)
                    val shifted2 = charValue.code ushr 5
                    val keyD = roundKeyD
                    val charValue1 = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyD.code
                        args[2] = shifted2
                        args[1] = mixed2
                        args[0] = first.code
                        var method = CipherClassLoader.methodCache[1414262073]
                        if (method == null) {
                            val cls = CipherClassLoader.loadClass(
                                287 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                21 - (Process.myTid() shr 22),
                                (View.resolveSizeAndState(0, 0, 0) + 17865).toChar()
                            ) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(b, (b.toInt() or 0xb).toByte().toShort(), b.toShort(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            CipherClassLoader.methodCache[1414262073] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    pair[0] = charValue1
                    sum -= 40503
                    round++
                }
                // Pair results are stored at the cursor position before the cursor is advanced.
                strDecoded[refStrIdx.index] = pair[0]
                strDecoded[refStrIdx.index + 1] = pair[1]
                try {
                    // The cursor is passed as both arguments, and progress of the outer loop
                    // depends entirely on this call changing its index.
                    val args = arrayOf<Any?>(refStrIdx, refStrIdx)
                    var method = CipherClassLoader.methodCache[-1543416063]
                    if (method == null) {
                        method = (CipherClassLoader.loadClass(
                            Color.argb(0, 0, 0, 0),
                            Process.getGidForName("") + 28,
                            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        CipherClassLoader.methodCache[-1543416063] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i4 = cipherStateA + 45
                cipherStateB = i4 % 128
                val i5 = i4 % 2
            }

            // Truncation to charIv chars happens here, and the result is handed back through
            // strVal[0] rather than returned.
            val decoded = String(strDecoded, 0, charIv)
            val i2 = cipherStateB + 87
            cipherStateA = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            strVal[0] = decoded
        }

        // Deciphers each char with a keyed step looked up by reflection, then maps the results back to chars
        private fun decodeText(charIv: Int, charVal: CharArray, strVal: Array<Any?>) {
            val i = 2 % 2
            // KeyedCipherState carries both the key from charIv and the loop index, and the same
            // object is passed to every reflective step.
            val refLong = KeyedCipherState()
            refLong.key = charIv
            val length = charVal.size
            val longVals = LongArray(length)
            refLong.index = 0
            val i1 = cipherStateA + 93
            cipherStateB = i1 % 128
            val i2 = i1 % 2
            // First pass: each char code goes through the keyed step, and the Long result is
            // masked and stored at the position read before the step ran.
            while (refLong.index < charVal.size) {
                val i3 = cipherStateA + 97
                cipherStateB = i3 % 128
                val i4 = i3 % 2
                // position is saved because the reflective calls receive refLong itself before the
                // store happens.
                val position = refLong.index
                val c = charVal[refLong.index]
                val value = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = refLong
                    args[1] = refLong
                    args[0] = c.code
                    var method = CipherClassLoader.methodCache[570271308]
                    if (method == null) {
                        val cls = CipherClassLoader.loadClass(
                            998 - TextUtils.getCapsMode("", 0, 0),
                            TextUtils.indexOf("", "") + 51,
                            (64611 - Gravity.getAbsoluteGravity(0, 0)).toChar()
                        ) as Class<*>
                        val b = obfuscatedMethodTable.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, b.toShort(), (b - 4).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        CipherClassLoader.methodCache[570271308] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The mask is the XOR of longKey and a fixed constant, applied identically to
                // every value.
                longVals[position] = value xor (longKey xor 0x77e78d67f0f91710L)
                try {
                    // Advances refLong with a two-argument reflective step cached under its own
                    // key. The loop ends only once index reaches the input length.
                    val args = arrayOf<Any?>(refLong, refLong)
                    var method = CipherClassLoader.methodCache[801759352]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = CipherClassLoader.loadClass(
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1293,
                            4 - Gravity.getAbsoluteGravity(0, 0),
                            (22757 - (Process.myTid() shr 22)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1.toShort(), b1.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherClassLoader.methodCache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }

            // Second pass: converting each masked Long to a Char keeps only its low 16 bits. index
            // is reset first and then advanced with the same cached step.
            val strDecoded = CharArray(length)
            refLong.index = 0
            while (refLong.index < charVal.size) {
                val i3 = cipherStateB + 3
                cipherStateA = i3 % 128
                val i4 = i3 % 2
                strDecoded[refLong.index] = longVals[refLong.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(refLong, refLong)
                    var method = CipherClassLoader.methodCache[801759352]
                    if (method == null) {
                        val cls = CipherClassLoader.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 1293,
                            3 - MotionEvent.axisFromString(""),
                            (22757 - View.getDefaultSize(0, 0)).toChar()
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1.toShort(), b1.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        CipherClassLoader.methodCache[801759352] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val i5 = cipherStateB + 13
                cipherStateA = i5 % 128
                val i6 = i5 % 2
            }

            // An empty input yields an empty string, since neither loop runs.
            strVal[0] = String(strDecoded)
        }

        /**
         * Builds a string of 1 - 4*sizeSeed bytes. The first byte is 109 - inputEncoded, and each
         * later byte subtracts the next table byte from the running value, starting at table index
         * 4 - 2*charIv. With sizeSeed 0 the result has one byte and the table is never read.
         */
        private fun decodeMethodName(charIv: Byte, inputEncoded: Short, sizeSeed: Short, result: Array<Any?>) {
            val size = 1 - sizeSeed * 4
            val table = obfuscatedMethodTable
            var o = 4 - charIv * 2
            var p = 109 - inputEncoded
            val arr = ByteArray(size)
            var q: Int
            if (table == null) {
                q = 0
                p = o++ + -p
            } else {
                q = 0
            }
            while (true) {
                arr[q] = p.toByte()
                if (++q == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the resulting name has
                    // exactly size chars.
                    result[0] = String(arr, Charsets.ISO_8859_1)
                    return
                }
                val b1 = table[o]
                o++
                p += -b1
            }
        }
    }
}
