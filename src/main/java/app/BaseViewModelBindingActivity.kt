package app

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * Data-binding screen with one view model [VM], on the injecting binding base (its view models come
 * from the activity component's factory): the subclass names its layout by [layoutId], gets the
 * binding as [dataBinding] in its binding hook and observes its view model's live data by [observe].
 */
abstract class BaseViewModelBindingActivity<B : ViewDataBinding, VM : ViewModel> : BaseBindingActivity<B>() {

    @LayoutRes
    abstract fun layoutId(): Int

    override fun getLayoutId(): Int = layoutId()

    /** The binding under the name these screens give it. */
    val dataBinding: B get() = binding

    /** Observes [data] for this screen's lifecycle. */
    fun <T> observe(data: LiveData<T>, observer: (T) -> Unit) {
        data.observe(this) { observer(it) }
    }
}
