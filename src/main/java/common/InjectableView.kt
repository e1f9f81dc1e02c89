package common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import dagger.hilt.android.internal.managers.ViewComponentManager
import o.GeneratedComponentProvider

/**
 * A view whose injected fields are filled when it is created, like the chart layout's injecting
 * base: the view component it gets from its host (a Hilt activity or fragment) implements
 * [Injector] and injects the concrete view.
 */
abstract class InjectableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle), GeneratedComponentProvider {

    /** Filled by the view component: injects the members of the concrete view. */
    interface Injector {
        fun injectView(view: InjectableView)
    }

    // Created lazily: generatedComponent is first called from the constructor, before field
    // initializers of this class could run.
    private var componentManager: ViewComponentManager? = null

    init {
        // The layout editor has no component to inject from.
        if (!isInEditMode) {
            (generatedComponent() as Injector).injectView(this)
        }
    }

    final override fun generatedComponent(): Any {
        val manager = componentManager ?: ViewComponentManager(this, false).also { componentManager = it }
        return manager.generatedComponent()
    }
}
