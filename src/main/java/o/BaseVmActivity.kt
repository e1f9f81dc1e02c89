/*
 * Base for screens that pair a view model with a data-binding layout. onCreate inflates the layout
 * and builds the loading dialog. onStart runs bindViewModel, registers the activity as a loading
 * host and subscribes to the view model's action and message streams on the main thread. onStop
 * unregisters the host. The view model is created lazily on first access, and AutoDispose ends
 * each subscription at the matching stop.
 */
package o

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import realtime.LoadingDialog

/**
 * 基类，负责ViewModel、DataBinding的创建，以及loading等
 */
abstract class BaseVmActivity<ViewModelType : BaseViewModel, DataBindingType : ViewDataBinding>
    (private val viewModelClass: Class<ViewModelType>) : BaseActivity() , LoadingCenter.Host {

    abstract fun layoutResId(): Int

    private var binding: DataBindingType? = null
    /**
     * Throws UninitializedPropertyAccessException if read before onCreate has set binding;
     * getBinding reads through it.
     */
    val mBinding: DataBindingType get() = binding ?: throw UninitializedPropertyAccessException("")

    /**
     * Created in onCreate; showLoading and dismissLoading do nothing while it is still null.
     */
    private var loadingDialog: LoadingDialog? = null

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    abstract fun bindViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Does nothing when the screen has no action bar.
        supportActionBar?.elevation = 0f
        binding = DataBindingUtil.setContentView(
            this,
            layoutResId()
        )
        // Layouts the data-binding mapper does not know bind through the binding class's bind(View).
        if (binding == null) {
            // The first child of android.R.id.content is the root view that setContentView just
            // inflated.
            binding = bindByClass(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        }
        loadingDialog = LoadingDialog(this)
    }

    @get:JvmName("lazyViewModel")
    val viewModel : ViewModelType by lazy {
        // ViewModelProvider(this) scopes the instance to this activity, so viewModel and
        // getViewModel return the same object.
        ViewModelProvider(this).get(viewModelClass)
    }

    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()

        // Runs on every start, before the loading host is registered and the streams are
        // subscribed.
        bindViewModel()

        // 通过反射把当前页面注册为loading宿主，onStop时注销
        val host: LoadingCenter.Host = this
        try {
            // The Method is cached in ClassResolver.methodCache under a fixed key. The first start
            // resolves the class and method, and later starts reuse the cached Method. A null
            // receiver means a static method is called.
            var register = ClassResolver.methodCache[-634409227]
            if (register == null) {
                register = (ClassResolver.resolve((50160 - MotionEvent.axisFromString("")).toChar(),
                    27 - View.resolveSize(0, 0),
                    MotionEvent.axisFromString("") + 229) as Class<*>)
                    .getMethod("isCompatVectorFromResourcesEnabled", LoadingCenter.Host::class.java)
                ClassResolver.methodCache[-634409227] = register
            }
            (register as Method).invoke(null, host)
        } catch (e: Throwable) {
            // Rethrows the exception raised inside the invoked method instead of the reflection
            // wrapper; an exception without a cause is rethrown unchanged.
            throw e.cause ?: e
        }

        // AutoDispose ties the subscription to this activity's lifecycle, so a subscription made
        // in onStart is disposed at onStop and restarts do not stack subscriptions.
        viewModel.actionEvents().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe { action ->
            // 以当前Context调用事件自身的处理方法
            val context: Context = this
            try {
                var handler = ClassResolver.methodCache[1626482981]
                if (handler == null) {
                    handler = (ClassResolver.resolve((TextUtils.indexOf("", "", 0, 0) + 24374).toChar(),
                        PointF.length(0f, 0f).compareTo(0f) + 33,
                        1759 - View.resolveSize(0, 0)) as Class<*>)
                        .getMethod("ProtoBufTypeBuilder", Context::class.java)
                    ClassResolver.methodCache[1626482981] = handler
                }
                (handler as Method).invoke(action, context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        viewModel.messageEvents().observeOn(AndroidSchedulers.mainThread()).`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe{
            this.bindTitle(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindByClass(root: View): DataBindingType {
        var type: Class<*>? = javaClass
        while (type != null) {
            val generic = type.genericSuperclass
            // Walks up from the concrete class to the first ancestor declared directly as
            // BaseVmActivity<...>. Argument 1 is DataBindingType, so for class X :
            // BaseVmActivity<VM, FooBinding> this calls FooBinding.bind(root).
            if (generic is java.lang.reflect.ParameterizedType && generic.rawType == BaseVmActivity::class.java) {
                // The cast requires the type argument to be a concrete class rather than a type
                // variable.
                val bindingClass = generic.actualTypeArguments[1] as Class<*>
                return bindingClass.getMethod("bind", View::class.java).invoke(null, root) as DataBindingType
            }
            type = type.superclass
        }
        // Thrown when no ancestor supplies BaseVmActivity's type arguments.
        throw IllegalStateException("${javaClass.simpleName} names no binding class")
    }

    fun getViewModel(): ViewModelType = viewModel

    fun getBinding(): DataBindingType = mBinding

    /** Shows a message the view model sent (messageEvents). */
    protected open fun bindTitle(message: String) = ToastHelper.showMessage(message)

    // Screens that split set-up into these steps run them from bindViewModel; the layout from
    // getLayoutId through layoutResId.
    open fun getLayoutId(): Int = layoutResId()

    open fun initData() {}

    open fun initListeners() {}

    open fun observeViewModel() {}

    /** Long press on the header title; screens with debugging aids override it. */
    open fun onTitleLongPressed() {}

    /**
     * Puts [view] into the action bar as its custom view (taken out of its current parent first);
     * null removes the custom view.
     */
    fun setCustomActionBarView(view: android.view.View?) {
        // Returns silently when there is no action bar.
        val actionBar = supportActionBar ?: return
        if (view == null) {
            actionBar.customView = null
            actionBar.setDisplayShowCustomEnabled(false)
            return
        }
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        // The title is hidden so the custom view takes its place.
        actionBar.setDisplayShowTitleEnabled(false)
        actionBar.setDisplayShowCustomEnabled(true)
        actionBar.customView = view
    }

    override fun onStop() {
        super.onStop()
        val host: LoadingCenter.Host = this
        try {
            // Uses the same lookup-and-cache scheme as in onStart, under its own key.
            var unregister = ClassResolver.methodCache[218873680]
            if (unregister == null) {
                unregister = (ClassResolver.resolve((TextUtils.lastIndexOf("", '0', 0) + 50162).toChar(),
                    27 - Gravity.getAbsoluteGravity(0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 228) as Class<*>)
                    .getMethod("BuiltInFictitiousFunctionClassFactory", LoadingCenter.Host::class.java)
                ClassResolver.methodCache[218873680] = unregister
            }
            (unregister as Method).invoke(null, host)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes a loading dialog still showing before the activity is gone.
        dismissLoading()
    }

    override fun showLoading() {
        try {
            loadingDialog?.apply {
                // The isShowing check makes repeated calls harmless, and any exception from
                // showing is ignored.
                if (!isShowing) {
                    show()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun dismissLoading() {
        try {
            loadingDialog?.apply {
                // Dismisses only a showing dialog, and any exception from dismissing is ignored.
                if (isShowing) {
                    dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }
}
