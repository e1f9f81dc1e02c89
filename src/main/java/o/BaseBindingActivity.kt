/*
 * Hosts a data-binding layout and a view model for an activity, and on every start connects the
 * view model's action and message streams to the main thread. onCreate inflates the layout from
 * layoutResId and keeps the binding. onStart then runs in a fixed order: initDependencies, a
 * reflectively resolved static method called with this activity, and then one subscription per
 * stream. Each subscription is bound to an AutoDispose lifecycle scope. Actions are handed to a
 * reflective method with the activity as context, and messages go to showMessage.
 */
package o

import io.reactivex.Observable as EventStream
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.ObjectHelper as Checks
import io.reactivex.internal.operators.observable.ObservableObserveOn as ObserveOnStream
import io.reactivex.Completable
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider as LifecycleScopeSource

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewConfiguration
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

abstract class ViewModelBindingActivity<ViewModelType : BaseViewModel, DataBindingType : ViewDataBinding>(private val viewModelClass: Class<ViewModelType>) : BaseActivity(),
    StartCallbacks.Target {

    /**
     * Created on first access by a ViewModelProvider scoped to this activity, so the same instance
     * survives configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(viewModelClass) }
    fun sharedViewModel(): ViewModelType = viewModel
    /**
     * Assigned in onCreate, so calling dataBinding() before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DataBindingType
    fun dataBinding(): DataBindingType {
        return binding
    }

    abstract fun layoutResId(): Int

    /** Shows a message the view model sent (messageEvents) as a toast. */
    protected open fun showMessage(message: String) = ToastHelper.showMessage(message)

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Called at the start of every onStart, not once, and before onStart reads the view model; any
     * declared reflection failure propagates out of onStart.
     */
    abstract fun initDependencies()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything calls dataBinding().
        binding = DataBindingUtil.setContentView(this, layoutResId())
    }

    override fun onStart() {
        super.onStart()
        initDependencies()

        // The start hook is resolved by reflection once and cached under a fixed key.
        val target = this as StartCallbacks.Target
        try {
            var startMethod = ReflectionCache.cache.get(-634409227)
            // On a cache miss, a class is loaded from three arguments computed at runtime, and its
            // public method taking a StartCallbacks.Target is fetched; later starts reuse the
            // stored Method.
            if (startMethod == null) {
                val doubleTapPart = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 50161).toChar()
                val keyRepeatPart = 27 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                startMethod = (ReflectionCache.loadClass(
                    doubleTapPart,
                    keyRepeatPart,
                    (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 227
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled", StartCallbacks.Target::class.java)
                ReflectionCache.cache.put(-634409227, startMethod)
            }
            (startMethod as Method).invoke(null, target)
        } catch (e: Throwable) {
            // Unwraps the InvocationTargetException so the caller sees the underlying exception; a
            // throwable with no cause is rethrown unchanged.
            throw e.cause ?: e
        }

        val owner: LifecycleOwner = this

        // If nothing earlier touched the view model, it is created here.
        val actions = viewModel.actionEvents()
        val actionScheduler = AndroidSchedulers.mainThread()
        val actionBufferSize = EventStream.bufferSize()
        Checks.requireNonNull(actionScheduler, "scheduler is null")
        Checks.verifyPositive(actionBufferSize, "bufferSize")
        // Does by hand what actions.observeOn(mainThread()) does, with delayError false: events
        // arrive on the main thread, and an error is delivered ahead of any items still queued.
        var actionStream: EventStream<*> = ObserveOnStream(actions, actionScheduler, false, actionBufferSize)
        // If a global assembly hook is installed, the stream passes through it, just as the
        // library's own operators would.
        val actionHook = StreamHooks.onAssembly
        if (actionHook != null) {
            actionStream = StreamHooks.apply(actionHook, actionStream) as EventStream<*>
        }
        val actionScopeProvider = LifecycleScopeSource.from(owner)
        // The scope is deferred so the lifecycle state is read at subscribe time; with the
        // lifecycle provider, a subscription made in onStart ends at onStop, so repeated starts do
        // not stack subscribers.
        val actionScope = Completable.defer { ScopeSupport.requestScope(actionScopeProvider) }
            ?: throw NullPointerException("scope == null")
        (Checks.requireNonNull(ScopedConverter(actionScope), "converter is null")
            .apply(actionStream) as ScopedSubscription)
            .subscribe { event ->
                // Each emitted action is run with this activity as its context through a cached reflective call.
                val context: Context = this
                try {
                    var eventMethod = ReflectionCache.cache.get(1626482981)
                    if (eventMethod == null) {
                        eventMethod = (ReflectionCache.loadClass(
                            (24374 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            (android.os.Process.myTid() shr 22) + 33,
                            1759 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>).getMethod("ProtoBufTypeBuilder", Context::class.java)
                        ReflectionCache.cache.put(1626482981, eventMethod)
                    }
                    (eventMethod as Method).invoke(event, context)
                } catch (e: Throwable) {
                    // The same unwrapping as for the start hook; a failure here is thrown from the
                    // subscriber on the main thread.
                    throw e.cause ?: e
                }
            }

        val messages = viewModel.messageEvents()
        val messageScheduler = AndroidSchedulers.mainThread()
        val messageBufferSize = EventStream.bufferSize()
        Checks.requireNonNull(messageScheduler, "scheduler is null")
        Checks.verifyPositive(messageBufferSize, "bufferSize")
        // Follows the same main-thread, hook and scope steps as the action stream; each message is
        // cast to String, so any other type throws ClassCastException in the subscriber.
        var messageStream: EventStream<*> = ObserveOnStream(messages, messageScheduler, false, messageBufferSize)
        val messageHook = StreamHooks.onAssembly
        if (messageHook != null) {
            messageStream = StreamHooks.apply(messageHook, messageStream) as EventStream<*>
        }
        val messageScopeProvider = LifecycleScopeSource.from(owner)
        val messageScope = Completable.defer { ScopeSupport.requestScope(messageScopeProvider) }
            ?: throw NullPointerException("scope == null")
        (Checks.requireNonNull(ScopedConverter(messageScope), "converter is null")
            .apply(messageStream) as ScopedSubscription)
            .subscribe { message ->
                showMessage(message as String)
            }
    }
}
