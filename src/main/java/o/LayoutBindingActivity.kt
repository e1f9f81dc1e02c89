package o

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding

/**
 * Data-binding activity base of the screens that take their binding untyped and name their steps
 * [onLayoutReady] (the layout is inflated) and [bindContent] (fill it in).
 */
abstract class LayoutBindingActivity : common.BaseBindingActivity<ViewDataBinding>() {

    open fun onLayoutReady() {}

    open fun bindContent(binding: ViewDataBinding, savedInstanceState: Bundle?) {}

    /** Reads the screen's launch intent (deep link or extras); runs once the content is bound and on each new intent. */
    open fun handleIntent() {}

    override fun onBindingReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, savedInstanceState)
        onLayoutReady()
        bindContent(binding, savedInstanceState)
        handleIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent()
    }
}
