package realtime

import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

/**
 * Data-binding screen of the realtime package, on the injecting binding base: the subclass names
 * its layout by [layoutId]; it observes its view model's live data for its own lifecycle.
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : app.BaseBindingActivity<B>() {

    @LayoutRes
    abstract fun layoutId(): Int

    override fun getLayoutId(): Int = layoutId()

    /** Observes [data] for this screen's lifecycle. */
    fun <T> observeLiveData(data: LiveData<T>, observer: (T) -> Unit) {
        data.observe(this) { observer(it) }
    }

    /** The screen's top bar: a tap goes back as the system back does. */
    fun setupTopBar(topBar: View) {
        topBar.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }
}
